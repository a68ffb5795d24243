/*
 * Shows one rental follow-up record and lets the user delete it. The follow id arrives as an
 * Intent extra, and the activity-scoped MyViewMode loads the record into LiveData. The observer
 * set up in initObserver hands each successful result to processDetailModel. That method fills the
 * title, the base-info text, the optional check-in address, the pictures grid and the linked-house
 * list. A successful delete returns RESULT_CODE_OP with the follow id to the caller and closes the
 * screen.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.model.agent.rent.vo.RentFollowDetailVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentFollowDetailBinding;
import com.example.yunjj.app_business.databinding.ItemShFollowDetailsPictureBinding;
import com.example.yunjj.app_business.itemview.rent.ItemViewRentPage;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

public class RentFollowDetailActivity extends DefActivity {

    /**
     * A null context is ignored rather than thrown on. The id is passed only through the
     * KEY_INT_followId extra, which initView reads back.
     */
    public static void start(Context context, int id) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, RentFollowDetailActivity.class);
        intent.putExtra(KEY_INT_followId, id);
        context.startActivity(intent);
    }

    /**
     * Uses a fixed request code of 250, so startForResult(activity, 7) launches with requestCode
     * 250 and followId 7.
     */
    public static void startForResult(Activity activity, int followId) {
        startForResult(activity, 250, followId);
    }

    public static final String KEY_INT_followId = "KEY_INT_followId";
    /**
     * Result code set only after a confirmed delete, together with the deleted follow id under
     * KEY_INT_followId, so a caller can drop that row.
     */
    public static final int RESULT_CODE_OP = 21000;

    public static void startForResult(Activity activity, int code, int followId) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, RentFollowDetailActivity.class);
        intent.putExtra(KEY_INT_followId, followId);
        activity.startActivityForResult(intent, code);
    }

    private ActivityRentFollowDetailBinding binding;
    private MyViewMode myViewMode;

    private int followId;
    private ShFollowTypeEnum theTypeEnum;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRentFollowDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        myViewMode = getActivityScopeViewModel(MyViewMode.class);

        // A missing extra defaults to -1, and any negative id is rejected. An absent id therefore
        // shows the error toast and closes the screen before observers or the house list are set
        // up.
        followId = getIntent().getIntExtra(KEY_INT_followId, -1);
        if (followId < 0) {
            toast("跟进详情单错误");
            finish();
            return;
        }

        initObserver();

        initHouseRecyclerView();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses myViewMode, which only initView assigns, so this request relies on initView having
        // already run during super.onCreate. The result reaches processDetailModel through the
        // detailModelData observer.
        myViewMode.getFollowDetailModel(followId);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // region 房源信息
    private BaseQuickAdapter<RentalHousePageVO, SingleViewHolder<ItemViewRentPage>> adapterHouse;

    /**
     * The item animator is removed so that the full notifyDataSetChanged refresh in processHouse
     * redraws rows without change animations.
     */
    private void initHouseRecyclerView() {
        binding.recyclerViewHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewHouse.setItemAnimator(null);

        // Layout id 0 is passed because onCreateDefViewHolder builds each row view in code as an
        // ItemViewRentPage instead of inflating a layout.
        adapterHouse = new BaseQuickAdapter<RentalHousePageVO, SingleViewHolder<ItemViewRentPage>>(0) {
            @Override
            protected SingleViewHolder<ItemViewRentPage> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                return new SingleViewHolder<>(new ItemViewRentPage(parent.getContext()));
            }

            @Override
            protected void convert(SingleViewHolder<ItemViewRentPage> holder, RentalHousePageVO item) {
                holder.view.setData(item);
                holder.view.setBackgroundColor(Color.WHITE);
            }
        };

        binding.recyclerViewHouse.setAdapter(adapterHouse);

        adapterHouse.setOnItemClickListener((adapter, view, position) -> {
            RentalHousePageVO item = adapterHouse.getItem(position);
            // The clicked row's rentalId opens that house's detail screen.
            RentHouseDetailActivity.start(getActivity(), item.rentalId);
        });
    }

    private void processHouse(RentFollowDetailVO detailVO, ShFollowTypeEnum typeEnum) {
        // 房源信息, 需要显示
        if (detailVO.houseList == null || detailVO.houseList.isEmpty()) {
            binding.recyclerViewHouse.setVisibility(View.GONE);
            return;
        }

        adapterHouse.setList(detailVO.houseList);
        adapterHouse.notifyDataSetChanged();
    }

    // endregion

    // region 照片

    private BaseVBindingQuickAdapter<String, ItemShFollowDetailsPictureBinding> adapterPicture;

    /**
     * Receives picture URLs already extracted from picList. An empty list hides the grid.
     */
    private void processPictures(List<String> data) {
        if (data == null || data.isEmpty()) {
            binding.recyclerViewPicture.setVisibility(View.GONE);
            return;
        }

        // The adapter, layout manager and spacing decoration are created only on the first
        // non-empty call. Later reloads just replace the data, so the decoration is never stacked
        // twice.
        if (binding.recyclerViewPicture.getAdapter() == null) {
            adapterPicture = new BaseVBindingQuickAdapter<String, ItemShFollowDetailsPictureBinding>() {
                // 保持正方形
                private final int IMG_SIZE = DensityUtil.dp2px(120);

                @Override
                protected void convert(String item, ItemShFollowDetailsPictureBinding binding, BaseViewHolder holder) {
                    // Each picture is drawn as a 120dp square with all four corners rounded by 4,
                    // falling back to ic_default.
                    AppImageUtil.loadCorner(binding.img, item, R.drawable.ic_default,
                            IMG_SIZE, IMG_SIZE, 4, 4, 4, 4);
                }
            };

            adapterPicture.setOnItemClickListener((adapter, view, position) -> {
                // The preview receives the whole URL list plus the tapped index, so it can page
                // through every picture starting at that one.
                PreviewActivity.start(getActivity(), adapterPicture.getData(), position);
            });

            binding.recyclerViewPicture.setVisibility(View.VISIBLE);
            binding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            binding.recyclerViewPicture.setAdapter(adapterPicture);
            binding.recyclerViewPicture.addItemDecoration(new GridSpacingItemDecoration(3,
                    DensityUtil.dp2px(4.5f), false));
        }

        adapterPicture.setList(data);
    }


    // endregion

    // region 详情信息
    private void progressBaseInfo(RentFollowDetailVO detailVO, ShFollowTypeEnum typeEnum) {
        // Builds three lines into tvBaseInfo: entry time, the type-specific time label, and the
        // agent name. Both times use the no-seconds date-time format.
        SpanUtils utils = SpanUtils.with(binding.tvBaseInfo);

        String creatTimeStr = TimeUtil.formatTime(detailVO.createTime, TimeUtil.getDateTimeNoSecFormat());
        String startTimeStr = TimeUtil.formatTime(detailVO.startTime, TimeUtil.getDateTimeNoSecFormat());

        utils.append("录入时间：").append(creatTimeStr);
        utils.appendLine();
        utils.append(typeEnum.name).append("时间：").append(startTimeStr);
        utils.appendLine();
        utils.append("经纪人：").append(detailVO.agentName);

        utils.create();

        // The address block exists only for the KongKan follow type. For every other type,
        // groupAddress is hidden and tvAddress is left untouched.
        boolean isKongKan = typeEnum == ShFollowTypeEnum.KongKan;
        int visibility = isKongKan ? View.VISIBLE : View.GONE;
        binding.groupAddress.setVisibility(visibility);

        if (isKongKan) {
            SpanUtils utilsAddress = SpanUtils.with(binding.tvAddress);
            utilsAddress.append("定位打卡：").setForegroundColor(Color.parseColor("#333333"));

            // With no address, a dash is shown and the map icon and divider are hidden, so there
            // is nothing to tap.
            if (TextUtils.isEmpty(detailVO.address)) {
                utilsAddress.append("-");
                binding.ivAddress.setVisibility(View.GONE);
                binding.dividerAddress.setVisibility(View.GONE);

            } else {
                utilsAddress.append(detailVO.address)
                        .setForegroundColor(getColor(R.color.theme_color));

                // Both the icon and the text share one debounced listener that opens a map at the
                // record's lat/lng, labelled with the address.
                View.OnClickListener listener = v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }

                    MapCheckApkExist.starLocation(getActivity(), detailVO.lat, detailVO.lng,
                            detailVO.address);
                };

                binding.ivAddress.setOnClickListener(listener);
                binding.tvAddress.setOnClickListener(listener);
            }

            utilsAddress.create();
        }
    }

    /**
     * Entry point for a loaded record. A null record leaves the screen unchanged.
     */
    private void processDetailModel(RentFollowDetailVO detailVO) {
        if (detailVO == null) {
            return;
        }

        ShFollowTypeEnum typeEnum = ShFollowTypeEnum.toTypeEnum(detailVO.type);

        // A type that maps to All is treated as unusable, and nothing is rendered.
        if (typeEnum == ShFollowTypeEnum.All) {
            return;
        }

        // Stored in a field because the delete dialog, built later on click, needs the type name
        // for its prompt.
        theTypeEnum = typeEnum;

        // The operation container and cancel button are always hidden on this screen, whatever the
        // record holds.
        binding.containerOp.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);

        binding.topTitleView.setTextTitle(typeEnum.name + "详情");


        // canOperate decides whether the title bar offers delete. Otherwise the text and click
        // handler are cleared, so a reload that loses permission also drops a previously set
        // action.
        if (detailVO.canOperate) {
            binding.topTitleView.setRightText("删除");
            binding.topTitleView.setRightTextOnClick(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                new CommonConfirmDialog("是否删除此" + theTypeEnum.name + "单")
                        .setRightButtonClickListener(v1 -> {
                            // Deletion runs only after confirmation. Its outcome arrives through
                            // resultDeleteData, not here.
                            myViewMode.delFollow(followId);
                        }).show(getSupportFragmentManager());
            });

        } else {
            binding.topTitleView.setRightText("");
            binding.topTitleView.setRightTextOnClick(null);
        }

        progressBaseInfo(detailVO, typeEnum);


        // 跟进记录, 需要显示
        binding.tvRecorderInfo.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(detailVO.content)) {
            binding.tvRecorderInfo.setText(detailVO.content);
        } else {
            binding.tvRecorderInfo.setText("暂未填入跟进记录");
        }

        // Starts as an empty list so that processPictures hides the grid when picList is null or
        // empty.
        List<String> urls = new ArrayList<>();
        if (detailVO.picList != null && detailVO.picList.size() > 0) {
            urls = detailVO.picList.stream()
                    .map(PicPdfProofBean::getUrl)
                    .collect(Collectors.toList());
        }
        processPictures(urls);

        processHouse(detailVO, typeEnum);

    }

    /**
     * Each request posts a loading state to its LiveData before the call and then posts the call's
     * result. Observers therefore see a load result first and must skip it.
     */
    public static final class MyViewMode extends ViewModel {
        public final MutableLiveData<HttpResult<RentFollowDetailVO>> detailModelData = new MutableLiveData<>();

        public void getFollowDetailModel(int id) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(detailModelData);
                Call<HttpResult<RentFollowDetailVO>> call = RentalDetailService.get().rentFollowDetail(new IdParam(id));
                HttpUtil.sendResult(detailModelData, call);
            });
        }


        public final MutableLiveData<HttpResult<Boolean>> resultDeleteData = new MutableLiveData<>();

        public void delFollow(int id) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultDeleteData);
                Call<HttpResult<Boolean>> call = RentalDetailService.get().delRentFollow(new IdParam(id));
                HttpUtil.sendResult(resultDeleteData, call);
            });
        }
    }

    // endregion

    // region observer

    private void initObserver() {
        myViewMode.detailModelData.observe(this, result -> {
            handleDefaultLoad(result);

            // Ignores the loading emission and failures; the shared handleDefaultLoad call above
            // deals with the loading display for every emission.
            if (result == null || result.isLoad() || !result.isSuccess()) {
                return;
            }

            processDetailModel(result.getData());
        });

        myViewMode.resultDeleteData.observe(this, result -> {
            handleDefaultLoad(result);
            // A null data value, such as the loading emission, is skipped. Only an explicit true
            // or false from the server reaches the branches below.
            if (result == null || result.getData() == null) {
                return;
            }

            // True sets RESULT_CODE_OP with the follow id and finishes. False keeps the screen
            // open so the user can retry.
            if (result.getData()) {
                toast("删除成功");

                Intent intent = new Intent();
                intent.putExtra(KEY_INT_followId, followId);
                setResult(RESULT_CODE_OP, intent);

                finish();
            } else {
                toast("删除失败, 请稍后重试");
            }
        });

        // endregion

    }
}
