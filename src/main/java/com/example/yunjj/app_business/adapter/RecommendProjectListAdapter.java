/*
 * Builds a sectioned list of recommended new projects, second-hand listings and rentals, with a
 * title row above each group that shows how many entries it holds. setData turns the three payload
 * lists into Item rows, and convert binds each row by its type. Deleting a row removes it from the
 * adapter data, then pulls the remaining payloads back out with the three getters and rebuilds
 * every row through setData. That keeps the title counts in step and drops the title of a group
 * that becomes empty. Each rebuilt list is passed to the optional refresh listener.
 */
package com.example.yunjj.app_business.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecommendProjectListAdapter extends BaseMultiItemQuickAdapter<RecommendProjectListAdapter.Item, BaseViewHolder> {
    /**
     * Used only in the title text built by getTitleItem; with the value 10 a project title ends in
     * "(最多可以添加10个楼盘)".
     */
    private static final int MAX_SELECT_PROJECT_COUNT = 10; //最多可选择多少个推荐楼盘
    /**
     * Read once in the constructor from the broker info: 1 shows the commission row in project
     * items, and any other value hides it. A later change is seen only by a new adapter.
     */
    private boolean showCommission;

    /**
     * Optional. When set, it receives every list built by setData, title rows included.
     */
    private IRefreshDataListener iRefreshDataListener;

    public RecommendProjectListAdapter() {
        // Each row type maps to a layout. All three title types share one layout, whose tvTitle
        // the default branch of convert fills.
        addItemType(Item.TYPE_SH_PROJECT, R.layout.item_recommend_sh_project);
        addItemType(Item.TYPE_PROJECT, R.layout.item_project_list);
        addItemType(Item.TYPE_RENTAL_MODEL, R.layout.item_recommend_as_needed_for_rental);
        addItemType(Item.TYPE_PROJECT_TITLE, R.layout.item_recommend_proejct_title);
        addItemType(Item.TYPE_SH_PROJECT_TITLE, R.layout.item_recommend_proejct_title);
        addItemType(Item.TYPE_RENTAL_TITLE, R.layout.item_recommend_proejct_title);
        showCommission = AppUserUtil.getInstance().getBrokerUserInfo().getShowCommission() == 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        // Title types fall through to default and show the CharSequence prepared in getTitleItem.
        switch (item.getItemType()) {
            case Item.TYPE_PROJECT:
                setProjectItem(helper, item);
                break;
            case Item.TYPE_RENTAL_MODEL:
                setRentalItem(helper, item);
                // Rental and second-hand rows delete through tvDelete, while project rows use the
                // swipe panel set up in setProjectItem. The debounce check drops repeated taps.
                helper.getView(R.id.tvDelete).setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    delete(item);
                });
                break;
            case Item.TYPE_SH_PROJECT:
                // Rows without a second-hand payload skip binding and get no delete listener.
                if (item.shProject != null) {
                    SecondHandRoomItemView shProject = helper.getView(R.id.shProject);
                    shProject.setData(item.shProject);
                    helper.getView(R.id.tvDelete).setOnClickListener(v -> {
                        if (!DebouncedHelper.isDeBounceTrack(v)) {
                            return;
                        }
                        delete(item);
                    });
                }
                break;
            default:
                ((TextView) helper.getView(R.id.tvTitle)).setText(item.title);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setRentalItem(BaseViewHolder helper, Item item) {
        // Rows without a rental payload are left unbound.
        if (item.rentalModel == null) {
            return;
        }
        // Pixel sizes are converted from dp on each bind; the cover is loaded at 110x88 dp with a
        // radius of 6 on every corner and ic_default as fallback.
        int iconSpace = DensityUtil.dp2px(2);
        int width_110 = DensityUtil.dp2px(110);
        int height_88 = DensityUtil.dp2px(88);

        EstateRentalVO rentalModel = item.rentalModel;

        {
            ImageView imageView = helper.getView(R.id.ivCover);
            AppImageUtil.loadCorner(imageView, rentalModel.coverUrl,
                    R.drawable.ic_default,
                    width_110,
                    height_88, 6, 6, 6, 6);
        }

        {
            // 标题-租金类型（1：整租，2：合租）
            SpanUtils utils = SpanUtils.with((TextView) helper.getView(R.id.tvTitle))
                    .appendImage(rentalModel.rentalType == 1 ?
                            R.mipmap.ic_rent_type_entire :
                            R.mipmap.ic_rent_type_joint, 2)
                    .appendSpace(iconSpace);
            // A rental type of 1 picks the entire-rental icon, and any other value picks the joint
            // icon. Only for type 2 does the room name prefix the title, followed by a dash.
            StringBuilder sb = new StringBuilder();
            if (rentalModel.rentalType == 2 && !TextUtils.isEmpty(rentalModel.roomName)) {
                sb.append(rentalModel.roomName).append("-");
            }
            if (!TextUtils.isEmpty(rentalModel.title)) {
                sb.append(rentalModel.title);
            }

            String str = sb.toString();
            // Drops a dangling dash when the title is empty: room name "A" with no title gives
            // "A-", which is shown as "A".
            if (str.endsWith("-")) {
                str = str.substring(0, str.length() - 1);
            }
            utils.append(str).create();
        }

        {
            String types = rentalModel.getRoomTypeStr();
            // Period 1 reads 月租 and any other value reads 年租, so this part is never empty.
            String setPeriod = rentalModel.rentalPeriod == 1 ? "月租" : "年租";
            String communityName = rentalModel.communityName;

            // Present parts are joined with " | " and the trailing separator is cut. With no
            // building text, types "2室", period 1 and community "X", the line reads "2室 | 月租 | X".
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(rentalModel.buildConcat)) {
                sb.append(rentalModel.buildConcat).append(" | ");
            }
            if (!TextUtils.isEmpty(types)) {
                sb.append(types).append(" | ");
            }
            if (!TextUtils.isEmpty(setPeriod)) {
                sb.append(setPeriod).append(" | ");
            }
            if (!TextUtils.isEmpty(communityName)) {
                sb.append(communityName).append(" | ");
            }

            String str = sb.toString();
            if (str.endsWith(" | ")) {
                str = str.substring(0, str.length() - 3);
            }
            ((TextView) helper.getView(R.id.tvInfo)).setText(str);
        }
        {
            // The amount is shown at size 18 and the unit at 12. A missing fee clears the text so
            // a reused view shows no earlier price.
            if (rentalModel.rentalFee != null) {
                SpanUtils utils = SpanUtils.with((TextView) helper.getView(R.id.tvPrice));
                utils.append(NumberUtil.formatLast0(rentalModel.rentalFee.floatValue())).setFontSize(18, true);
                utils.append("元/月").setFontSize(12, true);
                utils.create();
            } else {
                ((TextView) helper.getView(R.id.tvPrice)).setText("");
            }
        }
    }

    /**
     * Removes the row, then rebuilds all rows from the payloads left in the data. For example,
     * with three projects, deleting one yields a project title of "已选择 2套"; deleting the only
     * rental drops the rental title as well. setData also notifies the listener.
     */
    private void delete(Item item) {
        getData().remove(item);
        setData(getProjectList(), getShProjectList(), getRentalModels());
    }

    /**
     * 处理一手楼盘的数据
     */
    @SuppressLint("DefaultLocale")
    private void setProjectItem(BaseViewHolder helper, Item item) {
        if (item.project == null) {
            return;
        }

        ProjectBean project = item.project;
        // Puts the project layout in delete mode: the delete text is shown, the cancel-collect
        // panel is hidden, and dragging from the right edge reveals ll_right, which deletes the
        // row when tapped.
        helper.getView(R.id.mtv_item_pl_delete).setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_cancel_collect).setVisibility(View.GONE);
        final SwipeLayout swipeLayout = helper.getView(R.id.sl_item_pl);
        swipeLayout.setSwipeEnabled(true);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, helper.getView(R.id.ll_right));
        helper.getView(R.id.ll_right).setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            delete(item);
        });

        TextView mtvProjectName = helper.getView(R.id.mtv_item_pl_project_name);
        TextView tvAreaName = helper.getView(R.id.tv_item_pl_area_name);
        TextView tvInfo = helper.getView(R.id.tv_item_pl_info);
        TextView tvUpdateTime = helper.getView(R.id.tv_item_pl_update_time);
        LinearLayout llTags = helper.getView(R.id.ll_item_pl_tags);
        TextView tvSold = helper.getView(R.id.tv_sold);
        TextView tvunAdvisor = helper.getView(R.id.tv_un_cooperation);
        // Objects.equals compares without unboxing, so only an explicit false shows this mark.
        tvunAdvisor.setVisibility(Objects.equals(project.isAgent(), false) ? View.VISIBLE : View.GONE);
        LinearLayout llCommission = helper.getView(R.id.ll_commission);
        if (showCommission){
            llCommission.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_spl_brokerage, TextUtils.isEmpty(project.getCommissionCase()) ? "暂无" : project.getCommissionCase());
        }else {
            llCommission.setVisibility(View.GONE);
        }

        //处理得到 tvInfo
        if (!TextUtils.isEmpty(project.getRooms())) {
            // This writes back into the bean, so the trimmed text also appears in what
            // getProjectList returns: "89.00-120.00" becomes "89-120".
            if (project.getRooms().contains(".00")) {
                project.setRooms(project.getRooms().replace(".00", ""));
            }
        }

        tvInfo.setText(project.getPrice() + " | " + project.getRooms());

        //处理得到 tvUpdateTime
        if (!TextUtils.isEmpty(project.getUpdateTime())) {
            // Only the text before the first space is kept, so "a b" shows as "a更新".
            if (project.getUpdateTime().contains(" ")) {
                tvUpdateTime.setText(project.getUpdateTime().split(" ")[0] + "更新");
            } else {
                tvUpdateTime.setText(project.getUpdateTime() + "更新");
            }
        }

        mtvProjectName.setText(project.getProjectName());
        tvAreaName.setText(project.getAreaFullName());

        //VR看房
        if (!TextUtils.isEmpty(project.getVRUrl())) {
            helper.getView(R.id.tv_vr).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_vr).setVisibility(View.GONE);
        }

        //处理带优惠
        if (project.hasSpecialRoom()) {
            helper.getView(R.id.tv_offer).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_offer).setVisibility(View.GONE);
        }

        //处理在售状态
        //楼盘状态(1：在售，2：待售，3：停售，4：售罄)
        if (project.getStatus() == 1) {
            tvSold.setText("在售");
            tvSold.setBackgroundResource(R.drawable.bg_2corner_ffbf0f);
        } else if (project.getStatus() == 2) {
            tvSold.setText("待售");
            tvSold.setBackgroundResource(R.drawable.bg_2corner_ffbf0f);
        } else if (project.getStatus() == 3) {
            tvSold.setText("停售");
            tvSold.setBackgroundResource(R.drawable.bg_2corner_cccccc);
        } else {
            tvSold.setText("售罄");
            tvSold.setBackgroundResource(R.drawable.bg_2corner_cccccc);
        }

        // Cleared first because the holder is reused, and tags would otherwise pile up across
        // binds.
        llTags.removeAllViews();
        // 蓝色：#5776BD
        // 橙色：#FF970F
        if (project.isHaveTicket()) {
            insertTagView(llTags, "带看奖", false);
        }
        if (project.hasDiscount()) {
            insertTagView(llTags, "平台补贴", false);
        }
        if (project.isHaveVideo()) {
            insertTagView(llTags, "视频看房", true);
        }

        if (llTags.getChildCount() < 4) {
            String tagNames = project.getTags();
            if (!TextUtils.isEmpty(tagNames)) {
                if (tagNames.contains(",")) {
                    for (String tagName : tagNames.split(",")) {
                        if (llTags.getChildCount() < 4) {
                            insertTagView(llTags, tagName, true);
                        }
                    }
                } else {
                    insertTagView(llTags, tagNames, true);
                }
            }
        }

        // An empty tag row is hidden rather than left blank.
        if (llTags.getChildCount() == 0) {
            llTags.setVisibility(View.GONE);
        } else {
            llTags.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflated with no parent, so the tag normally has no layout params and WRAP_CONTENT ones are
     * created; each tag gets a 5 dp right margin. A theme of true picks the blue style and false
     * the orange one.
     */
    private void insertTagView(ViewGroup parent, String text, boolean theme) {
        TextView tvTag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_tag_layout2, null);
        tvTag.setText(text);
        tvTag.setBackgroundResource(theme ? R.drawable.bg_3corner_eaeff9 : R.drawable.bg_3corner_fbf3e3);
        tvTag.setTextColor(Color.parseColor(theme ? "#5776BD" : "#FF970F"));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTag.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.rightMargin = DensityUtil.dp2px(tvTag.getContext(), 5);
        parent.addView(tvTag, params);
    }

    /**
     * Rebuilds with no rentals.
     */
    public void setData(List<ProjectBean> projects,
                        List<ShProjectPageVO> shProjects) {
        setData(projects, shProjects, null);
    }

    /**
     * Rebuilds with rentals only.
     */
    public void setData(List<EstateRentalVO> rentals) {
        setData(null, null, rentals);
    }

    /**
     * Groups are laid out in a fixed order: projects, then second-hand, then rentals, each behind
     * its title row. A null or empty list adds nothing. setList replaces the adapter data as a
     * whole.
     */
    public void setData(List<ProjectBean> projects,
                        List<ShProjectPageVO> shProjects,
                        List<EstateRentalVO> rentals) {
        List<Item> list = new ArrayList<>();
        if (projects != null && !projects.isEmpty()) {
            list.add(getTitleItem(projects.size(), Item.TYPE_PROJECT_TITLE));
            for (ProjectBean project : projects) {
                Item item = new Item(Item.TYPE_PROJECT);
                item.project = project;
                list.add(item);
            }
        }
        if (shProjects != null && !shProjects.isEmpty()) {
            list.add(getTitleItem(shProjects.size(), Item.TYPE_SH_PROJECT_TITLE));
            for (ShProjectPageVO project : shProjects) {
                Item item = new Item(Item.TYPE_SH_PROJECT);
                item.shProject = project;
                list.add(item);
            }
        }
        if (rentals != null && !rentals.isEmpty()) {
            list.add(getTitleItem(rentals.size(), Item.TYPE_RENTAL_TITLE));
            for (EstateRentalVO model : rentals) {
                Item item = new Item(Item.TYPE_RENTAL_MODEL);
                item.rentalModel = model;
                list.add(item);
            }
        }

        setList(list);

        if (iRefreshDataListener != null) {
            iRefreshDataListener.iRefreshData(list);
        }
    }

    /**
     * Builds the spans on a TextView from a throwaway inflation of the title layout and keeps only
     * its text, which convert later shows on the real row. For 2 projects the text reads "已选择
     * 2套楼盘(最多可以添加10个楼盘)": the count is bold in the theme colour, the name is bold, and the limit
     * note is grey and smaller.
     */
    private Item getTitleItem(int count, int titleType) {
        Item item = new Item(titleType);
        String title = item.getName();

        TextView tvTitle = (TextView) View.inflate(getContext(), R.layout.item_recommend_proejct_title, null)
                .findViewById(R.id.tvTitle);
        SpanUtils.with(tvTitle)
                .append("已选择").append(" " + count + "套")
                .setBold().setForegroundColor(tvTitle.getContext().getColor(R.color.theme_color))
                .append(title).setBold().append("(最多可以添加" + MAX_SELECT_PROJECT_COUNT + "个" + title + ")")
                .setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(DensityUtil.dp2px(12), false)
                .create();
        item.title = tvTitle.getText();

        return item;
    }

    /**
     * Collects payloads in display order, skipping title rows because they carry none. The three
     * getters feed delete and give callers the current selection.
     */
    public ArrayList<ProjectBean> getProjectList() {
        ArrayList<ProjectBean> projectList = new ArrayList<>();
        for (Item model : getData()) {
            if (model.project != null) {
                projectList.add(model.project);
            }
        }
        return projectList;
    }

    /**
     * Same scan, for second-hand payloads.
     */
    public List<ShProjectPageVO> getShProjectList() {
        ArrayList<ShProjectPageVO> shProjectList = new ArrayList<>();
        for (Item model : getData()) {
            if (model.shProject != null) {
                shProjectList.add(model.shProject);
            }
        }
        return shProjectList;
    }

    /**
     * Same scan, for rental payloads.
     */
    public List<EstateRentalVO> getRentalModels() {
        ArrayList<EstateRentalVO> rentalList = new ArrayList<>();
        for (Item model : getData()) {
            if (model.rentalModel != null) {
                rentalList.add(model.rentalModel);
            }
        }
        return rentalList;
    }

    public void setRefreshDataListener(IRefreshDataListener iRefreshDataListener) {
        this.iRefreshDataListener = iRefreshDataListener;
    }

    /**
     * Receives the full row list, titles included, after each rebuild.
     */
    public interface IRefreshDataListener {
        void iRefreshData(List<Item> list);
    }

    /**
     * A title row carries only title, and a data row carries exactly the one payload that setData
     * assigns for its type.
     */
    public static class Item implements MultiItemEntity {
        /**
         * Each data type ends in 0 and its title type ends in 1 within the same tens.
         */
        final static int TYPE_PROJECT = 10;
        final static int TYPE_PROJECT_TITLE = 11;
        final static int TYPE_SH_PROJECT = 20;
        final static int TYPE_SH_PROJECT_TITLE = 21;
        final static int TYPE_RENTAL_MODEL = 30;
        final static int TYPE_RENTAL_TITLE = 31;
        private final int itemType;
        CharSequence title;

        ProjectBean project;
        ShProjectPageVO shProject;
        EstateRentalVO rentalModel;

        public Item(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Gives the group name used in the title text; data types return an empty string.
         */
        public String getName() {
            switch (itemType) {
                case Item.TYPE_PROJECT_TITLE:
                    return "楼盘";
                case Item.TYPE_SH_PROJECT_TITLE:
                    return "房源";
                case Item.TYPE_RENTAL_TITLE:
                    return "出租房";
            }
            return "";
        }
    }
}
