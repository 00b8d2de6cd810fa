/*
 * Builds and caches TransformFilter programs by shader id for one effect package directory. Call
 * loadPrograms first, then getProgram to fetch a built filter, and release when finished. Each
 * build first tries a ".bin" binary next to the shader. If that file is missing, malformed or
 * invalid, it falls back to the encrypted source file, and then to a plain white shader. The
 * special no-effect theme path skips files entirely and registers the two DefaultShaders programs.
 */
package effect.transform

import app.crypto.CipherUtil
import app.filter.TransformFilter
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.story.config.TransformDescription
import com.tencent.intoo.story.config.withTrailingSeparator
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class ProgramLoader(val effectPackagePath: String) {
    /**
     * Shader ids and post processor names share this one map, so a post processor whose name
     * equals an already built id reuses that filter rather than building a new one.
     */
    val programs = mutableMapOf<String, TransformFilter>()

    /**
     * The `!!` throws NullPointerException for an id that loadPrograms has not built, so
     * loadPrograms must run first.
     */
    fun getProgram(shaderName: String) = programs[shaderName]!!

    fun loadPrograms(programMap: Map<String, TransformDescription>) {

        // The no-effect theme uses built-in shaders instead of package files
        if (effectPackagePath == "anunnaki://no_effect_theme") {
            // The second argument is the texture count; the early return ignores programMap
            // completely for this theme.
            programs["anunnaki://no_effect_theme/YPDYMVVoid"] = TransformFilter(DefaultShaders.getAspectFitShader(), 1)
            programs["anunnaki://no_effect_theme/YPTRMVVoid"] = TransformFilter(DefaultShaders.getEmptyShader(), 2)
            return
        }

        // An id already in the map is skipped along with its post processors, so post processors
        // are only looked at when their shader is newly built.
        programMap.forEach { (shaderId, transformDescription) ->
            if (!programs.contains(shaderId)) {
                LogUtil.i(TAG, "building transform program >>> : $shaderId")
                val start = System.currentTimeMillis()
                programs[shaderId] = buildProgram(shaderId, transformDescription.textureCount)
                LogUtil.i(TAG, "building transform program <<< : $shaderId [${System.currentTimeMillis() - start}")

                val postProcessor = transformDescription.postProcessor
                if (postProcessor != null && postProcessor.isNotBlank()) {
                    if (!programs.contains(postProcessor)) {
                        LogUtil.i(TAG, "building post processor transform program >>> : $postProcessor")
                        val ppStart = System.currentTimeMillis()
                        // The first post processor is always built with texture count 1, whereas
                        // postProcessor2 takes the description's textureCount.
                        programs[postProcessor] = buildProgram(postProcessor, 1)
                        LogUtil.i(TAG, "building post processor transform program <<< : $postProcessor [${System.currentTimeMillis() - ppStart}")
                    }
                }

                val postProcessor2 = transformDescription.postProcessor2
                if (postProcessor2 != null && postProcessor2.isNotBlank()) {
                    if (!programs.contains(postProcessor2)) {
                        LogUtil.i(TAG, "building post processor2 transform program >>> : $postProcessor2")
                        val ppStart = System.currentTimeMillis()
                        programs[postProcessor2] = buildProgram(postProcessor2, transformDescription.textureCount)
                        LogUtil.i(TAG, "building post processor2 transform program <<< : $postProcessor2 [${System.currentTimeMillis() - ppStart}")
                    }
                }
            } else {
                LogUtil.i(TAG, "already exist transform program: $shaderId",)
            }
        }
    }

    /**
     * 释放program的关联资源
     */
    fun release() {
        // Releases each cached filter, but the entries stay in the map, so getProgram still
        // returns these filters afterwards.
        for ((_, value) in programs) {
            value.release()
        }
    }

    private fun buildProgram(shaderId: String, textureCount: Int): TransformFilter {
        // The source file lives at this path, and the binary candidate is the same path with
        // ".bin" appended.
        val realPath = withTrailingSeparator(effectPackagePath) + shaderId

        val shaderBinaries = readBinaryProgram(File("$realPath.bin"))
        val program = shaderBinaries?.let { (format, binaries) ->
            TransformFilter(format, binaries, textureCount)
        }

        // The binary is used only when the file parsed completely and the resulting filter reports
        // isValid; any other outcome rebuilds from source using the same textureCount.
        return if (program != null && program.isValid()) {
            LogUtil.i(TAG, "using [BINARY] transform program $shaderId")
            program
        } else {
            LogUtil.i(TAG, "using [SOURCE] transform code program $shaderId")
            val shaderSource = resolveShaderSource(effectPackagePath, shaderId)
            TransformFilter(shaderSource, textureCount)
        }
    }

    @Suppress("SameParameterValue")
    private fun resolveShaderSource(path: String, programName: String): String {
        // Paints every fragment opaque white, so a shader that cannot be read or decrypted still
        // yields a working program instead of a failure.
        val defShader = """
void main()
{
    gl_FragColor = vec4(1.0, 1.0, 1.0, 1.0);
}
"""
        LogUtil.i(TAG, "loading program: ${withTrailingSeparator(path)}$programName")
        val encrypted = CipherUtil.readFileHex(withTrailingSeparator(path) + programName)
        CipherUtil.setSecretKey("")
        // A blank read result, whether from a missing or an empty file, goes straight to the white
        // fallback and logs the directory listing to help diagnosis.
        return if (encrypted.isBlank()) {
            val shaderFile = File(withTrailingSeparator(path) + programName)
            LogUtil.w(
                TAG,
                "can not read shader from ${withTrailingSeparator(path)}$programName, exist: ${shaderFile.exists()}, " +
                        "dir: ${shaderFile.parentFile?.list().contentToString()}"
            )
            defShader
        } else {
            // A decryption exception becomes "", which then takes the same white-fallback path as
            // a null or empty result.
            val result = try {
                CipherUtil.decrypt(encrypted)
            } catch (e: Exception) {
                LogUtil.e(TAG, "decryptShader failed. ", e)
                ""
            }
            if (!result.isNullOrEmpty()) {
                result
            } else {
                val shaderFile = File(withTrailingSeparator(path) + programName)
                LogUtil.w(
                    TAG, "can not decrypt shader from ${withTrailingSeparator(path)}$programName, " +
                            "exist: ${shaderFile.exists()}, dir: ${shaderFile.parentFile?.list().contentToString()}"
                )
                defShader
            }
        }
    }

    // Binary layout: int format, int length, then the program bytes
    private fun readBinaryProgram(shaderBinFile: File): BinaryProgramInfo? {
        if (!shaderBinFile.exists() || !shaderBinFile.isFile) {
            LogUtil.d(TAG, "binary program file exist")
            return null
        }
        var inputStream: DataInputStream? = null
        try {
            inputStream = DataInputStream(BufferedInputStream(FileInputStream(shaderBinFile)))
        } catch (e: FileNotFoundException) {
            LogUtil.w(TAG, "can not create input stream for ${shaderBinFile.absoluteFile}", e)
        }
        // `use` closes the stream on every path, including the null results from inside the try.
        return inputStream?.use {
            try {
                val format = it.readInt()
                val length = it.readInt()
                val binaries = it.readBytes()
                if (length != binaries.size) {
                    LogUtil.i(TAG, "invalid binary length: expect $length but got ${binaries.size}")
                    null
                } else {
                    BinaryProgramInfo(format, binaries)
                }
            } catch (e: Exception) {
                LogUtil.w(TAG, "error when parse binary program file")
                null
            }
        }
    }

    companion object {
        private const val TAG = "ProgramLoader"
    }
}
