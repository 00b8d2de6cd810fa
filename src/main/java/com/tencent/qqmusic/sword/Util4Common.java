/*
 * Static helpers for files, streams, hashing, zip extraction and the app's version code; none keep
 * state apart from the hex digit table.
 */
package com.tencent.qqmusic.sword;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Flushable;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Util4Common {

    private static char[] hextable = new char[] {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte becomes two lowercase hex digits, high nibble first. Adding 256 and masking with
     * 0xff gives the unsigned value, so byte -1 becomes 255 and then "ff".
     */
    private static String byteArrayToHex(byte[] ba) {
        String hex = "";
        for (int i = 0; i < ba.length; i++) {
            int n = ba[i] + 256;
            n = n & 0xff;

            hex = hex + hextable[(n >> 4) & 0x0f] + hextable[n & 0x0f];
        }

        return hex;
    }

    /**
     * Closes the given InputStream or OutputStream (or any other
     * <tt>Closeable</tt>. If the stream is <tt>null</tt> or can not be closed,
     * this method returns leanly.
     *
     * @return true if <tt>Closeable</tt> is closed successfully, otherwise
     * false.
     */
    public static boolean closeDataObject(Closeable obj) {
        // Returns true only for a non-null object whose close completed; a close that throws
        // yields false.
        try {
            if (obj != null) {
                obj.close();
                return true;
            }
        } catch (Exception ignore) {
            // ignore
        }

        return false;
    }

    /**
     * Recursively deletes the directory and its contents.
     */
    public static boolean deleteDirectory(File path) {
        if (path == null) {
            return false;
        }
        if (path.exists()) {
            // listFiles returns null when the path is not a listable directory, such as a regular
            // file, which is then deleted directly.
            File[] files = path.listFiles();
            if (files == null) {
                return path.delete();
            }
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // Subdirectories are emptied recursively and child results are ignored; the
                    // returned value reflects only whether path itself was deleted.
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return (path.delete());
    }

    private static String digest(String s, String digestMethod) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(digestMethod);

        } catch (NoSuchAlgorithmException e) {
            return s;
        }
        // getBytes uses the platform default charset, so the hash depends on it for non-ASCII
        // input.
        digest.update(s.getBytes());
        s = byteArrayToHex(digest.digest());

        return s;
    }

    public static boolean flushDataObject(Flushable obj) {
        try {
            if (obj != null) {
                obj.flush();
                return true;
            }
        } catch (Throwable ignore) {
            // ignore
        }

        return false;
    }

    public static String getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionCode = "";
        try {
            PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // Appending the int to "" yields its decimal string; if the package is not found, the
            // empty string is returned.
            versionCode += pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static boolean isDirectory(File path) {
        return path.exists() && path.isDirectory();
    }

    public static String md5(String s) {
        return digest(s, "MD5");
    }


    public static boolean mkdirs(File path) {
        // A regular file at the target path is deleted so that a directory can be created in its
        // place.
        if (path.exists() && path.isFile()) {
            path.delete();
        }

        if (path.exists() && path.isDirectory()) {
            return true;
        }
        return path.mkdirs();
    }

    public static boolean unzip(InputStream in, File outPutPath) {
        final int BUFFER = 8192;
        boolean success = false;
        ZipInputStream in4zip = null;
        BufferedOutputStream out4file = null;
        ZipEntry entry;
        String outPath = outPutPath.getPath();
        if (!outPutPath.exists()) {
            outPutPath.mkdirs();
        }
        try {
            in4zip = new ZipInputStream(in);
            int count;
            byte data[] = new byte[BUFFER];
            while ((entry = in4zip.getNextEntry()) != null) {
                // skip entries that could escape the output directory
                if (entry.getName() == null || entry.getName().contains("../")) {
                    continue;
                }

                if (entry.isDirectory()) {
                    File newDir = new File(outPath, entry.getName());
                    newDir.mkdirs();
                } else {
                    File entryFile = new File(outPath, entry.getName());
                    // An existing file with the entry's name is replaced rather than appended to.
                    if(entryFile.exists()){
                        entryFile.delete();
                    }
                    // Parent directories are created here because an archive may list a file
                    // before, or without, its directory entry.
                    Util4Common.mkdirs(entryFile.getParentFile());
                    out4file = new BufferedOutputStream(new FileOutputStream(
                            entryFile));
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so each file gets only its own bytes.
                    while ((count = in4zip.read(data, 0, BUFFER)) != -1) {
                        out4file.write(data, 0, count);
                    }
                    out4file.flush();
                    out4file.close();
                }
            }
            in4zip.closeEntry();
            in4zip.close();
            // success becomes true only after every entry is processed without an exception; the
            // finally block closes again through closeDataObject, which ignores failures.
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDataObject(out4file);
            closeDataObject(in4zip);
        }
        return success;
    }

}
