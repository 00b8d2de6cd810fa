/*
 * Converts bytes to uppercase hex and back, hex-encodes files or streams, and decrypts hex-encoded
 * AES data. decrypt reads the static secretKey set by setSecretKey and decodes its input with
 * hexToBytes. readFileHex opens a file and hands it to readStreamHex, which hex-encodes it in
 * 1024-byte chunks through bytesToHex. Read failures are logged and returned as an empty string.
 */
package app.crypto;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {
    public static final String TAG = "a";
    /**
     * Read afresh by each decrypt call, so setSecretKey affects every later decryption.
     */
    public static String secretKey = "";


    /**
     * 创建密匙
     *
     * @param key 密钥字符串，为空时使用24字节的全零密钥
     * @return 密钥字节
     * @throws Exception
     */
    public static byte[] toKeyBytes(String key) throws Exception {
        byte[] bs = new byte[24];
        if (!TextUtils.isEmpty(key)) {
            // A non-empty key is encoded with the platform default charset, so its byte length
            // sets the AES key size. AES accepts only 16, 24 or 32 bytes, and any other length
            // makes Cipher.init in decrypt throw.
            bs = key.getBytes();
        }

        return bs;
    }

    /**
     * 解密
     * @param data 加密的数据串，16进制表示
     * @return 已解密的数据串
     * @throws Exception
     */
    public static String decrypt(String data) throws Exception {
        byte[] bkeys = toKeyBytes(secretKey);

        byte[] raw = CipherUtil.hexToBytes(data);

        // Requests the provider named "BC"; getInstance throws if no provider of that name is
        // registered.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bkeys, "AES"));
        byte[] utf8 = cipher.doFinal(raw);
        return new String(utf8);
    }

    /**
     * 二进制转化为16进制字符串
     *
     * @param data 二进制数据
     * @return 大写的16进制字符串
     */
    public static String bytesToHex(byte[] data) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF turns a negative byte into 0 to 255: -1 becomes 255, hex "ff", and
            // 10 becomes "a", padded below to "0A".
            String hex = Integer.toHexString(0xFF & data[i]);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * 将16进制字符串转换为二进制
     *
     * @param strIn 16进制字符串
     * @return 二进制数据，空串时为null
     */
    public static byte[] hexToBytes(String strIn) {
        if (strIn.length() < 1)
            return null;
        // Each pair of characters gives one byte, high digit times 16 plus low digit: "FF" gives
        // 15*16+15 = 255, stored as -1. An odd trailing character is dropped, and a non-hex
        // character makes parseInt throw NumberFormatException.
        byte[] data = new byte[strIn.length() / 2];
        for (int i = 0; i < strIn.length() / 2; i++) {
            data[i] = (byte) (Integer.parseInt(strIn.substring(i * 2, i * 2 + 1), 16) * 16
                + Integer.parseInt(strIn.substring(i * 2 + 1, i * 2 + 2), 16));
        }
        return data;
    }

    /**
     * 读取文件内容并HEX化
     *
     * @param path path
     * @return HEX后的内容，读取失败时为空串
     */
    public static String readFileHex(String path) {
        InputStream aic = null;
        try {
            aic = new FileInputStream(new File(path));
            return readStreamHex(aic);

        } catch(Exception e) {
            LogUtil.w(TAG, "cannot read file " + path + ", " + e.getClass().getSimpleName(), e);
            return "";

        } finally {
            if(aic != null) {
                try {
                    aic.close();
                }catch (Exception e) {
                    //ignore close
                }
            }
        }
    }

    /**
     * 从指定输入流中读取内容并HEX化，读取结束后会关闭stream
     *
     * @param inputStream 待读取的stream
     * @return HEX后的内容
     */
    public static String readStreamHex(InputStream inputStream) {
        StringBuilder sb = new StringBuilder();
        DataInputStream aic = null;
        try {
            aic = new DataInputStream(inputStream);
            while (true) {
                byte[] buffer = new byte[1024];
                int readLen = aic.read(buffer);
                if (readLen == -1)
                    break;
                // Only the bytes actually read are copied, so a short final read does not
                // hex-encode stale bytes left in the 1024-byte buffer.
                byte[] arryCopy = new byte[readLen];
                System.arraycopy(buffer, 0, arryCopy, 0, readLen);
                sb.append(CipherUtil.bytesToHex(arryCopy));
            }

        } catch (Exception e) {
            LogUtil.w(TAG, "readBinaryInputStream error", e);
            // A failure mid-stream discards the hex already collected, so callers cannot tell it
            // from an empty stream.
            return "";

        } finally {
            if (aic != null)
                try {
                    aic.close();
                } catch (Exception e) {
                    LogUtil.w(TAG, "cannot read file stream, " + e.getClass().getSimpleName(), e);
                }
        }
        return sb.toString();
    }

    /**
     * 设置解密密钥，参考方法 decrypt
     *
     * @param sk 加密过程中自定义的解密密钥
     */
    public static void setSecretKey(String sk) {
        secretKey = sk;
    }
}
