/*
 * Builds and posts one second-hand house follow-up record of a single follow type, gathering a
 * time or time range, picked houses, a customer, a free-text note and photos. The static starters
 * put the type enum, plus an optional house, linked viewing, customer or home-page flag, into the
 * intent. initView reads these extras, shows or hides rows for the type, wires the pickers and
 * asks MyViewModel for the per-type config. Each edit calls checkForSummit, which runs canSummit
 * without toasts to set the submit button's selected state. Submit runs the same checks with
 * toasts, copies UI state into the shared detailModel, uploads photos first when there are any,
 * and then posts; the result observer navigates or sets a result and closes.
 */
package com.example.yunjj.app_business.ui.activity.second_hand.follow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.api.ShFollowService;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowDetailVO;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowPageVO;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowTypeVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShFollowAddBinding;
import com.example.yunjj.app_business.databinding.ItemShFollowSelectHouseBinding;
import com.example.yunjj.app_business.ui.activity.CoordinatePickupRadiusActivity;
import com.example.yunjj.app_business.ui.activity.MyContactsActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SelectSecondHouseActivity;
import com.example.yunjj.app_business.ui.fragment.second_hand.ShFollowLinkYueKanFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.widget.SelectStartEndDatePopup;
import com.example.yunjj.business.adapter.PhotoAdapter;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.SwitchBaseActivity;
import com.example.yunjj.business.data.bean.MyContactsExtBean;
import com.example.yunjj.business.util.AndroidBug5497Workaround;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 二手房跟进创建页
 */
public class ShFollowAddActivity extends SwitchBaseActivity {

    /**
     * Inflated in createViewBinding; initView and every helper below reach the layout's views only
     * through this field.
     */
    private ActivityShFollowAddBinding binding;
    /**
     * Activity-scoped holder of the follow type, the detail bean that is filled step by step and
     * posted, and both request LiveDatas.
     */
    private MyViewModel myViewModel;

    private static final int MAX_PICTURE = 9; // 最大图片上传数
    /**
     * Local paths shown by photoAdapter; entries are added and removed at the same indexes as
     * upPhotoList, so a position refers to the same photo in both lists.
     */
    private final List<String> photoList = new ArrayList<>(); //图片列表
    /**
     * LocalMedia objects handed to the uploader; they stay index-aligned with photoList because
     * adds append to both lists and deletes remove the same position from both.
     */
    private final List<LocalMedia> upPhotoList = new ArrayList<>(); // 上传图片列表
    private PhotoAdapter photoAdapter;

    /**
     * How many more photos the picker may return. Each added batch lowers it and each delete
     * raises it by one, so with 4 photos attached the next pick allows 5.
     */
    private int maxPhotoSize = 9;

    /**
     * Adapter of the houses chosen for this follow-up; canSummit, doSummit and the back handler
     * all read its data list.
     */
    private BaseVBindingQuickAdapter<ShProjectPageVO, ItemShFollowSelectHouseBinding> selectHouseAdapter;
    /**
     * Passed to the house picker as the cap on how many houses can be chosen.
     */
    private static final int MAX_SELECT_HOUSE = 5; // 最大选择房源数
    private static final int RC_SELECT_HOUSE = 1001; // 选择房源请求码
    /**
     * Houses passed in through the intent, kept so the back handler can tell whether the user
     * changed the house list.
     */
    private final List<ShProjectPageVO> defaultSelectList = new ArrayList<>();

    // 选择位置的请求码
    private static final int RC_COORDINATE = 2000;


    /**
     * Request code for the contacts screen; its reply carries customerName, phone and customerId.
     */
    private static final int SELECT_APP_CONTACT_CODE = 10001; // 从联系人页面选择客户的请求码

    /**
     * Shared with ShFollowLinkYueKanFragment through activity scope; the fragment's chosen viewing
     * arrives here through selectedData.
     */
    private ShFollowLinkYueKanFragment.ExtraViewModel yueKanFragmentExtraViewModel;

    /**
     * Intent extras carrying beans hold JSON strings written by JsonUtil.beanToJson and read back
     * with jsonToBean.
     */
    private static final String KEY_STRING_JSON_ShFollowTypeEnum = "KEY_STRING_JSON_ShFollowTypeEnum"; // 二手房跟进类型枚举
    private static final String KEY_STRING_JSON_SecondHandHouseListModel = "KEY_STRING_JSON_SecondHandHouseListModel"; // 二手房房源model
    private static final String KEY_STRING_JSON_AgentShFollowPageModel = "KEY_STRING_JSON_AgentShFollowPageModel"; // 二手房跟进Page实体类
    private static final String KEY_STRING_CUSTOMER_NAME = "KEY_STRING_CUSTOMER_NAME"; // 客户姓名
    private static final String KEY_INT_CUSTOMER_ID = "KEY_INT_CUSTOMER_ID"; // 客户ID
    /**
     * When true, a successful submit opens a follow list screen instead of returning
     * RESULT_CODE_ADD_OK.
     */
    private static final String KEY_BOOL_isFromHomePage = "KEY_BOOL_isFromHomePage";

    /**
     * Set as the activity result after a successful submit, but only when the screen was not
     * opened from the home page.
     */
    public static final int RESULT_CODE_ADD_OK = 21001; // 创建成功

    /**
     * 启动页面
     * <p>
     * type 不能传  {@link ShFollowTypeEnum#All}
     *
     * @param activity   参数
     * @param sfte       二手房跟进类型
     * @param houseModel 二手房房源model
     */
    public static void startForResult(Activity activity, ShFollowTypeEnum sfte,
                                      ShProjectPageVO houseModel) {
        // A null activity makes the call a no-op.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, ShFollowAddActivity.class);
        intent.putExtra(KEY_STRING_JSON_ShFollowTypeEnum, JsonUtil.beanToJson(sfte));
        if (houseModel != null) {
            intent.putExtra(KEY_STRING_JSON_SecondHandHouseListModel, JsonUtil.beanToJson(houseModel));
        }

        // Uses the fixed request code 250, so the caller's onActivityResult has to match that
        // value.
        activity.startActivityForResult(intent, 250);
    }


    /**
     * 从任意页面启动跟进页面
     *
     * @param context      参数
     * @param type         二手房跟进类型
     * @param pageDataBean AgentShFollowModel
     */
    public static void start(Context context, ShFollowTypeEnum type,
                             AgentShFollowPageVO pageDataBean) {
        // Not started for result; the JSON viewing bean is read back only for the DaiKan type,
        // which then pre-fills the form from it.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ShFollowAddActivity.class);
        intent.putExtra(KEY_STRING_JSON_ShFollowTypeEnum, JsonUtil.beanToJson(type));
        intent.putExtra(KEY_STRING_JSON_AgentShFollowPageModel, JsonUtil.beanToJson(pageDataBean));

        context.startActivity(intent);
    }

    /**
     * 从首页启动
     *
     * @param context 上下文
     * @param type    类型
     */
    public static void startFromHomePage(Context context, ShFollowTypeEnum type) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ShFollowAddActivity.class);
        intent.putExtra(KEY_STRING_JSON_ShFollowTypeEnum, JsonUtil.beanToJson(type));
        // Only the flag is added, so no house, viewing or customer is pre-filled.
        intent.putExtra(KEY_BOOL_isFromHomePage, true);

        context.startActivity(intent);
    }

    /**
     * 从带客户启动跟进页面
     *
     * @param activity     参数
     * @param requestCode  请求码
     * @param type         二手房跟进类型
     * @param customerId   客户ID
     * @param customerName 客户姓名
     */
    public static void startWithCustomer(Activity activity, int requestCode,
                                         ShFollowTypeEnum type, int customerId, String customerName) {
        // The customer is pre-filled later only when customerName is non-empty and customerId is
        // not 0.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, ShFollowAddActivity.class);
        intent.putExtra(KEY_STRING_JSON_ShFollowTypeEnum, JsonUtil.beanToJson(type));
        intent.putExtra(KEY_STRING_CUSTOMER_NAME, customerName);
        intent.putExtra(KEY_INT_CUSTOMER_ID, customerId);

        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field because initView and the helpers below need it after the base class has
        // taken the returned root.
        binding = ActivityShFollowAddBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        AndroidBug5497Workaround.assistActivity(this);

        // Both ViewModels are activity-scoped, which lets the linked-viewing fragment and this
        // activity share the same ExtraViewModel instance.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        yueKanFragmentExtraViewModel = getActivityScopeViewModel(ShFollowLinkYueKanFragment.ExtraViewModel.class);

        // Read once here and checked only in the submit result observer.
        isFromHomePage = getIntent().getBooleanExtra(KEY_BOOL_isFromHomePage, false);

        String jsonShFollowType = getIntent().getStringExtra(KEY_STRING_JSON_ShFollowTypeEnum);
        // The type drives row visibility, validation, the config request and the post body, so
        // every later step depends on this value.
        myViewModel.typeEnum = JsonUtil.jsonToBean(ShFollowTypeEnum.class, jsonShFollowType);
        // All is not a concrete follow type, so the screen closes before any view setup or network
        // call happens.
        if (myViewModel.typeEnum == ShFollowTypeEnum.All) {
            toast("请选择跟进类型");
            finish();
            return;
        }

        // 初始化Ui相关
        initUIByType(myViewModel.typeEnum);

        // 选择时间点击事件
        initSelectTimeClick();

        // 选择房源相关初始化
        initSelectHouse();

        // 输入
        initInput();

        // 图片
        initPicture();

        // 其他事件监听（如提交，返回）
        initListener();

        // 获取配置
        myViewModel.getFollowTypeList();

        // Registered after getFollowTypeList; the request runs through HttpService and posts its
        // states to LiveData, and an observer that attaches later still receives the latest value.
        initObserver();

        // Only the DaiKan form has a linked-viewing row that is wired up.
        if (myViewModel.typeEnum == ShFollowTypeEnum.DaiKan) {
            // 关联约看的初始化
            initLinkYueKan();

            String jsonDataBean = getIntent().getStringExtra(KEY_STRING_JSON_AgentShFollowPageModel);
            AgentShFollowPageVO pageDataBean = JsonUtil.jsonToBean(AgentShFollowPageVO.class, jsonDataBean);
            if (pageDataBean != null) {
                // postValue hands the bean to the selectedData observer registered in
                // initLinkYueKan, which fills the start time, houses and customer on the main
                // thread.
                yueKanFragmentExtraViewModel.selectedData.postValue(pageDataBean);

                // 传入约看数据后，不能再选关联约看
                binding.tvContentLinkFollow.setEnabled(false);
            }
        }

        // 带客户的初始化

        String customerNameFromIntent = getIntent().getStringExtra(KEY_STRING_CUSTOMER_NAME);
        // 0 is the default for a missing extra, so a customer id of 0 cannot be pre-filled.
        int customerIdFromIntent = getIntent().getIntExtra(KEY_INT_CUSTOMER_ID, 0);
        // Both the name and a non-zero id are required; the tag set below is what canSummit and
        // doSummit read as the customer id.
        if (!TextUtils.isEmpty(customerNameFromIntent) && customerIdFromIntent != 0) {

            binding.tvCustomer.setText(customerNameFromIntent);
            // Stored as a boxed Integer, which is the exact type canSummit checks with instanceof.
            binding.tvCustomer.setTag(customerIdFromIntent);

        }
    }

    /**
     * The house and contact replies are read whenever data is non-null, whatever the result code;
     * the map reply also needs RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {

            if (requestCode == RC_SELECT_HOUSE) {

                // The picker returns its choice under "key_select_list"; the unchecked cast
                // assumes a list of ShProjectPageVO.
                Serializable serializable = data.getSerializableExtra("key_select_list");
                List<ShProjectPageVO> selectList = (List<ShProjectPageVO>) serializable;
                if (selectList != null) {

                    // The whole returned list is marked as viewed, replacing any done/undone
                    // choice made earlier on the same houses.
                    if (myViewModel.typeEnum == ShFollowTypeEnum.DaiKan) {
                        // 如果是带看，就将房源的status 设置为true，这样在选择Adapter里面就显示为‘已带看’
                        for (ShProjectPageVO vo : selectList) {
                            vo.status = true;
                        }
                    }

                    // setList replaces the adapter's whole list with the picker's choice rather
                    // than merging the two.
                    selectHouseAdapter.setList(selectList);

                    // Refreshes the tips row and the submit state after the house list changes.
                    checkViewsOfSelectHouse();
                }

            } else if (requestCode == SELECT_APP_CONTACT_CODE) {

                String customerName = data.getStringExtra("customerName");
                String phone = data.getStringExtra("phone");
                // -1 marks a reply with no customer, in which case the current customer stays
                // unchanged.
                int customerId = data.getIntExtra("customerId", -1);

                if (customerId != -1) {
                    // Shown as name followed by the phone in full-width brackets, while the tag
                    // holds the id that is later posted.
                    binding.tvCustomer.setText(customerName + "（" + phone + "）");
                    binding.tvCustomer.setTag(customerId);

                    // A customer was just picked, so the submit button state is recomputed.
                    checkForSummit();
                }

            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == RC_COORDINATE && data != null) {
            String address = data.getStringExtra("key_address");
            // A missing coordinate extra reads as -1; both values are narrowed to float when
            // stored in the detail bean.
            double latitude = data.getDoubleExtra("key_latitude", -1);
            double longitude = data.getDoubleExtra("key_longitude", -1);

            // The address and coordinates go straight into detailModel, and the location row only
            // displays the address.
            myViewModel.detailModel.address = address;
            myViewModel.detailModel.lat = (float) latitude;
            myViewModel.detailModel.lng = (float) longitude;

            binding.tvContentLocation.setText(myViewModel.detailModel.address);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the date popup helper if one exists, dismissing a showing popup before the
        // reference is dropped.
        if (selectStartEndDataForSuoPan != null) {
            selectStartEndDataForSuoPan.destroy();
            selectStartEndDataForSuoPan = null;
        }
    }

    /**
     * Each list groups a row's title, content and divider so initUIByType can show or hide the
     * whole row together.
     */
    private final List<View> viewsLocation = new ArrayList<>();
    private final List<View> viewsLink = new ArrayList<>();
    private final List<View> viewsStartTime = new ArrayList<>();
    private final List<View> viewsEndTime = new ArrayList<>();
    private final List<View> viewsCustomerInfo = new ArrayList<>();

    /**
     * Set from the intent in initView and used only when the submit succeeds.
     */
    private boolean isFromHomePage = false;

    /**
     * 根据不同的类型，初始化不同的界面相关，此页面一些布局可能隐藏
     *
     * @param typeEnum ShFollowTypeEnum
     */
    private void initUIByType(ShFollowTypeEnum typeEnum) {

        // Nothing is configured for a missing type or for All.
        if (typeEnum == null || typeEnum == ShFollowTypeEnum.All) {
            return;
        }

        // Must run before the switch, because initViewWithType and the visibility loops iterate
        // these lists.
        initMayGoneViewsList();

        // 更换Title的名称
        binding.topTitleView.setTextTitle(typeEnum.name + "单");

        // One timestamp serves as the fixed start time for both KongKan and GouTong.
        long currentTimeMillis = System.currentTimeMillis();

        // 首先根据不同的类型，确定基本上的需要显示的View以及数据
        switch (typeEnum) {

            // YueKan keeps only the start row, titled with the expected viewing time; the customer
            // row is shown again further down.
            case YueKan:

                initViewWithType("预计看房");

                break;

            // DaiKan changes no rows here, so its link, start, end and customer rows keep their
            // layout visibility.
            case DaiKan:


                break;

            // KongKan fixes the start time to now; the row is disabled so its picker does not
            // open, and the arrow drawable is removed.
            case KongKan:


                initViewWithType("空看时间");
                myViewModel.detailModel.startTimestamp = currentTimeMillis;

                binding.tvContentStartTime.setText(TimeUtil.millis2StringNoSec(currentTimeMillis));
                binding.tvContentStartTime.setEnabled(false);

                binding.tvContentStartTime.setCompoundDrawables(null, null, null, null);


                break;

            // GouTong uses the same fixed-now, non-editable start time as KongKan, under a
            // different title.
            case GouTong:

                initViewWithType("沟通时间");
                myViewModel.detailModel.startTimestamp = currentTimeMillis;

                binding.tvContentStartTime.setText(TimeUtil.millis2StringNoSec(currentTimeMillis));
                binding.tvContentStartTime.setEnabled(false);

                binding.tvContentStartTime.setCompoundDrawables(null, null, null, null);

                break;
            case All:

                break;
        }


        // 需要显示客户信息

        switch (typeEnum) {
            // Runs after initViewWithType hid the customer rows, so YueKan and DaiKan both end up
            // requiring a customer.
            case YueKan:
            case DaiKan:

                for (View view : viewsCustomerInfo) {
                    view.setVisibility(View.VISIBLE);
                }

                break;
        }

        // Types with a fixed start time already show text, so this hint is visible only where the
        // time still has to be picked.
        binding.tvContentStartTime.setHint("请选择时间");

        // True means the location row is shown, which happens only for DaiKan
        // and KongKan.
        boolean showLocation;

        switch (typeEnum) {

            case DaiKan:
            case KongKan:
                showLocation = true;
                break;

            default:
                showLocation = false;
                break;
        }

        // Title, content and divider of the location row follow the single flag computed above.
        for (View view : viewsLocation) {
            view.setVisibility(showLocation ? View.VISIBLE : View.GONE);
        }

        // The map picker click is wired only for rows that are visible.
        if (showLocation) {
            initShowLocation();
        }


        // Stars go on all four titles whatever their visibility; canSummit enforces only the rows
        // that are visible.
        UIEnteringHelper.addStar(binding.tvTitleStartTime);
        UIEnteringHelper.addStar(binding.tvTitleEndTime);
        UIEnteringHelper.addStar(binding.tvTitleSelectHouse);
        UIEnteringHelper.addStar(binding.tvCustomerTitle);


    }


    /**
     * 根据类型设置某些View的数据
     */
    private void initViewWithType(String startTimeHint) {

        // Gives the start row its type-specific title, which later also serves as the picker title
        // and the missing-field toast text.
        binding.tvTitleStartTime.setText(startTimeHint);
        for (View view : viewsLink) {
            view.setVisibility(View.GONE);
        }

        for (View view : viewsEndTime) {
            view.setVisibility(View.GONE);
        }

        for (View view : viewsCustomerInfo) {
            view.setVisibility(View.GONE);
        }


    }

    /**
     * Appends to the lists without clearing them, so it is meant to run only once, from
     * initUIByType.
     */
    private void initMayGoneViewsList() {
        viewsLocation.add(binding.tvTitleLocation);
        viewsLocation.add(binding.tvContentLocation);
        viewsLocation.add(binding.dividerLocation);

        viewsLink.add(binding.tvTitleLinkFollow);
        viewsLink.add(binding.tvContentLinkFollow);
        viewsLink.add(binding.dividerLinkFollow);

        viewsStartTime.add(binding.tvTitleStartTime);
        viewsStartTime.add(binding.tvContentStartTime);
        viewsStartTime.add(binding.dividerStartTime);

        viewsEndTime.add(binding.tvTitleEndTime);
        viewsEndTime.add(binding.tvContentEndTime);
        viewsEndTime.add(binding.dividerEndTime);

        viewsCustomerInfo.add(binding.tvCustomerTitle);
        viewsCustomerInfo.add(binding.tvCustomer);
        viewsCustomerInfo.add(binding.dividerCustomer);
    }

    /**
     * 位置一行显示逻辑
     */
    private void initShowLocation() {
        // After a debounce check and the location permission grant, opens the map picker; the
        // reply is handled under RC_COORDINATE in onActivityResult.
        binding.tvContentLocation.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {

                AppPermissionHelper.with(this)
                        .permission(Permission.LOCATION)
                        .requestAndRun(() -> {
                            // 开启地图界面
                            CoordinatePickupRadiusActivity.startForResult(RC_COORDINATE, this);
                        });


            }
        });
    }

    /**
     * 关联约看的初始化
     */
    private void initLinkYueKan() {

        // Opens the linked-viewing fragment inside the root view's container; its choice comes
        // back through yueKanFragmentExtraViewModel.selectedData.
        binding.tvContentLinkFollow.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            ShFollowLinkYueKanFragment.start(getActivity(), getRootView().getId());
        });

        yueKanFragmentExtraViewModel.selectedData.observe(this, resultBean -> {
            // Only DaiKan may take a linked viewing, so other types ignore any posted value.
            if (myViewModel.typeEnum != ShFollowTypeEnum.DaiKan) {
                return;
            }

            if (resultBean != null) {

                // The chosen viewing's id is sent as the link id in the post body.
                myViewModel.detailModel.linkId = resultBean.id;

                // 预约时间
                String mdTime = TimeUtil.date2String(new Date(resultBean.startTimestamp), "MM-dd");
                // The viewing's start date shown as month-day followed by a fixed suffix, for
                // example "03-15" plus that suffix.
                binding.tvContentLinkFollow.setText(mdTime + "发起的约看");

                // 选择时间
                binding.tvContentStartTime.setText(TimeUtil.millis2StringNoSec(resultBean.startTimestamp));
                // Both the shown text and the model take the viewing's start time; the end time is
                // left as it was.
                myViewModel.detailModel.startTimestamp = resultBean.startTimestamp;

                // 房源列表
                selectHouseAdapter.setList(resultBean.houseList);
                // A copy of the viewing's houses is stored, although doSummit later rebuilds
                // houseList from the adapter's data.
                myViewModel.detailModel.houseList = new ArrayList<>(resultBean.houseList);

                // 客户信息
                binding.tvCustomer.setText(resultBean.customer);
                // A null or 0 customer id leaves the row enabled, so the user can still pick a
                // customer; a null tag fails the instanceof check in canSummit.
                binding.tvCustomer.setTag(resultBean.customerId);
                myViewModel.detailModel.customer = resultBean.customer;
                //（可点击标记）
                binding.tvCustomer.setEnabled(resultBean.customerId == null || resultBean.customerId == 0);

                // Start time, houses and customer all changed, so the submit state is recomputed.
                checkForSummit();
            }
        });
    }

    /**
     * 初始化选择时间的点击事件
     */
    private void initSelectTimeClick() {

        // Opens the picker for the start row; the chosen time is stored first and reset to 0 if it
        // fails a check.
        binding.tvContentStartTime.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // The row title becomes the picker title, for example the start time label set by
            // initViewWithType.
            String title = UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleStartTime);
            // 空看时间、沟通时间、带看时间、预计看房
            doShowTimeView(getActivity(), title, (date, v12) -> {
                // Stored before validation so the same-day and ordering checks below compare
                // against the new value.
                myViewModel.detailModel.startTimestamp = date.getTime();

                // 如果开始时间更改了，判断一下结束时间。带看时候的结束时间只能同一天

                if (myViewModel.typeEnum == ShFollowTypeEnum.DaiKan) {
                    // A positive end timestamp means an end time was already chosen; 0 means none.
                    if (myViewModel.detailModel.endTimestamp > 0) {

                        // Any non-zero day gap, such as a start on one day and an end on the next,
                        // is rejected for DaiKan.
                        int spacingDays = TimeUtil.spaceDays(myViewModel.detailModel.startTimestamp,
                                myViewModel.detailModel.endTimestamp);
                        if (spacingDays != 0) {
                            toast("带看单时间必须同一天");

                            // The model and the text are both cleared, because canSummit judges
                            // the start row by its text.
                            myViewModel.detailModel.startTimestamp = 0;
                            binding.tvContentStartTime.setText("");
                            checkForSummit();
                            return;
                        }

                    }
                }
                // 开始时间不能大于结束时间
                if (myViewModel.detailModel.endTimestamp > 0 && myViewModel.detailModel.endTimestamp
                        <= myViewModel.detailModel.startTimestamp) {
                    // Equal times are rejected as well, so a start at 10:00 with an end at 10:00
                    // clears the start.
                    toast("开始时间不能大于结束时间");

                    myViewModel.detailModel.startTimestamp = 0;
                    binding.tvContentStartTime.setText("");

                } else {
                    binding.tvContentStartTime.setText(TimeUtil.millis2StringNoSec(date.getTime()));
                }

                // Runs on every outcome so the submit button reflects whether the start row is now
                // empty.
                checkForSummit();
            });


        });
        // Opens the picker for the end row, which only DaiKan leaves visible.
        binding.tvContentEndTime.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            String titleByTextView = UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleEndTime);
            // 空看时间、沟通时间、带看时间、预计看房
            doShowTimeView(getActivity(), titleByTextView, (date, v1) -> {
                // Stored before validation so the checks below compare against the newly chosen
                // end time.
                myViewModel.detailModel.endTimestamp = date.getTime();

                // 带看时候的结束时间只能同一天

                if (myViewModel.typeEnum == ShFollowTypeEnum.DaiKan) {
                    // The same-day check applies only once a start time exists.
                    if (myViewModel.detailModel.startTimestamp > 0) {
                        int spacingDays = TimeUtil.spaceDays(myViewModel.detailModel.startTimestamp,
                                myViewModel.detailModel.endTimestamp);
                        if (spacingDays != 0) {
                            toast("带看单时间必须同一天");

                            myViewModel.detailModel.endTimestamp = 0;
                            binding.tvContentEndTime.setText("");
                            checkForSummit();

                            return;
                        }

                    }

                }

                // 结束时间不能小于开始时间
                if (myViewModel.detailModel.endTimestamp <= myViewModel.detailModel.startTimestamp) {
                    // With no start chosen the start is 0, so any picked end passes; an end equal
                    // to or before the start is cleared.
                    toast("结束时间不能小于开始时间");

                    myViewModel.detailModel.endTimestamp = 0;
                    binding.tvContentEndTime.setText("");

                } else {

                    // The chosen end is shown without seconds.
                    binding.tvContentEndTime.setText(TimeUtil.millis2StringNoSec(date.getTime()));
                }

                // Runs on every outcome so the submit state follows the end row's text.
                checkForSummit();
            });


        });

    }

    /**
     * 时间选择器面板
     */
    private void doShowTimeView(Context appCompatActivity, String title, OnTimeSelectListener listener) {

        // The range runs from the 1st of the current month one year back to the present moment one
        // year ahead, with today preselected.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();

        // 时间选择器
        startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 1);
        // Sets only the day of month, so with today on the 20th the earliest date is the 1st of
        // that month a year earlier.
        startDate.set(Calendar.DATE, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 1);

        // Only year, month, day, hour and minute wheels are shown, and minutes move in steps of
        // 10.
        TimePickerBuilder builder = new TimePickerBuilder(appCompatActivity, listener)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setMinutesStep(10)

                .setCancelColor(getAppColor(R.color.color_333333))
                .setTextColorCenter(getAppColor(R.color.color_333333))
                .setTextColorOut(getAppColor(R.color.color_999999))
                .setContentTextSize(17)
                .setTitleSize(15)
                .setLineSpacingMultiplier(2)
                .setItemVisibleCount(5)
                .setTitleBgColor(getAppColor(R.color.color_ffffff))
                .setDecorView((ViewGroup) getRootView())

                .setTitleText(title)

                .setDividerColor(getAppColor(R.color.color_ffffff));

        // The picker is attached to the activity root view, and the listener receives the chosen
        // Date.
        builder.build().show();
    }

    /**
     * 选择房源
     */
    private void initSelectHouse() {

        // Binds each picked house; for DaiKan it also draws the done and undone buttons from the
        // house's status.
        selectHouseAdapter = new BaseVBindingQuickAdapter<ShProjectPageVO, ItemShFollowSelectHouseBinding>() {
            @Override
            protected void convert(ShProjectPageVO item, ItemShFollowSelectHouseBinding binding, BaseViewHolder holder) {
                binding.secondHandRoomItemView.setData(item);

                // Only DaiKan shows the done/undone group and a bottom line, and it hides the room
                // view's own divider.
                if (myViewModel.typeEnum == ShFollowTypeEnum.DaiKan) {
                    binding.groupDaiKan.setVisibility(View.VISIBLE);
                    binding.bottomLine.setVisibility(View.VISIBLE);

                    binding.secondHandRoomItemView.setGoneOfDividerBottom(true);

                    // 先重置已成交/未成交按钮样式，再按status高亮
                    binding.tvDone.setBorderColor(getAppColor(R.color.color_999999));
                    binding.tvDone.setTextColor(getAppColor(R.color.color_666666));
                    binding.tvDone.setBackgroundColor(getAppColor(R.color.color_fafafa));

                    binding.tvUndone.setBorderColor(getAppColor(R.color.color_999999));
                    binding.tvUndone.setTextColor(getAppColor(R.color.color_666666));
                    binding.tvUndone.setBackgroundColor(getAppColor(R.color.color_fafafa));

                    // A null status highlights neither button, true highlights done and false
                    // highlights undone; both are reset first so recycled rows do not keep stale
                    // colours.
                    if (item.status != null) {
                        if (item.status) {
                            binding.tvDone.setBorderColor(getAppColor(R.color.theme_color));
                            binding.tvDone.setTextColor(getAppColor(R.color.theme_color));
                            binding.tvDone.setBackgroundColor(getAppColor(R.color.color_ebeffa));
                        } else {
                            binding.tvUndone.setBorderColor(getAppColor(R.color.color_f94441));
                            binding.tvUndone.setTextColor(getAppColor(R.color.color_f94441));
                            binding.tvUndone.setBackgroundColor(getAppColor(R.color.color_faf0f0));
                        }
                    }


                } else {
                    // Other types hide the status group and keep the room view's divider.
                    binding.groupDaiKan.setVisibility(View.GONE);

                    binding.bottomLine.setVisibility(View.GONE);

                    binding.secondHandRoomItemView.setGoneOfDividerBottom(false);
                }

            }
        };
        // Registers the three buttons whose clicks reach the child-click listener below.
        selectHouseAdapter.addChildClickViewIds(R.id.tvDelete, R.id.tvDone, R.id.tvUndone);

        selectHouseAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            int id = view.getId();

            if (id == R.id.tvDelete) {

                // Removing a house also refreshes the tips row and the submit state.
                selectHouseAdapter.removeAt(position);

                checkViewsOfSelectHouse();

            } else if (id == R.id.tvDone) {

                // Tapping done moves a null or false status to true and a true status back to
                // null.
                ShProjectPageVO item = selectHouseAdapter.getItem(position);
                item.status = item.status == null || !item.status ? true : null;

                // Rebinds the row so the new highlight shows, then rechecks submit, since a null
                // status blocks DaiKan submits.
                selectHouseAdapter.setData(position, selectHouseAdapter.getItem(position));
                checkForSummit();

            } else if (id == R.id.tvUndone) {


                // Tapping undone moves a null or true status to false and a false status back to
                // null.
                ShProjectPageVO item = selectHouseAdapter.getItem(position);
                item.status = item.status == null || item.status ? false : null;

                // Rebinds the row so the new highlight shows, then rechecks submit.
                selectHouseAdapter.setData(position, selectHouseAdapter.getItem(position));
                checkForSummit();

            }

        });


        // The optional house from startForResult becomes the initial selection and the baseline
        // for change detection.
        ShProjectPageVO defaultHouseModel = JsonUtil.jsonToBean(ShProjectPageVO.class,
                getIntent().getStringExtra(KEY_STRING_JSON_SecondHandHouseListModel));

        {
            // Rebuilt from the intent each time this block runs, so it holds at most the one
            // passed-in house.
            defaultSelectList.clear();
            if (defaultHouseModel != null) {
                defaultSelectList.add(defaultHouseModel);
            }

            if (!defaultSelectList.isEmpty()) {

                if (myViewModel.typeEnum == ShFollowTypeEnum.DaiKan) {
                    // 如果是带看，就将房源的status 设置为true，这样在选择Adapter里面就显示为‘已带看’
                    for (ShProjectPageVO vo : defaultSelectList) {
                        vo.status = true;
                    }
                }

                // Shown only when a house was passed in; an empty intent leaves the list and tips
                // untouched.
                selectHouseAdapter.setList(defaultSelectList);
                checkViewsOfSelectHouse();
            }
        }


        // Vertical list of picked houses.
        binding.recyclerViewSelectHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewSelectHouse.setAdapter(selectHouseAdapter);
        // With no item animator, the setData rebinds after a status toggle redraw in place.
        binding.recyclerViewSelectHouse.setItemAnimator(null);

        // Adds a 15dp gap above every house except the first.
        binding.recyclerViewSelectHouse.addItemDecoration(new RecyclerView.ItemDecoration() {

            private final int topMargin = DensityUtil.dp2px(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Layout position 0 is the first item, which gets no top offset.
                int childPosition = parent.getChildLayoutPosition(view);
                if (childPosition > 0) {
                    outRect.top = topMargin;
                }
            }
        });

        // 选择房源按钮
        {
            // Opens the house picker with a copy of the current selection and the cap of 5,
            // limited to visible listings; the reply returns under RC_SELECT_HOUSE.
            binding.tvOpSelectHouse.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;

                SecondHandHouseListParam lp = new SecondHandHouseListParam();
                lp.visible = 1; // 可见性，仅查可见数据
                SecondHandHouseListParamHolder listParamHolder =
                        new SecondHandHouseListParamHolder(lp);

                SelectSecondHouseActivity.startWithReturn(getActivity(),
                        RC_SELECT_HOUSE,
                        new ArrayList<>(selectHouseAdapter.getData()),
                        MAX_SELECT_HOUSE,
                        listParamHolder);

            });
        }

    }

    /**
     * 设置与选择房源关联的View显示隐藏
     */
    private void checkViewsOfSelectHouse() {
        // The tips row is shown only while at least one house is picked.
        binding.tvTipsSelectHouse.setVisibility(selectHouseAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);

        checkForSummit();
    }

    // ========================================== 输入记录 Start==========================================

    private static final int MAX_INPUT_LENGTH_FOR_RECORDER = 200;

    /**
     * Caps the note at 200 characters and keeps the counter and submit state in step with the
     * text.
     */
    private void initInput() {

        binding.etInputRecorder.addTextChangedListener(new MyTextWatcher(binding.etInputRecorder,
                binding.tvCountRecorder, MAX_INPUT_LENGTH_FOR_RECORDER));
    }

    /**
     * Limits an EditText's length, shows a counter and rechecks submit on every change.
     */
    private final class MyTextWatcher implements TextWatcher {

        private final TextView tvCount;
        private final int maxInputLength;

        public MyTextWatcher(EditText editText, TextView tvCount, int maxInputLength) {
            this.tvCount = tvCount;
            this.maxInputLength = maxInputLength;

            // A limit of 0 or less adds no filter, and the counter then shows only the length;
            // setFilters replaces any filters already on the field.
            if (maxInputLength > 0) {
                editText.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(maxInputLength)
                });
            }


            // 按首次数据的长度，显示count
            if (editText.getText() != null) {
                // Shows the count for any text already in the field before the first change.
                configTvCount(editText.getText().toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every change updates the counter and the submit state.
            configTvCount(s.toString());
        }

        /**
         * Builds "length/max", for example "12/200", or just "12" when there is no limit.
         */
        private void configTvCount(String s) {

            StringBuilder countStr = new StringBuilder();
            countStr.append(s.length());

            if (maxInputLength > 0) {
                countStr.append("/").append(maxInputLength);
            }

            tvCount.setText(countStr.toString());

            // Reads selectHouseAdapter through canSummit, so initInput must run after
            // initSelectHouse.
            checkForSummit();
        }
    }

    // ========================================== 输入记录 End==========================================


    // ========================================== 图片 Start==========================================

    private void initPicture() {
        // A three-column grid of at most 9 photos with a 4.5dp gap.
        photoAdapter = new PhotoAdapter(photoList, MAX_PICTURE);
        binding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerViewPicture.setAdapter(photoAdapter);
        binding.recyclerViewPicture.setItemAnimator(null);
        binding.recyclerViewPicture.addItemDecoration(new GridSpacingItemDecoration(3,
                DensityUtil.dp2px(4.5f), false));
        photoAdapter.setOnHandlePhotoListener(new PhotoAdapter.OnHandlePhotoListener() {
            @Override
            public void addPhoto() {
                // The picker is limited to the remaining slot count, so the total cannot pass 9
                // through one pick.
                AppImageUtil.selectPhoto(getActivity(), maxPhotoSize, new AppImageUtil.IOnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null) {

                            List<String> localMedia2Path = FileUtils.localMedia2PathString(result);
                            //添加到集合中
                            if (localMedia2Path != null && localMedia2Path.size() > 0) {
                                // Example: 2 photos returned with 9 slots free leaves 7 for the
                                // next pick.
                                maxPhotoSize = maxPhotoSize - localMedia2Path.size();
                                photoList.addAll(localMedia2Path);
                                upPhotoList.addAll(result);

                                // The adapter is given the same list object again after the
                                // append.
                                photoAdapter.setPhotoList(photoList);
                            }

                            // Updates the counter and the submit state even when the pick returned
                            // no usable path.
                            updatePicCount();
                        }
                    }
                });
            }

            @Override
            public void deletePhoto(int position) {
                // Removing the same position from both lists keeps the shown paths and the upload
                // media aligned.
                photoList.remove(position);
                upPhotoList.remove(position);
                // One slot is freed for the next pick.
                maxPhotoSize++;
                photoAdapter.setPhotoList(photoList);

                updatePicCount();
            }
        });

        // Shows "(0/9)" before any photo is added.
        updatePicCount();
    }

    private void updatePicCount() {
        // The "/9" is written in directly and matches MAX_PICTURE.
        String sb = "(" + photoList.size() + "/9)";
        binding.tvCountPicture.setText(sb);

        // Photos may be required by the type config, so the submit state is recomputed.
        checkForSummit();
    }

    // ========================================== 图片 End==========================================

    private SelectStartEndDataForSuoPan selectStartEndDataForSuoPan;

    private void initListener() {

        // Each debounced tap re-validates with toasts inside doSummit.
        binding.tvSubmit.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;


            doSummit();

        });

        // Returns false when nothing was entered or changed; otherwise it shows a confirm dialog
        // and returns true.
        binding.topTitleView.setClickBackListener(() -> {

            String linkFollowStr = TextViewUtils.getTextString(binding.tvContentLinkFollow);
            String startTime = TextViewUtils.getTextString(binding.tvContentStartTime);
            String endTime = TextViewUtils.getTextString(binding.tvContentEndTime);
            String customer = TextViewUtils.getTextString(binding.tvCustomer);
            // The note text joins the row texts checked below.
            String recorder = TextViewUtils.getTextString(binding.etInputRecorder);

            // 是否修改过房源列表
            boolean isHouseListChanged;
            {
                // The list counts as changed if its size differs from the passed-in list or any
                // position holds a different id, so reordering also counts.
                List<ShProjectPageVO> data = selectHouseAdapter.getData();
                if (defaultSelectList == null || data.size() != defaultSelectList.size()) {
                    isHouseListChanged = true;
                } else {
                    boolean flag = false;

                    for (int i = 0; i < defaultSelectList.size(); i++) {
                        ShProjectPageVO one = defaultSelectList.get(i);
                        ShProjectPageVO two = data.get(i);

                        if (one.id != two.id) {
                            flag = true;
                            break;
                        }


                    }

                    isHouseListChanged = flag;
                }
            }

            // 图片数量是否修改过
            boolean isPictureListChanged = photoList.size() != 0;


            // Every row text empty, no photos and an unchanged house list means there is nothing
            // to lose.
            if (TextUtils.isEmpty(linkFollowStr)
                    && TextUtils.isEmpty(startTime)
                    && TextUtils.isEmpty(endTime)
                    && TextUtils.isEmpty(customer)
                    && TextUtils.isEmpty(recorder)
                    && TextUtils.isEmpty(recorder)
                    && !isPictureListChanged
                    && !isHouseListChanged) {

                // 数据为空，返回
                return false;
            } else {
                // 弹出提示框，提示是否退出界面
                ConfirmDialog confirmDialog = new ConfirmDialog();

                // Warns that the entered information will be cleared if the user leaves.
                confirmDialog.setTvContent("信息将被清空，是否确认退出？");
                confirmDialog.setTitleSize(16).setTvContentSize(15);

                confirmDialog.setLineFull(true);

                confirmDialog.setTvLeft("直接退出")
                        .setTvTitle("提示")
                        .setTvRight("取消");
                confirmDialog.rightTextBold();

                confirmDialog.setRightTextColor(Color.parseColor("#333333"))
                        .setTvContentColor(Color.parseColor("#666666"));

                // The right button only dismisses the dialog, while the confirm listener finishes
                // the screen without saving.
                confirmDialog.setOnRightListener(confirmDialog::dismiss)
                        .setOnConfirmListener(() -> {
                            finish();
                        });

                confirmDialog.show(getSupportFragmentManager());

            }

            return true;
        });

        // Opens the contacts screen to pick a customer, with a type filter of 1 and 3; the reply
        // returns under SELECT_APP_CONTACT_CODE.
        binding.tvCustomer.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            MyContactsExtBean bean = new MyContactsExtBean();
            bean.needTypeList = new ArrayList<>();
            bean.needTypeList.add(1);
            bean.needTypeList.add(3);

            // 跳转到我的联系人选择客户
            MyContactsActivity.startForSelectCustomer(this, SELECT_APP_CONTACT_CODE,
                    bean);
        });
    }

    /**
     * Validates with toasts, copies the adapter, note, customer tag and type into detailModel,
     * then uploads or posts.
     */
    private void doSummit() {

        // The first failing check shows its toast and stops the submit.
        if (!canSummit(true)) {
            return;
        }

        // Only id and status of each house go into the body.
        myViewModel.detailModel.houseList = toFollowHouseList(selectHouseAdapter.getData());
        myViewModel.detailModel.content = getTextFromEdit(binding.etInputRecorder);
        // Casting a null tag yields null, which happens for types whose customer row is hidden.
        myViewModel.detailModel.customerId = (Integer) binding.tvCustomer.getTag();
        // The enum's type code is what the server receives as the follow type.
        myViewModel.detailModel.type = myViewModel.typeEnum.type;


        // Posting happens inside upload, either directly or after the photos are uploaded.
        upload(photoList);


    }

    private void upload(List<String> photoList) {
        // Photos are uploaded first; the post runs only when the upload succeeds and its pair's
        // second value, the returned picture list, is non-null.
        if (photoList != null && photoList.size() > 0) {

            NormalUploadWrap.with(this)
                    .observeSuccess(stringListPair -> {
                        if (stringListPair != null && stringListPair.second != null) {
                            myViewModel.detailModel.picList = stringListPair.second;

                            myViewModel.submit();
                        }
                    })
                    .uploadImg(upPhotoList);

        } else {
            // Without photos the post runs at once.
            myViewModel.submit();

        }
    }


    /**
     * 更新提交按钮
     */
    private void checkForSummit() {
        // The selected state only styles the button; it stays clickable, and a tap runs the same
        // checks with toasts.
        boolean canSummit = canSummit(false);
        binding.tvSubmit.setSelected(canSummit);
    }

    /**
     * Runs the checks in row order and returns on the first failure, so with hints on only the
     * first missing field is reported.
     */
    private boolean canSummit(boolean isShowHint) {

        // A row is required only while its title is visible, and the start and end rows are judged
        // by their text, not their timestamps.
        if (binding.tvTitleStartTime.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentStartTime))) {

                if (isShowHint) {
                    String title = UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleStartTime);
                    toast("请选择" + title);
                }

                return false;
            }
        }

        // Only DaiKan shows the end row, so only DaiKan needs an end time.
        if (binding.tvTitleEndTime.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentEndTime))) {

                if (isShowHint) {
                    String title = UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleEndTime);
                    toast("请选择" + title);
                }

                return false;
            }
        }

        // At least one house is needed when the house row is visible.
        if (binding.tvTitleSelectHouse.getVisibility() == View.VISIBLE) {
            if (selectHouseAdapter.getData().isEmpty()) {

                if (isShowHint) {
                    String title = UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleSelectHouse);
                    toast("请选择" + title);
                }

                return false;
            } else {
                // Each DaiKan house needs a done or undone status; one null status blocks the
                // submit.
                if (myViewModel.typeEnum == ShFollowTypeEnum.DaiKan) {
                    for (ShProjectPageVO it : selectHouseAdapter.getData()) {
                        if (it.status == null) {
                            if (isShowHint) {
                                toast("房源带看未选择");
                            }

                            return false;
                        }
                    }
                }

            }
        }

        // A visible customer row needs an Integer tag, which the pre-fill, contact pick or linked
        // viewing sets.
        if (binding.tvCustomer.getVisibility() == View.VISIBLE) {
            Object tag = binding.tvCustomer.getTag();

            if (!(tag instanceof Integer)) {
                if (isShowHint) {
                    toast("请先选择客户");
                }

                return false;
            }
        }


        // The type config comes from the last successful response, or an empty bean if none has
        // arrived.
        AgentShFollowTypeVO resultBean = getAgentShFollowType();

        // The note is required only when the config asks for text and the note row is visible.
        if (resultBean.hasText && binding.tvTitleRecorder.getVisibility() == View.VISIBLE) {
            String inputRecord = getTextFromEdit(binding.etInputRecorder);
            if (TextUtils.isEmpty(inputRecord)) {
                if (isShowHint) {
                    String title = UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRecorder);
                    toast("请输入" + title);
                }

                return false;
            }
        }


        // Photos are required only when the config asks for pictures.
        if (resultBean.hasPic) {
            if (photoList.isEmpty()) {
                if (isShowHint) {
                    String title = UIEnteringHelper.getErrorTitleByTextView(binding.tvTitlePicture);
                    toast("请上传" + title);
                }

                return false;
            }
        }

        // Every applicable check passed.
        return true;

    }

    /**
     * 获取editText内容
     */
    private String getTextFromEdit(AppCompatEditText editText) {
        // Wraps TextViewUtils.getTextString for the note field.
        return TextViewUtils.getTextString(editText);
    }

    /**
     * 设置标签数据
     */
    private void processHttpResultFollowType() {

        // Applies the type config: stars for required photo and note rows, hint texts and
        // quick-insert labels.
        AgentShFollowTypeVO resultBean = getAgentShFollowType();

        if (resultBean.hasPic) {
            UIEnteringHelper.addStar(binding.tvTitlePicture);
        }

        binding.tvTipsPicture.setText(resultBean.picHint);

        if (resultBean.hasText) {
            UIEnteringHelper.addStar(binding.tvTitleRecorder);
        }

        binding.etInputRecorder.setHint(resultBean.textHint);


        if (!TextUtils.isEmpty(resultBean.textTag)) {

            binding.labelsView.setVisibility(View.VISIBLE);

            // A comma-separated tag string such as "a,b" becomes two labels; tapping one appends
            // its text to the note.
            String[] split = resultBean.textTag.split(",");


            binding.labelsView.setLabels(Arrays.asList(split));
            binding.labelsView.setOnLabelClickListener((label, label1, position) -> {
                if (label1 instanceof String) {
                    UIEnteringHelper.appendInput(binding.etInputRecorder, (String) label1);
                }
            });


        } else {
            // An empty tag string hides the labels.
            binding.labelsView.setVisibility(View.GONE);
        }

    }

    /**
     * Connects both request LiveDatas to the screen.
     */
    private void initObserver() {
        // 获取二手房跟进类型 会返回该类型文字以及标签配置
        myViewModel.followTypeListData.observe(this, result -> {
            // handleDefaultLoad sees every state first, then only a successful config response is
            // applied.
            handleDefaultLoad(result);

            if (result.isSuccess()) {
                processHttpResultFollowType();
            }
        });

        // 添加二手房跟进
        myViewModel.resultAddData.observe(this, result -> {
            handleDefaultLoad(result);
            // A null result or a loading state is skipped so only a final answer is handled.
            if (result == null || result.isLoad()) {
                return;
            }

            // A failed request or a false or null data value shows the server message and keeps
            // the screen open.
            if (!result.isSuccess() || result.getData() == null || !result.getData()) {
                toast(result.getMsg());
                return;
            }

            if (!TextUtils.isEmpty(result.getMsg())) {
                toast(result.getMsg());
            }

            // From the home page, KongKan and GouTong open the follow list, and the other types
            // open the screened list.
            if (isFromHomePage) {
                if (myViewModel.typeEnum == ShFollowTypeEnum.KongKan
                        || myViewModel.typeEnum == ShFollowTypeEnum.GouTong) {
                    // 为空看或者沟通，跳转跟进列表
                    ShFollowListActivity.start(getActivity(), 0, null);
                } else {
                    ShFollowListScreenActivity.start(getActivity());
                }
            } else {
                // 防止重复提交
                binding.tvSubmit.setEnabled(false);
                // Only the non-home-page path returns a result code to the caller.
                setResult(RESULT_CODE_ADD_OK);
            }

            // The screen closes on every successful submit.
            finish();
        });
    }

    /**
     * Never returns null: a missing, failed or empty response yields a new empty bean, and
     * otherwise the first element is used.
     */
    private AgentShFollowTypeVO getAgentShFollowType() {
        AgentShFollowTypeVO resultBean;

        HttpResult<List<AgentShFollowTypeVO>> httpResult = myViewModel.followTypeListData.getValue();
        if (httpResult != null && httpResult.isSuccess()) {
            List<AgentShFollowTypeVO> data = httpResult.getData();
            if (data == null || data.isEmpty()) {
                resultBean = new AgentShFollowTypeVO();
            } else {
                resultBean = data.get(0);
            }
        } else {
            resultBean = new AgentShFollowTypeVO();
        }
        return resultBean;
    }

    /**
     * @return 将Adapter的list，转为参数使用的List
     */
    private List<ShProjectPageVO> toFollowHouseList(List<ShProjectPageVO> source) {
        // Empty or null input gives an empty, unmodifiable list.
        if (source == null || source.isEmpty()) {
            return Collections.emptyList();
        }

        List<ShProjectPageVO> res = new ArrayList<>();

        for (ShProjectPageVO vo : source) {
            // A fresh bean per house carries only id and status, so the rest of each house is not
            // posted.
            ShProjectPageVO vo1 = new ShProjectPageVO();
            vo1.id = vo.id;
            vo1.status = vo.status;
            res.add(vo1);
        }

        return res;
    }


    /**
     * Holds the state that outlives view callbacks: the type, the body being built and the two
     * request results.
     */
    public static final class MyViewModel extends ViewModel {

        /**
         * Starts as All and is replaced in initView before any request is made.
         */
        public ShFollowTypeEnum typeEnum = ShFollowTypeEnum.All;
        /**
         * Filled field by field by the pickers, callbacks and doSummit, then sent whole as the
         * add-request body.
         */
        public final AgentShFollowDetailVO detailModel = new AgentShFollowDetailVO();

        public final MutableLiveData<HttpResult<List<AgentShFollowTypeVO>>> followTypeListData =
                new MutableLiveData<>();

        /**
         * Requests the config for the current type; typeEnum must already be set, because its type
         * code is the only parameter.
         */
        public void getFollowTypeList() {

            HttpService.executeHttp(() -> {

                // Posts a loading state before the call so observers can show progress.
                HttpUtil.sendLoad(followTypeListData);

                Map<String, Object> map = new HashMap<>();
                map.put("type", typeEnum.type);

                Call<HttpResult<List<AgentShFollowTypeVO>>> call = ShFollowService.get()
                        .shFollowTypeList(map);

                HttpUtil.sendResult(followTypeListData, call);

            });


        }

        /**
         * Result of the add request; true data means the record was created.
         */
        public final MutableLiveData<HttpResult<Boolean>> resultAddData = new MutableLiveData<>();

        /**
         * 提交
         */
        public void submit() {
            // Posts a loading state, then sends detailModel as it stands at this moment.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultAddData);

                Call<HttpResult<Boolean>> call = ShFollowService.get()
                        .shFollowAdd(detailModel);
                HttpUtil.sendResult(resultAddData, call);
            });

        }

    }

    /**
     * 选择开始结束日期窗口
     */
    private static final class SelectStartEndDataForSuoPan {
        /**
         * A start date may be at most 3 days from today, and an end date at most 5 days after the
         * start.
         */
        private static final int VALID_START_DAYS = 3;
        private static final int VALID_END_DAYS = 5;
        private final Context context;
        private final String title;
        private SelectStartEndDatePopup popup;
        private final SelectStartEndDatePopup.DateConfirmedCallback dateConfirmedCallback;
        /**
         * True once a start date is taken and an end date is expected next.
         */
        private boolean isSelectedDateStart = false;

        public SelectStartEndDataForSuoPan(Context context, String title,
                                           SelectStartEndDatePopup.DateConfirmedCallback dateConfirmedCallback) {
            this.context = context;
            this.title = title;
            this.dateConfirmedCallback = dateConfirmedCallback;
        }

        /**
         * 日期选择器
         */
        public void show() {
            // The popup is built once with its callbacks and range, then reused on later shows.
            if (popup == null) {
                // 時間範圍
                Calendar startCalendar = Calendar.getInstance();
                Calendar endCalendar = Calendar.getInstance();

                // Both bounds are cut to midnight so the range counts whole days.
                clearHoursForCalendar(startCalendar);
                clearHoursForCalendar(endCalendar);

                // 初時設置三天
                endCalendar.add(Calendar.DAY_OF_MONTH, VALID_START_DAYS);

                // The initial range runs from today to 3 days ahead.
                popup = new SelectStartEndDatePopup(context);

                popup.setTitle(title);
                // Reached when a start date is set without an end: the first pick switches to end
                // mode, and a second start pick is re-checked against the 3-day window.
                popup.dateUpdate((popup, startDate, endDate) -> {
                    if (endDate == null && startDate != null) {
                        if (!isSelectedDateStart) {
                            isSelectedDateStart = true; // 选择第一次后更新需要选择结束
                            configToSelectEnd(popup, startDate);

                        } else {
                            isSelectedDateStart = false; // 选择结束后需要更新为选择开始

                            // The window edge is midnight today plus 3 days, so a start date after
                            // that midnight is rejected.
                            Calendar validDate = Calendar.getInstance();
                            clearHoursForCalendar(validDate);
                            validDate.add(Calendar.DAY_OF_MONTH, VALID_START_DAYS);

                            // 开始日期超过当前自然日起三天时，需重新选择开始日期
                            if (startDate.after(validDate.getTime())) {
                                AppToastUtil.toast("开始日期为当前自然日起" + VALID_START_DAYS + "天可选");
                                configToSelectStart(popup);
                                // The selection is cleared and the range goes back to the start
                                // window.
                                popup.clearCalendarSelectView();

                            } else {
                                configToSelectEnd(popup, startDate);
                                // A valid second start keeps the popup in end-selection mode.
                                isSelectedDateStart = true;
                            }
                        }
                    }
                }).dateClearCallback(popup -> {
                    // Clearing the selection also resets the mode and the start window.
                    isSelectedDateStart = false;
                    configToSelectStart(popup);
                })
                        .dateConfirmedCallback(dateConfirmedCallback)
                        .setCalendarRange(startCalendar, endCalendar)
                        .init();
            }
            popup.showPopupWindow();
        }

        /**
         * 选择结束的时间
         *
         * @param popup Popup对象
         * @param date  开始时间
         */
        private void configToSelectEnd(SelectStartEndDatePopup popup, Date date) {
            // The end range runs from the start day to 5 days after it, so a start on the 10th
            // allows ends through the 15th; a null date uses today.
            Calendar minCalendar = Calendar.getInstance();
            Calendar maxCalendar = Calendar.getInstance();

            if (date != null) {
                minCalendar.setTime(date);
                maxCalendar.setTime(date);
            }

            clearHoursForCalendar(minCalendar);
            clearHoursForCalendar(maxCalendar);

            maxCalendar.add(Calendar.DAY_OF_MONTH, VALID_END_DAYS);

            popup.setCalendarRange(minCalendar, maxCalendar);
        }

        /**
         * Restores the initial range of today to 3 days ahead.
         */
        private void configToSelectStart(SelectStartEndDatePopup popup) {
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();

            clearHoursForCalendar(startCalendar);
            clearHoursForCalendar(endCalendar);

            // 恢复到最初始的默认设置
            endCalendar.add(Calendar.DAY_OF_MONTH, VALID_START_DAYS);

            // 范围
            popup.setCalendarRange(startCalendar, endCalendar);
        }

        /**
         * Sets the time of day to 00:00:00.000 in place; a null calendar is ignored.
         */
        private void clearHoursForCalendar(Calendar calendar) {
            if (calendar == null) {
                return;
            }
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }

        /**
         * 销毁Popup
         */
        public void destroy() {
            // Dismisses a showing popup and drops it, so a later show would build a new one.
            if (popup != null) {
                if (popup.isShowing()) popup.dismiss();
                popup = null;
            }
        }
    }

}
