package requestcode

import androidx.fragment.app.Fragment
import app.activityresult.ActivityResultHelper

/**
 * Wraps a fragment's request code so that its host activity hands the result back to the fragment.
 */
object FragmentRequestCode {
    fun wrap(requestCode: Int, fragment: Fragment): Int =
        ActivityResultHelper.registerResultListener(requestCode, fragment)
}
