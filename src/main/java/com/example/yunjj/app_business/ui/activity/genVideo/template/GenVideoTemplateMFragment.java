/*
 * Second step of the flow. It loads candidate pictures, lets the user pick between 4 and 10, and
 * submits a generation request using the template id stored earlier in the shared view model.
 * After submitting, it shows the progress dialog. When action_genVideoCompleted carries the id of
 * the requested video, it fetches that video, opens its detail screen and finishes the activity.
 * Choosing return in the dialog instead posts event_returnToPage, which closes the activity.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.template;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.ui.activity.genVideo.detail.GenVideoDetailActivity;
import com.example.yunjj.app_business.ui.activity.genVideo.helper.GenVideoExchangeHelper;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class GenVideoTemplateMFragment extends GenVideoTemplateBaseFragment {
    private GenVideoTemplateMAdapter myAdapter;
    private GenVideoTemplateMViewModel myViewModel;

    @Override
    public void initViewBefore(View v) {
        super.initViewBefore(v);
        // The bounds 4 and 10 match the numbers formatted into getTips. The action is enabled only
        // at 4 or more selected, so with 3 selected it stays disabled.
        myAdapter = new GenVideoTemplateMAdapter(4, 10) {
            @Override
            public void onSelectedCount(int count) {
                binding.tvRightText.setEnabled(count >= 4);
            }
        };
        myViewModel = getFragmentScopeViewModel(GenVideoTemplateMViewModel.class);
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // The action starts disabled and hidden; the picture observer shows it only when the
        // server returns a non-empty list.
        binding.tvRightText.setEnabled(false);
        binding.tvRightText.setVisibility(View.GONE);
        initObserver();
        // The observers are registered before the request starts, so its loading and result states
        // reach them.
        myViewModel.getPicList();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Adds 4.5dp gaps between the grid cells.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dp2px(4.5f), false));
    }

    @Override
    protected String getTitle() {
        return "素材库";
    }

    @Override
    protected String getTips() {
        return String.format(Locale.getDefault(), "* 请至少选择%d张图片, 上限%d张图片", 4, 10);
    }

    @Override
    protected BaseQuickAdapter<?, ?> getAdapter() {
        return myAdapter;
    }

    @Override
    protected String getRightText() {
        return "生成视频";
    }

    @Override
    protected int getSpanCount() {
        return 3;
    }

    @Override
    protected void onRightTextClicked() {
        extraViewModel.picList = myAdapter.getSelectedPicList();
        GenVideoExchangeHelper.INSTANCE.refreshPage = true;
        // The response lands in resultGenVideo, where getVideoIdOfResultGenVideo later reads the
        // id to match completion signals.
        myViewModel.genVideoGenerateV2(extraViewModel.tempId, extraViewModel.picList);
        new GenVideoTemplateGenDialog()
                .setListener(() -> {
                    // A random value is posted because the activity only checks that the value is
                    // non-null.
                    extraViewModel.event_returnToPage.postValue(new Random().nextInt());
                })
                .show(getParentFragmentManager());
    }

    private void initObserver() {
        myViewModel.picListData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // handleDefaultLoad sees every state, including loading, before the early return skips
            // loading and null.
            if (result == null || result.isLoad()) return;
            if (result.isSuccess()) {
                List<GenVideoTemplateMData> list = new ArrayList<>();
                List<String> data = result.getData();
                if (data != null && !data.isEmpty()) {
                    binding.tvRightText.setVisibility(View.VISIBLE);
                    for (String picture : data) {
                        // Empty entries are skipped; if every entry is empty, the action is still
                        // shown but the grid stays empty.
                        if (TextUtils.isEmpty(picture)) {
                            continue;
                        }
                        list.add(new GenVideoTemplateMData(picture));
                    }
                }
                myAdapter.setList(list);
            } else {
                toastWhenFail(result);
            }
        });
        myViewModel.genVideoVOData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result == null || result.isLoad()) return;
            // A success without data is handled like a failure and shows a toast.
            if (result.isSuccess() && result.getData() != null) {
                if (getActivity() != null) {
                    GenVideoDetailActivity.start(getActivity(), result.getData());
                    getActivity().finish();
                }
            } else {
                toastWhenFail(result);
            }
        });
        extraViewModel.action_genVideoCompleted.observe(getViewLifecycleOwner(), objectId -> {
            if (objectId == null) return;
            // Completions for other videos are ignored. Before a successful generate response the
            // id is -1, so a completion arriving earlier than the response never matches.
            if (myViewModel.getVideoIdOfResultGenVideo() == objectId) {
                myViewModel.genVideoGetById(objectId);
            }
        });
    }
}
