/*
 * Streams the file through an MD5 MessageDigest in 8 KB chunks and renders the 16 digest bytes as
 * 32 lower-case hex characters; any failure, such as a missing file, is logged through SwordLog
 * and yields null.
 */
package com.tencent.qqmusic.sword;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 of a file, as lower-case hex; null when the file can't be read.
 */
public class MD5 {

    public static String getMD5EncryptedString(File file) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // The & 0xff turns a negative byte such as -1 into 255, so the output is "ff", and
                // a byte of 10 is padded to "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            SwordLog.getInstance().logE("Sword##MD5", "getMD5EncryptedString", e);
            return null;
        } finally {
            Util4Common.closeDataObject(in);
        }
    }
}
