/*
 * Builds a DropDownMenuView in a Robolectric activity, adds one string-option menu under the title
 * 排序, and opens it by touching the title cell. It then picks the second option. The test expects
 * the selection callback to fire once with that option's index and text, the title cell to show
 * the option instead of the menu name, and the option panel to leave the window. Each touch is
 * followed by idling the main looper, so posted attach and detach work has run before the asserts
 * read state.
 */
package com.example.yunjj.business.widget.pw;

import cn.calmeto.app.agent.JobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of the filter bar opens on its title and returns the picked option.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DropdownMenuSelectStringsTest {

    @Test
    public void pickingAnOptionClosesTheMenuAndReturnsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        DropDownMenuView menuView = new DropDownMenuView(activity);
        // -1 is MATCH_PARENT for the width; the fixed height of 120 pixels gives the bar a size to
        // lay out and touch.
        root.addView(menuView, new FrameLayout.LayoutParams(-1, 120));
        activity.setContentView(root);

        List<String> picked = new ArrayList<>();
        // Each pick is recorded as "position:text", so one string checks both the zero-based index
        // and the label.
        DropdownMenuSelectStrings sort = new DropdownMenuSelectStrings(activity, "最近更新", true,
                (menu, selectStr, position) -> picked.add(position + ":" + selectStr), "最近更新", "最近录入");
        menuView.addSelectItem("排序", sort);
        // Idling runs whatever the add posted to the main thread before the cell is read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup cell = (ViewGroup) menuView.getChildAt(0);
        TextView title = (TextView) cell.getChildAt(0);
        assertEquals("排序", title.getText().toString());

        JobTest.touch(cell);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = (ViewGroup) sort.getContextView();
        assertTrue(content.isAttachedToWindow());

        // Child 1 of the panel is the second option, so the callback must report position 1.
        View second = content.getChildAt(1);
        JobTest.touch(second);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, picked.size());
        assertEquals("1:最近录入", picked.get(0));
        assertEquals("最近录入", title.getText().toString());
        assertFalse(content.isAttachedToWindow());
    }
}
