/*
 * Offers two chorus helpers: one maps the role sung at a given time to a lyric color from the
 * current recording effect, and one loads a role lyric file as text, decrypting it when asked.
 * Each function first checks a switch bit, and when the proxy call it makes is supported, the
 * proxy's result is returned and the rest of the body is skipped.
 */
package com.tencent.ralroza.record.module.recording.ui.common

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.business.lyricnew.QRCDesDecrypt
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.recording.ui.intonation.RecordEffectsConfigManager
import app.audio.GlobalRuntime
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset

object ChorusLyricHelper {

    /**
     * Color of the role sung at [startTime]; white if no role part or color is found.
     */
    fun ChorusTimeSliceConfig.getLyricColor(context: Context, startTime: Long): Int {
        val swordSwitches10 = SwordSwitches.switches10
        var isHit = false
        if (swordSwitches10 != null) {
            if (((swordSwitches10[234].toInt() shr 6) and 1) > 0) {
                isHit = true
            }
        }
        if (isHit) {
            val switchValues = SwordProxy.proxyMoreArgs(arrayOf(this, context, startTime), this@ChorusLyricHelper, 23479)
            if (switchValues.isSupported) {
                return switchValues.result as Int
            }
        }

        // The effect is fetched before the part is resolved, so it is read even when the function
        // then returns white.
        val currentEffect = RecordEffectsConfigManager.getCurrentEffect(context)
        // When no part covers startTime, resolvePart yields null and the color is white.
        val parts = resolvePart(startTime) ?: return Color.WHITE
        val part = parts.title
        val hexColor: Int?
        if (part == "B") {
            hexColor = currentEffect.lyricColorConfig?.roleBColor
        } else if (part == "Z") {
            hexColor = currentEffect.lyricColorConfig?.roleZColor
        } else {
            hexColor = currentEffect.lyricColorConfig?.roleAColor
        }
        // A missing color config or an unset role color both fall back to white.
        return hexColor?:Color.WHITE
    }

    /**
     * Reads a role lyric file.
     * @param path roleLyric's path
     * @param isEncrypted roleLyric is encrypted or plain text
     * @return the file content, decrypted if [isEncrypted]; null if reading or decryption fails
     */
    fun readRoleLyric(path: String, isEncrypted: Boolean): String? {
        val swordSwitches10 = SwordSwitches.switches10
        var isHit = false
        if (swordSwitches10 != null) {
            if (((swordSwitches10[229].toInt() shr 7) and 1) > 0) {
                isHit = true
            }
        }
        if (isHit) {
            val switchValues = SwordProxy.proxyMoreArgs(arrayOf(path, isEncrypted), this, 23440)
            if (switchValues.isSupported) {
                return switchValues.result as String?
            }
        }

        LogUtil.i("ChorusConfigHelper", "newRoleLyric -> generate role from file")
        // The whole file is gathered here before any decryption, since decryption works on the
        // complete text.
        val stringBuffer = StringBuffer()
        var fileStream: FileInputStream? = null
        var fileStringReader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null
        try {
            fileStream = FileInputStream(path)
            fileStringReader = InputStreamReader(
                fileStream,
                Charset.forName("UTF-8")
            )
            bufferedReader = BufferedReader(fileStringReader)

            var currSrtString: String?
            while (bufferedReader.readLine().also { currSrtString = it } != null) {
                stringBuffer.append(currSrtString)
                stringBuffer.append("\n")
            }
        } catch (e: Exception) {
            LogUtil.e("ChorusConfigHelper", "read failed: $path", e)
            return null
        } finally {
            // Each stream is closed separately and close errors are swallowed, so one failed close
            // neither skips the others nor replaces the return value.
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
            }
            try {
                fileStringReader?.close()
            } catch (e: IOException) {
            }
            try {
                fileStream?.close()
            } catch (e: IOException) {
            }
        }

        var decryptedStr: String? = ""
        if (isEncrypted) {
            // The buffered text, trailing newline included, is decrypted in one call.
            decryptedStr = QRCDesDecrypt.getInstance(true).decrypt(stringBuffer.toString())
            // The decrypted chorus config is logged only in debug builds.
            if (GlobalRuntime.isDebug()) {
                LogUtil.i("ChorusConfigHelper", "合唱配置信息：\n $decryptedStr")
            }
            // A null or empty decryption result is treated as failure, so the encrypted path never
            // returns empty text, while an empty plain file yields an empty string.
            if (TextUtils.isEmpty(decryptedStr)) {
                LogUtil.w("ChorusConfigHelper", "failed to decrypt")
                return null
            }
        } else {
            decryptedStr = stringBuffer.toString()
        }
        return decryptedStr
    }
    

}
