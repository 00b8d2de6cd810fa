package com.tencent.ralroza.record.module.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.recording.bridge.RecordService2;
import bratarel.Content;
import bratarel.GetPriviNixInfoRsp;
import bratarel.PriviNixGetFileInfoAndUrlRsp;
import bratarel.PriviNixGetUrlRsp;
import braneno.SongInfo;
import com.belrinor.singpal.R;
import com.sun.net.httpserver.HttpServer;
import com.tencent.karaoke.account_login.Data.KaraokeAccount;
import com.tencent.lyric.widget.LyricViewInternalBase;
import com.tencent.wns.service.WnsReplies;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import lyric2.LyricContent;
import packet.PacketData;
import service.ServiceLocator;
import wns.WnsService2;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * A song sung from its Sing button: the song's lyric comes in the server's file-info reply, its
 * accompaniment (a one-second m4a) from the url that the reply names (a local HTTP server); the
 * recording page's lyric area shows the lyric's lines, and the take sung to its end goes on to the
 * publish page, whose Publish saves it and sends it to the upload.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordingLyricTest {
    private static final String LRC = "[ti:Moon River]\n[00:01.00]Moon river, wider than a mile\n"
            + "[00:05.00]I'm crossing you in style some day\n";
    private static final AtomicInteger served = new AtomicInteger();
    private static HttpServer server;
    private static File replies;

    /** The app starts before each test: its replies and server's config are there by then. */
    @BeforeClass
    public static void serveTheSong() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/music/", exchange -> {
            byte[] body = RecordingLyricTest.class.getResourceAsStream("moonriver.m4a").readAllBytes();
            served.incrementAndGet();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/music/";
        replies = Files.createTempDirectory("replies").toFile();
        Files.writeString(new File(replies, "guest.uid").toPath(), "10001");
        GetPriviNixInfoRsp info = new GetPriviNixInfoRsp();
        info.strPriviNixMid = "moonriver";
        info.strPriviNixName = "Moon River";
        info.strAccompanyFileMid = "F000moonriver";
        info.strSongFileMid = "F000moonriver_o";
        info.mapContent = new HashMap<>();
        info.mapContent.put(0, new Content(LRC.getBytes(StandardCharsets.UTF_8), 1, 0));
        PriviNixGetUrlRsp urls = new PriviNixGetUrlRsp();
        urls.accompany_url = url + "F000moonriver.m4a?x=1";
        urls.song_url = url + "F000moonriver_o.m4a?x=1";
        PacketData reply = new PacketData();
        reply.setEncodeName("utf8");
        reply.put("ksonginfo.get_file_info_and_url", new PriviNixGetFileInfoAndUrlRsp(info, urls));
        Files.write(new File(replies, "ralroza.ksonginfo.get_file_info_and_url").toPath(), reply.encode());
        PacketData bandwidth = new PacketData();
        bandwidth.setEncodeName("UTF-8");
        bandwidth.put("httpsobb", "0");
        new File(replies, "config").mkdir();
        Files.write(new File(replies, "config/BandWidthLimit").toPath(), bandwidth.encode());
        // the host's microphone is silent: the server's block list turns the silence check off
        PacketData switches = new PacketData();
        switches.setEncodeName("UTF-8");
        switches.put("ExactlySilenceBlockList", "all");
        Files.write(new File(replies, "config/SwitchConfig").toPath(), switches.encode());
        System.setProperty(WnsReplies.PROPERTY, replies.getPath());
    }

    @AfterClass
    public static void stopServing() {
        server.stop(0);
        System.clearProperty(WnsReplies.PROPERTY);
    }

    /** KaraokeApplication.hookInstrumentation puts the app's Instrumentation into ActivityThread; the host finishes its own at tear-down. */
    @After
    public void giveTheHostItsInstrumentation() throws ClassNotFoundException {
        Object thread = ReflectionHelpers.callStaticMethod(Class.forName("android.app.ActivityThread"), "currentActivityThread");
        ReflectionHelpers.setField(thread, "mInstrumentation", InstrumentationRegistry.getInstrumentation());
    }

    @Test
    public void servedLyricShowsOnTheRecordingPage() throws Exception {
        ActivityController<? extends Activity> recording = openRecordingPage(RuntimeEnvironment.getApplication());
        Activity page = recording.get();
        LyricContent lyric = null;
        for (int i = 0; i < 100 && (lyric == null || served.get() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            LyricViewInternalBase view = find(page.findViewById(R.id.recording_lyric_viewer));
            lyric = view == null ? null : view.getLyric();
        }

        assertNotNull(lyric);
        assertEquals("Moon river, wider than a mile", lyric.sentences.get(0).text);
        assertTrue(served.get() > 0);
        // the page closes, and with it its record service's take: none goes on into the next test
        recording.pause().stop().destroy();
    }

    @Test
    public void songSungToItsEndIsSavedAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        openRecordingPage(app);
        Intent publish = null;
        for (int i = 0; i < 200 && (publish == null || !publish.getComponent().getClassName().endsWith("SongPublishActivity")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            publish = started == null ? publish : started;
        }
        assertEquals("com.tencent.ralroza.record.module.publish.ui.SongPublishActivity", publish.getComponent().getClassName());

        // Publish asks a guest to sign in: the account signed in by phone (login type 13)
        WnsService2.getInstance().reportAccount(new KaraokeAccount("10001", 13));
        Activity page = Robolectric.buildActivity(Class.forName(publish.getComponent().getClassName())
                .asSubclass(Activity.class), publish).setup().get();
        ((TextView) page.findViewById(R.id.auto_slide_input_description)).setText("My first take");
        page.findViewById(R.id.karaoke_songedit_btn_publish).performClick();
        String toast = null;
        for (int i = 0; i < 100 && (toast == null || !toast.contains("Upload failed")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            toast = ShadowToast.getTextOfLatestToast();
        }

        // the saved take's upload asked the server (no reply here) and the code tells of its retry
        assertEquals("Moon River Upload failed. It will retry when the network is better.", toast);
    }

    /** Signs in, binds the record service and sings the song from its Sing button: the recording page. */
    private static ActivityController<? extends Activity> openRecordingPage(Application app) throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // the device's storage: Robolectric's StatFs reports none unless told
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        Intent bind = new Intent().setClassName(app, "com.tencent.karaoke.recordsdk.media.KaraRecordService");
        android.app.Service recordService = Robolectric.buildService(
                com.tencent.karaoke.recordsdk.media.KaraRecordService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), recordService.onBind(bind));
        WnsService2.getInstance().reportAccount(new KaraokeAccount("10001", 2));
        // a new user's first recording (Sing opens the recording page, not the pre-record page): the record
        // flow's state is an object that outlives a test, holding the preferences a previous test's take wrote
        ((android.content.SharedPreferences) ReflectionHelpers.getField(
                com.tencent.ralroza.record.data.RecordFlowState.INSTANCE, "sharedPreferences")).edit().putBoolean("follow_all", true).commit();

        Robolectric.buildActivity(Activity.class).setup();
        SongInfo song = new SongInfo();
        song.strPriviNixMid = "moonriver";
        song.strSongName = "Moon River";
        ServiceLocator.getInstance().getService(RecordService2.class).enterRecord().setSongInfo(song).setFromPage(1).start();
        Intent recording = null;
        for (int i = 0; i < 50 && recording == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            recording = shadowOf(app).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertNotNull(recording);
        return Robolectric.buildActivity(Class.forName(recording.getComponent().getClassName())
                .asSubclass(Activity.class), recording).setup();
    }

    private static LyricViewInternalBase find(View view) {
        if (view instanceof LyricViewInternalBase) {
            return (LyricViewInternalBase) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LyricViewInternalBase found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
