/*
 * Encrypts and decrypts byte arrays through native calls, resolving the key anew on each call via
 * getSecretKey; null input returns null before any key is chosen.
 */
package crypto;

import com.tencent.wns.service.WnsNative;

import logging.LogWriter;

import java.util.Arrays;

import app.device.DeviceInfos;

public class Cryptor {
    public static final byte[] defaultKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public byte mode = 0;
    public byte[] key;

    public Cryptor() {
        this.key = null;
    }

    public byte[] decrypt(byte[] data) {
        if (data == null) {
            return null;
        }
        return WnsNative.nativeTeaDecrypt(data, getSecretKey());
    }

    public byte[] encrypt(byte[] data) {
        if (data == null) {
            return null;
        }
        return WnsNative.nativeTeaEncrypt(data, getSecretKey());
    }

    public final byte[] getSessionKey() {
        String androidId = DeviceInfos.getInstance().getAndroidId();
        // Converts with the platform default charset; a null Android ID yields null, so
        // getSecretKey moves on to defaultKey.
        return androidId == null ? null : androidId.getBytes();
    }

    // Uses the set key, else the device-derived key, else the all-zero key; padded or cut to 16 bytes.
    public byte[] getSecretKey() {
        try {
            byte[] secret = this.key;
            if (secret == null) {
                secret = getSessionKey();
            }
            // Arrays.copyOf pads with zero bytes or truncates, e.g. a 10-byte value gets six
            // trailing zeros and a 20-byte value keeps its first 16; a 16-byte key is returned as
            // the same array.
            return secret == null ? defaultKey : secret.length != 16 ? Arrays.copyOf(secret, 16) : secret;
        } catch (Exception e) {
            LogWriter.log(16, "cryptor", "getSecretKey failed,do something", e);
            return defaultKey;
        }
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public Cryptor(byte[] key) {
        this.key = key;
    }
}
