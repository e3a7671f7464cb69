/*
 * Robolectric base for the app's tests. Before each test it starts a ShopServer, resets its data
 * and clears statics that would otherwise carry over between tests in the sandbox: Constant's
 * login fields, ButterKnife's click guard, ARouter's context and EventBus's default instance.
 * After each test it waits for xUtils' request threads to go idle and drains the main looper.
 * Helpers let subclasses log in, wait while pumping the main looper, follow a started activity and
 * read the visible texts of a view tree.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the server stand-in answers, freshly seeded for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    /**
     * Replaced before each test.
     */
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        // reset returns the server to its seed data, so one test's edits never reach the next.
        server.reset();
        // the app's statics outlive a test in Robolectric's sandbox
        Constant.isLogin = false;
        Constant.isTourist = false;
        Constant.goHome = false;
        Constant.user_phone = "";
        // APPRestClient sends StoreId with every request, so each test starts with the same one.
        Constant.StoreId = "8";
        // ButterKnife ignores clicks until a message re-enables them, which a test's end can drop
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A static field, hence the null target; true lets the first click of the new test
        // through.
        enabled.setBoolean(null, true);
        // ARouter keeps the first test's application (one a process in the app)
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        context.setAccessible(true);
        // Points ARouter at the running test's application, so the activities it starts show up on
        // that application's shadow.
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        // a new default EventBus, so that screens of earlier tests hear no events
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Once this is cleared, EventBus.getDefault builds a new bus on its next call, and
        // subscribers of earlier tests go with the old one.
        bus.set(null, null);
    }

    /** Lets the requests that are still on their way answer within this test, not the next one. */
    @After
    public void finishRequests() throws Exception {
        // HttpUtils keeps its thread pool in this static field, read here by reflection.
        java.lang.reflect.Field field = com.lidroid.xutils.HttpUtils.class.getDeclaredField("POOL");
        field.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) field.get(null);
        // No active thread means no request is still running; idling the looper then delivers the
        // callbacks those threads posted.
        waitFor(() -> pool.getActiveCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** A session for this phone at the stand-in, held by the app as its login leaves it. */
    protected void loginAs(String phone) {
        // server.login hands back a session token, stored where APPRestClient reads it for the
        // Authorization header.
        SharedPreferenceUtil.setToken(server.login(phone));
        Constant.isLogin = true;
        Constant.user_phone = phone;
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // A 30 s budget; past it the assertion fails the test instead of hanging.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round runs what other threads posted to the main looper, then sleeps briefly to
            // give them time.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that `from` started last (waiting for it), created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // A one-element array lets the lambda store the intent it finds.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // and a start taken here is gone for later checks.
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertTrue(intent[0].getComponent().getClassName(),
                expected.getName().equals(intent[0].getComponent().getClassName()));
        // setup runs the activity through create, start and resume with the intent that started
        // it.
        return Robolectric.buildActivity(expected, intent[0]).setup().get();
    }

    /** The texts of the TextViews (buttons included) on screen under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or off-screen view is skipped with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Empty texts are left out; buttons count because they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
