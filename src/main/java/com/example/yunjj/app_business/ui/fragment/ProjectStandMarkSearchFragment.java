/*
 * Filters the signed-in user's marked on-site agents locally as the search text changes, and lists
 * the matches with the query highlighted in each name and first project. Rows come from the
 * contact mark data already held by ProjectStandViewModel, so typing sends no request. initView
 * wires the listeners and sets isEnterInitView; the next onVisible clears the rows and text and
 * re-arms isFirstProcessMarkSearch, so the next processMarkSearch call returns early. Tapping a
 * resigned agent offers unmarking through ProjectStandMarkViewModel; on success the row is dropped
 * and the mark list is fetched again. Back hides the keyboard and posts a back event 200 ms later.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ProjectStandContactRecordsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.ProjectStandItemData;
import com.example.yunjj.app_business.databinding.FragmentProjectStandSearchBinding;
import com.example.yunjj.app_business.event.ProjectStandOnClickViewEvent;
import com.example.yunjj.app_business.ui.activity.ProjectStandCardActivity;
import com.example.yunjj.app_business.viewModel.ProjectStandMarkViewModel;
import com.example.yunjj.app_business.viewModel.ProjectStandViewModel;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.util.SpanUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//收藏驻场的搜索 fragment
public class ProjectStandMarkSearchFragment  extends BaseFragment {

    /**
     * Makes sure the empty view is built and attached once; onVisible resets it after
     * removeEmptyView so the next search attaches it again.
     */
    private boolean isSetEmptyView = false;

    /**
     * While true, the next processMarkSearch call clears it and returns without filtering;
     * onVisible sets it back to true.
     */
    private boolean isFirstProcessMarkSearch = true;
    /**
     * Set at the end of initView and cleared by the next onVisible, so the reset there runs once
     * per view creation, not every time the fragment becomes visible.
     */
    private boolean isEnterInitView = false;

    // 正在取消收藏的已离职驻场
    private ProjectStandItemData pendingUnmarkItem;

    /**
     * Holds the filtered rows; its data list is also changed directly when an unmark succeeds.
     */
    private ProjectStandMarkSearchAdapter searchAdapter;
    private ProjectStandMarkViewModel projectStandMarkViewModel;
    private FragmentProjectStandSearchBinding binding;


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentProjectStandSearchBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The keyboard opens every time the fragment becomes visible, not only the first time.
        SoftKeyBoardListener.showKeyboard(binding.etSearch);//显示键盘
        if (isEnterInitView) {
            isEnterInitView = false;
            //进入init时搜索框内容置空
            searchAdapter.getData().clear();
            // clear() works on the adapter's list directly, so the adapter must be notified by
            // hand or it keeps drawing the old rows.
            searchAdapter.notifyDataSetChanged();
            // With no empty view, the cleared list shows nothing until the next search attaches it
            // again.
            searchAdapter.removeEmptyView();
            isFirstProcessMarkSearch = true;
            isSetEmptyView = false;
            binding.etSearch.setText("");
        }
    }

    // 布局初始化
    @Override
    public void initView(View view) {
        binding.vBack.setOnClickListener(this::onClickBack);


        // The refresh layout may be missing from the inflated view, hence the null check; pull and
        // load-more are both off because results come only from local filtering.
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }

        searchAdapter = new ProjectStandMarkSearchAdapter(this, new ArrayList<>());
        binding.recyclerView.setAdapter(searchAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        //如果使用的是默认的 DefaultItemAnimator ，那可以设置
        if (binding.recyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        //点击进入名片
        searchAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // The position indexes the current filtered list, not the full mark list.
            ProjectStandItemData item = searchAdapter.getData().get(position);
            if (item != null) {
                if (item.isResigned()) {
                    //已离职时弹出弹窗
                    ConfirmDialog dialog = new ConfirmDialog();
                    dialog.setTvContent("该驻场已离职，无法查看该名片");
                    dialog.setTvLeft("确定");
                    dialog.hideTitle();
                    dialog.setTvRight("取消收藏");
                    dialog.setOnRightListener(() -> {
                        // Remembered so the markOpResult observer can remove exactly this row on
                        // success; only one is held, so a second unmark before the first returns
                        // replaces it.
                        pendingUnmarkItem = item;
                        projectStandMarkViewModel.deleteMark(item.getStandUserId());
                    });
                    dialog.show(getParentFragmentManager());
                } else {
                    ProjectStandCardActivity.start(baseActivity, item.getStandUserId());
                }
            }
        });

        isEnterInitView = true;
        //搜索框变化监听
        binding.etSearch.setHint("搜索驻场或楼盘");
        // Every edit refilters the whole mark list from the start.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //搜索框变化更新过滤数据
                processMarkSearch();
            }
        });

        //搜索框输入键盘监听
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search key hides the keyboard and filters again; other actions return false so
            // the default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                SoftKeyBoardListener.hideKeyboard(binding.etSearch);
                processMarkSearch();
                return true;
            }
            return false;
        });

        //初始化相关数据
        projectStandMarkViewModel = getFragmentScopeViewModel(ProjectStandMarkViewModel.class);

        //监听收藏变化
        projectStandMarkViewModel.markOpResult.observe(getViewLifecycleOwner(), o -> {
            if (o.isLoad()) return;//加载中不进行任何处理
            // The extra object tells whether the operation was a mark (true) or an unmark (false)
            // and picks the toast prefix, e.g. a successful unmark shows "取消收藏成功".
            boolean isMark = (boolean) o.getExtraObj();
            if (o.isSuccess()) {
                AppToastUtil.toast((isMark ? "" : "取消").concat("收藏成功"));
                // Only a successful unmark with a remembered item drops a row; the item is then
                // cleared so a later result cannot remove it twice.
                if (!isMark && pendingUnmarkItem != null) {
                    searchAdapter.getData().remove(pendingUnmarkItem);
                    searchAdapter.notifyDataSetChanged();
                    pendingUnmarkItem = null;
                    // 重新获取收藏列表，之后的搜索不再出现已取消的驻场
                    getViewModel().getStandContactMarkList(null);
                }
            } else {
                AppToastUtil.toast((isMark ? "" : "取消").concat("收藏失败"));
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending delayed back event so it cannot be posted after the view is gone.
        getHandler().removeCallbacksAndMessages(null);
    }


    // 获取通用 ViewModel
    @Override
    public ProjectStandViewModel getViewModel() {
        // processMarkSearch reads this view model's contact mark data, and a successful unmark
        // asks it to reload the mark list.
        return createViewModel(ProjectStandViewModel.class);
    }





    /**
     * Static class holding the fragment only through a WeakReference; it reads the fragment's
     * search text to highlight matches, and skips highlighting once the fragment is gone.
     */
    private static class ProjectStandMarkSearchAdapter extends BaseQuickAdapter<ProjectStandItemData, BaseViewHolder> {


        private final WeakReference<ProjectStandMarkSearchFragment> fragmentRef;

        public ProjectStandMarkSearchAdapter(ProjectStandMarkSearchFragment fragment,List<ProjectStandItemData> standItems) {
            super(R.layout.indexable_project_stand_item_mark_content,standItems);
            this.fragmentRef = new WeakReference<>(fragment);
        }


        @Override
        protected void convert(@NonNull BaseViewHolder holder, ProjectStandItemData projectStandItemData) {
            holder.setText(R.id.tv_name, projectStandItemData.getStandName());

            // The name is rebuilt as a span so the current query is drawn in the theme color;
            // without a live fragment it is appended without highlighting.
            SpanUtils spanUtils = SpanUtils.with((TextView) holder.getView(R.id.tv_name)).append(projectStandItemData.getStandName());
            if (fragmentRef.get() != null) {
                int color = ContextCompat.getColor(getContext(), R.color.theme_color);
                spanUtils.highLightText(fragmentRef.get().binding.etSearch.getText(),color);
            }
            spanUtils.create();

            ImageView ivAvatar = holder.getView(R.id.iv_avatar);


            AppImageUtil.loadHeadRadio(fragmentRef.get(), ivAvatar,projectStandItemData.getHeadImage());

            // Status and location are reset first because view holders are reused, and a row would
            // otherwise keep the previous row's text.
            holder.setGone(R.id.tv_status, true);
            holder.setText(R.id.tv_location, "");
            if (!TextUtils.isEmpty(projectStandItemData.getProjectInfo())) {
                String str = projectStandItemData.getProjectInfo();
                // Project info is comma separated and only the first part is shown, e.g. "A,B"
                // shows "A". Filtering checks the whole string, so a query found only in "B" lists
                // the row with nothing highlighted in the location.
                String[] contentArr = str.split(",");
                if (contentArr.length > 0) {
                    SpanUtils spanUtils1 = SpanUtils.with((TextView) holder.getView(R.id.tv_location)).append(contentArr[0]);
                    if (fragmentRef.get() != null) {
                        int color = ContextCompat.getColor(getContext(), R.color.theme_color);
                        spanUtils1.highLightText(fragmentRef.get().binding.etSearch.getText(),color);
                    }
                    spanUtils1.create();
                }
            } else {
                // An empty project info marks the agent as "离场".
                holder.setGone(R.id.tv_status, false);
                holder.setText(R.id.tv_status, "离场");
            }
            // Checked last so "离职" replaces "离场" when both apply.
            if (projectStandItemData.isResigned()) {
                holder.setGone(R.id.tv_status, false);
                holder.setText(R.id.tv_status, "离职");
            }
        }
    }



    //处理收藏搜索   这里搜索后直接过滤显示即可
    private void processMarkSearch() {

        //第一次进入界面时主动搜索，忽略该次结果。
        if (isFirstProcessMarkSearch) {
            // Swallows one call after each reset, so that call filters nothing and shows no empty
            // view.
            isFirstProcessMarkSearch = false;
            return;
        }

        //展示没有搜索结果时的页面
        if (!isSetEmptyView) {
            // Attached on the first real search, so an empty result shows "暂无搜索内容" instead of a
            // blank list.
            isSetEmptyView = true;
            NoneDataView noneItemView = new NoneDataView(baseActivity);
            noneItemView.setNoneText("暂无搜索内容");
            noneItemView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
            searchAdapter.setEmptyView(noneItemView);
        }


        //判断搜索的收藏数据是否为空
        MutableLiveData<HttpResult<List<ProjectStandContactRecordsBean>>> contactData = getViewModel().getContactMarkData();
        // Before the mark list has loaded there is nothing to filter, and the current rows stay as
        // they are.
        if (contactData.getValue() == null) {
            return;
        }
        HttpResult<List<ProjectStandContactRecordsBean>> result = contactData.getValue();
        // A failed result, or a missing or empty list, leaves the adapter's rows unchanged.
        if (result != null && result.isSuccess()) {
            if (result.getData() != null) {
                List<ProjectStandContactRecordsBean> items = result.getData();
                if (items != null && !items.isEmpty()) {
                    //搜索收藏列表
                    String searchContent = TextViewUtils.getTextString(binding.etSearch);
                    List<ProjectStandItemData> foundDataList = new ArrayList<>();
                    for (ProjectStandContactRecordsBean bean : items) {
                        if (!TextUtils.isEmpty(searchContent)
                                && !bean.getStandName().contains(searchContent)
                                && !bean.getProjectInfo().contains(searchContent)) {
                            continue;
                        }

                        ProjectStandItemData itemData = new ProjectStandItemData();
                        itemData.configDataWithContactRecordsBean(bean);
                        // contains relies on ProjectStandItemData's equals to drop records that
                        // repeat.
                        if (!foundDataList.contains(itemData)) {
                            foundDataList.add(itemData);
                        }
                    }
                    // Replaces all rows at once; an empty result shows the empty view attached
                    // above.
                    searchAdapter.setList(foundDataList);
                }
            }
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The screen slides in from the right when entering and out to the right when leaving.
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.from_right);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.out_right);
        }
    }

    private void onClickBack(View v) {
        // The back event goes through the fragment handler, which onDestroyView clears, so a back
        // tapped just before the view is destroyed never posts.
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        //延迟200ms后发送返回事件
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProjectStandOnClickViewEvent.post(ProjectStandOnClickViewEvent.ClickViewFromAttr.back);
            }
        },200);
    }
}
