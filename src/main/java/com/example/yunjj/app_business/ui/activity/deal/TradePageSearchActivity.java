/*
 * Searches trades by keyword within one department, using the paged list of the shared base
 * activity. start() passes commission mode and a department id, and initView() stores the
 * department, wires the keyboard's search action and opens the keyboard. Pressing search trims the
 * typed text into MyViewModel.keyWord and refreshes. doGetTradePage sends that keyword and the
 * department with each page request.
 */
package com.example.yunjj.app_business.ui.activity.deal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TradePageModel;
import cn.calmeto.http.param.TradePageParam;

import com.example.yunjj.app_business.databinding.ActivityTradePageSearchBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.SoftKeyBoardListener;

import retrofit2.Call;

/**
 * 交易部分: 搜索
 */
public class TradePageSearchActivity extends TradePageBaseActivity {

    private ActivityTradePageSearchBinding binding;
    private MyViewModel myViewModel;

    /**
     * A null context does nothing. No filter extras are sent, so results are narrowed only by
     * keyword and department.
     */
    public static void start(Context context, boolean isCommissionMode, Integer userId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, TradePageSearchActivity.class);
        intent.putExtra("key_item_is_commission_mode", isCommissionMode);
        intent.putExtra("key_department_id", userId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityTradePageSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Fetched before super.initView() so getMyViewModel() is already non-null while the base
        // setup runs.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        super.initView();

        // Falls back to the broker's own department when the extra is absent or null.
        myViewModel.departmentId = getIntent().getIntExtra("key_department_id", AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());

        initEditSearch();
    }


    @Override
    protected BaseViewModel getMyViewModel() {
        return myViewModel;
    }

    @Override
    protected View getBackView() {
        return binding.vBack;
    }

    @Override
    protected RefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }


    private void initEditSearch() {
        // Only the IME search action is consumed; other actions return false and keep their
        // default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {        //点击搜索的时候隐藏软键盘
                searchAction();
                return true;
            }
            return false;

        });

        // The input is focused and the keyboard opened as soon as the screen is set up.
        SoftKeyBoardListener.showKeyboard(binding.etSearch);
    }

    private void searchAction() {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        // Leading and trailing spaces are trimmed; an empty box still refreshes, with an empty
        // keyword.
        myViewModel.keyWord = TextViewUtils.getTextString(binding.etSearch).trim();
        binding.refreshLayout.autoRefresh();
    }


    @Override
    protected String getEmptyString() {
        return "没有找到相关数据";
    }


    public static final class MyViewModel extends BaseViewModel {
        /**
         * Starts empty, not null, so a request made before any search sends an empty keyword.
         */
        public String keyWord = "";
        public Integer departmentId;

        @Override
        protected Call<Model<PageModel<TradePageModel>>> doGetTradePage(final int pageNumber) {

            TradePageParam param = new TradePageParam();

            param.setKeyword(keyWord);
            param.setPageNumber(pageNumber);
            param.setPageSize(15);
            param.deptId = departmentId;

            return HttpService.getBrokerRetrofitService().getTradePage(param);
        }
    }

}
