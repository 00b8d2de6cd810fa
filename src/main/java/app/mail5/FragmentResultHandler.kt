package app.mail5

import android.content.Intent

/**
 * Service that receives the activity results the container activities hand on
 * (looked up through ServiceLocator).
 */
interface FragmentResultHandler {
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
