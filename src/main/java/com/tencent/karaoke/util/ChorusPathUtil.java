/*
 * Builds file paths for chorus resources from a caller-supplied name, adding a fixed prefix and,
 * for lyric and oke files, a suffix. Every method first checks one bit of
 * SwordSwitches.switches23. When that bit is set and SwordProxy reports the call as supported, the
 * proxy's result is returned unchanged and the local path logic is skipped. Paths go either under
 * the chorus_config directory from getChorusDir or under the lyric and oke directories supplied by
 * FileDeleteUtil.
 */
package com.tencent.karaoke.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

public class ChorusPathUtil {
    /**
     * Returns the chorus_config folder beneath FileUtil2's root and creates it, with any missing
     * parents, when it does not exist yet. Every path method that calls this therefore gets the
     * directory in place as a side effect, and the path is returned whether or not creation
     * succeeds.
     */
    public static String getChorusDir() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[222] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54583);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        String str = FileUtil2.getRootDir() + File.separator + "chorus_config";
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        return str;
    }

    public static String getChoFilePath(String str) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[224] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 54593);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Example: getChoFilePath("123") yields root/chorus_config/cho_123; a null name becomes
        // cho_null through string concatenation.
        return getChorusDir() + File.separator + "cho_" + str;
    }

    public static String getOriginalLrcPath(String str) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[220] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 54567);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // The original lyric file lives in the shared lyric directory rather than chorus_config;
        // for "123" the name is cho_123_original.lrc, beside the .qrc variants built by
        // getOriginalQrcPath and getPronounceQrcPath.
        return FileDeleteUtil.getLyricDir() + File.separator + "cho_" + str + "_original.lrc";
    }

    public static String getOkePath(String str) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[221] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 54573);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // The .oke file uses the same cho_ prefix but lives in FileDeleteUtil's oke directory, for
        // example cho_123.oke.
        return FileDeleteUtil.getOkeDir() + File.separator + "cho_" + str + ".oke";
    }

    public static String getOriginalQrcPath(String str) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[218] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 54545);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return FileDeleteUtil.getLyricDir() + File.separator + "cho_" + str + "_original.qrc";
    }

    public static String getPronounceQrcPath(String str) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[219] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 54555);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return FileDeleteUtil.getLyricDir() + File.separator + "cho_" + str + "_pronounce.qrc";
    }

    public static String getHookFilePath(String str) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[225] >> 7 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 54608);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Because the hook prefix extends cho_, the name "hook_5" passed to getChoFilePath and the
        // name "5" passed here both map to cho_hook_5 in the same folder.
        return getChorusDir() + File.separator + "cho_hook_" + str;
    }

    public static String getObbPath(String str) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[227] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 54619);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // obb_ files share chorus_config with the cho_ files, and the hook and party variants
        // below only add a longer prefix, so the prefix strings alone keep these names apart.
        return getChorusDir() + File.separator + "obb_" + str;
    }

    public static String getObbHookPath(String str) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[228] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 54626);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return getChorusDir() + File.separator + "obb_hook_" + str;
    }

    public static String getObbPartyPath(String str) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[229] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(str, null, 54636);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        return getChorusDir() + File.separator + "obb_party_" + str;
    }
}
