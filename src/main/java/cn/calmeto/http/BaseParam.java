package cn.calmeto.http;

import java.io.Serializable;

/**
 * Base of the request bodies; a plain BaseParam is the empty body. Serializable, so a param can
 * travel in an Intent.
 */
public class BaseParam implements Serializable {
    private Integer cityId;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
