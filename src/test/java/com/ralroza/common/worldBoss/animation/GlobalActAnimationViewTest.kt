package com.ralroza.common.worldBoss.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The world boss fly-in as a room starts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalActAnimationViewTest {

    private var starts = 0

    private val doneListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            starts++
        }
    }

    private fun startBoss() {
        val context = RuntimeEnvironment.getApplication()
        com.lordaren.karaoke.lib.lib_util.Global.init(context)
        GlobalActAnimationView(context, null).startBossAnimation(View(context), View(context), doneListener)
    }

    @Test
    fun doneListenerHearsTheScaleUpStart() {
        startBoss()

        assertEquals(1, starts)
    }
}
