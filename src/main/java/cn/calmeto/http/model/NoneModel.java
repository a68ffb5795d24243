package cn.calmeto.http.model;

/**
 * 没有数据的返回
 */
public class NoneModel {
}
