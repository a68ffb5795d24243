/*
 * Checks DebouncedHelper's click gate against the main looper's clock, which idleFor moves forward
 * without real waiting. Within WINDOW_MS of a passed click the same view is refused, after that it
 * passes again, and each view is tracked on its own.
 */
package com.calmeto.debounce;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebouncedHelperTest {

    @Test
    public void secondClickInsideTheWindowIsDropped() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertTrue(DebouncedHelper.isDeBounceTrack(view));
        assertFalse(DebouncedHelper.isDeBounceTrack(view));

        // Only WINDOW_MS - 1 ms have gone by since the first passed click, which is still inside
        // the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DebouncedHelper.WINDOW_MS - 1));
        assertFalse(DebouncedHelper.isDeBounceTrack(view));

        // The clock now stands 2 × WINDOW_MS - 1 ms after the first click, past the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DebouncedHelper.WINDOW_MS));
        assertTrue(DebouncedHelper.isDeBounceTrack(view));
    }

    @Test
    public void eachViewHasItsOwnWindow() {
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        assertTrue(DebouncedHelper.isDeBounceTrack(first));
        assertTrue(DebouncedHelper.isDeBounceTrack(second));
    }
}
