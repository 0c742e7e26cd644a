/*
 * Starts one StubServer per test class and resets the global state that tests change:
 * ButterKnife's click switch before each test, and RxJava's scheduler hooks after it. Subclasses
 * call holdRequests and release to delay answers, and idleUntil to wait until answers have been
 * handled on the main looper.
 */
package com.welretor.ecs;

import android.os.Looper;

import com.welretor.stubserver.StubServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of tests that need the stub server: it runs in-process on 127.0.0.1:32603 once per test class.
 */
public abstract class StubServerTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        server.start(StubServer.PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * ButterKnife drops clicks until a runnable posted to the clicked view runs; a view that is never
     * attached never runs it, which would drop every click of the later tests in this sandbox.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A static field, so it is set with a null receiver.
        enabled.setBoolean(null, true);
    }

    @After
    public void releaseRequests() {
        // Undoes any io scheduler override from holdRequests, so that the next test's requests run
        // normally.
        RxJavaPlugins.reset();
    }

    /** Holds the requests until release(held), as a slow network does. */
    public static TestScheduler holdRequests() {
        TestScheduler held = new TestScheduler();
        // Work scheduled on the io scheduler now waits on held until it is triggered.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        return held;
    }

    public static void release(TestScheduler held) {
        // Runs the queued work at the current virtual time, then idles the main looper so that
        // callbacks posted to it run.
        held.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done says true: answers arrive on io threads, callbacks on main. */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        // A wall-clock limit of 10 s, polled every 10 ms. The error reports the latest toast,
        // where DefaultObserver shows refusals and network failures.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
