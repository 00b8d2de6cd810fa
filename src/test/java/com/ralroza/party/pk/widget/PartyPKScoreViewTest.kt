/*
 * Shows a PK score bar with the quit option and walks the quit path. The quit text is visible, a
 * click on it opens an AlertDialog, and its positive button reaches the PkQuitListener once. The
 * activity gets an AppCompat theme before setup. The app-wide singletons are initialised with it
 * before the view exists.
 */
package com.ralroza.party.pk.widget

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.pk.callback.PkQuitListener
import com.belrinor.singpal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The PK score bar of a party room, as the PK process shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartyPKScoreViewTest {

    @Test
    fun quitButtonShowsWithPkAndConfirmingTellsTheListener() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        // Set before setup, so the theme is already in place when onCreate runs; an androidx
        // AlertDialog needs an AppCompat theme in its context.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        com.tencent.base.Global.init(activity)
        app.audio.GlobalRuntime.init(activity.application)
        com.lordaren.karaoke.lib.lib_util.Global.init(activity)
        com.lordaren.base.util.ActivityCallbacks.init(activity.application)
        val view = PartyPKScoreView(activity)
        var quits = 0
        view.showScore(null, 1L, null, 2L, true, object : PkQuitListener {
            override fun onQuitPkBtnClick() {
                quits++
            }
        })
        val quit = view.findViewById<TextView>(R.id.tv_quit_pk)
        assertEquals(View.VISIBLE, quit.visibility)

        quit.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The listener may be reached through a posted task, so the looper runs before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, quits)
    }
}
