/*
 * Horizontal picker between two roles, drawn as two equal-width text buttons. It starts on RED
 * with zero line counts. A click or a direct chooseRole call changes the role, restyles both
 * buttons and then notifies the listener. Choosing the current role does nothing. setRoleLineCount
 * only rewrites the labels and does not change the selection.
 */
package com.tencent.ralroza.record.module.prerecord.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.belrinor.singpal.R

/**
 * Lets the chorus sponsor pick the part to sing: the red (A) or the blue (B) role, each shown with
 * its number of lines in the cut lyric.
 */
class RoleChooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class RoleType {
        RED,
        BLUE
    }

    fun interface RoleChooseListener {
        fun onRoleChanged(type: RoleType)
    }

    /**
     * Changed only through chooseRole, so selection styling and listener calls stay in step with
     * it.
     */
    var currentRoleType: RoleType = RoleType.RED
        private set

    private var listener: RoleChooseListener? = null

    private val redButton = TextView(context)
    private val blueButton = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for (button in arrayOf(redButton, blueButton)) {
            button.gravity = Gravity.CENTER
            // 12 dp in pixels; at density 2.0 this gives 24 px side padding and 12 px top and
            // bottom.
            val padding = (12 * resources.displayMetrics.density).toInt()
            button.setPadding(padding, padding / 2, padding, padding / 2)
            // Zero width with weight 1 splits the row evenly between the two buttons.
            addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        redButton.setOnClickListener { chooseRole(RoleType.RED) }
        blueButton.setOnClickListener { chooseRole(RoleType.BLUE) }
        // Labels show zero lines until a caller supplies real counts.
        setRoleLineCount(Pair(0, 0))
        // Applies the initial RED styling without calling any listener.
        updateSelection()
    }

    fun setRoleChooseListener(listener: RoleChooseListener?) {
        this.listener = listener
    }

    /**
     * first: lines of the red (A) role, second: lines of the blue (B) role.
     */
    fun setRoleLineCount(count: Pair<Int, Int>) {
        // The role string resources take the line count as a format argument.
        redButton.text = resources.getString(R.string.prerecord_role_red, count.first)
        blueButton.text = resources.getString(R.string.prerecord_role_blue, count.second)
    }

    /**
     * Choosing the role already chosen tells the listener nothing.
     */
    fun chooseRole(type: RoleType) {
        if (type == currentRoleType) {
            return
        }
        currentRoleType = type
        updateSelection()
        // Called after the state and styling change, so a listener reading currentRoleType sees
        // the new role.
        listener?.onRoleChanged(type)
    }

    private fun updateSelection() {
        redButton.isSelected = currentRoleType == RoleType.RED
        blueButton.isSelected = currentRoleType == RoleType.BLUE
        // The selected button gets white text on its role colour; the other gets translucent text
        // on a transparent background.
        redButton.setTextColor(if (redButton.isSelected) Color.WHITE else INACTIVE_TEXT)
        blueButton.setTextColor(if (blueButton.isSelected) Color.WHITE else INACTIVE_TEXT)
        redButton.setBackgroundColor(if (redButton.isSelected) RED else Color.TRANSPARENT)
        blueButton.setBackgroundColor(if (blueButton.isSelected) BLUE else Color.TRANSPARENT)
    }

    companion object {
        /**
         * Colours in ARGB hex form, fully opaque, except the 0x99-alpha inactive text.
         */
        private val RED = Color.parseColor("#FFE8405A")
        private val BLUE = Color.parseColor("#FF3A7BEA")
        private val INACTIVE_TEXT = Color.parseColor("#99FFFFFF")
    }
}
