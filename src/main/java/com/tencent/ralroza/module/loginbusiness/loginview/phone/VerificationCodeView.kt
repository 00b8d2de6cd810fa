/*
 * A numeric-input text field capped at CODE_LENGTH characters that hands its full text to the
 * registered listener whenever an edit leaves exactly that many characters.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.phone

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The verification code field: digits only, up to [CODE_LENGTH]; when the last digit is typed the
 * whole code goes to the [OnCompleteListener].
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    fun interface OnCompleteListener {
        fun onComplete(code: String)
    }

    private var listener: OnCompleteListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the listener fires again each time the length returns
                // to six, e.g. deleting the sixth digit and typing it again; with no listener set
                // nothing happens.
                if (s != null && s.length == CODE_LENGTH) listener?.onComplete(s.toString())
            }
        })
    }

    fun setOnCompleteListener(listener: OnCompleteListener?) {
        this.listener = listener
    }

    fun clearCode() {
        // Empties the field; the watcher then sees length 0, so no completion is reported.
        setText("")
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
