/*
 * One location-analysis section: a title and HTML content to render.
 */
package cn.calmeto.http.model.agent.project;

import java.io.Serializable;

/**
 * 楼盘区位分析
 */
public class ProjectLocationNew implements Serializable {
    public String title;
    /** html */
    public String content;
}
