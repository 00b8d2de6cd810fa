package com.tencent.karaoke.common.media.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.audio.GlobalRuntime;

import com.sun.net.httpserver.HttpServer;
import com.tencent.base.Global;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The player's local proxy: a song fetched through it is downloaded into the temp cache while it
 * is served; a later Range request is answered from the cache file alone (the origin is gone);
 * the end of the player's session deletes the cache file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaHttpServerTest {

    @Test
    public void songIsCachedAndARangeIsServedFromTheCacheFile() throws Exception {
        Global.init(RuntimeEnvironment.getApplication());
        GlobalRuntime.initWithContext(RuntimeEnvironment.getApplication());
        // no external storage here: the cache is the app's own "opus" dir, with 40 MB free
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getDir("opus", 0), 10_000, 10_000, 10_000);
        byte[] song = new byte[50_000];
        for (int i = 0; i < song.length; i++) {
            song[i] = (byte) (i * 31);
        }
        HttpServer origin = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        origin.createContext("/song.m4a", ex -> {
            ex.getResponseHeaders().add("Content-Type", "audio/mp4");
            ex.sendResponseHeaders(200, song.length);
            ex.getResponseBody().write(song);
            ex.close();
        });
        origin.start();
        String url = "http://127.0.0.1:" + origin.getAddress().getPort() + "/song.m4a?songid=t1";

        MediaHttpServer proxy = MediaHttpServer.getInstance();
        String local = "http://127.0.0.1:" + MediaHttpServer.port + "/?target=" + URLEncoder.encode(url, "UTF-8");
        assertArrayEquals(song, fetch(local, null, 200));
        origin.stop(0);

        assertArrayEquals(Arrays.copyOfRange(song, 1000, song.length), fetch(local, "bytes=1000-", 206));

        // the player's session ends: the cache manager's worker drops the entry and its file
        File cache = new File(proxy.responseOptions.get(url).c);
        assertTrue(cache.isFile());
        proxy.onError(url);
        for (int i = 0; i < 50 && cache.exists(); i++) {
            Thread.sleep(100);
        }
        assertFalse(cache.exists());
        assertEquals(0, proxy.getCachedBytes(url));
    }

    private static byte[] fetch(String url, String range, int status) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        if (range != null) {
            conn.setRequestProperty("Range", range);
        }
        assertEquals(status, conn.getResponseCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }
}
