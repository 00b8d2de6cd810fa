/*
 * Runs on the looper given by MuteBusiness, the main looper. It turns the callback's message 1000
 * into a label refresh followed by dismissing the dialog, and it ignores any other code.
 */
package com.tencent.ralroza.party.dialog.userinfodialog.appendmenu.business

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tencent.component.utils.LogUtil

class MuteHandler(private val muteBusiness: MuteBusiness, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // 1000: mute state was changed
        if (msg.what == 1000) {
            LogUtil.i(MuteBusiness.from, "handler -> MSG_SET_MUTE")
            muteBusiness.updateMenuText()
            muteBusiness.userInfoDialog.dismiss()
        }
    }
}
