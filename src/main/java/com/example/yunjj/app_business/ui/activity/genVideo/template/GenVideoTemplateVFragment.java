/*
 * Shows the video templates as a two-column grid and passes the chosen template on to the next
 * step. initView hides the right-hand "next" button and asks the view model for the list. The
 * observer then shows the button and preselects the first template, but only when the list is
 * non-empty. Clicking the button copies the selected template's tempId into the shared
 * extraViewModel and posts an event there.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.template;

import android.view.View;

import cn.calmeto.http.model.agent.genVideo.vo.GenVideoTemplateVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.List;
import java.util.Random;

/**
 * 视频模版
 */
public class GenVideoTemplateVFragment extends GenVideoTemplateBaseFragment {

    private final GenVideoTemplateVAdapter myAdapter = new GenVideoTemplateVAdapter();
    private GenVideoTemplateVViewModel myViewModel;

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        // Fragment-scoped, so the template list belongs to this fragment and not to the other
        // screens that share extraViewModel.
        myViewModel = getFragmentScopeViewModel(GenVideoTemplateVViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // The button is enabled but stays hidden until a non-empty list arrives, so it cannot be
        // clicked while no template is selected.
        binding.tvRightText.setEnabled(true);
        binding.tvRightText.setVisibility(View.GONE);
        initObserver();

        myViewModel.getTemplateVOList();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();

        // Adds 10dp of spacing between grid cells on top of the layout set up by the base class.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dp2px(10), false));
    }

    @Override
    protected String getRightText() {
        return "下一步";
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }

    @Override
    protected String getTitle() {
        return "视频模版";
    }

    @Override
    protected String getTips() {
        return "此处为样片，实际效果需生成视频后查看";
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the whole activity instead of popping this fragment; returning true marks
        // the event as handled.
        if (getActivity() != null) {
            getActivity().finish();
        }
        return true;
    }

    @Override
    protected BaseQuickAdapter<?, ?> getAdapter() {
        return myAdapter;
    }

    // region 逻辑处理

    @Override
    protected void onRightTextClicked() {
        extraViewModel.tempId = myAdapter.getSelectedTemplateVO().tempId;
        // The posted integer is random; the receiving observer reacts to the event itself.
        extraViewModel.event_toFragmentM.postValue(new Random().nextInt());
    }

    private void initObserver() {
        myViewModel.templateVOListData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);

            // Loading-state results are already handled by handleDefaultLoad; only the final
            // result is processed here.
            if (result != null && !result.isLoad()) {
                if (result.isSuccess()) {
                    List<GenVideoTemplateVO> data = result.getData();
                    if (data == null || data.isEmpty()) {
                    } else {
                        binding.tvRightText.setVisibility(View.VISIBLE);
                        // Preselects the first template so the adapter has a selection when "next"
                        // is clicked.
                        data.get(0).selected = true;
                    }
                    // Called on the empty and null paths too, so the adapter's contents are always
                    // replaced by the latest result.
                    myAdapter.setList(data);
                } else {
                    toastWhenFail(result);
                }
            }
        });
    }

    // endregion 逻辑处理
}
