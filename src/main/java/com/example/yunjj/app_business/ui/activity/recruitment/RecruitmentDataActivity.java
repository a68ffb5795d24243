/*
 * Screen for creating or editing a recruitment posting: working place, position, salary, age,
 * education, experience, contact details and three optional texts. A posting passed in for editing
 * arrives as JSON in the launch intent and is copied into dataParam and the views. Text edits,
 * dialog choices and the negotiable toggle re-run checkAndFillDataParam(false), which validates
 * the required fields, copies view text into dataParam and drives the save button. Save repeats
 * the check with toasts, then MyViewModel sends dataParam; a result of true sets RESULT_OK and
 * finishes. The city and area list is fetched at start and fetched again if the place dialog finds
 * it unavailable.
 */
package com.example.yunjj.app_business.ui.activity.recruitment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DeptCityListModel;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.RecruitmentDataParam;

import com.example.yunjj.app_business.databinding.ActivityRecruitmentDataBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.AndroidBug5497Workaround;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class RecruitmentDataActivity extends DefActivity {
    /**
     * Separates city from area in the place label and min from max in dataParam.salary. The
     * prefill parser also splits the stored salary on it.
     */
    private static final String HYPHEN = "-";
    /**
     * Character cap for each of the three optional texts. It is enforced by a LengthFilter and
     * shown in each counter as length/300.
     */
    private static final int MAX_UNESSENTIAL_LENGTH = 300;
    /**
     * Intent extra key that carries a RecruitmentDataParam serialized to JSON; initView reads it
     * back.
     */
    private static final String KEY_STRING_JSON_RecruitmentDataParam = "KEY_STRING_JSON_RecruitmentDataParam";

    /**
     * Opens the form empty, for a new posting. A null activity makes this a no-op.
     */
    public static void startForResult(Activity activity, int request_code) {
        if (activity == null) return;

        activity.startActivityForResult(new Intent(activity, RecruitmentDataActivity.class), request_code);
    }

    /**
     * Opens the form prefilled for editing. The param travels as a JSON string extra and is parsed
     * again in initView.
     */
    public static void startForResult(Activity activity, int request_code,
                                      RecruitmentDataParam param) {
        if (activity == null) return;

        Intent intent = new Intent(activity, RecruitmentDataActivity.class);
        String stringJson = JsonUtil.beanToJson(param);
        intent.putExtra(KEY_STRING_JSON_RecruitmentDataParam, stringJson);

        activity.startActivityForResult(intent, request_code);
    }

    /* ************************************************************ */

    private ActivityRecruitmentDataBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRecruitmentDataBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Scoped to the activity and created in initView. The save handler and the place dialog both
     * use it.
     */
    private MyViewModel myViewModel;

    /**
     * 招聘数据
     */
    private final RecruitmentDataParam dataParam = new RecruitmentDataParam();

    /* ************************************************************ */

    @Override
    public void initView() {
        super.initView();

        AndroidBug5497Workaround.assistActivity(this);

        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        // With no extra, or an extra that fails to parse, the form starts blank. Otherwise
        // dataParam keeps its own instance and takes the values through config, while the parsed
        // copy fills the views.
        String stringJson = getIntent().getStringExtra(KEY_STRING_JSON_RecruitmentDataParam);
        if (!TextUtils.isEmpty(stringJson)) {
            RecruitmentDataParam recruitmentDataParam = JsonUtil.jsonToBean(RecruitmentDataParam.class, stringJson);
            if (recruitmentDataParam != null) {
                dataParam.config(recruitmentDataParam);

                initUIByRecruitmentDataParam(recruitmentDataParam);
            }
        }

        // The prefill above runs before the text watchers below are attached, so its setText calls
        // do not trigger save checks. Counters set in initUnessentialEdit still reflect the
        // prefilled lengths.
        initTitleWithStar();
        initSelectClick();
        initSalaryUI();
        initEssentialEdit();
        initUnessentialEdit();

        // Save is debounced. With toast set to true, the check names the first missing field; once
        // it passes, dataParam already holds every current view value when it is sent.
        binding.tvSave.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (!checkAndFillDataParam(true)) return;

            myViewModel.addOrEdit(dataParam);
        });

        // Fetched up front so the place dialog normally has data ready. initObserver registers
        // only the save result, and the city data is read on demand with getValue.
        myViewModel.getCityList();
        initObserver();
    }

    /**
     * The parameter shadows the field of the same name. The place label is shown only when both
     * the city and area names are present. A salary equal to the negotiable text checks the box
     * and disables both salary inputs; any other value is parsed below.
     */
    private void initUIByRecruitmentDataParam(RecruitmentDataParam dataParam) {
        if (dataParam == null) return;

        if (!TextUtils.isEmpty(dataParam.cityName)
                && !TextUtils.isEmpty(dataParam.areaName)) {
            binding.tvContentWorkingPlace.setText(dataParam.cityName + HYPHEN + dataParam.areaName);
        }

        binding.etContentPositionName.setText(dataParam.positionTitle);

        if (dataParam.salary.equals("面议")) {
            binding.cbNegotiableSalary.setChecked(true);

            binding.etMinSalary.setEnabled(false);
            binding.etMaxSalary.setEnabled(false);
        } else {
            binding.cbNegotiableSalary.setChecked(false);

            binding.etMinSalary.setEnabled(true);
            binding.etMaxSalary.setEnabled(true);

            // Splitting on the hyphen handles the formats the check writes. "5-8" gives min 5 and
            // max 8. "5-" gives ["5"] because trailing empties are dropped, so it ends with a
            // hyphen and sets min only. "-8" gives ["", "8"], so min is set empty and max 8. "8"
            // with no hyphen sets max only.
            String[] split = dataParam.salary.split(HYPHEN);
            if (split.length == 2) {
                binding.etMinSalary.setText(split[0]);
                binding.etMaxSalary.setText(split[1]);
            } else if (split.length == 1) {
                String s = split[0];

                if (dataParam.salary.endsWith(HYPHEN)) {
                    binding.etMinSalary.setText(s);
                } else {
                    binding.etMaxSalary.setText(s);
                }
            }
        }

        // These labels come from the param's own string getters rather than from stored display
        // text.
        binding.tvContentAge.setText(dataParam.getAgeString());
        binding.tvContentEducation.setText(dataParam.getEducationString());
        binding.tvContentWorkYear.setText(dataParam.getWorkYearString());

        binding.etContentContactPerson.setText(dataParam.contactPerson);
        binding.etContentContactTel.setText(dataParam.contactInfo);

        binding.etJobRequire.setText(dataParam.jobRequire);
        binding.etPositionRequire.setText(dataParam.positionRequire);
        binding.etCompanyProfile.setText(dataParam.companyProfile);
    }

    /**
     * Prefixes each title in the list with a red asterisk of size 14 and a 3dp gap, leaving empty
     * titles unchanged. The eight titles are exactly the fields that checkAndFillDataParam
     * requires.
     */
    private void initTitleWithStar() {
        List<TextView> textViews = new ArrayList<>();
        textViews.add(binding.tvTitleWorkingPlace);
        textViews.add(binding.tvTitlePositionName);
        textViews.add(binding.tvTitleSalary);
        textViews.add(binding.tvTitleAge);
        textViews.add(binding.tvTitleEducation);
        textViews.add(binding.tvTitleWorkYear);
        textViews.add(binding.tvTitleContactPerson);
        textViews.add(binding.tvTitleContactTel);

        for (TextView textView : textViews) {
            CharSequence text = textView.getText();
            if (TextUtils.isEmpty(text)) continue;

            SpanUtils.with(textView)
                    .append("*")
                    .setForegroundColor(Color.parseColor("#F94441"))
                    .setFontSize(14, true)
                    .appendSpace(DensityUtil.dp2px(3.0F))
                    .append(text)
                    .create();
        }
    }

    /* ************************************************************ */

    private void initSelectClick() {
        // Each selector is debounced, so a fast double tap opens only one dialog.
        binding.tvContentWorkingPlace.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            showDialogForSelectWorkingPlace();
        });

        binding.tvContentAge.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            showDialogForSelectAge();
        });

        binding.tvContentEducation.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            showDialogForSelectEducation();
        });

        binding.tvContentWorkYear.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            showDialogForSelectWorkYear();
        });
    }

    /**
     * Reads the last cached city list directly. If that result is absent, failed or empty, it
     * toasts, starts a refetch and returns, so a later tap after the fetch completes can open the
     * dialog.
     */
    private void showDialogForSelectWorkingPlace() {
        HttpResult<List<DeptCityListModel>> deptCityListModelResult =
                myViewModel.cityListData.getValue();
        if (deptCityListModelResult == null
                || !deptCityListModelResult.isSuccess()
                || deptCityListModelResult.getData() == null
                || deptCityListModelResult.getData().isEmpty())  {

            toast("获取城市区域列表失败, 请稍后重试!");

            myViewModel.getCityList();
            return;
        }

        List<DeptCityListModel> data = deptCityListModelResult.getData();

        RecruitmentDataWorkingPlaceSelectDialog dialog =
                new RecruitmentDataWorkingPlaceSelectDialog(data);

                // Preselects the stored city and area codes, which are null for a new posting.
                // Choosing a place stores both codes and both names and shows "city-area", but
                // unlike the other selectors it does not refresh the save button; that happens on
                // the next checked edit.
                dialog.setSelectedCityIdAndAreaId(dataParam.cityCode, dataParam.areaCode)
                        .setOnSelectListener((cityListModel, areaListModel) -> {
                            dataParam.cityCode = cityListModel.id;
                            dataParam.cityName = cityListModel.name;

                            dataParam.areaCode = areaListModel.id;
                            dataParam.areaName = areaListModel.name;

                            binding.tvContentWorkingPlace.setText(
                                    cityListModel.name + HYPHEN + areaListModel.name
                            );
                        })
                        .show(getSupportFragmentManager());
    }

    /**
     * Opens a single-choice bottom list of the param's age options. The stored age value is used
     * as the preselected list index, and the chosen index is written back through setAge. The
     * education and work-year dialogs below follow the same pattern.
     */
    private void showDialogForSelectAge() {
        List<String> ageStringList = dataParam.getAgeStringList();

        SelectBottomDialog dialog = new SelectBottomDialog(ageStringList);
        dialog.showTop(false);
        dialog.showBottom(false);
        dialog.showDividerLine(false);
        dialog.setMultipleChoice(false);
        dialog.setShowLastSelect(true);

        Integer age = dataParam.getAge();
        if (age != null) {

            // A negative stored value is clamped so it is never used as a list index. For example,
            // -1 preselects the first entry.
            Integer select = age;
            if (select < 0) select = 0;

            dialog.setSelect(select);
        }

        dialog.setOnSelectListener(selectIndex -> {
            dataParam.setAge(selectIndex);
            binding.tvContentAge.setText(dataParam.getAgeString());

            // Re-checks without toasts so the save button reflects the new choice.
            setSaveEnabled(checkAndFillDataParam(false));
        });

        dialog.show(getSupportFragmentManager());
    }

    /**
     * Same flow as the age dialog, using the education options, getEducation and setEducation.
     */
    private void showDialogForSelectEducation() {
        List<String> educationStringList = dataParam.getEducationStringList();

        SelectBottomDialog dialog = new SelectBottomDialog(educationStringList);
        dialog.showTop(false);
        dialog.showBottom(false);
        dialog.showDividerLine(false);
        dialog.setMultipleChoice(false);
        dialog.setShowLastSelect(true);

        Integer education = dataParam.getEducation();
        if (education != null) {

            Integer select = education;
            if (select < 0) select = 0;

            dialog.setSelect(select);
        }

        dialog.setOnSelectListener(selectIndex -> {
            dataParam.setEducation(selectIndex);
            binding.tvContentEducation.setText(dataParam.getEducationString());

            setSaveEnabled(checkAndFillDataParam(false));
        });

        dialog.show(getSupportFragmentManager());
    }

    /**
     * Same flow as the age dialog, using the work-year options, getWorkYear and setWorkYear.
     */
    private void showDialogForSelectWorkYear() {
        List<String> workYearStringList = dataParam.getWorkYearStringList();

        SelectBottomDialog dialog = new SelectBottomDialog(workYearStringList);
        dialog.showTop(false);
        dialog.showBottom(false);
        dialog.showDividerLine(false);
        dialog.setMultipleChoice(false);
        dialog.setShowLastSelect(true);

        Integer workYear = dataParam.getWorkYear();
        if (workYear != null) {

            Integer select = workYear;
            if (select < 0) select = 0;

            dialog.setSelect(select);
        }

        dialog.setOnSelectListener(selectIndex -> {
            dataParam.setWorkYear(selectIndex);
            binding.tvContentWorkYear.setText(dataParam.getWorkYearString());

            setSaveEnabled(checkAndFillDataParam(false));
        });

        dialog.show(getSupportFragmentManager());
    }

    /* ************************************************************ */

    private void initSalaryUI() {
        // Limits both salary inputs to ASCII digits and letters. Overriding getInputType to plain
        // text lets the keyboard offer letters, which the number input type of a default
        // DigitsKeyListener would not.
        DigitsKeyListener digits = new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                String digits = "0123456789"
                        + "abcdefghijklmnopqrstuvwxyz"
                        + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

                return digits.toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        };

        // Both salary fields share this one listener instance.
        binding.etMinSalary.setKeyListener(digits);
        binding.etMaxSalary.setKeyListener(digits);

        // Toggling negotiable first clears focus and hides the keyboard for whichever salary field
        // has focus, then disables both fields while the box is checked. Their text is kept but
        // ignored, because the check then uses the checkbox label as the salary.
        binding.cbNegotiableSalary.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (binding.etMaxSalary.isFocused()) {
                binding.etMaxSalary.clearFocus();
                SoftKeyBoardListener.hideKeyboard(binding.etMaxSalary);
            }

            if (binding.etMinSalary.isFocused()) {
                binding.etMinSalary.clearFocus();
                SoftKeyBoardListener.hideKeyboard(binding.etMinSalary);
            }

            binding.etMinSalary.setEnabled(!isChecked);
            binding.etMaxSalary.setEnabled(!isChecked);

            setSaveEnabled(checkAndFillDataParam(false));
        });
    }

    /* ************************************************************ */

    private void initEssentialEdit() {
        // One watcher is shared by the five required text fields. After any change it re-runs the
        // silent check and updates the save button.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setSaveEnabled(checkAndFillDataParam(false));
            }
        };

        binding.etContentPositionName.addTextChangedListener(textWatcher);

        binding.etMinSalary.addTextChangedListener(textWatcher);
        binding.etMaxSalary.addTextChangedListener(textWatcher);

        binding.etContentContactPerson.addTextChangedListener(textWatcher);
        binding.etContentContactTel.addTextChangedListener(textWatcher);
    }

    private void initUnessentialEdit() {
        setUnessentialEditWatcher(binding.etJobRequire, binding.tvCountJobRequire);
        setUnessentialEditWatcher(binding.etPositionRequire, binding.tvCountPositionRequire);
        setUnessentialEditWatcher(binding.etCompanyProfile, binding.tvCountCompanyProfile);
    }

    /**
     * Gives an optional field a 300-character cap and a live counter. A null et is skipped
     * entirely; a null tv keeps the cap and the save refresh but shows no count.
     */
    private void setUnessentialEditWatcher(EditText et, TextView tv) {
        if (et == null) return;

        // 限制最大输入长度, 并显示已输入字数
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_UNESSENTIAL_LENGTH)});
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Optional fields never fail the check. They are copied into dataParam only when
                // every required field also passes.
                setSaveEnabled(checkAndFillDataParam(false));

                if (tv != null) {
                    int length = editable.toString().length();
                    tv.setText(length + "/" + MAX_UNESSENTIAL_LENGTH);
                }
            }
        });

        // Sets the counter once for any text already present. For example, a prefilled
        // 120-character profile shows 120/300 before any edit.
        String text = TextViewUtils.getTextString(et);
        if (tv != null) {
            int length = text.length();
            tv.setText(length + "/" + MAX_UNESSENTIAL_LENGTH);
        }
    }

    /* ************************************************************ */

    private boolean checkAndFillDataParam(boolean toast) {
        // Checks the required fields in form order and stops at the first failure, toasting only
        // when toast is true. Each field that passes is written into dataParam as it goes, so a
        // failure leaves the earlier fields updated and the later ones unchanged. Working place
        // fails only when both codes and both names are all empty.
        if (dataParam.cityCode == null
                && dataParam.areaCode == null
                && TextUtils.isEmpty(dataParam.cityName)
                && TextUtils.isEmpty(dataParam.areaName)) {
            if (toast) {
                toast("请选择工作地点!");
            }

            return false;
        }

        String etTextPositionName = TextViewUtils.getTextString(binding.etContentPositionName);
        if (TextUtils.isEmpty(etTextPositionName)) {
            if (toast) {
                toast("请填写岗位名称!");
            }

            return false;
        }

        dataParam.positionTitle = etTextPositionName;

        // When negotiable is checked, the checkbox's own label text becomes the salary. The
        // prefill code compares the stored salary against that same literal.
        if (binding.cbNegotiableSalary.isChecked()) {
            dataParam.salary = TextViewUtils.getTextString(binding.cbNegotiableSalary);
        } else {

            String etTextMinSalary = TextViewUtils.getTextString(binding.etMinSalary);
            String etTextMaxSalary = TextViewUtils.getTextString(binding.etMaxSalary);

            // Either bound on its own is accepted. Min 5 with an empty max stores "5-", and an
            // empty min with max 8 stores "-8"; the prefill parser reads both forms back.
            if (TextUtils.isEmpty(etTextMinSalary) && TextUtils.isEmpty(etTextMaxSalary)) {
                if (toast) {
                    toast("请填入薪资!");
                }

                return false;
            } else {
                dataParam.salary = etTextMinSalary + HYPHEN + etTextMaxSalary;
            }
        }

        // Age, education and work year are written by their dialogs, so here they are only checked
        // for null, not copied.
        Integer age = dataParam.getAge();
        if (age == null) {
            if (toast) {
                toast("请选择年龄!");
            }

            return false;
        }

        Integer education = dataParam.getEducation();
        if (education == null) {
            if (toast) {
                toast("请选择学历要求!");
            }

            return false;
        }

        Integer workYear = dataParam.getWorkYear();
        if (workYear == null) {
            if (toast) {
                toast("请选择工作经验!");
            }

            return false;
        }

        String etTextContactPerson = TextViewUtils.getTextString(binding.etContentContactPerson);
        if (TextUtils.isEmpty(etTextContactPerson)) {
            if (toast) {
                toast("请输入联系人!");
            }

            return false;
        }

        dataParam.contactPerson = etTextContactPerson;

        String etTextContactTel = TextViewUtils.getTextString(binding.etContentContactTel);
        if (TextUtils.isEmpty(etTextContactTel)) {
            if (toast) {
                toast("请输入联系方式!");
            }

            return false;
        }

        dataParam.contactInfo = etTextContactTel;

        // The optional texts are copied as they are, empty strings included.
        String etTextJobRequire = TextViewUtils.getTextString(binding.etJobRequire);
        dataParam.jobRequire = etTextJobRequire;

        String etTextPositionRequire = TextViewUtils.getTextString(binding.etPositionRequire);
        dataParam.positionRequire = etTextPositionRequire;

        String etTextCompanyProfile = TextViewUtils.getTextString(binding.etCompanyProfile);
        dataParam.companyProfile = etTextCompanyProfile;

        return true;
    }

    private void setSaveEnabled(boolean enabled) {
        binding.tvSave.setEnabled(enabled);
    }

    /* ************************************************************ */

    private void initObserver() {
        // handleDefaultLoad runs for every non-null result so the base activity can react to the
        // load state. Load results stop there. Only a successful result whose data is true
        // finishes with RESULT_OK; false, null data or failure shows a toast and keeps the form
        // open.
        myViewModel.resultAddOrEditData.observe(this, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> result) {
                if (result == null) return;

                handleDefaultLoad(result);

                if (result.isLoad()) return;

                if (result.isSuccess() && result.getData() != null && result.getData()) {
                    toast("保存成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    toast("保存失败, 请稍后重试!");
                }
            }
        });
    }

    /* ************************************************************ */

    public static final class MyViewModel extends ViewModel {

        /**
         * For each save this receives a load marker first, then the server result.
         */
        public MutableLiveData<HttpResult<Boolean>> resultAddOrEditData = new MutableLiveData<>();
        /**
         * The place dialog reads this with getValue instead of observing it.
         */
        public MutableLiveData<HttpResult<List<DeptCityListModel>>> cityListData = new MutableLiveData<>();

        /**
         * Posts a load state before building the call so the observer can react before the
         * response arrives.
         */
        public void addOrEdit(RecruitmentDataParam dataParam) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultAddOrEditData);

                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService()
                        .agentRecruitAddOrEdit(dataParam);
                HttpUtil.sendResult(resultAddOrEditData, call);
            });
        }

        /**
         * Fetches the place options for the broker's department. No load state is posted, so the
         * dialog's check sees null until the first result arrives.
         */
        public void getCityList() {
            HttpService.executeHttp(() -> {
                IdParam idParam = new IdParam(
                        AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId()
                );

                Call<HttpResult<List<DeptCityListModel>>> call = HttpService.getBrokerRetrofitService()
                        .agentGetMainCityList(idParam);
                HttpUtil.sendResult(cityListData, call);
            });
        }

    }
}
