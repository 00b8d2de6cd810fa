/*
 * Converts a PCM recording into an M4A file over a given range, and parses that range from a
 * recording log. parseRange yields the IntRange the constructor takes, and generateM4aFile passes
 * the files and range to RecordServiceConfig.adapter, then waits for its callback's output path.
 * Each entry point first tests a bit of SwordSwitches.switches19[234]; when that bit is set and
 * SwordProxy reports the call as supported, the proxy's result is returned instead of running the
 * body.
 */
package com.tencent.ralroza.record

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import java.io.File

class PcmToM4aMaker(
    private val pcmFile: File,
    private val outputFile: File,
    private val range: IntRange
) {

    companion object {

        // Reads the recording log and returns the range between "start save" and "stop record".
        fun parseRange(file: File): IntRange {
            val switches = SwordSwitches.switches19
            if (switches != null && (switches[234].toInt() and 1) > 0) {
                val suppress = SwordProxy.proxyOneArg(file, this, 45073)
                if (suppress.isSupported) {
                    return suppress.result as IntRange
                }
            }
            val readLines = try {
                // Any read failure, such as a missing file, ends parsing here with the empty
                // default 0..0.
                file.readText().split("\n")
            } catch (e: Exception) {
                LogUtil.w("PreviewDryFileMaker", "parsePreviewEvent", e)
                return 0..0
            }
            var result = IntRange(0, 0)
            // Takes the text after the first colon; toIntOrNull does not trim, so "start save:120"
            // gives 120 but "start save: 120" falls back to 0.
            val start = readLines.firstOrNull { it.contains("start save") }?.substringAfter(':')?.toIntOrNull() ?: 0
            val end = readLines.firstOrNull { it.contains("stop record") }?.substringAfter(':')?.toIntOrNull() ?: 0
            // With start 120 and end 5000 the result is 120..5000, while a missing stop line (end
            // 0) or an end not after start keeps 0..0.
            if (start >= 0 && end > start) {
                result = IntRange(start, end)
            }
            return result
        }
    }

    @Throws(InterruptedException::class)
    fun generateM4aFile(): Boolean {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[234].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 45075)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        LogUtil.i("PreviewDryFileMaker", "generateDryFile in, range: $range")
        // runBlocking holds the calling thread until the adapter's callback completes
        // pathDeferred, turning the callback API into a synchronous Boolean result.
        return runBlocking {
            val pathDeferred = CompletableDeferred<String?>()
            RecordServiceConfig.adapter.getReportFile(
                pcmFile.absolutePath,
                outputFile.absolutePath,
                range.first,
                range.last,
                AudioEffectConfig(),
                MixConfig(),
                object : (String?) -> Unit {
                    override fun invoke(path: String?) {
                        val callbackSwitches = SwordSwitches.switches19
                        if (callbackSwitches != null && (callbackSwitches[234].toInt() shr 1 and 1) > 0 &&
                            SwordProxy.proxyOneArg(path, this, 45074).isSupported
                        ) {
                            return
                        }
                        pathDeferred.complete(path)
                        LogUtil.i("PreviewDryFileMaker", "generateM4aFile in, path: $path")
                    }
                }
            )
            // Succeeds only when the callback delivered a non-empty output path
            pathDeferred.await().isNullOrEmpty().not()
        }
    }
}
