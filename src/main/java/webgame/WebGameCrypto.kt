/*
 * Encrypts game data with AES in CBC mode with PKCS5 padding and returns the result as Base64
 * without line breaks. encryptGameData asks buildAesKey for a 16-byte key built from the last
 * login time followed by the game id. It uses the same bytes as the IV, so the output depends on
 * both values. Any exception is logged and yields an empty string.
 */
package webgame

import android.util.Base64
import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class WebGameCrypto {
    companion object {

        fun encryptGameData(data: ByteArray, gameId: String): String {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && ((switches8[297].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(data, gameId), this, 19181)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            return try {
                // key放16字节
                val key = buildAesKey(gameId)

                // 密钥
                val keySpec: Key = SecretKeySpec(key, "AES")

                // iv向量
                val iv = IvParameterSpec(key)

                // 加密算法
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // A 16-byte key selects AES-128.
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)

                // 加密
                val encryptedData = cipher.doFinal(data)

                // 返回base64串
                Base64.encodeToString(encryptedData, Base64.NO_WRAP)
            } catch (e: Exception) {
                // Interpolating data prints the array reference, not its contents.
                LogUtil.i("WebGameUtils", "encryptAESGameData data: $data  ex: $e")
                ""
            }
        }

        fun buildAesKey(gameId: String): ByteArray {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && ((switches8[298].toInt() shr 2) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(gameId, this, 19187)
                if (result.isSupported) {
                    return result.result as ByteArray
                }
            }
            val key = StringBuilder()
                .append(AccountFacade.getLastLoginTime())
                .append(gameId)
            // Example: a combined string of 20 bytes keeps only its first 16 bytes, while a
            // 10-byte one is followed by 6 zero bytes.
            val bytes = ByteArray(16)
            // toByteArray encodes as UTF-8, so a multibyte character takes several key slots.
            val gameIdBytes = key.toString().toByteArray()
            var i = 0
            for (b in gameIdBytes) {
                if (i < 16) {
                    bytes[i] = b
                    i++
                    if (i == 16) {
                        break
                    }
                }
            }
            // ByteArray starts zeroed, so this loop only restates the padding.
            while (i < 16) {
                bytes[i] = 0
                i++
            }
            return bytes
        }
    }
}
