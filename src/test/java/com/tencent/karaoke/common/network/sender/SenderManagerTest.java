/*
 * Checks that a request which cannot reach a service still ends at its listener. The test first
 * initialises the shared globals and the network engine, then sends one request. It waits on a
 * latch that either callback releases. The callbacks store the request they got and the error code
 * in atomic holders, so the test thread can read both after the wait.
 */
package com.tencent.karaoke.common.network.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.audio.GlobalRuntime;

import com.tencent.base.Global;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.rendatix.CloseTipRequest;
import netconfig.NetConfig;
import netconfig.NetworkEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An app request sent through SenderManager travels WnsTransferAgent into the WNS client; with
 * no WNS service bound here, the transfer ends with the host's bind-failure code and the
 * request's listener hears it through onError.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SenderManagerTest {

    @Test
    public void requestWithoutWnsServiceReachesListenerAsError() throws Exception {
        // Both globals get the Robolectric application before the engine is initialised and before
        // anything is sent.
        Global.init(RuntimeEnvironment.getApplication());
        GlobalRuntime.init(RuntimeEnvironment.getApplication());
        NetConfig config = new NetConfig();
        config.setAppId(1000366);
        config.setSdkVersion(1);
        // The engine is initialised with this config only; the other two arguments are null.
        NetworkEngine.getInstance().initialize(config, null, null);

        CloseTipRequest request = new CloseTipRequest(1, 7);
        // The test signs in no account, so the request is marked as not needing a login.
        request.setNoNeedToLogin(true);
        // A count of one means the first callback to run, whether error or reply, releases the
        // wait.
        CountDownLatch done = new CountDownLatch(1);
        // The atomic holders let a callback on another thread hand its values to the test thread.
        // Writes made before countDown are visible once await returns.
        AtomicInteger code = new AtomicInteger();
        AtomicReference<Request> seen = new AtomicReference<>();
        SenderManager.INSTANCE.sendRequest(request, new RequestListener2() {
            @Override
            public boolean onError(Request req, int errCode, String msg) {
                seen.set(req);
                code.set(errCode);
                done.countDown();
                return true;
            }

            @Override
            public boolean onReply(Request req, Response rsp) {
                seen.set(req);
                // A reply records the request but not a code, so the code stays 0 and the 602
                // check fails.
                done.countDown();
                return true;
            }
        });

        // If no callback runs within 5 s, await returns false and the test fails instead of
        // hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Identity, not equality: the listener must get the very object that was sent.
        assertSame(request, seen.get());
        assertEquals(602, code.get());
    }
}
