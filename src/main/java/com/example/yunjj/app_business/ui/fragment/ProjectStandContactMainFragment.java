/*
 * Main contact list: it reuses the base paging with an empty search name and labels an estate
 * selector with the chosen project, city or area. Taps on search and on the selector are only
 * forwarded as ProjectStandOnClickViewEvent posts. Each time the fragment goes invisible it
 * snapshots the three selections from the shared view model. On becoming visible it compares them
 * and, if any differ, reloads from page 1 after a short delay.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectStandContactRecordsBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentProjectStandContactBinding;
import com.example.yunjj.app_business.event.ProjectStandOnClickViewEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public class ProjectStandContactMainFragment extends ProjectStandContactBaseFragment {
    private FragmentProjectStandContactBinding binding;

    /**
     * Clicks that DebouncedHelper rejects are dropped before they reach onClickSearch.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v))
                return;

            onClickSearch(v);
        }
    };

    /**
     * Snapshots taken in onInvisible, still null until the fragment has first gone invisible.
     */
    private Pair<Integer, String> selectCityData = null;
    private Pair<Integer, String> selectAreaData = null;
    private Pair<Integer, String> selectProjectData = null;

    /**
     * Only the two views wired in initView post an event; any other id does nothing.
     */
    private void onClickSearch(View v) {
        final int id = v.getId();

        if (id == R.id.tv_search) {
            ProjectStandOnClickViewEvent.post(
                    ProjectStandOnClickViewEvent.ClickViewFromAttr.search_from_contact_main);
        } else if (id == R.id.tv_select_estate) {
            ProjectStandOnClickViewEvent.post(
                    ProjectStandOnClickViewEvent.ClickViewFromAttr.click_txt_estate_in_contact_main);
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentProjectStandContactBinding.inflate(inflater, container, false);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        // Keeps the current Pair values so onVisible can tell whether any selection changed while
        // the fragment was hidden.
        selectCityData = getViewModel().getSelectedCityData().getValue();
        selectAreaData = getViewModel().getSelectedAreaData().getValue();
        selectProjectData = getViewModel().getSelectedProjectData().getValue();
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // The label is rebuilt on every return, since the shared selections may have changed while
        // hidden.
        updateTxtSelectEstate();

        boolean cityChanged = false;
        // A null snapshot counts as changed, so the first time the fragment becomes visible it
        // always reloads. A selection that went from set to null also differs, because
        // equals(null) is false.
        if (selectCityData == null || !selectCityData.equals(getViewModel().getSelectedCityData().getValue())) {
            cityChanged = true;
        }

        boolean areaChanged = false;
        if (selectAreaData == null || !selectAreaData.equals(getViewModel().getSelectedAreaData().getValue())) {
            areaChanged = true;
        }

        boolean projectChanged = false;
        if (selectProjectData == null || !selectProjectData.equals(getViewModel().getSelectedProjectData().getValue())) {
            projectChanged = true;
        }

        if (cityChanged || areaChanged || projectChanged) {
            // The reload runs 150 ms later on the fragment's handler rather than immediately.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshContact();
                }
            }, 150);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removes a pending delayed reload, which would otherwise run refreshContact against the
        // view binding after the view is gone.
        getHandler().removeCallbacksAndMessages(null);
    }

    private void updateTxtSelectEstate() {
        final StringBuilder projectInfoStr = new StringBuilder();
        // A selected project wins unless its name is the no-restriction value. Otherwise city and
        // area names are joined with no separator, each skipped when unset or unrestricted. E.g.
        // city A and area B with no project give AB, and nothing selected gives the default estate
        // label.
        if (getViewModel().getSelectedProjectData().getValue() != null
                && !getViewModel().getSelectedProjectData().getValue().second.equals("不限")) {
            projectInfoStr.append(getViewModel().getSelectedProjectData().getValue().second);
        }
        else {
            if (getViewModel().getSelectedCityData().getValue() != null) {
                String city = getViewModel().getSelectedCityData().getValue().second;
                if (!city.equals("不限")) {
                    projectInfoStr.append(city);
                }
            }

            if (getViewModel().getSelectedAreaData().getValue() != null) {
                String area = getViewModel().getSelectedAreaData().getValue().second;
                if (!area.equals("不限")) {
                    projectInfoStr.append(area);
                }
            }
        }


        String projectInfo = projectInfoStr.toString();

        if (TextUtils.isEmpty(projectInfo)) {
            projectInfo = "楼盘";
        }

        binding.tvSelectEstate.setText(projectInfo);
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
    public void initView(View rootView) {
        super.initView(rootView);

        binding.tvSearch.setOnClickListener(onClickListener);
        binding.tvSelectEstate.setOnClickListener(onClickListener);
        // Caps the selector label at half the screen width.
        binding.tvSelectEstate.setMaxWidth(DensityUtil.getScreenWidth(baseActivity) / 2);
        updateTxtSelectEstate();
    }

    @Override
    protected MutableLiveData<HttpResult<PageModel<ProjectStandContactRecordsBean>>> getContactLiveData() {
        return getViewModel().getContactData();
    }

    @Override
    protected String getSearchName() {
        // Always empty, so every request carries an empty name and row highlighting receives an
        // empty string.
        return "";
    }

    @Override
    protected String showNoneText() {
        return "暂无驻场";
    }
}
