// Stand-in for the maker's MMKV key-value store SDK (native mmap store), kept in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * One store a name, each a private SharedPreferences file "mmkv_<name>". Getters keep the
 * one-letter names that the callers use; getters without a default answer the type's zero.
 */
public class MMKV {
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static Context context;
    private static String rootDir;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Initialises the store; no native library is needed, so the loader is not called. */
    public static String y(Context ctx, String root, LibLoader loader, MMKVLogLevel level) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        rootDir = root;
        logLevel = level;
        return root;
    }

    /** The default store. */
    public static MMKV p() {
        return C("mmkv.default", 1);
    }

    public static String getRootDir() {
        return rootDir;
    }

    /** The store of the given id; the mode (single/multi process) makes no difference here. */
    public static MMKV C(String mmapId, int mode) {
        if (context == null) {
            throw new IllegalStateException("MMKV is not initialized");
        }
        return new MMKV(context.getSharedPreferences("mmkv_" + mmapId, Context.MODE_PRIVATE));
    }

    public String[] allKeys() {
        return prefs.getAll().keySet().toArray(new String[0]);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String l(String key, String def) {
        return prefs.getString(key, def);
    }

    public int h(String key, int def) {
        return prefs.getInt(key, def);
    }

    public long j(String key, long def) {
        return prefs.getLong(key, def);
    }

    public float f(String key, float def) {
        return prefs.getFloat(key, def);
    }

    public boolean d(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public Set<String> n(String key, Set<String> def) {
        Set<String> set = prefs.getStringSet(key, def);
        return set == def ? def : new HashSet<>(set);
    }

    public float e(String key) {
        return f(key, 0f);
    }

    public String k(String key) {
        return l(key, null);
    }

    public Set<String> m(String key) {
        return n(key, null);
    }

    public boolean c(String key) {
        return d(key, false);
    }

    public int g(String key) {
        return h(key, 0);
    }

    public long i(String key) {
        return j(key, 0L);
    }

    public boolean v(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean w(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
        return true;
    }

    public boolean t(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean u(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public boolean s(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
        return true;
    }

    public boolean x(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    /** Removes one key. */
    public void D(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }

    public void clear() {
        clearAll();
    }
}
