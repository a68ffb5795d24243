/*
 * Drives a multi-type report form list in which label rows, project rows and editable customer
 * rows share one list of MultilReport entries, each drawn by its own view holder chosen by type.
 * Customer rows work both ways: convert writes the stored ReportCustomerData into the fields, and
 * text watchers attached once per holder write user edits back into the entry at the holder's
 * current layout position. Callers replace project rows with updateProjectList, rename the company
 * label with updataPlatformCompany, fill a customer from outside with
 * setNameAndInputPhoneByPositin, and read the results with getReportCustomerList. Customer
 * numbering assumes that all customer rows come after every other row.
 */
package com.example.yunjj.app_business.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PlatformCompanyModel;
import cn.calmeto.http.model.ReportHousesListModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.data.MultilReport;
import com.example.yunjj.app_business.databinding.ItemReportCustomerBinding;
import com.example.yunjj.app_business.databinding.ItemReportLabelBinding;
import com.example.yunjj.app_business.databinding.ItemReportProjectBinding;
import com.example.yunjj.business.adapter.data.ReportCustomerData;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 显示条目：
 * 1、报备消息那些，项目，等等
 */
public class ReportAdapter extends BaseMultiItemQuickAdapter<MultilReport, BaseViewHolder> {

    private Activity activity;
    private LayoutInflater layoutInflater;


    public ReportAdapter(Activity activity) {

        super();
        this.activity = activity;
        // The inflater is taken once from the activity and reused for every binding created in
        // onCreateDefViewHolder.
        layoutInflater = activity.getLayoutInflater();

        // label
        addItemType(MultilReport.TYPE_LABEL_PROJECT, R.layout.item_report_label);
        // Both label types map to the same layout; onCreateDefViewHolder also gives them the same
        // holder class, and convert fills them the same way.
        addItemType(MultilReport.TYPE_LABEL_COMPANY, R.layout.item_report_label);
        addItemType(MultilReport.TYPE_PROJECT, R.layout.item_report_project);
        addItemType(MultilReport.TYPE_CUSTOMER, R.layout.item_report_customer);

        // Read once here, so a later change to the broker setting only affects adapters created
        // afterwards; a value of 1 turns commission display on.
        showCommission = (AppUserUtil.getInstance().getBrokerUserInfo().getShowCommission() == 1);
    }


    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {


        // Each known type gets a dedicated holder whose fields come from view binding, so convert
        // can tell rows apart with instanceof instead of by view type.
        if (viewType == MultilReport.TYPE_LABEL_COMPANY || viewType == MultilReport.TYPE_LABEL_PROJECT) {

            ItemReportLabelBinding binding = ItemReportLabelBinding.inflate(layoutInflater, parent, false);

            return new ReportLabelViewHolder(binding);

        } else if (viewType == MultilReport.TYPE_PROJECT) {

            ItemReportProjectBinding binding = ItemReportProjectBinding.inflate(layoutInflater, parent, false);

            return new ReportProjectViewHolder(binding);

        } else if (viewType == MultilReport.TYPE_CUSTOMER) {

            ItemReportCustomerBinding binding = ItemReportCustomerBinding.inflate(layoutInflater, parent, false);

            ReportCustomerViewHolder holder = new ReportCustomerViewHolder(binding);

            // Watchers are attached only here, once per created holder, and not in convert;
            // attaching them on every bind would stack duplicate watchers on recycled views.
            bindListener(holder);

            return holder;
        }

        // Any type not listed above falls back to the base adapter's holder, which convert leaves
        // untouched because it matches none of its instanceof checks.
        return super.onCreateDefViewHolder(parent, viewType);
    }


    /**
     * 条目item：报客户
     */
    private static class ReportCustomerViewHolder extends BaseViewHolder {

        /**
         * vNothingTitle and rlNumberTitle are alternatives: convert shows exactly one of them,
         * depending on the row's index among customer rows.
         */
        public View vNothingTitle;
        public RelativeLayout rlNumberTitle;
        public TextView tvNumber, tvDelete;
        public EditText etName, etPhone;
        public EditText etVisitNum;
        public ImageView vSelectContacts;
        public TextView tvMan, tvFemale;
        public TextView tvFromHk, tvFromNonlocal, tvFromLocal;
        /**
         * etPhone serves phone type 1, while etPhoneFront, tvPhoneMid and etPhoneEnd form the
         * split entry for every other type; convert shows one set and hides the other.
         */
        public TextView tvPhoneType;
        public EditText etPhoneFront, etPhoneEnd;
        public TextView tvPhoneMid;


        public ReportCustomerViewHolder(ItemReportCustomerBinding binding) {
            super(binding.getRoot());

            vNothingTitle = binding.vNothingTitle;
            rlNumberTitle = binding.rlNumberTitle;
            tvNumber = binding.tvNumber;
            tvDelete = binding.tvDelete;
            etName = binding.etName;
            vSelectContacts = binding.vSelectContacts;
            etPhone = binding.etPhone;
            tvMan = binding.tvMan;
            tvFemale = binding.tvFemale;
            tvFromHk = binding.tvFromHk;
            tvFromNonlocal = binding.tvFromNonlocal;
            tvFromLocal = binding.tvFromLocal;
            etVisitNum = binding.etVisitNum;
            tvPhoneType = binding.tvPhoneType;
            etPhoneFront = binding.etPhoneFront;
            etPhoneEnd = binding.etPhoneEnd;
            tvPhoneMid = binding.tvPhoneMid;
        }
    }


    /**
     * 条目type：显示项目
     */
    private static class ReportProjectViewHolder extends BaseViewHolder {

        /**
         * tvIcon and tvCommission appear only when commission display is on; ivDown and flUp are
         * the collapsed and expanded indicators.
         */
        public TextView tvName, tvArea, tvIcon, tvCommission;
        public ImageView ivDown;
        public FrameLayout flUp;

        public ReportProjectViewHolder(ItemReportProjectBinding binding) {
            super(binding.getRoot());

            tvName = binding.tvName;
            tvArea = binding.tvArea;
            tvIcon = binding.tvIcon;
            tvCommission = binding.tvCommission;
            ivDown = binding.ivDown;
            flUp = binding.flUp;
        }
    }

    /**
     * 条目type：文字
     */
    private static class ReportLabelViewHolder extends BaseViewHolder {

        public TextView tvLabelTitle, tvLabelContent;
        public View vArrow;

        public ReportLabelViewHolder(ItemReportLabelBinding binding) {
            super(binding.getRoot());

            tvLabelTitle = binding.tvLabelTitle;
            tvLabelContent = binding.tvLabelContent;
            vArrow = binding.vArrow;
        }
    }


    /**
     * Each watcher looks up its row at edit time through getLayoutPosition, because a holder is
     * bound to different entries over its life. Capturing the holder rather than an item keeps
     * each write pointed at the row currently shown.
     */
    private void bindListener(ReportCustomerViewHolder viewHolder) {

        viewHolder.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int layoutPosition = viewHolder.getLayoutPosition();
                MultilReport item = getItem(layoutPosition);
                // The type and null checks keep edits from landing in a row that is not a customer
                // or has no data object.
                if (item.type == MultilReport.TYPE_CUSTOMER) {
                    if (item.reportCustomerData != null) {
                        item.reportCustomerData.setCustomerName(s.toString().trim());
                    }
                }
            }
        });

        viewHolder.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int layoutPosition = viewHolder.getLayoutPosition();
                MultilReport item = getItem(layoutPosition);
                if (item.type == MultilReport.TYPE_CUSTOMER) {
                    if (item.reportCustomerData != null) {

                        // The single phone field writes into the front part only for type 1; for
                        // other types the split fields below own the number.
                        if (item.reportCustomerData.getPhoneNumberType() == 1) {
                            item.reportCustomerData.setPhoneNumberFront(s.toString().trim());
                        }
                    }
                }
            }
        });

        viewHolder.etPhoneFront.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int layoutPosition = viewHolder.getLayoutPosition();
                MultilReport item = getItem(layoutPosition);
                if (item.type == MultilReport.TYPE_CUSTOMER) {
                    if (item.reportCustomerData != null) {
                        // Mirrors the check on etPhone: the split front field writes only for
                        // types other than 1, so the two fields never both feed
                        // setPhoneNumberFront.
                        if (item.reportCustomerData.getPhoneNumberType() != 1) {
                            item.reportCustomerData.setPhoneNumberFront(s.toString().trim());
                        }

                    }
                }
            }
        });

        viewHolder.etPhoneEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int layoutPosition = viewHolder.getLayoutPosition();
                MultilReport item = getItem(layoutPosition);
                if (item.type == MultilReport.TYPE_CUSTOMER) {
                    if (item.reportCustomerData != null) {
                        if (item.reportCustomerData.getPhoneNumberType() != 1) {
                            item.reportCustomerData.setPhoneNumberBack(s.toString().trim());
                        }

                    }
                }
            }
        });

        viewHolder.etVisitNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int layoutPosition = viewHolder.getLayoutPosition();
                MultilReport item = getItem(layoutPosition);
                if (item.type == MultilReport.TYPE_CUSTOMER) {
                    if (item.reportCustomerData != null) {
                        // The text is trimmed and parsed with NumberUtil.toInt; convert turns a
                        // stored 0 back into an empty field.
                        String num = s.toString().trim();
                        int visitNum = NumberUtil.toInt(num);
                        item.reportCustomerData.setVisitNum(visitNum);
                    }
                }
            }
        });

    }

    /**
     * Shared length-limit arrays reused by every customer row; convert picks a front/end pair from
     * these by phone type.
     */
    private final InputFilter[] inputFilter3 = new InputFilter[]{new InputFilter.LengthFilter(3)};
    private final InputFilter[] inputFilter4 = new InputFilter[]{new InputFilter.LengthFilter(4)};
    private final InputFilter[] inputFilter5 = new InputFilter[]{new InputFilter.LengthFilter(5)};
    private final InputFilter[] inputFilter6 = new InputFilter[]{new InputFilter.LengthFilter(6)};

    private boolean showCommission;

    @Override
    protected void convert(BaseViewHolder holder, MultilReport item) {


        // Dispatch is by holder class, matching the holders created in onCreateDefViewHolder.
        if (holder instanceof ReportLabelViewHolder) {

            ReportLabelViewHolder labelViewHolder = ((ReportLabelViewHolder) holder);

            labelViewHolder.tvLabelTitle.setText(item.title);
            labelViewHolder.tvLabelContent.setText(item.content);
            // Content and hint are both set, so a row whose content is empty, such as a cleared
            // project label, shows the hint instead.
            labelViewHolder.tvLabelContent.setHint(item.hint);


        } else if (holder instanceof ReportProjectViewHolder) {

            ReportProjectViewHolder projectViewHolder = ((ReportProjectViewHolder) holder);

            ReportHousesListModel model = item.reportHousesListModel;

            if (model != null) {

                projectViewHolder.tvIcon.setVisibility(showCommission ? View.VISIBLE : View.GONE);
                projectViewHolder.tvCommission.setVisibility(showCommission ? View.VISIBLE : View.GONE);

                // Expanded rows allow up to 50 lines of commission text; collapsed rows clip it to
                // one line.
                if (item.isExpand) {
                    projectViewHolder.tvCommission.setMaxLines(50);
                } else {
                    projectViewHolder.tvCommission.setMaxLines(1);
                }


                // A null or empty spec value is replaced by the fixed placeholder text.
                String specValueCopy = TextUtils.isEmpty(model.getSpecValue()) ? "暂无" : model.getSpecValue();

                projectViewHolder.tvCommission.setText(specValueCopy);

                projectViewHolder.tvName.setText(model.getProjectName());
                projectViewHolder.tvArea.setText(model.getAreaName());

                // The expand and collapse controls appear only when commission is shown: when a
                // row is expanded ivDown hides and flUp shows, and the reverse when it is
                // collapsed.
                if (showCommission) {
                    projectViewHolder.ivDown.setVisibility(item.isExpand ? View.GONE : View.VISIBLE);
                    projectViewHolder.flUp.setVisibility(item.isExpand ? View.VISIBLE : View.GONE);
                } else {
                    projectViewHolder.ivDown.setVisibility(View.GONE);
                    projectViewHolder.flUp.setVisibility(View.GONE);
                }
            }

        } else if (holder instanceof ReportCustomerViewHolder) {

            ReportCustomerViewHolder customerViewHolder = ((ReportCustomerViewHolder) holder);

            ReportCustomerData reportCustomerData = item.reportCustomerData;

            // A customer row with no data is reset to defaults: untitled header, empty fields, and
            // the male and local options selected. Every field is set explicitly because the
            // holder may still show another entry's values; the watchers fired by these setText
            // calls find no data and write nothing.
            if (reportCustomerData == null) {

                customerViewHolder.rlNumberTitle.setVisibility(View.GONE);
                customerViewHolder.vNothingTitle.setVisibility(View.VISIBLE);
                customerViewHolder.etName.setText(null);
                customerViewHolder.etPhone.setText(null);
                customerViewHolder.tvMan.setSelected(true);
                customerViewHolder.tvFemale.setSelected(false);
                customerViewHolder.tvFromHk.setSelected(false);
                customerViewHolder.tvFromNonlocal.setSelected(false);
                customerViewHolder.tvFromLocal.setSelected(true);
                customerViewHolder.etVisitNum.setText(null);

            } else {

                // Gives the index among customer rows only: with two non-customer rows ahead,
                // layout position 3 gives 1, which is titled 客户信息2.
                int reportCustomerPosition = getReportCustomerPosition(holder.getLayoutPosition());

                // The first customer hides its numbered title only when it is the only customer;
                // every later customer shows its number.
                if (reportCustomerPosition == 0) {
                    if (getReportCustomerCount() <= 1) {

                        customerViewHolder.rlNumberTitle.setVisibility(View.GONE);
                        customerViewHolder.vNothingTitle.setVisibility(View.VISIBLE);

                    } else {

                        customerViewHolder.rlNumberTitle.setVisibility(View.VISIBLE);
                        customerViewHolder.vNothingTitle.setVisibility(View.GONE);

                    }
                } else {
                    customerViewHolder.rlNumberTitle.setVisibility(View.VISIBLE);
                    customerViewHolder.vNothingTitle.setVisibility(View.GONE);
                }

                customerViewHolder.tvNumber.setText("客户信息" + (reportCustomerPosition + 1));

                // setText here fires the watchers attached in bindListener, which write the value
                // back into this same entry, trimmed.
                customerViewHolder.etName.setText(reportCustomerData.getCustomerName());

                // Gender 1 selects tvMan; any other value selects tvFemale.
                if (reportCustomerData.getGender() == 1) {
                    customerViewHolder.tvMan.setSelected(true);
                    customerViewHolder.tvFemale.setSelected(false);
                } else {
                    customerViewHolder.tvMan.setSelected(false);
                    customerViewHolder.tvFemale.setSelected(true);
                }

                // Source 1 selects tvFromLocal, 2 selects tvFromNonlocal, and any other value
                // selects tvFromHk.
                if (reportCustomerData.getSource() == 1) {
                    customerViewHolder.tvFromHk.setSelected(false);
                    customerViewHolder.tvFromNonlocal.setSelected(false);
                    customerViewHolder.tvFromLocal.setSelected(true);
                } else if (reportCustomerData.getSource() == 2) {
                    customerViewHolder.tvFromHk.setSelected(false);
                    customerViewHolder.tvFromNonlocal.setSelected(true);
                    customerViewHolder.tvFromLocal.setSelected(false);
                } else {
                    customerViewHolder.tvFromHk.setSelected(true);
                    customerViewHolder.tvFromNonlocal.setSelected(false);
                    customerViewHolder.tvFromLocal.setSelected(false);
                }

                int num = reportCustomerData.getVisitNum();
                if (num == 0) {
                    customerViewHolder.etVisitNum.setText(null);
                } else {
                    customerViewHolder.etVisitNum.setText(String.valueOf(num));
                }


                // Front/end length limits by phone type: type 2 gets 3 and 4 characters, type 3
                // gets 3 and 5, type 4 gets 4 and 4, and type 5 gets 3 and 6. No filters are set
                // for type 1 because it uses the single etPhone field.
                if (reportCustomerData.getPhoneNumberType() == 2) {
                    customerViewHolder.etPhoneFront.setFilters(inputFilter3);
                    customerViewHolder.etPhoneEnd.setFilters(inputFilter4);
                } else if (reportCustomerData.getPhoneNumberType() == 3) {
                    customerViewHolder.etPhoneFront.setFilters(inputFilter3);
                    customerViewHolder.etPhoneEnd.setFilters(inputFilter5);
                } else if (reportCustomerData.getPhoneNumberType() == 4) {
                    customerViewHolder.etPhoneFront.setFilters(inputFilter4);
                    customerViewHolder.etPhoneEnd.setFilters(inputFilter4);
                } else if (reportCustomerData.getPhoneNumberType() == 5) {
                    customerViewHolder.etPhoneFront.setFilters(inputFilter3);
                    customerViewHolder.etPhoneEnd.setFilters(inputFilter6);
                }

                customerViewHolder.tvPhoneType.setText(reportCustomerData.getPhoneNumberTypeStr());

                // The filters are applied before these setText calls, so stored text longer than
                // the limit is clipped when it is shown. Type 1 shows etPhone filled from the
                // front part; other types fill the front part, the middle text from
                // getPhoneNumberMidByType, and the back part.
                if (reportCustomerData.getPhoneNumberType() == 1) {
                    customerViewHolder.etPhone.setText(reportCustomerData.getPhoneNumberFront());
                    customerViewHolder.etPhone.setVisibility(View.VISIBLE);
                    customerViewHolder.etPhoneFront.setVisibility(View.GONE);
                    customerViewHolder.tvPhoneMid.setVisibility(View.GONE);
                    customerViewHolder.etPhoneEnd.setVisibility(View.GONE);
                } else {
                    customerViewHolder.etPhone.setVisibility(View.GONE);
                    customerViewHolder.etPhoneFront.setVisibility(View.VISIBLE);
                    customerViewHolder.tvPhoneMid.setVisibility(View.VISIBLE);
                    customerViewHolder.etPhoneEnd.setVisibility(View.VISIBLE);
                    customerViewHolder.etPhoneFront.setText(reportCustomerData.getPhoneNumberFront());
                    customerViewHolder.tvPhoneMid.setText(reportCustomerData.getPhoneNumberMidByType());
                    customerViewHolder.etPhoneEnd.setText(reportCustomerData.getPhoneNumberBack());
                }


            }
        }
    }

    /**
     * 获取报备消息以外的其他条目数
     */
    private int getExceptReportCustomerCount() {

        // Counts every row that is not a customer; getReportCustomerPosition subtracts this count
        // from a layout position.
        List<MultilReport> data = getData();

        int customerCount = 0;
        for (MultilReport report : data) {
            if (report.type != MultilReport.TYPE_CUSTOMER) {
                customerCount++;
            }
        }

        return customerCount;
    }

    /**
     * 获取报备消息条目数
     */
    public int getReportCustomerCount() {

        // convert uses this count to decide whether the first customer needs a numbered title.
        List<MultilReport> data = getData();

        int customerCount = 0;
        for (MultilReport report : data) {
            if (report.type == MultilReport.TYPE_CUSTOMER) {
                customerCount++;
            }
        }

        return customerCount;
    }


    /**
     * 获取所有报客信息的集合
     */
    public List<ReportCustomerData> getReportCustomerList() {

        // Entries come in list order and can be null when a customer row carries no data. They are
        // the same objects the watchers edit, so edits made so far are included.
        List<MultilReport> data = getData();
        List<ReportCustomerData> list = new ArrayList<>();

        for (MultilReport report : data) {
            if (report.type == MultilReport.TYPE_CUSTOMER) {
                list.add(report.reportCustomerData);
            }
        }

        return list;
    }

    /**
     * Scans from the end for the last row whose type is 4 and returns its phone number type; when
     * no such row exists it returns 2.
     */
    public int getLastReportCustomerPhoneType() {
        List<MultilReport> data = getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            MultilReport report = data.get(i);
            if (report.type == 4) {
                return report.reportCustomerData.getPhoneNumberType();
            }
        }
        return 2;
    }

    /**
     * 通过item的position获取报备消息的position
     * <p>
     * 列表：
     * 0、平台公司
     * 1、楼盘1
     * 2、报备消息1
     * 3、报备消息2
     *
     * @param layoutPosition 通过viewHolder.getLayoutPosition()获取的值
     * @return 返回值：0 返回值：1
     */
    private int getReportCustomerPosition(int layoutPosition) {
        // Assumes customer rows follow every other row: with rows company, project, customer,
        // customer, the non-customer count is 2, so positions 2 and 3 map to 0 and 1.
        return layoutPosition - getExceptReportCustomerCount();
    }

    /**
     * 更新平台公司
     */
    public void updataPlatformCompany(PlatformCompanyModel model) {
        // Only the first company label is updated and only that row is redrawn; when there is no
        // company label, nothing changes.
        List<MultilReport> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultilReport report = data.get(i);
            if (report.type == MultilReport.TYPE_LABEL_COMPANY) {
                report.content = model.getName();
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * 更新楼盘数据
     */
    public void updateProjectList(List<ReportHousesListModel> list) {
        // In one pass, the project label's content is set to a count text or cleared, and every
        // existing project row is removed, so repeated calls never stack old projects.
        List<MultilReport> data = getData();
        // Locks on the data list itself for the whole remove, insert and notify sequence.
        synchronized (data) {
            Iterator<MultilReport> iterator = data.iterator();

            while (iterator.hasNext()) {
                MultilReport report = iterator.next();
                if (report.type == MultilReport.TYPE_LABEL_PROJECT) {
                    if (list == null || list.isEmpty()) {
                        report.content = null;
                    } else {
                        report.content = "已选择了" + list.size() + "个楼盘";
                    }
                } else if (report.type == MultilReport.TYPE_PROJECT) {
                    iterator.remove();

                }

            }

            // New project rows are inserted together at index 1, right after the first row, and
            // only when the list is not null and more than two rows remain after removal. For
            // example, three models add three rows and the label reads 已选择了3个楼盘.
            if (data.size() > 2 && list != null) {
                List<MultilReport> addList = new ArrayList<>(list.size());
                for (ReportHousesListModel model : list) {
                    MultilReport report = new MultilReport(MultilReport.TYPE_PROJECT);
                    report.reportHousesListModel = model;
                    addList.add(report);
                }
                data.addAll(1, addList);
            }

            // A full refresh is used because rows were both removed and inserted, which shifts the
            // positions of the customer rows.
            notifyDataSetChanged();
        }
    }

    /**
     * 分析外面传进来的值，设置成固定值
     */
    public void setNameAndInputPhoneByPositin(String name, String phone, int positin) {

        // Positions out of range, non-customer rows and rows without data are ignored without
        // notice.
        if (positin >= 0 && positin < getData().size()) {
            MultilReport item = getItem(positin);
            if (item.type == MultilReport.TYPE_CUSTOMER) {
                if (item.reportCustomerData != null) {
                    item.reportCustomerData.setCustomerName(name);
                    // The type is forced to 2 before the number is stored, so the redrawn row uses
                    // the split fields with 3- and 4-character limits.
                    item.reportCustomerData.setPhoneNumberType(2);
                    item.reportCustomerData.setPhoneNumberByType(phone);
                    notifyItemChanged(positin);
                }
            }
        }

    }

    /**
     * Works like the overload above, and also stores publicUserId on the customer data.
     */
    public void setNameAndInputPhoneByPositin(String publicUserId, String name, String phone, int positin) {

        if (positin >= 0 && positin < getData().size()) {
            MultilReport item = getItem(positin);
            if (item.type == MultilReport.TYPE_CUSTOMER) {
                if (item.reportCustomerData != null) {
                    item.reportCustomerData.setPublicUserId(publicUserId);
                    item.reportCustomerData.setCustomerName(name);
                    item.reportCustomerData.setPhoneNumberType(2);
                    item.reportCustomerData.setPhoneNumberByType(phone);
                    notifyItemChanged(positin);
                }
            }
        }
    }
}
