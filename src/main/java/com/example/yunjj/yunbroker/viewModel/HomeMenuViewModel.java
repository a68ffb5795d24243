/*
 * Holds the home menu list in an UnPeekLiveData so screens can share it; the class loads nothing
 * itself.
 */
package com.example.yunjj.yunbroker.viewModel;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.model.MenuBean;

import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.List;

public class HomeMenuViewModel extends ViewModel {
    public final UnPeekLiveData<List<MenuBean>> menuListLiveData = new UnPeekLiveData<>();
}
