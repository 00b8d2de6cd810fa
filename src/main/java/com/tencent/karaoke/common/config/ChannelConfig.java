/*
 * Works out the app's distribution channel id and the build-type checks that depend on it. The
 * channel comes from WalleUtil for the "COMPASS_QUA" key, or is "RELEASE_T" in the Joox flavor,
 * with "GOOGLEPLAY_A" used when that result is empty. It is computed once, when the lazily created
 * singleton is built. A separate path reads a device preinstall channel from a key=value file
 * whose location comes from a system property or the phone brand. Each method with a SwordSwitches
 * check returns SwordProxy's result instead of running its own body when that switch bit is set
 * and the proxy supports the call.
 */
package com.tencent.karaoke.common.config;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.walle.WalleUtil;
import app.audio.GlobalRuntime;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ChannelConfig {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile ChannelConfig instance = null;
    /**
     * Set once by parseChannelId while the singleton is constructed, so getChannelId always
     * returns the value worked out at that moment.
     */
    public final String channelId = parseChannelId();

    public static String getPreinstallFilePath() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[83] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53468);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Returned as is for brands other than OPPO and vivo, without the file name appended.
        String file = "unKnowFile";
        String strTopFileName = "pre_re_install.appsflyer";
        // The brand test is a case-insensitive substring match, so "OPPO" and "oppo" both match.
        // OPPO uses the data directory's etc/appchannel folder and vivo the system root's etc
        // folder, each followed by the file name below.
        if (Build.BRAND.toLowerCase().contains("oppo")) {
            file = Environment.getDataDirectory().getPath() + File.separator + "etc" + File.separator + "appchannel";
        } else if (Build.BRAND.toLowerCase().contains("vivo")) {
            file = Environment.getRootDirectory().getPath() + File.separator + "etc";
        } else {
            return file;
        }

        return file + File.separator + strTopFileName;
    }

    public static ChannelConfig getInstance() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[78] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53429);
            if (proxyResult.isSupported) {
                return (ChannelConfig) proxyResult.result;
            }
        }
        // The unsynchronized check keeps later calls lock-free. The second check inside the lock
        // stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (ChannelConfig.class) {
                if (instance == null) {
                    instance = new ChannelConfig();
                }
            }
        }
        return instance;
    }

    // The preinstall file holds key=value lines; the value for this app's package is the channel.
    public static String readPreinstallChannel(String strChannel) {
        BufferedReader reader = null;
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[85] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(strChannel, null, 53485);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Returned unchanged when the preinstall file is missing or is a directory.
        String strPreChannel = strChannel;
        String strTopChannelFilePath = getPreinstallFilePath();
        String strReFilePath = "ro.appsflyer.preinstall.path";

        // The "ro.appsflyer.preinstall.path" system property, if set, overrides the brand-based
        // path from getPreinstallFilePath.
        File filePreinstallFile = new File(getSystemProperty(strReFilePath, strTopChannelFilePath));
        String strTopChannelName = "com.tencent.ralroza";
        if (filePreinstallFile.exists() && !filePreinstallFile.isDirectory()) {
            Map<String, String> mapPreInstall = new HashMap<>();
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePreinstallFile)));
                String strReadLine;
                while (null != (strReadLine = reader.readLine())) {
                    // Only lines with exactly one '=' between two parts are kept. "a=b=c" splits
                    // into three parts, and "a=" into one because split drops trailing empty
                    // strings, so both are skipped. A repeated key keeps its last value.
                    String[] strings = strReadLine.split("=");
                    if (strings != null && strings.length == 2) {
                        mapPreInstall.put(strings[0], strings[1]);
                    }
                }
            } catch (Exception e) {
                LogUtil.e("BaseKaraokeConfig", e.toString());
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Becomes null when the file has no entry for this key, and the empty check below then
            // falls back to strChannel. For example, a line "com.tencent.ralroza=pre_x" makes the
            // result "pre_x".
            strPreChannel = mapPreInstall.get(strTopChannelName);
        }
        if (!TextUtils.isEmpty(strPreChannel)) {
            return strPreChannel;
        }
        return strChannel;
    }

    @SuppressWarnings("all")
    public static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[81] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { key, defaultValue }, null, 53455);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        try {
            // Calls android.os.SystemProperties.get(key, default) through reflection. The class is
            // passed as the receiver, which invoke ignores for a static method.
            Class clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", new Class[] { String.class, String.class });
            value = (String) get.invoke(clz, new Object[] { key, defaultValue });
        } catch (Exception e) {
            LogUtil.e("BaseKaraokeConfig", e.toString());
        } catch (Throwable throwable) {
        }
        return value;
    }

    public static String getWalleChannel(String channel) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[81] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(channel, null, 53449);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // In the Joox flavor the channel is fixed at "RELEASE_T", whatever key is passed.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.WALLE_QUA)) {
            return "RELEASE_T";
        }
        return WalleUtil.INSTANCE.getChannelInfo(channel);
    }

    public static String parseChannelId() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[79] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 53440);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        LogUtil.i("BaseKaraokeConfig", "parseChannelId");
        String str;
        String walleChannel = getWalleChannel("COMPASS_QUA");
        // A null or empty result from getWalleChannel selects "GOOGLEPLAY_A"; any other result is
        // the channel id as returned.
        if (TextUtils.isEmpty(walleChannel)) {
            if (!TextUtils.isEmpty("GOOGLEPLAY_A")) {
                str = "GOOGLEPLAY_A";
            } else if (GlobalRuntime.isDebug()) {
                str = "DEBUG_T";
            } else {
                str = "RELEASE_T";
            }
        } else {
            str = walleChannel;
        }
        return str;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public boolean isInternalBuild() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[88] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53510);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // True when the runtime is in debug mode or the channel id is "DEBUG_T", so a release
        // runtime with the "DEBUG_T" channel still counts.
        return GlobalRuntime.isDebug() || Objects.equals(this.channelId, "DEBUG_T");
    }

    public boolean isDebugBuild() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[89] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 53518);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // True only for a runtime not in debug mode whose channel id is "DEBUG_T". Unlike
        // isInternalBuild, a debug runtime always gives false here.
        return !GlobalRuntime.isDebug() && Objects.equals(this.channelId, "DEBUG_T");
    }
}
