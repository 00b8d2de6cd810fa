/*
 * Persists one BenchmarkInfo as JSON in a multi-process SharedPreferences file, together with its
 * save time and the analyzer version it was made under. loadCached clears the stored data and
 * returns null whenever the analyzer's version is newer than the stored one, so callers recompute
 * after a version bump. A single lazily created instance is shared. Its preferences handle is
 * fetched once, from the first non-null context.
 */
package device.benchmark;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class BenchmarkCache {

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public volatile static BenchmarkCache instance;

    public SharedPreferences prefs;

    public static BenchmarkCache getInstance() {
        if (instance == null) {
            synchronized (BenchmarkCache.class) {
                if (instance == null) {
                    instance = new BenchmarkCache();
                }
            }
        }
        return instance;
    }

    public void clearCache(Context context) {
        getPrefs(context).edit().putString("SP_KEY_KARAOKE_BENCH_MARK_INFO", "").apply();
        getPrefs(context).edit().putLong("SP_KEY_KARAOKE_UPDATE_TIME", 0).apply();
    }

    public final SharedPreferences getPrefs(Context context) {
        // The handle is set only once, and later contexts are ignored. Until a non-null context
        // arrives, this method returns null.
        if (prefs == null && context != null) {
            prefs = context.getSharedPreferences("benchmark_cache", Context.MODE_MULTI_PROCESS);
        }
        return prefs;
    }

    public BenchmarkInfo loadCached(Context context) {
        // The default of -1 means that on a fresh install the analyzer version (for example 4) is
        // always higher, so the first load stores the version and returns null.
        int cacheVersion = getPrefs(context).getInt("SP_KEY_BENCH_MARK_VERSION", -1);
        int analyzeVersion = BenchmarkConfig.analyzer.getVersion();
        if (analyzeVersion > cacheVersion) {
            new StringBuilder()
                    .append("loadFromCache clear, cache version ")
                    .append(cacheVersion)
                    .append(", new version ")
                    .append(analyzeVersion);
            getPrefs(context)
                    .edit()
                    .putInt("SP_KEY_BENCH_MARK_VERSION", analyzeVersion)
                    .apply();
            clearCache(context);
            return null;
        }

        if (getPrefs(context) != null) {
            String infoCache = getPrefs(context).getString("SP_KEY_KARAOKE_BENCH_MARK_INFO", "");
            if (!TextUtils.isEmpty(infoCache)) {
                try {
                    BenchmarkInfo info = BenchmarkConfig.gson.fromJson(infoCache, BenchmarkInfo.class);
                    if (info != null) {
                        return info;
                    }
                } catch (Exception e) {
                    // Corrupt JSON is blanked, so later loads skip parsing and return null until
                    // something is saved again.
                    getPrefs(context).edit().putString("SP_KEY_KARAOKE_BENCH_MARK_INFO", "").apply();
                }
            }
        }
        return null;
    }

    public void saveCached(BenchmarkInfo info, Context context) {
        // Nothing is written for a null record or when no preferences handle exists yet.
        if (info != null && getPrefs(context) != null) {
            String infoCache = BenchmarkConfig.gson.toJson(info);
            getPrefs(context).edit().putString("SP_KEY_KARAOKE_BENCH_MARK_INFO", infoCache).apply();
            getPrefs(context)
                    .edit()
                    .putLong("SP_KEY_KARAOKE_UPDATE_TIME", System.currentTimeMillis())
                    .apply();
        }
    }
}
