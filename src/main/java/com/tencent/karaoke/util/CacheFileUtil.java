/*
 * Builds zip archives of log files and directories in the app's external cache directory, under
 * tmp/cache. Each log creator asks LogWriter for a log file over a time range, gets a target from
 * getCacheFile, and passes both to zipFile. zipFile falls back to a name made from the current
 * time when no target could be made. Every method except createDefaultDir first tests one bit of
 * SwordSwitches.switches23; when it is set and SwordProxy reports the call supported, the proxy's
 * result is returned instead of the method's own work. Results are null when there is nothing to
 * zip or zipping fails.
 */
package com.tencent.karaoke.util;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.base.util.ZipUtils;

import java.io.File;
import java.io.IOException;

import logging.LogWriter;

public final class CacheFileUtil {

    /**
     * 创建log文件
     * @return 文件 or null
     */
    public static File createNamedFile(final String start_time, final long end_time){
        if( SwordSwitches.switches23 != null && (SwordSwitches.switches23[229] >> 0 & 1) > 0){
           SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{start_time, Long.valueOf(end_time)}, null, 54633);
           if (result.isSupported) {
                   return (File)result.result;
               }
        }
        // start_time only names the zip; the range passed to LogWriter is the current time and
        // end_time. A null or empty start_time makes getCacheFile return null, so zipFile picks a
        // timestamp name instead.
        return zipFile(LogWriter.getReportClientLog(System.currentTimeMillis(), end_time), getCacheFile(start_time));
    }

    public static File createDefaultFile(final long end_time) {
        if(SwordSwitches.switches23 != null && (SwordSwitches.switches23[226] >> 7 & 1) > 0) {
           SwordProxyResult result = SwordProxy.proxyOneArg(Long.valueOf(end_time), null, 54616);
           if (result.isSupported) {
               return (File)result.result;
           }
        }
        // A null start time makes getCacheFile return null, so the archive is named by time: at
        // millis 123456 it becomes 123456.zip.
        return createTimedFile(null, end_time);
    }
    
    public static File createTimedFile(final String startTime, final long end_time) {
        if(SwordSwitches.switches23 != null && (SwordSwitches.switches23[233] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{startTime, Long.valueOf(end_time)}, null, 54667);
            if (result.isSupported) {
                return (File)result.result;
            }
        }
        // Same flow as createNamedFile, but over LogWriter.getReportLogs.
        return zipFile(LogWriter.getReportLogs(System.currentTimeMillis(), end_time), getCacheFile(startTime));
    }

    public static File createRangeFile(long startTimeMills, long endTimeMills, final String dateStart, final String dateEnd, String cacheName) {
        if(SwordSwitches.switches23 != null && (SwordSwitches.switches23[235] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{Long.valueOf(startTimeMills), Long.valueOf(endTimeMills), dateStart, dateEnd, cacheName}, null, 54682);
            if (result.isSupported) {
                return (File)result.result;
            }
        }
        // Here the caller gives the range both in milliseconds and as strings, and cacheName names
        // the zip.
        return zipFile(LogWriter.showLogFile(startTimeMills, endTimeMills, dateStart, dateEnd), getCacheFile(cacheName));
    }

    public static File zipDirectoryFiles(String dirFilePath, String startDate) {
        if(SwordSwitches.switches23 != null && (SwordSwitches.switches23[236] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dirFilePath, startDate}, null, 54692);
            if (result.isSupported) {
                return (File)result.result;
            }
        }
        return zipDirectory(dirFilePath, startDate);
    }
    
    public static File createPeriodFile(final String start_time, final long end_time){
        if( SwordSwitches.switches23 != null && (SwordSwitches.switches23[231] >> 4 & 1) > 0){
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{start_time, Long.valueOf(end_time)}, null, 54653);
            if (result.isSupported) {
                return (File)result.result;
            }
        }
        // Same flow again, over LogWriter.getReportWnsLog.
        return zipFile(LogWriter.getReportWnsLog(System.currentTimeMillis(), end_time), getCacheFile(start_time));
    }

    // zip 文件
    public static File zipFile(File file, final File zipFile) {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[237] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{file, zipFile}, null, 54701);
            if (result.isSupported) {
                return (File)result.result;
            }
        }
        // With no source there is nothing to zip, and a target already made by getCacheFile is
        // left as it is.
        if (file == null) {
            return null;
        }

        File targetFile = zipFile;

        long timeStamp = System.currentTimeMillis();
        // getCacheFile gives null for an empty name or when the file can't be created; the
        // fallback is the current millis plus .zip in the cache directory.
        if (null == targetFile) {
            targetFile = getCacheFile(timeStamp + ".zip");
        }

        // The target is returned only when ZipUtils reports success; otherwise the caller gets
        // null.
        return ZipUtils.zipFile(file, targetFile) ? targetFile : null;
    }

    public static File zipDirectory(String filePath, String targetFile) {
        if (SwordSwitches.switches23 != null && (SwordSwitches.switches23[239] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{filePath, targetFile}, null, 54719);
            if (result.isSupported) {
                return (File)result.result;
            }
        }
        // An empty path yields null before the file system is touched.
        if (StringUtils.isEmpty(filePath)) {
            return null;
        }

        File targetZipFile = null;
        File file = new File(filePath);
        // listFiles gives null when the path isn't a readable directory; that case and an empty
        // directory both return null. Only the direct entries are passed to ZipUtils.zipFiles.
        File[] files = file.listFiles();
        if (files != null && files.length != 0) {
            String zipFileName;
            if (!TextUtils.isEmpty(targetFile)) {
                // The millis suffix keeps repeated zips apart: targetFile "logs" at millis 123456
                // becomes logs_123456.zip.
                zipFileName = targetFile + "_" + System.currentTimeMillis();
            } else {
                zipFileName = String.valueOf(System.currentTimeMillis());
            }

            targetZipFile = getCacheFile(zipFileName + ".zip");
            if (ZipUtils.zipFiles(files, targetZipFile)) {
                return targetZipFile;
            }
        }

        return null;
    }

    /** The <external cache>/tmp/cache directory that getCacheFile writes in, made if missing. */
    public static String createDefaultDir() {
        String path = ActivityCallbacks.getContext().getExternalCacheDir() + File.separator + "tmp" + File.separator + "cache";
        File dir = new File(path);
        // A failed mkdirs is only logged; the path is returned either way.
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil.d("LogFileUtils", "mkdir failed: " + path);
        }
        return path;
    }

    public static File getCacheFile(final String name) {
        if(SwordSwitches.switches23 != null && (SwordSwitches.switches23[244] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(name, null, 54757);
            if (result.isSupported) {
                return (File)result.result;
            }
        }
        
        // A null or empty name gives null, which zipFile turns into its timestamp name.
        if (TextUtils.isEmpty(name))
            return null;

        String path = ActivityCallbacks.getContext().getExternalCacheDir() + File.separator + "tmp" + File.separator + "cache";
        File dir = new File(path);
        // The directory is made on each call if missing. A failed mkdirs is only logged, and
        // createNewFile below then throws IOException and yields null.
        if (!dir.exists() && !dir.isDirectory()) {
            boolean result = dir.mkdirs();
            LogUtil.d("LogFileUtils", "mkdir:" + result);
        }
        String fileName = path + File.separator + name;

        if (TextUtils.isEmpty(fileName))
            return null;

        File tmpFile = new File(fileName);
        // An existing file with this name is returned as it is, not emptied; a new one is created
        // empty.
        if (!tmpFile.exists()) {
            try {
                tmpFile.createNewFile();
            } catch (IOException e) {
                return null;
            }
        }
        
        return tmpFile;
    }
}
