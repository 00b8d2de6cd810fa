/*
 * Links one configured native library into the install directory, making at most two attempts.
 * call drives linkWithRetry, which runs linkSo through the file handler's runLocked. linkSo reuses
 * an already installed file that still verifies; otherwise it copies the library out of the native
 * directory or APK with SoInstaller.copySoFile and hands it to unzipAndInstall. Between attempts,
 * shouldRetry reads the failure and decides whether the installer's useAltDir flag sends copies to
 * the tmp directory, and it cleans the cache after a first disk-space failure.
 */
package com.tencent.solinker;

import android.os.SystemClock;

import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.util.concurrent.Callable;

public class SoLinkTask implements Callable<LinkResult> {

    public SoConfig.LibraryInfo config;
    public SoInstaller soInstaller;
    public int priority;
    public SoFileHandler executor;
    /**
     * Set at the start of call and exposed through isStarted.
     */
    public boolean started = false;

    public SoLinkTask(SoConfig.LibraryInfo config, SoInstaller soInstaller, int priority, SoFileHandler executor) {
        this.config = config;
        this.soInstaller = soInstaller;
        this.priority = priority;
        this.executor = executor;
    }

    @Override
    public LinkResult call() throws Exception {
        LogUtil.d("SoLinkTask", "do so link task : " + getName() + " priority :" + getPriority());
        long start = SystemClock.elapsedRealtime();
        started = true;
        String libName = SoUtils.getLibName(config.libraryName);
        LinkResult result = new LinkResult(libName);
        // Success on the first attempt leaves i at 1, so attempts is 1; two failures leave i at 3
        // after the last loop test, which Math.min caps at 2. Each attempt's message is appended
        // to the detail on a new line.
        int i = 0;
        while (i++ < 2) {
            final SoResult soResult = linkWithRetry(config.libraryName, soInstaller.useAltDir);
            result.setStage(2).setResultCode(soResult.code).setDetail(result.getDetail() + "\n" + soResult.message);
            if (100 == soResult.code) {
                break;
            } else {
                // The flag lives on the installer, so the decision after the second failure has no
                // effect inside this call but applies to the next task linking with the same
                // installer.
                soInstaller.useAltDir = shouldRetry(soResult, i);
            }
            LogUtil.d("SoLinkTask", "noSpace occur");
        }

        result.setAttempts(Math.min(i, 2)).setCostMillis(SystemClock.elapsedRealtime() - start).setFinished(false);
        LogUtil.d("SoLinkTask", "so link task call result " + result);
        return result;
    }

    /**
     * Returns the new useAltDir value. For 106 with disk-space text it clears the cache and
     * returns false after attempt 1, and returns true after attempt 2. Code 16 returns true only
     * after attempt 2; anything else returns false.
     */
    public final boolean shouldRetry(SoResult result, int attempts) {
        if (result.code == 106) {
            if (result.message != null
                && (result.message.contains("No space left on device")
                || result.message.contains("Disk space overflow"))) {
                if (attempts <= 1) {
                    cleanCache();
                    return false;
                }
                return true;
            }
        } else if (result.code == 16) {
            if (attempts > 1) {
                return true;
            }
        }
        return false;
    }

    public final void cleanCache() {
        File cacheDir = soInstaller.getPaths().getCacheDir();
        SoUtils.deleteRecursive(cacheDir);
    }

    /**
     * An existing installed file that verifies returns 100 at once; one that fails is deleted by
     * installLib, deleted again here, and relinked. The copy goes to a temp file named libName in
     * the link or tmp directory, while the APK entry is looked up under
     * SoUtils.toZxLibName(libName).
     */
    public final SoResult linkSo(String libName, boolean useAltDir) {
        File libDir = soInstaller.getPaths().getInstallDir();
        File cacheDir = getTargetDir(useAltDir);
        String libNameInApk = SoUtils.toZxLibName(libName);
        File tmpDestFile = new File(cacheDir, libName);
        File destFile = new File(libDir, libName);
        LogUtil.d("SoLinkTask", "libName in apk :" + libNameInApk + " destFile : " + destFile.getAbsolutePath());

        if (destFile.exists()) {
            int installCode = soInstaller.installLib(destFile);
            LogUtil.d("SoLinkTask", "link task destFile is exist and install code is " + installCode);
            if (installCode == 100) {
                return new SoResult(installCode, "link task has already finish ");
            } else {
                boolean succeed = destFile.delete();
                LogUtil.d("SoLinkTask", "delete dest File " + destFile.getAbsolutePath() + " " + succeed);
            }
        }
        SoResult result = soInstaller.copySoFile(libNameInApk, tmpDestFile);
        String nativeLibraryDirPath = result.message;
        // Code 111 means copySoFile found the file in the native library directory and put its
        // path in the message; it is extracted from there, and this path returns before the
        // temp-file cleanup below.
        if (result.code == 111 &&
            nativeLibraryDirPath != null) {
            LogUtil.d("SoLinkTask", "link path " + nativeLibraryDirPath);
            return unzipAndInstall(new File(nativeLibraryDirPath), libDir, destFile);
        } else if (result.code == 100) {
            LogUtil.d("SoLinkTask", "link path " + tmpDestFile.getAbsolutePath());
            result = unzipAndInstall(tmpDestFile, libDir, destFile);
        }
        // Any other copy result is returned unchanged, and the temp file is removed whatever the
        // outcome.
        if (tmpDestFile.exists()) {
            boolean succeed = tmpDestFile.delete();
            LogUtil.d("SoLinkTask", "delete tmp File " + tmpDestFile.getAbsolutePath() + " " + succeed);
        }
        return result;
    }

    /**
     * Any exception from runLocked, or a null result, becomes code 109 with no message, so call
     * always gets a non-null result.
     */
    public final SoResult linkWithRetry(final String libName, final boolean useAltDir) {
        SoResult soResult = null;
        try {
            soResult = executor.runLocked(libName, new Callable<SoResult>() {
                @Override
                public SoResult call() throws Exception {
                    return linkSo(libName, useAltDir);
                }
            });
        } catch (Exception ignore) {
        }
        if (soResult == null) {
            soResult = new SoResult(109, null);
        }
        return soResult;
    }

    /**
     * 解压到安装目录并安装，解压失败时删除目标文件
     */
    public final SoResult unzipAndInstall(File fromFile, File installDir, File destFile) {

        // On extraction success an install failure (102 or 105) replaces the code while the
        // message keeps the extractor's success text; on extraction failure destFile is deleted.
        SoResult result = soInstaller.unzipArchive(fromFile, installDir);
        if (result.code == 100) {
            int installResult = soInstaller.installLib(destFile);
            if (installResult != 100) {
                result.code = installResult;
            }
        } else {
            executor.deleteFile(destFile);
        }
        return result;
    }


    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getName() {
        return config.libraryName;
    }

    public final File getTargetDir(boolean useAlt) {
        SoPaths paths = soInstaller.getPaths();
        return useAlt ? paths.getTmpDir() : paths.getLinkDir();
    }

    /**
     * Hashes by library name, so tasks for the same library hash alike; with no config or name it
     * falls back to the identity hash.
     */
    @Override
    public int hashCode() {
        if (config != null && config.libraryName != null) {
            return config.libraryName.hashCode();
        }
        return super.hashCode();
    }

    public boolean isStarted() {
        return started;
    }

}
