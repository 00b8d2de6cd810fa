/*
 * Sends a visitor-list request through the user info service and checks that the reply reaches the
 * listener decoded. The test first sets up the app-wide objects and the network engine by hand,
 * because it runs on a plain Application. It then reports a signed-in account and writes a
 * GetVisitorRsp packet to a file named after the prefixed command in a temporary folder. After
 * pointing the WnsReplies property at that folder, it waits on a latch that either listener
 * callback releases. Last, it checks that no error came and that the one visitor arrived with its
 * nick and timestamp.
 */
package com.tencent.ralroza.userinfoservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.audio.GlobalRuntime;
import app.social.VisitorListListener;

import com.lordaren.base.util.ActivityCallbacks;
import com.tencent.base.Global;
import com.tencent.karaoke.account_login.Data.KaraokeAccount;
import com.tencent.wns.service.WnsReplies;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.lang.ref.WeakReference;

import netconfig.NetConfig;
import netconfig.NetworkEngine;
import packet.PacketData;
import visitor.GetVisitorRsp;
import visitor.UserItem;
import visitor.VisitorItem;
import wns.WnsService2;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A reply that a run gives for a command, in the reply folder of the WNS stand-in, travels the
 * app's request path (UserPageView.loadVisitorList, SenderManager, WnsTransferAgent, the WNS
 * client) and reaches the request's listener decoded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VisitorListReplyTest {
    /**
     * A fresh folder for each test, deleted afterwards, so reply files never outlive the test that
     * wrote them.
     */
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();

    @After
    public void noFolder() {
        // Cleared after each test so the reply folder is not used by later tests in the same JVM.
        System.clearProperty(WnsReplies.PROPERTY);
    }

    @Test
    public void visitorReplyReachesListenerDecoded() throws Exception {
        // The Config annotation gives a plain Application, so none of the app's own start runs;
        // these set-up steps stand in for it before any request code is reached.
        Global.init(RuntimeEnvironment.getApplication());
        GlobalRuntime.init(RuntimeEnvironment.getApplication());
        ActivityCallbacks.init(RuntimeEnvironment.getApplication());
        NetConfig config = new NetConfig();
        config.setAppId(1000366);
        config.setSdkVersion(1);
        NetworkEngine.getInstance().initialize(config, null, null);
        // The request goes out as account 10001, the same uid that loadVisitorList is given below.
        WnsService2.getInstance().reportAccount(new KaraokeAccount("10001", 2));

        ArrayList<VisitorItem> visits = new ArrayList<>();
        visits.add(new VisitorItem(new UserItem(20002L, "Ann"), 1700000000L, ""));
        PacketData packet = new PacketData();
        packet.setEncodeName("utf8");
        packet.put("visitor.get_visitor", new GetVisitorRsp(0, 9L, 1L, visits, false));
        Files.write(new File(replies.getRoot(), "ralroza.visitor.get_visitor").toPath(), packet.encode());
        // Set only after the reply file is written, so the folder already holds the reply when the
        // request looks it up.
        System.setProperty(WnsReplies.PROPERTY, replies.getRoot().getPath());

        // A count of one because exactly one callback is expected; success and error both release
        // it, so an error reply ends the wait at once instead of running to the timeout.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<List<? extends VisitorItem>> seen = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        VisitorListListener listener = new VisitorListListener() {
            @Override
            public void setVisitorList(List<? extends VisitorItem> visitors, long todayNum, long totalNum, boolean hasMore) {
                seen.set(visitors);
                done.countDown();
            }

            @Override
            public void sendErrorMessage(String errMsg) {
                error.set(errMsg);
                done.countDown();
            }
        };
        new UserInfoServiceImpl().loadVisitorList(new WeakReference<>(listener), 10001L, 1L, 20L);

        // await returns false if neither callback ran within five seconds, and the test then fails
        // here.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(null, error.get());
        // The packet held one VisitorItem (uid 20002, nick Ann, timestamp 1700000000), so a
        // correct decode gives a list of size one carrying those values.
        assertEquals(1, seen.get().size());
        assertEquals("Ann", seen.get().get(0).userinfo.nick);
        assertEquals(1700000000L, seen.get().get(0).timestamp);
    }
}
