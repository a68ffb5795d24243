/*
 * Renders a project card from a ProjectBean, with an optional greyed-out invalid state. showData
 * stores the bean and then runs a fixed sequence of steps: cover and mask, name with sale-status
 * badge, up to four tags, commission, price and address, one VR or video icon, and finally the
 * click listeners. Each step that styles the invalid state asks needShowInvalid. That check is
 * true only when setShowInvalid(true) was called and the bean's invalid flag is set, so the setter
 * must run before showData to change the look. A card click opens the project detail, and the
 * popularize button opens video generation and records a statistics event, each using the source
 * the caller set.
 */
package com.example.yunjj.app_business.itemview.project;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ViewItemHousesBinding;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoPageActivity;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoTypeEnum;
import com.example.yunjj.business.constants.DefColors;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.data.event.ProjectVideoPopularizeToB;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.page.itemview.tag.TagHelper;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfig;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfigStyle;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 新项目item视图
 */
public class ItemViewProjectPage2 extends ItemViewSimple<ViewItemHousesBinding, ProjectBean> {

    /**
     * Cover size in pixels, computed once per instance from 105dp and used as both width and
     * height of the cover request.
     */
    private final int IMG_SIZE = DensityUtil.dp2px(105);
    /**
     * The last bean passed to showData; the card listener and isInvalid() read it, and it stays
     * null until the first showData.
     */
    private ProjectBean projectBean;

    /**
     * 是否展示失效状态
     */
    private boolean showInvalid = false;

    public ItemViewProjectPage2(@NonNull Context context) {
        super(context);
    }

    public ItemViewProjectPage2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewProjectPage2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewProjectPage2(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void showData(ProjectBean projectBean) {
        // A null bean is ignored, leaving the previous content and stored bean in place.
        if (projectBean == null) return;

        this.projectBean = projectBean;

        configCover(projectBean);
        configProjectName(projectBean);
        configTag(projectBean);
        configCommission(projectBean);
        configPriceAndAddress(projectBean);
        configFlagOfVRAndVideo(projectBean);
        configListener(projectBean);
    }

    private void configCover(ProjectBean projectBean) {
        //1.图片
        AppImageUtil.loadCorner(binding.ivCover, projectBean.getCoverUrl(),
                R.drawable.ic_default, IMG_SIZE, IMG_SIZE, 4, 4, 4, 4);

        //2.特价房
        binding.tagSpecialHouse.setVisibility(projectBean.hasSpecialRoom() ? View.VISIBLE : View.GONE);

        //3.失效状态
        binding.vMask.setVisibility(needShowInvalid(projectBean) ? View.VISIBLE : View.GONE);
        // Mask and invalid icon share one condition, so they appear and hide together.
        binding.ivInvalid.setVisibility(needShowInvalid(projectBean) ? View.VISIBLE : View.GONE);
    }

    private void configProjectName(ProjectBean projectBean) {
        // Invalid rows show only the bold 18sp name in the invalid colour, with no sale-status
        // badge and no search highlight.
        if (needShowInvalid(projectBean)) {
            SpanUtils.with(binding.tvProjectName)
                    .append(projectBean.getProjectName())
                    .setFontSize(18, true)
                    .setBold()
                    .setForegroundColor(DefColors.COLOR_STATUS_SELL_INVALID)
                    .create();
        } else {
            // The badge is a rounded span holding getSaleStatus text; status codes 1 and 2 get the
            // valid colour, and every other code gets the invalid one. A 5dp space separates it
            // from the name.
            final SpanUtils utils = SpanUtils.with(binding.tvProjectName)
                    .append(projectBean.getSaleStatus())
                    .setTextRoundBackground(SpanUtils.TextRoundBackground.create()
                            .textColor(Color.WHITE)
                            .textSize(DensityUtil.dp2px(10))
                            .verticalStartOffset(-7)
                            .bgColor(projectBean.getStatus() == 1 || projectBean.getStatus() == 2 ?
                                    DefColors.COLOR_STATUS_SELL_VALID :
                                    DefColors.COLOR_STATUS_SELL_INVALID)
                            .corner(DensityUtil.dp2px(3))
                            .paddingTop(DensityUtil.dp2px(3.5f))
                            .paddingBottom(DensityUtil.dp2px(3.5f))
                            .paddingLeft(DensityUtil.dp2px(5))
                            .paddingRight(DensityUtil.dp2px(5)))
                    .appendSpace(DensityUtil.dp2px(5))
                    .append(projectBean.getProjectName())
                    .setFontSize(18, true)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#333333"));
            // Highlighting is applied to the builder before create(), so matches of searchKey are
            // recoloured in the final text.
            if (!TextUtils.isEmpty(searchKey)) {
                utils.highLightText(searchKey, highLightColor);
            }
            utils.create();
        }
    }

    private void configTag(ProjectBean projectBean) {
        // Removes tags from an earlier bind, since TagHelper.insertTag adds to this container.
        binding.containerTag.removeAllViews();

        // styleNormal is used for the ticket and discount tags and styleAccent for the others; on
        // invalid rows both are overridden with the f2f2f2 background and 999999 text resources.
        TagTxtConfig styleNormal = TagTxtConfigStyle.getStyleCommonBase();
        TagTxtConfig styleAccent = TagTxtConfigStyle.getStyleCommonBase();
        styleNormal.bgColor(ResourcesCompat.getColor(getResources(), R.color.color_fcf4e8, null))
                .textColor(ResourcesCompat.getColor(getResources(), R.color.color_ff970f, null));
        styleAccent.bgColor(ResourcesCompat.getColor(getResources(), R.color.theme_color_tag_bg, null))
                .textColor(ResourcesCompat.getColor(getResources(), R.color.theme_color_tag_text, null));
        if (needShowInvalid(projectBean)) {
            styleNormal.bgColor(ResourcesCompat.getColor(getResources(), R.color.color_f2f2f2, null))
                    .textColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
            styleAccent.bgColor(ResourcesCompat.getColor(getResources(), R.color.color_f2f2f2, null))
                    .textColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
        }

        // index counts inserted tags and caps them at four; the five fixed tags are tried in
        // order, then the comma-separated custom tags. Example: ticket, discount, new and video
        // all true gives four tags, so VR and every custom tag are skipped.
        int index = 0;
        // The first fixed tag needs no cap check because index is still 0 here.
        String text = "带看券";//0
        if (projectBean.isHaveTicket()) {
            TagHelper.insertTag(binding.containerTag, text, styleNormal);
            index++;
        }
        text = "平台补贴";//1
        if (projectBean.hasDiscount() && index < 4) {
            TagHelper.insertTag(binding.containerTag, text, styleNormal);
            index++;
        }
        text = "新房开盘";//2
        if (projectBean.isNew() && index < 4) {
            TagHelper.insertTag(binding.containerTag, text, styleAccent);
            index++;
        }
        text = "视频看房";//3
        if (projectBean.isHaveVideo() && index < 4) {
            TagHelper.insertTag(binding.containerTag, text, styleAccent);
            index++;
        }
        text = "VR看房";//4
        if (projectBean.isExistVr() && index < 4) {
            TagHelper.insertTag(binding.containerTag, text, styleAccent);
            index++;
        }
        //标签汇总
        if (!TextUtils.isEmpty(projectBean.getTags())) {
            // The loop runs over every piece, but only pieces reached while index is below four
            // are inserted.
            String[] arr = projectBean.getTags().split(",");
            for (String s : arr) {
                if (index < 4) {
                    TagHelper.insertTag(binding.containerTag, s, styleAccent);
                    index++;
                }
            }
        }

        // The container is hidden when nothing was added.
        if (binding.containerTag.getChildCount() == 0) {
            binding.containerTag.setVisibility(View.GONE);
        } else {
            binding.containerTag.setVisibility(View.VISIBLE);
        }
    }

    private void configCommission(ProjectBean projectBean) {
        // 不显示
        if (AppUserUtil.getInstance().getBrokerUserInfo().getShowCommission() != 1) {
            binding.tvCommissionScheme.setVisibility(View.GONE);
            return;
        }

        // Default resources for the badge background, commission text and badge letter; invalid
        // rows replace all three with the f2f2f2 and 999999 resources.
        int bgColorRes = R.color.color_f94441;
        int txtColorRes = R.color.color_f94441;
        int txtColorRes2 = R.color.white;
        //失效状态
        if (needShowInvalid(projectBean)) {
            bgColorRes = R.color.color_f2f2f2;
            txtColorRes = R.color.color_999999;
            txtColorRes2 = R.color.color_999999;
        }

        @ColorInt final int bgColor = ResourcesCompat.getColor(getResources(), bgColorRes, null);
        @ColorInt final int txtColor = ResourcesCompat.getColor(getResources(), txtColorRes, null);
        @ColorInt final int txtColor2 = ResourcesCompat.getColor(getResources(), txtColorRes2, null);

        // Set visible explicitly because an earlier bind may have hidden this view.
        binding.tvCommissionScheme.setVisibility(View.VISIBLE);
        // Builds a one-character badge span, then a 3dp space, then the commission text at 12sp in
        // txtColor.
        SpanUtils.with(binding.tvCommissionScheme)
                .append("佣")
                .setTextRoundBackground(SpanUtils.TextRoundBackground.create()
                        .textColor(txtColor2)
                        .textSize(DensityUtil.dp2px(10))
                        .verticalStartOffset(-1)
                        .bgColor(bgColor)
                        .padding(DensityUtil.dp2px(2))
                        .corner(DensityUtil.dp2px(3)))
                .appendSpace(DensityUtil.dp2px(3))
                .append(projectBean.getCommissionCase())
                .setForegroundColor(txtColor)
                .setFontSize(12, true)
                .create();
    }

    private void configPriceAndAddress(ProjectBean projectBean) {
        binding.tvAveragePrice.setText("均价：" + projectBean.getPrice());
        binding.tvProjectAddress.setText(projectBean.getAddress());

        // Price and address share one text colour: the normal resource, or the 999999 one when
        // needShowInvalid holds.
        int txtColorRes = !needShowInvalid(projectBean) ? R.color.color_333333 : R.color.color_999999;
        @ColorInt int textColor = ResourcesCompat.getColor(getResources(), txtColorRes, null);
        binding.tvAveragePrice.setTextColor(textColor);
        binding.tvProjectAddress.setTextColor(textColor);
    }

    private void configFlagOfVRAndVideo(ProjectBean projectBean) {
        // Both icons are reset first so at most one shows; VR, via isHaveVr, takes priority over
        // video.
        binding.ivVideo.setVisibility(View.GONE);
        binding.ivVR.setVisibility(View.GONE);
        if (projectBean.isHaveVr()) {
            binding.ivVR.setVisibility(View.VISIBLE);
        } else if (projectBean.isHaveVideo()) {
            binding.ivVideo.setVisibility(View.VISIBLE);
        }
    }

    private void configListener(ProjectBean projectBean) {
        // The project id is stored as the view tag; the listeners read it back and cast it to
        // Integer, and they do nothing when the tag is null.
        binding.getRoot().setTag(projectBean.getProjectId());
        binding.getRoot().setOnClickListener(onClickListener);
        binding.tvPopularizeByVideo.setTag(projectBean.getProjectId());
        // The lambda captures this bind's bean for the name and id it sends; the statistics event
        // is recorded after the video-generation page is started.
        binding.tvPopularizeByVideo.setOnClickListener(view -> {
            // A click rejected by DebouncedHelper is ignored.
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            if (view.getTag() == null) return;
            Integer id = (Integer) view.getTag();
            GenVideoPageActivity.start(getContext(), GenVideoTypeEnum.PROJECT, id, projectBean.getProjectName());

            AppStatisticsManage.getInstance().event(new ProjectVideoPopularizeToB(projectVideoPopularizeEventSource,
                    projectBean.getProjectName(),
                    projectBean.getProjectId()));
        });
    }

    /**
     * Shared card listener created with the instance; it reads projectBean and showInvalid at
     * click time, not at bind time.
     */
    private final View.OnClickListener onClickListener = view -> {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        if (view.getTag() == null) return;
        // An invalid bean blocks navigation only while invalid display is enabled; with
        // showInvalid false, an invalid bean still opens its detail.
        if (showInvalid && projectBean.invalid) {//失效状态，不响应点击事件
            return;
        }
        Integer projectId = (Integer) view.getTag();
        Context context = view.getContext();
        //跳转项目详情
        ProjectDetailViewToB projectDetailViewToB = null;
        // Without a source set, null is passed to the router in place of an event object.
        if (this.projectDetailEventSource != null) {
            projectDetailViewToB = new ProjectDetailViewToB(this.projectDetailEventSource);
        }
        Router.app.project.startProjectDetailActivitySensors(context, projectId, projectDetailViewToB);
    };

    /**
     * 是否显示失效状态
     *
     * @param is true：显示失效状态；false：不显示失效状态
     */
    public void setShowInvalid(boolean is) {
        this.showInvalid = is;
    }

    /**
     * Invalid styling needs both the flag from setShowInvalid and an invalid bean.
     */
    private boolean needShowInvalid(ProjectBean projectBean) {
        if (!showInvalid) return false;

        return isInvalid(projectBean);
    }

    /**
     * 是否失效状态
     *
     * @return true：失效
     */
    public boolean isInvalid() {
        // Works on the stored bean, so it returns true before any showData call.
        return isInvalid(this.projectBean);
    }

    private boolean isInvalid(ProjectBean projectBean) {
        if (projectBean == null) return true; // 空也认为是无效的数据

        return projectBean.invalid;
    }

    public void setGoneOfSpaceTop(boolean is) {
        if (binding == null) return;
        // true hides the top spacer, false shows it.
        binding.spaceTop.setVisibility(is ? View.GONE : View.VISIBLE);
    }

    public void setGoneOfPopularize(boolean gone) {
        if (binding == null) return;
        // true hides the popularize group, false shows it.
        binding.groupPopularize.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * Source for the detail-view event sent on card click; it stays null unless set.
     */
    private ProjectDetailViewToB.SOURCE projectDetailEventSource;

    public void setProjectDetailEventSource(ProjectDetailViewToB.SOURCE source) {
        this.projectDetailEventSource = source;
    }

    /**
     * Source attached to the video-popularize statistics event; it stays null unless set.
     */
    private ProjectVideoPopularizeToB.Source projectVideoPopularizeEventSource;

    public void setProjectVideoPopularizeEventSource(ProjectVideoPopularizeToB.Source projectVideoPopularizeEventSource) {
        this.projectVideoPopularizeEventSource = projectVideoPopularizeEventSource;
    }

    @Override
    public void convert(ProjectBean data, int position) {
        // Forwards to showData, so a null item leaves the card unchanged.
        showData(data);
    }

    @Override
    protected ViewItemHousesBinding createViewBinding(LayoutInflater inflater, ViewGroup root) {
        return ViewItemHousesBinding.inflate(inflater, root);
    }
}
