/*
 * Builds preference-file names from the package name plus an optional key, and opens them through
 * SpUtils.getOrCreate with MmkvSharedPreferences.defaultKeyTransform. The default file is the
 * named path with a null key, and several alias methods forward to getDefaultPrefs, getNamedPrefs
 * or openPrefs under other names. Names come from GlobalRuntime.getContext(), so GlobalRuntime
 * must be initialized before any of these run.
 */
package app.audio;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.MmkvSharedPreferences;
import com.lordaren.base.util.SpUtils;

public class PrefsUtil {
    public static SharedPreferences getDefaultPrefs() {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[105] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 56041);
            if (proxyOneArg.isSupported) {
                return (SharedPreferences) proxyOneArg.result;
            }
        }
        // A null key selects the base file named after the package, with no key suffix.
        return getNamedPrefs(null);
    }

    /** The name the feed factory gives getDefaultPrefs. */
    public static SharedPreferences getPreferences() {
        return getDefaultPrefs();
    }

    /** The name the audio managers give getDefaultPrefs. */
    public static SharedPreferences defaultPrefs() {
        return getDefaultPrefs();
    }

    /**
     * Example: with package "p", a null or "" key gives "p_preferences", and "42" gives
     * "p_preferences_42". The base form is the name Android gives a package's default preferences
     * file.
     */
    public static String getPrefsName(String str) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[107] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 56064);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        String str2 = GlobalRuntime.getContext().getPackageName() + "_preferences";
        return !TextUtils.isEmpty(str) ? str2 + "_" + str : str2;
    }

    /**
     * Unlike getNamedPrefs, the name is used exactly as given, without the package prefix, and the
     * caller's mode is passed through to SpUtils.getOrCreate.
     */
    public static SharedPreferences openPrefs(String str, int i) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[104] >> 1 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{str, Integer.valueOf(i)}, null, 56034);
            if (proxyMoreArgs.isSupported) {
                return (SharedPreferences) proxyMoreArgs.result;
            }
        }
        return SpUtils.getOrCreate(str, i, MmkvSharedPreferences.defaultKeyTransform).getPreferences();
    }

    public static SharedPreferences getPrefs(String str) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[106] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 56049);
            if (proxyOneArg.isSupported) {
                return (SharedPreferences) proxyOneArg.result;
            }
        }
        return getNamedPrefs(str);
    }

    /**
     * Always opens with mode 0, which is Context.MODE_PRIVATE, whatever the key.
     */
    public static SharedPreferences getNamedPrefs(String str) {
        byte[] bArr = SwordSwitches.switches24;
        if (bArr != null && (bArr[106] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 56055);
            if (proxyOneArg.isSupported) {
                return (SharedPreferences) proxyOneArg.result;
            }
        }
        return openPrefs(getPrefsName(str), 0);
    }

    /**
     * The app-wide preferences: the base file that getDefaultPrefs opens.
     */
    public static SharedPreferences getGlobalPreferences() {
        return getDefaultPrefs();
    }

    /**
     * The preferences of one account: the file that getNamedPrefs opens for its uid key.
     */
    public static SharedPreferences getUserPreferences(String uid) {
        return getNamedPrefs(uid);
    }

    /**
     * The preferences file of exactly this name, opened as openPrefs does.
     */
    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return openPrefs(name, mode);
    }
}
