/*
 * Handles an InputMethodManager result code and calls KeyboardHelper.notifyStateChanged when the
 * keyboard is reported hidden or stayed hidden. The null handler means it runs on no particular
 * thread.
 */
package com.lordaren.rif.common.utils

import android.os.Bundle
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager

class ShowSoftInputResultReceiver : ResultReceiver(null) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            // keyboard change
            KeyboardHelper.notifyStateChanged()
        }
    }
}
