package com.example.yunjj.app_business.sh_deal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.agent.JobTest;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the deal area's job tests share: start a screen by its intent, find and tap what shows, read toasts.
 */
@Config(qualifiers = "w360dp-h640dp")
public abstract class DealAreaTest extends JobTest {

    /** Starts {@code intent}'s screen as Android does (created, started, resumed, shown). */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits, letting the clock run, until {@code text} shows on the screen. */
    protected static void see(Activity activity, String text) {
        assertTrue("not shown: " + text, until(() -> texts(activity.getWindow().getDecorView()).contains(text)));
    }

    /** Taps the shown text: the control it is, or the list row it stands in. */
    protected static void tap(Activity activity, String text) {
        see(activity, text);
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps {@code text} where it shows under {@code root} (the page a pager shows, say). */
    protected static void tap(View root, String text) {
        advance(600); // past the debounce window of the last tap
        View view = find(root, text, false);
        assertNotNull(text, view);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners() || v.getParent() instanceof RecyclerView) {
                // a screen's frames settle its scrolls (a tab strip after a page change) before a finger lands
                for (View p = view; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                    p.computeScroll();
                }
                touch(v);
                advance(50);
                return;
            }
        }
        throw new AssertionError("nothing to tap at " + text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        advance(600);
        touch(view);
        advance(50);
    }

    /** Waits for a toast with {@code text}. */
    protected static void toasted(String text) {
        assertTrue("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> {
                    advance(50);
                    return text.equals(ShadowToast.getTextOfLatestToast());
                }));
    }

    /** A store owner's session (the owner of department 7, "East Store"). */
    protected void loginAsOwner() {
        login();
        AppUserUtil.getInstance().setBrokerUserInfo(new Gson().fromJson(
                "{\"token\":\"t1\",\"userId\":\"u1\",\"departmentId\":7,\"owner\":true,\"departmentName\":\"East Store\"}",
                BrokerUserInfoModel.class));
    }

    /** Taps {@code text} in the dialog shown last. */
    protected static void tapInDialog(String text) {
        advance(600);
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, false);
        assertNotNull("not in the dialog: " + text, view);
        touch(view);
        advance(50);
    }

    /** Clicks the view {@code id} of the dialog shown last. */
    protected static void clickInDialog(int id) {
        advance(600);
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
        assertNotNull(view);
        touch(view);
        advance(50);
    }

    /** Types into the first input of the dialog shown last. */
    protected static void typeInDialog(String text) {
        advance(50);
        EditText input = editText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull(input);
        input.setText(text);
    }

    protected static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** {@code label} shows on the line of {@code value}, right before it (under {@code root}). */
    public static void beside(View root, String label, String value) {
        View l = find(root, label, true);
        View v = find(root, value, true);
        assertNotNull(label, l);
        assertNotNull(value, v);
        assertTrue(label + " not right before " + value + " on its line", beside(l, v));
    }

}
