/*
 * Hosts the broker app's four bottom tabs as fragments in one container and coordinates what
 * happens at startup. Tabs switch by hiding the old fragment and showing or adding the new one,
 * and only the visible fragment may reach RESUMED. At startup it routes a logged-out user to
 * login, handles any push carried by the intent, picks the starting tab, starts location and
 * queues the startup dialogs in a DManage. Each dialog task is ended through task.onFinish, and
 * ViewModel observers supply the data for tasks that wait on network results. EventBus subscribers
 * and the IM unread watcher keep the unread badge and the account-state error overlay current.
 */
package com.example.yunjj.yunbroker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.R;
import cn.calmeto.app.agent.databinding.ActivityHomeBinding;
import cn.calmeto.app.agent.databinding.LayoutMainErrBinding;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.FeedbackPrizeModel;
import cn.calmeto.http.model.VersionModel;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.example.yunjj.app_business.dialog.ChangeStoreHintDialog;
import com.example.yunjj.app_business.dtask.DManage;
import com.example.yunjj.app_business.dtask.DState;
import com.example.yunjj.app_business.dtask.DTask;
import com.example.yunjj.app_business.dtask.MainDialogId;
import com.example.yunjj.app_business.ui.activity.CertificationCardSelectActivity;
import com.example.yunjj.app_business.ui.activity.CertificationResultActivity;
import com.example.yunjj.app_business.ui.activity.ChangeStoreActivity;
import com.example.yunjj.app_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.app_business.ui.activity.SpecialRoomDetailActivity;
import com.example.yunjj.app_business.ui.activity.UnregisterActivity;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.HomePagePopAdvClick;
import com.example.yunjj.business.dialog.PermissionNoticeDialog;
import com.example.yunjj.business.dialog.PopupAdsDialog;
import com.example.yunjj.business.dialog.SwitchCityDialog;
import com.example.yunjj.business.dialog.UnableSwitchCityDialog;
import com.example.yunjj.business.enums.PushMsgGroupEnum;
import com.example.yunjj.business.enums.PushMsgTypeEnum;
import com.example.yunjj.business.event.ClickHomeTabEvent;
import com.example.yunjj.business.event.HttpRetCodeShouldProcessedEvent;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.event.LoginOutEvent;
import com.example.yunjj.business.event.PushMsgJumpEvent;
import com.example.yunjj.business.event.RefreshLocationEvent;
import com.example.yunjj.business.event.RefreshPushMsgUnreadNumEvent;
import com.example.yunjj.business.event.SelectCityEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.AppIMManager;
import com.example.yunjj.business.util.AppIMOfflinePushHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.NotificationsUtils;
import com.example.yunjj.business.util.PushMessageHelper;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.UnreadNum;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.example.yunjj.business.widget.dialog.UpdateDialog;
import com.example.yunjj.business.work.WorkUtil;
import com.example.yunjj.yunbroker.dialog.DialogRealNameCertification;
import com.example.yunjj.yunbroker.ui.fragment.GetCustomersTabFragment;
import com.example.yunjj.yunbroker.ui.fragment.HomePageFragmentNew;
import com.example.yunjj.yunbroker.ui.fragment.MineTabFragment;
import com.example.yunjj.yunbroker.ui.fragment.message.MessageTabFragmentNew;
import com.example.yunjj.yunbroker.viewModel.MainViewModel;
import com.jaeger.library.StatusBarUtil;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.HttpRetCode;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.RomUtils;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;
import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * APP首页
 * <p>
 * 底部TAB：首页、借客、消息、我的
 */
public final class MainActivity extends DefActivity implements View.OnClickListener {

    /**
     * SharedPreferences key holding the "yyyy-MM-dd" date on which the user declined the
     * switch-city dialog; showSwitchCityDialog skips the dialog while this equals today.
     */
    private static final String USER_CITY_CHECK_TIME2 = "USER_CITY_CHECK_TIME2";
    /**
     * Saved-state key for the current fragment's class name, which is also the tag every tab
     * fragment is added under.
     */
    public static final String OLDTAG = "oldtag";
    /**
     * Alias with the same value as OLDTAG, so either constant reads and writes the same bundle
     * entry.
     */
    public static final String OLD_TAG = OLDTAG;
    /**
     * Intent extra for the tab to show, 0 to 3 for home, get-customers, message and mine; unlike
     * ClickHomeTabEvent and selectedHomeTabIndex, it starts at 0.
     */
    public static final String KEY_TAB = "key_tab";

    /**
     * Set in createViewBinding; every view access in this class goes through it.
     */
    private ActivityHomeBinding viewBinding;

    /**
     * Cached tab fragments, filled lazily by the getters below and refilled by hideAll after state
     * restore, so each tab keeps one instance.
     */
    private Fragment homeTabFragment;
    private Fragment getCustomersTabFragment;
    private MessageTabFragmentNew msgTabFragment;
    private MineTabFragment mineTabFragment;
    /**
     * The tab fragment now shown; switchFragment and onClick compare against it by identity.
     */
    private Fragment currentFragment;
    private DManage dManage;
    private MainViewModel mainViewModel;

    /**
     * Compared by reference, so only the same Intent object is skipped; a new Intent carrying the
     * same extras is parsed again.
     */
    private Intent lastAnalysisPushMsgIntent = null; // 记录上一次的intent，防止同一个消息多次解析

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化和处理http code  状态
        HttpRetCodeProcessor.getInstance();
    }

    @Override
    public ViewBinding createViewBinding() {
        // Stored before it is returned so the other methods can reach the tab views and the error
        // overlay.
        viewBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the one in loginEvent, see this push
        // rather than the launch intent.
        setIntent(intent);
        LogUtil.d(TAG, "onNewIntent() 被调用");
        // While logged out the push is not parsed here; after login, loginEvent calls
        // handlePushMsg(getIntent()) on this same intent.
        if (AppUserUtil.isLogin()) {
            handlePushMsg(intent);
        } else {
            BrokerLoginActivity.start(this);
        }
        if (intent.hasExtra(KEY_TAB)) {
            // Indexes 0 to 3 click flTab1 to flTab4 through onClick, debounce included; any other
            // value clicks nothing.
            int tabIndex = intent.getIntExtra(KEY_TAB, 0);
            if (tabIndex == 0) {
                viewBinding.flTab1.performClick();
            } else if (tabIndex == 1) {
                viewBinding.flTab2.performClick();
            } else if (tabIndex == 2) {
                viewBinding.flTab3.performClick();
            } else if (tabIndex == 3) {
                viewBinding.flTab4.performClick();
            }

            // Removed because the intent stays held through setIntent, so the tab choice is not
            // carried forward with it.
            intent.removeExtra(KEY_TAB);
        }
    }

    @Override
    public void initView() {
        // Must come first: initObserve, initData and reportDeviceToJPush all use mainViewModel.
        mainViewModel = getActivityScopeViewModel(MainViewModel.class);

        if (AppUserUtil.isLogin()) {
            handlePushMsg(getIntent());
        } else {
            BrokerLoginActivity.start(this);
        }

        //开启  以及相关服务
        WorkUtil.startLimit(this.getApplication());

        int currentIndex = getIntent().getIntExtra(KEY_TAB, 0);
        // Out-of-range values fall back to home, e.g. KEY_TAB 5 gives index 0 and the home
        // fragment.
        if ((currentIndex < 0) || (currentIndex > 3)) {
            currentIndex = 0;
        }
        if (currentIndex == 0) {
            currentFragment = getHomeFragment();
        } else if (currentIndex == 1) {
            currentFragment = getMenuTabFragment();
        } else if (currentIndex == 2) {
            currentFragment = getMsgTabFragment();
        } else {
            currentFragment = getMineTabFragment();
        }
        // currentFragment must be chosen before this, and changeTabStyle is given the same index
        // so the animated tab matches the shown fragment.
        initFirstFragment(); // 初始化fragment
        changeTabStyle(currentIndex);
        initListener();
        initObserve();
        initDTask();
        // On Huawei, location starts only if permission is already granted, so getLocation's
        // explanation dialog is never reached there; on other ROMs getLocation may show it.
        if (RomUtils.isHuawei()) {
            // 检测定位权限
            boolean hasPermission = AppPermissionHelper.with(this)
                    .permission(Permission.LOCATION)
                    .hasPermission();
            if (hasPermission) {
                getLocation();
            }
        } else {
            getLocation();
        }
        initData();
        // This runs the login handling once at start with a null event. It refreshes the badge;
        // the first tab is clicked only for a real LoginEvent, so the start tab is kept.
        loginEvent(null);
    }

    // 初始化弹窗任务
    private void initDTask() {
        // Each task is added with a state and an order number; Ready tasks can run right away,
        // while update and feedback start as Waiting until initObserve hands them their network
        // result.
        dManage = new DManage(this);
        // state Waiting  表示添加任务后不可设置为可执行  需要手动编辑为ready
        // 切换门店
        DTask task1 = new DTask(MainDialogId.ID_CHANGE_STORE);
        task1.setState(DState.Ready.INSTANCE);
        dManage.addDialog(task1, 1);
        // 版本更新
        DTask task2 = new DTask(MainDialogId.ID_UPDATE);
        task2.setState(DState.Waiting.INSTANCE);
        dManage.addDialog(task2, 0);

        // ③实名认证
        DTask task3 = new DTask(MainDialogId.ID_REAL_NAME);
        task3.setState(DState.Ready.INSTANCE);
        dManage.addDialog(task3, 2);
        // ④权限通知
        DTask task4 = new DTask(MainDialogId.ID_CHECK_NOTICE);
        task4.setState(DState.Ready.INSTANCE);
        dManage.addDialog(task4, 3);
        // ⑤反馈有礼
        DTask task5 = new DTask(MainDialogId.ID_FEEDBACK);
        task5.setState(DState.Waiting.INSTANCE);
        dManage.addDialog(task5, 4);
        // ⑥切换城市
        DTask task6 = new DTask(MainDialogId.ID_CHECK_CITY);
        task6.setState(DState.Ready.INSTANCE);
        dManage.addDialog(task6, 5);

        // Called for each task DManage runs; every branch ends the task through onFinish, either
        // at once or when its dialog is dismissed.
        dManage.setCallListener(task -> {
            if (task.getId() == MainDialogId.ID_UPDATE) {
                Object obj = task.getObj();
                // The observer stores whatever the request returned, so a missing or failed result
                // (not a VersionModel) finishes the task without a dialog.
                if (obj instanceof VersionModel) {
                    checkUpdate((VersionModel) obj, task);
                } else {
                    task.onFinish(null);
                }
            } else if (task.getId() == MainDialogId.ID_CHANGE_STORE) {
                checkShowChangeStoreHintDialog(task);
            } else if (task.getId() == MainDialogId.ID_REAL_NAME) {
                checkIfRealNameCertificated(task);
            } else if (task.getId() == MainDialogId.ID_CHECK_NOTICE) {
                checkPermissionNoticeOnceEachDay(task);
            } else if (task.getId() == MainDialogId.ID_FEEDBACK) {
                Object obj = task.getObj();
                if (obj instanceof FeedbackPrizeModel) {
                    showFeedbackPrizeDialog((FeedbackPrizeModel) obj, task);
                } else {
                    task.onFinish(null);
                }
            } else if (task.getId() == MainDialogId.ID_CHECK_CITY) {
                showSwitchCityDialog(task);
            }
        });
        // Started only after every task is added and the call listener is set.
        dManage.run();
    }

    private void initObserve() {
        // 版本更新
        mainViewModel.getCheckUpdateData.observe(this, result -> {
            // On load finish, success or failure, the result is handed to the Waiting update task,
            // which is then made Ready and notified.
            if (result.isLoadFinish()) {
                DTask task = dManage.getTaskById(MainDialogId.ID_UPDATE);
                if (task != null) {
                    task.setObj(result.getData());
                    task.setState(DState.Ready.INSTANCE);
                    task.notifyTask();
                }
            }
        });

        // 反馈有礼
        mainViewModel.getFeedbackPrizeData.observe(this, result -> {
            // A successful result saves its server time first; the task is then released on any
            // finish, with null data ending it at once.
            if (result.isSuccess()) {
                refreshFeedbackPrize(result.getData());
            }
            if (result.isLoadFinish()) {
                DTask task = dManage.getTaskById(MainDialogId.ID_FEEDBACK);
                if (task != null) {
                    task.setObj(result.getData());
                    task.setState(DState.Ready.INSTANCE);
                    task.notifyTask();
                }
            }
        });

        // 查询城市列表的 结果
        mainViewModel.getCityListData.observe(this, result -> {
            if (result.isSuccess()) {
                // Comparing the city before and after setCityList finds out whether the new list
                // changed the current city; only then is SelectCityEvent posted.
                String oldCity = AppUserUtil.getInstance().getCity();

                AppUserUtil.getInstance().setCityList(result.getData());

                if (!Objects.equals(oldCity, AppUserUtil.getInstance().getCity())) {
                    SelectCityEvent.post();
                }
            }
            if (result.isLoadFinish()) {
                // The update check is chained to the end of the city-list request, success or not,
                // so the two requests run one after the other.
                mainViewModel.checkUpdate();
            }
        });

        // 被选中的主页 tab
        mainViewModel.selectedHomeTabIndex.observe(this, tabIndex -> {
            // This LiveData uses 1-based indexes, 1 to 4 for flTab1 to flTab4; other values click
            // nothing.
            if (tabIndex == 1) {
                viewBinding.flTab1.performClick();
            } else if (tabIndex == 2) {
                viewBinding.flTab2.performClick();
            } else if (tabIndex == 3) {
                viewBinding.flTab3.performClick();
            } else if (tabIndex == 4) {
                viewBinding.flTab4.performClick();
            }
        });
    }

    /**
     * 设置点击事件监听
     */
    private void initListener() {
        // All four tab containers go to onClick, which tells them apart by view id.
        viewBinding.flTab1.setOnClickListener(this);
        viewBinding.flTab2.setOnClickListener(this);
        viewBinding.flTab3.setOnClickListener(this);
        viewBinding.flTab4.setOnClickListener(this);
    }

    private void getLocation() {
        // Location is stopped as soon as any non-null location arrives, so a single fix is taken
        // per start.
        LocationManager.get().getLocationModelLiveData().observe(this, locationModel -> {
            if (locationModel != null) {
                stopLocation();
            }
        });
        if (AppPermissionHelper.with(this)
                .permission(Permission.LOCATION)
                .hasPermission()) {
            LocationManager.get().start();
        } else {
            // Without permission, the explanation dialog is shown once per app version name: e.g.
            // stored "2.1.0" and running "2.1.0" shows nothing, while an upgrade to "2.2.0" shows
            // it once more.
            String version = PackageUtils.getAppVersionName();
            String lastVersion = SPUtils.getString("last_auto_get_location_permission_version");
            if (!Objects.equals(version, lastVersion)) {
                // The version is recorded before the dialog opens, so cancelling still counts as
                // shown for this version.
                SPUtils.putString("last_auto_get_location_permission_version", version);

                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setTvTitle("位置权限使用说明");
                dialog.setTvContent("为向您展示附近楼盘等信息，需要获取您的地理位置权限。\n如果您不同意，将不影响您使用我们提供的其他服务。您也可以随时通过手机系统设置对已同意的授权进行管理");
                dialog.setTvLeft("取消");
                dialog.setTvRight("授权");
                // Only the right button asks for the permission, and location starts only after it
                // is granted; the left button just closes the dialog.
                dialog.setOnRightListener(() -> {
                            AppPermissionHelper.with(this)
                                    .permission(Permission.LOCATION)
                                    .showSettingDialogWithForeverRefuse(false)
                                    .requestAndRun(() -> LocationManager.get().start());
                        }
                );

                dialog.show(getSupportFragmentManager());
            }
        }
    }

    private void initFirstFragment() {
        // Skipped when the FragmentManager already holds a fragment under this class-name tag,
        // e.g. one restored after recreation, so no second copy is added.
        if (!currentFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(currentFragment.getClass().getName()) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.activity_main_content, currentFragment, currentFragment.getClass().getName());
            transaction.setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
            transaction.commit();
        }
    }

    private void handlePushMsg(Intent intent) {
        // 防止重复执行
        if (lastAnalysisPushMsgIntent == intent) {
            return;
        }
        // Recorded before parsing, so a second call with this intent returns early even if parsing
        // fails.
        lastAnalysisPushMsgIntent = intent;

        PushMessageHelper.getExtrasBean(this, intent, bean -> {
            if (bean != null) {
                try {
                    // Dispatches the message first, then lowers that message group's stored unread
                    // counter by one.
                    PushMessageHelper.dispatcherAppMsg(this, bean);

                    PushMsgGroupEnum groupEnum = PushMsgTypeEnum.getGroup(bean.getMsgType());

                    if (groupEnum != PushMsgGroupEnum.UNKNOWN) {
                        int number = SPUtils.getInt(groupEnum.getGroupKey(), 0);

                        // The counter never goes below 0: a stored 3 becomes 2, while 0 stays 0
                        // and is not written.
                        if (number > 0) {
                            SPUtils.putInt(groupEnum.getGroupKey(), --number);
                        }

                        RefreshPushMsgUnreadNumEvent.post(); // 刷新未读数
                        LogUtil.d(TAG, "刷新未读消息");
                    }
                } catch (Exception e) {
                }
            }
        });
        // Runs for every new intent whether or not a push bean was found, so offline IM
        // notification clicks are handled too.
        AppIMOfflinePushHelper.handleOfflineMessageClick(this, intent);
    }

    private void switchFragment(Fragment targetFragment) {
        // Null targets, the tab already shown, or a finishing activity leave everything unchanged.
        if (targetFragment == null || currentFragment == targetFragment || isFinishing()) {
            return;
        }
        Fragment oldFragment = currentFragment;

        currentFragment = targetFragment;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        //隐藏当前的fragment，add下一个到Activity中
        if (oldFragment != null && oldFragment != targetFragment) {
            // The hidden tab is capped at STARTED, so only the visible fragment is RESUMED.
            transaction.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED);
            transaction.hide(oldFragment);
        }
        // Added under its class name on first show, or just shown if already in the manager, e.g.
        // after state restore.
        if (!targetFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(targetFragment.getClass().getName()) == null) {
            transaction.add(R.id.activity_main_content, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.show(targetFragment);
        }
        transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED);
        transaction.commit();
        // The error overlay is re-evaluated on every tab switch.
        checkHttpRetCode();
    }

    // 底部tab样式切换
    private void changeTabStyle(int index) {
        // All four tab animations are paused and reset to frame 0 before the chosen one plays; an
        // index outside 0 to 3 leaves all four reset.
        viewBinding.tab1.pauseAnimation();
        viewBinding.tab1.setProgress(0);
        viewBinding.tab2.pauseAnimation();
        viewBinding.tab2.setProgress(0);
        viewBinding.tab3.pauseAnimation();
        viewBinding.tab3.setProgress(0);
        viewBinding.tab4.pauseAnimation();
        viewBinding.tab4.setProgress(0);
        if (index == 0) {
            viewBinding.tab1.playAnimation();
        } else if (index == 1) {
            viewBinding.tab2.playAnimation();
        } else if (index == 2) {
            viewBinding.tab3.playAnimation();
        } else if (index == 3) {
            viewBinding.tab4.playAnimation();
        }
    }

    /**
     * Every call sets the status bar to light mode, including calls made only to compare in
     * onClick; then it returns the cache, else a restored fragment found by tag, else a new one.
     */
    public Fragment getHomeFragment() {
        StatusBarUtil.setLightMode(this);
        if (homeTabFragment != null) {
            return homeTabFragment;
        }
        homeTabFragment = getFragmentByTag(HomePageFragmentNew.class.getName());
        if (homeTabFragment == null) {
            homeTabFragment = new HomePageFragmentNew();
        }
        return homeTabFragment;
    }

    /**
     * Same lookup order as getHomeFragment: cached field, then tag lookup, then
     * GetCustomersTabFragment.newInstance().
     */
    private Fragment getMenuTabFragment() {
        StatusBarUtil.setLightMode(this);
        if (getCustomersTabFragment != null) {
            return getCustomersTabFragment;
        }
        getCustomersTabFragment = getFragmentByTag(GetCustomersTabFragment.class.getName());
        if (getCustomersTabFragment == null) {
            getCustomersTabFragment = GetCustomersTabFragment.newInstance();
        }
        return getCustomersTabFragment;
    }

    /**
     * Looks up by the class-name tag and casts, creating a new fragment only when no tagged one
     * exists.
     */
    public MessageTabFragmentNew getMsgTabFragment() {
        StatusBarUtil.setLightMode(this);
        if (msgTabFragment != null) {
            return msgTabFragment;
        }
        if (getFragmentByTag(MessageTabFragmentNew.class.getName()) == null) {
            msgTabFragment = new MessageTabFragmentNew();
        } else {
            msgTabFragment = (MessageTabFragmentNew) getFragmentByTag(MessageTabFragmentNew.class.getName());
        }
        return msgTabFragment;
    }

    /**
     * Same cache, tag lookup and create order as the other tab getters.
     */
    public MineTabFragment getMineTabFragment() {
        StatusBarUtil.setLightMode(this);
        if (mineTabFragment != null) {
            return mineTabFragment;
        }
        if (getFragmentByTag(MineTabFragment.class.getName()) == null) {
            mineTabFragment = new MineTabFragment();
        } else {
            mineTabFragment = (MineTabFragment) getFragmentByTag(MineTabFragment.class.getName());
        }
        return mineTabFragment;
    }

    @SuppressWarnings("ConstantConditions")
    public Fragment getFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public void onClick(View v) {
        // Clicks caught by the debounce check are dropped, including performClick calls from
        // events.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.fl_tab_1) {
            // Tapping the current tab does not switch fragments but still replays that tab's
            // animation.
            if (currentFragment != getHomeFragment()) {
                switchFragment(getHomeFragment());
            }
            changeTabStyle(0);

        } else if (id == R.id.fl_tab_2) {
            if (currentFragment != getMenuTabFragment()) {
                switchFragment(getMenuTabFragment());
            }
            changeTabStyle(1);

        } else if (id == R.id.fl_tab_3) {
            if (currentFragment != getMsgTabFragment()) {
                switchFragment(getMsgTabFragment());
            }
            changeTabStyle(2);
        } else if (id == R.id.fl_tab_4) {
            if (currentFragment != getMineTabFragment()) {
                switchFragment(getMineTabFragment());
            }
            changeTabStyle(3);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (currentFragment != null) {
            // Saves the class name, which is also the fragment's tag, so onRestoreInstanceState
            // can find the same instance.
            outState.putString(OLDTAG, currentFragment.getClass().getName());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState.getString(OLDTAG) != null) {
            // Looked up before super so hideAll below knows which fragment to show again.
            currentFragment = getFragmentByTag(savedInstanceState.getString(OLDTAG));
        }
        super.onRestoreInstanceState(savedInstanceState);
        // The FragmentManager restores fragments with their saved visibility, so they are hidden
        // here and only the current one is shown.
        hideAll();
    }

    /**
     * Refills the cache fields from restored fragments so the getters reuse them instead of
     * creating new ones.
     */
    public void hideAll() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment;

        // 首页
        fragment = getFragmentByTag(HomePageFragmentNew.class.getName());
        if (fragment != null) {
            homeTabFragment = (HomePageFragmentNew) fragment;
            transaction.hide(fragment);
        }

        // 借客
        fragment = getFragmentByTag(GetCustomersTabFragment.class.getName());
        if (fragment != null) {
            getCustomersTabFragment = (GetCustomersTabFragment) fragment;
            transaction.hide(fragment);
        }

        // 消息
        fragment = getFragmentByTag(MessageTabFragmentNew.class.getName());
        if (fragment != null) {
            msgTabFragment = (MessageTabFragmentNew) fragment;
            transaction.hide(fragment);
        }


        if (currentFragment != null) {
            // Shown again through its tag so the fragment the user was on stays visible.
            transaction.show(fragmentManager.findFragmentByTag(currentFragment.getClass().getName()));
        }

        transaction.commit();
    }

    private void initData() {
        //兼容首页拿到经纪人信息
        AppUserUtil.getInstance().getBrokerUserInfo();

        // 聊天IM登录
        AppIMManager.ins().login();

        //获取城市列表数据
        mainViewModel.getCityList();
        reportDeviceToJPush();

        // The server time saved by refreshFeedbackPrize is sent back; with nothing stored, 0 is
        // sent.
        long feedbackPrizeTime = SPUtils.getLong("FEEDBACK_PRIZE_TIME", 0);
        mainViewModel.checkFeedbackPrize(feedbackPrizeTime);
    }

    /**
     * Uploads the push service's device id with the current city code; an empty id skips the
     * upload.
     */
    private void reportDeviceToJPush() {
        int cityCode = AppUserUtil.getInstance().getCityCode();
        String registrationID = PushServiceFactory.getCloudPushService().getDeviceId();
        LogUtil.v("极光推送:registrationID:" + registrationID);
        if (!TextUtils.isEmpty(registrationID)) {
            mainViewModel.uploadDeviceIdToJpush(registrationID, cityCode);
        }
    }

    /**
     * Jumps for push messages posted as events are dispatched on the main thread; a failing
     * dispatch is logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushMsgJumpEvent(PushMsgJumpEvent msgJumpEvent) {
        if (msgJumpEvent.extrasBean != null) {
            try {
                PushMessageHelper.dispatcherAppMsg(this, msgJumpEvent.extrasBean);
            } catch (Exception e) {
                LogUtil.d(TAG, e);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginOutEvent(LoginOutEvent msgJumpEvent) {

        // Every group's stored unread counter is reset to 0 so the badge is cleared for the next
        // account.
        for (PushMsgGroupEnum groupEnum : PushMsgGroupEnum.values()) {
            SPUtils.putInt(groupEnum.getGroupKey(), 0);
        }
        refreshMsgUnreadNum();

        // Clears any pending intercepted code so its overlay does not carry over after logout.
        HttpRetCodeProcessor.getInstance().clearShouldProcessedCode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPushMsgUnreadNum(RefreshPushMsgUnreadNumEvent event) {
        // 跟新未读消息数量
        refreshMsgUnreadNum();
    }

    /**
     * Shows the summed unread count on the message tab and on the launcher icon, e.g. 150 shows
     * "99+" with an icon count of 99; a total of 0 or less hides both.
     */
    private void refreshMsgUnreadNum() {
        int total = UnreadNum.getSumUnreadNum();
        if (total > 0) {
            viewBinding.textNewMsgNum.setVisibility(View.VISIBLE);
            viewBinding.textNewMsgNum.setText(total > 99 ? "99+" : String.valueOf(total));
            ShortcutBadger.applyCount(App.getApp(), Math.min(total, 99));
        } else {
            viewBinding.textNewMsgNum.setVisibility(View.GONE);
            ShortcutBadger.removeCount(App.getApp());
        }
    }

    /**
     * Uses 1-based indexes: 1 to 4 click flTab1 to flTab4, other values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickTabEvent(ClickHomeTabEvent clickTabEvent) {
        if (clickTabEvent.getTabIndex() == 1) {
            viewBinding.flTab1.performClick();
        } else if (clickTabEvent.getTabIndex() == 2) {
            viewBinding.flTab2.performClick();
        } else if (clickTabEvent.getTabIndex() == 3) {
            viewBinding.flTab3.performClick();
        } else if (clickTabEvent.getTabIndex() == 4) {
            viewBinding.flTab4.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location before the activity is torn down, since location is started from
        // initView.
        stopLocation();
        super.onDestroy();
    }

    // 版本更新弹窗
    public void checkUpdate(VersionModel versionModel, DTask task) {
        // 可跳过 ,先校验上次跳过的时间， 然后按  差值确定执行的   本次跳过也要记录时间

        // 不可跳过，直接弹出即可
        if (versionModel.getIsForec() != 1) {
            // 获取上次的时间 比较一下  yyyy-MM-dd
            String lastTime = TimeUtil.millis2String(UpdateDialog.getSkipAppStartDay(), "yyyy-MM-dd");
            String nowTime = TimeUtil.millis2String(TimeUtil.getNowMills(), "yyyy-MM-dd");

            // 当天已经跳过
            if (Objects.equals(lastTime, nowTime)) {
                task.onFinish(null);
                return;
            }

            // The counter counts starts not already skipped today, and the dialog shows only when
            // count % 5 == 1: counts 1, 6 and 11 show, while 2 to 5 end the task.
            int count = UpdateDialog.getSkipAppStartCount() + 1;
            UpdateDialog.setSkipAppStartCount(count);
            if (count % 5 != 1) {//每5个循环第一次弹
                task.onFinish(null);
                return;
            }
        }

        String vn = versionModel.getVersion();
        // With no server version, no comparison can be made, so the task ends.
        if (TextUtils.isEmpty(vn)) {
            task.onFinish(null);
            return;
        }

        // Both sides are uppercased and every "V" removed, e.g. "v2.3.0" becomes "2.3.0", before
        // comparing.
        String version = vn.toUpperCase().replace("V", "");
        String currentVersion = PackageUtils.getAppVersionName();

        if (!TextUtils.isEmpty(currentVersion)) {
            currentVersion = currentVersion.toUpperCase().replace("V", "");
        }

        // Versions are compared part by part, numerically where possible, after every "V" is
        // removed. For example, a current "2.1.0" against a server "V2.3.0" gives a result below
        // 0, so the dialog is shown.
        int compareCode = PackageUtils.compareVersion(currentVersion, version);
        if (compareCode < 0) {
            UpdateDialog updateDialog = new UpdateDialog();
            updateDialog.setVersionInfo(versionModel);
            updateDialog.show(getSupportFragmentManager());
            // The task is finished only from onSkipListener, so while the dialog stays open or an
            // update runs, this task is not finished.
            updateDialog.setOnUpdateListener(new UpdateDialog.OnUpdateListener() {
                @Override
                public void onUpdateStartListener() {
                    // Writes the same key checkPermissionNoticeOnceEachDay reads, so starting an
                    // update restarts that 7-day notice wait.
                    SPUtils.putLong("NOTICE_END_DAY_TIME", System.currentTimeMillis());
                }

                @Override
                public void onSkipListener() {
                    task.onFinish(null);
                }
            });
        } else {
            task.onFinish(null);
        }
    }

    /**
     * 设置返回键不销毁activity
     */
    @Override
    public void onBackPressed() {
        // super is not called; the home screen is brought to front instead, so back leaves this
        // activity in place.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Rechecked on every resume so the overlay matches the latest intercepted code after
        // returning from login or store screens.
        checkHttpRetCode();

        // The IM unread watcher is attached only while resumed and detached again in onPause.
        AppIMManager.ins().addUnreadWatcher(unreadWatcher);
    }

    @Override
    protected void onPause() {
        super.onPause();

        AppIMManager.ins().removeUnreadWatcher(unreadWatcher);
    }

    // 处理 http 返回状态码的展示
    ///////////////////////////////////////////////
    private boolean checkHttpRetCode() {
        // Hidden first, so any early return leaves the overlay hidden when no intercepted code is
        // pending.
        viewBinding.lErr.getRoot().setVisibility(View.GONE);
        if (!HttpRetCodeProcessor.getInstance().shouldProcessCode()) {
            return false;
        }

        HttpRetCode shouldProcessedCode = HttpRetCodeProcessor.getInstance().getShouldProcessedCode();
        boolean isInterceptHttpRetCode;
        // Only these four account-state codes show the overlay; any other pending code leaves it
        // hidden and returns false.
        switch (shouldProcessedCode) {
            case STATE_STOP_JOB:
            case STATE_RESIGN:
            case STATE_FREEZE:
            case DPT_STATE_FREEZE: {
                isInterceptHttpRetCode = true;
                break;
            }
            default:
                isInterceptHttpRetCode = false;
        }

        if (!isInterceptHttpRetCode) {
            return false;
        }

        viewBinding.lErr.getRoot().setVisibility(View.VISIBLE);
        // The code's name field supplies the overlay's description text.
        viewBinding.lErr.tvDesc.setText(shouldProcessedCode.name);

        configBtnWithHttpRetCode(shouldProcessedCode);

        return true;
    }

    /**
     * Freeze codes extend the overlay to the parent's bottom, over the tab bar; other codes end it
     * above the tab bar. It changes the existing params object in place.
     */
    private void setBgDimmerToScaleToScreen(HttpRetCode shouldProcessedCode) {
        boolean isFreeze;
        switch (shouldProcessedCode) {
            case STATE_FREEZE:
            case DPT_STATE_FREEZE: {
                isFreeze = true;
                break;
            }
            default:
                isFreeze = false;
        }

        ViewGroup.LayoutParams lp = viewBinding.lErr.getRoot().getLayoutParams();
        if (!(lp instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lp;
        if (isFreeze) {
            layoutParams.bottomToTop = ConstraintSet.UNSET;
            layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        } else {
            layoutParams.bottomToTop = viewBinding.flTab1.getId();
            layoutParams.bottomToBottom = ConstraintSet.UNSET;
        }
    }

    private void configBtnWithHttpRetCode(HttpRetCode shouldProcessedCode) {
        LayoutMainErrBinding lErr = viewBinding.lErr;
        // The leave-store link always opens account unregistration, whether or not it is visible.
        lErr.tvLeaveStore.setOnClickListener(this::unregisterAccount);

        // More than one department counts as multiple; a null list counts as one.
        boolean hasMultipleDepartments = AppUserUtil.getInstance().getBrokerUserInfo().getDeptList() != null && AppUserUtil.getInstance().getBrokerUserInfo().getDeptList().size() > 1;

        switch (shouldProcessedCode) {
            case STATE_RESIGN:
            case STATE_STOP_JOB:
            case DPT_STATE_FREEZE: {
                // Made visible again because the STATE_FREEZE branch may have hidden it on an
                // earlier call.
                lErr.btnLeft.setVisibility(View.VISIBLE);
                if (hasMultipleDepartments) {
                    lErr.btnLeft.setText("重新登录");
                    lErr.btnLeft.setOnClickListener(this::reLogin);

                    lErr.btnRight.setText("切换门店");
                    lErr.btnRight.setOnClickListener(this::changeStore);

                    // With several stores the buttons offer re-login and store change, plus the
                    // leave-store link.
                    lErr.tvLeaveStore.setVisibility(View.VISIBLE);
                } else {
                    lErr.btnLeft.setText("注销账号");
                    lErr.btnLeft.setOnClickListener(this::unregisterAccount);

                    lErr.btnRight.setText("重新登录");
                    lErr.btnRight.setOnClickListener(this::reLogin);

                    lErr.tvLeaveStore.setVisibility(View.GONE);
                }
                break;
            }
            case STATE_FREEZE: {
                lErr.tvLeaveStore.setVisibility(View.GONE);
                if (hasMultipleDepartments) {
                    lErr.btnLeft.setVisibility(View.VISIBLE);

                    lErr.btnLeft.setText("重新登录");
                    lErr.btnLeft.setOnClickListener(this::reLogin);

                    lErr.btnRight.setText("切换门店");
                    lErr.btnRight.setOnClickListener(this::changeStore);
                } else {
                    // For an account freeze with one store, re-login on the right button is the
                    // only action.
                    lErr.btnLeft.setVisibility(View.GONE);

                    lErr.btnRight.setText("重新登录");
                    lErr.btnRight.setOnClickListener(this::reLogin);
                }
                break;
            }
        }
    }

    private void reLogin(View v) {
        // 防抖
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        BrokerLoginActivity.start(getActivity(), true);
    }

    private void changeStore(View v) {
        // 防抖
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        ChangeStoreActivity.start(this);
    }

    private void unregisterAccount(View v) {
        // 防抖
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        UnregisterActivity.start(this);
    }

    ///////////////////////////////////////////////
    // 处理 http 返回状态码的展示 END

    private void checkShowChangeStoreHintDialog(DTask task) {
        // Shown once per account: the flag key ends with the account, e.g.
        // "key_show_change_store_hint_dialog_" plus the account name.
        boolean hasMultipleDepartments = AppUserUtil.getInstance().getBrokerUserInfo().getDeptList() != null && AppUserUtil.getInstance().getBrokerUserInfo().getDeptList().size() > 1;
        String key = "key_show_change_store_hint_dialog_" + AppUserUtil.getInstance().getBrokerUserInfo().getAccount();

        boolean shouldShow = hasMultipleDepartments && !SPUtils.getBoolean(key, false);
        if (shouldShow) {
            ChangeStoreHintDialog dialog = new ChangeStoreHintDialog();
            dialog.setCurrentStoreName(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentName());
            dialog.setOnDismissEvent(dialog1 -> {
                // The flag is written on dismiss, so a dialog closed any way counts as seen before
                // the next task runs.
                SPUtils.putBoolean(key, true);
                task.onFinish(null);
            });
            dialog.show(getSupportFragmentManager());
        } else {
            task.onFinish(null);
        }
    }

    /**
     * 检测是否已经进行了 实名认证
     */
    private void checkIfRealNameCertificated(DTask task) {
        // No certification prompt is shown while an intercepted http code is pending or while
        // logged out; the task still finishes, so the later dialogs run.
        if (HttpRetCodeProcessor.getInstance().shouldProcessCode()) {
            task.onFinish(null);
            return;
        }
        if (!AppUserUtil.isLogin()) {
            task.onFinish(null);
            return;
        }
        // Only an uncertified user gets the dialog; the task ends when it is dismissed.
        if (!AppUserUtil.checkRealName()) {
            DialogRealNameCertification dialogReal = new DialogRealNameCertification();
            dialogReal.setOnClickToCertificate(() -> {
                // isCheck 0 opens document selection; any other value opens the certification
                // result page.
                if (AppUserUtil.getInstance().getBrokerUserInfo().getIsCheck() == 0) {
                    //选择证件
                    CertificationCardSelectActivity.start(MainActivity.this);
                } else {
                    CertificationResultActivity.start(MainActivity.this);
                }
            });
            dialogReal.setOnDismissEvent(dialog -> task.onFinish(null));
            dialogReal.show(getSupportFragmentManager());
        } else {
            task.onFinish(null);
        }
    }

    /**
     * 检测是否开启 通知栏权限
     */
    private void checkNotice(DTask task) {
        // If notifications are already on, the task ends with no dialog.
        boolean notificationEnabled = NotificationsUtils.isNotificationEnabled(this);
        if (!notificationEnabled) {
            //弹出窗口
            PermissionNoticeDialog dialog = new PermissionNoticeDialog(Permission.NOTICE);
            dialog.clickListener((isOpen) -> {
                if (isOpen) {
                    NotificationsUtils.openPush(this);
                } else {
                    // Declining writes now into NOTICE_END_DAY_TIME, restarting the 7-day wait;
                    // choosing to open settings writes nothing.
                    SPUtils.putLong("NOTICE_END_DAY_TIME", TimeUtil.getNowMills());
                }
                return true;
            });

            dialog.setOnDismissEvent(dialog1 -> task.onFinish(null));

            dialog.show(getSupportFragmentManager());
        } else {
            task.onFinish(null);
        }
    }

    // 反馈有礼请求回来  刷新数据的时间
    public void refreshFeedbackPrize(FeedbackPrizeModel feedbackPrizeModel) {
        // The server time saved here is what initData sends on the next launch.
        if (feedbackPrizeModel != null) {
            SPUtils.putLong("FEEDBACK_PRIZE_TIME", feedbackPrizeModel.getServerTime());
        }
    }

    private void showFeedbackPrizeDialog(FeedbackPrizeModel feedbackPrizeModel, DTask task) {

        // The statistics event is built up front so both the click and cancel paths report the
        // same banner.
        HomePagePopAdvClick homePagePopAdvClick = new HomePagePopAdvClick();
        homePagePopAdvClick.banner_id = String.valueOf(feedbackPrizeModel.getId());
        homePagePopAdvClick.banner_title = feedbackPrizeModel.getTitle();
        homePagePopAdvClick.HomePagePopAdvClick_type = "" + feedbackPrizeModel.getType();

        PopupAdsDialog dialog = PopupAdsDialog.newInstance(feedbackPrizeModel.getPicUrl());
        dialog
                .clickListener(isPositive -> {
                    if (isPositive) {
                        int detailId = feedbackPrizeModel.getDetailId();
                        // Type 1 opens the URL; types 2 and 4 open the detail page when detailId
                        // is above 0, else the matching list; other types navigate nowhere but
                        // still record the click.
                        if (feedbackPrizeModel.getType() == 1) {
                            WebActivity.start(this, feedbackPrizeModel.getUrl());
                        } else if (feedbackPrizeModel.getType() == 2) {
                            if (detailId > 0) {
                                ProjectDetailActivity.start(this, feedbackPrizeModel.getDetailId());
                            } else {
                                Router.app.project.startBrokerSellRoomWithType(this, 0, null);
                            }
                        } else if (feedbackPrizeModel.getType() == 4) {
                            if (detailId > 0) {
                                SpecialRoomDetailActivity.start(this, feedbackPrizeModel.getDetailId());
                            } else {
                                Router.app.project.startSpecialList(this, null);
                            }
                        }
                        AppStatisticsManage.getInstance().event(homePagePopAdvClick);
                    }
                })
                .setCancelListener(() -> {
                    // A cancel reports the banner with type "0" in place of its own type.
                    homePagePopAdvClick.HomePagePopAdvClick_type = "0";
                    AppStatisticsManage.getInstance().event(homePagePopAdvClick);
                })
                .setOnDismissEvent(dialog1 -> task.onFinish(null))
                .show(getSupportFragmentManager());
    }

    /**
     * 检测是否每7天开启 通知栏权限
     */
    public void checkPermissionNoticeOnceEachDay(DTask task) {
        // With nothing stored, the start time is 0.
        long lastTime = SPUtils.getLong("NOTICE_END_DAY_TIME", 0);
        long days = TimeUtil.spaceDays(lastTime, TimeUtil.getNowMills());

        // E.g. a decline 3 days ago ends the task; 7 or more days opens checkNotice.
        if (days >= 7) {
            // 隔了7天 才 重新弹出一次框
            checkNotice(task);
        } else {
            task.onFinish(null);
        }
    }

    private void showSwitchCityDialog(DTask task) {
        // Stops location if a fix already exists, since the city check below reads the saved
        // location.
        BaiduLocationModel newModel = LocationManager.get().getLocationModelLiveData().getValue();
        if (newModel != null) {
            stopLocation();
        }

        int code = checkCity();
        String city = AppUserUtil.getInstance().getLocationModel().getCityStr();
        int cityCode = AppUserUtil.getInstance().getCityCodeByName(city);
        // Code 2 means the located city differs and is supported; it is offered at most once per
        // day after a decline.
        if (code == 2) {
            String xDate = SPUtils.getString(USER_CITY_CHECK_TIME2, "");
            String nDate = TimeUtil.millis2String(TimeUtil.getNowMills(), "yyyy-MM-dd");
            if (nDate.equals(xDate)) {
                task.onFinish(null);
                return;
            }
            new SwitchCityDialog(city)
                    .clickListener(isEsc -> {
                        // A true answer switches the current city and its code and posts
                        // RefreshLocationEvent; false records today's date to mute the dialog
                        // until tomorrow.
                        if (isEsc) {
                            AppUserUtil.getInstance().setCity(city);
                            AppUserUtil.getInstance().setCityCode(cityCode);
                            RefreshLocationEvent.post();
                        } else {
                            SPUtils.putString(USER_CITY_CHECK_TIME2, nDate);
                        }
                    })
                    .setOnDismissEvent(dialog1 -> task.onFinish(null))
                    .show(getSupportFragmentManager());
        } else if (code == 0) {
            // Code 0 means the located city differs but is not in the city list, so only the
            // unable-to-switch notice is shown.
            new UnableSwitchCityDialog(city)
                    .setOnDismissEvent(dialog1 -> task.onFinish(null))
                    .show(getSupportFragmentManager());
        } else if (code == -1) {
            task.onFinish(null);
        } else {
            task.onFinish(null);
        }
    }

    /**
     * Returns -1 with no located city, 1 when it equals the chosen city, 2 when it differs and
     * appears in the city list, else 0; names must match exactly.
     */
    private int checkCity() {
        String city = AppUserUtil.getInstance().getLocationModel().getCityStr();
        if (TextUtils.isEmpty(city)) {
            return -1;
        }
        String inputCity = AppUserUtil.getInstance().getCity();
        List<CityListModel> cityList = AppUserUtil.getInstance().getCityList();
        // 定位城市和选中城市不同
        if (!city.equals(inputCity)) {
            if (checkGrant(city, cityList)) {
                // 可以切换城市
                return 2;
            } else {
                // 不可切换城市
                return 0;
            }
        } else {
            // 定位城市和选中城市相同
            return 1;
        }
    }

    // 判断是不是该城市支持登录的（是否有权限登录）
    private static boolean checkGrant(String city, List<CityListModel> cityList) {
        // A null or empty city list means no city can be switched to.
        if (TextUtils.isEmpty(city) || cityList == null || cityList.isEmpty()) {
            return false;
        }

        // Linear search matching the city name exactly against each entry's name.
        for (CityListModel cityListModel : cityList) {
            if (city.equals(cityListModel.getName())) {
                return true;
            }
        }
        return false;
    }


    // ************************************** 消息推送 *****************************************
    // 请求 http 返回code 需要 拦截（冻结、门店冻结、离职）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleHttpRetCodeShouldProcessedEvent(HttpRetCodeShouldProcessedEvent httpRetCodeShouldProcessedEvent) {
        // Posted when an intercepted http code is recorded; the overlay is re-evaluated at once.
        checkHttpRetCode();
    }

    // 登录成功后 刷新 消息未读条数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent msgJumpEvent) {
        refreshMsgUnreadNum(); // 刷新未读消息数量

        // The identity check in handlePushMsg skips an intent already handled, so a push held
        // while logged out is handled once after login.
        handlePushMsg(getIntent());

        // Only a real LoginEvent jumps to the home tab; the null call from initView keeps the
        // start tab.
        if (viewBinding != null && msgJumpEvent != null) {
            viewBinding.flTab1.performClick();
        }

        HttpRetCodeProcessor.getInstance().clearShouldProcessedCode(); // 清除之前的拦截
        // Re-sent after login with the city code current at that point.
        reportDeviceToJPush(); // 重新上报推送设备id
    }

    public void stopLocation() {
        LocationManager.get().stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to every fragment in the manager, hidden tabs included.
        if (getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The IM count passed in is ignored; the badge total is recomputed from UnreadNum.
     */
    private final ConversationManagerKit.MessageUnreadWatcher unreadWatcher = count -> refreshMsgUnreadNum();

    // ************************************** 消息推送 *****************************************
}
