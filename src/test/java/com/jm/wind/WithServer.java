package com.jm.wind;

import wind.server.WindServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The frame of a job test: a stand-in server of its own for each test class on loopback, the app pointed
 * at it and its singletons made anew before each test (AppHarness), behind the signing check (the shared shadow).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSignedResponseInterceptor.class, instrumentedPackages = "app.net.interceptor")
public abstract class WithServer {

    protected static WindServer server;
    protected static String host;

    @BeforeClass
    public static void startServer() {
        server = new WindServer();
        host = AppHarness.start(server);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Rule
    public TestName name = new TestName();

    @Before
    public void freshSingletons() throws Exception {
        AppHarness.test = getClass().getSimpleName() + "." + name.getMethodName();
        AppHarness.fresh(host);
    }

    @After
    public void closeScreens() throws Exception {
        AppHarness.close();
    }
}
