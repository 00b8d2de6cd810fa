/*
 * Reacts to a Boolean switch value: true asks for video, subject to the CreateRecord downgrade
 * level, while false switches to audio.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import service.ServiceLocator2
import kotlinx.coroutines.flow.FlowCollector
import performance.DowngradeService

/**
 * 接收协程处理的开关状态并展示
 */
internal class SwitchStateCollector(
    private val fragment: PrerecordContainerFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // The level is read anew on every true emission.
            val switchState =
                ServiceLocator2.getService<DowngradeService>(
                    DowngradeService::class
                ).getLevel(DowngradeModuleDefine.CreateRecord)
            when (switchState) {
                // At the medium level only a toast is shown, and the media mode is left unchanged.
                DowngradeConst.Level.Downgrade_Level_Medium -> {
                    ToastUtils.showShortActivityRes(fragment.activity, R.string.downgrade_block_tips)
                }

                // At the serious level video is refused: the user is told, and the view model
                // falls back to audio as in the false branch.
                DowngradeConst.Level.Downgrade_Level_Serious -> {
                    ToastUtils.showShortActivityRes(fragment.activity, R.string.downgrade_unsupport_tips)
                    fragment.viewModelOf().switchToAudio()
                    fragment.viewModelOf().reportSwitchMedia(fragment.viewModelOf().isVideo2, false)
                }

                else -> {
                    // Any other level allows video, and applyMediaState receives isVideo2 as read
                    // after switchToVideo.
                    fragment.viewModelOf().switchToVideo()
                    fragment.viewModelOf().applyMediaState(fragment.viewModelOf().isVideo2)
                }
            }
        } else {
            fragment.viewModelOf().switchToAudio()
            fragment.viewModelOf().reportSwitchMedia(fragment.viewModelOf().isVideo2, false)
        }
    }
}
