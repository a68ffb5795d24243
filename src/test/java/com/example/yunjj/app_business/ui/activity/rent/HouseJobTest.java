package com.example.yunjj.app_business.ui.activity.rent;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.google.gson.Gson;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** What the rental and second-hand jobs' tests share: the agent they need and a finger on the screen. */
@Config(qualifiers = "w360dp-h640dp")
public abstract class HouseJobTest extends JobTest {

    protected static final String CITIES = "[{\"id\":1,\"name\":\"杭州\",\"child\":[{\"id\":11,\"name\":\"西湖区\"}]}]";

    /** A certified agent with a head image, as the listing screens' start gates want. */
    protected void certified(boolean owner) {
        login();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson("{\"token\":\"t1\",\"userId\":\"u1\","
                + "\"departmentId\":7,\"role\":1,\"isCheck\":1,\"headImage\":\"h.png\",\"owner\":" + owner + "}", BrokerUserInfoModel.class));
    }

    /** A plain screen to start the job's screen from, as its caller does. */
    protected static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** A page of records as the server sends it. */
    protected static String page(String records) {
        return "{\"records\":[" + records + "],\"total\":1,\"current\":1,\"pages\":1}";
    }

    /** The screen started as its caller's intent says, set up and shown. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens a test opened, so none of them hears the next test's events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself
            }
        }
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        tap(view);
    }

    /** A tap, past the debounce window of the tap before. */
    protected static void tap(View view) {
        advance(600);
        touch(view);
        until(() -> true);
    }

    /** Taps the row of a list that shows {@code text}. */
    protected static void clickRow(Activity activity, String text) {
        until(() -> find(activity.getWindow().getDecorView(), text, false) != null);
        View view = find(activity.getWindow().getDecorView(), text, false);
        assertNotNull("no row shows " + text + " in:\n" + texts(activity.getWindow().getDecorView()) + StubServer.requests(), view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps the control that shows {@code text} (on the screen or in its top dialog). */
    protected static void clickText(Activity activity, String text) {
        until(() -> find(top(activity), text, true) != null);
        View view = find(top(activity), text, true);
        assertNotNull("nothing shows " + text + " in:\n" + texts(top(activity)), view);
        tap(view);
    }

    /** The view of the dialog shown last, else the screen. */
    protected static View top(Activity activity) {
        DialogFragment dialog = topDialog(((FragmentActivity) activity).getSupportFragmentManager());
        if (dialog != null && dialog.getDialog() != null) {
            return dialog.getDialog().getWindow().getDecorView();
        }
        if (dialog != null && dialog.getView() != null) {
            return dialog.getView();
        }
        return activity.getWindow().getDecorView();
    }

    private static DialogFragment topDialog(FragmentManager manager) {
        DialogFragment found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded() && !fragment.isRemoving()) {
                found = (DialogFragment) fragment;
            }
            if (fragment.isAdded()) {
                DialogFragment inner = topDialog(fragment.getChildFragmentManager());
                if (inner != null) {
                    found = inner;
                }
            }
        }
        return found;
    }

    /** Asserts that {@code text} shows on the screen, telling what does when it does not. */
    protected static void see(Activity activity, String text) {
        if (!until(() -> texts(activity.getWindow().getDecorView()).contains(text))) {
            throw new AssertionError("no " + text + " in:\n" + texts(activity.getWindow().getDecorView())
                    + StubServer.requests());
        }
    }

    /** Swipes {@code list} up half its height at a time, as a person scrolls, until {@code text} shows. */
    protected static void scrollTo(Activity activity, RecyclerView list, String text) {
        until(() -> texts(list).contains(text) || list.canScrollVertically(1));
        while (!texts(list).contains(text) && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            advance(50);
        }
        see(activity, text);
    }

    /** The first request to {@code path}, waiting for it while the screen's clock runs. */
    protected static StubServer.Request sent(String path) {
        StubServer.Request[] found = new StubServer.Request[1];
        until(() -> {
            for (StubServer.Request request : StubServer.requests()) {
                if (request.path.endsWith(path)) {
                    found[0] = request;
                    return true;
                }
            }
            return false;
        });
        assertNotNull("no request to " + path + " in " + StubServer.requests() + ", toast "
                + ShadowToast.getTextOfLatestToast(), found[0]);
        return found[0];
    }

    protected static boolean toasted(String text) {
        return until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
