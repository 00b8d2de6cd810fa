/*
 * An image view that acts as a Checkable and dims itself as pressed and disabled feedback.
 * setChecked stores the flag and calls the listener only when the value really changes, and toggle
 * goes through it; the checked flag itself changes nothing visual in this class.
 */
package com.tencent.ralroza.record.module.videorecord

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

class PressedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var checked: Boolean = false

    private var checkedChangeListener: OnCheckedChangeListener? = null

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value again returns here without calling the listener.
        if (this.checked == checked) {
            return
        }
        this.checked = checked
        if (checkedChangeListener != null) {
            checkedChangeListener?.onCheckedChanged(this, this.checked)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        alpha = if (enabled) 1f else 0.5f
        super.setEnabled(enabled)
    }

    /**
     * Only one listener is kept; a new one replaces the last.
     */
    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        checkedChangeListener = onCheckedChangeListener
    }

    /**
     * Alpha here follows only the pressed state, so a release sets it to 1 even after
     * setEnabled(false) set 0.5.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (isPressed) 0.5f else 1f

    }

    override fun toggle() {
        setChecked(!checked)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(v: PressedImageView, checked: Boolean)
    }
}
