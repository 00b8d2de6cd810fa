/*
 * Clears the app's databases or shared_prefs directory, each found as a sibling of the files
 * directory inside the app's data directory. Each method first checks a Sword switch bit. When the
 * proxy reports support, the method returns the proxy's result and does not touch the disk.
 */
package com.lordaren.base.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.file.FileUtils2;

import java.io.File;

public final class AppDataUtil {
    /**
     * 删除数据目录下的数据库文件
     */
    public static boolean deleteDatabases() {
        byte[] switches24 = SwordSwitches.switches24;
        // The proxy is asked only when the switch array exists and this bit is set. An unsupported
        // result falls through to the normal deletion.
        if (switches24 != null && (switches24[170] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56568);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        final boolean succ;
        // getFilesDir().getParent() is the data directory, so this targets "<dataDir>/databases".
        // The method returns whatever deleteAllInDir reports.
        succ = FileUtils2.INSTANCE.deleteAllInDir(new File(ActivityCallbacks.getContext().
                getFilesDir().getParent(), "databases"));
        return succ;
    }

    /**
     * 删除数据目录下的共享偏好文件
     */
    public static boolean deleteSharedPrefs() {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[174] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 56597);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        final boolean succ;
        succ = FileUtils2.INSTANCE.deleteAllInDir(new File(ActivityCallbacks.getContext().
                getFilesDir().getParent(), "shared_prefs"));
        return succ;
    }

}
