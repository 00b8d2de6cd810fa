/*
 * Stops voice and camera recording concurrently from one suspend call; both lateinit fields must
 * be assigned before stop runs, or it throws on first access.
 */
package com.tencent.ralroza.recordsdk.avrecord

import com.tencent.ralroza.audiorecord.IAudioRecord
import com.tencent.ralroza.recordsdk.camera.RalroZaCameraEffectManager
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class VideoRecordManager {
    private lateinit var audioRecord: IAudioRecord

    private lateinit var cameraEffectManager: RalroZaCameraEffectManager

    /**
     * If either stop throws, awaitAll fails, coroutineScope cancels the other stop and rethrows
     * that exception to the caller.
     */
    suspend fun stop() {
        // 并行停止人声录制和视频录制，等待两者都结束
        coroutineScope {
            listOf(
                async { audioRecord.stop() },
                async { cameraEffectManager.record.stopRecord() }
            ).awaitAll()
        }
    }

    companion object
}
