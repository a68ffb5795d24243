/*
 * Base for data-center tab fragments that share one activity-scoped DataCenterViewModel. initView
 * wires the optional filter-date icon and registers observers. When a subclass supplies a project
 * TextView, initView also builds the project popup and requests the project list. A change of
 * filter date, owner department or selected project calls doWhenFilterDateChanged, where the
 * subclass asks for its data. That data comes back through getObservableData and reaches
 * processDataCenterModelList only when the result is successful and non-null; initRecyclerView
 * gives subclasses a three-column grid adapter for value cells.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.DataCenterDataModel;
import cn.calmeto.http.model.DataCenterValueBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.GridDividerItemDecoration;
import com.example.yunjj.app_business.viewModel.DataCenterViewModel;
import com.example.yunjj.app_business.widget.DataCenterProjectPopup;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Date;
import java.util.List;
import java.util.Random;

import razerdp.basepopup.BasePopupWindow;

public abstract class DataCenterBaseFragment<T extends ViewBinding> extends BaseFragment {

    /**
     * Runtime class name of the concrete subclass; it is passed when requesting the filter-date
     * LiveData, so each subclass asks with its own name.
     */
    protected String curFragmentName = getClass().getName();


    /**
     * Number of columns in the grid built by initRecyclerView.
     */
    public static final int SPAN_COUNT = 3;

    protected static final int ITEM_DECORATION_MARGIN_TOP = DensityUtil.dp2px(10);
    protected static final int ITEM_DECORATION_MARGIN_BOTTOM = DensityUtil.dp2px(10);


    /**
     * Taken from the activity scope in initView, so all fragments of the same activity share the
     * same filter, department and project state.
     */
    public DataCenterViewModel dataCenterViewModel;
    /**
     * Assigned by the subclass in createViewBinding; the project popup is shown anchored to its
     * root view.
     */
    public T binding;

    /**
     * Stays null unless getSelectProjectTextView returns a view; every observer that uses it
     * checks for null first.
     */
    protected DataCenterProjectPopup projectPopup;


    @Override
    public void initView(@NonNull View rootView) {
        super.initView(rootView);

        dataCenterViewModel = getActivityScopeViewModel(DataCenterViewModel.class);

        // 筛选图标点击
        if (getFilterDateImg() != null) {
            // The icon only posts a random integer to filterDateClickEvent; choosing the dates is
            // left to whoever observes that event.
            getFilterDateImg().setOnClickListener(view -> {
                // Clicks that the debounce helper rejects are dropped.
                if (!DebouncedHelper.isDeBounceTrack(view)) return;
                dataCenterViewModel.filterDateClickEvent.setValue(new Random().nextInt());
            });
        }

        initBaseObserver();
        initProjectSelectTextView();
    }

    private void initProjectSelectTextView() {
        if (getSelectProjectTextView() == null) return;
        projectPopup = new DataCenterProjectPopup(getContext());
        // Picking a project publishes its id, shows its name in the text view and reloads the
        // subclass data right away.
        projectPopup.setOnProjectClickListener(projectModel -> {
            dataCenterViewModel.projectIdChanged.setValue(projectModel.projectId);
            getSelectProjectTextView().setText(projectModel.projectName);
            doWhenFilterDateChanged();
        });


        // 点击显示弹窗
        getSelectProjectTextView().setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) return;
            // The popup is aligned to the side of the anchor with TOP gravity and anchored on the
            // fragment's root view.
            projectPopup.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.TOP);
            projectPopup.setAlignBackground(true);
            projectPopup
                    .showPopupWindow(binding.getRoot());
        });


        // 获取项目列表数据
        dataCenterViewModel.getProjectData();

    }


    private void initBaseObserver() {
        if (getObservableData() != null) {
            // Only successful results with non-null data are forwarded; failures and loading
            // states stop here.
            getObservableData().observe(getViewLifecycleOwner(), dataModelHttpResult -> {
                if (dataModelHttpResult != null && dataModelHttpResult.isSuccess()) {
                    if (dataModelHttpResult.getData() != null) {
                        processDataCenterModelList(dataModelHttpResult.getData());
                    }
                }
            });
        }

        // 监听筛选日期变化
        dataCenterViewModel.getFilterDateChangeLiveData(curFragmentName).observe(getViewLifecycleOwner(), dataCenterFilterDateModel -> {
            // Reloads the subclass data first, then the project list if this fragment has a popup,
            // and then redraws the filter text.
            doWhenFilterDateChanged();

            // 同时重新获取项目列表
            if (projectPopup != null) {
                dataCenterViewModel.getProjectData();
            }


            if (getFilterDateText() != null) {
                // A null model shows the 14sp placeholder prompt instead of a date range.
                if (dataCenterFilterDateModel == null) {
                    SpanUtils.with(getFilterDateText())
                            .append("筛选查询时段")
                            .setFontSize(14, true)
                            .setForegroundColor(Color.parseColor("#333333"))
                            .create();
                } else {
                    String timeStart = TimeUtil.date2String(new Date(dataCenterFilterDateModel.startTimestamp), "yyyy/MM/dd");
                    String timeEnd = TimeUtil.date2String(new Date(dataCenterFilterDateModel.endTimestamp), "yyyy/MM/dd");

                    // The readable label is followed directly by the start and end dates in
                    // yyyy/MM/dd form joined with "-", all drawn at 10sp.
                    String text = dataCenterFilterDateModel.readableString + timeStart + "-" + timeEnd;

                    SpanUtils spanUtils = SpanUtils.with(getFilterDateText())
                            .append(text)
                            .setFontSize(10, true)
                            .setForegroundColor(Color.parseColor("#333333"));
                    // A clickable " 清除 " is appended only for a non-default range; tapping it
                    // posts a random integer to filterDateClearEvent, and it is drawn in the theme
                    // colour without an underline.
                    if (!dataCenterFilterDateModel.isDefaultDate) {
                        spanUtils.append(" 清除 ")
                                .setFontSize(10, true)
                                .setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        // 发送清除筛选事件
                                        dataCenterViewModel.filterDateClearEvent.postValue(new Random().nextInt());
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        ds.setColor(getAppColor(R.color.theme_color));
                                        ds.setUnderlineText(false);
                                    }
                                });

                    }
                    // Both branches finish their span chain with create(), the call that ends the
                    // chain started by SpanUtils.with.
                    spanUtils.create();
                }
            }
        });


        // 监听用户筛选
        dataCenterViewModel.ownerDeptId.observe(getViewLifecycleOwner(), integer -> {
            // A change of owner department reloads data along the same path as a date change.
            doWhenFilterDateChanged();
        });


        // 数据中心项目数据
        dataCenterViewModel.projectData.observe(getViewLifecycleOwner(), freshModelHttpResult -> {
            // handleDefaultLoad receives every result, including null and failed ones; only a
            // successful non-null list reaches the popup.
            handleDefaultLoad(freshModelHttpResult);
            if (freshModelHttpResult != null) {
                if (freshModelHttpResult.isSuccess() && freshModelHttpResult.getData() != null) {
                    if (projectPopup != null) {
                        projectPopup.setProjectModelList(freshModelHttpResult.getData());
                    }
                }
            }
        });

    }




    /**
     * 展示一些不是每个界面统一id和格式的内容
     *
     * @param model 各种不同的model
     */
    public abstract void processDataCenterModelList(List<DataCenterDataModel> model);


    /**
     * @return 获取筛选日期 img
     */
    @Nullable
    public abstract ImageView getFilterDateImg();


    /**
     * 有的想要展示，有的不想要，统一作为一个div框的抽象方法
     *
     * @return 筛选区域的 tv
     */
    @Nullable
    public abstract TextView getFilterDateText();


    /**
     *
     * @return 获取数据中心界面需要监听的数据（子类决定监听什么）
     */
    @Nullable
    public abstract MutableLiveData<HttpResult<List<DataCenterDataModel>>> getObservableData();


    /**
     * 筛选时间变化后需要请求的数据
     */
    public abstract void doWhenFilterDateChanged();


    /**
     * Puts a three-column grid layout and a value-cell adapter on the given RecyclerView, and
     * returns the adapter for the subclass to fill with setList.
     */
    protected BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> initRecyclerView(RecyclerView recyclerView, boolean addItemDecoration) {

        BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapter = new BaseQuickAdapter<DataCenterValueBean, BaseViewHolder>(R.layout.item_data_center_num) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, DataCenterValueBean item) {
                TextView tvClientCount = baseViewHolder.getView(R.id.tvTitle);
                TextView tvClientTitle = baseViewHolder.getView(R.id.tvSummary);
                TextView tvClientInfo = baseViewHolder.getView(R.id.tvInfo);


                tvClientCount.setText(item.value);
                tvClientTitle.setText(item.valueName);
                tvClientInfo.setText(item.extra);

                tvClientCount.setTextSize(19);
                tvClientTitle.setTextSize(12);
                tvClientInfo.setTextSize(10);

                // Falls back to the default bold typeface when the DIN bold font resource yields
                // null.
                Typeface typefaceDb = ResourcesCompat.getFont(getContext(), R.font.din_bold);
                if (typefaceDb == null) {
                    typefaceDb = Typeface.DEFAULT_BOLD;
                }
                tvClientCount.setTypeface(typefaceDb);

                // All three views are made visible again on every bind because rows are recycled;
                // tvInfo is then hidden when extra is null or empty.
                tvClientCount.setVisibility(View.VISIBLE);
                tvClientTitle.setVisibility(View.VISIBLE);
                tvClientInfo.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(item.extra)) {
                    tvClientInfo.setVisibility(View.GONE);
                }
            }
        };


        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        if (addItemDecoration) {
            // Divider lines are 0.5 dp of #f2f2f2 with 10 dp top and bottom margins, and the
            // decoration is set to include edges and to ignore the first and last rows.
            GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(DensityUtil.dp2px(0.5f), Color.parseColor("#f2f2f2"));
            gridDividerItemDecoration.setMarginTop(ITEM_DECORATION_MARGIN_TOP);
            gridDividerItemDecoration.setMarginBottom(ITEM_DECORATION_MARGIN_BOTTOM);
            gridDividerItemDecoration.setIncludeEdgeTopBottom(true);
            gridDividerItemDecoration.setIgnoreFirstRow(true);
            gridDividerItemDecoration.setIgnoreLastRow(true);

            recyclerView.addItemDecoration(gridDividerItemDecoration);
        }

        return adapter;
    }


    /**
     * Same as the two-argument version, with the divider decoration added.
     */
    protected BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> initRecyclerView(RecyclerView recyclerView) {
        return initRecyclerView(recyclerView, true);
    }


    /**
     * 支持标题部分选择项目的 text（不显示则返回 null）
     */
    @Nullable
    public TextView getSelectProjectTextView() {
        // Returning null, as here, means no project popup is built; a subclass overrides this to
        // return the title view that opens the popup.
        return null;
    }
}
