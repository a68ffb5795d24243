/*
 * Lets the user choose a joint-sell option (none, same brand or cross brand) for the listing held
 * in SHDetailViewModel.data, add an optional reason of up to 30 characters and submit it. The mode
 * argument selects the request sent: change joint-sell status, switch to private, or put on shelf.
 * start adds the fragment over R.id.fragmentContainer on the back stack. initView exits early for
 * an unknown mode or missing listing data. Otherwise it wires listeners, greys out options that
 * curCityJoinAcn does not allow, then preselects a default by clicking a row. Each click goes
 * through select and checkCanSelect, which restyle the rows, set the hint and enable or disable
 * submit. A successful submit shows a toast, reloads the listing details and pops the fragment.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh.ShJointSellTypeEnum;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentShChangeAcnTypeBinding;
import com.example.yunjj.app_business.viewModel.ShChangeAcnTypeViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Locale;

import razerdp.util.KeyboardUtils;

/**
 * One instance serves all three modes. The mode constants below are the only values initView
 * accepts.
 */
public class ShChangeAcnTypeFragment extends BaseFragment {
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_SHELVES_SKIP_CHECK = "key_shelves_skip_check"; // 进入上架流程时是否先跳过审核

    public static final int TYPE_CHANGE_ACN_TYPE = 1;
    public static final int TYPE_CHANGE_PRIVATE_TYPE = 2;
    public static final int TYPE_UP_SHELF = 3;

    private static final int MAX_CONTENT_LENGTH = 30;

    private FragmentShChangeAcnTypeBinding binding;
    private int type;
    private boolean shelvesSkipCheck;
    /**
     * Obtained from getActivityScopeViewModel. Its data and id describe the listing being edited,
     * and getSHDetail is called on it after success.
     */
    private SHDetailViewModel detailViewModel;
    private ShChangeAcnTypeViewModel viewModel;
    /**
     * The last option that passed checkCanSelect. It stays null until one does, and while it is
     * null submit does nothing.
     */
    private ShJointSellTypeEnum currentSelectAcnType;

    /**
     * Closes the soft keyboard on the reason field before popping this fragment off the parent
     * back stack. The null check covers calls made before the binding is inflated.
     */
    private void finishFragment() {
        if (null != binding) {
            KeyboardUtils.close(binding.etReason);
        }
        getParentFragmentManager().popBackStack();
    }

    public static void start(FragmentActivity activity, int type) {
        start(activity, type, false);
    }

    /**
     * Adds the fragment instead of replacing the container and puts it on the back stack, so the
     * back handler and finishFragment return to the screen underneath. shelvesSkipCheck is only
     * used in the put-on-shelf request.
     */
    public static void start(FragmentActivity activity, int type, boolean shelvesSkipCheck) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_SHELVES_SKIP_CHECK, shelvesSkipCheck);
        ShChangeAcnTypeFragment fragment = new ShChangeAcnTypeFragment();
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment, "ShChangeAcnTypeFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShChangeAcnTypeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailViewModel = getActivityScopeViewModel(SHDetailViewModel.class);
        viewModel = getFragmentScopeViewModel(ShChangeAcnTypeViewModel.class);
        // Missing arguments give mode 0. initView's default branch then closes the fragment.
        type = (getArguments() == null ? 0 : getArguments().getInt(KEY_TYPE, 0));
        shelvesSkipCheck = (getArguments() != null && getArguments().getBoolean(KEY_SHELVES_SKIP_CHECK, false));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        switch (type) {
            case TYPE_CHANGE_ACN_TYPE:
                binding.title.setTextTitle("联卖状态");
                binding.tvHint.setText("请选择联卖状态");
                binding.tvHint.setVisibility(View.VISIBLE);
                break;
            case TYPE_CHANGE_PRIVATE_TYPE:
                binding.title.setTextTitle("改为内网");
                binding.tvHint.setText("请选择联卖状态");
                binding.tvHint.setVisibility(View.VISIBLE);
                break;
            case TYPE_UP_SHELF:
                binding.title.setTextTitle("改为上架");
                binding.tvHint.setText("请选择上架状态");
                binding.tvHint.setVisibility(View.VISIBLE);
                break;
            default:
                finishFragment();
                return;
        }

        // The fragment is added on top of another screen. A clickable root consumes taps so they
        // do not reach the views underneath.
        binding.getRoot().setClickable(true);

        binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", 0, MAX_CONTENT_LENGTH));
        binding.etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});

        // All option logic reads detailViewModel.data, so without it the fragment closes instead
        // of showing.
        if (null == detailViewModel.data) {
            finishFragment();
            return;
        }
        binding.llNoAcn.setTag(ShJointSellTypeEnum.none);

        // The order matters. Listeners must exist before initDefType fires performClick.
        // initOptionSelector must grey out disabled rows first, because select only restyles
        // enabled rows and so leaves that grey styling alone.
        bindListener();
        bindObserve();
        initOptionSelector();
        initDefType();
    }

    /**
     * Prefers the listing's current option when curCityJoinAcn allows it. Otherwise it falls back
     * to the widest allowed option. Example: a cross-brand listing with curCityJoinAcn 20 is not
     * selected in the first block, so the fallback clicks same brand.
     */
    private void initDefType() {
        ShJointSellTypeEnum typeEnum = ShJointSellTypeEnum.toJointSellTypeEnum(
                detailViewModel.data.getJoinAcn(),
                detailViewModel.data.getJointSell()
        );
        boolean hasSelect = false;
        int curCityJoinAcn = detailViewModel.data.curCityJoinAcn;// 联卖权限
        if (typeEnum == ShJointSellTypeEnum.sameBrand) {
            if (curCityJoinAcn != 10){
                binding.llSameBrand.performClick();
                hasSelect = true;
            }
        } else if (typeEnum == ShJointSellTypeEnum.crossBrand) {
            if (curCityJoinAcn == 21){
                binding.llCrossBrand.performClick();
                hasSelect = true;
            }
        } else {
            binding.llNoAcn.performClick();
            hasSelect = true;
        }
        if (!hasSelect){
            if (curCityJoinAcn == 21){
                binding.llCrossBrand.performClick();
            }else if (curCityJoinAcn == 20){
                binding.llSameBrand.performClick();
            }else {
                binding.llNoAcn.performClick();
            }
        }
    }

    /**
     * curCityJoinAcn 10 disables both joint-sell rows, 20 disables only cross brand, and 21 leaves
     * all three enabled and hides the store hint. Other values change nothing here.
     */
    private void initOptionSelector() {
        int curCityJoinAcn = detailViewModel.data.curCityJoinAcn;// 联卖权限
        if (curCityJoinAcn == 10) {
            binding.tvSameBrand.setTextColor(Color.parseColor("#999999"));
            binding.tvCrossBrand.setTextColor(Color.parseColor("#999999"));
            binding.ivSameBrand.setVisibility(View.GONE);
            binding.ivCrossBrand.setVisibility(View.GONE);
            binding.llSameBrand.setEnabled(false);
            binding.llCrossBrand.setEnabled(false);
            binding.tvStoreNotSupportHint.setText("* 门店的联卖权限需平台开通后，才能使用");
            binding.tvStoreNotSupportHint.setVisibility(View.VISIBLE);
        } else if (curCityJoinAcn == 20) {
            binding.tvCrossBrand.setTextColor(Color.parseColor("#999999"));
            binding.ivCrossBrand.setVisibility(View.GONE);
            binding.tvStoreNotSupportHint.setText("* 门店的跨品牌联卖权限需平台开通后，才能使用");
            binding.tvStoreNotSupportHint.setVisibility(View.VISIBLE);
            binding.llCrossBrand.setEnabled(false);
        } else if (curCityJoinAcn == 21) {
            binding.tvStoreNotSupportHint.setVisibility(View.GONE);
        }
    }

    private void bindObserve() {
        // Only success is handled beyond the default load handling. On failure the fragment stays
        // open, so the user can retry.
        viewModel.submitLiveData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                AppToastUtil.toast("操作成功");
                detailViewModel.getSHDetail(false);
                finishFragment();
            }
        });
    }

    /**
     * Highlights the chosen row and resets the other enabled rows. Submit is enabled only if
     * checkCanSelect accepts the option. A rejected option leaves currentSelectAcnType unchanged,
     * but submit stays disabled.
     */
    private void select(ShJointSellTypeEnum type) {
        if (binding.llNoAcn.isEnabled()) {
            binding.tvNoAcn.setTextColor(getAppColor(type == ShJointSellTypeEnum.none ? R.color.theme_color : R.color.color_333333));
            binding.ivNoAcn.setImageResource(type == ShJointSellTypeEnum.none ? R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);
        }
        if (binding.llSameBrand.isEnabled()) {
            binding.tvSameBrand.setTextColor(getAppColor(type == ShJointSellTypeEnum.sameBrand ? R.color.theme_color : R.color.color_333333));
            binding.ivSameBrand.setImageResource(type == ShJointSellTypeEnum.sameBrand ? R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);
        }
        if (binding.llCrossBrand.isEnabled()) {
            binding.tvCrossBrand.setTextColor(getAppColor(type == ShJointSellTypeEnum.crossBrand ? R.color.theme_color : R.color.color_333333));
            binding.ivCrossBrand.setImageResource(type == ShJointSellTypeEnum.crossBrand ? R.drawable.ic_maintainer_checked : R.drawable.ic_maintainer_un_checked);
        }

        if (checkCanSelect(type)) {
            binding.btnSubmit.setEnabled(true);
            // In change-status mode, picking the option the listing already has disables submit,
            // because the request would not change anything.
            if (this.type == TYPE_CHANGE_ACN_TYPE) {
                if (ShJointSellTypeEnum.toJointSellTypeEnum(
                        detailViewModel.data.getJoinAcn(),
                        detailViewModel.data.getJointSell()
                ) == type) {
                    binding.btnSubmit.setEnabled(false);
                }
            }
            currentSelectAcnType = type;
        } else {
            binding.btnSubmit.setEnabled(false);
        }

    }

    /**
     * The city hint is hidden first so only the latest rejection's message shows. cityAcnType 2
     * rejects none. cityAcnType 3 rejects none and same brand. Same brand also needs
     * curCityJoinAcn other than 10. Cross brand needs curCityJoinAcn 21 and shows no city hint.
     */
    private boolean checkCanSelect(ShJointSellTypeEnum type) {
        int cityAcnType = detailViewModel.data.cityAcnType;// 联卖限制
        int curCityJoinAcn = detailViewModel.data.curCityJoinAcn;// 联卖权限
        binding.tvCityNotSupportHint.setVisibility(View.GONE);
        if (type == ShJointSellTypeEnum.none) {
            if (cityAcnType == 2) {
                setCityNotSupportHint("根据城市运营规则，内网不支持非联卖的房源");
                return false;
            }
            if (cityAcnType == 3) {
                setCityNotSupportHint("根据城市运营规则，内网仅支持跨品牌联卖的房源");
                return false;
            }
            return true;
        } else if (type == ShJointSellTypeEnum.sameBrand) {
            if (curCityJoinAcn == 10) {
                return false;
            }
            if (cityAcnType == 3) {
                setCityNotSupportHint("根据城市运营规则，内网仅支持跨品牌联卖的房源");
                return false;
            }
            return true;
        } else if (type == ShJointSellTypeEnum.crossBrand) {
            return curCityJoinAcn == 21;
        }
        return false;
    }

    private void setCityNotSupportHint(String hint) {
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        binding.tvCityNotSupportHint.setText(hint);
        binding.tvCityNotSupportHint.setVisibility(View.VISIBLE);
    }

    private void bindListener() {
        // Debounced so a fast double tap sends one request. The reason text is sent as typed and
        // may be empty.
        binding.btnSubmit.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (null == currentSelectAcnType) {
                return;
            }
            String content = TextViewUtils.getTextString(binding.etReason);
            if (type == TYPE_UP_SHELF) {
                viewModel.upShelves(
                        detailViewModel.id,
                        currentSelectAcnType.jointSell,
                        currentSelectAcnType.joinAcn,
                        content,
                        shelvesSkipCheck
                );
            } else if (type == TYPE_CHANGE_ACN_TYPE) {
                viewModel.editAcnStatus(
                        detailViewModel.id,
                        currentSelectAcnType.jointSell,
                        currentSelectAcnType.joinAcn,
                        content
                );
            } else if (type == TYPE_CHANGE_PRIVATE_TYPE) {
                viewModel.setPrivate(
                        detailViewModel.id,
                        currentSelectAcnType.jointSell,
                        currentSelectAcnType.joinAcn,
                        content
                );
            } else {
                LogUtil.w("未识别类型");
            }
        });
        binding.llNoAcn.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            select(ShJointSellTypeEnum.none);
        });
        binding.llSameBrand.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            select(ShJointSellTypeEnum.sameBrand);
        });
        binding.llCrossBrand.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            select(ShJointSellTypeEnum.crossBrand);
        });
        binding.title.setClickBackListener(() -> {
            finishFragment();
            return true;
        });
        // Keeps the counter in "length/30" form. The LengthFilter set in initView stops input
        // beyond 30 characters.
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", editable.length(), MAX_CONTENT_LENGTH));
            }
        });
    }
}
