package com.tencent.karaoke.module.nearby.ui.fragment

import com.tencent.component.utils.LogUtil

/**
 * 开始录音回调获取录音时间
 */
internal val  StartRecordDurationHandler: (Long) -> Unit = {
    LogUtil.d("NearbyVoiceEditFragment", "currentDuration $it")
}
