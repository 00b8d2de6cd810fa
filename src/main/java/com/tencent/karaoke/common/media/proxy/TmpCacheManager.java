/*
 * Manages a temporary song-cache directory and a background thread that tears down cached HTTP
 * responses. getInstance lazily creates one shared TmpCacheManager. Its constructor starts a
 * HandlerThread and binds a Handler to that thread's looper, so messages sent through getHandler
 * run off the caller's thread. getCacheDir picks a directory, appends tmp_cache/ to it and prunes
 * it on each call, using isSpaceAvailable to reject volumes with too little free space.
 * getInstance, getCacheDir, isSpaceAvailable and the handler's handleMessage first check a
 * SwordSwitches bit. When SwordProxy reports the call as supported, they return early or return
 * the proxy's result instead of running their own body.
 */
package com.tencent.karaoke.common.media.proxy;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.StatFs;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

import app.audio.GlobalRuntime;
import media.cache.CacheUtil;

public class TmpCacheManager {
    private static final String TAG = "TmpCacheManager";
    public static TmpCacheManager instance = null;
    public HandlerThread workerThread = null;
    public Handler handler = null;

    /**
     * Synchronizing on the class makes the null check and the assignment atomic, so concurrent
     * first calls create only one instance and one worker thread.
     */
    public static synchronized TmpCacheManager getInstance() {
        TmpCacheManager manager;
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[2] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg((Object) null, (Object) null, 45620);
            if (proxyOneArg.isSupported) {
                manager = (TmpCacheManager) proxyOneArg.result;
                return manager;
            }
        }
        if (instance == null) {
            instance = new TmpCacheManager();
        }
        manager = instance;
        return manager;
    }

    public TmpCacheManager() {
        this.workerThread = new HandlerThread("delete-song-cache");
        this.handler = null;
        // The thread must be started before getLooper is called, because the Handler is bound to
        // that looper.
        this.workerThread.start();
        this.handler = new Handler(this.workerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                byte[] switches20 = SwordSwitches.switches20;
                if (switches20 != null && (switches20[2] >> 0 & 1) > 0
                        && SwordProxy.proxyOneArg(msg, this, 45617).isSupported) {
                    return;
                }
                // Only what == 17 is handled, and obj must be the String key into
                // MediaHttpServer's responseOptions. Every other what value goes straight to
                // super.handleMessage.
                if (msg.what == 17) {
                    try {
                        // The lookup, the removal and the teardown all run under
                        // MediaHttpServer.sync_obj, so they cannot interleave with other code that
                        // holds that lock.
                        synchronized (MediaHttpServer.sync_obj) {
                            String tid = (String) msg.obj;
                            if (tid != null) {
                                NanoHTTPD.m_2 option = MediaHttpServer.getInstance().responseOptions.get(tid);
                                if (option != null) {
                                    String filePath = option.c;
                                    // The entry is removed from the map and its file at c deleted
                                    // only while the option's e flag is true. Either way, e is
                                    // then cleared and j is flushed and closed. A second message
                                    // for the same key therefore finds no entry, or skips the
                                    // delete.
                                    if (option.e.get()) {
                                        MediaHttpServer.getInstance().responseOptions.remove(tid);
                                    }
                                    if (filePath != null && option.e.get()) {
                                        File file = new File(filePath);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                    option.e.set(false);
                                    option.j.flush();
                                    option.j.close();
                                }
                            }
                        }
                    } catch (Throwable e) {
                        LogUtil.w("TmpCacheManager", e);
                    }
                }
                super.handleMessage(msg);
            }
        };
    }

    public Handler getHandler() {
        return this.handler;
    }

    public static String getCacheDir(boolean forceCreate) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[4] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Boolean.valueOf(forceCreate), (Object) null, 45636);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        String tmpCacheDir = null;
        boolean failed = false;
        try {
            // External storage is used only when its state is "mounted", the base path is non-null
            // and isSpaceAvailable passes. Otherwise tmpCacheDir stays null.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                String os_music_path = CacheUtil.getLorveTiaPath();
                if (os_music_path != null) {
                    tmpCacheDir = new File(os_music_path).getAbsolutePath();
                    CacheUtil.ensureDir(tmpCacheDir);
                    if (!isSpaceAvailable(tmpCacheDir)) {
                        tmpCacheDir = null;
                    }
                }
            }
        } catch (Throwable e) {
            LogUtil.w(TAG, e);
            failed = true;
        }
        // After a failure above, go straight to the cleanup with the path found so far
        if (!failed) {
            // With no usable external path, null is returned unless forceCreate is set. In that
            // case the app-private "opus" directory is tried as a fallback, under the same space
            // check.
            if (tmpCacheDir == null && !forceCreate) {
                return null;
            }
            try {
                if (GlobalRuntime.getAppContext() != null && tmpCacheDir == null) {
                    tmpCacheDir = GlobalRuntime.getAppContext().getDir("opus", 0).getAbsolutePath();
                    CacheUtil.ensureDir(tmpCacheDir);
                    if (!isSpaceAvailable(tmpCacheDir)) {
                        tmpCacheDir = null;
                    }
                }
                if (tmpCacheDir == null) {
                    return null;
                }
                // The separator check keeps exactly one slash before tmp_cache/. For example, both
                // a/b and a/b/ become a/b/tmp_cache/.
                if (!tmpCacheDir.endsWith("/")) {
                    tmpCacheDir = tmpCacheDir + "/";
                }
                tmpCacheDir = tmpCacheDir + "tmp_cache/";
                CacheUtil.ensureDir(tmpCacheDir);
            } catch (Throwable e) {
                LogUtil.w(TAG, e);
            }
        }
        if (tmpCacheDir == null) {
            return null;
        }
        try {
            File dir = new File(tmpCacheDir);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                // Pruning starts only above 4 entries. Example: 7 files, 2 of them older than an
                // hour, leave 5 after the age pass; 5 is not above 6, so they stay. With 8 fresh
                // files, none go for age, 8 still exceeds 6, and all are deleted.
                if (files != null && files.length > 4) {
                    int length = files.length;
                    int i = 0;
                    // Delete files older than one hour
                    while (i < length) {
                        File file = files[i];
                        if (file != null && file.lastModified() + 3600000L < System.currentTimeMillis()) {
                            file.delete();
                        }
                        i++;
                    }
                    // Still too many files: clear the whole directory
                    File[] remaining = dir.listFiles();
                    if (remaining != null && remaining.length > 6) {
                        for (File file2 : remaining) {
                            if (file2 != null) {
                                file2.delete();
                            }
                        }
                    }
                }
            }
            CacheUtil.ensureDir(tmpCacheDir);
            return tmpCacheDir;
        } catch (Throwable e2) {
            LogUtil.w(TAG, e2);
            return tmpCacheDir;
        }
    }

    public static boolean isSpaceAvailable(String dirPath) {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[3] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(dirPath, (Object) null, 45629);
            if (proxyOneArg.isSupported) {
                return ((Boolean) proxyOneArg.result).booleanValue();
            }
        }
        // A null path skips the measurement and is reported as having enough space.
        if (dirPath == null) {
            return true;
        }
        try {
            StatFs s = new StatFs(dirPath);
            // Free bytes are the block size times the available blocks, multiplied as longs so
            // large volumes do not overflow int. The volume is rejected at or below 8388608 bytes
            // (8 MiB). For example, 2048 free blocks of 4096 bytes is exactly 8 MiB and fails.
            if (8388608L >= ((long) s.getBlockSize()) * ((long) s.getAvailableBlocks())) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            // Unreadable file system counts as having enough space
        }
        return true;
    }
}
