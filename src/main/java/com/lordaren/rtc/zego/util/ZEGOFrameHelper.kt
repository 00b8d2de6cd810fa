/*
 * Keeps a reusable AudioFrame per thread, returning the calling thread's cached frame and, when
 * none is there, creating and storing one with a warning.
 */
package com.lordaren.rtc.zego.util

import com.lordaren.rtc.util.RTCLog
import com.lordaren.rtc.zego.consts.ZEGO
import media.frame.AudioFrame

class ZEGOFrameHelper {
    companion object {
        private const val TAG = "ZEGOFrameHelper"
    }

    private val audioFrameCache = ZEGOFrameHelperAudioFrameCache()

    private fun getOrCreateTempAudioFrame(): AudioFrame {
        var frame = audioFrameCache.get()
        // ThreadLocal.get() falls back to the cache's initialValue, so null is seen here only if
        // null was stored explicitly.
        if (frame == null) {
            RTCLog.w(
                TAG, ZEGO.FUNC_TAG, "getOrCreateTempAudioFrame",
                "has no cached audio frame for current thread."
            )
            frame = AudioFrame()
            audioFrameCache.set(frame)
        }
        return frame
    }
}
