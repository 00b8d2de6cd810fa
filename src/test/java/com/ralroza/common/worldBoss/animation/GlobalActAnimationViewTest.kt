/*
 * Starts the world boss animation on a view set as an activity's content, and counts how often the
 * caller's listener hears an animation start. Each test builds its own activity and view through
 * startBoss. The counter belongs to the instance, and JUnit makes a new instance for each test
 * method. Straight after the start, one start has been heard; after 2.5 seconds of main-looper
 * time, a second one has.
 */
package com.ralroza.common.worldBoss.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The world boss fly-in as a room starts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalActAnimationViewTest {

    private var starts = 0

    /**
     * Only onAnimationStart is counted; the adapter's other callbacks stay no-ops, so ends and
     * cancels leave the count alone.
     */
    private val doneListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            starts++
        }
    }

    private fun startBoss() {
        val context = RuntimeEnvironment.getApplication()
        com.lordaren.karaoke.lib.lib_util.Global.init(context)
        // Attached to a window, as in a room, so the delayed second phase can run.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = GlobalActAnimationView(activity, null)
        activity.setContentView(view)
        view.startBossAnimation(View(activity), View(activity), doneListener)
    }

    @Test
    fun doneListenerHearsTheScaleUpStart() {
        startBoss()

        assertEquals(1, starts)
    }

    @Test
    fun doneListenerHearsTheFlyAwayStart() {
        startBoss()
        // Advances the virtual clock by 2500 ms and runs every main-looper task that falls due
        // within it, including the view's delayed one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))

        assertEquals(2, starts)
    }
}
