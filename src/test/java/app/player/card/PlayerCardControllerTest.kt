/*
 * Checks that PlayerCardController ties a PlayerCardRecyclerView's player listener to the view's
 * attachment. After runtime setup, UgcPreviewServiceBuilder is built with a ServiceManager2 that
 * answers every lookup with one PlayerServiceImpl. A real activity is set up and the list and
 * controller are created. PlayerListenerHub's listener count is then compared as the list is
 * attached and detached.
 */
package app.player.card

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import app.audio.GlobalRuntime
import app.player.event.PlayerListenerHub
import app.player.foreground2.PlayerServiceImpl
import app.service.providers.UgcPreviewServiceBuilder
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.karaoke.lib.lib_util.Global
import com.tencent.ralroza.ugcpreview.PlayerCardRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import services.ServiceManager2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerCardControllerTest {

    /** The card list hears the player while it is attached, and no longer once detached. */
    @Test
    fun theCardListHearsThePlayerWhileAttached() {
        GlobalRuntime.init(RuntimeEnvironment.getApplication())
        ActivityCallbacks.init(RuntimeEnvironment.getApplication())
        Global.init(RuntimeEnvironment.getApplication())
        val player = PlayerServiceImpl()
        // Every getService call returns the same player whatever class is requested, through an
        // unchecked cast.
        UgcPreviewServiceBuilder().build(object : ServiceManager2 {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(serviceClass: Class<T>): T = player as T
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = PlayerCardRecyclerView(activity)
        // The controller is not kept in a variable; the test sees its effect only through the
        // hub's listener count.
        PlayerCardController(list)
        // A baseline is taken because the hub's list is shared and may already hold listeners.
        val before = PlayerListenerHub.playerListeners.size

        activity.setContentView(list)
        // Idling lets any work posted on attach run before the count is taken.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, PlayerListenerHub.playerListeners.size)

        (list.parent as ViewGroup).removeView(list)
        // Removal is checked without idling, so the listener must leave the hub synchronously on
        // detach.
        assertEquals(before, PlayerListenerHub.playerListeners.size)
    }
}
