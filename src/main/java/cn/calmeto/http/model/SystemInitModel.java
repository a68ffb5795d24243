package cn.calmeto.http.model;

/**
 * 启动时的系统配置
 */
public class SystemInitModel {
    /**
     * 存储的源地址和加速地址
     */
    public String originalUrl;
    public String cdnUrl;
    /**
     * IM 用户 id 前缀
     */
    public String imPrefix;
}
