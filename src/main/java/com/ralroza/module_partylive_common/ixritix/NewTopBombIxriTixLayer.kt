/*
 * Shows a one-line marquee banner for a room: it formats a localized message around the room name,
 * colours it, sets the jump view's visibility from the info, then tells the callback on the main
 * thread that the banner is bound. The callback must be set through setFloatGiftHornCallback
 * before setupIxriTixAnimation, or the bound notification reaches no one.
 */
package com.ralroza.module_partylive_common.ixritix

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.emotext.MarqueeEmoTextview
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NewTopBombIxriTixLayer @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), IxriTixLayerApi {

    private var bombTextView: MarqueeEmoTextview? = null
    private var jumpView: View? = null
    private var callback: IxriTixViewCallback? = null

    /**
     * The layout is inflated into this view, so the findViewById lookups below resolve its
     * children; every later use of these fields is null-safe.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.party_new_bomb_float_horn_layer, this, true)
        bombTextView = findViewById(R.id.float_horn_bomb_text_view)
        jumpView = findViewById(R.id.party_top_bomb_jump_view)
    }

    override fun setFloatGiftHornCallback(callback: IxriTixViewCallback?) {
        this.callback = callback
    }

    override fun setupIxriTixAnimation(info: IxriTixInfo2) {
        val switches = SwordSwitches.switches13
        val suppressed = switches != null && (switches[138].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(info, this, 29905).isSupported
        // When the switch bit is set and the proxy reports the call as supported, the method
        // returns before touching any view or the callback.
        if (suppressed) {
            return
        }

        // A TextView marquee only scrolls while the view is selected, which is why focus and
        // selection are switched on here.
        bombTextView?.apply {
            isFocusable = true
            isSelected = true
            setSupportMarqueeMode(true)
            ellipsize = TextUtils.TruncateAt.END
        }
        // A null extraText becomes an empty string, so the message still formats and the highlight
        // is given an empty target.
        val roomName = info.extraText ?: ""
        val message = GlobalRuntime.getResources3().getString(R.string.tip_blast_room_red_dot, roomName)
        val spannable = SpannableString(message)
        // The whole text, from 0 to message.length, gets white as its base colour, and
        // HornTextUtils.highlightSpan then colours the room name.
        spannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, message.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        HornTextUtils.highlightSpan(spannable, roomName, message, R.color.color_FFE921)
        bombTextView?.text = spannable
        ViewUtils.setVisibleOrInvisible(jumpView, info.isDisplayable)
        // The callback is read when the coroutine runs, not at launch, so a callback replaced in
        // between is the one notified.
        GlobalScope.launch(Dispatchers.Main) {
            this@NewTopBombIxriTixLayer.callback?.onHornInfoBound(info)
        }
    }
}
