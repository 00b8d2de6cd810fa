/*
 * Declares the keyboard a page drives through the app. initKeyboard is the only call that takes a
 * KeyBoardViewListener, so showKeyboard and hideKeyboard take none. The keyboard reports its text,
 * switch state, fragment and visibility back through the listener given to initKeyboard.
 */
package com.lordaren.lib_webbridge.proxy

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lordaren.lib_webbridge.core.BridgeProxyBase

/**
 * The app's input keyboard that a page opens for typing.
 */
interface BridgeProxyInputKeyBoard : BridgeProxyBase {

    interface KeyBoardViewListener {
        fun onResult(result: String?, switchOn: Boolean)
        fun attachFragment(keyBoardFragment: Fragment)
        fun hide()
        fun show()
    }

    fun initKeyboard(extras: Bundle, listener: KeyBoardViewListener)

    fun showKeyboard(
        extras: Bundle, placeholder: String?, defaultText: String?, btnText: String?, btnColor: String?,
        btnBgColor: String?, content: String?, inputType: Int, actionType: Int, btnSwitch: String?, maxCount: Int
    )

    fun hideKeyboard()
}
