/*
 * Startup task for webview processes. attachBaseContext initializes shared helpers with the
 * application, gives the process its own WebView data directory and clears a lock file held by
 * another process, disconnects the child IPC channel for SelreVelService, then initializes the
 * ServiceLocator. onCreate depends on that order: it sets up crash reporting, then fetches the
 * crash service from the already initialized locator before starting lifecycle tracking.
 */
package com.tencent.karaoke;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.Keep;

import app.audio.GlobalRuntime;
import config.ServiceConfig;
import app.services.ServiceRegistry;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.initialize.crashreport.SelreVelCrashInitTask;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.tencent.ralroza.lib.process.AbsChildProcessService;
import com.tencent.ralroza.lib.process.ipc.child.ChildIPCCenter;
import com.tencent.ralroza.web.h5.process.EmptyResultContinuation;
import com.tencent.ralroza.web.h5.process.SelreVelService;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.base.util.ProcessUtil2;
import com.lordaren.base.util.SpUtils;
import com.lordaren.karaoke.lib.lib_util.GlobalContextHolder;

import service.ServiceLocator;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import util.text.StringUtils;

@Keep
public class KaraokeApplicationTaskWebImpl implements IKaraokeApplicationTask {
    private static final String TAG = "KaraokeApplicationTaskWebImpl";

    /**
     * Recreates the file only when the caller's delete succeeded and nothing has reappeared at the
     * path; any failure is printed and ignored.
     */
    private static void createFile(File lockFile, boolean isFiledelete) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[57] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{lockFile, Boolean.valueOf(isFiledelete)}, null, 464).isSupported) {
            return;
        }
        try {
            if (isFiledelete && !lockFile.exists()) {
                lockFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing below API 28. A process whose name differs from the package name uses that name
     * as the WebView data directory suffix, or the package name if the name is empty; the main
     * process keeps the default directory and an empty suffix. For example, a process named
     * pkg:webview yields suffix _pkg:webview. All exceptions are printed and swallowed.
     */
    private static void handleWebviewDir(Context context) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[53] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(context, null, 426).isSupported) {
            return;
        }
        if (Build.VERSION.SDK_INT < 28) {
            return; //低版本不做处理
        }
        try {
            String suffix = "";
            String currProcessName = ProcessUtil2.getCurrentProcessName(context);
            if (!com.tencent.karaoke.util.StringUtils.contentEquals(context.getPackageName(), currProcessName)) {
                String processSuffix = StringUtils.instance.isEmpty(currProcessName) ? context.getPackageName() : currProcessName;
                // WebView accepts a data directory suffix only before it is first initialized in
                // the process, so this must run early, here from attachBaseContext.
                android.webkit.WebView.setDataDirectorySuffix(processSuffix);
                suffix = "_" + processSuffix;
            }
            tryLockOrRecreateFile(context, suffix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the lock file in the suffix-matched directory, for example
     * dataDir/app_webview_pkg:webview/webview_data.lock, or dataDir/app_webview/webview_data.lock
     * in the main process. A missing file is left alone; the caller reaches here only on API 28
     * and above.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void tryLockOrRecreateFile(Context context, String suffix) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[54] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, suffix}, null, 440).isSupported) {
            return;
        }
        boolean isFiledelete;
        String lockFilePath = context.getDataDir().getAbsolutePath() + "/app_webview" + suffix + "/webview_data.lock";
        File lockFile = new File(lockFilePath);

        //锁文件被其他进程占用时，删除并重新创建
        if (lockFile.exists()) {
            FileLock fileLock = null;
            RandomAccessFile raFile = null;
            try {
                raFile = new RandomAccessFile(lockFile, "rw");
                // tryLock returns null without blocking when another program holds an overlapping
                // lock; a lock obtained here is released at once, since the probe only tests
                // availability.
                fileLock = raFile.getChannel().tryLock();
                if (fileLock != null) {
                    fileLock.close();
                } else {
                    // The result of delete is passed on so the file is recreated only if the
                    // removal worked.
                    isFiledelete = lockFile.delete();
                    createFile(lockFile, isFiledelete);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure while opening or locking, an existing file is deleted and
                // recreated the same way.
                isFiledelete = lockFile.exists() ? lockFile.delete() : false;
                createFile(lockFile, isFiledelete);
            } finally {
                // Closes the lock and the file on every path; close errors are printed and
                // ignored.
                if (fileLock != null) {
                    try {
                        fileLock.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (raFile != null) {
                    try {
                        raFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Keep
    @Override
    public void attachBaseContext(Context base, Application proxy) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[51] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{base, proxy}, this, 409).isSupported) {
            return;
        }
        // Recorded before any other initialization in this task.
        AbsChildProcessService.Companion.setAppStartTime(SystemClock.elapsedRealtime());
        // These helpers receive the Application proxy, not the base context.
        ActivityCallbacks.init(proxy);
        GlobalRuntime.init(proxy);
        Global.init(proxy);
        GlobalContextHolder.INSTANCE.init(proxy);
        SpUtils.init(proxy);
        // webview数据目录隔离（不同进程，分不同的数据目录）
        handleWebviewDir(base);
        LogUtil.i(TAG, "attachBaseContext, process = " + ProcessUtil2.getCurrentProcessName(base));
        // Disconnects the lazily created child IPC center from SelreVelService, identified by its
        // class name.
        ChildIPCCenter.Companion.getInstanceLazy().disconnect(base, SelreVelService.class.getName());
        // service依赖初始化
        initServiceDependencies(base);
    }

    @Override
    public void initServiceDependencies(Context base) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[50] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(base, this, 401).isSupported) {
            return;
        }
        // Builds the locator from the registry's service map; the getService call in onCreate
        // depends on this having run first.
        ServiceLocator.getInstance().init(new ServiceConfig(base, ServiceRegistry.INSTANCE.getServiceMap()));
    }

    /**
     * Left empty; this task does no work in this callback.
     */
    @Override
    public void initWhenAttachBaseContext(Context context) {
    }

    @Keep
    @Override
    public void onCreate(Application proxy) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[49] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(proxy, this, 398).isSupported) {
            return;
        }

        // Web进程内crash初始化
        SelreVelCrashInitTask.INSTANCE.init(new EmptyResultContinuation());

        // Native crash handling is turned off after the crash init call; the lookup needs the
        // locator set up in attachBaseContext.
        ServiceLocator.getInstance().getService(ICrashServiceInterface.class).disableNativeCrash();

        // Lifecycle tracking for the application starts last.
        AppLifecycleTracker.getInstance(proxy).init();
    }

}
