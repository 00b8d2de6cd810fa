/*
 * Binds one room-entry record to the fans entry view and inspects the spans of its entry text. The
 * single LevelTagSpan2 sits at offset 0 and carries level 12, the same number as the record's
 * effectType. The single FansTagSpan starts at offset 10. The only bold StyleSpan covers exactly
 * the name. GlobalRuntime and Global are initialised before the view is built.
 */
package com.ralroza.module_partylive_common.enterroom.fans

import android.app.Application
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import app.audio.GlobalRuntime
import app.span.FansTagSpan
import app.span.LevelTagSpan2
import com.belrinor.singpal.R
import com.lordaren.karaoke.lib.lib_util.Global
import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FenteLinAnimViewTest {

    /** An entry shows the level badge, then the fans badge, then the bold nickname. */
    @Test
    fun anEntryShowsTheLevelBadgeBeforeTheFansBadge() {
        GlobalRuntime.init(RuntimeEnvironment.getApplication())
        Global.init(RuntimeEnvironment.getApplication())
        val view = FenteLinAnimView(RuntimeEnvironment.getApplication())
        val info = EnterRoomInfo().apply {
            name = "Ann"
            icon = ""
            extra = "fans"
            effectType = 12
            priority = 5
        }

        view.bind(info)

        // The cast holds only if bind sets a Spanned; plain text would throw ClassCastException
        // here.
        val text = view.findViewById<TextView>(R.id.tv_enter).text as Spanned
        val level = text.getSpans(0, text.length, LevelTagSpan2::class.java)
        assertEquals(1, level.size)
        assertEquals(12L, level[0].level)
        assertEquals(0, text.getSpanStart(level[0]))
        val fans = text.getSpans(0, text.length, FansTagSpan::class.java)
        assertEquals(1, fans.size)
        // Offset 10 pins the fans badge behind the first ten characters, which begin with the
        // level badge, so changing the text in front of it shifts this number.
        assertEquals(10, text.getSpanStart(fans[0]))
        // single fails if there is no bold span or more than one, so the name must be the only
        // bold run.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("Ann", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())
    }
}
