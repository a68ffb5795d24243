/*
 * Requests one page of visitor records and exposes the paged result as LiveData. Each call runs
 * inside HttpService.executeHttp. It passes the LiveData to HttpUtil.sendLoad, builds a query map
 * from the paging arguments, then hands the getVisitorPage call to HttpUtil.sendResult.
 */
package com.example.yunjj.app_business.domain.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentCrmVisitorModel;
import cn.calmeto.http.model.PageModel;

import com.example.yunjj.business.data.request.BaseRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;

import retrofit2.Call;

public class VisitorRequest extends BaseRequest {


    /**
     * Shared by every requestVisitor call, so all pages are delivered on this one stream.
     */
    private final MutableLiveData<HttpResult<PageModel<AgentCrmVisitorModel>>> resultMutableLiveData = new MutableLiveData<>();

    public LiveData<HttpResult<PageModel<AgentCrmVisitorModel>>> getVisitorBeanLiveData() {
        return resultMutableLiveData;
    }

    public void requestVisitor(Integer type, final int pageNumber, final int pageSize) {
        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(resultMutableLiveData);

            // The map keys become the query parameters. pageNumber and pageSize are always
            // present.
            HashMap<String, Object> param = new HashMap<>();
            param.put("pageNumber", pageNumber);
            param.put("pageSize", pageSize);
            // type is optional and is left out of the map when null. For example, type 2, page 1
            // and size 20 give three entries, while a null type gives only the two paging keys.
            if (type != null) {
                param.put("type", type);
            }
            Call<HttpResult<PageModel<AgentCrmVisitorModel>>> call = HttpService.getRetrofitService()
                    .getVisitorPage(param);
            HttpUtil.sendResult(resultMutableLiveData, call);

        });
    }
}
