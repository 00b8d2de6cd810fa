/*
 * Shows a bottom-sheet dialog with one button. The button builds a test room-entry message
 * carrying a premium entry effect and hands it to the live controller's enter-room animation
 * handler. Both entry points first check a SwordSwitches bit and return early when SwordProxy
 * reports support.
 */
package com.tencent.karaoke.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.account.AccountFacade
import app.mivaria.MivaRiaMessage
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveEnterRoomAnimCtrlWrapper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import ralvibex.EntryEffectItem
import ralvibex.RoomUserInfo
import databinding.LiveDebugDialogBinding

class LiveDebugDialog(val mContext: Context) : CommonBaseBottomSheetDialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches6 = SwordSwitches.switches6
        // When the proxy takes over, super.onCreate and the content setup are skipped entirely.
        if (switches6 != null && ((switches6[269].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyOneArg(savedInstanceState, this, 14156).isSupported
        ) return
        super.onCreate(savedInstanceState)

        val binding = LiveDebugDialogBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)

        binding.testButton.setOnClickListener { sendTestEntryAnim(it) }
    }

    companion object {
        @JvmStatic
        fun sendTestEntryAnim(v: View) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && ((switches6[269].toInt() shr 4) and 1) > 0
                && SwordProxy.proxyOneArg(v, null, 14157).isSupported
            ) return
            val msg = MivaRiaMessage()
            msg.type = 3
            msg.subType = 4
            // The user is built from the last login time minus one. The nick appends the current
            // milliseconds, so each tap shows a distinct name.
            msg.actUser = RoomUserInfo(AccountFacade.instance.getLastLoginTime() - 1).also {
                it.nick = "测试观众${System.currentTimeMillis()}"
            }
            msg.mEntryEffectItem = EntryEffectItem().also {
                // Two comma-separated hex colors are held in one string.
                it.strBackgroundColor = "#61F6FF,#53FFA2"
                it.strCoverUrl = "http://static.example/upload/premium_entry_info/3978544.png"
                it.strFlashUrl = "https://download.example/upload/file_resources/3977535.zip"
                it.uPremiumEntryId = 5
            }
            // The message is passed straight to the wrapper's handleEnterMessage on the click
            // handler's thread.
            LiveContext.getLiveController().getController(LiveEnterRoomAnimCtrlWrapper::class.java).handleEnterMessage(msg)
        }
    }
}
