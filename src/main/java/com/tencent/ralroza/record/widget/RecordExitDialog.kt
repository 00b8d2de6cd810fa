/*
 * Shows a bottom sheet dialog with a message and up to three buttons: positive, neutral and
 * negative. The init block inflates the layout and keeps references to the message view and the
 * three buttons. Each button setter makes its button visible, sets its label and installs a
 * listener that runs the caller's callback and then dismisses the dialog. The button setters
 * return the dialog so calls can be chained. A button whose setter is never called keeps whatever
 * visibility the layout gives it.
 */
package com.tencent.ralroza.record.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.lordaren.base.extension.setVisibleOrInvisible
import com.belrinor.singpal.R

class RecordExitDialog(context: Context) : CommonBaseBottomSheetDialog(context, false) {
    /**
     * These non-null vals are assigned in init, so each id must exist in the inflated layout.
     */
    private val messageTextView: TextView
    private val positiveButton: AppAutoButton
    private val neutralButton: TextView
    private val negativeButton: TextView

    init {
        // Inflation has to happen before the lookups below, or findViewById would not find these
        // views.
        LayoutInflater.from(context).inflate(R.layout.record_exit_dialog_container, mContainer, true)
        setupThemeColor(0xFF1A1C33.toInt(), ContextCompat.getColor(context, R.color.color_white_20_percent))

        messageTextView = mContainer.findViewById(R.id.record_exit_dialog_message)
        positiveButton = mContainer.findViewById(R.id.record_exit_dialog_positive_button)
        neutralButton = mContainer.findViewById(R.id.record_exit_dialog_neutral_button)
        negativeButton = mContainer.findViewById(R.id.record_exit_dialog_negative_button)
    }

    /**
     * This returns nothing, so unlike the button setters it cannot be chained.
     */
    fun setMessage(text: String) {
        messageTextView.text = text
    }

    fun setPositive(text: String, listener: View.OnClickListener?): RecordExitDialog {
        // This is the only place the dialog changes the button's visibility.
        positiveButton.setVisibleOrInvisible(true)

        positiveButton.text = text
        val dialog = this
        // Calling this setter again replaces the earlier listener and label, so only the last call
        // takes effect.
        positiveButton.setOnClickListener { view ->
            listener?.onClick(view)
            // Dismissal follows the callback, so the callback runs while the dialog is still
            // showing.
            dialog.dismiss()
        }
        return this
    }

    fun setNeutral(text: String, listener: View.OnClickListener?): RecordExitDialog {
        neutralButton.setVisibleOrInvisible(true)

        neutralButton.text = text
        val dialog = this
        neutralButton.setOnClickListener { view ->
            listener?.onClick(view)
            dialog.dismiss()
        }
        return this
    }

    fun setNegative(text: String, listener: View.OnClickListener?): RecordExitDialog {
        // This follows the same pattern as setPositive: it reveals the button, sets its label, and
        // a null listener makes the click only close the dialog.
        negativeButton.setVisibleOrInvisible(true)

        negativeButton.text = text
        val dialog = this
        negativeButton.setOnClickListener { view ->
            listener?.onClick(view)
            dialog.dismiss()
        }
        return this
    }
}
