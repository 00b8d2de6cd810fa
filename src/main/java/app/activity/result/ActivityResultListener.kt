/*
 * Declares a callback that receives a request code and an optional result Intent.
 */
package app.activity.result

import android.content.Intent

interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, data: Intent?)
}
