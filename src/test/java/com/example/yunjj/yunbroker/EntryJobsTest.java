/*
 * Covers two ways into the app. The first opens the guide activity and checks that the start
 * button shows only once the pager reaches its last page. Tapping it must lead to MainActivity and
 * store the current version code under LAST_VERSION_CODE, and a welcome screen started afterwards
 * then goes straight to MainActivity. The second resolves a jump link through the package manager
 * to BrokerJumpActivity. jumpType=1 must start login with the link's data and "from" extra carried
 * over, while jumpType=2 must start the main screen with the extra.
 */
package com.example.yunjj.yunbroker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.app.agent.R;

import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.example.yunjj.business.ui.WelcomeActivity;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The ways into the app: the guide pages after the launcher, and links from outside.
 */
public class EntryJobsTest extends JobTest {

    @Test
    public void guideShowsStartOnTheLastPageOnlyAndOnceAVersion() {
        // login() first, so both the guide's exit and the later welcome screen run the logged-in
        // path.
        login();
        Activity guide = Robolectric.buildActivity(BrokerStartPageActivity.class).setup().get();
        View start = guide.findViewById(R.id.tv_start);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(View.GONE, start.getVisibility());
        // getCount() - 1 is the last page's index; with three pages that is index 2, the only page
        // where the button should be visible.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, start.getVisibility());

        touch(start);
        assertEquals(MainActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        // The default of -1 makes the assert fail if nothing was stored, because no real version
        // code equals it.
        assertEquals(PackageUtils.getAppVersionCode(), SPUtils.getInt("LAST_VERSION_CODE", -1));
        // the next start of this version skips the guide
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void linkWithJumpType1OpensLoginAnyOtherTheMainScreen() {
        Uri login = Uri.parse("calmetoagent://jump?jumpType=1");
        Intent view = new Intent(Intent.ACTION_VIEW, login).putExtra("from", "sms");
        // resolveActivity checks the manifest's filter, so the link must reach BrokerJumpActivity
        // before any jump logic runs.
        assertEquals(BrokerJumpActivity.class.getName(),
                app.getPackageManager().resolveActivity(view, 0).activityInfo.name);

        Activity jump = Robolectric.buildActivity(BrokerJumpActivity.class, view).setup().get();
        Intent next = nextStarted(jump);
        assertEquals(BrokerLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(login, next.getData());
        assertEquals("sms", next.getStringExtra("from"));

        // Any jumpType other than 1 is expected to fall through to the main screen; 2 stands in
        // for that case.
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("calmetoagent://jump?jumpType=2")).putExtra("from", "sms");
        Activity jump2 = Robolectric.buildActivity(BrokerJumpActivity.class, other).setup().get();
        next = nextStarted(jump2);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sms", next.getStringExtra("from"));
    }
}
