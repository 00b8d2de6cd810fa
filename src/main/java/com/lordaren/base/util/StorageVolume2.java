/*
 * Describes one storage volume for a package: its root path, the package's Android/data folder on
 * it, and flags for primary, removable, mount state and writability. Writability starts false and
 * is set only by testWritable, which creates and deletes a probe file. isUsable and
 * isPrimaryWritable read that flag, so they stay false until testWritable succeeds.
 * getAvailableBytes reports free space in the data folder through StatFs. Most methods may be
 * answered by SwordProxy when their bit in SwordSwitches.switches25 is set.
 */
package com.lordaren.base.util;

import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

public class StorageVolume2 {

    public String packageName;
    public String path;
    public boolean primary;
    public boolean removable;
    public String state;
    public boolean writable;
    /**
     * A label that only appears in toString.
     */
    public String from;
    public File rootDir;
    public File dataDir;

    public StorageVolume2(@NonNull String packageName, @NonNull String path, String from, boolean primary, boolean removeable,
                          String state) {
        // The three-argument constructor sets the paths. With it alone, state stays null and
        // isUsable stays false until setState is called.
        this(packageName, path, from);
        this.primary = primary;
        this.removable = removeable;
        this.state = state;
    }

    public StorageVolume2(@NonNull String packageName, @NonNull String path, String from) {
        this.packageName = packageName;
        this.path = path;
        rootDir = new File(this.path);
        // File joins a child with a leading slash under the parent. For example, path "/storage/x"
        // and package "a.b" give "/storage/x/Android/data/a.b".
        dataDir = new File(rootDir, "/Android/data/" + this.packageName);
        this.from = from;
    }

    public boolean isUsable() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[73] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 58191);
            if(proxyResult.isSupported){
                return (Boolean) proxyResult.result;
            }
        }
        // Only MEDIA_MOUNTED counts, so a read-only mount is unusable even when the writable flag
        // is set.
        return Environment.MEDIA_MOUNTED.equals(state) && writable;
    }

    public File getDataDir() {
        return dataDir;
    }

    public long getAvailableBytes() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[76] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 58210);
            if(proxyResult.isSupported){
                return (Long) proxyResult.result;
            }
        }
        try {
            // Returns 0 when the data folder is missing or not writable, or when StatFs throws.
            // The cast to long before multiplying avoids int overflow: 1,000,000 blocks of 4096
            // bytes is 4,096,000,000, beyond the int range.
            if (dataDir.exists() && dataDir.canWrite()) {
                StatFs statFs = new StatFs(dataDir.getPath());
                return (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getPath() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[72] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 58178);
            if(proxyResult.isSupported){
                return (String) proxyResult.result;
            }
        }
        // Strips one trailing slash, so "/storage/x/" becomes "/storage/x". A bare "/" becomes the
        // empty string.
        if (path.endsWith("/")) {
            return path.substring(0, path.length() - 1);
        } else {
            return path;
        }
    }

    public boolean isPrimaryWritable() {
        return primary && writable;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setRemovable(boolean removeable) {
        this.removable = removeable;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void testWritable() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[74] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 58198).isSupported) {
            return;
        }
        File testFile = new File(dataDir, ".testN_temp");
        try {
            // The data folder is created first because the probe file lives inside it. A leftover
            // probe is deleted so that createNewFile returns true only for a fresh write.
            if (!dataDir.exists()) {
                dataDir.mkdirs();
            }
            if (testFile.exists()) {
                testFile.delete();
            }
            writable = testFile.createNewFile();
        } catch (Exception e) {
            // Any exception, such as a security or I/O error, marks the volume not writable.
            writable = false;
            LogUtil.i("StorageVolume", "createNewFile " + toString() + " failed " + testFile.getPath());
        } finally {
            // The probe is removed on every path. The data folder created above is left in place.
            if (testFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                testFile.delete();
            }
        }
    }

    @Override
    public String toString() {
        byte[] switches25 = SwordSwitches.switches25;
        if (switches25 != null && (switches25[78] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 58229);
            if(proxyResult.isSupported){
                return (String) proxyResult.result;
            }
        }
        // The printed labels are fixed text and do not follow the field names.
        return "StorageVolume [mPath=" + path + ", mPrimary=" + primary + ", mRemovable=" + removable + ", mState=" + state + ", mFrom="
                + from + "]";
    }
}
