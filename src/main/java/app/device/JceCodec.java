/*
 * Converts JCE structs to and from byte arrays. encode, encodeWup, decode and decodeWup all
 * delegate to encodeJce and decodeJce. lastError holds the message from the latest error reported
 * while encoding.
 */
package app.device;

import com.qq.taf.jce.JceStruct;

import java.nio.ByteBuffer;

import logging.WnsLog;
import o7.c_2;
import o7.d_2;
import o7.f_2;

public class JceCodec {
    /**
     * Overwritten on each encoding error and never cleared.
     */
    public static String lastError;

    public static String setLastError(String msg) {
        lastError = msg;
        return msg;
    }

    public static <T extends JceStruct> T decode(Class<T> cls, byte[] buf) {
        return decodeJce(cls, buf);
    }

    public static byte[] encode(JceStruct jce) {
        return encodeJce(jce);
    }

    /** The struct's JCE bytes, as sent inside a WUP packet's fields; null for a null struct. */
    public static byte[] encodeWup(JceStruct jce) {
        return encodeJce(jce);
    }

    /** A struct from the JCE bytes of a WUP packet's field (decodeJce), as encodeWup writes them. */
    public static <T extends JceStruct> T decodeWup(Class<T> cls, byte[] buf) {
        return decodeJce(cls, buf);
    }

    public static <T extends JceStruct> T decodeJce(Class<T> cls, byte[] buf) {
        // Null or empty input gives null without creating an instance.
        if (buf != null && buf.length > 0) {
            try {
                // Needs an accessible no-argument constructor. Reflection failures give null,
                // while exceptions thrown by readFrom reach the caller.
                T t = cls.newInstance();
                c_2 jis = new c_2(buf);
                jis.z("UTF-8");
                t.readFrom(jis);
                return t;
            } catch (IllegalAccessException e) {
                return null;
            } catch (InstantiationException e2) {
                return null;
            }
        }
        return null;
    }

    public static byte[] encodeJce(JceStruct jce) {
        if (jce == null) {
            return null;
        }
        d_2 jos = new d_2();
        jos.d("UTF-8");
        jos.c(new f_2() {
            @Override
            public void a(IllegalArgumentException e, ByteBuffer bs, int oldLen, int newLen) {
                WnsLog.errorWithThrowable("WUPTOOL", "IllegalArgumentException bs = " + bs + " oldLen = " + oldLen + " newLen = " + newLen, e);
                synchronized (JceCodec.class) {
                    JceCodec.setLastError(" IllegalArgumentException bs = " + bs + " oldLen = " + oldLen + " newLen = " + newLen);
                }
            }
        });
        jce.writeTo(jos);
        return jos.e();
    }
}
