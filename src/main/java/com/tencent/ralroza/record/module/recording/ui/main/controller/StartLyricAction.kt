/*
 * Wraps a RecordViewHelper as a no-argument function: invoking it, or calling startLyric directly,
 * starts the helper's lyric viewer.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller

import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordViewHelper

internal class StartLyricAction(val viewHelper: RecordViewHelper) : () -> Unit{
    override fun invoke() {
        startLyric()
    }

    fun startLyric() {
        viewHelper.mLyricViewer.startLyric()
    }
}
