/*
 * After a one-second delay, shows a short prompt toast when an earphone is connected; it must run
 * inside a coroutine.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.lordaren.base.util.DeviceUtil2
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.delay

internal suspend fun PrerecordContainerFragment.checkEarPhone() {
    delay(1000L)
    if (DeviceUtil2.isEarPhoneConnected()) {
        ToastUtils.showShortRes(R.string.song_record_pre_layout_prompt)
    }
}
