/*
 * Collects a name and a store for joining a store, or for transferring to one, plus optional
 * avatar and business-card images, and passes the submission to JoinShopViewModel. The static
 * starters pick the mode through intent extras: a transfer flag, a login flag, or a preloaded list
 * of departments. initView reads these extras into fields, and commitShop later branches on those
 * fields. With a department list, the typed store-ID field is replaced by a pick row, and the
 * choice comes back from SelectShopActivity through onActivityResult. Photos go from the picker to
 * PhotoCropActivity and then to an upload, while the view model's overlayType records which image
 * slot the result fills.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentOwnerDepartment;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityJoinShopBinding;
import com.example.yunjj.app_business.dialog.HeadAvatarCropDialog;
import com.example.yunjj.app_business.ui.activity.store.StoreTransferDeptResultActivity;
import com.example.yunjj.app_business.viewModel.JoinShopViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PhotoCropActivity;
import com.example.yunjj.business.ui.PhotoCropActivity.OverlayType;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.UriUtils;
import com.yalantis.ucrop.UCrop;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JoinShopActivity extends DefActivity {

    private ActivityJoinShopBinding binding;
    /**
     * Intent extra key. When it is true, initView fills in the user's own avatar and name and
     * locks the name, and commitShop calls agentTransferDept.
     */
    private static final String KEY_BOOL_isTransferDept = "KEY_BOOL_isTransferDept";
    private boolean isTransferDept;

    /**
     * Request code for SelectShopActivity. onActivityResult reads the picked list index under this
     * code.
     */
    private final int REQ_SELECT_SHOP = 1000;

    /**
     * Request code for PhotoCropActivity, shared by the avatar crop and the business-card crop.
     * overlayType tells the two apart.
     */
    private static final int AVATAR_CROP_REQUEST_CODE = 900;

    /**
     * Extra that carries the serialized List<AgentOwnerDepartment>. A non-empty list switches the
     * screen from typing a store ID to picking from the list.
     */
    private static final String AGENT_REGISTER_RESULT = "agent_register_result";
    private static final String AGENT_REGISTER_AGENT_ID = "AGENT_REGISTER_AGENT_ID";
    private static final String AGENT_REGISTER_AREA_CODE = "AGENT_REGISTER_AREA_CODE";
    private static final String AGENT_REGISTER_PHONE = "AGENT_REGISTER_PHONE";

    //从登录页进来
    private static final String OWNER_FROM_LOGIN_JOIN = "OWNER_FROM_LOGIN_JOIN";

    /**
     * Opens the screen in transfer mode. A null context is ignored, as in every starter here.
     */
    public static void startForTransferDept(Context from) {
        if (from == null) {
            return;
        }
        Intent starter = new Intent(from, JoinShopActivity.class);
        starter.putExtra(KEY_BOOL_isTransferDept, true);
        from.startActivity(starter);
    }

    /**
     * Opens the plain join flow with no extras, so the user types a store ID and commitShop calls
     * agentJoinDepartment.
     */
    public static void startWithAgent(Context from) {
        if (from == null) {
            return;
        }
        Intent starter = new Intent(from, JoinShopActivity.class);
        from.startActivity(starter);
    }

    /**
     * Passes the department list with the login flag set. The agent ID, area code and phone extras
     * are not set, so those fields stay null.
     */
    public static void startWithOwnerAfterLogin(Context from, List<AgentOwnerDepartment> registerModels) {
        if (from == null) {
            return;
        }
        Intent starter = new Intent(from, JoinShopActivity.class);
        // The list must be Serializable at runtime, for example an ArrayList, or this cast throws
        // ClassCastException.
        starter.putExtra(AGENT_REGISTER_RESULT, (Serializable) registerModels);
        starter.putExtra(OWNER_FROM_LOGIN_JOIN, true);
        from.startActivity(starter);
    }

    /**
     * Passes the registration identity and the department list without the login flag, so
     * commitShop sends these values to ownerJoinDepartment.
     */
    public static void startWithOwnerAfterRegister(Context from,
                                                   String agentId,
                                                   String areaCode,
                                                   String phone,
                                                   List<AgentOwnerDepartment> registerModels) {
        if (from == null) {
            return;
        }
        Intent starter = new Intent(from, JoinShopActivity.class);
        starter.putExtra(AGENT_REGISTER_AREA_CODE, areaCode);
        starter.putExtra(AGENT_REGISTER_PHONE, phone);
        starter.putExtra(AGENT_REGISTER_RESULT, (Serializable) registerModels);
        starter.putExtra(AGENT_REGISTER_AGENT_ID, agentId);
        from.startActivity(starter);
    }


    @Override
    public JoinShopViewModel getViewModel() {
        return createViewModel(JoinShopViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityJoinShopBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
        areaCode = getIntent().getStringExtra(AGENT_REGISTER_AREA_CODE);
        phone = getIntent().getStringExtra(AGENT_REGISTER_PHONE);
        isOwner = getIntent().getBooleanExtra(OWNER_FROM_LOGIN_JOIN, false);
        registerModels = (List<AgentOwnerDepartment>) getIntent().getSerializableExtra(AGENT_REGISTER_RESULT);
        agentId = getIntent().getStringExtra(AGENT_REGISTER_AGENT_ID);
        // The preselected entry is the last one with state 3, because the loop never breaks:
        // states [1,3,3] select the third entry. If no entry matches, or the matching entry's
        // departmentId is 0, the first entry is shown with the frozen suffix.
        if (registerModels != null && registerModels.size() > 0) {
            binding.etShop.setVisibility(View.GONE);
            binding.llShop.setVisibility(View.VISIBLE);
            for (AgentOwnerDepartment registerModel : registerModels) {
                if (registerModel.state == 3) {
                    binding.tvShop.setText(registerModel.departmentName);
                    departmentId = registerModel.departmentId;
                }
            }
            if (departmentId == 0) {
                binding.tvShop.setText(registerModels.get(0).departmentName + "（冻结中）");
                departmentId = registerModels.get(0).departmentId;
            }
            // A single department leaves nothing to choose, so the arrow is hidden and the row
            // cannot be clicked.
            if (registerModels.size() == 1) {
                binding.ivMore.setVisibility(View.GONE);
                binding.llShop.setClickable(false);
            } else {
                binding.ivMore.setVisibility(View.VISIBLE);
                binding.llShop.setClickable(true);
            }
        } else {
            binding.etShop.setVisibility(View.VISIBLE);
            binding.llShop.setVisibility(View.GONE);
        }

        // The name is capped at 10 characters and the store ID at 9. Nine characters keep a
        // numeric ID below Integer.MAX_VALUE, which has 10 digits.
        binding.etName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        binding.etShop.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});

        this.isTransferDept = getIntent().getBooleanExtra(KEY_BOOL_isTransferDept, false);
        if (isTransferDept) {
            // The user info is dereferenced without a null check, so transfer mode relies on a
            // logged-in broker.
            BrokerUserInfoModel userInfo = AppUserUtil.getInstance().getBrokerUserInfo();
            String headImage = userInfo.getHeadImage();
            if (!TextUtils.isEmpty(headImage)) {
                // refreshHead also sets headImgUrl, so the existing avatar counts as the current
                // avatar.
                refreshHead(headImage);
            }

            String realName = userInfo.getRealName();

            if (TextUtils.isEmpty(realName)) {
                realName = getString(R.string.a_unauthenticated_agent);
            }

            binding.etName.getEditText().setText(realName);
            binding.etName.getEditText().setEnabled(false);

            binding.etShop.setTitleText(R.string.a_shop_join_store_title_for_transfer);
        }
    }


    private void initListener() {
        binding.llExample.setOnClickListener(this::previewExample);
        binding.ivHead.setOnClickListener(this::uploadHead);
        binding.ivBusinessCard.setOnClickListener(this::uploadBusinessCard);
        binding.llShop.setOnClickListener(this::selectShop);
        binding.tvCommit.setOnClickListener(this::commitShop);
    }

    /**
     * Shows the crop-option dialog. Its listener starts selectPhoto with the avatar overlay, and
     * uploadBusinessCard does the same with the card overlay.
     */
    void uploadHead(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        new HeadAvatarCropDialog()
                .setListener(() -> {
                    selectPhoto(OverlayType.avatar);
                })
                .show(getSupportFragmentManager());
    }

    private void uploadBusinessCard(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        new HeadAvatarCropDialog()
                .setListener(() -> {
                    selectPhoto(OverlayType.card);
                })
                .hideBgCenter(true)
                .show(getSupportFragmentManager());
    }

    private void selectPhoto(OverlayType type) {
        // The type is kept in the view model because the crop result arrives later through
        // onActivityResult. processAvatarCropResult reads it again when the upload succeeds.
        getViewModel().overlayType = type;
        // Requests a single image, and only the first path is used. An empty result or an empty
        // path ends the flow quietly.
        AppImageUtil.selectPhoto(this, 1, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> images) {
                if (images == null || images.isEmpty()) {
                    return;
                }

                if (TextUtils.isEmpty(images.get(0).getPath())) {
                    return;
                }

                PhotoCropActivity.start(JoinShopActivity.this, AVATAR_CROP_REQUEST_CODE, UriUtils.convert2Uri(images.get(0).getPath()), type);
            }
        });

    }

    /**
     * Image URLs set by refreshHead and refreshBusinessCard. Each stays null until its image is
     * set.
     */
    public String headImgUrl;
    public String workCardUrl;

    /**
     * Stores the URL at once on the calling thread and posts only the image load to the main
     * thread, so the method can be called from any thread.
     */
    public void refreshHead(String pic) {
        headImgUrl = pic;
        AppExecutors.postToMainThread(new Runnable() {
            @Override
            public void run() {
                AppImageUtil.loadHead(binding.ivHead, pic);
            }
        });
    }

    public void refreshBusinessCard(String pic) {
        workCardUrl = pic;
        AppExecutors.postToMainThread(new Runnable() {
            @Override
            public void run() {
                AppImageUtil.loadRadio(binding.ivBusinessCard, pic);
            }
        });
    }

    private void previewExample(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
    }

    private void selectShop(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // Passes the whole list to SelectShopActivity, which returns the choice as an index into
        // this same list.
        SelectShopActivity.start(REQ_SELECT_SHOP, this, this.registerModels);
    }

    /**
     * Checks the name first, then routes by mode. With a department list, it submits departmentId,
     * either preselected or picked, choosing agentJoinDepartment when the login flag is set and
     * ownerJoinDepartment with the registration identity otherwise. Without a list, it requires a
     * typed store ID and submits it as a transfer or as a join.
     */
    private void commitShop(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        String name = TextViewUtils.getTextString(binding.etName.getEditText());
        String shop = TextViewUtils.getTextString(binding.etShop.getEditText());
        if (TextUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }

        if (registerModels != null && registerModels.size() > 0) {
            if (isOwner) {
                getViewModel().agentJoinDepartment(name, departmentId);
            } else {
                getViewModel().ownerJoinDepartment(agentId, areaCode, phone, name, departmentId);
            }
        } else {
            if (TextUtils.isEmpty(shop)) {
                toast("请输入门店ID");
                return;
            }
            int deptId = NumberUtil.stringToInt(shop);

            if (isTransferDept) {
                getViewModel().agentTransferDept(name, deptId);
            } else {
                getViewModel().agentJoinDepartment(name, deptId);
            }
        }
    }

    private String agentId;
    private String areaCode;
    private String phone;
    private boolean isOwner = false;

    private List<AgentOwnerDepartment> registerModels;
    /**
     * Stays 0 until initView or a pick sets it. initView treats 0 as no match and falls back to
     * the first entry.
     */
    private int departmentId; // 选择之后选中的id

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The crop result is handled before the null-data return, so processAvatarCropResult can
        // show its own toast when the intent is null.
        if (requestCode == AVATAR_CROP_REQUEST_CODE) {
            processAvatarCropResult(resultCode, data);
        }

        if (data == null) return;
        if (requestCode == REQ_SELECT_SHOP) {
            // The returned index points into registerModels, the list passed to
            // SelectShopActivity.
            int selectIndex = data.getIntExtra(SelectShopActivity.OWNER_SELECT_RESULT, -1);
            departmentId = registerModels.get(selectIndex).departmentId;
            binding.tvShop.setText(registerModels.get(selectIndex).departmentName);
        }
    }

    /**
     * With a preloaded department list, the screen simply closes. Otherwise the flow moves on to
     * the certification audit page.
     */
    public void commitJoinResult() {
        if (registerModels != null && registerModels.size() > 0) {
            finish();
        } else {
            CertificationAuditActivity.start(this);
        }
    }

    /**
     * Opens the transfer result page with the phone, then finishes so that Back does not return to
     * this form.
     */
    public void commitTransferDeptResult(String phone) {
        StoreTransferDeptResultActivity.start(getActivity(), phone, false);
        finish();
    }

    /**
     * Only RESULT_OK continues, so a cancelled crop is silent. A missing intent or missing output
     * URI shows the crop-failure toast.
     */
    private void processAvatarCropResult(int resultCode, @Nullable Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            toast("截图失败.");
            return;
        }

        Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (resultUri == null) {
            toast("截图失败.");
            return;
        }

        // The success observer is registered before uploadImg starts the upload. The first entry
        // of result.second becomes the image URL, and overlayType decides whether it goes to the
        // avatar or to the business card.
        NormalUploadWrap.with(this).observeSuccess(result -> {
            if (result == null || result.second.isEmpty()) {
                return;
            }

            String imgUri = result.second.get(0);
            switch (getViewModel().overlayType) {
                case avatar:
                    refreshHead(imgUri);
                    break;
                case card:
                    refreshBusinessCard(imgUri);
                    break;
                default:
                    break;
            }

        }).uploadImg(resultUri);
    }

}
