/*
 * Hosts the choosing list as one tab page per ChoosingTabEnum value, with a button to start a new
 * entry and a share flow fed by the pages. Other screens report what they did through
 * ChoosingExchangeHelper. On each onResume the screen reads that state, selects the matching tab,
 * posts one refresh, delete or edit action to the pages through ChoosingExtraViewModel, then
 * clears the state. Share requests come from the pages via event_shareByPageVO, the chosen IM
 * contacts return through onActivityResult, and ChoosingDetailViewModel sends the message and
 * reports which contacts failed.
 */
package com.example.yunjj.app_business.ui.activity.choosing.page;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.ActivityChoosingTabBinding;
import com.example.yunjj.app_business.ui.activity.choosing.detail.ChoosingDetailViewModel;
import com.example.yunjj.app_business.ui.activity.choosing.entering.ChoosingEnteringActivity;
import com.example.yunjj.app_business.ui.activity.choosing.helper.ChoosingExchangeHelper;
import com.example.yunjj.app_business.ui.activity.choosing.helper.ChoosingShareHelper;
import com.example.yunjj.app_business.ui.activity.choosing.page.fragment.ChoosingPageFragment;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.LocalContactsBean;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.solvitor.commonlib.http.JsonUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Arrays;
import java.util.List;

public class ChoosingTabActivity extends DefActivity {
    private ActivityChoosingTabBinding binding;

    private ChoosingExtraViewModel extraViewModel;
    private ChoosingDetailViewModel detailViewModel;

    public static void start(Context context) {
        // A null context is ignored instead of causing a crash.
        if (context == null) return;

        Intent intent = new Intent(context, ChoosingTabActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityChoosingTabBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // Offsets the back button by the status bar height.
        StatusHeightUtil.setMargin(getActivity(), binding.vBack);

        // Fetched before initView, because initObserver and the contact-result handler both use
        // these view models.
        detailViewModel = getActivityScopeViewModel(ChoosingDetailViewModel.class);
        extraViewModel = getActivityScopeViewModel(ChoosingExtraViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();

        initListener();

        initTabLayoutAndViewPager2();

        initObserver();

        // Clears leftover exchange state from an earlier visit before the first onResume reads it,
        // so a stale flag cannot trigger an action when the screen opens.
        ChoosingExchangeHelper.INSTANCE.reset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, which is how results from the entering screen are
        // picked up.
        handleExchange();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared again because the helper is a process-wide singleton and would otherwise keep
        // this screen's state after it closes.
        ChoosingExchangeHelper.INSTANCE.reset();
    }

    private void handleExchange() {
        ChoosingExchangeHelper exchangeHelper = ChoosingExchangeHelper.INSTANCE;
        if (exchangeHelper.currentTabEnum != null) {
            // The tab index is the enum's position in values(), the same order MyAdapter builds
            // pages in; for example RENT gives index 1.
            int i = Arrays.asList(ChoosingTabEnum.values()).indexOf(exchangeHelper.currentTabEnum);
            if (i >= 0) {
                binding.tabLayout.setCurrentTab(i);
            }
        }
        // At most one action is posted per resume, checked in the order new, delete, edit; room
        // ids of 0 or -1 count as none.
        if (exchangeHelper.isNew) {
            // 新建
            extraViewModel.action_autoRefresh.postValue(exchangeHelper.currentTabEnum);
        } else if (exchangeHelper.deleteSelectRoomId > 0) {
            // 删除
            extraViewModel.action_deleteSelectRoomId.postValue(exchangeHelper.deleteSelectRoomId);
        } else if (exchangeHelper.editSelectRoomId > 0) {
            // 编辑
            extraViewModel.action_editSelectRoomId.postValue(exchangeHelper.editSelectRoomId);
        }
        // Cleared after handling so the same action is not posted again on the next resume.
        exchangeHelper.reset();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleReturnOfSelectContacts(requestCode, resultCode, data);
    }

    // ------------------------------------------------------------------------------------------------------------------
    // 点击分享到im-start
    private static final int RC_SelectContacts = 30000;
    /**
     * Room id of the last share request, set when the share dialog opens and read when the
     * contacts come back; -1 until a share starts.
     */
    private int theSendSelectRoomId = -1;

    private void handleReturnOfSelectContacts(int requestCode, int resultCode, Intent data) {
        // The result is accepted on request code and non-null data alone.
        if (requestCode != RC_SelectContacts) return;
        if (data == null) return;
        // Contacts arrive as a JSON list in a string extra; an empty list means nothing is sent.
        List<LocalContactsBean> localContactsBeans =
                JsonUtil.jsonToList(LocalContactsBean.class,
                        data.getStringExtra("RETURN_KEY_STRING_JSON_LIST_LocalContactsBean"));
        if (localContactsBeans.isEmpty()) {
            return;
        }

        // 执行发送
        detailViewModel.sendChoosingBySendImMsg(localContactsBeans, theSendSelectRoomId);
    }
    // 点击分享到im-end
    // ------------------------------------------------------------------------------------------------------------------

    private void initListener() {
        binding.vBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            finish();
        });

        binding.tvNew.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // The choice is written to the exchange helper before the entering screen opens, so
            // the next onResume refreshes the chosen tab.
            new ChoosingSelectDialog()
                    .setCallback(currentTabEnum -> {

                        // Reset first so that delete or edit ids left from before cannot mix with
                        // this new entry.
                        ChoosingExchangeHelper.INSTANCE.reset();
                        ChoosingExchangeHelper.INSTANCE.currentTabEnum = currentTabEnum;
                        ChoosingExchangeHelper.INSTANCE.isNew = true;

                        ChoosingEnteringActivity.startEnteringActivity(getActivity(),
                                currentTabEnum,
                                null,
                                null);
                    }).show(getSupportFragmentManager());
        });
    }

    private void initTabLayoutAndViewPager2() {
        MyAdapter adapter = new MyAdapter(getActivity());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(true);
        // Keeps every tab page alive off screen, since the limit equals the page count, which is 2
        // with the current enum.
        binding.viewPager.setOffscreenPageLimit(adapter.getItemCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setSnapOnTabClick(true);
    }

    private void configTabLayout() {
        binding.tabLayout.notifyDataSetChanged();
    }

    private void initObserver() {
        extraViewModel.event_totalChanged.observe(this, integer -> {
            if (integer == null) return;

            // The posted total itself is not used; the event only triggers a redraw of the tab
            // titles, which read each tab's stored number.
            configTabLayout();
        });
        // The room id is stored before the dialog opens, because the contact result arrives later
        // through onActivityResult and needs it.
        extraViewModel.event_shareByPageVO.observe(this, vo -> {
            if (vo == null) return;

            // 设置点击的id，用于下一步发送消息
            theSendSelectRoomId = vo.id;
            // 显示分享弹窗
            ChoosingShareHelper.showDialogOfShare(getActivity(), vo.id, vo.text, null, RC_SelectContacts);
        });

        // Failed customer names are joined with 、 and no separator after the last one; for
        // example, failures A and B give "A、B未发送成功".
        detailViewModel.resultSendChoosing.observe(this, holder -> {

            if (holder.contactsBeanListOfFailed.isEmpty()) {
                toast("发送成功");
            } else {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < holder.contactsBeanListOfFailed.size(); i++) {
                    LocalContactsBean bean = holder.contactsBeanListOfFailed.get(i);
                    builder.append(bean.customerName);

                    if (i != holder.contactsBeanListOfFailed.size() - 1) {
                        builder.append("、");
                    }
                }
                toast(builder + "未发送成功");
            }
        });

    }

    /**
     * Pages and titles both follow the order of ChoosingTabEnum.values(), which handleExchange
     * relies on when it turns an enum into a tab index.
     */
    private static final class MyAdapter extends SlidingTabLayout2.SlidingAdapter {

        public MyAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ChoosingTabEnum.values()[position].getTabName();
        }

        @Override
        public Fragment createFragment(int position) {
            return ChoosingPageFragment.newInstance(ChoosingTabEnum.values()[position]);
        }

        @Override
        public int getItemCount() {
            return ChoosingTabEnum.values().length;
        }
    }

}
