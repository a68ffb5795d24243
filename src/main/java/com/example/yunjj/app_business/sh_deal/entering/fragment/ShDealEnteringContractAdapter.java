/*
 * RecyclerView adapter for a list of contract cards, each backed by one
 * ShDealEnteringContractHolder, with a footer button for adding cards. The list starts with one
 * blank card and its size stays between one and five: delete is refused at one card and add is
 * refused at five. The delete button is shown only when more than one card exists. convert wires
 * each card's name, code, sign date and picture/PDF views so every edit is written straight into
 * its holder, which check and the owning fragment later read. setContractDtoList replaces the
 * cards with server data.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.shdeal.ContractDto;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.databinding.FragmentShDealEnteringContractInfoFooterBinding;
import com.example.yunjj.app_business.databinding.FragmentShDealEnteringContractInfoItemBinding;
import com.example.yunjj.app_business.sh_deal.entering.check.EnterCheckErrorHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.dialog.CommonWithTitleDialog;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShDealEnteringContractAdapter extends BaseVBindingQuickAdapter<ShDealEnteringContractHolder, FragmentShDealEnteringContractInfoItemBinding> {

    // 最多上传合同数
    private final static int MAX_NUMBER_CONTRACT = 5;

    /**
     * Lower bound on the card count; both the delete guard and the delete button visibility
     * compare against it.
     */
    private final static int MIN_NUMBER_CONTRACT = 1;


    /**
     * Owning page, which supplies the context, the activity, the fragment manager for the delete
     * dialog, the time picker and the PDF select listener.
     */
    private final ShDealEnteringBaseFragment<?> fragment;

    // 是否显示删除按钮
    private boolean showDeleteIcon = false;

    public ShDealEnteringContractAdapter(ShDealEnteringBaseFragment<?> fragment) {
        super(true);
        this.fragment = fragment;
        init();
    }

    private void init() {
        // Starts with one blank card so the page always has at least one contract to fill in.
        addData(new ShDealEnteringContractHolder());
        addFooterView(getFooterView());

        addChildClickViewIds(R.id.tvDelete);
        setOnItemChildClickListener((adapter, view, position) -> {

            // Checked before the dialog opens: with a single card, a toast is shown and nothing is
            // removed.
            if (getData().size() <= MIN_NUMBER_CONTRACT) {
                // 只剩最后一个卡片
                AppToastUtil.toast("签约单至少需要" + MIN_NUMBER_CONTRACT + "个合同\n无法删除");
                return;
            }

            // 删除
            new CommonWithTitleDialog("删除合同", "是否确认删除合同")
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .setRightButtonClickListener(v -> {
                    // position was captured when the delete view was tapped; the card at that
                    // index is removed only after confirmation.
                    removeAt(position);
                    // Going from two cards to one needs a full rebind so the last card hides its
                    // delete button. With more cards left, their buttons stay visible.
                    if (getData().size() == MIN_NUMBER_CONTRACT) {
                        // 只剩一个卡片，需要隐藏删除按钮
                        notifyDataSetChanged();
                    }
                }).show(fragment.getParentFragmentManager());

        });
    }

    private View getFooterView() {
        FragmentShDealEnteringContractInfoFooterBinding binding = FragmentShDealEnteringContractInfoFooterBinding.inflate(LayoutInflater.from(fragment.getContext()));
        binding.tvAdd.setOnClickListener(v -> {
            // A false result from DebouncedHelper ends the handler before any card is added.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                // 防抖，拦截
                return;
            }

            // With five cards already present, the toast is shown and nothing is added; for
            // example, four cards still allow one more.
            if (getData().size() >= MAX_NUMBER_CONTRACT) {
                // 达到最大上限
                AppToastUtil.toast("最多可上传五份合同");
                return;
            }

            // 可以新增
            addData(new ShDealEnteringContractHolder());

            // Going from one card to two rebinds every card so the first one also shows its delete
            // button. Later additions need no full refresh because the existing cards already show
            // it.
            if (getData().size() == 2) {
                // 两个卡片了，为了让删除按钮显示，需要重绘
                notifyDataSetChanged();
            }
        });

        return binding.getRoot();
    }

    @Override
    protected BaseVBViewHolder<FragmentShDealEnteringContractInfoItemBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FragmentShDealEnteringContractInfoItemBinding binding = FragmentShDealEnteringContractInfoItemBinding.inflate(inflater, parent, false);
        return new BaseVBViewHolder<>(binding);
    }

    @Override
    protected void convert(ShDealEnteringContractHolder item,
                           FragmentShDealEnteringContractInfoItemBinding binding,
                           BaseViewHolder holder) {

        // Sets up this card's picture and PDF area and registers observers that copy its paths
        // into item.
        initPP(item, binding);

        binding.signDate.getViewOfContent().setOnClickListener(v -> {
            // 签约日期
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                // 防抖，拦截
                return;
            }

            // The chosen date is stored in item.signDate, which check and fillEnteringParam read.
            fragment.showTimePicker(binding.signDate, binding.signDate.getTitle(), 0, signDate -> {
                item.signDate = signDate;
            });
        });

        // Each edit writes the whole text back into item, so the holder mirrors the field.
        initEdit(binding.contactCode.getViewOfContent(), content -> item.code = content);
        initEdit(binding.contactName.getViewOfContent(), content -> item.name = content);

        // Visible only when more than one card exists, which matches the delete guard in init.
        binding.tvDelete.setVisibility(getData().size() > MIN_NUMBER_CONTRACT ? View.VISIBLE : View.GONE);

        // The title number comes from the item's current index; for example, index 2 gives 合同3.
        binding.tvTitle.setText(getTitle(getItemPosition(item)));
        binding.contactName.setContent(item.name);
        binding.contactCode.setContent(item.code);
        binding.signDate.setContent(TimeUtil.millis2String(item.signDate, "yyyy-MM-dd"));

        // Stored paths are pushed back into the view so a rebound or recycled card shows its own
        // files.
        binding.ppContractContent.setBatchPicPathList(item.batchPicPathList);
        binding.ppContractContent.setPdfPathList(item.pdfPathList);
    }


    /**
     * Receives the complete field text after each edit.
     */
    private interface TextWatchCallBack {
        void textWatchCallBack(String content);
    }


    private void initEdit(EditText editText, TextWatchCallBack textWatchCallBack) {

        TextWatcher myTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatchCallBack != null && s != null) {
                    textWatchCallBack.textWatchCallBack(s.toString());
                }
            }
        };

        // Item views are recycled, so the watcher from an earlier bind, kept in the view tag, is
        // removed first. Otherwise edits would also be written into the holder of a card
        // previously bound to this view.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.addTextChangedListener(myTextWatcher);
        editText.setTag(myTextWatcher);
    }

    private void initPP(ShDealEnteringContractHolder item, FragmentShDealEnteringContractInfoItemBinding binding) {
        // Without an attached activity, the picture and PDF area is not initialised and no
        // observers are registered.
        if (getActivity() == null) {
            return;
        }

        // 初始化
        binding.ppContractContent.initBatch(getActivity());

        // 获取一个监听器
        // 监听 - 获取路径
        BatchAdapterManager adapterManager = binding.ppContractContent.getBatchAdapterManager();
        // If the batch view provides no manager, picture paths are not tracked for this card.
        if (adapterManager != null) {
            RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {

                private void update() {
                    // 数据改变
                    item.batchPicPathList = adapterManager.getAllBatchPicPathList();

                }

                @Override
                public void onChanged() {
                    super.onChanged();
                    update();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    update();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    update();
                }
            };

            adapterManager.getAdapter().registerAdapterDataObserver(observer);
        }

        // 监听 - pdf
        binding.ppContractContent.setOnPdfSelectListener(fragment);

        // 监听 - pdf
        binding.ppContractContent.getPdfAdapter().registerAdapterDataObserver(
            new RecyclerView.AdapterDataObserver() {

                private void update() {
                    // 数据改变
                    item.pdfPathList = binding.ppContractContent.getPdfPathList();
                }

                @Override
                public void onChanged() {
                    super.onChanged();
                    update();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    update();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    update();
                }
            }
        );
    }

    private String getTitle(int index) {
        // Turns a zero-based index into a one-based title; for example, 0 gives 合同1.
        return "合同" + (index + 1);
    }

    private FragmentActivity getActivity() {
        return fragment.getActivity();
    }

    /**
     * Builds one error per failing card, in card order. An empty list means every card passed.
     */
    public List<EnterCheckErrorHolder> check() {
        List<EnterCheckErrorHolder> errorHolders = new ArrayList<>();

        for (int i = 0; i < getData().size(); i++) {
            ShDealEnteringContractHolder contractHolder = getData().get(i);
            if (contractHolder.check()) {
                continue;
            }
            // 没有通过
            String errorMsg = "";

            // Only the first missing item of a card is reported, checked in the order name, sign
            // date, then proof. For example, a card with neither name nor date reports only the
            // name.
            if (TextUtils.isEmpty(contractHolder.name)) {

                errorMsg += "合同名称-未填写";

            } else if (contractHolder.signDate <= 1000) {

                errorMsg += "签署日期-未填写";

            } else  if (contractHolder.getPicPdfProofBeanList().isEmpty()) {

                errorMsg += "合同内容-未上传";

            }

            // Prefixes the card title; for the second card this gives 合同2合同名称-未填写.
            errorMsg = getTitle(i) + errorMsg;

            // No view is attached to these errors. The fragments show the first message and locate
            // the card through getFirstPositionOfCheckFailed.
            errorHolders.add(new EnterCheckErrorHolder(null, errorMsg));
        }

        return errorHolders;
    }

    /**
     * Returns the index of the first card whose holder check fails, or -1 when all pass. It uses
     * the same test as check, so it matches that method's first entry.
     */
    public int getFirstPositionOfCheckFailed() {

        for (int i = 0; i < getData().size(); i++) {
            ShDealEnteringContractHolder contractHolder = getData().get(i);
            if (contractHolder.check()) {
                continue;
            }
            // 没有通过
            return i;
        }

        return -1;
    }

    public void setContractDtoList(List<ContractDto> list) {
        // A null or empty list leaves the current cards unchanged, including the initial blank
        // one.
        if (list == null || list.isEmpty()) {
            return;
        }

        // Clears the existing cards first, so server data replaces them rather than being
        // appended.
        setList(Collections.emptyList());
        for (ContractDto data : list) {
            ShDealEnteringContractHolder holder = new ShDealEnteringContractHolder();
            holder.name = data.name;
            holder.code = data.code;
            holder.signDate = data.signDate;
            // Splits the proof list back into the card's picture and PDF paths.
            holder.setPicPdfProofBeanList(data.proof);

            addData(holder);
        }
    }
}
