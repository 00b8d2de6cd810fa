/*
 * Decrypts data with AES in ECB mode with PKCS7 padding from the BC provider, keyed by the bytes
 * of the static key string. Each method first checks a SwordSwitches bit, and when SwordProxy
 * reports the call supported it returns the proxy's result instead.
 */
package com.lordaren.ralroza.lightsdk.nest;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    /**
     * Read on every decrypt call through toBytes, so reassigning it changes the key for later
     * calls.
     */
    public static String key = "AES_KEY_16_BYTES";

    /**
     * 解密.
     *
     * @param src 原数据
     * @return 解密后的数据
     * @throws Exception e
     */
    public static byte[] decrypt(final byte[] src) throws Exception {
        byte[] switches19 = SwordSwitches.switches19;
        // Bit 4 of switches19[127] gates the proxy path, and a null switch array skips it.
        if (switches19 != null && (switches19[127] >> 4 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(src, null, 44221);
            if (proxy.isSupported) {
                return (byte[]) proxy.result;
            }
        }
        SecretKeySpec key_spec = new SecretKeySpec(toBytes(key), "AES");
        final Cipher ecipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
        ecipher.init(Cipher.DECRYPT_MODE, key_spec);
        return ecipher.doFinal(src);
    }

    public static byte[] toBytes(String str) {
        byte[] switches19 = SwordSwitches.switches19;
        if (switches19 != null && (switches19[126] >> 4 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(str, null, 44213);
            if (proxy.isSupported) {
                return (byte[]) proxy.result;
            }
        }
        // A null string yields a fresh 24-byte array instead of throwing; otherwise the string's
        // default-charset bytes are returned.
        byte[] bytes = new byte[24];
        if (str != null) {
            bytes = str.getBytes();
        }
        return bytes;
    }
}
