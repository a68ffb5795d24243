package cn.calmeto.http.model;

/**
 * 实名信息核验结果
 */
public class DoUserInfoCheckModel {
}
