/*
 * Lets an agent build and send a rental room recommendation for one user, made of a short
 * recommendation text plus rental rooms picked on another screen. initView reads the user id and
 * an optional record id from the intent, wires the input, list and buttons, and then asks the
 * nested ViewModel for common phrases and, when the id is positive, for a saved record to prefill.
 * Each ViewModel request posts into its own LiveData, and initObserver turns those results into UI
 * changes. Picked rooms come back through onActivityResult. Picking a history entry restarts this
 * screen with that entry's id and closes the current one.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ChatCommonMsgModel;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.param.AddRecommendAsNeededParam;
import cn.calmeto.http.param.GetCommonMsgParam;
import cn.calmeto.http.param.IdParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.RecommendProjectListAdapter;
import com.example.yunjj.app_business.databinding.ActivityRecommendAsNeededForRentalBinding;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseChoiceActivity;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.AndroidBug5497Workaround;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.tencent.cos.xml.utils.StringUtils;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 推荐网删选房(租赁)
 */
public class RecommendAsNeededForRentalActivity extends DefActivity {

    /**
     * Extra for the record id to prefill. Its string value equals the history screen's result
     * extra key, which is why onActivityResult can read the history result with this constant.
     */
    public static final String KEY_UPDATE_DATA_ID = "key_update_data_id";

    private static final String KEY_USER_ID = "key_user_id";
    /**
     * Request codes that onActivityResult uses to tell the rental choice result from the history
     * result.
     */
    private static final int RC_RENTAL_CHOICE = 10010;
    private static final int RC_HISTORY = 10020;

    /**
     * Maximum room count passed to the rental choice screen.
     */
    private static final int MAX_SELECT_PROJECT_COUNT = 10;

    public static void start(Context context, String userId, int updateDataId) {
        Intent starter = new Intent(context, RecommendAsNeededForRentalActivity.class);
        starter.putExtra(KEY_USER_ID, userId);
        starter.putExtra(KEY_UPDATE_DATA_ID, updateDataId);
        context.startActivity(starter);
    }

    /**
     * Enforced by the LengthFilter in initInput and shown as the denominator of the counter.
     */
    private final int MAX_INPUT_LENGTH = 100;
    private String userId;
    private MyViewModel myViewModel;
    private ActivityRecommendAsNeededForRentalBinding binding;


    //数据id，有id表示数据回显
    private int dataId = -1;


    /**
     * Titles of common phrases, filled by getCommonMsgResult and read by showCommonWords; it stays
     * empty until the response arrives, so an early tap only shows a toast.
     */
    private final List<String> mCommonWordsList = new ArrayList<>();


    /**
     * Holds the chosen rooms. Its contents decide whether save is enabled, whether back asks for
     * confirmation, and which room ids are sent.
     */
    private final RecommendProjectListAdapter recommendProjectListAdapter = new RecommendProjectListAdapter();

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRecommendAsNeededForRentalBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        AndroidBug5497Workaround.assistActivity(this);
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        userId = getIntent().getStringExtra(KEY_USER_ID);
        // -1 means a new record; only a positive id triggers the detail fetch below.
        dataId = getIntent().getIntExtra(KEY_UPDATE_DATA_ID, -1);

        initRecyclerView();
        initInput();
        initListener();
        // Observers are registered before the first requests are fired below.
        initObserver();


        myViewModel.getCommonMsg();

        if (dataId > 0) {
            myViewModel.getRecommendAsNeededData(dataId);
        }
    }

    @Override
    public void onBackPressed() {
        // Confirmation is asked only when rooms are chosen; the confirm button calls finish
        // directly instead of the default back handling.
        if (recommendProjectListAdapter.getRentalModels().size() > 0) {
            new CommonConfirmDialog("是否退出选房单").setLeftButtonText("否")
                    .setLeftButtonTextColor(getAppColor(R.color.color_999999))
                    .setRightButtonText("是")
                    .setRightButtonTextColor(getAppColor(R.color.color_333333))
                    .setRightButtonClickListener(view -> finish())
                    .show(getSupportFragmentManager());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_RENTAL_CHOICE) {
            if (data == null) {
                return;
            }

            // The choice screen returns its selection under this key.
            ArrayList<EstateRentalVO> selectedList = (ArrayList<EstateRentalVO>) data.getSerializableExtra("key_select_list");
            // A null or empty selection leaves the current list untouched, so this path never
            // clears the list.
            if (selectedList == null || selectedList.size() <= 0) {
                return;
            }

            List<EstateRentalVO> rentalList = recommendProjectListAdapter.getRentalModels();

            // Rebuilds the list in the returned order, reusing existing objects found by equals.
            // Example: current [A, B], returned [B, C] gives [B (existing object), C (new)], and A
            // is dropped.
            List<EstateRentalVO> updateList = new ArrayList<>();
            for (EstateRentalVO vo : selectedList) {
                int index = rentalList.indexOf(vo);
                if (index >= 0) {
                    updateList.add(rentalList.get(index));
                } else {
                    updateList.add(vo);
                }
            }

            recommendProjectListAdapter.setData(updateList);
        } else if (requestCode == RC_HISTORY) {
            if (data == null) {
                return;
            }
            // Shadows the field; the result code is not checked, only the id.
            int dataId = data.getIntExtra(KEY_UPDATE_DATA_ID, 0);
            if (dataId > 0) {
                // A fresh instance is launched so its initView fetches and prefills that record,
                // and the current one is closed.
                start(this, userId, dataId);
                finish();
            }
        }
    }

    private void initInput() {
        // Typed or pasted text beyond 100 characters is cut off.
        binding.etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});

        // The done key hides the keyboard and consumes the event; other actions fall through to
        // default handling.
        binding.etText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                DensityUtil.hideKeyBoard(this, binding.etText);
                return true;
            }
            return false;
        });

        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 12 characters shows "12/100". Save needs both rooms and text; the
                // adapter listener in initRecyclerView applies the same rule, so whichever changes
                // last updates the button.
                binding.tvInputNum.setText(s.length() + "/" + MAX_INPUT_LENGTH);
                binding.btnSave.setEnabled(!recommendProjectListAdapter.getData().isEmpty() && s.length() > 0);
            }
        });

        // Setting empty text fires afterTextChanged once, which shows "0/100" and disables save
        // before any input.
        binding.etText.setText("");
    }

    private void initRecyclerView() {
        binding.rvSelect.setAdapter(recommendProjectListAdapter);
        binding.rvSelect.setLayoutManager(new LinearLayoutManager(this));
        // Runs when the adapter's data is refreshed, keeping save enablement in step with the room
        // list.
        recommendProjectListAdapter.setRefreshDataListener(data -> {
            binding.btnSave.setEnabled(!data.isEmpty() && !TextUtils.isEmpty(binding.etText.getText().toString()));
        });
    }


    private void initListener() {
        binding.topTitleView.setClickBackListener(() -> {
            onBackPressed();
            return true;
        });
        binding.topTitleView.setRightTextOnClick(view -> {
            // The debounce check drops rapid repeat taps, here and in the other click handlers.
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // The result comes back under RC_HISTORY and is handled in onActivityResult.
            RecommendAsNeededHistoryActivity.startForResult(getActivity(), RC_HISTORY, userId, 2);
        });
        binding.tvSelectRental.setOnClickListener(this::selectRentalProject);

        binding.btnSave.setOnClickListener(this::save);
        binding.tvCommonWords.setOnClickListener(this::showCommonWords);
    }

    private void selectRentalProject(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        List<EstateRentalVO> rentalList = recommendProjectListAdapter.getRentalModels();
        // Only room ids of the current choices are passed on, together with the maximum count.
        ArrayList<Integer> list = new ArrayList<>();
        for (EstateRentalVO vo : rentalList) {
            list.add(vo.getRoomId());
        }
        RentHouseChoiceActivity.startForResultSelect(this, 0, list, MAX_SELECT_PROJECT_COUNT, RC_RENTAL_CHOICE);
    }


    /**
     * 保存租赁选房单
     */
    private void save(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Trimmed, so whitespace-only text fails here even though the save button's check uses the
        // untrimmed length.
        String text = TextViewUtils.getTextString(binding.etText).trim();

        if (StringUtils.isEmpty(text)) {
            AppToastUtil.toast("请输入选房推荐语");
            return;
        }

        List<EstateRentalVO> rentalList = recommendProjectListAdapter.getRentalModels();
        if (rentalList.isEmpty()) {
            AppToastUtil.toast("请选择推荐出租房");
            return;
        }

        // Only room ids are sent; the chosen objects stay in the adapter.
        List<Integer> list = new ArrayList<>();
        for (EstateRentalVO vo : rentalList) {
            list.add(vo.getRoomId());
        }

        myViewModel.addRecommendAsNeeded(userId, text, list);
    }


    private void showCommonWords(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (this.mCommonWordsList == null || this.mCommonWordsList.size() == 0) {
            AppToastUtil.toast("暂无常用语");
            return;
        }

        SelectBottomDialog dialog = new SelectBottomDialog(mCommonWordsList);
        dialog.setShowLastSelect(true);
        dialog.setOnSelectListener(position -> {
            // The phrase is appended to the input, and the length filter still caps the total.
            UIEnteringHelper.appendInput(binding.etText, mCommonWordsList.get(position));
        });
        dialog.show(getSupportFragmentManager());
    }


    /**
     * A null result keeps the previous phrases; otherwise the list is replaced and blank titles
     * are skipped.
     */
    public void getCommonMsgResult(List<ChatCommonMsgModel> data) {
        if (data == null) {
            return;
        }

        this.mCommonWordsList.clear();

        for (ChatCommonMsgModel model : data) {
            if (!TextUtils.isEmpty(model.getTitle())) {
                this.mCommonWordsList.add(model.getTitle());
            }
        }
    }


    /**
     * On failure the screen stays open with its input intact, so the user can retry.
     */
    private void addRecommendAsNeedResult(boolean isSuccess, String msg) {
        AppToastUtil.toast(msg);
        if (isSuccess) {
            //保存成功，就直接finish
            finish();
        }
    }

    /**
     * Text is overwritten only when the record has some, while the room list is replaced wholesale
     * by the record's rental rooms.
     */
    public void refreshRecommendAsNeededModel(ReqMatchDetailsVO model) {
        if (model != null) {
            if (!TextUtils.isEmpty(model.text)) {
                binding.etText.setText(model.text);
            }
            recommendProjectListAdapter.setData(model.rentalRoomList);
        }
    }

    private void initObserver() {
        myViewModel.getRecommendAsNeededData.observe(this, data -> {
            handleDefaultLoad(data);
            if (data.isSuccess()) {
                refreshRecommendAsNeededModel(data.getData());
            }
        });
        myViewModel.saveRecommendAsNeeded.observe(this, data -> {
            handleDefaultLoad(data);
            // Loading emissions are skipped so the toast and finish happen once per finished
            // request.
            if (data.isLoad()) {
                return;
            }

            if (data.isSuccess()) {
                addRecommendAsNeedResult(true, "发送选房单成功");
            } else {
                // Falls back to a fixed message when the server gives none.
                addRecommendAsNeedResult(false, TextUtils.isEmpty(data.getMsg()) ? "新增选房单失败，请稍候重试" : data.getMsg());
            }
        });
        myViewModel.getCommonMsgData.observe(this, data -> {
            handleDefaultLoad(data);
            if (data.isSuccess()) {
                getCommonMsgResult(data.getData());
            }
        });
    }


    /**
     * Each method runs its call through HttpService.executeHttp and posts the outcome into one
     * public LiveData that the activity observes.
     */
    public static class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<ReqMatchDetailsVO>> getRecommendAsNeededData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<String>> saveRecommendAsNeeded = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<List<ChatCommonMsgModel>>> getCommonMsgData = new MutableLiveData<>();

        public void addRecommendAsNeeded(String userId, String text, List<Integer> rentalRoomIds) {
            AddRecommendAsNeededParam param = new AddRecommendAsNeededParam();
            param.userId = userId;
            param.rentalRoomIds = rentalRoomIds;
            param.text = text;

            HttpService.executeHttp(() -> {
                // Loading is posted first so the observer sees the in-progress state before the
                // result.
                HttpUtil.sendLoad(saveRecommendAsNeeded);
                Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().addRecommendAsNeed(param);
                HttpUtil.sendResult(saveRecommendAsNeeded, call);
            });
        }

        public void getRecommendAsNeededData(int dataId) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getRecommendAsNeededData);
                IdParam param = new IdParam(dataId);
                Call<HttpResult<ReqMatchDetailsVO>> call = HttpService.getBrokerRetrofitService().getRecommendAsNeedDetail(param);
                HttpUtil.sendResult(getRecommendAsNeededData, call);
            });
        }


        public void getCommonMsg() {
            HttpService.executeHttp(() -> {
                // No loading state is posted here, so the observer only ever receives the final
                // result.
                Call<HttpResult<List<ChatCommonMsgModel>>> call = HttpService.getRetrofitService().getAgentChatCommonMsg(new GetCommonMsgParam(4));
                HttpUtil.sendResult(getCommonMsgData, call);
            });
        }
    }
}
