/*
 * Shows the gift panel against replies read from files instead of a server. The test initialises
 * the globals, the network engine, a service provider and a guest account. It writes a ten-gift
 * list reply and a protobuf status-bar reply into a temporary folder and points WnsReplies at that
 * folder through a system property. The panel is then shown in a bare activity. The main looper is
 * polled until a gift is picked. The panel is laid out at 1080x1920, then the tabs, the pick and
 * the info box are checked.
 */
package com.tencent.karaoke.module.quadelio.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import app.audio.GlobalRuntime;
import com.lordaren.base.util.ActivityCallbacks;
import com.tencent.base.Global;

import com.tencent.karaoke.account_login.Data.KaraokeAccount;
import com.tencent.wns.service.WnsReplies;
import app.push.ServiceRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import meltezo.GetGiftListRsp;
import meltezo.Gift;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * The gift panel's grid: opened, it has its tabs (gifts, bag) and asks for the gift list, whose
 * reply fills the gifts tab, eight gifts a page; the first gift is picked, and the info box shows
 * the server's default bar for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuadeLioGridTest {
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();

    @After
    public void noFolder() {
        // Clearing the property after each test keeps later tests from reading this folder, which
        // the rule deletes.
        System.clearProperty(WnsReplies.PROPERTY);
    }

    @Test
    public void giftListFillsPagesOfEight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Global.init(app);
        GlobalRuntime.init(app);
        ActivityCallbacks.init(app);
        com.lordaren.karaoke.lib.lib_util.Global.INSTANCE.init(app);
        NetConfig config = new NetConfig();
        config.setAppId(1000366);
        config.setSdkVersion(1);
        NetworkEngine.getInstance().initialize(config, null, null);
        // The provider gets the registry's entries merged with an empty map, so nothing is added
        // or replaced.
        ServiceLocator.get().registerProvider(new ServiceProvider(app, ServiceRegistry.INSTANCE.mergeWith(new HashMap<>())));
        // Requests made after this carry account 10001.
        WnsService2.getInstance().reportAccount(new KaraokeAccount("10001", 2));
        ArrayList<Gift> gifts = new ArrayList<>();
        // Gives ids 101 to 110 and prices 1 to 10, so the first gift in the list has id 101.
        for (int i = 1; i <= 10; i++) {
            Gift gift = new Gift();
            gift.uGiftId = 100 + i;
            gift.strGiftName = "Gift " + i;
            gift.uPrice = i;
            gift.mapLogo = new HashMap<>();
            gifts.add(gift);
        }
        PacketData packet = new PacketData();
        packet.setEncodeName("utf8");
        packet.put("flower.gift_list", new GetGiftListRsp(1L, gifts));
        // Each reply file is named "ralroza." plus the command and holds a PacketData keyed by
        // that same command.
        Files.write(new File(replies.getRoot(), "ralroza.flower.gift_list").toPath(), packet.encode());
        com.cynora.interface_.gift.GiftOuterClass.GetQuadeLioStatusBarRsp bars = com.cynora.interface_.gift.GiftOuterClass.GetQuadeLioStatusBarRsp.newBuilder()
                .setDefaultStatusBar(com.cynora.common_.gift.Gift.QuadeLioStatusBar.newBuilder().setStatusBarDesc("Weekly star").setJumpUrl("https://example.org/star"))
                .build();
        // This command's file name comes from WnsReplies.fileName. Its body is the raw protobuf
        // bytes, not a PacketData.
        Files.write(new File(replies.getRoot(), WnsReplies.fileName("ralroza.interface.gift.Gift/GetQuadeLioStatusBar")).toPath(), bars.toByteArray());
        // The property is set only after every reply file is written, so no lookup finds a folder
        // that is still being filled.
        System.setProperty(WnsReplies.PROPERTY, replies.getRoot().getPath());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuadeLio panel = new QuadeLio(activity);
        activity.setContentView(panel, new FrameLayout.LayoutParams(1080, 1920));
        panel.show(activity, null, 0, 0, false);
        // Up to 50 rounds, about 5 s: the sleep lets background reply threads finish, and the idle
        // runs the results they posted.
        for (int i = 0; i < 50 && panel.getSelectedGift() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Measured and laid out by hand at the content size, so the views have real bounds before
        // they are checked.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(2, panel.getBodyViewPager().getAdapter().getItemCount());
        assertEquals(2, panel.getMSecondNavTab().getTabCount());
        // With nothing chosen by the user, the pick is the list's first gift, id 101.
        assertEquals(101L, panel.getSelectedGift().giftId);
        // Ten gifts at eight a page give two pages on the first tab: 8 and 2.
        assertEquals(2, ((app.gift.panel2.QuadeLioAdapter) panel.getBodyViewPager().getAdapter()).getTabDataAt(0).size());
        // the bars come after a short delay
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // the picked gift has no bar of its own: the info box shows the default (operating) bar
        android.view.ViewGroup info = panel.findViewById(com.belrinor.singpal.R.id.fl_gift_info_container);
        // The info box is checked only after the clock has advanced one second, which runs the
        // delayed bar request.
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals(QuadeLioOperatingBar.class, info.getChildAt(0).getClass());
    }
}
