/*
 * Lays the game container out in a ConstraintLayout with a fixed width and a height derived from a
 * dimension ratio, then checks that setDisplayRatio changes the height on the next layout. The
 * main looper is idled after setContentView and after the ratio change, so the pending layout
 * passes run before each height is read.
 */
package com.ralroza.module_partylive_common.hippyinteract.widget

import android.app.Activity
import android.app.Application
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The game container inside a ConstraintLayout, as a room screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartySocialPvpGameContainerTest {

    @Test
    fun newRatioResizesTheLaidOutContainer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        com.lordaren.karaoke.lib.lib_util.Global.init(activity.application)
        val parent = ConstraintLayout(activity)
        val container = PartySocialPvpGameContainer(activity, null)
        // Width 200 and height 0, a match-constraint size, let dimensionRatio derive the height,
        // so 1:1 gives 200.
        parent.addView(container, ConstraintLayout.LayoutParams(200, 0).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            dimensionRatio = "1:1"
        })
        activity.setContentView(parent)
        ShadowLooper.idleMainLooper()
        assertEquals(200, container.height)

        container.setDisplayRatio(2f)
        ShadowLooper.idleMainLooper()

        // With the width at 200, ratio 2f gives a height of 400, so the ratio is read as height
        // over width.
        assertEquals(400, container.height)
    }
}
