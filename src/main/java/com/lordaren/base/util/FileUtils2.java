/*
 * Produces a hex fingerprint string for a file, using either a full MD5 digest or a sample of its
 * bytes. getFileMd5 is the entry point. Files below 204800 bytes (200 KiB) go to getFileMd5Stream,
 * which memory-maps and hashes the whole file, and larger files or a null file go to
 * getLargeFileMd5. getLargeFileMd5 hashes files of up to 100 bytes in full, but for anything
 * bigger it joins four 8-byte samples found with the help of skipFully. I/O and missing-algorithm
 * failures are logged and returned as an empty string, so callers must read "" as no result.
 */
package com.lordaren.base.util;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import util.crypto.HexUtils;

public final class FileUtils2 {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static String getFileMd5(File filePath) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[293] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(filePath, null, 57545);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // The size test is skipped for null, so a null file reaches getLargeFileMd5, which returns
        // "" for it. A file of exactly 204800 bytes takes the sampling path.
        if (filePath != null && filePath.length() < 204800L) {
            return getFileMd5Stream(filePath);
        }
        return getLargeFileMd5(filePath);
    }

    public static String getFileMd5Stream(File file) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[289] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(file, null, 57519);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        FileInputStream fileInputStream = null;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.reset();
            fileInputStream = new FileInputStream(file);
            // One mapping covers the whole file length, so every byte goes into the digest. The
            // stream is closed afterwards on the success path and on both error paths.
            instance.update(fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file.length()));
            String digestString = HexUtils.INSTANCE.toHexString(instance.digest());
            try {
                fileInputStream.close();
            } catch (IOException e) {
                LogUtil.e("FileUtils", e.toString());
            }
            return digestString;
        } catch (NoSuchAlgorithmException | IOException e2) {
            LogUtil.e("FileUtils", e2.toString());
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e3) {
                    LogUtil.e("FileUtils", e3.toString());
                }
            }
            return "";
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e4) {
                    LogUtil.e("FileUtils", e4.toString());
                }
            }
            throw th;
        }
    }

    public static String getLargeFileMd5(File file) {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[294] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(file, null, 57556);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // A null or missing file gives "" before any stream is opened.
        if (file == null || !file.exists()) {
            return "";
        }
        long length = file.length();
        // Files of up to 100 bytes are hashed in full, the same way as in getFileMd5Stream.
        // Sampling starts above that size, where a fifth of the length is at least 20 bytes, which
        // covers each 8-byte read.
        if (length <= 100L) {
            FileInputStream fileInputStream = null;
            String digestString;
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.reset();
                fileInputStream = new FileInputStream(file);
                instance.update(fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file.length()));
                digestString = HexUtils.INSTANCE.toHexString(instance.digest());
            } catch (NoSuchAlgorithmException | IOException e) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e1) {
                        LogUtil.e("FileUtil", "getMd5ByFile", e1);
                    }
                }
                return "";
            } catch (Throwable th) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e1) {
                        LogUtil.e("FileUtil", "getMd5ByFile", e1);
                    }
                }
                throw th;
            }
            try {
                fileInputStream.close();
            } catch (IOException e) {
                LogUtil.e("FileUtil", "getMd5ByFile", e);
            }
            return digestString;
        }
        // Samples four 8-byte chunks spread over the file instead of hashing all of it.
        byte[] bArr = new byte[32];
        // The file is split into fifths. For a 1000-byte file, j2 is 200: skip to offset 200 and
        // read bytes 200–207, then skip 192 to reach 400. The same repeats at 600 and 800, so the
        // samples start at 1/5, 2/5, 3/5 and 4/5 of the length.
        long j = 5;
        long j2 = length / j;
        BufferedInputStream bufferedInputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            skipFully(bufferedInputStream, j2);
            for (int i = 0; i < 4; i++) {
                int i2 = i * 8;
                bufferedInputStream.read(bArr, i2, 8);
                skipFully(bufferedInputStream, j2 - 8);
            }
            // The string is the hex of the 32 sampled bytes themselves, not an MD5 digest of them.
            String digestString = HexUtils.INSTANCE.toHexString(bArr);
            try {
                bufferedInputStream.close();
            } catch (IOException e) {
                LogUtil.e("getMd5ByFile", "IOException", e);
            }
            return digestString;
        } catch (IOException e2) {
            LogUtil.e("FileUtil", "getMd5ByFile", e2);
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e3) {
                    LogUtil.e("getMd5ByFile", "IOException", e3);
                }
            }
            return "";
        } catch (Throwable th) {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e4) {
                    LogUtil.e("getMd5ByFile", "IOException", e4);
                }
            }
            throw th;
        }
    }

    /**
     * Skips up to skipToBytes bytes, looping because one skip call may skip fewer than asked. It
     * stops early when skip returns 0, as at end of stream, and the caller cannot tell that short
     * skip from a full one. A null stream or a count of zero or less does nothing.
     */
    public static void skipFully(BufferedInputStream bufferedInputStream, long skipToBytes) throws IOException {
        byte[] switches24 = SwordSwitches.switches24;
        if (switches24 != null && (switches24[299] >> 1 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{bufferedInputStream, Long.valueOf(skipToBytes)}, null, 57594);
            if (proxyMoreArgs.isSupported) {
                return;
            }
        }
        if (bufferedInputStream == null || skipToBytes <= 0) {
            return;
        }
        do {
            long skip = bufferedInputStream.skip(skipToBytes);
            if (skip == 0) {
                return;
            }
            skipToBytes -= skip;
        } while (skipToBytes > 0);
    }
}
