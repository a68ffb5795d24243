/*
 * Collects a follow-up record for one customer: required text of up to 200 characters, a
 * next-follow date from a picker, and up to nine images that are uploaded as they are picked. The
 * image grid's list holds uploaded URLs followed, while under the limit, by one empty string that
 * renders as the add-picture cell. checkAddImageItem and removeAddImageItem keep that placeholder
 * last, and getRealData strips it out. Tapping the edit button sends the content, the chosen time
 * and the real image list to FollowUpViewModel.addFollow. A true result shows a toast, posts
 * CustomerRefreshEvent for the customer and closes the screen.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityFollowUpBinding;
import com.example.yunjj.app_business.databinding.ItemShopSettingImageBinding;
import com.example.yunjj.app_business.event.CustomerRefreshEvent;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.business.viewModel.FollowUpViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 添加跟进记录
 *
 */
public class FollowUpActivity extends DefActivity
        implements View.OnClickListener, OnTimeSelectListener {
    private static final String KEY_CUSTOMER_ID = "key_customer_id";
    private static final String KEY_USER_ID = "key_user_id";

    /**
     * Customer id and user id travel as extras; onCreate copies them onto the view model.
     */
    public static void start(Activity activity, int customerId, String userId) {
        Intent intent = new Intent(activity, FollowUpActivity.class);
        intent.putExtra(KEY_CUSTOMER_ID, customerId);
        intent.putExtra(KEY_USER_ID, userId);
        activity.startActivity(intent);
    }


    /**
     * 照片总共最多9张
     */
    private static final int MAX_IMAGE_SIZE = 9;
    /**
     * 内容长度
     */
    private static final int MAX_CONTENT_LENGTH = 200;

    private ActivityFollowUpBinding binding;

    private FollowUpViewModel viewModel;

    /**
     * Owns the image list shared by the click handlers, the upload callback and submission.
     */
    private PhotoAdapter imageAdapter;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityFollowUpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusHeightUtil.setMargin(this, binding.rlToolbar);
        viewModel = getActivityScopeViewModel(FollowUpViewModel.class);

        //从Intent中取出参数
        Intent intent = getIntent();
        viewModel.userId = intent.getStringExtra(KEY_USER_ID);
        // A missing customer id becomes 0; customerId is reused when posting the refresh event on
        // success.
        viewModel.customerId = intent.getIntExtra(KEY_CUSTOMER_ID, 0);

        SpanUtils.with(binding.tvContentTitle)
                .append("*").setForegroundColor(Color.parseColor("#FFF94441"))
                .setFontSize(14, true)
                .append("跟进内容")
                .create();

        final int maxContentLength = MAX_CONTENT_LENGTH;
        // The counter starts at "0/200", and the LengthFilter caps input at 200, so the counter
        // never goes past it.
        binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", 0, maxContentLength));
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxContentLength)});
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                // e.g. 37 characters shows "37/200".
                binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d",
                        editable.length(), maxContentLength));
            }
        });

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 3dp spacing between cells.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(3.0f), false));
        imageAdapter = new PhotoAdapter(this);
        binding.recyclerView.setAdapter(imageAdapter);

        //添加listener
        binding.ivBack.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.tvNextFollowTime.setOnClickListener(this);

        //添加图片 的点击事件
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An empty item is the add-picture placeholder.
            String realItem = imageAdapter.getItem(position);
            if (TextUtils.isEmpty(realItem)) {//如果是添加图片的item
                selectedCard();
            } else {
                // The preview list drops the placeholder. Because the placeholder always sits
                // last, a tapped image's adapter position equals its index in this list.
                List<String> data = imageAdapter.getData();
                List<String> images = new ArrayList<>();

                for (String string : data) {
                    if (TextUtils.isEmpty(string)) {
                        continue;
                    }
                    images.add(string);
                }
                PreviewActivity.start(FollowUpActivity.this, images, position);
            }

        });

        //删除图片
        imageAdapter.addChildClickViewIds(R.id.ivDelete);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivDelete) {
                // After a removal, the add cell comes back if the grid had been full at nine
                // images.
                imageAdapter.removeAt(position);
                //检查是否现在可以加入添加图片的item了
                checkAddImageItem();
            }
        });

        //添加一个添加图片的item
        checkAddImageItem();

        // The result data is a Boolean; a failed or null-data result returns right after
        // handleDefaultLoad.
        viewModel.addFollow.observe(this, result -> {
            handleDefaultLoad(result);

            if (!result.isSuccess() || result.getData() == null) {
                return;
            }

            if (result.getData()) {
                AppToastUtil.toast("添加成功！");
                CustomerRefreshEvent.post(viewModel.customerId);
                finish();
            } else {
                // A false result shows the server message, or a default failure text when that is
                // empty.
                AppToastUtil.toast(TextUtils.isEmpty(result.getMsg())
                        ? "添加失败！" : result.getMsg());
            }
        });
    }

    public void selectedCard() {
        // e.g. with 4 images already uploaded the picker allows up to 5 more; at 9 it shows a
        // toast and opens nothing.
        int realSize = imageAdapter.getRealSize();
        if (realSize >= MAX_IMAGE_SIZE) {
            AppToastUtil.toast(String.format(Locale.CHINA, "最多能设置%d张图片", MAX_IMAGE_SIZE));
            return;
        }

        AppImageUtil.selectPhoto(activity, MAX_IMAGE_SIZE - realSize, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    return;
                }

                // Each file is added to the grid as soon as its own upload completes, not after
                // the whole batch.
                NormalUploadWrap.with(FollowUpActivity.this)
                        .observeSingleCompleted(p -> {//每一个文件上传完毕
                            // Uploads that come back without a network path are skipped.
                            if (TextUtils.isEmpty(p.second.netPath)) {
                                return;
                            }

                            // When this image will be the ninth (8 present, 8 + 1 >= 9), the
                            // placeholder is removed first, so the grid ends with nine images and
                            // no add cell.
                            int addImageSize = imageAdapter.getRealSize();
                            //添加第九张
                            if (addImageSize + 1 >= MAX_IMAGE_SIZE) {
                                //把添加 添加按钮移除
                                removeAddImageItem();
                            }
                            // Inserting at index realSize puts the image just before the
                            // placeholder when it exists, or at the end once it has been removed.
                            imageAdapter.addData(imageAdapter.getRealSize(), p.second.netPath);
                        })
                        .uploadImg(result);
            }
        });
    }

    private void checkAddImageItem() {
        // Keeps a second placeholder from being appended.
        if (imageAdapter.hasAddItem()) {
            return;
        }
        int realSize = imageAdapter.getRealSize();
        if (realSize < MAX_IMAGE_SIZE) {
            imageAdapter.addData("");
        }
    }

    private void removeAddImageItem() {
        if (imageAdapter.hasAddItem()) {
            // The placeholder's index equals the image count because it sits after all images.
            imageAdapter.removeAt(imageAdapter.getRealSize());
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are acted on only when isDeBounceTrack returns true for the view.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ivBack) {//回退
            finish();
        } else if (id == R.id.tvNextFollowTime) {
            //隐藏软键盘
            DensityUtil.hideKeyBoard(activity, binding.tvNextFollowTime);
            //显示时间选择器
            doShowTimeView(this, this);

        } else if (id == R.id.tvEdit) {//提交跟进
            String content = TextViewUtils.getTextString(binding.etContent);

            if (TextUtils.isEmpty(content)) {
                AppToastUtil.toast("请填写跟进内容");
                return;
            }

            // Only empty content is rejected; nextFollowTime is sent as whatever the view model
            // holds, which onTimeSelect sets when the picker was used. The image list excludes the
            // placeholder.
            viewModel.addFollow(6,
                    content, viewModel.nextFollowTime, imageAdapter.getRealData());
        }
    }

    /**
     * 显示日期弹窗
     *
     * @param context  上下文
     * @param listener 回调
     */
    private void doShowTimeView(Context context, OnTimeSelectListener listener) {
        Calendar selectedDate = Calendar.getInstance();

        //开始时间
        Calendar minDate = Calendar.getInstance();

        //结束时间
        Calendar maxDate = Calendar.getInstance();
        // The upper bound is the current date moved three years ahead, e.g. from a day in year Y
        // to the same day in Y+3. minDate is now, so the picker offers no past dates.
        maxDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 3);

        // The type array shows only the year, month and day columns, so the hour, minute and
        // second labels and the minute step have no visible column. setDecorView attaches the
        // picker to this screen's root view.
        TimePickerView mPvTime = new TimePickerBuilder(context, listener)
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setMinutesStep(10)
                .setCancelColor(getResources().getColor(R.color.color_333333))
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setContentTextSize(17)
                .setTitleSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(5)
                .setTitleBgColor(getResources().getColor(R.color.color_ffffff))
                .setDecorView((ViewGroup) getRootView())
                .setTitleText("选择下次跟进时间")
                .setDividerColor(getResources().getColor(R.color.color_ffffff))
                .build();
        mPvTime.show(); //弹出时间选择器
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Stored as epoch milliseconds from the picked Date; only the date part is displayed.
        viewModel.nextFollowTime = date.getTime();
        binding.tvNextFollowTime.setText(TimeUtil.millis2String(viewModel.nextFollowTime, "yyyy-MM-dd"));
    }

    /**
     * Grid adapter whose items are image URLs plus an optional trailing empty string for the add
     * cell. Each cell is sized from the screen width so that three fit per row.
     */
    public static class PhotoAdapter extends BaseQuickAdapter<String, BindingViewHolder<ItemShopSettingImageBinding>> {

        /**
         * Taken from the activity once and reused for every inflated cell.
         */
        private LayoutInflater inflater;

        private int itemWidth, itemHeight;

        public PhotoAdapter(Activity activity) {
            super(R.layout.item_shop_setting_image);
            inflater = activity.getLayoutInflater();
            int screenWidth = DensityUtil.getScreenWidth(activity);
            // Width is a third of the screen after 36dp is removed, and height is slightly less.
            // e.g. on a 1080px screen where 36dp is 108px, (1080 - 108) / 3 = 324 wide and 324 *
            // 111 / 112 = 321 high with integer division.
            itemWidth = (screenWidth - DensityUtil.dp2px(activity, 36.0f)) / 3;
            itemHeight = itemWidth * 111 / 112;
        }

        @Override
        protected BindingViewHolder<ItemShopSettingImageBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            ItemShopSettingImageBinding itemBinding = ItemShopSettingImageBinding
                    .inflate(inflater, parent, false);
            // Inflated with attachToRoot false; any params from the XML get the computed size, and
            // new ones are created when absent.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)
                    itemBinding.getRoot().getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(itemWidth, itemHeight);
            } else {
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
            }
            itemBinding.getRoot().setLayoutParams(layoutParams);
            BindingViewHolder<ItemShopSettingImageBinding> holder = new BindingViewHolder<>(itemBinding);
            return holder;
        }

        @Override
        protected void convert(BindingViewHolder<ItemShopSettingImageBinding> holder, String s) {
            // An empty string renders the add cell: placeholder icon, delete button hidden,
            // add-picture text shown.
            if (TextUtils.isEmpty(s)) {
                holder.binding.ivImage.setImageResource(R.mipmap.icon_store_up_img);
                holder.binding.ivDelete.setVisibility(View.GONE);
                holder.binding.tvAddPic.setVisibility(View.VISIBLE);
            } else {
                // The thumbnail is requested at the cell size.
                AppImageUtil.loadThumbImage(holder.binding.ivImage, s,
                        itemWidth, itemHeight,
                        AppImageUtil.notCropOptions);
                holder.binding.ivDelete.setVisibility(View.VISIBLE);
                holder.binding.tvAddPic.setVisibility(View.GONE);
            }
        }

        public int getRealSize() {
            // Counts only non-empty entries, so the placeholder never counts toward the nine-image
            // limit.
            return getRealData().size();
        }

        public boolean hasAddItem() {
            List<String> data = getData();
            int size = data.size();
            // Only the last position is checked, which relies on the placeholder always being
            // appended at the end.
            return size > 0 && TextUtils.isEmpty(data.get(size - 1));
        }

        public List<String> getRealData() {
            List<String> data = getData();
            // Builds a new list each call, so callers can use it without changing the adapter's
            // data.
            List<String> list = new ArrayList<>();

            for (String string : data) {
                if (TextUtils.isEmpty(string)) {
                    continue;
                }
                list.add(string);
            }
            return list;
        }
    }

}
