/*
 * Checks SpeedHostUrlHelper.getPlaybackHosts with one delivered URL and one raced server saved in
 * SpeedResultCache under key 7.
 */
package app.speedtest

import android.app.Application
import app.audio.GlobalRuntime
import app.songdata.ServerConfig
import com.lordaren.base.util.ActivityCallbacks
import com.tencent.base.Global
import com.tencent.karaoke.common.network.cdn.vkey.ExpressInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import speedtest.SpeedResultCache
import speedtest.VkeyManager

/**
 * Playback hosts as the player retries them, delivered links and raced hosts together.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeedHostUrlHelperTest {
    @Test
    fun retryPolicyTwoTriesDeliveredHostsBeforeRacedOnes() {
        val context = RuntimeEnvironment.getApplication()
        GlobalRuntime.init(context)
        Global.init(context)
        ActivityCallbacks.init(context)
        // The result is discarded; the call only makes sure the singleton exists before the
        // lookup.
        VkeyManager.getInstance()
        val raced = ServerConfig()
        raced.name = "https://raced.test"
        raced.mode = 0
        raced.timeout = 10
        val info = ExpressInfo()
        info.mServers = arrayListOf(raced)
        // The result is saved under 7, the same value passed as the second argument to
        // getPlaybackHosts.
        SpeedResultCache.getInstance().saveResult(7, info)

        val hosts = SpeedHostUrlHelper.getPlaybackHosts(listOf("https://delivered.test/song.m4a"), 7, 2, null)

        // Hosts come back as scheme plus host, the delivered one first and then the raced server's
        // name; with the argument 2 that gives exactly these two.
        assertEquals(listOf("https://delivered.test", "https://raced.test"), hosts)
    }
}
