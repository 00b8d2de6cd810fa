/*
 * Builds a request for the given cmd whose payload is a PromptToSendGiftReq carrying roomId. The
 * listener is held only weakly in mListener, and init also copies it into errorListener when that
 * is still unset.
 */
package com.ralroza.module_partylive_common.business

import app.party.guide.GuideRewardListener
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.lang.ref.WeakReference
import mimevik.PromptToSendGiftReq

class RewardGuideRequest(
    val roomId: String,
    resultListener: GuideRewardListener? = null,
    cmd: String = CMD_TIPS_PROMPT_TO_SEND_GIFT
) : Request(cmd) {

    companion object {
        const val REQUEST_TYPE_RewardGuide = 1
        const val CMD_TIPS_PROMPT_TO_SEND_GIFT = "tips.prompt_to_send_gift"
    }

    /**
     * The reference is weak, so this request does not keep the listener alive, and get() returns
     * null once the listener is collected.
     */
    var mListener: WeakReference<GuideRewardListener> =
        WeakReference<GuideRewardListener>(resultListener)
        set(value) {
            val switches13 = SwordSwitches.switches13
            // When the switch bit is set and the proxy reports the call as supported, the new
            // value is dropped and the old reference stays.
            if (switches13 != null && ((switches13[94].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 29554).isSupported
            ) {
                return
            }
            field = value
        }

    init {
        val req = PromptToSendGiftReq().apply {
            this.strRoomId = this@RewardGuideRequest.roomId
        }
        // This is set only when not already set. mListener is initialised above, so it holds the
        // constructor's listener here.
        if (errorListener == null) {
            errorListener = WeakReference(mListener.get())
        }
        this.req = req
    }
}
