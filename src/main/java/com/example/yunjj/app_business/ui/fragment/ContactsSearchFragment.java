/*
 * Presents a search screen over the locally stored contacts. Pressing the keyboard search action
 * sends the trimmed query to the fragment-scoped view model, and each result list is wrapped into
 * ContactsItemData rows for the private adapter. The activity-scoped view model is observed too: a
 * refresh of local contacts reruns the current query, and a successful delete removes the matching
 * row. Tapping a row either hands the customer's name, userId and phone back as the activity
 * result (select mode) or opens the customer detail screen. The call icon opens a bottom dialog
 * for chat, copying weChatName, or a phone call.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.ContactsItemData;
import com.example.yunjj.app_business.databinding.FragmentContactsSearchBinding;
import com.example.yunjj.app_business.databinding.IndexableItemContactsBinding;
import com.example.yunjj.app_business.dialog.ContactBottomDialog;
import com.example.yunjj.app_business.ui.activity.CustomerInfoActivity;
import com.example.yunjj.app_business.ui.activity.MyContactsActivity;
import com.example.yunjj.app_business.viewModel.MyContactsViewModel;
import com.example.yunjj.app_business.viewModel.MyLocalContactsViewModel;
import com.example.yunjj.business.data.bean.LocalContactsBean;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ContactsSearchFragment extends BaseFragment implements View.OnClickListener {

    private MyLocalContactsViewModel fragmentContactsViewModel;
    private MyContactsViewModel activityContactsViewModel;
    private FragmentContactsSearchBinding binding;
    /**
     * Set once the first search result has arrived, so the "no results" view is attached only
     * after a search has run and not while the list is still blank before any query.
     */
    private boolean isSetEmptyView = false;
    private FragmentContactsAdapter contactsAdapter;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Kept in a field so the observers and onClick can reach the views; it is cleared again in
        // onDestroyView.
        binding = FragmentContactsSearchBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void initView(@Nullable View view) {
        // Search results live on the fragment's own view model, while the contact list and
        // deletion results come from the activity's view model, which the host screen shares.
        fragmentContactsViewModel = getFragmentScopeViewModel(MyLocalContactsViewModel.class);
        activityContactsViewModel = getActivityScopeViewModel(MyContactsViewModel.class);

        StatusHeightUtil.changeStatusHeight(view, R.id.status_bar_view);

        // 返回
        binding.vBack.setOnClickListener(this);
        // 拦截点击，防止穿透到下层页面
        binding.getRoot().setClickable(true);

        // Pull-to-refresh and load-more are both off, so the list changes only through the search
        // result observer.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        // Opens the keyboard on the search field as soon as the view is set up, so the user can
        // type at once.
        SoftKeyBoardListener.showKeyboard(binding.etSearch);

        contactsAdapter = new FragmentContactsAdapter(this);
        binding.recyclerView.setAdapter(contactsAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // The query is trimmed, so a field holding only spaces counts as empty and no search is
        // rerun.
        activityContactsViewModel.contactsRequest.getLocalContactsLiveData().observe(getViewLifecycleOwner(), localContactsBeans -> {
            String query = TextViewUtils.getTextString(binding.etSearch).trim();
            if (TextUtils.isEmpty(query)) {
                return;
            }
            // 更新了本地数据库，重新进行查询
            fragmentContactsViewModel.contactsRequest.searchLocalContacts(query);
        });

        // A row is removed only when the result succeeded and carries a LocalContactsBean; it is
        // matched by customerId.
        activityContactsViewModel.contactsRequest.getDeleteContactsLiveData().observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getExtraObj() instanceof LocalContactsBean) {
                LocalContactsBean successData = (LocalContactsBean) result.getExtraObj();
                contactsAdapter.removeItem(successData.customerId);
            }
        });

        // A null or empty result becomes an empty list, so setList clears the old rows and the
        // empty view shows.
        fragmentContactsViewModel.contactsRequest.getLocalSearchContactsLiveData().observe(getViewLifecycleOwner(), localContactsBeans -> {
            binding.refreshLayout.finishRefresh();

            List<ContactsItemData> contactsItemData = new ArrayList<>();
            if (localContactsBeans != null && !localContactsBeans.isEmpty()) {
                for (LocalContactsBean bean : localContactsBeans) {
                    contactsItemData.add(new ContactsItemData(bean));
                }
            }
            contactsAdapter.setList(contactsItemData);
            if (!isSetEmptyView) {
                isSetEmptyView = true;
                // Built lazily, once per fragment view, with the "暂无筛选信息" text and an empty-page
                // image.
                NoneDataView emptyView = new NoneDataView(baseActivity);
                emptyView.setNoneText("暂无筛选信息");
                emptyView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
                contactsAdapter.setEmptyView(emptyView);
            }
        });

        // editText
        binding.etSearch.setHint("请输入关键字");
        // Only the search action is consumed here. Returning false for every other action lets the
        // field handle it normally.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyBoardListener.hideKeyboard(binding.etSearch);
                searchDB();
                return true;
            }
            return false;
        });

        // The call icon is the only child view registered for child clicks, so the listener below
        // only ever fires for it.
        contactsAdapter.addChildClickViewIds(R.id.iv_call);
        contactsAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            ContactsItemData contactsBean = contactsAdapter.getItem(position);
            // Skips rows with no item or no underlying bean, because every option below reads
            // fields from localContactsBean.
            if (contactsBean == null || contactsBean.localContactsBean == null) {
                return;
            }
            if (childView.getId() == R.id.iv_call) {
                ContactBottomDialog callDialog = new ContactBottomDialog();
                //当前客户是平台客户才显示聊聊选项
                callDialog.setShowOnline(contactsBean.localContactsBean.platformCustomer);
                callDialog.setListener(type -> {
                    //1：聊聊，2：微信，3：手机
                    if (type == 1) {
                        ChatActivity.start(getActivity(), contactsBean.localContactsBean.userId);
                    } else if (type == 2) {
                        // With no stored nickname, only a toast is shown and the clipboard is left
                        // untouched.
                        if (TextUtils.isEmpty(contactsBean.localContactsBean.weChatName)) {
                            AppToastUtil.toast("未找到客户微信昵称！");
                        } else {
                            ClipboardManager cm = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("Label", contactsBean.localContactsBean.weChatName);
                            cm.setPrimaryClip(mClipData);
                            AppToastUtil.toast("复制微信昵称成功");
                        }
                    } else if (type == 3) {
                        // The customerId is passed as a string together with the userId.
                        AppCallPhoneHelper.callSpecialType(this, AppCallPhoneHelper.TYPE.CALL_CUSTOMER, String.valueOf(contactsBean.localContactsBean.customerId), contactsBean.localContactsBean.userId);
                    }
                });
                callDialog.show(getChildFragmentManager());
            }
        });
        // In select mode the screen does not navigate. It returns customerName, userId and phone
        // as RESULT_OK extras and finishes the whole activity.
        contactsAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            ContactsItemData contactsBean = contactsAdapter.getItem(position);
            if (activityContactsViewModel.isSelectMode) {
                Intent intent = new Intent();
                intent.putExtra("customerName", contactsBean.localContactsBean.customerName);
                intent.putExtra("userId", contactsBean.localContactsBean.userId);
                intent.putExtra("phone", contactsBean.localContactsBean.phone);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                // Started from the activity with MyContactsActivity.REQ_CODE_TO_DETAIL, so the
                // detail screen's result is delivered to the activity.
                CustomerInfoActivity.startResult(requireActivity(), MyContactsActivity.REQ_CODE_TO_DETAIL, contactsBean.localContactsBean.userId, contactsBean.localContactsBean.customerId);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment holds no views after its view is destroyed.
        binding = null;
    }

    private void searchDB() {
        String query = TextViewUtils.getTextString(binding.etSearch).trim();
        fragmentContactsViewModel.contactsRequest.searchLocalContacts(query);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that the debounce helper rejects are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v))
            return;
        if (v.getId() == R.id.v_back) {
            SoftKeyBoardListener.hideKeyboard(binding.etSearch);
            // Hides the keyboard first, then pops this fragment off the parent manager's back
            // stack.
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * Adapter for the search rows. Each row shows name and phone, the concatenated display text,
     * the last follow time, a row of tags, the avatar and a need-type badge.
     */
    private static class FragmentContactsAdapter extends BaseQuickAdapter<ContactsItemData, FragmentContactsAdapter.ContactsViewHolder> {
        /**
         * Formats followTime, in milliseconds, as "yyyy-MM-dd HH:mm".
         */
        private DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        public FragmentContactsAdapter(ContactsSearchFragment fragment) {
            // Every row uses the indexable_item_contacts layout.
            super(R.layout.indexable_item_contacts);
        }

        @Override
        protected void convert(ContactsViewHolder holder, ContactsItemData contactsBean) {
            if (contactsBean == null) {
                return;
            }
            IndexableItemContactsBinding binding = holder.binding;

            LocalContactsBean localContactsBean = contactsBean.localContactsBean;
            // The name and phone are joined with a space. An empty phone leaves just the name and
            // a trailing space.
            String customerInfo = localContactsBean.customerName + " " + (TextUtils.isEmpty(localContactsBean.phone) ? "" : localContactsBean.phone);
            binding.tvName.setText(customerInfo);

            StringBuilder projectText = new StringBuilder();
            if (localContactsBean.projectNames != null) {
                for (String pro : localContactsBean.projectNames) {
                    projectText.append(pro).append(",");
                }
            }
            // The projects line shows displayConcat and is hidden when that text is empty.
            if (TextUtils.isEmpty(localContactsBean.displayConcat)) {
                binding.tvProjects.setVisibility(View.GONE);
            } else {
                binding.tvProjects.setVisibility(View.VISIBLE);
                binding.tvProjects.setText(localContactsBean.displayConcat);
            }

            // A followTime of 0 or less shows "最后跟进时间：--" instead of a date.
            String followTimeStr = "最后跟进时间：" + (localContactsBean.followTime > 0 ? df.format(localContactsBean.followTime) : "--");
            binding.tvLastFollowTime.setText(followTimeStr);


            // Rows are recycled, so tags from the previous item must be cleared before new ones
            // are added, or they would pile up.
            binding.llTag.removeAllViews();
            if (localContactsBean.isDeal) {
                addTag(binding.llTag, "已成交", getContext().getColor(R.color.theme_color), getContext().getColor(R.color.color_f0f5ff));
            }

            if (localContactsBean.platformCustomer) {
                addTag(binding.llTag, "平台客户", getContext().getColor(R.color.theme_color), getContext().getColor(R.color.color_f0f5ff));
            }

            if (localContactsBean.getCustomerStatusStr() != null) {
                addTag(binding.llTag, localContactsBean.getCustomerStatusStr(), getContext().getColor(R.color.theme_color), getContext().getColor(R.color.color_f0f5ff));
            }

            //客户等级
            if (!TextUtils.isEmpty(localContactsBean.getCustomerLevelStr())) {
                // Level 1 gets orange text on a light orange background, and every other level
                // gets grey on light grey.
                if (localContactsBean.customerLevel == 1) {
                    addTag(binding.llTag, localContactsBean.getCustomerLevelStr(), "#FF970F", "#FCF4E8");
                } else {
                    addTag(binding.llTag, localContactsBean.getCustomerLevelStr(), "#999999", "#F2F2F2");
                }
            }

            AppImageUtil.loadHeadRadio(binding.ivAvatar, contactsBean.localContactsBean.headImage);

            //需求类型
            if (localContactsBean.needType == 0) {
                // needType 0 hides the badge. Values 1 and 2 have their own icons, and any other
                // non-zero value uses the third icon.
                binding.needTypeStatus.setVisibility(View.GONE);
            } else {
                binding.needTypeStatus.setVisibility(View.VISIBLE);
                if (localContactsBean.needType == 1) {
                    binding.needTypeStatus.setImageResource(R.mipmap.icon_need_type_status_1);
                } else if (localContactsBean.needType == 2) {
                    binding.needTypeStatus.setImageResource(R.mipmap.icon_need_type_status_2);
                } else {
                    binding.needTypeStatus.setImageResource(R.mipmap.icon_need_type_status_3);
                }
            }
        }

        private void addTag(LinearLayout container, String text, String textColor, String bgColor) {
            // Parses "#RRGGBB" strings into color ints and delegates to the int overload.
            addTag(container, text, Color.parseColor(textColor), Color.parseColor(bgColor));
        }

        private void addTag(LinearLayout container, String text, int textColor, int bgColor) {
            TextView tvStatus = new TextView(container.getContext());
            tvStatus.setText(text);
            tvStatus.setTextColor(textColor);
            tvStatus.setBackgroundColor(bgColor);
            // Padding is 4.5dp left and right and 1.5dp top and bottom, converted to pixels. The
            // text size is 10 in the default unit, which is sp.
            int pd = (DensityUtil.dp2px((4.5f)));
            int pdTopBottom = (DensityUtil.dp2px((1.5f)));
            tvStatus.setPadding(pd, pdTopBottom, pd, pdTopBottom);
            tvStatus.setTextSize(10);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //第二个标签及以后都要设置一个margin start
            if (container.getChildCount() > 0) {
                // Only tags after the first get a 5dp start margin, so the first tag sits flush
                // with the row's edge.
                lp.setMarginStart(DensityUtil.dp2px(5));
            }
            container.addView(tvStatus, lp);
        }

        /**
         * 删除联系人
         */
        public void removeItem(int customerId) {
            // Removes only the first row whose customerId matches. The break also stops the loop
            // right after the removal, so iteration never continues over a list that has just been
            // changed.
            for (ContactsItemData item : getData()) {
                if (item.localContactsBean.customerId == customerId) {
                    remove(item);
                    break;
                }
            }
        }

        /**
         * The item binding is built once per item view, so convert reuses it instead of looking
         * views up on every bind.
         */
        private static class ContactsViewHolder extends BaseViewHolder {
            IndexableItemContactsBinding binding;

            public ContactsViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = IndexableItemContactsBinding.bind(itemView);
            }
        }
    }
}
