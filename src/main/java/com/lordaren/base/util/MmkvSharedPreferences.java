/*
 * Adapts one MMKV instance to both SharedPreferences and SharedPreferences.Editor. edit() returns
 * the same object, so every put or remove reaches mmkv at once and commit and apply have nothing
 * left to do. An optional KeyTransform stores each key with a one-character type tag: getAll uses
 * the tag to choose a typed reader, and contains and remove scan all stored keys to undo it. Put
 * and remove calls post change callbacks to registered listeners. initMmkv records success in the
 * shared initialized flag, which isReady combines with a storage check; most methods first test
 * one SwordSwitches bit and return the SwordProxy result when the proxy reports the call
 * supported.
 */
package com.lordaren.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.GlobalRuntime;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.component.utils.LogUtil;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SharedPreferences interface implementation that wrap mmkv
 */
public class MmkvSharedPreferences implements SharedPreferences, SharedPreferences.Editor {

    private static final String TAG = "MmkvSp";
    /**
     * Set to true only after initMmkv finishes without throwing, and nothing in this class sets it
     * back; until then isReady returns false.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static void initMmkv(Context context) {
        // When this bit of the switch table is set and SwordProxy reports the call supported, the
        // method returns at once; the same guard opens most methods here, returning the proxy
        // result where a value is expected.
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[28] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(context, null, 57826);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // Any Throwable, including a failed native library load, is logged and swallowed, so
        // initialized stays false instead of the caller crashing.
        try {
            // The root is the app files directory plus "/mmkv", so a files dir of /x/files gives
            // /x/files/mmkv.
            String str = context.getFilesDir().getAbsolutePath() + "/mmkv";
            LogUtil.i("mmkv_test", "root = " + str);
            // Native library loads requested during this call go through loadLibrary, and so
            // through ReLinker, using the context captured here.
            MMKV.y(context, str, libName -> loadLibrary(context, libName), MMKVLogLevel.LevelWarning);
            MMKV.p();
            // Set last, so the flag is true only when both MMKV calls above returned normally.
            initialized.set(true);
        } catch (Throwable th) {
            th.printStackTrace();
            LogUtil.e(TAG, "static block failed", th);
        }
    }

    /**
     * Loads a native library through ReLinker.
     */
    public static void loadLibrary(Context context, String str) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[33] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{context, str}, null, 57866);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        ReLinker.loadLibrary(context, str);
    }

    /**
     * True only when initMmkv succeeded and isStorageSufficient passes; the storage check runs
     * again on each call, so the answer can change as free space changes.
     */
    public static boolean isReady() {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[22] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 57779);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        return initialized.get() && isStorageSufficient();
    }

    public static boolean isStorageSufficient() {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[25] >> 1) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 57802);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // Devices above API level 23 and 64-bit runtimes pass without any disk check. Otherwise
        // the directory from GlobalRuntime.getFilesDir2 must report more than 100 * 1024 = 102,400
        // available bytes: 80 KiB (81,920) fails, 120 KiB (122,880) passes.
        int i = Build.VERSION.SDK_INT;
        if (i > 23 || GlobalRuntime.is64Bit()) {
            return true;
        }
        return getDirSize(GlobalRuntime.getFilesDir2().getPath()) > 100 * 1024;
    }

    /**
     * Returns the bytes StorageSpace reports as available for the directory, not the size of its
     * contents. A null path gives 0. A missing directory is created first, and 0 is returned if
     * mkdirs fails, throws SecurityException, or the directory still does not exist afterwards.
     */
    public static long getDirSize(String str) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[30] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 57844);
            if (proxyOneArg.isSupported) {
                return ((Long) proxyOneArg.result).longValue();
            }
        }
        if (str != null) {
            File file = new File(str);
            if (!file.exists()) {
                boolean z = false;
                try {
                    z = file.mkdirs();
                } catch (SecurityException e) {
                    LogUtil.e(TAG, "mk fail e : " + e);
                }
                if (!z) {
                    LogUtil.e(TAG, "mk fail");
                    return 0;
                } else if (!file.exists()) {
                    return 0;
                }
            }
            return StorageSpace.forFile(file).getAvailableBytes();
        }
        return 0;
    }

    /**
     * Store created in the constructor from name and mode; every read and write in this class goes
     * to it.
     */
    public MMKV mmkv;
    /**
     * Created on first registration and never set back to null. As a CopyOnWriteArraySet it
     * ignores duplicate registrations and lets notifyListeners iterate over a snapshot while
     * listeners register or unregister.
     */
    public Set<OnSharedPreferenceChangeListener> listeners;
    /**
     * May be null: keys are then stored exactly as passed, getAll returns an empty map, and
     * contains and remove skip their key scans.
     */
    public KeyTransform keyTransform;


    /**
     * name and mode go straight to MMKV.C; the transform is kept as given, so null turns off type
     * tags for this instance.
     */
    public MmkvSharedPreferences(@NonNull String name, int mode, @Nullable KeyTransform keyTransform) {
        mmkv = MMKV.C(name, mode);
        this.keyTransform = keyTransform;
    }

    @Override
    public Map<String, ?> getAll() {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[17] >> 2) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 57739);
            if (proxyOneArg.isSupported) {
                return (Map) proxyOneArg.result;
            }
        }
        // Without a transform there is no tag to choose a reader, so no entries are returned. With
        // defaultKeyTransform, stored key "Ivolume" decodes to "volume", its type is 'I' (73), and
        // getValueByType passes it to mmkv.g.
        if (keyTransform != null) {
            String[] allKeys = mmkv.allKeys();
            if (allKeys != null && allKeys.length > 0) {
                HashMap hashMap = new HashMap(allKeys.length);
                // If one name is stored under two tags, such as "Iflag" and "Zflag", both decode
                // to "flag" and the map keeps whichever comes later in allKeys.
                for (String realKey : allKeys) {
                    hashMap.put(keyTransform.decodeKey(realKey), getValueByType(keyTransform.getKeyType(realKey), realKey));
                }
                return hashMap;
            }
        }
        // Also reached when allKeys is null or empty, so callers get an empty mutable map, never
        // null.
        return new HashMap();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[281] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, defValue}, this, 57450);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        // Reads add the same tag as the matching put, so "name" is looked up as "Sname"; a value
        // written by putInt under "Iname" is a different key and is not seen here.
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('S', key);
        }
        return mmkv.l(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[285] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, Integer.valueOf(defValue)}, this, 57485);
            if (proxyMoreArgs.isSupported) {
                return ((Integer) proxyMoreArgs.result).intValue();
            }
        }
        // int and long use separate tags ('I' and 'J'), so an int written under a name is not
        // found by getLong with the same name.
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('I', key);
        }
        return mmkv.h(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[287] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, Long.valueOf(defValue)}, this, 57499);
            if (proxyMoreArgs.isSupported) {
                return ((Long) proxyMoreArgs.result).longValue();
            }
        }
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('J', key);
        }
        return mmkv.j(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[289] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, Float.valueOf(defValue)}, this, 57515);
            if (proxyMoreArgs.isSupported) {
                return ((Float) proxyMoreArgs.result).floatValue();
            }
        }
        // 'F' matches putFloat and the 70 branch of getValueByType.
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('F', key);
        }
        return mmkv.f(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[291] >> 0) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, Boolean.valueOf(defValue)}, this, 57529);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // 'Z' matches putBoolean and the 90 branch of getValueByType.
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('Z', key);
        }
        return mmkv.d(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[283] >> 4) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, defValues}, this, 57469);
            if (proxyMoreArgs.isSupported) {
                return (Set) proxyMoreArgs.result;
            }
        }
        // 'T' matches putStringSet and the 84 branch of getValueByType.
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('T', key);
        }
        return mmkv.n(key, defValues);
    }

    @Override
    public boolean contains(String key) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[292] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(key, this, 57544);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // With a transform, the name matches when any stored key decodes to it, whatever its tag,
        // and a null allKeys gives false. If no stored key decodes to it, the raw name is still
        // checked below, so untagged entries are found too.
        if (!(key == null || keyTransform == null)) {
            String[] allKeys = mmkv.allKeys();
            if (allKeys == null) {
                return false;
            }
            for (String str : allKeys) {
                if (key.equals(keyTransform.decodeKey(str))) {
                    return true;
                }
            }
        }
        return mmkv.contains(key);
    }

    /**
     * Returns this same object; puts and removes apply immediately, so there is no pending batch
     * to commit.
     */
    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[295] >> 0) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(listener, this, 57561);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // The lock guards only the lazy creation, so two first registrations cannot each create a
        // set; add itself relies on the set being thread-safe.
        synchronized (this) {
            if (listeners == null) {
                listeners = new CopyOnWriteArraySet<>();
            }
        }
        listeners.add(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[296] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(listener, this, 57576);
            if (proxyOneArg.isSupported) {
                return;
            }
        }
        // Unregistering before any registration does nothing because the set is still null.
        Set<OnSharedPreferenceChangeListener> set = listeners;
        if (set != null) {
            set.remove(listener);
        }
    }

    /**
     * Unlike the put and remove methods, neither clearAll nor clear sends change notifications.
     */
    public void clearAll() {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[13] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 57709).isSupported) {
            return;
        }
        mmkv.clearAll();
    }

    @Override
    public Editor putString(String key, @Nullable String value) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && ((bArr[298] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, value}, this, 57591);
            if (proxyMoreArgs.isSupported) {
                return (Editor) proxyMoreArgs.result;
            }
        }
        // The 'S' tag turns "name" into "Sname", the same key getString builds.
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('S', key);
        }
        mmkv.v(key, value);
        // Listeners receive the name the caller passed, not the stored key with its type prefix.
        notifyChanged(keyTransform != null ? keyTransform.decodeKey(key) : key);
        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[0] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, values}, this, 57607);
            if (proxyMoreArgs.isSupported) {
                return (Editor) proxyMoreArgs.result;
            }
        }
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('T', key);
        }
        mmkv.w(key, values);
        // With defaultKeyTransform, decoding the encoded key gives back the caller's name ("Tkeys"
        // becomes "keys"); with another transform, listeners get whatever its decodeKey returns.
        notifyChanged(keyTransform != null ? keyTransform.decodeKey(key) : key);
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[2] >> 5) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, Integer.valueOf(value)}, this, 57622);
            if (proxyMoreArgs.isSupported) {
                return (Editor) proxyMoreArgs.result;
            }
        }
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('I', key);
        }
        mmkv.t(key, value);
        notifyChanged(keyTransform != null ? keyTransform.decodeKey(key) : key);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[4] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, Long.valueOf(value)}, this, 57634);
            if (proxyMoreArgs.isSupported) {
                return (Editor) proxyMoreArgs.result;
            }
        }
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('J', key);
        }
        mmkv.u(key, value);
        notifyChanged(keyTransform != null ? keyTransform.decodeKey(key) : key);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[6] >> 3) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, Float.valueOf(value)}, this, 57652);
            if (proxyMoreArgs.isSupported) {
                return (Editor) proxyMoreArgs.result;
            }
        }
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('F', key);
        }
        mmkv.s(key, value);
        notifyChanged(keyTransform != null ? keyTransform.decodeKey(key) : key);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[8] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{key, Boolean.valueOf(value)}, this, 57667);
            if (proxyMoreArgs.isSupported) {
                return (Editor) proxyMoreArgs.result;
            }
        }
        KeyTransform keyTransform = this.keyTransform;
        if (keyTransform != null) {
            key = keyTransform.encodeKey('Z', key);
        }
        mmkv.x(key, value);
        notifyChanged(keyTransform != null ? keyTransform.decodeKey(key) : key);
        return this;
    }

    @Override
    public Editor remove(String key) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[9] >> 7) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(key, this, 57680);
            if (proxyOneArg.isSupported) {
                return (Editor) proxyOneArg.result;
            }
        }
        // Kept so listeners receive the caller's name even after key is replaced by the stored,
        // tagged key.
        String originKey = key;
        if (keyTransform != null) {
            // Only the first stored key that decodes to the name is removed; if the name exists
            // under two tags, the other survives. When none matches, the raw name is removed,
            // which covers untagged entries. key must be non-null here, since equals is called on
            // it.
            String[] allKeys = mmkv.allKeys();
            if (allKeys != null) {
                int length = allKeys.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    String str = allKeys[i];
                    if (key.equals(keyTransform.decodeKey(str))) {
                        key = str;
                        break;
                    }
                    i++;
                }
            }
        }
        mmkv.D(key);
        // Listeners are notified even when nothing was stored under the name.
        notifyChanged(originKey);
        return this;
    }

    @Override
    public Editor clear() {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[11] >> 6) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, this, 57695);
            if (proxyOneArg.isSupported) {
                return (Editor) proxyOneArg.result;
            }
        }
        mmkv.clear();
        return this;
    }

    /**
     * Always true because each put or remove already reached mmkv when it was called.
     */
    @Override
    public boolean commit() {
        return true;
    }

    /**
     * Empty for the same reason commit has nothing to do.
     */
    @Override
    public void apply() {
    }

    /**
     * type is the character code from getKeyType: 70 'F', 83 'S', 84 'T', 90 'Z', 73 'I', 74 'J',
     * matching the tags the put methods write. Any other code yields null, which getAll then
     * stores as that key's value.
     */
    public final Object getValueByType(int type, String str) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr != null && ((bArr[19] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(type), str}, this, 57760);
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result;
            }
        }
        if (type == 70) {
            return mmkv.e(str);
        }
        if (type == 83) {
            return mmkv.k(str);
        }
        if (type == 84) {
            return mmkv.m(str);
        }
        if (type == 90) {
            return mmkv.c(str);
        }
        if (type == 73) {
            return mmkv.g(str);
        }
        if (type != 74) {
            return null;
        }
        return mmkv.i(str);
    }

    /**
     * Posts nothing when no listener is registered; otherwise listeners are called later, in the
     * task ThreadUtils.post runs, not during the put or remove call.
     */
    public final void notifyChanged(String key) {
        byte[] bArr = SwordSwitches.switches25;
        if (!(bArr != null && ((bArr[15] >> 3) & 1) > 0) || !SwordProxy.proxyOneArg(key, this, 57724).isSupported) {
            Set<OnSharedPreferenceChangeListener> set = listeners;
            if (set != null && set.size() > 0) {
                ThreadUtils.post(() -> notifyListeners(key));
            }
        }
    }

    /**
     * Reads listeners without a null check, relying on notifyChanged posting only after seeing a
     * non-empty set and on the field never being set back to null. Each listener gets this
     * instance as its SharedPreferences argument.
     */
    private void notifyListeners(String str) {
        byte[] bArr = SwordSwitches.switches25;
        if (bArr == null || ((bArr[34] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(str, this, 57880).isSupported) {
            for (OnSharedPreferenceChangeListener onSharedPreferenceChangeListener : listeners) {
                onSharedPreferenceChangeListener.onSharedPreferenceChanged(this, str);
            }
        }
    }

    /**
     * encodeKey and decodeKey must be inverses for the put methods to report the caller's name.
     * getKeyType must return a code getValueByType handles, or getAll maps that key to null.
     */
    public interface KeyTransform {
        /**
         * Encode key to mmkvKey prefixed with the type char
         *
         * @param type one of ['Z', 'S', 'I', 'J', 'F', 'T']
         */
        String encodeKey(int type, String originKey);

        /**
         * decode key to origin Key
         */
        String decodeKey(String mmkvKey);

        /**
         * @return key type Identifying
         */
        int getKeyType(String mmkvKey);

    }

    /**
     * Prepends the type character to tag a key and drops the first character to untag it:
     * encodeKey('Z', "muted") gives "Zmuted", decodeKey gives "muted", getKeyType gives 90. Stored
     * keys must be at least one character long, since substring(1) and charAt(0) throw on an empty
     * string.
     */
    public static final KeyTransform defaultKeyTransform = new KeyTransform() {
        @Override
        public String encodeKey(int type, String keyInfo) {
            byte[] bArr = SwordSwitches.switches24;
            if (bArr != null && ((bArr[268] >> 0) & 1) > 0) {
                SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{type, keyInfo}, this, 57345);
                if (proxyMoreArgs.isSupported) {
                    return (String) proxyMoreArgs.result;
                }
            }
            return ((char) type) + keyInfo;
        }

        @Override
        public String decodeKey(String mmkvKey) {
            byte[] bArr = SwordSwitches.switches24;
            if (bArr != null && ((bArr[270] >> 2) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(mmkvKey, this, 57363);
                if (proxyOneArg.isSupported) {
                    return (String) proxyOneArg.result;
                }
            }
            return mmkvKey.substring(1);
        }

        @Override
        public int getKeyType(String mmkvKey) {
            byte[] bArr = SwordSwitches.switches24;
            if (bArr != null && ((bArr[272] >> 2) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(mmkvKey, this, 57379);
                if (proxyOneArg.isSupported) {
                    return ((Integer) proxyOneArg.result).intValue();
                }
            }
            return mmkvKey.charAt(0);
        }
    };

}
