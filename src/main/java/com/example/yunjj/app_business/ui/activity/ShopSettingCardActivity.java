/*
 * Lets the user edit a shop's card: choose a background from a horizontal gallery, set or remove a
 * logo, switch the card online or offline, and save. Slot 0 of the gallery holds the user's own
 * uploaded image and the other slots hold preset images. onCreate sets up the gallery, listeners
 * and observers, then asks the view model to load the card info. The load observer fills the
 * gallery and seeds the selectedPic and logoPic LiveData, whose observers redraw the card and the
 * logo. New images go from photo pick to the crop screen to onActivityResult to upload, and then
 * back into the view model.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ShopDeptCardInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShopSettingCardBinding;
import com.example.yunjj.app_business.databinding.ItemShopCardGalleryBinding;
import com.example.yunjj.app_business.viewModel.ShopSettingCardViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PhotoCropActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.business.view.HorizontalSpacingItemDecoration;
import com.example.yunjj.business.viewModel.ShopSettingStatusViewModel;
import com.example.yunjj.business.widget.dialog.SelectListDialog;
import com.example.yunjj.business.widget.dialog.bean.SelectListItem;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.UriUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Handles every click through onClick and every gallery tap through onItemClick, so each listener
 * set in bindListener ends up in one of these two methods.
 */
public class ShopSettingCardActivity extends DefActivity implements View.OnClickListener, OnItemClickListener {

    private ActivityShopSettingCardBinding binding;

    private ShopSettingCardViewModel viewModel;
    private ShopSettingStatusViewModel statusViewModel;

    /**
     * Intent extra holding the shop id; onCreate reads it with a default of 0 when it is absent.
     */
    private static final String KEY_ID = "key_shop_id";

    /**
     * Launches the screen for one shop, passing its id under KEY_ID.
     */
    public static void start(Activity context, int id) {
        Intent intent = new Intent(context, ShopSettingCardActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        // onCreate reads binding right after super.onCreate, so this field has to be assigned by
        // that point.
        binding = ActivityShopSettingCardBinding.inflate(getLayoutInflater());

        return binding;
    }

    private ShopCardGalleryAdapter cardGalleryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusHeightUtil.setMargin(this, binding.titleLayout);

        viewModel = getActivityScopeViewModel(ShopSettingCardViewModel.class);
        // The switch state comes from an application-scoped view model, so it lives beyond this
        // activity, while card data stays scoped to this activity.
        statusViewModel = getApplicationScopeViewModel(ShopSettingStatusViewModel.class);

        Intent intent = getIntent();
        viewModel.shopId = intent.getIntExtra(KEY_ID, 0);

        cardGalleryAdapter = new ShopCardGalleryAdapter(this);

        binding.rvCardGallery.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        dp10 = DensityUtil.dp2px(this, 10);
        // Puts a 10 dp horizontal gap between gallery thumbnails.
        binding.rvCardGallery.addItemDecoration(new HorizontalSpacingItemDecoration(dp10));

        binding.rvCardGallery.setAdapter(cardGalleryAdapter);

        bindListener();

        bindObserve();

        displayStatus();

        viewModel.getShopDeptCardInfo(true);


    }

    private int dp10;


    private void bindObserve() {

        viewModel.shopDeptCardInfo.observe(this, result -> {

            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                ShopDeptCardInfo data = result.getData();

                // 加载店铺信息
                displayInfo(data);

                // 加载已上传的配图
                viewModel.uploadCardImage = data.uploadBackground;

                // 配图列表， 1.上传的图 位于第一位，2.后面的为预设配图
                List<String> galleryPics = new ArrayList<>();
                // Slot 0 is always added, even when no image has been uploaded (null). The adapter
                // then draws it as an "add" tile, so position 0 always means the uploaded image.
                galleryPics.add(viewModel.uploadCardImage);

                // Default selection is the saved background, or else the first preset. Example:
                // background is empty and presets are [a, b], so the gallery becomes [null, a, b]
                // and a is selected.
                String presetBackground = data.background;
                if (data.presetBackground != null && !data.presetBackground.isEmpty()) {
                    galleryPics.addAll(data.presetBackground);

                    if (TextUtils.isEmpty(presetBackground)) {
                        presetBackground = data.presetBackground.get(0);
                    }
                }

                cardGalleryAdapter.setList(galleryPics);
                // Setting selectedPic fires its observer, which highlights the matching gallery
                // item and draws the large card.
                viewModel.selectedPic.setValue(presetBackground);


                viewModel.logoPic.setValue(data.logo);
            }

        });

        // Every change of selection, from loading, a gallery tap, an upload or a delete, passes
        // through here, so the gallery highlight and the card preview stay in step.
        viewModel.selectedPic.observe(this, value -> {
            // 渲染配图选择列表
            cardGalleryAdapter.setSelectedPic(value);

            displayCard(value);
        });

        viewModel.logoPic.observe(this, this::displayLogo);

        viewModel.saveDeptCardInfo.observe(this, (result) -> {

            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                // The data is a Boolean. On false the failure toast shows and the screen stays
                // open so the user can try again.
                if (result.getData()) {
                    AppToastUtil.toast("提交成功！");

                    finish();

                } else {
                    AppToastUtil.toast("提交失败");
                }
            }
        });

        // Redraws the online switch whenever the shared card status changes.
        statusViewModel.cardLiveData.observeSticky(this, integer -> {
            displayStatus();
        });

        viewModel.setAgentShopEditOnlineConfig.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {

                // The result's extra object is cast to Integer and published as the new status.
                // The observer above then turns it into the switch's checked state.
                statusViewModel.cardLiveData.setValue((Integer) result.getExtraObj());
            }
        });
    }

    private void displayStatus() {
        // A status of 1 means the card is online and the switch is checked; any other value
        // unchecks it.
        if (statusViewModel.cardLiveData.getValue() == 1) {
            binding.ivShopCardSwitch.setChecked(true);
        } else {
            binding.ivShopCardSwitch.setChecked(false);
        }
    }


    private void displayInfo(ShopDeptCardInfo info) {

        binding.tvShopName.setText(info.deptName);
        binding.tvShopType.setText(info.partnershipType);
        binding.tvShopBusinCity.setText(info.getMainCity());
        // Shows the years in operation with a "年" suffix, e.g. 5 becomes "5年".
        binding.tvShopAge.setText(String.format(Locale.CHINA, "%d年", info.operationYears));

    }

    private void displayCard(String pic) {
        // With no background selected, the upload prompt shows and the old bitmap is cleared, so a
        // deleted image does not stay on screen.
        if (TextUtils.isEmpty(pic)) {
            // 没有配图
            binding.ivSelected.setVisibility(View.VISIBLE);

            binding.tvUploadText.setVisibility(View.VISIBLE);
            binding.ivCard.setImageBitmap(null);

        } else {
            binding.ivSelected.setVisibility(View.GONE);

            binding.tvUploadText.setVisibility(View.GONE);


            // The card fills the screen width minus 34 dp. Its height keeps a 75:41 ratio using
            // integer division, e.g. a width of 1000 px gives 41000 / 75 = 546 px.
            int width = DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 34);

            int height = width * 41 / 75;

            AppImageUtil.loadThumbImage(binding.ivCard,
                    pic,
                    width,
                    height,
                    AppImageUtil.notCropOptions
            );
        }
    }


    private void displayLogo(String logo) {
        // With no logo, the add button shows in place of the logo group and the old bitmap is
        // cleared.
        if (TextUtils.isEmpty(logo)) {
            binding.groupLogo.setVisibility(View.GONE);

            binding.ivAddLogo.setVisibility(View.VISIBLE);
            binding.ivLogo.setImageBitmap(null);

        } else {
            binding.groupLogo.setVisibility(View.VISIBLE);

            binding.ivAddLogo.setVisibility(View.GONE);


            int height = DensityUtil.dp2px(this, 112);
            int width = DensityUtil.dp2px(this, 111);
            AppImageUtil.loadThumbImage(binding.ivLogo,
                    logo,
                    height,
                    width,
                    AppImageUtil.notCropOptions
            );

        }
    }


    private void bindListener() {
        binding.ivCard.setOnClickListener(this);
        binding.ivAddLogo.setOnClickListener(this);
        binding.ivDeleteLogo.setOnClickListener(this);
        binding.ivShopCardSwitch.setOnClickListener(this);
        cardGalleryAdapter.setOnItemClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivLogo.setOnClickListener(this);
    }

    /**
     * Lets the user pick one photo and sends it to the crop screen as a card background.
     */
    public void selectedCard() {
        AppImageUtil.selectPhoto(this, 1, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if(result != null && !result.isEmpty()){
                    onSelectedCardPath(result.get(0));
                }
            }
        });
    }

    /**
     * Same flow as selectedCard, but the result goes to the logo crop.
     */
    public void selectedLogo() {
        AppImageUtil.selectPhoto(this, 1, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if(result != null && !result.isEmpty()){
                    onSelectedLogoPath(result.get(0));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {


        // Drops clicks that the debounce helper rejects, so a quick double tap does not open two
        // pickers or send two saves.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();

        // The card tap has three outcomes: no background opens the picker, the uploaded image
        // opens a change/delete menu, and a preset image opens a full-screen preview.
        if (id == R.id.ivCard) {
            // 选择卡片
            String value = viewModel.selectedPic.getValue();
            if (TextUtils.isEmpty(value)) {
                selectedCard();
            } else {

                // The uploaded image is told apart from presets by comparing its URL string with
                // uploadCardImage.
                if (value.equals(viewModel.uploadCardImage)) {
                    List<SelectListItem<String>> list = new ArrayList<>();

                    list.add(new SelectListItem<>("变更"));
                    list.add(new SelectListItem<>("删除"));

                    SelectListDialog<String> dialog = new SelectListDialog<>(list)
                            .setTopRatioSize(20)
                            .setContentTextSize(16)
                            .isShowCleanTextTopLine(true)
                            .setContentTextColor(R.color.color_333333)
                            .setBackgroundColor(R.color.white)
                            .setOnItemClickListener(new SelectListDialog.OnItemClickListenerImpl<String>() {
                                @Override
                                public void onClick(SelectListItem<String> item) {
                                    if ("变更".equals(item.name)) {
                                        selectedCard();
                                    } else if ("删除".equals(item.name)) {
                                        // Deleting clears the stored upload and empties slot 0 so
                                        // it becomes an "add" tile again. Clearing the selection
                                        // then makes the card show the upload prompt.
                                        viewModel.uploadCardImage = null;
                                        cardGalleryAdapter.setData(0, null);
                                        viewModel.selectedPic.setValue(null);
                                    }
                                }
                            });

                    dialog.show(getSupportFragmentManager());

                } else {

                    // 预览卡片
                    List<String> picList = new ArrayList<>();
                    picList.add(value);

                    PreviewActivity.start(this, picList);
                }

            }
        } else if (id == R.id.ivAddLogo) {
            // 选择logo
            selectedLogo();
        } else if (id == R.id.ivDeleteLogo) {
            // Clearing the value fires displayLogo, which hides the logo and shows the add button.
            viewModel.logoPic.setValue(null);
        } else if (id == R.id.tvSave) {

            // Saving is allowed only after a successful load, so the save never runs without the
            // loaded card data.
            HttpResult<ShopDeptCardInfo> pre = viewModel.shopDeptCardInfo.getValue();
            if(pre != null && pre.isSuccess()){
                viewModel.saveCard();
            }
        } else if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivShopCardSwitch) {

            // Asks for the opposite status: 2 when it is now 1, else 1. The switch only changes
            // when the request's result comes back through the observer.
            if (statusViewModel.cardLiveData.getValue() == 1) {
                viewModel.setAgentShopEditOnlineConfig(2);
            } else {
                viewModel.setAgentShopEditOnlineConfig(1);
            }

        } else if (id == R.id.ivLogo) {
            String value = viewModel.logoPic.getValue();
            if (!TextUtils.isEmpty(value)) {
                List<String> picList = new ArrayList<>();
                picList.add(value);

                PreviewActivity.start(this, picList);
            }
        }
    }

    /**
     * Request codes let onActivityResult tell a card crop apart from a logo crop.
     */
    private static final int CROP_CARD_REQUEST_CODE = 900;

    private static final int CROP_LOGO_REQUEST_CODE = 901;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CROP_CARD_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    AppToastUtil.toast("截图失败.");
                    return;
                }


                // The cropped image's URI is read from the uCrop output extra. A missing intent or
                // URI shows a crop-failed toast and nothing is uploaded.
                Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (resultUri == null) {
                    AppToastUtil.toast("截图失败.");
                    return;
                }

                uploadCardImage(resultUri);

            }
        } else if (requestCode == CROP_LOGO_REQUEST_CODE) {
            // Mirrors the card branch, but the cropped URI is uploaded as the logo.
            if (resultCode == RESULT_OK) {

                if (data == null) {
                    AppToastUtil.toast("截图失败.");
                    return;
                }
                Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (resultUri == null) {
                    AppToastUtil.toast("截图失败.");
                    return;
                }

                uploadLogoImage(resultUri);
            }
        }

    }

    /**
     * Uploads the cropped card image. The callback uses postToMainThread and postValue, so it can
     * run on any thread without touching views directly.
     */
    public void uploadCardImage(Uri uri) {
        NormalUploadWrap.with(this)
                .observeSingleCompleted(pair -> {

                    if (pair != null && pair.second != null) {

                        // The field is set before the selection is posted, so a later tap on the
                        // card sees it as the uploaded image and offers change/delete.
                        viewModel.uploadCardImage = pair.second.netPath;

                        AppExecutors.postToMainThread(() -> {
                            cardGalleryAdapter.setData(0, pair.second.netPath);
                        });


                        viewModel.selectedPic.postValue(pair.second.netPath);

                    }
                })
                .uploadImg(uri);

    }

    public void uploadLogoImage(Uri uri) {

        NormalUploadWrap.with(this)
                .observeSingleCompleted(pair -> {
                    if (pair != null && pair.second != null) {

                        // Posting the uploaded URL fires displayLogo on the main thread.
                        viewModel.logoPic.postValue(pair.second.netPath);
                    }
                })
                .uploadImg(uri);

    }

    /**
     * Turns the picked local path into a Uri and opens the crop screen with the card overlay,
     * tagged with CROP_CARD_REQUEST_CODE.
     */
    public void onSelectedCardPath(LocalMedia path) {
        PhotoCropActivity.start(this, CROP_CARD_REQUEST_CODE,
                UriUtils.convert2Uri(path.getPath()),
                PhotoCropActivity.OverlayType.shopCard);
    }

    public void onSelectedLogoPath(LocalMedia path) {


        // Same as the card path, but with the logo overlay and CROP_LOGO_REQUEST_CODE.
        PhotoCropActivity.start(this, CROP_LOGO_REQUEST_CODE,
                UriUtils.convert2Uri(path.getPath()),
                PhotoCropActivity.OverlayType.shopLogo);

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter,
                            View view, int position) {

        String item = cardGalleryAdapter.getItem(position);
        // Tapping the empty slot 0 selects null. The card then shows the upload prompt, and the
        // adapter highlights slot 0 through its empty-matches-empty rule.
        viewModel.selectedPic.setValue(item);
    }

    /**
     * Gallery adapter holding image URLs; it draws a red border and a tag on the item that matches
     * selectedPic.
     */
    public static class ShopCardGalleryAdapter extends BaseQuickAdapter<String, BindingViewHolder<ItemShopCardGalleryBinding>> {

        private LayoutInflater inflater;

        // 选中项的边框颜色
        private int borderColor = Color.parseColor("#F94441");

        private int itemWidth;
        private int itemHeight;

        private String selectedPic;

        public ShopCardGalleryAdapter(Activity activity) {
            super(R.layout.item_shop_card_gallery);

            this.inflater = activity.getLayoutInflater();

            // Fits three thumbnails across the screen after 54 dp of margins, with a 75:41 ratio.
            // Example: 1080 px wide at 3x density gives (1080 - 162) / 3 = 306 wide and 306 * 41 /
            // 75 = 167 high.
            itemWidth = (DensityUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 54)) / 3;
            itemHeight = itemWidth * 41 / 75;
        }

        @Override
        protected BindingViewHolder<ItemShopCardGalleryBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            ItemShopCardGalleryBinding binding = ItemShopCardGalleryBinding.inflate(inflater, parent, false);

            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();

            RecyclerView.LayoutParams lp;
            // Either way the item root is forced to the computed thumbnail size, whatever the
            // layout file sets.
            if (layoutParams == null) {
                lp = new RecyclerView.LayoutParams(itemWidth, itemHeight);
            } else {
                lp = (RecyclerView.LayoutParams) layoutParams;
                lp.width = itemWidth;
                lp.height = itemHeight;
            }
            binding.getRoot().setLayoutParams(lp);

            return new BindingViewHolder<>(binding);
        }

        @Override
        protected void convert(BindingViewHolder<ItemShopCardGalleryBinding> holder, String item) {


            // Only an empty slot 0 shows the "add" tile; every other item shows its image.
            if (holder.getBindingAdapterPosition() == 0 && TextUtils.isEmpty(item)) {
                holder.binding.ivImage.setVisibility(View.GONE);
                holder.binding.tvAddCard.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivImage.setVisibility(View.VISIBLE);
                holder.binding.tvAddCard.setVisibility(View.GONE);
            }

            // An empty selection highlights an item that is also empty, which is how the empty
            // upload slot shows as chosen.
            if (TextUtils.isEmpty(selectedPic) && TextUtils.isEmpty(item)) {
                // 如果第一位和当前都为空，那么证明是上传的配图被选中
                holder.binding.getRoot().setBorderColor(borderColor);
                holder.binding.ivSelectedTag.setVisibility(View.VISIBLE);
            } else if (selectedPic == null || !selectedPic.equals(item)) {

                holder.binding.getRoot().setBorderColor(Color.TRANSPARENT);
                holder.binding.ivSelectedTag.setVisibility(View.GONE);
            } else {
                holder.binding.getRoot().setBorderColor(borderColor);
                holder.binding.ivSelectedTag.setVisibility(View.VISIBLE);
            }

            AppImageUtil.loadThumbImage(holder.binding.ivImage,
                    item,
                    itemWidth,
                    itemHeight,
                    AppImageUtil.notCropOptions
            );
        }

        /**
         * Rebinds every item, so the old highlight clears and the new one shows, since convert
         * reads selectedPic for each row.
         */
        public void setSelectedPic(String selectedPic) {
            this.selectedPic = selectedPic;

            notifyDataSetChanged();
        }
    }
}
