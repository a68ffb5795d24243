/*
 * Builds a shareable poster for one room-matching order: a recommendation text, one or two tables
 * of listed homes, the agent's card and a QR code. The order details come either as JSON in the
 * launch intent or, if that is missing, from the view model's detail request. The view model's
 * selectRoomId is shared between the two. It must be settled before initView asks for the QR code,
 * because the code's target page is built from that id. Saving and sharing both render the same
 * poster container to a bitmap, so what the user sees is exactly what gets stored or sent.
 */
package com.example.yunjj.app_business.ui.activity.choosing.poster;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.DeptMainCityModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityChoosingPosterBinding;
import com.example.yunjj.app_business.ui.activity.choosing.helper.ChoosingShareHelper;
import com.example.yunjj.app_business.ui.activity.choosing.poster.node.PosterNodeAdapter;
import com.example.yunjj.app_business.ui.activity.choosing.poster.node.PosterNodeContent;
import com.example.yunjj.app_business.ui.activity.choosing.poster.node.PosterNodeTitle;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.CopyUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选房推介海报分享
 */
public class ChoosingPosterActivity extends DefActivity {

    /**
     * Intent extra keys: the details travel as a JSON string, and the room id travels as a plain
     * int.
     */
    private static final String KEY_STRING_JSON_ReqMatchDetailsVO = "KEY_STRING_JSON_ReqMatchDetailsVO";
    private static final String KEY_INT_selectRoomId = "KEY_INT_selectRoomId";

    /**
     * Does nothing for a null context. A null detailsVO is still serialized, and the screen then
     * falls back to loading the details by selectRoomId.
     */
    public static void start(Context context, @Nullable ReqMatchDetailsVO detailsVO, int selectRoomId){
        if(context == null){
            return;
        }
        Intent intent = new Intent(context, ChoosingPosterActivity.class);
        intent.putExtra(KEY_STRING_JSON_ReqMatchDetailsVO, JsonUtil.beanToJson(detailsVO));
        intent.putExtra(KEY_INT_selectRoomId, selectRoomId);
        context.startActivity(intent);
    }

    /**
     * Set only from the intent JSON; details loaded later over the network go straight to
     * processDetailsVO without being stored here.
     */
    private ReqMatchDetailsVO detailsVO = null;
    private ChoosingPosterViewModel posterViewModel;

    private ActivityChoosingPosterBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityChoosingPosterBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        // The view model is activity-scoped, so selectRoomId and both LiveData streams are shared
        // with anything else using that scope.
        posterViewModel = getActivityScopeViewModel(ChoosingPosterViewModel.class);

        if(this.getIntent() != null){
            detailsVO =
                    JsonUtil.jsonToBean(ReqMatchDetailsVO.class,
                            this.getIntent().getStringExtra(KEY_STRING_JSON_ReqMatchDetailsVO));

            // A missing extra leaves -1, which the check below treats as "no id".
            posterViewModel.selectRoomId =
                    this.getIntent().getIntExtra(KEY_INT_selectRoomId, -1);
        }

        // The screen closes only when neither source is usable: no parsed details and no
        // non-negative id. For example, id 0 with no JSON still proceeds to a detail request.
        if(detailsVO == null && posterViewModel.selectRoomId < 0){
            toast("选房单详情错误");
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();

        // 粗体标题
        TextView textTitle = binding.topTitleView.getTextTitle();
        if(textTitle.getPaint() != null){
            textTitle.getPaint().setFakeBoldText(true);
        }

        // With intent details, the id inside them replaces the intent's id, so the QR link below
        // points at the same order the poster shows.
        if(detailsVO != null){
            posterViewModel.selectRoomId = detailsVO.id;
            processDetailsVO(detailsVO);
        }else{
            posterViewModel.getDetail();
        }

        initListener();
        initObserver();

        // Runs after selectRoomId has been settled by either branch above; calling it earlier
        // would build the QR URL from -1.
        posterViewModel.createQrCodeForPoster();
    }

    private void initListener(){
        // Each tap is debounced before anything is rendered, so rapid double taps do not save two
        // images.
        binding.tvSave.setOnClickListener(view -> {
            if(!DebouncedHelper.isDeBounceTrack(view)){
                return;
            }

            AppPermissionHelper.with((BaseActivity) getActivity())
                    .permission(Permission.EXTERNAL_STORAGE)
                    .setRationale("保存图片时需要读取权限")
                    .requestAndRun(() -> {
                        // The poster container is drawn to a bitmap only after the storage
                        // permission has been granted, and the result is written to the album.
                        String path = AppImageUtil.saveBitmapIntoAlbum(
                                AppImageUtil.view2BitmapFromScrollViewChild(binding.containerPoster), true);

                        // Success is reported only when a non-empty path comes back; a failed save
                        // shows no message.
                        if(!TextUtils.isEmpty(path)){
                            toast("保存成功");
                        }
                    });
        });

        binding.tvShare.setOnClickListener(view -> {
            if(!DebouncedHelper.isDeBounceTrack(view)){
                return;
            }

            // Shares a fresh render of the poster along with the room id, so any image loaded by
            // then, such as the QR code, is included.
            ChoosingShareHelper.shareToFriendCircle(getActivity(),
                    AppImageUtil.view2BitmapFromScrollViewChild(binding.containerPoster),
                    posterViewModel.selectRoomId);
        });

    }

    private void configPaperwork(ReqMatchDetailsVO detailsVO) {
        binding.tvPaperworkRecommend.setText(detailsVO.text);

        if(TextUtils.isEmpty(detailsVO.phone)){
            binding.tvPaperworkPhone.setVisibility(View.GONE);
        }else{
            binding.tvPaperworkPhone.setVisibility(View.VISIBLE);
            binding.tvPaperworkPhone.setText("详情咨询:  " + detailsVO.phone);
        }

        // The copy button takes text from the views rather than from detailsVO, so the phone line
        // is copied with its "详情咨询:" prefix, joined to the recommendation by a newline.
        binding.tvPaperworkCopy.setOnClickListener(view -> {
            if(!DebouncedHelper.isDeBounceTrack(view)){
                return;
            }

            String copyText = TextViewUtils.getTextString(binding.tvPaperworkRecommend) + "\n" + TextViewUtils.getTextString(binding.tvPaperworkPhone);

            CopyUtil.copy(getActivity(), copyText, "已复制");
        });
    }

    /**
     * Rental rooms take priority. When any exist, new and second-hand projects are not shown at
     * all. Otherwise new projects fill the first list and second-hand ones the second, and both
     * can appear together.
     */
    private void configHouse(ReqMatchDetailsVO detailDTO){

        if(detailDTO.rentalRoomList != null && !detailDTO.rentalRoomList.isEmpty()){
            configRent(detailDTO.rentalRoomList);
        }else {
            if(detailDTO.opReqMatchProjectList != null && !detailDTO.opReqMatchProjectList.isEmpty()){
                configProject(detailDTO.opReqMatchProjectList);
            }

            if(detailDTO.shProjectList != null && !detailDTO.shProjectList.isEmpty()){
                configSh(detailDTO.shProjectList);
            }
        }
    }

    private void configRent(@NonNull List<EstateRentalVO> rentalRoomList){
        if(rentalRoomList.isEmpty()){
            return;
        }

        binding.recyclerView1.setVisibility(View.VISIBLE);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<PosterNodeContent> contentList = new ArrayList<>();

        for(EstateRentalVO rentalVO : rentalRoomList){
            String areaName = rentalVO.areaName;

            String communityName = rentalVO.communityName;

            // Only rentalType 1 maps to 整租; every other value, including unknown ones, is shown as
            // 合租.
            String rentalTypeStr = rentalVO.rentalType == 1 ? "整租" : "合租";

            String roomTypeStr = rentalVO.getRoomTypeStr();

            // The fee is truncated, not rounded. For example, 2500.8 becomes "2500元/月", while
            // null, 0 or a negative fee shows "暂无".
            String rentalFeeStr = (rentalVO.rentalFee != null && rentalVO.rentalFee > 0)
                    ? (rentalVO.rentalFee.intValue() + "元/月")
                    : "暂无";

            contentList.add(new PosterNodeContent(areaName, communityName, rentalTypeStr, roomTypeStr, rentalFeeStr));
        }

        // The five header labels line up with the five PosterNodeContent fields built above, in
        // the same order.
        PosterNodeTitle posterNodeTitle = new PosterNodeTitle(
                "地区", "小区", "类型", "户型", "租金"
        );

        PosterNodeAdapter adapter = new PosterNodeAdapter("精选租房");
        adapter.setData(posterNodeTitle, contentList);

        binding.recyclerView1.setAdapter(adapter);
    }

    private void configProject(@NonNull List<ProjectBean> projectBeanList){
        binding.recyclerView1.setVisibility(View.VISIBLE);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<PosterNodeContent> contentList = new ArrayList<>();

        for(ProjectBean projectBean : projectBeanList){

            String areaName = projectBean.getAreaName();

            String projectName = projectBean.getProjectName();

            // 建面
            String hourseArea = projectBean.getHourseArea();

            // 户型
            String roomNumStr = String.valueOf(projectBean.getMaxRoomNo());
            // A range is shown only when max is greater than min. For example, min 2 and max 4
            // gives "2-4室", equal values of 3 give "3室", and if max is below min only max is
            // shown.
            if (projectBean.getMaxRoomNo() > projectBean.getMinRoomNo()) {
                roomNumStr = projectBean.getMinRoomNo() + "-" + projectBean.getMaxRoomNo();
            }
            roomNumStr = roomNumStr + "室";

            // 均价
            String priceStr = "暂无均价";
            Number priceSort = projectBean.getPriceSortNumber();
            // Prices are truncated to whole yuan, and a null or non-positive value keeps "暂无均价".
            if(priceSort != null && priceSort.intValue() > 0){
                priceStr = priceSort.intValue() + "元/m²";
            }

            contentList.add(new PosterNodeContent(areaName, projectName, hourseArea, roomNumStr, priceStr));
        }

        PosterNodeTitle posterNodeTitle = new PosterNodeTitle(
                "地区", "楼盘", "建面", "房型", "均价"
        );

        PosterNodeAdapter adapter = new PosterNodeAdapter("精选新房");
        adapter.setData(posterNodeTitle, contentList);

        binding.recyclerView1.setAdapter(adapter);
    }

    /**
     * Second-hand projects always go to the second list, so they can sit under new projects in the
     * first list.
     */
    private void configSh(@NonNull List<ShProjectPageVO> projectBeanList){
        binding.recyclerView2.setVisibility(View.VISIBLE);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<PosterNodeContent> contentList = new ArrayList<>();

        for(ShProjectPageVO projectBean : projectBeanList){

            String areaName = projectBean.areaName;

            String projectName = projectBean.communityName;


            // Unlike the rental and new-home tables, this table has no fallback text; units are
            // appended to whatever the VO getters return.
            String hourseAreaStr = projectBean.getAreaString() + "㎡";

            String roomNumStr = projectBean.room + "室";

            // 售价
            String priceStr = projectBean.getSumPriceStringWan() + "万";

            contentList.add(new PosterNodeContent(areaName, projectName, hourseAreaStr, roomNumStr, priceStr));
        }

        PosterNodeTitle posterNodeTitle = new PosterNodeTitle(
                "地区", "小区", "面积", "户型", "售价"
        );

        PosterNodeAdapter adapter = new PosterNodeAdapter("精选二手房");
        adapter.setData(posterNodeTitle, contentList);

        binding.recyclerView2.setAdapter(adapter);
    }

    /**
     * Agent data is read from the logged-in broker profile, not from the order details.
     */
    private void configAgent(){
        BrokerUserInfoModel brokerUser = AppUserUtil.getInstance().getBrokerUserInfo();

        // The avatar is 39 dp square. Each corner value of 19.5 is half of that size.
        int headPx = DensityUtil.dp2px(39);
        AppImageUtil.loadCorner(binding.ivAgentAvatar, brokerUser.getHeadImage(), R.drawable.default_head,
                headPx, headPx,
                19.5f, 19.5f,19.5f, 19.5f);

        binding.tvAgentName.setText(brokerUser.getRealName());

        binding.tvAgentPhone.setText(brokerUser.getAccount());

        // The city line starts hidden and is shown only for a non-empty city list, so a stale
        // value from an earlier fill cannot remain visible.
        binding.tvAgentBusinessCity.setVisibility(View.GONE);
        if(brokerUser.getDeptMainCity() != null){
            List<DeptMainCityModel.MainCityBean> mainCityBeanList = brokerUser.getDeptMainCity().mainCityList;
            if(mainCityBeanList != null && !mainCityBeanList.isEmpty()){
                StringBuilder stringBuilder = new StringBuilder();
                // Joins city names with "/" and no trailing separator. For example, three cities
                // A, B and C give "A/B/C".
                for(int i = 0; i < mainCityBeanList.size(); i++){
                    stringBuilder.append(mainCityBeanList.get(i).cityName);

                    if(i != mainCityBeanList.size() - 1){
                        stringBuilder.append("/");
                    }
                }

                binding.tvAgentBusinessCity.setVisibility(View.VISIBLE);
                binding.tvAgentBusinessCity.setText("主营城市: " + stringBuilder);
            }
        }
    }

    /**
     * 用选房单详情填充文案、房源列表和经纪人信息
     */
    private void processDetailsVO(@NonNull ReqMatchDetailsVO detailsVO){
        if(detailsVO == null){
            return;
        }

        // Both lists are hidden first, so only the lists chosen by configHouse become visible.
        // This matters when details are applied again.
        binding.recyclerView1.setVisibility(View.GONE);
        binding.recyclerView2.setVisibility(View.GONE);

        configPaperwork(detailsVO);
        configHouse(detailsVO);
        configAgent();
    }

    /**
     * Loads the QR image from the model's buffer into the agent card, centered inside its view.
     */
    private void processCreateQrCodeModel(@NonNull CreateQrCodeModel qrCodeModel){

        AppImageUtil.loadImage(binding.ivAgentQRCode, qrCodeModel.getBuffer(), AppImageUtil.centerInsideOptions);

    }

    private void initObserver(){
        // The loading handler sees every emission, including the loading one, before the early
        // return below, so the loading dialog can open and close.
        posterViewModel.detailData.observe(this, detailsVOHttpResult -> {
            // 页面请求加载框
            handleDefaultLoad(detailsVOHttpResult);

            // A loading emission carries no data yet; only the final result fills the poster or
            // shows an error.
            if(detailsVOHttpResult == null || detailsVOHttpResult.isLoad()){
                return;
            }

            if(detailsVOHttpResult.isSuccess() && detailsVOHttpResult.getData() != null){
                processDetailsVO(detailsVOHttpResult.getData());
            }else{
                toastWhenFail(detailsVOHttpResult);
            }
        });

        // QR failures are ignored without a message; the poster then simply has no QR image.
        posterViewModel.qrCodeData.observe(this, createQrCodeModelHttpResult -> {
            if(createQrCodeModelHttpResult != null &&
                    createQrCodeModelHttpResult.isSuccess() &&
                    createQrCodeModelHttpResult.getData() != null){
                processCreateQrCodeModel(createQrCodeModelHttpResult.getData());
            }
        });

    }


}
