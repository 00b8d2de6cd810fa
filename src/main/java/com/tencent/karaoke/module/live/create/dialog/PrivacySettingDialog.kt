/*
 * Bottom sheet that shows a password and offers clear and set buttons, forwarding each press to a
 * PrivacyActionListener and then dismissing itself. The password is read only once in onCreate, so
 * setPassword must be called before the dialog is first shown. The listener is read at click time,
 * so it can be set or swapped later.
 */
package com.tencent.karaoke.module.live.create.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.util.StatusBarUtil
import databinding.DialogPrivacySettingBinding

class PrivacySettingDialog(context: Context) : BottomPopupDialog(context, true) {

    private var actionListener: PrivacyActionListener? = null
    private var password: String? = null

    fun setPassword(pwd: String?) {
        password = pwd
    }

    fun setActionListener(listener: PrivacyActionListener?) {
        actionListener = listener
    }

    /**
     * Dark background with a translucent white border.
     */
    override fun initBgColor() {
        val bgColor = Color.parseColor("#ff29292A")
        val borderColor = Color.parseColor("#66FFFFFF")
        setupThemeColor(bgColor, borderColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            StatusBarUtil.setColor(it, Color.BLACK)
        }
        val binding = DialogPrivacySettingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A null password shows as empty text.
        binding.passwordText.text = password ?: ""
        // The listener runs before dismiss; with no listener the button only closes the sheet.
        binding.clearButton.setOnClickListener {
            actionListener?.onClear()
            dismiss()
        }
        binding.setButton.setOnClickListener {
            actionListener?.onSet()
            dismiss()
        }
    }

    interface PrivacyActionListener {
        fun onClear()
        fun onSet()
    }

}
