/*
 * Builds and styles the button shown with a chat message. createButton picks a MsgButton subclass
 * from the bean's count. It uses one mapping when the callback reports the message button as
 * enabled and another when it does not, then sets press alpha on the result. MsgButtonStyler sets
 * padding and text color, and only when the same enabled check passes and a view is given.
 */
package chat.button

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import chat.message.ButtonBean
import chat.message.GiftButtonBean
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.wesing.module.chat.panel.ChatPanelCallback
import com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton.FollowMsgButton
import com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton.InviteMicMsgButton
import com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton.MsgButton
import com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton.PvpGreetMsgButton
import com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton.SendGiftMsgButton
import com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton.SimpleIconButton
import com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton.SimpleMsgButton
import com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton.StarTaskMsgButton
import com.lordaren.base.util.ViewUtils
import displayutil.DisplayUtil

object MsgButtonFactory {

    fun createButton(
        context: Context,
        buttonBean: ButtonBean,
        viewCallback: ChatPanelCallback,
        simpleMode: Boolean?
    ): MsgButton? {
        var button: MsgButton? = null
        // The enabled mapping by count: 1 or 13 gives follow; 2 or 5 gives send-gift, but only for
        // a GiftButtonBean, else a plain button; 8, 10 or 14 gives an icon button; 9 gives a mic
        // invite and 11 a star task. -1 gives no button, and any other count gives
        // SimpleMsgButton.
        if (viewCallback.isMsgButtonEnabled(buttonBean)) {
            //开启
            if (buttonBean.count == 1 || buttonBean.count == 13) {
                button = FollowMsgButton(context)
            } else if ((buttonBean.count == 2 || buttonBean.count == 5) && buttonBean is GiftButtonBean) {
                button = SendGiftMsgButton(context)
            } else if (buttonBean.count == 8 || buttonBean.count == 10 || buttonBean.count == 14) {
                button = SimpleIconButton(context)
            } else if (buttonBean.count == 9) {
                button = InviteMicMsgButton(context)
            } else if (buttonBean.count == -1) {
                button = null
            } else if (buttonBean.count == 11) {
                button = StarTaskMsgButton(context)
            } else {
                button = SimpleMsgButton(context)
            }

        } else {
            //关闭
            if(simpleMode==true&&(buttonBean.count!=12)){
                // In the disabled case, only count 12 gives PvpGreetMsgButton; every other count
                // gives SimpleMsgButton.
                button = SimpleMsgButton(context)
            }else{
                if (buttonBean.count == 12) {
                    button = PvpGreetMsgButton(context)
                } else {
                    button = SimpleMsgButton(context)
                }
            }

        }
        // Press alpha 0.5 is set on whichever button was chosen. For count -1 in the enabled
        // mapping, button is null here and null is returned.
        ViewUtils.setPressAlpha(button, 0.5f, 1f)
        return button
    }

    class MsgButtonStyler {
        fun applyPadding(
            view: View?,
            isPK: Boolean,
            viewCallback: ChatPanelCallback?,
            buttonBean: ButtonBean?
        ) {
            // Start padding is 12 dp, and end padding is 4 dp in PK or 10 dp otherwise, with 4 dp
            // at top and bottom. In RTL the left and right values swap, so the 12 dp stays on the
            // leading side.
            if (viewCallback?.isMsgButtonEnabled(buttonBean) == true && view != null) {
                val leftMarg: Int
                val rightMarg = if (isPK) {
                    DisplayUtil.dipToPx(4f)
                } else {
                    DisplayUtil.dipToPx(10f)
                }
                val direction = RtlUtil.isLayoutRtl()
                leftMarg = DisplayUtil.dipToPx(12f)
                val topMarg = DisplayUtil.dipToPx(4f)
                if (direction) {
                    view?.setPadding(rightMarg, topMarg, leftMarg, topMarg)
                } else {
                    view?.setPadding(leftMarg, topMarg, rightMarg, topMarg)
                }
            }
        }

        fun applyTextColor(
            view: TextView?,
            viewCallback: ChatPanelCallback?,
            buttonBean: ButtonBean?
        ) {
            if (viewCallback?.isMsgButtonEnabled(buttonBean) == true && view != null) {
                // Opaque white, set only for enabled buttons; in every other case the view's
                // existing color is left as it is.
                view.setTextColor(Color.parseColor("#FFFFFFFF"))
            }
        }
    }
}
