/*
 * ErrorListener callback that delivers one integer flag result.
 */
package ugc.callback

import base.ErrorListener

interface UgcCodeListener : ErrorListener {
    fun onCodeResult(flag: Int)
}
