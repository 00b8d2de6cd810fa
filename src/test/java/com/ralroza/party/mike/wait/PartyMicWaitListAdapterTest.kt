package com.ralroza.party.mike.wait

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.account.AccountFacade
import app.audio.GlobalRuntime
import com.tencent.base.Global
import com.belrinor.singpal.R
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.ralroza.common.logic.QuariDorDataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ralvibex.UserInfo
import zenriza.FriendKtvMikeInfo

/**
 * The party room's mic queue as its wait list shows it: the room's wait list in order with a
 * 1-based sequence, the signed-in user's own row offering to leave the queue while the others
 * (without room rights) show no button, and leaving taking that entry out of the room's queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartyMicWaitListAdapterTest {

    private fun mike(uid: Long, nick: String) = FriendKtvMikeInfo("mike$uid", uid).apply { strNick = nick }

    @Test
    fun queueShowsInOrderAndOwnRowLeavesTheQueue() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        GlobalRuntime.init(context)
        Global.init(context)
        com.lordaren.karaoke.lib.lib_util.Global.init(context)
        com.lordaren.base.util.ActivityCallbacks.init(context)
        // The current user's row (another test of this sandbox may have signed someone in).
        val self = mike(AccountFacade.getLastLoginTime(), "me")
        val dataManager = QuariDorDataManager(QuariDorEnterParam("room1"))
        dataManager.setWaitMikeList(arrayListOf(mike(22L, "first"), self, mike(33L, "third")))
        val operated = ArrayList<Pair<Int, Long>>()
        val callback = object : WaitMikeManageCallback {
            override fun onWaitMikeOperated(mikeId: Int, mikeInfo: FriendKtvMikeInfo) {
                operated.add(mikeId to mikeInfo.uUid)
            }
            override fun onWaitMikeUserOperated(mikeInfo: FriendKtvMikeInfo, userInfo: UserInfo?) = Unit
            override fun onWaitMikeItemClicked(mikeId: Int, mikeInfo: FriendKtvMikeInfo) = Unit
            override fun onMikeSettingClicked() = Unit
        }
        val adapter = PartyMicWaitListAdapter(dataManager, callback)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            layout(0, 0, 720, 1280)
        }
        assertEquals(3, adapter.itemCount)

        val rows = (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it) as PartyMicWaitListViewHolder }
        assertEquals(listOf("1", "2", "3"), rows.map { it.binding.sequenceText.text.toString() })
        assertEquals(listOf("first", "me", "third"), rows.map { it.binding.nicknameText.text.toString() })
        // Only the user's own row has a button, and it leaves the queue.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.binding.takeMicButton.visibility })
        assertEquals(context.getString(R.string.cancel_mic), rows[1].binding.takeMicButton.text.toString())

        rows[1].binding.takeMicButton.performClick()

        assertEquals(listOf(1 to self.uUid), operated)
        assertEquals(listOf(22L, 33L), dataManager.getWaitMikeList().map { it.uUid })
        assertEquals(2, adapter.itemCount)
    }
}
