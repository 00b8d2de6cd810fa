/*
 * Static helpers that turn a JceStruct into bytes and back, passing "utf8" to the stream before
 * each read or write. Decoding logs the exception message for every failure and returns null.
 * Encoding catches nothing.
 */
package com.lordaren.rif.reporter.protocol;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.reporter.log.RLog;

import o7.c_2;
import o7.d_2;

public class JceCodec {
    public static <T extends JceStruct> T decodeInto(T struct, byte[] bytes) {
        // Null or empty bytes give null without touching the struct, the same result as a parse
        // error, so callers cannot tell the two apart.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            c_2 jceInputStream = new c_2(bytes);
            jceInputStream.z("utf8");
            struct.readFrom(jceInputStream);
            return struct;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            sb.append(message);
            sb.append("");
            RLog.i("JceEncoder", sb.toString());
            return null;
        }
    }

    public static <T extends JceStruct> T decode(Class<T> clazz, byte[] bytes) {
        if (clazz == null || bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            // newInstance needs an accessible no-argument constructor; if it throws, the error is
            // logged and null is returned, while decodeInto handles its own errors.
            return decodeInto(clazz.newInstance(), bytes);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            sb.append(message);
            sb.append("");
            RLog.i("JceEncoder", sb.toString());
            return null;
        }
    }

    public static byte[] encode(JceStruct jceStruct) {
        d_2 jceOutputStream = new d_2();
        jceOutputStream.d("utf8");
        jceStruct.writeTo(jceOutputStream);
        return jceOutputStream.e();
    }
}
