/*
 * Carries per-status counts as one raw string that callers must parse.
 */
package cn.calmeto.http.model;

/**
 * 各状态的人数，形如 "{1=5,2=3,3=0,4=2,5=1,6=0}"
 */
public class TypeNumMapModel {
    private String typeNumMap;

    public String getTypeNumMap() {
        return typeNumMap;
    }
}
