/*
 * Puts a recording's preview data into add-video mode, stores it in the shared RecordFlowState,
 * and opens PrerecordAddVideoFragment. The data travels only through that shared state, since the
 * bundle passed along is empty.
 */
package com.tencent.ralroza.record.module.recording.ui.common

import android.os.Bundle
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordAddVideoFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

object PreviewNavigator {
    fun openAddVideoPreview(fragment: KtvBaseFragment, previewData: RecordingToPreviewData) {
        val swordSwitches10 = SwordSwitches.switches10
        var isHit = false
        if (swordSwitches10 != null) {
            if (((swordSwitches10[228].toInt() shr 3) and 1) > 0) {
                isHit = true
            }
        }
        // A supported proxy call ends the method without any navigation.
        if (isHit) {
            val switchValues = SwordProxy.proxyMoreArgs(arrayOf(fragment, previewData), this, 23428)
            if (switchValues.isSupported) {
                return
            }
        }

        // The type is set before the data is stored, so anything reading userData.previewData sees
        // add-video mode.
        previewData.mRecordType.setAddVideo()
        RecordFlowState.userData.previewData = previewData
        val bundle = Bundle()
        fragment.startFragment(PrerecordAddVideoFragment::class.java, bundle)
    }
}
