/*
 * Shows a horn button with a count label inside a relative layout. The constructor inflates the
 * layout into this view and looks up both children, and updateHornState later changes them.
 * Because the layout intercepts every touch, the children never receive touch events, so taps are
 * handled by the layout itself or its listeners.
 */
package com.tencent.ralroza.lib_common_ui.widget.comment.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class CommentHornView : RelativeLayout {
    val attrs: AttributeSet?
    private var hornButton: ImageButton? = null
    /**
     * Both child references stay null if the inflated layout lacks the ids, and every later use is
     * null-safe.
     */
    private var countView: TextView? = null

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context,attributeSet,defStyle){
        attrs = attributeSet
        LayoutInflater.from(context).inflate(
            R.layout.layout_comment_horn_view,this,true)
        hornButton = findViewById(R.id.btn_live_horn)
        countView = findViewById(R.id.tv_horn_count)
    }


    fun updateHornState(isOpen: Boolean, hornCount: Long) {
        // Hand the call to SwordProxy when its switch bit is set
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[11].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(isOpen, hornCount), this, 48089).isSupported) {
            return
        }
        if (isOpen) {
            this.hornButton?.setImageResource(R.drawable.hornswitch_on)
        } else {
            this.hornButton?.setImageResource(R.drawable.hornswitch_off)
        }
        // INVISIBLE keeps the label's space, so the button does not shift. For example, open with
        // a count of 0 shows the on icon and hides the label.
        if (isOpen && hornCount > 0L) {
            this.countView?.setVisibility(View.VISIBLE)
        } else {
            this.countView?.setVisibility(View.INVISIBLE)
        }
        // The text is set even while the label is hidden, so a hidden label still holds the latest
        // count.
        this.countView?.text = hornCount.toString()
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        return true
    }
}
