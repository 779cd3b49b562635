package com.jm.wind;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.home.HomeActivity;
import com.jm.wind.activity.LoginActivity;
import com.selmetix.common.AppInitializer;
import com.selmetix.im.MainActivity;
import com.selmetix.imlib.WindClient;

import app.binding.layout.LoginFragmentLoginByAccountBinding;
import app.login.fragment.LoginByAccountFragment;
import wind.server.State;
import wind.server.WindServer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support shared by the job tests: the stand-in server on loopback, the app's singletons made anew
 * for each test's Application, the app's start and log-in, waiting on the looper and the background
 * threads, and plain HTTP calls to the server. The signing check is passed by ShadowSignedResponseInterceptor.
 */
public final class AppHarness {

    private static final List<Activity> screens = new ArrayList<>();

    private AppHarness() {
    }

    /** Starts the server on a free loopback port and points the app at it; returns its host:port. */
    public static String start(WindServer server) {
        try {
            String host = "127.0.0.1:" + server.start(0);
            pointAt(host);
            return host;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void pointAt(String host) {
        System.setProperty("wind.host", host);
        System.setProperty("wind.ssl", "false");
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Each test gets a new Application in the same JVM: the app is pointed at this class's server again, the
     * router (a singleton) is started anew for it, and the client (a singleton) of the test before (of this
     * class or an earlier one) is logged out, which stops its connection and sync, its ping probe is stopped,
     * and it is made anew with the connection callback that this test's WindApp set on it.
     */
    public static void fresh(String host) throws Exception {
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                screens.add(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
        pointAt(host);
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        AppInitializer.getInstance().registerRoutes();
        ARouter.init(app());
        Field instance = WindClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        WindClient before = (WindClient) instance.get(null);
        before.logout();
        Field ping = WindClient.class.getDeclaredField("pingDisposable");
        ping.setAccessible(true);
        ((Disposable) ping.get(before)).dispose();
        instance.set(null, null);
        WindClient.getInstance().init(app());
        // the connection callback this test's WindApp gave the client before
        WindClient.getInstance().setConnectionCallback(before.getConnectionCallback());
        // lifecycle's AndroidViewModelFactory keeps the first test's Application: a view model made by it
        // (ViewModelProviders.of) would start its screens in that old Application
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        shadowOf(app()).clearNextStartedActivities();
    }

    /**
     * Robolectric keeps a test's screens alive and laid out after it: at its end their windows are taken away
     * and they are ended, so that their view models stop taking the app's events in the tests after. The
     * splash's 3 s timer is not tied to its screen: it is let fire here, or it would start a screen in the next test.
     */
    public static void close() throws Exception {
        pictures("end");
        for (Activity screen : screens) {
            if (screen instanceof MainActivity) {
                await(screen::isFinishing);
            }
        }
        for (Activity screen : screens) {
            android.view.View window = screen.getWindow().peekDecorView();
            if (window != null && window.getParent() != null) {
                screen.getWindowManager().removeViewImmediate(window);
            }
            if (!screen.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
            }
        }
        screens.clear();
    }

    /**
     * With -Dwind.pictures=DIR (and -Drobolectric.graphicsMode=NATIVE), saves a picture of every window still shown
     * (screens, dialogs, popups), named after the test and the label; close() calls it at the end of each test.
     */
    public static void pictures(String label) throws Exception {
        if (System.getProperty("wind.pictures") == null) {
            return;
        }
        File dir = new File(System.getProperty("wind.pictures"));
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        dir.mkdirs();
        int n = 0;
        for (android.view.View window : new ArrayList<android.view.View>((List<android.view.View>) views.get(global))) {
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                        android.graphics.Bitmap.Config.ARGB_8888);
                window.draw(new android.graphics.Canvas(bitmap));
                String shown = window.getContext().getClass().getSimpleName();
                for (Activity screen : screens) {
                    if (screen.getWindow().peekDecorView() == window) {
                        shown = screen.getClass().getSimpleName();
                    }
                }
                String name = test + "." + label + "." + (n++) + "." + shown + ".png";
                try (java.io.OutputStream out = new java.io.FileOutputStream(new File(dir, name))) {
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
    }

    /** The running test's name, for the pictures. */
    public static String test = "test";

    /**
     * Waits until the value is there (neither null nor false): runs the main looper 20 ms of its clock at a
     * time and gives the background threads (network, database) real time between; gives up after 90 s of
     * real time, so a loaded machine only makes it slower.
     */
    public static <T> T await(Callable<T> value) throws Exception {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(90);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.call();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(20);
        } while (System.nanoTime() < end);
        fail("timed out");
        return null;
    }

    /** Opens the next screen the app started, which must be of this class (ARouter starts it; Robolectric records the intent). */
    public static <T extends Activity> T next(Class<T> expected) throws Exception {
        Intent intent = await(() -> shadowOf(app()).getNextStartedActivity());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** Opens the next screen of this class the app started; other starts on the way (other screens, pickers) are passed over. */
    public static <T extends Activity> T open(Class<T> expected) throws Exception {
        Intent intent = await(() -> {
            Intent i;
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && expected.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            return null;
        });
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Selects the home screen's tab and returns its page once the page has its view. */
    public static Fragment tab(HomeActivity home, int index) throws Exception {
        home.binding.bottomNavigation.setSelectedItemId(index);
        Fragment page = home.pagerAdapter.getItem(index);
        await(page::getView);
        return page;
    }

    /** Routes to the path with one long extra and opens the screen. */
    public static <T extends Activity> T route(String path, String key, long value, Class<T> screen) throws Exception {
        ARouter.getInstance().build(path).withLong(key, value).navigation();
        return open(screen);
    }

    /** The app's start without a session: the splash routes to the login screen, page 0 is the account login. */
    public static LoginFragmentLoginByAccountBinding loginPage() throws Exception {
        WindClient.getInstance().logout();
        Robolectric.buildActivity(MainActivity.class).setup();
        FragmentActivity login = open(LoginActivity.class);
        Fragment page = await(() -> {
            for (Fragment f : login.getSupportFragmentManager().getFragments()) {
                if (f instanceof LoginByAccountFragment && f.getView() != null) {
                    return f;
                }
            }
            return null;
        });
        return DataBindingUtil.getBinding(page.getView());
    }

    public static void logIn(LoginFragmentLoginByAccountBinding login, String account, String password) {
        login.accountInput.setText(account);
        login.passwordInput.setText(password);
        login.loginButton.performClick();
    }

    /** A new token of the user on the server. */
    public static String token(WindServer server, State.User user) {
        synchronized (server.state()) {
            return server.state().newToken(user);
        }
    }

    /** How many messages and events wait on the server for the user (taken but not acked included). */
    public static int queued(WindServer server, long userId) {
        synchronized (server.state()) {
            return server.state().queued(userId);
        }
    }

    /** A call to the server, as the user of the id and token if they are given; returns the reply's body. */
    public static String call(String host, String userId, String token, String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + host + path).openConnection();
        c.setRequestMethod(method);
        if (userId != null) {
            c.setRequestProperty("w-userId", userId);
            c.setRequestProperty("w-token", token);
        }
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    /** An observer of the app's client calls that marks the call done on its reply and fails the test on an error. */
    public static final class Done<T> implements Observer<T> {
        final AtomicBoolean done;

        public Done(AtomicBoolean done) {
            this.done = done;
        }

        public void onSubscribe(Disposable d) {
        }

        public void onNext(T t) {
            done.set(true);
        }

        public void onError(Throwable e) {
            fail(String.valueOf(e));
        }

        public void onComplete() {
        }
    }
}
