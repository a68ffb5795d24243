/*
 * Lists recommended new projects from a SelectStoreBannerViewModel scoped to the hosting activity,
 * and lets the user toggle each one as a banner pick. When the view model's
 * recommendNewProjectList emits, each ProjectBean's selected flag is recomputed from the view
 * model's two selection lists before the list goes to RecommendProjectAdapter, which renders one
 * row per project. Tapping a row flips its flag and mirrors the change into the view model as an
 * AgentShopAdListModel, with selections capped at 6 by the view model's total count. The view
 * model is fetched in onCreate, so it exists before onViewCreated registers the observer and click
 * listener.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentShopAdListModel;
import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemSelectProjectListBinding;
import com.example.yunjj.app_business.viewModel.SelectStoreBannerViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.Locale;
import java.util.Objects;

public class StoreBannerNewProjectFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private SelectStoreBannerViewModel activityViewModel;
    private RecommendProjectAdapter mAdapter;

    public static StoreBannerNewProjectFragment newInstance() {
        return new StoreBannerNewProjectFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so selection state held in it outlives this
        // fragment's view and is shared with anything else that fetches it the same way.
        activityViewModel = getActivityScopeViewModel(SelectStoreBannerViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // No binding is supplied because onCreateView below builds the whole view in code.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(baseActivity);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        // With no item animator, notifyItemChanged rebinds a row in place, so the select mark
        // changes at once on tap.
        recyclerView.setItemAnimator(null);
        mAdapter = new RecommendProjectAdapter(this);
        NoneDataView noneDataView = new NoneDataView(baseActivity);
        // The NoneDataView shows in place of rows whenever the adapter's list is empty.
        mAdapter.setEmptyView(noneDataView);
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    /**
     * Looks in sumDefSelectListData first and only falls back to newSelectListData when there is
     * no match there, so the first list's flag wins. Matching uses indexOf on a freshly built
     * model, so it depends on how AgentShopAdListModel defines equality. A null project or no
     * match in either list gives false.
     */
    private boolean hasSelected(ProjectBean model) {
        if (model != null) {
            AgentShopAdListModel adListModel = transitionAdListModel(model);
            int i = activityViewModel.sumDefSelectListData.indexOf(adListModel);
            if (i >= 0) {
                return activityViewModel.sumDefSelectListData.get(i).selected;
            }
            i = activityViewModel.newSelectListData.indexOf(adListModel);
            if (i >= 0) {
                return activityViewModel.newSelectListData.get(i).selected;
            }
        }
        return false;
    }

    /**
     * Builds the model used both to look up and to add or remove selections, with type fixed to 1
     * and id, cover and title copied from the project.
     */
    private AgentShopAdListModel transitionAdListModel(ProjectBean model) {
        AgentShopAdListModel adListModel = new AgentShopAdListModel();
        adListModel.type = 1;
        adListModel.objectId = model.getProjectId();
        adListModel.cover = model.getCoverUrl();
        adListModel.title = model.getProjectName();
        return adListModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //推荐的新盘
        activityViewModel.recommendNewProjectList.observe(getViewLifecycleOwner(), list -> {
            // Flags are recomputed on every emission, so rows reflect selections made earlier in
            // the view model, not whatever flag the incoming beans carried.
            if (list != null && !list.isEmpty()) {
                for (ProjectBean model : list) {
                    model.selected = hasSelected(model);
                }
            }
            mAdapter.setList(list);
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ProjectBean item = mAdapter.getItem(position);
                // Deselecting is always allowed; the row is redrawn, the matching model is removed
                // from the view model, and the count is refreshed.
                if (item.selected) {
                    item.selected = false;
                    mAdapter.notifyItemChanged(position);
                    AgentShopAdListModel adListModel = transitionAdListModel(item);
                    activityViewModel.remove(adListModel);
                    activityViewModel.updateSumNumber();
                } else {
                    // At a count of 6 or more the tap only shows a toast ("at most 6 can be set")
                    // and nothing changes; below that the project is marked, added and the count
                    // refreshed.
                    if (activityViewModel.getSumNumber() >= 6) {
                        AppToastUtil.toast(String.format(Locale.CHINA, "最多设置%d个", 6));
                    } else {
                        item.selected = true;
                        mAdapter.notifyItemChanged(position);
                        AgentShopAdListModel adListModel = transitionAdListModel(item);
                        activityViewModel.add(adListModel);
                        activityViewModel.updateSumNumber();
                    }
                }
            }
        });
    }

    /**
     * Holds the fragment, but row binding only reads each ProjectBean and the broker's commission
     * setting.
     */
    public static class RecommendProjectAdapter extends BaseQuickAdapter<ProjectBean, BindingViewHolder<ItemSelectProjectListBinding>> {
        private StoreBannerNewProjectFragment fragment;
        private LayoutInflater inflater;
        private boolean showCommission = true;

        public RecommendProjectAdapter(StoreBannerNewProjectFragment fragment) {
            // The layout id of 0 is never inflated because onCreateDefViewHolder supplies the
            // binding itself.
            super(0);
            this.fragment = fragment;
            inflater = fragment.getLayoutInflater();
            // Read once when the adapter is built, so a later change to the broker's setting does
            // not reach rows until a new adapter exists.
            showCommission = 1 == AppUserUtil.getInstance().getBrokerUserInfo().getShowCommission();
        }

        @NonNull
        @Override
        protected BindingViewHolder<ItemSelectProjectListBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(ItemSelectProjectListBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void convert(@NonNull BindingViewHolder<ItemSelectProjectListBinding> holder, ProjectBean item) {
            if (showCommission) {
                holder.binding.llCommission.setVisibility(View.VISIBLE);
                // With commission shown, an empty commission text is replaced by "暂无" ("none
                // yet").
                holder.binding.tvItemSplBrokerage.setText(TextUtils.isEmpty(item.getCommissionCase()) ? "暂无" : item.getCommissionCase());
            } else {
                holder.binding.llCommission.setVisibility(View.GONE);
            }
            // Strips a ".00" suffix from the rooms value and writes it back into the bean, e.g.
            // "3.00" becomes "3".
            if (!TextUtils.isEmpty(item.getRooms()) && item.getRooms().contains(".00")) {
                item.setRooms(item.getRooms().replace(".00", ""));
            }
            String price = item.getPrice();
            String priceAppendStr = TextUtils.isEmpty(price) ? getContext().getString(R.string.price_not_available) : price;
            String roomAppendStr = String.valueOf(item.getMaxRoomNo());
            // A range is shown only when max exceeds min; min 2 and max 4 gives "2-4室", while
            // equal values give just the max, e.g. "3室". Area below follows the same rule with
            // "m²".
            if (item.getMaxRoomNo() > item.getMinRoomNo()) {
                roomAppendStr = item.getMinRoomNo() + "-" + item.getMaxRoomNo();
            }
            roomAppendStr += "室";
            String areaAppendStr = String.valueOf(item.getMaxArea());
            if (item.getMaxArea() > item.getMinArea()) {
                areaAppendStr = item.getMinArea() + "-" + item.getMaxArea();
            }
            areaAppendStr += "m²";
            SpanUtils.with(holder.binding.tvItemSpInfo)
                    .append(priceAppendStr).setBold()
                    .append(" | " + roomAppendStr + " | " + areaAppendStr)
                    .create();
            // Shown only when isAgent() equals false; any other value hides it.
            holder.binding.tvUnCooperation.setVisibility(Objects.equals(item.isAgent(), false) ? View.VISIBLE : View.GONE);
            // The update time string is parsed to millis and reformatted as yyyy-MM-dd, followed
            // by "更新" ("updated").
            holder.binding.tvItemSpUpdateTime.setText(String.format("%s更新", TimeUtil.millis2String(TimeUtil.string2Millis(item.getUpdateTime()), "yyyy-MM-dd")));
            holder.binding.mtvItemSpProjectName.setText(item.getProjectName());
            holder.binding.tvItemPlAreaName.setText(item.getAreaFullName());

            if (!TextUtils.isEmpty(item.getVRUrl())) {
                holder.binding.tvVr.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvVr.setVisibility(View.GONE);
            }

            if (item.hasSpecialRoom()) {
                holder.binding.tvOffer.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvOffer.setVisibility(View.GONE);
            }

            // 在售状态展示
            if (item.getStatus() == 1) {
                holder.binding.tvSold.setText("在售");
                holder.binding.tvSold.setBackgroundResource(R.drawable.bg_2corner_ffbf0f);
            } else if (item.getStatus() == 2) {
                holder.binding.tvSold.setText("待售");
                holder.binding.tvSold.setBackgroundResource(R.drawable.bg_2corner_ffbf0f);
            } else if (item.getStatus() == 3) {
                holder.binding.tvSold.setText("停售");
                holder.binding.tvSold.setBackgroundResource(R.drawable.bg_2corner_cccccc);
            } else {
                holder.binding.tvSold.setText("售罄");
                holder.binding.tvSold.setBackgroundResource(R.drawable.bg_2corner_cccccc);
            }

            // Rows are recycled, so old tags are cleared before this project's tags are added.
            holder.binding.llItemSpTags.removeAllViews();
            if (item.isHaveTicket()) {
                insertTagView(holder.binding.llItemSpTags, "带看奖", false);
            }
            if (item.hasDiscount()) {
                insertTagView(holder.binding.llItemSpTags, "平台补贴", false);
            }
            if (item.isHaveVideo()) {
                insertTagView(holder.binding.llItemSpTags, "视频看房", true);
            }

            // The fixed tags above add at most three views, and comma-separated tags then fill up
            // to four in total. For example, with ticket and video tags present and tags "a,b,c",
            // only "a" and "b" are added. A value without a comma is added as one tag.
            if (holder.binding.llItemSpTags.getChildCount() < 4) {
                String tags = item.getTags();
                if (!TextUtils.isEmpty(tags)) {
                    if (tags.contains(",")) {
                        String[] split = tags.split(",");
                        for (String tag : split) {
                            if (holder.binding.llItemSpTags.getChildCount() < 4) {
                                insertTagView(holder.binding.llItemSpTags, tag, true);
                            }
                        }
                    } else {
                        insertTagView(holder.binding.llItemSpTags, tags, true);
                    }
                }
            }

            // The tag row is hidden when no tag was added so it takes no space.
            if (holder.binding.llItemSpTags.getChildCount() == 0) {
                holder.binding.llItemSpTags.setVisibility(View.GONE);
            } else {
                holder.binding.llItemSpTags.setVisibility(View.VISIBLE);
            }

            // Drives the select mark from the flag that the observer and the click handler keep in
            // step with the view model.
            holder.binding.vItemSpSelect.setSelected(item.selected);
        }

        private void insertTagView(ViewGroup container, String text, boolean isTagColor) {
            // Inflated with no parent, so the view usually carries no layout params and the
            // fallback below supplies wrap-content ones.
            TextView tag = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.tv_tag_layout2, null);
            tag.setText(text);
            tag.setBackgroundResource(isTagColor ? R.drawable.bg_3corner_theme_tag : R.drawable.bg_3corner_fbf3e3);
            // Theme tags use the theme text color, while the others use a fixed color parsed from
            // a hex string.
            tag.setTextColor(isTagColor ? getContext().getColor(R.color.theme_color_tag_text) : Color.parseColor("#FF970F"));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tag.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // A 5dp right margin separates adjacent tags in the row.
            layoutParams.rightMargin = DensityUtil.dp2px(tag.getContext(), 5);
            container.addView(tag, layoutParams);
        }
    }

}
