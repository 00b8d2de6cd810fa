/*
 * Reads the asset dynamic_feature/config.txt, Base64-decodes it and decrypts it with AES in ECB
 * mode with PKCS5 padding, using the key from getKey. It returns the UTF-8 plaintext, or null
 * after logging if opening, reading or decrypting fails.
 */
package dynamic.config

import android.annotation.SuppressLint
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.Base64Util
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object DynamicFeatureConfigParser {

  @SuppressLint("GetInstance")
  fun decrypt(data: String?): String {
    val key = getKey()
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    val secretKeySpec = SecretKeySpec(key, "AES")
    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
    // doFinal throws on bad padding or a wrong input length; loadConfig catches this, but direct
    // callers must handle it.
    return cipher.doFinal(Base64Util.decode(data, 0)).toString(Charsets.UTF_8)
  }

  fun getKey(): ByteArray {
    return "YOUR_32_BYTE_AES_KEY_PLACEHOLDER".toByteArray()
  }

  fun loadConfig(): String? {
    // A failure to open the asset returns null at once, so the second try only covers reading and
    // decrypting.
    val reader = try {
      GlobalRuntime.getContext().assets.open("dynamic_feature/config.txt")
          .reader(Charsets.UTF_8).buffered()
    } catch (exception: Exception) {
      LogUtil.e("DynamicFeatureConfigParser", "getConfig error", exception)
      return null
    }

    try {
      // use closes the reader even when readText throws.
      return reader.use { it.readText() }.let(::decrypt)
    } catch (exception: Exception) {
      LogUtil.e("DynamicFeatureConfigParser", "getConfig error", exception)
    }

    return null
  }
}
