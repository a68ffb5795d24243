/*
 * Acts as an invisible trampoline: it reads the jumpType query parameter from the launching URI,
 * forwards a copy of the launching intent to either the login screen or the main screen, and
 * finishes itself at once.
 */
package com.example.yunjj.yunbroker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.solvitor.commonlib.util.NumberUtil;

public class BrokerJumpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout rootView = new FrameLayout(this);
        setContentView(rootView);

        goAnyWhere();

        finish();
    }

    private void goAnyWhere() {
        Uri uri = getIntent().getData();
        // Stays 0 when there is no URI or when reading the parameter throws; any value other than
        // 1 routes to MainActivity, while ?jumpType=1 opens BrokerLoginActivity.
        int jumpType = 0;
        if (uri != null) {
            try {
                jumpType = NumberUtil.stringToInt(uri.getQueryParameter("jumpType"));
            } catch (Exception e) {
            }
        }
        // Copying keeps the original data and extras, so the target screen receives what this one
        // was launched with.
        Intent intent = new Intent(getIntent());
        if (jumpType == 1) {
            intent.setClass(this, BrokerLoginActivity.class);
        } else {
            intent.setClass(this, MainActivity.class);
        }
        startActivity(intent);
    }
}
