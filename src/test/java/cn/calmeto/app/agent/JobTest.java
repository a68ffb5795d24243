package cn.calmeto.app.agent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.ApiURL;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.google.gson.Gson;
import com.luck.picture.lib.utils.DoubleUtils;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import stubserver.StubServer;

/**
 * Base of the jobs' tests: the app as the manifest creates it, its server the stand-in with the data each
 * test serves, the API base set the way the debug setting screen does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        startProviders(app);
        AppUserUtil.getInstance().loginOut();
        // the photo picker keeps the uptime of its last opening in a static (a 600 ms double-tap guard), which
        // outlives a test while each test's clock starts again near 0: as in a fresh app, no opening yet
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", -10_000L);
        String base = StubServer.start(folder.getRoot());
        app.getSharedPreferences(ApiURL.SP_NAME, Context.MODE_PRIVATE).edit().putString(ApiURL.KEY_API_URL, base).commit();
    }

    /** The providers of the app's manifest (the libraries' start-up ones too), created as Android creates them at start. */
    public static void startProviders(Application app) throws Exception {
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    @After
    public void stopServer() throws InterruptedException {
        // answers still on their way belong to this test: they land here, not in the next test
        int seen;
        do {
            seen = StubServer.requests().size();
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        } while (seen != StubServer.requests().size());
        StubServer.stop();
    }

    /** The server answers {@code path} (e.g. "agent/getSysMsgList") with a success envelope around {@code data}. */
    protected void serve(String path, String data) throws Exception {
        File json = new File(folder.getRoot(), path + ".json");
        json.getParentFile().mkdirs();
        Files.write(json.toPath(), ("{\"code\":200,\"success\":true,\"msg\":\"\",\"data\":" + data + "}")
                .getBytes(StandardCharsets.UTF_8));
    }

    /** A broker session, as a login stores it. */
    protected void login() {
        BrokerUserInfoModel user = new Gson().fromJson("{\"token\":\"t1\",\"userId\":\"u1\",\"departmentId\":7}",
                BrokerUserInfoModel.class);
        AppUserUtil.getInstance().setToken(user.getToken());
        AppUserUtil.getInstance().setBrokerUserInfo(user);
        AppUserUtil.getInstance().setImToken(user.getUserId(), "im1");
    }

    /** The first request whose path ends with {@code path}, waiting for it up to 10 s. */
    protected static StubServer.Request request(String path) {
        StubServer.Request[] found = new StubServer.Request[1];
        waitFor(() -> {
            for (StubServer.Request request : StubServer.requests()) {
                if (request.path.endsWith(path)) {
                    found[0] = request;
                    return true;
                }
            }
            return false;
        });
        assertNotNull("no request to " + path, found[0]);
        return found[0];
    }

    /** Runs the main looper until {@code done} holds (requests answer on their own threads), up to 10 s. */
    protected static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        return false;
    }

    /** Waits until the view model {@code type} of {@code owner} holds in {@code data} an answer, not the loading state. */
    protected static <T extends ViewModel> T answered(ViewModelStoreOwner owner, Class<T> type, Function<T, LiveData<?>> data) {
        T model = new ViewModelProvider(owner).get(type);
        assertTrue("no answer", waitFor(() -> {
            Object value = data.apply(model).getValue();
            return value != null && !(value instanceof HttpResult && ((HttpResult<?>) value).isLoad());
        }));
        return model;
    }

    /** As waitFor, and lets the screen's clock run too (animations, delayed posts and refreshes). */
    protected static boolean until(BooleanSupplier done) {
        return waitFor(() -> {
            advance(50);
            return done.getAsBoolean();
        });
    }

    /** Lets {@code ms} of the screen's clock pass (animations, delayed posts, the tap debounce). */
    protected static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * A finger on {@code view}, as a person's: the screen scrolls it into sight, then a touch lands at the middle of
     * what shows of it and goes to whatever the screen has there. A view smaller than a fingertip can't be touched.
     */
    public static void touch(View view) {
        intoSight(view);
        Rect shown = new Rect();
        float tip = 8 * view.getResources().getDisplayMetrics().density;
        assertTrue("out of sight or smaller than a fingertip: " + view + " " + shown,
                view.getGlobalVisibleRect(shown) && shown.width() >= tip && shown.height() >= tip);
        tap(view, shown.exactCenterX(), shown.exactCenterY());
    }

    /** A finger on the character at {@code offset} of {@code text} (an icon set in the text, say), where the screen shows it. */
    public static void touch(TextView text, int offset) {
        intoSight(text);
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(offset);
        int[] at = new int[2];
        text.getLocationInWindow(at);
        float x = at[0] + text.getTotalPaddingLeft() - text.getScrollX()
                + (layout.getPrimaryHorizontal(offset) + layout.getPrimaryHorizontal(offset + 1)) / 2;
        float y = at[1] + text.getTotalPaddingTop() - text.getScrollY()
                + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        tap(text, x, y);
    }

    /** The screen scrolls the shown {@code view} into sight. */
    private static void intoSight(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        advance(50);
    }

    /** A finger down and up at {@code x}, {@code y} of the window that holds {@code view}. */
    private static void tap(View view, float x, float y) {
        long at = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(at, at, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drawn from right to left across {@code row}, as a person opens the buttons a list row hides to its right. */
    public static void swipeLeft(View row) {
        Rect shown = new Rect();
        row.getGlobalVisibleRect(shown);
        View root = row.getRootView();
        long at = SystemClock.uptimeMillis();
        float y = shown.exactCenterY();
        float x = shown.right - 8;
        root.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; i < 10; i++) {
            x -= shown.width() / 12f;
            root.dispatchTouchEvent(MotionEvent.obtain(at, at + 10 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, x, y, 0));
        advance(500);
    }

    protected static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The first shown view under {@code view} whose text is {@code text} ({@code exact}) or holds it. */
    protected static View find(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (exact ? text.contentEquals(((TextView) view).getText())
                : ((TextView) view).getText().toString().contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next screen that {@code activity} started, waiting for it. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull("no screen was started", next[0]);
        return next[0];
    }

    /** Every shown text under {@code view}, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** The row of a list that holds {@code inside}. */
    protected static View row(View inside) {
        View view = inside;
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The colour that {@code view} draws at the fractions {@code x}, {@code y} of its width and height, as the screen shows it. */
    protected static int drawnColour(View view, float x, float y) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel((int) (view.getWidth() * x), (int) (view.getHeight() * y));
    }

    /** Whether {@code view} draws a mark (a word, say) across its middle line, not one flat colour. */
    protected static boolean drawsInk(View view) {
        for (float x = 0.2f; x < 0.8f; x += 0.02f) {
            if (drawnColour(view, x, 0.5f) != drawnColour(view, 0.02f, 0.02f)) {
                return true;
            }
        }
        return false;
    }

    /** Whether {@code label} stands on the screen beside {@code value}: on its line, to its left. */
    protected static boolean beside(View label, View value) {
        int[] l = new int[2], v = new int[2];
        label.getLocationOnScreen(l);
        value.getLocationOnScreen(v);
        return label.isShown() && value.isShown() && l[0] + label.getWidth() <= v[0]
                && l[1] < v[1] + value.getHeight() && v[1] < l[1] + label.getHeight();
    }

    /** Whether {@code label} reads right before {@code value}: beside it, or just above it (less than 8dp between). */
    protected static boolean readsBefore(View label, View value) {
        int[] l = new int[2], v = new int[2];
        label.getLocationOnScreen(l);
        value.getLocationOnScreen(v);
        int gap = v[1] - l[1] - label.getHeight();
        return beside(label, value) || label.isShown() && value.isShown()
                && gap >= 0 && gap < 8 * label.getResources().getDisplayMetrics().density;
    }

    /** Whether {@code word}'s centre stands within 1dp of {@code control}'s, across and down. */
    protected static boolean centredOn(View word, View control) {
        int[] w = new int[2], c = new int[2];
        word.getLocationOnScreen(w);
        control.getLocationOnScreen(c);
        float dp = word.getResources().getDisplayMetrics().density;
        return Math.abs(2 * (w[0] - c[0]) + word.getWidth() - control.getWidth()) <= 2 * dp
                && Math.abs(2 * (w[1] - c[1]) + word.getHeight() - control.getHeight()) <= 2 * dp;
    }

    /** Whether the group's children stand side by side in one row, each beside the one before at its top. */
    protected static boolean inOneRow(ViewGroup group) {
        for (int i = 1; i < group.getChildCount(); i++) {
            View before = group.getChildAt(i - 1), child = group.getChildAt(i);
            if (!beside(before, child) || before.getTop() != child.getTop()) return false;
        }
        return true;
    }

    /** Waits until {@code text} shows on the activity's screen. */
    protected static boolean shows(Activity activity, String text) {
        return waitFor(() -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** The text {@code label} stands before the text {@code value}: on its line to its left, or right above it. */
    protected static void labelsBefore(View root, String label, String value) {
        View l = find(root, label, false);
        View v = find(root, value, true);
        assertTrue("no " + label + " or " + value + " in:\n" + texts(root), l != null && v != null);
        int[] a = new int[2];
        int[] b = new int[2];
        l.getLocationInWindow(a);
        v.getLocationInWindow(b);
        int middle = a[1] + l.getHeight() / 2;
        boolean beside = a[0] + l.getWidth() <= b[0] && middle >= b[1] && middle <= b[1] + v.getHeight();
        boolean above = a[1] + l.getHeight() <= b[1] && b[1] - a[1] < 2 * l.getHeight();
        assertTrue(label + " stands apart from " + value, beside || above);
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
