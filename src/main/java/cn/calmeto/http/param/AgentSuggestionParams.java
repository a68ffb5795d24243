/*
 * Public fields: a description, a phone, a type code and pictures held as one string.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentSuggestionParams extends BaseParam {
    public String description;
    public String phone;
    public int type;
    public String pictures;
}
