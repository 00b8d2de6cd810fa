package speedtest;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.base.Global;

/**
 * Holds the speed test's kept race (VkeyCache) and its preference, the chunk size that the last
 * race measured, which outlives the process.
 */
public class VkeyCacheManager {
    private static final VkeyCacheManager INSTANCE = new VkeyCacheManager();

    private final VkeyCache cache = new VkeyCache();
    private final Preference preference = new Preference();

    public static VkeyCacheManager getInstance() {
        return INSTANCE;
    }

    public VkeyCache getCache() {
        return cache;
    }

    public Preference getPreference() {
        return preference;
    }

    /** The speed test's saved values, in the "vkey_speed_test" preferences. */
    public static class Preference {
        private static final String PREFS = "vkey_speed_test";
        private static final String KEY_CHUNK_SIZE = "chunk_size";

        private SharedPreferences prefs() {
            Context context = Global.getContext();
            return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        public void setChunkSize(long chunkSize) {
            SharedPreferences sp = prefs();
            if (sp != null) {
                sp.edit().putLong(KEY_CHUNK_SIZE, chunkSize).apply();
            }
        }
    }
}
