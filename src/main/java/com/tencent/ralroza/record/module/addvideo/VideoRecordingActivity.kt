/*
 * Hosts video recording in the shared container activity; after the base onCreate finishes, it
 * tints the status bar with the record_main_bg colour resource.
 */
package com.tencent.ralroza.record.module.addvideo

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R

class VideoRecordingActivity : KtvContainerActivity() {
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.record_main_bg))
    }
}
