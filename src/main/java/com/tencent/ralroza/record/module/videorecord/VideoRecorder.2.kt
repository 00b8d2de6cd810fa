package com.tencent.ralroza.record.module.videorecord

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.media.video.probe.MVEncoderDetector.EncodeInitResult
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.recordsdk.processor.RecordProcessor
import com.lordaren.base.util.ToastUtils
import java.io.File

/**
 * Sets up recording at outputPath and returns the result of the last init attempt. If the first
 * attempt isn't UseHard, it updates the shared encode config and tries once more.
 */
suspend fun RecordProcessor<*>.prepareRecord(outputPath: String, isEnableVideoMatch: Boolean): EncodeInitResult {
    if (SwordSwitches.switches11 != null && SwordSwitches.switches11[133].toInt() shr 4 and 1 > 0) {
        val proxyMoreArgs =
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, outputPath, isEnableVideoMatch), null, 25069)
        if (proxyMoreArgs.isSupported) return proxyMoreArgs.result as EncodeInitResult
    }
    // Any file already at the path is removed first. A failed delete is only logged, and init
    // still goes ahead.
    val outputFile = File(outputPath)
    if (outputFile.exists()) {
        LogUtil.i("VideoRecorder", "outputFile exists, delete: $outputFile")
        val delete = outputFile.delete()
        if (!delete) LogUtil.w("VideoRecorder", "outputFile delete failed: $outputFile")
    }

    var recordConfig = RecordConfigHelper.recordConfigNoPath.copy(path = outputPath)
    var result = initRecord(recordConfig)
    LogUtil.i("VideoRecorder", "initRecord result $result")
    // The first result is kept so the report and the debug toast describe the first attempt, not
    // the retry.
    val firstResult = result
    var first = result == EncodeInitResult.UseHard
    RecordReport.RECORD.reportMVEncoder(
        first,
        result.ordinal,
        RecordConfigHelper.isConfigHardEncode,
        RecordConfigHelper.isFirstDetectEncode
    )
    if (result != EncodeInitResult.UseHard) {
        val copy = RecordConfigHelper.encodeConfig.copy(true)
        // This writes the global encode config, so later recordings also start from the updated
        // one.
        RecordConfigHelper.setEncodeConfig(copy)
        // recordConfig still holds the encode config read before the update, so it is rebuilt from
        // the new one.
        recordConfig = recordConfig.copy(encodeConfig = RecordConfigHelper.encodeConfig)
        result = initRecord(recordConfig)
    }
    LogUtil.i("VideoRecorder", "initRecord result after $result")

    mvRecorder.getRecordController().setEnableVideoMatch(isEnableVideoMatch)

    // Cleared after every call, so isFirstDetectEncode() is reported as true only on the first
    // prepare.
    RecordConfigHelper.setFirstDetectEncode(false)
    if (GlobalRuntime.isDebug()) {
        ToastUtils.showLong(
            "编码模式：$firstResult" +
                "，分辨率：(${this.recordConfig.outputWidth} x ${this.recordConfig.outputHeight})"
        )
    }

    return result
}
