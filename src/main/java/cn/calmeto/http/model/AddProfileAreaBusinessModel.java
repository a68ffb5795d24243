/*
 * Carries the single id returned after a business area is added.
 */
package cn.calmeto.http.model;

/**
 * 添加主营商圈的结果
 */
public class AddProfileAreaBusinessModel {
    private int id;

    public int getId() {
        return id;
    }
}
