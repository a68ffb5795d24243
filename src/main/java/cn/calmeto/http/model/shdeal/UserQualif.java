/*
 * One purchase-qualification entry as plain text.
 */
package cn.calmeto.http.model.shdeal;

/**
 * 购房资质
 */
public class UserQualif {
    public String content;
}
