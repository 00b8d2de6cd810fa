/*
 * Abstract base for party fragments: on creation it hides the navigation bar and loads the friend
 * KTV response passed in its arguments, keeping it and its room info in private fields. Its
 * lifecycle methods check a SwordSwitches bit first and can be replaced by SwordProxy.
 */
package com.tencent.ralroza.party.ui.page

import android.os.Bundle
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.account.AccountFacade
import zenriza.FriendKtvInfoRsp
import zenriza.FriendKtvRoomInfo

abstract class QuariDorCommonFragment : KtvBaseFragment() {
    companion object {

    }

    /**
     * Captured from AccountFacade when the fragment object is constructed, before onCreate runs.
     */
    private var initTime: Long = AccountFacade.getLastLoginTime()
    /**
     * The bitwise or of 2048, 8 and 4 is 2060, widened to Long.
     */
    private val flags: Long = (Config2.SEARCH_CACHE_SIZE_LIMIT or Config2.COUNT_CALLBACK_NUM or Config2.ADAPTER_DEPTH).toLong()
    private var ktvRoomInfo: FriendKtvRoomInfo? = null
    private var friendKtvInfo: FriendKtvInfoRsp? = null

    override fun onCreate(bundle: Bundle?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[210].toInt() shr 0) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(bundle, this, 6481)
            if (swordProxy.isSupported) {
                return
            }
        }

        super.onCreate(bundle)
        setNavigateVisible(false)

        loadKtvInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadKtvInfo() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[210].toInt() shr 3) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 6484)
            if (swordProxy.isSupported) {
                return
            }
        }

        // Without arguments or the MultiKtvInfoRsp key, both fields end up null; a value of
        // another type throws ClassCastException.
        friendKtvInfo = arguments?.get("MultiKtvInfoRsp") as FriendKtvInfoRsp?
        ktvRoomInfo = friendKtvInfo?.stKtvRoomInfo
    }

    object Config2 {
        val SEARCH_CACHE_SIZE_LIMIT: Int = 2048
        val COUNT_CALLBACK_NUM: Int = 8
        val ADAPTER_DEPTH: Int = 4
    }
}
