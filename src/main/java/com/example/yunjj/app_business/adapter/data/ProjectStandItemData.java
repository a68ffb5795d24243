/*
 * Represents one on-site staff member in an indexed list. Profile fields and the resigned and mark
 * flags are copied in one step from a ProjectStandContactRecordsBean by
 * configDataWithContactRecordsBean. The display name prefers the real name and falls back to the
 * user name, and the same name is the key the list indexes by. Two entries are equal when their
 * standUserId matches, so entries for the same user collapse in sets and maps.
 */
package com.example.yunjj.app_business.adapter.data;

import android.text.TextUtils;

import cn.calmeto.http.model.IndexableEntity;
import cn.calmeto.http.model.ProjectStandContactRecordsBean;

import java.util.Objects;

public class ProjectStandItemData implements IndexableEntity {

    private String headImage;
    private String standAccount;
    private String standRealName;
    private String standUserId;
    private String standUserName;
    private boolean isResigned;
    private boolean isMark;
    private String projectInfo;

    public String getStandUserName() {
        return standUserName;
    }

    public void setStandUserName(String standUserName) {
        this.standUserName = standUserName;
    }

    public String getProjectInfo() {
        // Never returns null; a missing value becomes an empty string.
        return projectInfo == null ? "" : projectInfo;
    }

    public void setProjectInfo(String projectInfo) {
        this.projectInfo = projectInfo;
    }

    public boolean isResigned() {
        return isResigned;
    }

    public void setResigned(boolean resigned) {
        isResigned = resigned;
    }

    public boolean isMark() {
        return isMark;
    }

    public void setMark(boolean mark) {
        isMark = mark;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getStandAccount() {
        return standAccount;
    }

    public void setStandAccount(String standAccount) {
        this.standAccount = standAccount;
    }

    public String getStandRealName() {
        return standRealName;
    }

    public void setStandRealName(String standRealName) {
        this.standRealName = standRealName;
    }

    /**
     * An empty or null real name falls back to standUserName, for example a real name of "" with
     * user name "lee" gives "lee".
     */
    public String getStandName(){
        final String realName = getStandRealName();
        return TextUtils.isEmpty(realName) ? getStandUserName() : realName;
    }

    public String getStandUserId() {
        return standUserId;
    }

    public void setStandUserId(String standUserId) {
        this.standUserId = standUserId;
    }

    /**
     * Overwrites every field from the bean, which must not be null because its getters are called
     * directly, and returns this so the call can be chained.
     */
    public ProjectStandItemData configDataWithContactRecordsBean(ProjectStandContactRecordsBean standBean){
        setResigned(standBean.isResigned());
        setMark(standBean.isMark());
        setHeadImage(standBean.getHeadImage());
        setProjectInfo(standBean.getProjectInfo());
        setStandAccount(standBean.getStandAccount());
        setStandRealName(standBean.getStandRealName());
        setStandUserId(standBean.getStandUserId());
        setStandUserName(standBean.getStandUserName());
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProjectStandItemData wyPersonBean = (ProjectStandItemData) o;
        // Uses Objects.equals, so two entries whose ids are both null also count as equal.
        return Objects.equals(standUserId, wyPersonBean.standUserId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(standUserId);
    }



    //#region IndexableEntity
    @Override
    public String getFieldIndexBy() {
        // Indexes by the display name from getStandName, so the list groups entries by the real
        // name or by the user-name fallback.
        return getStandName();
    }

    @Override
    public void setFieldIndexBy(String indexField) {

    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }
    //#endregion
}
