/*
 * Holds the state of one deal-entry flow: the entry kind, one SubmitSignChangeCmd filled in place,
 * and a live result stream. submit() sends that command to one of four endpoints chosen by the
 * kind. It posts a loading state and then the outcome to resultDataForSubmit.
 */
package com.example.yunjj.app_business.sh_deal.entering;

import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.entering.ShDealEnteringService;
import cn.calmeto.http.model.agent.sh_deal.entering.SubmitSignChangeCmd;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class ShDealEnteringViewModel extends ViewModel {

    // <editor-fold defaultstate="collapsed" desc="成员变量">

    private ShDealEnteringTypeEnum typeEnum;
    // 录入命令参数
    public final SubmitSignChangeCmd enteringCmd = new SubmitSignChangeCmd();
    // 提交结果返回
    public final UnPeekLiveData<HttpResult<Boolean>> resultDataForSubmit = new UnPeekLiveData<>();
    // </editor-fold>

    public void setTypeEnum(ShDealEnteringTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    public ShDealEnteringTypeEnum getTypeEnum() {
        // An unset kind is read as inputOnly, so submit() still works if setTypeEnum was never
        // called.
        return typeEnum == null ? ShDealEnteringTypeEnum.inputOnly : typeEnum;
    }

    // <editor-fold defaultstate="collapsed" desc="网络请求">

    /**
     * 请求-提交录入信息
     * 根据从外面传入的录入类型 区选择实际录入接口 （变更/取消/仅录入）
     */
    public void submit() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDataForSubmit);

            // 默认是仅录入
            Call<HttpResult<Boolean>> call = ShDealEnteringService.get().inputSubmit(enteringCmd);
            // Only restart, change and rescind replace the default call. Both inputOnly and
            // addFile fall through to inputSubmit.
            switch (getTypeEnum()) {
                case inputRestart:
                    call = ShDealEnteringService.get().inputResubmit(enteringCmd);
                    break;

                case inputChange:
                    call = ShDealEnteringService.get().changeSubmit(enteringCmd);
                    break;

                case inputRescind:
                    call = ShDealEnteringService.get().stopSubmit(enteringCmd);
                    break;
            }
            // The outcome of the chosen call goes to the same live data that just received the
            // loading state.
            HttpUtil.sendResult(resultDataForSubmit, call);
        });
    }

    // </editor-fold>
}
