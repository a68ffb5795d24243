/*
 * Shows a store's second-hand house listings as a paged, refreshable list, filtered by a row of
 * community tags, and lets the user tick listings up to a maximum count. Listings passed in
 * through the intent start ticked and live in viewModel.defSelectProjectList, where unticking only
 * clears their isSelect flag. Listings ticked here go into viewModel.newSelectProjectList and are
 * removed when unticked. The selected count is the ticked defaults plus every new item, and this
 * count drives the cap, the counter text and the confirm button. On confirm, the return mode hands
 * the list back as the activity result; the other modes send the ids to viewModel.editAgentProject
 * and finish once that reports success.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentOnlineShopCommunityHouseNumModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivitySelectStoreSecondHouseBinding;
import com.example.yunjj.app_business.dialog.SecondHandCommunityBottomSheet;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.example.yunjj.app_business.viewModel.SelectSecondHouseViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.util.CenterLayoutManager;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Deprecated
public class SelectStoreSecondHouseActivity extends DefActivity {

    /**
     * Used as the result code only in TYPE_SELECT_WITH_AND_RETURN mode, so the caller must check
     * for it. The edit modes finish with RESULT_OK instead.
     */
    public static final int RESULT_CODE = 11000;
    /**
     * 选择二手房列表
     */
    public final static String KEY_SELECT_LIST = "key_select_list";

    /**
     * 当前店铺ID
     */
    public final static String KEY_DEPT_ID = "KEY_DEPT_ID";


    /**
     * 可选择二手房最大数
     */
    private final static String KEY_SELECT_SIZE = "KEY_SELECT_SIZE";

    /**
     * 跳转数据来源类别
     */
    public final static String KEY_DATA_TYPE = "KEY_DATA_TYPE";

    /**
     * 个人在线门店；
     */
    public final static int TYPE_PERSONAL_ONLINE_STORE = 1;

    /**
     * 联营门店；
     */
    public final static int TYPE_SHOP_STORE = 2;

    /**
     * 选择店铺二手房后返回；
     */
    public final static int TYPE_SELECT_WITH_AND_RETURN = 3;


    /**
     * 默认选择数
     */
    private final static int DEF_SELECT_SIZE = 20;

    private ActivitySelectStoreSecondHouseBinding binding;
    /**
     * Rows of the house list; each row's tick state comes from ShProjectPageVO.isSelect.
     */
    private SecondHandChoiceAdapter mAdapter;
    /**
     * Horizontal community filter chips, filled from the agentOnlineShopCommunityHouseNum result.
     */
    private TagAdapter tagAdapter;
    private SelectSecondHouseViewModel viewModel;
    private NoneDataView noneDataView;


    /**
     * A null list becomes an empty list, so the activity always gets a list extra. maxSelectNum
     * becomes viewModel.maxSelectCount, and a deptId of zero or less makes the activity fall back
     * to the logged-in broker's department.
     */
    public static void startForResult(Activity mActivity, int reqCode, ArrayList<ShProjectPageVO> dateList, int maxSelectNum, int type, int deptId) {
        Intent intent = new Intent(mActivity, SelectStoreSecondHouseActivity.class);
        if (dateList == null) {
            dateList = new ArrayList<>();
        }
        intent.putExtra(KEY_SELECT_LIST, dateList);
        intent.putExtra(KEY_SELECT_SIZE, maxSelectNum);
        intent.putExtra(KEY_DATA_TYPE, type);
        intent.putExtra(KEY_DEPT_ID, deptId);
        mActivity.startActivityForResult(intent, reqCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySelectStoreSecondHouseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The activity-scoped view model holds the two selection lists, the cap, the department,
        // the community filter and the page number that this screen reads and writes.
        viewModel = getActivityScopeViewModel(SelectSecondHouseViewModel.class);

        Intent intent = getIntent();
        // Each passed item is marked selected before it is stored. If the user unticks one, it
        // stays in defSelectProjectList with isSelect false, so it can be ticked again.
        ArrayList<ShProjectPageVO> prePageSelectList = (ArrayList<ShProjectPageVO>) intent.getSerializableExtra(KEY_SELECT_LIST);
        if (prePageSelectList != null && !prePageSelectList.isEmpty()) {
            for (ShProjectPageVO shProjectPageVO : prePageSelectList) {
                shProjectPageVO.isSelect = true;
            }
            viewModel.defSelectProjectList.addAll(prePageSelectList);
        }

        // When the extra is absent, the cap defaults to 20.
        viewModel.maxSelectCount = intent.getIntExtra(KEY_SELECT_SIZE, DEF_SELECT_SIZE);
        viewModel.deptId = intent.getIntExtra(KEY_DEPT_ID, 0);
        // A missing extra reads as 0. This check turns 0, or any negative id, into the current
        // broker's department.
        if (viewModel.deptId <= 0) {
            viewModel.deptId = AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId();
        }

        viewModel.dataType = intent.getIntExtra(KEY_DATA_TYPE, TYPE_PERSONAL_ONLINE_STORE);

        // Only the return mode changes the title; the other modes keep the layout's title.
        if (viewModel.dataType == TYPE_SELECT_WITH_AND_RETURN) {
            binding.titleView.setTextTitle("门店房源");
        }


        // initModel registers the observers and then fires the first loads. That is why it runs
        // after the intent values are copied into the view model.
        initModel();


        // Pull-to-refresh calls the no-argument fetch and swipe-up calls the load-more variant.
        // The page observer in initModel stops both indicators once a load finishes.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.agentShopDeptShelveShProjectLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.agentShopDeptShelveShProject();
            }
        });

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTopTag.setLayoutManager(new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new TagAdapter();
        // A tap always highlights and scrolls to the chip, but reloads the list through
        // agentShopDeptShelveShProject(1) only when the community actually changes.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            AgentOnlineShopCommunityHouseNumModel t = tagAdapter.getItem(position);
            tagAdapter.setSelectedIndex(position);
            binding.rvTopTag.smoothScrollToPosition(position);
            if (t.communityId != viewModel.communityId) {
                viewModel.communityId = t.communityId;
                viewModel.agentShopDeptShelveShProject(1);
            }

        });
        binding.rvTopTag.setAdapter(tagAdapter);

        // The count check keeps a second decoration from being stacked if this runs again on the
        // same RecyclerView. The first chip gets 15dp on the left, the last gets 11dp left and
        // 15dp right, and the rest get 11dp left. With a single chip, the position-0 branch wins,
        // so it gets no right margin.
        if (binding.rvTopTag.getItemDecorationCount() == 0) {
            int dp15 = DensityUtil.dp2px(15);
            int dp11 = DensityUtil.dp2px(11);
            binding.rvTopTag.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = dp15;
                    } else if (parent.getChildAdapterPosition(view) == tagAdapter.getItemCount() - 1) {
                        outRect.right = dp15;
                        outRect.left = dp11;
                    } else {
                        outRect.left = dp11;
                    }
                }
            });
        }




        mAdapter = new SecondHandChoiceAdapter();
        // Toggles a row's tick under the cap. A row that equals a passed-in default flips the
        // stored default object, then copies its state to the displayed record, which can be a
        // different instance. Any other row flips itself and is added to or removed from
        // newSelectProjectList. Unticking is always allowed. Ticking when the count already equals
        // the cap shows the toast and leaves the row unchanged. For example, with a cap of 3, one
        // ticked default and two new picks, ticking a fourth row gives "最多选择3个二手房".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShProjectPageVO item = mAdapter.getItem(position);
            // The count is taken before the toggle, so the cap check compares the current
            // selection with maxSelectCount.
            int selectCount = getSelectedNumber();

            int indexOf = viewModel.defSelectProjectList.indexOf(item);
            if (indexOf >= 0) {
                ShProjectPageVO originItem = viewModel.defSelectProjectList.get(indexOf);
                if (originItem.isSelect) {
                    originItem.isSelect = false;
                } else {
                    if (selectCount >= viewModel.maxSelectCount) {
                        AppToastUtil.toast(String.format(Locale.CHINA, "最多选择%d个二手房", viewModel.maxSelectCount));
                    } else {
                        originItem.isSelect = true;
                    }
                }
                item.isSelect = originItem.isSelect;
            } else {
                if (item.isSelect) {
                    item.isSelect = false;
                } else {
                    if (selectCount >= viewModel.maxSelectCount) {
                        AppToastUtil.toast(String.format(Locale.CHINA, "最多选择%d个二手房", viewModel.maxSelectCount));
                    } else {
                        item.isSelect = true;
                    }
                }

                if (item.isSelect) {
                    // The contains check keeps the same item from being added twice, which would
                    // inflate the selected count.
                    if (!viewModel.newSelectProjectList.contains(item)) {
                        viewModel.newSelectProjectList.add(item);
                    }
                } else {
                    viewModel.newSelectProjectList.remove(item);
                }
            }

            // Refreshes the counter and the confirm button, then rebinds only the tapped row so
            // its switch shows the new state.
            setSelectedNumText();
            mAdapter.notifyItemChanged(position);

        });

        noneDataView = new NoneDataView(this);
        noneDataView.setNoneText("暂无房源");

        binding.rvList.setAdapter(mAdapter);

        // DebouncedHelper drops rapid repeat taps before the community bottom sheet opens.
        binding.ivMoreOnClick.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            setPopupShow();
        });

        binding.btnConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // The confirm button is enabled only while at least one item is selected, so this list
            // is normally non-empty.
            ArrayList<ShProjectPageVO> selectProjectList = getSelectProjectList();

            // Return mode hands the selected objects back under KEY_SELECT_LIST with RESULT_CODE
            // and does not call editAgentProject.
            if (viewModel.dataType == TYPE_SELECT_WITH_AND_RETURN) {
                Intent intent1 = new Intent();
                intent1.putExtra(KEY_SELECT_LIST, selectProjectList);
                setResult(RESULT_CODE, intent1);
                finish();
                return;
            }

            // Ids follow getSelectProjectList order: ticked defaults first, then new picks in the
            // order they were ticked.
            List<Integer> idList = new ArrayList<>();
            for (ShProjectPageVO shProjectPageVO : selectProjectList) {
                idList.add(shProjectPageVO.id);
            }
            // This only sends the request. The editAgentProject observer shows the toast, sets
            // RESULT_OK and finishes on success.
            viewModel.editAgentProject(idList);

        });


    }


    /**
     * Rebuilds the whole selection list just to count it, so every tap and counter refresh walks
     * both lists.
     */
    private int getSelectedNumber() {
        ArrayList<ShProjectPageVO> selectProjectList = getSelectProjectList();
        return selectProjectList.size();
    }

    /**
     * Takes the defaults whose isSelect is true, then every entry of newSelectProjectList, because
     * new entries are removed as soon as they are unticked. For example, defaults A (ticked) and B
     * (unticked) plus new pick C give [A, C] and a count of 2.
     */
    private ArrayList<ShProjectPageVO> getSelectProjectList() {
        ArrayList<ShProjectPageVO> selectProjectList = new ArrayList<>();
        if (!viewModel.defSelectProjectList.isEmpty()) {
            for (ShProjectPageVO shProjectPageVO : viewModel.defSelectProjectList) {
                if (shProjectPageVO.isSelect) {
                    selectProjectList.add(shProjectPageVO);
                }
            }
        }

        if (!viewModel.newSelectProjectList.isEmpty()) {
            for (ShProjectPageVO shProjectPageVO : viewModel.newSelectProjectList) {
                selectProjectList.add(shProjectPageVO);
            }
        }
        return selectProjectList;
    }

    private void initModel() {

        viewModel.editAgentProject.observe(this, result -> {
            handleDefaultLoad(result);
            // Finishing requires both a successful result and a true data flag. Otherwise the
            // screen stays open with the current selection.
            if (result.isSuccess() && result.getData()) {
                AppToastUtil.toast("编辑成功");
                setResult(RESULT_OK);
                finish();
            }
        });

        // A successful non-empty list shows the tag row and the more button and fills the chips.
        // An empty list or a failure hides both.
        viewModel.agentOnlineShopCommunityHouseNum.observe(this, result -> {
            handleDefaultLoad(result);
            List<AgentOnlineShopCommunityHouseNumModel> data = result.getData();
            if (result.isSuccess() && data != null) {
                if (!data.isEmpty()) {
                    binding.rvTopTag.setVisibility(View.VISIBLE);
                    binding.ivMore.setVisibility(View.VISIBLE);
                    tagAdapter.setList(data);
                } else {
                    binding.rvTopTag.setVisibility(View.GONE);
                    binding.ivMore.setVisibility(View.GONE);
                }
                // The first counter text, reflecting the passed-in defaults, appears here once the
                // community counts load successfully.
                setSelectedNumText();
            } else {
                binding.rvTopTag.setVisibility(View.GONE);
                binding.ivMore.setVisibility(View.GONE);
            }
        });


        viewModel.agentShopDeptShelveShProject.observe(this, result -> {
            handleDefaultLoad(result);
            // Both indicators are stopped whatever the outcome, because the same observer serves
            // refresh and load-more.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            PageModel<ShProjectPageVO> pageModel = result.getData();
            if (result.isSuccess() && pageModel != null) {
                // Stores the page number the server returned in viewModel.pageNumber.
                viewModel.pageNumber = pageModel.getCurrent();

                List<ShProjectPageVO> records = pageModel.getRecords();
                // Fetched records carry their own isSelect, so the selection is applied to them
                // again. A match in the defaults copies that default's state, which may be false
                // after an untick. A match in the new picks is forced to true. Without this,
                // switching communities or paging would show the wrong ticks.
                for (ShProjectPageVO record : records) {
                    int index = viewModel.defSelectProjectList.indexOf(record);
                    if (index >= 0) {
                        ShProjectPageVO t = viewModel.defSelectProjectList.get(index);
                        record.isSelect = t.isSelect;
                    } else {
                        int indexOf = viewModel.newSelectProjectList.indexOf(record);
                        if (indexOf >= 0) {
                            record.isSelect = true;
                        }
                    }
                }

                // Page 1 or lower replaces the list; later pages are appended.
                if (pageModel.getCurrent() <= 1) {
                    mAdapter.setList(records);
                } else {
                    mAdapter.addData(records);
                }
                // The empty view is attached only after the first successful page, so "暂无房源" never
                // shows before data arrives.
                if (!mAdapter.hasEmptyView()) {
                    mAdapter.setEmptyView(noneDataView);
                }
            }
        });


        // The two initial requests: community tag counts, and the first page of listings.
        viewModel.agentOnlineShopCommunityHouseNum();
        viewModel.agentShopDeptShelveShProject();
    }


    /**
     * Opens a bottom sheet over a copy of the chip data. Picking a community reloads the list even
     * if that community is already active, then highlights the matching chip.
     */
    private void setPopupShow() {
        int dp = DensityUtil.dp2px(this, 44);
        List<AgentOnlineShopCommunityHouseNumModel> data = tagAdapter.getData();

        SecondHandCommunityBottomSheet bottomSheet = SecondHandCommunityBottomSheet.newInstance(dp, "全部出售房源", new ArrayList<>(data));

        bottomSheet.setCommunitySelected(model -> {
            // A null pick is ignored and the current filter is kept.
            if (model == null) {
                return;
            }
            viewModel.communityId = model.communityId;
            viewModel.agentShopDeptShelveShProject();

            List<AgentOnlineShopCommunityHouseNumModel> dataD = tagAdapter.getData();
            int len = dataD.size();
            for (int i = 0; i < len; i++) {
                AgentOnlineShopCommunityHouseNumModel itemM = dataD.get(i);
                if (itemM.communityId == model.communityId) {
                    tagAdapter.setSelectedIndex(i);
                    int finalI = i;
                    // The scroll is posted so it runs after the highlight update has been laid
                    // out.
                    binding.rvTopTag.post(() -> {
                        binding.rvTopTag.scrollToPosition(finalI);
                    });
                    break;
                }

            }
        });

        bottomSheet.show(this.getSupportFragmentManager(), "SHCommunityBottomSheet");
    }


    /**
     * Shows "已选x/y套", where x is the current selection and y is maxSelectCount. Confirm is enabled
     * only when x is above 0.
     */
    private void setSelectedNumText() {
        int selectedNumber = getSelectedNumber();
        binding.tvSelectedNum.setText(String.format(Locale.CHINA, "已选%d/%d套", selectedNumber, viewModel.maxSelectCount));
        binding.btnConfirm.setEnabled(selectedNumber > 0);
    }


    /**
     * selectedIndex starts at 0, so the first chip is highlighted until another is chosen.
     */
    public static class TagAdapter extends BaseQuickAdapter<AgentOnlineShopCommunityHouseNumModel, SingleViewHolder<TextView>> {
        private int selectedIndex = 0;
        private int dp4 = DensityUtil.dp2px(4);

        public TagAdapter() {
            // Layout id 0 is passed because rows are built in code in onCreateDefViewHolder.
            super(0);
        }

        public void setSelectedIndex(int selectedIndex) {
            // Returns early when the stored index is outside 0 to count-1, or equals the requested
            // index. With no chips, getItemCount() - 1 is -1, so nothing changes.
            if (this.selectedIndex < 0 || this.selectedIndex > getItemCount() - 1 || this.selectedIndex == selectedIndex) {
                return;
            }
            int old = this.selectedIndex;
            this.selectedIndex = selectedIndex;
            // The old and the new positions are both rebound, so one chip loses the highlight and
            // the other gains it.
            this.notifyItemChanged(old);
            this.notifyItemChanged(this.selectedIndex);
        }

        @Override
        protected SingleViewHolder<TextView> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Padding is 8dp horizontally (dp4 shifted left once) and 4dp vertically.
            textView.setPadding(dp4 << 1, dp4, dp4 << 1, dp4);
            return new SingleViewHolder<>(textView);
        }

        @Override
        protected void convert(SingleViewHolder<TextView> viewHolder, AgentOnlineShopCommunityHouseNumModel item) {

            GradientDrawable gradientDrawable = new GradientDrawable();
            // The highlighted chip uses the first color string and theme_color text; the other
            // chips use the second string and color_666666.
            gradientDrawable.setColor(Color.parseColor(selectedIndex == viewHolder.getBindingAdapterPosition() ? "#f0f5ff" : "#fafafa"));
            gradientDrawable.setCornerRadius(DensityUtil.dp2px(4));

            viewHolder.view.setTextColor(getContext().getColor(selectedIndex == viewHolder.getBindingAdapterPosition() ? R.color.theme_color : R.color.color_666666));

            // Names longer than 6 characters show their first 5 plus "...", so a 7-character name
            // shows 5 characters plus "..." and a 6-character name shows in full. The listing
            // count follows in parentheses.
            viewHolder.view.setText(new StringBuffer()
                    .append(item.communityName.length() > 6 ? item.communityName.substring(0, 5) + "..." : item.communityName)
                    .append("(")
                    .append(item.shProjectNum)
                    .append(")")
            );
            viewHolder.view.setBackground(gradientDrawable);
        }
    }

    /**
     * Each row is a SecondHandRoomItemView with its select switch shown. convert draws the switch
     * from isSelect, so a toggle only needs to change the flag and call notifyItemChanged.
     */
    public static class SecondHandChoiceAdapter extends BaseQuickAdapter<ShProjectPageVO, SingleViewHolder<SecondHandRoomItemView>> {

        public SecondHandChoiceAdapter() {
            super(0);
        }

        @Override
        protected SingleViewHolder<SecondHandRoomItemView> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            SecondHandRoomItemView itemView = new SecondHandRoomItemView(parent.getContext());
            itemView.setShowSelectSwitch(true);
            return new SingleViewHolder<>(itemView);
        }

        @Override
        protected void convert(SingleViewHolder<SecondHandRoomItemView> holder, ShProjectPageVO item) {
            holder.view.setData(item);
            holder.view.setItemSelected(item.isSelect);
        }
    }
}
