/*
 * Writes one or more files into a new zip archive and reports success as a boolean. zipFile
 * delegates to zipFileWithName. Like zipFiles, that method opens the archive, streams each source
 * through addToZip into its own entry, and closes the archive. On any Throwable the partial
 * archive is deleted through FileUtils2 and false is returned. closeQuietly runs in the finally
 * blocks so that cleanup cannot throw.
 */
package com.lordaren.base.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.file.FileUtils2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Accepts null, and swallows anything close throws, so repeating a close after zos.close()
     * cannot change the method's result.
     */
    public static void closeQuietly(Closeable closeable) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[135] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(closeable, null, 56283).isSupported) {
            return;
        }

        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable ignored) { // NOPMD
        }
    }


    /**
     * Starts a new entry and copies is into it until read returns 0 or -1. It leaves the entry
     * open and closes neither stream, so the caller owns both. A null buffer is replaced by a
     * fresh 2048-byte one.
     */
    public static void addToZip(String fileName, InputStream is,
                                ZipOutputStream zos, byte[] buffer) throws IOException {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[134] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fileName, is, zos, buffer}, null, 56273).isSupported) {
            return;
        }

        int bytes;

        if (buffer == null) {
            buffer = new byte[2048];
        }
        // putNextEntry closes any previous entry, so zipFiles needs no closeEntry between files.
        zos.putNextEntry(new ZipEntry(fileName));
        while ((bytes = is.read(buffer)) > 0) {
            zos.write(buffer, 0, bytes);
        }
    }

    /**
     * 单个文件压缩为zip文件
     *
     * @param sourceFilePath 原文件路径
     * @param zipFilePath    新生成的zip压缩文件路径
     * @return 是否成功
     */
    public static boolean zipFile(File sourceFilePath, File zipFilePath) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[125] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{sourceFilePath, zipFilePath}, null, 56204);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        return zipFileWithName(sourceFilePath, zipFilePath, null);
    }

    /**
     * 单个文件压缩为zip文件
     *
     * @param sourceFilePath 原文件路径
     * @param zipFilePath    新生成的zip压缩文件路径
     * @param fileName       压缩包内文件名称，为空则使用sourceFilePath文件名
     * @return 是否成功
     */
    public static boolean zipFileWithName(File sourceFilePath, File zipFilePath, String fileName) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[127] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{sourceFilePath, zipFilePath, fileName}, null, 56219);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // Returns false for a null path or a missing source without creating or touching
        // zipFilePath.
        if (sourceFilePath == null || zipFilePath == null) {
            return false;
        }
        if (!sourceFilePath.exists()) {
            return false;
        }
        boolean flag;
        BufferedInputStream bufferedInputStream = null;
        ZipOutputStream zos = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(sourceFilePath));
            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFilePath)));
            byte[] buffer = new byte[2048];
            String subName = (fileName == null) ? sourceFilePath.getName() : fileName;
            addToZip(subName, bufferedInputStream, zos, buffer);
            // Closing inside the try finishes the archive, so a failure while writing its end is
            // caught and reported as false.
            zos.close();
            flag = true;
        } catch (Throwable ignored) {
            // Removes the partly written archive so a failed call leaves no broken zip behind.
            FileUtils2.INSTANCE.deleteFile(zipFilePath);
            flag = false;
        } finally {
            closeQuietly(bufferedInputStream);
            closeQuietly(zos);
        }
        return flag;
    }

    /**
     * 压缩多个文件为zip文件
     *
     * @param sourceFilePathArray 原文件路径集合
     * @param zipFilePath         新生成的zip压缩文件路径
     * @return 是否成功
     */
    public static boolean zipFiles(File[] sourceFilePathArray, File zipFilePath) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[129] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{sourceFilePathArray, zipFilePath}, null, 56237);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // A null array fails. An empty array produces an archive with no entries and returns true.
        if (sourceFilePathArray == null || zipFilePath == null) {
            return false;
        }

        ZipOutputStream zipOutputStream = null;
        boolean flag;
        try {
            // append set to false truncates any file already at zipFilePath.
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFilePath,false)));
            byte[] buffer = new byte[2048];
            for (File entry : sourceFilePathArray) {
                // A missing or null entry throws here, which aborts and deletes the whole archive.
                // Two sources with the same name also fail, because putNextEntry rejects duplicate
                // entry names.
                BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(entry));
                try {
                    addToZip(entry.getName(), bufferedInputStream, zipOutputStream, buffer);
                } finally {
                    // Each input is closed even when addToZip throws.
                    closeQuietly(bufferedInputStream);
                }
            }
            zipOutputStream.close();
            flag = true;
        } catch (Throwable ignored) {
            FileUtils2.INSTANCE.deleteFile(zipFilePath);
            flag = false;
        } finally {
            closeQuietly(zipOutputStream);
        }
        return flag;
    }
}
