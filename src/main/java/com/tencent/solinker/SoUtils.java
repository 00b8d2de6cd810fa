/*
 * Static helpers shared by the linker: hex and MD5 digests of files, recursive delete and size of
 * directories, CPU ABI and bitness detection, config lookup, and conversion between names like foo
 * and file names like libfoo.so. Two static fields carry state. context is set through setContext
 * and read by shouldUseLinker on devices below API 23. cpuAbi is cached after the first read.
 */
package com.tencent.solinker;

import android.content.Context;
import android.os.Build;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SoUtils {
    public static String cpuAbi;
    public static Context context;

    /**
     * 二进制转16进制
     */
    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        char[] hexArray = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        int j = 0;

        for (int i = 0; i < bytes.length; ++i) {
            // Each byte becomes two lowercase digits, high nibble first; masking with 15 after the
            // unsigned shift drops the sign extension of negative bytes, so 0xAB gives "ab".
            hexChars[j++] = hexArray[bytes[i] >>> 4 & 15];
            hexChars[j++] = hexArray[bytes[i] & 15];
        }

        return new String(hexChars);
    }

    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null) {
            // Children are deleted first, then this file or directory itself.
            if (fileOrDirectory.isDirectory()) {
                // listFiles returns null on an I/O error; the children are then skipped and only
                // the delete of this entry is tried.
                File[] childs = fileOrDirectory.listFiles();
                if (childs != null) {
                    File[] children = childs;
                    int count = childs.length;

                    for (int index = 0; index < count; ++index) {
                        File child = children[index];
                        deleteRecursive(child);
                    }
                }
            }

            fileOrDirectory.delete();
        }

    }

    public static String getCpuAbi() {
        // The first result is cached, including readCpuAbi's non-null fallback, so a failed read
        // is not retried.
        if (SoUtils.cpuAbi == null) {
            cpuAbi = readCpuAbi();
        }

        return SoUtils.cpuAbi;
    }

    public static long getAvailableSpace(File path) {
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        return stat.getAvailableBlocks() * blockSize;
    }

    public static String readCpuAbi() {
        Process process = null;
        InputStream inputStream = null;

        String abi;
        try {
            // Runs getprop as a child process and takes the first output line; any exception gives
            // an empty string instead.
            process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
            inputStream = process.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            abi = bufferedReader.readLine();
            return abi;
        } catch (Exception e) {
            e.printStackTrace();
            abi = "";
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
            }

        }

        return abi;
    }

    public static String parseMissingLibName(String message) {
        // Only dlopen messages are parsed. The first quoted name starting with lib and ending in
        // so is returned without quotes, so "dlopen failed: library "libbar.so" not found" gives
        // libbar.so.
        if (message != null && message.startsWith("dlopen failed")) {
            Pattern pattern = Pattern.compile("\"lib(.*?).so\"");
            Matcher matcher = pattern.matcher(message);
            if (matcher.find()) {
                return matcher.group().replaceAll("\"", "");
            }
        }

        return null;
    }

    public static long getDirSize(File dir) {
        long size = 0L;
        // Sums file lengths recursively; an unreadable entry or a plain file passed as dir
        // contributes 0.
        File[] files = dir.listFiles();
        if (files != null) {
            File[] children = files;
            int count = files.length;

            for (int index = 0; index < count; ++index) {
                File aFile = children[index];
                size += aFile.isFile() ? aFile.length() : getDirSize(aFile);
            }
        }

        return size;
    }

    public static String getLibNameFromFile(File file) {
        return getLibName(file.getName());
    }

    public static String computeMd5(File file) {
        FileInputStream inputStream = null;

        String md5;
        try {
            inputStream = new FileInputStream(file);
            MessageDigest digest = MessageDigest.getInstance("MD5");

            int readed;
            byte[] buf;
            // Reads in 8 KiB chunks until read returns 0 or -1, feeding each chunk to the digest.
            // The 16-byte MD5 becomes 32 hex characters, and any exception yields null.
            for (buf = new byte[8192]; (readed = inputStream.read(buf)) > 0; digest.update(buf, 0, readed)) {
                ;
            }

            String hex = toHex(digest.digest());
            return hex;
        } catch (Exception e) {
            e.printStackTrace();
            md5 = null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return md5;
    }


    /**
     * so配置查找
     */
    public static SoConfig.LibraryInfo findConfig(String libFileName) {
        // Returns the first entry whose libraryName equals the file name exactly, such as
        // libfoo.so; a disabled config or no match gives null.
        if (SoConfig.getConfig().mEnable) {
            List<SoConfig.LibraryInfo> libraryInfoList = SoConfig.getConfigList();
            Iterator<SoConfig.LibraryInfo> iterator = libraryInfoList.iterator();

            while (iterator.hasNext()) {
                SoConfig.LibraryInfo info = iterator.next();
                if (info.libraryName.equals(libFileName)) {
                    return info;
                }
            }
        }

        return null;
    }

    /**
     * 判断是否有配置
     */
    public static boolean isLibConfigured(String libName) {
        boolean configured;
        // When the config does not support this process's ABI, no library counts as configured, so
        // SoLoader2 loads dependencies without the manager.
        if (!shouldUseLinker()) {
            configured = false;
        } else {
            configured = findConfig(SoUtils.toLibFileName(libName)) != null;
        }

        return configured;
    }

    public static boolean is64Bit(Context context) {
        boolean is64 = false;
        // API 23 added Process.is64Bit; older versions infer bitness from where the class loader
        // finds libart.
        if (Build.VERSION.SDK_INT >= 23) {
            is64 = android.os.Process.is64Bit();
        } else {
            is64 = is64BitByClassLoader(context);
        }

        return is64;
    }

    public static boolean is64BitByClassLoader(Context context) {
        boolean is64 = true;

        try {
            ClassLoader classLoader = context.getClassLoader();
            // Calls the hidden findLibrary by reflection. The path counts as 64-bit only if it
            // contains lib64, but any exception leaves the default true.
            Method findLibrary = ClassLoader.class.getDeclaredMethod("findLibrary", new Class[]{String.class});
            findLibrary.setAccessible(true);
            Object artLib = findLibrary.invoke(classLoader, new Object[]{"art"});
            if(artLib == null || !String.valueOf(artLib).contains("lib64")) {
                is64 = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return is64;
    }

    public static boolean isArmV7Supported() {
        // Each ABI check accepts the shared value armabi-all as well as its own ABI name.
        return "armabi-all".equals(SoConfig.getConfig().mSupportAbi) || "armeabi-v7a".equals(SoConfig.getConfig().mSupportAbi);
    }

    public static boolean isArm64Supported() {
        return "armabi-all".equals(SoConfig.getConfig().mSupportAbi) || "arm64-v8a".equals(SoConfig.getConfig().mSupportAbi);
    }

    /**
     * 判断架构支持32位、64位
     */
    public static boolean shouldUseLinker() {
        // A 64-bit process with mSupportAbi armeabi-v7a gets false, since only the ABI matching
        // the process bitness is checked.
        boolean is64 = is64Bit(context);
        if (is64 && isArm64Supported()) {
            return true;
        }

        if (!is64 && isArmV7Supported()) {
            return true;
        }

        return false;
    }

    public static String getLibName(String fileName) {
        // Strips a three-character prefix and suffix, so libfoo.so becomes foo; a name shorter
        // than six characters throws.
        return fileName.substring(3, fileName.length() - 3);
    }

    public static String toLibFileName(String libName) {
        return "lib" + libName + ".so";
    }

    public static String toZxLibName(String libFileName) {
        // Inserts zx before the last .so, so libfoo.so becomes libfoozx.so; a name without .so
        // throws, since lastIndexOf returns -1.
        return libFileName.substring(0, libFileName.lastIndexOf(".so")) + "zx.so";
    }

    public static void setContext(Context context1) {
        context = context1;
    }
}
