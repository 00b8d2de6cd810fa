/*
 * Shows MoreVisitorDialog against a canned reply of eight visitors, served from a temporary
 * folder. The setup is done by hand in a plain Application: the Global holders, the network
 * engine, the service locator and the signed-in account. All of it is in place before the dialog
 * is shown, and the list fills only after it is shown. The test then lays out and polls the
 * RecyclerView, and the tear-down clears the reply property.
 */
package com.tencent.karaoke.module.visitor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.GlobalRuntime;
import app.push.ServiceRegistry;

import com.belrinor.singpal.R;
import com.lordaren.base.util.ActivityCallbacks;
import com.tencent.base.Global;
import com.tencent.karaoke.account_login.Data.KaraokeAccount;
import com.tencent.wns.service.WnsReplies;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import netconfig.NetConfig;
import netconfig.NetworkEngine;
import packet.PacketData;
import service.ServiceLocator;
import service.ServiceProvider;
import visitor.GetVisitorRsp;
import visitor.UserItem;
import visitor.VisitorItem;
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
 * The recent-visitors dialog lists the first page of the user's visitors (the server's reply), at
 * most six rows before the account is validated, the visitors from the fourth on kept anonymous.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreVisitorDialogTest {
    /**
     * Holds the reply file. JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder replies = new TemporaryFolder();

    @After
    public void noFolder() {
        // Cleared so that later tests do not read from the deleted folder.
        System.clearProperty(WnsReplies.PROPERTY);
    }

    @Test
    public void dialogListsSixVisitorsAndHidesThoseFromTheFourth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Global.init(app);
        GlobalRuntime.init(app);
        ActivityCallbacks.init(app);
        com.lordaren.karaoke.lib.lib_util.Global.INSTANCE.init(app);
        NetConfig config = new NetConfig();
        config.setAppId(1000366);
        config.setSdkVersion(1);
        NetworkEngine.getInstance().initialize(config, null, null);
        // the app's start registers its services so (KaraokeApplicationInitializer.initServiceDependencies)
        ServiceLocator.get().registerProvider(new ServiceProvider(app, ServiceRegistry.INSTANCE.mergeWith(new HashMap<>())));
        // Signs in account 10001 before the dialog asks for its visitors.
        WnsService2.getInstance().reportAccount(new KaraokeAccount("10001", 2));

        ArrayList<VisitorItem> visits = new ArrayList<>();
        // Builds eight visitors, uids 20001 to 20008, named Visitor 0 to Visitor 7. Each visit is
        // 60 seconds earlier than the one before, so Visitor 0 is the newest.
        for (int i = 0; i < 8; i++) {
            visits.add(new VisitorItem(new UserItem(20001L + i, "Visitor " + i), 1700000000L - i * 60L, ""));
        }
        PacketData packet = new PacketData();
        packet.setEncodeName("utf8");
        // The reply reports eight visitors in total and carries all eight.
        packet.put("visitor.get_visitor", new GetVisitorRsp(0, 8L, 8L, visits, false));
        Files.write(new File(replies.getRoot(), "ralroza.visitor.get_visitor").toPath(), packet.encode());
        System.setProperty(WnsReplies.PROPERTY, replies.getRoot().getPath());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MoreVisitorDialog dialog = new MoreVisitorDialog(activity);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.visitor_history_list);
        // Each round measures the list and lays it out at 1080 by 1920 until the adapter has items
        // and rows are bound, for at most 50 rounds of 100 ms. Without this, no view holders would
        // exist to read.
        for (int i = 0; i < 50 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }

        // Six rows are shown out of eight. Rows 0 to 2 show the visitor's name, and row 3 shows
        // the anonymous label instead.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Visitor 0", nameAt(list, 0));
        assertEquals("Visitor 2", nameAt(list, 2));
        assertEquals(activity.getString(R.string.visitor_list_visitor), nameAt(list, 3));
    }

    private static String nameAt(RecyclerView list, int position) {
        // A view holder exists only for a row that has been laid out. The layout loop provides one
        // for each position that is read.
        TextView name = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.widget_name_text);
        return name.getText().toString();
    }
}
