/*
 * Holds the state behind the poster screen: the selected order id and two observable HTTP results.
 * getDetail publishes a loading state and then the order details for selectRoomId.
 * createQrCodeForPoster requests a QR image whose URL is the order's H5 detail page. Both read
 * selectRoomId when their task runs, so the screen sets it first.
 */
package com.example.yunjj.app_business.ui.activity.choosing.poster;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.agent.choosing.api.ChoosingService;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.param.CreateQrCodeParam;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.business.util.WebStart;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.UUID;

import retrofit2.Call;

public class ChoosingPosterViewModel extends ViewModel {

    /**
     * Stays -1 until the activity assigns it from the intent or from the loaded details.
     */
    public int selectRoomId = -1;

    public final MutableLiveData<HttpResult<ReqMatchDetailsVO>> detailData = new UnPeekLiveData<>();

    /**
     * The loading state is posted before the call so observers can show progress, and then the
     * same LiveData receives the final result.
     */
    public void getDetail(){
        HttpService.executeHttp(() -> {
            //发送加载
            HttpUtil.sendLoad(detailData);

            Call<HttpResult<ReqMatchDetailsVO>> call = ChoosingService.get()
                    .selectRoomDetail(new IdParam(selectRoomId));

            //通过http 回传数据
            HttpUtil.sendResult(detailData, call);
        });
    }

    public final UnPeekLiveData<HttpResult<CreateQrCodeModel>> qrCodeData = new UnPeekLiveData<>();

    public void createQrCodeForPoster(){
        HttpService.executeHttp(()->{
            CreateQrCodeParam param = new CreateQrCodeParam();

            param.setType(8);

            param.setColor(1);
            // A new random code is generated for each request, so repeated calls never reuse a
            // code.
            param.code = UUID.randomUUID().toString();
            param.setLiveType(1);

            // 二维码指向选房单详情H5页面
            param.setUrl(WebStart.getH5UrlOfChoosingDetail(selectRoomId));

            // Unlike getDetail, no loading state is posted, so the screen shows no progress for
            // the QR request.
            Call<HttpResult<CreateQrCodeModel>> call = HttpService.getRetrofitService().createQrCodeAgentStore(param);

            HttpUtil.sendResult(qrCodeData, call);
        });

    }

}
