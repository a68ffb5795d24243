/*
 * A piece of acquisition copy: its id and text, exposed through getters only.
 */
package cn.calmeto.http.model;

/**
 * 获客文案
 */
public class AdvertTextBean {
    private int textId;
    private String textContent;

    public int getTextId() {
        return textId;
    }

    public String getTextContent() {
        return textContent;
    }
}
