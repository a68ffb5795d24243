package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

/**
 * 录入二手房、实勘的条件
 */
public class ShProjectAddConditionVO {
    /** 是否必须上传委托合同 */
    public boolean requiredContract;
    /** 委托合同图片数量上限 */
    public int contractSize;
    /** 常用楼栋、单元 */
    public List<String> building;
    public List<String> unit;
    /** 实勘说明 */
    public String realCheckDesc;
    /** 视频大小上限, KB */
    public long videoSize;
    /** 视频时长上限, 秒 */
    public int videoTime;
}
