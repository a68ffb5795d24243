/*
 * Card for one maintainer role that shows either an add placeholder or the maintainer's avatar,
 * name, role, phone and store with brand, and reports add or delete taps to a listener. Every
 * constructor ends in the four-argument one, which inflates the layout and starts in the empty
 * state. The host passes an itemType that is echoed back with each tap, so one listener can serve
 * several cards, and it calls setRoleInfo again to switch states. The listener is read when a tap
 * happens, so it may be set before or after setRoleInfo.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ViewItemShRoleInfoBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public class ShRoleInfoItemView extends FrameLayout {

    /**
     * Taps are only reported; updating the card afterwards is left to the receiver through
     * setRoleInfo.
     */
    public interface OnClickListener {
        /**
         * 点击添加图标响应代理方法
         *
         * @param view     点击事件触发控件
         * @param itemType 触发控件类型
         */
        void onAddAgentListener(ShRoleInfoItemView view, int itemType);

        /**
         * 点击删除图标响应代理方法
         *
         * @param view     点击事件触发控件
         * @param itemType 触发控件类型
         */
        void onDeleteAgentListener(ShRoleInfoItemView view, int itemType);
    }

    public ShRoleInfoItemView(@NonNull Context context) {
        this(context, null);
    }

    public ShRoleInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShRoleInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument FrameLayout constructor exists from API 21; init runs after it, when the
     * size field below is already set.
     */
    public ShRoleInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private ViewItemShRoleInfoBinding binding;

    // 头像尺寸
    private final int AVATAR_SIZE = DensityUtil.dp2px(50);
    // 头像圆角
    private final int AVATAR_CORNER_dp = 6;

    /**
     * May stay null; each tap checks it and does nothing when it is null.
     */
    private OnClickListener listener;
    /**
     * Stays -1 unless the host calls setItemType; the value is passed back unchanged with every
     * tap.
     */
    private int itemType = -1;

    private void init(Context context) {
        binding = ViewItemShRoleInfoBinding.inflate(LayoutInflater.from(context),
                this,
                true);
        // Showing the empty state at once means a card never displays a stale or blank maintainer
        // before data arrives.
        setRoleInfo(null);
    }

    /**
     * 设置当前触发控件类型
     *
     * @param itemType 触发控件类型，跟随监听事件一起传回逻辑处理层
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * 设置business、reporting人员选择操作代理
     *
     * @param listener 代理
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置role标题和文案
     *
     * @param title 标题
     * @param desc  文案
     */
    public void setTitleAndDesc(String title, String desc) {
        binding.tvTitleRoleMan.setText(title);
        binding.tvDescRoleMan.setText(desc);
    }

    /**
     * 添加“*”号
     */
    public void addStartForTitle() {
        UIEnteringHelper.addStar(binding.tvTitleRoleMan);
    }

    /**
     * 获取用于错误提示的标题
     *
     * @return 错误提示标题
     */
    public String getTitle() {
        // The title is derived by the helper from the title view's current text, which may include
        // the star added above.
        return UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRoleMan);
    }

    /**
     * 给view设置对应的role info
     *
     * @param vo 维护人员信息
     */
    public void setRoleInfo(ShMaintainerVO vo) {
        // Guards calls made before init has inflated the layout.
        if (binding == null) {
            return;
        }

        if (vo == null) {
            // 无role信息，显示添加按钮

            binding.groupEmpty.setVisibility(VISIBLE);
            binding.groupRoleMan.setVisibility(GONE);

            binding.bgEmpty.setOnClickListener(v -> {
                // Taps rejected by the debounce helper are dropped, so quick repeats do not fire
                // the add callback twice.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                if (listener != null) {
                    listener.onAddAgentListener(this, itemType);
                }
            });
        } else {

            // 有role信息，显示维护人信息
            binding.groupEmpty.setVisibility(GONE);
            binding.groupRoleMan.setVisibility(VISIBLE);

            // The placeholder is hidden here, so its click is removed to keep it from firing add.
            binding.bgEmpty.setOnClickListener(null);

            // 头像
            AppImageUtil.loadCorner(binding.ivAvatar,
                    vo.headImage,
                    R.drawable.default_head,
                    AVATAR_SIZE,
                    AVATAR_SIZE,
                    AVATAR_CORNER_dp,
                    AVATAR_CORNER_dp,
                    AVATAR_CORNER_dp,
                    AVATAR_CORNER_dp);

            // name
            binding.tvName.setText(vo.agentName);

            // 角色：1经纪人，2店东
            String role = "";
            // Role 1 is agent and 2 is store owner; any other value leaves the text empty and
            // hides the label.
            if (vo.role == 1) {
                role = "经纪人";
            } else if (vo.role == 2) {
                role = "店东";
            }

            binding.tvRole.setText(role);
            binding.tvRole.setVisibility(TextUtils.isEmpty(role) ? View.GONE : VISIBLE);

            // 电话
            binding.tvPhone.setText(vo.phone);

            // 门店(品牌)
            StringBuilder sb = new StringBuilder();
            // Empty parts are skipped: dept "A" with brand "B" gives "A(B)", brand only gives
            // "(B)", neither gives an empty line.
            if (!TextUtils.isEmpty(vo.deptName)) {
                sb.append(vo.deptName);
            }

            if (!TextUtils.isEmpty(vo.brandName)) {
                sb.append("(").append(vo.brandName).append(")");
            }
            binding.tvBrand.setText(sb.toString());

            // The delete handler is set again on each call; the card does not clear itself, it
            // waits for the host to call setRoleInfo(null).
            binding.ivDelete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                if (listener != null) {
                    listener.onDeleteAgentListener(this, itemType);
                }
            });
        }
    }

}
