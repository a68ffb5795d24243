/*
 * Drives sharing of an agent's invitation-to-evaluate card through a dialog offering WeChat mini
 * program, IM contact and QR code actions. setActivity must come first: it holds the activity
 * weakly and registers the observer that turns QR results into a dialog or a toast.
 * share(Callback) shows the dialog before any data exists, records the chosen action and asks the
 * callback for a model, which setInvitationEvaluationDetailModel then acts on; share(model)
 * renders the card bitmap first.
 */
package com.example.yunjj.app_business.viewModel;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.InvitationEvaluationDetailModel;
import cn.calmeto.http.param.CreateQrCodeParam;
import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.dialog.InvitationEvaluationQrCodeDialog;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.ShareUtils;
import com.example.yunjj.business.util.WeixinShareBitmapCreator;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;

public class InvitationEvaluationDialogViewModel extends ViewModel {

    /**
     * Held weakly so this view model does not keep the activity alive; most paths check get() for
     * null, but share(Callback) and createCardBitmap use it directly and need a live activity.
     */
    private WeakReference<FragmentActivity> activityWeakReference;
    /**
     * Written by the interceptors in share(Callback) and read by
     * setInvitationEvaluationDetailModel; it is not cleared after use, so each later model repeats
     * the last chosen action.
     */
    private SimpleShareDialog.ShowActionAttr clickedAction;


    public void setActivity(FragmentActivity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
        initObserver(activity);
    }

    /**
     * 按用户点击的分享方式执行分享
     */
    public void setInvitationEvaluationDetailModel(InvitationEvaluationDetailModel model) {
        // A model arriving before any action was chosen is ignored.
        if (clickedAction == null) {
            return;
        }

        switch (clickedAction) {
            case wechat_mini_program:
                // The card bitmap is rendered first; share parameters are built only in its
                // callback, with title and description set to the same text and the page path
                // built from the invite id.
                createCardBitmap(model, bitmap -> {
                    ShareParams shareParams = new ShareParams(new ReportShareParam());
                    shareParams.setPages(WXConstants.getConfiguredInvitationEvaluation(model.inviteId));
                    shareParams.setTitle(getTitle(model));
                    shareParams.setDesc(getTitle(model));
                    shareParams.setBitmap(bitmap);
                    ShareUtils.getInstance().shareToMiniProgram(shareParams);
                });
                break;
            case im_customer_mini_program:
                // Opening contact selection needs a live activity; if it has been collected the
                // choice is dropped silently.
                if (activityWeakReference != null && activityWeakReference.get() != null) {
                    Router.app.other.SelectContactsActivity_startForSendInvitationEvaluation(activityWeakReference.get(), model.inviteId);
                }
                break;
            case qr_code_scan:
                createQrCode(model.inviteId);
                break;
        }
    }

    private String getTitle(InvitationEvaluationDetailModel model) {
        // A null model gives an empty title; otherwise the agent's name is followed by a fixed
        // invitation phrase.
        if (model == null) return "";
        return model.agentName + "邀您对其服务做出评价";
    }

    /**
     * Lets the dialog ask its owner for a detail model at click time, so the model need not exist
     * when share(Callback) is called.
     */
    public interface Callback {
        void generateDetailModel();
    }

    public void share(Callback callback) {
        SimpleShareDialog.create()
                .addShowAction(
                        SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                        SimpleShareDialog.ShowActionAttr.im_customer_mini_program,
                        SimpleShareDialog.ShowActionAttr.qr_code_scan
                )
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.qr_code_scan, (dialog, action) -> {
                    // The action is recorded before the callback runs, because the callback may
                    // hand back a model at once and setInvitationEvaluationDetailModel reads
                    // clickedAction to decide what to do.
                    clickedAction = action;

                    if (callback != null) {
                        callback.generateDetailModel();
                    }

                    dialog.dismiss();

                    return true;

                }).interceptActionClick(SimpleShareDialog.ShowActionAttr.im_customer_mini_program, (dialog, action) -> {
                    clickedAction = action;

                    if (callback != null) {
                        callback.generateDetailModel();
                    }

                    dialog.dismiss();

                    return true;

                }).interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_mini_program, (dialog, action) -> {
                    clickedAction = action;

                    if (callback != null) {
                        callback.generateDetailModel();
                    }

                    dialog.dismiss();

                    return true;
                })
                .show(activityWeakReference.get().getSupportFragmentManager());
    }

    /**
     * 生成邀约评价分享Dialog
     */
    public void share(InvitationEvaluationDetailModel model) {
        if (activityWeakReference == null || activityWeakReference.get() == null) return;

        // The dialog appears only after the bitmap is ready, since it is built with that bitmap.
        createCardBitmap(model, bitmap -> {
            showShareDialog(model, bitmap);
        });
    }

    private interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    /**
     * 生成小程序分享Bitmap
     */
    private void createCardBitmap(InvitationEvaluationDetailModel model, BitmapCallback callback) {
        // bindView fills the inflated cover layout from the model and returns the avatar view with
        // its image URL; createBitmap hands the finished bitmap to the caller's callback.
        WeixinShareBitmapCreator.createCardBitmap(
                activityWeakReference.get(),
                R.layout.layout_invitation_evaluation_weixin_cover, new WeixinShareBitmapCreator.CallBack() {
                    @Override
                    public WeixinShareBitmapCreator.AvatarHolder bindView(View view) {
                        TextView tvMoreInfo = view.findViewById(R.id.tvMoreInfo);
                        TextView tvName = view.findViewById(R.id.tvName);
                        TextView tvDeptName = view.findViewById(R.id.tvDeptName);
                        ImageView ivAvatar = view.findViewById(R.id.ivAvatar);

                        tvName.setText(model.agentName);
                        tvDeptName.setText(model.deptName);
                        AppImageUtil.loadHeadRadio(ivAvatar, model.headImage);

                        // The three stats share one text view with 12dp gaps; with number 35,
                        // integral 88 and rankStr "5" it shows 35, 88 and 前5% after their labels.
                        int space12 = DensityUtil.dp2px(12);
                        SpanUtils.with(tvMoreInfo)
                                .append("服务人数: " + model.number)
                                .appendSpace(space12)
                                .append("经纪分: " + model.integral)
                                .appendSpace(space12)
                                .append("排行: 前" + model.rankStr + "%")
                                .create();

                        return new WeixinShareBitmapCreator.AvatarHolder(ivAvatar, model.headImage);
                    }

                    @Override
                    public void createBitmap(Bitmap bitmap) {
                        if (callback != null) {
                            callback.onBitmapReady(bitmap);
                        }
                    }
                });
    }

    private void showShareDialog(InvitationEvaluationDetailModel model, Bitmap bitmap) {
        if (model == null) return;
        if (activityWeakReference == null || activityWeakReference.get() == null) return;

        // Unlike share(Callback), this dialog is given the bitmap, title, description and mini
        // program path, and only the QR code and IM actions are intercepted; the WeChat action is
        // left to SimpleShareDialog's own handling.
        SimpleShareDialog.create()
                .bitmap(bitmap)
                .title(getTitle(model))
                .description(getTitle(model))
                .miniProgramPath(WXConstants.getConfiguredInvitationEvaluation(model.inviteId))
                .addShowAction(
                        SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                        SimpleShareDialog.ShowActionAttr.im_customer_mini_program,
                        SimpleShareDialog.ShowActionAttr.qr_code_scan
                )
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.qr_code_scan, (dialog, action) -> {
                    // The QR request runs in the background; its result appears through the
                    // observer set in setActivity.
                    createQrCode(model.inviteId);
                    dialog.dismiss();

                    return true;

                }).interceptActionClick(SimpleShareDialog.ShowActionAttr.im_customer_mini_program, (dialog, action) -> {
                    if (activityWeakReference != null && activityWeakReference.get() != null) {
                        Router.app.other.SelectContactsActivity_startForSendInvitationEvaluation(activityWeakReference.get(), model.inviteId);
                    }
                    dialog.dismiss();

                    return true;
                })
                .show(activityWeakReference.get().getSupportFragmentManager());
    }

    public final MutableLiveData<HttpResult<CreateQrCodeModel>> createQrCodeData = new MutableLiveData<>();

    private void processHttpResultForQrCode(HttpResult<CreateQrCodeModel> result) {
        if (activityWeakReference == null || activityWeakReference.get() == null) return;

        // Only a BaseActivity gets the default loading handling; another FragmentActivity skips
        // straight to the checks below.
        if (activityWeakReference.get() instanceof BaseActivity) {
            BaseActivity activity = ((BaseActivity) activityWeakReference.get());
            activity.handleDefaultLoad(result);
        }

        // Loading states stop here, so they never reach the failure toast or the dialog.
        if (result != null && result.isLoad()) {
            return;
        }

        if (result == null || !result.isSuccess() || result.getData() == null) {
            AppToastUtil.toast("生成二维码失败");
            return;
        }

        // The dialog is built from the QR image buffer in the response.
        InvitationEvaluationQrCodeDialog dialog = new InvitationEvaluationQrCodeDialog(result.getData().getBuffer());
        dialog.show(activityWeakReference.get().getSupportFragmentManager());
    }

    private void initObserver(FragmentActivity activity) {
        // LiveData drops this observer when the activity is destroyed, and delivers results only
        // while the activity is at least started.
        createQrCodeData.observe(activity, this::processHttpResultForQrCode);
    }

    private void createQrCode(int inviteId) {
        HttpService.executeHttp(() -> {
            CreateQrCodeParam param = new CreateQrCodeParam();
            param.setType(12);
            param.setLiveType(1);
            // The encoded link ends with the invite id, so invite 57 yields a link ending in
            // id=57.
            param.setUrl("https://share.example/evaluation?source=1&id=" + inviteId);

            // The loading state is posted before the call so processHttpResultForQrCode can pass
            // it to the activity's default load handling.
            HttpUtil.sendLoad(createQrCodeData);
            Call<HttpResult<CreateQrCodeModel>> call = HttpService.getRetrofitService().createQrCode(param);
            HttpUtil.sendResult(createQrCodeData, call);
        });
    }
}
