/*
 * Shows a rental listing's contacts as a full-screen fragment placed over the activity's
 * container, and lets the user add, edit or delete entries. Both view models are scoped to the
 * activity. The list is seeded from the detail view model's cached detail object, and the edit
 * screen works against the same contact view model. Deleting a saved contact goes through the
 * contact view model, and its result is then applied to the cached detail object and to the
 * adapter. A newly delivered contact list replaces both.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRentHouseContactBinding;
import com.example.yunjj.app_business.databinding.HeaderSecondHandDetailContactBinding;
import com.example.yunjj.app_business.databinding.ItemRentDetailContactBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseContactViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class RentHouseContactFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Adds a new instance on top of the container and pushes it onto the back stack, so back
     * navigation or popBackStack returns to the previous screen. commitAllowingStateLoss lets the
     * transaction run even after the activity has saved its state.
     */
    public static void start(FragmentActivity activity) {
        RentHouseContactFragment fragment = new RentHouseContactFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, "RentHouseContactFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private FragmentRentHouseContactBinding binding;
    private RentContactAdapter contactAdapter;
    /**
     * Header view that holds the add button. It is created in initRecyclerView, so anything that
     * touches it must run after that.
     */
    private HeaderSecondHandDetailContactBinding handDetailContactBinding;

    private RentHouseDetailViewModel detailViewModel;
    private RentHouseContactViewModel contactViewModel;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRentHouseContactBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);
        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);
        // The view models are fetched here, before initView, because the recycler setup reads the
        // cached detail and the rental id from them.
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
        contactViewModel = getActivityScopeViewModel(RentHouseContactViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Order matters: initListener attaches to the header's add button, which initRecyclerView
        // creates.
        initRecyclerView();
        initListener();
        initObserver();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.recyclerView.addItemDecoration(new ItemDecorationLine.OnLineConfigs().build());

        contactAdapter = new RentContactAdapter();
        handDetailContactBinding = HeaderSecondHandDetailContactBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        contactAdapter.addHeaderView(handDetailContactBinding.getRoot());
        contactAdapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_delete);
        contactAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();

            RentalContactDTO item = contactAdapter.getItem(position);

            if (viewId == R.id.tv_edit) {
                RentHouseEditContactFragment.start(baseActivity, detailViewModel.rentalId, item);
            } else if (viewId == R.id.tv_delete) {
                // A contact without an id has never been saved on the server, so it is only
                // dropped from the adapter. Saved contacts are deleted remotely and are removed
                // here only when the delete result arrives.
                if (item.id == null) {
                    contactAdapter.removeAt(position);
                } else {
                    contactViewModel.deleteContacts(item.id);
                }
            }
        });
        // Seeds the list from the cached detail object, so the screen shows contacts without
        // waiting for a request.
        contactAdapter.setList(detailViewModel.getDetailVO().getContactsSafety());

        binding.recyclerView.setAdapter(contactAdapter);
    }

    private void initObserver() {
        // Each successful contact list is written back into the cached detail object and replaces
        // the adapter data, which keeps the two in step.
        contactViewModel.contactsLiveData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result != null && result.isSuccess() && result.getData() != null) {
                List<RentalContactDTO> data = result.getData();
                detailViewModel.getDetailVO().setContacts(data);
                contactAdapter.setList(data);
            }
        });

        contactViewModel.resultDeleteContacts.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // Only a finished, successful delete is applied. The id of the deleted contact arrives
            // as the result's extra object.
            if (result != null && !result.isLoad() && result.isSuccess()) {
                Object object = result.getExtraObj();
                if (object instanceof Integer) {
                    int id = (int) object;
                    // List.remove and the adapter's remove both locate the entry with equals,
                    // comparing it against this object, which carries only the id.
                    RentalContactDTO dto = new RentalContactDTO();
                    dto.id = id;
                    deleteLocalContacts(dto);
                    contactAdapter.remove(dto);
                }
            }
        });
    }

    /**
     * 删除本地的联系方式
     */
    public void deleteLocalContacts(RentalContactDTO dto) {
        // A null input or an empty cached list makes this a no-op.
        if (dto == null) {
            return;
        }

        RentalHouseDetailVO detailVO = detailViewModel.getDetailVO();

        if (detailVO.getContactsSafety().isEmpty()) {
            return;
        }

        List<RentalContactDTO> contactList = detailVO.getContactsSafety();

        // Removes the entry from the list returned by getContactsSafety and writes that list back
        // with setContacts, so the cached detail object holds the shortened list.
        contactList.remove(dto);

        detailVO.setContacts(contactList);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        handDetailContactBinding.tvAdd.setOnClickListener(this);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onClick(View v) {
        // The debounce check drops rapid repeated taps before any action runs.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (v == binding.ivBack) {
            getParentFragmentManager().popBackStack();
        } else if (v == handDetailContactBinding.tvAdd) {
            // Passing null as the contact opens the editor in add mode.
            RentHouseEditContactFragment.start(baseActivity, detailViewModel.rentalId, null);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private final static class RentContactAdapter extends BaseVBindingQuickAdapter<RentalContactDTO, ItemRentDetailContactBinding> {
        @Override
        protected void convert(RentalContactDTO item, ItemRentDetailContactBinding vBinding, BaseViewHolder holder) {
            vBinding.tvName.setText(item.contactName);
            // An empty phone number shows a placeholder text instead of a blank field.
            vBinding.tvPhoneNumber.setText(TextUtils.isEmpty(item.contactPhone) ? "暂无号码" : item.contactPhone);
        }
    }
}
