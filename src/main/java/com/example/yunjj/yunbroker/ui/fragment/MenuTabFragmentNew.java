/*
 * Shows a screen of grouped menu items in a four-column grid, topped by a header that lists the
 * items chosen for the home page (the group whose type is 1000). onViewCreated builds both
 * adapters, wires listeners and LiveData observers, shows a skeleton and asks the view model for
 * data. Each successful load is cloned into viewModel.origData, and showMenu then splits it into
 * the header list and grid groups. In edit mode, tapping a grid item adds it to the header list
 * and tapping a header item removes it. Saving sends the header list's ids through updateMenu, and
 * edit and expand LiveData drive which views are visible.
 */
package com.example.yunjj.yunbroker.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.databinding.FragmentMenuEditHeadBinding;
import cn.calmeto.app.agent.databinding.FragmentMenuTabNewBinding;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.R;
import cn.calmeto.http.model.MenuBean;
import cn.calmeto.http.model.MenuV2Model;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.example.yunjj.app_business.listener.OnMenuHasRecommendListener;
import com.example.yunjj.business.databinding.LayoutNetworkErrorBinding;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.event.BadgeEvent;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.event.LoginOutEvent;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.yunbroker.MenuGoPager;
import com.example.yunjj.yunbroker.adapter.MenuEditAdapter;
import com.example.yunjj.yunbroker.adapter.MenuEditRecommendAdapter;
import com.example.yunjj.yunbroker.adapter.data.MenuHeadNode;
import com.example.yunjj.yunbroker.adapter.data.MenuNode;
import com.example.yunjj.yunbroker.viewModel.HomeMenuViewModel;
import com.example.yunjj.yunbroker.viewModel.MenuTabV2ViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the OnMenuHasRecommendListener handed to both adapters, so they can ask through
 * hasInRecommend whether an item is already in the header list.
 */
public class MenuTabFragmentNew extends BaseFragment implements View.OnClickListener, OnMenuHasRecommendListener {

    public static Fragment newInstance() {
        return new MenuTabFragmentNew();
    }


    /**
     * Set in createViewBinding, so it is only usable from onViewCreated onward.
     */
    private FragmentMenuTabNewBinding binding;
    /**
     * Inflated without a parent because its root is attached as a header view of menuEditAdapter,
     * so it scrolls together with the grid.
     */
    private FragmentMenuEditHeadBinding headBinding;
    /**
     * Root is the grid's empty view; its retry button reloads the menu from onClick.
     */
    private LayoutNetworkErrorBinding networkErrorBinding;

    private MenuEditAdapter menuEditAdapter;
    private MenuEditRecommendAdapter menuEditRecommendAdapter;

    /**
     * Fragment-scoped; holds the edit and expand flags, the origData snapshot and the last
     * recommendModel.
     */
    private MenuTabV2ViewModel viewModel;
    /**
     * Application-scoped, so its menuListLiveData outlives this fragment; a successful save writes
     * the saved header list into it.
     */
    private HomeMenuViewModel homeMenuViewModel;

    /**
     * Covers rvMenu until a load finishes, and is shown again on retry, login and workbench badge
     * events.
     */
    private SkeletonScreen skeletonScreen;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Assigns the field and returns the same binding to the base class.
        return binding = FragmentMenuTabNewBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getFragmentScopeViewModel(MenuTabV2ViewModel.class);
        homeMenuViewModel = getApplicationScopeViewModel(HomeMenuViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so event handlers only run while the
        // view and bindings exist.
        EventBusUtil.register(this);

        StatusHeightUtil.setMargin(baseActivity, binding.rlTitleBar);

        headBinding = FragmentMenuEditHeadBinding.inflate(getLayoutInflater());
        networkErrorBinding = LayoutNetworkErrorBinding.inflate(getLayoutInflater());
        menuEditAdapter = new MenuEditAdapter(this);
        binding.rvMenu.setLayoutManager(new GridLayoutManager(baseActivity, 4));
        binding.rvMenu.setAdapter(menuEditAdapter);
        // With no item animator, the notifyItemChanged and notifyDataSetChanged calls in the click
        // handlers redraw items without change animations.
        binding.rvMenu.setItemAnimator(null);

        menuEditRecommendAdapter = new MenuEditRecommendAdapter(this);
        headBinding.rvRecommendMenu.setLayoutManager(new GridLayoutManager(baseActivity, 4));
        headBinding.rvRecommendMenu.setAdapter(menuEditRecommendAdapter);
        headBinding.rvRecommendMenu.setItemAnimator(null);

        menuEditAdapter.removeAllHeaderView();
        // The header occupies adapter position 0, so adapter positions are offset from data
        // positions by getHeaderLayoutCount.
        menuEditAdapter.addHeaderView(headBinding.getRoot());

        menuEditAdapter.setEmptyView(networkErrorBinding.getRoot());


        // Must run after the adapters and headBinding above exist, since listeners and observers
        // reference them.
        bindListener();
        bindObserve();

        // 显示骨架屏
        skeletonScreen = Skeleton.bind(binding.rvMenu)
                .adapter(menuEditAdapter)
                .load(cn.calmeto.app.agent.R.layout.item_menu_tab_skeleton)
                .duration(1500)
                .color(R.color.color_skeleton_shimmer)
                .show();

        // The result arrives through the menuData observer set up in bindObserve.
        viewModel.getMenuData();
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivEditMenu.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        headBinding.viewExpand.setOnClickListener(this);

        networkErrorBinding.tvClickRetry.setOnClickListener(this);

        menuEditAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // The grid holds group head nodes as well as items, so only MenuNode clicks are
            // handled.
            Object node = menuEditAdapter.getItem(position);
            if (!(node instanceof MenuNode)) {
                return;
            }

            MenuBean menuBean = ((MenuNode) node).getMenuBean();

            if (viewModel.isEditMode()) {
                // 如果已经在推荐应用中了，就不处理了
                List<MenuBean> hasList = menuEditRecommendAdapter.getData();
                // 已存在
                if (hasList.contains(menuBean)) {
                    return;
                }
                // 超出最大限制数量
                int maxNum = 14;
                if (hasList.size() >= maxNum) {
                    AppToastUtil.toast("最多只能设置" + maxNum + "个首页应用");
                    return;
                }

                // contains above relies on MenuBean equality to reject duplicates. After adding,
                // the tapped grid cell is redrawn so its state from hasInRecommend updates; the
                // listener's position excludes the header, hence the header count offset.
                menuEditRecommendAdapter.addData(menuBean);
                // 刷新页面状态
                menuEditAdapter.notifyItemChanged(position + menuEditAdapter.getHeaderLayoutCount());
            } else {
                // Outside edit mode, a tap only navigates.
                MenuGoPager.goPager(baseActivity, menuBean);
            }
        });

        menuEditRecommendAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (viewModel.isEditMode()) {
                MenuBean menuBean = menuEditRecommendAdapter.getItem(position);
                // Items flagged as recommended can never be removed from the header list.
                if (menuBean.isRecommend()) {
                    return;
                }

                // Example: with exactly 4 items a removable tap only toasts; with 5 it drops to 4.
                // The whole grid is refreshed afterwards because the removed item's grid position
                // is not tracked here.
                int minNum = 4;
                if (menuEditRecommendAdapter.getData().size() <= minNum) {
                    AppToastUtil.toast("需要至少保留" + minNum + "个首页应用");
                    return;
                }

                // 删除
                menuEditRecommendAdapter.remove(menuBean);

                // 刷新
                menuEditAdapter.notifyDataSetChanged();
            } else {
                // Outside edit mode, header items navigate like grid items.
                MenuBean menuBean = menuEditRecommendAdapter.getItem(position);
                MenuGoPager.goPager(baseActivity, menuBean);
            }
        });
    }

    private void bindObserve() {
        viewModel.menuData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // The skeleton hides once loading finishes, whether or not it succeeded, so a failure
            // reveals the empty view.
            if (result.isLoadFinish() && skeletonScreen != null) {
                skeletonScreen.hide();
            }

            if (result.isSuccess() && result.getData() != null) {
                List<MenuV2Model> data = result.getData();

                // 保存一份原始数据
                viewModel.origData.clear();

                // origData is rebuilt from cloneBean copies on every successful load; the discard
                // path in onClick hands it back to showMenu.
                int count = data.size();
                for (int i = 0; i < count; i++) {
                    MenuV2Model model = data.get(i);
                    viewModel.origData.add(model.cloneBean());
                }

                showMenu(data);
            }
        });

        // Save result: besides the same snapshot and redraw as a load, it pushes the type 1000
        // list to the home view model and leaves edit and expand mode. It does not touch the
        // skeleton.
        viewModel.menuUpdateData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                List<MenuV2Model> data = result.getData();

                // 保存一份原始数据
                viewModel.origData.clear();

                int count = data.size();
                for (int i = 0; i < count; i++) {
                    MenuV2Model model = data.get(i);
                    viewModel.origData.add(model.cloneBean());

                    if (model.type == 1000) {
                        // Only a non-empty header list is pushed, so the home value is left
                        // unchanged when the saved list is null or empty.
                        if (model.menuList != null && !model.menuList.isEmpty()) {
                            // 更新首页数据
                            homeMenuViewModel.menuListLiveData.setValue(model.menuList);
                        }
                    }
                }

                showMenu(data);

                viewModel.setEditMode(false);
                viewModel.setExpandMode(false);
            }
        });

        // Swaps the title bar between the edit icon plus back button and the OK and Cancel
        // buttons, and hides the expand toggle while editing.
        viewModel.getEditModeData().observe(getViewLifecycleOwner(), isEditMode -> {
            if (isEditMode == null) {
                return;
            }

            binding.ivEditMenu.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
            binding.tvOk.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            binding.tvCancel.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            headBinding.viewExpand.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
            headBinding.ivExpand.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
            binding.ivBack.setVisibility(isEditMode ? View.GONE : View.VISIBLE);

            headBinding.tvDrag.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

            // Entering edit mode forces the header open so the editable list is visible; leaving
            // it keeps the expand state and shows the count tips only when expanded.
            if (isEditMode) {
                viewModel.setExpandMode(true);
            } else {
                boolean isExpand = viewModel.isExpandMode();
                headBinding.groupNumTips.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            }

            menuEditAdapter.setEditMode(isEditMode);
            menuEditRecommendAdapter.setEditMode(isEditMode);
        });

        // Collapsed, the header shows a count and up to three icons; expanded, it shows the full
        // list and bottom space.
        viewModel.getExpandModeData().observe(getViewLifecycleOwner(), isExpandMode -> {
            if (isExpandMode == null) {
                return;
            }

            headBinding.tvNumber.setVisibility(isExpandMode ? View.GONE : View.VISIBLE);
            headBinding.ivImg1.setVisibility(isExpandMode ? View.GONE : View.VISIBLE);
            headBinding.ivImg2.setVisibility(isExpandMode ? View.GONE : View.VISIBLE);
            headBinding.ivImg3.setVisibility(isExpandMode ? View.GONE : View.VISIBLE);
            headBinding.ivExpand.setImageResource(isExpandMode ?
                    cn.calmeto.app.agent.R.mipmap.ic_menu_expand_up :
                    cn.calmeto.app.agent.R.mipmap.ic_menu_expand_down);
            headBinding.rvRecommendMenu.setVisibility(isExpandMode ? View.VISIBLE : View.GONE);
            boolean edit = viewModel.isEditMode();
            // Tips need expanded and not editing; the edit observer sets the same group from its
            // side, so whichever fires last wins.
            headBinding.groupNumTips.setVisibility(isExpandMode && !edit ? View.VISIBLE : View.GONE);
            headBinding.spaceBottom.setVisibility(isExpandMode ? View.VISIBLE : View.GONE);
        });
    }

    private void showMenu(List<MenuV2Model> poList) {
        // A null list leaves both adapters as they are.
        if (poList == null) {
            return;
        }

        List<MenuHeadNode> nodeList = new ArrayList<>();

        int count = poList.size();
        for (int i = 0; i < count; i++) {
            MenuV2Model model = poList.get(i);
            // The type 1000 group becomes the header and is kept out of the grid.
            if (model.type == 1000) {
                viewModel.recommendModel = model;
                continue;
            }

            List<BaseNode> menuNodeList = new ArrayList<>();
            if (model.menuList != null && !model.menuList.isEmpty()) {
                for (MenuBean menuBean : model.menuList) {
                    if (filterSpecialMenu(menuBean)) {
                        continue;
                    }

                    menuNodeList.add(new MenuNode(menuBean));
                }
            }

            // Each group node carries its filtered items plus the group's type and name.
            MenuHeadNode headNode = new MenuHeadNode(menuNodeList, model.type, model.typeName);

            nodeList.add(headNode);
        }

        // If this list has no type 1000 group, recommendModel keeps its earlier value and the
        // header is redrawn from that.
        displayHead(viewModel.recommendModel);

        // Replaces all grid groups at once.
        menuEditAdapter.setList(nodeList);
    }


    /**
     * Does nothing when there is no header model or its list is null; an empty list still updates
     * both texts and clears the header list.
     */
    private void displayHead(MenuV2Model recommendModel) {
        if (recommendModel == null || recommendModel.menuList == null) {
            return;
        }

        // Example: a 5-item list fills all three icons from items 0 to 2 and both texts read 5; a
        // 2-item list leaves the third icon untouched.
        if (recommendModel.menuList.size() > 0) {
            AppImageUtil.loadImage(this, headBinding.ivImg1, recommendModel.menuList.get(0).icon, AppImageUtil.defaultOptions);
        }
        if (recommendModel.menuList.size() > 1) {
            AppImageUtil.loadImage(this, headBinding.ivImg2, recommendModel.menuList.get(1).icon, AppImageUtil.defaultOptions);
        }
        if (recommendModel.menuList.size() > 2) {
            AppImageUtil.loadImage(this, headBinding.ivImg3, recommendModel.menuList.get(2).icon, AppImageUtil.defaultOptions);
        }

        headBinding.tvNumber.setText(String.format(Locale.CHINA, "已收起%d个应用", recommendModel.menuList.size()));

        headBinding.tvNumTips.setText(String.format(Locale.CHINA, "以上%d个功能展示在首页", recommendModel.menuList.size()));

        // The header adapter is the source of getDataIds when saving and of the checks in both
        // click handlers.
        menuEditRecommendAdapter.setList(recommendModel.menuList);
    }


    @Override
    public void onClick(View v) {
        // Clicks rejected by the debounce helper are dropped before any branch runs.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == cn.calmeto.app.agent.R.id.ivBack) {
            if (!baseActivity.isFinishing()) {
                baseActivity.finish();
            }
        } else if (id == cn.calmeto.app.agent.R.id.ivEditMenu) {
            // Toggling edit mode needs connectivity; offline it only toasts and keeps the current
            // mode.
            if (!NetworkCheckManager.getInstance().isNetworkConnected()) {
                AppToastUtil.toastNetworkError();
                return;
            }

            viewModel.setEditMode(!viewModel.isEditMode());
        } else if (id == cn.calmeto.app.agent.R.id.tvCancel) {
            // Cancel asks whether to save: the right button saves the current header ids, the left
            // discards by leaving both modes and rebuilding from origData.
            CommonConfirmDialog confirmDialog = new CommonConfirmDialog("是否保存修改？");
            confirmDialog.setRightButtonClickListener(v1 -> {
                viewModel.updateMenu(menuEditRecommendAdapter.getDataIds());
            });
            confirmDialog.setLeftButtonClickListener(v12 -> {
                viewModel.setEditMode(false);
                viewModel.setExpandMode(false);

                // 数据还原
                if (!viewModel.origData.isEmpty()) {
                    // 重新设置原始数据
                    showMenu(viewModel.origData);
                } else {
                    // With no snapshot there is nothing to restore, so the edited lists stay on
                    // screen.
                    AppToastUtil.toast("数据异常，请重新登录操作！");
                }
            });
            confirmDialog.setLeftButtonText("放弃");
            confirmDialog.setRightButtonText("保存");
            confirmDialog.show(getChildFragmentManager());
        } else if (id == cn.calmeto.app.agent.R.id.tvOk) {
            // Saves directly; the outcome arrives through the menuUpdateData observer.
            viewModel.updateMenu(menuEditRecommendAdapter.getDataIds());
        } else if (id == cn.calmeto.app.agent.R.id.viewExpand) {
            viewModel.setExpandMode(!viewModel.isExpandMode());
        } else if (id == cn.calmeto.app.agent.R.id.tv_click_retry) {
            if (skeletonScreen != null) {
                skeletonScreen.show();
            }

            // The skeleton is shown even when logged out, in which case no request is made.
            if (AppUserUtil.isLogin()) {
                viewModel.getMenuData();
            }
        }
    }

    @Override
    public boolean hasInRecommend(int recommendType, MenuBean menuBean) {
        // recommendType is ignored; membership uses MenuBean equality against the header list.
        return menuEditRecommendAdapter.getData().contains(menuBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        // Shows the skeleton and reloads after a login event.
        if (skeletonScreen != null) {
            skeletonScreen.show();
        }
        viewModel.getMenuData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBadgeEvent(BadgeEvent event) {
        // Only the workbench badge triggers a reload; other badges are ignored.
        if (event.badgeEnum == BadgeEvent.BadgeEnum.workbench) {
            if (skeletonScreen != null) {
                skeletonScreen.show();
            }
            viewModel.getMenuData();
        }
    }

    /**
     * 登出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginOutEvent(LoginOutEvent loginOutEvent) {
        // On logout the grid is emptied so no previous user's menu remains visible.
        clearTabAdapter();
    }

    private void clearTabAdapter() {
        // Removing the header as well leaves only the empty view showing.
        menuEditAdapter.removeAllHeaderView();
        menuEditAdapter.setList(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated.
        EventBusUtil.unRegister(this);
    }



    /**
     * Returning true drops a MenuBean from the grid groups in showMenu; the header list is never
     * passed through it.
     */
    private boolean filterSpecialMenu(MenuBean menuBean) {
        return false;
    }
}
