/*
 * Checks the UgcPlayerController that PlayerCardController.serviceAdapter holds after
 * UgcPreviewServiceBuilder is built. The host helper builds the service with a ServiceManager2
 * that answers every lookup with the given KaraokePlayerController, then returns that adapter. One
 * test hands it a reflective proxy. The other hands it a PlayerServiceImpl and sends events
 * through PlayerListenerHub.
 */
package app.service.providers

import android.app.Application
import app.audio.GlobalRuntime
import app.player.card.PlayerCardController
import app.player.event.PlayerListenerHub
import app.player.foreground2.PlayerServiceImpl
import com.lordaren.base.util.ActivityCallbacks
import com.tencent.ralroza.ugcpreview.UgcPlayerController
import com.tencent.ralroza.ugcpreview.VideoPlayerListener
import karaoke.player.KaraokePlayerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import services.ServiceManager2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UgcPreviewServiceBuilderTest {

    private fun host(controller: KaraokePlayerController): UgcPlayerController {
        GlobalRuntime.init(RuntimeEnvironment.getApplication())
        ActivityCallbacks.init(RuntimeEnvironment.getApplication())
        UgcPreviewServiceBuilder().build(object : ServiceManager2 {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(serviceClass: Class<T>): T = controller as T
        })
        // The adapter is read after build; the !! throws if it is still null at that point.
        return PlayerCardController.serviceAdapter!!
    }

    /** A player that holds a song and is not released reads as ready. */
    @Test
    fun aLoadedPlayerIsReady() {
        // The dynamic proxy answers false to isReleased and null to every other method, so no real
        // player is needed.
        val controller = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KaraokePlayerController::class.java)) { _, method, _ ->
            if (method.name == "isReleased") false else null
        } as KaraokePlayerController
        assertTrue(host(controller).isPlayerReady())
    }

    /** An added player listener hears the player's events until it is removed. */
    @Test
    fun anAddedPlayerListenerHearsEventsUntilRemoved() {
        val host = host(PlayerServiceImpl())
        var completions = 0
        val listener = object : VideoPlayerListener {
            override fun onPreparedListener(msgWhat: Int) {}
            override fun onProgressListener(progress: Int, duration: Int) {}
            override fun onErrorListener(type: Int, code: Int, message: String?) {}
            override fun onSeekCompleteListener(msgWhat: Int) {}
            override fun onComplete() {
                completions++
            }
        }
        // The add and remove calls take the same WeakReference instance, and the local listener
        // keeps its target reachable for the whole test.
        val ref = WeakReference<VideoPlayerListener>(listener)
        host.addPlayerListener(ref)
        // One onComplete from the hub reaches the listener, so the count becomes 1.
        PlayerListenerHub.onComplete()
        assertEquals(1, completions)
        host.removePlayerListener(ref)
        PlayerListenerHub.onComplete()
        // After removal, another onComplete leaves the count at 1.
        assertEquals(1, completions)
    }
}
