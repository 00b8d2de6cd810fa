/*
 * Sends one gift through the panel end to end against file replies. The setup matches the grid
 * test. Then put writes one reply per command, the panel gets a live room's send data, and a
 * callback copies what onGiftConsumed receives into two fields. The test taps send, taps the combo
 * button twice and then its finish control, and polls until the callback has fired. It then checks
 * the gift, the count, the target and the ring count left.
 */
package com.tencent.karaoke.module.quadelio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.FrameLayout;

import app.audio.GlobalRuntime;
import app.gift.QuadeLioCallback;
import app.push.ServiceRegistry;
import com.lordaren.base.util.ActivityCallbacks;
import com.qq.taf.jce.JceStruct;
import com.tencent.base.Global;
import com.tencent.karaoke.account_login.Data.KaraokeAccount;
import com.tencent.wns.service.WnsReplies;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import meltezo.ConsumeItem;
import meltezo.GetGiftListRsp;
import meltezo.Gift;
import meltezo.ShowInfo;
import netconfig.NetConfig;
import netconfig.NetworkEngine;
import packet.PacketData;
import service.ServiceLocator;
import service.ServiceProvider;
import wns.WnsService2;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The gift panel's send: the picked gift goes to the combo dialog, whose two taps make the count;
 * its order (flower.order) carries the gift, the count and the room's target, and the room's send
 * (flower.gift_anchor) that the order's answer starts hands them back to the panel's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuadeLioSendTest {
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();

    /**
     * Written by onGiftConsumed during a looper idle and read by the test after polling; null
     * means no send has finished yet.
     */
    private ConsumeItem sent;
    private GiftSendData sentTo;

    @After
    public void noFolder() {
        System.clearProperty(WnsReplies.PROPERTY);
    }

    /**
     * Wraps one reply in a utf8 PacketData under its command name and writes it to "ralroza." plus
     * the command, the file the reply lookup reads for that command.
     */
    private void put(String command, JceStruct rsp) throws Exception {
        PacketData packet = new PacketData();
        packet.setEncodeName("utf8");
        packet.put(command, rsp);
        Files.write(new File(replies.getRoot(), "ralroza." + command).toPath(), packet.encode());
    }

    @Test
    public void pickedGiftIsOrderedWithItsCountForTheTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Global.init(app);
        GlobalRuntime.init(app);
        ActivityCallbacks.init(app);
        com.lordaren.karaoke.lib.lib_util.Global.INSTANCE.init(app);
        NetConfig config = new NetConfig();
        config.setAppId(1000366);
        config.setSdkVersion(1);
        NetworkEngine.getInstance().initialize(config, null, null);
        ServiceLocator.get().registerProvider(new ServiceProvider(app, ServiceRegistry.INSTANCE.mergeWith(new HashMap<>())));
        WnsService2.getInstance().reportAccount(new KaraokeAccount("10001", 2));
        ArrayList<Gift> gifts = new ArrayList<>();
        Gift rose = new Gift();
        rose.uGiftId = 101;
        rose.strGiftName = "Rose";
        rose.uPrice = 10;
        rose.mapLogo = new HashMap<>();
        gifts.add(rose);
        put("flower.gift_list", new GetGiftListRsp(1L, gifts));
        // The final check expects 80, which matches the 100 given here less a count of 2 times the
        // rose's uPrice of 10.
        put("flower.qxz", new lanlevik.QueryRsp(0, 100));
        meltezo.PlaceOrderRsp order = new meltezo.PlaceOrderRsp();
        // The order's answer carries these ids. Its arrival starts the room's send, so this reply
        // must exist before gift_anchor is asked for.
        order.strConsumeId = "order1";
        order.strSig = "sig1";
        put("flower.order", order);
        // An empty answer is enough for the room's send to finish and call back.
        put("flower.gift_anchor", new meltezo.GiftAnchorRsp());
        // Set after every put, so each reply file is complete before the panel can read it.
        System.setProperty(WnsReplies.PROPERTY, replies.getRoot().getPath());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuadeLio panel = new QuadeLio(activity);
        activity.setContentView(panel, new FrameLayout.LayoutParams(1080, 1920));
        // a live room's send data: the anchor 1001 of room1 (scene 9)
        GiftSendData room = new GiftSendData(1001L, 9, "Ann Lee", 0L);
        room.setShowInfo(new ShowInfo("show1", "room1"));
        // The room's send data must be set before show, so the order carries this target.
        panel.setSongInfo(room);
        panel.setGiftActionListener(new QuadeLioCallback() {
            public void onUserSelected(long id, GiftItem giftItem) {}
            public void onDismiss3() {}
            public void onRefresh() {}
            public void onGiftFailed(ConsumeItem consumeItem, GiftSendData giftSendData) {}
            public void onGiftConsumed(ConsumeItem consumeItem, GiftSendData giftSendData, GiftItem giftItem) {
                sent = consumeItem;
                sentTo = giftSendData;
            }
        });
        panel.show(activity, null, 0, 0, false);
        // Waits for both the gift list (a picked gift) and the ring query (a non-zero count),
        // because the send needs both.
        for (int i = 0; i < 50 && (panel.getSelectedGift() == null || panel.getTotalRingNum() == 0); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        panel.findViewById(com.belrinor.singpal.R.id.btn_send).performClick();
        // The send tap opens the combo dialog; it is the latest dialog shown.
        Dialog combo = ShadowDialog.getLatestDialog();
        // Advances the clock one second so the dialog's delayed setup runs before its buttons are
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Each tap on this button adds one to the count, so two taps give the 2 checked below.
        combo.findViewById(com.belrinor.singpal.R.id.gift_batter_btn).performClick();
        combo.findViewById(com.belrinor.singpal.R.id.gift_batter_btn).performClick();
        // Ends the combo, which starts the order for the gift and its count.
        combo.findViewById(com.belrinor.singpal.R.id.gift_batter_full).performClick();
        // Up to 100 rounds that each advance the looper clock 100 ms and also sleep 100 ms, so
        // that both delayed posts and background replies can finish.
        for (int i = 0; i < 100 && sent == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }

        assertNotNull(sent);
        assertEquals(101L, sent.uGiftId);
        assertEquals(2L, sent.uNum);
        // The first constructor argument of the send data, 1001, comes back as giftId.
        assertEquals(1001L, sentTo.giftId);
        assertEquals("room1", sentTo.showInfo.strRoomId);
        assertEquals(80L, panel.getTotalRingNum());
    }
}
