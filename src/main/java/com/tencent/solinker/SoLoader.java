/*
 * Loads a native library by name, routing configured libraries through SoLinkerManager and others
 * through System.loadLibrary. When a plain load fails because a configured dependency is missing,
 * that dependency is loaded through the manager and the original library is loaded again, with
 * ReLinker as the last fallback. Other failures are rethrown unchanged.
 */
package com.tencent.solinker;

import com.getkeepsafe.relinker.ReLinker;

public class SoLoader {

    /**
     * 1. 对于在 SoConfig 里面配置的，交给 SoLinkerManager 加载
     * 2. 对于没有配置的，使用 System.loadLibrary；若因缺少已配置的依赖而失败，
     *    先加载该依赖再重新加载，仍失败则走 ReLinker
     */
    public static void loadSo(String libname) {
        if (SoUtils.isLibConfigured(libname)) {
            // 如果是能够处理的 Lib，
            SoLinkerManager.getInstance().loadLibraryInternal(libname);
        } else {
            try {
                System.loadLibrary(libname);
            } catch (Throwable e) {
                String missingLib = findMissingLib(e);
                if (missingLib != null) {
                    SoLinkerManager.getInstance().loadLibraryInternal(missingLib);
                    reloadWithRelinker(libname);
                } else {
                    throw e;
                }
            }
        }

    }

    /**
     * Returns a name only for an UnsatisfiedLinkError whose message names a configured library,
     * converted by SoUtils.getLibName; otherwise null.
     */
    public static String findMissingLib(Throwable throwable) {
        if (throwable instanceof UnsatisfiedLinkError) {
            String reason = throwable.getMessage();
            String lib = SoUtils.parseMissingLibName(reason);
            if (lib != null && SoUtils.findConfig(lib) != null) {
                return SoUtils.getLibName(lib);
            }
        }
        return null;
    }

    public static void reloadWithRelinker(String libname) {
        try {
            System.loadLibrary(libname);
        } catch (Throwable e) {
            ReLinker.loadLibrary(SoLinkerManager.getInstance().getContext(), libname);
        }
    }
}
