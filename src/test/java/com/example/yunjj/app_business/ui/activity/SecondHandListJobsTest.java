package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ScreenJobTest;
import com.example.yunjj.app_business.ui.activity.second_hand.SHEnteringActivity;
import com.google.gson.Gson;

import org.junit.Test;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

public class SecondHandListJobsTest extends ScreenJobTest {

    @Test
    public void listingsNeedAnAvatarThenListAndAddOne() throws Exception {
        serve("agent/listSecondHandHouse", "{\"current\":1,\"pages\":1,\"total\":0,\"records\":[]}");
        loginCertified();
        FragmentActivity caller = caller();
        SecondHandHouseListActivity.start(caller);
        assertTrue(toasted("需要上传头像并且头像通过审核"));

        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"userId\":\"u1\",\"account\":\"13800001234\","
                + "\"isCheck\":1,\"headImage\":\"http://img/a.png\",\"departmentId\":7}", BrokerUserInfoModel.class));
        SecondHandHouseListActivity.start(caller);
        Activity activity = open(SecondHandHouseListActivity.class, nextStarted(caller));
        assertTrue(request("agent/listSecondHandHouse") != null);
        touch(activity.findViewById(R.id.ll_entering));
        Intent next = nextStarted(activity);
        assertEquals(SHEnteringActivity.class.getName(), next.getComponent().getClassName());
    }
}
