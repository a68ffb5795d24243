/*
 * Search screen for project-stand contacts. The user types a keyword and presses the keyboard's
 * search action, which calls the base fragment's refreshContact; getSearchName supplies the
 * trimmed text and getContactLiveData points the base class at the view model's search result. The
 * overridden getters hand the base class this layout's list and refresh layout. initView arms a
 * one-time reset that onVisible then performs, and going back posts an event after hiding the
 * keyboard.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectStandContactRecordsBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentProjectStandSearchBinding;
import com.example.yunjj.app_business.event.ProjectStandOnClickViewEvent;
import com.example.yunjj.business.util.TextViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.SoftKeyBoardListener;

public class ProjectStandContactSearchFragment extends ProjectStandContactBaseFragment {
    private FragmentProjectStandSearchBinding binding;
    /**
     * Set by initView and cleared by the first onVisible that follows, so the list and text are
     * wiped once for each newly created view, while later onVisible calls keep the earlier
     * results.
     */
    private boolean isEnterInitView = false;


    /**
     * The back event is posted 200 ms after hiding the keyboard; onDestroyView drops it if the
     * view goes away before then.
     */
    private void onClickBack(View view) {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        getHandler().postDelayed(() -> ProjectStandOnClickViewEvent.
                post(ProjectStandOnClickViewEvent.ClickViewFromAttr.back), 200);
    }


    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        binding = FragmentProjectStandSearchBinding.inflate(inflater, container, false);

        return binding;
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // The keyboard is opened on every visibility, not only the first, so the user can type at
        // once.
        SoftKeyBoardListener.showKeyboard(binding.etSearch);

        if (isEnterInitView) {
            isEnterInitView = false;

            // Clears the rows left from an earlier search, removes the empty view and resets the
            // base class's isSetEmptyView flag.
            projectStandAdapter.getData().clear();
            projectStandAdapter.notifyDataSetChanged();
            projectStandAdapter.removeEmptyView();
            isSetEmptyView = false;

            binding.etSearch.setText("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removes every pending callback on the handler, including the delayed back event from
        // onClickBack, so it cannot fire after the view is gone.
        getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        binding.vBack.setOnClickListener(this::onClickBack);

        // Asks onVisible to run its one-time reset.
        isEnterInitView = true;
        binding.etSearch.setText("");
        binding.etSearch.setHint("搜索驻场或楼盘");

        // Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to the
        // default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 执行搜索

                SoftKeyBoardListener.hideKeyboard(binding.etSearch);

                // Starts the query; the base class reads the keyword back through getSearchName.
                refreshContact();

                return true;
            }

            return false;
        });
    }

    /**
     * Surrounding spaces are trimmed, so input of only spaces gives an empty search name.
     */
    @Override
    protected String getSearchName() {
        // 搜索内容
        return TextViewUtils.getTextString(binding.etSearch).trim();
    }

    @Override
    protected MutableLiveData<HttpResult<PageModel<ProjectStandContactRecordsBean>>> getContactLiveData() {
        return getViewModel().getSearchContactData();
    }


    /**
     * Enters by sliding in from the right and leaves by sliding out to the right.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.from_right);
        } else {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.out_right);
        }
    }

    @Override
    protected String showNoneText() {
        return "暂无搜索内容";
    }
}
