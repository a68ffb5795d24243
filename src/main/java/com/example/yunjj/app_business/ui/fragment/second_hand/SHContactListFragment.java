/*
 * Lists a second-hand listing's contacts in a screen added on top of the activity's back stack by
 * start, and lets the user edit, delete or pin each contact or add a new one. The list itself
 * lives in the activity-scoped SHDetailViewModel, whose contactsList feeds the adapter; editing
 * and adding open SHEditOrAddContactFragment. Deletes and pins go through the fragment-scoped
 * SHContactListViewModel, and when its result succeeds with code 2000 the shared view model is
 * asked to reload the list, which then flows back into the adapter.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentShContactListBinding;
import com.example.yunjj.app_business.databinding.ItemShEditContactBinding;
import com.example.yunjj.app_business.viewModel.second_hand.SHContactListViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public class SHContactListFragment extends BaseFragment implements View.OnClickListener {
    public static void start(FragmentActivity activity) {
        SHContactListFragment fragment = new SHContactListFragment();

        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment, SHContactListFragment.class.getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private FragmentShContactListBinding binding;

    private SHDetailViewModel detailViewModel;
    private SHContactListViewModel contactViewModel;

    /**
     * Created in onViewCreated before bindListener, which attaches the child-click listener to it.
     */
    private SHContactAdapter contactAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        detailViewModel = getActivityScopeViewModel(SHDetailViewModel.class);
        contactViewModel = getFragmentScopeViewModel(SHContactListViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentShContactListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);

        // 阻断点击事件穿透
        binding.getRoot().setClickable(true);

        contactAdapter = new SHContactAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Draws a divider between rows, indented 15dp from the left.
        binding.recyclerView.addItemDecoration(new ItemDecorationLine.OnLineConfigs()
                .leftSpace(DensityUtil.dp2px(baseActivity, 15))
                .build());
        binding.recyclerView.setAdapter(contactAdapter);

        bindListener();
        bindObserve();
    }

    private void bindObserve() {
        // Each emission replaces the adapter's whole list.
        detailViewModel.contactsList.observe(getViewLifecycleOwner(), data -> contactAdapter.setList(data));

        contactViewModel.resultDeleteContacts.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // Besides isSuccess, the code must equal 2000; the extra object is cast to Integer,
            // passed to deleteLocalDeleteContacts, and then the list is reloaded.
            if (result.isSuccess() && result.getCode() == 2000) {
                detailViewModel.deleteLocalDeleteContacts((Integer) result.getExtraObj());
                detailViewModel.getContactList(false);
            }
        });

        contactViewModel.resultTopContacts.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getCode() == 2000) {
                detailViewModel.getContactList(false);
            }
        });
    }


    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);

        contactAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                // The item is read from the clicked position before branching, so every action
                // below uses that contact.
                OpShProjectContactVO item = contactAdapter.getItem(position);
                if (viewId == R.id.tvEdit) {
                    SHEditOrAddContactFragment.start(baseActivity, item);
                } else if (viewId == R.id.tvDelete) {
                    new CommonConfirmDialog("是否删除该联系方式")
                            .setRightButtonClickListener(v1 -> {
                                // A contact with id 0 is only removed from the adapter, with no
                                // request; any other id is deleted through the view model, and the
                                // list is reloaded when that succeeds.
                                if (item.getId() == 0) {
                                    contactAdapter.removeAt(position);
                                } else {
                                    contactViewModel.deleteContacts(item.getId());
                                }
                            })
                            .setRightButtonText("删除")
                            .show(getChildFragmentManager());
                } else if (viewId == R.id.ivStick) {
                    // On a successful pin the resultTopContacts observer reloads the list so the
                    // new order shows.
                    contactViewModel.shContactTop(item.getId());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int viewId = v.getId();
        if (viewId == R.id.ivBack) {
            finishFragment();
        } else if (viewId == R.id.tv_add) {
            SHEditOrAddContactFragment.start(baseActivity, null);
        }
    }

    private void finishFragment() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Builds rows through view binding rather than a layout id; the first data row shows
     * ivStickMask in place of ivStick.
     */
    protected static final class SHContactAdapter extends BaseQuickAdapter<OpShProjectContactVO, BindingViewHolder<ItemShEditContactBinding>> {
        private LayoutInflater inflater;

        public SHContactAdapter(Fragment fragment) {
            // 布局由 onCreateDefViewHolder 通过 ViewBinding 创建
            super(0);
            // Only these three views send clicks to the item child-click listener set in
            // bindListener.
            addChildClickViewIds(R.id.tvEdit, R.id.tvDelete, R.id.ivStick);
            this.inflater = fragment.getLayoutInflater();
        }

        @Override
        protected BindingViewHolder<ItemShEditContactBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(ItemShEditContactBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void convert(@NonNull BindingViewHolder<ItemShEditContactBinding> holder, OpShProjectContactVO item) {
            holder.binding.tvName.setText(item.getContactName());
            // An empty phone shows placeholder text instead of a blank field.
            holder.binding.tvPhoneNumber.setText(TextUtils.isEmpty(item.getContactPhone()) ? "暂无号码" : item.getContactPhone());
            // Subtracting the header count turns the adapter position into a data index; index 0
            // shows ivStickMask and hides ivStick, and every other row does the reverse.
            if (holder.getBindingAdapterPosition() - getHeaderLayoutCount() == 0) {
                holder.binding.ivStickMask.setVisibility(View.VISIBLE);
                holder.binding.ivStick.setVisibility(View.GONE);
            } else {
                holder.binding.ivStickMask.setVisibility(View.GONE);
                holder.binding.ivStick.setVisibility(View.VISIBLE);
            }
        }
    }
}
