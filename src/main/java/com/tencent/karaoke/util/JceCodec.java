/*
 * Converts JCE structs to and from byte arrays, and through Base64Util to and from strings, always
 * with the server encoding set to "utf8". decodeFromString decodes the text and then fills a new
 * instance through decodeInto. encodeToString calls encode and turns the bytes into text. Every
 * method first checks one SwordSwitches.switches23 bit; when it is set and SwordProxy reports the
 * call as supported, the proxy's result is returned and the method's own body does not run.
 */
package com.tencent.karaoke.util;

import androidx.annotation.VisibleForTesting;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class JceCodec {

    /**
     * Fills the caller's existing instance in place rather than returning a new one; when the
     * proxy takes the call, the instance is left untouched.
     */
    @VisibleForTesting
    public static <T extends JceStruct> void decodeInto(T instance, byte[] packet) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[232] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{instance, packet}, null, 54659).isSupported) {
            return;
        }
        JceInputStream jis = new JceInputStream(packet);
        // Matches the encoding that encode writes with, so strings read back as they were written.
        jis.setServerEncoding("utf8");
        instance.readFrom(jis);
    }

    public static <T extends JceStruct> T decodeFromString(Class<T> clazz, String base64Packet) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[224] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{clazz, base64Packet}, null, 54599);
            if (result.isSupported) {
                return (T) result.result;
            }
        }
        if (base64Packet == null) {
            return null;
        }
        try {
            byte[] packet = com.lordaren.base.util.Base64Util.decode(base64Packet, 0);
            // Needs a public no-argument constructor; if it is missing, or decoding or reading
            // fails, the catch below prints the exception and null is returned.
            T instance = clazz.newInstance();
            decodeInto(instance, packet);
            return instance;
        } catch (Exception e1) {
            e1.printStackTrace();
            return null;
        }
    }

    @VisibleForTesting
    public static <T extends JceStruct> byte[] encode(T instance) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[230] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(instance, null, 54643);
            if (result.isSupported) {
                return (byte[]) result.result;
            }
        }
        JceOutputStream jos = new JceOutputStream();
        jos.setServerEncoding("utf8");
        instance.writeTo(jos);
        return jos.toByteArray();
    }

    public static <T extends JceStruct> String encodeToString(T instance) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[220] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(instance, null, 54563);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // A null struct gives null before encode, where writeTo would otherwise be called on it.
        if (instance == null) {
            return null;
        }
        try {
            byte[] packet = encode(instance);
            String result = com.lordaren.base.util.Base64Util.encodeToString(packet, 0);
            return result;
        } catch (Exception e1) {
            e1.printStackTrace();
            return null;
        }
    }
}
