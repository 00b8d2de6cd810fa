/*
 * Runs video recording without lyrics and reuses the middle group as a NoLyricUiController area.
 * On creation it re-anchors that group between the effects view and the preview, then initialises
 * the helper and adjusts its widgets. A result for request code 1 feeds added lyric lines back
 * into the same helper.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.module.recording.ui.widget.NoLyricUiController
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class VideoNoLyricRecordController(fragment: KtvBaseFragment, view: ViewGroup) : VideoBaseRecordController(fragment, view) {
    companion object
    private val middleGroupHelper = NoLyricUiController()

    override fun onCreate() {
        super.onCreate()
        middleGroupHelper.run {
            val groupView = viewHelper.mMiddleGroup
            (groupView.layoutParams as ConstraintLayout.LayoutParams).run {
                topToBottom = R.id.recording_effects_view
                bottomToTop = R.id.recording_container_preview
                bottomMargin = DisplayUtil.dipToPx(20f)
                groupView.layoutParams = this
            }
            init(fragment, groupView, param)
            lyricTransparentLayout?.drawSize = DisplayUtil.dipToPx(50F).toFloat()
            addLricBtn?.visibility = View.GONE
            updateAdapterCount(20)
        }
        viewHelper.showIntonation(false)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        LogUtil.i("VideoNoLyricRecordFragment", "processFragmentResult requestCode = $requestCode, resultCode = $resultCode")

        when (requestCode) {
            1 -> {
                // Cancelled or failed results are dropped. A missing intent or extra still reaches
                // onAddLricResult, as a null list.
                if (resultCode != Activity.RESULT_OK) return
                val list = data?.getCharSequenceArrayListExtra("add_lyric_content")
                middleGroupHelper.onAddLricResult(list)
            }
        }
    }
}
