/*
 * Shares an agent-side news item: the dialog first offers a WeChat moments link, a mini program
 * card and poster generation. Choosing poster generation swaps in the picture and save actions,
 * copies posterTitle into the cached WeChat data and asks the view model for a QR code of linkUrl.
 * The view model posts a loading state and then the HTTP result into createQrCodeData, which
 * afterInitShareDialog observes, and processQrCodeData turns a successful result into a news
 * poster. Reporting a share also sends the news share request with the item id.
 */
package com.example.yunjj.app_business.share;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.param.CreateQrCodeParam;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.dialog.poster.GetCustomersByNewsPoster;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class ShareEstateInfo extends BaseAgentShare<ShareEstateInfo.EstateInfoShareData> {
    private final EstateInfoViewModel viewModel;

    public ShareEstateInfo(FragmentActivity act, EstateInfoShareData data, AgentSharePoster.SHARE_TYPE shareType) {
        super(act, data, null, shareType);
        // Without an activity no view model is created, and each view-model call below is then
        // skipped by its null check.
        if (act != null) {
            viewModel = getActivityScopeViewModel(EstateInfoViewModel.class, act);
        } else {
            viewModel = null;
        }
    }

    @Override

    protected void afterInitShareDialog() {
        if (getActivity() != null && viewModel != null) {
            // Each value posted to createQrCodeData is routed to processQrCodeData, with the
            // observer bound to the activity's lifecycle.
            viewModel.createQrCodeData.observe(getActivity(), this::processQrCodeData);
        }
    }

    @Override
    protected EstateInfoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onClickPosterGenerate() {
        if (dialog == null) return;

        // 需要改为朋友圈海报
        dialog.removeAllShowAction()
                .addShowAction(
                        SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                        SimpleShareDialog.ShowActionAttr.wechat_pic,
                        SimpleShareDialog.ShowActionAttr.poster_save
                );

        // 设置朋友圈分享的 title 为海报上方显示的文字
        if (shareData.getShareToWechatData() != null) {
            // The getter returns the cached object, so this title replaces the original one for
            // any later WeChat share from this data.
            shareData.getShareToWechatData().title = shareData.posterTitle;
        }

        // No QR code is requested without a link, so no poster appears in that case.
        if (viewModel != null && !TextUtils.isEmpty(shareData.linkUrl)) {
            viewModel.createQrCodeForPoster(shareData.linkUrl, shareCode);
        }
    }

    @Override
    protected SimpleShareDialog.ShowActionAttr[] getInitShowAction() {
        return new SimpleShareDialog.ShowActionAttr[]{
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
                SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                SimpleShareDialog.ShowActionAttr.poster_generate
        };
    }

    @Override
    protected void reportShareEventForAgentSharePoster(AgentSharePoster.CHANNEL channel) {
        // Keeps the base report and adds the news-specific share request.
        super.reportShareEventForAgentSharePoster(channel);
        if (viewModel != null) {
            viewModel.reportShareForEstateInfoById(shareData.id);
        }
    }


    /**
     * ======================经纪端资讯 开始========================
     */

    private void estateInfoDoGeneratePoster(String qrCodeBuffer) {
        if (dialog == null) return;
        dialog.showPosterView(
                new GetCustomersByNewsPoster(
                        getActivity(),
                        shareData.title,
                        shareData.cover,
                        shareData.desc,
                        qrCodeBuffer
                ));
    }


    private void processQrCodeData(HttpResult<CreateQrCodeModel> data) {
        // Default load handling runs first, and loading states stop here, so only a finished
        // result reaches the checks below.
        if (data == null) return;
        handleDefaultLoad(data);
        if (data.isLoad()) return;
        // A failed request or an empty body shows a toast and builds no poster.
        if (!data.isSuccess() || data.getData() == null) {
            AppToastUtil.toast("获取经纪人网店二维码失败");
            return;
        }

        estateInfoDoGeneratePoster(data.getData().getBuffer());
    }


    public static final class EstateInfoViewModel extends ViewModel {
        public final UnPeekLiveData<HttpResult<CreateQrCodeModel>> createQrCodeData =
                new UnPeekLiveData<>();

        public void createQrCodeForPoster(String url, String code) {
            HttpService.executeHttp(() -> {
                // The loading state is posted before the request is made, so the observer sees
                // loading first and then the result.
                HttpUtil.sendLoad(createQrCodeData);

                CreateQrCodeParam param = new CreateQrCodeParam();
                // Type 2 and the share code are sent with the link, and the buffer in the response
                // is what becomes the poster's QR code.
                param.setType(2);
                param.code = code;
                param.setUrl(url);

                Call<HttpResult<CreateQrCodeModel>> call = HttpService.getRetrofitService().createQrCodeAgentStore(
                        param
                );
                HttpUtil.sendResult(createQrCodeData, call);
            });
        }

        public void reportShareForEstateInfoById(Integer id) {
            // A null id sends nothing; otherwise the request is made, and its result is not
            // delivered to any LiveData here.
            if (id == null) return;
            HttpService.executeHttp(() -> {
                IdParam param = new IdParam();
                param.setId(id);
                HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().getNewsShare(param));
            });
        }

    }

    public static class EstateInfoShareData extends IShareData {

        public int id;
        public String cover;
        public String title;
        public String desc;
        public String posterTitle; //  需要生成海报时的海报标题

        public String linkUrl; // 分享到朋友圈的链接
        public String mpPath; // 要跳转的小程序路径

        @Override
        protected ShareType getShareType() {
            return ShareType.EstateInfo;
        }

        @Nullable
        @Override
        protected ReportData initReportToServerData() {
            ReportData data = new ReportData();
            data.objectId = id;
            // The object id is the news id and the name is its title; source 13 is passed as is.
            data.source = 13;
            data.name = title;
            return data;
        }

        @Nullable
        @Override
        protected BaseCustomerMsgController initShareToImData() {

            // 暂不支持
            return null;

        }

        @Nullable
        @Override
        protected ShareToWechatData initShareToWechatData() {
            ShareToWechatData data = new ShareToWechatData();
            data.mpPath = mpPath;
            data.isShareToStoreMp = true;
            data.bitmapUrl = cover;
            // 内部最终为壳子，显示如下的描述
            data.title = title;
            data.description = desc;
            data.url = linkUrl;

            // 给URL 添加分享来源参数
            if (!TextUtils.isEmpty(data.url) && !data.url.contains("shareCome")) {
                // The marker is added only once: for url "p?id=5" the result is
                // "p?id=5&shareCome=true", while a url that already contains shareCome anywhere,
                // or an empty url, stays unchanged.
                data.url = data.url + "&shareCome=true";
            }

            return data;
        }
    }

}
/**
 * ======================经纪端资讯 结束========================
 */
