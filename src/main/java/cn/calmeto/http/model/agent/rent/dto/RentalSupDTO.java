/*
 * Describes one supporting facility with selected and unselected icons and a hasSup flag; equality
 * and hash use supType only, so two entries of one type match whatever their hasSup.
 */
package cn.calmeto.http.model.agent.rent.dto;

/**
 * 租房配套设施
 */
public class RentalSupDTO {
    public int supType;
    public String supName;
    /** 选中图标 */
    public String selIcon;
    /** 未选中图标 */
    public String defIcon;
    public boolean hasSup;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RentalSupDTO)) return false;
        return supType == ((RentalSupDTO) o).supType;
    }

    @Override
    public int hashCode() {
        return supType;
    }
}
