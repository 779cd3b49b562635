/*
 * Two Robolectric tests drive the splash on a paused main looper whose clock the test moves
 * forward by hand. RxJava's computation scheduler is pointed at the main thread before each test,
 * so the splash's delay runs on that clock, and the plugins are reset after each test. The first
 * test moves the clock forward in 100 ms steps and checks that the login screen is started only
 * after 2.5 s and that the splash finishes. The second test leaves the splash after 1 s and checks
 * that nothing is started during the next 4 s.
 */
package com.selmetix.im;

import android.content.Intent;
import android.os.Looper;

import com.jm.wind.WithServer;
import com.jm.wind.activity.LoginActivity;

import app.session.AccountStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: with no token, the splash routes to the login screen after 3 s; left before that, nowhere.
 */
public class MainActivityTest extends WithServer {

    /** The router is a singleton: start it anew for this test's Application; timers run on the looper clock. */
    @Before
    public void freshRouter() throws Exception {
        // Any computation scheduler RxJava would hand out becomes the main-thread scheduler, so a
        // delayed emission waits on the looper and moves only when idleFor advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
    }

    @After
    public void resetRx() {
        // Clears every RxJava plugin handler so the main-thread override does not carry into later
        // tests in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void withoutTokenTheSplashOpensTheLoginScreen() throws Exception {
        AccountStore.clearSession();
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = null;
        // The loop runs at most 100 steps of 100 ms, which is 10 s of looper time, and it stops at
        // the first started intent.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(10);   // the timer is subscribed on an io thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The first 25 steps cover 25 × 100 ms = 2500 ms, so nothing may be started by then;
            // the steps between 2.5 s and 3 s go unchecked and leave slack for the step size.
            if (i < 25) {
                assertNull("routed before the splash's 3 s", next);
            }
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Builds the login screen from the exact intent the router started, and then idles the
        // looper so posted layout work runs before the visibility check.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.binding.getRoot().isShown());
    }

    @Test
    public void leavingTheSplashBeforeItsThreeSecondsOpensNothing() throws Exception {
        AccountStore.clearSession();
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(10);   // the timer is subscribed on an io thread
        // One second of looper time, well short of the 3 s delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Another 40 × 100 ms = 4 s passes, so the clock reaches 5 s, past the 3 s mark; a delay
        // that was still pending would have started a screen by now.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
