/*
 * Pairs a user id with a tags string, both fixed by the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class PersonalTagsParam extends BaseParam {
    private String userId;
    private String tags;

    public PersonalTagsParam(String userId, String tags) {
        this.userId = userId;
        this.tags = tags;
    }
}
