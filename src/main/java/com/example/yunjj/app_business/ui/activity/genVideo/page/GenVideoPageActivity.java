/*
 * Hosts the paged list of generated videos for one object and a right-hand action that starts
 * video generation. start writes the type, id and share title into the shared helper singleton and
 * clears its refresh flag before launching; the list fragment and the view models read those
 * values later. Tapping the action either reuses a cached successful picture-list result or
 * fetches one through MyViewModel, whose observer then runs the same picture-count check before
 * opening the template screen. Badge events for finished generations are forwarded to the fragment
 * through the activity-scoped extra view model.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.page;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.genVideo.api.GenVideoService;
import cn.calmeto.http.model.agent.genVideo.form.GenVideoPicForm;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityVideoPageBinding;
import com.example.yunjj.app_business.ui.activity.genVideo.helper.GenVideoExchangeHelper;
import com.example.yunjj.app_business.ui.activity.genVideo.template.GenVideoTemplateActivity;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.event.BadgeEvent;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class GenVideoPageActivity extends DefActivity {

    private ActivityVideoPageBinding binding;
    private GenVideoPageExtraViewModel extraViewModel;
    private MyViewModel myViewModel;


    /**
     * Returns silently on a null context. The helper is written before startActivity because the
     * new screen takes its parameters from the singleton, not from the intent. Resetting
     * refreshPage keeps a flag left over from an earlier visit from forcing an immediate reload.
     */
    public static void start(Context context, GenVideoTypeEnum videoTypeEnum, int objectId, String shareTitle) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, GenVideoPageActivity.class);
        GenVideoExchangeHelper.INSTANCE.setVideoTypeEnum(videoTypeEnum);
        GenVideoExchangeHelper.INSTANCE.objectId = objectId;
        GenVideoExchangeHelper.INSTANCE.refreshPage = false;
        GenVideoExchangeHelper.INSTANCE.shareTitle = shareTitle;
        context.startActivity(intent);
    }


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityVideoPageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        StatusHeightUtil.setMargin(getActivity(), binding.vBack);
        // Requested at activity scope; the fragment asks for the same class at activity scope to
        // receive completion actions from here.
        extraViewModel = getActivityScopeViewModel(GenVideoPageExtraViewModel.class);
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        addPageFragment();
    }

    @Override
    public void initView() {
        super.initView();
        initListener();
        initObserver();
    }

    private void initListener() {
        binding.vBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            finish();
        });

        binding.tvRightText.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // A previous successful result is reused. A missing or failed one triggers a new
            // request, and the observer continues the flow once it arrives.
            HttpResult<List<String>> httpResult = myViewModel.picListData.getValue();
            if (httpResult == null || !httpResult.isSuccess()) {
                getPicList();
                return;
            }

            toGenVideoByCheckPicList(httpResult.getData());
        });
    }

    private void addPageFragment() {
        GenVideoPageFragment fragment = GenVideoPageFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBadgeEvent(BadgeEvent badgeEvent) {
        if (badgeEvent.badgeEnum == BadgeEvent.BadgeEnum.genVideoCompleted) {
            GenVideoPageExtraViewModel pageViewModel = extraViewModel;
            // Passes the finished video's id to the fragment, which reloads the matching rows.
            pageViewModel.action_genVideoCompleted.setValue(badgeEvent.badgeEnum.objectId);
        }
    }

    public void getPicList() {
        myViewModel.getPicList();
    }

    private void toGenVideoByCheckPicList(List<String> picList) {
        // No list, or fewer than MIN_PIC_COUNT pictures, blocks generation: with 3 pictures the
        // toast shows and the template screen is not opened, while 4 or more proceed.
        if (picList == null || picList.size() < GenVideoExchangeHelper.MIN_PIC_COUNT) {
            toast("图片不足无法生成视频");
            return;
        }

        GenVideoTemplateActivity.start(getActivity());
    }

    private void initObserver() {
        myViewModel.picListData.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);

            // Loading states are handled by handleDefaultLoad; only final results continue past
            // here.
            if (httpResult == null || httpResult.isLoad()) {
                return;
            }

            if (!httpResult.isSuccess()) {
                toastWhenFail(httpResult);
                return;
            }

            toGenVideoByCheckPicList(httpResult.getData());
        });
    }


    public static final class MyViewModel extends ViewModel {
        public MutableLiveData<HttpResult<List<String>>> picListData = new UnPeekLiveData<>();

        public void getPicList() {
            GenVideoPicForm form = new GenVideoPicForm();
            // Form values come from the helper, so start must already have run for the intended
            // object.
            form.objectId = GenVideoExchangeHelper.INSTANCE.objectId;
            form.type = GenVideoExchangeHelper.INSTANCE.getVideoTypeEnum().type;

            HttpService.executeHttp(() -> {
                // Posts a loading state first so the observer can show progress before the result
                // replaces it.
                HttpUtil.sendLoad(picListData);

                Call<HttpResult<List<String>>> call = GenVideoService.get()
                        .genVideoPicList(form);
                HttpUtil.sendResult(picListData, call);
            });
        }
    }
}
