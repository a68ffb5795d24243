package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.yunjj.app_business.ScreenJobTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpShotTest extends ScreenJobTest {
    static void shot(Activity a, String name) throws Exception {
        settle();
        View d = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        try (FileOutputStream os = new FileOutputStream("/tmp/store_" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, os); }
    }
    @Test
    public void shots() throws Exception {
        serve("agent/getAgentProjectDetail", "{\"projectId\":8,\"projectName\":\"云湾花园\",\"address\":\"天河路1号\",\"agent\":true,\"canReport\":true,\"favorites\":false,\"developer\":\"云湾地产\",\"cityId\":20,\"cityName\":\"广州\"}");
        loginCertified();
        Activity a = open(ProjectDetailActivity.class, new Intent(app, ProjectDetailActivity.class).putExtra("key_project_id", 8));
        shows(a, "云湾花园");
        shot(a, "pd");
        Activity c = open(ProjectAgentSuggestionActivity.class, new Intent(app, ProjectAgentSuggestionActivity.class).putExtra("KEY_PROJECT_ID", 8));
        shot(c, "sugg");
        serve("agent/getDeptMainCity", "{\"mainCityList\":[{\"cityId\":20,\"cityName\":\"广州\"}]}");
        Activity e = open(ShopManageMainCitySelectedActivity.class, new Intent(app, ShopManageMainCitySelectedActivity.class).putExtra("KEY_STRING_JSON_ShopManageBean", "{\"departmentId\":7,\"departmentName\":\"北门店\"}"));
        shot(e, "city");
    }
}
