/*
 * Public ids, type, paging ints and a video name; the ints default to 0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class VideoGenParam extends BaseParam {
    public int objectId;
    public int type;
    public int pageSize;
    public int pageNumber;
    public int videoId;
    public String videoName;
}
