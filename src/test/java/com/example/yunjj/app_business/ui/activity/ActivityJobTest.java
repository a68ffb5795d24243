package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

/**
 * The jobs' tests of the screens in ui.activity, on a phone-sized screen: a screen started from its caller's
 * intent, its views by id name.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ActivityJobTest extends JobTest {

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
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
        view(activity, name).performClick();
        waitFor(() -> true);
    }

    /** Taps the right text of the title bar {@code name}. */
    protected static void clickTitleRight(Activity activity, String name) {
        ((TopTitleView) view(activity, name)).getTopTitleRightText().performClick();
        waitFor(() -> true);
    }

    /** Taps row {@code position} of the list {@code name} once it shows. */
    protected static void clickRow(Activity activity, String name, int position) {
        RecyclerView list = (RecyclerView) view(activity, name);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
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
        dialog(activity).getDialog().findViewById(id(name)).performClick();
        waitFor(() -> true);
    }

    /** Waits until the latest toast says {@code text}. */
    protected static boolean toasted(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
