/*
 * Shows a customer's call recordings as a paged list and plays them through one
 * CloudPlayerManager. The nested ViewModel requests pages of call logs into callLogList. The
 * fragment's observer turns each record into a CloudAudioMusic: on page 1 it replaces both the
 * adapter list and the player album, and on later pages it appends to both, so an adapter position
 * is also the player's album index. Player LiveData for pause, track change and progress feeds
 * back into the adapter. The adapter then draws the row of the loaded track, its progress and the
 * one expanded row.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CloudNumberDetailCallLogModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.CloudNumberDetailCallLogParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.data.CloudAudioMusic;
import com.example.yunjj.app_business.databinding.FragmentCloudRecordLayoutBinding;
import com.example.yunjj.app_business.databinding.ItemCloundNumberDetailCallLog2Binding;
import com.example.yunjj.app_business.player.CloudPlayerManager;
import com.example.yunjj.business.view.CustomLoadMoreView;
import com.example.yunjj.business.view.NoneDataView;
import com.kunminx.player.PlayingInfoManager;
import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.dto.PlayingMusic;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CloudAudioRecordFragment extends BaseFragment {
    /**
     * Created in onCreate rather than initView, so it outlives view recreation; it is released
     * only in onDestroy.
     */
    private CloudPlayerManager playerManager;
    private FragmentCloudRecordLayoutBinding binding;
    private CloudAudioRecordViewModel viewModel;
    private CloudNumberAudioAdapter audioAdapter;
    private NoneDataView noneDataView;

    /**
     * @param customerId 客户ID
     */
    public static Fragment newInstance(String customerId) {
        CloudAudioRecordFragment fragment = new CloudAudioRecordFragment();
        Bundle bundle = new Bundle();
        // initView reads this back under the same key, with an empty string when it is absent.
        bundle.putString("key_customer_id", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before initView runs, because initView passes it to the adapter and observes
        // its LiveData; onCreate ensures that order.
        playerManager = new CloudPlayerManager();
        playerManager.init(getContext(), null);
        playerManager.setMode(PlayingInfoManager.RepeatMode.SINGLE);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCloudRecordLayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        // customerId has to be set before the first getCallLogList call, because each request
        // copies it into its param at call time.
        viewModel = getFragmentScopeViewModel(CloudAudioRecordViewModel.class);

        // 传参
        Bundle bundle = getArguments();
        viewModel.customerId = bundle.getString("key_customer_id", "");

        audioAdapter = new CloudNumberAudioAdapter(this, playerManager);
        // Registering v_play sends taps on the play view to the child-click listener below instead
        // of the row click listener.
        audioAdapter.addChildClickViewIds(R.id.v_play);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(audioAdapter);
        // A 15 dp gap under every row, converted to pixels once and reused by each getItemOffsets
        // call.
        int decorationHeight = DensityUtil.dp2px(getContext(), 15);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = decorationHeight;
            }
        });

        audioAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.v_play) {
                    Object item = adapter.getItem(position);
                    if (item instanceof CloudAudioMusic) {
                        CloudAudioMusic audioMusic = (CloudAudioMusic) item;

                        // Identity comparison works because the same CloudAudioMusic objects fill
                        // both the adapter and the player album. Tapping the loaded track toggles
                        // it; any other row is started by position, which relies on adapter
                        // positions equalling album indices.
                        if (audioMusic == playerManager.getCurrentPlayingMusic()) {
                            playerManager.togglePlay();
                        } else {
                            playerManager.playAudio(position);
                        }
                    }
                }
            }
        });
        audioAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            Object itemX = adapter.getItem(position);
            if (itemX instanceof CloudAudioMusic) {
                // Tapping the already expanded row does nothing. Tapping another row pauses any
                // playback, moves expendPosition and rebinds only the old and new rows.
                if (audioAdapter.expendPosition != position) {
                    int oldPosition = audioAdapter.expendPosition;

                    if (playerManager.isPlaying()) {
                        playerManager.pauseAudio();
                    }

                    audioAdapter.expendPosition = position;

                    // convert shows rlExpend only for the row whose position equals
                    // expendPosition, so rebinding these two rows is enough.
                    adapter.notifyItemChanged(oldPosition);
                    adapter.notifyItemChanged(audioAdapter.expendPosition);
                }
            }
        });

        noneDataView = new NoneDataView(requireActivity());
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_phonebook);
        noneDataView.setNoneText("暂无通话录音");
        audioAdapter.setEmptyView(noneDataView);

        initLoadMore();

        // ---------------------------------------------- 监听事件 start ----------------------------------------------
        // 请求通话记录
        viewModel.callLogList.observe(getViewLifecycleOwner(), result -> {
            // Every finished request, success or failure, releases the pending load-more state;
            // only LOADING leaves it waiting.
            if (result.getStatus() != Status.LOADING) {
                audioAdapter.getLoadMoreModule().loadMoreComplete();
            }

            PageModel<CloudNumberDetailCallLogModel> data = result.getData();
            if (result.isSuccess() && data != null) {
                List<CloudNumberDetailCallLogModel> records = data.getRecords();
                // Kept so the load-more listener can compute the next page number.
                viewModel.current = data.getCurrent();
                viewModel.pages = data.getPages();

                if (records != null) {
                    List<CloudAudioMusic> audioMusics = new ArrayList<>();

                    // Page 1, or a reported page of 0, replaces everything. Playback is paused and
                    // a new album is built from the same list given to the adapter, so album
                    // indices line up with rows.
                    if (data.getCurrent() <= 1) {
                        playerManager.pauseAudio();

                        for (int i = 0; i < records.size(); i++) {
                            CloudNumberDetailCallLogModel m = records.get(i);
                            audioMusics.add(new CloudAudioMusic(m));
                        }
                        audioAdapter.setList(audioMusics);


                        // 加载音频列表
                        BaseAlbumItem albumItem = new BaseAlbumItem();
                        albumItem.setAlbumId(viewModel.customerId);
                        albumItem.setMusics(audioMusics);
                        // An empty first page leaves the player's previous album untouched while
                        // the adapter shows the empty view.
                        if (albumItem.getMusics() != null && !albumItem.getMusics().isEmpty()) {
                            playerManager.loadAlbum(albumItem);
                        }
                    } else {
                        for (int i = 0; i < records.size(); i++) {
                            CloudNumberDetailCallLogModel m = records.get(i);
                            audioMusics.add(new CloudAudioMusic(m));
                        }
                        // Later pages go onto the end of the player album and the adapter in the
                        // same order, so position n in both still points at the same recording.
                        playerManager.getAlbumMusics().addAll(audioMusics);
                        audioAdapter.addData(audioMusics);
                    }

                    // A short page, for example 13 records against pageSize 20, ends paging here.
                    // Separately, enableLoadMore below turns paging off once current reaches
                    // pages.
                    if (records.size() < viewModel.pageSize) {
                        audioAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }

                // For example, current 2 of 5 pages keeps paging on, while 5 of 5 turns it off
                // through the enableLoadMore observer.
                viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }
        });

        // 是否允许分页加载
        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), enable ->
                audioAdapter.getLoadMoreModule().setEnableLoadMore(enable));

        // 暂停播放音频
        playerManager.getPauseLiveData().observe(getViewLifecycleOwner(), isPause -> audioAdapter.notifyDataSetChanged());

        // 变换正在播放音乐
        playerManager.getChangeMusicLiveData().observe(getViewLifecycleOwner(), music ->
                viewModel.notifyCurrentListChanged.setValue(true));

        // 播放进度更新，刷新当前播放条目
        playerManager.getPlayingMusicLiveData().observe(getViewLifecycleOwner(), playingMusic -> {
            // The snapshot is kept on the adapter, and only the row at the player's album index is
            // rebound, so progress ticks avoid a full refresh.
            audioAdapter.playingMusic = playingMusic;

            audioAdapter.notifyItemChanged(playerManager.getAlbumIndex());
        });

        // Track changes arrive here through notifyCurrentListChanged and redraw all rows, so the
        // previous track's row loses its stop icon and progress.
        viewModel.notifyCurrentListChanged.observe(getViewLifecycleOwner(), flag -> audioAdapter.notifyDataSetChanged());
        // ---------------------------------------------- 监听事件 end ----------------------------------------------

        viewModel.getCallLogList(1);
    }

    // ---------------------------------------------- 生命周期 start ----------------------------------------------
    @Override
    public void onPause() {
        super.onPause();

        // Playback is paused whenever the fragment pauses.
        playerManager.pauseAudio();
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy, matching its creation in onCreate.
        playerManager.clear();
        super.onDestroy();
    }

    private void initLoadMore() {
        audioAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Asks for one page past the last one loaded; for example, current 3 requests page 4.
            // Before any response current is 0, which would give page 2, but load-more starts
            // disabled until a response enables it.
            int nextPage = Math.max(viewModel.current, 1);

            viewModel.getCallLogList(nextPage + 1);
        });
        audioAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, reaching the end of a list shorter than the screen does not start
        // loading.
        audioAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        audioAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only the views are dropped here; the fragment, its view model and its player live on
        // until onDestroy.
        binding = null;
    }
    // ---------------------------------------------- 生命周期 end ----------------------------------------------

    public static final class CloudAudioRecordViewModel extends ViewModel {
        /**
         * Set to false in the constructor, so load-more stays off until the first page reports
         * more pages.
         */
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
        public String customerId;
        public final int pageSize = 20;
        /**
         * Holds the loading, success or failure state of the latest page request. Each request
         * overwrites it, so observers see one page at a time.
         */
        public final MutableLiveData<HttpResult<PageModel<CloudNumberDetailCallLogModel>>> callLogList = new MutableLiveData<>();
        public final MutableLiveData<Boolean> notifyCurrentListChanged = new MutableLiveData<>();
        /**
         * Page number and page count from the most recent successful response; both are 0 until
         * then.
         */
        public int current;
        public int pages;

        public CloudAudioRecordViewModel() {
            enableLoadMore.setValue(false);
        }

        /**
         * sendLoad first publishes a loading state to callLogList, then sendResult publishes the
         * call's outcome to the same LiveData.
         */
        public void getCallLogList(int page) {
            CloudNumberDetailCallLogParam param = new CloudNumberDetailCallLogParam();
            param.setUserId(customerId);
            param.setPageSize(pageSize);
            param.setPageNo(page);

            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(callLogList);
                Call<HttpResult<PageModel<CloudNumberDetailCallLogModel>>> call = HttpService.getBrokerRetrofitService().getCloudNumberDetailCallLogModel(param);
                HttpUtil.sendResult(callLogList, call);
            });
        }
    }

    /**
     * expendPosition marks the single expanded row (-1 means none), and playingMusic holds the
     * latest progress snapshot pushed by the fragment.
     */
    public static class CloudNumberAudioAdapter extends BaseQuickAdapter<CloudAudioMusic, CloudNumberAudioAdapter.CloudAudioViewHolder> implements LoadMoreModule {
        private LayoutInflater layoutInflater;
        private Fragment fragment;
        private CloudPlayerManager playerManager;
        private int expendPosition = -1;
        public PlayingMusic playingMusic;

        public CloudNumberAudioAdapter(Fragment fragment, CloudPlayerManager playerManager) {
            super(R.layout.item_clound_number_detail_call_log2);
            this.fragment = fragment;
            this.layoutInflater = fragment.getLayoutInflater();
            this.playerManager = playerManager;
        }

        @Override
        protected CloudAudioViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // The binding is inflated by hand so the holder can cache its views, and the seek
            // listener is attached once per holder rather than on every bind.
            ItemCloundNumberDetailCallLog2Binding binding = ItemCloundNumberDetailCallLog2Binding.inflate(layoutInflater, parent, false);
            CloudAudioViewHolder viewHolder = new CloudAudioViewHolder(binding);

            // 添加监听事件
            bindListener(viewHolder);

            return viewHolder;
        }

        // ---------------------------------------------- 监听事件 start ----------------------------------------------
        private void bindListener(CloudAudioViewHolder holder) {
            // 播放进度
            holder.sbDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeking happens only on release. Progress is in milliseconds because max is
                    // duration × 1000. Only the row of the loaded track seeks the player.
                    if (holder.getBindingAdapterPosition() == playerManager.getAlbumIndex()) {
                        playerManager.setSeek(seekBar.getProgress());
                    }
                }
            });
        }
        // ---------------------------------------------- 监听事件 end ----------------------------------------------


        @Override
        protected void convert(CloudAudioViewHolder helper, CloudAudioMusic item) {
            CloudNumberDetailCallLogModel model = item.model;

            helper.tvTime.setText(model.getStartCallTime());

            // callType 0 is shown as outgoing with the outgoing icon; any other value is shown as
            // incoming.
            helper.tvType.setText(model.getCallType() == 0 ? "呼出" : "呼入");
            helper.vTypeIcon.setBackgroundResource(model.getCallType() == 0 ? R.mipmap.ic_phone_call_out : R.mipmap.ic_phone_call_in);

            // 通话总时长
            helper.tvToalTime.setText(getDurationStr(model.getDuration() * 1000));

            // 总进度长度
            helper.sbDuration.setMax(model.getDuration() * 1000);

            // Only the row at the player's album index shows live state, which is the loaded track
            // because rows and album share positions. The duration above is stored in seconds and
            // scaled to milliseconds, matching player positions and seek bar progress.
            int i = playerManager.getAlbumIndex();
            int i1 = helper.getBindingAdapterPosition();
            if (i == i1) {
                // 播放按钮状态
                if (playerManager.isPlaying()) {
                    helper.vPlay.setBackgroundResource(R.mipmap.ic_stop_blue);
                } else {
                    helper.vPlay.setBackgroundResource(R.drawable.ic_play_blue);
                }

                // 播放进度
                int playerDuration = 0;

                // Progress counts only if the snapshot belongs to this item, so a snapshot left
                // over from another track shows 0 instead.
                if (playingMusic != null && item.getMusicId() != null
                        && item.getMusicId().equals(playingMusic.getMusicId())) {
                    playerDuration = playingMusic.getPlayerPosition();
                }

                helper.tvDuration.setText(getDurationStr(playerDuration));
                // For example, a 95 s duration with a 30000 ms position shows 00:30 and -01:05.
                helper.tvResidue.setText("-" + getDurationStr(model.getDuration() * 1000 - playerDuration));
                helper.sbDuration.setProgress(playerDuration, true);

                LogUtil.d("播放录音：", playerDuration + "/" + helper.sbDuration.getMax());
            } else {
                // 播放进度
                helper.sbDuration.setProgress(0);
                // Holders are recycled, so every other row is reset to zero progress with the full
                // duration as its remaining time.
                helper.tvDuration.setText(getDurationStr(0));
                helper.tvResidue.setText(getDurationStr(model.getDuration() * 1000));

                // 播放按钮状态
                helper.vPlay.setBackgroundResource(R.drawable.ic_play_blue);
            }

            // 是否展开
            if (expendPosition == i1) {
                helper.rlExpend.setVisibility(View.VISIBLE);
            } else {
                helper.rlExpend.setVisibility(View.GONE);
            }
        }

        private String getDurationStr(int mills) {
            // Rounds to the nearest whole second, then formats mm:ss with zero padding. Minutes
            // are not carried into hours, so 3725400 ms becomes 3725 s and then "62:05".
            int second = Math.round(mills * 1f / 1000);

            StringBuilder sb = new StringBuilder();

            int minute = second / 60;
            if (minute < 10) {
                sb.append("0");
            }
            sb.append(minute);

            sb.append(":");

            int second1 = second % 60;
            if (second1 < 10) {
                sb.append("0");
            }
            sb.append(second1);
            return sb.toString();
        }

        // ---------------------------------------------- holder start ----------------------------------------------
        public static class CloudAudioViewHolder extends BaseViewHolder {
            /**
             * Views are taken from the item binding once per holder, so convert does no view
             * lookups.
             */
            public TextView tvTime;
            public TextView tvType;
            public View vTypeIcon;
            public TextView tvToalTime;
            public View vPlay;
            public RelativeLayout rlExpend;
            public SeekBar sbDuration;
            public TextView tvDuration, tvResidue;

            public CloudAudioViewHolder(ItemCloundNumberDetailCallLog2Binding binding) {
                super(binding.getRoot());

                tvTime = binding.tvTime;
                tvType = binding.tvType;
                vTypeIcon = binding.vTypeIcon;
                tvToalTime = binding.tvToalTime;
                vPlay = binding.vPlay;
                rlExpend = binding.rlExpend;
                sbDuration = binding.sbDuration;
                tvDuration = binding.tvDuration;
                tvResidue = binding.tvResidue;
            }
        }
        // ---------------------------------------------- holder end ----------------------------------------------
    }
}
