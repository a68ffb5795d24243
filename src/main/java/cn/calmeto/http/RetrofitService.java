/*
 * Declares the app server's HTTP endpoints as a Retrofit interface, so Retrofit can generate an
 * implementation at runtime. Each method maps to one path relative to the Retrofit base URL. The
 * @Body argument is serialized as the request body by whichever converter the Retrofit instance
 * was built with, and the response is parsed into the declared generic type. Every method returns
 * an unstarted Call, which does nothing until it is executed or enqueued, and a Call can run only
 * once. All results are wrapped in HttpResult except deleteAgentProject, which uses Model.
 */
package cn.calmeto.http;

import cn.calmeto.http.model.AboutUsModel;
import cn.calmeto.http.model.AgentCrmVisitorModel;
import cn.calmeto.http.model.ChatCommonMsgModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.ContactsPageBean;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.CreateSproomQrCodeModel;
import cn.calmeto.http.model.DoUserInfoCheckModel;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.GrabOrderCountBean;
import cn.calmeto.http.model.LabelsModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectHousesDetailModel;
import cn.calmeto.http.model.PurchaseOrderBean;
import cn.calmeto.http.model.SystemInitModel;
import cn.calmeto.http.model.TransactionBean;
import cn.calmeto.http.model.TransactionDetailBean;
import cn.calmeto.http.model.UserStartPageModel;
import cn.calmeto.http.model.VerifiedIdCardModel;
import cn.calmeto.http.model.VersionModel;
import cn.calmeto.http.param.AddOrEditCommonMsgParam;
import cn.calmeto.http.param.CheckUpdateParam;
import cn.calmeto.http.param.ContactsListParam;
import cn.calmeto.http.param.CreateQrCodeParam;
import cn.calmeto.http.param.DoUserInfoCheckParam;
import cn.calmeto.http.param.EditAgentProjectParam;
import cn.calmeto.http.param.GetCommonMsgParam;
import cn.calmeto.http.param.GetIMUserBlockParam;
import cn.calmeto.http.param.GetIMUserInfoListParam;
import cn.calmeto.http.param.GetIMUserInfoParam;
import cn.calmeto.http.param.HavePurchaseOrderParam;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.LabelsParam;
import cn.calmeto.http.param.ProjectHousesDetailParam;
import cn.calmeto.http.param.PurchaseOrderParam;
import cn.calmeto.http.param.SeizeOrderParam;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.SmsLoginParam;
import cn.calmeto.http.param.TransactionDetailParam;
import cn.calmeto.http.param.TransactionParam;
import cn.calmeto.http.param.UploadDeviceIdParam;
import cn.calmeto.http.param.VerifiedIdentityCardParam;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The app server's common calls (accounts, IM, QR codes, contacts, updates).
 */
public interface RetrofitService {
    /**
     * BaseParam is the body for endpoints that need no request fields of their own, such as this
     * one and getCityList.
     */
    @POST("app/aboutUs")
    Call<HttpResult<AboutUsModel>> aboutUs(@Body BaseParam param);

    @POST("app/addOrEditAgentChatCommonMsg")
    Call<HttpResult<Boolean>> addOrEditAgentChatCommonMsg(@Body AddOrEditCommonMsgParam param);

    @POST("app/checkUpdate")
    Call<HttpResult<VersionModel>> checkUpdate(@Body CheckUpdateParam param);

    /**
     * This endpoint, createQrCodeAgentStore and createSproomQrCode all take the same
     * CreateQrCodeParam; only the path and, for createSproomQrCode, the result model differ.
     */
    @POST("app/createQrCode")
    Call<HttpResult<CreateQrCodeModel>> createQrCode(@Body CreateQrCodeParam param);

    @POST("app/createQrCodeAgentStore")
    Call<HttpResult<CreateQrCodeModel>> createQrCodeAgentStore(@Body CreateQrCodeParam param);

    @POST("app/createSproomQrCode")
    Call<HttpResult<CreateSproomQrCodeModel>> createSproomQrCode(@Body CreateQrCodeParam param);

    @POST("app/deleteAgentChatCommonMsg")
    Call<HttpResult<Boolean>> deleteAgentChatCommonMsg(@Body IdParam param);

    /**
     * This is the only endpoint whose result is a Model rather than an HttpResult, so callers must
     * unwrap it differently from every other call here.
     */
    @POST("app/deleteAgentProject")
    Call<Model<Boolean>> deleteAgentProject(@Body EditAgentProjectParam param);

    @POST("app/deleteContacts")
    Call<HttpResult<Boolean>> deleteContacts(@Body IdParam param);

    @POST("app/doUserInfoCheck")
    Call<HttpResult<DoUserInfoCheckModel>> doUserInfoCheck(@Body DoUserInfoCheckParam param);

    @POST("app/getAgentChatCommonMsg")
    Call<HttpResult<List<ChatCommonMsgModel>>> getAgentChatCommonMsg(@Body GetCommonMsgParam param);

    @POST("app/getCityList")
    Call<HttpResult<List<CityListModel>>> getCityList(@Body BaseParam param);

    @POST("app/getContactsList")
    Call<HttpResult<ContactsPageBean>> getContactsList(@Body ContactsListParam param);

    /**
     * This endpoint and getPurchaseOrderList both return PurchaseOrderBean pages but take
     * different parameter types, so their bodies are not interchangeable.
     */
    @POST("app/getHavePurchaseOrderList")
    Call<HttpResult<PageModel<PurchaseOrderBean>>> getHavePurchaseOrderList(@Body HavePurchaseOrderParam param);

    @POST("app/getIMUserInfo")
    Call<HttpResult<GetIMUserInfoModel>> getIMUserInfo(@Body GetIMUserInfoParam param);

    @POST("app/getIMUserInfoList")
    Call<HttpResult<List<GetIMUserInfoModel>>> getIMUserInfoList(@Body GetIMUserInfoListParam param);

    /**
     * Blocking and unblocking an IM user share GetIMUserBlockParam and both return a String, so
     * only the path decides which action runs.
     */
    @POST("app/getImUserBlock")
    Call<HttpResult<String>> getImUserBlock(@Body GetIMUserBlockParam param);

    @POST("app/getImUserBlockCancel")
    Call<HttpResult<String>> getImUserBlockCancel(@Body GetIMUserBlockParam param);

    @POST("app/getLabelList")
    Call<HttpResult<List<LabelsModel>>> getLabelList(@Body LabelsParam param);

    @POST("app/getProjectHousesDetail")
    Call<HttpResult<ProjectHousesDetailModel>> getProjectHousesDetail(@Body ProjectHousesDetailParam param);

    @POST("app/getPurchaseOrderList")
    Call<HttpResult<PageModel<PurchaseOrderBean>>> getPurchaseOrderList(@Body PurchaseOrderParam param);

    /**
     * This is one of three GET endpoints, the others being getUserStartPage and
     * queryGrabOrdersCount; they take no arguments, so the request carries no body.
     */
    @GET("app/getSystemInitConfig")
    Call<HttpResult<SystemInitModel>> getSystemInitConfig();

    @POST("app/getTransactionDetail")
    Call<HttpResult<TransactionDetailBean>> getTransactionDetail(@Body TransactionDetailParam param);

    @POST("app/getTransactionList")
    Call<HttpResult<PageModel<TransactionBean>>> getTransactionList(@Body TransactionParam param);

    @GET("app/getUserStartPage")
    Call<HttpResult<UserStartPageModel>> getUserStartPage();

    /**
     * A raw map is sent as the body, so its keys and values go out exactly as the caller builds
     * them, with no parameter class to fix their names or types.
     */
    @POST("app/getVisitorPage")
    Call<HttpResult<PageModel<AgentCrmVisitorModel>>> getVisitorPage(@Body Map<String, Object> map);

    /**
     * Like getVisitorPage, this takes a free-form map; the server's answer is parsed as an
     * Integer.
     */
    @POST("app/notifyPrivacyAuthResult")
    Call<HttpResult<Integer>> notifyPrivacyAuthResult(@Body Map<String, Object> map);

    @GET("app/queryGrabOrdersCount")
    Call<HttpResult<GrabOrderCountBean>> queryGrabOrdersCount();

    @POST("app/seizeOrder")
    Call<HttpResult<Boolean>> seizeOrder(@Body SeizeOrderParam param);

    /**
     * NoneModel is the data type here, so a successful response carries only the HttpResult
     * wrapper fields.
     */
    @POST("app/sendSms")
    Call<HttpResult<NoneModel>> sendSms(@Body SendSmsParam param);

    @POST("app/smsLogin")
    Call<HttpResult<GetUserInfoModel>> smsLogin(@Body SmsLoginParam param);

    /**
     * Void as the data type means any payload in the response body's data field is dropped; only
     * the wrapper's own fields are usable.
     */
    @POST("app/uploadDeviceIdToJpush")
    Call<HttpResult<Void>> uploadDeviceIdToJpush(@Body UploadDeviceIdParam param);

    @POST("app/verifiedIdentityCard")
    Call<HttpResult<VerifiedIdCardModel>> verifiedIdentityCard(@Body VerifiedIdentityCardParam param);
}
