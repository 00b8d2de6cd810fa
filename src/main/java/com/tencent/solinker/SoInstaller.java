/*
 * Installs native libraries for the device's ABI from the app's own files and tracks which ones
 * passed verification. copySoFile finds a library either in the system native library directory or
 * inside the base or ABI split APK, and copies it to a target file. unzipArchive then extracts
 * that file into an install directory through the 7z extractor, and installLib checks it against
 * its configured checksum before recording it in installedLibs. Results travel as SoResult codes,
 * with 100 for success. Setup happens in the constructor only when ready is true, and that setup
 * also chooses the file handler used for deletions and checksum checks.
 */
package com.tencent.solinker;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.wesing.lib7z.IExtractCallback;
import com.tencent.wesing.lib7z.Z7Extractor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SoInstaller {
    /**
     * Either "arm64-v8a" or "armeabi-v7a", fixed at construction; it selects the APK entry prefix,
     * the split APK to open and which checksum field verifyLib compares.
     */
    public String abi;
    public Context context;
    /**
     * Chosen in the constructor; every deletion and checksum check below goes through it.
     */
    public SoFileHandler installer;
    /**
     * Libraries that passed verification in installLib, held in a synchronized set; isInstalled,
     * findInstalledLib and getMissingConfigs read it.
     */
    public Set<InstalledSo> installedLibs = Collections.synchronizedSet(new HashSet<InstalledSo>());
    public SoPaths paths;
    @NonNull
    public LoadListener callback;
    /**
     * Read and written by SoLinkTask: when true, copies go to the tmp directory instead of the
     * link directory; the value stays on this instance, so it carries into any later task that
     * uses the same installer.
     */
    public boolean useAltDir;

    /**
     * Reports 0 when the lib directory exists and paths.init succeeds, 1 when ensureLibDir fails
     * (nothing else is set up then), and 2 with the exception message when init throws; installer
     * is assigned before init, so it is set even on code 2. With ready false nothing is reported
     * and installer stays null.
     */
    public SoInstaller(Context context, @NonNull LoadListener callback, boolean ready) {
        this.context = context;
        this.callback = callback;
        this.abi = SoUtils.is64Bit(context) ? "arm64-v8a" : "armeabi-v7a";
        paths = new SoPaths(context);

        if (ready) {
            int code = 0;
            String msg = null;
            if (paths.ensureLibDir()) {
                final SoConfig config = SoConfig.getConfig();
                // mAllProcess selects an ActionRegistry built on the paths instead of a plain
                // SoFileHandler.
                if (config.mAllProcess) {
                    installer = new ActionRegistry(paths);
                } else {
                    installer = new SoFileHandler();
                }

                try {
                    paths.init();
                } catch (Throwable throwable) {
                    code = 2;
                    msg = throwable.getMessage();
                }
            } else {
                code = 1;
                msg = "mkdirs lib dir fail";
            }
            callback.onCodeReported(code, msg);
        }
    }

    /**
     * Leaves an empty file at the path: an existing file is deleted, then the parent directories
     * and a new file are created; each failure is only logged, and if the delete fails (for
     * example on a non-empty directory) the path still exists and no new file is made.
     */
    public final void prepareFile(File targetDir) {
        if (targetDir.exists()) {
            try {
                targetDir.delete();
            } catch (Exception exception) {
                LogUtil.d("SoInstaller", "delete error:" + exception);
            }
        }
        if (!targetDir.exists()) {
            try {
                if (targetDir.getParentFile() != null) {
                    targetDir.getParentFile().mkdirs();
                }
            } catch (Exception exception) {
                LogUtil.d("SoInstaller", "mkdirs error:" + exception);
            }

            try {
                targetDir.createNewFile();
            } catch (Exception exception) {
                LogUtil.d("SoInstaller", "createNewFile error:" + exception);
            }
        }
    }

    /**
     * 复制so文件，用于安装
     *
     * @param libName   so文件名
     * @param targetDir 目标文件
     */
    public SoResult copySoFile(final String libName, File targetDir) {
        // The target is emptied before anything else, even when the library is then found in the
        // native library directory and returned as 111 with its absolute path instead of being
        // copied.
        prepareFile(targetDir);
        // For abi arm64-v8a this is "lib/arm64-v8a/", so with libName "libfoo.so" an entry named
        // "lib/arm64-v8a/libfoo.so" passes the test below.
        String libPrefix = String.format(Locale.US, "lib/%s/", abi);
        boolean foundLib = false;
        String libFullPath = null;
        if (null != (libFullPath = findNativeLib(libName))) {
            return new SoResult(111, libFullPath);
        }
        String apkPath = findApkPath();
        String evidentLog = " apkPath:" + apkPath + "  targetPath:" + targetDir.getAbsolutePath();
        LogUtil.d("SoInstaller", "copySoFile libPrefix:" + libPrefix + evidentLog);

        // findApkPath returns null only for split installs with no split matching the ABI; the 101
        // result carries the list of split paths for diagnosis.
        if (apkPath == null) {
            String myApkPath = describeApkPaths();
            LogUtil.d("SoInstaller", "copySoFile: apkPath == null and msg is " + myApkPath);
            return new SoResult(101, myApkPath);
        }
        // Replaced on every path that returns normally: 100 or 106 from the copy, 107 when no
        // entry matches, or 106 when opening or scanning the zip throws.
        SoResult result = new SoResult(120, null);
        try (ZipFile zipFile = new ZipFile(apkPath)) {
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // Only the first entry under the ABI prefix whose name ends with libName is used;
                // the break after it stops the scan whether the copy succeeded or failed.
                if (entryName.startsWith(libPrefix) && entryName.endsWith(libName)) {
                    foundLib = true;
                    evidentLog = evidentLog + " entryName:" + entryName;
                    InputStream in = null;
                    BufferedOutputStream out = null;
                    try {
                        in = zipFile.getInputStream(entry);
                        String tempPath = targetDir.getAbsolutePath();
                        out = new BufferedOutputStream(new FileOutputStream(new File(tempPath)));
                        byte[] b = new byte[4096];
                        // Copies in 4 KB chunks until read returns -1.
                        for (int i; -1 != (i = in.read(b));) {
                            out.write(b, 0, i);
                        }
                        out.flush();
                        String msg = "copySoFile success:" + evidentLog;
                        LogUtil.d("SoInstaller", msg);

                        result = new SoResult(100, msg);
                    } catch (Exception exception) {
                        File tmpFolder = targetDir.getParentFile();
                        String sizeInfo1 = null;
                        if (tmpFolder != null) {
                            long tmpFolderSize = SoUtils.getDirSize(tmpFolder);
                            long kb = 1024L;
                            long tmpFolderAvailableSpace = SoUtils.getAvailableSpace(tmpFolder);
                            sizeInfo1 = " tmpFolderSize " + (tmpFolderSize / kb) + " availableSize " + (tmpFolderAvailableSpace / kb);
                        }
                        String msg = "copySoFile error1: " + exception + evidentLog + sizeInfo1;
                        LogUtil.d("SoInstaller", msg);

                        result = new SoResult(106, msg);
                    } finally {
                        try {
                            out.close();
                        } catch (Exception e) {
                        }
                        try {
                            in.close();
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
            }

            if (!foundLib) {
                LogUtil.d("SoInstaller", "copySoFile: not found" + evidentLog);
                result = new SoResult(107, "copySoFile not found " + evidentLog);
            }
        } catch (Exception exception) {
            result = new SoResult(106, "error2:" + exception.toString() + evidentLog);
            LogUtil.d("SoInstaller", "copySoFile error2: " + exception + evidentLog);
        }
        return result;
    }

    public String getAbi() {
        return abi;
    }

    /**
     * Lists each split APK path followed by ";", or the base sourceDir when there are no splits.
     */
    public final String describeApkPaths() {
        StringBuilder myMsg = new StringBuilder();
        ApplicationInfo info = context.getApplicationInfo();
        if (null != info.splitSourceDirs && 0 != info.splitSourceDirs.length) {
            myMsg.append("split apk path is ");
            for (String splitSourceDir : info.splitSourceDirs) {
                myMsg.append(splitSourceDir).append(";");
            }
        } else {
            myMsg.append("apk path is ").append(info.sourceDir);
        }
        return myMsg.toString();
    }

    public SoPaths getPaths() {
        return paths;
    }

    public SoFileHandler getInstaller() {
        return installer;
    }

    /**
     * Returns the absolute path of a file named exactly libName in the app's native library
     * directory, or null when that directory is unset, missing, empty or has no match.
     */
    public String findNativeLib(final String libName) {
        ApplicationInfo info = context.getApplicationInfo();
        if (null != info.nativeLibraryDir) {
            File dir = new File(info.nativeLibraryDir);
            if (dir.exists()) {
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File currentFile : files) {
                        if (currentFile.exists() && currentFile.getName().equals(libName)) {
                            return currentFile.getAbsolutePath();
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Linear search on libraryName; returns the first match or null.
     */
    public InstalledSo findInstalledLib(final String libName) {
        for (InstalledSo installedSo : installedLibs) {
            if (installedSo.libraryName.equals(libName)) {
                return installedSo;
            }
        }
        return null;
    }

    /**
     * 在 split apk 中查找当前 abi 对应的 split_config，没有 split apk 时返回 sourceDir
     */
    public final String findApkPath() {
        // For arm64-v8a the split searched for contains "split_config.arm64_v8a", otherwise
        // "split_config.armeabi_v7a"; the dash in the ABI becomes an underscore in the split name.
        String arch = "arm64-v8a".equals(abi) ? "arm64_v8a" : "armeabi_v7a";
        final String zipName = "split_config." + arch;
        String currentApk = null;
        ApplicationInfo info = context.getApplicationInfo();
        // Without splits the base APK is returned; with splits but none matching, the result is
        // null rather than sourceDir.
        if (null == info.splitSourceDirs || 0 == info.splitSourceDirs.length) {
            return info.sourceDir;
        }
        for (String splitSourceDir : info.splitSourceDirs) {
            if (null != splitSourceDir && splitSourceDir.contains(zipName)) {
                currentApk = splitSourceDir;
                LogUtil.d("SoInstaller", "apk name is " + currentApk);
                return currentApk;
            }
        }
        return null;
    }

    /**
     * Lists configured libraries whose name, after SoUtils.getLibName, is not yet in
     * installedLibs; an empty list when the config is disabled.
     */
    public List<SoConfig.LibraryInfo> getMissingConfigs() {
        List<SoConfig.LibraryInfo> missingLibs = new ArrayList<>();
        if (!SoConfig.getConfig().mEnable)
            return missingLibs;

        for (SoConfig.LibraryInfo info : SoConfig.getConfigList()) {
            if (!isInstalled(SoUtils.getLibName(info.libraryName))) {
                missingLibs.add(info);
            }
        }
        return missingLibs;
    }

    /**
     * Iterates over a snapshot copy of installedLibs, so an add from another thread during the
     * loop does not affect it; matches on libraryName.
     */
    public synchronized boolean isInstalled(String libName) {
        boolean isInstalled = false;
        for (InstalledSo installedSo : new CopyOnWriteArraySet<>(installedLibs)) {
            if (installedSo.libraryName.equals(libName)) {
                isInstalled = true;
                break;
            }
        }
        return isInstalled;
    }

    /**
     * 安装依赖库到指定目录
     */
    public void installPending() {
        // Installs every file already in the install directory, then deletes the tmp directory
        // through the chosen file handler.
        File destDir = this.paths.getInstallDir();
        File tmpDir = this.paths.getTmpDir();
        installDir(destDir);
        installer.deleteFile(tmpDir);
    }

    /**
     * Returns 100 when the file name has a config entry and its checksum passes, adding it to
     * installedLibs; 102 when the checksum fails; 105 when no config matches. The file is deleted
     * through installer in both failure cases.
     */
    public int installLib(File destFile) {
        SoConfig.LibraryInfo info = SoUtils.findConfig(destFile.getName());
        if (info != null) {
            if (verifyLib(destFile, info)) {
                installedLibs.add(new InstalledSo(destFile));
                LogUtil.d("SoInstaller", "install Lib " + destFile.getName());
                return 100;
            } else {
                //验证md5失败
                LogUtil.d("SoInstaller", "invalid so File " + destFile.getName());
                installer.deleteFile(destFile);
                return 102;
            }
        } else {
            LogUtil.d("SoInstaller", "no config so " + destFile.getName());
            installer.deleteFile(destFile);
            return 105;
        }
    }

    /**
     * Runs installLib on each entry, so files without a config or with a bad checksum are deleted;
     * a null listing is only logged.
     */
    public final void installDir(File dir) {
        LogUtil.i("SoInstaller", "installLibs " + dir.getAbsolutePath());
        File[] soFiles = dir.listFiles();
        if (soFiles != null) {
            for (File soFile : soFiles) {
                int code = installLib(soFile);
                LogUtil.d("SoInstaller", "install soFile " + soFile.getName() + " ret " + code);
            }
        } else {
            LogUtil.d("SoInstaller", dir.getName() + " is empty");
        }
    }

    /**
     * 64-bit compares against the config's checksum field and 32-bit against its md5 field, using
     * installer.checkMd5.
     */
    public final boolean verifyLib(File libFile, SoConfig.LibraryInfo info) {
        String md5 = "arm64-v8a".equals(abi) ? info.checksum : info.md5;
        return installer.checkMd5(libFile, md5);
    }

    /**
     * Returns the same SoResult the callback mutates: onSucceed sets 100, onError copies the
     * extractor's error code, and if neither has run by the time extractFile returns, it stays
     * 108. A throwable only replaces the message, leaving the code as the callback last set it or
     * 108.
     */
    public SoResult unzipArchive(File zipFile, File outputParentDir) {
        final String evidentLog = "  zipFile:" + zipFile.getAbsolutePath() + "  destDir:" + outputParentDir.getAbsolutePath();
        final SoResult result = new SoResult(108, null);
        try {
            LogUtil.d("SoInstaller", "unzip start" + evidentLog);
            IExtractCallback callback = new IExtractCallback() {
                @Override
                public void onSucceed() {
                    result.code = 100;
                    result.message = "success" + evidentLog;
                    LogUtil.d("SoInstaller", "onSucceed" + evidentLog);
                }

                @Override
                public void onStart() {
                    LogUtil.d("SoInstaller", "onStart" + evidentLog);
                }

                @Override
                public void onProgress(String name, long size) {
                    LogUtil.d("SoInstaller", "onGetFileNum: name=" + name + "    size=" + size);
                }

                @Override
                public void onError(int errorCode, String message) {
                    result.code = errorCode;
                    result.message = "error:" + message + evidentLog;
                    LogUtil.d("SoInstaller", "onError: errorCode=" + errorCode + "    message=" + message + evidentLog);
                }

                @Override
                public void onGetFileNum(int fileNum) {
                    LogUtil.d("SoInstaller", "onGetFileNum: fileNum=" + fileNum);
                }
            };

            Z7Extractor.getInStance().extractFile(zipFile.getAbsolutePath(), outputParentDir.getAbsolutePath(), callback);
        } catch (Throwable e) {
            result.message = "unzip error:" + e + evidentLog;
            LogUtil.e("SoInstaller", "unzip error: " + e + evidentLog, e);
        }
        return result;
    }
}
