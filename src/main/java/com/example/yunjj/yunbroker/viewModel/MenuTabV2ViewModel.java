/*
 * Holds state for the editable menu tab. The menu list is fetched into menuData, and an update
 * sends the chosen menu ids, with the server's reply going to menuUpdateData. Edit and expand
 * modes are private LiveData exposed through getters. The setters use postValue, so a read right
 * after a set may still return the old value. origData and recommendModel are not filled by this
 * code.
 */
package com.example.yunjj.yunbroker.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.MenuV2Model;
import cn.calmeto.http.param.MenuUpdate;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MenuTabV2ViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<List<MenuV2Model>>> menuData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<MenuV2Model>>> menuUpdateData = new MutableLiveData<>();
    public final List<MenuV2Model> origData = new ArrayList<>();//初始数据
    private final MutableLiveData<Boolean> editModeData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> expandModeData = new MutableLiveData<>();
    public MenuV2Model recommendModel;//“更多好用”父model

    public MenuTabV2ViewModel() {

    }

    public void setEditMode(boolean isEditMode) {
        // postValue delivers on the main thread later, so isEditMode called straight after this
        // may still report the previous mode.
        editModeData.postValue(isEditMode);

    }

    public boolean isEditMode() {
        Boolean isEditMode = editModeData.getValue();
        // A mode that was never set (null) counts as false.
        return isEditMode != null && isEditMode;
    }

    public MutableLiveData<Boolean> getEditModeData() {
        return editModeData;
    }


    public void setExpandMode(boolean isExpandMode) {
        // postValue again, so isExpandMode may lag behind this call in the same way.
        expandModeData.postValue(isExpandMode);
    }

    public boolean isExpandMode() {
        Boolean isExpandMode = expandModeData.getValue();
        // A null value, meaning never set, is treated as not expanded.
        return isExpandMode != null && isExpandMode;
    }

    public MutableLiveData<Boolean> getExpandModeData() {
        return expandModeData;
    }

    //获取菜单数据
    public void getMenuData() {
        HttpService.executeHttp(() -> {
            Call<HttpResult<List<MenuV2Model>>> call = HttpService.getBrokerRetrofitService().getAgentMenuDataV2();
            HttpUtil.sendResult(menuData, call);
        });
    }

    //更新服务列表
    public void updateMenu(ArrayList<Integer> menuIds) {
        HttpService.executeHttp(() -> {

            // sendLoad is run on menuUpdateData before the request parameters are built.
            HttpUtil.sendLoad(menuUpdateData);

            MenuUpdate params = new MenuUpdate();
            // The caller's id list is assigned directly to the request field.
            params.menuIds = menuIds;

            Call<HttpResult<List<MenuV2Model>>> call = HttpService.getBrokerRetrofitService().updateAgentMenuDataV2(params);
            // The reply goes to menuUpdateData, not menuData, so observers of the initial load are
            // not notified.
            HttpUtil.sendResult(menuUpdateData, call);
        });
    }

}
