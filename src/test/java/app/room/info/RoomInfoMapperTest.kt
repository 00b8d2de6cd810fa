/*
 * Checks that RoomInfoMapper.toJsRoomInfo reads the mic and song lists from the current
 * QuariDorEventDispatcher. The test builds a dispatcher, installs it in the class's static
 * instance field by reflection and fills its data manager. It then maps the room and checks both
 * lists.
 */
package app.room.info

import android.app.Application
import app.audio.GlobalRuntime
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ralvibex.SongInfo
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvSongInfo

/**
 * The room info that the web pages ask for, as the party room's data holds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomInfoMapperTest {

    @Before
    fun startRuntime() {
        GlobalRuntime.init(RuntimeEnvironment.getApplication())
        com.lordaren.karaoke.lib.lib_util.Global.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun leaveRoom() {
        // Clears the static field after every test, so no later test sees this room.
        setRoom(null)
    }

    /** The room the party service reads, as entering one sets it. */
    private fun setRoom(dispatcher: QuariDorEventDispatcher?) {
        val field = QuariDorEventDispatcher::class.java.getDeclaredField("instance")
        field.isAccessible = true
        // The receiver is null because the field is static.
        field.set(null, dispatcher)
    }

    @Test
    fun roomInfoCarriesTheRoomsMicsAndSongs() {
        val dispatcher = QuariDorEventDispatcher(QuariDorEnterParam("room1"))
        setRoom(dispatcher)
        // One mic entry with user id 5; the second argument is left null.
        dispatcher.dataManager.setOnMicList(arrayListOf(FriendKtvMikeInfo("mike1", 5L)), null)
        dispatcher.dataManager.updateSongList(arrayListOf(FriendKtvSongInfo(SongInfo())))

        val info = RoomInfoMapper.toJsRoomInfo()

        // The mapper exposes mic user ids, so one entry with id 5 gives [5]; both lists are
        // nullable, hence the safe calls.
        assertEquals(listOf(5L), info.micList?.map { it.userId })
        assertEquals(1, info.songList?.size)
    }
}
