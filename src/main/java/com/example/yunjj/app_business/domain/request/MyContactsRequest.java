/*
 * Keeps the agent's contact list in sync with the server in a local database, working
 * incrementally. Each request sends the version time stored for this user and saves the server's
 * nowTime as the new version. It then deletes contacts whose status is 3, saves the rest, and
 * reloads the filtered list into localContactsBeanLiveData. A new request is queued while the
 * server reports continueProcess == 1. Separate entry points search the local data, apply the
 * filter used for reloads, and delete a contact on the server.
 */
package com.example.yunjj.app_business.domain.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ContactsBean;
import cn.calmeto.http.model.ContactsPageBean;
import cn.calmeto.http.param.ContactsListParam;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.business.data.bean.ContactsVersion;
import com.example.yunjj.business.data.bean.LocalContactsBean;
import com.example.yunjj.business.data.repository.ContactsLocalDataSource;
import com.example.yunjj.business.data.request.BaseRequest;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MyContactsRequest extends BaseRequest {

    private static final String TAG = "MyContactsRequest";

    /**
     * This is the page size sent to the contacts API for each request in the sync loop.
     */
    private static final int PAGE_NUMBER_FOR_REQ_LIST_FROM_API = 2000;

    // livedata
    private final MutableLiveData<List<LocalContactsBean>> localContactsBeanLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<LocalContactsBean>> localSearchContactsBeanLiveData = new MutableLiveData<>();
    @Deprecated
    private final MutableLiveData<HttpResult<Boolean>> deleteContactsLiveData = new MutableLiveData<>();


    /**
     * The user id is read once at construction and used for every query, version record and
     * converted bean. A different user needs a new instance.
     */
    private final String myUid;

    // local datasource
    private final ContactsLocalDataSource contactsLocalDataSource;

    /**
     * This filter state is shared. setLocalFilterCondition writes it and getLocalContacts reads
     * it, so set it before reloading.
     */
    private final LocalFilterCondition localFilterCondition = new LocalFilterCondition();

    public MyContactsRequest(ContactsLocalDataSource localDataSource) {

        myUid = AppUserUtil.getInstance().getUserId();
        this.contactsLocalDataSource = localDataSource;
    }

    public LiveData<List<LocalContactsBean>> getLocalContactsLiveData() {
        return localContactsBeanLiveData;
    }

    public LiveData<List<LocalContactsBean>> getLocalSearchContactsLiveData() {
        return localSearchContactsBeanLiveData;
    }

    public LiveData<HttpResult<Boolean>> getDeleteContactsLiveData() {
        return deleteContactsLiveData;
    }

    /**
     * 请求 我的通讯录接口列表（loop方式）
     */
    public void requestMyContactsList() {
        // The loop runs through recursion. Each round submits a new executeHttp task, which reads
        // the stored version time again. So a round depends on the previous round having saved the
        // new nowTime.
        HttpService.executeHttp(() -> {

            ContactsListParam contactsListParam = new ContactsListParam();
            contactsListParam.agentId = myUid;
            contactsListParam.processTime = getProcessTime();
            contactsListParam.number = PAGE_NUMBER_FOR_REQ_LIST_FROM_API;

            Call<HttpResult<ContactsPageBean>> call = HttpService.getRetrofitService().getContactsList(contactsListParam);
            HttpResult<ContactsPageBean> pageBeanHttpResult = HttpUtil.excuteHttp(call);

            if (pageBeanHttpResult.isSuccess()) {
                ContactsPageBean contactsPageBean = pageBeanHttpResult.getData();
                if (contactsPageBean != null) {
                    // The version is written only when the server time differs from what was sent.
                    // For example, a first sync sends 0, the server returns some time T, T is
                    // stored, and the next round sends T.
                    if (contactsListParam.processTime != contactsPageBean.nowTime) {
                        updateProcessTime(myUid, contactsPageBean.nowTime);
                    }

                    List<ContactsBean> contactsBeans = contactsPageBean.agentCustomerList;
                    // An empty or missing page skips the database writes and the list reload. The
                    // continuation check still runs.
                    if (contactsBeans != null && contactsBeans.isEmpty() == false) {
                        updateDb(contactsBeans);
                    }
                    // Only the value 1 continues. A failed response or null data ends the loop
                    // with no retry and no LiveData update.
                    if (contactsPageBean.continueProcess == 1) {
                        requestMyContactsList();
                    }
                }
            }
        });
    }

    private void updateProcessTime(String myUid, long time) {
        ContactsVersion contactsVersion = new ContactsVersion();
        contactsVersion.myUid = myUid;
        contactsVersion.versionTime = time;

        contactsLocalDataSource.updateContectsVersion(contactsVersion);
    }

    private long getProcessTime() {
        ContactsVersion contactsVersion = contactsLocalDataSource.getContactsVersion(myUid);
        return contactsVersion != null ? contactsVersion.versionTime : 0;
    }


    /**
     * 和数据库交互,更新数据库
     */
    private void updateDb(List<ContactsBean> contactsBeans) {

        // The page is split into delete and save batches, so each batch is a single data-source
        // call instead of one call per contact.
        List<LocalContactsBean> needDeleteContacts = new ArrayList<>();
        List<LocalContactsBean> needSaveContacts = new ArrayList<>();
        for (int i = 0, size = contactsBeans.size(); i < size; i++) {
            ContactsBean contactsBean = contactsBeans.get(i);
            LocalContactsBean localContactsBean = LocalContactsBean.toLocalContactsBean(myUid, contactsBean);
            // Status 3 marks a contact removed on the server. Every other status is treated as an
            // insert or update.
            if (contactsBean.status == 3) {
                // delete
                needDeleteContacts.add(localContactsBean);
            } else {
                // save or update
                needSaveContacts.add(localContactsBean);
            }
        }

        if (!needDeleteContacts.isEmpty()) {
            contactsLocalDataSource.deleteContacts(needDeleteContacts);
        }

        if (!needSaveContacts.isEmpty()) {
            contactsLocalDataSource.saveContacts(needSaveContacts);
        }

        // 获取全部的通讯录
        getLocalContacts();
    }


    /**
     * Queries all of this user's contacts using the current filter fields. A successful result is
     * posted as the list, and a failure posts null, so observers have to handle a null list.
     */
    public void getLocalContacts() {
        contactsLocalDataSource.getAllContacts(
                myUid,
                localFilterCondition.isPlatformCustomer,
                localFilterCondition.customerLevel,
                localFilterCondition.customerStatus,
                localFilterCondition.needType,
                localFilterCondition.requireType,
                localFilterCondition.dkCount,
                localContactsDataResult -> {
                    if (localContactsDataResult.getResponseStatus().isSuccess()) {
                        localContactsBeanLiveData.postValue(localContactsDataResult.getResult());
                        LogUtil.i(TAG, "getLocalContacts获取通讯录数据库成功：" + localContactsDataResult.getResult().size());
                    } else {
                        localContactsBeanLiveData.postValue(null);
                        LogUtil.i(TAG, "getLocalContacts获取通讯录数据库失败");
                    }
                });
    }

    /**
     * Only deletes on the server. The local database is not touched here. The bean is passed to
     * sendResult together with the call.
     */
    public void deleteContactsRemote(LocalContactsBean localContactsBean) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(deleteContactsLiveData);
            Call<HttpResult<Boolean>> response = HttpService.getRetrofitService().deleteContacts(new IdParam(localContactsBean.customerId));
            HttpUtil.sendResult(deleteContactsLiveData, response, localContactsBean);
        });
    }

    /**
     * 删除数据库数据
     */
    @Deprecated
    public void deleteContactsLocal(LocalContactsBean bean) {
        contactsLocalDataSource.deleteContacts(bean,
                result -> LogUtil.i(TAG, "数据库中删除通讯录id ：" + bean.customerId + "成功"));
    }

    /**
     * A failed search only logs the key and posts nothing, so the search LiveData keeps its
     * previous results.
     */
    public void searchLocalContacts(String key) {
        contactsLocalDataSource.queryContactsByKey(myUid, key, result -> {
            if (result.getResponseStatus().isSuccess()) {
                localSearchContactsBeanLiveData.postValue(result.getResult());
                LogUtil.i(TAG, "searchLocalContacts：" + result.getResult().size());
            } else {
                // 搜索失败
                LogUtil.i(TAG, "searchLocalContacts --key:" + key);
            }
        });
    }

    /**
     * Each argument replaces its field, and null means that field is not filtered. The new filter
     * takes effect on the next getLocalContacts call.
     */
    public void setLocalFilterCondition(
            Boolean isPlatformCustomer, // 是否平台客户
            Integer customerLevel, // 意向度
            Integer customerStatus,
            ArrayList<Integer> needType, // 需求（购房，租房等）
            Integer requireType, // 需求类型（购房目的等）
            Integer dkCount
    ) {
        localFilterCondition.isPlatformCustomer = isPlatformCustomer;
        localFilterCondition.customerLevel = customerLevel;
        localFilterCondition.customerStatus = customerStatus;
        localFilterCondition.needType = needType;
        localFilterCondition.requireType = requireType;
        localFilterCondition.dkCount = dkCount;
    }

    /**
     * True when any filter field is non-null. An empty needType list still counts as a filter.
     */
    public boolean hasLocalFilterCondition() {
        return localFilterCondition.isPlatformCustomer != null ||
                localFilterCondition.customerLevel != null ||
                localFilterCondition.customerStatus != null ||
                localFilterCondition.needType != null ||
                localFilterCondition.requireType != null ||
                localFilterCondition.dkCount != null;
    }


    /**
     * A plain container for the nullable filter fields, used only inside this request.
     */
    private static class LocalFilterCondition {

        Boolean isPlatformCustomer;
        Integer customerLevel;
        Integer customerStatus;
        ArrayList<Integer> needType;
        Integer requireType;
        Integer dkCount;
    }
}
