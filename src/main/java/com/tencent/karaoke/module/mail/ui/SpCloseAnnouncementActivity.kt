/*
 * Shows a fixed announcement screen reached through its router path, inflating its layout and
 * closing the activity when the title bar's back area is tapped.
 */
package com.tencent.karaoke.module.mail.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.ralroza.lib_common_ui.widget.MsgCommonTitleBar
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.belrinor.singpal.R

@Route(path = "/ralroza/sp_close_announce")
class SpCloseAnnouncementActivity : KtvContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sp_close_announce_activity)

        // The back area is the only wired action on this screen.
        findViewById<MsgCommonTitleBar>(R.id.sp_close_announce_bar)
                .setOnBackLayoutClickListener { onBackClicked() }
    }

    private fun onBackClicked() {
        finish()
    }
}
