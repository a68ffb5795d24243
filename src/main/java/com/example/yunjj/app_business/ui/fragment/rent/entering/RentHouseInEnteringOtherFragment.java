/*
 * Collects the "other info" part of a rental listing: the title and free texts, the photo,
 * VR-cover and video panels, and either one whole-rent room or a list of shared rooms. Views are
 * the working copy; doEnteringCheck reads them into enteringViewModel.mAddRentalForm and gathers
 * errors, while updateUIByParam does the reverse, filling the views from a saved form.
 * wholeRentalRoomDTO holds the aspect and check-in choices made through pickers, and it receives
 * the validated whole-rent numbers. Shared rooms are edited in RentHouseAddRoomActivity and come
 * back through onActivityResult, where clickedIndex decides whether a row is replaced or appended.
 * The view-model flags dataForShowTimePickerView and dataForDateString carry the check-in date
 * picking.
 */
package com.example.yunjj.app_business.ui.fragment.rent.entering;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.dto.RentalPicDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVideoDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVrDTO;
import cn.calmeto.http.model.agent.rent.form.AddRentalForm;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.helper.convert.BatchConvert;
import com.example.yunjj.app_business.batch.helper.rent.RentEnteringOIBatchHelper;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.path.BatchPicPath;
import com.example.yunjj.app_business.databinding.FragmentRentHouseEnteringOtherInfoBinding;
import com.example.yunjj.app_business.dialog.NormalEnteringInputDialog;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseAddRoomActivity;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.adapter.RentHouseRoomAdapter;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringCheckErrorResult;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.dialog.SecondHandMultiColumnDialog;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * @description: 租房录入 其他信息 Fragment
 */
public class RentHouseInEnteringOtherFragment extends
        RentHouseEnteringBaseFragment<FragmentRentHouseEnteringOtherInfoBinding>
        implements IRentHouseInEditMode {

    /**
     * Request code used for every launch of RentHouseAddRoomActivity; onActivityResult hands only
     * this code to handleResultForAddRoom.
     */
    private static final int RC_ADD_ROOM = 3000;

    /**
     * Owns the photo, VR-cover and video panels. It is set up in initView with the activity and
     * binding and released in onDestroyView; handlePics and updateUIByParam reach its panels
     * through getBatchAdapterManager with a BatchEnum key.
     */
    private final RentEnteringOIBatchHelper batchHelper = new RentEnteringOIBatchHelper();

    /** 合租列表的adapter */
    private RentHouseRoomAdapter roomAdapter;

    /** 整租的房间信息 */
    private RentalRoomDTO wholeRentalRoomDTO = new RentalRoomDTO();

    /**
     * Row of the shared-room list being edited, or -1 while a new room is being added. It is set
     * just before RentHouseAddRoomActivity is launched and read when the result arrives.
     */
    private int clickedIndex = -1;

    /**
     * Stores the inflated binding in the inherited field that every other method reads;
     * attachToParent is false because the fragment framework attaches the returned root itself.
     */
    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater,
                                         ViewGroup container) {
        binding = FragmentRentHouseEnteringOtherInfoBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Listeners go first: initListeners checks the whole-rent radio button, and its visibility
        // listener must already be installed for that first check to show the right group.
        initListeners();

        initObserver();

        // Creates roomAdapter, which the add-room click, doEnteringCheck and updateUIByParam all
        // use, so it must exist before any of them run.
        initRecycleViewRoomForShare();

        // The batch panels are only set up while the fragment is attached to an activity; without
        // this call the managers looked up later are not prepared.
        if (getActivity() != null) {
            batchHelper.init(getActivity(), binding);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The helper was initialised with this view's binding, so it is released together with the
        // view.
        batchHelper.deinit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are dropped before the request code is
        // matched, so a cancelled room edit changes nothing.
        if (data == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == RC_ADD_ROOM) {
            handleResultForAddRoom(data);
        }
    }

    @NonNull
    @Override
    protected List<TextView> getAddedStarTextViewList() {
        // These ten labels are the required fields of this page; most of them are also the labels
        // doEnteringCheck attaches errors to, while the rent-way and check-in-at-any-time labels
        // only ever hold a choice.
        List<TextView> list = new ArrayList<>();
        list.add(binding.tvTitleRentHouseTitle);
        list.add(binding.tvTitleWay);
        list.add(binding.tvTitleRental);
        list.add(binding.tvTitleDeposit);
        list.add(binding.tvTitlePropertyFee);
        list.add(binding.tvTitleAgencyFee);
        list.add(binding.tvTitleArea);
        list.add(binding.tvTitleAspect);
        list.add(binding.tvTitleCheckInAtAnyTime);
        list.add(binding.tvTitleCheckInTime);
        return list;
    }

    // 合租列表

    private void initRecycleViewRoomForShare() {
        // Adapter for the shared-rent room list; its data is copied into the form's room list when
        // the rent way is shared.
        roomAdapter = new RentHouseRoomAdapter();
        binding.rvRoom.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRoom.setAdapter(roomAdapter);
        // With no item animator, replacing a row with setData or deleting one with removeAt
        // redraws without any change animation.
        binding.rvRoom.setItemAnimator(null);
        binding.rvRoom.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted to pixels once, when the decoration is created, not on every layout pass.
            private final int MARGIN_TOP = DensityUtil.dp2px(15f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only rows after the first get the top gap, so the list starts flush; for
                // example, three rooms produce two 15dp gaps.
                if (parent.getChildLayoutPosition(view) > 0) {
                    outRect.top = MARGIN_TOP;
                }
            }
        });

        // The delete icon is registered as a child click so the listener below receives it instead
        // of the row click.
        roomAdapter.addChildClickViewIds(R.id.ivDelete);
        roomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position is captured at tap time, and the room is removed from that position
            // only if the right-hand confirm button is pressed.
            RentalRoomDTO roomDTO = roomAdapter.getItem(position);
            new CommonConfirmDialog("是否删掉" + roomDTO.roomName)
                    .setRightButtonClickListener(view1 -> {
                        roomAdapter.removeAt(position);
                    })
                    .show(getChildFragmentManager());
        });

        roomAdapter.setOnItemClickListener((adapter, view, position) -> {
            RentalRoomDTO roomDTO = roomAdapter.getItem(position);
            // The tapped row is remembered so the edited room returned later replaces it; the
            // current room count is passed to the editor with the room.
            clickedIndex = position;
            RentHouseAddRoomActivity.startForResult(getActivity(), RC_ADD_ROOM, roomDTO, roomAdapter.getData().size());
        });
    }

    private void handleResultForAddRoom(@NonNull Intent intent) {
        // The edited room arrives as JSON under a fixed extra key; if parsing yields null, the
        // list is left untouched.
        String jsonRoom = intent.getStringExtra("KEY_STRING_JSON_RentalRoomDTO");
        RentalRoomDTO room = JsonUtil.jsonToBean(RentalRoomDTO.class, jsonRoom);
        if (room == null) {
            return;
        }

        // The bounds check covers a row that was deleted while the editor was open. For example,
        // with clickedIndex 2 and only two rooms left, the room is appended instead of overwriting
        // a missing row.
        if (clickedIndex >= 0 && clickedIndex < roomAdapter.getData().size()) {
            roomAdapter.setData(clickedIndex, room);
        } else {
            roomAdapter.addData(room);
        }
    }


    // 监听相关

    private void initListeners() {
        binding.tvContentRentHouseTitle.setOnClickListener(v -> {
            // Each text row opens an input dialog prefilled with the current text and writes the
            // result back into the same TextView; the debounce check stops a double tap from
            // opening two dialogs.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // The title is capped at 30 characters, while the selling, owner and agent texts below
            // are capped at 500.
            new NormalEnteringInputDialog()
                    .setHint("输入房源标题...")
                    .setDefaultInputText(binding.tvContentRentHouseTitle.getText().toString())
                    .setMaxInputLength(30)
                    .setCallback((s) -> {
                        binding.tvContentRentHouseTitle.setText(s);
                    })
                    .show(getChildFragmentManager());
        });
        binding.tvContentSellingText.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            new NormalEnteringInputDialog()
                    .setHint("输入核心卖点...")
                    .setDefaultInputText(binding.tvContentSellingText.getText().toString())
                    .setMaxInputLength(500)
                    .setCallback((s) -> {
                        binding.tvContentSellingText.setText(s);
                    })
                    .show(getChildFragmentManager());
        });
        binding.tvContentOwnerText.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            new NormalEnteringInputDialog()
                    .setHint("输入业主信息...")
                    .setDefaultInputText(binding.tvContentOwnerText.getText().toString())
                    .setMaxInputLength(500)
                    .setCallback((s) -> {
                        binding.tvContentOwnerText.setText(s);
                    })
                    .show(getChildFragmentManager());
        });
        binding.tvContentAgentText.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            new NormalEnteringInputDialog()
                    .setHint("可介绍自己或发表对该房源的见解...")
                    .setDefaultInputText(binding.tvContentAgentText.getText().toString())
                    .setMaxInputLength(500)
                    .setCallback((s) -> {
                        binding.tvContentAgentText.setText(s);
                    })
                    .show(getChildFragmentManager());
        });
        binding.tvContentVRLink.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Unlike the other text rows, the VR link passes -1 as its length limit rather than a
            // positive cap.
            new NormalEnteringInputDialog()
                    .setHint("请输入VR视频的链接...")
                    .setDefaultInputText(binding.tvContentVRLink.getText().toString())
                    .setMaxInputLength(-1)
                    .setCallback((s) -> {
                        binding.tvContentVRLink.setText(s);
                    })
                    .show(getChildFragmentManager());
        });

        // Installs the rent-way listener before the radio group is checked, so that initial check
        // already toggles the two groups; the page therefore starts in whole-rent mode.
        selectWay();

        // #see: 整租 和 合租

        binding.radioGroupWay.check(binding.rbWayByWhole.getId());

        // # see: 整租情况下的各种

        binding.cbDepositDiscussing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ticking "discussing" disables the unit label and empties the amount, so a ticked fee
            // never keeps a stale number. The field's own watcher, added just below, is tied to
            // the same checkbox.
            binding.tvUnitDeposit.setEnabled(!isChecked);
            if (isChecked) {
                binding.etContentDeposit.setText("");
            }
        });
        // The field is cleared before its watcher is attached, so this reset does not reach the
        // watcher.
        binding.etContentDeposit.setText(null);
        binding.etContentDeposit.addTextChangedListener(new TextWatcherForCheckBox(binding.cbDepositDiscussing));
        // Same pairing as for the deposit: ticking "no property fee" disables the unit and clears
        // the amount.
        binding.cbNoPropertyFee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.tvUnitPropertyFee.setEnabled(!isChecked);
            if (isChecked) {
                binding.etContentPropertyFee.setText("");
            }
        });
        binding.etContentPropertyFee.setText(null);
        binding.etContentPropertyFee.addTextChangedListener(new TextWatcherForCheckBox(binding.cbNoPropertyFee));
        // Same pairing for the agency fee checkbox and its amount field.
        binding.cbAgencyFeeDiscussing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.tvUnitAgencyFee.setEnabled(!isChecked);
            if (isChecked) {
                binding.etContentAgencyFee.setText("");
            }
        });
        binding.etContentAgencyFee.setText(null);
        binding.etContentAgencyFee.addTextChangedListener(new TextWatcherForCheckBox(binding.cbAgencyFeeDiscussing));

        // The aspect row opens a one-column picker; the chosen value is stored in
        // wholeRentalRoomDTO.aspect and its label is shown.
        binding.tvContentAspect.setOnClickListener(this::clickSelectAspect);

        // Brings the yes/no buttons and the check-in time row in line with the DTO's initial
        // isNecessary before any user choice.
        freshCheckInAtAnyTime(wholeRentalRoomDTO.isNecessary);
        binding.tvCheckInAtAnyTimeYes.setOnClickListener(this::clickSelectCheckInAtAnyTime);
        binding.tvCheckInAtAnyTimeNo.setOnClickListener(this::clickSelectCheckInAtAnyTime);
        // Tapping the check-in date does not open a picker here; it raises a view-model flag
        // instead.
        binding.tvContentCheckInTime.setOnClickListener(this::clickSelectCheckInTime);

        // # see:合租 的各种

        binding.tvTitleAddRoom.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // -1 marks a new room, so the result is appended; no room is passed and the current
            // count goes along.
            clickedIndex = -1;
            RentHouseAddRoomActivity.startForResult(getActivity(), RC_ADD_ROOM, null, roomAdapter.getData().size());
        });
    }

    private void selectWay() {
        binding.radioGroupWay.setOnCheckedChangeListener((group, checkedId) -> {
            // The whole-rent group and the shared-rent group are shown one at a time, according to
            // the checked radio button.
            if (checkedId == binding.rbWayByWhole.getId()) {
                // 整租
                binding.groupRentWayByWhole.setVisibility(View.VISIBLE);
                binding.groupRentWayByShare.setVisibility(View.GONE);
                // The whole group shows the check-in time row too; hide it again while 随时入住 is 是.
                freshCheckInAtAnyTime(wholeRentalRoomDTO.isNecessary);
            } else if (checkedId == binding.rbWayByShare.getId()) {
                // 合租
                binding.groupRentWayByWhole.setVisibility(View.GONE);
                binding.groupRentWayByShare.setVisibility(View.VISIBLE);
            }
        });
    }

    private void clickSelectAspect(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // aspect is stored one-based, so it maps to picker row aspect - 1, and values below 1
        // start the picker at row 0. For example, aspect 3 opens at row 2, and an unset 0 opens at
        // row 0.
        int index = wholeRentalRoomDTO.aspect - 1;
        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("朝向",
                RentalRoomDTO.getAspectStringList(),
                null,null,null,index < 0 ? 0: index, 0, 0, 0);
        dialog.setListener((firstIndex, secondIndex, thirdIndex, fourthIndex) -> {
            String right;
            right = RentalRoomDTO.getAspectStringList().get(firstIndex);

            // Converts the picked row back to the one-based value; row 2 becomes aspect 3, with
            // the label taken from the same list.
            wholeRentalRoomDTO.aspect = firstIndex + 1;
            binding.tvContentAspect.setText(right);
        });
        dialog.show(getChildFragmentManager());
    }

    private void clickSelectCheckInAtAnyTime(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // The yes and no buttons share this handler, and the view identity decides which answer
        // was chosen.
        if (view == binding.tvCheckInAtAnyTimeYes) {
            setCheckInAtAnyTime(true);
        } else if (view == binding.tvCheckInAtAnyTimeNo) {
            setCheckInAtAnyTime(false);
        }
    }

    private void setCheckInAtAnyTime(boolean b) {
        // The DTO is written first because handleWholeRoom reads isNecessary, not the buttons, to
        // decide whether a check-in date is required.
        wholeRentalRoomDTO.isNecessary = b;
        freshCheckInAtAnyTime(b);
    }

    private void freshCheckInAtAnyTime(boolean b) {
        // Only the views change here: true selects yes and hides the check-in time row, false
        // selects no and shows it.
        binding.tvCheckInAtAnyTimeYes.setSelected(b);
        binding.tvCheckInAtAnyTimeNo.setSelected(!b);
        binding.groupCheckInTime.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    private void clickSelectCheckInTime(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // The date picking is requested through the shared view model; the chosen date returns
        // through dataForDateString, which initObserver handles.
        enteringViewModel.dataForShowTimePickerView.postValue(true);
    }

    private void initObserver() {
        // Observed with the view's lifecycle owner, so no updates arrive after the view is
        // destroyed; after the date is shown, the picker flag is set back to false.
        enteringViewModel.dataForDateString.observe(getViewLifecycleOwner(), (dateString) -> {
            binding.tvContentCheckInTime.setText(dateString);

            enteringViewModel.dataForShowTimePickerView.postValue(false);
        });
    }

    // 检测最终的生成结果

    @Override
    public ShEnteringCheckErrorResult doEnteringCheck(boolean scroll) {
        // Checks append errors in the order they run, and tryScroll reports only the first, so
        // this order sets which problem the user sees. Form fields are filled even when errors are
        // found.
        ShEnteringCheckErrorResult result = new ShEnteringCheckErrorResult(this.getClass());

        // # 房源标题检测

        String title = TextViewUtils.getTextString(binding.tvContentRentHouseTitle);
        // The title is written into the form even when empty; the error only marks it.
        enteringViewModel.mAddRentalForm.title = title;
        if (TextUtils.isEmpty(title)) {
            result.addError(binding.tvTitleRentHouseTitle, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRentHouseTitle), "未输入");
        }

        // The selling, owner and agent texts are optional and are copied without any check.
        enteringViewModel.mAddRentalForm.sellingText = TextViewUtils.getTextString(binding.tvContentSellingText);

        enteringViewModel.mAddRentalForm.ownerText = TextViewUtils.getTextString(binding.tvContentOwnerText);

        enteringViewModel.mAddRentalForm.agentText = TextViewUtils.getTextString(binding.tvContentAgentText);

        // # see: 图片检测 封面 + 照片列表

        handlePics(result);

        // # see: 整租和合租的检测

        if (binding.tvTitleWay.getVisibility() == View.VISIBLE) {
            // The rent-way section is skipped while tvTitleWay is hidden, as updateUIInEditMode
            // does, so in edit mode the form's rentalType and room list keep their current values.
            // Type 1 is whole rent and type 2 is shared rent.
            if (binding.radioGroupWay.getCheckedRadioButtonId() == binding.rbWayByWhole.getId()) {
                // 整租

                enteringViewModel.mAddRentalForm.rentalType = 1;

                // Validates the whole-rent fields into wholeRentalRoomDTO before that single room
                // becomes the form's whole room list.
                handleWholeRoom(result);

                enteringViewModel.mAddRentalForm.setRoomList(Collections.singletonList(wholeRentalRoomDTO));
            } else if (binding.radioGroupWay.getCheckedRadioButtonId() == binding.rbWayByShare.getId()) {
                // 合租

                enteringViewModel.mAddRentalForm.rentalType = 2;

                // The form gets a new list, so later adapter changes do not alter it, though the
                // room objects themselves are shared.
                enteringViewModel.mAddRentalForm.setRoomList(new ArrayList<>(roomAdapter.getData()));
            }
        }

        // Runs even when scroll is false, so an error banner from an earlier check is hidden
        // again.
        tryScroll(scroll, result);

        return result;
    }

    private void handlePics(ShEnteringCheckErrorResult result) {
        // The first picture in the panel becomes the cover, and an empty panel clears the cover to
        // null. The picture list is then rebuilt from the panel and the form's current pictures.
        BatchAdapterManager batchAdapterManager = batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_HOUSE);
        if (batchAdapterManager != null) {
            List<RentalPicDTO> listInPanel = BatchConvert.getRentPictureList(batchAdapterManager);
            if (!listInPanel.isEmpty()) {
                // 取第一张为cover
                enteringViewModel.mAddRentalForm.setCoverUrl(listInPanel.get(0).getPicUrl());
            } else {
                enteringViewModel.mAddRentalForm.setCoverUrl(null);
            }
            List<RentalPicDTO> newList = RentEnteringHelper.generateNewPics(batchAdapterManager, enteringViewModel.mAddRentalForm.getPicListSafety());
            enteringViewModel.mAddRentalForm.setPicList(newList);
        }

        // see: VR

        BatchAdapterManager vrCoverAdapterManager = batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_COVER_VR);
        // The VR cover is the first coverVR network path, or empty. One VR entry is kept when
        // either the cover or the link is present, and both empty gives an empty list. For
        // example, an uploaded cover with no link keeps the entry with an empty link and reports
        // an error on the link title.
        if (vrCoverAdapterManager != null) {
            List<String> coverPicList = vrCoverAdapterManager.getPicNetPathList(BatchMediaTypeEnum.coverVR);
            String vrPicCover;
            if (coverPicList.isEmpty()) {
                vrPicCover = "";
            } else {
                vrPicCover = coverPicList.get(0);
            }

            List<RentalVrDTO> vrList = new ArrayList<>();

            String vrLink = TextViewUtils.getTextString(binding.tvContentVRLink);
            if (!TextUtils.isEmpty(vrPicCover) && !TextUtils.isEmpty(vrLink)) {
                // vr封面已经上传, vr链接也已经填写
                vrList.add(new RentalVrDTO(vrPicCover, vrLink));
            } else if (!TextUtils.isEmpty(vrPicCover) || !TextUtils.isEmpty(vrLink)) {
                // 这种情况就是, vr封面和vr链接上传了一个, 但是另外一个没有上传 => 报错
                vrList.add(new RentalVrDTO(vrPicCover, vrLink));
                // Only the missing half is reported, and its title is prefixed with the half that
                // was provided.
                if (TextUtils.isEmpty(vrPicCover)) {
                    result.addError(binding.tvTitleVRCover, "VR链接上传了, 但" + UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleVRCover), "未上传");
                } else if (TextUtils.isEmpty(vrLink)) {
                    result.addError(binding.tvTitleVRLink, "VR封面上传了, 但" + UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleVRLink), "未上传");
                }
            }
            enteringViewModel.mAddRentalForm.setVrList(vrList);
        }

        // see: 视频列表

        enteringViewModel.mAddRentalForm.setVideoList(
                new ArrayList<>(BatchConvert.getRentVideoList(batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_VIDEO_HOUSE)))
        );
    }

    /** 整租房间信息的检测 */
    private void handleWholeRoom(ShEnteringCheckErrorResult result) {
        // 租金

        String rental = getTextFromEdit(binding.etContentRental);
        // Every numeric field follows this pattern: empty gives 未填写, a value of zero or less gives
        // 格式错误, and anything else is stored. On an error the DTO keeps its previous value; for
        // example, "0" reports an error and leaves rentalFee as it was.
        if (TextUtils.isEmpty(rental)) {
            result.addError(binding.tvTitleRental, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRental), "未填写");
        } else {
            float rentalF = NumberUtil.toFloat(rental);
            if (rentalF <= 0) {
                result.addError(binding.tvTitleRental, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRental), "格式错误");
            } else {
                wholeRentalRoomDTO.rentalFee = rentalF;
            }
        }

        // 押金
        if (binding.cbDepositDiscussing.isChecked()) {
            // A ticked "discussing" box skips validation, sets the flag and nulls the amount, so
            // the form never carries both.
            wholeRentalRoomDTO.deposit = null;
            wholeRentalRoomDTO.isDeposit = true;
        } else {
            wholeRentalRoomDTO.isDeposit = false;
            String deposit = getTextFromEdit(binding.etContentDeposit);
            if (TextUtils.isEmpty(deposit)) {
                result.addError(binding.tvTitleDeposit, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleDeposit), "未填写");
            } else {
                float depositF = NumberUtil.toFloat(deposit);
                if (depositF <= 0) {
                    result.addError(binding.tvTitleDeposit, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleDeposit), "格式错误");
                } else {
                    wholeRentalRoomDTO.deposit = depositF;
                }
            }
        }

        // 物业费
        if (binding.cbNoPropertyFee.isChecked()) {
            // "No property fee" works the same way: the flag is set, the amount is null, and the
            // field is not checked.
            wholeRentalRoomDTO.propertyCosts = null;
            wholeRentalRoomDTO.isPropertyCosts = true;
        } else {
            wholeRentalRoomDTO.isPropertyCosts = false;
            String propertyFee = getTextFromEdit(binding.etContentPropertyFee);
            if (TextUtils.isEmpty(propertyFee)) {
                result.addError(binding.tvTitlePropertyFee, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitlePropertyFee), "未填写");
            } else {
                float propertyF = NumberUtil.toFloat(propertyFee);
                if (propertyF <= 0) {
                    result.addError(binding.tvTitlePropertyFee, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitlePropertyFee), "格式错误");
                } else {
                    wholeRentalRoomDTO.propertyCosts = propertyF;
                }
            }
        }

        // 中介费
        if (binding.cbAgencyFeeDiscussing.isChecked()) {
            // Ticked agency-fee "discussing" sets the flag and nulls the amount, with no check of
            // the field.
            wholeRentalRoomDTO.agencyFee = null;
            wholeRentalRoomDTO.isAgencyFee = true;
        } else {
            wholeRentalRoomDTO.isAgencyFee = false;
            String agency = getTextFromEdit(binding.etContentAgencyFee);
            if (TextUtils.isEmpty(agency)) {
                result.addError(binding.tvTitleAgencyFee, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleAgencyFee), "未填写");
            } else {
                float agencyF = NumberUtil.toFloat(agency);
                if (agencyF <= 0) {
                    result.addError(binding.tvTitleAgencyFee, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleAgencyFee), "格式错误");
                } else {
                    wholeRentalRoomDTO.agencyFee = agencyF;
                }
            }
        }

        // 面积

        String area = getTextFromEdit(binding.etContentArea);
        if (TextUtils.isEmpty(area)) {
            result.addError(binding.tvTitleArea, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleArea), "未填写");
        } else {
            // Area uses the same empty and non-positive checks as the fees.
            float areaF = NumberUtil.toFloat(area);
            if (areaF <= 0) {
                result.addError(binding.tvTitleArea, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleArea), "格式错误");
            } else {
                wholeRentalRoomDTO.area = areaF;
            }
        }

        // 朝向

        if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.tvContentAspect))) {
            // The aspect is checked through its displayed label only; wholeRentalRoomDTO.aspect
            // itself is set by the picker.
            result.addError(binding.tvTitleAspect, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleAspect), "未选择");
        }

        // 是否随时入住

        if (!wholeRentalRoomDTO.isNecessary) {
            // 如果是false => 需要检测入住时间
            String checkInTime = TextViewUtils.getTextString(binding.tvContentCheckInTime);
            // The shown day-format date is converted to the default format, and a "--" result is
            // stored as null. When check-in is "at any time", moveInTime is cleared below.
            if (TextUtils.isEmpty(checkInTime)) {
                result.addError(binding.tvTitleCheckInTime, UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleCheckInTime), "未选择");
            } else {
                wholeRentalRoomDTO.moveInTime = TimeUtil.formatTime(checkInTime, TimeUtil.getFormatOfTimeDay(), TimeUtil.getDefaultFormat());
                if (Objects.equals("--", wholeRentalRoomDTO.moveInTime)) {
                    wholeRentalRoomDTO.moveInTime = null;
                }
            }
        } else {
            wholeRentalRoomDTO.moveInTime = null;
        }
    }

    private void tryScroll(boolean scroll, ShEnteringCheckErrorResult result) {
        // The banner is reset on every call, so a passing check leaves no old message behind.
        binding.tvCheckError.setVisibility(View.GONE);
        binding.divider.setVisibility(View.VISIBLE);

        // The scroll and banner happen only when asked for and when at least one error exists, and
        // only the first error is used.
        if (scroll && !result.errorHolders.isEmpty()) {
            // 滚动到第一处错误
            ShEnteringCheckErrorResult.ErrorHolder holder = result.errorHolders.get(0);
            if (holder.view != null) {
                binding.nestedScrollView.scrollTo(0, holder.view.getTop());
            }

            // The message is the first error's title followed by its reason and a fixed "cannot
            // submit" suffix.
            String s = holder.title + holder.reason + ", 无法提交";

            binding.tvCheckError.setText(s);
            binding.tvCheckError.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        }
    }


    // 草稿相关

    @Override
    public void updateUIByParam(AddRentalForm form) {
        // Reverse of doEnteringCheck: fills the views from a form. A null form leaves the page
        // unchanged.
        if (form == null) {
            return;
        }

        // 基本

        binding.tvContentRentHouseTitle.setText(form.title);

        binding.tvContentSellingText.setText(form.sellingText);
        binding.tvContentOwnerText.setText(form.ownerText);
        binding.tvContentAgentText.setText(form.agentText);

        // 图片相关

        List<RentalPicDTO> picList = form.getPicListSafety();

        // 首先 cover, 即使 picList.isEmpty() 也应该处理; 因为有可能 form.getCoverUrl() 不为空
        BatchConvert.handleRentCover(form.getCoverUrl(), picList, batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_HOUSE));
        // Pictures are sorted before they are added to the panel; the cover was already handled
        // above, even for an empty list.
        if (!picList.isEmpty()) {
            BatchConvert.sortRentHouseImgs(picList);

            BatchConvert.addRentPicturesIntoManager(picList, batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_HOUSE));
        }

        // vr

        List<RentalVrDTO> vrList = form.getVrListSafety();
        // Only the first VR entry is restored: its link goes into the text row and its picture
        // becomes a single coverVR path at order 0.
        if (!vrList.isEmpty()) {
            binding.tvContentVRLink.setText(vrList.get(0).vrUrl);

            String vrPic = vrList.get(0).vrPic;
            BatchAdapterManager vrAdapterManager = batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_COVER_VR);
            if (vrAdapterManager != null) {
                BatchPicPath picPath = new BatchPicPath();
                picPath.netPicPath = vrPic;
                picPath.order = 0;
                picPath.mediaType = BatchMediaTypeEnum.coverVR;
                vrAdapterManager.addBatchPicPaths(Collections.singletonList(picPath));
            }
        }

        // video

        List<RentalVideoDTO> videoList = form.getVideoListSafety();
        // Videos are sorted before they are added to the video panel.
        if (!videoList.isEmpty()) {
            BatchConvert.sortRentVideos(videoList);

            BatchConvert.addRentVideosIntoManager(videoList, batchHelper.getBatchAdapterManager(BatchEnum.RENTAL_VIDEO_HOUSE));
        }

        // 核心的 整租&合租

        if (binding.tvTitleWay.getVisibility() == View.VISIBLE) {
            // As in doEnteringCheck, the rent way is restored only while its row is visible; type
            // 1 is whole rent and type 2 is shared rent.
            if (form.rentalType == 1) {
                // 整租

                binding.radioGroupWay.check(binding.rbWayByWhole.getId());

                // A clone is taken, so edits on this page never reach the form's own room object
                // until doEnteringCheck wraps the clone again. A whole-rent form with no rooms
                // keeps the current DTO.
                List<RentalRoomDTO> roomList = form.getRoomListSafety();
                if (!roomList.isEmpty()) {
                    // 复制一份, 后续修改都赋值到 wholeRentalRoomDTO 中
                    wholeRentalRoomDTO = roomList.get(0).clone();

                    updateUIByWholeRoomBean(form.isDraft);
                }
            } else if (form.rentalType == 2) {
                // 合租

                binding.radioGroupWay.check(binding.rbWayByShare.getId());

                // The shared-room list is replaced by the form's rooms.
                roomAdapter.setList(form.getRoomListSafety());
            }
        }
    }

    // 租金, 押金, 面积, 朝向, 入住时间, 物业费, 中介费
    private void updateUIByWholeRoomBean(boolean isInDraft) {
        // Amounts are shown only when present, and the cursor is then moved to the end of the
        // text.
        if (wholeRentalRoomDTO.rentalFee != null) {
            binding.etContentRental.setText(NumberUtil.formatLast0(wholeRentalRoomDTO.rentalFee));
            binding.etContentRental.setSelection(getTextFromEdit(binding.etContentRental).length());
        }

        // deposit
        if (!wholeRentalRoomDTO.isDeposit && (isInDraft || wholeRentalRoomDTO.deposit != null)) {
            // For each fee, the box stays unticked when the fee is not flagged and the form is a
            // draft or has an amount; otherwise it is ticked. For example, a non-draft form with
            // isDeposit false and no deposit shows "discussing" ticked, while a draft in the same
            // state shows an empty amount. Unticking does not clear any text.
            binding.cbDepositDiscussing.setChecked(false);
            if (wholeRentalRoomDTO.deposit != null) {
                binding.etContentDeposit.setText(NumberUtil.formatLast0(wholeRentalRoomDTO.deposit));
                binding.etContentDeposit.setSelection(getTextFromEdit(binding.etContentDeposit).length());
            }
        } else {
            // Ticking runs the listener from initListeners, which also disables the unit label and
            // empties the amount field.
            binding.cbDepositDiscussing.setChecked(true);
        }

        // propertyFee
        if (!wholeRentalRoomDTO.isPropertyCosts && (isInDraft || wholeRentalRoomDTO.propertyCosts != null)) {
            // Same rule for the property fee: the box is unticked only when the fee is not flagged
            // and the form is a draft or has an amount.
            binding.cbNoPropertyFee.setChecked(false);
            if (wholeRentalRoomDTO.propertyCosts != null) {
                binding.etContentPropertyFee.setText(NumberUtil.formatLast0(wholeRentalRoomDTO.propertyCosts));
                binding.etContentPropertyFee.setSelection(getTextFromEdit(binding.etContentPropertyFee).length());
            }
        } else {
            binding.cbNoPropertyFee.setChecked(true);
        }

        // agencyFee
        if (!wholeRentalRoomDTO.isAgencyFee && (isInDraft || wholeRentalRoomDTO.agencyFee != null)) {
            // Same rule for the agency fee and its "discussing" box.
            binding.cbAgencyFeeDiscussing.setChecked(false);
            if (wholeRentalRoomDTO.agencyFee != null) {
                binding.etContentAgencyFee.setText(NumberUtil.formatLast0(wholeRentalRoomDTO.agencyFee));
                binding.etContentAgencyFee.setSelection(getTextFromEdit(binding.etContentAgencyFee).length());
            }
        } else {
            binding.cbAgencyFeeDiscussing.setChecked(true);
        }

        // The area is shown only when present, with the cursor moved to the end.
        if (wholeRentalRoomDTO.area != null) {
            binding.etContentArea.setText(NumberUtil.formatLast0(wholeRentalRoomDTO.area));
            binding.etContentArea.setSelection(getTextFromEdit(binding.etContentArea).length());
        }

        // aspect

        binding.tvContentAspect.setText(wholeRentalRoomDTO.getAspectStr());

        // isNecessary & moveInTime

        freshCheckInAtAnyTime(wholeRentalRoomDTO.isNecessary);
        // moveInTime is converted back to the day format for display. A "--" result leaves
        // whatever the row already showed, as does a missing moveInTime.
        if (!wholeRentalRoomDTO.isNecessary) {
            // 不接受随时入住
            // 只有 moveInTime 有值才更新 UI
            String moveInShowStr = "--";
            if (!TextUtils.isEmpty(wholeRentalRoomDTO.moveInTime)) {
                moveInShowStr = TimeUtil.formatTime(wholeRentalRoomDTO.moveInTime, TimeUtil.getDefaultFormat(), TimeUtil.getFormatOfTimeDay());
                if (!Objects.equals("--", moveInShowStr)) {
                    binding.tvContentCheckInTime.setText(moveInShowStr);
                }
            }
        }
    }

    @Override
    public void updateUIInEditMode() {
        // After a 500 ms delay on the main thread, the rent-way title, radio group, divider and
        // both rent groups are hidden. Because tvTitleWay is then GONE, doEnteringCheck and
        // updateUIByParam skip their rent-way sections.
        AppExecutors.postToMainThreadDelay(() -> {
            List<View> viewList = new ArrayList<>();

            viewList.add(binding.tvTitleWay);
            viewList.add(binding.radioGroupWay);
            viewList.add(binding.dividerWay);

            viewList.add(binding.groupRentWayByWhole);
            viewList.add(binding.groupRentWayByShare);

            for (View view : viewList) {
                view.setVisibility(View.GONE);
            }
        }, 500);
    }
}
