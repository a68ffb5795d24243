/*
 * One screen with two modes, chosen by an intent extra. Search mode shows a text input. Filter
 * mode shows a title and a filter icon, adds ReportAndVisitFragment, and opens the filter popup at
 * once. Both modes drive the results only through the activity-scoped
 * ReportFilterOrSearchViewModel. They write the keyword, dates or status list into it and then
 * post true on request, and they post clearSearchPager when the input is emptied. Default filter
 * names from the intent preselect options the first time the popup is built.
 */
package com.example.yunjj.app_business.ui.activity.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CommonFilterNode;
import com.example.yunjj.app_business.databinding.ActivityReportFilterOrSearchBinding;
import com.example.yunjj.app_business.ui.fragment.deal.ReportAndVisitFragment;
import com.example.yunjj.app_business.view.CommonFilterPopup;
import com.example.yunjj.app_business.viewModel.deal.ReportFilterOrSearchViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;

import razerdp.util.KeyboardUtils;

/**
 * @Description: 报备及到访 ---- 筛选，搜索页面
 */
public class ReportFilterOrSearchActivity extends DefActivity implements View.OnClickListener {

    private ActivityReportFilterOrSearchBinding binding;
    private CommonFilterPopup popup;

    private static final String KEY_TYPE = "key_type";

    /**
     * Values stored under KEY_TYPE to choose the screen mode.
     */
    private static final String TYPE_SEARCH = "search";
    private static final String TYPE_FILTER = "filter";

    private static final String KEY_DEF_FILTER_NAMES = "key_def_filter_names";

    private String[] defSelectFilterNames;

    private ReportFilterOrSearchViewModel viewModel;

    public static void startWithSearch(FragmentActivity context) {
        Intent intent = new Intent(context, ReportFilterOrSearchActivity.class);
        intent.putExtra(KEY_TYPE, TYPE_SEARCH);
        context.startActivity(intent);
    }

    /**
     * Names are stored only when the array is non-empty. Otherwise getStringArrayExtra returns
     * null and no preselection happens.
     */
    public static void startWithFilter(FragmentActivity context, String[] defFilterNames) {
        Intent intent = new Intent(context, ReportFilterOrSearchActivity.class);
        intent.putExtra(KEY_TYPE, TYPE_FILTER);
        if (defFilterNames != null && defFilterNames.length > 0) {
            intent.putExtra(KEY_DEF_FILTER_NAMES, defFilterNames);
        }
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityReportFilterOrSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = getActivityScopeViewModel(ReportFilterOrSearchViewModel.class);

        StatusBarUtil.setLightMode(this);

        StatusHeightUtil.setMargin(this, binding.rlToolbar);

        // Any value other than TYPE_FILTER, including a missing extra, leads to search mode below.
        viewModel.type = getIntent().getStringExtra(KEY_TYPE);

        defSelectFilterNames = getIntent().getStringArrayExtra(KEY_DEF_FILTER_NAMES);


        // 绑定监听
        bindListener();

        if (TYPE_FILTER.equals(viewModel.type)) {
            binding.ivFilter.setVisibility(View.VISIBLE);
            binding.tvToolBarTitle.setVisibility(View.VISIBLE);
            binding.rlSearchInput.setVisibility(View.GONE);

            // These steps run only on first creation. After recreation the fragment manager
            // restores the fragment, and the popup is not reopened.
            if (savedInstanceState == null) {
                String tag = "ReportAndVisitFragment";
                // The fragment is added only if none is found under this tag, so it is never added
                // twice.
                if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
                    ReportAndVisitFragment.start(this, null);
                }

                // The click goes through onClick, which builds the popup on first use and shows
                // it.
                binding.ivFilter.performClick();
            }
        } else {
            binding.ivFilter.setVisibility(View.GONE);
            binding.tvToolBarTitle.setVisibility(View.GONE);
            binding.rlSearchInput.setVisibility(View.VISIBLE);

            // Showing the keyboard only on first creation avoids raising it again after a
            // configuration change.
            binding.etSearch.setFocusable(true);
            if (savedInstanceState == null) {
                SoftKeyBoardListener.showKeyboard(binding.etSearch);
            }
        }

    }

    private void bindListener() {

        binding.ivBack.setOnClickListener(this);

        binding.ivFilter.setOnClickListener(this);
        binding.tvSearchIcon.setOnClickListener(this);

        // The keyboard's search action runs the same path as the search icon.
        binding.etSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toSearch();
                return true;
            }
            return false;
        });

        // 搜索输入框内容发生变化
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s) {
                    // The plain keyWord field tracks every edit, trimmed. The keyword LiveData
                    // changes only when a search is submitted.
                    viewModel.keyWord = s.toString().trim();
                    // s为空时将搜索文本置空
                    if (TextUtils.isEmpty(viewModel.keyWord)) {
                        // Text that is empty or only whitespace posts clearSearchPager, so the
                        // results can be cleared without a search.
                        viewModel.clearSearchPager.postValue(true);
                    }
                }

            }
        });


    }

    // 搜索
    private void toSearch() {
        // The text is trimmed, so input that is only whitespace counts as empty.
        String searchText = TextViewUtils.getTextString(binding.etSearch).trim();

        // An empty query shows a toast and sends nothing.
        if (TextUtils.isEmpty(searchText)) {
            AppToastUtil.toast("请输入搜索内容");
            return;
        }

        viewModel.keyword.setValue(searchText);

        String tag = "ReportAndVisitFragment";
        // The first search creates the fragment with the text. Later searches only update keyword
        // and post request on the existing fragment.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            ReportAndVisitFragment.start(this, searchText);
        } else {
            viewModel.request.postValue(true);
        }

        // The keyboard is closed after a submitted search, but not after an empty one, which
        // returns early.
        KeyboardUtils.close(binding.etSearch);
    }

    @Override
    public void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        int id = view.getId();

        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvSearchIcon) {
            toSearch();
        } else if (id == R.id.ivFilter) {
            // The popup is built once and reused, so its selections stay between openings.
            if (popup == null) {
                initFilterPopup();
            }
            // The popup is anchored to the toolbar.
            popup.showPopupWindow(binding.rlToolbar);
        }

    }

    private void initFilterPopup() {
        popup = new CommonFilterPopup(this, CommonFilterPopup.getReportFilterList());
        // Runs each time the popup reports its selected nodes. It rebuilds every filter value from
        // that selection alone.
        popup.setOnSelectedStringsListener((basePopupWindow, filters) -> {

            // A new list on each confirm, so statuses from an earlier selection do not carry over.
            ArrayList<Integer> statusList = new ArrayList<>();
            // 未选时间时清空日期
            viewModel.startDate.setValue("");
            viewModel.endDate.setValue("");

            for (CommonFilterNode node : filters) {
                // Time ids 1 to 4 set both dates as yyyy-MM-dd; "today" gives the same date for
                // start and end. Dates are cleared before the loop, so without a time option
                // no date range is sent. Unknown parent types are ignored.
                if (node.parentType == 1) {
                    // 时间
                    if (node.id == 1) {
                        // 今天
                        viewModel.startDate.setValue(TimeUtil.millis2String(TimeUtil.getNowMills(), "yyyy-MM-dd"));
                        viewModel.endDate.setValue(TimeUtil.millis2String(TimeUtil.getNowMills(), "yyyy-MM-dd"));
                    } else if (node.id == 2) {
                        // 本周
                        viewModel.startDate.setValue(TimeUtil.millis2String(TimeUtil.getTimeOfWeekStart(), "yyyy-MM-dd"));
                        viewModel.endDate.setValue(TimeUtil.millis2String(TimeUtil.getTimeOfWeekEnd(), "yyyy-MM-dd"));
                    } else if (node.id == 3) {
                        // 本月
                        viewModel.startDate.setValue(TimeUtil.millis2String(TimeUtil.getTimeOfMonthStart(), "yyyy-MM-dd"));
                        viewModel.endDate.setValue(TimeUtil.millis2String(TimeUtil.getTimeOfMonthEnd(), "yyyy-MM-dd"));
                    } else if (node.id == 4) {
                        // 今年
                        viewModel.startDate.setValue(TimeUtil.millis2String(TimeUtil.getTimeOfYearStart(), "yyyy-MM-dd"));
                        viewModel.endDate.setValue(TimeUtil.millis2String(TimeUtil.getTimeOfYearEnd(), "yyyy-MM-dd"));
                    }
                } else if (node.parentType == 2) {
                    // 报备状态
                    statusList.add(node.id);
                } else if (node.parentType == 3) {
                    // 报备状态
                    statusList.add(node.id);
                }
            }

            // Nodes of parent types 2 and 3 both add their ids to this one list. For example, this
            // month plus two status options gives the month's first and last dates and a list of
            // two ids. The list is set even when empty, and then request triggers a reload.
            viewModel.statusList.setValue(statusList);
            viewModel.request.postValue(true);

        });

        // Default names are applied only when the popup is first built, because initFilterPopup
        // runs only once.
        if (defSelectFilterNames != null) {
            popup.selectWithName(Arrays.asList(defSelectFilterNames), false);
        }
    }
}
