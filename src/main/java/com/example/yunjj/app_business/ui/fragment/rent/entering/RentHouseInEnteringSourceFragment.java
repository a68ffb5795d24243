/*
 * Drives the rental-listing section where a user picks the room layout, decoration, house type,
 * lease term, water and electricity type, facilities, viewing time and key status, plus project,
 * elevator and elevator-ratio rows in edit mode. Pickers and toggles write straight into the
 * shared enteringViewModel.mAddRentalForm, while radio-group choices are copied into it only when
 * doEnteringCheck runs. Edit mode is not a flag: updateUIInEditMode makes editProjectName visible,
 * and isInEditInfoMode reads that visibility. So updateUIInEditMode must run before
 * updateUIByParam or doEnteringCheck for the edit-only rows to be filled and checked.
 */
package com.example.yunjj.app_business.ui.fragment.rent.entering;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.dto.RentalSupDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentalForm;

import com.example.yunjj.app_business.databinding.FragmentRentHouseEnteringSourceInfoBinding;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseFacilitiesActivity;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringCheckErrorResult;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringConstants;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.dialog.SecondHandMultiColumnDialog;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.http.JsonUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 源信息框
 */
public class RentHouseInEnteringSourceFragment
        extends RentHouseEnteringBaseFragment<FragmentRentHouseEnteringSourceInfoBinding>
        implements IRentHouseInEditMode {


    /**
     * Request code for the facilities screen; onActivityResult only handles results carrying this
     * code.
     */
    private final static int RC_SELECT_FACILITIES = 200;

    /**
     * Stores the inflated binding in the inherited field as well as returning it, because every
     * other method here reads binding directly.
     */
    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentRentHouseEnteringSourceInfoBinding.inflate(inflater, parent, false);
        return binding;
    }

    /**
     * The base setup runs first, then the key toggle is synced from the form, then click handlers
     * are attached.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initDefaultView();
        initListeners();
    }

    /**
     * @return 返回带 “*” 号的 TextView
     */
    @Override
    protected List<TextView> getAddedStarTextViewList() {
        // The elevator titles are listed even though those rows stay hidden until edit mode shows
        // them.
        List<TextView> list = new ArrayList<>();
        list.add(binding.tvTitleStruct);
        list.add(binding.tvTitleDecoration);
        list.add(binding.tvTitleHouseType);
        list.add(binding.tvTitleTerm);
        list.add(binding.tvTitleWaterType);
        list.add(binding.tvTitleElectricityType);
        list.add(binding.tvTitleFacilities);
        list.add(binding.tvTitleViewTime);
        list.add(binding.tvTitleKey);
        list.add(binding.tvTitleElevator);
        list.add(binding.tvTitleElevatorRatio);

        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both guards must pass before any extra is read; a cancelled or empty result leaves the
        // stored facility list untouched.
        if (data == null) {
            return;
        }

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == RC_SELECT_FACILITIES) {
            // The extra holds the whole list returned by the facilities screen, so setSupList
            // replaces the previous list rather than merging into it.
            String listJson = data.getStringExtra("JSON_STRING_KEY_LIST_RentHouseSupportingFacilitiesModel");
            List<RentalSupDTO> curAll = JsonUtil.jsonToList(RentalSupDTO.class, listJson);
            enteringViewModel.mAddRentalForm.setSupList(curAll);
            showContentFacilities(curAll);
        }
    }

    /**
     * Joins the supName of each entry whose hasSup is true with "、" and drops the trailing
     * separator. For example, [A(true), B(false), C(true)] gives "A、C". A list with no true
     * entries shows empty text, but doEnteringCheck tests the stored list, not this text.
     */
    private void showContentFacilities(List<RentalSupDTO> list) {
        if (list == null || list.isEmpty()) {
            binding.tvContentFacilities.setText("");
        } else {
            StringBuilder builder = new StringBuilder();
            for (RentalSupDTO r : list) {
                if (r.hasSup) {
                    builder.append(r.supName).append("、");
                }
            }
            String str = builder.toString();
            if (str.endsWith("、")) {
                str = str.substring(0, str.length() - 1);
            }
            binding.tvContentFacilities.setText(str);
        }
    }

    private void initDefaultView() {
        // After freshKey, exactly one of the two key views is selected, matching the form's isKey.
        freshKey(enteringViewModel.mAddRentalForm.isKey);
    }

    private void initListeners() {
        binding.tvContentStruct.setOnClickListener(this::clickSelectStruct);
        binding.tvContentDecoration.setOnClickListener(this::clickSelectDecoration);
        binding.tvContentHouseType.setOnClickListener(this::clickSelectHouseType);
        // The current list is passed so the facilities screen opens with the existing choices; the
        // returned list is applied in onActivityResult.
        binding.tvContentFacilities.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            List<RentalSupDTO> curAll = enteringViewModel.mAddRentalForm.getSupListSafety();
            RentHouseFacilitiesActivity.startForResult(getActivity(), RC_SELECT_FACILITIES, curAll);
        });
        binding.tvKeyHave.setOnClickListener(this::clickSelectKey);
        binding.tvKeyNotHave.setOnClickListener(this::clickSelectKey);
    }

    /**
     * Room counts start at 1, so the stored room is shifted down by one to get the picker index.
     * Parlour and bathroom are used as indices directly, because the listener stores their indices
     * unchanged. Example: room 3, parlour 2, bathroom 1 opens at indices 2, 2, 1. Values that are
     * not above zero open at index 0.
     */
    private void clickSelectStruct(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int selectRoom = 0;
        int selectParlour = 0;
        int selectBathroom = 0;
        if (UIEnteringHelper.isGreaterThanZero(enteringViewModel.mAddRentalForm.room)) {
            // 数字和Index相差1
            selectRoom = enteringViewModel.mAddRentalForm.room - 1;
        }
        if (UIEnteringHelper.isGreaterThanZero(enteringViewModel.mAddRentalForm.parlour)) {
            selectParlour = enteringViewModel.mAddRentalForm.parlour;
        }
        if (UIEnteringHelper.isGreaterThanZero(enteringViewModel.mAddRentalForm.bathroom)) {
            selectBathroom = enteringViewModel.mAddRentalForm.bathroom;
        }

        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("户型",
                ShEnteringConstants.ROOMS(), ShEnteringConstants.PARLOURS(), ShEnteringConstants.BATHROOMS(), null,
                selectRoom, selectParlour, selectBathroom, 0);
        dialog.setListener((indexRoom, indexParlour, indexBathroom, indexOther) -> {
            // The shown text joins the three column labels; doEnteringCheck later copies this text
            // into form.struct.
            binding.tvContentStruct.setText(
                    ShEnteringConstants.ROOMS().get(indexRoom)
                            + ShEnteringConstants.PARLOURS().get(indexParlour)
                            + ShEnteringConstants.BATHROOMS().get(indexBathroom));

            // Undoes the one-step shift, so index 2 stores room 3, while parlour and bathroom keep
            // the raw index.
            enteringViewModel.mAddRentalForm.room = indexRoom + 1;
            enteringViewModel.mAddRentalForm.parlour = indexParlour;
            enteringViewModel.mAddRentalForm.bathroom = indexBathroom;
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Preselects by matching the form's current decoration text in the list; a missing match
     * (indexOf gives -1) falls back to the first entry.
     */
    private void clickSelectDecoration(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        List<String> decorationStringList = AddRentalForm.getDecorationStringList();
        int selectIndex = decorationStringList.indexOf(enteringViewModel.mAddRentalForm.getDecorationString());
        if (selectIndex < 0) {
            selectIndex = 0;
        }
        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("装修情况",
                decorationStringList, null, null, null,
                selectIndex, 0, 0, 0);
        dialog.setListener((indexDecoration, indexOther1, indexOther2, indexOther3) -> {
            // The chosen index is mapped through DecorEnum's declaration order, so this relies on
            // getDecorationStringList being in that same order. The bounds test skips indices
            // outside the enum.
            if (indexDecoration >= 0 && indexDecoration < AddRentalForm.DecorEnum.values().length) {
                enteringViewModel.mAddRentalForm.decoration = AddRentalForm.DecorEnum.values()[indexDecoration].value;
                binding.tvContentDecoration.setText(enteringViewModel.mAddRentalForm.getDecorationString());
            }
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * houseType is 1-based while picker indices are 0-based. Stored 2 opens at index 1, and
     * picking index 1 stores 2 again. Values not above zero open at index 0.
     */
    private void clickSelectHouseType(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int selectIndex = 0;
        if (UIEnteringHelper.isGreaterThanZero(enteringViewModel.mAddRentalForm.houseType)) {
            selectIndex = enteringViewModel.mAddRentalForm.houseType - 1;
        }
        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("房屋类型",
                AddRentalForm.getHouseTypeStringList(), null, null, null,
                selectIndex, 0, 0, 0);
        dialog.setListener((indexHouseType, indexOther1, indexOther2, indexOther3) -> {
            enteringViewModel.mAddRentalForm.houseType = indexHouseType + 1;
            binding.tvContentHouseType.setText(enteringViewModel.mAddRentalForm.getHouseTypeString());
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * The clicked view is compared by identity with the two bound key views to tell which was
     * pressed.
     */
    private void clickSelectKey(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v == binding.tvKeyHave) {
            setKey(true);
        } else if (v == binding.tvKeyNotHave) {
            setKey(false);
        }
    }

    /**
     * Writes the form before refreshing the views; freshKey alone, as used when loading, only
     * changes the views.
     */
    private void setKey(boolean key) {
        enteringViewModel.mAddRentalForm.isKey = key;
        freshKey(key);
    }

    private void freshKey(boolean haveKey) {
        binding.tvKeyHave.setSelected(haveKey);
        binding.tvKeyNotHave.setSelected(!haveKey);
    }

    /**
     * Collects one error per unfilled field in on-screen order, so the first error is the topmost
     * one. As a side effect, it copies struct and the radio-group codes into the form. An
     * unchecked RadioGroup reports -1, which matches no button, so the form field is left
     * unchanged and an error is added.
     */
    @Override
    public ShEnteringCheckErrorResult doEnteringCheck(boolean tryScroll) {
        ShEnteringCheckErrorResult result = new ShEnteringCheckErrorResult(getClass());

        // Struct is judged by the shown text, so a layout filled in by updateUIByParam passes
        // without opening the picker.
        String struct = TextViewUtils.getTextString(binding.tvContentStruct);
        enteringViewModel.mAddRentalForm.struct = struct;
        if (TextUtils.isEmpty(struct)) {
            result.addError(binding.tvTitleStruct, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleStruct), "未选择");
        }
        if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentDecoration))) {
            result.addError(binding.tvTitleDecoration, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleDecoration), "未选择");
        }
        if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentHouseType))) {
            result.addError(binding.tvTitleHouseType, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleHouseType), "未选择");
        }
        int check = binding.radioGroupTerm.getCheckedRadioButtonId();
        // Lease term codes: months 1, years 2. Water and electricity below use civil 1, commercial
        // 2, industrial 3.
        if (check == binding.rbTermMonths.getId()) {
            enteringViewModel.mAddRentalForm.rentalPeriod = 1;
        } else if (check == binding.rbTermYears.getId()) {
            enteringViewModel.mAddRentalForm.rentalPeriod = 2;
        } else {
            result.addError(binding.tvTitleTerm, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleTerm), "未选择");
        }
        check = binding.radioGroupWaterType.getCheckedRadioButtonId();
        if (check == binding.rbWaterTypeCivil.getId()) {
            enteringViewModel.mAddRentalForm.waterType = 1;
        } else if (check == binding.rbWaterTypeCommercial.getId()) {
            enteringViewModel.mAddRentalForm.waterType = 2;
        } else if (check == binding.rbWaterTypeIndustrial.getId()) {
            enteringViewModel.mAddRentalForm.waterType = 3;
        } else {
            result.addError(binding.tvTitleWaterType, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleWaterType), "未选择");
        }
        check = binding.radioGroupElectricityType.getCheckedRadioButtonId();
        if (check == binding.rbElectricityTypeCivil.getId()) {
            enteringViewModel.mAddRentalForm.electricityType = 1;
        } else if (check == binding.rbElectricityTypeCommercial.getId()) {
            enteringViewModel.mAddRentalForm.electricityType = 2;
        } else if (check == binding.rbElectricityTypeIndustrial.getId()) {
            enteringViewModel.mAddRentalForm.electricityType = 3;
        } else {
            result.addError(binding.tvTitleElectricityType, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleElectricityType), "未选择");
        }
        // Facilities fail only when the stored list is empty, whatever the hasSup flags of its
        // entries.
        if (enteringViewModel.mAddRentalForm.getSupListSafety().isEmpty()) {
            result.addError(binding.tvTitleFacilities, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleFacilities), "未选择");
        }
        // Viewing-time codes: any time 1, weekends 2, by appointment 3.
        check = binding.radioGroupViewTime.getCheckedRadioButtonId();
        if (check == binding.rbViewTimeByAnyTime.getId()) {
            enteringViewModel.mAddRentalForm.viewTime = 1;
        } else if (check == binding.rbViewTimeByWeekend.getId()) {
            enteringViewModel.mAddRentalForm.viewTime = 2;
        } else if (check == binding.rbViewTimeByAppointment.getId()) {
            enteringViewModel.mAddRentalForm.viewTime = 3;
        } else {
            result.addError(binding.tvTitleViewTime, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleViewTime), "未选择");
        }
        // This runs in edit mode too: the key views are then hidden, but they keep the selected
        // state last set by freshKey.
        boolean isSelected1 = binding.tvKeyHave.isSelected();
        boolean isSelected2 = binding.tvKeyNotHave.isSelected();
        if (!isSelected1 && !isSelected2) {
            result.addError(binding.tvTitleKey, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleKey), "未选择");
        }

        // 编辑模式处理
        if (isInEditInfoMode()) {
            // The elevator rows are checked only in edit mode. The ratio is required only when
            // "have" is selected, and it is checked through its shown text rather than the stored
            // numbers.
            isSelected1 = binding.tvElevatorHave.isSelected();
            isSelected2 = binding.tvElevatorNotHave.isSelected();
            if (!isSelected1 && !isSelected2) {
                result.addError(binding.tvTitleElevator, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleElevator), "未选择");
            } else if (isSelected1) {
                String elevatorRatioStr = TextViewUtils.getTextString(binding.tvContentElevatorRatio);
                if (TextUtils.isEmpty(elevatorRatioStr)) {
                    result.addError(binding.tvTitleElevatorRatio, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleElevatorRatio), "未选择");
                }
            }
        }

        tryScroll(tryScroll, result);
        return result;
    }

    /**
     * The error banner is reset on every call, so a stale message clears once the check passes or
     * when tryScroll is false.
     */
    private void tryScroll(boolean tryScroll, ShEnteringCheckErrorResult result) {
        binding.tvCheckError.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);

        // Only the first error is shown and scrolled to, using the top offset of its title view.
        if (tryScroll && !result.errorHolders.isEmpty()) {
            ShEnteringCheckErrorResult.ErrorHolder feErrorHolder = result.errorHolders.get(0);

            View errorView = feErrorHolder.view;
            if (errorView != null) {
                binding.nestedScrollView.scrollTo(0, errorView.getTop());
            }

            String text = feErrorHolder.title + feErrorHolder.reason + ", 无法提交";
            binding.tvCheckError.setText(text);
            binding.tvCheckError.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateUIByParam(AddRentalForm form) {
        // A null form leaves every view as it was.
        if (form == null) {
            return;
        }

        // 编辑模式处理
        if (isInEditInfoMode()) {
            // Builds the project line as building + buildingUnit, unit + unitUnit, then
            // houseNumber, with "--" standing in for an empty building or unit. The floor suffix
            // is added only when both floor numbers are above zero. Example: building "3", unit
            // empty, floor 5, totalFloor 18 gives "3<buildingUnit>--<unitUnit><houseNumber>
            // 5/18F".
            binding.editProjectName.setText(form.communityName);
            binding.editProjectAddress.setText(form.address);
            StringBuilder stringBuilder = new StringBuilder();
            String building = form.building;
            stringBuilder.append(TextUtils.isEmpty(building) ? "--" : building).append(form.buildingUnit);
            String unit = form.unit;
            stringBuilder.append(TextUtils.isEmpty(unit) ? "--" : unit).append(form.unitUnit);
            stringBuilder.append(form.houseNumber);
            if (UIEnteringHelper.isGreaterThanZero(form.floor) && UIEnteringHelper.isGreaterThanZero(form.totalFloor)) {
                stringBuilder.append("  ").append(form.floor).append("/").append(form.totalFloor).append("F");
            }
            if (stringBuilder.length() > 0) {
                binding.editProjectInfo.setVisibility(View.VISIBLE);
                binding.editProjectInfo.setText(stringBuilder.toString());
            } else {
                binding.editProjectInfo.setVisibility(View.GONE);
            }

            // Only the views are refreshed here; the form's isHasElevator is not written.
            freshElevator(form.isHasElevator);

            // The ratio text is set only when both counts are above zero; otherwise any earlier
            // text stays.
            if (UIEnteringHelper.isGreaterThanZero(form.elevatorNum) && UIEnteringHelper.isGreaterThanZero(form.elevatorHousehold)) {
                binding.tvContentElevatorRatio.setText(form.elevatorNum + "梯" + form.elevatorHousehold + "户");
            }
        }

        // Room must be above zero, while parlour and bathroom may be zero. Example: 2, 1, 1 shows
        // "2室1厅1卫".
        if (UIEnteringHelper.isGreaterThanZero(form.room)
                && UIEnteringHelper.isGreaterEqualThanZero(form.parlour)
                && UIEnteringHelper.isGreaterEqualThanZero(form.bathroom)) {
            binding.tvContentStruct.setText(form.room + "室" + form.parlour + "厅" + form.bathroom + "卫");
        }
        binding.tvContentDecoration.setText(form.getDecorationString());
        binding.tvContentHouseType.setText(form.getHouseTypeString());
        // Only the known codes check a button; any other value leaves the group's current state as
        // it is.
        if (form.rentalPeriod == 1) {
            binding.radioGroupTerm.check(binding.rbTermMonths.getId());
        } else if (form.rentalPeriod == 2) {
            binding.radioGroupTerm.check(binding.rbTermYears.getId());
        }
        if (form.waterType == 1) {
            binding.radioGroupWaterType.check(binding.rbWaterTypeCivil.getId());
        } else if (form.waterType == 2) {
            binding.radioGroupWaterType.check(binding.rbWaterTypeCommercial.getId());
        } else if (form.waterType == 3) {
            binding.radioGroupWaterType.check(binding.rbWaterTypeIndustrial.getId());
        }
        if (form.electricityType == 1) {
            binding.radioGroupElectricityType.check(binding.rbElectricityTypeCivil.getId());
        } else if (form.electricityType == 2) {
            binding.radioGroupElectricityType.check(binding.rbElectricityTypeCommercial.getId());
        } else if (form.electricityType == 3) {
            binding.radioGroupElectricityType.check(binding.rbElectricityTypeIndustrial.getId());
        }
        // The facilities text is rebuilt from the form's list through the same hasSup filter used
        // after the picker returns.
        showContentFacilities(form.getSupListSafety());
        if (form.viewTime == 1) {
            binding.radioGroupViewTime.check(binding.rbViewTimeByAnyTime.getId());
        } else if (form.viewTime == 2) {
            binding.radioGroupViewTime.check(binding.rbViewTimeByWeekend.getId());
        } else if (form.viewTime == 3) {
            binding.radioGroupViewTime.check(binding.rbViewTimeByAppointment.getId());
        }

        freshKey(form.isKey);

    }

    /**
     * Showing the edit views is what switches isInEditInfoMode to true for later calls.
     */
    @Override
    public void updateUIInEditMode() {
        // 显示编辑模式的 View
        showEditViews();
        // 隐藏编辑模式下不需要的 View
        hideEditViews();
    }

    /**
     * Edit mode is derived from this one view's visibility, so anything else that hides or shows
     * editProjectName also changes how this fragment validates and loads data.
     */
    private boolean isInEditInfoMode() {
        return binding.editProjectName.getVisibility() == View.VISIBLE;
    }

    /**
     * The ratio rows are made visible in the loop and then re-hidden by freshElevator when the
     * form has no elevator. That is why freshElevator must run after the loop.
     */
    private void showEditViews() {
        List<View> list = new ArrayList<>();
        list.add(binding.editProjectName);
        list.add(binding.editProjectInfo);
        list.add(binding.editProjectAddress);
        list.add(binding.editDivider);
        list.add(binding.tvTitleElevator);
        list.add(binding.tvElevatorHave);
        list.add(binding.tvElevatorNotHave);
        list.add(binding.dividerElevator);
        list.add(binding.tvTitleElevatorRatio);
        list.add(binding.tvContentElevatorRatio);
        list.add(binding.dividerElevatorRatio);
        for (View view : list) {
            view.setVisibility(View.VISIBLE);
        }

        // 设置点击事件，部分
        binding.tvElevatorHave.setOnClickListener(this::clickSelectElevatorHaveOrNot);
        binding.tvElevatorNotHave.setOnClickListener(this::clickSelectElevatorHaveOrNot);
        freshElevator(enteringViewModel.mAddRentalForm.isHasElevator);
        binding.tvContentElevatorRatio.setOnClickListener(this::clickSelectElevatorRatio);
    }

    /**
     * Removes the key row in edit mode; its selected state still feeds the key check in
     * doEnteringCheck.
     */
    private void hideEditViews() {
        List<View> list = new ArrayList<>();
        list.add(binding.tvTitleKey);
        list.add(binding.tvKeyHave);
        list.add(binding.tvKeyNotHave);
        list.add(binding.dividerKey);

        for (View view : list) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Identity comparison against the two bound elevator views, as in clickSelectKey.
     */
    private void clickSelectElevatorHaveOrNot(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v == binding.tvElevatorHave) {
            setHasElevator(true);
        } else if (v == binding.tvElevatorNotHave) {
            setHasElevator(false);
        }
    }

    /**
     * Writes the form first, then refreshes the toggle and the ratio rows.
     */
    private void setHasElevator(boolean hasElevator) {
        enteringViewModel.mAddRentalForm.isHasElevator = hasElevator;
        freshElevator(hasElevator);
    }

    /**
     * Exactly one of the two toggle views ends up selected, and the three ratio views follow the
     * elevator choice.
     */
    private void freshElevator(boolean hasElevator) {
        binding.tvElevatorHave.setSelected(hasElevator);
        binding.tvElevatorNotHave.setSelected(!hasElevator);

        // 梯户比的显示处理
        List<View> list = new ArrayList<>();
        list.add(binding.tvTitleElevatorRatio);
        list.add(binding.tvContentElevatorRatio);
        list.add(binding.dividerElevatorRatio);
        for (View view : list) {
            view.setVisibility(hasElevator ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Both counts are 1-based and their picker indices 0-based. Example: elevatorNum 2 and
     * elevatorHousehold 4 open at indices 1 and 3. Counts not above zero open at index 0.
     */
    private void clickSelectElevatorRatio(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int firstSelected = 0;
        int secondSelected = 0;
        if (UIEnteringHelper.isGreaterThanZero(enteringViewModel.mAddRentalForm.elevatorNum)) {
            // 数字和Index相差1
            firstSelected = enteringViewModel.mAddRentalForm.elevatorNum - 1;
        }
        if (UIEnteringHelper.isGreaterThanZero(enteringViewModel.mAddRentalForm.elevatorHousehold)) {
            // 数字和Index相差1
            secondSelected = enteringViewModel.mAddRentalForm.elevatorHousehold - 1;

        }

        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("梯户比",
                ShEnteringConstants.ELEVATOR_NUM(), ShEnteringConstants.ELEVATOR_HOUSEHOLD(), null, null,
                firstSelected, secondSelected, 0, 0);
        dialog.setListener((indexNum, indexHousehold, indexOther2, indexOther3) -> {
            // 实际的数字比index大1
            enteringViewModel.mAddRentalForm.elevatorNum = indexNum + 1;
            // Both counts are stored as index plus one, so reopening the picker lands on the same
            // entries.
            enteringViewModel.mAddRentalForm.elevatorHousehold = indexHousehold + 1;

            // The shown text joins the two column labels, while updateUIByParam formats the same
            // pair as "N梯M户" from the stored numbers.
            binding.tvContentElevatorRatio.setText(
                    ShEnteringConstants.ELEVATOR_NUM().get(indexNum)
                            + ShEnteringConstants.ELEVATOR_HOUSEHOLD().get(indexHousehold));
        });
        dialog.show(getChildFragmentManager());
    }
}
