/*
 * Shares a property project through a share dialog as a mini-program card, a WeChat Moments link,
 * an IM card for a customer, or a generated poster. Fetched poster models live in a static cache
 * keyed by project id, which every instance shares. When the dialog is set up, the poster is
 * prefetched silently and both result observers are registered. Choosing poster generation reads
 * the cache and fetches with a visible load only when no usable poster is cached. A successful
 * fetch fills the cache, sets houseNewDoneGetPoster and tries again, and that second pass shows
 * the poster. ProjectShareData builds the report, IM and WeChat payloads from the project fields.
 */
package com.example.yunjj.app_business.share;

import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ProjectCustomerPosterModel;
import cn.calmeto.http.param.GetAgentProjectPostParam;

import com.example.yunjj.app_business.dialog.poster.PosterProject;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.ShareProjectToB;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.im.ProjectMsgController;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

public class ShareProject extends BaseAgentShare<ShareProject.ProjectShareData> {

    /**
     * A static field, so posters fetched for one project are reused by later ShareProject
     * instances; the shown code only ever adds or replaces entries.
     */
    private final static SparseArray<ProjectCustomerPosterModel> houseNewPosterModels = new SparseArray<>();
    private final ShareProjectViewModel viewModel;

    public ShareProject(FragmentActivity activity, ProjectShareData projectData, ShareProjectToB.LOCATION location) {
        super(activity, projectData, location, null);
        // Passes the base share code into the data so the IM message and the WeChat paths carry
        // it.
        projectData.shareCode = this.shareCode;
        if (activity != null) {
            viewModel = getActivityScopeViewModel(ShareProjectViewModel.class, activity);
        } else {
            viewModel = null;
        }
    }

    @Override
    protected SimpleShareDialog.ShowActionAttr[] getInitShowAction() {
        return new SimpleShareDialog.ShowActionAttr[]{
                SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
                SimpleShareDialog.ShowActionAttr.im_customer_mini_program,
                SimpleShareDialog.ShowActionAttr.poster_generate,
        };
    }

    @Override
    protected void afterInitShareDialog() {
        if (viewModel != null) {
            // Starts the silent prefetch when the dialog is set up, so a poster may already be
            // cached when the user chooses poster generation.
            viewModel.getPreSharePostForHouseNew(shareData.projectId, shareCode);
            initObserver();
        }
    }

    @Override
    protected ShareProjectViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onClickPosterGenerate() {
        houseNewClickPosterGenerate();
    }

    /**
     * 楼盘分享数据
     */
    public static class ProjectShareData extends IShareData {

        /**
         * 楼盘Id
         */
        public int projectId;
        public int status;
        public float minArea;
        public float maxArea;
        public int minRoomNun;
        public int maxRoomNum;
        public String cover;
        public String address;
        /*** 楼盘名字*/
        public String projectName;
        public String vrLink;
        public String price;

        protected String shareCode;

        public ProjectShareData() {
            super();
        }

        @Override
        protected ReportData initReportToServerData() {
            ReportData data = new ReportData();
            data.objectId = projectId;
            data.name = projectName;
            data.source = 3;
            return data;
        }

        @Override
        protected ProjectMsgController initShareToImData() {
            StringBuilder descriptionBuilder = new StringBuilder();
            // With rooms 2 and 4, areas 89.0 and 120.0 and address A, the result is "2-4室 |
            // 89.0-120.0㎡ | A". When max is not greater than min, only the max value is shown,
            // e.g. "3室".
            if (maxRoomNum > minRoomNun) {
                descriptionBuilder.append(minRoomNun).append("-").append(maxRoomNum);
            } else {
                descriptionBuilder.append(maxRoomNum);
            }
            descriptionBuilder.append("室").append(" | ");
            if (maxArea > minArea) {
                descriptionBuilder.append(minArea).append("-").append(maxArea);
            } else {
                descriptionBuilder.append(maxArea);
            }
            descriptionBuilder.append("㎡").append(" | ").append(address);
            ProjectMsgController msg = new ProjectMsgController();
            msg.Status = status;
            msg.ProjectId = String.valueOf(projectId);
            // Address carries the whole room/area/address description, not only the address.
            msg.Address = descriptionBuilder.toString();
            msg.Cover = cover;
            msg.Name = projectName;
            msg.Price = price;
            msg.shareCode = shareCode;
            msg.vrLink = vrLink;
            return msg;
        }

        @Override
        protected ShareToWechatData initShareToWechatData() {
            ShareToWechatData wechatData = new ShareToWechatData();
            // The mini-program path takes the user id from the broker info, while the H5 link
            // below uses AppUserUtil.getUserId().
            wechatData.mpPath = WXConstants.getProjectDetailPath(projectId,
                    AppUserUtil.getInstance().getBrokerUserInfo().getUserId(), shareCode);
            wechatData.title = projectName;
            wechatData.description = projectName;
            wechatData.bitmapUrl = cover;
            wechatData.isShareToStoreMp = true;
            wechatData.url =
                    WebStart.getProjectDetailWithMobileH5(
                            projectId,
                            AppUserUtil.getInstance().getUserId(),
                            shareCode
                    );
            return wechatData;
        }

        @Override
        protected ShareType getShareType() {
            return ShareType.Project;
        }
    }

    public static class ShareProjectViewModel extends ViewModel {

        public final UnPeekLiveData<HttpResult<ProjectCustomerPosterModel>> sharePosterDataForHouseNew
                = new UnPeekLiveData<>();
        public final UnPeekLiveData<HttpResult<ProjectCustomerPosterModel>> preSharePosterDataForHouseNew
                = new UnPeekLiveData<>();

        public void getSharePostForHouseNew(int projectId, String shareCode) {
            GetAgentProjectPostParam param = new GetAgentProjectPostParam();
            param.id = projectId;
            param.code = shareCode;
            HttpService.executeHttp(() -> {
                // Posts a loading state so the default load handling can react; the prefetch below
                // skips this and runs without it.
                HttpUtil.sendLoad(sharePosterDataForHouseNew);
                Call<HttpResult<ProjectCustomerPosterModel>> call = HttpService
                        .getBrokerRetrofitService()
                        .getCustomizeShareProjectPost(param);

                // projectId travels as the result's extra object; the handlers read it back to
                // know which cache entry to fill.
                HttpUtil.sendResult(sharePosterDataForHouseNew, call, projectId);
            });
        }

        public void getPreSharePostForHouseNew(int projectId, String shareCode) {
            GetAgentProjectPostParam param = new GetAgentProjectPostParam();
            param.id = projectId;
            param.code = shareCode;
            HttpService.executeHttp(() -> {
                Call<HttpResult<ProjectCustomerPosterModel>> call = HttpService
                        .getBrokerRetrofitService()
                        .getCustomizeShareProjectPost(param);

                HttpUtil.sendResult(preSharePosterDataForHouseNew, call, projectId);
            });
        }

    }

    /**
     * Reset on each poster click and set after a successful fetch. On the retry that follows a
     * fetch, the cache is not checked again, so the request cannot repeat.
     */
    private boolean houseNewDoneGetPoster;

    private void initObserver() {
        if (getActivity() != null && viewModel != null) {
            viewModel.sharePosterDataForHouseNew.observe(getActivity(), this::houseNewProcessSharePosterData);
            viewModel.preSharePosterDataForHouseNew.observe(getActivity(), this::houseNewProcessPreSharePosterData);
        }
    }

    private void houseNewClickPosterGenerate() {
        houseNewDoneGetPoster = false;
        houseNewTryGeneratePoster(shareData.projectId);
    }

    private void houseNewTryGeneratePoster(int projectId) {
        ProjectCustomerPosterModel posterModel = houseNewPosterModels.get(projectId);
        // Fetches only when the cached poster list is missing or empty and no fetch has succeeded
        // since the click. Example: cache miss, flag false, fetch; response cached, flag true,
        // retry, poster shown.
        if (viewModel != null && !houseNewDoneGetPoster && (posterModel == null || posterModel.getPoster() == null || posterModel.getPoster().isEmpty())) {
            viewModel.getSharePostForHouseNew(projectId, shareCode);
            return;
        }
        houseNewDoGeneratePoster(projectId);
    }

    private void houseNewDoGeneratePoster(int projectId) {
        if (dialog == null) {
            return;
        }
        // Poster mode drops the IM action, leaving the two WeChat picture actions and save.
        dialog.removeAllShowAction().addShowAction(
                SimpleShareDialog.ShowActionAttr.wechat_pic,
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                SimpleShareDialog.ShowActionAttr.poster_save
        );
        dialog.showPosterView(new PosterProject(getActivity(), houseNewPosterModels.get(projectId)));
    }

    private void houseNewProcessPreSharePosterData(HttpResult<ProjectCustomerPosterModel> result) {
        handleDefaultLoad(result);
        if (result == null) {
            return;
        }
        // Prefetch failures are ignored without a toast; a later click fetches again with a
        // visible load.
        if (!result.isSuccess() || result.getData() == null) {
            return;
        }
        // Requires the Integer project id attached by sendResult; otherwise the result cannot be
        // keyed.
        if (!(result.getExtraObj() instanceof Integer)) {
            return;
        }
        ProjectCustomerPosterModel posterModel = result.getData();
        int projectId = (int) result.getExtraObj();
        if (posterModel != null) {
            // A success with an empty poster list is still cached, but houseNewTryGeneratePoster
            // treats it as missing and fetches again.
            houseNewPosterModels.put(projectId, posterModel);
        }
    }

    private void houseNewProcessSharePosterData(HttpResult<ProjectCustomerPosterModel> result) {
        handleDefaultLoad(result);
        if (result == null) {
            return;
        }
        // Loading only drives the default handling; an error or a missing poster ends in a toast
        // instead of a retry.
        if (result.getStatus() == Status.LOADING) {
            return;
        }
        if (result.getStatus() == Status.ERROR || (result.isSuccess() && result.getData() == null)) {
            AppToastUtil.toast("获取楼盘海报失败");
            return;
        }
        if (!(result.getExtraObj() instanceof Integer)) {
            return;
        }
        int projectId = (int) result.getExtraObj();
        ProjectCustomerPosterModel posterModel = result.getData();
        if (posterModel == null || posterModel.getPoster() == null || posterModel.getPoster().isEmpty()) {
            AppToastUtil.toast("暂无楼盘海报");
            return;
        }
        // The flag must be set before the retry; otherwise the retry would see flag false and
        // could fetch again.
        houseNewPosterModels.put(projectId, posterModel);
        houseNewDoneGetPoster = true;
        houseNewTryGeneratePoster(projectId);
    }
}
