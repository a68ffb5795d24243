/*
 * Holds the tab type and the room id being edited, both set by the activity, and runs the three
 * requests for common phrases, saving and detail loading. Each request runs inside
 * HttpService.executeHttp and publishes its HttpResult to its own LiveData through
 * HttpUtil.sendResult; the save and detail requests send a loading state first.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ChatCommonMsgModel;
import cn.calmeto.http.model.agent.choosing.api.ChoosingService;
import cn.calmeto.http.model.agent.choosing.form.ChoosingAddOrEditForm;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.param.GetCommonMsgParam;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.ui.activity.choosing.page.ChoosingTabEnum;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.List;

import retrofit2.Call;

public class ChoosingEnteringViewModel extends ViewModel {
    // tabEnum 取自哪个tab 是为了添加房单时添加哪个类型的房单
    private ChoosingTabEnum tabEnum;

    public void setTabEnum(ChoosingTabEnum tabEnum) {
        this.tabEnum = tabEnum;
    }

    /**
     * Falls back to SALE when no tab was set and stores that fallback for later calls.
     */
    public ChoosingTabEnum getTabEnumNonNull() {
        if (tabEnum == null) {
            tabEnum = ChoosingTabEnum.SALE;
        }
        return tabEnum;
    }

    // selectRoomId
    // 编辑时传入的id
    private Integer selectRoomId;

    public void setSelectRoomId(Integer selectRoomId) {
        this.selectRoomId = selectRoomId;
    }

    public @Nullable Integer getSelectRoomIdNullable() {
        // Non-positive ids count as absent; for example, 0 gives null, so the save form's
        // selectRoomId is null.
        return selectRoomId != null && selectRoomId > 0 ? this.selectRoomId : null;
    }


    // <editor-fold defaultstate="collapsed" desc="接口">
    public final MutableLiveData<HttpResult<ReqMatchDetailsVO>> resultAddOrEdit = new UnPeekLiveData<>();
    public final MutableLiveData<HttpResult<List<ChatCommonMsgModel>>> commonMsgData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<ReqMatchDetailsVO>> detailData = new UnPeekLiveData<>();

    // 获取常用语列表
    public void getCommonMsg() {
        HttpService.executeHttp(() -> {
            // 出租传4 其他传2
            Call<HttpResult<List<ChatCommonMsgModel>>> call =
                    HttpService.getRetrofitService().getAgentChatCommonMsg(new GetCommonMsgParam(tabEnum == ChoosingTabEnum.RENT ? 4 : 2));
            HttpUtil.sendResult(commonMsgData, call);
        });
    }

    // 创建、修改 选房需求
    public void addOrEdit(List<Integer> projectIds, List<Integer> shProjectIds, List<Integer> rentalRoomIds, String text) {
        // form
        ChoosingAddOrEditForm form = new ChoosingAddOrEditForm();
        // Null unless a positive room id was set through handleIntent.
        form.selectRoomId = getSelectRoomIdNullable();
        form.projectIds = projectIds;
        form.shProjectIds = shProjectIds;
        form.rentalRoomIds = rentalRoomIds;
        form.text = text;
        // The type comes from getTabEnumNonNull, so an unset tab sends SALE's type id.
        form.type = getTabEnumNonNull().getTypeId();

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultAddOrEdit);
            Call<HttpResult<ReqMatchDetailsVO>> call = ChoosingService.get().selectRoomAddOrEdit(form);
            HttpUtil.sendResult(resultAddOrEdit, call);
        });
    }

    // 获取选房详情
    public void getDetail(int id) {
        HttpService.executeHttp(() -> {
            // The loading state is published before the call so the observer's handleDefaultLoad
            // can show loading.
            HttpUtil.sendLoad(detailData);
            Call<HttpResult<ReqMatchDetailsVO>> call = ChoosingService.get().selectRoomDetail(new IdParam(id));
            HttpUtil.sendResult(detailData, call);
        });
    }
    // </editor-fold>
}
