/*
 * Public fields carry a user id, free text and three id lists: rentalRoomIds, projectIds and
 * shProjectIds.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class AddRecommendAsNeededParam extends BaseParam {
    public String userId;
    public List<Integer> rentalRoomIds;
    public String text;
    public List<Integer> projectIds;
    public List<Integer> shProjectIds;
}
