/*
 * Shows one tab's paged list of room-selection sheets with pull-to-refresh, and routes row actions
 * to deletion, editing, sharing or a detail screen. The tab enum travels in the arguments as JSON
 * and is handed to a fragment-scoped ChoosingPageViewModel, which loads pages and single-row
 * refreshes and reports deletions through resultDelete. An activity-scoped ChoosingExtraViewModel
 * is shared with the host and the other fragments of that activity. This fragment posts share
 * requests and total-changed events to it, and observes it for auto-refresh, delete and edit
 * signals that name a tab or a sheet id. Edit and row clicks first reset the
 * ChoosingExchangeHelper singleton, then fill it before starting the next activity.
 */
package com.example.yunjj.app_business.ui.activity.choosing.page.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.choosing.vo.ChoosingPageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemChoosingPageBinding;
import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.itemview.choosing.ItemViewChoosing;
import com.example.yunjj.app_business.ui.activity.choosing.detail.ChoosingDetailActivity;
import com.example.yunjj.app_business.ui.activity.choosing.entering.ChoosingEnteringActivity;
import com.example.yunjj.app_business.ui.activity.choosing.helper.ChoosingExchangeHelper;
import com.example.yunjj.app_business.ui.activity.choosing.page.ChoosingExtraViewModel;
import com.example.yunjj.app_business.ui.activity.choosing.page.ChoosingTabEnum;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.example.yunjj.business.page.fragment.PSimpleFragment;
import com.example.yunjj.business.page.helper.PageAlignHelper;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Random;

public class ChoosingPageFragment extends PSimpleFragment<ChoosingPageVO> {
    /**
     * Argument key under which newInstance stores the tab enum as a JSON string; initViewBefore
     * reads it back with the same key.
     */
    private static final String KEY_STRING_JSON_ChoosingTabEnum = "KEY_STRING_JSON_ChoosingTabEnum";

    /**
     * Builds the fragment for one tab by storing the enum as JSON in the arguments; initViewBefore
     * decodes it with JsonUtil.jsonToBean into ChoosingTabEnum.
     */
    public static ChoosingPageFragment newInstance(ChoosingTabEnum state) {
        Bundle args = new Bundle();
        ChoosingPageFragment fragment = new ChoosingPageFragment();
        args.putString(KEY_STRING_JSON_ChoosingTabEnum, JsonUtil.beanToJson(state));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept so the refresh layout and recycler view getters, the item decoration and the background
     * change can reach the inflated views.
     */
    private ItemRefreshWithRecyclerViewBinding binding;
    /**
     * Fragment-scoped, so each tab fragment holds its own paging state and tab enum.
     */
    private ChoosingPageViewModel pageViewModel;
    /**
     * Activity-scoped, so every fragment of the same activity shares this instance and its events.
     */
    private ChoosingExtraViewModel extraViewModel;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stored as well as returned, since the getters and callbacks below read views from it.
        return binding = ItemRefreshWithRecyclerViewBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        pageViewModel = getFragmentScopeViewModel(ChoosingPageViewModel.class);
        extraViewModel = getActivityScopeViewModel(ChoosingExtraViewModel.class);

        // Without arguments the tab stays unset and getTabEnumNonNull falls back to SALE.
        if (getArguments() != null) {
            String stateJson = getArguments().getString(KEY_STRING_JSON_ChoosingTabEnum);
            ChoosingTabEnum dataManagePageVM_TabState = JsonUtil.jsonToBean(ChoosingTabEnum.class, stateJson);
            pageViewModel.setTabEnum(dataManagePageVM_TabState);
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // Puts 15 dp above, left and right of every row and nothing below, so consecutive rows are
        // 15 dp apart and the first row sits 15 dp below the top of the list.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted once per decoration instance rather than on every getItemOffsets call.
            final int MARGIN = DensityUtil.dp2px(15.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = MARGIN;
                outRect.left = MARGIN;
                outRect.right = MARGIN;
            }
        });
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void getPage(int pageNumber) {
        this.pageViewModel.getPage(pageNumber);
    }

    @Override
    public void updateTheItem(int position) {
        this.pageViewModel.updateTheItem(position);
    }

    @Override
    public PBaseViewModel<ChoosingPageVO> getPageViewModel() {
        return pageViewModel;
    }

    @Override
    public int getNoneImageResource() {
        return 0;
    }

    @Override
    public ItemViewSimple<ItemChoosingPageBinding, ChoosingPageVO> generateItemView(Context context) {
        return new ItemViewChoosing(context);
    }

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<ChoosingPageVO> adapter) {
        // Only these three child ids reach the child-click listener below; any other view inside a
        // row does not trigger it.
        myAdapter.addChildClickViewIds(R.id.btnDelete, R.id.btnEdit, R.id.btnShare);
        myAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            ChoosingPageVO pageVO = myAdapter.getItem(position);

            int id = view.getId();
            if (id == R.id.btnDelete) {
                //删除
                showDialogOfDelete(pageVO);

            } else if (id == R.id.btnEdit) {
                //编辑
                ChoosingExchangeHelper.INSTANCE.reset();
                // reset() has already cleared anything left by an earlier edit or row tap; the
                // helper then gets this tab, isNew false and the sheet id before the entering
                // screen opens, which also receives pageVO.id as its last argument.
                ChoosingExchangeHelper.INSTANCE.currentTabEnum = pageViewModel.getTabEnumNonNull();
                ChoosingExchangeHelper.INSTANCE.isNew = false;
                ChoosingExchangeHelper.INSTANCE.editSelectRoomId = pageVO.id;
                ChoosingEnteringActivity.startEnteringActivity(getActivity(), pageViewModel.getTabEnumNonNull(), null, pageVO.id);

            } else if (id == R.id.btnShare) {
                // Sharing is handled by whoever observes event_shareByPageVO on the shared view
                // model; postValue delivers the value on the main thread.
                extraViewModel.event_shareByPageVO.postValue(pageVO);
            }
        });


        // A row tap resets the helper and gives it the tab and isNew false, but leaves
        // editSelectRoomId at its reset value, then opens the detail screen for that sheet id.
        myAdapter.setOnItemClickListener((adapter13, view, position) -> {
            ChoosingExchangeHelper.INSTANCE.reset();
            ChoosingExchangeHelper.INSTANCE.currentTabEnum = pageViewModel.getTabEnumNonNull();
            ChoosingExchangeHelper.INSTANCE.isNew = false;

            ChoosingPageVO pageVO = myAdapter.getItem(position);
            ChoosingDetailActivity.startDetailActivity(getActivity(), null, pageVO.id);
        });
    }

    /**
     * Only the right button sends the delete request; its outcome arrives later through
     * resultDelete, observed in initObserver. The left button has no listener set here.
     */
    private void showDialogOfDelete(ChoosingPageVO pageVO) {
        CommonConfirmDialog dialog = new CommonConfirmDialog("确认删除此选房单")
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null))
                .setRightButtonText("确定")
                .setRightButtonTextColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null))
                .setRightButtonClickListener(view -> {
                    //确定删除
                    pageViewModel.choosingDelete(pageVO);
                });

        dialog.show(getParentFragmentManager());
    }

    @Override
    public String getNoneText() {
        return getString(R.string.a_choosing_none_text);
    }

    @Override
    public void processPageModel(PageModel<ChoosingPageVO> pageModel) {
        super.processPageModel(pageModel);

        // A null model skips all three steps. Otherwise the total is written onto the enum
        // constant itself, so anything holding that constant sees the new number, and
        // event_totalChanged gets a fresh random value only to notify its observers; the number
        // carries no meaning.
        if (pageModel != null) {
            //根据是否为空改变整体背景
            boolean notEmpty = pageModel.getTotal() != 0;
            // A non-empty total uses color_f0f2f5; a total of 0, for example after the last sheet
            // is deleted and the reload reports 0, switches to color_ffffff.
            binding.refreshLayout.setBackgroundColor(getAppColor(notEmpty ? R.color.color_f0f2f5 : R.color.color_ffffff));

            //给 tab 头部设置值
            pageViewModel.getTabEnumNonNull().setNumber(pageModel.getTotal());

            // 人为给一个然后激活就好了
            extraViewModel.event_totalChanged.setValue(new Random().nextInt());
        }
    }

    @Override
    public void initObserver() {
        super.initObserver();

        // Every page fragment receives this broadcast; only the one whose tab equals the posted
        // tab refreshes. A null value is ignored.
        extraViewModel.action_autoRefresh.observe(getViewLifecycleOwner(), autoRefreshTab -> {
            if (autoRefreshTab == null) return;

            if (autoRefreshTab == pageViewModel.getTabEnumNonNull()) {
                //自动刷新一次
                autoRefresh();
            }
        });

        // Removes the first row with the given id, if present, then requests again the page that
        // PageAlignHelper derives from the remaining row count; the request is sent even when no
        // row matched.
        extraViewModel.action_deleteSelectRoomId.observe(getViewLifecycleOwner(), deleteId -> {
            if (deleteId == null) return;

            ChoosingPageVO deleteVO = null;
            for (ChoosingPageVO pageVO : myAdapter.getData()) {
                if (pageVO.id == deleteId) {
                    deleteVO = pageVO;
                    break;
                }
            }

            if (deleteVO != null) {
                myAdapter.remove(deleteVO);
            }

            getPage(PageAlignHelper.toPageNumber(getAdapter().getData().size()));
        });

        // Finds the first row with the edited id and refreshes only that row through
        // updateTheItem; -1 means no row matched, so nothing is requested.
        extraViewModel.action_editSelectRoomId.observe(getViewLifecycleOwner(), editSelectId -> {
            if (editSelectId == null) return;

            int existPosition = -1;
            for (int i = 0; i < myAdapter.getData().size(); i++) {
                if (myAdapter.getItem(i).id == editSelectId) {
                    existPosition = i;
                    break;
                }
            }

            if (existPosition >= 0) {
                updateTheItem(existPosition);
            }
        });

        // handleDefaultLoad runs for every state, including loading, before the branches below.
        pageViewModel.resultDelete.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // A success whose data is false or null is not treated as a deletion; it falls to the
            // last branch and only toasts.
            if (result == null || result.isLoad()) {
                //加载中

            } else if (result.isSuccess() && result.getData() != null && result.getData()) {
                //加载完毕且成功

                Object resultExtra = result.getExtraObj();
                // choosingDelete attaches the deleted VO as the extra object, so exactly that row
                // is removed.
                if (resultExtra instanceof ChoosingPageVO) {
                    ChoosingPageVO pageVO = (ChoosingPageVO) resultExtra;
                    myAdapter.remove(pageVO);
                }

                // The reload runs on every successful delete, even when the extra was not a
                // ChoosingPageVO and nothing was removed.
                getPage(PageAlignHelper.toPageNumber(getAdapter().getData().size()));

            } else {
                //加载完毕但失败
                toastWhenFail(result);
            }
        });
    }
}
