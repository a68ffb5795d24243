/*
 * Shares the broker's distribution code. The constructor prepares the DShareData (mini-program
 * bitmap and share code) and obtains one DViewModel, which it hands to a download helper and a
 * poster helper so both reuse the same QR result. The initial dialog offers mini-program, poster
 * and QR download. Poster generation switches to image actions and delegates to DShowPosterHelper.
 * QR download is intercepted here and sent to DDownloadQRCodeHelper.
 */
package com.example.yunjj.app_business.share.distribution;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.share.BaseAgentShare;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;

public class ShareDistribution extends BaseAgentShare<DShareData> {

    /*---------------------网络模块分割线------------------
     * 若分享逻辑需要走http请求，那么在此处添加对应的viewModel，
     * 若不需要，那么忽略此处代码（viewModel模式详见lifecycle组件）
     *---------------------网络模块分割线------------------*/
    private final DViewModel viewModel;
    // 封装处理业务 - 下载二维码:
    private final DDownloadQRCodeHelper downloadQRCodeHelper;
    // 封装处理业务 - 展示海报:
    private final DShowPosterHelper showPosterHelper;

    /**
     * 分享逻辑构造器；若需要传递额外参数，可以调整该构造方法。
     *
     * @param shareButtonActivity 分享按钮所在前台Activity实例；
     * @param shareData           分享所需内容数据；
     */
    public ShareDistribution(@Nullable FragmentActivity shareButtonActivity, @NonNull DShareData shareData) {
        super(shareButtonActivity, shareData, null, null);
        // Without an activity the bitmap is never set, and the WeChat payload carries a null
        // bitmap.
        if (shareButtonActivity != null) {
            shareData.bitmapWithShareToMp =
                    QMUIDrawableHelper.vectorDrawableToBitmap(shareButtonActivity, R.mipmap.icon_customer_wx_mini_share);
        }
        // Read after super has run; both helpers receive this same code, so the QR request matches
        // the shared data.
        shareData.shareCode = shareCode;

        // 获取ViewModel
        if (shareButtonActivity != null) {
            viewModel = getActivityScopeViewModel(DViewModel.class, shareButtonActivity);
        } else {
            // With a null ViewModel both helpers return early on every call, so poster and
            // download do nothing.
            viewModel = null;
        }
        // 封装处理二维码下载
        downloadQRCodeHelper = new DDownloadQRCodeHelper(viewModel, shareButtonActivity, shareData.shareCode);
        // 封装处理海报展示
        showPosterHelper = new DShowPosterHelper(viewModel, shareButtonActivity, shareData.shareCode);
    }

    /**
     * Nothing is wired here; the helpers register their observers only when their actions are
     * used.
     */
    @Override
    protected void afterInitShareDialog() {

    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onClickPosterGenerate() {
        if (dialog == null) return;

        //切换为海报分享的操作按钮
        dialog.removeAllShowAction()
                .addShowAction(SimpleShareDialog.ShowActionAttr.wechat_pic,
                        SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                        SimpleShareDialog.ShowActionAttr.poster_save);

        // -> 已经在Helper里开始二维码请求工作
        showPosterHelper.showPosterView(dialog);
    }

    @Override
    protected SimpleShareDialog.ShowActionAttr[] getInitShowAction() {
        return new SimpleShareDialog.ShowActionAttr[]{
                SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                SimpleShareDialog.ShowActionAttr.poster_generate,
                SimpleShareDialog.ShowActionAttr.qr_download
        };
    }

    @Override
    protected boolean onClickShowActionAttr(SimpleShareDialog dialog, SimpleShareDialog.ShowActionAttr actionAttr) {
        // Missing arguments return false, reporting the click as not handled.
        if (dialog == null || actionAttr == null) return false;

        // QR download is handled entirely here and reports true; every other action goes to the
        // base handling.
        if (actionAttr == SimpleShareDialog.ShowActionAttr.qr_download) {
            downloadQRCodeHelper.tryDownLoadQRCode();
            return true;
        } else {
            return super.onClickShowActionAttr(dialog, actionAttr);
        }
    }
}
