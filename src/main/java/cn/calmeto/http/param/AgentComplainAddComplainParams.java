/*
 * Public fields describe one complaint: platform, reported and informer ids, content, project
 * name, a picture list and reportWay.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class AgentComplainAddComplainParams extends BaseParam {
    public int platformId;
    public String beReportedId;
    public String content;
    public String projectName;
    public List<String> pictures;
    public String informerId;
    public int reportWay;
}
