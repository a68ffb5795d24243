/*
 * Declares the app server's agent endpoints as a Retrofit interface: each method ties one literal
 * path under agent/ to a Call whose response body is converted into the declared type. Most
 * methods are POSTs whose JSON body comes from a typed param object or a free-form Map; the others
 * are GETs with no arguments or with @Query values appended to the URL. Responses come in three
 * shapes: wrapped in HttpResult<T>, wrapped in Model<T>, or unwrapped (String, Integer,
 * ShProjectDetailVO). Nothing here sends a request; Retrofit builds the implementation, and each
 * returned Call runs once when executed or enqueued.
 */
package cn.calmeto.http;

import cn.calmeto.http.model.AgentStoreAdProjectBean;
import cn.calmeto.http.model.AgentOnlineStoreProjectBean;
import cn.calmeto.http.model.AddProfileAreaBusinessModel;
import cn.calmeto.http.model.AddProfileProjectModel;
import cn.calmeto.http.model.AdvertCategoryModel;
import cn.calmeto.http.model.AdvertPosterBean;
import cn.calmeto.http.model.AdvertTextBean;
import cn.calmeto.http.model.AgentCOmmPayTicketOrderModel;
import cn.calmeto.http.model.AgentCommPayTicketStatusCountModel;
import cn.calmeto.http.model.AgentComplainPlatformModel;
import cn.calmeto.http.model.AgentCrmDeptConfigModel;
import cn.calmeto.http.model.AgentCrmIndexRemindListModel;
import cn.calmeto.http.model.AgentCrmPubPoolPageModel;
import cn.calmeto.http.model.AgentCrmVisitorModel;
import cn.calmeto.http.model.AgentExclusiveStatisticsModel;
import cn.calmeto.http.model.AgentManageBean;
import cn.calmeto.http.model.AgentManageModel;
import cn.calmeto.http.model.AgentOnlineShopCommunityHouseNumModel;
import cn.calmeto.http.model.AgentOnlineShopDetailModel;
import cn.calmeto.http.model.AgentOwnerDepartment;
import cn.calmeto.http.model.AgentProjectPicModel;
import cn.calmeto.http.model.AgentReceiveCountModel;
import cn.calmeto.http.model.AgentRemindGetRemindDetailModel;
import cn.calmeto.http.model.AgentReviewModel;
import cn.calmeto.http.model.AgentScoreLogPageModel;
import cn.calmeto.http.model.AgentScoreModel;
import cn.calmeto.http.model.AgentShopAdListModel;
import cn.calmeto.http.model.AgentShopEditOnlineConfigModel;
import cn.calmeto.http.model.AgentWalletModel;
import cn.calmeto.http.model.AgentWalletWithdrawLimitModel;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CertificationDetailModel;
import cn.calmeto.http.model.CheckAgentDepartmentModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.CloudNumberDetailBehaviorTraceModel;
import cn.calmeto.http.model.CloudNumberDetailCallLogModel;
import cn.calmeto.http.model.CloudNumberDetailFollowUpRecordModel;
import cn.calmeto.http.model.CloudNumberDetailUserModel;
import cn.calmeto.http.model.CloudNumberRecordModel;
import cn.calmeto.http.model.CloudNumberStatisticsModel;
import cn.calmeto.http.model.CommissionCaseModel;
import cn.calmeto.http.model.ComplaintCandidateBean;
import cn.calmeto.http.model.ComplaintReportDetailModel;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.CrmCustomerPersonas;
import cn.calmeto.http.model.CrmLogBean;
import cn.calmeto.http.model.CustomerPersonasModel;
import cn.calmeto.http.model.DataCenterCommissionModel;
import cn.calmeto.http.model.DataCenterDataModel;
import cn.calmeto.http.model.DataCenterHouseFollowModel;
import cn.calmeto.http.model.DataCenterOwnerBusinessModel;
import cn.calmeto.http.model.DataCenterOwnerCrmModel;
import cn.calmeto.http.model.DataCenterProjectModel;
import cn.calmeto.http.model.DeptCityListModel;
import cn.calmeto.http.model.DeptMainCityModel;
import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.EntrustedByCustomerDetailModel;
import cn.calmeto.http.model.EntrustedByCustomerModel;
import cn.calmeto.http.model.FeedbackPrizeModel;
import cn.calmeto.http.model.FindCityProjectInMapModel;
import cn.calmeto.http.model.GetSignAndFaceIdModel;
import cn.calmeto.http.model.HomeDataV2;
import cn.calmeto.http.model.InvitationEvaluationDetailModel;
import cn.calmeto.http.model.InvitationEvaluationEvaluationPageModel;
import cn.calmeto.http.model.InvitationEvaluationInvitedPageModel;
import cn.calmeto.http.model.InvitationEvaluationUninvitedPageModel;
import cn.calmeto.http.model.KcDetailModel;
import cn.calmeto.http.model.LotteryTicketModel;
import cn.calmeto.http.model.MainlandPermitVerifiedModel;
import cn.calmeto.http.model.ManualCheckDetailModel;
import cn.calmeto.http.model.MenuBean;
import cn.calmeto.http.model.MenuV2Model;
import cn.calmeto.http.model.NonContinentalVerifiedModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.OwnerDeptGetDeptCommissionPageModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PersonalTagsModel;
import cn.calmeto.http.model.PlatformCompanyModel;
import cn.calmeto.http.model.PreSaleLicenseModel;
import cn.calmeto.http.model.ProfileAreaBusinessListModel;
import cn.calmeto.http.model.ProfileShopDetailModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.ProjectCustomerPosterModel;
import cn.calmeto.http.model.ProjectStandCityModel;
import cn.calmeto.http.model.ProjectStandContactRecordsBean;
import cn.calmeto.http.model.ProjectStandProjectModel;
import cn.calmeto.http.model.ProjectStandSearchProjectBean;
import cn.calmeto.http.model.ProjectWithTownModel;
import cn.calmeto.http.model.RecallUserModel;
import cn.calmeto.http.model.RecognizeQRCodeModel;
import cn.calmeto.http.model.RecommendAsNeededHistoryModel;
import cn.calmeto.http.model.ReminderListBean;
import cn.calmeto.http.model.ReportHousesListModel;
import cn.calmeto.http.model.ReportMyHousesListModel;
import cn.calmeto.http.model.ReportV2Detail;
import cn.calmeto.http.model.ReportV2ListBean;
import cn.calmeto.http.model.SecondHandCommunityBean;
import cn.calmeto.http.model.ShCheckStatisticsModel;
import cn.calmeto.http.model.ShhProjectRule;
import cn.calmeto.http.model.ShopDeptCardInfo;
import cn.calmeto.http.model.ShopDeptDetails;
import cn.calmeto.http.model.ShopManageBean;
import cn.calmeto.http.model.SysMsgModel;
import cn.calmeto.http.model.StandListBean;
import cn.calmeto.http.model.TakeCashModel;
import cn.calmeto.http.model.TradeDetailsModel;
import cn.calmeto.http.model.TradeDetailsWithCommissionModel;
import cn.calmeto.http.model.TradePageModel;
import cn.calmeto.http.model.UploadCodeModel;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.model.UserProfileModel;
import cn.calmeto.http.model.VideoGenModel;
import cn.calmeto.http.model.agent.AgentWorkHandoverStatisticsData;
import cn.calmeto.http.model.agent.AuditManageModel;
import cn.calmeto.http.model.agent.MaintainerVO;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.model.agent.project.AgentProjectDetailModel;
import cn.calmeto.http.model.agent.rent.vo.AgentRentalCompareDetailBean;
import cn.calmeto.http.model.agent.rent.vo.AgentShFollowVisitPageModel;
import cn.calmeto.http.model.agent.rent.vo.RhAuditAddEditRoleOwnerBean;
import cn.calmeto.http.model.agent.rent.vo.RhAuditAddEditRoleOwnerDetailBean;
import cn.calmeto.http.model.agent.rent.vo.RhAuditSelectDetailBean;
import cn.calmeto.http.model.agent.rent.vo.RhAuditSelectListBean;
import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;
import cn.calmeto.http.model.agent.sh.vo.DeptUerAgentVO;
import cn.calmeto.http.model.agent.sh.vo.ShAuditDetailPageVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealLogBean;
import cn.calmeto.http.model.agent.special.AgentSpecialRoomDetailModel;
import cn.calmeto.http.model.agent.special.RoomListBean;
import cn.calmeto.http.model.agent.special.SpecialPageParam;
import cn.calmeto.http.model.bean.AgentExclusiveRegisterUserInfoBean;
import cn.calmeto.http.model.bean.AgentExclusiveUserInfoBean;
import cn.calmeto.http.model.bean.ChartVOBean;
import cn.calmeto.http.model.college.AgentCollegeBannerVO;
import cn.calmeto.http.model.college.AgentMineStatisticsVO;
import cn.calmeto.http.model.college.AgentVideoDetailVO;
import cn.calmeto.http.model.college.AgentVideoPageVO;
import cn.calmeto.http.model.college.ForumIdPageParam;
import cn.calmeto.http.model.shdeal.ShOrderDetailDto;
import cn.calmeto.http.model.shdeal.ShSignContrastDetailDto;
import cn.calmeto.http.param.AddOnlineStoreProjectParam;
import cn.calmeto.http.param.AddProfileAreaBusinessParam;
import cn.calmeto.http.param.AddProfileProjectParam;
import cn.calmeto.http.param.AddRecommendAsNeededParam;
import cn.calmeto.http.param.AdvertGetPosterListParam;
import cn.calmeto.http.param.AgentBatchReportAddParam;
import cn.calmeto.http.param.AgentColloctionProjectParam;
import cn.calmeto.http.param.AgentComplainAddComplainParams;
import cn.calmeto.http.param.AgentJoinDepartmentParam;
import cn.calmeto.http.param.AgentManageOperateParam;
import cn.calmeto.http.param.AgentManageParam;
import cn.calmeto.http.param.AgentProjectDetailParam;
import cn.calmeto.http.param.AgentProjectPageDynamicParam;
import cn.calmeto.http.param.AgentReviewParam;
import cn.calmeto.http.param.AgentSuggestionParams;
import cn.calmeto.http.param.BrokerLoginParam;
import cn.calmeto.http.param.CancelFollowUpEntrustedByCustomerParam;
import cn.calmeto.http.param.ChangePhoneParam;
import cn.calmeto.http.param.CheckAgentDepartmentParam;
import cn.calmeto.http.param.CloudNumberDetailAddFollowUpRecordParam;
import cn.calmeto.http.param.CloudNumberDetailCallLogParam;
import cn.calmeto.http.param.CloudNumberDetailFollowUpRecordParam;
import cn.calmeto.http.param.CommissionCaseParam;
import cn.calmeto.http.param.ComplaintReportPageParam;
import cn.calmeto.http.param.CouponParam;
import cn.calmeto.http.param.CustomerNeedsParam;
import cn.calmeto.http.param.DataCenterParam;
import cn.calmeto.http.param.DelDeptMainCityParam;
import cn.calmeto.http.param.DoUserInfoCheckParam;
import cn.calmeto.http.param.EditDeptDetailsParam;
import cn.calmeto.http.param.EditDeptMainCityParam;
import cn.calmeto.http.param.EditWorkCardParam;
import cn.calmeto.http.param.FeedbackPrizeParam;
import cn.calmeto.http.param.GetAgentProjectPostParam;
import cn.calmeto.http.param.GetCloudNumberRecordParam;
import cn.calmeto.http.param.GetEntrustedByCustomerListParam;
import cn.calmeto.http.param.GetSignAndFaceIdParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.IdStringParam;
import cn.calmeto.http.param.IdsParam;
import cn.calmeto.http.param.InvitationEvaluationEvaluationParam;
import cn.calmeto.http.param.InvitationEvaluationSaveInvitationInfoParam;
import cn.calmeto.http.param.ListAgentProjectParam;
import cn.calmeto.http.param.ManualReviewIdentityParam;
import cn.calmeto.http.param.MenuUpdate;
import cn.calmeto.http.param.ModifyPasswordParam;
import cn.calmeto.http.param.MyWalletBindingUnbindingZfbParam;
import cn.calmeto.http.param.NoticeOwnerParam;
import cn.calmeto.http.param.OwnerJoinDepartmentParam;
import cn.calmeto.http.param.PageParam;
import cn.calmeto.http.param.PageSizeParam;
import cn.calmeto.http.param.PersonalTagsParam;
import cn.calmeto.http.param.PosterImageDetailParam;
import cn.calmeto.http.param.PreSaleLicenseParam;
import cn.calmeto.http.param.ProjectAgentSuggestionParams;
import cn.calmeto.http.param.RecognizeQRCodeParam;
import cn.calmeto.http.param.RecommendAsNeededHistoryParam;
import cn.calmeto.http.param.RecruitmentDataParam;
import cn.calmeto.http.param.RemoveAccountParam;
import cn.calmeto.http.param.ReportGetDeptParam;
import cn.calmeto.http.param.ReportHousesListParam;
import cn.calmeto.http.param.ReviewAgentParam;
import cn.calmeto.http.param.SecondHandCommunityLostAddParam;
import cn.calmeto.http.param.SecondHandCommunityParam;
import cn.calmeto.http.param.SecondHandContactAddParam;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.ShEditContactParam;
import cn.calmeto.http.param.ShopManageParam;
import cn.calmeto.http.param.TakeCashParam;
import cn.calmeto.http.param.TimePageParam;
import cn.calmeto.http.param.TradePageParam;
import cn.calmeto.http.param.UpdataShowCommissionParam;
import cn.calmeto.http.param.UpdateAgentsShowCommissionParam;
import cn.calmeto.http.param.UpdateSignatureParam;
import cn.calmeto.http.param.UploadAgentReportParam;
import cn.calmeto.http.param.UserProjectPageListParam;
import cn.calmeto.http.param.VerifiedNonContinentalIdCardParam;
import cn.calmeto.http.param.VerifySmsParam;
import cn.calmeto.http.param.VideoGenParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The agent calls of the app server.
 */
public interface BrokerRetrofitService {
    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path, which must
     * end with "/". The add call wraps its Boolean in Model, while updateAgentProject posts the
     * same AddOnlineStoreProjectParam and wraps it in HttpResult, so the two results are read
     * differently.
     */
    @POST("agent/addAgentProject")
    Call<Model<Boolean>> addAgentProject(@Body AddOnlineStoreProjectParam param);

    /**
     * Returns the created AddProfileAreaBusinessModel; deleteAreaBusiness later removes one by
     * IdParam.
     */
    @POST("agent/addAreaBusiness")
    Call<HttpResult<AddProfileAreaBusinessModel>> addAreaBusiness(@Body AddProfileAreaBusinessParam param);

    /**
     * The body is a typed param, so Retrofit's converter builds the JSON from that object's
     * fields, and the reply is a bare String payload inside HttpResult.
     */
    @POST("agent/addCloudNumberDetailFollowUpRecordModel")
    Call<HttpResult<String>> addCloudNumberDetailFollowUpRecordModel(@Body CloudNumberDetailAddFollowUpRecordParam param);

    @POST("agent/addCustomerNeeds")
    Call<HttpResult<Boolean>> addCustomerNeeds(@Body CustomerNeedsParam param);

    /**
     * A single add yields a list of AddProfileProjectModel; deleteProfileProject removes one by
     * IdParam.
     */
    @POST("agent/addProfileProject")
    Call<HttpResult<List<AddProfileProjectModel>>> addProfileProject(@Body AddProfileProjectParam param);

    @POST("agent/addRecommendAsNeed")
    Call<HttpResult<String>> addRecommendAsNeed(@Body AddRecommendAsNeededParam param);

    /**
     * Returns a plain list, not a page, unlike the two advertGet list calls below, which return
     * PageModel.
     */
    @POST("agent/advertGetCatPosterListV2")
    Call<HttpResult<List<AdvertCategoryModel>>> advertGetCatPosterListV2(@Body IdParam param);

    /**
     * advertGetContentList and advertGetPosterImageList post the same AdvertGetPosterListParam
     * type but page different item types, AdvertTextBean and AdvertPosterBean.
     */
    @POST("agent/advertGetContentList")
    Call<HttpResult<PageModel<AdvertTextBean>>> advertGetContentList(@Body AdvertGetPosterListParam param);

    @POST("agent/advertGetPosterImageList")
    Call<HttpResult<PageModel<AdvertPosterBean>>> advertGetPosterImageList(@Body AdvertGetPosterListParam param);

    /**
     * HttpResult<Object> gives the payload no declared type, so callers can check the wrapper but
     * cannot read a typed value from it.
     */
    @POST("agent/advertRecordPoster")
    Call<HttpResult<Object>> advertRecordPoster(@Body IdParam param);

    @POST("agent/advertRecordText")
    Call<HttpResult<Object>> advertRecordText(@Body IdParam param);

    /**
     * Another Model-wrapped call; Model and HttpResult are different result classes, so handlers
     * cannot be shared between the two shapes without care.
     */
    @POST("agent/agentCollectionProject")
    Call<Model<String>> agentCollectionProject(@Body AgentColloctionProjectParam param);

    /**
     * GET with no arguments: the request has no body and no query, so the path alone selects the
     * data.
     */
    @GET("agent/agentCollegeForumList")
    Call<HttpResult<AgentCollegeBannerVO>> agentCollegeForumList();

    /**
     * A Map body is serialized from its entries, so the field names and value types the server
     * expects are checked by no Java type; a misspelled key is sent as written.
     */
    @POST("agent/agentCollegeVideCollect")
    Call<HttpResult<String>> agentCollegeVideCollect(@Body Map<String, Object> map);

    @GET("agent/agentCollegeVideMineStatistics")
    Call<HttpResult<AgentMineStatisticsVO>> agentCollegeVideMineStatistics();

    @POST("agent/agentCollegeVideoBatchOpt")
    Call<HttpResult<String>> agentCollegeVideoBatchOpt(@Body Map<String, Object> map);

    @POST("agent/agentCollegeVideoDetails")
    Call<HttpResult<AgentVideoDetailVO>> agentCollegeVideoDetails(@Body IdParam param);

    /**
     * The same PageSizeParam type pages both the collected videos and the view history; only the
     * path differs.
     */
    @POST("agent/agentCollegeVideoMineCollectPage")
    Call<HttpResult<PageModel<AgentVideoPageVO>>> agentCollegeVideoMineCollectPage(@Body PageSizeParam param);

    @POST("agent/agentCollegeVideoMineViewHistoryPage")
    Call<HttpResult<PageModel<AgentVideoPageVO>>> agentCollegeVideoMineViewHistoryPage(@Body PageSizeParam param);

    /**
     * ForumIdPageParam is a separate param type for this page call, unlike the PageSizeParam used
     * just above.
     */
    @POST("agent/agentCollegeVideoPage")
    Call<HttpResult<PageModel<AgentVideoPageVO>>> agentCollegeVideoPage(@Body ForumIdPageParam param);

    @POST("agent/agentCollegeVideoPraise")
    Call<HttpResult<String>> agentCollegeVideoPraise(@Body Map<String, Object> map);

    @POST("agent/agentCollegeVideoRecord")
    Call<HttpResult<Object>> agentCollegeVideoRecord(@Body Map<String, Object> map);

    @POST("agent/agentCollegeVideoView")
    Call<HttpResult<Object>> agentCollegeVideoView(@Body IdParam param);

    /**
     * The four agentCommPayTicket calls all take Map bodies and differ only in path and result
     * type: detail, order, page and status count.
     */
    @POST("agent/agentCommPayTicketDetail")
    Call<HttpResult<KcDetailModel>> agentCommPayTicketDetail(@Body Map<String, Object> map);

    @POST("agent/agentCommPayTicketOrder")
    Call<HttpResult<AgentCOmmPayTicketOrderModel>> agentCommPayTicketOrder(@Body Map<String, Object> map);

    @POST("agent/agentCommPayTicketPage")
    Call<HttpResult<PageModel<OwnerDeptGetDeptCommissionPageModel>>> agentCommPayTicketPage(@Body Map<String, Object> map);

    @POST("agent/agentCommPayTicketStatusCount")
    Call<HttpResult<AgentCommPayTicketStatusCountModel>> agentCommPayTicketStatusCount(@Body Map<String, Object> map);

    @POST("agent/agentComplainAddComplain")
    Call<HttpResult<Boolean>> agentComplainAddComplain(@Body AgentComplainAddComplainParams param);

    /**
     * Both CRM GETs take no arguments; one returns a single count model, the other a list of
     * reminders.
     */
    @GET("agent/agentCrmDeptConfigGetAgentReceiveCount")
    Call<HttpResult<AgentReceiveCountModel>> agentCrmDeptConfigGetAgentReceiveCount();

    @GET("agent/agentCrmIndexRemindList")
    Call<HttpResult<List<AgentCrmIndexRemindListModel>>> agentCrmIndexRemindList();

    @POST("agent/agentCrmIndexVisitorPage")
    Call<HttpResult<PageModel<AgentCrmVisitorModel>>> agentCrmIndexVisitorPage(@Body Map<String, Object> map);

    /**
     * Assigned and Receive both return HttpResult<Integer>, while CheckExist returns a Boolean;
     * all three take Map bodies.
     */
    @POST("agent/agentCrmPubPoolAssigned")
    Call<HttpResult<Integer>> agentCrmPubPoolAssigned(@Body Map<String, Object> map);

    @POST("agent/agentCrmPubPoolCheckExist")
    Call<HttpResult<Boolean>> agentCrmPubPoolCheckExist(@Body Map<String, Object> map);

    @POST("agent/agentCrmPubPoolPage")
    Call<HttpResult<PageModel<AgentCrmPubPoolPageModel>>> agentCrmPubPoolPage(@Body Map<String, Object> map);

    @POST("agent/agentCrmPubPoolReceive")
    Call<HttpResult<Integer>> agentCrmPubPoolReceive(@Body Map<String, Object> map);

    @POST("agent/agentExclusiveRead")
    Call<HttpResult<Object>> agentExclusiveRead(@Body IdParam param);

    /**
     * Three exclusive-user calls page with TimePageParam; the register page has its own item type,
     * while the current and history pages share AgentExclusiveUserInfoBean.
     */
    @POST("agent/agentExclusiveRegisterUserInfoPage")
    Call<HttpResult<PageModel<AgentExclusiveRegisterUserInfoBean>>> agentExclusiveRegisterUserInfoPage(@Body TimePageParam param);

    /**
     * The body is a BaseParam, whose only field is cityId.
     */
    @POST("agent/agentExclusiveStatistics")
    Call<HttpResult<AgentExclusiveStatisticsModel>> agentExclusiveStatistics(@Body BaseParam param);

    @POST("agent/agentExclusiveUserInfoPage")
    Call<HttpResult<PageModel<AgentExclusiveUserInfoBean>>> agentExclusiveUserInfoPage(@Body TimePageParam param);

    @POST("agent/agentExclusiveUserInfoPageHistory")
    Call<HttpResult<PageModel<AgentExclusiveUserInfoBean>>> agentExclusiveUserInfoPageHistory(@Body TimePageParam param);

    /**
     * Delete takes only an IdParam, while edit, generate and page all post the same VideoGenParam
     * type; generate returns one VideoGenModel and page returns a PageModel of them.
     */
    @POST("agent/agentGenVideoDelete")
    Call<HttpResult<Boolean>> agentGenVideoDelete(@Body IdParam param);

    @POST("agent/agentGenVideoEdit")
    Call<HttpResult<Boolean>> agentGenVideoEdit(@Body VideoGenParam param);

    @POST("agent/agentGenVideoGenerate")
    Call<HttpResult<VideoGenModel>> agentGenVideoGenerate(@Body VideoGenParam param);

    @POST("agent/agentGenVideoPage")
    Call<HttpResult<PageModel<VideoGenModel>>> agentGenVideoPage(@Body VideoGenParam param);

    /**
     * Returns DeptCityListModel entries, a different type from the CityListModel returned by
     * getDeptCityList, though both take an IdParam.
     */
    @POST("agent/agentGetMainCityList")
    Call<HttpResult<List<DeptCityListModel>>> agentGetMainCityList(@Body IdParam param);

    @GET("agent/agentMenuBadgeList")
    Call<HttpResult<List<MenuBean>>> agentMenuBadgeList();

    @POST("agent/agentOnlineShopCommunityHouseNum")
    Call<HttpResult<List<AgentOnlineShopCommunityHouseNumModel>>> agentOnlineShopCommunityHouseNum(@Body Map<String, Object> map);

    /**
     * RecruitmentDataParam serves both as the add-or-edit body and as the detail and page result
     * type, so a fetched record can be edited and posted back as the same class.
     */
    @POST("agent/agentRecruitAddOrEdit")
    Call<HttpResult<Boolean>> agentRecruitAddOrEdit(@Body RecruitmentDataParam param);

    /**
     * IdsParam carries the ids to delete, unlike the single-id IdParam of agentRecruitDetail.
     */
    @POST("agent/agentRecruitDelete")
    Call<HttpResult<Boolean>> agentRecruitDelete(@Body IdsParam param);

    @POST("agent/agentRecruitDetail")
    Call<HttpResult<RecruitmentDataParam>> agentRecruitDetail(@Body IdParam param);

    @POST("agent/agentRecruitPage")
    Call<HttpResult<PageModel<RecruitmentDataParam>>> agentRecruitPage(@Body PageSizeParam param);

    /**
     * The remind calls all use Map bodies; add-or-edit and delete return Boolean, detail returns
     * one model and the query returns a list.
     */
    @POST("agent/agentRemindAddOrEdit")
    Call<HttpResult<Boolean>> agentRemindAddOrEdit(@Body Map<String, Object> map);

    @POST("agent/agentRemindDel")
    Call<HttpResult<Boolean>> agentRemindDel(@Body Map<String, Object> map);

    @POST("agent/agentRemindGetRemindDetail")
    Call<HttpResult<AgentRemindGetRemindDetailModel>> agentRemindGetRemindDetail(@Body Map<String, Object> map);

    @POST("agent/agentRemindQueryBusinessReminder")
    Call<HttpResult<List<ReminderListBean>>> agentRemindQueryBusinessReminder(@Body Map<String, Object> map);

    /**
     * The rental apply calls all take Maps: add returns a String, review returns an untyped
     * Object, and the two page calls share RhAuditSelectListBean items.
     */
    @POST("agent/agentRentalApplyAdd")
    Call<HttpResult<String>> agentRentalApplyAdd(@Body Map<String, Object> map);

    @POST("agent/agentRentalApplyDetails")
    Call<HttpResult<RhAuditSelectDetailBean>> agentRentalApplyDetails(@Body Map<String, Object> map);

    @POST("agent/agentRentalApplyPage")
    Call<HttpResult<PageModel<RhAuditSelectListBean>>> agentRentalApplyPage(@Body Map<String, Object> map);

    @POST("agent/agentRentalApplyReview")
    Call<HttpResult<Object>> agentRentalApplyReview(@Body Map<String, Object> map);

    @POST("agent/agentRentalApplyReviewPage")
    Call<HttpResult<PageModel<RhAuditSelectListBean>>> agentRentalApplyReviewPage(@Body Map<String, Object> map);

    /**
     * Check detail and the two check pages pair RhAuditAddEditRoleOwnerDetailBean with
     * RhAuditAddEditRoleOwnerBean items.
     */
    @POST("agent/agentRentalCheckDetail")
    Call<HttpResult<RhAuditAddEditRoleOwnerDetailBean>> agentRentalCheckDetail(@Body Map<String, Object> map);

    @POST("agent/agentRentalCheckPage")
    Call<HttpResult<PageModel<RhAuditAddEditRoleOwnerBean>>> agentRentalCheckPage(@Body Map<String, Object> map);

    @POST("agent/agentRentalCompareDetail")
    Call<HttpResult<AgentRentalCompareDetailBean>> agentRentalCompareDetail(@Body Map<String, Object> map);

    @POST("agent/agentRentalOwnerCheck")
    Call<HttpResult<Object>> agentRentalOwnerCheck(@Body Map<String, Object> map);

    @POST("agent/agentRentalOwnerCheckPage")
    Call<HttpResult<PageModel<RhAuditAddEditRoleOwnerBean>>> agentRentalOwnerCheckPage(@Body Map<String, Object> map);

    /**
     * The reportV2 calls take Map bodies: details gives one ReportV2Detail, page gives
     * ReportV2ListBean items, stand list a plain list, and urge a Boolean.
     */
    @POST("agent/agentReportV2Details")
    Call<HttpResult<ReportV2Detail>> agentReportV2Details(@Body Map<String, Object> map);

    @POST("agent/agentReportV2Page")
    Call<HttpResult<PageModel<ReportV2ListBean>>> agentReportV2Page(@Body Map<String, Object> map);

    @POST("agent/agentReportV2StandList")
    Call<HttpResult<List<StandListBean>>> agentReportV2StandList(@Body Map<String, Object> map);

    @POST("agent/agentReportV2Urge")
    Call<HttpResult<Boolean>> agentReportV2Urge(@Body Map<String, Object> map);

    /**
     * The agentSh list calls all page ShAuditDetailPageVO from a Map body; applyDetail and
     * checkDetail return a single one of the same type.
     */
    @POST("agent/agentShApplyList")
    Call<HttpResult<PageModel<ShAuditDetailPageVO>>> agentShApplyList(@Body Map<String, Object> map);

    @POST("agent/agentShCheckAgentRole")
    Call<HttpResult<Boolean>> agentShCheckAgentRole(@Body Map<String, Object> map);

    @POST("agent/agentShCheckList")
    Call<HttpResult<PageModel<ShAuditDetailPageVO>>> agentShCheckList(@Body Map<String, Object> map);

    @POST("agent/agentShFollowVisitPage")
    Call<HttpResult<PageModel<AgentShFollowVisitPageModel>>> agentShFollowVisitPage(@Body Map<String, Object> map);

    @POST("agent/agentShOwnerCheck")
    Call<HttpResult<Boolean>> agentShOwnerCheck(@Body Map<String, Object> map);

    @POST("agent/agentShOwnerCheckApplyList")
    Call<HttpResult<PageModel<ShAuditDetailPageVO>>> agentShOwnerCheckApplyList(@Body Map<String, Object> map);

    @POST("agent/agentShOwnerCheckList")
    Call<HttpResult<PageModel<ShAuditDetailPageVO>>> agentShOwnerCheckList(@Body Map<String, Object> map);

    @POST("agent/agentShOwnerCheckMenList")
    Call<HttpResult<PageModel<ShAuditDetailPageVO>>> agentShOwnerCheckMenList(@Body Map<String, Object> map);

    @POST("agent/agentShProcessApply")
    Call<HttpResult<Boolean>> agentShProcessApply(@Body Map<String, Object> map);

    /**
     * Closing and countersign submit both return Boolean; the order log pages ShDealLogBean
     * entries.
     */
    @POST("agent/agentShhOrderClosingSubmit")
    Call<HttpResult<Boolean>> agentShhOrderClosingSubmit(@Body Map<String, Object> map);

    @POST("agent/agentShhOrderCountersignSubmit")
    Call<HttpResult<Boolean>> agentShhOrderCountersignSubmit(@Body Map<String, Object> map);

    @POST("agent/agentShhOrderLog")
    Call<HttpResult<PageModel<ShDealLogBean>>> agentShhOrderLog(@Body Map<String, Object> map);

    /**
     * The shop calls take Map bodies; the shelve call pages ShProjectPageVO, the same item type
     * listSecondHandHouse returns.
     */
    @POST("agent/agentShopAdList")
    Call<HttpResult<List<AgentShopAdListModel>>> agentShopAdList(@Body Map<String, Object> map);

    @POST("agent/agentShopDeptShelveShProject")
    Call<HttpResult<PageModel<ShProjectPageVO>>> agentShopDeptShelveShProject(@Body Map<String, Object> map);

    @POST("agent/agentShopEditDeptAd")
    Call<HttpResult<Boolean>> agentShopEditDeptAd(@Body Map<String, Object> map);

    @POST("agent/agentShopEditDeptRecommend")
    Call<HttpResult<Boolean>> agentShopEditDeptRecommend(@Body Map<String, Object> map);

    @POST("agent/agentShopEditShopProject")
    Call<HttpResult<Boolean>> agentShopEditShopProject(@Body Map<String, Object> map);

    /**
     * Shares AgentJoinDepartmentParam with getAgentJoinDepartment, but this path returns a String
     * where that one returns a Boolean.
     */
    @POST("agent/agentTransferDept")
    Call<HttpResult<String>> agentTransferDept(@Body AgentJoinDepartmentParam param);

    /**
     * agentTransferReview and getAgentReview take the same AgentReviewParam and return the same
     * AgentReviewModel; only the path differs.
     */
    @POST("agent/agentTransferReview")
    Call<HttpResult<AgentReviewModel>> agentTransferReview(@Body AgentReviewParam param);

    /**
     * Binding and unbinding post the same MyWalletBindingUnbindingZfbParam type and both return a
     * String.
     */
    @POST("agent/agentUserBindingAliAccount")
    Call<HttpResult<String>> agentUserBindingAliAccount(@Body MyWalletBindingUnbindingZfbParam param);

    @POST("agent/agentUserUnbindingAliAccount")
    Call<HttpResult<String>> agentUserUnbindingAliAccount(@Body MyWalletBindingUnbindingZfbParam param);

    /**
     * Wallet and withdraw limit send only a BaseParam.
     */
    @POST("agent/agentUserWallet")
    Call<HttpResult<AgentWalletModel>> agentUserWallet(@Body BaseParam param);

    @POST("agent/agentUserWithdrawLimit")
    Call<HttpResult<AgentWalletWithdrawLimitModel>> agentUserWithdrawLimit(@Body BaseParam param);

    @POST("agent/agentWorkHandover")
    Call<HttpResult<Boolean>> agentWorkHandover(@Body Map<String, Object> map);

    /**
     * Batch report returns a String; applyAgentReportTakeLook returns an Integer from a Map body.
     */
    @POST("agent/applyAgentBatchReport")
    Call<HttpResult<String>> applyAgentBatchReport(@Body AgentBatchReportAddParam param);

    @POST("agent/applyAgentReportTakeLook")
    Call<HttpResult<Integer>> applyAgentReportTakeLook(@Body Map<String, Object> map);

    @POST("agent/applyDetail")
    Call<HttpResult<ShAuditDetailPageVO>> applyDetail(@Body Map<String, Object> map);

    /**
     * Claim and cancel-claim take only an id; cancelling a follow-up has its own param type.
     */
    @POST("agent/cancelClaimEntrustedByCustomer")
    Call<HttpResult<Boolean>> cancelClaimEntrustedByCustomer(@Body IdParam param);

    @POST("agent/cancelFollowUpEntrustedByCustomer")
    Call<HttpResult<Boolean>> cancelFollowUpEntrustedByCustomer(@Body CancelFollowUpEntrustedByCustomerParam param);

    @POST("agent/cancelJoinDeptApply")
    Call<HttpResult<Boolean>> cancelJoinDeptApply(@Body IdParam param);

    @POST("agent/changePhone")
    Call<HttpResult<Boolean>> changePhone(@Body ChangePhoneParam param);

    /**
     * Returns a BrokerUserInfoModel, the type AppUserUtil stores as the signed-in agent through
     * setBrokerUserInfo.
     */
    @POST("agent/changeStore")
    Call<HttpResult<BrokerUserInfoModel>> changeStore(@Body Map<String, Object> map);

    @POST("agent/checkAgentDepartment")
    Call<HttpResult<CheckAgentDepartmentModel>> checkAgentDepartment(@Body CheckAgentDepartmentParam param);

    @POST("agent/checkDetail")
    Call<HttpResult<ShAuditDetailPageVO>> checkDetail(@Body Map<String, Object> map);

    @POST("agent/checkStatistics")
    Call<HttpResult<ShCheckStatisticsModel>> checkStatistics(@Body Map<String, Object> map);

    /**
     * cityProjectMap and findCityProjectInMap both post a BaseParam but return different list item
     * types.
     */
    @POST("agent/cityProjectMap")
    Call<HttpResult<List<ProjectWithTownModel>>> cityProjectMap(@Body BaseParam param);

    @POST("agent/claimEntrustedByCustomer")
    Call<HttpResult<Boolean>> claimEntrustedByCustomer(@Body IdParam param);

    /**
     * The same ComplaintReportPageParam type pages both the candidate list and the report history.
     */
    @POST("agent/complainGetCandidateList")
    Call<HttpResult<PageModel<ComplaintCandidateBean>>> complainGetCandidateList(@Body ComplaintReportPageParam param);

    @POST("agent/complainGetPlatformList")
    Call<HttpResult<List<AgentComplainPlatformModel>>> complainGetPlatformList(@Body BaseParam param);

    @POST("agent/complaintReportDetail")
    Call<HttpResult<ComplaintReportDetailModel>> complaintReportDetail(@Body IdParam param);

    @POST("agent/complaintReportHistory")
    Call<HttpResult<PageModel<ComplaintReportDetailModel>>> complaintReportHistory(@Body ComplaintReportPageParam param);

    /**
     * The three CRM pool and status calls take Maps and return Boolean.
     */
    @POST("agent/crmPoolDiscard")
    Call<HttpResult<Boolean>> crmPoolDiscard(@Body Map<String, Object> map);

    @POST("agent/crmPoolPush")
    Call<HttpResult<Boolean>> crmPoolPush(@Body Map<String, Object> map);

    @POST("agent/crmStatusUpdate")
    Call<HttpResult<Boolean>> crmStatusUpdate(@Body Map<String, Object> map);

    /**
     * Eight dataCenter calls post the same DataCenterParam type and differ only in path and result
     * type; the two house-follow calls use Map bodies instead.
     */
    @POST("agent/dataCenterGetBusinessData")
    Call<HttpResult<List<DataCenterDataModel>>> dataCenterGetBusinessData(@Body DataCenterParam param);

    @POST("agent/dataCenterGetCommissionData")
    Call<HttpResult<DataCenterCommissionModel>> dataCenterGetCommissionData(@Body DataCenterParam param);

    @POST("agent/dataCenterGetConsultingData")
    Call<HttpResult<List<DataCenterDataModel>>> dataCenterGetConsultingData(@Body DataCenterParam param);

    @POST("agent/dataCenterGetHouseData")
    Call<HttpResult<List<DataCenterDataModel>>> dataCenterGetHouseData(@Body DataCenterParam param);

    @POST("agent/dataCenterGetHouseFollowChartData")
    Call<HttpResult<ChartVOBean>> dataCenterGetHouseFollowChartData(@Body Map<String, Object> map);

    @POST("agent/dataCenterGetHouseFollowData")
    Call<HttpResult<DataCenterHouseFollowModel>> dataCenterGetHouseFollowData(@Body Map<String, Object> map);

    @POST("agent/dataCenterGetOwnerBusinessData")
    Call<HttpResult<DataCenterOwnerBusinessModel>> dataCenterGetOwnerBusinessData(@Body DataCenterParam param);

    @POST("agent/dataCenterGetOwnerCrmData")
    Call<HttpResult<DataCenterOwnerCrmModel>> dataCenterGetOwnerCrmData(@Body DataCenterParam param);

    @POST("agent/dataCenterGetProjectList")
    Call<HttpResult<List<DataCenterProjectModel>>> dataCenterGetProjectList(@Body DataCenterParam param);

    @POST("agent/dataCenterGetShareData")
    Call<HttpResult<List<DataCenterDataModel>>> dataCenterGetShareData(@Body DataCenterParam param);

    /**
     * Delete, edit and get of the dept main city each use their own param type, and get takes an
     * IdParam.
     */
    @POST("agent/delDeptMainCity")
    Call<HttpResult<Boolean>> delDeptMainCity(@Body DelDeptMainCityParam param);

    @POST("agent/deleteAreaBusiness")
    Call<HttpResult<Boolean>> deleteAreaBusiness(@Body IdParam param);

    @POST("agent/deleteProfileProject")
    Call<HttpResult<Boolean>> deleteProfileProject(@Body IdParam param);

    @POST("agent/doAgentUserInfoCheck")
    Call<HttpResult<Boolean>> doAgentUserInfoCheck(@Body DoUserInfoCheckParam param);

    /**
     * Edit returns the updated AgentCrmDeptConfigModel, the same type getAgentCrmDeptConfig
     * returns.
     */
    @POST("agent/editAgentCrmDeptConfig")
    Call<HttpResult<AgentCrmDeptConfigModel>> editAgentCrmDeptConfig(@Body Map<String, Object> map);

    @POST("agent/editCustomerNeeds")
    Call<HttpResult<Boolean>> editCustomerNeeds(@Body CustomerNeedsParam param);

    @POST("agent/editDeptCard")
    Call<HttpResult<Boolean>> editDeptCard(@Body Map<String, Object> map);

    @POST("agent/editDeptDetails")
    Call<HttpResult<Boolean>> editDeptDetails(@Body EditDeptDetailsParam param);

    @POST("agent/editDeptMainCity")
    Call<HttpResult<Boolean>> editDeptMainCity(@Body EditDeptMainCityParam param);

    /**
     * Model-wrapped Boolean, unlike most edit calls here, which use HttpResult.
     */
    @POST("agent/editWorkCard")
    Call<Model<Boolean>> editWorkCard(@Body EditWorkCardParam param);

    @POST("agent/findCityProjectInMap")
    Call<HttpResult<List<FindCityProjectInMapModel>>> findCityProjectInMap(@Body BaseParam param);

    /**
     * Also Model-wrapped, with a String payload.
     */
    @POST("agent/getAgentCoupon")
    Call<Model<String>> getAgentCoupon(@Body CouponParam param);

    @POST("agent/getAgentCrmDeptConfig")
    Call<HttpResult<AgentCrmDeptConfigModel>> getAgentCrmDeptConfig(@Body Map<String, Object> map);

    /**
     * GET with no arguments returning the online shop detail model.
     */
    @GET("agent/getAgentData")
    Call<HttpResult<AgentOnlineShopDetailModel>> getAgentData();

    /**
     * getAgentHomeDataV2 and refreshAgentHomeDataListV2 take Map bodies and both return
     * HomeDataV2.
     */
    @POST("agent/getAgentHomeDataV2")
    Call<HttpResult<HomeDataV2>> getAgentHomeDataV2(@Body Map<String, Object> map);

    /**
     * The score total sends only a BaseParam, while its log pages with PageParam.
     */
    @POST("agent/getAgentIntegral")
    Call<HttpResult<AgentScoreModel>> getAgentIntegral(@Body BaseParam param);

    @POST("agent/getAgentIntegralLog")
    Call<HttpResult<PageModel<AgentScoreLogPageModel>>> getAgentIntegralLog(@Body PageParam param);

    @POST("agent/getAgentJoinDepartment")
    Call<HttpResult<Boolean>> getAgentJoinDepartment(@Body AgentJoinDepartmentParam param);

    @POST("agent/getAgentManage")
    Call<HttpResult<AgentManageModel>> getAgentManage(@Body AgentManageParam param);

    @POST("agent/getAgentManageOperate")
    Call<HttpResult<Boolean>> getAgentManageOperate(@Body AgentManageOperateParam param);

    /**
     * The GET reads the menu list, and updateAgentMenuDataV2 posts a MenuUpdate and returns the
     * same List<MenuV2Model> type.
     */
    @GET("agent/getAgentMenuDataV2")
    Call<HttpResult<List<MenuV2Model>>> getAgentMenuDataV2();

    /**
     * Detail and picture list share AgentProjectDetailParam and are Model-wrapped; the dynamic
     * page uses its own param.
     */
    @POST("agent/getAgentProjectDetail")
    Call<Model<AgentProjectDetailModel>> getAgentProjectDetail(@Body AgentProjectDetailParam param);

    @POST("agent/getAgentProjectPageDynamic")
    Call<Model<PageModel<DynamicsListBean>>> getAgentProjectPageDynamic(@Body AgentProjectPageDynamicParam param);

    @POST("agent/getAgentProjectPicList")
    Call<Model<AgentProjectPicModel>> getAgentProjectPicList(@Body AgentProjectDetailParam param);

    @POST("agent/getAgentReview")
    Call<HttpResult<AgentReviewModel>> getAgentReview(@Body AgentReviewParam param);

    /**
     * Returns List<CityListModel>, the type AppUserUtil.setCityList takes; getCityList with a
     * BaseParam and getDeptCityList with an IdParam return the same type.
     */
    @POST("agent/getAgentShopCityList")
    Call<HttpResult<List<CityListModel>>> getAgentShopCityList(@Body IdParam param);

    @POST("agent/getAgentShopDeptCardInfo")
    Call<HttpResult<ShopDeptCardInfo>> getAgentShopDeptCardInfo(@Body Map<String, Object> map);

    @POST("agent/getAgentShopEditOnlineConfig")
    Call<HttpResult<AgentShopEditOnlineConfigModel>> getAgentShopEditOnlineConfig(@Body Map<String, Object> map);

    @POST("agent/getAgentWorkHandoverStatisticsData")
    Call<HttpResult<AgentWorkHandoverStatisticsData>> getAgentWorkHandoverStatisticsData(@Body Map<String, Object> map);

    @POST("agent/getAuditManageInitData")
    Call<HttpResult<AuditManageModel>> getAuditManageInitData(@Body BaseParam param);

    @POST("agent/getBouncedAdvertInfo")
    Call<HttpResult<FeedbackPrizeModel>> getBouncedAdvertInfo(@Body FeedbackPrizeParam param);

    /**
     * Posts only a BaseParam and returns a BrokerUserInfoModel, as the login calls do.
     */
    @POST("agent/getBrokerUserInfo")
    Call<HttpResult<BrokerUserInfoModel>> getBrokerUserInfo(@Body BaseParam param);

    @POST("agent/getCityList")
    Call<HttpResult<List<CityListModel>>> getCityList(@Body BaseParam param);

    /**
     * The behavior trace takes a Map, while the call log and follow-up record calls take typed
     * params; all three return pages.
     */
    @POST("agent/getCloudNumberDetailBehaviorTraceModel")
    Call<HttpResult<PageModel<CloudNumberDetailBehaviorTraceModel>>> getCloudNumberDetailBehaviorTraceModel(@Body Map<String, Object> map);

    @POST("agent/getCloudNumberDetailCallLogModel")
    Call<HttpResult<PageModel<CloudNumberDetailCallLogModel>>> getCloudNumberDetailCallLogModel(@Body CloudNumberDetailCallLogParam param);

    @POST("agent/getCloudNumberDetailFollowUpRecord")
    Call<HttpResult<PageModel<CloudNumberDetailFollowUpRecordModel>>> getCloudNumberDetailFollowUpRecord(@Body CloudNumberDetailFollowUpRecordParam param);

    @GET("agent/getCloudNumberDetailUser")
    Call<HttpResult<CloudNumberDetailUserModel>> getCloudNumberDetailUser(@Query("customerId") String customerId);

    /**
     * Each path is a literal string sent as written; renaming the Java method does not change
     * which path is called.
     */
    @POST("agent/getCloundNumberRecordList")
    Call<HttpResult<PageModel<CloudNumberRecordModel>>> getCloundNumberRecordList(@Body GetCloudNumberRecordParam param);

    @POST("agent/getCloundNumberStatisticData")
    Call<HttpResult<CloudNumberStatisticsModel>> getCloundNumberStatisticData(@Body BaseParam param);

    @POST("agent/getCommunityLostAdd")
    Call<HttpResult<String>> getCommunityLostAdd(@Body SecondHandCommunityLostAddParam param);

    @POST("agent/getCrmCustomerDetails")
    Call<HttpResult<CrmCustomerDetails>> getCrmCustomerDetails(@Body Map<String, Object> map);

    @POST("agent/getCrmLogPage")
    Call<HttpResult<PageModel<CrmLogBean>>> getCrmLogPage(@Body Map<String, Object> map);

    @POST("agent/getCustomerPersonasData")
    Call<HttpResult<CrmCustomerPersonas>> getCustomerPersonasData(@Body Map<String, Object> map);

    @POST("agent/getCustomizeShareProjectPost")
    Call<HttpResult<ProjectCustomerPosterModel>> getCustomizeShareProjectPost(@Body GetAgentProjectPostParam param);

    @POST("agent/getDeptCityList")
    Call<HttpResult<List<CityListModel>>> getDeptCityList(@Body IdParam param);

    @POST("agent/getDeptMainCity")
    Call<HttpResult<DeptMainCityModel>> getDeptMainCity(@Body IdParam param);

    /**
     * The payload is declared as String, so any numeric use needs parsing by the caller.
     */
    @POST("agent/getDisapproveCount")
    Call<HttpResult<String>> getDisapproveCount(@Body BaseParam param);

    /**
     * The list pages with its own param, and detail takes an IdParam.
     */
    @POST("agent/getEntrustedByCustomerList")
    Call<HttpResult<PageModel<EntrustedByCustomerModel>>> getEntrustedByCustomerList(@Body GetEntrustedByCustomerListParam param);

    @POST("agent/getEntrustedDetail")
    Call<HttpResult<EntrustedByCustomerDetailModel>> getEntrustedDetail(@Body IdParam param);

    /**
     * GET with no arguments, returning the same ProjectBean type the project page calls use.
     */
    @GET("agent/getHotRoomList")
    Call<HttpResult<List<ProjectBean>>> getHotRoomList();

    /**
     * cityId is a primitive int, so it is always sent; a 0 such as AppUserUtil.getCityCode's
     * default goes out as cityId=0.
     */
    @GET("agent/getMainAreaBusinessList")
    Call<HttpResult<List<ProfileAreaBusinessListModel>>> getMainAreaBusinessList(@Query("cityId") int cityId);

    /**
     * Mainland and non-continental lookups post the same VerifiedNonContinentalIdCardParam type
     * but return different models.
     */
    @POST("agent/getMainlandPermitVerifiedInfo")
    Call<HttpResult<MainlandPermitVerifiedModel>> getMainlandPermitVerifiedInfo(@Body VerifiedNonContinentalIdCardParam param);

    @POST("agent/getManualCheckDetailInfo")
    Call<HttpResult<ManualCheckDetailModel>> getManualCheckDetailInfo(@Body BaseParam param);

    /**
     * Posts a ManualReviewIdentityParam and returns a Boolean.
     */
    @POST("agent/getManualReviewIdentityInfo")
    Call<HttpResult<Boolean>> getManualReviewIdentityInfo(@Body ManualReviewIdentityParam param);

    @POST("agent/getNewsShare")
    Call<HttpResult<Object>> getNewsShare(@Body IdParam param);

    @POST("agent/getNonContinentalVerifiedInfo")
    Call<HttpResult<NonContinentalVerifiedModel>> getNonContinentalVerifiedInfo(@Body VerifiedNonContinentalIdCardParam param);

    /**
     * PageParam pages lottery tickets, recall users and system messages alike.
     */
    @POST("agent/getLotteryTicketList")
    Call<HttpResult<PageModel<LotteryTicketModel>>> getLotteryTicketList(@Body PageParam param);

    @POST("agent/getNoticeOwner")
    Call<HttpResult<Boolean>> getNoticeOwner(@Body NoticeOwnerParam param);

    @POST("agent/getOwnerCooperateList")
    Call<HttpResult<List<AgentOwnerDepartment>>> getOwnerCooperateList(@Body BaseParam param);

    @POST("agent/getOwnerJoinDepartment")
    Call<HttpResult<Boolean>> getOwnerJoinDepartment(@Body OwnerJoinDepartmentParam param);

    /**
     * GET with no arguments, Model-wrapped; updatePersonalTags posts a PersonalTagsParam and also
     * gets a Model.
     */
    @GET("agent/getPersonalTags")
    Call<Model<List<PersonalTagsModel>>> getPersonalTags();

    @POST("agent/getPersonasData")
    Call<HttpResult<CustomerPersonasModel>> getPersonasData(@Body Map<String, Object> map);

    /**
     * Returns companies from a ReportGetDeptParam body.
     */
    @POST("agent/getPlatformCompany")
    Call<HttpResult<List<PlatformCompanyModel>>> getPlatformCompany(@Body ReportGetDeptParam param);

    @POST("agent/getPosterImageDetail")
    Call<HttpResult<AdvertPosterBean>> getPosterImageDetail(@Body PosterImageDetailParam param);

    /**
     * Model-wrapped list from a PreSaleLicenseParam.
     */
    @POST("agent/getPreSaleLicense")
    Call<Model<List<PreSaleLicenseModel>>> getPreSaleLicense(@Body PreSaleLicenseParam param);

    /**
     * UserProjectPageListParam pages ProjectBean for three paths: getProfileProjectList,
     * getProjectPageList and listProject.
     */
    @POST("agent/getProfileProjectList")
    Call<HttpResult<PageModel<ProjectBean>>> getProfileProjectList(@Body UserProjectPageListParam param);

    @POST("agent/getProjectCommissionCase")
    Call<HttpResult<PageModel<CommissionCaseModel>>> getProjectCommissionCase(@Body CommissionCaseParam param);

    @POST("agent/getProjectPageList")
    Call<HttpResult<PageModel<ProjectBean>>> getProjectPageList(@Body UserProjectPageListParam param);

    @POST("agent/getRealNameDetailsInfo")
    Call<HttpResult<CertificationDetailModel>> getRealNameDetailsInfo(@Body BaseParam param);

    /**
     * The list pages with PageParam and the number sends a BaseParam; recallUser acts on an
     * IdStringParam.
     */
    @POST("agent/getRecallUserList")
    Call<HttpResult<PageModel<RecallUserModel>>> getRecallUserList(@Body PageParam param);

    @POST("agent/getRecallUserNum")
    Call<HttpResult<Integer>> getRecallUserNum(@Body BaseParam param);

    @POST("agent/getRecommendAsNeedDetail")
    Call<HttpResult<ReqMatchDetailsVO>> getRecommendAsNeedDetail(@Body IdParam param);

    /**
     * The same ReportHousesListParam type yields a list here and a single ReportMyHousesListModel
     * from getReportMyHousesList.
     */
    @POST("agent/getReportHousesList")
    Call<HttpResult<List<ReportHousesListModel>>> getReportHousesList(@Body ReportHousesListParam param);

    @POST("agent/getReportMyHousesList")
    Call<HttpResult<ReportMyHousesListModel>> getReportMyHousesList(@Body ReportHousesListParam param);

    @POST("agent/getReviewAgent")
    Call<HttpResult<Boolean>> getReviewAgent(@Body ReviewAgentParam param);

    /**
     * GET with no arguments; the time comes back as a Long payload.
     */
    @GET("agent/getServerTime")
    Call<HttpResult<Long>> getServerTime();

    @POST("agent/getShhAchvDetails")
    Call<HttpResult<ShSignContrastDetailDto>> getShhAchvDetails(@Body Map<String, Object> map);

    /**
     * Order detail and order log detail both return ShOrderDetailDto from Map bodies.
     */
    @POST("agent/getShhOrderDetail")
    Call<HttpResult<ShOrderDetailDto>> getShhOrderDetail(@Body Map<String, Object> map);

    @POST("agent/getShhOrderLogDetail")
    Call<HttpResult<ShOrderDetailDto>> getShhOrderLogDetail(@Body Map<String, Object> map);

    @POST("agent/getShopDeptDetails")
    Call<HttpResult<ShopDeptDetails>> getShopDeptDetails(@Body Map<String, Object> map);

    /**
     * Pages ShopManageBean from a ShopManageParam.
     */
    @POST("agent/getShopManage")
    Call<HttpResult<PageModel<ShopManageBean>>> getShopManage(@Body ShopManageParam param);

    @POST("agent/getSignAndFaceId")
    Call<HttpResult<GetSignAndFaceIdModel>> getSignAndFaceId(@Body GetSignAndFaceIdParam param);

    /**
     * SpecialPageParam pages RoomListBean; each room's detail is fetched by IdParam.
     */
    @POST("agent/getSpecialPageList")
    Call<HttpResult<PageModel<RoomListBean>>> getSpecialPageList(@Body SpecialPageParam param);

    @POST("agent/getSpecialPriceRoomDetail")
    Call<HttpResult<AgentSpecialRoomDetailModel>> getSpecialPriceRoomDetail(@Body IdParam param);

    @POST("agent/getSysMsgList")
    Call<HttpResult<PageModel<SysMsgModel>>> getSysMsgList(@Body PageParam param);

    /**
     * getTradeDetails is Model-wrapped, while getTradeDetailsWithCommission takes the same IdParam
     * and is HttpResult-wrapped.
     */
    @POST("agent/getTradeDetails")
    Call<Model<TradeDetailsModel>> getTradeDetails(@Body IdParam param);

    @POST("agent/getTradeDetailsWithCommission")
    Call<HttpResult<TradeDetailsWithCommissionModel>> getTradeDetailsWithCommission(@Body IdParam param);

    /**
     * Also Model-wrapped, paging TradePageModel from a TradePageParam.
     */
    @POST("agent/getTradePage")
    Call<Model<PageModel<TradePageModel>>> getTradePage(@Body TradePageParam param);

    @POST("agent/getUpdateAgentCheckStatusInfo")
    Call<HttpResult<Boolean>> getUpdateAgentCheckStatusInfo(@Body BaseParam param);

    /**
     * GET with no arguments returning UserProfileModel.
     */
    @GET("agent/getUserProfile")
    Call<HttpResult<UserProfileModel>> getUserProfile();

    /**
     * Detail and save-invitation both return InvitationEvaluationDetailModel; the evaluation page
     * has its own param.
     */
    @POST("agent/invitationEvaluationGetDetail")
    Call<HttpResult<InvitationEvaluationDetailModel>> invitationEvaluationGetDetail(@Body IdParam param);

    @POST("agent/invitationEvaluationGetEvaluationPage")
    Call<HttpResult<PageModel<InvitationEvaluationEvaluationPageModel>>> invitationEvaluationGetEvaluationPage(@Body InvitationEvaluationEvaluationParam param);

    /**
     * Invited and uninvited pages both take a plain PageParam.
     */
    @POST("agent/invitationEvaluationGetInvitedPage")
    Call<HttpResult<PageModel<InvitationEvaluationInvitedPageModel>>> invitationEvaluationGetInvitedPage(@Body PageParam param);

    @POST("agent/invitationEvaluationGetUninvitedPage")
    Call<HttpResult<PageModel<InvitationEvaluationUninvitedPageModel>>> invitationEvaluationGetUninvitedPage(@Body PageParam param);

    @POST("agent/invitationEvaluationSaveInvitationInfo")
    Call<HttpResult<InvitationEvaluationDetailModel>> invitationEvaluationSaveInvitationInfo(@Body InvitationEvaluationSaveInvitationInfoParam param);

    @POST("agent/listProject")
    Call<HttpResult<PageModel<ProjectBean>>> listProject(@Body UserProjectPageListParam param);

    @POST("agent/listRecommendAsNeededHistory")
    Call<HttpResult<PageModel<RecommendAsNeededHistoryModel>>> listRecommendAsNeededHistory(@Body RecommendAsNeededHistoryParam param);

    /**
     * Pages ShProjectPageVO, the same item type agentShopDeptShelveShProject returns.
     */
    @POST("agent/listSecondHandHouse")
    Call<HttpResult<PageModel<ShProjectPageVO>>> listSecondHandHouse(@Body SecondHandHouseListParam param);

    @POST("agent/modifyPassword")
    Call<HttpResult<Boolean>> modifyPassword(@Body ModifyPasswordParam param);

    /**
     * Both take an IdParam and return lists, of MaintainerVO and DeptUerAgentVO.
     */
    @POST("agent/maintainerSelectAgentList")
    Call<HttpResult<List<MaintainerVO>>> maintainerSelectAgentList(@Body IdParam param);

    @POST("agent/profileDeptAutherUser")
    Call<HttpResult<List<DeptUerAgentVO>>> profileDeptAutherUser(@Body IdParam param);

    /**
     * Model-wrapped shop detail from a BaseParam.
     */
    @POST("agent/profileShopDetail")
    Call<Model<ProfileShopDetailModel>> profileShopDetail(@Body BaseParam param);

    /**
     * Add and delete mark are GETs carrying standUserId as a query value and return
     * Model<NoneModel>, so callers read only the wrapper.
     */
    @GET("agent/projectStandContactAddMark")
    Call<Model<NoneModel>> projectStandContactAddMark(@Query("standUserId") String standUserId);

    @GET("agent/projectStandContactDeleteMark")
    Call<Model<NoneModel>> projectStandContactDeleteMark(@Query("standUserId") String standUserId);

    /**
     * All marked ids travel in the one markStandRecordIds string, so the caller builds that single
     * value.
     */
    @GET("agent/projectStandContactGetMyMarkStandList")
    Call<HttpResult<List<ProjectStandContactRecordsBean>>> projectStandContactGetMyMarkStandList(@Query("markStandRecordIds") String markStandRecordIds);

    @GET("agent/projectStandContactGetProjectCity")
    Call<HttpResult<List<ProjectStandCityModel>>> projectStandContactGetProjectCity();

    /**
     * cityId is a primitive int here too, so it is always present in the URL.
     */
    @GET("agent/projectStandContactGetProjectList")
    Call<HttpResult<List<ProjectStandProjectModel>>> projectStandContactGetProjectList(@Query("cityId") int cityId);

    @GET("agent/projectStandContactGetStandDetails")
    Call<HttpResult<ProjectStandContactRecordsBean>> projectStandContactGetStandDetails(@Query("standUserId") String standUserId);

    /**
     * cityId, areaCode, projectId and searchName are boxed or String, so null ones are left out of
     * the URL; pageNo and pageSize are int and always sent.
     */
    @GET("agent/projectStandContactGetStandList")
    Call<HttpResult<PageModel<ProjectStandContactRecordsBean>>> projectStandContactGetStandList(@Query("cityId") Integer cityId, @Query("areaCode") Integer areaCode, @Query("projectId") Integer projectId, @Query("searchName") String searchName, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Same query pattern: areaId, cityId and projectName may be null and are then omitted, while
     * the page numbers are always present.
     */
    @GET("agent/projectStandContactSearchProject")
    Call<HttpResult<PageModel<ProjectStandSearchProjectBean>>> projectStandContactSearchProject(@Query("cityId") Integer cityId, @Query("areaId") Integer areaId, @Query("projectName") String projectName, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Password and SMS login post the same BrokerLoginParam type and both return a
     * BrokerUserInfoModel; only the path differs.
     */
    @POST("agent/pwLoginAgent")
    Call<HttpResult<BrokerUserInfoModel>> pwLoginAgent(@Body BrokerLoginParam param);

    /**
     * recallUser and updateAppDisplay take an IdStringParam, the string-id counterpart of IdParam.
     */
    @POST("agent/recallUser")
    Call<HttpResult<Boolean>> recallUser(@Body IdStringParam param);

    @POST("agent/recognizeQRCode")
    Call<HttpResult<RecognizeQRCodeModel>> recognizeQRCode(@Body RecognizeQRCodeParam param);

    @POST("agent/refreshAgentHomeDataListV2")
    Call<HttpResult<HomeDataV2>> refreshAgentHomeDataListV2(@Body Map<String, Object> map);

    @POST("agent/removeAccount")
    Call<HttpResult<Boolean>> removeAccount(@Body RemoveAccountParam param);

    /**
     * rentalCommunity and secondHandCommunity post the same SecondHandCommunityParam type and page
     * the same SecondHandCommunityBean items.
     */
    @POST("agent/rentalCommunity")
    Call<HttpResult<PageModel<SecondHandCommunityBean>>> rentalCommunity(@Body SecondHandCommunityParam param);

    /**
     * searchAgent shares AgentManageParam with getAgentManage but returns a page of
     * AgentManageBean instead of one AgentManageModel.
     */
    @POST("agent/searchAgent")
    Call<HttpResult<PageModel<AgentManageBean>>> searchAgent(@Body AgentManageParam param);

    @POST("agent/secondHandCommunity")
    Call<HttpResult<PageModel<SecondHandCommunityBean>>> secondHandCommunity(@Body SecondHandCommunityParam param);

    @POST("agent/secondHandContactAdd")
    Call<HttpResult<String>> secondHandContactAdd(@Body SecondHandContactAddParam param);

    @POST("agent/secondHandContactDel")
    Call<HttpResult<String>> secondHandContactDel(@Body IdParam param);

    /**
     * The result is a bare String with no HttpResult or Model wrapper, so the caller receives the
     * converted body itself; secondHandEntering does the same with the same form type.
     */
    @POST("agent/secondHandEditProject")
    Call<String> secondHandEditProject(@Body AgentShProjectForm param);

    @POST("agent/secondHandEntering")
    Call<String> secondHandEntering(@Body AgentShProjectForm param);

    @POST("agent/secondHandModifyContact")
    Call<HttpResult<Boolean>> secondHandModifyContact(@Body ShEditContactParam param);

    @POST("agent/secondHandSetJoinSell")
    Call<HttpResult<String>> secondHandSetJoinSell(@Body Map<String, Object> map);

    /**
     * The SMS send returns HttpResult<NoneModel>, while verifySmsCode answers with Model<Boolean>.
     */
    @POST("agent/sendAgentSms")
    Call<HttpResult<NoneModel>> sendAgentSms(@Body SendSmsParam param);

    @POST("agent/setAgentShopEditOnlineConfig")
    Call<HttpResult<Boolean>> setAgentShopEditOnlineConfig(@Body Map<String, Object> map);

    /**
     * Returns a bare Integer, with no wrapper, for the same AgentShProjectForm the edit and
     * entering calls post.
     */
    @POST("agent/shAddOrEditDraft")
    Call<Integer> shAddOrEditDraft(@Body AgentShProjectForm param);

    @POST("agent/shContactTop")
    Call<HttpResult<String>> shContactTop(@Body Map<String, Object> map);

    @POST("agent/shDelDraft")
    Call<HttpResult<Boolean>> shDelDraft(@Body IdParam param);

    @POST("agent/shDelMaintain")
    Call<HttpResult<Boolean>> shDelMaintain(@Body Map<String, Object> map);

    @POST("agent/shEditKeyMen")
    Call<HttpResult<Boolean>> shEditKeyMen(@Body Map<String, Object> map);

    /**
     * The draft detail is unwrapped, while shGetDraftPage wraps the same ShProjectDetailVO in
     * HttpResult<PageModel>.
     */
    @POST("agent/shGetDraftDetail")
    Call<ShProjectDetailVO> shGetDraftDetail(@Body IdParam param);

    @POST("agent/shGetDraftPage")
    Call<HttpResult<PageModel<ShProjectDetailVO>>> shGetDraftPage(@Body PageSizeParam param);

    /**
     * The shh change, audit and cancel calls all take Maps and return Boolean.
     */
    @POST("agent/shhChangeClinchUser")
    Call<HttpResult<Boolean>> shhChangeClinchUser(@Body Map<String, Object> map);

    @POST("agent/shhChangeCooperateUser")
    Call<HttpResult<Boolean>> shhChangeCooperateUser(@Body Map<String, Object> map);

    @POST("agent/shhOrderAudit")
    Call<HttpResult<Boolean>> shhOrderAudit(@Body Map<String, Object> map);

    @POST("agent/shhOrderCancel")
    Call<HttpResult<Boolean>> shhOrderCancel(@Body Map<String, Object> map);

    /**
     * Returns the ShhProjectRule for a Map body.
     */
    @POST("agent/shhRule")
    Call<HttpResult<ShhProjectRule>> shhRule(@Body Map<String, Object> map);

    @POST("agent/smsLoginAgent")
    Call<HttpResult<BrokerUserInfoModel>> smsLoginAgent(@Body BrokerLoginParam param);

    /**
     * The two feedback calls use different param types and both return a String.
     */
    @POST("agent/submitAgentFeedback")
    Call<HttpResult<String>> submitAgentFeedback(@Body AgentSuggestionParams param);

    @POST("agent/submitProjectAgentFeedback")
    Call<HttpResult<String>> submitProjectAgentFeedback(@Body ProjectAgentSuggestionParams param);

    /**
     * Posts a TakeCashParam and returns a TakeCashModel.
     */
    @POST("agent/takeCash")
    Call<HttpResult<TakeCashModel>> takeCash(@Body TakeCashParam param);

    /**
     * GET with no arguments whose path alone selects the action.
     */
    @GET("agent/unbindWChat")
    Call<HttpResult<String>> unbindWChat();

    /**
     * The body type is UserInfoModel, a model class rather than a param class.
     */
    @POST("agent/updateAgentInfo")
    Call<HttpResult<String>> updateAgentInfo(@Body UserInfoModel param);

    @POST("agent/updateAgentMenuDataV2")
    Call<HttpResult<List<MenuV2Model>>> updateAgentMenuDataV2(@Body MenuUpdate param);

    @POST("agent/updateAgentProject")
    Call<HttpResult<Boolean>> updateAgentProject(@Body AddOnlineStoreProjectParam param);

    /**
     * Agents' and one's own commission display use separate param types and both return Boolean.
     */
    @POST("agent/updateAgentsShowCommission")
    Call<HttpResult<Boolean>> updateAgentsShowCommission(@Body UpdateAgentsShowCommissionParam param);

    @POST("agent/updateAppDisplay")
    Call<HttpResult<Integer>> updateAppDisplay(@Body IdStringParam param);

    @POST("agent/updatePersonalTags")
    Call<Model<String>> updatePersonalTags(@Body PersonalTagsParam param);

    @POST("agent/updateShowCommission")
    Call<HttpResult<Boolean>> updateShowCommission(@Body UpdataShowCommissionParam param);

    /**
     * Signature update returns Boolean.
     */
    @POST("agent/updateSignature")
    Call<HttpResult<Boolean>> updateSignature(@Body UpdateSignatureParam param);

    @POST("agent/uploadAgentReport")
    Call<HttpResult<String>> uploadAgentReport(@Body UploadAgentReportParam param);

    /**
     * The body type is UploadCodeModel, a model class used as a request.
     */
    @POST("agent/uploadCode")
    Call<HttpResult<String>> uploadCode(@Body UploadCodeModel param);

    @POST("agent/verifySmsCode")
    Call<Model<Boolean>> verifySmsCode(@Body VerifySmsParam param);

    /**
     * Map-bodied ad project list, with its own result type.
     */
    @POST("agent/agentShopAdProjectList")
    Call<HttpResult<AgentStoreAdProjectBean>> agentShopAdProjectList(@Body Map<String, Object> map);

    @POST("agent/agentShopRecommendProjectList")
    Call<HttpResult<AgentOnlineStoreProjectBean>> agentShopRecommendProjectList(@Body Map<String, Object> map);

    /**
     * The recommend list above and this online-shop list return the same
     * AgentOnlineStoreProjectBean, but this one posts a typed ListAgentProjectParam instead of a
     * Map.
     */
    @POST("agent/getAgentOnlineShopProjectList")
    Call<HttpResult<AgentOnlineStoreProjectBean>> getAgentOnlineShopProjectList(@Body ListAgentProjectParam param);
}
