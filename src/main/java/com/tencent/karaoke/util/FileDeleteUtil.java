package com.tencent.karaoke.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.audio.GlobalRuntime;
import app.file.FileUtils2;

import com.tencent.component.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's working folders under the storage root of FileUtil2 (created on first use), free
 * space and folder sizes, and deleting files and folders.
 */
public final class FileDeleteUtil {

    private static final String TAG = "FileDeleteUtil";

    /** Free space below which downloads are refused: 50 MiB. */
    private static final long MIN_STORAGE_BYTES = 50L * 1024 * 1024;

    private FileDeleteUtil() {
    }

    // root/<name>, created if missing.
    private static String dir(String name) {
        File dir = new File(FileUtil2.getRootDir(), name);
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil.e(TAG, "mkdirs failed: " + dir);
        }
        return dir.getAbsolutePath();
    }

    public static String getTempDir() {
        return dir("tmp") + File.separator;
    }

    public static String getLyricDir() {
        return dir("lyric");
    }

    public static String getOkeDir() {
        return dir("oke");
    }

    public static String getVideoDir() {
        return dir("video");
    }

    public static String getPreviewDir() {
        return dir("preview");
    }

    public static String getImageCacheDir() {
        return dir("image");
    }

    public static String getSaveDirectory() {
        return dir("save");
    }

    public static String getSplashCacheDir() {
        return dir("splash");
    }

    public static String getCacheDirPath() {
        return dir("share_cache");
    }

    public static String getMvCoverDir() {
        return dir("mv_cover");
    }

    /** The MV cover folder, or null when it can't be made. */
    public static String getMvCoverPath() {
        String path = getMvCoverDir();
        return new File(path).isDirectory() ? path : null;
    }

    /** A new file in the MV cover folder for one rendered cover. */
    public static String getMvCoverOutputPath() {
        return getMvCoverDir() + File.separator + "cover_" + System.currentTimeMillis() + ".mp4";
    }

    public static String getFrameImagePath() {
        return getTempDir() + "frame_" + System.currentTimeMillis() + ".jpg";
    }

    /** The local file of a work, by its ugc id. */
    public static String getUgcFilePath(String ugcId) {
        return dir("ugc") + File.separator + ugcId;
    }

    /** The folder of half-finished chorus downloads. */
    public static String getSemiDownloadDir() {
        return RalroZaFileUtil.Companion.getOpusDir();
    }

    /** The half-finished chorus file of the given id, in the semi-download folder. */
    public static String generateChorusFileName(String id) {
        return RalroZaFileUtil.Companion.getOpusPath(id);
    }

    /** The public folder that exported works are copied to, or null when it can't be made. */
    public static String getExportDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), FeedHeaderMapper.DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil.e(TAG, "getExportDir mkdirs failed: " + dir);
            return null;
        }
        return dir.getAbsolutePath();
    }

    public static String getExportDirPath() {
        return getExportDir();
    }

    /** Free bytes where the path lies; 0 when it can't be read. */
    private static long availableBytes(String path) {
        try {
            File file = new File(path);
            while (file != null && !file.exists()) {
                file = file.getParentFile();
            }
            if (file == null) {
                return 0;
            }
            return new StatFs(file.getPath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, "statfs failed: " + path);
            return 0;
        }
    }

    /** Free bytes of the storage root (external true) or of the app's internal files (false). */
    public static long getAvailableSpace(boolean external) {
        String path = external ? FileUtil2.getRootDir() : GlobalRuntime.getFilesDir2().getPath();
        return availableBytes(path);
    }

    public static long getAvailableSize(boolean external) {
        return getAvailableSpace(external);
    }

    public static long getUseMemorySize(boolean external) {
        return getAvailableSpace(external);
    }

    public static long getAppDirStorageSize(boolean external) {
        return getAvailableSpace(external);
    }

    /** True when more than needBytes are free where dirPath lies. */
    public static boolean hasEnoughSpace(String dirPath, long needBytes) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        return availableBytes(dirPath) > needBytes;
    }

    /** True when the storage root has more than 50 MiB free. */
    public static boolean hasEnoughStorage() {
        return getAvailableSpace(true) > MIN_STORAGE_BYTES;
    }

    /** Total bytes of the files under path. */
    public static long getDirSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        File file = new File(path);
        return file.exists() ? FileUtils2.INSTANCE.getDirSize(file) : 0;
    }

    /** True when the folder's files take no more than limitBytes. */
    public static boolean isWithinLimit(String dirPath, long limitBytes) {
        return getDirSize(dirPath) <= limitBytes;
    }

    /** Deletes the file, or the folder with all it holds. */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return delete(new File(path), null);
    }

    public static boolean deleteDirectory(String path) {
        return deleteFile(path);
    }

    /** Deletes everything under path except the retained paths (and the folders holding them). */
    public static void deleteFilesExcept(String path, List<String> retainedPaths) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Set<String> keep = new HashSet<>();
        if (retainedPaths != null) {
            for (String retained : retainedPaths) {
                if (retained != null) {
                    keep.add(new File(retained).getAbsolutePath());
                }
            }
        }
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, keep);
            }
        }
    }

    // Deletes file (a folder depth first); a kept path, and a folder left holding one, stays.
    private static boolean delete(File file, Set<String> keep) {
        if (keep != null && keep.contains(file.getAbsolutePath())) {
            return false;
        }
        boolean all = true;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    all &= delete(child, keep);
                }
            }
        }
        return all && (file.delete() || !file.exists());
    }

    /** The text of an asset file, or null when it can't be read. */
    public static String readAssetFile(String name) {
        try (InputStream in = GlobalRuntime.getContext().getAssets().open(name)) {
            return FileUtils2.INSTANCE.readStreamToString(in);
        } catch (IOException e) {
            LogUtil.e(TAG, "readAssetFile failed: " + name);
            return null;
        }
    }

    /** Adds the image file to the gallery under the given name; true when it was added. */
    public static boolean saveToAlbum(Context context, String filePath, String name) {
        try {
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), filePath, name, null) != null;
        } catch (IOException | RuntimeException e) {
            LogUtil.e(TAG, "saveToAlbum failed: " + filePath);
            return false;
        }
    }
}
