/*
 * Sends a listing's joint-selling and joinAcn flags, with an optional message, through
 * HttpService.executeHttp, with sendLoad before sendResult on resultAcnStatus. It also holds
 * buttonEnable and selectedIndex, which the request method does not read.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;

import retrofit2.Call;

public class SHEditAcnViewModel extends ViewModel {

    public final MutableLiveData<Boolean> buttonEnable = new MutableLiveData<>();

    /**
     * Starts at 0 rather than null, so readers get an index before any selection is made.
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);

    public final UnPeekLiveData<HttpResult<String>> resultAcnStatus = new UnPeekLiveData<>();

    public void editAcnStatus(int joinAcn, int jointSell, int id, String text) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultAcnStatus);
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("joinAcn", joinAcn);
            map.put("jointSell", jointSell);

            // TextUtils.isEmpty treats null as empty, so null or blank text sends no msg key.
            if (!TextUtils.isEmpty(text)) {
                map.put("msg", text);
            }
            Call<HttpResult<String>> result = HttpService.getBrokerRetrofitService().secondHandSetJoinSell(map);
            HttpUtil.sendResult(resultAcnStatus, result);
        });
    }

}
