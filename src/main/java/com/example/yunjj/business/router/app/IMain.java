package com.example.yunjj.business.router.app;

import android.content.Context;
import android.content.Intent;

/**
 * The app shell: main screen, start pages and the account-state check.
 */
public interface IMain {

    void startMainActivity(Context context);

    void startMainActivity(Context context, int tab);

    /**
     * False (after a toast) while an account-state ret code is pending.
     */
    boolean canFunctionWorkByHttpRetCode();

    Intent getStartPageActivityIntent(Context context);

    void toAssistantActivity(Context context);
}
