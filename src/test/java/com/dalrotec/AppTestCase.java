/*
 * Base of the Robolectric tests. Before each test it starts an AppServer on a free port from a
 * data directory, points server.url at it, and resets static fields so singletons and
 * ButterKnife's click flag start fresh. After each test the server is stopped. The helpers start
 * activities, type into and click views, and read the latest toast and started intent. waitFor
 * polls the main looper, because APIManager's answers come from a background thread and are posted
 * there.
 */
package com.dalrotec;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalrotec.server.AppServer;
import com.dalrotec.ui.activity.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh server stand-in on this machine, with the app's singletons
 * cleared, since Robolectric keeps static state from one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * The default directory the server serves from; tests copy files from it into their own
     * directories.
     */
    protected static final Path SERVER_DATA = Paths.get("stubs/server/com/dalrotec/server");

    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        // Setting mInstance to null makes the next getInstance build a new object.
        startServer(SERVER_DATA);
        clearStatic("com.dalrotec.utils.AuthManager", "mInstance", null);
        clearStatic("com.dalrotec.base.ActivityManager", "mInstance", null);
        // Restored to true so each test's first click is handled.
        clearStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void startServer(Path dataDir) throws IOException {
        // Stops any earlier server first, so a test can restart on new data and @After still stops
        // the latest one.
        if (server != null) server.stop();
        // Port 0 lets the server pick a free port; start returns the base address, which
        // APIManager reads on each request.
        server = new AppServer(0, dataDir);
        System.setProperty("server.url", server.start());
    }

    private static void clearStatic(String className, String fieldName, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds, as answers come from another thread. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A ten-second limit measured on the wall clock, not on the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Running queued main-looper tasks delivers any answer the request thread has posted.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            // Sleeps between polls to give the request thread time to finish.
            Thread.sleep(10);
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start and resume, so initView has run and its
        // requests have been sent.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next activity started by any screen; null when none. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the next activity started. */
    protected static String started() {
        // Throws when no activity was started, since nextStarted then returns null.
        return nextStarted().getComponent().getClassName();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        // Idling afterwards runs any work the click posted to the main looper.
        shadowOf(getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Registers a new account through the register screen, which also logs it in. */
    protected static void logIn(String account) throws InterruptedException {
        // Uses the fixed password "secret", so later logins for the same account must use it too.
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.register_edt_account, account);
        type(register, R.id.register_edt_pswd, "secret");
        type(register, R.id.register_edt_pswd_confirm, "secret");
        click(register, R.id.register_btn_confirm);
        // The register screen finishing shows that the server accepted the account.
        waitFor(register::isFinishing);
    }
}
