package com.example.yunjj.app_business.ui.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.business.widget.TopTitleView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.calmeto.app.agent.JobTest;
import stubserver.StubServer;

/**
 * The jobs' tests of the screens in ui.activity, on a phone-sized screen: a screen started from its caller's
 * intent, its views by id name.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ActivityJobTest extends JobTest {

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        advance(1000);
        return activity;
    }

    /** The view of {@code activity} with the id name {@code name} (as the layout calls it). */
    protected static View view(Activity activity, String name) {
        return activity.findViewById(id(name));
    }

    protected static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    protected static void click(Activity activity, String name) {
        advance(600);
        touch(view(activity, name));
        waitFor(() -> true);
    }

    /** The first shown view with the id name {@code name} under the screen (pages and rows included), waiting for it. */
    protected static View find(Activity activity, String name) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = first(activity.getWindow().getDecorView(), id(name))) != null);
        assertNotNull("no view " + name, found[0]);
        return found[0];
    }

    private static View first(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view under {@code root} whose text is {@code text}. */
    protected static void tapText(View root, String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = find(root, text, true)) != null);
        assertNotNull("no text " + text, found[0]);
        tap(found[0]);
    }

    protected static void tap(View view) {
        advance(600);
        touch(view);
        waitFor(() -> true);
    }

    /** Types {@code text} into the search box {@code name} and presses the keyboard's search key. */
    protected static void search(Activity activity, String name, String text) {
        EditText box = (EditText) view(activity, name);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> true);
    }

    /** Taps the right text of the title bar {@code name}. */
    protected static void clickTitleRight(Activity activity, String name) {
        touch(((TopTitleView) view(activity, name)).getTopTitleRightText());
        waitFor(() -> true);
    }

    /** Taps row {@code position} of the list {@code name} once it shows. */
    protected static void clickRow(Activity activity, String name, int position) {
        RecyclerView list = (RecyclerView) view(activity, name);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        touch(list.findViewHolderForAdapterPosition(position).itemView);
        waitFor(() -> true);
    }

    /** The dialog the screen shows on top, waiting for it. */
    protected static DialogFragment dialog(FragmentActivity activity) {
        DialogFragment[] found = new DialogFragment[1];
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    found[0] = (DialogFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the view {@code name} of the dialog on top. */
    protected static void clickInDialog(FragmentActivity activity, String name) {
        touch(dialog(activity).getDialog().findViewById(id(name)));
        waitFor(() -> true);
    }

    /** The first request to {@code path} whatever its query, waiting for it. */
    protected static StubServer.Request query(String path) {
        StubServer.Request[] found = new StubServer.Request[1];
        waitFor(() -> {
            for (StubServer.Request request : StubServer.requests()) {
                if (request.path.split("\\?")[0].endsWith(path)) {
                    found[0] = request;
                    return true;
                }
            }
            return false;
        });
        assertNotNull("no request to " + path, found[0]);
        return found[0];
    }

    /** Waits until the latest toast says {@code text}, letting the screen's clock run (delayed toasts). */
    protected static boolean toasted(String text) {
        return until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
