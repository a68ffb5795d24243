/*
 * Shows a centered, paged list of users that can each be recalled with one tap, and reports how
 * many were and were not recalled when it closes. The constructor either supplies a preloaded
 * first page or leaves the list null. If it is null, bindView asks the view model for page 1 and
 * shows a loading indicator. Both view model streams are observed in initViewModel. List replies
 * replace or append adapter rows and switch load-more on or off. Recall replies mark one row as
 * recalled and close the dialog once the recalled count equals totalRecord. onCreate must build
 * the view model before bindView uses it.
 */
package com.example.yunjj.app_business.dialog;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.RecallUserModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogRecallUserBinding;
import com.example.yunjj.app_business.viewModel.RecallUserViewModel;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;
import java.util.Objects;

public class RecallUserDialog extends BaseCenterDialog {

    private DialogRecallUserBinding binding;
    private BaseQuickAdapter<RecallUserModel, BaseViewHolder> adapter;
    private IDismiss iDismiss;
    /**
     * Last page number requested; load-more pre-increments it, so it must already hold the number
     * of the page last asked for.
     */
    private int pageNum;
    private RecallUserViewModel recallUserViewModel;

    /**
     * Total number of recallable users, from the constructor or from every successful page reply;
     * the recall observer compares against it to close automatically.
     */
    private int totalRecord;
    private List<RecallUserModel> defList;
    /**
     * Becomes true once list data is available, either preloaded or from the first reply; the
     * posted loading check reads it so no spinner appears after data has arrived.
     */
    private boolean isReqDataEnd;

    /**
     * A null list makes bindView fetch page 1 itself; a non-null list is treated as page 1 with
     * totalRecord as its total.
     */
    public RecallUserDialog(List<RecallUserModel> defRecallUserModels, int totalRecord) {
        this.defList = defRecallUserModels;
        this.totalRecord = totalRecord;
    }


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogRecallUserBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fixes the width at 281 dp and wraps the height; taps outside the dialog do not close it.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER_HORIZONTAL;
            attributes.width = DensityUtil.dp2px(281);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);

            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Counts are taken from the adapter rows before super.onDismiss runs; if no listener or
        // adapter exists, both stay 0. Example: 5 loaded rows with 2 recalled gives dismiss(2, 3).
        int recalledCount = 0;
        int notRecallCount = 0;
        if (iDismiss != null && adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isRecall) {
                    recalledCount++;
                } else {
                    notRecallCount++;
                }
            }
        }

        super.onDismiss(dialog);

        if (iDismiss != null) {
            iDismiss.dismiss(recalledCount, notRecallCount);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this dialog's own ViewModelStore, so each dialog instance gets a fresh view
        // model with its own LiveData.
        recallUserViewModel = new ViewModelProvider(
                getViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.getApp())
        ).get(RecallUserViewModel.class);
    }

    @Override
    public void bindView(View v) {


        // Only load-more is used (refresh is switched off below); each trigger requests the page
        // after pageNum, and the reply is handled in initViewModel.
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                recallUserViewModel.getRecallUser(++pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setEnableAutoLoadMore(true);


        initRecyclerView();
        initViewModel();

        binding.vClose.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) return;
            dismiss();
        });

        // A preloaded list counts as page 1, so the first load-more requests page 2.
        if (defList != null) {
            adapter.setList(defList);
            pageNum = 1;
            isReqDataEnd = true;
            initEmptyView();
        } else {
            pageNum = 0;
            recallUserViewModel.getRecallUser(++pageNum);
            // Posting defers the loading indicator until the view is attached; if the reply has
            // already come in, isReqDataEnd skips showing it.
            binding.vClose.post(() -> {
                if (!isReqDataEnd) {
                    LoadingUtil.show(getContext());
                }
            });

        }
    }

    private void initRecyclerView() {
        int spacing = DensityUtil.dp2px(22);

        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()) {

            int maxCount = 6;

            // Caps the list height so at most maxCount rows show, and the rest scroll; with no
            // children getMaxHeight returns 0 and no cap applies.
            @Override
            public void setMeasuredDimension(int widthSpec, int heightSpec) {
                int maxHeight = getMaxHeight();
                if (maxHeight > 0 && maxHeight < heightSpec) {
                    super.setMeasuredDimension(widthSpec, maxHeight);
                } else {
                    super.setMeasuredDimension(widthSpec, heightSpec);
                }
            }

            private int getMaxHeight() {
                if (getChildCount() == 0) return 0;
                View itemView = getChildAt(0);
                int itemHeight = itemView.getHeight();
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                int itemVMargin = 0;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margin = ((ViewGroup.MarginLayoutParams) layoutParams);
                    itemVMargin = margin.topMargin + margin.bottomMargin;
                }
                // Each row counts its height, vertical margins and the decoration spacing.
                // Example: 100 px rows, 10 px margins, 66 px spacing gives 6 × 176 = 1056 px plus
                // padding.
                return maxCount * (itemHeight + itemVMargin + spacing)
                        + getPaddingBottom() + getPaddingTop();
            }
        });
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets the same bottom gap, which getMaxHeight includes per row.
                outRect.bottom = spacing;
            }
        });


        adapter = new BaseQuickAdapter<RecallUserModel, BaseViewHolder>(R.layout.item_recall_user) {

            @Override
            protected void convert(BaseViewHolder holder, RecallUserModel item) {
                ImageView ivHead = holder.getView(R.id.iv_item_recall_user_head);
                AppImageUtil.loadHeadRadio(ivHead, item.headImage);

                holder.setText(R.id.tv_item_recall_user_name, item.userName);

                // Shows "-" when lastTime is empty or cannot be reformatted; otherwise it converts
                // "yyyy-MM-dd HH:mm:ss" input into "yyyy/MM/dd".
                String lastTime = "-";
                if (!TextUtils.isEmpty(item.lastTime)) {
                    String time = TimeUtil.formatTime(item.lastTime,
                            TimeUtil.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"),
                            TimeUtil.getSafeDateFormat("yyyy/MM/dd"));
                    if (!TextUtils.isEmpty(time)) {
                        lastTime = time;
                    }
                }
                holder.setText(R.id.tv_item_recall_user_time, "上次沟通时间：" + lastTime);

                TextView tv = holder.getView(R.id.tv_item_recall_user);
                // Recalled rows get a null listener because holders are reused; otherwise a
                // recycled view would keep an earlier row's recall click.
                if (item.isRecall) {
                    tv.setText("已召回");
                    tv.setOnClickListener(null);
                    tv.setBackgroundResource(R.drawable.bg_13corner_e6e6e6);
                } else {
                    tv.setText("召回");
                    tv.setBackgroundResource(R.drawable.bg_13corner_theme_color);
                    // The loading indicator shown here is hidden by the recallUser observer on
                    // success or failure.
                    tv.setOnClickListener(v -> {
                        if (!DebouncedHelper.isDeBounceTrack(v)) return;

                        LoadingUtil.show(getContext());
                        recallUserViewModel.recall(item.userId);

                    });
                }

            }
        };
        binding.rv.setAdapter(adapter);
    }

    private void initViewModel() {
        // In-progress states are ignored. Any finished reply, success or failure, stops the
        // load-more animation and hides loading. Page 1 replaces the rows and later pages append.
        // Load-more turns off once current reaches pages. A failure shows a toast and closes the
        // dialog.
        recallUserViewModel.getRecallUserList.observe(this, result -> {
            if (result.isLoad()) return;

            isReqDataEnd = true;

            binding.srl.finishLoadMore();
            LoadingUtil.hide();

            if (result.isSuccess()) {
                initEmptyView();
                PageModel<RecallUserModel> data = result.getData();
                totalRecord = data.getTotal();
                if (data.getCurrent() == 1) {
                    adapter.setList(data.getRecords());
                } else {
                    adapter.addData(data.getRecords());
                }

                binding.srl.setEnableLoadMore(data.getCurrent() >= data.getPages() ? false : true);

            } else {
                AppToastUtil.toast("获取召回用户列表失败");
                dismiss();
            }
        });

        recallUserViewModel.recallUser.observe(this, result -> {
            if (result.isLoad()) return;

            if (result.isSuccess() && Objects.equals(result.getData(), true)) {
                LoadingUtil.hide();
                AppToastUtil.toast("召回用户成功");

                // The extra object is read as the recalled user's id. The loop leaves index equal
                // to the row count when no row matches, so the check below then changes nothing.
                String id = (String) result.getExtraObj();

                // 设置召回成功
                int index = 0;
                for (int i = 0; i < adapter.getData().size(); i++, index++) {
                    if (Objects.equals(adapter.getData().get(i).userId, id)) {
                        break;
                    }
                }
                if (index < adapter.getData().size()) {
                    RecallUserModel model = adapter.getItem(index);
                    model.isRecall = true;
                    adapter.setData(index, model);
                }

                // Recounts recalled flags over the loaded rows only. The dialog closes when that
                // count equals totalRecord, which can only happen once every record has been
                // loaded.
                int recallCount = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    recallCount += adapter.getData().get(i).isRecall ? 1 : 0;
                }

                if (recallCount == totalRecord) {
                    dismiss();
                }
            } else {
                AppToastUtil.toast("召回用户失败");
                LoadingUtil.hide();
            }
        });
    }

    private void initEmptyView() {
        // The empty placeholder is created once and attached only after data is available, so it
        // never shows while the first page is loading.
        if (adapter != null && adapter.getEmptyLayout() == null) {
            NoneDataView noneDataView = new NoneDataView(getContext());
            noneDataView.setNoneImageResource(R.mipmap.img_empty_page_paper);
            noneDataView.setNoneText("暂无可召回用户~");
            adapter.setEmptyView(noneDataView);
        }
    }

    /**
     * Called after the dialog is dismissed, with the recalled and not-recalled counts of the
     * loaded rows.
     */
    public interface IDismiss {
        void dismiss(int recallNum, int notRecallNum);
    }

    public void setiDismiss(IDismiss iDismiss) {
        this.iDismiss = iDismiss;
    }
}
