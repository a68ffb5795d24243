/*
 * Holds one rental contact (the owner) and its audit status, and bases equals and hashCode on id
 * alone.
 */
package cn.calmeto.http.model.agent.rent.dto;

import java.io.Serializable;
import java.util.Objects;

/**
 * 租房联系人(业主)
 */
public class RentalContactDTO implements Serializable {
    public Integer id;
    public String contactName;
    public String contactPhone;
    /** 65 审核中 */
    public int checkStatus;

    public boolean isChecking() {
        return checkStatus == 65;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RentalContactDTO)) return false;
        // Only id is compared, so name or phone edits do not matter, and two contacts with null
        // ids are equal.
        return Objects.equals(id, ((RentalContactDTO) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
