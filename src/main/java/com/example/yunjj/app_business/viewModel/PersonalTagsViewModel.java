/*
 * Loads and saves the current user's personal tags through the broker service. Each request runs
 * inside HttpService.executeHttp and reports into its own public LiveData. A view observes
 * personalTagList for the fetched list and updatePersonalTagList for the save outcome; nothing in
 * this class observes them itself.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PersonalTagsModel;
import cn.calmeto.http.param.PersonalTagsParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class PersonalTagsViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<List<PersonalTagsModel>>> personalTagList = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<String>> updatePersonalTagList = new MutableLiveData<>();
    public final MutableLiveData<String> signature = new MutableLiveData<>();

    public void getMyPersonalTagList() {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                // The loading state goes into the same LiveData before the request, so an observer
                // sees loading first and then the outcome written by sendResult.
                HttpUtil.sendLoad(personalTagList);
                Call<Model<List<PersonalTagsModel>>> call = HttpService.getBrokerRetrofitService().getPersonalTags();
                HttpUtil.sendResult(personalTagList, call);
            }
        });
    }

    public void updateMyPersonalTagList(final PersonalTagsParam param) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(updatePersonalTagList);
                // The param object is used as the caller passed it, with no checks here, so its
                // content alone decides what the server is asked to store.
                Call<Model<String>> call = HttpService.getBrokerRetrofitService().updatePersonalTags(param);
                HttpUtil.sendResult(updatePersonalTagList, call);
            }
        });
    }

}
