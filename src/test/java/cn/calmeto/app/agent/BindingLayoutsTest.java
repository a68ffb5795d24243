/*
 * Robolectric test that finds every generated view-binding class compiled into target/classes
 * under the listed packages and inflates each one through its static inflate. It uses the inflater
 * of an activity themed with the app theme. bindingClassNames supplies the sorted class names, and
 * inflate picks the one- or two-argument factory. Inflation errors are collected rather than
 * thrown, so one run reports every broken layout, and the test fails once at the end with all
 * messages joined.
 */
package cn.calmeto.app.agent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.solvitor.commonlib.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Inflates every view binding of the app that is in the build through its own inflate(), so each
 * layout under src/main/res holds the views, ids and types that its binding looks up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /** The packages whose databinding classes belong to the app. */
    private static final String[] PACKAGES = {
            "cn/calmeto/app/agent/databinding",
            "com/example/yunjj/app_business/databinding",
            "com/example/yunjj/business/databinding",
            "com/rich/library/databinding",
    };

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // the common library's context, as the application sets it in onCreate (views read sizes through it)
        App.init(RuntimeEnvironment.getApplication(), false);
        // bindingClassNames already fails on an empty list, so this assertion is a second guard
        // with its own message.
        List<String> names = bindingClassNames();
        assertFalse("no binding class found under target/classes", names.isEmpty());

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create so the theme attributes the layouts reference resolve
        // during inflation.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.create().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> c = Class.forName(name);
            // Skips classes whose file name ends in Binding but that do not implement ViewBinding.
            if (!ViewBinding.class.isAssignableFrom(c)) {
                continue;
            }
            ViewBinding binding;
            try {
                binding = inflate(c, inflater, activity);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(c.getSimpleName() + " does not inflate: " + cause);
                continue;
            }
            // A null root fails the test at once, unlike the collected inflate errors.
            assertNotNull(c.getSimpleName(), binding.getRoot());
        }
        if (!failures.isEmpty()) {
            // One message per failing binding, each on its own line.
            fail(String.join("\n", failures));
        }
    }

    private static ViewBinding inflate(Class<?> c, LayoutInflater inflater, AppCompatActivity activity)
            throws Exception {
        try {
            // The one-argument factory is tried first; when it is missing, getMethod throws
            // NoSuchMethodException.
            Method m = c.getMethod("inflate", LayoutInflater.class);
            return (ViewBinding) m.invoke(null, inflater);
        } catch (NoSuchMethodException e) {
            // a <merge> layout: it needs the parent it is inflated into
            Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            // A fresh, unattached FrameLayout serves as the parent that the merged children are
            // added to.
            return (ViewBinding) m.invoke(null, inflater, new FrameLayout(activity));
        }
    }

    private static List<String> bindingClassNames() {
        List<String> names = new ArrayList<>();
        // A relative path, resolved against the directory the test runs from; it needs the classes
        // compiled there.
        File classes = new File("target/classes");
        for (String p : PACKAGES) {
            File[] files = new File(classes, p).listFiles();
            // listFiles returns null for a missing directory, so a package with no compiled
            // bindings is skipped.
            if (files == null) {
                continue;
            }
            for (File f : files) {
                String n = f.getName();
                // The $ check drops inner classes. "ActivityMainBinding.class" under
                // cn/calmeto/app/agent/databinding becomes
                // cn.calmeto.app.agent.databinding.ActivityMainBinding, while
                // "ActivityMainBinding$1.class" is skipped.
                if (n.endsWith("Binding.class") && !n.contains("$")) {
                    names.add(p.replace('/', '.') + "." + n.substring(0, n.length() - ".class".length()));
                }
            }
        }
        // Sorting fixes the order, so failure messages come out the same way on every run.
        Collections.sort(names);
        if (names.isEmpty()) {
            // Fails with the package list so the message shows where it looked.
            fail("target/classes holds no binding of " + String.join(", ", PACKAGES));
        }
        return names;
    }
}
