/*
 * Byte and text stream helpers built on java.io: Java serialization to and from byte arrays,
 * draining an InputStream into memory, line reading with a charset fallback, and hex digit
 * constants. readBytes builds on readStream, and readLines resolves its encoding through
 * toSupportedCharset. Failures are printed and reported as a null return rather than thrown. Each
 * public method may first be answered by SwordProxy when its SwordSwitches.switches24 bit is set.
 */
package com.lordaren.base.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class IoUtils {

    /**
     * Uppercase hex characters indexed by a 4-bit value, so index 10 gives 'A' and 15 gives 'F'.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static final char[] EMPTY_CHARS = {};

    public static Object deserialize(byte[] buffer) {
        byte[] sSwordSwitches = SwordSwitches.switches24;
        if (sSwordSwitches != null && ((sSwordSwitches[225] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(buffer, null, 57001);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        // A null buffer returns null at once; null is also the result after any read or
        // class-resolution exception, so it cannot be told apart from a serialized null.
        if (null == buffer) {
            return null;
        }
        ObjectInputStream is = null;
        try {
            is = new ObjectInputStream(new ByteArrayInputStream(buffer));
            return is.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether readObject succeeded or threw; a close failure is only
            // printed.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String toSupportedCharset(String charset) {
        byte[] sSwordSwitches = SwordSwitches.switches24;
        if (sSwordSwitches != null && ((sSwordSwitches[271] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(charset, null, 57371);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Empty or unsupported charset names fall back to UTF-8, so "UTF-16" is kept but an
        // unknown name such as "foo" becomes "UTF-8".
        if (AppHelper.isEmpty(charset)) {
            return "UTF-8";
        }
        if (!Charset.isSupported(charset)) {
            return "UTF-8";
        }
        return charset;
    }

    public static ByteArrayOutputStream readStream(InputStream inStream) {
        byte[] sSwordSwitches = SwordSwitches.switches24;
        if (sSwordSwitches != null && ((sSwordSwitches[245] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(inStream, null, 57165);
            if (proxyResult.isSupported) {
                return (ByteArrayOutputStream) proxyResult.result;
            }
        }
        if (inStream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads in chunks of at most 8192 bytes and writes only the len bytes actually read,
            // stopping when read returns -1 at end of stream.
            for (int len; (len = inStream.read(buffer, 0, 8192)) != -1; ) {
                outStream.write(buffer, 0, len);
            }
            return outStream;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The caller's stream is closed in every case, after success or after an IOException,
            // so it cannot be reused afterwards.
            try {
                inStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static byte[] readBytes(InputStream is) {
        byte[] sSwordSwitches = SwordSwitches.switches24;
        if (sSwordSwitches != null && ((sSwordSwitches[250] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(is, null, 57204);
            if (proxyResult.isSupported) {
                return (byte[]) proxyResult.result;
            }
        }
        if (null == is) {
            return null;
        }
        // A null from readStream, meaning a read failure, passes through as null rather than an
        // empty array.
        ByteArrayOutputStream os = readStream(is);
        if (os != null) {
            return os.toByteArray();
        } else {
            return null;
        }
    }

    public static List<String> readLines(InputStream input, String encoding) {
        byte[] sSwordSwitches = SwordSwitches.switches24;
        if (sSwordSwitches != null && ((sSwordSwitches[267] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{input, encoding}, null, 57343);
            if (proxyResult.isSupported) {
                return (List<String>) proxyResult.result;
            }
        }
        BufferedReader reader = null;
        try {
            ArrayList<String> list = new ArrayList<>();
            // toSupportedCharset turns a missing or unsupported encoding into UTF-8 before the
            // reader is built.
            reader = new BufferedReader(new InputStreamReader(input, toSupportedCharset(encoding)));
            String line;
            // readLine strips line terminators, so each list entry holds one line's text without
            // "\n" or "\r\n".
            while ((line = reader.readLine()) != null) {
                list.add(line);
            }
            return list;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the wrapped input stream.
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Null here means an IOException interrupted reading; any lines gathered so far are
        // dropped.
        return null;
    }

    public static byte[] serialize(Serializable out) {
        byte[] sSwordSwitches = SwordSwitches.switches24;
        if (sSwordSwitches != null && ((sSwordSwitches[227] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(out, null, 57024);
            if (proxyResult.isSupported) {
                return (byte[]) proxyResult.result;
            }
        }
        if (null == out) {
            return null;
        }
        ObjectOutputStream os = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            os = new ObjectOutputStream(bos);
            os.writeObject(out);
            return bos.toByteArray();
        } catch (Exception e) {
            // Catches any Exception, including NotSerializableException when a member is not
            // Serializable, and returns null.
            e.printStackTrace();
        } finally {
            try {
                if (os != null)
                    os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
