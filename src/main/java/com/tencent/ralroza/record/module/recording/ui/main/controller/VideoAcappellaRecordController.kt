/*
 * Adapts the base video record controller by hiding the intonation display and bottom lyrics on
 * create, centering the preview after it starts, and enabling video only when acappella is set.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

class VideoAcappellaRecordController(fragment: KtvBaseFragment, view: ViewGroup) : VideoBaseRecordController(
    fragment,
    view
) {

    /**
     * Defaults to false, so isVideoEnabled reports false until this is set.
     */
    var acappella: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // 音准不显示
        viewHelper.mEffectsView.setIntonationVisibility(View.GONE)
        // 底部歌词区域不显示
        viewHelper.mLyricViewer.visibility = View.INVISIBLE
    }

    override suspend fun startPreview() {
        super.startPreview()
        // Gravity changes only when the preview's layout params are FrameLayout params.
        videoRecorder?.previewView?.layoutParams?.let {
            (it as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER

        }
    }

    override fun isVideoEnabled(): Boolean {
        return acappella
    }
}
