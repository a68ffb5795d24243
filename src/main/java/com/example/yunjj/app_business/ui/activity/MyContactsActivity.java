/*
 * Shows the agent's customer list in an indexed, letter-sectioned RecyclerView, and in select mode
 * returns the tapped customer to the caller instead of opening its detail page. Data comes through
 * MyContactsViewModel's contactsRequest: onCreate asks for local contacts and a server refresh,
 * and the LiveData observers rebuild the adapter, the title count and the empty flag. The empty
 * flag's observer then shows or hides the search/filter header and the empty view. Filter choices
 * from the popup, and the optional default parameter, are pushed into contactsRequest as a local
 * filter before local contacts are reloaded. Pull-to-refresh, a CustomerRefreshEvent and results
 * from the add and detail screens also reload the list.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.MyContactsAdapter;
import com.example.yunjj.app_business.adapter.data.CommonFilterNode;
import com.example.yunjj.app_business.adapter.data.ContactsItemData;
import com.example.yunjj.app_business.databinding.ActivityMyContactsBinding;
import com.example.yunjj.app_business.dialog.ContactBottomDialog;
import com.example.yunjj.app_business.event.CustomerRefreshEvent;
import com.example.yunjj.app_business.ui.fragment.ContactsSearchFragment;
import com.example.yunjj.app_business.view.CommonFilterPopup;
import com.example.yunjj.app_business.viewModel.MyContactsViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.LocalContactsBean;
import com.example.yunjj.business.data.bean.MyContactsExtBean;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.indexablerv.IndexableHeaderAdapter;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.GsonUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的客户列表
 */
public class MyContactsActivity extends DefActivity implements View.OnClickListener, IndexableHeaderAdapter.OnItemHeaderChildClickListener<String> {

    /**
     * Request codes for the add-customer and customer-detail screens; onActivityResult refreshes
     * the list only for these two codes.
     */
    public static final int REQ_CODE_TO_ADD = 345;
    public static final int REQ_CODE_TO_DETAIL = 346;

    /**
     * Intent extra keys: a boolean flag that turns on select mode, and a JSON string of
     * MyContactsExtBean that carries the default filter.
     */
    public static final String MODE_SELECTED_CONTACTS = "select_contacts";
    public static final String KEY_DEF_SELECT_PARAM = "KEY_DEF_SELECT_PARAM";

    private ActivityMyContactsBinding binding;
    private MyContactsViewModel contactsViewModel;
    private MyContactsAdapter contactsAdapter;
    private SearchHeaderAdapter searchHeaderAdapter;
    private MyContactsExtBean defSelectParam;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyContactsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens the list in select mode with a default filter. The bean is serialized to JSON here and
     * parsed back in onCreate, where its needTypeList becomes the initial local filter.
     */
    public static void startForSelectCustomer(Activity activity, int requestCode, MyContactsExtBean extBean) {
        Intent intent = new Intent(activity, MyContactsActivity.class);
        //选择联系人模式
        intent.putExtra(MODE_SELECTED_CONTACTS, true);
        intent.putExtra(KEY_DEF_SELECT_PARAM, GsonUtils.toJson(extBean));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Select mode without a default filter: KEY_DEF_SELECT_PARAM is absent, so defSelectParam
     * stays null and the filter popup is built from a null parameter.
     */
    public static void startForSelectCustomer(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MyContactsActivity.class);
        intent.putExtra(MODE_SELECTED_CONTACTS, true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityMyContactsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusHeightUtil.setMargin(this, binding.rlTitle);
        contactsViewModel = getActivityScopeViewModel(MyContactsViewModel.class);
        binding.ivBack.setOnClickListener(this);
        binding.tvTypeIn.setOnClickListener(this);
        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        contactsAdapter = new MyContactsAdapter(this);
        binding.indexableLayout.setAdapter(contactsAdapter);
        binding.indexableLayout.showAllLetter(true);
        binding.indexableLayout.setCompareMode(1);
        binding.indexableLayout.setOverlayStyle_MaterialDesign(R.drawable.bg_index_bar_text_overlay, Color.WHITE);
        binding.indexableLayout.setPaddingRightOverlay(0);
        // Converts 16dp into pixels for the current screen density, e.g. 48 px at a density of
        // 3.0.
        binding.indexableLayout.setMarginEndOverlay((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, getResources().getDisplayMetrics()));
        // The list starts empty; the local-contacts observer replaces it once results arrive.
        contactsAdapter.setDatas(new ArrayList<>());
        // Only taps on these child ids reach the child-click listeners: flSearch and vFilter are
        // handled in onItemChildClick, and iv_call in the content child listener below.
        contactsAdapter.setChildClickViewIds(R.id.flSearch, R.id.vFilter, R.id.iv_call);

        contactsAdapter.setOnItemContentChildClickListener((itemView, childAdapterPosition, adapterPosition, entity) -> {
            // Rows without a LocalContactsBean are ignored, because every action below reads its
            // fields.
            if (entity == null || entity.localContactsBean == null) {
                return;
            }

            final int viewId = itemView.getId();
            if (viewId == R.id.iv_call) {
                ContactBottomDialog contactBottomDialog = new ContactBottomDialog();
                // 如果是平台客户，则显示在线联系
                contactBottomDialog.setShowOnline(entity.localContactsBean.platformCustomer);
                // The dialog reports a numeric choice: 1 opens chat with the customer's userId, 2
                // copies the WeChat nickname and 3 places a call; other values do nothing.
                contactBottomDialog.setListener(type -> {
                    if (type == 1) {
                        //去IM
                        ChatActivity.start(getActivity(), entity.localContactsBean.userId);
                    } else if (type == 2) {
                        //复制微信
                        if (TextUtils.isEmpty(entity.localContactsBean.weChatName)) {
                            AppToastUtil.toast("未找到客户微信昵称！");
                        } else {
                            // Puts the nickname on the system clipboard as plain text, replacing
                            // whatever was there.
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Label", entity.localContactsBean.weChatName);
                            cmb.setPrimaryClip(clip);
                            AppToastUtil.toast("复制微信昵称成功");
                        }
                    } else if (type == 3) {
                        //去通话
                        AppCallPhoneHelper.callSpecialType(this,
                                AppCallPhoneHelper.TYPE.CALL_CUSTOMER,
                                String.valueOf(entity.localContactsBean.customerId)
                                , entity.localContactsBean.userId);
                    }
                });
                contactBottomDialog.show(getSupportFragmentManager());
            }

        });

        // In select mode the customer's name, userId, phone and customerId are returned with
        // RESULT_OK and the screen closes. Otherwise the detail screen opens for a result, so
        // onActivityResult can refresh the list.
        contactsAdapter.setOnItemContentClickListener((itemView, childAdapterPosition, adapterPosition, entity) -> {
            if (contactsViewModel.isSelectMode) {
                Intent intent = new Intent();
                intent.putExtra("customerName", entity.localContactsBean.customerName);
                intent.putExtra("userId", entity.localContactsBean.userId);
                intent.putExtra("phone", entity.localContactsBean.phone);
                intent.putExtra("customerId", entity.localContactsBean.customerId);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // 我的客户
                CustomerInfoActivity.startResult(getActivity(),
                        REQ_CODE_TO_DETAIL,
                        entity.localContactsBean.userId,
                        entity.localContactsBean.customerId);
            }
        });

        // The header adapter gets a one-element list so it renders a single search/filter row,
        // with "↑" as its index label.
        List<String> allSourceDatas = new ArrayList<>();
        allSourceDatas.add("");
        searchHeaderAdapter = new SearchHeaderAdapter(this, "↑", null, allSourceDatas);
        // Taps on the header's children go to this activity's onItemChildClick.
        searchHeaderAdapter.setOnItemHeaderChildClickListener(this);

        // Load-more is off. Pull-to-refresh reloads local contacts and requests the server list,
        // and the local-contacts observer ends the refresh animation.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //获取本地数据
            contactsViewModel.contactsRequest.getLocalContacts();
            //请求服务器数据
            contactsViewModel.contactsRequest.requestMyContactsList();
        });


        // The content click listener reads this flag at click time, so setting it after the
        // listeners are attached is enough.
        contactsViewModel.isSelectMode = getIntent().getBooleanExtra(MODE_SELECTED_CONTACTS, false);
        String defParam = getIntent().getStringExtra(KEY_DEF_SELECT_PARAM);
        // A default parameter pre-filters the first local load by its needTypeList, leaving every
        // other filter field null.
        if (!TextUtils.isEmpty(defParam)) {
            defSelectParam = GsonUtils.fromJson(defParam, MyContactsExtBean.class);
            contactsViewModel.contactsRequest.setLocalFilterCondition(null, null, null, defSelectParam.needTypeList, null, null);
        }

        // Observers are attached before the first loads start, so their results are rendered.
        initObserve();

        contactsViewModel.contactsRequest.getLocalContacts();
        //拉取新数据
        contactsViewModel.contactsRequest.requestMyContactsList();
    }

    /**
     * EventBus subscriber delivered on the main thread; it only re-requests server data and does
     * not reload local contacts first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(CustomerRefreshEvent event) {
        //重新请求服务器客户数据
        contactsViewModel.contactsRequest.requestMyContactsList();
    }

    private void initObserve() {
        // After a successful delete whose extra object is the deleted LocalContactsBean, the row
        // is removed from the adapter and from the local store. The empty flag and the "我的客户(n)"
        // title are then recomputed from the remaining items, e.g. 5 rows become 4.
        contactsViewModel.contactsRequest.getDeleteContactsLiveData().observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                if (result.getExtraObj() instanceof LocalContactsBean) {
                    LocalContactsBean contactsBean = (LocalContactsBean) result.getExtraObj();
                    contactsAdapter.removeItem(contactsBean.customerId);
                    contactsViewModel.contactsRequest.deleteContactsLocal(contactsBean);
                    if (contactsAdapter.getItems() != null && !contactsAdapter.getItems().isEmpty()) {
                        contactsViewModel.isEmptyPage.setValue(false);
                    } else {
                        contactsViewModel.isEmptyPage.setValue(true);
                    }
                    //更新标题并展示
                    binding.tvTitle.setText(String.format(Locale.CHINA, "我的客户(%d)", contactsAdapter.getItems().size()));
                }
            }

        });

        // Rebuilds the whole list from the local beans. A null or empty result gives zero rows, a
        // title count of 0 and the empty page; otherwise the title counts what was received, e.g.
        // 12 beans give "我的客户(12)".
        contactsViewModel.contactsRequest.getLocalContactsLiveData().observe(this, localBeans -> {
            binding.refreshLayout.finishRefresh();
            List<ContactsItemData> itemDataList = new ArrayList<>();
            if (localBeans != null && !localBeans.isEmpty()) {
                for (int i = 0; i < localBeans.size(); i++) {
                    ContactsItemData contactsItemData = new ContactsItemData(localBeans.get(i));
                    itemDataList.add(contactsItemData);
                }
            }
            binding.tvTitle.setText(String.format(Locale.CHINA, "我的客户(%d)", itemDataList.size()));
            contactsAdapter.setDatas(itemDataList);
            if (contactsAdapter.getItems() != null && !contactsAdapter.getItems().isEmpty()) {
                contactsViewModel.isEmptyPage.setValue(false);
            } else {
                contactsViewModel.isEmptyPage.setValue(true);
            }
        });

        // The search/filter header is removed only when the list is empty and no local filter is
        // set. While a filter is active it stays, so the filter can be changed even when nothing
        // matches; hasHeaderAdapter keeps it from being added twice.
        contactsViewModel.isEmptyPage.observe(this, isEmpty -> {
            if (isEmpty && !contactsViewModel.contactsRequest.hasLocalFilterCondition()) {
                //无数据且无筛选条件时，去除搜索按钮
                binding.indexableLayout.removeHeaderAdapter(searchHeaderAdapter);
            } else if (!binding.indexableLayout.hasHeaderAdapter()) {
                binding.indexableLayout.addHeaderAdapter(searchHeaderAdapter);
            }
            if (isEmpty) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add and detail screens both report changes with
        // CustomerNeedsActivity.CODE_RES_UPDATE_DATA rather than RESULT_OK, and only that result
        // requests the server list again.
        if ((requestCode == REQ_CODE_TO_ADD || requestCode == REQ_CODE_TO_DETAIL)
                && resultCode == CustomerNeedsActivity.CODE_RES_UPDATE_DATA) {
            // 刷新列表
            contactsViewModel.contactsRequest.requestMyContactsList();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by the debounce helper are dropped, so quick repeated taps do not open two
        // screens or finish twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.ivBack) {
            finish();
        } else if (viewId == R.id.tvTypeIn) {
            // 手动录入客户
            CustomerNeedsActivity.startWithManualAdd(REQ_CODE_TO_ADD, this, false);
        }
    }

    /**
     * Shows ContactsSearchFragment in fragmentContainer, reusing an instance found by its tag and
     * doing nothing if one is already attached. It goes on the back stack so Back removes it, and
     * commitAllowingStateLoss lets the commit run even after state has been saved.
     */
    private void showSearchFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fg = fm.findFragmentByTag("ContactsSearchFragment");
        if (fg != null && fg.isAdded()) {
            return;
        }
        if (fg == null) {
            fg = new ContactsSearchFragment();
        }

        if (!fg.isAdded()) {
            fm.beginTransaction()
                    .add(R.id.fragmentContainer, fg, "ContactsSearchFragment")
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Filter popup, built on the first filter tap and reused afterwards, so its options come from
     * defSelectParam as it was at that moment.
     */
    private CommonFilterPopup popup;

    @Override
    public void onItemChildClick(View view, int adapterPosition, String item) {
        int childId = view.getId();
        if (childId == R.id.flSearch) {
            //搜索
            showSearchFragment();
        } else if (childId == R.id.vFilter) {
            //筛选
            if (popup == null) {
                // Chosen nodes are mapped by parentType. Groups 1, 2, 3, 5 and 6 hold one value
                // each, with the last node in a group winning, while group 4 collects every need
                // type. hasApp is true only for id 1, false for any other id in group 1, and null
                // when group 1 has no node. Example: nodes (1, id 2), (4, id 3), (4, id 5) give
                // hasApp false, needType [3, 5] and the rest null.
                popup = new CommonFilterPopup(this, CommonFilterPopup.getCustomerFilterList(defSelectParam));
                popup.setOnSelectedStringsListener((commonFilterPopup, list) -> {
                    Boolean hasApp = null;
                    Integer keepTime = null;
                    Integer salesMode = null;
                    Integer objectId = null;
                    Integer questionId = null;
                    ArrayList<Integer> needType = new ArrayList<>();
                    for (CommonFilterNode commonFilterNode : list) {
                        if (commonFilterNode.parentType == 1) {
                            //是否有App
                            hasApp = commonFilterNode.id == 1;
                        } else if (commonFilterNode.parentType == 2) {
                            // 维护时间
                            keepTime = commonFilterNode.id;
                        } else if (commonFilterNode.parentType == 3) {
                            // 销售方式
                            salesMode = commonFilterNode.id;
                        } else if (commonFilterNode.parentType == 4) {
                            // 需求类型
                            needType.add(commonFilterNode.id);
                        } else if (commonFilterNode.parentType == 5) {
                            //  预约项目ID
                            objectId = commonFilterNode.id;
                        } else if (commonFilterNode.parentType == 6) {
                            // 提问ID
                            questionId = commonFilterNode.id;
                        }
                    }
                    //设置筛选条件
                    contactsViewModel.contactsRequest.setLocalFilterCondition(hasApp, keepTime, salesMode, needType, objectId, questionId);
                    //更新界面
                    contactsViewModel.contactsRequest.getLocalContacts();
                });
            }

            // Anchored to the title bar; every filter tap shows the same popup instance again.
            popup.showPopupWindow(binding.rlTitle);
        }
    }


    /**
     * Header adapter for the single search/filter row. Its layout is static, so binding does
     * nothing, and it reports TYPE, 2, as its view type.
     */
    private static class SearchHeaderAdapter extends IndexableHeaderAdapter<String> {
        private static final int TYPE = 2;

        private final Context mContext;

        SearchHeaderAdapter(Context context, String index, String indexTitle, List<String> datas) {
            super(index, indexTitle, datas);
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.header_mycontacts_search, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, String entity) {
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        private static class VH extends RecyclerView.ViewHolder {

            TextView tvSearch;

            VH(View itemView) {
                super(itemView);
                tvSearch = itemView.findViewById(R.id.tv_search);
            }
        }
    }

}
