/*
 * Runs the screen where an agent records a follow-up on rental houses and submits it to the
 * server. The static starters put a follow type, as JSON, into the Intent, and may add a
 * preselected house. initView rejects unsupported types, sets up the time, house, text and photo
 * inputs, and asks the view model for that type's field rules. Every input change calls
 * checkForSummit, which restyles the submit button. Submitting validates the inputs, copies them
 * into the view model's shared AddRentFollowForm, uploads any photos, then posts the form. The
 * observer either finishes with a result or opens the follow list.
 */
package com.example.yunjj.app_business.ui.activity.rent;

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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.model.agent.rent.form.AddRentFollowForm;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowTypeVO;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentFollowAddBinding;
import com.example.yunjj.app_business.databinding.ItemRentFollowSelectHouseBinding;
import com.example.yunjj.app_business.ui.activity.CoordinatePickupRadiusActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.widget.SelectStartEndDatePopup;
import com.example.yunjj.business.adapter.PhotoAdapter;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.SwitchBaseActivity;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.Call;

public class RentFollowAddActivity extends SwitchBaseActivity {


    /**
     * Passed to setResult after a successful add when the screen was not opened from the home
     * page; callers must compare resultCode against this value rather than RESULT_OK.
     */
    public static final int RESULT_CODE_ADD_OK = 21001;

    private static final String KEY_STRING_JSON_ShFollowTypeEnum = "KEY_STRING_JSON_ShFollowTypeEnum";
    private static final String KEY_STRING_JSON_AgentShFollowPageModel = "KEY_STRING_JSON_AgentShFollowPageModel";
    /**
     * Despite its name, this extra carries the JSON of a RentalHouseDetailVO, which
     * initSelectHouse reads as the preselected house.
     */
    private static final String KEY_STRING_JSON_SecondHandHouseListModel = "KEY_STRING_JSON_SecondHandHouseListModel";

    /**
     * Read into isFromHomePage; it decides whether a successful add opens RentFollowListActivity
     * or returns a result to the caller.
     */
    private static final String KEY_BOOL_isFromHomePage = "KEY_BOOL_isFromHomePage";

    private static final String KEY_STRING_CUSTOMER_NAME = "KEY_STRING_CUSTOMER_NAME";
    private static final String KEY_INT_CUSTOMER_ID = "KEY_INT_CUSTOMER_ID";

    /**
     * Both request codes are matched in onActivityResult: RC_COORDINATE for the picked location,
     * RC_SELECT_HOUSE for the chosen house list.
     */
    private static final int RC_COORDINATE = 2000;
    private static final int RC_SELECT_HOUSE = 1001;

    /**
     * Starts the screen with the fixed request code 250. The house extra is written only when
     * rentHouseDetail is non-null; without it the house list starts empty.
     */
    public static void startForResult(Activity activity, ShFollowTypeEnum shFollowTypeEnum, RentalHouseDetailVO rentHouseDetail) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RentFollowAddActivity.class);
        intent.putExtra(KEY_STRING_JSON_ShFollowTypeEnum, JsonUtil.beanToJson(shFollowTypeEnum));
        if (rentHouseDetail != null) {
            intent.putExtra(KEY_STRING_JSON_SecondHandHouseListModel, JsonUtil.beanToJson(rentHouseDetail));
        }
        activity.startActivityForResult(intent, 250);
    }

    /**
     * 从首页过来
     */
    public static void startFromHomePage(Context context, ShFollowTypeEnum shFollowTypeEnum) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RentFollowAddActivity.class);
        intent.putExtra(KEY_STRING_JSON_ShFollowTypeEnum, JsonUtil.beanToJson(shFollowTypeEnum));
        intent.putExtra(KEY_BOOL_isFromHomePage, true);
        context.startActivity(intent);
    }

    /**
     * 添加跟进：指定客户
     */
    public static void startWithCustomer(Activity activity, int requestCode, ShFollowTypeEnum shFollowTypeEnum, int customerId, String customerName) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RentFollowAddActivity.class);
        intent.putExtra(KEY_STRING_JSON_ShFollowTypeEnum, JsonUtil.beanToJson(shFollowTypeEnum));
        intent.putExtra(KEY_STRING_CUSTOMER_NAME, customerName);
        intent.putExtra(KEY_INT_CUSTOMER_ID, customerId);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Fixed limits: MAX_PICTURE caps photos, MAX_SELECT_HOUSE is passed to the house chooser, and
     * the recorder length becomes an InputFilter and the counter's denominator.
     */
    private static final int SELECT_APP_CONTACT_CODE = 10001;

    /**
     * 表示默认的选择图片
     */
    private static final int MAX_PICTURE = 9;
    /**
     * 选择房源界面的最大条数
     */
    private static final int MAX_SELECT_HOUSE = 5;
    /**
     * 跟进记录界面的最大输入值
     */
    private static final int MAX_INPUT_LENGTH_FOR_RECORDER = 200;
    /**
     * 表示客户信息界面的最大输入值
     */
    private static final int MAX_INPUT_LENGTH_FOR_CUSTOMER_INFO = 50;
    /**
     * 用来展示的图片
     */
    private final List<String> photoList = new ArrayList<>();
    /**
     * 用来存储使用的图片
     */
    private final List<LocalMedia> upPhotoList = new ArrayList<>();
    /**
     * Holds the follow type and the form being built, so the values collected by the different
     * inputs end up in one object for submit.
     */
    private MyViewModel myViewModel;
    private ActivityRentFollowAddBinding binding;
    /**
     * Free photo slots remaining, passed to the photo picker so the total never passes
     * MAX_PICTURE. For example, 9 drops to 5 after picking 4 photos and rises to 6 after deleting
     * one.
     */
    private int maxPhotoSize = MAX_PICTURE;
    private PhotoAdapter photoAdapter;
    private BaseVBindingQuickAdapter<RentalHousePageVO, ItemRentFollowSelectHouseBinding> selectHouseAdapter;
    /**
     * Snapshot of the house the screen opened with; the back handler compares the current list
     * against it to decide whether anything changed.
     */
    private final List<RentalHousePageVO> defaultSelectList = new ArrayList<>();

    private final List<View> viewsLocation = new ArrayList<>();

    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field because every init method and callback reaches its views through it.
        binding = ActivityRentFollowAddBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The order matters here. typeEnum must be set before initUIByType and getFollowTypeList,
     * which read it. initSelectHouse must run before initInput and initPicture, because their
     * first count update calls checkForSummit, and that reads selectHouseAdapter.
     */
    @Override
    public void initView() {
        super.initView();
        //键盘
        AndroidBug5497Workaround.assistActivity(this);

        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        isFromHomePage = getIntent().getBooleanExtra(KEY_BOOL_isFromHomePage, false);
        String json = getIntent().getStringExtra(KEY_STRING_JSON_ShFollowTypeEnum);
        myViewModel.typeEnum = JsonUtil.jsonToBean(ShFollowTypeEnum.class, json);
        // A missing or unparsable type, or the catch-all All, cannot be submitted. The screen
        // toasts and closes, and the return stops the rest of the setup.
        if (myViewModel.typeEnum == null || myViewModel.typeEnum == ShFollowTypeEnum.All) {
            toast("请选择跟进类型");
            finish();
            return;
        }

        // The two viewing types (DaiKan and YueKan) are refused for rental follow-ups, and the
        // toast names the rejected type.
        if (myViewModel.typeEnum == ShFollowTypeEnum.DaiKan || myViewModel.typeEnum == ShFollowTypeEnum.YueKan) {
            toast("租房跟进不支持" + myViewModel.typeEnum.name);
            finish();
            return;
        }

        initUIByType(myViewModel.typeEnum);

        // 设置点击监听事件
        initSelectTimeClick();
        initSelectHouse();
        initInput();
        initPicture();
        initListener();

        // The request may finish before initObserver attaches. LiveData hands its latest value to
        // a newly active observer, so the result is still processed.
        myViewModel.getFollowTypeList();
        initObserver();
    }

    /**
     * A house selection is applied whenever data is present, whatever the resultCode, while a
     * location is applied only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == RC_SELECT_HOUSE) {
            // The returned list replaces the adapter's data as a whole; checkViewsOfSelectHouse
            // then refreshes the tips and the submit state.
            List<RentalHousePageVO> list = (List<RentalHousePageVO>) data.getSerializableExtra("key_select_list");
            selectHouseAdapter.setList(list);
            checkViewsOfSelectHouse();
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_COORDINATE && data != null) {
                String address = data.getStringExtra("key_address");
                myViewModel.detailModel.address = address;
                // A missing extra yields -1 for latitude or longitude. The double is narrowed to
                // float before being stored on the form.
                myViewModel.detailModel.lat = (float) data.getDoubleExtra("key_latitude", -1);
                myViewModel.detailModel.lng = (float) data.getDoubleExtra("key_longitude", -1);
                binding.tvContentLocation.setText(myViewModel.detailModel.address);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the date popup helper if one exists and drops the reference, so no window
        // outlives the activity.
        if (selectStartEndDataForSuoPan != null) {
            selectStartEndDataForSuoPan.destroy();
            selectStartEndDataForSuoPan = null;
        }
    }

    /**
     * 根据跟进类型更新数据
     */
    private void initUIByType(ShFollowTypeEnum typeEnum) {
        if (typeEnum == null || typeEnum == ShFollowTypeEnum.All) {
            return;
        }
        binding.topTitleView.setTextTitle(typeEnum.name + "单");

        if (typeEnum == ShFollowTypeEnum.GouTong) {
            binding.tvTitleStartTime.setText("沟通时间");
            String startTime = TimeUtil.millis2StringNoSec(System.currentTimeMillis());
            // The form's startTime is set here as well as in the text view, because submit sends
            // the form, not the text.
            myViewModel.detailModel.startTime = startTime;
            binding.tvContentStartTime.setText(startTime);
            // A disabled view does not fire the click listener set in initSelectTimeClick, so the
            // prefilled time stays fixed.
            binding.tvContentStartTime.setEnabled(false);
            binding.tvContentStartTime.setCompoundDrawables(null, null, null, null);

            binding.tvTitleLocation.setVisibility(View.GONE);
            binding.tvContentLocation.setVisibility(View.GONE);
            binding.dividerLocation.setVisibility(View.GONE);
        } else if (typeEnum == ShFollowTypeEnum.KongKan) {
            binding.tvContentStartTime.setHint("请选择时间");
            binding.tvTitleStartTime.setText("空看时间");
            String startTime = TimeUtil.millis2StringNoSec(System.currentTimeMillis());
            myViewModel.detailModel.startTime = startTime;
            binding.tvContentStartTime.setText(startTime);
            binding.tvContentStartTime.setEnabled(false);
            binding.tvContentStartTime.setCompoundDrawables(null, null, null, null);
            initShowLocation();
        }
        binding.tvTitleStartTime.setText(typeEnum.name + "时间");
        // The star marks the field as required; canSummit enforces both the time and the house
        // list while their titles are visible.
        UIEnteringHelper.addStar(binding.tvTitleStartTime);

        UIEnteringHelper.addStar(binding.tvTitleSelectHouse);
    }

    /**
     * Asks for location permission before opening the coordinate picker; the address and
     * coordinates come back through onActivityResult with RC_COORDINATE.
     */
    private void initShowLocation() {
        binding.tvContentLocation.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            AppPermissionHelper.with(this)
                    .permission(Permission.LOCATION)
                    .requestAndRun(() -> {
                        CoordinatePickupRadiusActivity.startForResult(RC_COORDINATE, this);
                    });
        });
    }

    private SelectStartEndDataForSuoPan selectStartEndDataForSuoPan;

    /**
     * The chosen time goes into both the form and the label, and then the submit state is
     * re-evaluated. It is reachable only while the field is enabled, so GouTong and KongKan never
     * show the picker.
     */
    private void initSelectTimeClick() {
        // 空看时间、沟通时间
        binding.tvContentStartTime.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // The field title, in the form returned by getErrorTitleByTextView, becomes the
            // picker's header.
            final String title = UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleStartTime);
            doShowTimeView(getActivity(), title, ((date, v1) -> {
                myViewModel.detailModel.startTime = TimeUtil.millis2StringNoSec(date.getTime());
                binding.tvContentStartTime.setText(TimeUtil.millis2StringNoSec(date.getTime()));
                checkForSummit();
            }));
        });
    }

    /**
     * The range runs from day 1 of the current month one year back, at the current clock time, to
     * the same day and time one year ahead. For example, on the 15th it spans from the 1st of this
     * month last year to the 15th of this month next year.
     */
    private void doShowTimeView(Context context, String title, OnTimeSelectListener listener) {
        // 时间选择器数据的范围
        Calendar now = Calendar.getInstance();

        // 时间选择器的开始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, now.get(Calendar.YEAR) - 1);
        startDate.set(Calendar.DAY_OF_MONTH, 1);

        // 时间选择器的结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, now.get(Calendar.YEAR) + 1);

        new TimePickerBuilder(context, listener)
                // 初始日期
                .setDate(now)
                // 有效的时间范围
                .setRangDate(startDate, endDate)
                // 使用的类型
                .setType(new boolean[]{true, true, true, true, true, false})
                // 时分秒的单位
                .setLabel("年", "月", "日", "时", "分", "秒")
                // 其它几个时是否需要对齐
                .isCenterLabel(false)
                // 间隔时间
                .setMinutesStep(10)
                // 取消按钮颜色
                .setCancelColor(getAppColor(R.color.color_333333))
                // 选中时间的颜色
                .setTextColorCenter(getAppColor(R.color.color_333333))
                // 其它时间的颜色
                .setTextColorOut(getAppColor(R.color.color_999999))
                // 文字的大小
                .setContentTextSize(17)
                // 上下标题的大小
                .setTitleSize(15)
                // 行间距
                .setLineSpacingMultiplier(2.0f)
                // 设置显示几条数据
                .setItemVisibleCount(5)
                // 时间选择器， 标题背景
                .setTitleBgColor(getAppColor(R.color.color_ffffff))
                .setDecorView(((ViewGroup) getRootView()))
                .setTitleText(title)
                // 分割线的颜色
                .setDividerColor(getAppColor(R.color.color_ffffff))
                .build()
                .show();
    }


    /**
     * Each row shows one rental house with its viewing group and bottom line hidden. Of the
     * registered child views, only tvDelete is acted on; it removes the row and refreshes the
     * dependent views.
     */
    private void initSelectHouse() {
        (selectHouseAdapter = new BaseVBindingQuickAdapter<RentalHousePageVO, ItemRentFollowSelectHouseBinding>() {
            @Override
            protected void convert(RentalHousePageVO item, ItemRentFollowSelectHouseBinding binding, BaseViewHolder holder) {
                binding.rentRoomItemView.setData(item);
                binding.groupDaiKan.setVisibility(View.GONE);
                binding.bottomLine.setVisibility(View.GONE);
                binding.rentRoomItemView.setGoneOfDividerBottom(false);
            }
        }).addChildClickViewIds(R.id.tvDelete, R.id.tvDone, R.id.tvUndone);
        selectHouseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvDelete) {
                selectHouseAdapter.removeAt(position);
                checkViewsOfSelectHouse();
            }
        });

        // 默认的房源
        defaultSelectList.clear();
        // With no house extra, jsonToBean yields no object and the list starts empty. Otherwise
        // the detail is converted to the page VO that the adapter and the chooser use.
        RentalHouseDetailVO secondHandHouseListModel = JsonUtil.jsonToBean(RentalHouseDetailVO.class, getIntent().getStringExtra(KEY_STRING_JSON_SecondHandHouseListModel));
        if (secondHandHouseListModel != null) {
            RentalHousePageVO rentalHousePageVO = secondHandHouseListModel.convertoRentPageVO();

            if (rentalHousePageVO != null) {
                defaultSelectList.add(rentalHousePageVO);
            }
        }
        // The list and dependent views are updated only when a default house exists, so an empty
        // start leaves the tips hidden.
        if (!defaultSelectList.isEmpty()) {
            selectHouseAdapter.setList(defaultSelectList);
            checkViewsOfSelectHouse();
        }

        binding.recyclerViewSelectHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewSelectHouse.setAdapter(selectHouseAdapter);
        binding.recyclerViewSelectHouse.setItemAnimator(null);
        // Adds a 15dp gap above every row except the first; the tips view accounts for this
        // spacing.
        binding.recyclerViewSelectHouse.addItemDecoration(new RecyclerView.ItemDecoration() {

            private final int topMargin = DensityUtil.dp2px(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildLayoutPosition(view) > 0) {
                    outRect.top = topMargin;
                }
            }
        });
        binding.tvOpSelectHouse.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Passes the current selection and the MAX_SELECT_HOUSE limit to the chooser, whose
            // result arrives with RC_SELECT_HOUSE.
            ArrayList<RentalHousePageVO> models = (ArrayList<RentalHousePageVO>) selectHouseAdapter.getData();
            RentSourceChoiceActivity.startForResultSelect(RentFollowAddActivity.this, 0, models, MAX_SELECT_HOUSE, RC_SELECT_HOUSE);
        });

    }


    /**
     * Must run after every change to the house list. It shows the tips only while at least one
     * house is selected and updates the submit state.
     */
    private void checkViewsOfSelectHouse() {
        // 注意给RecyclerView设置了间距
        binding.tvTipsSelectHouse.setVisibility(selectHouseAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        checkForSummit();
    }

    /**
     * Only the follow-up record box gets a counter and a length cap.
     */
    private void initInput() {
        // 跟进记录
        binding.etInputRecorder.addTextChangedListener(new MyTextWatcher(binding.etInputRecorder, binding.tvCountRecorder, MAX_INPUT_LENGTH_FOR_RECORDER));
    }

    /**
     * Installs a LengthFilter and shows "length/max", for example "37/200". With a max of 0 or
     * less it skips the filter and shows just "37". The constructor fills the counter immediately,
     * and each text change re-runs checkForSummit.
     */
    private final class MyTextWatcher implements TextWatcher {

        private final int maxInputLength;
        private final TextView tvCount;

        public MyTextWatcher(EditText editText, TextView tvCount, int maxInputLength) {
            this.tvCount = tvCount;
            this.maxInputLength = maxInputLength;
            if (maxInputLength > 0) {
                // setFilters replaces any filters already on the field with this single length
                // limit.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
            }
            if (editText.getText() != null) {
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
            configTvCount(s.toString());
        }

        private void configTvCount(String string) {
            StringBuilder info = new StringBuilder();
            info.append(string.length());
            if (maxInputLength > 0) {
                info.append("/").append(maxInputLength);
            }
            tvCount.setText(info.toString());

            checkForSummit();
        }
    }

    /**
     * Shows the photos in a 3-column grid capped at MAX_PICTURE. The adapter's add and delete
     * callbacks keep photoList, upPhotoList and maxPhotoSize in step.
     */
    private void initPicture() {
        photoAdapter = new PhotoAdapter(photoList, MAX_PICTURE);
        binding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerViewPicture.setAdapter(photoAdapter);
        binding.recyclerViewPicture.setItemAnimator(null);
        binding.recyclerViewPicture.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(4.5f), false));
        photoAdapter.setOnHandlePhotoListener(new PhotoAdapter.OnHandlePhotoListener() {
            @Override
            public void addPhoto() {
                // The picker is limited to the free slots, so for example 4 existing photos allow
                // at most 5 more.
                AppImageUtil.selectPhoto(getActivity(), maxPhotoSize, new AppImageUtil.IOnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null) {
                            // The paths go into photoList for display, and the LocalMedia objects
                            // go into upPhotoList for upload, at matching indices.
                            List<String> list = FileUtils.localMedia2PathString(result);
                            if (list != null && list.size() > 0) {
                                maxPhotoSize -= list.size();
                                photoList.addAll(list);
                                upPhotoList.addAll(result);
                                photoAdapter.setPhotoList(photoList);
                            }
                            updatePicCount();
                        }
                    }
                });
            }

            @Override
            public void deletePhoto(int position) {
                // Both lists are trimmed at the same position so that display and upload stay
                // aligned, and one slot is freed.
                photoList.remove(position);
                upPhotoList.remove(position);
                maxPhotoSize += 1;

                photoAdapter.setPhotoList(photoList);
                updatePicCount();
            }
        });
        updatePicCount();
    }

    /**
     * Shows the count as "(n/9)" and re-checks submit, since pictures may be required.
     */
    private void updatePicCount() {
        binding.tvCountPicture.setText("(" + photoList.size() + "/" + MAX_PICTURE + ")");
        checkForSummit();
    }

    private void initListener() {
        // 上传
        binding.tvSubmit.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            doSummit();
        });

        // 退出
        binding.topTitleView.setClickBackListener(() -> {
            final String time = TextViewUtils.getTextString(binding.tvContentStartTime);
            final String content = TextViewUtils.getTextString(binding.etInputRecorder);

            List<RentalHousePageVO> list = selectHouseAdapter.getData();
            boolean isSameSelectHouse = true;

            // Houses are compared by rentalId index by index, so order counts. A different size,
            // such as one default house against an empty list, means changed.
            if (defaultSelectList != null) {
                if (list.size() == defaultSelectList.size()) {
                    for (int i = 0; i < defaultSelectList.size(); i++) {
                        RentalHousePageVO vo1 = defaultSelectList.get(i);
                        RentalHousePageVO vo2 = list.get(i);

                        if (vo1.rentalId != vo2.rentalId) {
                            isSameSelectHouse = false;
                            break;
                        }
                    }
                } else {
                    isSameSelectHouse = false;
                }
            }

            int count = photoList.size();

            if (TextUtils.isEmpty(time) && TextUtils.isEmpty(content) && TextUtils.isEmpty(content) && count == 0 && isSameSelectHouse) {
                // 那就表示什么也没修改
                return false;
            }


            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setTvContent("信息将被清空，是否确认退出？");
            confirmDialog.setTitleSize(16).setTvContentSize(15);
            confirmDialog.setLineFull(true);
            confirmDialog.setTvLeft("直接退出")
                    .setTvTitle("提示")
                    .setTvRight("取消");
            confirmDialog.rightTextBold();
            confirmDialog.setRightTextColor(Color.parseColor("#333333"))
                    .setTvContentColor(Color.parseColor("#666666"));
            // The right button only closes the dialog, while the confirm listener finishes the
            // activity and drops the input.
            confirmDialog.setOnRightListener(confirmDialog::dismiss)
                    .setOnConfirmListener(this::finish);
            confirmDialog.show(getSupportFragmentManager());
            return true;
        });
    }


    private boolean isFromHomePage = false;

    /**
     * canSummit(true) stops at the first missing field and toasts it. Then the house ids (in list
     * order), the text and the type code are copied into the form; startTime and location were
     * stored on it earlier.
     */
    private void doSummit() {
        if (!canSummit(true)) {
            return;
        }
        myViewModel.detailModel.rentalIds = selectHouseAdapter.getData().stream().map(RentalHousePageVO::getRentalId).collect(Collectors.toList());

        // 文字输入框
        String msg = getTextFromEdit(binding.etInputRecorder);
        myViewModel.detailModel.content = msg;

        myViewModel.detailModel.type = myViewModel.typeEnum.type;
        upload(photoList);
    }

    /**
     * The photoList argument only decides whether to upload; the files sent are upPhotoList. After
     * a successful upload each returned URL is wrapped in a PicPdfProofBean before submit. With no
     * photos, the form is submitted with picList left unchanged.
     */
    private void upload(List<String> photoList) {
        if (photoList != null && photoList.size() > 0) {
            NormalUploadWrap.with(this)
                    .observeSuccess(it -> {
                        // If the upload result or its URL list is null, submit is not called and
                        // the screen stays as it is.
                        if (it != null && it.second != null) {
                            List<String> rawUrls = (List<String>) (List) it.second;
                            ArrayList<PicPdfProofBean> picUrls = new ArrayList<>();
                            for (String rawUrl : rawUrls) {
                                PicPdfProofBean bean = new PicPdfProofBean();
                                bean.url = rawUrl;
                                picUrls.add(bean);
                            }
                            myViewModel.detailModel.picList = picUrls;

                            myViewModel.submit();
                        }
                    })
                    .uploadImg(upPhotoList);
            return;
        }
        myViewModel.submit();
    }

    /**
     * 检查并更新提交按钮
     */
    private void checkForSummit() {
        binding.tvSubmit.setSelected(canSummit(false));
    }

    /**
     * 如果needToast为true，那么就通过toast提示跟进哪一个标题是为空的
     */
    private boolean canSummit(boolean needToast) {

        if (binding.tvTitleStartTime.getVisibility() == View.VISIBLE && TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentStartTime))) {
            if (needToast) {
                String message = "请选择" + UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleStartTime);
                toast(message);
            }
            return false;
        }
        if (binding.tvTitleSelectHouse.getVisibility() == View.VISIBLE && selectHouseAdapter.getData().isEmpty()) {
            if (needToast) {
                String message = "请选择" + UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleSelectHouse);
                toast(message);
            }
            return false;
        }
        AgentShFollowTypeVO agentShFollowTypeModel = getAgentShFollowType();
        // 跟进记录
        if (agentShFollowTypeModel.hasText && binding.tvTitleRecorder.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getTextFromEdit(binding.etInputRecorder))) {
            if (needToast) {
                String message = "请输入" + UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRecorder);
                toast(message);
            }
            return false;
        }
        // 图片
        if (agentShFollowTypeModel.hasPic && photoList.isEmpty()) {
            if (needToast) {
                String message = "请上传" + UIEnteringHelper.getErrorTitleByTextView(binding.tvTitlePicture);
                toast(message);
            }
            return false;
        }
        return true;
    }

    private String getTextFromEdit(AppCompatEditText appCompatEditText) {
        return TextViewUtils.getTextString(appCompatEditText);
    }

    /**
     * Applies the server's rules for this type: stars on required fields, the hints, and optional
     * comma-separated quick tags. A textTag of "A,B" shows two labels, and tapping one appends its
     * text to the record box.
     */
    private void processHttpResultFollowType() {
        AgentShFollowTypeVO agentShFollowType = getAgentShFollowType();

        if (agentShFollowType.hasPic) {
            UIEnteringHelper.addStar(binding.tvTitlePicture);
        }
        binding.tvTipsPicture.setText(agentShFollowType.picHint);

        if (agentShFollowType.hasText) {
            UIEnteringHelper.addStar(binding.tvTitleRecorder);
        }
        binding.etInputRecorder.setHint(agentShFollowType.textHint);

        if (!TextUtils.isEmpty(agentShFollowType.textTag)) {
            binding.labelsView.setVisibility(View.VISIBLE);
            String[] tags = agentShFollowType.textTag.split(",");
            binding.labelsView.setLabels(Arrays.asList(tags));
            binding.labelsView.setOnLabelClickListener(((label, data, position) -> {
                if (data instanceof String) {
                    UIEnteringHelper.appendInput(binding.etInputRecorder, (String) data);
                }
            }));
        } else {
            binding.labelsView.setVisibility(View.GONE);
        }
    }

    /**
     * The follow-type result updates the UI only on success. The add result ignores null and
     * loading states, and counts as success only when the call succeeds and its data is true.
     */
    private void initObserver() {
        myViewModel.followTypeListData.observe(this, listModelHttpResult -> {
            handleDefaultLoad(listModelHttpResult);

            if (listModelHttpResult.isSuccess()) {
                processHttpResultFollowType();
            }
        });

        myViewModel.resultAddData.observe(this, booleanHttpResult -> {
            handleDefaultLoad(booleanHttpResult);
            if (booleanHttpResult == null || booleanHttpResult.isLoad()) {
                return;
            }

            if (booleanHttpResult.isSuccess() && booleanHttpResult.getData() != null && booleanHttpResult.getData()) {
                String message = booleanHttpResult.getMsg();
                if (!TextUtils.isEmpty(message)) {
                    toast(message);
                }
                if (isFromHomePage) {
                    RentFollowListActivity.start(getActivity(), 0, null);
                } else {
                    // Disabling the button keeps it from firing again while the activity finishes.
                    binding.tvSubmit.setEnabled(false);
                    setResult(RESULT_CODE_ADD_OK);
                }
                finish();
            } else {
                String errorMsg = booleanHttpResult.getMsg();
                toast(errorMsg);
            }
        });
    }

    /**
     * Never returns null. It gives the first entry of a successful list, and a new empty VO when
     * there is no value, the call failed, the data is null or the list is empty.
     */
    private AgentShFollowTypeVO getAgentShFollowType() {
        AgentShFollowTypeVO result = new AgentShFollowTypeVO();
        HttpResult<List<AgentShFollowTypeVO>> value = myViewModel.followTypeListData.getValue();
        if (value != null && value.isSuccess()) {
            List<AgentShFollowTypeVO> data = value.getData();
            if (data == null) {
                return new AgentShFollowTypeVO();
            }
            if (!data.isEmpty()) {
                result = data.get(0);
            }
        }
        return result;
    }


    /**
     * 开始、结束日期选择弹窗：开始日期从当天起可选3天，结束日期从开始日期起可选5天
     */
    private static final class SelectStartEndDataForSuoPan {
        /**
         * Start dates may lie up to VALID_START_DAYS after today; the end date up to
         * VALID_END_DAYS after the chosen start. The popup is built once, on the first show.
         */
        private static final int VALID_END_DAYS = 5;
        private static final int VALID_START_DAYS = 3;

        private SelectStartEndDatePopup popup;
        /**
         * 当前是否已选中开始日期
         */
        private boolean isSelectedDateStart = false;
        private final Context context;
        private final String title;
        private final SelectStartEndDatePopup.DateConfirmedCallback dateConfirmedCallback;

        public SelectStartEndDataForSuoPan(Context context, String title, SelectStartEndDatePopup.DateConfirmedCallback dateConfirmedCallback) {
            this.context = context;
            this.title = title;
            this.dateConfirmedCallback = dateConfirmedCallback;
        }

        /**
         * Builds the popup on first use with a range from today at midnight to 3 days later. The
         * dateUpdate callback follows isSelectedDateStart. The first start pick narrows the range
         * to start to start+5. A later start pick with no end is checked against today+3: beyond
         * it, the popup toasts, resets to the start range and clears the selection; otherwise it
         * narrows again. For example, picking today+1 gives today+1 to today+6.
         */
        public void show() {
            if (popup == null) {
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                clearHoursForCalendar(startDate);
                clearHoursForCalendar(endDate);
                endDate.add(Calendar.DAY_OF_MONTH, VALID_START_DAYS);
                (popup = new SelectStartEndDatePopup(context))
                        .setTitle(title)
                        .dateUpdate((datePopup, start, end) -> {
                            if (end == null && start != null) {
                                if (!isSelectedDateStart) {
                                    isSelectedDateStart = true;
                                    configToSelectEnd(datePopup, start);
                                } else {
                                    isSelectedDateStart = false;
                                    Calendar maxStart = Calendar.getInstance();
                                    clearHoursForCalendar(maxStart);
                                    maxStart.add(Calendar.DAY_OF_MONTH, VALID_START_DAYS);
                                    if (start.after(maxStart.getTime())) {
                                        AppToastUtil.toast("开始日期为当前自然日起3天可选");
                                        configToSelectStart(datePopup);
                                        datePopup.clearCalendarSelectView();
                                    } else {
                                        configToSelectEnd(datePopup, start);
                                        isSelectedDateStart = true;
                                    }
                                }
                            }
                        })
                        .dateClearCallback(datePopup -> {
                            isSelectedDateStart = false;
                            configToSelectStart(datePopup);
                        })
                        .dateConfirmedCallback(dateConfirmedCallback)
                        .setCalendarRange(startDate, endDate)
                        .init();
            }
            popup.showPopupWindow();
        }

        /**
         * With a null date the window is anchored on today. Either way the range spans 5 days from
         * the anchor at midnight.
         */
        private void configToSelectEnd(SelectStartEndDatePopup datePopup, Date date) {
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            if (date != null) {
                startDate.setTime(date);
                endDate.setTime(date);
            }
            clearHoursForCalendar(startDate);
            clearHoursForCalendar(endDate);
            endDate.add(Calendar.DAY_OF_MONTH, VALID_END_DAYS);
            datePopup.setCalendarRange(startDate, endDate);
        }

        private void configToSelectStart(SelectStartEndDatePopup datePopup) {
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            clearHoursForCalendar(startDate);
            clearHoursForCalendar(endDate);
            endDate.add(Calendar.DAY_OF_MONTH, VALID_START_DAYS);
            datePopup.setCalendarRange(startDate, endDate);
        }

        /**
         * Zeroes the time of day so ranges and the after() comparison work on whole days.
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
         * Dismisses the popup only while it is showing, and drops it so a later show would build a
         * new one.
         */
        public void destroy() {
            SelectStartEndDatePopup datePopup = this.popup;
            if (datePopup != null) {
                if (datePopup.isShowing()) {
                    this.popup.dismiss();
                }
                this.popup = null;
            }
        }
    }


    /**
     * Keeps the follow type, the shared form and both request results in a ViewModel, so they
     * survive configuration changes.
     */
    public static final class MyViewModel extends ViewModel {
        public ShFollowTypeEnum typeEnum = ShFollowTypeEnum.All;
        public final AddRentFollowForm detailModel = new AddRentFollowForm();

        public final MutableLiveData<HttpResult<List<AgentShFollowTypeVO>>> followTypeListData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Boolean>> resultAddData = new MutableLiveData<>();

        /**
         * Posts a loading state first, then the server's result. The request reads typeEnum.type,
         * so typeEnum must be set before this is called.
         */
        public void getFollowTypeList() {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(followTypeListData);

                Map<String, Object> map = new HashMap<>();
                map.put("type", typeEnum.type);

                Call<HttpResult<List<AgentShFollowTypeVO>>> call = RentalDetailService.get().rentFollowTypeList(map);
                HttpUtil.sendResult(followTypeListData, call);
            });
        }

        /**
         * Sends detailModel exactly as it stands; the time picker, onActivityResult, doSummit and
         * upload fill it in beforehand.
         */
        public void submit() {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultAddData);

                Call<HttpResult<Boolean>> call = RentalDetailService.get().agentAddRentFollow(detailModel);
                HttpUtil.sendResult(resultAddData, call);
            });
        }


    }
}
