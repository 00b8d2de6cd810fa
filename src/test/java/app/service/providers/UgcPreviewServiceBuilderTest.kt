package app.service.providers

import android.app.Application
import app.audio.GlobalRuntime
import app.player.card.PlayerCardController
import com.lordaren.base.util.ActivityCallbacks
import com.tencent.ralroza.ugcpreview.UgcPlayerController
import karaoke.player.KaraokePlayerController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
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
        return PlayerCardController.serviceAdapter!!
    }

    /** A player that holds a song and is not released reads as ready. */
    @Test
    fun aLoadedPlayerIsReady() {
        val controller = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KaraokePlayerController::class.java)) { _, method, _ ->
            if (method.name == "isReleased") false else null
        } as KaraokePlayerController
        assertTrue(host(controller).isPlayerReady())
    }
}
