/*
 * Runs two flows against canned server replies. Each test encodes a response into a PacketData,
 * writes it to a file named by its command in a temporary folder, points the WnsReplies property
 * at that folder and reports signed-in account 10001. The first test opens a user page in a
 * container activity and clicks follow. The second asks UserInfoBusiness for the following list
 * through a listener. Replies arrive asynchronously, so both tests poll up to 50 times, 100 ms
 * apart, draining the main looper each round.
 */
package com.tencent.karaoke.module.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.belrinor.singpal.R;
import com.tencent.karaoke.account_login.Data.KaraokeAccount;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.tencent.wns.service.WnsReplies;

import java.io.File;
import java.nio.file.Files;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;
import app.cache.FollowRecord;
import app.db.UserInfoDb;
import app.social.FollowingListListener;
import app.social.UserInfoBusiness;
import belrino.RelationUserInfo;
import belrino.WebappBatchFollowRsp;
import belrino.WebappGetFollowingListRsp;
import packet.PacketData;
import wns.WnsService2;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Another user's page: its follow button follows that user (relation.batchfollow) and then shows it followed. */
@RunWith(RobolectricTestRunner.class)
public class NewUserPageFollowTest {
    /**
     * Holds the reply files. JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        // Cleared so that a later test does not look for replies in a folder that has already been
        // deleted.
        System.clearProperty(WnsReplies.PROPERTY);
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void followButtonFollowsThePagesUser() throws Exception {
        // the server follows 20002 (result 0) for the signed-in account
        WebappBatchFollowRsp rsp = new WebappBatchFollowRsp();
        rsp.mapFollowResult = new HashMap<>();
        rsp.mapFollowResult.put(20002L, 0);
        PacketData packet = new PacketData();
        packet.setEncodeName("utf8");
        packet.put("relation.batchfollow", rsp);
        // The file name is the command with the prefix that the reply lookup uses. The command
        // must match the key the packet was put under.
        Files.write(new File(replies.getRoot(), "ralroza.relation.batchfollow").toPath(), packet.encode());
        System.setProperty(WnsReplies.PROPERTY, replies.getRoot().getPath());
        // The account must be reported before the page opens, so that the follow is made for it.
        WnsService2.getInstance().reportAccount(new KaraokeAccount("10001", 2));

        KtvContainerActivity activity = Robolectric.buildActivity(KtvContainerActivity.class).setup().get();
        NewUserPageFragment page = new NewUserPageFragment();
        Bundle args = new Bundle();
        // The page is for user 20002, the same uid that the canned reply follows.
        args.putLong("uid", 20002L);
        page.setArguments(args);
        // commitNow adds the fragment synchronously, so its view exists once the looper has been
        // drained.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        TextView follow = page.getView().findViewById(R.id.new_user_page_follow);
        assertEquals(activity.getString(R.string.user_follow_tip), follow.getText().toString());
        follow.performClick();
        String followed = activity.getString(R.string.user_followed_tip);
        // Polls for about five seconds in total. If the label never changes, the assertion after
        // the loop fails and shows the last text.
        for (int i = 0; i < 50 && !followed.contentEquals(follow.getText()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(followed, follow.getText().toString());
        // Once the user is followed, the button is disabled.
        assertFalse(follow.isEnabled());
    }

    @Test
    public void followingListKeepsEachFollowTime() throws Exception {
        // the signed-in account has followed 20002 since 1600000000 (avatar time 7)
        WebappGetFollowingListRsp rsp = new WebappGetFollowingListRsp();
        rsp.lUid = 10001L;
        rsp.vctUserList = new ArrayList<>();
        // One followed user with follow time 1600000000 and avatar time 7. The other fields are
        // not checked.
        rsp.vctUserList.add(new RelationUserInfo(20002L, (byte) 1, 1600000000L, "Ann Lee", 7L, 5L));
        rsp.bHasMore = false;
        PacketData packet = new PacketData();
        packet.setEncodeName("utf8");
        packet.put("relation.getfollowing", rsp);
        Files.write(new File(replies.getRoot(), "ralroza.relation.getfollowing").toPath(), packet.encode());
        System.setProperty(WnsReplies.PROPERTY, replies.getRoot().getPath());
        WnsService2.getInstance().reportAccount(new KaraokeAccount("10001", 2));

        List<List<FollowRecord>> got = new ArrayList<>();
        // Collects every list handed to the listener. Errors are ignored, so a failed request only
        // shows up as an empty list and a failing get(0).
        FollowingListListener listener = new FollowingListListener() {
            @Override
            public void onFollowingList(List<FollowRecord> list, boolean hasMore) {
                got.add(list);
            }

            @Override
            public void sendErrorMessage(String errMsg) {
            }
        };
        // The listener is passed as a WeakReference. The test's local variable keeps it reachable
        // while the request runs.
        UserInfoBusiness.getInstance().getFollowingList(new WeakReference<>(listener), 10001L);
        for (int i = 0; i < 50 && got.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The follow time must reach both the listener's record and the database row for account
        // 10001. timestamp keeps the avatar time 7 apart from it.
        assertEquals(1600000000L, got.get(0).get(0).followTimestamp);
        assertEquals(1600000000L, UserInfoDb.getInstance().getFollowInfo(10001L).get(0).followTimestamp);
        assertEquals(7L, got.get(0).get(0).timestamp);
    }
}
