/*
 * Achievement groups before and after a change, for side-by-side comparison.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

/**
 * 业绩变更前后
 */
public class ShSignContrastDetailDto {
    public List<AchvDto> before;
    public List<AchvDto> after;
}
