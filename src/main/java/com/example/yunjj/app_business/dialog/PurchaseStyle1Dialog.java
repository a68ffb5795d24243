/*
 * Shows a centered dialog that summarizes one purchase order (budget, room and area tags, source)
 * and one randomly picked tip, with a confirm button that stays disabled during a per-second
 * countdown. bindView fills the views. When the countdown is positive, it also starts a
 * CountDownHandler that re-posts message 1 every second and calls setCountNumber, which decrements
 * the count and enables the button once it reaches zero. Confirming forwards the order to the
 * listener set through setPurchaseOrderDialogListener and dismisses, while closing only dismisses.
 * onDismiss and the final tick both remove pending message 1, which ends the chain.
 */
package com.example.yunjj.app_business.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PurchaseOrderBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogPurchaseStyle1LayoutBinding;
import com.example.yunjj.app_business.dialog.listener.PurchaseOrderDialogListener;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PurchaseStyle1Dialog extends BaseCenterDialog implements View.OnClickListener {

    private DialogPurchaseStyle1LayoutBinding binding;

    private ArrayList<String> tipList;

    private final PurchaseOrderBean purchaseOrderBean;

    /**
     * Seconds left before the confirm button is enabled; each tick decrements it in place, so it
     * ends at zero or below.
     */
    private int countDown;

    /**
     * Created only when the starting countdown is positive and null otherwise, which is why
     * setCountNumber and onDismiss check it.
     */
    private Handler countDownHandler;

    /**
     * Chosen once in bindView and reused for every countdown label, with the remaining seconds
     * appended in parentheses.
     */
    private String buttonText;

    /**
     * May be null, in which case confirming only dismisses the dialog.
     */
    private PurchaseOrderDialogListener dialogListener;

    public PurchaseStyle1Dialog(PurchaseOrderBean orderBean, int countDown, ArrayList<String> tipList) {
        this.purchaseOrderBean = orderBean;
        this.countDown = countDown;
        this.tipList = tipList;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogPurchaseStyle1LayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public Drawable getWindowBg() {
        return getContext().getDrawable(R.drawable.bg_center_dialog);
    }

    @Override
    public void bindView(View view) {
        binding.btnOk.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        if (purchaseOrderBean != null) {
            binding.tvBudgetLabel.setText(purchaseOrderBean.budgetType == 1 ? "首付预算" : "购房预算");
            // The literal "0-" is replaced by a fixed text; any other value, including null, is
            // passed to the view as it is.
            if ("0-".equals(purchaseOrderBean.totalPrice)) {
                binding.tvBudget.setText("不限");
            } else {
                binding.tvBudget.setText(purchaseOrderBean.totalPrice);
            }
            binding.tvHouseLabel.setText(purchaseOrderBean.areaDecorationExist);
            binding.tflHouseStyle.setAdapter(new MyTagAdapter(purchaseOrderBean.getRooms()));
            binding.tflArea.setAdapter(new MyTagAdapter(purchaseOrderBean.getAreas()));

            binding.tvPlatform.setText(purchaseOrderBean.getSourceStr());
        }



        // nextInt(size) yields an index from 0 to size-1, so any tip can be shown; with a null or
        // empty list the layout's own text stays.
        if (tipList != null && tipList.size() > 0) {
            Random localRandom = new Random();
            int index = localRandom.nextInt(tipList.size());
            binding.tvTips.setText(tipList.get(index));
        }

        // A null order falls to the second button text, as does any dataSource other than 1.
        if (purchaseOrderBean != null && purchaseOrderBean.dataSource == 1) {
            buttonText = "马上去聊天";
        } else {
            buttonText = "马上联系";
        }
        // Example with countDown 3: the button reads text(3) now, then text(2) and text(1) after
        // one and two seconds, and at three seconds it is enabled with the plain text. A start of
        // zero or less goes straight to setCountNumber, which enables the button at once.
        if (countDown > 0) {
            binding.btnOk.setEnabled(false);
            binding.btnOk.setText(buttonText + "(" + countDown + ")");
            countDownHandler = new CountDownHandler(this);
            countDownHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            setCountNumber();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by the debounce helper are dropped before any listener call or
        // dismissal.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        if (v.getId() == R.id.btn_ok) {
            if (dialogListener != null) {
                // The order is handed over before dismissing, and it may be null.
                dialogListener.next(purchaseOrderBean);
            }
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Runs once per tick on the handler's thread. It decrements first and then decides, so the
     * label always shows the value after the decrement.
     */
    private void setCountNumber() {
        countDown--;
        if (countDown <= 0) {
            if (countDownHandler != null) {
                // Drops the tick the handler queued just before calling here, which stops further
                // ticks.
                countDownHandler.removeMessages(1);
            }
            binding.btnOk.setEnabled(true);
            binding.btnOk.setText(buttonText);
        } else {
            binding.btnOk.setEnabled(false);
            binding.btnOk.setText(buttonText + "(" + countDown + ")");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Removing the pending tick ends the chain, so setCountNumber no longer runs against the
        // views of a dismissed dialog.
        if (countDownHandler != null) {
            countDownHandler.removeMessages(1);
        }
        super.onDismiss(dialog);
    }

    public void setPurchaseOrderDialogListener(PurchaseOrderDialogListener listener) {
        this.dialogListener = listener;
    }

    /**
     * Builds one styled TextView per tag string for the FlowLayout; dp values are converted to
     * pixels once per adapter, not once per tag.
     */
    private static class MyTagAdapter extends TagAdapter<String> {
        private int paddingLeft, paddingTop;
        private int textColor;
        private int margin;
        private int textHeight;

        public MyTagAdapter(List<String> datas) {
            super(datas);

            paddingLeft = DensityUtil.dp2px(6f);
            paddingTop = DensityUtil.dp2px(3f);
            textColor = Color.parseColor("#5777BD");
            margin = DensityUtil.dp2px(5f);
            textHeight = DensityUtil.dp2px(16f);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView tv = new TextView(parent.getContext());
            tv.setBackgroundResource(R.drawable.bg_3corner_ebeffa);
            tv.setText(s);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tv.setPadding(paddingLeft, 0, paddingLeft, 0);
            tv.setTextColor(textColor);

            // Fixed 16dp height with wrap-content width, and 5dp margins on every side to space
            // neighbouring tags.
            ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
            mlp.setMargins(margin, margin, margin, margin);
            tv.setLayoutParams(mlp);
            return tv;
        }
    }

    /**
     * Holds the dialog weakly so a queued tick does not keep it reachable; once the dialog is
     * collected, the next tick finds null and posts nothing more.
     */
    private static class CountDownHandler extends Handler {
        private final WeakReference<PurchaseStyle1Dialog> dialogWeakReference;

        public CountDownHandler(PurchaseStyle1Dialog dialog) {
            this.dialogWeakReference = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                final PurchaseStyle1Dialog dialog = dialogWeakReference.get();
                if (dialog != null) {
                    // Posts the next tick before the update so that setCountNumber can cancel it
                    // when the count reaches zero; in the reverse order one extra tick would stay
                    // queued after the button is enabled.
                    sendEmptyMessageDelayed(1, 1000);
                    dialog.setCountNumber();
                }
            }
        }
    }
}
