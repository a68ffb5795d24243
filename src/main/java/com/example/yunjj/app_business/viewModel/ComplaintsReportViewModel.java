/*
 * Builds a complaint report, checks that it is complete, and sends it with any attached photos.
 * submit either uploads the selected images first and sends the report once the upload batch
 * succeeds, or sends straight away when nothing is selected. Both paths end in submitData, which
 * fills the remaining request fields and posts the outcome to resultAddComplainData.
 * verificationParams is a separate check the caller runs beforehand on the same shared params
 * object, and getPlatformCompanyList loads the choices that end up in params.platformId.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentComplainPlatformModel;
import cn.calmeto.http.param.AgentComplainAddComplainParams;

import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ComplaintsReportViewModel extends ViewModel{

    //投诉添加结果
    public MutableLiveData<HttpResult<Boolean>> resultAddComplainData = new MutableLiveData<>();


    // 平台公司相关
    public final MutableLiveData<HttpResult<List<AgentComplainPlatformModel>>> platformCompanyData = new MutableLiveData<>();
    // 上传成功的图片地址
    private List<String> uploadSuccessPhotos;

    //参数
    public final AgentComplainAddComplainParams params = new AgentComplainAddComplainParams();
    //提交数据
    public void submit(FragmentActivity activity , List<LocalMedia> selectList) {
        if (selectList != null && selectList.size() > 0) {
            // A fresh list for each submit keeps URLs from an earlier attempt out of this report;
            // each finished upload appends its netPath in callback order, and the success callback
            // then submits.
            uploadSuccessPhotos = new ArrayList<>();
            NormalUploadWrap.with(activity)
                    .observeSingleCompleted(it -> uploadSuccessPhotos.add(it.second.netPath))
                    .observeSuccess(bean -> submitData(params))
                    .uploadImg(selectList);
        } else {
            // Cleared so that submitData does not send pictures left over from an earlier submit
            // that had photos.
            uploadSuccessPhotos = null;
            submitData(params);
        }
    }

    /**
     * 验证参数是否完整 如不完整则返回验证失败信息 完整则返回"" 为空
     * @return 返回 ""为完整 其他为不完整
     */
    public String verificationParams(){
        // Checks run in a fixed order and only the first failure is returned, so a missing
        // platform is reported even when the content is also empty.
        if (params.platformId <= 0){
            return "请选择平台公司";
        }else if (TextUtils.isEmpty(params.beReportedId)){
            return "请选择投诉举报人";
        }else if (TextUtils.isEmpty(params.content)){
            return "请输入举报内容";
        }else if (params.content.length() < 20){
            return "举报内容至少20个字";
        }
        return "";
    }
    // 提交投诉数据
    private void submitData(AgentComplainAddComplainParams param){
        // Set here and not earlier because the photo list is complete only when the upload success
        // callback calls this method.
        param.pictures = uploadSuccessPhotos;
        param.informerId = AppUserUtil.getInstance().getUserId();
        param.reportWay = 1;
        HttpUtil.sendLoad(resultAddComplainData);
        HttpService.executeHttp(() -> HttpUtil.sendResult(resultAddComplainData, HttpService.getBrokerRetrofitService().agentComplainAddComplain(param)));
    }

    // 获取平台公司列表
    public void getPlatformCompanyList(){
        HttpService.executeHttp(() -> {
            Call<HttpResult<List<AgentComplainPlatformModel>>> call = HttpService.getBrokerRetrofitService().complainGetPlatformList(new BaseParam());
            HttpUtil.sendResult(platformCompanyData, call);
        });
    }
}
