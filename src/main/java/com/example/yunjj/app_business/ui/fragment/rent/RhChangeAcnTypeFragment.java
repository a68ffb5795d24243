/*
 * A full-screen overlay that lets the user pick a joint-sale option (10 none, 20 same brand, 21
 * cross brand) and add a remark of at most 30 characters, then sends one of three requests chosen
 * by the launch type: change the joint-sale option, put a room on shelf, or change the
 * private-network status. Listing data comes from an activity-scoped RentHouseDetailViewModel. In
 * initView the options are greyed out by the department's deptAcnType before listeners are bound
 * and a default is clicked. Any success result from the three observed LiveData pops the fragment.
 */
package com.example.yunjj.app_business.ui.fragment.rent;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRhChangeAcnTypeBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Locale;
import java.util.Objects;

import razerdp.util.KeyboardUtils;

/**
 * 修改联卖状态
 */
public class RhChangeAcnTypeFragment extends BaseFragment {

    private static final String KEY_TYPE = "key_type";
    private static final String KEY_ROOM_ID = "key_room_id";

    /**
     * The on-shelf type needs a room ID, so without one it logs and opens nothing. The fragment
     * goes on the back stack so that finishFragment's popBackStack removes it.
     */
    public static void start(FragmentActivity activity, int type, @Nullable Integer roomId) {
        if (type == TYPE_UP_SHELF && roomId == null) {
            LogUtil.e("修改租房上下架必须传入房间ID");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);

        // The room ID is only stored when given, which is why onCreate reads it with a -1 default.
        if (roomId != null) {
            bundle.putInt(KEY_ROOM_ID, roomId);
        }

        RhChangeAcnTypeFragment fragment = new RhChangeAcnTypeFragment();
        fragment.setArguments(bundle);

        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, "RhChangeAcnTypeFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * 修改联卖状态
     */
    public static final int TYPE_CHANGE_ACN_TYPE = 1;
    /**
     * 修改上下架状态
     */
    public static final int TYPE_UP_SHELF = 3;
    /**
     * 修改租房内网状态
     */
    public static final int TYPE_CHANGE_PRIVATE_TYPE = 2;

    private FragmentRhChangeAcnTypeBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return binding = FragmentRhChangeAcnTypeBinding.inflate(inflater, parent, false);
    }


    private RentHouseDetailViewModel detailViewModel;
    private int type;
    private Integer roomId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
        // A missing arguments bundle gives type 0, which initView treats as unknown and closes.
        type = getArguments() != null ?
                getArguments().getInt(KEY_TYPE, 0) : 0;
        roomId = getArguments() == null ? null :
                getArguments().getInt(KEY_ROOM_ID, -1);

        // Turns the -1 "not stored" default back into null, so later code sees only a real ID or
        // null.
        if (Objects.equals(roomId, -1)) {
            roomId = null;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Each known type sets its own title and hint; any other value closes the fragment at
        // once.
        if (type == TYPE_CHANGE_ACN_TYPE) {
            binding.title.setTextTitle("联卖状态");
            binding.tvHint.setText("请选择联卖状态");
            binding.tvHint.setVisibility(View.VISIBLE);
        } else if (type == TYPE_UP_SHELF) {
            binding.title.setTextTitle("改为上架");
            binding.tvHint.setText("请选择上架状态");
            binding.tvHint.setVisibility(View.VISIBLE);
        } else if (type == TYPE_CHANGE_PRIVATE_TYPE) {
            binding.title.setTextTitle("改为内网");
            binding.tvHint.setText("请选择联卖状态");
            binding.tvHint.setVisibility(View.VISIBLE);
        } else {
            finishFragment();
            return;
        }

        //拦截点击事件
        binding.getRoot().setClickable(true);

        // Starts the counter at "0/30", matching the empty input and its length filter.
        binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", 0, MAX_CONTENT_LENGTH));
        binding.etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});

        // Closes when no listing is loaded, because the methods below call getDetailVO without a
        // null check.
        if (detailViewModel.getDetailVOWithNullable() == null) {
            finishFragment();
            return;
        }

        binding.llNoAcn.setTag(10);
        // Listeners must be bound before initDefType, since it chooses the default by calling
        // performClick on a row.
        bindListener();
        bindObserve();

        if (type == TYPE_UP_SHELF
                && detailViewModel.getDetailVO().rentalType == 2) {
            binding.tvRoomTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvRoomTip.setVisibility(View.GONE);
        }

        // Rows are disabled before the default click, so select later skips recolouring them and
        // they stay grey.
        initOptionSelector();
        initDefType();
    }


    /**
     * Stays null until select accepts an option; the submit handler ignores clicks while it is
     * null.
     */
    private Integer currentAcnType;

    private void bindObserve() {
        // All three request results share one handler, so whichever request was sent, its success
        // closes the screen.
        detailViewModel.resultEditPrivateType.observe(this, this::handleResult);
        detailViewModel.resultEditAncType.observe(this, this::handleResult);
        detailViewModel.resultShelve.observe(this, this::handleResult);
    }

    private void handleResult(HttpResult<String> result) {
        // A null or failed result leaves the screen open for another try.
        if (result != null && result.isSuccess()) {
            finishFragment();
        }
    }

    /**
     * 初始化联卖状态默认选项
     */
    private void initDefType() {
        // Keeps the listing's current option when the department still allows it, else falls back
        // to the widest option the department allows. Example: acnType 21 with deptAcnType 20 sets
        // no choice in the first branch, then the fallback clicks same brand.
        int acnType = detailViewModel.getDetailVO().acnType;
        int deptAcnType = detailViewModel.getDetailVO().deptAcnType;
        boolean select = false;
        //同品牌
        //只有部门支持跨品牌和本品牌
        if (acnType == 20) {
            // Only deptAcnType 10 blocks keeping same brand; any other value, 20 or 21, lets it be
            // preselected.
            if (deptAcnType != 10) {
                select = true;
                //如果默认选本品牌 is true
                binding.llSameBrand.performClick();
            }

        } else if (acnType == 21) {
            //只有部门支持跨品牌
            if (deptAcnType == 21) {
                select = true;
                //如果默认选跨品牌 is true
                binding.llCrossBrand.performClick();
            }
        } else {
            //联卖状态不是同品牌和跨品牌 默认选不联卖
            select = true;
            binding.llNoAcn.performClick();
        }
        if (!select) {
            //执行默认选择
            if (deptAcnType == 21) {
                binding.llCrossBrand.performClick();
            } else if (deptAcnType == 20) {
                binding.llSameBrand.performClick();
            } else {
                binding.llNoAcn.performClick();
            }
        }
    }

    private void initOptionSelector() {
        // deptAcnType 10 disables both brand rows and 20 disables only cross brand. With 21 the
        // hint is hidden; any other value leaves the rows and hint as the layout set them.
        int deptAcnType = detailViewModel.getDetailVO().deptAcnType;
        //10:不联卖 20:同品牌 21:跨品牌
        //1.验证部门有无 同品牌 和 跨品牌
        if (deptAcnType == 10) {
            //文字 图标
            binding.tvSameBrand.setTextColor(Color.parseColor("#999999"));
            binding.tvCrossBrand.setTextColor(Color.parseColor("#999999"));
            binding.ivSameBrand.setVisibility(View.GONE);
            binding.ivCrossBrand.setVisibility(View.GONE);
            //不可点击
            binding.llSameBrand.setEnabled(false);
            binding.llCrossBrand.setEnabled(false);
            //显示不支持
            binding.tvStoreNotSupportHint.setText("* 门店的联卖权限需平台开通后，才能使用");
            binding.tvStoreNotSupportHint.setVisibility(View.VISIBLE);
        } else if (deptAcnType == 20) {
            binding.tvCrossBrand.setTextColor(Color.parseColor("#999999"));
            binding.ivCrossBrand.setVisibility(View.GONE);
            //显示不支持
            binding.tvStoreNotSupportHint.setText("* 门店的跨品牌联卖权限需平台开通后，才能使用");
            binding.tvStoreNotSupportHint.setVisibility(View.VISIBLE);
            //不可点击
            binding.llCrossBrand.setEnabled(false);
        } else if (deptAcnType == 21) {
            binding.tvStoreNotSupportHint.setVisibility(View.GONE);
        }
    }

    /**
     * Repaints only enabled rows, so rows disabled by initOptionSelector keep their grey look.
     * Example: with deptAcnType 20, select(21) repaints no-sale and same brand as unchecked, fails
     * checkCanSelect, disables submit and keeps the previous currentAcnType.
     */
    private void select(int acnType) {
        if (binding.llNoAcn.isEnabled()) {
            //不联卖
            binding.tvNoAcn.setTextColor(getAppColor(acnType == 10 ?
                    R.color.theme_color : R.color.color_333333));
            binding.ivNoAcn.setImageResource(acnType == 10 ?
                    R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);
        }

        if (binding.llSameBrand.isEnabled()) {
            //同品牌
            binding.tvSameBrand.setTextColor(getAppColor(acnType == 20 ?
                    R.color.theme_color : R.color.color_333333));
            binding.ivSameBrand.setImageResource(acnType == 20 ?
                    R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);
        }
        if (binding.llCrossBrand.isEnabled()) {
            //跨品牌
            binding.tvCrossBrand.setTextColor(getAppColor(acnType == 21 ?
                    R.color.theme_color : R.color.color_333333));
            binding.ivCrossBrand.setImageResource(acnType == 21 ?
                    R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);
        }


        // In the joint-sale type, picking the option the listing already has disables submit,
        // though currentAcnType is still updated.
        if (checkCanSelect(acnType)) {
            //验证通过 可以点击按钮
            binding.btnSubmit.setEnabled(true);
            //联卖
            if (type == TYPE_CHANGE_ACN_TYPE
                    //状态相同时无法提交
                    && detailViewModel.getDetailVO().acnType == acnType) {
                binding.btnSubmit.setEnabled(false);
            }
            currentAcnType = acnType;
        } else {
            binding.btnSubmit.setEnabled(false);
        }
    }


    /**
     * 是否可以选择联卖状态
     *
     * @param acnType 联卖状态
     */
    private boolean checkCanSelect(int acnType) {
        //10:不联卖 20:同品牌 21:跨品牌
        //1.验证部门有无 同品牌 和 跨品牌
        int deptAcnType = detailViewModel.getDetailVO().deptAcnType;
        // Example: deptAcnType 20 allows 20 and 10 but rejects 21; deptAcnType 10 allows only 10
        // or other values.
        if (acnType == 21) {
            //只有部门支持跨品牌才能选
            return deptAcnType == 21;
        } else if (acnType == 20) {
            return deptAcnType == 20 ||
                    deptAcnType == 21;
        }
        //都可以不联卖
        return true;
    }

    /**
     * One limit drives both the input's length filter and the "n/30" counter.
     */
    private static final int MAX_CONTENT_LENGTH = 30;

    private void bindListener() {
        binding.btnSubmit.setOnClickListener(v -> {
            // Debounced, so a quick double tap does not send the request twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // rentalId is checked for null here because it is unboxed to int on the next lines.
            if (currentAcnType == null ||
                    detailViewModel.getDetailVO().rentalId == null) {
                return;
            }

            String remark = TextViewUtils.getTextString(binding.etReason);
            int rentalId = detailViewModel.getDetailVO().rentalId;

            if (type == TYPE_UP_SHELF) {
                // roomId is the ID that start required for this type.
                detailViewModel.editShelvesState(roomId, true, currentAcnType, remark);
            } else if (type == TYPE_CHANGE_ACN_TYPE) {
                detailViewModel.editAcnType(currentAcnType, remark, rentalId);
            } else if (type == TYPE_CHANGE_PRIVATE_TYPE) {
                detailViewModel.agentShEditPrivate(true, currentAcnType, remark, rentalId);
            } else {
                LogUtil.w("未识别类型");
            }

        });

        // Each row is debounced the same way and passes its fixed code to select.
        binding.llNoAcn.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            //选择 不联卖
            select(10);
        });
        binding.llSameBrand.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            //同品牌
            select(20);
        });
        binding.llCrossBrand.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            //跨品牌
            select(21);
        });

        // Returning true marks the back tap as handled after the fragment is popped.
        binding.title.setClickBackListener(() -> {
            finishFragment();
            return true;
        });

        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // The length filter caps s.length() at MAX_CONTENT_LENGTH, so the counter never
                // shows more than 30.
                binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", s.length(), MAX_CONTENT_LENGTH));
            }
        });


    }

    private void finishFragment() {
        // The binding check lets the keyboard close be skipped when no view was created; the back
        // stack is popped either way.
        if (binding != null) {
            KeyboardUtils.close(binding.etReason);
        }
        getParentFragmentManager().popBackStack();
    }
}
