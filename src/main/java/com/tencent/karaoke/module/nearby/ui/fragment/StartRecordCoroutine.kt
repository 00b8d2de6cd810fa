/*
 * Stamps the recording start time, sets state 1 and shows the voice animation.
 */
package com.tencent.karaoke.module.nearby.ui.fragment

/**
 * 开始录音协程方法
 */
internal suspend fun NearbyVoiceEditFragment.startRecordCoroutine() {
    recordStartTime = System.currentTimeMillis()
    state = 1
    showVoiceAnimation()
}
