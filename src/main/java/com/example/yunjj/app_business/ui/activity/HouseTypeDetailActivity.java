/*
 * Shows the detail screen for one house type. start() puts an int id in the intent, and initView
 * checks it, sets up the toolbar and the collapse listener, registers the observer and then asks
 * the view model to load the detail. A successful load reaches setHouseTypeData, which stores the
 * model in the data field and fills the text rows, the media header pager, the strip of other
 * house types, the tags and the description pager. The chat, share and more-types handlers read
 * that shared data field and do nothing, or show a toast, while it is still null. Collapsing the
 * app bar cross-fades the title, the back button, the toolbar background and the status bar mode
 * through one reused animator.
 */
package com.example.yunjj.app_business.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.HouseListBean;
import cn.calmeto.http.model.ProjectHousesDetailModel;
import cn.calmeto.http.model.StandListBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.HouseDetailHeadAdapter;
import com.example.yunjj.app_business.databinding.ActivityHouseTypeDetailBinding;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.viewModel.HouseTypeDetailViewModel;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.DefColors;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeDetailActivity extends DefActivity {

    /**
     * The id is stored under KEY_HOUSE_TYPE_ID, and initView reads it back with -1 as the default,
     * so passing -1 makes the screen close at once.
     */
    public static void start(Context context, int houseTypeId) {
        Intent intent = new Intent(context, HouseTypeDetailActivity.class);
        intent.putExtra(KEY_HOUSE_TYPE_ID, houseTypeId);
        context.startActivity(intent);
    }

    private static final String KEY_HOUSE_TYPE_ID = "key_house_id";
    private ActivityHouseTypeDetailBinding binding;
    private HouseTypeDetailViewModel viewModel;
    private int houseTypeId;
    /**
     * Stays null until the first successful load, and the click handlers check it before they use
     * it.
     */
    private ProjectHousesDetailModel data;
    private String agentId;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityHouseTypeDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    protected void initObserver() {
        viewModel.getProjectHousesDetailData.observe(this, (Observer<HttpResult<ProjectHousesDetailModel>>) result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                setHouseTypeData(result.getData());
            }
        });
    }


    @Override
    public void initView() {
        // Must be obtained first, because initObserver and the request at the end of this method
        // both use it.
        viewModel = getActivityScopeViewModel(HouseTypeDetailViewModel.class);
        initListener();
        StatusBarUtil.setDarkMode(this);
        agentId = AppUserUtil.getInstance().getUserId();

        // -1 means the extra is missing. The method shows a toast, finishes and returns, so no
        // view setup and no request happen.
        houseTypeId = getIntent().getIntExtra(KEY_HOUSE_TYPE_ID, -1);
        if (houseTypeId == -1) {
            toast("获取户型详情失败，请稍候重试");
            finish();
            return;
        }

        // view default setting
        ViewCompat.setBackgroundTintList(binding.vTitleBack, ColorStateList.valueOf(Color.WHITE));
        // The toolbar gets top padding equal to the status bar height and grows by the same
        // amount, so its content sits below the status bar. Its background starts fully
        // transparent over the expanded header. mutate() keeps the alpha change from reaching
        // other users of the same drawable state.
        int paddingTop = DensityUtil.getStatusHeight(this);
        binding.toolbar.setPadding(0, paddingTop, 0, 0);
        binding.toolbar.getLayoutParams().height += paddingTop;
        binding.toolbar.getBackground().mutate().setAlpha(0);

        initCollapsingToolbarLayout();

        initObserver();

        // The request is sent only after the observer is registered, so the result has a listener
        // when it arrives.
        viewModel.getProjectHousesDetail(houseTypeId);
    }

    /**
     * Created lazily by startTitleAnim and reused for both directions.
     */
    private ValueAnimator backAlphaAnim;

    private void initCollapsingToolbarLayout() {
        // isHide remembers the last state, so the animation starts only when the visible height
        // crosses the scrim trigger and not on every offset change. For example, with a height of
        // 600, an offset of -450 and a trigger of 200, the visible part is 150 and is under 200,
        // so the title animates in once.
        binding.appBarLayout.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {
            boolean isHide = false;

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, State lastState, int offset) {
                if (binding.collapsingToolbarLayout.getHeight() + offset < binding.collapsingToolbarLayout.getScrimVisibleHeightTrigger()) {
                    if (!isHide) {
                        startTitleAnim(true);
                        isHide = true;
                    }
                } else {
                    if (isHide) {
                        startTitleAnim(false);
                        isHide = false;
                    }
                }
            }
        });
    }

    /**
     * When the animator is reused, a running animation is cancelled and its update listeners
     * removed before the listener for the new direction is added. The value always runs from 0 to
     * 1.
     */
    private void startTitleAnim(boolean show) {
        if (backAlphaAnim == null) {
            backAlphaAnim = new ValueAnimator();
            backAlphaAnim.setDuration(binding.collapsingToolbarLayout.getScrimAnimationDuration());
            backAlphaAnim.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        } else {
            if (backAlphaAnim.isRunning()) {
                backAlphaAnim.cancel();
                backAlphaAnim.removeAllUpdateListeners();
            }
        }

        // In both directions the back button's alpha follows the value. When showing, the title
        // fades in, the name row fades out and the toolbar alpha rises to 255; at a value of 0.5
        // it is (int) 127.5 = 127. When hiding, each of these runs the other way. The status bar
        // mode is set again on every frame.
        backAlphaAnim.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            binding.vTitleBack.setAlpha(value);
            if (show) {
                binding.tvTitle.setAlpha(value);
                binding.llName.setAlpha(1 - value);
            } else {
                binding.tvTitle.setAlpha(1 - value);
                binding.llName.setAlpha(value);
            }
            binding.toolbar.getBackground().mutate().setAlpha(show ? (int) (255 * value) : (int) (255 * (1 - value)));
            if (show) {
                StatusBarUtil.setLightMode(this);
            } else {
                StatusBarUtil.setDarkMode(this);
            }
        });
        // The back button is retinted (black when collapsed, white when expanded) and set to alpha
        // 0 before the animation starts, so the color change is hidden and then fades in.
        ViewCompat.setBackgroundTintList(binding.vTitleBack, ColorStateList.valueOf(show ? Color.BLACK : Color.WHITE));
        binding.vTitleBack.setAlpha(0);
        backAlphaAnim.setFloatValues(0, 1);
        backAlphaAnim.start();
    }

    private void initListener() {
        binding.tvHeadHintVr.setOnClickListener(this::clickSelectHeadHint);
        binding.tvHeadHintVideo.setOnClickListener(this::clickSelectHeadHint);
        binding.tvHeadHintPic.setOnClickListener(this::clickSelectHeadHint);
        binding.vTitleBack.setOnClickListener(this::back);
        binding.tvHouseMore.setOnClickListener(this::toMoreHouse);
        binding.btnChat.setOnClickListener(this::chatToStander);
        binding.vShare.setOnClickListener(this::share);
    }

    /**
     * Maps a tab to a pager index in the order VR, video, pictures, where each missing type moves
     * the later ones forward. With no VR but a video, pictures sit at index 1. initHand also calls
     * this directly with a tab view to choose the first page.
     */
    private void clickSelectHeadHint(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        int count = headAdapter.getCount();
        if (count == 0) {
            return;
        }

        int selectPosition = 0;
        if (id == R.id.tv_head_hint_vr) {
            selectPosition = 0;
        } else if (id == R.id.tv_head_hint_video) {
            selectPosition = headAdapter.isHaveVr() ? 1 : 0;
        } else {
            if (headAdapter.isHaveVr()) {
                selectPosition = headAdapter.isHaveVideo() ? 2 : 1;
            } else {
                selectPosition = headAdapter.isHaveVideo() ? 1 : 0;
            }
        }
        // Guards against an index the adapter does not have, for example when a tab is tapped but
        // the page it maps to does not exist.
        if (selectPosition >= count) {
            return;
        }

        binding.vpHead.setCurrentItem(selectPosition);
    }

    private void back(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        finish();
    }

    /**
     * Builds the list for the types screen from the other house types and then adds the current
     * one at the end, so the current type is always last.
     */
    private void toMoreHouse(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (data != null) {
            List<HouseListBean> houseListBeans = new ArrayList<>();
            if (data.getHouseList() != null) {
                houseListBeans.addAll(data.getHouseList());
            }
            // Converts the detail model into a HouseListBean by writing it to JSON and parsing it
            // back, which carries over the fields whose names match.
            houseListBeans.add(JsonUtil.jsonToBean(HouseListBean.class, JsonUtil.beanToJson(data)));

            ProjectDetailTypeActivity.start(getActivity(), houseListBeans);
        }
    }

    /**
     * With no on-site staff it shows a toast. With exactly one it opens the chat right away. With
     * several it shows a bottom dialog, whose chosen index goes to chatWithStander.
     */
    private void chatToStander(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (data == null) {
            return;
        }
        if (data.getStandList() == null || data.getStandList().size() == 0) {
            toast("暂无驻场");
            return;
        }
        if (data.getStandList().size() == 1) {
            chatWithStander(0);
            return;
        }

        String[] hints = new String[data.getStandList().size()];
        for (int i = 0; i < data.getStandList().size(); i++) {
            StandListBean standBean = data.getStandList().get(i);
            // Shows the real name, or the user name when the real name is empty.
            hints[i] = TextUtils.isEmpty(standBean.getRealName()) ? standBean.getUserName() : standBean.getRealName();
        }
        SelectBottomDialog dialog = new SelectBottomDialog(hints);
        dialog.setTitle("选择驻场");
        dialog.showTop(true);
        dialog.setOnSelectListener(this::chatWithStander);
        dialog.show(getSupportFragmentManager());

    }

    /**
     * i must be a valid index into the stand list. The chat card uses the first picture as its
     * cover, or an empty string when there is none.
     */
    private void chatWithStander(int i) {
        HousesData housesData = new HousesData();
        housesData.setUserId(data.getStandList().get(i).getStandUserId());
        housesData.setType(3);
        housesData.setCoverUrl(data.getPictureList() == null || data.getPictureList().size() == 0 ? "" : data.getPictureList().get(0));
        housesData.setSku(data.getStruct());
        // The total price is divided by 10000 to show it in 万 units, so 1,250,000 is displayed as
        // 约125万 after formatting.
        housesData.setPrice("约" + NumberUtil.formatLast0(data.getSumPrice() / 10000) + "万");
        housesData.setProjectName(data.getProjectName());
        housesData.setProjectId(data.getHouseId());
        housesData.setStatus(data.getIsSale());
        housesData.setArea(data.getArea() + "");
        // Prefers the main VR link and falls back to the first entry of the VR list when the link
        // is empty.
        String vrUrl = data.getVRUrl();
        if (TextUtils.isEmpty(vrUrl) && data.getVrList() != null && !data.getVrList().isEmpty()) {
            vrUrl = data.getVrList().get(0).getVrUrl();
        }
        housesData.setVrLink(vrUrl);

        AppStatisticsManage.getInstance().event(new UserOnlineConsultation("10", housesData.getUserId(), String.valueOf(housesData.getProjectId())));
        ChatActivity.start(this, data.getStandList().get(i).getStandUserId(), housesData);
    }

    /**
     * A null model shows a toast and closes the screen. Otherwise the model is saved to the field
     * before any view is filled, because the helpers below and the click handlers read this.data.
     */
    public void setHouseTypeData(ProjectHousesDetailModel data) {
        if (data == null) {
            AppToastUtil.toast("获取户型详情失败，请稍候再试");
            finish();
            return;
        }
        this.data = data;

        binding.tvProjectName.setText(Html.fromHtml("所属楼盘：<font color='#333333'>" + data.getProjectName() + "</font>"));
        binding.tvHouseTypeName.setText(data.getStruct());

        binding.tvTitle.setText(data.getStruct());

        // The status badge is looked up by id and may not exist in the layout. When it exists, the
        // name text set above is replaced by the same name with a leading space as wide as the
        // dimension.
        TextView tvStatus = findViewById(R.id.tv_status);
        if (tvStatus != null) {
            tvStatus.setText(data.getSaleStatus());
            ViewCompat.setBackgroundTintList(tvStatus, ColorStateList.valueOf(data.isSellValid() ? DefColors.COLOR_STATUS_SELL_VALID : DefColors.COLOR_STATUS_SELL_INVALID));
            float width = getResources().getDimension(R.dimen.space_title_reference_sale_status);
            SpanUtils.with(binding.tvHouseTypeName)
                    .appendSpace((int) width)
                    .append(data.getStruct())
                    .create();
        }

        // The cast applies to the price before the integer division, so any total under 10000
        // gives 0 and shows 暂无. For example, 9999 gives 0, while 1,580,000 gives 158.
        if ((int) data.getSumPrice() / 10000 == 0) {
            binding.tvSumPrice.setText("暂无");
        } else {
            binding.tvSumPrice.setText(Html.fromHtml("约<big><bold>" + ((int) data.getSumPrice() / 10000) + "</big></bold>万"));
        }

        // The building row is set only when the value is non-empty; otherwise it keeps its text
        // from the layout.
        if (!TextUtils.isEmpty(data.getBuilding())) {
            binding.tvBuilding.setText(Html.fromHtml("楼栋：<font color='#333333'>" + data.getBuilding() + "</font>"));
        }
        binding.tvApply.setText(Html.fromHtml("用途：<font color='#333333'>" + getApplyTypeStr(data.getType()) + "</font>"));
        binding.tvArea.setText(Html.fromHtml("建面：<font color='#333333'>" + data.getArea() + "㎡" + "</font>"));
        binding.tvDecoration.setText(Html.fromHtml("装修：<font color='#333333'>" + getDecorationStr(data.getDecoration()) + "</font>"));
        binding.tvOrientation.setText(Html.fromHtml("朝向：<font color='#333333'>" + data.getAspect() + "</font>"));
        binding.tvKitchen.setText(Html.fromHtml("厨房：<font color='#333333'>" + data.getKitchen() + "</font>"));
        binding.tvBalcony.setText(Html.fromHtml("阳台：<font color='#333333'>" + data.getBalcony() + "</font>"));

        if (data.getPrice() > 0){
            binding.tvProjectPrice.setText(Html.fromHtml("单价：<font color='#F94441'>" + "约" + (data.getPrice()) + "元/㎡" + "</font>"));
            //如果单价大于0，则显示；否则不显示
        }


        // These helpers run after the field is set, because each one reads this.data.
        initHand();

        // other house type
        initOtherHouseType();

        // tags
        setHouseTags();

        // description
        initText();
    }

    /**
     * 文案滑动配置
     */
    private void initText() {
        // When the description is empty, its title and pager are hidden and no adapter is set.
        // Otherwise the pager gets one page holding the description text.
        if (TextUtils.isEmpty(data.getDescription())) {
            binding.tvMaterialTitle.setVisibility(View.GONE);
            binding.vpText.setVisibility(View.GONE);
            return;
        } else {
            binding.tvMaterialTitle.setVisibility(View.VISIBLE);
            binding.vpText.setVisibility(View.VISIBLE);
        }
        List<String> stringList = new ArrayList<String>() {{
            add(data.getDescription());
        }};
        binding.vpText.setMode(1);
        binding.vpText.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return stringList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is inflated, added to the container and returned as its own key.
                // isViewFromObject compares by identity, and destroyItem removes the same view.
                View view = View.inflate(container.getContext(), R.layout.item_house_detail_text, null);
                TextView tvText = view.findViewById(R.id.tv_item_house_detail_text);
                tvText.setText(stringList.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        binding.vpText.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 counts as the recommend tab, and any other page selects the description
                // tab.
                selectTextType(position == 0);
            }
        });
        binding.vpText.setCurrentItem(0);
    }

    /**
     * The selected tab gets white text and the selected background, and the other tab gets dark
     * text and the unselected one.
     */
    private void selectTextType(boolean isRecommend) {
        int color = Color.parseColor("#333333");
        binding.tvRecommendHint.setTextColor(isRecommend ? Color.WHITE : color);
        binding.tvDescHint.setTextColor(isRecommend ? color : Color.WHITE);

        binding.tvRecommendHint.setBackgroundResource(isRecommend ? R.drawable.bg_irregular_tab_select : R.drawable.bg_irregular_tab_unselect);
        binding.tvDescHint.setBackgroundResource(isRecommend ? R.drawable.bg_irregular_tab_unselect : R.drawable.bg_irregular_tab_select);
    }

    /**
     * The null check is needed because a switch on a null String throws. Codes 1 to 3 map to
     * labels, and any other value shows 暂无数据.
     */
    private String getDecorationStr(String rawDecoration) {
        if (rawDecoration == null) {
            return "暂无数据";
        }
        switch (rawDecoration) {
            case "1":
                return "毛坯";
            case "2":
                return "精装修";
            case "3":
                return "毛坯+精装修";
            default:
                return "暂无数据";
        }
    }

    /**
     * The video and VR tags go in first. Comma-split tags are then added only while the row has
     * fewer than 4 children, and the media tags count toward that cap. With both media tags and
     * "a,b,c", only a and b are added. A single tag with no comma is added without the cap check.
     */
    private void setHouseTags() {
        if (data.isHaveVideo()) {
            insertTagView(binding.llTags, "视频看房", true);
        }

        if (data.isHaveVr()) {
            insertTagView(binding.llTags, "VR看房", true);
        }

        // 标签
        String str = data.getTags();
        if (!TextUtils.isEmpty(str)) {
            if (str.contains(",")) {
                String[] split = str.split(",");
                for (String s : split) {
                    if (binding.llTags.getChildCount() < 4) {
                        insertTagView(binding.llTags, s, true);
                    }
                }
            } else {
                insertTagView(binding.llTags, str, true);
            }
        }

        // 若无标签，则隐藏
        if (binding.llTags.getChildCount() == 0) {
            binding.llTags.setVisibility(View.GONE);
        } else {
            binding.llTags.setVisibility(View.VISIBLE);
        }
    }

    private void insertTagView(ViewGroup container, String text, boolean isTagBg) {
        // The view is inflated with a null parent, which leaves it without layout params, so the
        // fallback below creates wrap-content params. Every tag gets a 5dp right margin. isTagBg
        // selects the blue style over the orange one, and every shown call passes true.
        TextView tag = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.tv_tag_layout_broker, null);
        tag.setText(text);
        tag.setBackgroundResource(isTagBg ? R.drawable.bg_3corner_eaeff9 : R.drawable.bg_3corner_fbf3e3);
        tag.setTextColor(Color.parseColor(isTagBg ? "#5776BD" : "#FF970F"));
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tag.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        lp.rightMargin = DensityUtil.dp2px(tag.getContext(), 5);
        container.addView(tag, lp);
    }

    private void initOtherHouseType() {
        // The whole "more house types" section is hidden when the list is null or empty.
        if (data.getHouseList() == null || data.getHouseList().isEmpty()) {
            binding.containerHouseMore.setVisibility(View.GONE);
            binding.rvHouse.setVisibility(View.GONE);
            return;
        }

        binding.containerHouseMore.setVisibility(View.VISIBLE);
        binding.rvHouse.setVisibility(View.VISIBLE);
        binding.rvHouse.setNestedScrollingEnabled(false);
        binding.rvHouse.setAdapter(new BaseAdapter<HouseListBean>(R.layout.item_project_detail_house, data.getHouseList()) {
            @Override
            protected void convert(BaseHolder holder, HouseListBean bean) {
                AppImageUtil.load((ImageView) holder.getView(R.id.iv_item_pdh_img), bean.getCoverUrl());
                holder.setText(R.id.tv_item_pdh_name, bean.getStruct());
                TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                if (tvStatus != null) {
                    tvStatus.setText(bean.getSaleStatus());
                    ViewCompat.setBackgroundTintList(tvStatus, ColorStateList.valueOf(bean.isSellValid() ? DefColors.COLOR_STATUS_SELL_VALID : DefColors.COLOR_STATUS_SELL_INVALID));
                }
                holder.setText(R.id.tv_item_pdh_area, "建面约" + bean.getArea() + "㎡");
                // A zero check on the truncated total shows 暂无 for totals under 10000. Otherwise
                // the total is shown in 万 with the fraction dropped, so 1,234,567 gives 123.
                if (((int) bean.getSumPrice() / 10000) == 0) {
                    holder.setText(R.id.tv_item_pdh_price, "暂无");
                } else {
                    ((TextView) holder.getView(R.id.tv_item_pdh_price)).setText("总价" + Html.fromHtml("<big><bold>" + ((int) (bean.getSumPrice() / 10000.0)) + "</bold></big>") + "万");
                }
                holder.itemView.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    // Tapping an item opens a new detail screen for that house id, on top of this
                    // one.
                    HouseTypeDetailActivity.start(v.getContext(), bean.getHouseId());
                });
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvHouse.setLayoutManager(manager);
        binding.rvHouse.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 5dp left gap before every item except the first.
                if (parent.getChildLayoutPosition(view) > 0) {
                    outRect.left = DensityUtil.dp2px(parent.getContext(), 5);
                }
            }
        });
    }

    /**
     * The tab that is currently highlighted; selectHandHint uses it to skip repeated calls for the
     * same tag.
     */
    private String currentHeadTag;
    /**
     * Null until initHand runs, which happens only after a successful load.
     */
    private HouseDetailHeadAdapter headAdapter;

    /**
     * Each tab is shown only when its media exists. The adapter is built from the project id, the
     * project name and the VR, video and picture data. Every page change maps its position to a
     * type string and highlights the matching tab.
     */
    private void initHand() {
        binding.tvHeadHintVr.setVisibility(data.isHaveVr() ? View.VISIBLE : View.GONE);
        binding.tvHeadHintVideo.setVisibility(data.isHaveVideo() ? View.VISIBLE : View.GONE);
        binding.tvHeadHintPic.setVisibility(data.getPictureList() == null || data.getPictureList().size() == 0 ? View.GONE : View.VISIBLE);


        HouseDetailHeadAdapter.Bean bean = new HouseDetailHeadAdapter.Bean();
        bean.context = this;
        bean.adapterType = 0;
        bean.objectId = data.getHouseId();
        bean.objectName = data.getProjectName();

        bean.vrPic = data.getVRPic();
        bean.vrUrl = data.getVRUrl();
        bean.videoUrlList = data.getVideoList();
        bean.picLst = data.getPictureList();

        this.headAdapter = new HouseDetailHeadAdapter(bean);
        binding.vpHead.setAdapter(headAdapter);
        binding.vpHead.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                String type = headAdapter.getTypeWithPosition(i);
                selectHandHint(type);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Posted so that it runs after the pager has its adapter laid out. It returns if binding
        // has been cleared by then. The first page prefers video, then VR, then pictures, and it
        // sets the highlight directly as well as moving the pager.
        binding.vpHead.post(() -> {
            if (binding == null) {
                return;
            }
            if (data.isHaveVideo()) {
                clickSelectHeadHint(binding.tvHeadHintVideo);
                selectHandHint("video");
            } else if (data.isHaveVr()) {
                clickSelectHeadHint(binding.tvHeadHintVr);
                selectHandHint("vr");
            } else {
                clickSelectHeadHint(binding.tvHeadHintPic);
                selectHandHint("pic");
            }
        });
    }

    /**
     * The chosen tab gets white text and the rounded theme drawable; brandColor holds that
     * drawable's resource id, not a color. The other tabs get dark text, and a background resource
     * of 0 removes their background. Returns early when the tag is unchanged.
     */
    private void selectHandHint(String tag) {
        if (TextUtils.equals(tag, currentHeadTag)){
            return;
        }

        int brandColor = R.drawable.bg_22corner_theme_color;
        int blackColor = Color.parseColor("#333333");

        binding.tvHeadHintVr.setTextColor("vr".equals(tag) ? Color.WHITE : blackColor);
        binding.tvHeadHintVr.setBackgroundResource("vr".equals(tag) ? brandColor : 0);

        binding.tvHeadHintVideo.setTextColor("video".equals(tag) ? Color.WHITE : blackColor);
        binding.tvHeadHintVideo.setBackgroundResource("video".equals(tag) ? brandColor : 0);

        binding.tvHeadHintPic.setTextColor("pic".equals(tag) ? Color.WHITE : blackColor);
        binding.tvHeadHintPic.setBackgroundResource("pic".equals(tag) ? brandColor : 0);

        currentHeadTag = tag;
    }

    private void share(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Takes the current model into a local and builds the house-type share from it; nothing
        // happens before the data has loaded.
        if (this.data != null) {
            ProjectHousesDetailModel vData = this.data;
            AgentShareUtils.doShare(this,
                    AgentShareDataCreator.createForHouseType(vData),
                    AgentSharePoster.SHARE_TYPE.HOUSE_TYPE_DETAIL);
        }
    }

    /**
     * Codes 1 to 7 map to use labels, and any other value shows 暂无数据.
     */
    private String getApplyTypeStr(int rawInt) {
        switch (rawInt) {
            case 1:
                return "住宅";
            case 2:
                return "商铺";
            case 3:
                return "别墅";
            case 4:
                return "公寓";
            case 5:
                return "新房";
            case 6:
                return "二手房";
            case 7:
                return "写字楼";
        }
        return "暂无数据";
    }
}
