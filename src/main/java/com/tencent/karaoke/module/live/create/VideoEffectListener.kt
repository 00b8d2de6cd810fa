/*
 * Forwards preview-panel events from the video record controller to the remark helper. Filter
 * value reports are routed by type, and tab selection changes are reported. The other callbacks
 * just defer to the interface's defaults.
 */
package com.tencent.karaoke.module.live.create

import com.tencent.karaoke.LiveContext
import com.tencent.rtcmediaprocessor.videoprocessor.LivePartyVideoRecordController
import com.tencent.ralroza.camerasource.Facing

class VideoEffectListener : LivePartyVideoRecordController.PreviewEventListener {

    override fun onFilterReported(value: Int, type: String) {
        // Only the types beauty, lut and sticker are forwarded, and any other type string is
        // ignored; for example, type "beauty" with value 40 calls onBeautyValueChanged(40).
        when (type) {
            "beauty" -> {
                LiveContext.getHelper().remarkUtilFactory.onBeautyValueChanged(value)
            }

            "lut" -> {
                LiveContext.getHelper().remarkUtilFactory.onLutValueChanged(value)
            }

            "sticker" -> {
                LiveContext.getHelper().remarkUtilFactory.onStickerValueChanged(value)
            }
        }
    }

    override fun onClickPreviewArea() {
        super.onClickPreviewArea()
    }

    override fun onFilterStrengthChange() {
        super.onFilterStrengthChange()
    }

    override fun onResetBeautyClicked() {
        super.onResetBeautyClicked()
    }

    override fun onSwitchCamera(facing: Facing) {
        super.onSwitchCamera(facing)
    }

    /**
     * filterType is not used, so only the selected flag decides which tab event is sent.
     */
    override fun onTabSelected(selected: Boolean, filterType: String) {
        if (selected) {
            LiveContext.getHelper().remarkUtilFactory.onFilterTabSelected()
        } else {
            LiveContext.getHelper().remarkUtilFactory.onFilterTabUnselected()
        }
    }
}
