package app.report;

import com.tencent.component.utils.LogUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts values stored in the local database with AES, keyed by the bytes of the row's id, so
 * that a value decrypts only with the id it was stored under.
 */
public class ValueCipher {
    private static final String TAG = "ValueCipher";
    private static final ValueCipher INSTANCE = new ValueCipher();

    public static ValueCipher getInstance() {
        return INSTANCE;
    }

    /** Null when data or key is null, or on a failure. */
    public byte[] encrypt(byte[] data, byte[] key) {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    /** Null when data or key is null, or when the data was not encrypted with this key. */
    public byte[] decrypt(byte[] data, byte[] key) {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    /** The bytes to store for data under this key; null when data or key is null, or on a failure. */
    public byte[] encodeBytes(byte[] data, byte[] key) {
        return encrypt(data, key);
    }

    /** The bytes stored by encodeBytes under this key; null when they don't decrypt with it. */
    public byte[] decodeBytes(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    /** The bytes to store for value under this key: its four big-endian bytes, encrypted. */
    public byte[] encodeInt(int value, byte[] key) {
        return encrypt(ByteBuffer.allocate(4).putInt(value).array(), key);
    }

    /** The value stored by encodeInt under this key; 0 when the bytes don't decrypt to one. */
    public int decodeInt(byte[] data, byte[] key) {
        byte[] plain = decrypt(data, key);
        return plain != null && plain.length == 4 ? ByteBuffer.wrap(plain).getInt() : 0;
    }

    private byte[] run(int mode, byte[] data, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(digest, 0, 16, "AES"), new IvParameterSpec(digest, 16, 16));
            return cipher.doFinal(data);
        } catch (Exception e) {
            LogUtil.e(TAG, "cipher failed", e);
            return null;
        }
    }
}
