/*
 * Wraps one poster id, fixed at construction with no setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class PosterImageDetailParam extends BaseParam {
    private int posterId;

    public PosterImageDetailParam(int posterId) {
        this.posterId = posterId;
    }
}
