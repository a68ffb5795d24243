/*
 * Backs the home page. Each request method runs its network call inside HttpService.executeHttp
 * and hands the Retrofit call to HttpUtil.sendResult along with the LiveData field that observers
 * watch. cityCodeData and selectedReminderIndex are not written by this code, and the plain fields
 * (broker info, term lists, reminders, countdown, seize request and flag) are only held here for
 * the screen. Every method can be called repeatedly; each call simply issues a new request into
 * the same LiveData.
 */
package com.example.yunjj.yunbroker.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.FeedbackPrizeModel;
import cn.calmeto.http.model.GetCityCodeModel;
import cn.calmeto.http.model.GrabOrderCountBean;
import cn.calmeto.http.model.HomeDataV2;
import cn.calmeto.http.model.HomeReminder;
import cn.calmeto.http.model.MenuBean;
import cn.calmeto.http.model.PurchaseOrderBean;
import cn.calmeto.http.param.FeedbackPrizeParam;

import com.example.yunjj.app_business.domain.request.SeizeOrderRequest;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

public class HomePageNewViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<GetCityCodeModel>> cityCodeData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<HomeDataV2>> homeDataLiveData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<MenuBean>>> agentMenuBadgeList = new MutableLiveData<>();// 获取角标
    public final MutableLiveData<HttpResult<HomeDataV2>> findRoomLiveData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<HomeDataV2>> entrustLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedReminderIndex = new MutableLiveData<>(); // 当前轮播的消息
    //    请求抢单参数
    public final SeizeOrderRequest seizeOrderRequest = new SeizeOrderRequest();
    public final AtomicBoolean seizeAtomic = new AtomicBoolean(false);
    public final MutableLiveData<HttpResult<GrabOrderCountBean>> grabOrderCountLiveData = new MutableLiveData<>();
    public BrokerUserInfoModel brokerUserInfo;
    public ArrayList<String> channelTerm, wyTerm;
    public List<HomeReminder> reminderList;
    public int countDown;
    public final MutableLiveData<HttpResult<FeedbackPrizeModel>> feedbackPrizeData=new MutableLiveData<>();

    /**
     * 获取首页消息提醒
     */
    public void getHomeDataV2() {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> params = new HashMap<>();
            // The client's current time is sent with the request.
            params.put("currentTs", System.currentTimeMillis());
            ArrayList<Integer> types = new ArrayList<Integer>() {
                {
                    add(1);
                    add(2);
                    add(3);
                }
            };
            // Asks for reminder types 1 through 4.
            params.put("remindTypes", Arrays.asList(1, 2, 3, 4));
            Call<HttpResult<HomeDataV2>> call = HttpService.getBrokerRetrofitService().getAgentHomeDataV2(params);
            // Besides the call, the city code read at request time is passed to sendResult.
            HttpUtil.sendResult(homeDataLiveData, call, AppUserUtil.getInstance().getCityCode());
        });
    }

    /**
     * 获取功能列表角标
     */
    public void agentMenuBadgeList() {
        HttpService.executeHttp(() -> {
            Call<HttpResult<List<MenuBean>>> menuBadgeList = HttpService.getBrokerRetrofitService().agentMenuBadgeList();
            HttpUtil.sendResult(agentMenuBadgeList, menuBadgeList);
        });
    }

    /**
     * 查询当前用户是否有可领取的助力金
     */
    public void checkFeedbackPrize(long timestamp) {
        HttpService.executeHttp(() -> {

            // Unlike MainViewModel's version of this check, this one first runs sendLoad on the
            // same LiveData before building the request.
            HttpUtil.sendLoad(feedbackPrizeData);

            FeedbackPrizeParam param = new FeedbackPrizeParam();
            param.setAppPopupTimestamp(timestamp);

            Call<HttpResult<FeedbackPrizeModel>> call = HttpService.getBrokerRetrofitService().getBouncedAdvertInfo(param);
            HttpUtil.sendResult(feedbackPrizeData, call);
        });
    }

    /**
     * 刷新找房列表
     */
    public void refreshFindRoom() {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> params = new HashMap<>();
            // Find-room and entrust refresh share one endpoint; only type 1 versus 2 differs, and
            // results go to separate LiveData.
            params.put("type", 1);
            Call<HttpResult<HomeDataV2>> call = HttpService.getBrokerRetrofitService().refreshAgentHomeDataListV2(params);
            HttpUtil.sendResult(findRoomLiveData, call);
        });
    }

    /**
     * 刷新委托列表
     */
    public void refreshEntrust() {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", 2);
            Call<HttpResult<HomeDataV2>> call = HttpService.getBrokerRetrofitService().refreshAgentHomeDataListV2(params);
            HttpUtil.sendResult(entrustLiveData, call);
        });
    }

    /**
     * 查询抢单量
     */
    public void getGrabOrderCount(PurchaseOrderBean bean) {
        HttpService.executeHttp(() -> {
            Call<HttpResult<GrabOrderCountBean>> call = HttpService.getRetrofitService().queryGrabOrdersCount();
            // The request takes no arguments, so the bean is never sent to the server; it is only
            // handed to sendResult alongside the call.
            HttpUtil.sendResult(grabOrderCountLiveData, call, bean);
        });
    }

}
