/*
 * Lists a shop's display settings: two label rows and four content rows with fixed ids 1–4 (card,
 * detail, recommended listings, ads). onCreate reads the shop name, id and optional city list into
 * the view model, then requests the online config. A successful response is fanned out into four
 * application-scoped LiveData fields of ShopSettingStatusViewModel. One observer per field writes
 * the status into the row with the matching id and refreshes it. An edit button opens the screen
 * for that row's id; because the status LiveData are shared app-wide, changes made there, such as
 * the detail switch, flow back into these rows.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentShopEditOnlineConfigModel;
import cn.calmeto.http.model.CityBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.data.MultiShopSetting;
import com.example.yunjj.app_business.databinding.ActivityShopSettingEntranceBinding;
import com.example.yunjj.app_business.viewModel.ShopSettingEntranceViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.example.yunjj.business.viewModel.ShopSettingStatusViewModel;
import com.solvitor.commonlib.util.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopSettingEntranceActivity extends DefActivity implements OnItemChildClickListener {

    /**
     * The shop id key uses the same string as ShopSettingDetailActivity's KEY_ID, although each
     * screen writes it itself.
     */
    private static final String KEY_STORE_NAME = "key_shop_name";
    private static final String KEY_STORE_ID = "key_shop_id";
    private static final String KEY_STORE_CITY_BEANS = "key_store_city_beans";

    private ShopSettingEntranceViewModel viewModel;

    private ShopSettingStatusViewModel statusViewModel;

    /**
     * The city list is copied into an ArrayList so it can travel as a Serializable extra. When it
     * is null, the extra is omitted and onCreate leaves viewModel.cityBeans unassigned.
     */
    public static void start(Context context, int id, String name, List<CityBean> cityBeans) {
        Intent starter = new Intent(context, ShopSettingEntranceActivity.class);
        starter.putExtra(KEY_STORE_ID, id);
        starter.putExtra(KEY_STORE_NAME, name);

        if (cityBeans != null) {
            starter.putExtra(KEY_STORE_CITY_BEANS, new ArrayList<>(cityBeans));
        }

        context.startActivity(starter);
    }

    private ActivityShopSettingEntranceBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityShopSettingEntranceBinding.inflate(getLayoutInflater());
    }

    private ShopSettingAdapter settingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = getActivityScopeViewModel(ShopSettingEntranceViewModel.class);
        statusViewModel = getApplicationScopeViewModel(ShopSettingStatusViewModel.class);

        // 获取数据
        Intent intent = getIntent();
        viewModel.shopName = intent.getStringExtra(KEY_STORE_NAME);
        viewModel.shopId = intent.getIntExtra(KEY_STORE_ID, 0);
        Serializable serializableExtra = intent.getSerializableExtra(KEY_STORE_CITY_BEANS);
        // A missing extra is null and fails the instanceof check, so nothing is assigned. The cast
        // itself is unchecked.
        if (serializableExtra instanceof ArrayList) {
            viewModel.cityBeans = (ArrayList<CityBean>) serializableExtra;
        }

        binding.topTitleView.setTextTitle(viewModel.shopName);

        // 设置Adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Without an item animator, notifyItemChanged from the status observers redraws a row with
        // no change animation.
        binding.recyclerView.setItemAnimator(null);
        int spacing = DensityUtil.dp2px(this, 15.0F);
        binding.recyclerView.addItemDecoration(new VerticalSpacingItemDecoration(spacing, true, true));

        // getData builds a fixed six-row list once. Statuses are later written into those same
        // objects.
        settingAdapter = new ShopSettingAdapter(getData());
        binding.recyclerView.setAdapter(settingAdapter);

        // Only the edit button inside a row is routed to onItemChildClick.
        settingAdapter.addChildClickViewIds(R.id.btn_setting_edit);
        // 设置监听
        settingAdapter.setOnItemChildClickListener(this);


        bindObserve();

        // 获取数据
        viewModel.getShopOnlineConfig(false);

    }

    private void bindObserve() {

        // The card status goes to the row with id 1. Rows that already hold the value are skipped,
        // so unchanged statuses cause no redraw.
        statusViewModel.cardLiveData.observe(this, integer -> {
            List<MultiShopSetting> data = settingAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                MultiShopSetting multiShopSetting = data.get(i);
                if (multiShopSetting.id != 1) {
                    continue;
                }

                if (multiShopSetting.status == integer.intValue()) {
                    continue;
                }

                multiShopSetting.status = integer;
                settingAdapter.notifyItemChanged(i);
            }
        });

        // Same pattern for the detail row (id 2). ShopSettingDetailActivity's switch writes this
        // LiveData, so toggling there refreshes this row.
        statusViewModel.detailLiveData.observe(this, integer -> {
            List<MultiShopSetting> data = settingAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                MultiShopSetting multiShopSetting = data.get(i);
                if (multiShopSetting.id != 2) {
                    continue;
                }

                if (multiShopSetting.status == integer.intValue()) {
                    continue;
                }

                multiShopSetting.status = integer;
                settingAdapter.notifyItemChanged(i);
            }
        });

        // Same pattern for the recommended-listings row (id 3).
        statusViewModel.projectLiveData.observe(this, integer -> {
            List<MultiShopSetting> data = settingAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                MultiShopSetting multiShopSetting = data.get(i);
                if (multiShopSetting.id != 3) {
                    continue;
                }

                if (multiShopSetting.status == integer.intValue()) {
                    continue;
                }

                multiShopSetting.status = integer;
                settingAdapter.notifyItemChanged(i);
            }
        });

        // Same pattern for the ad row (id 4).
        statusViewModel.advLiveData.observe(this, integer -> {
            List<MultiShopSetting> data = settingAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                MultiShopSetting multiShopSetting = data.get(i);
                if (multiShopSetting.id != 4) {
                    continue;
                }

                if (multiShopSetting.status == integer.intValue()) {
                    continue;
                }

                multiShopSetting.status = integer;
                settingAdapter.notifyItemChanged(i);
            }
        });

        viewModel.shopOnlineConfig.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                // 数据通知出去
                AgentShopEditOnlineConfigModel data = result.getData();

                // Field mapping: cardStatus → card, detailsStatus → detail, recommendStatus →
                // project, adStatus → adv. The observers above then copy each value into its row.
                statusViewModel.cardLiveData.setValue(data.cardStatus);
                statusViewModel.detailLiveData.setValue(data.detailsStatus);
                statusViewModel.projectLiveData.setValue(data.recommendStatus);
                statusViewModel.advLiveData.setValue(data.adStatus);
            }
        });
    }


    /**
     * Order is label, card (1), detail (2), label, recommended (3), ads (4), at positions 0–5. The
     * ids tie each row to its status observer and to its target screen in onItemChildClick.
     */
    private List<MultiShopSetting> getData() {
        List<MultiShopSetting> multiShopSetting = new ArrayList<>();

        // 添加标签项
        MultiShopSetting labelItem = new MultiShopSetting(MultiShopSetting.TYPE_LABEL);
        labelItem.label = "门店信息展示";
        multiShopSetting.add(labelItem);

        // 添加文本项
        MultiShopSetting shopCardItem = new MultiShopSetting(MultiShopSetting.TYPE_CONTENT);
        shopCardItem.name = "门店名片";
        shopCardItem.icon = R.mipmap.ic_shop_setting_card;
        shopCardItem.id = 1;
        shopCardItem.presentation = "以名片形式展示门店简介";
        multiShopSetting.add(shopCardItem);

        MultiShopSetting shopDetailItem = new MultiShopSetting(MultiShopSetting.TYPE_CONTENT);
        shopDetailItem.name = "门店详情";
        shopDetailItem.id = 2;
        shopDetailItem.icon = R.mipmap.ic_shop_setting_detail;
        shopDetailItem.presentation = "以图、文、视频展示门店详情";
        multiShopSetting.add(shopDetailItem);

        // 添加标签项
        MultiShopSetting labelItem2 = new MultiShopSetting(MultiShopSetting.TYPE_LABEL);
        labelItem2.label = "门店房源展示";
        multiShopSetting.add(labelItem2);

        // 添加文本项2
        MultiShopSetting shopProjectItem = new MultiShopSetting(MultiShopSetting.TYPE_CONTENT);
        shopProjectItem.name = "推荐楼盘/房源";
        shopProjectItem.id = 3;
        shopProjectItem.icon = R.mipmap.ic_shop_setting_project;
        shopProjectItem.presentation = "展示主推新房楼盘/二手房/租房";
        multiShopSetting.add(shopProjectItem);

        MultiShopSetting shopAdvItem = new MultiShopSetting(MultiShopSetting.TYPE_CONTENT);
        shopAdvItem.name = "广告展示";
        shopAdvItem.id = 4;
        shopAdvItem.icon = R.mipmap.ic_shop_setting_adv;
        shopAdvItem.presentation = "通过banner展示主推楼盘和房源";
        multiShopSetting.add(shopAdvItem);

        return multiShopSetting;
    }


    /**
     * Two view types are registered, one per layout. Each row's itemType chooses which branch of
     * convert binds it.
     */
    public static final class ShopSettingAdapter extends BaseMultiItemQuickAdapter<MultiShopSetting, BaseViewHolder> {

        public ShopSettingAdapter(List<MultiShopSetting> data) {
            super(data);

            addItemType(MultiShopSetting.TYPE_LABEL, R.layout.item_shop_setting_label);
            addItemType(MultiShopSetting.TYPE_CONTENT, R.layout.item_shop_setting_content);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MultiShopSetting item) {

            if (item.itemType == MultiShopSetting.TYPE_LABEL) {
                TextView tv_shop_label = holder.getView(R.id.tv_shop_label);
                tv_shop_label.setText(item.label);
            } else {

                ImageView iv_setting_logo = holder.getView(R.id.iv_setting_logo);
                TextView tv_setting_name = holder.getView(R.id.tv_setting_name);
                TextView tv_setting_presentation = holder.getView(R.id.tv_setting_presentation);
                TextView tv_setting_status = holder.getView(R.id.tv_setting_status);

                iv_setting_logo.setImageResource(item.icon);
                tv_setting_name.setText(item.name);
                tv_setting_presentation.setText(item.presentation);

                // The status tag is visible only when status is exactly 2. Any other value,
                // including the 1 that the detail switch shows as on, hides it.
                if (item.status == 2) {
                    tv_setting_status.setVisibility(View.VISIBLE);
                } else {
                    tv_setting_status.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Dispatches on the row's fixed id rather than its position. The recommended screen also
     * receives the city list and a trailing 0; rows with other ids do nothing.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MultiShopSetting item = settingAdapter.getItem(position);

        if (item.id == 1) {
            ShopSettingCardActivity.start(this, viewModel.shopId);
        } else if (item.id == 2) {
            ShopSettingDetailActivity.start(this, viewModel.shopId);
        } else if (item.id == 3) {
            StoreRecommendHouseActivity.start(this, viewModel.shopId, viewModel.cityBeans, 0);
        } else if (item.id == 4) {
            StoreRecommendBannerActivity.start(this, viewModel.shopId);
        }
    }

}
