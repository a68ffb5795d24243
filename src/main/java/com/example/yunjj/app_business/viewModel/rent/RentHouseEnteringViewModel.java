/*
 * Backs the rental entry and edit screens. It holds the form being entered, loads a saved draft
 * into rhDraftDetailData, checks a project, and submits either a new listing or edits, each
 * through its own result holder. rentalAdd sends the form object it is given, while rentalEditInfo
 * sends a deep copy made before the request is queued. contactLiveData holds the contact list that
 * removeContactByPosition edits in place. None of the request methods read mAddRentalForm or
 * isEditMode; callers pass forms in explicitly.
 */
package com.example.yunjj.app_business.viewModel.rent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.api.RentalEnteringService;
import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentalForm;
import cn.calmeto.http.model.agent.rent.form.CheckRentalForm;
import cn.calmeto.http.model.agent.rent.vo.AddRentalVO;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.CloneUtils;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.List;

import retrofit2.Call;

public class RentHouseEnteringViewModel extends ViewModel {

    public int communityDeptAcnType;

    public boolean communityPublicType;

    /**
     * Starts false, and no method in this class changes it.
     */
    public boolean isEditMode = false;// 当前是否处在编辑模式;
    // 录入的数据;
    public AddRentalForm mAddRentalForm = new AddRentalForm();


    public final UnPeekLiveData<Boolean> dataForShowTimePickerView = new UnPeekLiveData<>();

    public final MutableLiveData<String> dataForDateString = new MutableLiveData<>();

    // 录入出租房源的结果;
    public final UnPeekLiveData<HttpResult<AddRentalVO>> resultDataForRentalAdd = new UnPeekLiveData<>();
    // 编辑的提交结果;
    public final UnPeekLiveData<HttpResult<String>> resultDataForRentalEditInfo = new UnPeekLiveData<>();
    // 草稿的默认值
    public final UnPeekLiveData<HttpResult<AddRentalForm>> rhDraftDetailData = new UnPeekLiveData<>();

    public final UnPeekLiveData<HttpResult<String>> resultCheckProjectData = new UnPeekLiveData<>();

    // 直接进 选择经纪人页的信号
    public final UnPeekLiveData<Integer> startShAgentListFragment = new UnPeekLiveData<>();

    public final MutableLiveData<List<RentalContactDTO>> contactLiveData = new MutableLiveData<>();

    /**
     * 录入出租房信息的提交;
     */
    public void rentalAdd(AddRentalForm rentalAddForm, boolean isOK) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(resultDataForRentalAdd);
            Call<AddRentalVO> call = RentalEnteringService.get().rentalAdd(rentalAddForm);
            // isOK is passed to sendResult as its third argument, next to the add result.
            HttpUtil.sendResult(resultDataForRentalAdd, call, isOK);
        });
    }

    /**
     * 编辑提交;
     */
    public void rentalEditInfo(AddRentalForm rentalAddForm) {
        // 先深拷贝一下数据再提交;
        AddRentalForm clone = CloneUtils.deepClone(rentalAddForm, AddRentalForm.class);
        // The lambda captures clone, not rentalAddForm, so edits to the caller's form while the
        // request is pending do not change what is submitted.
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(resultDataForRentalEditInfo);
            Call<String> call = RentalEnteringService.get().rentalEditInfo(clone);
            HttpUtil.sendResult(resultDataForRentalEditInfo, call);
        });
    }


    /**
     * 获取录入草稿信息
     */
    public void rentalDraftDetail(Integer draftId) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(rhDraftDetailData);
            Call<AddRentalForm> call = RentalEnteringService.get().rentalDraftDetail(new IdParam(draftId));
            // draftId is passed to sendResult as well as put into the request.
            HttpUtil.sendResult(rhDraftDetailData, call, draftId);
        });
    }

    /**
     * 检测项目
     */
    public void checkProject(CheckRentalForm form, Object isNeedAgentList) {
        // There is no sendLoad call, so resultCheckProjectData only receives the final result.
        // isNeedAgentList is an untyped value handed through to sendResult.
        HttpService.executeHttp(()->{
            Call<String> call = RentalEnteringService.get().rentalCheckProject(form);
            HttpUtil.sendResult(resultCheckProjectData, call, isNeedAgentList);
        });
    }


    public void removeContactByPosition(int position) {
        List<RentalContactDTO> list = contactLiveData.getValue();
        if (list != null) {
            // Removes by index, so position must lie between 0 and size minus 1, or List.remove
            // throws IndexOutOfBoundsException. A null list makes the call a no-op.
            list.remove(position);
            // The list is changed in place and the same object is set again so observers are
            // notified; setValue must run on the main thread.
            contactLiveData.setValue(list);
        }
    }
}
