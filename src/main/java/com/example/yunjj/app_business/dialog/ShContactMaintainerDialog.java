/*
 * Bottom sheet with message and call actions for a listing's maintainer. The caller sets the agent
 * id, phone and detail object through chained setters before showing the dialog. bindView hides
 * the message group when the maintainer is the logged-in user. Message opens a chat preloaded with
 * items built from the detail object, and call dials the phone; a missing id or phone shows a
 * toast instead. Each accepted tap closes the dialog.
 */
package com.example.yunjj.app_business.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;

import com.example.yunjj.app_business.databinding.DialogShContactMaintainerBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.helper.ShChatHelper;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Objects;

public class ShContactMaintainerDialog extends BaseBottomDialog implements View.OnClickListener {

    private DialogShContactMaintainerBinding binding;

    /**
     * Both this and maintainerPhone are read only when a button is tapped, so they can be set any
     * time before that.
     */
    private String maintainerAgentId;
    private String maintainerPhone;

    private ShProjectDetailVO detailVO;

    public ShContactMaintainerDialog() {
    }


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogShContactMaintainerBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        binding.vClickMsg.setOnClickListener(this);
        binding.vClickCall.setOnClickListener(this);

        // Objects.equals tolerates nulls, so when both ids are null the message group is hidden; a
        // null agent id with a logged-in user keeps it visible, and tapping it then shows the
        // toast.
        binding.groupMsg.setVisibility(!Objects.equals(maintainerAgentId, AppUserUtil.getInstance().getUserId()) ? View.VISIBLE : View.GONE);
    }

    public ShContactMaintainerDialog setMaintainerAgentId(String maintainerAgentId) {
        this.maintainerAgentId = maintainerAgentId;
        return this;
    }

    public ShContactMaintainerDialog setMaintainerPhone(String maintainerPhone) {
        this.maintainerPhone = maintainerPhone;
        return this;
    }

    public ShContactMaintainerDialog setDetailVO(ShProjectDetailVO detailVO) {
        this.detailVO = detailVO;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // dismiss runs after this block even when the tapped view matches neither action.
        if (binding != null) {
            // 发消息
            if (v == binding.vClickMsg) {
                handleClickMsg();
            }
            // 打电话
            else if (v == binding.vClickCall) {
                handleClickCall();
            }
        }
        dismiss();
    }

    private void handleClickMsg() {
        if (TextUtils.isEmpty(maintainerAgentId)) {
            AppToastUtil.toast("暂无IM联系方式");
            return;
        }

        // detailVO is passed unchanged to ShChatHelper, which builds the list of items to send in
        // the chat.
        ChatActivity.start(getActivity(), maintainerAgentId, ShChatHelper.createSendListForIM(detailVO));
    }

    private void handleClickCall() {
        // An empty or null phone shows a toast and skips dialing; onClick still dismisses
        // afterwards.
        if (TextUtils.isEmpty(maintainerPhone)) {
            AppToastUtil.toast("暂无联系方式");
            return;
        }
        AppCallPhoneHelper.callRealPhone(getActivity(), maintainerPhone);
    }

}
