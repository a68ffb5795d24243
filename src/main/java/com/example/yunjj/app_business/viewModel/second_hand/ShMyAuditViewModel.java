/*
 * Holds the audit-list status filters. Five LiveData fields each carry a selected pair whose
 * second value is a status code, and four fixed option lists pair a display label with such a
 * code. getCheckStatusByType picks one of the five fields by filter type and returns its code.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import android.util.Pair;

import androidx.lifecycle.ViewModel;

import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;

public class ShMyAuditViewModel extends ViewModel {

    /*状态筛选*/
    public final UnPeekLiveData<Pair<Integer, Integer>> selectedCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer, Integer>> addCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer, Integer>> editCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer, Integer>> roleCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer, Integer>> ownerCheckStatusPosition = new UnPeekLiveData<>();

    /**
     * Each option list starts with a 全部 entry whose code is null. pairs2 has one more entry than
     * pairs1 and pairs3, and pairs4 uses codes 1 to 4 where the others use codes from 61 to 66.
     */
    public ArrayList<Pair<String, Integer>> pairs1 = new ArrayList<Pair<String, Integer>>() {{
        add(new Pair<>("全部", null));
        add(new Pair<>("待门店审核", 61));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 63));
        add(new Pair<>("已撤回", 64));
    }};

    public ArrayList<Pair<String, Integer>> pairs2 = new ArrayList<Pair<String, Integer>>() {{
        add(new Pair<>("全部", null));
        add(new Pair<>("待门店审核", 66));
        add(new Pair<>("待平台审核", 61));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 63));
        add(new Pair<>("已撤回", 64));
    }};

    public ArrayList<Pair<String, Integer>> pairs3 = new ArrayList<Pair<String, Integer>>() {{
        add(new Pair<>("全部", null));
        add(new Pair<>("待门店审核", 66));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 63));
        add(new Pair<>("已撤回", 64));
    }};
    public ArrayList<Pair<String, Integer>> pairs4 = new ArrayList<Pair<String, Integer>>() {{
        add(new Pair<>("全部", null));
        add(new Pair<>("待门店审核", 1));
        add(new Pair<>("已通过", 2));
        add(new Pair<>("已驳回", 3));
        add(new Pair<>("已撤回", 4));
    }};


    /**
     * Filter types 1 to 5 map in order to the selected, add, edit, role and owner fields. Any
     * other type, or a field with no value yet, returns null. Example: filterType 3, with
     * editCheckStatusPosition holding a pair whose second value is 63, returns 63.
     */
    public Integer getCheckStatusByType(int filterType) {
        Pair<Integer, Integer> pair = null;
        if (filterType == 1) {
            pair = selectedCheckStatusPosition.getValue();
        } else if (filterType == 2) {
            pair = addCheckStatusPosition.getValue();
        } else if (filterType == 3) {
            pair = editCheckStatusPosition.getValue();
        } else if (filterType == 4) {
            pair = roleCheckStatusPosition.getValue();
        } else if (filterType == 5) {
            pair = ownerCheckStatusPosition.getValue();
        }

        return pair != null ? pair.second : null;

    }
}
