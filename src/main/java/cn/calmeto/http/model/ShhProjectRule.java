/*
 * Carries the text of the listing rules in a single content field.
 */
package cn.calmeto.http.model;

/**
 * 房源规则说明
 */
public class ShhProjectRule {
    public String content;
}
