package com.example.yunjj.app_business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.google.gson.Gson;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.app_business.ui.activity.UnJoinShopActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

/**
 * Jobs' tests of the feature screens: the device is online, its screen tall enough for a header and some list rows,
 * and the main clock can be moved on for the animations (pull-to-refresh) that start a load.
 */
@Config(qualifiers = "w360dp-h640dp")
public abstract class ScreenJobTest extends JobTest {

    @Before
    public void online() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** A real-name certified broker's session, its account a phone number (the sms screens show its tail). */
    protected void loginCertified() {
        login();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(
                "{\"token\":\"t1\",\"userId\":\"u1\",\"account\":\"13800001234\",\"departmentId\":7,\"isCheck\":1}",
                BrokerUserInfoModel.class));
    }

    /** Starts the screen with {@code intent} (null: none), as Android does, and lets its start animations run. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent == null ? new Intent(app, screen) : intent).setup().get();
        settle();
        return activity;
    }

    /** A started screen to call a screen's static start from, as the screens that open it do. */
    protected FragmentActivity caller() {
        return open(UnJoinShopActivity.class, null);
    }

    /** Moves the main clock on by two seconds, running what falls due (animations, delayed posts). */
    protected static void settle() {
        advance(2000);
    }

    /** Like {@link #shows}, but moves the main clock on while it waits, so that layout passes (pagers, lists) run. */
    protected static boolean appears(Activity activity, String text) {
        return until(() -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** Waits until {@code text} shows in a dialog fragment that the activity shows. */
    protected static boolean dialogShows(FragmentActivity activity, String text) {
        return waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.getView() != null && texts(fragment.getView()).contains(text)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Clicks the list row (the child of a RecyclerView) whose text holds {@code text} on the activity's screen. */
    protected static void clickRow(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text, false);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        touch(view);
    }

    /** Clicks the view that shows {@code text} in a dialog fragment of the activity. */
    protected static void clickInDialog(FragmentActivity activity, String text) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            View view = fragment instanceof DialogFragment && fragment.getView() != null ? find(fragment.getView(), text, true) : null;
            if (view != null) {
                touch(view);
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Waits for the last toast to read {@code text}. */
    protected static boolean toasted(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
