/*
 * Wraps one CommentPostBoxDialog made for the given activity and forwards show, dismiss, text,
 * hint and length-limit calls to it. The mode and hint properties route through the same setters
 * as the plain methods. The companion keeps the soft keyboard height in one static field shared by
 * all instances: it is read lazily from the default preferences and written back only when it
 * changes.
 */
package com.tencent.ralroza.uiframework.comment

import android.app.Activity
import commentaction.CommentActionListener
import displayutil.DisplayUtil
import app.audio.PrefsUtil

class CommentPostBoxController(private val activity: Activity) {
    private val postBoxDialog = CommentPostBoxDialog(activity)

    fun show() {
        // Does nothing once the activity is destroyed, so no dialog window is added for an
        // activity that is gone.
        if (activity.isDestroyed) return
        postBoxDialog.show()
    }

    fun dismiss() {
        postBoxDialog.dismissDialog()
    }

    fun isDialogShowing(): Boolean {
        return postBoxDialog.isShowing
    }

    fun getInputText(): String {
        return postBoxDialog.getTrimmedInput().getText()
    }


    fun setListener(listener: CommentActionListener) {
        postBoxDialog.setActionListener(listener)
    }

    fun reset() {
        // Despite its name, this only refocuses the input and raises the keyboard; the current
        // text is left as it is.
        postBoxDialog.focusAndShowKeyboard()
    }

    fun setMode(mode: Int) {
        // The mode value is passed straight on as the dialog's maximum word length.
        postBoxDialog.setMaxWordLength(mode)
    }

    fun setText(text: String) {
        postBoxDialog.setText(text)
    }

    fun setHint(hint: String?) {
        postBoxDialog.setHintText(hint)
    }

    /** The same three as properties, for the callers that write them so (JVM names kept apart). */
    var mode: Int
        @JvmName("modeOf") get() = postBoxDialog.maxWordLength
        @JvmName("modeTo") set(value) = setMode(value)

    var hint: String? = null
        @JvmName("hintOf") get
        /**
         * The getter returns the last value assigned through this property; calling setHint
         * directly does not update this field.
         */
        @JvmName("hintTo") set(value) {
            field = value
            setHint(value)
        }

    val inputText: String
        @JvmName("inputTextOf") get() = getInputText()

    companion object {
        // -1 表示尚未从本地读取
        private var keyboardHeight = -1

        fun getSavedHeight(): Int {
            // -1 marks that the cached height has not been read yet, so the preferences are read
            // at most once until a height is set.
            if (getKeyboardHeight() == -1) {
                val height = PrefsUtil.getDefaultPrefs().getInt("GroupSoftKeyboardHeight", DisplayUtil.dipToPx(250f))
                setKeyboardHeight(height)
            }
            return getKeyboardHeight()
        }

        fun getKeyboardHeight(): Int = keyboardHeight

        fun setKeyboardHeight(height: Int) {
            keyboardHeight = height
        }

        fun saveHeight(height: Int) {
            // Skips the preferences write when the height equals the cached one.
            if (getKeyboardHeight() == height) return
            setKeyboardHeight(height)
            PrefsUtil.getDefaultPrefs().edit().apply {
                putInt("GroupSoftKeyboardHeight", height)
                // Inside this block, apply() resolves to the editor's own member, which stores the
                // change, not to another Kotlin scope function.
                apply()
            }
        }
    }
}
