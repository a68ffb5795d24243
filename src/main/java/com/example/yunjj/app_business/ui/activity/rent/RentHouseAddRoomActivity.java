/*
 * Provides a form for entering or editing one rental room and returns it to the calling screen as
 * JSON. startForResult packs an optional existing room and a room count into the Intent, and
 * initView either fills the form from that room or suggests a lettered default name. While the
 * user edits, prices, aspect and the check-in flag are kept in the views, and only the aspect and
 * the check-in flag are written to rentalRoomDTO at once. doEnteringCheck then validates every
 * field, copies the valid values and the pictures from the batch helper into rentalRoomDTO, and
 * collects errors. The confirm button returns the room only when that check yields no errors.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.dto.RentalPicDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.helper.convert.BatchConvert;
import com.example.yunjj.app_business.batch.helper.rent.RentAddRoomBatchHelper;
import com.example.yunjj.app_business.databinding.ActivityRentHouseEnteringAddRoomBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.IShEnteringCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringCheckErrorResult;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.SecondHandMultiColumnDialog;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.CloneUtils;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RentHouseAddRoomActivity extends DefActivity implements IShEnteringCheck {

    /**
     * Serves as the extra key both for the room passed in and for the edited room sent back
     * through setResult.
     */
    public static final String KEY_STRING_JSON_RentalRoomDTO = "KEY_STRING_JSON_RentalRoomDTO";
    /**
     * Carries how many rooms already exist, which initView uses as the letter offset for a new
     * room's default name.
     */
    public static final String KEY_INT_roomIndex = "KEY_INT_roomIndex";

    /**
     * Acts as the base letter for default room names, so a count of 0 gives 'A'.
     */
    private static final char ROOM_NAME_NUMBER_START = 'A';

    /**
     * Launches the form with an optional room to edit. When dto is null no JSON extra is added, so
     * initView takes the new-room path and uses roomCounts for the default name.
     */
    public static void startForResult(Activity mActivity, int requestCode,
                                      RentalRoomDTO dto, int roomCounts) {

        // Without an activity there is nothing to launch from, so the call does nothing.
        if (mActivity == null) {
            return;
        }

        Intent intent = new Intent(mActivity, RentHouseAddRoomActivity.class);

        if (dto != null) {
            String jsonStr = JsonUtil.beanToJson(dto);
            intent.putExtra(KEY_STRING_JSON_RentalRoomDTO, jsonStr);
        }

        intent.putExtra(KEY_INT_roomIndex, roomCounts);

        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Is assigned in createViewBinding, and every other method reads views through it.
     */
    private ActivityRentHouseEnteringAddRoomBinding binding;
    // 批量添加应用
    private final RentAddRoomBatchHelper batchHelper = new RentAddRoomBatchHelper();

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRentHouseEnteringAddRoomBinding.inflate(getLayoutInflater());
        return binding;
    }

    // 暂存数据
    private RentalRoomDTO rentalRoomDTO = new RentalRoomDTO();

    /**
     * Sets up titles, listeners and the picture batch helper before loading data, because
     * updateUIByRoomBean relies on the checkbox listeners and the batch managers already existing.
     */
    @Override
    public void initView() {
        super.initView();
        initTitleWithStar();

        initListeners();

        // Must run before updateUIByRoomBean, which fetches the cover and room batch managers from
        // this helper.
        batchHelper.init(getActivity(), binding);

        String JsonUtil = getIntent().getStringExtra(KEY_STRING_JSON_RentalRoomDTO);
        RentalRoomDTO dto = com.solvitor.commonlib.http.JsonUtil.jsonToBean(RentalRoomDTO.class, JsonUtil);

        // A missing or unparsable room extra means a new room is being added.
        if (dto == null) {

            int roomCounts = getIntent().getIntExtra(KEY_INT_roomIndex, 0);

            // The count is added to the base letter as a char offset, e.g. a count of 2 gives 'A'
            // + 2 = 'C'.
            char number = (char) (ROOM_NAME_NUMBER_START + roomCounts);

            // 默认填充 房间名
            String roomName = "房间" + number;
            binding.etContentRoomName.setText(roomName);

            // 将光标移动到最后
            int length = getTextFromEdit(binding.etContentRoomName).length();
            // Puts the cursor after the prefilled name so typing appends to it.
            binding.etContentRoomName.setSelection(length);

        } else {

            // The cloned room becomes the working object that doEnteringCheck later fills and the
            // confirm button serializes.
            rentalRoomDTO = CloneUtils.deepClone(dto, RentalRoomDTO.class);
            updateUIByRoomBean(rentalRoomDTO);
        }

        binding.tvConfirm.setOnClickListener(v -> {

            // Ignores the tap when DebouncedHelper.isDeBounceTrack rejects it, so a quick double
            // tap cannot finish twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // 表单检测, 非法report并跳转到对应的位置
            ShEnteringCheckErrorResult errorResult = doEnteringCheck(true);
            // Any collected error stops the submit; the check has already scrolled to the first
            // error and shown a toast.
            if (!errorResult.errorHolders.isEmpty()) {
                return;
            }

            Intent intent = new Intent();

            // Uses the same key as the incoming extra, so the caller reads back the edited room in
            // the same JSON form it sent.
            String jsonStr = com.solvitor.commonlib.http.JsonUtil.beanToJson(rentalRoomDTO);
            intent.putExtra(KEY_STRING_JSON_RentalRoomDTO, jsonStr);

            setResult(RESULT_OK, intent);

            finish();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with batchHelper.init in initView.
        batchHelper.deinit();
    }
    // ###############################################################
    // #   初始化UI
    // ###############################################################

    private void initTitleWithStar() {

        // Lists the titles of the required fields; the same title views are the targets that
        // doEnteringCheck reports errors against.
        List<TextView> tvList = new ArrayList<>();
        tvList.add(binding.tvTitleRoomName);
        tvList.add(binding.tvTitleRental);
        tvList.add(binding.tvTitleDeposit);

        tvList.add(binding.tvTitlePropertyFee);
        tvList.add(binding.tvTitleAgencyFee);
        tvList.add(binding.tvTitleArea);
        tvList.add(binding.tvTitleAspect);
        tvList.add(binding.tvTitleCheckInAtAnyTime);
        tvList.add(binding.tvTitleCheckInTime);

        for (TextView tv : tvList) {
            UIEnteringHelper.addStar(tv);
        }
    }

    /**
     * Links each optional fee field to its checkbox in both directions. Checking the box clears
     * the text, and the TextWatcherForCheckBox checks the box again whenever the text becomes
     * empty, so a filled field and a checked box never stay together.
     */
    private void initListeners() {

        binding.cbDepositDiscussing.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                binding.etContentDeposit.setText("");
            }
        });
        // The text is cleared before the watcher is attached, so this reset does not change the
        // checkbox.
        binding.etContentDeposit.setText(null);
        binding.etContentDeposit.addTextChangedListener(new TextWatcherForCheckBox(binding.cbDepositDiscussing));

        binding.cbNoPropertyFee.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                binding.etContentPropertyFee.setText("");
            }
        });
        binding.etContentPropertyFee.setText(null);
        binding.etContentPropertyFee.addTextChangedListener(new TextWatcherForCheckBox(binding.cbNoPropertyFee));

        binding.cbAgencyFeeDiscussing.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                binding.etContentAgencyFee.setText("");
            }
        });
        binding.etContentAgencyFee.setText(null);
        binding.etContentAgencyFee.addTextChangedListener(new TextWatcherForCheckBox(binding.cbAgencyFeeDiscussing));

        binding.tvContentAspect.setOnClickListener(this::clickSelectAspect);

        // 默认选中
        freshCheckInAtAnyTime(false);
        binding.tvCheckInAtAnyTimeYes.setOnClickListener(this::clickSelectCheckInAtAnyTimeForWhole);
        binding.tvCheckInAtAnyTimeNo.setOnClickListener(this::clickSelectCheckInAtAnyTimeForWhole);

        binding.tvContentCheckInTime.setOnClickListener(this::clickSelectCheckInTime);
    }

    private void clickSelectAspect(View view) {

        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // The stored aspect is 1-based and the dialog index 0-based, so aspect 3 opens at index 2;
        // an unset value of 0 or less opens at the first entry.
        int aspectIndex = rentalRoomDTO.aspect - 1;
        if (aspectIndex < 0) {
            aspectIndex = 0;
        }

        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog(
                "朝向",
                RentalRoomDTO.getAspectStringList(),
                null,
                null,
                null,
                aspectIndex, 0,
                0, 0);

        // Only the first column index is used because the dialog was built with a single list.
        dialog.setListener((index1, index2, index3, index4) -> {

            String aspectStr = RentalRoomDTO.getAspectStringList().get(index1);
            // The first listener argument is an int index. Adding 1 stores it
            // back in the 1-based form.
            rentalRoomDTO.aspect = index1 + 1;

            binding.tvContentAspect.setText(aspectStr);
        });

        dialog.show(getSupportFragmentManager());
    }

    private void clickSelectCheckInAtAnyTimeForWhole(View v) {

        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (v == binding.tvCheckInAtAnyTimeYes) {
            setCheckInAtAnyTimeForWhole(true);

        } else if (v == binding.tvCheckInAtAnyTimeNo) {
            setCheckInAtAnyTimeForWhole(false);
        }
    }

    private void setCheckInAtAnyTimeForWhole(boolean isNecessary) {

        // The flag goes into the DTO at once, unlike the text fields, because doEnteringCheck
        // reads it from the DTO to decide whether a date is required.
        rentalRoomDTO.isNecessary = isNecessary;

        freshCheckInAtAnyTime(isNecessary);
    }

    private void freshCheckInAtAnyTime(boolean isNecessary) {

        // Keeps the two option views mutually exclusive in their selected state.
        binding.tvCheckInAtAnyTimeYes.setSelected(isNecessary);
        binding.tvCheckInAtAnyTimeNo.setSelected(!isNecessary);

        // Hides the check-in date row when the room can be moved into at any time.
        binding.groupCheckInTime.setVisibility(isNecessary ? View.GONE : View.VISIBLE);
    }

    private void clickSelectCheckInTime(View v) {

        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        UIEnteringHelper.showTimePickerView(getContext(), binding.getRoot(),
                "入住时间",
                (date, v1) -> {

                    // Only the displayed text changes here; doEnteringCheck later converts it from
                    // the day format into the default format for the DTO.
                    String time = TimeUtil.date2String(date, TimeUtil.getFormatOfTimeDay());

                    binding.tvContentCheckInTime.setText(time);
                });
    }

    private Context getContext() {
        return getActivity();
    }

    // ###############################################################
    // #   数据回显
    // ###############################################################

    private void updateUIByRoomBean(RentalRoomDTO data) {

        // Fills every form field from a stored room, in the reverse of the conversions
        // doEnteringCheck applies.
        binding.etContentRoomName.setText(data.roomName);
        int length = getTextFromEdit(binding.etContentRoomName).length();
        binding.etContentRoomName.setSelection(length);

        // A null rent leaves the field empty, so validation will report it as missing.
        if (data.rentalFee != null) {
            binding.etContentRental.setText(NumberUtil.formatLast0(data.rentalFee.floatValue()));
            length = getTextFromEdit(binding.etContentRental).length();
            binding.etContentRental.setSelection(length);
        }

        // A null deposit is how doEnteringCheck stores the checked "discussing" box, so the box is
        // restored as checked and its listener clears the text.
        if (data.deposit == null) {
            binding.cbDepositDiscussing.setChecked(true);

        } else {

            // Unchecking comes before setting the text; the non-empty text then makes the watcher
            // keep the box unchecked.
            binding.cbDepositDiscussing.setChecked(false);

            binding.etContentDeposit.setText(NumberUtil.formatLast0(data.deposit.floatValue()));
            length = getTextFromEdit(binding.etContentDeposit).length();
            binding.etContentDeposit.setSelection(length);
        }

        // A null property fee restores the "no property fee" box, matching how doEnteringCheck
        // saves it.
        if (data.propertyCosts == null) {
            binding.cbNoPropertyFee.setChecked(true);

        } else {

            binding.cbNoPropertyFee.setChecked(false);

            binding.etContentPropertyFee.setText(NumberUtil.formatLast0(data.propertyCosts.floatValue()));
            length = getTextFromEdit(binding.etContentPropertyFee).length();
            binding.etContentPropertyFee.setSelection(length);
        }

        // A null agency fee restores the "discussing" box, matching how doEnteringCheck saves it.
        if (data.agencyFee == null) {
            binding.cbAgencyFeeDiscussing.setChecked(true);

        } else {

            binding.cbAgencyFeeDiscussing.setChecked(false);

            binding.etContentAgencyFee.setText(NumberUtil.formatLast0(data.agencyFee.floatValue()));
            length = getTextFromEdit(binding.etContentAgencyFee).length();
            binding.etContentAgencyFee.setSelection(length);
        }

        if (data.area != null) {
            binding.etContentArea.setText(NumberUtil.formatLast0(data.area.floatValue()));
            length = getTextFromEdit(binding.etContentArea).length();
            binding.etContentArea.setSelection(length);
        }

        // Only the text is set here; rentalRoomDTO already holds the numeric aspect from the
        // clone.
        binding.tvContentAspect.setText(data.getAspectStr());

        freshCheckInAtAnyTime(data.isNecessary);

        String time;
        // The stored time is converted from the default format into the day format used by the
        // picker.
        if (!data.isNecessary) {

            time = TimeUtil.formatTime(data.moveInTime,
                    TimeUtil.getDefaultFormat(),
                    TimeUtil.getFormatOfTimeDay());

        } else {
            // The time row is hidden while isNecessary is true. The field stays empty, so switching
            // to not at any time asks for a date.
            time = "--";
        }

        // A "--" result is treated as no time, and the field is left untouched.
        if (!Objects.equals("--", time)) {
            binding.tvContentCheckInTime.setText(time);
        }

        // ---------------------------------------------------------

        if (!TextUtils.isEmpty(data.getCoverUrl())) {

            // The single cover URL is wrapped as a one-item picture list so it can go into the
            // cover batch manager.
            BatchMediaTypeEnum type = BatchMediaTypeEnum.rental_coverRoom;

            RentalPicDTO picDTO = new RentalPicDTO(type.getMediaType(), data.getCoverUrl(), 0);


            List<RentalPicDTO> picList = Collections.singletonList(picDTO);

            BatchConvert.addRentPicturesIntoManager(picList,
                    batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_ROOM_COVER));
        }

        // Room pictures are sorted before being added, so the gallery shows them in the order
        // BatchConvert.sortRentHouseImgs gives.
        List<RentalPicDTO> roomList = data.getRoomPicListSafety();
        if (!roomList.isEmpty()) {
            BatchConvert.sortRentHouseImgs(roomList);

            BatchConvert.addRentPicturesIntoManager(roomList,
                    batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_ROOM));
        }
    }

    // ###############################################################
    // #   表单检测
    // ###############################################################

    @Override
    public ShEnteringCheckErrorResult doEnteringCheck(boolean shouldScroll) {

        // Validates the fields in screen order and collects every error rather than stopping at
        // the first. Each valid value is written into rentalRoomDTO as a side effect, and a field
        // that fails keeps whatever value the DTO already held.
        ShEnteringCheckErrorResult errorResult = new ShEnteringCheckErrorResult(getClass());
        {
            String str = getTextFromEdit(binding.etContentRoomName);
            if (TextUtils.isEmpty(str)) {
                errorResult.addError(binding.tvTitleRoomName,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRoomName),
                        "未填写");
            } else {
                rentalRoomDTO.roomName = str;
            }
        }

        {
            String str = getTextFromEdit(binding.etContentRental);
            if (TextUtils.isEmpty(str)) {
                errorResult.addError(binding.tvTitleRental,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRental),
                        "未填写");

            } else {

                // Zero and negative amounts are rejected, e.g. "0" gives a format error while
                // "1500" is stored as 1500.
                float val = NumberUtil.toFloat(str);
                if (val <= 0) {
                    errorResult.addError(binding.tvTitleRental,
                            UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRental),
                            "格式错误");

                } else {
                    rentalRoomDTO.rentalFee = val;
                }
            }
        }

        {
            // A checked box means the deposit is left open, so null is stored whatever the text
            // field holds.
            if (binding.cbDepositDiscussing.isChecked()) {
                rentalRoomDTO.deposit = null;

            } else {
                String str = getTextFromEdit(binding.etContentDeposit);
                if (TextUtils.isEmpty(str)) {
                    errorResult.addError(binding.tvTitleDeposit,
                            UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleDeposit),
                            "未填写");

                } else {

                    float val = NumberUtil.toFloat(str);
                    if (val <= 0) {
                        errorResult.addError(binding.tvTitleDeposit,
                                UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleDeposit),
                                "格式错误");

                    } else {
                        rentalRoomDTO.deposit = val;
                    }
                }
            }
        }

        {
            // A checked box means there is no property fee, and null is stored.
            if (binding.cbNoPropertyFee.isChecked()) {
                rentalRoomDTO.propertyCosts = null;

            } else {
                String str = getTextFromEdit(binding.etContentPropertyFee);
                if (TextUtils.isEmpty(str)) {
                    errorResult.addError(binding.tvTitlePropertyFee,
                            UIEnteringHelper.getErrorTitleByTextView(binding.tvTitlePropertyFee),
                            "未填写");

                } else {

                    float val = NumberUtil.toFloat(str);
                    if (val <= 0) {
                        errorResult.addError(binding.tvTitlePropertyFee,
                                UIEnteringHelper.getErrorTitleByTextView(binding.tvTitlePropertyFee),
                                "格式错误");

                    } else {
                        rentalRoomDTO.propertyCosts = val;
                    }
                }
            }
        }

        {
            // A checked box means the agency fee is left open, and null is stored.
            if (binding.cbAgencyFeeDiscussing.isChecked()) {
                rentalRoomDTO.agencyFee = null;

            } else {
                String str = getTextFromEdit(binding.etContentAgencyFee);
                if (TextUtils.isEmpty(str)) {
                    errorResult.addError(binding.tvTitleAgencyFee,
                            UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleAgencyFee),
                            "未填写");

                } else {

                    float val = NumberUtil.toFloat(str);
                    if (val <= 0) {
                        errorResult.addError(binding.tvTitleAgencyFee,
                                UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleAgencyFee),
                                "格式错误");

                    } else {
                        rentalRoomDTO.agencyFee = val;
                    }
                }
            }
        }

        {
            String str = getTextFromEdit(binding.etContentArea);
            if (TextUtils.isEmpty(str)) {
                errorResult.addError(binding.tvTitleArea,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleArea),
                        "未填写");
            } else {

                float val = NumberUtil.toFloat(str);
                if (val <= 0) {
                    errorResult.addError(binding.tvTitleArea,
                            UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleArea),
                            "格式错误");

                } else {
                    rentalRoomDTO.area = val;
                }
            }
        }

        {
            // Checks only the displayed text; the numeric aspect itself is set by the dialog or by
            // the loaded room.
            String str = TextViewUtils.getTextString(binding.tvContentAspect);
            if (TextUtils.isEmpty(str)) {
                errorResult.addError(binding.tvTitleAspect,
                        UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleAspect),
                        "未选择");
            }
        }

        {
            // A room that can be moved into at any time carries no date, so any earlier date is
            // dropped.
            if (rentalRoomDTO.isNecessary) {
                rentalRoomDTO.moveInTime = null;

            } else {

                String str = TextViewUtils.getTextString(binding.tvContentCheckInTime);
                if (TextUtils.isEmpty(str)) {
                    errorResult.addError(binding.tvTitleCheckInTime,
                            UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleCheckInTime),
                            "未选择");

                } else {

                    // Converts the day-format text shown in the field back into the default format
                    // before it is stored.
                    String time = TimeUtil.formatTime(str,
                            TimeUtil.getFormatOfTimeDay(),
                            TimeUtil.getDefaultFormat());

                    rentalRoomDTO.moveInTime = time;

                    // A "--" result from the conversion is stored as null instead of that
                    // placeholder text.
                    if (Objects.equals("--", rentalRoomDTO.moveInTime)) {
                        rentalRoomDTO.moveInTime = null;
                    }
                }
            }
        }

        // ---------------------------------------------------------

        handlePics(errorResult);

        // Runs after handlePics, so picture errors are part of the result but come after all field
        // errors.
        tryScroll(shouldScroll, errorResult);

        return errorResult;
    }

    /**
     * Copies the cover and room pictures from the batch managers into the DTO. A cover and a room
     * gallery must be given together or not at all.
     */
    private void handlePics(ShEnteringCheckErrorResult result) {

        List<RentalPicDTO> coverList = BatchConvert
                .getRentPictureList(batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_ROOM_COVER));

        // Only the first picture of the cover manager is kept, and an empty manager clears the
        // cover.
        rentalRoomDTO.setCoverUrl(coverList.isEmpty() ? null : coverList.get(0).getPicUrl());
        boolean hasCover = !TextUtils.isEmpty(rentalRoomDTO.getCoverUrl());

        List<RentalPicDTO> roomList = BatchConvert
                .getRentPictureList(batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_ROOM));
        boolean hasRoom = !roomList.isEmpty();

        // A one-sided upload adds an error against the section that is missing pictures, using an
        // empty title so the toast shows only the reason.
        if (hasCover && !hasRoom) {
            result.addError(binding.tvTitlePicRoomGallery,
                    "",
                    "封面上传了，但房间图片未上传");

        } else if (!hasCover && hasRoom) {
            result.addError(binding.tvTitlePicRoomCover,
                    "",
                    "房间图片上传了，但封面未上传");
        }

        // The room list is written even when a picture error was added, but the confirm button
        // then returns nothing.
        rentalRoomDTO.setRoomPicList(roomList);
    }

    private void tryScroll(boolean shouldScroll, ShEnteringCheckErrorResult errorResult) {

        // Nothing happens when no scrolling was asked for or no error was found.
        if (!shouldScroll || errorResult.errorHolders.isEmpty()) {
            return;
        }

        // Only the first error is acted on, which is the topmost field given the order of the
        // checks.
        ShEnteringCheckErrorResult.ErrorHolder errorHolder = errorResult.errorHolders.get(0);
        if (errorHolder.view != null) {
            // Scrolls the form so the top of the error's view sits at the top of the scroll view.
            binding.nestedScrollView.scrollTo(0, errorHolder.view.getTop());
        }
        // The toast joins the title, the reason and a fixed suffix, so picture errors with an
        // empty title show only their reason.
        toast(errorHolder.title + errorHolder.reason + ", 无法提交");
    }

    protected String getTextFromEdit(AppCompatEditText editText) {
        return TextViewUtils.getTextString(editText);
    }

    /**
     * Checks the linked checkbox whenever its fee field becomes empty and unchecks it as soon as
     * text is present, so an empty fee field counts as "discussing" or "none".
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

            // The check runs on the final text, so deleting the last character checks the box and
            // typing one unchecks it.
            boolean empty = s.toString().isEmpty();

            checkBox.setChecked(empty);
        }
    }
}
