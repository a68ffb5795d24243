/*
 * Runs a form that reports one or more customers for one or more projects, under a platform
 * company, with a planned visit time and a remark. The RecyclerView list holds a project row, a
 * company row and customer rows, and a separately inflated footer adds the add-customer button,
 * visit time, remark and tip. All selection state lives in the activity-scoped ReportViewModel and
 * flows through chained LiveData observers. Choosing projects clears the companies and requests
 * new ones; the company result fills companyModelList, looks up a locally saved choice and
 * auto-selects a lone company; the chosen company is pushed to the adapter and saved. Pickers
 * return through onActivityResult into the customer row at viewModel.position, and toReport
 * validates everything before building the batch parameter.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PlatformCompanyModel;
import cn.calmeto.http.model.ReportHousesListModel;
import cn.calmeto.http.param.AgentBatchReportAddParam;
import cn.calmeto.http.param.ReportHousesListParam;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.ReportAdapter;
import com.example.yunjj.app_business.data.MultilReport;
import com.example.yunjj.app_business.databinding.ActivityReportBinding;
import com.example.yunjj.app_business.databinding.ItemReportFooterBinding;
import com.example.yunjj.app_business.dialog.SelectContactBottomDialog;
import com.example.yunjj.app_business.ui.activity.deal.ReportAndVisitActivity;
import com.example.yunjj.app_business.viewModel.ReportViewModel;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.adapter.data.ReportCustomerData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.event.ReportAgainEvent;
import com.example.yunjj.business.util.AndroidBug5497Workaround;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.widget.dialog.PlatformCompanyDialog;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 报备
 */
public class ReportActivity extends DefActivity implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener, OnTimeSelectListener {


    /**
     * 启动报备
     */
    public static void start(FragmentActivity activity) {
        // Nothing is launched unless CheckRealNameDialog.check returns true.
        if (CheckRealNameDialog.check(activity)) {
            Intent intent = new Intent(activity, ReportActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 启动报备,新增客户
     */
    public static void start(FragmentActivity activity, ReportCustomerData reportCustomerData) {
        if (CheckRealNameDialog.check(activity)) {
            Intent intent = new Intent(activity, ReportActivity.class);
            // initView reads this extra: it hides the add-customer button, and a nonzero report id
            // switches the screen into re-report mode with the project locked.
            intent.putExtra(REPORT_CUSTOMER_DATA, reportCustomerData);
            activity.startActivity(intent);
        }
    }

    /**
     * 启动报备,单个楼盘
     */
    public static void start(FragmentActivity activity, HousesData housesData) {
        if (CheckRealNameDialog.check(activity)) {
            Intent intent = new Intent(activity, ReportActivity.class);
            // initView turns this house into the single preselected project and takes its city id
            // and name.
            intent.putExtra(HOUSES_DATA, housesData);
            activity.startActivity(intent);
        }
    }

    /**
     * 报备新增客户，此时客户已存在不可编辑
     */
    public static final String REPORT_CUSTOMER_DATA = "reportCustomerData";

    public static final String HOUSES_DATA = "housesData";

    /**
     * Request code for the project picker; onActivityResult reads city_id, city_name and
     * selectHousesList from its result.
     */
    private final static int SELECT_REPORT_HOUSES_CODE = 100;

    /**
     * Request code for the system phone-contact picker, whose result is read through a
     * ContentResolver cursor.
     */
    private final static int SELECT_CONTACT_CODE = 10000;

    /**
     * The app customer picker and the message-group picker both return customerName, userId and
     * phone extras, handled the same way.
     */
    private final static int SELECT_APP_CONTACT_CODE = 10001;
    private final static int SELECT_MESSAGE_CONTACT_CODE = 10002;

    private ActivityReportBinding viewBinding;
    /**
     * The footer is not part of the activity layout; it is added to the adapter as its footer
     * view, so its views scroll with the list.
     */
    private ItemReportFooterBinding footerBinding;
    private ReportAdapter reportAdapter;
    /**
     * Shared by the observers, click handlers and onActivityResult; it holds the city, selected
     * projects, company list, selected company, the company-loading lock and the clicked row
     * position.
     */
    private ReportViewModel viewModel;

    @Override
    public ViewBinding createViewBinding() {
        // The assignment inside the return keeps the binding in the field for initView and the
        // handlers.
        return viewBinding = ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Obtained first because every later step reads or writes the view model.
        viewModel = getActivityScopeViewModel(ReportViewModel.class);
        footerBinding = ItemReportFooterBinding.inflate(getLayoutInflater());
        //适配虚拟键盘问题哦
        AndroidBug5497Workaround.assistActivity(this);
        viewModel.cityId = AppUserUtil.getInstance().getCityCode();
        viewModel.cityName = AppUserUtil.getInstance().getCity();
        // A missing user city (id -1 or empty name) replaces both values with a fixed fallback
        // pair, so the project picker always gets a city id and name.
        if (viewModel.cityId == -1 || TextUtils.isEmpty(viewModel.cityName)) {
            viewModel.cityId = 306;
            viewModel.cityName = "中山市";
        }

        // The title back arrow goes through the same unsaved-input check as the system back key.
        viewBinding.topTitle.setClickBackListener(() -> {
            checkInputWithFinish();
            return true;
        });
        viewBinding.topTitle.getTopTitleRightText().setTextColor(getResources().getColor(R.color.color_333333));
        viewBinding.topTitle.setRightTextOnClick(v -> {
            // Repeated quick taps are dropped by the debounce check.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            ReportAndVisitActivity.start(this);
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        reportAdapter = new ReportAdapter(this);
        viewBinding.recyclerView.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(this);
        // Only the ids listed here reach onItemChildClick; a new clickable view in a row layout
        // must be added to this list.
        reportAdapter.addChildClickViewIds(R.id.tv_delete, R.id.v_select_contacts, R.id.tv_man, R.id.tv_female,
                R.id.tv_from_local, R.id.tv_from_nonlocal, R.id.tv_from_hk, R.id.tv_phone_type, R.id.tv_phone_label);
        reportAdapter.setOnItemChildClickListener(this);
        // Clearing footers first keeps exactly one footer even if this runs again.
        reportAdapter.removeAllFooterView();
        reportAdapter.addFooterView(footerBinding.getRoot());

        // Either extra may be absent, giving null; the three start overloads set at most one of
        // them.
        ReportCustomerData reportCustomerData = (ReportCustomerData) getIntent().getSerializableExtra(REPORT_CUSTOMER_DATA);
        HousesData housesData = (HousesData) getIntent().getSerializableExtra(HOUSES_DATA);
        viewModel.reportCustomerData = reportCustomerData;
        // The add-customer row follows addCustomer, set right below from whether a customer was
        // passed in.
        viewModel.addCustomer.observe(this, (addVisit) -> footerBinding.llAddCustomer.setVisibility(addVisit ? View.VISIBLE : View.GONE));

        if (viewModel.reportCustomerData != null) {
            viewModel.addCustomer.setValue(false);//传入了客户数据时不能再添加客户
        } else {
            viewModel.addCustomer.setValue(true);
        }

        initFooter();
        // initData builds the starting rows from the passed customer, or a new blank one.
        List<MultilReport> multilReports = initData(reportCustomerData);
        reportAdapter.setList(multilReports);

        // 观察本地选择的平台信息
        viewModel.localSelectPlatform.observe(this, localSelectPlatform -> {
            // Matches the saved choice by platformId against the loaded companies; when none
            // matches, the current selection is left unchanged.
            if (localSelectPlatform != null) {
                for (PlatformCompanyModel companyModel : viewModel.companyModelList) {
                    if (companyModel.getPlatformId() == localSelectPlatform.platformId) {
                        viewModel.selectPlatformCompany.setValue(companyModel);
                        break;
                    }
                }
            } else {
                // 默认选中
                if (viewModel.companyModelList.size() == 1) {
                    // With no saved choice, a single company is selected automatically.
                    viewModel.selectPlatformCompany.setValue(viewModel.companyModelList.get(0));
                }
            }
        });

        // 观察获取到的平台公司信息
        viewModel.platformCompanyData.observe(this, result -> {
            // 给平台公司返回上锁
            viewModel.seizeAtomic.set(result.getStatus() == Status.LOADING);
            // The lock is true only while the status is LOADING, so onItemClick refuses the
            // company row during a fetch; on failure or null data the list is left as the project
            // change cleared it, and tapping the company row then gives a toast.
            if (!result.isSuccess() || result.getData() == null) {
                return;
            }
            // Clearing before addAll keeps repeated emissions from stacking duplicate companies.
            viewModel.companyModelList.clear();
            List<PlatformCompanyModel> data = result.getData();


            // An empty result leaves companyModelList empty, which onItemClick reports as not
            // signed.
            if (!data.isEmpty()) {
                viewModel.companyModelList.addAll(data);
                // 请求判断本地是否保存了不同楼盘的平台公司
                viewModel.getLocalSelectPlatform(AppUserUtil.getInstance().getUserId());
                // 如果只有一个平台公司，默认选中
                if (data.size() == 1) {
                    // postValue queues delivery to the main thread instead of dispatching at once
                    // as setValue does.
                    viewModel.selectPlatformCompany.postValue(data.get(0));
                }
            }
        });
        // 观察选择的平台公司信息
        viewModel.selectPlatformCompany.observe(this, companyModel -> {
            // Every value, including the empty placeholder set when projects change, is passed to
            // the adapter and to saveLocalSelected.
            reportAdapter.updataPlatformCompany(companyModel);
            viewModel.saveLocalSelected(companyModel);
        });

        // 观察选择的楼盘信息
        viewModel.selectProjectList.observe(this, selectData -> {
            reportAdapter.updateProjectList(selectData);

            // 1. 清空平台公司数据
            // 2. 根据当前的选中的楼盘信息获取平台公司
            viewModel.companyModelList.clear();
            // Replaces the previous company with an empty model so the row shows no company;
            // toReport rejects a company whose platform id is 0.
            viewModel.selectPlatformCompany.setValue(new PlatformCompanyModel());
            List<Integer> projectIdList = new ArrayList<>();
            // A null selection yields an empty id list, and companies are still requested with it.
            for (int i = 0; selectData != null && i < selectData.size(); i++) {
                projectIdList.add(selectData.get(i).getProjectId());
            }
            viewModel.getPlatformCompany(projectIdList);
        });

        //楼盘的详请
        viewModel.getReportHousesListData.observe(this, data -> {

            handleDefaultLoad(data);

            // While the request is loading, nothing else is done.
            if (data.isLoad()) {
                return;
            }
            // In re-report mode a missing or empty project result means the project cannot be
            // reported, so the screen closes after the toast.
            if (!data.isSuccess() || data.getData() == null || data.getData().isEmpty()) {
                toast("该楼盘非平台合作分销，暂无法报备");
                finish();
                return;
            }

            // Setting the projects fires the selectProjectList observer, which loads the platform
            // companies.
            viewModel.selectProjectList.setValue(data.getData());
        });

        //再次报备
        viewModel.applyAgentReportDataAgain.observe(this, data -> {
            // A re-report and a first report end the same way on success.
            handleDefaultLoad(data);

            if (data.isSuccess()) {
                toReportSuccess();
            }
        });

        //报备
        viewModel.applyAgentReportData.observe(this, data -> {
            handleDefaultLoad(data);

            if (data.isSuccess()) {
                toReportSuccess();
            }
        });

        //处理传递过来的楼盘数据
        if (housesData != null) {
            // Only address, name, spec value, id and area name are copied; other fields of the
            // model keep their defaults.
            ReportHousesListModel listModel = new ReportHousesListModel();
            listModel.setAddress(housesData.getAddress());
            listModel.setProjectName(housesData.getProjectName());
            listModel.setSpecValue(housesData.getSpecValue());
            listModel.setProjectId(housesData.getProjectId());
            listModel.setAreaName(housesData.getAreaName());

            ArrayList<ReportHousesListModel> selectList = new ArrayList<>(1);
            selectList.add(listModel);
            // This fires the selectProjectList observer, which starts the company request for this
            // one project.
            viewModel.selectProjectList.setValue(selectList);
            // The house's city replaces the user city, so the project picker opens on the house's
            // city.
            viewModel.cityId = housesData.getCityId();
            viewModel.cityName = housesData.getCityName();
        }

        //重新报备的客户,需要获取楼盘数据
        if (viewModel.reportCustomerData != null && viewModel.reportCustomerData.getReportId() != 0) {
            viewModel.selectedProject = false;//控制楼盘只能在报备的时候选,重新报备不能选楼盘
            //先加载楼盘
            footerBinding.etRemark.setText(reportCustomerData.getRemark());
            // The submit button's label changes for re-report mode; the remark comes from the
            // earlier report.
            viewBinding.tvReport.setText("重新报备");

            ReportHousesListParam param = new ReportHousesListParam();
            param.setProjectId(reportCustomerData.getProjectId());
            param.setCityId(-1);
            // The result arrives in the getReportHousesListData observer, which either closes the
            // screen or sets the single project.
            viewModel.getReportHousesList(param);
        }
    }

    /**
     * 输入检查,看是否有信息填写了,没有直接退
     */
    private void checkInputWithFinish() {
        // The form counts as filled when a project is selected, a customer has a name or either
        // phone part, or a visit time is set; the remark, gender and source are not checked. For
        // example, one customer with only a name entered shows the confirm dialog instead of
        // closing.
        List<Integer> projectIds = viewModel.getProjectIds();
        List<ReportCustomerData> reportCustomerList = reportAdapter.getReportCustomerList();
        boolean isEmptyData = true;
        if (!projectIds.isEmpty()) {
            isEmptyData = false;
        }
        for (ReportCustomerData data : reportCustomerList) {
            if (!TextUtils.isEmpty(data.getCustomerName())) {
                isEmptyData = false;
            }
            if (!TextUtils.isEmpty(data.getPhoneNumberFront()) || !TextUtils.isEmpty(data.getPhoneNumberBack())) {
                isEmptyData = false;
            }
            // Once any customer row has data, the remaining rows need not be checked.
            if (!isEmptyData) {
                break;
            }
        }
        if (!TextUtils.isEmpty(TextViewUtils.getTextString(footerBinding.tvVisitTime))) {
            isEmptyData = false;
        }
        if (isEmptyData) {
            finish();
        } else {
            CommonConfirmDialog dialog = new CommonConfirmDialog("退出后未提交信息将不再保存，确定取消吗？");
            dialog.setRightButtonClickListener(v -> {
                finish();
            });
            // The screen closes only when the dialog's right button is tapped; otherwise it stays
            // open.
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onBackPressed() {
        checkInputWithFinish();
    }

    /**
     * Called by both report observers: it opens the report list, posts ReportAgainEvent so other
     * screens reload, then closes this one.
     */
    public void toReportSuccess() {
        AppToastUtil.toast("报备成功");
        ReportAndVisitActivity.start(this);//跳到报备页面
        ReportAgainEvent.post();//去刷新报备列表

        finish();
    }

    /**
     * 初始化footer
     */
    private void initFooter() {
        // One onClick handles the add-customer button, the visit-time row and the submit button.
        footerBinding.llAddCustomer.setOnClickListener(this);
        footerBinding.rlVisitTime.setOnClickListener(this);
        viewBinding.tvReport.setOnClickListener(this);

        // Html.fromHtml renders the asterisk in red before the tip title.
        footerBinding.tvTipTitle.setText(Html.fromHtml("<font color='#F94441'>*</font>温馨提示"));
        //这句话必须要,不然看不了点击文本
        footerBinding.tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        String toastText = getResources().getString(R.string.report_customer_tip);
        // The clickable span covers the last four characters of the tip string; for a 30-character
        // tip it runs from index 26 to 30, and tapping it calls WebStart.toPrivate.
        int start = toastText.length() - 4;
        int end = toastText.length();
        SpannableStringBuilder ssb = new SpannableStringBuilder(toastText);
        ssb.setSpan(new TextClick(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        footerBinding.tvTip.setText(ssb);

        //编辑文本监听
        footerBinding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String inputText = editable.toString();
                int length;
                if (TextUtils.isEmpty(inputText)) {
                    length = 0;
                } else {
                    length = inputText.length();
                }
                // Shows the current length over 100; typing "abc" gives "3/100".
                footerBinding.tvCounter.setText(length + "/100");
            }
        });

    }

    //初始化数据
    private List<MultilReport> initData(ReportCustomerData reportCustomerData) {

        // Rows are ordered project, company, customer, whatever order the objects are built in;
        // the footer follows them.
        List<MultilReport> multilReports = new ArrayList<>();

        MultilReport multilReportCompany = new MultilReport(MultilReport.TYPE_LABEL_COMPANY);
        multilReportCompany.title = "平台公司";
        multilReportCompany.hint = "选择公司";

        MultilReport multilReportHouses = new MultilReport(MultilReport.TYPE_LABEL_PROJECT);
        multilReportHouses.title = "报备楼盘";
        multilReportHouses.hint = "可选择同一城市多个楼盘";

        MultilReport multilReportVisit = new MultilReport(MultilReport.TYPE_CUSTOMER);
        if (reportCustomerData == null) {//新增客户
            reportCustomerData = new ReportCustomerData();
        }

        // 默认来的客户都是1位
        reportCustomerData.setVisitNum(1);

        // The passed-in customer object itself becomes the row data, the same instance kept in
        // viewModel.reportCustomerData, so its visit number and phone type are overwritten here.
        multilReportVisit.reportCustomerData = reportCustomerData;
        multilReportVisit.reportCustomerData.setPhoneNumberType(2);//默认显示前3后4
        // The type is set before the stored customer phone goes through setPhoneNumberByType, so
        // the phone fields are filled under phone type 2.
        multilReportVisit.reportCustomerData.setPhoneNumberByType(multilReportVisit.reportCustomerData.getCustomerPhone());
        multilReports.add(multilReportHouses);
        multilReports.add(multilReportCompany);
        multilReports.add(multilReportVisit);
        return multilReports;
    }

    /**
     * A null result becomes an empty list, so the observer still clears the company and requests
     * companies with no project ids.
     */
    public void setSelectHouseList(List<ReportHousesListModel> selectDataList) {
        if (selectDataList != null) {
            viewModel.selectProjectList.setValue(selectDataList);
        } else {
            viewModel.selectProjectList.setValue(new ArrayList<>());
        }
    }

    /**
     * Drawn on the last four characters of the tip text; tapping opens WebStart.toPrivate.
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            //跳转隐私协议
            WebStart.toPrivate(ReportActivity.this);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overriding without calling super sets only the color, so the link text is not
            // underlined.
            ds.setColor(getResources().getColor(R.color.theme_color));//为了使部分文字可变色
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        if (requestCode == SELECT_REPORT_HOUSES_CODE) {
            // A result without city_id sets the city id to -1.
            viewModel.cityId = data.getIntExtra("city_id", -1);
            viewModel.cityName = data.getStringExtra("city_name");
            setSelectHouseList((List<ReportHousesListModel>) data.getSerializableExtra("selectHousesList"));
        } else if (requestCode == SELECT_CONTACT_CODE) {
            // With the phone_v2 pick type, the returned Uri points at one phone row with data1 and
            // display_name columns.
            Uri contactData = data.getData();
            // 查询 CommonDataKinds.Phone表的号码和姓名
            String[] cols = {"data1", "display_name"};
            Cursor cursor = getContentResolver().query(contactData, cols, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int nameColumnIndex = cursor.getColumnIndex("display_name");
                    int phoneColumnIndex = cursor.getColumnIndex("data1");
                    String name = cursor.getString(nameColumnIndex);
                    String number = cursor.getString(phoneColumnIndex);
                    if (!TextUtils.isEmpty(number)) {
                        // Every non-digit character is removed, so "(012) 345-67" becomes
                        // "01234567".
                        Pattern p = Pattern.compile("[^0-9]");
                        Matcher m = p.matcher(number.trim());
                        number = m.replaceAll("").trim();
                    }
                    // The row is the one saved in viewModel.position when the contact dialog was
                    // opened.
                    reportAdapter.setNameAndInputPhoneByPositin(name, number, viewModel.position);
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
        } else if (requestCode == SELECT_APP_CONTACT_CODE) { // 客户的选择项
            String name = data.getStringExtra("customerName");
            String customerId = data.getStringExtra("userId");
            String customerPhone = data.getStringExtra("phone");
            // This overload also stores the picked customer's user id along with the name and
            // phone.
            reportAdapter.setNameAndInputPhoneByPositin(customerId, name, customerPhone, viewModel.position);
        } else if (requestCode == SELECT_MESSAGE_CONTACT_CODE) {
            String name = data.getStringExtra("customerName");
            String customerId = data.getStringExtra("userId");
            String customerPhone = data.getStringExtra("phone");
            reportAdapter.setNameAndInputPhoneByPositin(customerId, name, customerPhone, viewModel.position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item means nothing is done for this click.
        MultilReport multilReport = reportAdapter.getItem(position);
        if (multilReport == null) {
            return;
        }

        if (view.getId() == R.id.tv_man) {
            if (multilReport.type == MultilReport.TYPE_CUSTOMER) {
                if (multilReport.reportCustomerData != null) {
                    // The gender and source buttons write fixed codes (gender 1 or 2, source 1, 2
                    // or 3) into the row data and redraw only that row.
                    multilReport.reportCustomerData.setGender(1);
                    reportAdapter.notifyItemChanged(position);
                }
            }
        } else if (view.getId() == R.id.tv_female) {
            if (multilReport.type == MultilReport.TYPE_CUSTOMER) {
                if (multilReport.reportCustomerData != null) {
                    multilReport.reportCustomerData.setGender(2);
                    reportAdapter.notifyItemChanged(position);
                }
            }
        } else if (view.getId() == R.id.tv_from_local) {
            if (multilReport.type == MultilReport.TYPE_CUSTOMER) {
                if (multilReport.reportCustomerData != null) {
                    multilReport.reportCustomerData.setSource(1);
                    reportAdapter.notifyItemChanged(position);
                }
            }
        } else if (view.getId() == R.id.tv_from_nonlocal) {
            if (multilReport.type == MultilReport.TYPE_CUSTOMER) {
                if (multilReport.reportCustomerData != null) {
                    multilReport.reportCustomerData.setSource(2);
                    reportAdapter.notifyItemChanged(position);
                }
            }
        } else if (view.getId() == R.id.tv_from_hk) {
            if (multilReport.type == MultilReport.TYPE_CUSTOMER) {
                if (multilReport.reportCustomerData != null) {
                    multilReport.reportCustomerData.setSource(3);
                    reportAdapter.notifyItemChanged(position);
                }
            }
        } else if (view.getId() == R.id.tv_delete) {
            if (multilReport.type == MultilReport.TYPE_CUSTOMER) {
                // After 500 ms the whole list is redrawn, so the removal animation runs first and
                // the remaining rows are then bound again at their new positions.
                reportAdapter.removeAt(position);
                viewBinding.recyclerView.postDelayed(() -> reportAdapter.notifyDataSetChanged(), 500);
            }
        } else if (view.getId() == R.id.v_select_contacts) {
            // The position is saved in the view model because the picked contact arrives later in
            // onActivityResult.
            viewModel.position = position;
            SelectContactBottomDialog selectContactBottomDialog = new SelectContactBottomDialog();
            selectContactBottomDialog.setListener((selectType) -> {
                if (selectType == 1) {//从手机中选择手机号码
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("vnd.android.cursor.dir/phone_v2");
                    startActivityForResult(intent, SELECT_CONTACT_CODE);
                } else if (selectType == 2) {//从客户获取
                    MyContactsActivity.startForSelectCustomer(this, SELECT_APP_CONTACT_CODE);
                } else if (selectType == 3) {//从组管理获取
                    SelectUserForMessageGroupActivity.startForResult(this, SELECT_MESSAGE_CONTACT_CODE);
                }
            });
            selectContactBottomDialog.show(getSupportFragmentManager());
        } else if (view.getId() == R.id.tv_phone_type || view.getId() == R.id.tv_phone_label) {
            if (multilReport.type == MultilReport.TYPE_CUSTOMER) {
                if (multilReport.reportCustomerData != null) {

                    // Option index i maps to phone type i + 1, so "前三后四" at index 1 is type 2, the
                    // default set in initData.
                    String[] dataList = new String[5];
                    dataList[0] = "全号";
                    dataList[1] = "前三后四";
                    dataList[2] = "前三后五";
                    dataList[3] = "前四后四";
                    dataList[4] = "前三后六";

                    new SelectBottomDialog(dataList)//
                            .showTop(false)//
                            .showBottom(true)//
                            .setOnSelectListener((index) -> {
                                if (index == 0) {
                                    // The entered phone parts are cleared only when the type
                                    // really changes; picking the current type keeps what was
                                    // typed. Switching from type 2 to index 0 sets type 1 and
                                    // nulls both parts.
                                    if (multilReport.reportCustomerData.getPhoneNumberType() != 1) {
                                        multilReport.reportCustomerData.setPhoneNumberType(1);
                                        multilReport.reportCustomerData.setPhoneNumberFront(null);
                                        multilReport.reportCustomerData.setPhoneNumberBack(null);
                                        reportAdapter.notifyItemChanged(position);
                                    }
                                } else if (index == 1) {
                                    if (multilReport.reportCustomerData.getPhoneNumberType() != 2) {
                                        multilReport.reportCustomerData.setPhoneNumberType(2);
                                        multilReport.reportCustomerData.setPhoneNumberFront(null);
                                        multilReport.reportCustomerData.setPhoneNumberBack(null);
                                        reportAdapter.notifyItemChanged(position);
                                    }
                                } else if (index == 2) {
                                    if (multilReport.reportCustomerData.getPhoneNumberType() != 3) {
                                        multilReport.reportCustomerData.setPhoneNumberType(3);
                                        multilReport.reportCustomerData.setPhoneNumberFront(null);
                                        multilReport.reportCustomerData.setPhoneNumberBack(null);
                                        reportAdapter.notifyItemChanged(position);
                                    }
                                } else if (index == 3) {
                                    if (multilReport.reportCustomerData.getPhoneNumberType() != 4) {
                                        multilReport.reportCustomerData.setPhoneNumberType(4);
                                        multilReport.reportCustomerData.setPhoneNumberFront(null);
                                        multilReport.reportCustomerData.setPhoneNumberBack(null);
                                        reportAdapter.notifyItemChanged(position);
                                    }
                                } else if (index == 4) {
                                    if (multilReport.reportCustomerData.getPhoneNumberType() != 5) {
                                        multilReport.reportCustomerData.setPhoneNumberType(5);
                                        multilReport.reportCustomerData.setPhoneNumberFront(null);
                                        multilReport.reportCustomerData.setPhoneNumberBack(null);
                                        reportAdapter.notifyItemChanged(position);
                                    }
                                }
                            })
                            .show(getSupportFragmentManager());
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MultilReport multilReport = reportAdapter.getItem(position);
        if (multilReport == null) {
            return;
        }

        if (multilReport.type == MultilReport.TYPE_LABEL_COMPANY) {  // 平台公司

            // The lock is set by the platformCompanyData observer while companies are loading.
            if (viewModel.seizeAtomic.get()) {
                AppToastUtil.toast("正在获取平台公司数据，请稍后重试...");
                return;
            }

            if (viewModel.companyModelList.isEmpty()) {
                // An empty company list gets one of two messages: no project chosen yet, or the
                // chosen projects have no company.
                if (viewModel.selectProjectList.getValue() == null || viewModel.selectProjectList.getValue().isEmpty()) {
                    AppToastUtil.toast("请先选择楼盘");
                } else {
                    AppToastUtil.toast("暂未签约，请联系客服（400-000-0000）");
                }
            }
            // 单个公司 则无效
            else if (viewModel.companyModelList.size() == 1) {
                // A single company has already been selected automatically, so there is nothing to
                // choose.
                return;
            }
            // 唤起选择dialog
            else {
                PlatformCompanyDialog companyDialog = new PlatformCompanyDialog(viewModel.companyModelList);
                companyDialog.show(getSupportFragmentManager());

                // The index refers to companyModelList, the list the dialog was built from.
                companyDialog.setOnSelectListener((index) -> {
                    // 选择好公司后, 更新选中的公司
                    viewModel.selectPlatformCompany.setValue(viewModel.companyModelList.get(index));
                });
            }
        } else if (multilReport.type == MultilReport.TYPE_LABEL_PROJECT) {//点击报备楼盘
            // selectedProject is false in re-report mode, so the projects cannot be changed.
            if (!viewModel.selectedProject) { //不能选楼盘
                AppToastUtil.toast("不能更换楼盘信息！");
                return;
            }
            // The current projects and city are passed to the picker, and its result comes back
            // under SELECT_REPORT_HOUSES_CODE.
            SelectReportHousesActivity.start(this, SELECT_REPORT_HOUSES_CODE, viewModel.selectProjectList.getValue(), viewModel.cityId, viewModel.cityName);
        } else if (multilReport.type == MultilReport.TYPE_PROJECT) {
            // Tapping a project row flips its expanded state and redraws that row only.
            multilReport.isExpand = !multilReport.isExpand;
            reportAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v.getId() == R.id.ll_add_customer) {//添加报备客户
            // At most 10 customer rows; the tenth can be added, the eleventh is refused.
            if (reportAdapter.getReportCustomerCount() >= 10) {
                AppToastUtil.toast("报备客户人数已超上限");
                return;
            }
            MultilReport multilReport = new MultilReport(MultilReport.TYPE_CUSTOMER);
            ReportCustomerData reportCustomerData = new ReportCustomerData();

            // 默认来的客户都是1位
            reportCustomerData.setVisitNum(1);
            multilReport.reportCustomerData = reportCustomerData;
            // A new row takes the phone format of the last customer row, so the previous phone
            // format carries over.
            multilReport.reportCustomerData.setPhoneNumberType(reportAdapter.getLastReportCustomerPhoneType());//使用上一个的手机显示规则
            reportAdapter.addData(multilReport);
            // Same delayed full redraw as after a delete, so the row is bound again after the
            // insert animation.
            viewBinding.recyclerView.postDelayed(() -> reportAdapter.notifyDataSetChanged(), 500);
        } else if (v.getId() == R.id.rl_visit_time) {//选择到访时间
            // The keyboard is hidden so it does not cover the time picker.
            DensityUtil.hideKeyBoard(activity, footerBinding.tvVisitTime);
            doShowTimeView(this, this);
        } else if (v.getId() == R.id.tv_report) {
            toReport();
        }
    }

    /**
     * 报备
     */
    private void toReport() {
        // Real-name status is checked again at submit time, not only when the screen starts.
        if (!CheckRealNameDialog.check(this)) {
            return;
        }
        // A null company or one with platform id 0, such as the placeholder set after a project
        // change, blocks submission.
        if (viewModel.selectPlatformCompany.getValue() == null || viewModel.selectPlatformCompany.getValue().getPlatformId() == 0) {
            AppToastUtil.toast("请选择平台公司");
            return;
        }
        List<ReportCustomerData> reportCustomerList = reportAdapter.getReportCustomerList();

        if (reportCustomerList.isEmpty()) {
            AppToastUtil.toast("请输入客户的姓名");
            return;
        }

        // Checks run row by row and stop at the first failure; messages number customers from 1,
        // so the third row is reported as customer 3.
        for (int i = 0; i < reportCustomerList.size(); i++) {
            ReportCustomerData reportCustomerData = reportCustomerList.get(i);
            if (TextUtils.isEmpty(reportCustomerData.getCustomerName())) {
                AppToastUtil.toast(String.format("请输入客户%d的姓名", i + 1));
                return;
            }
            // Type 1 is the full number, which needs a value in the front part.
            if (reportCustomerData.getPhoneNumberType() == 1 && TextUtils.isEmpty(reportCustomerData.getPhoneNumberFront())) {
                AppToastUtil.toast(String.format("请输入客户%d的手机号码", i + 1));
                return;
            }
            //校验手机号
            String phoneValue = reportCustomerData.getPhoneNumber();
            // The combined number must be 7 to 20 characters and must not start or end with '*'; a
            // masked value such as "123****" fails because its last part is empty.
            if (TextUtils.isEmpty(phoneValue) || phoneValue.length() > 20 || phoneValue.length() < 7 || phoneValue.startsWith("*") || phoneValue.endsWith("*")) {
                toast(String.format("客户%d请输入正确的的手机号码", i + 1));
                return;
            }
            if (reportCustomerData.getVisitNum() <= 0) {
                AppToastUtil.toast(String.format("请输入客户%d的看房人数", i + 1));
                return;
            }
        }
        String visitTime = TextViewUtils.getTextString(footerBinding.tvVisitTime);
        if (TextUtils.isEmpty(visitTime)) {
            AppToastUtil.toast("到访时间不能为空");
            return;
        }
        //校验时间
        long compareT = TimeUtil.string2Millis(visitTime, "yyyy-MM-dd HH:mm");
        long nowTime = TimeUtil.getNowMills();
        if (compareT < nowTime) {
            AppToastUtil.toast("您所选时间小于当前时间");
            return;
        }
        String remark = TextViewUtils.getTextString(footerBinding.etRemark).trim();
        List<Integer> projectIds = viewModel.getProjectIds();
        // Projects are checked after customers and time, so customer errors show first.
        if (projectIds.isEmpty()) {
            AppToastUtil.toast("请选择要报备的楼盘");
            return;
        }
        // 报备参数
        AgentBatchReportAddParam addParam = new AgentBatchReportAddParam();
        List<AgentBatchReportAddParam.ReportCustomer> customers = new ArrayList<>(reportCustomerList.size());

        for (ReportCustomerData reportCustomerData : reportCustomerList) {
            AgentBatchReportAddParam.ReportCustomer customer = new AgentBatchReportAddParam.ReportCustomer();
            customer.customName = reportCustomerData.getCustomerName();
            customer.customMobile = reportCustomerData.getPhoneNumber();
            customer.sex = reportCustomerData.getGender();
            // 看房人数至少为1
            customer.numPeople = Math.max(reportCustomerData.getVisitNum(), 1);
            customer.source = reportCustomerData.getSource();
            customer.publicUserId = reportCustomerData.getPublicUserId();
            customers.add(customer);
        }
        addParam.customerList = customers;

        addParam.remark = remark;
        // 平台公司iD
        addParam.tDepartmentId = viewModel.selectPlatformCompany.getValue().getPlatformId();
        // 到访时间
        addParam.planVisitDate = visitTime;
        // 报备楼盘
        addParam.projectIdSet = projectIds;

        // The result arrives in the applyAgentReportData observer, which calls toReportSuccess on
        // success.
        viewModel.applyReport(addParam);
    }

    @Override
    public void onTimeSelect(Date date, View v) {

        long timeMils = date.getTime();
        //校验时间
        long nowTime = TimeUtil.getNowMills();
        // A past time gives a toast and leaves the earlier visit time unchanged.
        if (nowTime > timeMils) {
            AppToastUtil.toast("您所选时间小于当前时间");
        } else {
            // The time is written to the label as text, and toReport later parses that text back
            // with the pattern "yyyy-MM-dd HH:mm".
            footerBinding.tvVisitTime.setText(TimeUtil.millis2StringNoSec(timeMils));
        }
    }

    /**
     * The picker opens at the current time and allows times from now to three years ahead, with
     * minutes in steps of 10 and no seconds column; the choice returns through onTimeSelect.
     */
    private void doShowTimeView(Context context, OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        // Only the year is moved, so the end is the same month, day and time three years later.
        endDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 3);//设置终止时间是3年以后
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, listener).setDate(selectedDate)//系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setMinutesStep(10)
                .setCancelColor(getAppColor(R.color.color_333333))
                .setTextColorCenter(getAppColor(R.color.color_333333))
                .setSubmitColor(getAppColor(R.color.theme_color))
                .setTextColorOut(getAppColor(R.color.color_999999))
                .setContentTextSize(17).setTitleSize(15).setLineSpacingMultiplier(2f).setItemVisibleCount(5).setTitleBgColor(getAppColor(R.color.color_ffffff))
                .setDecorView((ViewGroup) getRootView())
                .setTitleText("选择到访时间")
                .setDividerColor(getResources().getColor(R.color.color_ffffff))
                .build();
        // Nothing is written until the user confirms, which calls onTimeSelect on the given
        // listener.
        pvTime.show();
    }
}
