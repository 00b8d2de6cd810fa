/*
 * Loads a shader program's source from a hex file of encrypted text: it reads the file, sets the
 * key on CryptoUtil, decrypts the text and returns the result. Any failure falls back to a
 * fragment shader that paints every pixel opaque white. Failures are a blank read, an empty
 * decryption result or an exception while decrypting, and each one logs the path, whether the file
 * exists and what its directory contains.
 */
package app.shader

import com.tencent.component.utils.LogUtil
import java.io.File

fun loadShader(shaderPath:String):String{

    LogUtil.i("CryptoExtensions","loading program: $shaderPath")
    var keyAesBase64 =  ""
    var shaderHex = CryptoUtil.readHexFile(shaderPath)
    var shader: String
    // The key must be set on CryptoUtil before decrypt runs, since decrypt is passed only the hex
    // text.
    CryptoUtil.setKey(keyAesBase64)
    // Blank input skips decryption. Every failure branch returns the same fallback source, so
    // callers get text in every case and never null.
    if (shaderHex.isNotBlank()) {
        try{
            val decrypted = CryptoUtil.decrypt(shaderHex)
        if (decrypted.isNullOrEmpty()) {
            LogUtil.w("CryptoExtensions",
                "can not decrypt shader from $shaderPath, exist: ${File(shaderPath).exists()}, dir: ${File(shaderPath).parentFile.list()?.toList()}"
            )
            shader = "\nvoid main()\n{\n    gl_FragColor = vec4(1.0, 1.0, 1.0, 1.0);\n}\n"
        } else {
            shader = decrypted
        }
        } catch (e: Exception) {
            LogUtil.w("CryptoExtensions",
                "fail to decrypt shader from $shaderPath, exist: ${File(shaderPath).exists()}, dir: ${File(shaderPath).parentFile.list()?.toList()}",
                e
            )
            shader = "\nvoid main()\n{\n    gl_FragColor = vec4(1.0, 1.0, 1.0, 1.0);\n}\n"
        }
    } else {
        LogUtil.w("CryptoExtensions",
            "can not read shader from $shaderPath, exist: ${File(shaderPath).exists()}, dir: ${File(shaderPath).parentFile.list()?.toList()}"
        )
        shader = "\nvoid main()\n{\n    gl_FragColor = vec4(1.0, 1.0, 1.0, 1.0);\n}\n"
    }

    return shader
}
