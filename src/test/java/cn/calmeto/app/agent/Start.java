package cn.calmeto.app.agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import cn.calmeto.http.ApiURL;
import com.solvitor.commonlib.executor.AppExecutors;
import stubserver.StubServer;

/**
 * Starts the program in its host, Robolectric, as Android does: Robolectric creates the Application that the
 * manifest names, this launches the manifest's LAUNCHER activity and follows the screens it opens, prints the
 * texts on the last screen and saves a picture of it to target/start/screen.png.
 * <p>
 * The app's server is the stand-in (stubs/stubserver), started on this machine with the data folder
 * {@code -Dstart.data} (default stubs/data) and set as the API base the way the debug setting screen does.
 * {@code -Dstart.steps} does what a person would on the screens, e.g.
 * {@code "swipe:viewpager;click:tv_start;type:et_phone=13800000000;click:tv_login"} (view id names; swipe
 * turns a pager to its next page).
 * Not a test: run it with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private Activity current;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobTest.startProviders(app);
        String url = StubServer.start(new File(System.getProperty("start.data", "stubs/data")),
                new File("target/start/requests.log"));
        app.getSharedPreferences(ApiURL.SP_NAME, Context.MODE_PRIVATE).edit().putString(ApiURL.KEY_API_URL, url).commit();
        System.out.println("[start] server stand-in at " + url);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        String launcher = launchers.get(0).activityInfo.name;
        launch.setClassName(app, launcher);
        open(launch);
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            step(step.trim());
        }
        print();
        StubServer.stop();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("[start] opens " + c.getName());
        current = Robolectric.buildActivity(c, intent).setup().get();
        settle();
    }

    /**
     * Lets the screen load (server calls run on the app's io threads) until for a second no request has come and
     * none is on its way, its answer delivered to the idle main looper, up to 20 s; and follows the screens it opens.
     */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ThreadPoolExecutor io = ReflectionHelpers.getStaticField(AppExecutors.class, "ioExecutor");
        long end = System.currentTimeMillis() + 20_000;
        long quiet = 0;
        int seen = -1;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                return;
            }
            if (seen != StubServer.requests().size() || io.getActiveCount() > 0) {
                seen = StubServer.requests().size();
                quiet = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quiet >= 1000) {
                return;
            }
            Thread.sleep(100);
        }
    }

    private void step(String step) throws Exception {
        System.out.println("[start] " + step);
        String[] kv = step.split(":", 2);
        String arg = kv[1];
        String text = null;
        if (arg.contains("=")) {
            text = arg.substring(arg.indexOf('=') + 1);
            arg = arg.substring(0, arg.indexOf('='));
        }
        View view = find(arg);
        if (view == null) {
            throw new IllegalStateException("no view with id " + arg + " on " + current.getClass().getName());
        }
        if ("type".equals(kv[0])) {
            ((TextView) view).setText(text);
        } else if ("swipe".equals(kv[0])) {
            ViewPager pager = (ViewPager) view;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            JobTest.touch(view);
        }
        settle();
    }

    private View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        for (View root : roots()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /** The window's views, and those of the dialogs shown over it. */
    private java.util.ArrayList<View> roots() {
        java.util.ArrayList<View> roots = new java.util.ArrayList<>();
        if (current instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
                }
            }
        }
        roots.add(current.getWindow().getDecorView());
        return roots;
    }

    private void print() throws Exception {
        System.out.println("[start] screen: " + current.getClass().getName());
        View decor = current.getWindow().getDecorView();
        printTexts(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/start/screen.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[start] picture: " + out.getAbsolutePath());
    }

    private static void printTexts(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("[start]   " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
