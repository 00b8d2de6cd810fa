/*
 * Holds two mutable rectangles and a horizontal offset that is fixed when the object is built, as
 * a FloatMarker.
 */
package floatwindow.animation

import android.graphics.Rect
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatMarker
import com.lordaren.base.util.DisplayUtils
import displayutil.DisplayUtil

class SlideState : FloatMarker {
    var startRect: Rect = Rect()
    var endRect: Rect = Rect()
    /**
     * This is screen width minus dipToPx(75f), e.g. 1080 - 225 = 855f. It is read once, so later
     * screen changes don't update it.
     */
    val edgeOffset: Float = (DisplayUtils.getScreenWidth() - DisplayUtil.dipToPx(75f)).toFloat()

    companion object
}
