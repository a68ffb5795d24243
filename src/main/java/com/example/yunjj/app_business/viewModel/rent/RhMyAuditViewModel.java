/*
 * Keeps the chosen status filter for each of five audit tabs as a (position, status) pair in
 * UnPeekLiveData. initPosition resets every tab to entry 0 of its option list, and
 * getCheckStatusByType reads a tab's status by type 1–5. The option lists match those in
 * RhAuditListViewModel, with one extra "withdrawn" entry, 64, at the end of each. initPosition
 * must run before getCheckStatusByType returns anything but null.
 */
package com.example.yunjj.app_business.viewModel.rent;

import android.util.Pair;

import androidx.lifecycle.ViewModel;

import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;

/**
 * 租房审核
 */
public class RhMyAuditViewModel extends ViewModel {



    /**
     * first is the index in the matching option list, and second is that entry's status code.
     */
    public final UnPeekLiveData<Pair<Integer,Integer>> selectedCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer,Integer>> addCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer,Integer>> editCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer,Integer>> roleCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer,Integer>> ownerCheckStatusPosition = new UnPeekLiveData<>();

    /**
     * Sets type 1 to status -1 and types 2–5 to null, so after a reset only type 1 carries a
     * non-null "all" value. setValue requires the main thread.
     */
    public void initPosition(){
        selectedCheckStatusPosition.setValue(new Pair<>(0,selectList.get(0).second));
        addCheckStatusPosition.setValue(new Pair<>(0,addList.get(0).second));
        editCheckStatusPosition.setValue(new Pair<>(0,editList.get(0).second));
        roleCheckStatusPosition.setValue(new Pair<>(0,roleList.get(0).second));
        ownerCheckStatusPosition.setValue(new Pair<>(0,ownerList.get(0).second));
    }
    /**
     * Returns null for a type outside 1–5, for a tab not yet set, or when "all" is chosen on types
     * 2–5. Choosing "all" on type 1 gives -1 instead.
     */
    public Integer getCheckStatusByType(int type){
        Integer status = null;
        switch (type){
            case 1:
                Pair<Integer, Integer> p1 = selectedCheckStatusPosition.getValue();
                if (p1 != null) status = p1.second;
                break;
            case 2:
                Pair<Integer, Integer> p2 = addCheckStatusPosition.getValue();
                if (p2 != null) status = p2.second;
                break;
            case 3:
                Pair<Integer, Integer> p3 = editCheckStatusPosition.getValue();
                if (p3 != null) status = p3.second;
                break;
            case 4:
                Pair<Integer, Integer> p4 = roleCheckStatusPosition.getValue();
                if (p4 != null) status = p4.second;
                break;
            case 5:
                Pair<Integer, Integer> p5 = ownerCheckStatusPosition.getValue();
                if (p5 != null) status = p5.second;
                break;
        }
        return status;
    }

    //审核的房源列表
    public ArrayList<Pair<String, Integer>> selectList = new ArrayList<Pair<String, Integer>>(){ {
        // -1 rather than null, matching the type 1 list in RhAuditListViewModel.
        add(new Pair<>("全部", -1));
        add(new Pair<>("审核中", 61));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 63));
        add(new Pair<>("过期作废", 65));
        // Withdrawn, 64, is the same code that WITHDRAW is sent as by both submit paths in
        // RhAuditListViewModel.
        add(new Pair<>("已撤销", 64));

    }};

    public ArrayList<Pair<String, Integer>> addList = new ArrayList<Pair<String, Integer>>(){ {
        add(new Pair<>("全部", null));
        // 65 is store-level review and 61 is platform-level review. editList below has identical
        // entries.
        add(new Pair<>("门店审核中", 65));
        add(new Pair<>("平台审核中", 61));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 68));
        add(new Pair<>("过期作废", 66));
        add(new Pair<>("已撤销", 64));

    }};
    public ArrayList<Pair<String, Integer>> editList = new ArrayList<Pair<String, Integer>>(){ {
        add(new Pair<>("全部", null));
        add(new Pair<>("门店审核中", 65));
        add(new Pair<>("平台审核中", 61));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 68));
        add(new Pair<>("过期作废", 66));
        add(new Pair<>("已撤销", 64));

    }};
    public ArrayList<Pair<String, Integer>> roleList = new ArrayList<Pair<String, Integer>>(){ {
        add(new Pair<>("全部", null));
        // The role and owner lists have a single review stage, 65, and otherwise match addList
        // from "approved" onward.
        add(new Pair<>("审核中", 65));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 68));
        add(new Pair<>("过期作废", 66));
        add(new Pair<>("已撤销", 64));

    }};
    public ArrayList<Pair<String, Integer>> ownerList = new ArrayList<Pair<String, Integer>>(){ {
        add(new Pair<>("全部", null));
        add(new Pair<>("审核中", 65));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 68));
        add(new Pair<>("过期作废", 66));
        add(new Pair<>("已撤销", 64));
    }};






}
