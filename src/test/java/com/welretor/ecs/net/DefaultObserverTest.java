/*
 * Checks how DefaultObserver routes a login answer. A refused login reaches onMessage with the
 * server's message and a toast. A stopped server reaches onFail with the net_fail toast. Neither
 * reaches onSuccess. The overrides call super first, so the toasts come from DefaultObserver
 * itself, and each callback is recorded in calls, which login waits on.
 */
package com.welretor.ecs.net;

import android.app.Activity;

import com.welretor.ecs.R;
import com.welretor.ecs.StubServerTestBase;
import com.welretor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DefaultObserverTest extends StubServerTestBase {

    /**
     * JUnit creates a new instance for each test, so each test sees only its own callbacks.
     */
    private final List<String> calls = new ArrayList<>();

    private void login(String password) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No bindToLifecycle is used here, so nothing disposes the request before it answers.
        HttpFactory.getApiService().login("demo", password)
                .compose(RxHelper.<BaseResponse<Map<String, String>>>rxSchedulerHelper())
                .subscribe(new DefaultObserver<BaseResponse<Map<String, String>>>(activity, true) {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        calls.add("onSuccess");
                    }

                    @Override
                    public void onMessage(String message) {
                        super.onMessage(message);
                        calls.add("onMessage " + message);
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        calls.add("onFail");
                    }
                });
        // Stops at the first recorded callback. The exact-list assertions then show that it was
        // the only one.
        idleUntil(() -> !calls.isEmpty());
    }

    @Test
    public void refusedAnswerReachesOnMessageNotOnSuccess() throws Exception {
        login("wrong");
        assertEquals(Collections.singletonList("onMessage 用户名或密码错误"), calls);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownReachesOnFail() throws Exception {
        // The server is restarted in finally so that the class's other tests still have it, even
        // if the login times out.
        server.stop();
        try {
            login("demo123");
        } finally {
            server.start(StubServer.PORT);
        }
        assertEquals(Collections.singletonList("onFail"), calls);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.net_fail),
                ShadowToast.getTextOfLatestToast());
    }
}
