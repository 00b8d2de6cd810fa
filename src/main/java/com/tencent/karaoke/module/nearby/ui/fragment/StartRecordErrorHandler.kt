package com.tencent.karaoke.module.nearby.ui.fragment

import com.tencent.component.utils.LogUtil

/**
 * 开始录音回调获取错误码
 */
internal val  StartRecordErrorHandler: (Int) -> Unit = {
    LogUtil.d("NearbyVoiceEditFragment", "errorCode $it")
}
