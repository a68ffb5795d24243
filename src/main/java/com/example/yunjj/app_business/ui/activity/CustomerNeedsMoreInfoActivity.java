/*
 * Lets a user view and edit a customer's extra preference record through pick lists, then hands
 * the edited record back to the calling screen. start launches the screen for a result, passing
 * the record and a source code. initView reads them back, creates an empty record when none was
 * passed, fills the rows and wires the click handlers. Each row tap opens a bottom dialog through
 * showDialog. The dialog callback writes the chosen 1-based id (single choice) or comma-joined id
 * string (multiple choice) into the shared record and re-renders every row. Saving returns the
 * record as the result extra and finishes.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.CrmCustomerDetails;

import com.example.yunjj.app_business.databinding.ActivityCustomerNeedsMoreInfoBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.widget.ItemLayout;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomerNeedsMoreInfoActivity extends DefActivity {
    /**
     * Option labels for each row. A stored id N maps to element N-1, so the order of each array
     * must match the ids the record uses.
     */
    public static final String[] towardsStr = {"东", "南", "西", "北", "南北"};  //朝向
    public static final String[] customerSourceStr = {"到店", "微信运营", "线下广告", "老客户推荐", "客户名单"};//客户来源
    public static final String[] decorationStr = {"毛坯", "简装", "精装", "豪装"};//装修
    public static final String[] elevatorStr = {"需要", "不需要", "不要求"};//电梯
    public static final String[] purposeStr = {"刚需自住", "改善居住条件", "投资"};//购房目的
    public static final String[] applyStr = {"住宅", "商用"};//购房用途
    public static final String[] payMethodStr = {"按揭付款", "一次付清"};//付款方式
    public static final String[] identityStr = {"老板", "高管", "白领", "打工", "个体户"};//身份信息
    public static final String[] homeTownStr = {"本地", "外地"};//户口
    public static final String[] marryStr = {"已婚", "未婚"};//婚姻
    public static final String[] floorStr = {"低楼层", "中楼层", "高楼层", "不要底层", "不要顶层"};//楼层要求
    public static final String[] existRoomStr = {"无房产", "一套房产", "两套房产", "三套房产及以上"};//名下房产
    public static final String[] houseStructureStr = {"多层", "高层", "小高层", "复式", "跃层"};//房屋结构
    public static final String[] numPeopleStr = {"1人", "2人", "3人", "4人及以上"};//居住人口

    /**
     * Result code set on save. Callers compare against this value rather than a standard result
     * code.
     */
    public static final int CODE_RES_CUSTOMER_MORE_INFO = 13000;
    /**
     * 这个类传值的key
     */
    public static final String KEY_CUSTOMER_MORE_INFO_DATA = "key_customer_more_info_dat";
    /**
     * Keys for the numeric source code and its display text passed by start. A source other than 0
     * or 1 makes the customer source row read-only and shows the text as it is.
     */
    public static final String KEY_SOURCE = "key_source";
    public static final String KEY_SOURCE_STR = "key_source_STR";
    private ActivityCustomerNeedsMoreInfoBinding binding;

    /**
     * Shared record: dialog callbacks mutate it in place and bindData re-renders from it, so it
     * must be non-null once initView has run.
     */
    private CrmCustomerDetails.OpCustomerInfoMoreDTO infoMoreBean;
    private int source;
    private String sourceStr;

    /**
     * The caller receives the edited record in onActivityResult under KEY_CUSTOMER_MORE_INFO_DATA,
     * with result code CODE_RES_CUSTOMER_MORE_INFO.
     */
    public static void start(int requestCode, Activity activity, CrmCustomerDetails.OpCustomerInfoMoreDTO infoMore, int source, String sourceStr) {
        Intent intent = new Intent(activity, CustomerNeedsMoreInfoActivity.class);
        intent.putExtra(KEY_CUSTOMER_MORE_INFO_DATA, infoMore);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_SOURCE_STR, sourceStr);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerNeedsMoreInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        infoMoreBean = intent.getParcelableExtra(KEY_CUSTOMER_MORE_INFO_DATA);
        // A missing source defaults to 0, which counts as an editable source.
        source = intent.getIntExtra(KEY_SOURCE, 0);
        sourceStr = intent.getStringExtra(KEY_SOURCE_STR);
        if (infoMoreBean == null) {
            infoMoreBean = new CrmCustomerDetails.OpCustomerInfoMoreDTO();
            // With no record, bindData is skipped here, so only the fixed source text is rendered
            // when the source is outside 0 and 1.
            if (source != 0 && source != 1 && !TextUtils.isEmpty(sourceStr)){
                // Id 1 on a one-element array resolves to element 0, so the row shows sourceStr
                // itself.
                setText(binding.ilCustomerSource, new String[]{sourceStr}, 1);
            }
        } else {
            bindData(infoMoreBean);
        }
        initListener();
    }

    /**
     * Renders every row from the record. It runs again after each dialog pick, so all rows reflect
     * the latest values.
     */
    private void bindData(CrmCustomerDetails.OpCustomerInfoMoreDTO infoMoreBean) {
        setText(binding.ilTowards, towardsStr, infoMoreBean.towards);
        if (source == 0 || source == 1){
            setText(binding.ilCustomerSource, customerSourceStr, infoMoreBean.customerSource);
        }else {
            setText(binding.ilCustomerSource, new String[]{sourceStr}, 1);//如果线上来源不是特定的几个 显示线上来源的值
        }
        setText(binding.ilDecoration, decorationStr, infoMoreBean.decoration);
        setText(binding.ilFloor, floorStr, infoMoreBean.floor);
        setText(binding.ilElevator, elevatorStr, infoMoreBean.elevator);
        setText(binding.ilPurpose, purposeStr, infoMoreBean.purpose);
        setText(binding.ilApply, applyStr, infoMoreBean.apply);
        setText(binding.ilHouseStructure, houseStructureStr, infoMoreBean.houseStructure);
        setText(binding.ilPayMethod, payMethodStr, infoMoreBean.payMethod);
        setText(binding.ilIdentity, identityStr, infoMoreBean.identity);
        setText(binding.ilExistRoom, existRoomStr, infoMoreBean.existRoom);
        setText(binding.ilHomeTown, homeTownStr, infoMoreBean.homeTown);
        setText(binding.ilNumPeople, numPeopleStr, infoMoreBean.numPeople);
        setText(binding.ilMarry, marryStr, infoMoreBean.marry);

    }

    /**
     * Accepts two id shapes: an Integer single-choice id and a String of comma-separated ids. Ids
     * are 1-based, so id 0, an id past the array, null or any other type shows the grey
     * placeholder. Example: towards "2,5" maps to indexes 1 and 4, shown as "南,南北".
     */
    private void setText(ItemLayout itemLayout, String[] strings, Object indexO) {
        if (indexO instanceof Integer){
            int index = (int) indexO;
            index -= 1;
            // Id 0 becomes index -1 and means unset. An index at or past the array length also
            // shows the placeholder instead of reading the array.
            if (strings.length <= index || index == -1){
                itemLayout.setRightText("请选择");
                itemLayout.getRightTextView().setTextColor(Color.parseColor("#CCCCCC"));
            }else {
                itemLayout.setRightText(strings[index]);
                itemLayout.getRightTextView().setTextColor(Color.parseColor("#333333"));
            }
        }else if (indexO instanceof String){
            String indexS = (String) indexO;
            if (TextUtils.isEmpty(indexS)){
                itemLayout.setRightText("请选择");
                itemLayout.getRightTextView().setTextColor(Color.parseColor("#CCCCCC"));
            }else {
                String[] split = indexS.split(",");
                StringBuilder sb = new StringBuilder();
                for (String s : split) {
                    // Each part is shifted to a 0-based index. Out-of-range parts are skipped, so
                    // "1,9" against the four decoration labels shows only 毛坯.
                    int i = NumberUtil.stringToInt(s);
                    i = i - 1;
                    if (strings.length <= i || i < 0) {
                        continue;
                    }
                    sb.append(strings[i]).append(",");
                }

                // If every part was skipped the builder is empty and the row falls back to the
                // placeholder. Otherwise the trailing comma is dropped before display.
                if (sb.length()>0){
                    sb.deleteCharAt(sb.length()-1);
                    itemLayout.setRightText(sb.toString());
                    itemLayout.getRightTextView().setTextColor(Color.parseColor("#333333"));
                }else {
                    itemLayout.setRightText("请选择");
                    itemLayout.getRightTextView().setTextColor(Color.parseColor("#CCCCCC"));
                }
            }
        }else {
            itemLayout.setRightText("请选择");
            itemLayout.getRightTextView().setTextColor(Color.parseColor("#CCCCCC"));
        }
    }

    private void initListener() {
        binding.ilCustomerSource.setOnClickListener(this::onIlCustomerSourceClicked);
        binding.ilTowards.setOnClickListener(this::onIlTowardsClicked);
        binding.ilDecoration.setOnClickListener(this::onIlDecorationClicked);
        binding.ilFloor.setOnClickListener(this::onIlFloorClicked);
        binding.ilElevator.setOnClickListener(this::onIlElevatorClicked);
        binding.ilPurpose.setOnClickListener(this::onIlPurposeClicked);
        binding.ilApply.setOnClickListener(this::onIlApplyClicked);
        binding.ilHouseStructure.setOnClickListener(this::onIlHouseStructureClicked);
        binding.ilPayMethod.setOnClickListener(this::onIlPayMethodClicked);
        binding.ilIdentity.setOnClickListener(this::onIlIdentityClicked);
        binding.ilExistRoom.setOnClickListener(this::onIlExistRoomClicked);
        binding.ilHomeTown.setOnClickListener(this::onIlHomeTownClicked);
        binding.ilNumPeople.setOnClickListener(this::onIlNumPeopleClicked);
        binding.ilNumPeople.setOnClickListener(this::onIlNumPeopleClicked);
        binding.ilMarry.setOnClickListener(this::onIlMarryClicked);
        binding.btnSave.setOnClickListener(this::onBtnSaveClicked);
    }

    private void onIlCustomerSourceClicked(View v) {
        // Taps rejected by the debounce helper are ignored, so a fast double tap opens only one
        // dialog.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        // Sources other than 0 or 1 arrived with their own text, so this row refuses edits and
        // shows a toast instead.
        if (source != 0 && source != 1){
            AppToastUtil.toast("线上来源类型不可修改");
            return;
        }
        // Customer source is stored as a single Integer id, so only the single-choice setter is
        // passed.
        showDialog(customerSourceStr, false, "客户来源（单选）", null,
                customerSource -> infoMoreBean.customerSource = customerSource, infoMoreBean.customerSource);
    }


    private void onIlTowardsClicked(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        // Multiple-choice rows store a comma-separated id string, so they pass the String setter
        // and leave the Integer setter null.
        showDialog(towardsStr, true, "朝向要求（可多选）", towards -> infoMoreBean.towards = towards, null, infoMoreBean.towards);
    }

    private void onIlDecorationClicked(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        showDialog(decorationStr, true, "装修要求（可多选）", decoration -> infoMoreBean.decoration = decoration, null, infoMoreBean.decoration);

    }

    private void onIlFloorClicked(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        showDialog(floorStr, true, "楼层要求（可多选）", floor -> infoMoreBean.floor = floor, null, infoMoreBean.floor);
    }

    private void onIlElevatorClicked(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        showDialog(elevatorStr, false, "电梯要求（单选）", null, elevator -> infoMoreBean.elevator = elevator, infoMoreBean.elevator);
    }

    private void onIlPurposeClicked(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        showDialog(purposeStr, false, "购房目的（单选）", null, purpose -> infoMoreBean.purpose = purpose, infoMoreBean.purpose);
    }

    private void onIlApplyClicked(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        showDialog(applyStr, false, "购房用途（单选）", null, apply -> infoMoreBean.apply = apply, infoMoreBean.apply);

    }

    private void onIlHouseStructureClicked(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        showDialog(houseStructureStr, true, "房屋结构（可多选）", houseStructure -> infoMoreBean.houseStructure = houseStructure, null, infoMoreBean.houseStructure);
    }

    private void onIlPayMethodClicked(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        showDialog(payMethodStr, false, "付款方式（单选）", null, payMethod -> infoMoreBean.payMethod = payMethod, infoMoreBean.payMethod);
    }

    private void onIlIdentityClicked(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        showDialog(identityStr, false, "客户身份（单选）", null, identity -> infoMoreBean.identity = identity, infoMoreBean.identity);
    }

    private void onIlExistRoomClicked(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        showDialog(existRoomStr, false, "名下房产（单选）", null, existRoom -> infoMoreBean.existRoom = existRoom, infoMoreBean.existRoom);
    }

    private void onIlHomeTownClicked(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        showDialog(homeTownStr, false, "户口情况（单选）", null, homeTown -> infoMoreBean.homeTown = homeTown, infoMoreBean.homeTown);
    }

    private void onIlNumPeopleClicked(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        showDialog(numPeopleStr, false, "居住人口（单选）", null, numPeople -> infoMoreBean.numPeople = numPeople, infoMoreBean.numPeople);
    }

    private void onIlMarryClicked(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        showDialog(marryStr, false, "婚姻情况（单选）", null, marry -> infoMoreBean.marry = marry, infoMoreBean.marry);
    }

    private void onBtnSaveClicked(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        // Returns the same record object the dialogs mutated. Fields the user never touched keep
        // the values passed in.
        Intent data = new Intent();
        data.putExtra(KEY_CUSTOMER_MORE_INFO_DATA, infoMoreBean);
        setResult(CODE_RES_CUSTOMER_MORE_INFO, data);
        finish();
    }

    /**
     * @param data             选项文字
     * @param isMultipleChoice 是不是多选
     * @param title            标题
     * @param changeIds        多选：把选中的id字符串写回外部的配置
     * @param defSelectId      单选：把选中的id写回外部的配置
     * @param defSelectIds     默认选中值：单选为id（Integer），多选为id字符串 输入格式 "1,2"
     */
    private void showDialog(String[] data, boolean isMultipleChoice, String title, SetSelectStr changeIds, SetSelectId defSelectId,
                            Object defSelectIds) {
        SelectBottomDialog dialog = new SelectBottomDialog(data);
        dialog.setMultipleChoice(isMultipleChoice);
        dialog.setTitle(title);
        dialog.showTop(true);
        dialog.setShowLastSelect(true);
        // The default value must match the mode: a String for multiple choice and an Integer for
        // single choice, otherwise the cast throws ClassCastException.
        if (isMultipleChoice){
            dialog.setSelect(getIndexWithIdsStr((String) defSelectIds));
            dialog.setOnMultipleSelectListener(list -> {
                // The dialog reports 0-based positions. getIdsStr turns [0,2] into "1,3" before
                // storing, and an empty list stores null.
                changeIds.setStr(getIdsStr(list));
                bindData(infoMoreBean);
            });
        }else {
            // A stored id of 1 becomes dialog position 0, and an unset id of 0 becomes -1.
            dialog.setSelect((Integer) defSelectIds - 1);
            dialog.setOnSelectListener((index) -> {
                // Position 2 is stored as id 3 to keep the 1-based convention that setText
                // expects.
                defSelectId.setId(index + 1);
                bindData(infoMoreBean);
            });
        }




        dialog.show(getSupportFragmentManager());
    }

    private interface SetSelectId {
        void setId(int id);
    }

    private interface SetSelectStr {
        void setStr(String str);
    }

    /**
     * 返回的就是接口所需格式的字符串
     * @param list  从0开始的位置list
     * @return "1,2"
     */
    private String getIdsStr(List<Integer> list) {
        // Returns null rather than an empty string when nothing is selected. setText treats null
        // as neither type, so the row shows the placeholder.
        if (list == null || list.size() == 0) return null;
        StringBuilder sb = new StringBuilder();
        for (int i : list) {
            sb.append(i + 1).append(",");
        }
        if (sb.length()> 0)
        return sb.substring(0, sb.length() - 1);
        return null;
    }

    /**
     * 传入的是id的字符串，如 "1,2,3" 返回的是字符串的从0开始的位置list,如dialog内部需要单独选中的 0，1，2 的list
     * @param ids id字符串，为空时返回null
     * @return 从0开始的位置list
     */
    private List<Integer> getIndexWithIdsStr(String ids) {
        // Reverse of getIdsStr: "1,3" becomes [0,2], and an empty or null string yields null,
        // which the dialog receives as its selection.
        if (TextUtils.isEmpty(ids)) return null;
        List<Integer> list = new ArrayList<>();
        String[] split = ids.split(",");
        for (String s : split) {
            int i = NumberUtil.stringToInt(s);
            list.add(i-1);
        }
        return list;
    }
}
