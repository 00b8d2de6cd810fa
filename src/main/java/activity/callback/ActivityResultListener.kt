package activity.callback

import android.content.Intent

/**
 * Used to listen activity result.
 */
interface ActivityResultListener {
    /**
     * Only the request code and the optional returned Intent are passed; no result code.
     */
    fun onActivityResult(requestCode: Int, data: Intent?)
}
