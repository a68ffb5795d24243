/*
 * Searches agents by keyword in a paged list, optionally limited to one department, and lets the
 * user toggle commission display and app display, open a review screen or reinstate an agent. A
 * keyboard submit, pull-to-refresh and load-more all go through searchAgent to the nested view
 * model. The view model posts HTTP results into LiveData fields that initObserver watches. Toggles
 * change the row at once and are reverted when the server reports failure. Three queues pair each
 * toggle or reinstate tap with its later result, first in first out, so results are matched to
 * taps in the order the requests were issued.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentManageBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.AgentManageOperateParam;
import cn.calmeto.http.param.AgentManageParam;
import cn.calmeto.http.param.IdStringParam;
import cn.calmeto.http.param.UpdataShowCommissionParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAgentManagerSearchBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.statusBar.StatusBarHelper;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;

public class AgentManagerSearchActivity extends DefActivity {
    /**
     * Intent extra key for the department id; start writes it and beforeInitView reads it back.
     */
    private static final String KEY_DEPT_ID = "KEY_DEPT_ID";

    private ActivityAgentManagerSearchBinding binding;
    private AgentManageSearchViewModel searchViewModel;
    private BaseQuickAdapter<AgentManageBean, BaseViewHolder> mAdapter;

    /**
     * Page number of the last successful search result, 0 until one arrives; load-more asks for
     * the page after it.
     */
    private int currentPageNumber = 0;
    /**
     * Rows whose commission switch was flipped and whose server result has not come back yet,
     * oldest first; the commission observer polls one entry per finished result to know which row
     * to revert.
     */
    private final LinkedList<AgentManageBean> opShowCommissionDeque = new LinkedList<>();
    /**
     * Same pairing as the commission queue, used for the app display switch and its observer.
     */
    private final LinkedList<AgentManageBean> opAppDisplayDeque = new LinkedList<>();
    /**
     * Rows waiting for a reinstate result; the operate observer polls one entry per finished
     * request and, on success, marks that row as status 1.
     */
    private final LinkedList<AgentManageBean> opReinstatedDeque = new LinkedList<>();
    /**
     * Becomes true once the empty-data view is installed, so the placeholder is created only once,
     * on the first non-null search result, and not before any search has run.
     */
    private boolean isSetEmptyView = false;

    /**
     * Department filter; -1 or any other value not above 0 becomes a null dept id in the request,
     * so the search covers all departments.
     */
    private int theDeptId = -1;

    /**
     * Opens the search screen; pass a non-positive deptId to search without a department filter.
     */
    public static void start(Context context, int deptId) {
        Intent intent = new Intent(context, AgentManagerSearchActivity.class);
        intent.putExtra(KEY_DEPT_ID, deptId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAgentManagerSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initStatusBar() {
        // The white status bar colour is set only when light mode was applied, which is a positive
        // return value; dark status bar icons are requested afterwards in every case.
        int lightMode = StatusBarHelper.statusBarLightMode(this);
        if (lightMode > 0) {
            StatusBarHelper.setWindowStatusBarColor(this, 0xFFFFFFFF);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // Both values must exist before initView runs, because searchAgent returns false while the
        // view model is still null.
        searchViewModel = getActivityScopeViewModel(AgentManageSearchViewModel.class);
        theDeptId = getIntent().getIntExtra(KEY_DEPT_ID, -1);
    }

    @Override
    public void initView() {
        super.initView();
        binding.vBack.setOnClickListener(v -> {
            // A tap rejected by the debounce helper is ignored, so repeated taps do not close the
            // screen twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search from the keyboard always restarts at page 1; returning true tells the
                // editor that the action was handled.
                return searchAgent(1);
            }
            return false;
        });

        initRecyclerAndAdapter();
        initRefreshLayout();
        initObserver();

        // The keyboard opens on the search box straight away, and searchAgent hides it again when
        // a search starts.
        SoftKeyBoardListener.showKeyboard(binding.etSearch);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                searchAgent(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载更多
                int current = Math.max(currentPageNumber, 1);
                // Flooring at 1 keeps the requested page at 2 or above; for example, after page 3
                // has loaded, current is 3 and page 4 is requested.
                searchAgent(current + 1);
            }
        });
    }

    private void initRecyclerAndAdapter() {
        // 初始化RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, rows that are redrawn through setData after a toggle update
        // without a change animation.
        binding.recyclerView.setItemAnimator(null);

        // 初始化适配器
        (mAdapter = new BaseQuickAdapter<AgentManageBean, BaseViewHolder>(R.layout.item_agent_manage_search) {
            @Override
            protected void convert(BaseViewHolder holder, AgentManageBean item) {
                AppImageUtil.loadHeadRadio((ImageView) holder.getView(R.id.iv_head), item.getHeadImage());

                // 设置经纪人名称和手机号，高亮搜索关键字
                int colorThemeWeak50 = ContextCompat.getColor(getContext(), R.color.theme_color);
                // The highlight key is read from the search box each time a row is bound, not
                // taken from the whitespace-stripped key that was sent.
                String keyStr = TextViewUtils.getTextString(binding.etSearch);
                SpanUtils.with((TextView) holder.getView(R.id.tv_name))
                        .append(item.getAgentName())
                        .highLightText(keyStr, colorThemeWeak50)
                        .create();
                SpanUtils.with((TextView) holder.getView(R.id.tv_phone))
                        .append(item.getAccount())
                        .highLightText(keyStr, colorThemeWeak50)
                        .create();

                // The call button is hidden when there is no account, because the account is the
                // number that gets dialed.
                holder.setGone(R.id.tv_call, TextUtils.isEmpty(item.getAccount()));
                holder.setText(R.id.tv_shop_name, item.getDeptName());

                // 设置是否展示佣金标识
                TextView tvCommissionLabel = holder.getView(R.id.tv_commission_label);
                // 设置是否外显标签
                TextView tvExposureLabel = holder.getView(R.id.tv_exposure_label);
                // 设置逻辑按钮
                TextView tvOperate = holder.getView(R.id.tv_operate);

                int status = item.getStatus();
                // Both switches appear only for status 1 or 2, and the commission switch is also
                // hidden for role 2; for example, a role 2 agent with status 1 shows only the app
                // display switch.
                boolean isCommissionStatusShow = item.getRole() != 2 && (status == 1 || status == 2);
                boolean isAppDisplayStatusShow = status == 1 || status == 2;
                holder.setVisible(R.id.iv_switch_commission, isCommissionStatusShow);
                holder.setVisible(R.id.tv_commission_label, isCommissionStatusShow);
                holder.setVisible(R.id.iv_switch_exposure, isAppDisplayStatusShow);
                holder.setVisible(R.id.tv_exposure_label, isAppDisplayStatusShow);

                // The switch image and label colour follow the row's current flag, which the click
                // handler flips before asking for this redraw.
                if (item.isShowCommission()) {
                    holder.setImageResource(R.id.iv_switch_commission, R.drawable.img_switch_open);
                    tvCommissionLabel.setTextColor(getContext().getResources()
                            .getColor(R.color.theme_color));
                } else {
                    holder.setImageResource(R.id.iv_switch_commission, R.drawable.img_switch_close);
                    tvCommissionLabel.setTextColor(getContext().getResources()
                            .getColor(R.color.color_666666));
                }

                if (item.isAppDisplay()) {
                    holder.setImageResource(R.id.iv_switch_exposure, R.drawable.img_switch_open);
                    tvExposureLabel.setTextColor(getContext().getResources()
                            .getColor(R.color.theme_color));
                } else {
                    holder.setImageResource(R.id.iv_switch_exposure, R.drawable.img_switch_close);
                    tvExposureLabel.setTextColor(getContext().getResources()
                            .getColor(R.color.color_666666));
                }

                // The operate button is hidden for status 1, 4, 5 and 6. Status 2 shows the review
                // label and opens the audit screen, while status 3 shows the reinstate label and
                // sends the reinstate request.
                if (status == 1 || status == 4 || status == 5 || status == 6) {
                    tvOperate.setVisibility(View.GONE);
                } else {
                    tvOperate.setVisibility(View.VISIBLE);
                    if (status == 2) {
                        tvOperate.setText("审核");
                    } else if (status == 3) {
                        tvOperate.setText("复职");
                    }
                }

                TextView tvStatus = holder.getView(R.id.tv_status);
                String statusString = item.getStatusString();
                // The status text view is shown only when the server sends a non-empty status
                // string.
                if (!TextUtils.isEmpty(statusString)) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(statusString);
                } else {
                    tvStatus.setVisibility(View.GONE);
                }
            }
        }).addChildClickViewIds(R.id.tv_operate, R.id.tv_call, R.id.tv_phone, R.id.iv_switch_commission,
                R.id.iv_switch_exposure);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Object itemObject = adapter.getItem(position);
            // Child clicks on anything other than an agent row are ignored.
            if (!(itemObject instanceof AgentManageBean)) {
                return;
            }

            AgentManageBean item = (AgentManageBean) itemObject;

            if (view.getId() == R.id.tv_operate) {
                if (item.getStatus() == 2) {
                    AgentAuditActivity.start(getActivity(), item);
                } else if (item.getStatus() == 3) {
                    // 复职
                    opReinstatedDeque.addLast(item);
                    // The row is queued before the request is issued, so the observer finds it
                    // when the result arrives; edit type 3 is the value this screen sends for
                    // reinstating.
                    searchViewModel.AgentManageOperate(item.getAgentId(), 3);
                }
            } else if (view.getId() == R.id.tv_call || view.getId() == R.id.tv_phone) {
                // 通话
                AppCallPhoneHelper.callRealPhone(getActivity(), item.getAccount());
            } else if (view.getId() == R.id.iv_switch_commission) {
                // 是否展示佣金
                opShowCommissionDeque.addLast(item);
                // The switch flips locally and the row is redrawn before the request goes out, and
                // the new flag is the value sent; the commission observer flips it back if the
                // request fails.
                item.setShowCommission(!item.isShowCommission());
                mAdapter.setData(position, item);

                searchViewModel.updateAgentCommissionStatus(item.getAgentId(), item.isShowCommission());
            } else if (view.getId() == R.id.iv_switch_exposure) {
                // 外显设置
                opAppDisplayDeque.addLast(item);
                // The app display switch uses the same flip-first approach: the row changes at
                // once and the app display observer flips it back on failure.
                item.setAppDisplay(!item.isAppDisplay());
                mAdapter.setData(position, item);

                searchViewModel.updateAppDisplayStatus(item.getAgentId(), item.isAppDisplay());
            }
        });

        binding.recyclerView.setAdapter(mAdapter);
    }

    private boolean searchAgent(int pageNumber) {
        // Returns false while setup is incomplete, so the editor listener treats the keyboard
        // action as unhandled.
        if (searchViewModel == null || binding == null) {
            return false;
        }

        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        // The key is trimmed and has all inner whitespace removed, so " ab c " is sent as "abc";
        // an empty box still sends a search with an empty key.
        String keyStr = TextViewUtils.getTextString(binding.etSearch)
                .trim()
                .replaceAll("\\s+", "");

        searchViewModel.searchAgent(keyStr, pageNumber, theDeptId);
        return true;
    }

    private void processSearchResult(PageModel<AgentManageBean> data) {
        if (data == null) {
            return;
        }

        if (!isSetEmptyView) {
            this.isSetEmptyView = true;
            final NoneDataView emptyView = new NoneDataView(getActivity());
            emptyView.setNoneText("暂无搜索内容");
            emptyView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
            mAdapter.setEmptyView(emptyView);
        }

        // Saved from the server's reply, not from the requested page, so load-more continues from
        // whatever page actually came back.
        currentPageNumber =  data.getCurrent();

        List<AgentManageBean> records = data.getRecords();
        // Page 1 or lower replaces the whole list. A later page drops records that the list
        // already contains, as judged by the bean's equals, before appending, so a record returned
        // on two pages shows up once.
        if (data.getCurrent() <= 1) {
            mAdapter.setList(records);
        } else {
            Iterator<AgentManageBean> iterator = records.iterator();
            while (iterator.hasNext()) {
                AgentManageBean item = iterator.next();
                if (mAdapter.getData().contains(item)) {
                    iterator.remove();
                }
            }
            mAdapter.addData(records);
        }

        // Load-more stays on while the server total exceeds the rows shown; for example, with a
        // total of 45, it is still on after two pages of 20 (40 rows) and turns off after the
        // third page brings the list to 45.
        binding.refreshLayout.setEnableLoadMore(data.getTotal() > mAdapter.getData().size());
    }

    private void initObserver()  {
        searchViewModel.searchResultData.observe(this, result -> {
            // The default load handling sees every emission, including null and loading states,
            // before the checks below.
            handleDefaultLoad(result);

            // The refresh and load-more indicators stop on any non-loading state, whether success
            // or failure, so a failed request does not leave them running.
            if (result == null || !result.isLoad()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (result != null && result.isSuccess()) {
                processSearchResult(result.getData());
            }
        });

        searchViewModel.resultUpdateShowCommission.observe(this, result -> {
            if (result == null) {
                return;
            }
            // Loading emissions are skipped so that exactly one queue entry is polled for each
            // finished request.
            if (result.isLoad()) {
                return;
            }

            // An empty queue means no tap is waiting for this result, so there is nothing to
            // revert.
            AgentManageBean item = opShowCommissionDeque.poll();
            if (item == null) {
                return;
            }

            if (!result.isSuccess()) {
                toast(TextUtils.isEmpty(result.getMsg()) ? "切换失败，请重试" : result.getMsg());
                // On failure the flag returns to its value before the tap, and the row is redrawn
                // only if it is still in the list; getItemPosition is negative after a new search
                // has replaced the rows.
                item.setShowCommission(!item.isShowCommission());
                int itemPosition = mAdapter.getItemPosition(item);
                if (itemPosition >= 0) {
                    mAdapter.setData(itemPosition, item);
                }
            }
        });

        searchViewModel.resultUpdateAppDisplay.observe(this, result -> {
            if (result == null) {
                return;
            }
            if (result.isLoad()) {
                return;
            }

            AgentManageBean item = opAppDisplayDeque.poll();
            if (item == null) {
                return;
            }

            if (!result.isSuccess()) {
                toast(TextUtils.isEmpty(result.getMsg()) ? "切换失败，请重试" : result.getMsg());
                // Same revert as for the commission switch: the flag is restored and the row is
                // redrawn only when it is still present.
                item.setAppDisplay(!item.isAppDisplay());
                int itemPosition = mAdapter.getItemPosition(item);
                if (itemPosition >= 0) {
                    mAdapter.setData(itemPosition, item);
                }
            }
        });

        searchViewModel.resultAgentManageOperate.observe(this, result -> {
            handleDefaultLoad(result);

            if (result == null || result.isLoad()) {
                return;
            }

            // 每个完成的请求都取出对应的条目，失败时也要出队
            AgentManageBean item = opReinstatedDeque.poll();

            Boolean data = result.getData();
            // The request counts as failed unless it succeeded and its data is exactly true; the
            // toast falls back to a default message when the server message is empty.
            if (!result.isSuccess() || data == null || !data) {
                toast(TextUtils.isEmpty(result.getMsg()) ? "操作失败，请重试" : result.getMsg());
                return;
            }

            if (item == null) {
                return;
            }

            // Status 1 makes convert hide the operate button and show the switches, so the
            // reinstated row changes to its active look.
            item.setStatus(1);
            int itemPosition = mAdapter.getItemPosition(item);
            if (itemPosition >= 0) {
                mAdapter.setData(itemPosition, item);
            }
        });
    }



    public static class AgentManageSearchViewModel extends ViewModel {
        /**
         * Number of records asked for per page in every search request.
         */
        private final int PAGE_SIZE = 20;
        /**
         * Each LiveData field is fed by one request method below and observed by the activity;
         * search results go through the page model, and the other three carry operation results.
         */
        public final MutableLiveData<HttpResult<PageModel<AgentManageBean>>> searchResultData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Boolean>> resultUpdateShowCommission = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Integer>> resultUpdateAppDisplay = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Boolean>> resultAgentManageOperate = new MutableLiveData<>();

        public void searchAgent(String searchKey, int pageNumber, int theDeptId) {
            HttpService.executeHttp(() -> {
                // A loading state is posted before the call is built, which lets the activity's
                // observers tell a pending request apart from a finished one.
                HttpUtil.sendLoad(searchResultData);

                AgentManageParam param = new AgentManageParam();
                param.setKey(searchKey);
                param.setPageNumber(pageNumber);
                // A department id that is not positive is sent as null, which removes the
                // department filter.
                Integer newDeptId = theDeptId > 0 ? Integer.valueOf(theDeptId) : null;
                param.setDeptId(newDeptId);
                param.setPageSize(PAGE_SIZE);

                Call call = HttpService.getBrokerRetrofitService().searchAgent(param);
                HttpUtil.sendResult(searchResultData, call);
            });
        }

        /**
         * The edit type is passed through unchanged; this screen calls it only with 3, for
         * reinstate.
         */
        public void AgentManageOperate(String agentId, int editType) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultAgentManageOperate);

                AgentManageOperateParam param = new AgentManageOperateParam();
                param.setAgentId(agentId);
                param.setEditType(editType);
                Call call = HttpService.getBrokerRetrofitService().getAgentManageOperate(param);
                HttpUtil.sendResult(resultAgentManageOperate, call);
            });
        }

        public void updateAgentCommissionStatus(String agentId, boolean isShow) {
            HttpService.executeHttp(() -> {
                UpdataShowCommissionParam param = new UpdataShowCommissionParam();
                param.agentId = agentId;
                // The commission flag is sent as 1 for shown and 0 for hidden.
                param.showCommission = isShow ? 1 : 0;
                Call call = HttpService.getBrokerRetrofitService().updateShowCommission(param);
                HttpUtil.sendResult(resultUpdateShowCommission, call);
            });
        }

        public void updateAppDisplayStatus(String agentId, boolean isOpen) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultUpdateAppDisplay);

                // The request carries only the agent id.
                IdStringParam param = new IdStringParam(agentId);
                Call call = HttpService.getBrokerRetrofitService().updateAppDisplay(param);
                HttpUtil.sendResult(resultUpdateAppDisplay, call);
            });
        }
    }
}
