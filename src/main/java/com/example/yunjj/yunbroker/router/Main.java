/*
 * Implements the app-level routing interface. It launches the main, start-page and assistant
 * screens, and it reports whether features may run given a pending account-status code from
 * HttpRetCodeProcessor. When that processor has a code to act on, the check shows a warning toast
 * and answers false.
 */
package com.example.yunjj.yunbroker.router;

import android.content.Context;
import android.content.Intent;

import com.example.yunjj.business.router.app.IMain;
import com.example.yunjj.yunbroker.AssistantActivity;
import com.example.yunjj.yunbroker.BrokerStartPageActivity;
import com.example.yunjj.yunbroker.HttpRetCodeProcessor;
import com.example.yunjj.yunbroker.MainActivity;
import com.solvitor.commonlib.util.AppToastUtil;

public class Main implements IMain {

    @Override
    public void startMainActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void startMainActivity(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity in the task, and the
        // requested tab travels under "key_tab".
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_tab", tab);
        context.startActivity(intent);
    }

    @Override
    public boolean canFunctionWorkByHttpRetCode() {
        return canFunctionWork();
    }

    @Override
    public Intent getStartPageActivityIntent(Context context) {
        return new Intent(context, BrokerStartPageActivity.class);
    }

    @Override
    public void toAssistantActivity(Context context) {
        AssistantActivity.start(context);
    }

    /**
     * Example: with a pending STATE_RESIGN the toast reads "你已离职，功能不可用。"; a pending code other
     * than the two listed gets only "功能不可用。"; with nothing pending no toast is shown and the
     * result is true.
     */
    private boolean canFunctionWork() {
        if (HttpRetCodeProcessor.getInstance().shouldProcessCode()) {
            String warning = "";

            switch (HttpRetCodeProcessor.getInstance().getShouldProcessedCode()) {
                case STATE_STOP_JOB:
                    warning += "你已被停职，";
                    break;
                case STATE_RESIGN:
                    warning += "你已离职，";
                    break;
            }
            warning += "功能不可用。";
            AppToastUtil.toast(warning);
            return false;
        }
        return true;
    }
}
