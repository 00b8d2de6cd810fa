/*
 * Checks that the setStartDrawable extension bounds the start compound drawable to the given sizes
 * in dp, as converted by DisplayUtil.dipToPx.
 */
package app.ui.view

import android.app.Application
import android.widget.TextView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The view helpers as a screen uses them on its text views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewExtKtTest {

    @Test
    fun startDrawableTakesTheRequestedSize() {
        val context = RuntimeEnvironment.getApplication()
        com.lordaren.karaoke.lib.lib_util.Global.init(context)
        val text = TextView(context)

        // Width 40 dp and height 30 dp, given as floats.
        text.setStartDrawable(R.drawable.works_icon_people_grey, 40F, 30F)

        val bounds = text.compoundDrawablesRelative[0]!!.bounds
        // Index 0 of compoundDrawablesRelative is the start slot; the expected sizes use the same
        // dp conversion.
        assertEquals(DisplayUtil.dipToPx(40F), bounds.width())
        assertEquals(DisplayUtil.dipToPx(30F), bounds.height())
    }
}
