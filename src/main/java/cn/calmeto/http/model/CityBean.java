/*
 * Mutable, Serializable city entry whose identity is its numeric id alone, so it works in sets and
 * as a map key regardless of its name.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 城市，同一 cityId 即同一城市
 */
public class CityBean implements Serializable {
    private int cityId;
    private String cityName;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The name is ignored, so two beans with id 12 are equal even if their names differ. The
        // getClass check makes a subclass instance unequal.
        return cityId == ((CityBean) o).cityId;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which keeps it consistent with equals.
        return cityId;
    }
}
