/*
 * Base for the three collection list pages, each a paged refreshable list inside the tab activity.
 * Subclasses supply their enum constant, their page view model and the click handling. Each page
 * load writes its total into the enum constant and signals the activity-scoped MCExtraViewModel,
 * so the tab title updates. When a cancel-collection request finishes, the list is reloaded, or
 * fully refreshed on failure, to match the server.
 */
package com.example.yunjj.app_business.ui.activity.mycllection.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;

import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.ui.activity.mycllection.enums.MCFragmentEnum;
import com.example.yunjj.app_business.ui.activity.mycllection.vm.MCBaseViewModel;
import com.example.yunjj.app_business.ui.activity.mycllection.vm.MCExtraViewModel;
import com.example.yunjj.business.page.fragment.PSimpleFragment;
import com.example.yunjj.business.page.helper.PageAlignHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Random;

/**
 * 项目房源，二手房源，租赁房源
 *
 * @see  ItemRefreshWithRecyclerViewBinding
 */
public abstract class MCBaseFragment<D> extends PSimpleFragment<D> {

    protected ItemRefreshWithRecyclerViewBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = ItemRefreshWithRecyclerViewBinding.inflate(inflater, container, false);
    }

    // region 交互

    protected MCExtraViewModel MCExtraViewModel;

    // endregion 交互

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);
        // Activity scope, so this is the same instance MyCollectionTabActivity observes.
        MCExtraViewModel = getActivityScopeViewModel(MCExtraViewModel.class);
    }

    /**
     * Selects which tab's counter this page updates.
     */
    protected abstract MCFragmentEnum getFragmentEnum();

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    // region 点击事件

    @Override
    public void initObserver() {
        super.initObserver();

        getPageViewModel().resultCollectCancel.observe(this, result -> {
            if (result == null || result.isLoad()) {
                return;
            }

            // Subclasses remove the row before the request ends, so a failure forces a full
            // refresh to bring the removed row back.
            if (!result.isSuccess()) {
                toastWhenFail(result);
                autoRefresh();
            } else {
                // On success, reloads the page number PageAlignHelper derives from the number of
                // rows still shown, which also refreshes the total.
                getPage(PageAlignHelper.toPageNumber(getAdapter().getData().size()));
            }
        });
    }

    // endregion 点击事件


    @Override
    public void processPageModel(PageModel<D> pageModel) {
        super.processPageModel(pageModel);

        // A null page model leaves the tab's count unchanged.
        if (pageModel != null) {
            getFragmentEnum().setNumber(pageModel.getTotal());
            // setValue requires the main thread; the random value only signals the activity to
            // rebuild the tab titles.
            MCExtraViewModel.totalChangedData.setValue(new Random().nextInt());
        }
    }

    @Override
    public abstract MCBaseViewModel<D> getPageViewModel();

}
