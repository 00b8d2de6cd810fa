/*
 * Re-encodes a finished recording in place on the IO dispatcher. It checks that the recording
 * exists, clears two fixed scratch names in its directory, and has MediaSynthesizer write a
 * rebuilt copy to the temp name. It then swaps the files by renaming them. Each failure logs,
 * reports code 11 with its own sub-code and the elapsed milliseconds, and returns without
 * rethrowing. Any exception is caught and reported as sub-code 4.
 */
package com.tencent.ralroza.record.module.recording.ui.util

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.media.codec.FeedHeaderMapper
import com.tencent.ralroza.media.codec.MediaSynthesizer
import com.tencent.wesing.media.video.interfaces.RecordConfig
import com.tencent.ralroza.record.report.RecordReport
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoRebuild {

    private const val TAG = "VideoRebuild"

    suspend fun rebuildVideoFile(recordConfig: RecordConfig): Unit = withContext(Dispatchers.IO) {
        // Elapsed wall time in milliseconds since start, narrowed to Int for the report.
        fun elapsedSince(start: Long): Int = (SystemClock.elapsedRealtime() - start).toInt()

        val startTime = SystemClock.elapsedRealtime()
        LogUtil.i(TAG, "rebuildVideoFile")
        try {
            val sourceFile = File(recordConfig.outputPath)
            if (!sourceFile.exists()) {
                LogUtil.e(TAG, "rebuildVideoFile failed with sourceFile, ignore")
                report(11, 1, null, elapsedSince(startTime))
            } else {
                // The parent!! calls throw when the path has no parent directory; the outer catch
                // turns that into sub-code 4.
                val tmpPath = sourceFile.parent!! + "/_hard_tmp.mp4"
                val rawSrcPath = sourceFile.parent!! + "/_hard_origin.mp4"
                val tmpFile = File(tmpPath)
                val rawSrcFile = File(rawSrcPath)
                // A temp file left from an earlier run is removed first, so the rebuild writes a
                // fresh one; if it cannot be removed, the work stops with sub-code 2.
                if (tmpFile.exists() && !tmpFile.delete()) {
                    LogUtil.e(TAG, "rebuildVideoFile failed with delete, ignore")
                    report(11, 2, null, elapsedSince(startTime))
                } else if (rawSrcFile.exists() && !rawSrcFile.delete()) {
                    LogUtil.e(TAG, "rebuildVideoFile failed with delete, ignore")
                    report(11, 8, null, elapsedSince(startTime))
                } else {
                    // The bitrate is fixed at 96000 whatever the config says; only size and frame
                    // rate come from the recording config.
                    val spec = FeedHeaderMapper().apply {
                        this.bitrate = 96000
                        width = recordConfig.outputWidth
                        height = recordConfig.outputHeight
                        fps = recordConfig.fps
                    }
                    // Reads the recording at outputPath and writes the result to tmpPath; on
                    // failure the result's string form becomes the report detail.
                    val result = MediaSynthesizer.rebuildVideo(spec, recordConfig.outputPath, tmpPath)
                    if (result.isFailure()) {
                        LogUtil.e(TAG, "rebuildVideoFile failed rebuildVideo, error code $result")
                        report(11, 3, "$result", elapsedSince(startTime))
                    } else {
                        // Swap the rebuilt temp file in for the source, keeping the original until the swap succeeds
                        try {
                            if (!sourceFile.renameTo(rawSrcFile)) {
                                LogUtil.e(TAG, "rebuildVideoFile failed with rename source, ignore")
                                // The first rename failed, so the source is untouched and the
                                // rebuilt temp stays on disk; the detail lists length, existence
                                // and read/write flags for diagnosis.
                                report(11, 5, "${sourceFile.length()}, ${sourceFile.exists()}, ${sourceFile.canRead()}, ${sourceFile.canWrite()}, ${rawSrcFile.exists()}", elapsedSince(startTime))
                            } else if (!tmpFile.renameTo(sourceFile)) {
                                LogUtil.e(TAG, "rebuildVideoFile failed with rename tmp, ignore")
                                // The temp could not take the source's name, so the original is
                                // moved back below.
                                report(11, 6, "${tmpFile.length()}, ${tmpFile.exists()}, ${tmpFile.canRead()}, ${tmpFile.canWrite()}, ${sourceFile.exists()}", elapsedSince(startTime))
                                // If this restore also fails, sub-code 9 is reported and the
                                // recording survives only under _hard_origin.mp4.
                                if (!rawSrcFile.renameTo(sourceFile)) {
                                    LogUtil.e(TAG, "rebuildVideoFile failed with delete source, ignore")
                                    report(11, 9, "${rawSrcFile.length()}, ${rawSrcFile.exists()}, ${rawSrcFile.canRead()}, ${rawSrcFile.canWrite()}, ${sourceFile.exists()}", elapsedSince(startTime))
                                }
                            } else if (!rawSrcFile.delete()) {
                                LogUtil.e(TAG, "rebuildVideoFile failed with delete source, ignore")
                                report(11, 10, null, elapsedSince(startTime))
                            } else {
                                LogUtil.i(TAG, "rebuildVideoFile out, cost ${elapsedSince(startTime)}")
                            }
                        } catch (e: Exception) {
                            LogUtil.e(TAG, "rebuildVideoFile failed with copy, ignore", e)
                            report(11, 7, e.localizedMessage, elapsedSince(startTime))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "rebuildVideoFile failed with exception, ignore", e)
            report(11, 4, e.localizedMessage, elapsedSince(startTime))
        }
    }

    /**
     * pos is the main code, pos2 the sub-code and int4 the elapsed milliseconds; the event is
     * filed under the Record page.
     */
    private fun report(pos: Int, pos2: Int? = null, detail: String? = null, int4: Int? = null) {
        RecordReport.PRE_RECORD.reportEvent("", "", RecordReport.Page.Record, null, pos, pos2, int4, detail = detail)
    }
}
