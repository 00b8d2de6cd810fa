/*
 * Plays the PK demote entry animation on a bare view and checks that the listener's finish
 * callback fires exactly once. While playDemoteAnim starts, Lottie's loading executor is swapped
 * for one that runs each task on the calling thread, and then it is restored. The main looper is
 * idled so the composition is set, the drawable's animation is ended, and the looper idles again
 * before the count is read.
 */
package com.ralroza.common.party.process.ui

import android.app.Application
import android.os.Looper
import app.pk.callback.PkEnterAnimListener
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.belrinor.singpal.R
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.Executor

/**
 * The PK entry animation as a room plays it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PKEnterLottieViewTest {

    @Test
    fun finishCallbackRunsOnceAfterTheFadeOut() {
        val context = RuntimeEnvironment.getApplication()
        com.lordaren.karaoke.lib.lib_util.Global.init(context)
        val view = PKEnterLottieView(context)
        var finished = 0
        view.setEnterAnimCallback(object : PkEnterAnimListener {
            override fun onFinishEnterAnim() {
                finished++
            }
        })

        // Loads the bundled animation on this thread, so it is set once the main looper idles.
        val executor = LottieTask.EXECUTOR
        // Restored in finally, so later tests keep Lottie's own executor even if playDemoteAnim
        // throws.
        LottieTask.EXECUTOR = Executor { it.run() }
        try {
            view.playDemoteAnim()
        } finally {
            LottieTask.EXECUTOR = executor
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val lottie = view.findViewById<KaraLottieAnimationView>(R.id.v_animation)
        (lottie.drawable as LottieDrawable).endAnimation()
        // Gives anything that the view posts, or delays by up to a second after the end, the
        // chance to run before the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Exactly one, so a repeated finish notification fails here as well.
        assertEquals(1, finished)
    }
}
