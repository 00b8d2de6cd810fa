/*
 * Turns link results into actual library loads and reports each outcome to the listener. load
 * attempts a load only for results that need one and carry code 100; any other result goes
 * straight to failure reporting. A load tries System.loadLibrary, then ReLinker. When the error
 * names a different library, the file's ELF dependencies are loaded first: configured ones through
 * SoLinkerManager, unconfigured ones only on the second, sync pass. Failure messages are prefixed
 * with the installed file's path and whether it exists, plus ABI details for ELF format errors.
 */
package com.tencent.solinker;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.component.utils.LogUtil;

import elf.ElfReader;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SoLoader2 {
    public Map<String, Object> attributes = new HashMap<>();
    public Context context;
    public LoadListener listener;
    public SoInstaller installer;

    public SoLoader2(Context context, SoInstaller installer, LoadListener listener) {
        this.context = context;
        this.listener = listener;
        this.installer = installer;
    }

    public void load(LinkResult result) {
        // needsLoad decides whether this result still calls for a load; if it does not, neither
        // success nor failure is reported.
        if (result.needsLoad()) {
            if (result.getCode() == 100) {
                doLoad(result);
            } else {
                onLoadFailed(result, null);
            }
        }
    }

    public final void onLoadFailed(LinkResult result, Throwable exception) {
        String message = result.getMessage();
        InstalledSo installedSo = installer.findInstalledLib(result.getLibName());
        String code = "";
        // The prefix reads as the file's absolute path followed by "is exist " or "is not exist ",
        // placed in front of the original message.
        if (installedSo != null) {
            code = installedSo.file.getAbsolutePath() + " is " + (installedSo.file.exists() ? "exist " : "not exist ");
        }
        if (null != exception) {
            String msg = exception.getMessage();
            // Wrong-architecture or non-ELF errors put "cpu.abi:" with the device ABI and
            // "solinker.abi:" with the installer's ABI in front of the file prefix.
            if (msg != null && isInvalidElfError(msg)) {
                code = "cpu.abi:" + SoUtils.getCpuAbi() + "solinker.abi:" + installer.getAbi() + code;
            }
        }
        result.withMessage(code + message);
        listener.onLoadFailed(result, exception);
    }

    public final boolean isInvalidElfError(String msg) {
        boolean result = msg.contains("unexpected e_machine") || msg.contains("has bad ELF magic");
        return result;
    }

    /**
     * Always false, so unconfigured dependencies are loaded only on the sync pass of
     * loadWithDependencies.
     */
    public final boolean shouldRetryLowDevice() {
        return false;
    }

    /**
     * 进行一次加载
     */
    public final void doLoad(LinkResult result) {
        String libName = result.getLibName();
        try {
            LogUtil.d("SoLoader", "loadLibrary " + libName);
            loadLibraryWithFallback(libName);
            onLoadSuccess(result);
        } catch (Throwable e) {
            // A missing-dependency error triggers a dependency-first retry; any other error is
            // reported as a failure.
            if (isDependencyError(e, result)) {
                loadWithDependencies(result, false);
            } else {
                onLoadFailed(result, e);
            }
        }
    }

    public final boolean isDependencyError(Throwable exception, LinkResult result) {
        boolean isKnownLib = false;
        // True only for an UnsatisfiedLinkError whose dlopen message names a quoted library that
        // differs from this result's lib name.
        if (exception instanceof UnsatisfiedLinkError) {
            String missLib = SoUtils.parseMissingLibName(exception.getMessage());
            if (missLib != null && !result.getLibName().equals(missLib)) {
                isKnownLib = true;
            }
        }

        return isKnownLib;
    }

    public final void loadWithDependencies(LinkResult result, boolean isSync) {
        LogUtil.d("SoLoader", "onLoadWithDepends " + result.getLibName());
        try {
            loadDependencies(result, isSync);
            loadLibraryWithFallback(result.getLibName());
            onLoadSuccess(result);
        } catch (Throwable e) {
            // The first, non-sync pass may retry once as sync, which also loads unconfigured
            // dependencies directly; the sync pass never recurses, so there are at most two
            // passes.
            if (!isSync && isMissingDependency(result, e)) {
                loadWithDependencies(result, true);
            } else {
                onLoadFailed(result, e);
            }
        }

    }

    public final boolean isMissingDependency(LinkResult result, Throwable exception) {
        // Requires the message to contain "not found" as well as naming another library.
        return exception.getMessage().contains("not found") && isDependencyError(exception, result);
    }

    public final void loadDependencies(LinkResult result, boolean isSync) {
        String libName = result.getLibName();
        InstalledSo installedSo = installer.findInstalledLib(result.getLibName());
        // Without an existing installed file there is no dependency list, so nothing is preloaded
        // and the caller's load is attempted anyway.
        if (installedSo != null && installedSo.file.exists()) {
            List<String> depends = this.readDependencies(installedSo.file);
            if (depends != null) {
                Iterator<String> iterator = depends.iterator();

                while (iterator.hasNext()) {
                    String depend = iterator.next();
                    String dependLibName = SoUtils.getLibName(depend);
                    // Configured dependencies go through the manager, which may wait for init or
                    // for their install tasks before loading.
                    if (SoUtils.isLibConfigured(dependLibName)) {
                        LogUtil.d("SoLoader", "dependencies " + depend + " for load " + libName);
                        SoLinkerManager.getInstance().linkLibrary(dependLibName);
                    } else if (isSync || shouldRetryLowDevice()) {
                        // Failures here are only logged; the main library load that follows
                        // reports the real error.
                        try {
                            loadLibraryWithFallback(dependLibName);
                        } catch (Throwable e) {
                            LogUtil.e("SoLoader", "low device loadDependence " + dependLibName + " for load " + libName);
                        }
                    }
                }
            }
        } else {
            LogUtil.e("SoLoader", "loadDependence so file is not exist");
        }

    }

    /**
     * ReLinker is tried only after System.loadLibrary throws; an error from ReLinker propagates to
     * the caller.
     */
    public final void loadLibraryWithFallback(String libName) {
        try {
            System.loadLibrary(libName);
        } catch (Throwable e) {
            LogUtil.d("SoLoader", "System.loadLibrary " + libName + "fail " + e.getMessage() + " use relinker");
            ReLinker.loadLibrary(context, libName);
        }
    }

    /**
     * 读取 so 文件依赖的库列表
     */
    public final List<String> readDependencies(File file) {
        // Returns null when the file cannot be read as ELF, and loadDependencies treats that as no
        // dependencies; errors while closing are swallowed.
        ElfReader reader = null;
        List<String> dependencies = null;
        try {
            reader = new ElfReader(file);
            dependencies = reader.getDependencies();
        } catch (Exception e) {
            LogUtil.e("SoLoader", "readDependencies error for " + file.getName(), e);
        } finally {
            try {
                reader.close();
            } catch (Exception e) {
            }

        }

        return dependencies;
    }

    public final void onLoadSuccess(LinkResult result) {
        listener.onLoadSuccess(result);
    }
}
