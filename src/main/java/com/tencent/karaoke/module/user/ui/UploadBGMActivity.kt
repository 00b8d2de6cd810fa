/*
 * Hosts UserBGMListFragment for the user whose uid arrives in the JUMP_UID extra. onCreate reads
 * that uid, on API 23 and above gives the window a white status bar with dark icons drawn by the
 * app, then starts the fragment with the uid in a new Bundle.
 */
package com.tencent.karaoke.module.user.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * 承载UserBGMListFragment，传入JUMP_UID指定的用户uid
 */
class UploadBGMActivity : KtvContainerActivity() {

    companion object {
        const val JUMP_UID = "jump_uid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[271].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 2172).isSupported) {
            return
        }
        LogUtil.d("UploadBGMActivity", "onCreate")
        super.onCreate(savedInstanceState)
        // The !! throws when the intent has no extras at all; when extras exist but lack JUMP_UID,
        // getLong returns 0 and that uid is passed on.
        val currentUid = intent.extras?.getLong(JUMP_UID)!!

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the M check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.let {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                // 需要在设置statusbar颜色前就给定参数添加完
                it.statusBarColor = Color.WHITE
            }
        }

        val data = Bundle()
        // The uid is forwarded under CURRENT_UID, a different key from the JUMP_UID extra received
        // here.
        data.putLong("CURRENT_UID", currentUid)
        startFragment(UserBGMListFragment::class.java, data)
    }
}
