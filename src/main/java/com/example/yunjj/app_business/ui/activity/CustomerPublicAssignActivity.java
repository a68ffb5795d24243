/*
 * Lets the user pick one agent from a paged, searchable list, then either assigns a public pool
 * customer to that agent or hands the chosen agent back to the caller. The choice between those
 * two outcomes is fixed at launch by the NEED_RETURN_DATA extra. The selected row index lives in
 * the view model's selectPosition LiveData, with -1 meaning none. The list adapter, item clicks
 * and the assign button all read and write that value, and an observer recolours the assign button
 * from it. Assignment runs as two chained requests: an existence check, then the assignment
 * itself, with a confirm dialog between them when the check returns code 6701.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentManageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCustomerPublicAssignBinding;
import com.example.yunjj.app_business.databinding.ItemRecyclerPublicPoolCustomerAssignBinding;
import com.example.yunjj.app_business.viewModel.CustomerPublicAssignViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.AgentSearchEditText;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 公客指派
 */
public class CustomerPublicAssignActivity extends DefActivity {

    public static final String NEED_RETURN_DATA = "need_return_data";
    public static final String RETURN_DATA = "RETURN_DATA";
    public static final String DEF_AGENT_ID = "def_agent_id";
    public static final String KEY_POOL_ID = "key_pool_Id";
    public static final String KEY_CUSTOMER_ID = "key_customer_Id";
    public static final String KEY_DEPT_ID = "key_dept_Id";


    /**
     * When true, tapping assign returns the selected agent through RETURN_DATA instead of sending
     * any assignment request.
     */
    private boolean needReturnSelectData = false;
    /**
     * Agent id to preselect. It is cleared to "" once that agent's row has been selected or
     * clicked, so the preselection is applied at most once.
     */
    private String defAgentId;

    private ActivityCustomerPublicAssignBinding binding;

    private CustomerPublicAssignViewModel viewModel;

    private BaseQuickAdapter<AgentManageBean, BindingViewHolder<ItemRecyclerPublicPoolCustomerAssignBinding>> mAdapter;

    /**
     * Uses the logged-in broker's department as deptId. The argument order differs from the
     * five-argument overload below, where customerId comes before requestCode.
     */
    public static void start(Activity activity, String poolId, int requestCode, int customerId) {
        int departmentId = AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId();
        start(activity, departmentId, poolId, customerId, requestCode);
    }

    public static void start(Activity activity, int deptId, String poolId, int customerId, int requestCode) {
        Intent intent = new Intent(activity, CustomerPublicAssignActivity.class);
        intent.putExtra(KEY_DEPT_ID, deptId);
        intent.putExtra(KEY_POOL_ID, poolId);
        intent.putExtra(KEY_CUSTOMER_ID, customerId);
        intent.putExtra(NEED_RETURN_DATA, false);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends no pool, customer or department extras. In this mode the screen only returns a chosen
     * agent, so the assignment requests are never made.
     */
    public static void startForResult(Activity activity, int requestCode, String agentId) {
        Intent intent = new Intent(activity, CustomerPublicAssignActivity.class);
        intent.putExtra(NEED_RETURN_DATA, true);
        if (agentId != null) {
            intent.putExtra(DEF_AGENT_ID, agentId);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerPublicAssignBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = this.getActivityScopeViewModel(CustomerPublicAssignViewModel.class);
        // Starts with no selection; the click handlers compare against -1 and unbox this value, so
        // it must be set before any of them run.
        viewModel.selectPosition.setValue(-1);
        if (getIntent() != null) {
            // If the extra is absent, the department falls back to the logged-in broker's, and
            // customerId falls back to 0.
            viewModel.deptId = getIntent().getIntExtra(KEY_DEPT_ID, AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());
            viewModel.poolId = getIntent().getStringExtra(KEY_POOL_ID);
            viewModel.customerId = getIntent().getIntExtra(KEY_CUSTOMER_ID, 0);
            needReturnSelectData = getIntent().getBooleanExtra(NEED_RETURN_DATA, false);
            defAgentId = getIntent().getStringExtra(DEF_AGENT_ID);
        }

        StatusHeightUtil.setPaddingSmart(this, binding.getRoot());
        binding.refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is off, so paging only moves forward. Each load-more asks for the page
        // after the one last reported by the server in the list observer.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.getAgentManage(viewModel.pageNumber + 1);
        });

        binding.tvAssign.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (viewModel.selectPosition.getValue() == -1) {
                AppToastUtil.toast("请选择一位经纪人");
                return;
            }
            // The index is an adapter position, so it is only valid against the list currently
            // shown. Every reload path resets it to -1 first.
            AgentManageBean data = mAdapter.getItem(viewModel.selectPosition.getValue());
            if (needReturnSelectData) {
                Intent intent = new Intent();
                intent.putExtra(RETURN_DATA, data);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                viewModel.agentId = data.getAgentId();
                // Only starts the existence check. The actual assignment is triggered from the
                // agentCrmPubPoolCheckExist observer.
                viewModel.agentCrmPubPoolCheckExist(viewModel.customerId, "", viewModel.agentId);
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only records the key; typing alone does not search. A search runs on the IME
                // search action or on delete.
                viewModel.searchKey = s == null ? "" : s.toString();
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Resets the page counter and the selection before reloading, because the old
                // positions refer to the previous result list.
                viewModel.pageNumber = 1;
                viewModel.selectPosition.setValue(-1);
                viewModel.getAgentManage();
                DensityUtil.hideKeyBoard(v.getContext(), v);
            }
            return false;
        });

        binding.etSearch.onSearchClickListener = new AgentSearchEditText.OnSearchClickListener() {
            @Override
            public void onDelete() {
                viewModel.pageNumber = 1;
                viewModel.selectPosition.setValue(-1);
                viewModel.searchKey = "";
                viewModel.getAgentManage();
            }
        };

        binding.imgBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            finish();
        });

        // Layout id 0 is never inflated, because onCreateDefViewHolder is overridden to inflate
        // through view binding.
        mAdapter = new BaseQuickAdapter<AgentManageBean, BindingViewHolder<ItemRecyclerPublicPoolCustomerAssignBinding>>(0) {

            @Override
            protected BindingViewHolder<ItemRecyclerPublicPoolCustomerAssignBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                ItemRecyclerPublicPoolCustomerAssignBinding vb = ItemRecyclerPublicPoolCustomerAssignBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new BindingViewHolder<>(vb);
            }

            @Override
            protected void convert(BindingViewHolder<ItemRecyclerPublicPoolCustomerAssignBinding> holder, AgentManageBean item) {

                ItemRecyclerPublicPoolCustomerAssignBinding itemBinding = holder.binding;
                AppImageUtil.loadHead(itemBinding.ivAvatar, item.getHeadImage());
                // The current selection wins. Otherwise, while nothing is selected and a default
                // agent is pending, the first bound row with that agent id becomes the selection.
                // For example, with defAgentId "12", the row for agent "12" at position 3 sets
                // selectPosition to 3 and clears defAgentId.
                if (holder.getBindingAdapterPosition() == viewModel.selectPosition.getValue()) {
                    itemBinding.ivSelect.setImageResource(R.drawable.ic_public_assign_selected);
                } else if (viewModel.selectPosition.getValue() == -1 && !TextUtils.isEmpty(defAgentId)) {
                    if (TextUtils.equals(defAgentId, item.getAgentId())) {
                        // Setting the LiveData here also triggers the selectPosition observer, so
                        // the assign button turns active without any click.
                        viewModel.selectPosition.setValue(holder.getBindingAdapterPosition());
                        defAgentId = "";
                        itemBinding.ivSelect.setImageResource(R.drawable.ic_public_assign_selected);
                    } else {
                        itemBinding.ivSelect.setImageResource(R.drawable.ic_public_assign_unselected);
                    }
                } else {
                    itemBinding.ivSelect.setImageResource(R.drawable.ic_public_assign_unselected);
                }
                itemBinding.tvName.setText(item.getAgentName());
                itemBinding.tvNumber.setText(item.getAccount());
            }
        };

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Tapping the selected row again deselects it. Otherwise the old and new rows are both
            // rebound so that only one shows the selected icon.
            if (viewModel.selectPosition.getValue() == position) {
                viewModel.selectPosition.setValue(-1);
                mAdapter.notifyItemChanged(position);
            } else {
                // A click on the still-pending default agent only drops the default and rebinds
                // that row. It does not change selectPosition.
                if (TextUtils.equals(mAdapter.getItem(position).getAgentId(), defAgentId)) {
                    defAgentId = "";
                    mAdapter.notifyItemChanged(position);
                } else {
                    int oldPosition = viewModel.selectPosition.getValue();
                    viewModel.selectPosition.setValue(position);
                    mAdapter.notifyItemChanged(oldPosition);
                    mAdapter.notifyItemChanged(viewModel.selectPosition.getValue());
                }
            }

        });
        mAdapter.setEmptyView(new NoneDataView(this));
        binding.recyclerView.setAdapter(mAdapter);
        // Guarded so the divider and spacing decorations do not stack if initView runs again on
        // the same RecyclerView.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            int dp15 = DensityUtil.dp2px(15);
            binding.recyclerView.addItemDecoration(new ItemDecorationLine.OnLineConfigs()
                    .leftSpace(DensityUtil.dp2px(42))
                    .lineMarginTop(dp15)
                    .build());
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds 15dp above and below every item, which matches the divider's 15dp top
                    // margin.
                    outRect.top = dp15;
                    outRect.bottom = dp15;
                }
            });
        }

        // Observers are registered before the first request, so its result is delivered to them.
        initObserve();
        viewModel.getAgentManage();
    }

    private void initObserve() {
        viewModel.getAgentManage.observe(this, resultState -> {
            handleDefaultLoad(resultState);
            // Loading states are handled by handleDefaultLoad alone; the list only changes on a
            // final result.
            if (resultState.isLoad()) {
                return;
            }
            if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }
            // A missing page or record list clears the list only when on page 1, so earlier pages
            // stay visible, and load-more is then switched off.
            if (resultState.getData() == null
                    || resultState.getData().getAgentManagePage() == null
                    || resultState.getData().getAgentManagePage().getRecords() == null) {
                //没有获取到经纪人列表
                if (viewModel.pageNumber == 1) {
                    mAdapter.setList(new ArrayList<>());
                }
                binding.refreshLayout.setEnableLoadMore(false);
                return;
            }
            //获取到经纪人列表
            List<AgentManageBean> records = resultState.getData().getAgentManagePage().getRecords();
            // The page counter follows the server's current page rather than the requested one.
            // For example, a load-more from page 1 requests page 2; if the reply has current 2,
            // its records are appended.
            viewModel.pageNumber = resultState.getData().getAgentManagePage().getCurrent();
            if (viewModel.pageNumber == 1) {
                mAdapter.setList(records);
                binding.refreshLayout.setEnableLoadMore(true);
            } else {
                mAdapter.addData(records);
            }
            // An empty page means there is nothing further to load, so load-more is disabled.
            if (records.isEmpty()) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        });

        viewModel.agentCrmPubPoolCheckExist.observe(this, resultState -> {
            // Code 6701 skips the default handling and only hides the loading indicator, because
            // that code is answered with the confirm dialog below.
            if (resultState.getCode() != 6701) {
                handleDefaultLoad(resultState);
            } else {
                LoadingUtil.hide();
            }
            if (resultState.isLoad()) {
                return;
            }
            // A true result assigns right away. A 6701 result with a message asks the user to
            // confirm first, and assigns only if the right button is pressed.
            if (resultState.isSuccess() && resultState.getData()) {
                viewModel.agentCrmPubPoolAssigned();
            } else if (!TextUtils.isEmpty(resultState.getMsg()) && resultState.getCode() == 6701) {
                CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog(resultState.getMsg());
                commonConfirmDialog.setRightButtonClickListener(v -> {
                    viewModel.agentCrmPubPoolAssigned();
                });
                commonConfirmDialog.show(getSupportFragmentManager(), "CommonConfirmDialog");
            }
        });

        viewModel.agentCrmPubPoolAssigned.observe(this, resultState -> {
            handleDefaultLoad(resultState);
            if (resultState.isLoad()) {
                return;
            }
            // Success requires a non-null, non-zero result. Only then does the screen report
            // RESULT_OK and close, so the caller can refresh.
            if (resultState.isSuccess() && resultState.getData() != null && resultState.getData() != 0) {
                AppToastUtil.toast("已指派");
                setResult(RESULT_OK);
                finish();
            }
        });

        viewModel.selectPosition.observe(this, integer -> {
            // Repaints the assign button whenever the selection changes, including the change made
            // by the adapter when it preselects the default agent.
            if (integer == -1) {
                binding.tvAssign.setBackgroundColor(Color.parseColor("#F2F2F2"));
                binding.tvAssign.setTextColor(Color.parseColor("#666666"));
            } else {
                binding.tvAssign.setBackgroundColor(getColor(R.color.theme_color));
                binding.tvAssign.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });


    }
}
