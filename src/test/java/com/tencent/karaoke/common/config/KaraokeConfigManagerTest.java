package com.tencent.karaoke.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import packet.PacketData;

/**
 * A config read: the server's config sections (attribute packets) go into the app's config store,
 * which answers by section and key; a later update replaces the sections.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KaraokeConfigManagerTest {

    private static byte[] section(String key, String value) {
        PacketData packet = new PacketData();
        packet.setEncodeName("UTF-8");
        packet.put(key, value);
        return packet.encode();
    }

    /** Off the main thread, as the config download's reply arrives. */
    private static void update(KaraokeConfigManager store, Map<String, byte[]> configs) throws InterruptedException {
        Thread thread = new Thread(() -> store.updateConfig(configs));
        thread.start();
        thread.join();
    }

    @Test
    public void storedConfigIsReadBySectionAndKeyAndReplacedByTheNextUpdate() throws Exception {
        KaraokeConfigManager store = KaraokeConfigManager.getInstance();
        Map<String, byte[]> configs = new HashMap<>();
        configs.put("SwitchConfig", section("SongNum", "12"));
        configs.put("Text", section("Title", "abc"));
        update(store, configs);

        assertEquals(12, store.getInt("SwitchConfig", "SongNum", 0));
        assertEquals("abc", store.getString("Text", "Title"));
        // text that isn't a number, and a key that isn't there, read as the default
        assertEquals(7, store.getInt("Text", "Title", 7));
        assertEquals(5, store.getInt("SwitchConfig", "Other", 5));

        Map<String, byte[]> next = new HashMap<>();
        next.put("SwitchConfig", section("SongNum", "20"));
        update(store, next);
        assertEquals(20, store.getInt("SwitchConfig", "SongNum", 0));
        assertNull(store.getString("Text", "Title"));
    }
}
