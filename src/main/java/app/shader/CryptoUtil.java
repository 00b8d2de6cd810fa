/*
 * Decrypts hex-encoded AES ciphertext with a process-wide key and turns files or streams into
 * uppercase hex text. setKey stores the key in a static field that decrypt reads on every call, so
 * the key must be set before decrypting. Until then keyToBytes substitutes a 24-byte array.
 * readHexFile opens a file and passes the stream to readStreamAsHex, which converts it chunk by
 * chunk through toHex; hexToBytes reverses toHex and feeds decrypt.
 */
package app.shader;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    public static final String tag = "a";

    public static String key = "";

    /**
     * The parameter holds the ciphertext as hex, not a key; it is decoded to bytes and decrypted
     * with the static key. The result uses the platform default charset.
     */
    public static String decrypt(String key) throws Exception {
        byte[] keyData = keyToBytes(CryptoUtil.key);
        byte[] data = hexToBytes(key);
        // Asks for the "BC" security provider by name, so this throws if that provider is not
        // registered.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyData, "AES"));
        byte[] newKey1 = cipher.doFinal(data);
        return new String(newKey1);
    }

    public static byte[] keyToBytes(String key) throws Exception {
        byte[] defaultKey = new byte[24];
        // Covers null as well as empty; a 24-byte array is a valid AES key length.
        if (!TextUtils.isEmpty(key)) {
            defaultKey = key.getBytes();
        }
        return defaultKey;
    }

    /**
     * Each byte becomes exactly two uppercase digits, e.g. 10 gives "0A" and -1 gives "FF", so the
     * output length is twice the input.
     */
    public static String toHex(byte[] buffer) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buffer.length; i++) {
            // Masking with 0xFF keeps negative bytes from printing as eight-digit hex.
            String s = Integer.toHexString(buffer[i] & 0xFF);
            if (s.length() == 1) {
                s = '0' + s;
            }
            sb.append(s.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Returns null for an empty string; an odd length silently drops the last character, and a
     * non-hex digit throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() < 1) {
            return null;
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length() / 2; i++) {
            int high = Integer.parseInt(hex.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(hex.substring(i * 2 + 1, i * 2 + 2), 16);
            // For example, "0aFF" yields 0x0a = 10 and 15*16+15 = 255, which casts to -1.
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }

    /**
     * Returns "" when the file cannot be opened or read, so callers cannot tell a failure from an
     * empty file.
     */
    public static String readHexFile(String path) {
        String result = "";
        InputStream in = null;
        try {
            File file = new File(path);
            in = new FileInputStream(file);
            result = readStreamAsHex(in);
        } catch (Exception e) {
            LogUtil.w(tag, "cannot read file " + path + ", " + e.getClass().getSimpleName(), e);
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        return result;
    }

    public static String readStreamAsHex(InputStream is) {
        StringBuilder sb = new StringBuilder();
        DataInputStream dis = null;
        try {
            dis = new DataInputStream(is);
            while (true) {
                byte data[] = new byte[1024];
                // Only the n bytes actually read are copied out, so a short last chunk adds no
                // stray zero bytes.
                int n = dis.read(data);
                if (n == -1) {
                    break;
                } else {
                    byte data1[] = new byte[n];
                    System.arraycopy(data, 0, data1, 0, n);
                    sb.append(toHex(data1));
                }
            }
        } catch (Exception e) {
            LogUtil.w(tag, "readBinaryInputStream error", e);
            // Any read error discards the hex built so far and returns "".
            return "";
        } finally {
            if (dis != null) {
                try {
                    // Closing the DataInputStream also closes the stream passed in.
                    dis.close();
                } catch (Exception e) {
                    LogUtil.w(tag, "cannot read file stream, " + e.getClass().getSimpleName(), e);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Replaces the key for every later decrypt call in the process.
     */
    public static void setKey(String key) {
        CryptoUtil.key = key;
    }
}
