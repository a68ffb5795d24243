/*
 * Collects and saves a customer's details: name, phone with area code, gender, level, remarks and
 * buy and/or rent needs. Each static starter puts a different set of intent extras, which onCreate
 * copies into the shared CustomerNeedsViewModel, filling a default CrmCustomerDetails when no JSON
 * model arrives. bindData then pushes that model into the views, and taps and LiveData observers
 * keep the model and the selection states in step. On save, saveCustomerNeedsData checks the
 * fields and writes them into the model, then either edits, adds, or first runs an existence check
 * when a follow-up agent was chosen. The result observers end the screen through saveNeedsResult.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentManageBean;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.param.CustomerNeedsParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCustomerNeedsBinding;
import com.example.yunjj.app_business.databinding.LayoutCustomerNeedsBinding;
import com.example.yunjj.app_business.ui.fragment.CustomerNeedsOtherInfoFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.viewModel.CustomerNeedsViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.AsciiLengthTextWatcher;
import com.example.yunjj.business.util.EditTextDoubleNumWatchUtil;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.widget.dialog.AreaCodeDialog;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 客户需求页面
 */
public class CustomerNeedsActivity extends DefActivity {
    /**
     * 选择联系人
     */
    private static final int SELECT_CONTACT_CODE = 11000;
    /**
     * Request code that onActivityResult matches to read a more-info DTO back into the model.
     */
    private static final int CODE_REQ_SELECT_MORE = 11003;

    /**
     * Result code set on a successful save when the screen was opened for a result; the intent
     * carries the saved model as JSON.
     */
    public static final int CODE_RES_UPDATE_DATA = 11004;
    /**
     * Used both ways: the caller passes the model JSON in under this key, and a successful save
     * returns the updated model JSON under the same key.
     */
    public static final String KEY_CUSTOMER_NEEDS_DATA_STR = "ke_customer_needs_data_str";
    /**
     * When true, a successful save opens MyContactsActivity and finishes instead of returning a
     * result to the caller.
     */
    private static final String KEY_ADD_SUCCESS_TO_LIST = "key_add_success_to_list";
    /**
     * Public-pool mode: changes the title, shows the follow-up agent section and makes choosing
     * yes or no there mandatory on save.
     */
    private static final String KEY_ADD_TO_PUBLIC_POOL = "key_add_to_public_pool";
    /**
     * Customer id extra; onCreate reads 0 when it is absent, and 0 sends the save down the add
     * path instead of edit.
     */
    private static final String KEY_CUSTOMER_ID = "key_customer_id";
    private static final String KEY_USER_ID = "key_user_id";
    /**
     * Visitor id extra; -1 marks "none" and is turned back into null in onCreate.
     */
    private static final String KEY_VISITOR_ID = "key_visitor_id";

    /**
     * onCreate uses this right after super.onCreate, so it has to be assigned by createViewBinding
     * before then.
     */
    private ActivityCustomerNeedsBinding binding;
    private CustomerNeedsViewModel viewModel;
    /**
     * Copied from KEY_ADD_SUCCESS_TO_LIST in onCreate and read only by saveNeedsResult.
     */
    private Boolean addSuccessToList = false;

    /**
     * Opens the screen to edit an existing customer: the nonzero customerId later routes the save
     * to viewModel.edit. The details, if given, travel as a JSON string and are parsed back in
     * onCreate.
     */
    public static void startWithEdit(int reqCode, Activity activity, int customerId, CrmCustomerDetails dto) {
        if (activity == null) return;
        Intent intent = new Intent(activity, CustomerNeedsActivity.class);
        intent.putExtra(KEY_CUSTOMER_ID, customerId);
        if (dto != null) {
            intent.putExtra(KEY_CUSTOMER_NEEDS_DATA_STR, JsonUtil.beanToJson(dto));
        }
        activity.startActivityForResult(intent, reqCode);
    }


    /**
     * Opens the screen to add a customer for a user, optionally prefilled. No customer id is put,
     * so the save takes the add path. A null inventoryId is sent as -1, which onCreate maps back
     * to a null visitorId.
     */
    public static void startWithAdd(int reqCode, Activity activity
            , String userId, Integer inventoryId, CrmCustomerDetails dto) {
        if (activity == null) return;
        Intent intent = new Intent(activity, CustomerNeedsActivity.class);
        intent.putExtra(KEY_VISITOR_ID, inventoryId == null ? -1 : inventoryId);
        intent.putExtra(KEY_USER_ID, userId);
        if (dto != null) {
            intent.putExtra(KEY_CUSTOMER_NEEDS_DATA_STR, JsonUtil.beanToJson(dto));
        }
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Opens an empty add form for a result; with no model extra, onCreate builds the default
     * model. The flag switches on public-pool mode.
     */
    public static void startWithManualAdd(int reqCode, Activity activity, boolean showAppointAgent) {
        if (activity == null) return;
        Intent intent = new Intent(activity, CustomerNeedsActivity.class);
        intent.putExtra(KEY_ADD_TO_PUBLIC_POOL, showAppointAgent);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Like startWithManualAdd but started without a result; the extra makes a successful save jump
     * to the contacts list instead.
     */
    public static void startWithQuickAdd(Activity activity, boolean showAppointAgent) {
        if (activity == null) return;
        Intent intent = new Intent(activity, CustomerNeedsActivity.class);
        intent.putExtra(KEY_ADD_TO_PUBLIC_POOL, showAppointAgent);
        intent.putExtra(KEY_ADD_SUCCESS_TO_LIST, true);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerNeedsBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All form state lives in this view model (model, selections, agent id), and every other
        // method reads and writes it there.
        viewModel = getActivityScopeViewModel(CustomerNeedsViewModel.class);

        //参数
        Intent intent = getIntent();
        // 0 when the extra is missing; saveCustomerNeedsData treats 0 as "add" and anything else
        // as "edit".
        viewModel.customerId = intent.getIntExtra(KEY_CUSTOMER_ID, 0);
        String str = intent.getStringExtra(KEY_CUSTOMER_NEEDS_DATA_STR);
        if (!TextUtils.isEmpty(str)) {
            viewModel.model = JsonUtil.jsonToBean(CrmCustomerDetails.class, str);
        }
        viewModel.addToPublicPool = intent.getBooleanExtra(KEY_ADD_TO_PUBLIC_POOL, false);
        addSuccessToList = intent.getBooleanExtra(KEY_ADD_SUCCESS_TO_LIST, false);
        int visitorInt = intent.getIntExtra(KEY_VISITOR_ID, -1);
        viewModel.visitorId = visitorInt == -1 ? null : visitorInt;
        viewModel.userId = intent.getStringExtra(KEY_USER_ID);
        // No model passed: start from defaults of level 3, gender 1, source 1 and need type 1 (buy
        // only), with the customer id copied in.
        if (viewModel.model == null) {
            viewModel.model = new CrmCustomerDetails();
            viewModel.model.customerId = viewModel.customerId;
            viewModel.model.customerLevel = 3;
            viewModel.model.gender = 1;
            viewModel.model.source = 1;
            viewModel.model.needType = 1;
        }
        // Keeps the phone exactly as stored, area code included, so the save can accept an
        // unchanged number even if the digits-only check would fail.
        viewModel.hiddenPhone = viewModel.model.phone;

        // Length limit on the name field of 64 / 2 = 32, enforced by AsciiLengthTextWatcher.
        binding.etName.addTextChangedListener(new AsciiLengthTextWatcher(binding.etName, 64 / 2));

        addStar();

        //客户需求
        initNeedsUi();

        initListener();
        initObserve();

        // bindData sets the gender and level LiveData, and the observers registered just above
        // turn those values into button selections and model fields.
        bindData();

        // Public-pool mode only: retitle the page and show the agent choice that
        // saveCustomerNeedsData will require.
        if (viewModel.addToPublicPool) {
            binding.topTitleView.setTextTitle("录入公客");
            binding.llAppointAgentRoot.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The buy and rent blocks reuse one layout binding, so only their titles, price units and
     * "more" labels differ here. All eight number fields get the same decimal input setup.
     */
    private void initNeedsUi() {

        SpanUtils.with(binding.layoutbuy.tvTitle)
                .append("购房需求")
                .append("（新房、二手房）")
                .setForegroundColor(getColor(R.color.color_999999))
                .create();
        binding.layoutbuy.tvPriceUnit.setText("万元");
        binding.layoutbuy.tvMore.setText("更多购房需求");
        configEditForPrice(binding.layoutbuy.etMinPrice);
        configEditForPrice(binding.layoutbuy.etMaxPrice);
        configEditForPrice(binding.layoutbuy.etMinArea);
        configEditForPrice(binding.layoutbuy.etMaxArea);

        binding.layoutRent.tvPriceUnit.setText("元/月");
        binding.layoutRent.tvTitle.setText("租房需求");
        binding.layoutRent.tvMore.setText("更多租房需求");
        configEditForPrice(binding.layoutRent.etMinPrice);
        configEditForPrice(binding.layoutRent.etMaxPrice);
        configEditForPrice(binding.layoutRent.etMinArea);
        configEditForPrice(binding.layoutRent.etMaxArea);

    }

    /**
     * Allows digits with a decimal point. The watcher is given 9.9999999999E08 as its limit, so
     * the same bound applies to prices and areas in both blocks.
     */
    protected void configEditForPrice(EditText et) {
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextDoubleNumWatchUtil.watchEditView(et, 9.9999999999E08);
    }

    /**
     * 添加星号
     */
    private void addStar() {
        // Marks the required-field titles; the checks themselves live in saveCustomerNeedsData.
        UIEnteringHelper.addStar(binding.tvNameTitle);
        UIEnteringHelper.addStar(binding.tvSexTitle);
        UIEnteringHelper.addStar(binding.tvPhone);
        UIEnteringHelper.addStar(binding.tvLevelTitle);
        UIEnteringHelper.addStar(binding.tvIsAppointAgentTitle);
        UIEnteringHelper.addStar(binding.tvAppointAgentTitle);
        UIEnteringHelper.addStar(binding.tvTypeTitle);

    }


    private void initObserve() {
        // Add result: success with true calls saveNeedsResult; success with false shows the server
        // message or a fallback text. A success with null data only gets the default load
        // handling.
        viewModel.addCustomerLivedata.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                if (result.getData() != null) {
                    if (result.getData()) {
                        saveNeedsResult(true, "保存客户需求成功");
                        return;
                    }
                    AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "保存失败，请重试！" : result.getMsg());
                }
            }
        });

        // Same handling as the add result, but for an edit, with edit wording in the toasts.
        viewModel.editCustomerLivedata.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                if (result.getData() != null) {
                    if (result.getData()) {
                        saveNeedsResult(true, "修改客户需求成功");
                        return;
                    }
                    AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "修改失败，请重试！" : result.getMsg());
                }
            }
        });


        //性别
        viewModel.gender.observe(this, gender -> {
            // Any value other than 2 shows male as selected, and the value is written straight
            // into the model, so the buttons and the model cannot drift apart.
            binding.tvSexMan.setSelected(gender != 2);
            binding.tvSexFemale.setSelected(gender == 2);
            viewModel.model.gender = gender;
        });

        //客户等级
        viewModel.level.observe(this, level -> {
            // Levels 1 to 4 map to the four level buttons; any other value would leave none of
            // them selected while still being written to the model.
            binding.tvLevelFocus.setSelected(level == 1);
            binding.tvLevelNormal.setSelected(level == 2);
            binding.tvLevelJustRecord.setSelected(level == 3);
            binding.tvLevelPay.setSelected(level == 4);
            viewModel.model.customerLevel = level;
        });

        // The check result carries the pending CustomerNeedsParam as its extra object. Success
        // adds right away. A finished load with a message and code 6701 asks for confirmation and
        // adds only if the right button is pressed. Anything else, including a missing param,
        // falls through to the default handling.
        viewModel.agentCrmPubPoolCheckExist.observe(this, ldResult -> {
            if (ldResult.getExtraObj() instanceof CustomerNeedsParam) {
                CustomerNeedsParam addParam = (CustomerNeedsParam) ldResult.getExtraObj();
                if (ldResult.isSuccess()) {
                    //检查通过，可以添加
                    viewModel.add(addParam);
                    return;
                }
                if (ldResult.isLoadFinish() && !TextUtils.isEmpty(ldResult.getMsg()) && ldResult.getCode() == 6701) {
                    //加入弹窗
                    new CommonConfirmDialog(ldResult.getMsg())
                            .setRightButtonClickListener(view -> {
                                //继续添加按钮
                                viewModel.add(addParam);
                            })
                            .show(getSupportFragmentManager(), "CommonConfirmDialog");
                    return;
                }
            }
            // Reached for loading states, failures without that code, or a result whose extra is
            // not a CustomerNeedsParam.
            handleDefaultLoad(ldResult);
        });
    }

    /**
     * Syncs the five room-count buttons of one block with its selected list. For example, a rent
     * list of ["2","4"] selects only the rent block's buttons 2 and 4.
     */
    private void displayHouseType(boolean isRent) {
        LayoutCustomerNeedsBinding layout = isRent ? binding.layoutRent : binding.layoutbuy;
        List<String> list = isRent ? viewModel.selectRentHouseType : viewModel.selectHouseType;
        layout.tvRoomNum1.setSelected(list.contains("1"));
        layout.tvRoomNum2.setSelected(list.contains("2"));
        layout.tvRoomNum3.setSelected(list.contains("3"));
        layout.tvRoomNum4.setSelected(list.contains("4"));
        layout.tvRoomNum5.setSelected(list.contains("5"));
    }

    /**
     * 获取户型参数
     */
    private String getHouseTypeParam(List<String> list) {
        // Null or empty input gives null; otherwise the items are joined with commas, for example
        // ["1","3"] becomes "1,3".
        if (list == null || list.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i != 0) sb.append(",");
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    /**
     * 显示数据
     */
    private void bindData() {
        // Fills every view from the model. It has to run after initObserve so that the gender and
        // level values it sets are rendered and written back.
        CrmCustomerDetails dto = viewModel.model;
        if (dto == null) return;

        // A missing need type is treated as buy only, the same default a new model gets.
        if (dto.needType == null) {
            dto.needType = 1;
        }
        // Out-of-range values are corrected before display: a gender of 0 becomes 1, and a level
        // of 7 becomes 3 on the next line.
        viewModel.gender.setValue(dto.gender >= 1 && dto.gender <= 2 ? dto.gender : 1);
        viewModel.level.setValue((dto.customerLevel >= 1 && dto.customerLevel <= 4) ? dto.customerLevel : 3);

        // Parses the stored comma list into the selection, dropping empty pieces: "2,,3" splits
        // into "2", "" and "3", and only "2" and "3" are kept. An empty value leaves the current
        // selection as it is.
        if (!TextUtils.isEmpty(dto.houseType)) {
            viewModel.selectHouseType.clear();
            String[] split = dto.houseType.split(",");
            for (String s : split) {
                if (TextUtils.isEmpty(s)) continue;
                viewModel.selectHouseType.add(s);
            }
            displayHouseType(false);
        }

        if (!TextUtils.isEmpty(dto.rentHouseType)) {
            viewModel.selectRentHouseType.clear();
            String[] split = dto.rentHouseType.split(",");
            for (String s : split) {
                if (TextUtils.isEmpty(s)) continue;
                viewModel.selectRentHouseType.add(s);
            }
            displayHouseType(true);
        }
        binding.etName.setText(dto.name);
        // The stored phone is split into the local number and an area code; when no code is found,
        // the default code is shown with a leading "+".
        binding.etPhone.setText(PhoneUtil.getPhoneWithoutAreaCode(dto.phone));
        String code = PhoneUtil.getAreaCode(dto.phone);
        binding.tvAreaCode.setText("+" + (TextUtils.isEmpty(code) ? PhoneUtil.DEF_AREA_CODE_WITHOUT_PLUS : code));
        // The remark section starts open only when a remark name or remark phone already exists;
        // otherwise only the open button is shown.
        if (TextUtils.isEmpty(dto.remarkName) && TextUtils.isEmpty(dto.remarkPhone)) {
            binding.vOpenRemark.setVisibility(View.VISIBLE);
            binding.llRemark.setVisibility(View.GONE);
        } else {
            binding.llRemark.setVisibility(View.VISIBLE);
            binding.vOpenRemark.setVisibility(View.INVISIBLE);
            //备注
            binding.etRemarkName.setText(dto.remarkName);
            binding.etRemarkPhone.setText(dto.remarkPhone);
        }

        //客户需求
        binding.layoutbuy.etMinPrice.setText(getFormatFloat(dto.minPrice));
        // getFormatFloat leaves the field blank for null, so missing ranges stay empty rather than
        // showing 0.
        binding.layoutbuy.etMaxPrice.setText(getFormatFloat(dto.maxPrice));
        binding.layoutbuy.etMinArea.setText(getFormatFloat(dto.minArea));
        binding.layoutbuy.etMaxArea.setText(getFormatFloat(dto.maxArea));

        binding.layoutRent.etMinPrice.setText(getFormatFloat(dto.rentMinPrice));
        binding.layoutRent.etMaxPrice.setText(getFormatFloat(dto.rentMaxPrice));
        binding.layoutRent.etMinArea.setText(getFormatFloat(dto.rentMinArea));
        binding.layoutRent.etMaxArea.setText(getFormatFloat(dto.rentMaxArea));

        // Need type 2 shows only the rent block, 3 shows both, and any other value shows only the
        // buy block; selectNeedsType also writes the matching value back to the model.
        if (viewModel.model.needType == 2) {
            selectNeedsType(false, true);
        } else if (viewModel.model.needType == 3) {
            selectNeedsType(true, true);
        } else {
            selectNeedsType(true, false);
        }

    }

    /**
     * null becomes an empty string; other values go through NumberUtil.formatLast0 for display.
     */
    private String getFormatFloat(Float f) {
        if (f == null) return "";
        return NumberUtil.formatLast0(f);
    }

    /**
     * Simple toggles are routed to onViewClicked, which debounces once for all of them. Each
     * lambda listener below runs its own debounce check instead.
     */
    private void initListener() {
        binding.vImportContacts.setOnClickListener(this::onViewClicked);
        binding.tvSexMan.setOnClickListener(this::onViewClicked);
        binding.tvSexFemale.setOnClickListener(this::onViewClicked);
        binding.vOpenRemark.setOnClickListener(this::onViewClicked);
        binding.tvAreaCode.setOnClickListener(this::onViewClicked);
        binding.tvLevelFocus.setOnClickListener(this::onViewClicked);
        binding.tvLevelNormal.setOnClickListener(this::onViewClicked);
        binding.tvLevelJustRecord.setOnClickListener(this::onViewClicked);
        binding.tvLevelPay.setOnClickListener(this::onViewClicked);

        binding.tvTypeBuy.setOnClickListener(v -> {
            // Ignores a tap that DebouncedHelper reports as a repeat, so quick double taps don't
            // run the action twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            selectNeedsType(true, false);
        });
        binding.tvTypeRent.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            selectNeedsType(false, true);
        });
        binding.tvTypeBuyAndRent.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            selectNeedsType(true, true);
        });

        // The buy block's room buttons pass false and the rent block's pass true, so each block
        // toggles its own list in the view model.
        binding.layoutbuy.tvRoomNum1.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            setRoomNum(false, "1");
        });
        binding.layoutbuy.tvRoomNum2.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            setRoomNum(false, "2");
        });
        binding.layoutbuy.tvRoomNum3.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            setRoomNum(false, "3");
        });
        binding.layoutbuy.tvRoomNum4.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            setRoomNum(false, "4");
        });
        binding.layoutbuy.tvRoomNum5.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            setRoomNum(false, "5");
        });
        binding.layoutRent.tvRoomNum1.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            setRoomNum(true, "1");
        });
        binding.layoutRent.tvRoomNum2.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            setRoomNum(true, "2");
        });
        binding.layoutRent.tvRoomNum3.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            setRoomNum(true, "3");
        });
        binding.layoutRent.tvRoomNum4.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            setRoomNum(true, "4");
        });
        binding.layoutRent.tvRoomNum5.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            setRoomNum(true, "5");
        });

        //更多购房需求
        binding.layoutbuy.tvMore.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Opens the extra-info screen in buy mode; the rent and other buttons below use
            // TYPE_RENT and TYPE_OTHER.
            CustomerNeedsOtherInfoFragment.start(this, CustomerNeedsOtherInfoFragment.TYPE_BUY);
        });

        //更多租房需求
        binding.layoutRent.tvMore.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            CustomerNeedsOtherInfoFragment.start(this, CustomerNeedsOtherInfoFragment.TYPE_RENT);
        });


        //更多信息
        binding.tvMoreInfo.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            CustomerNeedsOtherInfoFragment.start(activity, CustomerNeedsOtherInfoFragment.TYPE_OTHER);
        });

        binding.btnSave.setOnClickListener(this::onViewClicked);

        binding.vCloseRemark.setOnClickListener(this::onViewClicked);

        // The agent picker row is visible only while the "appoint" radio button is checked;
        // choosing "don't appoint" hides it but keeps any agent id already picked.
        binding.rgAppointAgent.setOnCheckedChangeListener((group, checkedId) -> {
            binding.llAppointAgent.setVisibility(checkedId == R.id.rbAppointAgent? View.VISIBLE : View.GONE);
        });
        binding.llAppointAgent.setOnClickListener(this::onViewClicked);
    }

    /**
     * Maps the two flags to a need type: (true, false) gives 1, (false, true) gives 2, and (true,
     * true) gives 3. Every caller in this class passes at least one true.
     */
    private void selectNeedsType(boolean buy, boolean rent) {
        binding.layoutbuy.getRoot().setVisibility(buy ? View.VISIBLE : View.GONE);
        binding.layoutRent.getRoot().setVisibility(rent ? View.VISIBLE : View.GONE);

        // Clear all three tabs first so that exactly one ends up selected after the branch below.
        binding.tvTypeBuy.setSelected(false);
        binding.tvTypeRent.setSelected(false);
        binding.tvTypeBuyAndRent.setSelected(false);
        if (!buy && rent) {
            viewModel.model.needType = 2;
            binding.tvTypeRent.setSelected(true);
        } else if (buy && rent) {
            viewModel.model.needType = 3;
            binding.tvTypeBuyAndRent.setSelected(true);
        } else {
            viewModel.model.needType = 1;
            binding.tvTypeBuy.setSelected(true);
        }
    }

    /**
     * Single dispatcher for the routed views: debounces once, then compares the tapped view
     * against each binding field.
     */
    public void onViewClicked(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        if (v == binding.vImportContacts) {
            // Opens the system picker for contact phone entries; the picked row comes back under
            // SELECT_CONTACT_CODE.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("vnd.android.cursor.dir/phone_v2");
            startActivityForResult(intent, SELECT_CONTACT_CODE);
        } else if (v == binding.tvSexMan) {
            viewModel.gender.setValue(1);
        } else if (v == binding.tvSexFemale) {
            viewModel.gender.setValue(2);
        } else if (v == binding.vOpenRemark) {
            binding.llRemark.setVisibility(View.VISIBLE);
            binding.vOpenRemark.setVisibility(View.INVISIBLE);
        } else if (v == binding.vCloseRemark) {
            binding.vOpenRemark.setVisibility(View.VISIBLE);
            binding.llRemark.setVisibility(View.GONE);
        } else if (v == binding.tvLevelFocus) {
            viewModel.level.setValue(1);
        } else if (v == binding.tvLevelNormal) {
            viewModel.level.setValue(2);
        } else if (v == binding.tvLevelJustRecord) {
            viewModel.level.setValue(3);
        } else if (v == binding.tvLevelPay) {
            viewModel.level.setValue(4);
        } else if (v == binding.btnSave) {
            saveCustomerNeedsData();
        }

        else if (v == binding.llAppointAgent) {
            // Passes the currently chosen agent id to the picker; the answer returns under
            // CODE_REQ_SELECT_AGENT and is handled only when the result is RESULT_OK.
            CustomerPublicAssignActivity.startForResult(this, CODE_REQ_SELECT_AGENT, viewModel.appointAgentId);
        } else if (v == binding.tvAreaCode) {
            // The chosen code is written straight into the area-code text; saveCustomerNeedsData
            // later reads that text back and strips any "+".
            new AreaCodeDialog()
                    .setOnSelectAreaCodeListener((code -> ((TextView) v).setText(code)))
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * 设置房间数量
     */
    private void setRoomNum(boolean isRent, String num) {
        // Toggles one room count in the given block, allowing at most two. With ["1","3"]
        // selected, tapping "3" removes it, while tapping "2" only shows the limit toast and
        // changes nothing.
        List<String> list = isRent ? viewModel.selectRentHouseType : viewModel.selectHouseType;
        if (list.contains(num)) {
            list.remove(num);
            displayHouseType(isRent);
        } else {
            if (list.size() >= 2) {
                AppToastUtil.toast("最多可选两个户型");
                return;
            }
            list.add(num);
            displayHouseType(isRent);
        }
    }

    /**
     * 保存客户需求
     */
    private void saveCustomerNeedsData() {
        //姓名
        String name = TextViewUtils.getTextString(binding.etName).trim();
        //手机
        String phone = TextViewUtils.getTextString(binding.etPhone).trim();
        //手机区号
        String areaCode = TextViewUtils.getTextString(binding.tvAreaCode).trim();
        // "+852" becomes "852", so the code can be compared with the default code and joined to
        // the number.
        areaCode = areaCode.replace("+", "");
        // Each check shows a toast and returns early. Fields written to the model before a failing
        // check, such as the name here, stay written.
        if (TextUtils.isEmpty(name)) {
            AppToastUtil.toast("请输入客户姓名");
            return;
        }
        viewModel.model.name = name;

        if (TextUtils.isEmpty(phone)) {
            AppToastUtil.toast("请输入客户手机号");
            return;
        }
        // Only the length is checked here; the digit check comes after the area code is applied.
        if (phone.length() > 20) {
            AppToastUtil.toast("请输入合法的手机号码");
            return;
        }
        String regionCode;
        // The default area code is dropped, so those numbers are stored bare. Any other code is
        // put in front with no separator, for example "852" and "91234567" give "85291234567".
        if (PhoneUtil.DEF_AREA_CODE_WITHOUT_PLUS.equals(areaCode)) {
            //默认区号
            regionCode = "";
        } else {
            regionCode = areaCode;
        }
        String newPhone = regionCode + phone;
        //判断缓存的phone(可能已带区号),如果和新填的一样,则放宽校验,否则按数字判断
        if (!Objects.equals(newPhone, viewModel.hiddenPhone) && !NumberUtil.isNumber(phone)) {
            AppToastUtil.toast("请输入完整的手机号码");
            return;
        }

        viewModel.model.phone = newPhone;

        //备注
        viewModel.model.remarkName = TextViewUtils.getTextString(binding.etRemarkName).trim();
        String remarkMobilePhone = TextViewUtils.getTextString(binding.etRemarkPhone).trim();
        // An empty remark phone is allowed; only a remark phone over 20 characters is rejected.
        if (!TextUtils.isEmpty(remarkMobilePhone) && remarkMobilePhone.length() > 20) {
            AppToastUtil.toast("请输入合法的备用手机号码");
            return;
        }
        viewModel.model.remarkPhone = remarkMobilePhone;

        //购房需求
        if (viewModel.model.needType != 2) {
            String _minPrice = TextViewUtils.getTextString(binding.layoutbuy.etMinPrice);
            String _maxPrice = TextViewUtils.getTextString(binding.layoutbuy.etMaxPrice);

            Float minPrice = TextUtils.isEmpty(_minPrice) ? null : NumberUtil.stringToFloat(_minPrice);
            Float maxPrice = TextUtils.isEmpty(_maxPrice) ? null : NumberUtil.stringToFloat(_maxPrice);
            // A minimum needs a maximum that is not below it: min 100 with an empty max is
            // rejected, and min 300 with max 200 is rejected. A max alone, or both empty, passes
            // as null.
            if (minPrice != null) {
                if (maxPrice == null || minPrice > maxPrice) {
                    AppToastUtil.toast("购房最低价格不能大于最高价格");
                    return;
                }
            }
            viewModel.model.minPrice = minPrice;
            viewModel.model.maxPrice = maxPrice;

            //面积
            String _minArea = TextViewUtils.getTextString(binding.layoutbuy.etMinArea);
            String _maxArea = TextViewUtils.getTextString(binding.layoutbuy.etMaxArea);
            Float minArea = TextUtils.isEmpty(_minArea) ? null : NumberUtil.stringToFloat(_minArea);
            Float maxArea = TextUtils.isEmpty(_maxArea) ? null : NumberUtil.stringToFloat(_maxArea);
            if (minArea != null) {
                if (maxArea == null || minArea > maxArea) {
                    AppToastUtil.toast("购房最小面积不能大于最大面积");
                    return;
                }
            }
            viewModel.model.minArea = minArea;
            viewModel.model.maxArea = maxArea;
        }

        //租房需求
        if (viewModel.model.needType != 1) {
            String _minPrice = TextViewUtils.getTextString(binding.layoutRent.etMinPrice);
            String _maxPrice = TextViewUtils.getTextString(binding.layoutRent.etMaxPrice);

            Float minPrice = TextUtils.isEmpty(_minPrice) ? null : NumberUtil.stringToFloat(_minPrice);
            Float maxPrice = TextUtils.isEmpty(_maxPrice) ? null : NumberUtil.stringToFloat(_maxPrice);
            if (minPrice != null) {
                if (maxPrice == null || minPrice > maxPrice) {
                    AppToastUtil.toast("租房最低价格不能大于最高价格");
                    return;
                }
            }
            viewModel.model.rentMinPrice = minPrice;
            viewModel.model.rentMaxPrice = maxPrice;

            //面积
            String _minArea = TextViewUtils.getTextString(binding.layoutRent.etMinArea);
            String _maxArea = TextViewUtils.getTextString(binding.layoutRent.etMaxArea);
            Float minArea = TextUtils.isEmpty(_minArea) ? null : NumberUtil.stringToFloat(_minArea);
            Float maxArea = TextUtils.isEmpty(_maxArea) ? null : NumberUtil.stringToFloat(_maxArea);
            if (minArea != null) {
                if (maxArea == null || minArea > maxArea) {
                    AppToastUtil.toast("租房最小面积不能大于最大面积");
                    return;
                }
            }
            viewModel.model.rentMinArea = minArea;
            viewModel.model.rentMaxArea = maxArea;
        }

        // Stays null unless public-pool mode is on, the "appoint" radio button is checked, and an
        // agent has actually been picked.
        String specifyAgentId = null;
        if (viewModel.addToPublicPool) {
            // In public-pool mode one of the two radio buttons must be checked before saving.
            if (!binding.rbAppointAgent.isChecked() && !binding.rbUnAppointAgent.isChecked() ) {
                AppToastUtil.toast("请选择是否指定跟进人");
                return;
            }
            if (binding.rbAppointAgent.isChecked()) {
                if (!TextUtils.isEmpty(viewModel.appointAgentId)) {
                    specifyAgentId = viewModel.appointAgentId;
                }
            }
        }

        // Built from the model after all the writes above; the house types and agent are then set
        // on the param directly.
        CustomerNeedsParam param = viewModel.model.getCustomerNeedsParam();

        //户型列表
        StringBuilder sb = new StringBuilder();
        // Joins the buy selection with commas; an empty selection gives "" here, not null.
        for (int i = 0; i < viewModel.selectHouseType.size(); i++) {
            sb.append(viewModel.selectHouseType.get(i));
            if (i < viewModel.selectHouseType.size() - 1) {
                sb.append(",");
            }
        }
        param.houseType = sb.toString();
        sb = new StringBuilder();
        for (int i = 0; i < viewModel.selectRentHouseType.size(); i++) {
            sb.append(viewModel.selectRentHouseType.get(i));
            if (i < viewModel.selectRentHouseType.size() - 1) {
                sb.append(",");
            }
        }
        param.rentHouseType = sb.toString();
        param.specifyAgent = specifyAgentId;

        // A nonzero customerId edits. An add without an agent goes straight to viewModel.add. An
        // add with an agent first runs the existence check with the phone as typed, without its
        // area code, and the observer adds once the check allows it.
        if (viewModel.customerId != 0) {
            param.customerId = viewModel.customerId;
            viewModel.edit(param);
        } else {
            if (TextUtils.isEmpty(specifyAgentId)) {
                viewModel.add(param);
            } else {
                viewModel.agentCrmPubPoolCheckExist(phone, specifyAgentId, param);
            }
        }
    }


    /**
     * Request code for the agent picker opened from llAppointAgent.
     */
    private static final int CODE_REQ_SELECT_AGENT = 11005;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //系统通讯录选择人 选择电话号码
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored entirely and is not forwarded to the fragments.
        if (data == null) {
            return;
        }
        if (requestCode == SELECT_CONTACT_CODE) {
            Uri resultUri = data.getData();
            if (null == resultUri) {
                return;
            }
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER
                    , ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            // Queries the picked phone entry for its number and display name; only the first row
            // is read.
            Cursor cursor = getContentResolver().query(resultUri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // phoneColumn indexes the display name and phoneNum indexes the number.
                int phoneColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME); //联系人.
                int phoneNum = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER); //电话.
                String name = cursor.getString(phoneColumn);
                String number = cursor.getString(phoneNum);
                if (!TextUtils.isEmpty(name)) {
                    binding.etName.setText(name);
                }

                if (!TextUtils.isEmpty(number)) {
                    //通过正则表达式拿到数字
                    Pattern p = Pattern.compile("[^0-9]");
                    Matcher m = p.matcher(number.trim());
                    number = m.replaceAll("").trim();//字符串去空格
                    number = number.replaceAll("\\s*", "");

                    //设置手机号为联系人号码，并将焦点移至EditText的末尾
                    binding.etPhone.setText(number);
                    binding.etPhone.setSelection(binding.etPhone.length());
                    // This assignment is only temporary: saveCustomerNeedsData rebuilds
                    // model.phone from the area code and phone fields.
                    viewModel.model.phone = number;
                }
                cursor.close();
            }
        } else if (requestCode == CODE_REQ_SELECT_MORE) {
            //客户需求_更多
            CrmCustomerDetails.OpCustomerInfoMoreDTO resultDto = data.getParcelableExtra("key_customer_more_info_dat");
            // The extra-info DTO replaces the model's copy only when present; the other model
            // fields are left untouched.
            if (resultDto != null) {
                viewModel.model.opCustomerInfoMore = resultDto;
            }
        }

        else if (requestCode == CODE_REQ_SELECT_AGENT && resultCode == RESULT_OK) {
            // The picker returns an AgentManageBean; its name and account are shown, and its id
            // becomes the agent sent with the save.
            Serializable extra = data.getSerializableExtra("RETURN_DATA");
            if (extra instanceof AgentManageBean){
                AgentManageBean bean = (AgentManageBean)extra;
                binding.tvAppointAgent.setText(bean.getAgentName() + " " + bean.getAccount());
                viewModel.appointAgentId = bean.getAgentId();
            }
        }
        
        else {
            // Any other request code is passed on to every added fragment so that they receive
            // results for requests they started.
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }


    /**
     * Always shows msg. On success, quick-add mode opens the contacts list and finishes, while
     * every other mode returns CODE_RES_UPDATE_DATA with the saved model as JSON and finishes. A
     * false success only shows the toast.
     */
    public void saveNeedsResult(boolean success, String msg) {
        AppToastUtil.toast(msg);
        if (success) {
            if (addSuccessToList) {
                MyContactsActivity.start(getActivity());
                finish();
            } else {
                //保存成功处理
                Intent intent = new Intent();
                intent.putExtra(KEY_CUSTOMER_NEEDS_DATA_STR, JsonUtil.beanToJson(viewModel.model));
                setResult(CODE_RES_UPDATE_DATA, intent);
                finish();
            }

        }

    }
}
