/*
 * Loads a customer's persona data from the broker service into two LiveData holders, one for the
 * rent view and one for the other. The request type is chosen by which holder is passed in.
 * customerId must be set before either request runs, because the background task reads it when it
 * executes.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CustomerPersonasModel;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class CustomerPersonasViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<CustomerPersonasModel>> personasRentData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<CustomerPersonasModel>> personasData = new MutableLiveData<>();

    public String customerId;

    public void getCustomerPersonasData(){
        getCustomerPersonasData(personasData);
        getCustomerPersonasData(personasRentData);
    }

    public void getCustomerPersonasData(MutableLiveData<HttpResult<CustomerPersonasModel>> mutableLiveData) {

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(mutableLiveData);

            Map<String, Object> map = new HashMap<>();
            map.put("id", customerId);
            // Type is chosen by reference identity. Passing personasRentData sends 2, and any
            // other holder, including a fresh MutableLiveData, sends 1.
            map.put("type", mutableLiveData == personasRentData ? 2 : 1);

            Call<HttpResult<CustomerPersonasModel>> call = HttpService.getBrokerRetrofitService()
                    .getPersonasData(map);
            HttpUtil.sendResult(mutableLiveData, call);

        });
    }


}
