/*
 * Holds an id, a title and a type, all set once through the constructor, since the class has no
 * setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AddOrEditCommonMsgParam extends BaseParam {
    /**
     * Boxed Integer, so a caller may pass null here, unlike type, which is a primitive int.
     */
    private Integer id;
    private String title;
    private int type;

    public AddOrEditCommonMsgParam(Integer id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }
}
