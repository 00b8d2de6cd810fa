/*
 * Wraps the SharedPreferences file named by ReportKeys.PREFS_NAME in a lazily created shared
 * instance. It offers typed getters and setters plus named accessors for a sec id, a trace id, the
 * last upload time and booleans. Getters fall back to their defaults when there are no
 * preferences, and writes use apply, so they are saved asynchronously.
 */
package app.util5;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.report.ReportKeys;

public class PreferenceHelper {

    /**
     * The first getInstance call creates this with its Context. A null Context there leaves a
     * lasting instance without preferences, so every getter returns its default and every put does
     * nothing.
     */
    public static @Nullable PreferenceHelper instance = null;
    public SharedPreferences prefs = null;

    public PreferenceHelper(@Nullable Context context) {
        if (context != null) {
            this.prefs = context.getSharedPreferences(ReportKeys.PREFS_NAME, 0);
        }
    }

    public static @Nullable PreferenceHelper getInstance(@Nullable Context context) {
        if (instance == null) {
            synchronized(PreferenceHelper.class) {
                // Checked again inside the lock so two threads racing past the first check do not
                // both create an instance.
                if (instance == null) {
                    instance = new PreferenceHelper(context);
                }
            }
        }
        return instance;
    }

    public final @NonNull String getStringValue(@NonNull String key, @NonNull String defaultValue) {
        return prefs == null || TextUtils.isEmpty(key) ? defaultValue : prefs.getString(key, defaultValue);
    }

    public final synchronized void putString4 (@NonNull String key, @NonNull String value) {
        // Empty values are skipped, so this cannot change an existing entry to an empty string.
        if (prefs == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        prefs.edit().putString(key, value).apply();
    }

    public final long getLongValue(@NonNull String key, long defaultValue) {
        return prefs == null || TextUtils.isEmpty(key) ? defaultValue : prefs.getLong(key, defaultValue);
    }

    public final synchronized void putLong2(@NonNull String key, Long value) {
        if (prefs == null || TextUtils.isEmpty(key)) {
            return;
        }
        // value is unboxed here, so a null Long throws NullPointerException.
        prefs.edit().putLong(key, value).apply();
    }

    public final boolean getBooleanValue(@NonNull String key, boolean defaultValue) {
        // Unlike the other getters, an empty key is not turned into the default here.
        return prefs == null ? defaultValue : prefs.getBoolean(key, defaultValue);
    }

    public final synchronized void putBoolean2(@NonNull String key, Boolean value) {
        if (prefs == null) {
            return;
        }
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setSecId(@NonNull String secId) {
        putString4("sec_id", secId);
    }

    public @NonNull String getSecId() {
        return getStringValue("sec_id", "");
    }

    public void setTraceId(@NonNull String traceId) {
        putString4("trace_id", traceId);
    }

    public @NonNull String getTraceId() {
        return getStringValue("trace_id", "0000000000");
    }

    public void setLastUploadTime(long lastUploadTime) {
        putLong2("last_upload_time", lastUploadTime);
    }

    public long getLastUploadTime() {
        // -1 is returned when no upload time has been saved.
        return getLongValue("last_upload_time", -1L);
    }

    public void setBoolean(@NonNull String key, boolean value) {
        putBoolean2(key, value);
    }

    public boolean getBoolean(@NonNull String key) {
        return getBooleanValue(key, false);
    }

}
