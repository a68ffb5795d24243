package cn.calmeto.http.model;

/**
 * 成交进度中的一个阶段
 */
public class StageFlowDtoModel {
    /**
     * 0 未到，1 进行中，2 已完成
     */
    public int currentStatus;
    public String stageDesc;
}
