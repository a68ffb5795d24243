/*
 * Pairs the projects the user reported before with all projects open for reporting.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 报备选楼盘：我报备过的和全部可报备的
 */
public class ReportMyHousesListModel {
    public List<ReportHousesListModel> myReportPrj;
    public List<ReportHousesListModel> projectList;
}
