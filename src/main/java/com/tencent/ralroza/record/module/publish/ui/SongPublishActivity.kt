/*
 * Hosts the publish page: it lets a registered listener swallow touch-downs to hide the keyboard,
 * and carries RecordFlowState through system save and restore. onCreate restores that state before
 * the base class runs, and skips starting the first fragment when the activity is recreated.
 */
package com.tencent.ralroza.record.module.publish.ui

import android.os.Bundle
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.ralroza.record.data.RecordFlowState
import com.lordaren.base.util.CollectionsUtil
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R

class SongPublishActivity : Hilt_SongPublishActivity() {
    private var hideKeyboardListener: CollectionsUtil.HideKeyboardListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardListener?.let { listener ->
            if (ev.action == MotionEvent.ACTION_DOWN && listener.shouldHideKeyboard()) {
                // Consuming the ACTION_DOWN keeps it from reaching any view when the listener says
                // the keyboard should hide; other actions pass through.
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setOnHideKeyboardListener(onHideKeyboardListener: CollectionsUtil.HideKeyboardListener) {
        hideKeyboardListener = onHideKeyboardListener
    }

    var savedState: Bundle? = null

    override fun invokeStartFragment(): Boolean {
        // Null only on a fresh launch, so on recreation the start fragment is not started again.
        return savedState == null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        // Runs before super.onCreate so the flow state is back in place before the base class sets
        // up the page.
        RecordFlowState.onRestoreInstanceState(savedInstanceState) {
            CommonTechReport.SAVE_RECORD_STATE.report(
                2,
                currentPage = RecordFlowState.page.currentPage.name
            )
        }
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.record_main_bg))

        RecordFlowState.page.onEnterPreview()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        RecordFlowState.onSaveInstanceState(outState)
    }
}
