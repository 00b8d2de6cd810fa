/*
 * Keeps a logical focus flag for one InputEditText and reports changes to an optional
 * FocusChangeListener. Construction wires the edit text's click, back, editor-action and focus
 * callbacks to private handlers, which all funnel into setFocused or dismissKeyboard. setFocused
 * notifies only on a real change, so repeated clicks or focus events never produce duplicate
 * callbacks. Keyboard visibility combines the input method manager's active state with a
 * visible-frame height check. Each method first lets SwordProxy answer when its switch bit is set.
 */
package ui.input

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.lib_common_ui.widget.InputEditText

/**
 * When listener is null, focus changes are still tracked but not reported.
 */
class InputFocusController(private val input: InputEditText, private var listener: FocusChangeListener?) {
    /**
     * The last value accepted by setFocused. It starts false, so an initial setFocused(false)
     * stays silent.
     */
    private var isFocused = false

    init {
        input.setOnClickListener { view -> onInputClick(view) }
        input.setBackListener { view -> onBackPressed(view) }
        // Forcing IME_ACTION_DONE makes the keyboard's action key send the one action that
        // onEditorAction handles.
        input.imeOptions = EditorInfo.IME_ACTION_DONE
        input.setOnEditorActionListener { view, actionId, event -> onEditorAction(view, actionId, event) }
        input.onFocusChangeListener = OnFocusChangeListener { v, hasFocus -> onFocusChange(v, hasFocus) }
    }

    /**
     * Only DONE is consumed: the keyboard is hidden and focus cleared. Other actions return false,
     * so default handling continues.
     */
    private fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[39].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, textView, actionId, event), null, 48319)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dismissKeyboard()
            return true
        }
        return false
    }

    /**
     * A click marks the input focused even when it already was; setFocused ignores the repeat.
     */
    private fun onInputClick(v: View) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[37].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, v), null, 48301).isSupported) return
        setFocused(true)
    }

    /**
     * Returns true only when a keyboard was judged visible and then dismissed; otherwise the back
     * press is left unconsumed.
     */
    private fun onBackPressed(v: TextView): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[38].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, v), null, 48309)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        var consumed = false
        if (hasVisibleKeyboard()) {
            dismissKeyboard()
            consumed = true
        }
        return consumed
    }

    private fun onFocusChange(v: View?, hasFocus: Boolean) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[40].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, v, hasFocus), null, 48325).isSupported) return
        LogUtil.d("EditText", "keyboard hasFocus: $hasFocus focus v:$v")
        setFocused(hasFocus)
    }

    fun setFocused(focused: Boolean) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[30].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(focused, this, 48246).isSupported) return

        if (focused != isFocused) {
            isFocused = focused
            LogUtil.d("EditText", "now onFocus change isFocus:$isFocused v:$input")
            listener?.onFocusChanged(isFocused)
        }
    }

    fun hideKeyboard() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[33].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48265).isSupported) return

        // Returns silently when the service is not an InputMethodManager.
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(input.windowToken, 0)
    }

    fun isImeActive(): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[33].toInt() shr 6 and 1) > 0) {
            var imm = SwordProxy.proxyOneArg(null, this, 48271)
            if (imm.isSupported) return imm.result as Boolean
        }
        // isActive without arguments is true when any view is active in the input method, not
        // necessarily this input. A missing service counts as false.
        return (input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.isActive ?: false
    }

    /**
     * Heuristic check: the keyboard counts as showing when the visible frame is under 80% of the
     * decor view height. For example, 1300 of 2400px gives 0.54, which is true. A non-Activity
     * context or a zero decor height always gives false.
     */
    fun isKeyboardShowing(): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[34].toInt() shr 7 and 1) > 0) {
            var imm = SwordProxy.proxyOneArg(null, this, 48280)
            if (imm.isSupported) return imm.result as Boolean
        }

        var result = false
        val context = input.context
        if (context is Activity) {
            val screenHeight = context.window.decorView.height
            val rect = Rect()
            context.window.decorView.getWindowVisibleDisplayFrame(rect)
            result = (rect.height().toFloat() / screenHeight < 0.8)
        }
        return result
    }

    fun hasVisibleKeyboard(): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[36].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 48295)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        // Both checks must hold, and the frame check runs only when the input method is active.
        return isImeActive() && isKeyboardShowing()
    }

    /**
     * Hiding the keyboard does not clear focus by itself, so the flag is reset here and the
     * listener is told if the input was focused.
     */
    fun dismissKeyboard() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[29].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48237).isSupported) return
        hideKeyboard()
        setFocused(false)
    }
}
