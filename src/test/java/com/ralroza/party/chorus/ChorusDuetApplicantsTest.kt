package com.ralroza.party.chorus

import android.app.Application
import app.audio.GlobalRuntime
import com.ralroza.party.chorus.data.ApplyDuetSimpleUser
import com.tencent.base.Global
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.ralroza.common.logic.QuariDorDataManager
import kotlinx.coroutines.runBlocking
import net.NetResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import zenriza.FriendKtvDuetApplyListRsp
import zenriza.FriendKtvDuetUserInfo
import zenriza.FriendKtvGameGetSonglistRsp
import zenriza.FriendKtvSongInfo
import zenriza.SoloktvGameInfo

/**
 * The chorus service's applicants for the major singer's current song, as the stage lists them:
 * from the user's song list only the current mike song's applicants, in the list's order; from the
 * song's apply list each applicant once, in order, and an empty answer keeps the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChorusDuetApplicantsTest {

    private fun applicant(uid: Long) = FriendKtvDuetUserInfo(uid, uid * 10, "user$uid")

    private fun song(mikeSongId: String, vararg applicants: Long) = FriendKtvSongInfo().apply {
        strMikeSongId = mikeSongId
        vctDuetApplyList = ArrayList(applicants.map { applicant(it) })
    }

    @Test
    fun currentSongApplicantsInOrderEachOnce() {
        val context = RuntimeEnvironment.getApplication()
        GlobalRuntime.init(context)
        Global.init(context)
        val dataManager = QuariDorDataManager(QuariDorEnterParam("room1"))
        dataManager.updateSoloGameInfo(SoloktvGameInfo().apply {
            strMikeSongId = "ms2"
            strSongMid = "mid2"
            iIsDuet = 1
        })
        val service = EvbeRoChorusServiceImpl()

        // The user's songs: another song's applicants are not the current song's.
        FetchMySongListAndDuetRequestHandler(dataManager, service)(FriendKtvGameGetSonglistRsp().apply {
            vecSongList = arrayListOf(song("ms1", 7L, 8L), song("ms2", 3L, 5L, 4L))
        })
        assertEquals(listOf(3L, 5L, 4L), service.applyDuetUsers.map { it.uid })
        assertEquals(ApplyDuetSimpleUser(5L, 50L, "user5"), service.applyDuetUsers[1])

        // The song's apply list replaces them, an applicant listed twice counted once.
        val collector = DuetApplyListCollector(service)
        runBlocking {
            collector.emit(NetResponse(0, "", null, FriendKtvDuetApplyListRsp(arrayListOf(applicant(9L), applicant(6L), applicant(9L))), null))
        }
        assertEquals(listOf(9L, 6L), service.applyDuetUsers.map { it.uid })

        // An answer with no applicants leaves the list as it was.
        runBlocking {
            collector.emit(NetResponse(0, "", null, FriendKtvDuetApplyListRsp(ArrayList()), null))
        }
        assertEquals(listOf(9L, 6L), service.applyDuetUsers.map { it.uid })
    }
}
