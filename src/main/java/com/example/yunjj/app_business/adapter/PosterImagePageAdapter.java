/*
 * Renders each advert poster as a share card that pairs the poster image and its description with
 * the logged-in broker's account, avatar, name, main cities and a QR code. The broker info, the
 * main-city text and the poster size limits are computed once in the constructor, so every card
 * shows the same broker data for the adapter's lifetime. The QR code arrives later through
 * setQrCode, which redraws every card; until then the QR view is loaded with an empty string. The
 * look-more listener is attached only when a holder is created, so it must be set before the list
 * first lays out.
 */
package com.example.yunjj.app_business.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AdvertPosterBean;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.DeptMainCityModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentAdvertPosterShareBinding;
import com.example.yunjj.app_business.listener.OnItemLookMoreListener;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class PosterImagePageAdapter extends BaseQuickAdapter<AdvertPosterBean, PosterImagePageAdapter.ItemViewHolder> {

    private Activity activity;
    private LayoutInflater layoutInflater;

    private OnItemLookMoreListener onItemLookMoreListener;

    public PosterImagePageAdapter(Activity activity) {
        super(R.layout.fragment_advert_poster_share);

        this.activity = activity;
        layoutInflater = activity.getLayoutInflater();

        // The poster width is the screen width minus 17dp on each side, and the default height is
        // 4:3 of that width. For example, a 1080px screen at density 3 gives padding 51, maxWidth
        // 1080 - 102 = 978 and defaultHeight 978 * 4 / 3 = 1304 after integer division.
        int leftPadding = DensityUtil.dp2px(activity, 17);
        maxWidth = DensityUtil.getScreenWidth(activity) - (leftPadding * 2);
        defaultHeight = maxWidth * 4 / 3;
        // brokerUserInfo must be read before getMainCity runs, because getMainCity dereferences it
        // directly.
        brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        mainCity = getMainCity();
    }

    private BrokerUserInfoModel brokerUserInfo;
    private String mainCity;
    /**
     * Builds the label prefix and appends each non-empty city name, separated by "/". A trailing
     * "市" is dropped from each name, so ["深圳市", "广州"] gives "主营城市：深圳/广州". A null or empty city
     * list leaves only the prefix.
     */
    private String getMainCity() {
        DeptMainCityModel deptMainCity = brokerUserInfo.getDeptMainCity();

        StringBuilder sb = new StringBuilder("主营城市：");
        if(deptMainCity != null) {
            if(deptMainCity.mainCityList != null && !deptMainCity.mainCityList.isEmpty()) {
                int size = deptMainCity.mainCityList.size();
                String temp;
                for (int i = 0; i < size; i++) {
                    temp = deptMainCity.mainCityList.get(i).cityName;
                    if (!TextUtils.isEmpty(temp)) {
                        // The length check keeps a name that is only "市" instead of cutting it
                        // down to an empty string.
                        if (temp.length() > 1 && temp.endsWith("市")) {
                            temp = temp.substring(0, temp.length() - 1);
                        }
                        sb.append(temp);
                        if (i < size - 1) {
                            sb.append("/");
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    private int maxWidth;
    private int defaultHeight;

    @Override
    protected ItemViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The holder is built from the view binding rather than the layout id given to super. The
        // listener is attached here once per holder instead of on every bind.
        FragmentAdvertPosterShareBinding binding = FragmentAdvertPosterShareBinding.inflate(layoutInflater, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding);
        bindListener(holder);
        return holder;
    }

    private void bindListener(ItemViewHolder holder) {
        if(onItemLookMoreListener != null) {
            holder.tvContent.setExpandOrContractClickListener((StatusType statusType) -> {
                // The position is read at click time, so it reflects moves in the data since the
                // holder was bound. It is -1 if the holder is no longer bound.
                int position = holder.getBindingAdapterPosition();
                onItemLookMoreListener.onClick(PosterImagePageAdapter.this, position, statusType);
            }, false);
        }
    }

    @Override
    protected void convert(ItemViewHolder holder, AdvertPosterBean item) {
        holder.tvPhoneNumber.setText(brokerUserInfo.getAccount());
        AppImageUtil.loadHead(holder.ivHead, brokerUserInfo.getHeadImage(), AppImageUtil.radioHeadOptions);
        // When real-name verification fails, a fixed unverified-broker label is shown instead of
        // the stored real name.
        if(AppUserUtil.checkRealName()) {
            holder.tvName.setText(brokerUserInfo.getRealName());
        } else {
            holder.tvName.setText("未认证经纪人");
        }

        holder.tvArea.setText(mainCity);
        holder.tvContent.setContent(item.getPosterDescOrDefault());

        // One size pair drives both the view's layout params and the thumbnail request, so the
        // loaded image matches its slot.
        Pair<Integer, Integer> loadImageSize = item.getLoadImageSize(maxWidth, defaultHeight);
        ViewGroup.LayoutParams layoutParams = holder.ivPoster.getLayoutParams();
        layoutParams.width = loadImageSize.first;
        layoutParams.height = loadImageSize.second;
        holder.ivPoster.setLayoutParams(layoutParams);

        AppImageUtil.loadThumbImage(holder.ivPoster, item.posterSrc,
                loadImageSize.first, loadImageSize.second, AppImageUtil.defaultOptions);

        String qrCodeData = qrCodeModel == null ? "" : qrCodeModel.getBuffer();

        AppImageUtil.loadImage(holder.ivQrCode, qrCodeData, AppImageUtil.centerInsideOptions);
    }

    private CreateQrCodeModel qrCodeModel;
    /**
     * All cards show the same QR code, so the whole list is redrawn rather than a single item.
     */
    public void setQrCode(CreateQrCodeModel qrCodeModel) {
        this.qrCodeModel = qrCodeModel;
        notifyDataSetChanged();
    }

    public OnItemLookMoreListener getOnItemLookMoreListener() {
        return onItemLookMoreListener;
    }

    /**
     * Only holders created after this call get the listener; existing holders keep whatever
     * bindListener attached to them.
     */
    public void setOnItemLookMoreListener(OnItemLookMoreListener onItemLookMoreListener) {
        this.onItemLookMoreListener = onItemLookMoreListener;
    }

    /**
     * Copies the binding's views into public fields so convert can use them without keeping the
     * binding.
     */
    public static class ItemViewHolder extends BaseViewHolder {

        public TextView tvPhoneNumber;
        public ImageView ivHead;
        public TextView tvName;
        public TextView tvArea;
        public ImageView ivPoster;
        public ImageView ivQrCode;
        public ConstraintLayout containerShareQrCode;
        public ExpandableTextView tvContent;

        public ItemViewHolder(FragmentAdvertPosterShareBinding binding) {
            super(binding.getRoot());

            tvPhoneNumber = binding.tvPhoneNumber;
            ivHead = binding.ivHead;
            tvName = binding.tvName;
            tvArea = binding.tvArea;
            ivPoster = binding.ivPoster;
            ivQrCode = binding.ivQrCode;
            containerShareQrCode = binding.containerShareQrCode;
            tvContent = binding.tvContent;
        }
    }
}
