/*
 * Preview callback for the prerecord video view. When the view reports that it is ready, the
 * preview container is shown in video mode and made invisible otherwise, using the flag in the
 * view model's current UI state. A set switch bit together with a supported proxy call skips this
 * step.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordVideoView
import com.lordaren.base.extension.setVisibleOrInvisible
import prerecord.binding.PrerecordBinding

internal class VideoPreviewListener(
    private val binding: PrerecordBinding,
    private val fragment: PrerecordContainerFragment
) : PrerecordVideoView.PreviewCallback {
    override fun onReady() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[232].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21058).isSupported
        ) {
            return
        }
        // Re-evaluated on every ready callback, so the container's visibility follows
        // the video mode at that moment.
        binding.previewContainer.setVisibleOrInvisible(
            fragment.viewModelOf().uiState.value.isVideo
        )
    }
}
