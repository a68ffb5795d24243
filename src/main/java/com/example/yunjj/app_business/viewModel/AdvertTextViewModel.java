/*
 * Pages advert copy texts per category: one TextPager per category sits in a lock-guarded map,
 * getTextList tasks fill it, and getTextLiveData reads it. initOrGetPage creates a pager on first
 * access from either side.
 */
package com.example.yunjj.app_business.viewModel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AdvertCategoryModel;
import cn.calmeto.http.model.AdvertTextBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.AdvertGetPosterListParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.List;

public class AdvertTextViewModel extends ViewModel {

    //pager
    private ArrayMap<AdvertCategoryModel,TextPager> pagerHashMap = new ArrayMap<>();

    public int pageSize = 20;

    public TextPager initOrGetPage(AdvertCategoryModel model){
        // Locked because both getTextList's task and the readers reach this map, and ArrayMap has
        // no synchronization of its own. Without the lock, two first calls could create different
        // pagers for one category.
        synchronized (pagerHashMap){
            TextPager pager = pagerHashMap.get(model);
            if (pager == null){
                pager = new TextPager();
                pagerHashMap.put(model,pager);
            }
            return pager;
        }
    }

    public HttpResult<PageModel<AdvertTextBean>> getTextLiveData(AdvertCategoryModel model){
        TextPager pager = initOrGetPage(model);
        return pager.textLiveData.getValue();
    }

    public void getTextList(AdvertCategoryModel model,int page) {
        HttpService.executeHttp(() -> {
            AdvertGetPosterListParam param2 = new AdvertGetPosterListParam();
            // pageSize is read when the task runs, so a change made before then applies to this
            // request.
            param2.setPageSize(pageSize);
            param2.setPageNumber(page);
            param2.catId = model.getCatId();
            HttpResult<PageModel<AdvertTextBean>> resultV2 = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().advertGetContentList(param2));
            TextPager pager = initOrGetPage(model);
            pager.textLiveData.postValue(resultV2);
        });
    }

    public static class TextPager{
        public final UnPeekLiveData<HttpResult<PageModel<AdvertTextBean>>> textLiveData = new UnPeekLiveData<>();
        public final MutableLiveData<List<AdvertTextBean>> text = new MutableLiveData<>();
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
        /**
         * Paging starts at page 1, and pages stays 0 until a caller stores the server's page
         * count.
         */
        public int current = 1;
        public int pages;
    }

}
