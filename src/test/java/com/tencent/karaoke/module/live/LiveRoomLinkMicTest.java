package com.tencent.karaoke.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.belrinor.singpal.R;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.module.live.service.im.MivaRiaService;
import com.tencent.karaoke.module.live.ui.LiveActivity;
import com.tencent.ralroza.module.loginbusiness.loginview.RalrozaLoginActivity;
import com.tencent.wns.service.WnsReplies;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import packet.PacketData;
import ralvibex.GetRoomInfoRsp;
import ralvibex.RoomInfo;
import ralvibex.RoomOtherInfo;
import ralvibex.UserInfo;
import ralvora.QueryMikeSwitchRsp;
import wup.cache.WupDataCache;

/**
 * The union mic's switch rule: when the room's mic switch answer says the host takes audience links
 * (audienceMikeHostSupport "1"), the host's bottom bar shows its link-mic button, which is hidden
 * until then. The room asks for the switch as its audience-link business starts with the room
 * (the room module of the signed-in user's room). An entered room's IM sign-in stops its enter timeout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveRoomLinkMicTest {
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void tearDown() throws ClassNotFoundException {
        // the test leaves its room as the exit service does: the live controller outlives a test
        LiveContext.getLiveController().onRoomRelease();
        System.clearProperty(WnsReplies.PROPERTY);
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void hostSupportFromTheMicSwitchShowsTheLinkMicButton() throws Exception {
        Activity activity = enterRoom(666);
        View button = null;
        for (int i = 0; i < 100 && (button == null || button.getVisibility() != View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(50);
            button = activity.findViewById(R.id.live_link_mic_btn);
        }
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    /** The room's IM sign-in succeeds: its controllers take it, and the enter service removes its 15 s enter timeout. */
    @Test
    public void theImSignInOfAnEnteredRoomStopsItsEnterTimeout() throws Exception {
        Activity activity = enterRoom(999);
        MivaRiaService im = null;
        for (int i = 0; i < 100 && (im == null || !im.isLoggedIn()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(50);
            im = LiveContext.getLiveController().getComponent(MivaRiaService.class);
        }
        assertTrue(im.isLoggedIn());
        Thread.sleep(100); // the sign-in's thread posts its hand-on just after
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.live_enter_room_fail)));
    }

    /** A guest signs in, then enters room1 of anchor 1001 in the mode given (666 the host, 999 the audience). */
    private Activity enterRoom(int mode) throws Exception {
        RoomInfo room = new RoomInfo();
        room.strRoomId = "room1";
        room.strShowId = "show1";
        room.stAnchorInfo = new UserInfo();
        room.stAnchorInfo.uid = 1001;
        room.stAnchorInfo.iStatus = 2;
        room.stAnchorInfo.mapAuth = new HashMap<>();
        room.lRightMask = 1;
        GetRoomInfoRsp info = new GetRoomInfoRsp();
        info.stRoomInfo = room;
        info.stRoomOtherInfo = new RoomOtherInfo();
        info.stRoomOtherInfo.mapExt = new HashMap<>();
        PacketData packet = new PacketData();
        packet.setEncodeName("utf8");
        packet.put("room.info", info);
        Files.write(new File(replies.getRoot(), "ralroza.room.info").toPath(), packet.encode());

        QueryMikeSwitchRsp mikeSwitch = new QueryMikeSwitchRsp(new HashMap<>(), new HashMap<>());
        mikeSwitch.mapExt.put("audienceMikeHostSupport", "1");
        WupDataCache cache = new WupDataCache();
        cache.setEncoding("UTF-8");
        cache.putValue("query_mike_switch", mikeSwitch, null);
        Files.write(new File(replies.getRoot(), "interact.union_mike.webapp.query_mike_switch").toPath(), cache.encode());
        Files.writeString(new File(replies.getRoot(), WnsReplies.GUEST_FILE).toPath(), "10001");
        System.setProperty(WnsReplies.PROPERTY, replies.getRoot().getPath());
        // a guest signs in (closing the login page), as the room's requests carry the account's uid
        Activity login = Robolectric.buildActivity(RalrozaLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_close_login).performClick();
        for (int i = 0; i < 30 && !login.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // the anchor's camera preview paces its render on every frame: frames come only as the test runs the clock
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        StartLiveParam param = new StartLiveParam();
        param.mMode = mode;
        param.mRoomId = "room1";
        param.mShowId = "show1";
        param.mAnchorUid = 1001;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("enter_data", param);
        return Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
    }
}
