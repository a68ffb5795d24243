/*
 * Lets the user pick one agent from a department's agent list and hands the choice back to the
 * host activity. start adds the fragment to a container of the activity and pushes it onto the
 * back stack. initView reads the department id, the preselected agent id and a request code from
 * the arguments, then wires the listeners, list and observer, and finally asks MyViewModel to load
 * the list. MyViewModel posts both the loading state and the result into agentListData, which
 * fills the adapter. The selectedAgentId field is shared by the item rendering, the tap toggling
 * and the submit button. Submit posts the chosen MaintainerVO, tagged with the request code, to
 * the activity-scoped ExtraViewModel and closes the picker.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.MaintainerVO;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentShAgentListBinding;
import com.example.yunjj.app_business.databinding.ItemShAgentListBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.SwitchBaseFragment;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * 选择经纪人列表
 */
public class SelectAgentListFragment extends SwitchBaseFragment {

    private final static String KEY_DEF_SELECTED_ID = "key_def_selected_id";
    private final static String KEY_REQUEST_CODE = "key_request_code";
    private final static String KEY_INT_DEPT_ID = "key_dept_id";

    /**
     * Opens the picker with no preselected agent and request code 0.
     */
    public static void start(FragmentActivity activity, int container, int deptId) {
        start(activity, container, deptId, null);
    }

    /**
     * Opens the picker with a preselected agent and request code 0.
     */
    public static void start(FragmentActivity activity, int container, int deptId, String defaultSelectedAgentId) {
        start(activity, container, deptId, defaultSelectedAgentId, 0);
    }

    /**
     * @param defaultSelectedAgentId 默认选中的数
     * @see #start(FragmentActivity, int, int)
     */
    public static void start(FragmentActivity activity, int container, int deptId, String defaultSelectedAgentId, int requestCode) {
        // Does nothing when there is no activity to host the fragment.
        if (activity == null) {
            return;
        }
        SelectAgentListFragment fragment = new SelectAgentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INT_DEPT_ID, deptId);
        bundle.putString(KEY_DEF_SELECTED_ID, defaultSelectedAgentId);
        bundle.putInt(KEY_REQUEST_CODE, requestCode);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even after the activity's state has
        // been saved. addToBackStack lets back navigation remove the picker.
        activity.getSupportFragmentManager().beginTransaction()
                .add(container, fragment, "SelectAgentListFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private FragmentShAgentListBinding binding;
    private BaseVBindingQuickAdapter<MaintainerVO, ItemShAgentListBinding> mAdapter;
    private MyViewModel myViewModel;

    private ExtraViewModel extraViewModel;


    /**
     * A negative value means no department was given; initView then uses the logged-in broker's
     * department.
     */
    private int extraDeptId = -1;
    /**
     * The preselection passed in. Submit is only enabled for a choice that differs from it.
     */
    private String defAgentId;
    /**
     * The agent currently marked as chosen, or null when nothing is chosen; compared by agentId
     * everywhere.
     */
    private String selectedAgentId;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentShAgentListBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        StatusBarUtil.setLightMode(baseActivity);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // start always stores an int, so the fallback below runs only when a caller passes a
            // negative department id or there are no arguments.
            extraDeptId = arguments.getInt(KEY_INT_DEPT_ID, -1);
            defAgentId = arguments.getString(KEY_DEF_SELECTED_ID);
        }
        if (extraDeptId < 0) {
            extraDeptId = AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId();

        }
        // Starts with the preselected agent so that row renders as checked.
        selectedAgentId = defAgentId;
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);
        // Activity scope lets the code that opened the picker read selectedAgentData and
        // requestCode after this fragment is gone.
        extraViewModel = getActivityScopeViewModel(ExtraViewModel.class);
        if (arguments != null) {
            // Written onto the shared model each time the picker opens, so the latest opener's
            // code is the one attached to the result.
            extraViewModel.requestCode = arguments.getInt(KEY_REQUEST_CODE, 0);
        }
        initListener();
        initRecyclerView();
        initObserver();

        // Runs after initObserver so the loading state and the result both reach a registered
        // observer.
        myViewModel.getAgentList(extraDeptId);
    }

    private void initListener() {
        binding.topTitleView.setClickBackListener(() -> {
            finish();
            return true;
        });
        binding.tvSubmit.setOnClickListener(view -> {
            // Debounced: a repeated click that DebouncedHelper rejects is dropped.
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            if (!TextUtils.isEmpty(selectedAgentId)) {
                // Looks the selected id up in the loaded data. If it is not there, nothing is
                // posted, but the picker still closes.
                MaintainerVO selectedAgentVO = null;
                for (MaintainerVO data : mAdapter.getData()) {
                    if (Objects.equals(selectedAgentId, data.agentId)) {
                        selectedAgentVO = data;
                        break;
                    }
                }
                if (selectedAgentVO != null) {
                    // Tags the result so the receiver can tell which request it answers.
                    selectedAgentVO.requestCode = extraViewModel.requestCode;
                    extraViewModel.selectedAgentData.postValue(selectedAgentVO);
                }
                finish();
            } else {
                AppToastUtil.toast("请选择一个经纪人");
            }
        });
    }

    private void initRecyclerView() {
        (mAdapter = new BaseVBindingQuickAdapter<MaintainerVO, ItemShAgentListBinding>() {
            // The 50dp avatar size in pixels, passed as the target width and height for the
            // rounded-corner image load.
            private final int SIZE = DensityUtil.dp2px(50f);

            @Override
            protected void convert(MaintainerVO item, ItemShAgentListBinding binding, BaseViewHolder holder) {
                AppImageUtil.loadCorner(
                        binding.ivAvatar,
                        item.getHeadImageVM(),
                        R.drawable.default_head,
                        SIZE, SIZE,
                        6f, 6f, 6f, 6f);
                binding.tvName.setText(item.agentName);
                String role = "";
                // Role 1 and role 2 map to the two labels; any other value leaves the role empty
                // and hides its view.
                if (item.role == 1) {
                    role = "经纪人";
                } else if (item.role == 2) {
                    role = "店东";
                }
                binding.tvRole.setText(role);
                binding.tvRole.setVisibility(TextUtils.isEmpty(role) ? View.GONE : View.VISIBLE);
                binding.tvPhone.setText(item.phone);
                // Builds the department line: department "A" with brand "B" gives "A(B)", brand
                // alone gives "(B)", and neither gives an empty string.
                StringBuilder deptBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(item.deptName)) {
                    deptBuilder.append(item.deptName);
                }
                if (!TextUtils.isEmpty(item.brandName)) {
                    deptBuilder.append("(").append(item.brandName).append(")");
                }
                binding.tvBrand.setText(deptBuilder.toString());

                // The check mark follows selectedAgentId, so after a tap only the rows refreshed
                // below change their look.
                binding.viewSelected.setSelected(Objects.equals(selectedAgentId, item.agentId));
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Finds the row of the previous selection before it changes, so that row can be
            // redrawn unchecked.
            Integer oldPosition = null;
            Boolean canSubmit = false;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (Objects.equals(selectedAgentId, mAdapter.getItem(i).agentId)) {
                    oldPosition = i;
                    break;
                }
            }

            MaintainerVO item = mAdapter.getItem(position);
            // Tapping the chosen row clears the choice; tapping any other row makes it the single
            // choice.
            if (Objects.equals(selectedAgentId, item.agentId)) {
                selectedAgentId = null;
            } else {
                selectedAgentId = item.agentId;
            }
            // With no preselection, any choice enables submit. With preselection "7", choosing "7"
            // again or clearing the choice disables it, while choosing "9" enables it.
            if (TextUtils.isEmpty(defAgentId)) {
                canSubmit = !TextUtils.isEmpty(selectedAgentId);
            } else {
                // 默认不为空，切换后要在，不相同
                canSubmit = !TextUtils.isEmpty(selectedAgentId) && !Objects.equals(defAgentId, selectedAgentId);
            }
            binding.tvSubmit.setEnabled(canSubmit);
            // Redraws only the tapped row and the previously selected row instead of the whole
            // list.
            mAdapter.notifyItemChanged(position);
            if (oldPosition != null) {
                mAdapter.notifyItemChanged(oldPosition);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void initObserver() {
        myViewModel.agentListData.observe(getViewLifecycleOwner(), res -> {
            // The base class's load handling runs for every state; the list is replaced only on a
            // successful result with non-null data, so a failure keeps the current rows.
            handleDefaultLoad(res);
            if (res.isSuccess()) {
                if (res.getData() != null) {
                    mAdapter.setList(res.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public static final class MyViewModel extends ViewModel {
        /**
         * Private, yet the outer fragment observes it directly, since Java lets the enclosing
         * class use a nested class's private members.
         */
        private final MutableLiveData<HttpResult<List<MaintainerVO>>> agentListData = new MutableLiveData<>();

        public void getAgentList(int deptId) {
            HttpService.executeHttp(() -> {
                // Posts a loading state first, then the outcome of the department query, into the
                // same LiveData.
                HttpUtil.sendLoad(agentListData);
                Call<HttpResult<List<MaintainerVO>>> call = HttpService.getBrokerRetrofitService().maintainerSelectAgentList(new IdParam(deptId));
                HttpUtil.sendResult(agentListData, call);
            });
        }
    }

    /**
     * INFO : 额外的参数
     */
    public static final class ExtraViewModel extends ViewModel {
        /**
         * Set by initView from the arguments and copied onto the posted MaintainerVO.
         */
        public int requestCode;
        /**
         * Posted only by submit, with the agent the user confirmed.
         */
        public final UnPeekLiveData<MaintainerVO> selectedAgentData = new UnPeekLiveData<>();
    }
}
