/*
 * Builds and caches TextFilter programs for text effects, keyed by shader file name, from the
 * files of one effect package directory. For each name, buildPrograms first tries a precompiled
 * "<name>.bin" file and accepts it only if it parses and the resulting filter reports itself
 * valid. Otherwise it reads the shader source through CipherUtil and decrypts it, and falls back
 * to a plain white fragment shader if reading or decrypting fails. The programs map is shared
 * state: buildPrograms must run for a name before getProgram asks for it, and releasePrograms
 * releases every cached filter.
 */
package com.tencent.intoo.effect.caption

import app.crypto.CipherUtil
import com.tencent.component.utils.LogUtil
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class ProgramLoader(val effectPackagePath: String) {
    /** The effect package the programs are loaded from. */
    val packagePath: String get() = effectPackagePath

    companion object {
        const val TAG = "ProgramLoader"

        // Fallback shader used when the program source cannot be read or decrypted
        private const val DEFAULT_SHADER = """
void main()
{
    gl_FragColor = vec4(1.0, 1.0, 1.0, 1.0);
}
"""
    }

    /**
     * Keyed by the file name exactly as passed to buildPrograms, relative to effectPackagePath.
     */
    private var programs = mutableMapOf<String, TextFilter>()

    fun getProgram(shaderName: String): TextFilter {
        // A name that was never built makes the `!!` throw NullPointerException, so callers must
        // build the name first.
        return programs[shaderName]!!
    }

    fun buildPrograms(sourceFileNames: List<String>) {
        sourceFileNames.forEach {
            // A duplicate name, whether repeated in the list or built earlier, keeps the first
            // filter and is not rebuilt.
            if (programs.containsKey(it)) {
                LogUtil.i(TAG, "text effect program exist already: $it")
                return@forEach
            }
            LogUtil.i(TAG, "building text effect program >>> : $it")
            val time = System.currentTimeMillis()
            programs[it] = buildProgram(it)
            // Logs the build time in milliseconds since `time`.
            LogUtil.i(TAG, "building text effect program <<< : $it [${System.currentTimeMillis() - time}")
        }
    }

    fun releasePrograms() {
        // Entries stay in the map after release, so getProgram can still return a released filter
        // and a later buildPrograms skips those names.
        programs.forEach { (_, program) ->
            program.release()
        }
    }

    private fun buildProgram(textLyricId: String): TextFilter {
        val shaderFile = File(effectPackagePath, textLyricId)
        // The binary sits next to the source with ".bin" appended; for example, "glow" in the
        // package looks for "<package>/glow.bin".
        val programBinFile = File("${shaderFile}.bin")
        val binProgramInfo = readBinary(programBinFile)

        val binaryProgram = binProgramInfo?.let { TextFilter(it.format, it.binaries) }
        // A binary that is missing, malformed, or rejected by isValid() falls through to the
        // source path.
        return (if (binaryProgram != null && binaryProgram.isValid()) {
            LogUtil.i(TAG, "using [BINARY] lyric program $textLyricId")
            binaryProgram
        } else {
            LogUtil.i(TAG, "using [SOURCE] lyric program $textLyricId")
            val vertexSourceCode =  loadShaderSource(effectPackagePath, textLyricId)
            TextFilter(vertexSourceCode)
        })
    }

    private fun loadShaderSource(packagePath: String, shaderFileName: String): String {
        val file = File(packagePath, shaderFileName)
        val result = file.absolutePath
        LogUtil.i(TAG, "loading program: $result")
        val encryptedString = CipherUtil.readFileHex(result)
        CipherUtil.setSecretKey("")
        // A blank result from readFileHex means nothing usable was read, so the white default
        // shader is returned and the decrypt step is not attempted.
        if (encryptedString.isBlank()) {
            LogUtil.w(TAG, "can not read shader from $result, exist: ${File(result).exists()}, dir: ${File(result).parentFile?.list()?.contentToString()}")
            return DEFAULT_SHADER
        }
        // A thrown exception becomes "", so a decrypt exception and an empty or null result both
        // reach the same default-shader fallback below.
        val source: String? = try {
            CipherUtil.decrypt(encryptedString)
        } catch (e: Exception) {
            LogUtil.e(TAG, "decryptShader failed. ", e)
            ""
        }
        if (source.isNullOrEmpty()) {
            LogUtil.w(TAG, "can not decrypt shader from $result, exist: ${File(result).exists()}, dir: ${File(result).parentFile?.list()?.contentToString()}")
            return DEFAULT_SHADER
        }
        return source
    }

    private fun readBinary(shaderBinFile: File): BinaryProgramInfo? {
        // A missing path or a directory returns null, which makes buildProgram use the source
        // instead.
        if (!shaderBinFile.exists() || !shaderBinFile.isFile) {
            LogUtil.d(TAG, "binary program file exist")
            return null
        }

        val dataInputStream: DataInputStream?
        try {
            dataInputStream = DataInputStream(BufferedInputStream(FileInputStream(shaderBinFile)))
        } catch (e: FileNotFoundException) {
            LogUtil.w(TAG, "can not create input stream for ${shaderBinFile.absoluteFile}", e)
            return null
        }

        var binProgram: BinaryProgramInfo? = null
        try {
            // Layout: a big-endian int format, then a big-endian int byte count, then the rest of
            // the stream as the program bytes; a count of 1024 needs exactly 1024 trailing bytes.
            var format = dataInputStream.readInt()
            var len = dataInputStream.readInt()
            var bins = dataInputStream.readBytes()
            if (len != bins.size) {
                LogUtil.i(TAG, "invalid binary length: expect $len but got ${bins.size}")
            } else {
                binProgram = BinaryProgramInfo(format, bins)
            }
        } catch (e: Exception) {
            LogUtil.w(TAG, "error when parse binary program file")
        } finally {
            // Close errors are ignored, so they never replace an already parsed result.
            try {
                dataInputStream.close()
            } catch (e: Throwable) {
            }
        }
        return binProgram
    }
}
