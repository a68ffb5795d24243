/*
 * Collects the basic facts of a second-hand house listing: price, layout, area, orientation, use,
 * age, property-right years, uniqueness and decoration. Dialog picks, radio groups and the unique
 * toggle write straight into the form object mShProjectForm of the ViewModel fetched in initView.
 * Price and area text reach the form only when doEnteringCheck parses them. updateUIByParam goes
 * the other way, filling the views from a form. updateUIInEditMode hides the price row.
 * createViewBinding and initView must run before any other method, because every method reads
 * binding or the ViewModel.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;

import com.example.yunjj.app_business.databinding.FragmentShEnteringBaseInfoBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.viewModel.second_hand.ShEnteringViewModel;
import com.example.yunjj.business.dialog.SecondHandMultiColumnDialog;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.base.BaseFragment;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：二手房录入 基本信息的fragment
 */
public class ShEnteringBaseInfoFragment extends BaseFragment
        implements IShEnteringCheck, IShEnteringUpdateUI, IShEnteringInEditMode {

    /**
     * Assigned in initView; the form inside it holds every value picked on this page.
     */
    private ShEnteringViewModel shEnteringViewModel;
    /**
     * Assigned in createViewBinding and used by every other method for view access.
     */
    private FragmentShEnteringBaseInfoBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the binding's root is returned for the caller to attach.
        binding = FragmentShEnteringBaseInfoBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Must be fetched before initListeners and initDefaultView, since both read
        // mShProjectForm.
        shEnteringViewModel = getActivityScopeViewModel(ShEnteringViewModel.class);

        initTitleWithStar();

        initListeners();

        initDefaultView();
    }

    //初始化title的样式，加上*
    private void initTitleWithStar() {
        // Nine required-field titles get a star, including the price title that updateUIInEditMode
        // later hides.
        List<TextView> tvList = new ArrayList<>();
        tvList.add(binding.tvTitlePrice);
        tvList.add(binding.tvTitleStruct);
        tvList.add(binding.tvTitleArea);
        tvList.add(binding.tvTitleAspect);
        tvList.add(binding.tvTitleHouseType);
        tvList.add(binding.tvTitleHouseAge);
        tvList.add(binding.tvTitleHouseRightYear);
        tvList.add(binding.tvTitleUnique);
        tvList.add(binding.tvTitleDecoration);

        for (TextView tv : tvList) {
            UIEnteringHelper.addStar(tv);
        }
    }

    private void initDefaultView() {
        // Highlights yes or no from the form's current value, so after init exactly one of the
        // pair is selected.
        freshUnique(shEnteringViewModel.mShProjectForm.isUnique());
    }

    private void initListeners() {
        binding.tvContentStruct.setOnClickListener(this::clickSelectStruct);
        binding.tvContentAspect.setOnClickListener(this::clickSelectAspect);
        binding.tvContentHouseType.setOnClickListener(this::clickSelectHouseType);

        // These register checked-change listeners rather than click listeners, so they also fire
        // when updateUIByParam calls check() from code.
        selectHouseAge();
        selectHouseRightYear();

        binding.tvUniqueYes.setOnClickListener(this::clickSelectUnique);
        binding.tvUniqueNo.setOnClickListener(this::clickSelectUnique);

        binding.tvContentDecoration.setOnClickListener(this::clickSelectDecoration);
    }

    private void clickSelectStruct(View v) {
        // Continues only when DebouncedHelper.isDeBounceTrack accepts the view; otherwise the
        // click is ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        //设置，默认选中的值
        int currentRoomIndex = 0;
        int currentParlourIndex = 0;
        int currentBathroomIndex = 0;

        if (UIEnteringHelper.isGreaterThanZero(shEnteringViewModel.mShProjectForm.getRoom())) {
            // Room is stored 1-based, so its column index is room - 1, while parlour and bathroom
            // are stored as raw indexes; e.g. room 3, parlour 2, bathroom 1 opens at indexes 2, 2,
            // 1. A value that fails isGreaterThanZero keeps index 0.
            currentRoomIndex = shEnteringViewModel.mShProjectForm.getRoom() - 1;
        }

        if (UIEnteringHelper.isGreaterThanZero(shEnteringViewModel.mShProjectForm.getParlour())) {
            currentParlourIndex = shEnteringViewModel.mShProjectForm.getParlour();
        }

        if (UIEnteringHelper.isGreaterThanZero(shEnteringViewModel.mShProjectForm.getBathroom())) {
            currentBathroomIndex = shEnteringViewModel.mShProjectForm.getBathroom();
        }

        // The dialog takes up to four columns; the fourth list is null with index 0, so only three
        // columns carry data.
        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("户型", ShEnteringConstants.ROOMS(),
                ShEnteringConstants.PARLOURS(), ShEnteringConstants.BATHROOMS(), null,
                currentRoomIndex, currentParlourIndex, currentBathroomIndex, 0);
        // The text joins the three picked list entries, and room is saved as index1 + 1; e.g.
        // picks 2, 1, 1 store room 3, parlour 1, bathroom 1.
        dialog.setListener((index1, index2, index3, index4) -> {
            //选择
            binding.tvContentStruct.setText(ShEnteringConstants.ROOMS().get(index1)
                    + ShEnteringConstants.PARLOURS().get(index2)
                    + ShEnteringConstants.BATHROOMS().get(index3));

            shEnteringViewModel.mShProjectForm.setRoom(index1 + 1);
            shEnteringViewModel.mShProjectForm.setParlour(index2);
            shEnteringViewModel.mShProjectForm.setBathroom(index3);
        });
        dialog.show(getChildFragmentManager());
    }

    private void clickSelectAspect(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        //先做一个反向处理，字符串变成索引
        int currentIndex = 0;
        // Aspect is kept as a string, so it is mapped back to a list index by a case-insensitive
        // match. An empty value or no match leaves the first entry preselected.
        String aspectString = shEnteringViewModel.mShProjectForm.getAspect();
        if (!TextUtils.isEmpty(aspectString)) {
            for (int i = 0; i < ShEnteringConstants.ASPECTS().size(); i++) {
                String adapterAspect = ShEnteringConstants.ASPECTS().get(i);
                if (aspectString.equalsIgnoreCase(adapterAspect)) {
                    currentIndex = i;
                    break;
                }
            }
        }

        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("朝向", ShEnteringConstants.ASPECTS(), null, null, null,
                currentIndex, 0, 0, 0);
        dialog.setListener((index1, d2, d3, d4) -> {
            //选择
            String str = ShEnteringConstants.ASPECTS().get(index1);
            shEnteringViewModel.mShProjectForm.setAspect(str);
            binding.tvContentAspect.setText(str);
        });
        dialog.show(getChildFragmentManager());
    }

    private void clickSelectHouseType(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        // House type is stored 1-based against the form's own string list, so value 2 preselects
        // index 1.
        int defaultSelect = 0;
        if (UIEnteringHelper.isGreaterThanZero(shEnteringViewModel.mShProjectForm.getHouseType())) {
            defaultSelect = shEnteringViewModel.mShProjectForm.getHouseType() - 1;
        }

        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("房屋用途",
                shEnteringViewModel.mShProjectForm.getHouseTypeStringList(), null, null, null,
                defaultSelect, 0, 0, 0);
        dialog.setListener((i1, d2, d3, d4) -> {
            // The label is read back from the form after storing i1 + 1, so text and stored code
            // stay in step.
            shEnteringViewModel.mShProjectForm.setHouseType(i1 + 1);
            binding.tvContentHouseType.setText(shEnteringViewModel.mShProjectForm.getHouseTypeString());
        });
        dialog.show(getChildFragmentManager());
    }

    private void selectHouseAge() {
        binding.radioGroupHouseAge.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbHouseAgeLessThan2Years.getId()) {
                // The three buttons map to codes 1, 2 and 3; updateUIByParam maps the same codes
                // back to buttons.
                shEnteringViewModel.mShProjectForm.setHouseAge(1);

            } else if (checkedId == binding.rbHouseAgeOver2Years.getId()) {
                shEnteringViewModel.mShProjectForm.setHouseAge(2);

            } else if (checkedId == binding.rbHouseAgeOver5Years.getId()) {
                shEnteringViewModel.mShProjectForm.setHouseAge(3);
            }
        });
    }

    private void selectHouseRightYear() {
        binding.radioGroupHouseRightYear.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbHouseRightYear40.getId()) {
                // The year count itself (40, 50 or 70) is stored, not a button index.
                shEnteringViewModel.mShProjectForm.setRightYear(40);

            } else if (checkedId == binding.rbHouseRightYear50.getId()) {
                shEnteringViewModel.mShProjectForm.setRightYear(50);

            } else if (checkedId == binding.rbHouseRightYear70.getId()) {
                shEnteringViewModel.mShProjectForm.setRightYear(70);
            }
        });
    }

    private void clickSelectUnique(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        // Compares view identity, since both options share this handler.
        if (v == binding.tvUniqueYes) {
            setUnique(true);

        } else if (v == binding.tvUniqueNo) {
            setUnique(false);
        }
    }

    private void setUnique(boolean unique) {
        // The form is updated first, then freshUnique mirrors the value in the two toggles.
        shEnteringViewModel.mShProjectForm.setUnique(unique);
        freshUnique(unique);
    }

    private void freshUnique(boolean unique) {
        // The two toggles are always set opposite to each other, so exactly one appears selected.
        binding.tvUniqueYes.setSelected(unique);
        binding.tvUniqueNo.setSelected(!unique);
    }

    private void clickSelectDecoration(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        // Decoration is stored 1-based: picking list position 0 stores 1, and the label is then
        // read from the form.
        SelectBottomDialog decorationDialog = new SelectBottomDialog(
                shEnteringViewModel.mShProjectForm.getDecorationStringList());
        decorationDialog.setTitle("装修情况");
        decorationDialog.showTop(true);
        decorationDialog.setOnSelectListener(i -> {
            shEnteringViewModel.mShProjectForm.setDecoration(i + 1);
            binding.tvContentDecoration.setText(shEnteringViewModel.mShProjectForm.getDecorationString());
        });
        decorationDialog.show(getChildFragmentManager());
    }

    /**
     * Checks every field in on-screen order without stopping at the first failure. As a side
     * effect it writes the parsed price and area into the form. The order of the addError calls
     * decides which error is shown, since only the first holder is displayed.
     */
    @Override
    public ShEnteringCheckErrorResult doEnteringCheck(boolean bShowError) {
        ShEnteringCheckErrorResult checkErrorResult = new ShEnteringCheckErrorResult(getClass());

        String value;

        value = getTextFromEdit(binding.etContentPrice);
        // An empty price adds 未输入, and the parse below then fails as well, because
        // Float.parseFloat("") throws NumberFormatException. Both errors are recorded, but only
        // 未输入 is shown, since it comes first.
        if (TextUtils.isEmpty(value)) {
            checkErrorResult.addError(binding.tvTitlePrice,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitlePrice), "未输入");
        }

        try {
            //万元转为元
            shEnteringViewModel.mShProjectForm.setSumPrice(Float.parseFloat(value) * 10000);
        } catch (Exception e) {
            checkErrorResult.addError(binding.tvTitlePrice,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitlePrice), "输入格式错误");
        }

        value = TextViewUtils.getTextString(binding.tvContentStruct);
        if (TextUtils.isEmpty(value)) {
            checkErrorResult.addError(binding.tvTitleStruct,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleStruct), "未选择");
        }

        value = getTextFromEdit(binding.etContentArea);
        if (TextUtils.isEmpty(value)) {
            checkErrorResult.addError(binding.tvTitleArea,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleArea), "未输入");
        }
        try {
            // Area is stored exactly as parsed, with no scaling.
            shEnteringViewModel.mShProjectForm.setArea(Float.parseFloat(value));
        } catch (Exception e) {
            checkErrorResult.addError(binding.tvTitleArea,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleArea), "输入格式错误");
        }

        value = TextViewUtils.getTextString(binding.tvContentAspect);
        if (TextUtils.isEmpty(value)) {
            checkErrorResult.addError(binding.tvTitleAspect,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleAspect), "未选择");
        }

        value = TextViewUtils.getTextString(binding.tvContentHouseType);
        if (TextUtils.isEmpty(value)) {
            checkErrorResult.addError(binding.tvTitleHouseType,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleHouseType), "未选择");
        }

        // RadioGroup reports -1 when no button is checked.
        if (binding.radioGroupHouseAge.getCheckedRadioButtonId() == -1) {
            checkErrorResult.addError(binding.tvTitleHouseAge,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleHouseAge), "未选择");
        }

        if (binding.radioGroupHouseRightYear.getCheckedRadioButtonId() == -1) {
            checkErrorResult.addError(binding.tvTitleHouseRightYear,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleHouseRightYear), "未选择");
        }

        boolean resultYes = binding.tvUniqueYes.isSelected();
        boolean resultNo = binding.tvUniqueNo.isSelected();
        if (!resultYes && !resultNo) {
            checkErrorResult.addError(binding.tvTitleUnique,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleUnique), "未选择");
        }

        value = TextViewUtils.getTextString(binding.tvContentDecoration);
        if (TextUtils.isEmpty(value)) {
            checkErrorResult.addError(binding.tvTitleDecoration,
                    UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleDecoration), "未选择");
        }

        // The banner is reset on every call, so a stale message clears even when errors are not
        // shown or none are found.
        binding.tvCheckError.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);
        if (bShowError) {
            if (!checkErrorResult.errorHolders.isEmpty()) {
                ShEnteringCheckErrorResult.ErrorHolder holder = checkErrorResult.errorHolders.get(0);
                View view = holder.view;
                if (view != null) {
                    // getTop is relative to the title's parent and is used directly as the
                    // vertical scroll offset.
                    binding.nestedScrollView.scrollTo(0, view.getTop());
                }
                // Builds, e.g., the title text followed by "未选择, 无法提交".
                value = holder.title + holder.reason + ", 无法提交";
                binding.tvCheckError.setText(value);
                binding.tvCheckError.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);
            }
        }

        // Returned whether or not errors were shown; callers decide by inspecting errorHolders.
        return checkErrorResult;
    }

    private String getTextFromEdit(AppCompatEditText etContent) {
        return TextViewUtils.getTextString(etContent);
    }

    /**
     * 回显示操作
     */
    @Override
    public void updateUIByParam(AgentShProjectForm shProjectForm) {
        // A null form leaves every view unchanged.
        if (shProjectForm == null) return;

        // Shown in units of 10,000 yuan, the reverse of the ×10000 scaling in doEnteringCheck; the
        // cursor is then placed at the end of the text.
        String sumPriceStringWan = shProjectForm.getSumPriceStringWan();
        if (!TextUtils.isEmpty(sumPriceStringWan)) {
            binding.etContentPrice.setText(sumPriceStringWan);
            binding.etContentPrice.setSelection(getTextFromEdit(binding.etContentPrice).length());
        }

        // Shown only when room is at least 1 and parlour and bathroom are at least 0; e.g. 3, 2, 1
        // gives 3室2厅1卫. The fixed suffixes here do not come from the ShEnteringConstants lists
        // that the dialog uses.
        if (UIEnteringHelper.isGreaterThanZero(shProjectForm.getRoom())
                && UIEnteringHelper.isGreaterEqualThanZero(shProjectForm.getParlour())
                && UIEnteringHelper.isGreaterEqualThanZero(shProjectForm.getBathroom())) {
            binding.tvContentStruct.setText(shProjectForm.getRoom() + "室" +
                    shProjectForm.getParlour() + "厅" + shProjectForm.getBathroom() + "卫");
        }

        String areaString = shProjectForm.getAreaString();
        if (!TextUtils.isEmpty(areaString)) {
            binding.etContentArea.setText(areaString);
            binding.etContentArea.setSelection(getTextFromEdit(binding.etContentArea).length());
        }

        // Set without a check, so an empty value clears whatever the text view showed before.
        binding.tvContentAspect.setText(shProjectForm.getAspect());
        binding.tvContentHouseType.setText(shProjectForm.getHouseTypeString());

        Integer houseAge = shProjectForm.getHouseAge();
        if (UIEnteringHelper.isGreaterThanZero(houseAge)) {
            // Codes other than 1 to 3 leave the group as it was. check() fires the listener from
            // selectHouseAge, which writes the same code back to the form.
            switch (houseAge) {
                case 1:
                    binding.radioGroupHouseAge.check(binding.rbHouseAgeLessThan2Years.getId());
                    break;

                case 2:
                    binding.radioGroupHouseAge.check(binding.rbHouseAgeOver2Years.getId());
                    break;

                case 3:
                    binding.radioGroupHouseAge.check(binding.rbHouseAgeOver5Years.getId());
                    break;
            }
        }

        Integer rightYear = shProjectForm.getRightYear();
        if (UIEnteringHelper.isGreaterThanZero(rightYear)) {
            // Values other than 40, 50 or 70 leave no button checked, so doEnteringCheck would
            // report this field as 未选择.
            switch (rightYear) {
                case 40:
                    binding.radioGroupHouseRightYear.check(binding.rbHouseRightYear40.getId());
                    break;

                case 50:
                    binding.radioGroupHouseRightYear.check(binding.rbHouseRightYear50.getId());
                    break;

                case 70:
                    binding.radioGroupHouseRightYear.check(binding.rbHouseRightYear70.getId());
                    break;
            }
        }

        // Uses freshUnique rather than setUnique, because the value already comes from the form.
        freshUnique(shProjectForm.isUnique());

        binding.tvContentDecoration.setText(shProjectForm.getDecorationString());
    }

    @Override
    public void updateUIInEditMode() {
        // Hides only the price views; doEnteringCheck still reads and parses the hidden price
        // input.
        binding.tvTitlePrice.setVisibility(View.GONE);
        binding.etContentPrice.setVisibility(View.GONE);
        binding.dividerPrice.setVisibility(View.GONE);
        binding.tvUnitPrice.setVisibility(View.GONE);
    }
}
