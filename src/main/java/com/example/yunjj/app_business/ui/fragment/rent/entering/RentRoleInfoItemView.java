/*
 * A reusable row for one house role, such as maintainer or key holder. It shows either an empty
 * "add" area or the chosen agent's avatar, name, role, phone and department. Clicks in either
 * state are debounced and reported through OnClickListener together with the row's itemType, so
 * one listener can serve several rows. setRoleInfo switches between the two states, and a null
 * value means empty.
 */
package com.example.yunjj.app_business.ui.fragment.rent.entering;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ViewItemRhRoleInfoBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

public class RentRoleInfoItemView extends FrameLayout {

    /**
     * The avatar size is converted from 50dp to pixels and used as both width and height when
     * loading.
     */
    private final int AVATAR_SIZE = DensityUtil.dp2px(50.0F);

    private final int AVATAR_CORNER_dp = 6;

    private ViewItemRhRoleInfoBinding binding;

    /**
     * Stays -1 until setItemType is called, and is passed back unchanged in both callbacks.
     */
    private int itemType = -1;

    private OnClickListener listener;

    public RentRoleInfoItemView(@NonNull Context context) {
        this(context, null);
    }

    public RentRoleInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentRoleInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RentRoleInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {

        // The layout is attached to this view. setRoleInfo(null) then starts the row in the empty
        // state with its add click wired.
        binding = ViewItemRhRoleInfoBinding.inflate(LayoutInflater.from(context), this, true);

        setRoleInfo(null);
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {

        void onAddAgentListener(RentRoleInfoItemView rentRoleInfoItemView, int itemType);

        void onDeleteAgentListener(RentRoleInfoItemView rentRoleInfoItemView, int itemType);
    }


    public void setTitleAndDesc(String title, String desc) {
        binding.tvTitleRoleMan.setText(title);
        binding.tvDescRoleMan.setText(desc);
    }

    public void addStartForTitle() {
        UIEnteringHelper.addStar(binding.tvTitleRoleMan);
    }

    /**
     * The fragment uses this as the error title when the maintainer is missing.
     */
    public String getTitle() {
        return UIEnteringHelper.getErrorTitleByTextView(binding.tvTitleRoleMan);
    }


    public void setRoleInfo(RentalMaintainVO vo) {

        // Guards calls made before the layout is inflated.
        if (binding == null) {
            return;
        }
        if (vo == null) {
            binding.groupEmpty.setVisibility(View.VISIBLE);
            binding.groupRoleMan.setVisibility(View.GONE);

            binding.bgEmpty.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                if (listener != null) {
                    listener.onAddAgentListener(this, itemType);
                }
            });

        } else {
            binding.groupEmpty.setVisibility(View.GONE);
            binding.groupRoleMan.setVisibility(View.VISIBLE);

            // The empty area's click is removed, so tapping a filled row does not reopen the
            // picker.
            binding.bgEmpty.setOnClickListener(null);

            AppImageUtil.loadCorner(binding.ivAvatar, vo.headImage, R.drawable.default_head,
                    AVATAR_SIZE, AVATAR_SIZE,
                    AVATAR_CORNER_dp, AVATAR_CORNER_dp, AVATAR_CORNER_dp, AVATAR_CORNER_dp);
            binding.tvName.setText(vo.agentName);

            String role = "";
            // Role 1 shows 经纪人 and role 2 shows 店东. Any other value leaves the label empty and
            // hidden.
            if (vo.role == 1) {
                role = "经纪人";
            } else if (vo.role == 2) {
                role = "店东";
            }
            binding.tvRole.setText(role);
            binding.tvRole.setVisibility(TextUtils.isEmpty(role) ? View.GONE : View.VISIBLE);
            binding.tvPhone.setText(vo.phone);

            // Joins department and brand. For example, department "A" and brand "B" give "A(B)",
            // and brand only gives "(B)".
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(vo.deptName)) {
                builder.append(vo.deptName);
            }
            if (!TextUtils.isEmpty(vo.brandName)) {
                builder.append("(").append(vo.brandName).append(")");
            }
            binding.tvBrand.setText(builder.toString());
            binding.ivDelete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Without a listener the delete tap does nothing, and the row stays filled.
                if (listener != null) {
                    listener.onDeleteAgentListener(this, itemType);
                }
            });
        }
    }

}
