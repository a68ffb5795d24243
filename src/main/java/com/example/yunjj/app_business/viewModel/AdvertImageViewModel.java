/*
 * Pages poster images per advert category, keeping one ImagePager for each category in a map so
 * several category pages can share one ViewModel. getPosterList fetches a page inside an
 * executeHttp task and posts it to that category's pager, and getImageLiveData reads the latest
 * posted result. Both go through initOrGetPage, which creates the pager on first use.
 */
package com.example.yunjj.app_business.viewModel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AdvertCategoryModel;
import cn.calmeto.http.model.AdvertPosterBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.AdvertGetPosterListParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.List;

public class AdvertImageViewModel extends ViewModel {

    /**
     * Keyed by category model, so the model's own equals and hashCode decide whether two
     * categories share a pager. ArrayMap has no synchronization of its own, hence the lock in
     * initOrGetPage.
     */
    private final ArrayMap<AdvertCategoryModel,ImagePager> pagerHashMap = new ArrayMap<>();

    public final int PAGE_SIZE = 20;

    public ImagePager initOrGetPage(AdvertCategoryModel model){
        synchronized (pagerHashMap){
            ImagePager pager = pagerHashMap.get(model);
            if (pager == null){
                pager = new ImagePager();
                pagerHashMap.put(model,pager);
            }
            return pager;
        }
    }

    public HttpResult<PageModel<AdvertPosterBean>> getImageLiveData(AdvertCategoryModel model){
        ImagePager pager = initOrGetPage(model);
        // Returns the current value only, which is null until a result has been posted; as a side
        // effect it creates an empty pager for an unseen category.
        return pager.imageLiveData.getValue();
    }

    public synchronized void getPosterList(AdvertCategoryModel model,int pageNumber) {
        HttpService.executeHttp(() -> {
            AdvertGetPosterListParam param = new AdvertGetPosterListParam();
            param.setPageSize(PAGE_SIZE);
            param.setPageNumber(pageNumber);
            param.catId = model.getCatId();
            HttpResult<PageModel<AdvertPosterBean>> resultV2 = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().advertGetPosterImageList(param));
            ImagePager pager = initOrGetPage(model);
            pager.imageLiveData.postValue(resultV2);
        });
    }

    public static class ImagePager{
        public final UnPeekLiveData<HttpResult<PageModel<AdvertPosterBean>>> imageLiveData = new UnPeekLiveData<>();
        public final MutableLiveData<List<AdvertPosterBean>> images = new MutableLiveData<>();
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
        public int current = 1;
        public int pages;
    }
}
