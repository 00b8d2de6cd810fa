/*
 * Encrypts game data with AES in CBC mode with PKCS5 padding and returns it as Base64 on a single
 * line. The 16-byte key comes from deriveAesKey, which combines the account's last login time with
 * the game id. As a result, the same data encrypts differently after a new login or for another
 * game.
 */
package webgame.crypto

import android.util.Base64
import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class GameDataCipher {
    companion object {
        /** 使用 AES/CBC/PKCS5Padding 加密 data 并返回 Base64 字符串 */
        fun encryptAesGameData(data: ByteArray, gameId: String): String {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[275].toInt() shr 3 and 1) > 0) {
                // When the switch bit is set and SwordProxy supports the call, the proxy's string
                // is returned and no encryption runs here.
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(data, gameId), this, 7004)
                if (proxyResult.isSupported) {
                    return proxyResult.result as String
                }
            }
            return try {

                val keyBytes = deriveAesKey(gameId)

                // 初始化 AES 加密器，使用 AES/CBC/PKCS5Padding
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val secretKey = SecretKeySpec(keyBytes, "AES")
                // The key bytes are passed to IvParameterSpec as well, so the same key bytes are
                // also given to the cipher as its IV.
                val ivSpec = IvParameterSpec(keyBytes)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
                // 加密并进行 Base64 编码
                Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP)
            } catch (ex: Exception) {
                // Any failure in cipher setup or encryption is logged and returned as an empty
                // string instead of being thrown to the caller.
                LogUtil.i("WebGameUtils", "encryptAESGameData data: $data  ex: $ex")
                ""
            }
        }

        fun deriveAesKey(gameId: String): ByteArray {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[276].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(gameId, this, 7012)
                if (proxyResult.isSupported) {
                    return proxyResult.result as ByteArray
                }
            }
            // The key text is the last login time in decimal followed by the game id. Its UTF-8
            // bytes fill a 16-byte array, which selects AES-128. Example: login time 12345 and
            // game id "ab" give the 7 bytes of "12345ab" followed by 9 zero bytes.
            val rawKey = AccountFacade.instance.lastLoginTime.toString() + gameId
            val keyBytes = ByteArray(16)
            val srcBytes = rawKey.toByteArray(Charsets.UTF_8)
            var index = 0
            for (b in srcBytes) {
                keyBytes[index] = b
                // Copying stops at 16 bytes, so longer input is cut off, which may split a
                // multi-byte UTF-8 character.
                index++
                if (index == 16) break
            }
            while (index < 16) {
                keyBytes[index] = 0 // 不足 16 字节时补 0
                index++
            }
            return keyBytes
        }
    }
}
