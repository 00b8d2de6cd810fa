/*
 * Fetches a voice id for the uploaded URL and stores it in playUrl.
 */
package com.tencent.karaoke.module.nearby.ui.fragment

/**
 * 上传录音成功协程
 */
internal suspend fun NearbyVoiceEditFragment.uploadSucceedCoroutine(url: String) {
    val id = fetchVoiceId(url)
    playUrl = id
}
