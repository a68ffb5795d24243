/*
 * Edits the single room record of a whole-unit rental: it fills the form from the view model's
 * house details, lets the user change the fees, area, orientation and move-in choice, and then
 * validates the form and writes the valid values back into one RentalRoomDTO. Data comes in
 * through the rentHouseDetailsModelData observer, which hands the first room to
 * updateUIByRoomBean. The base class reaches the edited record through myRentalRoomDTOList, and
 * doEnteringCheck fills it by running handleWholeRoom and then tryScroll. Each fee field is paired
 * with a checkbox that is kept checked exactly while its text is empty. Picking a move-in date is
 * delegated to the view model: this fragment asks for the picker and receives the chosen text
 * back.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;

import com.example.yunjj.app_business.databinding.FragmentRentHouseEditTypeWholeBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringCheckErrorResult;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.dialog.SecondHandMultiColumnDialog;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RentHouseEditTypeWholeFragment extends RentHouseEditTypeBaseFragment {
    private FragmentRentHouseEditTypeWholeBinding binding;

    /**
     * The record that the validation writes into. updateUIByRoomBean replaces this reference with
     * a clone of the loaded room, so any object obtained before a reload is no longer the one
     * being edited.
     */
    private RentalRoomDTO wholeRentalRoomDTO = new RentalRoomDTO();

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRentHouseEditTypeWholeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initTitleWithStar();
        initListeners();
        initObserver();
    }

    /**
     * Each call wraps whatever record the field holds at that moment. A list fetched before
     * updateUIByRoomBean ran still points at the old object.
     */
    @Override
    protected List<RentalRoomDTO> myRentalRoomDTOList() {
        return Collections.singletonList(wholeRentalRoomDTO);
    }

    /**
     * The details observer compares the loaded house's rentalType against this value and ignores
     * details of any other type.
     */
    @Override
    public int myRentalType() {
        // 整租
        return 1;
    }

    /**
     * Marks every required field's title with a star. These same title views are what validation
     * errors point at and scroll to.
     */
    private void initTitleWithStar() {
        List<TextView> textViewList = new ArrayList<>();
        textViewList.add(binding.tvTitleRental);
        textViewList.add(binding.tvTitleDeposit);
        textViewList.add(binding.tvTitlePropertyFee);
        textViewList.add(binding.tvTitleAgencyFee);
        textViewList.add(binding.tvTitleArea);
        textViewList.add(binding.tvTitleAspect);
        textViewList.add(binding.tvTitleCheckInAtAnyTime);
        textViewList.add(binding.tvTitleCheckInTime);

        for (TextView textView : textViewList) {
            UIEnteringHelper.addStar(textView);
        }
    }

    /**
     * For each fee, checking the box disables the unit label and clears the amount. Clearing the
     * amount makes the watcher call setChecked(true) again, and because the box is already checked
     * no second change event follows. Typing an amount unchecks the box through the watcher, which
     * re-enables the unit label.
     */
    private void initListeners() {
        binding.cbDepositDiscussing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 押金待定
            binding.tvUnitDeposit.setEnabled(!isChecked);
            if (isChecked) {
                binding.etContentDeposit.setText("");
            }
        });
        // The text is cleared before the watcher is attached, so this reset does not touch the
        // checkbox.
        binding.etContentDeposit.setText(null);
        binding.etContentDeposit.addTextChangedListener(new TextWatcherForCheckBox(binding.cbDepositDiscussing));
        binding.cbNoPropertyFee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 无物业费
            binding.tvUnitPropertyFee.setEnabled(!isChecked);
            if (isChecked) {
                binding.etContentPropertyFee.setText("");
            }
        });
        binding.etContentPropertyFee.setText(null);
        binding.etContentPropertyFee.addTextChangedListener(new TextWatcherForCheckBox(binding.cbNoPropertyFee));
        binding.cbAgencyFeeDiscussing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 中介费待谈
            binding.tvUnitAgencyFee.setEnabled(!isChecked);
            if (isChecked) {
                binding.etContentAgencyFee.setText("");
            }
        });
        binding.etContentAgencyFee.setText(null);
        binding.etContentAgencyFee.addTextChangedListener(new TextWatcherForCheckBox(binding.cbAgencyFeeDiscussing));
        // 朝向
        binding.tvContentAspect.setOnClickListener(this::clickSelectAspect);
        // 随时入住
        freshCheckInAtAnyTime(this.wholeRentalRoomDTO.isNecessary);
        binding.tvCheckInAtAnyTimeYes.setOnClickListener(this::clickSelectCheckInAtAnyTime);
        binding.tvCheckInAtAnyTimeNo.setOnClickListener(this::clickSelectCheckInAtAnyTime);
        // 入住时间
        binding.tvContentCheckInTime.setOnClickListener(this::clickSelectCheckInTime);
    }

    /**
     * The aspect is stored 1-based, and anything below 1 means unset. An aspect of 3 opens the
     * dialog at index 2, and 0 opens it at index 0. Choosing index 0 stores 1 and shows the first
     * label.
     */
    private void clickSelectAspect(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int position = this.wholeRentalRoomDTO.aspect - 1;
        if (position < 0) {
            position = 0;
        }

        SecondHandMultiColumnDialog<String, String, String, String> dialog
                = new SecondHandMultiColumnDialog<>(
                "朝向",
                RentalRoomDTO.getAspectStringList(),
                null,
                null,
                null,
                position, 0, 0, 0

        );
        dialog.setListener((item1Position, item2, item3, item4) -> {
            String textContent = RentalRoomDTO.getAspectStringList().get(item1Position);

            this.wholeRentalRoomDTO.aspect = item1Position + 1;
            this.binding.tvContentAspect.setText(textContent);
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * Both the yes and no views share this handler, and the clicked view's identity decides the
     * value.
     */
    private void clickSelectCheckInAtAnyTime(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (v == this.binding.tvCheckInAtAnyTimeYes) {
            setCheckInAtAnyTime(true);

        } else if (v == this.binding.tvCheckInAtAnyTimeNo) {
            setCheckInAtAnyTime(false);

        }
    }

    /**
     * The record is updated before the views because handleWholeRoom reads isNecessary from the
     * record, not from the selected state.
     */
    private void setCheckInAtAnyTime(boolean b) {
        this.wholeRentalRoomDTO.isNecessary = b;

        freshCheckInAtAnyTime(b);
    }

    /**
     * Keeps the two options mutually selected. The move-in date row is hidden when check-in at any
     * time is chosen, because no date is then required.
     */
    private void freshCheckInAtAnyTime(boolean b) {
        this.binding.tvCheckInAtAnyTimeYes.setSelected(b);
        this.binding.tvCheckInAtAnyTimeNo.setSelected(!b);

        this.binding.groupCheckInTime.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * Only requests the picker through the view model. The chosen date comes back through
     * dataForDateString in initObserver.
     */
    private void clickSelectCheckInTime(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        this.editRentalTypeViewModel.dataForShowTimePickerView.postValue(true);
    }

    /**
     * Works on a clone rather than on the bean held by the view model. A fee amount is shown only
     * when its flag is false and the amount is non-null, and the box is unchecked before the text
     * is set. Otherwise the box is checked, and its listener clears the field. Setting the texts
     * also fires the watchers, which leave the boxes in the same state.
     */
    private void updateUIByRoomBean(RentalRoomDTO roomBean) {
        if (roomBean == null) {
            return;
        }

        this.wholeRentalRoomDTO = roomBean.clone();

        if (roomBean.rentalFee != null) {
            // Moves the cursor to the end of the text just set, so editing resumes after the last
            // digit.
            this.binding.etContentRental.setText(NumberUtil.formatLast0(roomBean.rentalFee.floatValue()));
            this.binding.etContentRental.setSelection(getTextFromEdit(this.binding.etContentRental).length());
        }

        if (!roomBean.isDeposit && roomBean.deposit != null) {
            this.binding.cbDepositDiscussing.setChecked(false);
            this.binding.etContentDeposit.setText(NumberUtil.formatLast0(roomBean.deposit.floatValue()));
            this.binding.etContentDeposit.setSelection(getTextFromEdit(this.binding.etContentDeposit).length());

        } else {
            this.binding.cbDepositDiscussing.setChecked(true);

        }

        if (!roomBean.isPropertyCosts && roomBean.propertyCosts != null) {
            this.binding.cbNoPropertyFee.setChecked(false);
            this.binding.etContentPropertyFee.setText(NumberUtil.formatLast0(roomBean.propertyCosts.floatValue()));
            this.binding.etContentPropertyFee.setSelection(getTextFromEdit(this.binding.etContentPropertyFee).length());

        } else {
            this.binding.cbNoPropertyFee.setChecked(true);

        }

        if (!roomBean.isAgencyFee && roomBean.agencyFee != null) {
            this.binding.cbAgencyFeeDiscussing.setChecked(false);
            this.binding.etContentAgencyFee.setText(NumberUtil.formatLast0(roomBean.agencyFee.floatValue()));
            this.binding.etContentAgencyFee.setSelection(getTextFromEdit(this.binding.etContentAgencyFee).length());

        } else {
            this.binding.cbAgencyFeeDiscussing.setChecked(true);

        }

        if (roomBean.area != null) {
            this.binding.etContentArea.setText(NumberUtil.formatLast0(roomBean.area.floatValue()));
            this.binding.etContentArea.setSelection(getTextFromEdit(this.binding.etContentArea).length());

        }

        // If getAspectStr yields empty text, the aspect check in handleWholeRoom reports the field
        // as not selected.
        this.binding.tvContentAspect.setText(roomBean.getAspectStr());

        freshCheckInAtAnyTime(roomBean.isNecessary);

        // The stored time is converted from the default format into the day format for display.
        // handleWholeRoom converts it back in the opposite direction.
        if (!roomBean.isNecessary) {
            String moveInTime = TimeUtil.formatTime(roomBean.moveInTime, TimeUtil.getDefaultFormat(), TimeUtil.getFormatOfTimeDay());
            this.binding.tvContentCheckInTime.setText(moveInTime);
        }
    }

    protected String getTextFromEdit(AppCompatEditText editText) {
        return TextViewUtils.getTextString(editText);
    }

    /**
     * Once a date arrives it is shown in the field and the picker is hidden. Room details are
     * skipped when they are null, belong to another rental type or have an empty room list, and
     * only the first room is applied.
     */
    private void initObserver() {
        this.editRentalTypeViewModel.dataForDateString.observe(getViewLifecycleOwner(), s -> {
            this.binding.tvContentCheckInTime.setText(s);
            this.editRentalTypeViewModel.dataForShowTimePickerView.postValue(false);
        });

        this.editRentalTypeViewModel.rentHouseDetailsModelData.observe(getViewLifecycleOwner(), houseDetailsVO -> {
            if (houseDetailsVO == null) {
                return;
            }

            if (houseDetailsVO.rentalType != myRentalType()) {
                return;
            }

            List<RentalRoomDTO> roomBeanList = houseDetailsVO.getRoomListSafety();
            if (roomBeanList.isEmpty()) {
                return;
            }

            RentalRoomDTO roomBean = roomBeanList.get(0);
            updateUIByRoomBean(roomBean);
        });
    }

    /**
     * The result is tagged with this class. Errors are added in the order the form checks its
     * fields, and tryScroll uses the first one.
     */
    @Override
    public ShEnteringCheckErrorResult doEnteringCheck(boolean isScroll) {
        ShEnteringCheckErrorResult checkErrorResult = new ShEnteringCheckErrorResult(getClass());
        handleWholeRoom(checkErrorResult);
        tryScroll(isScroll, checkErrorResult);

        return checkErrorResult;
    }

    /**
     * Each numeric field follows the same rule: empty text gives "未填写", a parsed value of 0 or
     * less gives "格式错误", and anything else is stored. For example, "0" fails, while "2500" sets
     * rentalFee to 2500. A failing field leaves the record's previous value in place. When a fee's
     * box is checked, the amount is nulled, its flag is set, and no check runs.
     */
    private void handleWholeRoom(ShEnteringCheckErrorResult checkErrorResult) {
        // 租金
        String sWholeRental = getTextFromEdit(binding.etContentRental);
        if (TextUtils.isEmpty(sWholeRental)) {
            checkErrorResult.addError(binding.tvTitleRental, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRental), "未填写");
        } else {
            float fWholeRental = NumberUtil.toFloat(sWholeRental);
            if (fWholeRental <= 0) {
                checkErrorResult.addError(binding.tvTitleRental, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRental), "格式错误");
            } else {
                wholeRentalRoomDTO.rentalFee = fWholeRental;
            }
        }

        // 押金
        if (binding.cbDepositDiscussing.isChecked()) {
            wholeRentalRoomDTO.deposit = null;
            wholeRentalRoomDTO.isDeposit = true;

        } else {
            wholeRentalRoomDTO.isDeposit = false;

            String sDeposit = getTextFromEdit(binding.etContentDeposit);
            if (TextUtils.isEmpty(sDeposit)) {
                checkErrorResult.addError(binding.tvTitleDeposit, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleDeposit), "未填写");
            } else {
                float fDeposit = NumberUtil.toFloat(sDeposit);
                if (fDeposit <= 0) {
                    checkErrorResult.addError(binding.tvTitleDeposit, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleDeposit), "格式错误");
                } else {
                    wholeRentalRoomDTO.deposit = fDeposit;
                }
            }
        }

        // 物业费
        if (binding.cbNoPropertyFee.isChecked()) {
            wholeRentalRoomDTO.propertyCosts = null;
            wholeRentalRoomDTO.isPropertyCosts = true;
        } else {
            wholeRentalRoomDTO.isPropertyCosts = false;
            String sPropertyFee = getTextFromEdit(binding.etContentPropertyFee);
            if (TextUtils.isEmpty(sPropertyFee)) {
                checkErrorResult.addError(binding.tvTitlePropertyFee, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitlePropertyFee), "未填写");
            } else {
                float fPropertyFee = NumberUtil.toFloat(sPropertyFee);
                if (fPropertyFee <= 0) {
                    checkErrorResult.addError(binding.tvTitlePropertyFee, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitlePropertyFee), "格式错误");
                } else {
                    wholeRentalRoomDTO.propertyCosts = fPropertyFee;
                }
            }
        }

        // 中介费
        if (binding.cbAgencyFeeDiscussing.isChecked()) {
            wholeRentalRoomDTO.agencyFee = null;
            wholeRentalRoomDTO.isAgencyFee = true;
        } else {
            wholeRentalRoomDTO.isAgencyFee = false;
            String sAgencyFee = getTextFromEdit(binding.etContentAgencyFee);
            if (TextUtils.isEmpty(sAgencyFee)) {
                checkErrorResult.addError(binding.tvTitleAgencyFee, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleAgencyFee), "未填写");
            } else {
                float fAgencyFee = NumberUtil.toFloat(sAgencyFee);
                if (fAgencyFee <= 0) {
                    checkErrorResult.addError(binding.tvTitleAgencyFee, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleAgencyFee), "格式错误");
                } else {
                    wholeRentalRoomDTO.agencyFee = fAgencyFee;
                }
            }
        }

        // 面积
        String sArea = getTextFromEdit(binding.etContentArea);
        if (TextUtils.isEmpty(sArea)) {
            checkErrorResult.addError(binding.tvTitleArea, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleArea), "未填写");
        } else {
            float fArea = NumberUtil.toFloat(sArea);
            if (fArea <= 0) {
                checkErrorResult.addError(binding.tvTitleArea, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleArea), "格式错误");
            } else {
                wholeRentalRoomDTO.area = fArea;
            }
        }

        // 朝向
        String sAspect = TextViewUtils.getTextString(binding.tvContentAspect);
        if (TextUtils.isEmpty(sAspect)) {
            checkErrorResult.addError(binding.tvTitleAspect, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleAspect), "未选择");
        }

        // 随时入住
        if (!wholeRentalRoomDTO.isNecessary) {
            String sMoveInDate = TextViewUtils.getTextString(binding.tvContentCheckInTime);
            if (TextUtils.isEmpty(sMoveInDate)) {
                checkErrorResult.addError(binding.tvTitleCheckInTime, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleCheckInTime), "未选择");
            } else {
                sMoveInDate = TimeUtil.formatTime(sMoveInDate, TimeUtil.getFormatOfTimeDay(), TimeUtil.getDefaultFormat());
                wholeRentalRoomDTO.moveInTime = sMoveInDate;
            }

        } else {
            wholeRentalRoomDTO.moveInTime = null;

        }
    }


    /**
     * Runs only when scrolling is requested and at least one error exists. It scrolls to the top
     * of the first error's view, if that view is set, and shows that error's title and reason in a
     * toast.
     */
    private void tryScroll(boolean isScroll, ShEnteringCheckErrorResult checkErrorResult) {
        if (isScroll && !checkErrorResult.errorHolders.isEmpty()) {
            ShEnteringCheckErrorResult.ErrorHolder errorHolder = checkErrorResult.errorHolders.get(0);
            if (errorHolder.view != null) {
                binding.nestedScrollView.scrollTo(0, errorHolder.view.getTop());
            }

            AppToastUtil.toast(errorHolder.title + errorHolder.reason + ", 无法提交");
        }
    }

    /**
     * Keeps a fee's checkbox checked exactly while its field is empty. Whitespace counts as
     * content, so a single space unchecks the box.
     */
    private static final class TextWatcherForCheckBox implements TextWatcher {
        private final CheckBox checkBox;

        TextWatcherForCheckBox(CheckBox checkBox) {
            this.checkBox = checkBox;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean isEmpty = s.toString().isEmpty();
            this.checkBox.setChecked(isEmpty);
        }
    }
}
