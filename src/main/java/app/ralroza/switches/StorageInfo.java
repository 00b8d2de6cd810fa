/*
 * Records a directory's total and available byte counts, read through StatFs as block counts times
 * block size. It also provides a bracketed text form for logging.
 */
package app.ralroza.switches;

import android.os.StatFs;

import java.io.File;

/**
 * 当前的存储状态信息
 */
public class StorageInfo {
    /** 目录 */
    public File file;

    /** 总共空间大小 */
    public long totalSpace;

    /** 当前空闲大小 */
    public long freeSpace;

    public long getFreeSpace() {
        return freeSpace;
    }

    public long getTotalSpace() {
        return totalSpace;
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setTotalSpace(long totalSpace) {
        this.totalSpace = totalSpace;
    }

    /**
     * 根据目录获取存储空间信息
     */
    @SuppressWarnings("deprecation")
    public static StorageInfo fromFile(File file) {
        StorageInfo info = new StorageInfo();
        info.setFile(file);

        try {
            StatFs stat = new StatFs(file.getAbsolutePath());
            // Block values are held as long before multiplying. For example, 1,000,000 blocks of
            // 4096 bytes give 4,096,000,000 without int overflow.
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            // Available blocks are the ones open to the app, which can be fewer than the free
            // blocks.
            long availableBlocks = stat.getAvailableBlocks();
            info.setTotalSpace(totalBlocks * blockSize);
            info.setFreeSpace(availableBlocks * blockSize);
        } catch (Exception e) {
            // Any failure, including one from a null file, reports both sizes as 0.
            info.setFreeSpace(0);
            info.setTotalSpace(0);
        }
        return info;
    }

    @Override
    public String toString() {
        // Free space comes before total, for example "[/data : 1024 / 4096]"; a null file prints
        // as NULL.
        return String.format("[%s : %d / %d]",
                (null == file ? "NULL" : file.getAbsolutePath()), getFreeSpace(), getTotalSpace());
    }
}
