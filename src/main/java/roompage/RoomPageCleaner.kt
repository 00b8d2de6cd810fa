package roompage

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.lordaren.base.util.ActivityUtil

/**
 * Tidies the party room page before it finishes: the soft keyboard that the room's chat input may
 * have left open is closed and the focused view gives up its focus.
 */
object RoomPageCleaner {

    fun clean() {
        val activity = ActivityUtil.getTopActivity() ?: return
        val focused = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(focused.windowToken, 0)
        focused.clearFocus()
    }
}
