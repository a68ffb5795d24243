/*
 * Holds the shared filter state and results for a data-center screen and its fragments. The
 * filters are the chosen department (an explicit choice overrides a default), the chosen project,
 * and one date range per fragment. Date ranges live in a map of LiveData keyed by fragment class
 * name and default to the current month. Each getXxxData method runs in HttpService.executeHttp
 * and builds its request from these filters when the task runs. It then posts the call's result
 * into that endpoint's own LiveData. Click, clear and pager-scroll events for the UI are also
 * exposed here as LiveData.
 */
package com.example.yunjj.app_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DataCenterCommissionModel;
import cn.calmeto.http.model.DataCenterDataModel;
import cn.calmeto.http.model.DataCenterHouseFollowModel;
import cn.calmeto.http.model.DataCenterOwnerBusinessModel;
import cn.calmeto.http.model.DataCenterOwnerCrmModel;
import cn.calmeto.http.model.DataCenterProjectModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ShopManageBean;
import cn.calmeto.http.model.bean.ChartVOBean;
import cn.calmeto.http.param.DataCenterParam;
import cn.calmeto.http.param.ShopManageParam;

import com.example.yunjj.app_business.ui.activity.DataCenterActivity;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DataCenterViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<PageModel<ShopManageBean>>> shopManageData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<DataCenterOwnerBusinessModel>> ownerBusinessData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<DataCenterOwnerCrmModel>> ownerCrmData = new MutableLiveData<>();

    /**
     * User-chosen department. When non-null it takes precedence over ownerDefaultDeptId in
     * getOwnerDeptId.
     */
    public final MutableLiveData<Integer> ownerDeptId = new MutableLiveData<>();

    public final MutableLiveData<Integer> ownerDefaultDeptId = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<List<DataCenterDataModel>>> businessData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<List<DataCenterDataModel>>> consultingData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<List<DataCenterDataModel>>> shareData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<List<DataCenterDataModel>>> houseData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<List<DataCenterProjectModel>>> projectData = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<DataCenterCommissionModel>> commissionData = new MutableLiveData<>();

    // 跟进数据
    public final MutableLiveData<HttpResult<DataCenterHouseFollowModel>> houseFollowData = new MutableLiveData<>();
    // 跟进图表数据
    public final MutableLiveData<HttpResult<ChartVOBean>> houseFollowChartData = new MutableLiveData<>();

    /**
     * 监听项目选择的变化
     * value == null： 表示项目未被选中
     * value == -1；  表示选择项目类型为“全部”
     * value > 0；    表示选择某个项目
     */
    public final MutableLiveData<Integer> projectIdChanged = new MutableLiveData<>();

    /**
     * 监听时间选择的变化
     */
    private final Map<String, MutableLiveData<FilterDate>> filterDateChangedMap = new HashMap<>();

    /**
     * 点击日期选择事件
     */
    public final MutableLiveData<Integer> filterDateClickEvent = new MutableLiveData<>();

    /**
     * 日期选择重置事件
     */
    public final MutableLiveData<Integer> filterDateClearEvent = new MutableLiveData<>();


    public final MutableLiveData<Boolean> viewPageCanScroll = new MutableLiveData<>();

    /**
     * Page size is fixed at 15. A loading state is posted before the call so observers can show
     * progress.
     */
    public void getShopManageList(int page) {

        HttpService.executeHttp(() -> {

            ShopManageParam param = new ShopManageParam();
            param.setPageNumber(page);
            param.setPageSize(15);

            HttpUtil.sendLoad(shopManageData);
            Call<HttpResult<PageModel<ShopManageBean>>> call = HttpService.getBrokerRetrofitService()
                    .getShopManage(param);
            HttpUtil.sendResult(shopManageData, call);

        });

    }

    /**
     * The department goes into the request only when the resolved id is non-null and at least 0.
     * The date range comes from the managementForOwner fragment's filter. No loading state is
     * posted first, so observers receive only the result.
     */
    public void getOwnerBusinessData() {
        HttpService.executeHttp(() -> {

            DataCenterParam param = new DataCenterParam();
            Integer deptId = getOwnerDeptId();
            if (deptId != null && deptId >= 0) {
                param.deptIds = Collections.singletonList(deptId);
            }
            // A project id of -1 ("all") or null adds no objectIds, so the request covers every
            // project.
            Integer pid = projectIdChanged.getValue();
            if (pid != null && pid >= 0) {
                param.objectIds = Collections.singletonList(pid);
            }
            // getFilterDate falls back to the current-month default, so a fragment with no chosen
            // range still sends this month.
            FilterDate filterDate = getFilterDate(DataCenterActivity.FragmentAttr.managementForOwner);
            if (filterDate != null) {
                param.startTimestamp = filterDate.startTimestamp;
                param.endTimestamp = filterDate.endTimestamp;
            }

            Call<HttpResult<DataCenterOwnerBusinessModel>> call = HttpService.getBrokerRetrofitService()
                    .dataCenterGetOwnerBusinessData(param);

            HttpUtil.sendResult(ownerBusinessData, call);

        });
    }

    /**
     * Same filters as getOwnerBusinessData, except the date range is taken from the customer
     * fragment's filter.
     */
    public void getOwnerCrmData() {
        HttpService.executeHttp(() -> {

            DataCenterParam param = new DataCenterParam();
            Integer deptId = getOwnerDeptId();
            if (deptId != null && deptId >= 0) {
                param.deptIds = Collections.singletonList(deptId);
            }
            Integer pid = projectIdChanged.getValue();
            if (pid != null && pid >= 0) {
                param.objectIds = Collections.singletonList(pid);
            }
            FilterDate filterDate = getFilterDate(DataCenterActivity.FragmentAttr.customer);
            if (filterDate != null) {
                param.startTimestamp = filterDate.startTimestamp;
                param.endTimestamp = filterDate.endTimestamp;
            }

            Call<HttpResult<DataCenterOwnerCrmModel>> call = HttpService.getBrokerRetrofitService()
                    .dataCenterGetOwnerCrmData(param);

            HttpUtil.sendResult(ownerCrmData, call);

        });
    }

    /**
     * Same department and project rules, with the date range from the management fragment's
     * filter.
     */
    public void getBusinessData() {
        HttpService.executeHttp(() -> {

            DataCenterParam param = new DataCenterParam();
            Integer deptId = getOwnerDeptId();
            if (deptId != null && deptId >= 0) {
                param.deptIds = Collections.singletonList(deptId);
            }
            Integer pid = projectIdChanged.getValue();
            if (pid != null && pid >= 0) {
                param.objectIds = Collections.singletonList(pid);
            }
            FilterDate filterDate = getFilterDate(DataCenterActivity.FragmentAttr.management);
            if (filterDate != null) {
                param.startTimestamp = filterDate.startTimestamp;
                param.endTimestamp = filterDate.endTimestamp;
            }

            Call<HttpResult<List<DataCenterDataModel>>> call = HttpService.getBrokerRetrofitService()
                    .dataCenterGetBusinessData(param);

            HttpUtil.sendResult(businessData, call);

        });
    }


    /**
     * Same department and project rules, with the date range from the consulting fragment's
     * filter.
     */
    public void getConsultingData() {
        HttpService.executeHttp(() -> {

            DataCenterParam param = new DataCenterParam();
            Integer deptId = getOwnerDeptId();
            if (deptId != null && deptId >= 0) {
                param.deptIds = Collections.singletonList(deptId);
            }
            Integer pid = projectIdChanged.getValue();
            if (pid != null && pid >= 0) {
                param.objectIds = Collections.singletonList(pid);
            }
            FilterDate filterDate = getFilterDate(DataCenterActivity.FragmentAttr.consulting);
            if (filterDate != null) {
                param.startTimestamp = filterDate.startTimestamp;
                param.endTimestamp = filterDate.endTimestamp;
            }

            Call<HttpResult<List<DataCenterDataModel>>> call = HttpService.getBrokerRetrofitService()
                    .dataCenterGetConsultingData(param);

            HttpUtil.sendResult(consultingData, call);

        });
    }

    /**
     * Same department and project rules, with the date range from the share fragment's filter.
     */
    public void getShareData() {
        HttpService.executeHttp(() -> {

            DataCenterParam param = new DataCenterParam();
            Integer deptId = getOwnerDeptId();
            if (deptId != null && deptId >= 0) {
                param.deptIds = Collections.singletonList(deptId);
            }
            Integer pid = projectIdChanged.getValue();
            if (pid != null && pid >= 0) {
                param.objectIds = Collections.singletonList(pid);
            }
            FilterDate filterDate = getFilterDate(DataCenterActivity.FragmentAttr.share);
            if (filterDate != null) {
                param.startTimestamp = filterDate.startTimestamp;
                param.endTimestamp = filterDate.endTimestamp;
            }

            Call<HttpResult<List<DataCenterDataModel>>> call = HttpService.getBrokerRetrofitService()
                    .dataCenterGetShareData(param);

            HttpUtil.sendResult(shareData, call);

        });
    }

    /**
     * Same department and project rules, with the date range from the housing fragment's filter.
     */
    public void getHouseData() {
        HttpService.executeHttp(() -> {

            DataCenterParam param = new DataCenterParam();
            Integer deptId = getOwnerDeptId();
            if (deptId != null && deptId >= 0) {
                param.deptIds = Collections.singletonList(deptId);
            }
            Integer pid = projectIdChanged.getValue();
            if (pid != null && pid >= 0) {
                param.objectIds = Collections.singletonList(pid);
            }
            FilterDate filterDate = getFilterDate(DataCenterActivity.FragmentAttr.housing);
            if (filterDate != null) {
                param.startTimestamp = filterDate.startTimestamp;
                param.endTimestamp = filterDate.endTimestamp;
            }

            Call<HttpResult<List<DataCenterDataModel>>> call = HttpService.getBrokerRetrofitService()
                    .dataCenterGetHouseData(param);

            HttpUtil.sendResult(houseData, call);

        });
    }

    /**
     * Sends no project filter, because this request lists the projects themselves. It reuses the
     * housing fragment's date range.
     */
    public void getProjectData() {
        HttpService.executeHttp(() -> {
            DataCenterParam param = new DataCenterParam();
            Integer deptId = getOwnerDeptId();
            if (deptId != null && deptId >= 0) {
                param.deptIds = Collections.singletonList(deptId);
            }
            FilterDate filterDate = getFilterDate(DataCenterActivity.FragmentAttr.housing);
            if (filterDate != null) {
                param.startTimestamp = filterDate.startTimestamp;
                param.endTimestamp = filterDate.endTimestamp;
            }

            HttpUtil.sendLoad(projectData);

            Call<HttpResult<List<DataCenterProjectModel>>> call = HttpService.getBrokerRetrofitService()
                    .dataCenterGetProjectList(param);

            HttpUtil.sendResult(projectData, call);

        });
    }


    /**
     * Keys by the fragment's class name. The String overload with that same name therefore returns
     * the same LiveData.
     */
    public MutableLiveData<FilterDate> getFilterDateChangeLiveData(DataCenterActivity.FragmentAttr attr) {
        return getFilterDateChangeLiveData(attr.getFragmentClass().getName());
    }

    /**
     * The request body is built on the calling thread, before the background task starts. If no
     * department resolves (null or negative), the method returns without posting a loading state
     * or making a request. No project or date filter is sent.
     */
    public void getCommissionData() {
        DataCenterParam param = new DataCenterParam();
        Integer deptId = getOwnerDeptId();
        if (deptId == null || deptId < 0) {
            return;
        }
        param.deptIds = Collections.singletonList(deptId);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(commissionData);

            Call<HttpResult<DataCenterCommissionModel>> call = HttpService.getBrokerRetrofitService()
                    .dataCenterGetCommissionData(param);

            HttpUtil.sendResult(commissionData, call);

        });
    }

    /**
     * An explicit choice wins over the default. For example, ownerDeptId null with default 5 gives
     * 5, and ownerDeptId 8 with default 5 gives 8. Returns null only when both are unset.
     */
    private Integer getOwnerDeptId() {
        Integer defDeptId = ownerDefaultDeptId.getValue();
        if (ownerDeptId.getValue() != null) {
            return ownerDeptId.getValue();
        }
        return defDeptId;
    }

    public FilterDate getFilterDate(DataCenterActivity.FragmentAttr attr) {
        // A holder created just now has its default posted asynchronously, so getValue can still
        // be null. The fallback supplies the current month in that case.
        FilterDate filterDate = getFilterDateChangeLiveData(attr).getValue();
        return filterDate == null ? FilterDate.getDefFilterDate() : filterDate;
    }

    /**
     * Creates the holder lazily on first request for a tag. Later calls with the same tag get that
     * same instance, so fragments and requests share one date selection.
     */
    public MutableLiveData<FilterDate> getFilterDateChangeLiveData(String tag) {
        if (!filterDateChangedMap.containsKey(tag)) {
            MutableLiveData<FilterDate> data = new MutableLiveData<>();
            // postValue delivers the default on the main thread later rather than setting it
            // immediately. Readers go through getFilterDate to cover that gap.
            data.postValue(FilterDate.getDefFilterDate());
            filterDateChangedMap.put(tag, data);
        }
        return filterDateChangedMap.get(tag);
    }

    /**
     * The chart type is both sent in the request as chartType and handed to sendResult along with
     * the result.
     */
    public void getHouseFollow(int type) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(houseFollowData);

            Call<HttpResult<DataCenterHouseFollowModel>> call = HttpService.getBrokerRetrofitService()
                    .dataCenterGetHouseFollowData(getHouseFollowParam(type));

            HttpUtil.sendResult(houseFollowData, call, type);

        });
    }

    public void getHouseFollowChartData(int type) {

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(houseFollowChartData);

            Call<HttpResult<ChartVOBean>> call = HttpService.getBrokerRetrofitService()
                    .dataCenterGetHouseFollowChartData(getHouseFollowParam(type));

            HttpUtil.sendResult(houseFollowChartData, call, type);

        });
    }

    /**
     * Uses a plain map instead of DataCenterParam. It carries the department (only when
     * non-negative), the houseFollowUpForOwner fragment's date range and the chart type. No
     * project filter is added.
     */
    private Map getHouseFollowParam(int type) {
        Map param = new HashMap<>();
        Integer deptId = getOwnerDeptId();
        if (deptId != null && deptId >= 0) {
            param.put("deptIds", Collections.singletonList(deptId));
        }

        FilterDate filterDate = getFilterDate(DataCenterActivity.FragmentAttr.houseFollowUpForOwner);
        if (filterDate != null) {
            param.put("startTimestamp", filterDate.startTimestamp);
            param.put("endTimestamp", filterDate.endTimestamp);
        }
        param.put("chartType", type);

        return param;
    }

    /**
     * Immutable date range with a display label. isDefaultDate marks instances built by
     * getDefFilterDate.
     */
    public static final class FilterDate {
        // 0:00:00 为开始时间
        public final long startTimestamp;
        // 23:59:59 为结束时间
        public final long endTimestamp;
        public final String readableString;

        public final boolean isDefaultDate;

        public FilterDate(long startTimestamp, long endTimestamp, String readableString, boolean isDefaultDate) {
            this.startTimestamp = startTimestamp;
            this.endTimestamp = endTimestamp;
            this.readableString = readableString;
            this.isDefaultDate = isDefaultDate;
        }

        public static final String DEF_TIME_STR = "本月";

        // 默认时间段为本月
        public static FilterDate getDefFilterDate(){
            // Start is midnight on day 1 of the current month in the default time zone.
            // Milliseconds are not cleared, so both bounds keep the current millisecond.
            Calendar startTime = Calendar.getInstance();
            startTime.set(Calendar.HOUR_OF_DAY, 0);
            startTime.set(Calendar.MINUTE, 0);
            startTime.set(Calendar.SECOND, 0);
            startTime.set(Calendar.DATE, 1);

            Calendar endTime = Calendar.getInstance();
            endTime.setTime(startTime.getTime());
            // Adding a month to day 1 lands on day 1 of the next month, and subtracting one second
            // gives 23:59:59 on this month's last day. For example, a 30-day month ends at day 30,
            // 23:59:59.
            endTime.add(Calendar.MONTH, 1);
            endTime.add(Calendar.SECOND, -1);

            return new FilterDate(startTime.getTimeInMillis(), endTime.getTimeInMillis(), DEF_TIME_STR, true);
        }

        /**
         * Only the two timestamps are compared. A chosen range that matches the current month
         * equals the default, even though the label and isDefaultDate differ.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            FilterDate that = (FilterDate) o;

            if (startTimestamp != that.startTimestamp) return false;
            return endTimestamp == that.endTimestamp;
        }

        @Override
        public int hashCode() {
            // Folds each 64-bit timestamp to 32 bits by XOR-ing its halves and combines them with
            // the factor 31. Fields equal under equals therefore produce equal hashes.
            int result = (int) (startTimestamp ^ (startTimestamp >>> 32));
            result = 31 * result + (int) (endTimestamp ^ (endTimestamp >>> 32));
            return result;
        }
    }

}
