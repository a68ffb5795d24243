package com.example.yunjj.business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.router.Router;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * Stops what needs a real-name certified agent: check() tells whether the agent is certified, and
 * if not shows this dialog, whose "去认证" opens the certification (or its result while it is
 * being reviewed).
 */
public class CheckRealNameDialog extends BaseCenterDialog {

    /**
     * @return true when the agent is certified; otherwise the dialog is shown
     */
    public static boolean check(FragmentActivity activity) {
        if (AppUserUtil.checkRealName()) {
            return true;
        }
        if (activity != null && !activity.isFinishing()) {
            new CheckRealNameDialog().show(activity.getSupportFragmentManager());
        }
        return false;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        BrokerUserInfoModel agent = AppUserUtil.getInstance().getBrokerUserInfo();
        boolean reviewing = agent != null && agent.getIsCheck() == 2;
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText("实名认证");
        tvTitle.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.business_tv_dialog_content)).setText(reviewing
                ? "您的实名认证正在审核中，审核通过后即可使用该功能"
                : "您还未完成实名认证，完成认证后即可使用该功能");
        view.findViewById(R.id.business_tv_dialog_left).setOnClickListener(v -> dismiss());
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvRight.setText(reviewing ? "查看进度" : "去认证");
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (agent == null || agent.getIsCheck() == 0) {
                Router.app.agent.toCertification(v.getContext());
            } else {
                Router.app.agent.toCertificationResult(v.getContext());
            }
        });
    }
}
