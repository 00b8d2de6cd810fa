/*
 * Reads a whole text file and returns it decrypted by the QRC DES decryptor. A SwordProxy hook can
 * answer first and skip the file entirely. Otherwise the file is read line by line into one string
 * and passed to decrypt. Null is returned for a null or empty path, a missing or zero-length file,
 * any exception, or a null decrypt result.
 */
package app.config.loader

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.business.lyricnew.QRCDesDecrypt
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

/** 加密配置文件读取 */
object EncryptedConfigLoader {

    // 读取加密文件并解密，失败返回 null
    fun loadEncryptedFile(srcFilePath: String?): String? {
        // sword start
        val switches20 = SwordSwitches.switches20
        // Only when the switch array exists and the low bit of the checked entry is set is the
        // call offered to the proxy.
        if (switches20 != null && ((switches20[230].toInt() shr 0) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(srcFilePath, this, 47441)
            if (proxyOneArg.isSupported) {
                // A supported proxy call returns its result, which may be null, and the file is
                // never opened.
                return proxyOneArg.result as String?
            }
        }
        if (srcFilePath == null || srcFilePath.isEmpty()) {
            return null
        }

        val file = File(srcFilePath)
        // Missing and empty files are rejected up front, and each case is logged separately so
        // they can be told apart.
        if (!file.exists()) {
            LogUtil.i("MultiScoreConfigUtil", "loadDataFromEncryptFile -> file not exist")
            return null
        }
        if (file.length() == 0L) {
            LogUtil.i("MultiScoreConfigUtil", "loadDataFromEncryptFile -> file length is 0")
            return null
        }

        var output: String? = null
        var bufferedInputStream: BufferedInputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null

        try {
            val qrcDes = QRCDesDecrypt.getInstance()
            bufferedInputStream = BufferedInputStream(FileInputStream(srcFilePath))
            inputStreamReader = InputStreamReader(bufferedInputStream)
            bufferedReader = BufferedReader(inputStreamReader)

            val stringBuffer = StringBuffer()
            while (true) {
                // readLine drops line terminators, so each line gets "\n" appended back:
                // "ab\r\ncd" becomes "ab\ncd\n", with a trailing newline even if the file had
                // none.
                val line = bufferedReader.readLine() ?: break
                stringBuffer.append(line)
                stringBuffer.append("\n")
            }
            // The streams are closed here on success, and closed again in finally so the exception
            // path also releases them.
            bufferedReader.close()
            inputStreamReader.close()
            bufferedInputStream.close()

            val data = stringBuffer.toString()
            LogUtil.i("MultiScoreConfigUtil", "loadDataFromEncryptFile -> data:${data.length}")
            val decrypted = qrcDes.decrypt(stringBuffer.toString())
            // A null decrypt result leaves output null, so the caller sees the same null as on a
            // read failure.
            if (decrypted != null) {
                output = decrypted
            }
        } catch (e: Exception) {
            // Any exception from reading or decrypting is logged and the method returns null.
            LogUtil.e("MultiScoreConfigUtil", "loadDataFromEncryptFile", e)
        } finally {
            try {
                bufferedReader?.close()
                inputStreamReader?.close()
                bufferedInputStream?.close()
            } catch (e: IOException) {
                LogUtil.w("MultiScoreConfigUtil", e)
            }
        }
        return output
    }
}
