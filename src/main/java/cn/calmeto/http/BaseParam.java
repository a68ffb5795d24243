package cn.calmeto.http;

/**
 * Base of the request bodies; a plain BaseParam is the empty body.
 */
public class BaseParam {
    private Integer cityId;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
