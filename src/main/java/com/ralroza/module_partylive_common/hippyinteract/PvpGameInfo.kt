/*
 * Tracks the latest detail of a pvp game, parsed from JSON, and answers questions about its
 * players, seats, status and config flags. The detail changes only through updateDetail, which
 * keeps a parsed result only when its sequence is above the one already held, so stale or
 * unparsable updates leave the state as it was. The getters read that one detail and fall back to
 * 0, -1, null, an empty string or false when it or a field is missing. Most methods first test a
 * bit in SwordSwitches.switches13. When that bit is set and SwordProxy reports support, they
 * return the proxy's result in place of their own.
 */
package com.ralroza.module_partylive_common.hippyinteract

import app.account.AccountFacade
import androidx.annotation.Keep
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.JsonUtils

class PvpGameInfo {

    // Bit flags carried in GameDetail.game_config
    companion object ConfigFlags {
        /**
         * True when bit 0 is set: config 1 or 3 gives true, and 2 gives false.
         */
        fun checkFlagOne(config: Int): Boolean {
            return (config and 1) > 0
        }

        /**
         * True when bit 1 is set: config 2 or 3 gives true, and 1 gives false.
         */
        fun checkFlagTwo(config: Int): Boolean {
            return (config and 2) > 0
        }
    }

    /**
     * Raw JSON of the detail currently held. It is replaced together with detail, and only when a
     * new detail is accepted.
     */
    private var detailJson: String? = null
    private var detail: GameDetail? = null
    /**
     * Starts at 1 and is replaced, null included, by setRatio.
     */
    private var ratio: Float? = 1f
    private var extraData: String = ""

    @Keep
    class GameDetail {
        var game_appid: String? = null
        var max_player_num: Int? = null
        var version: String? = null
        var status: Int? = null
        var game_config: Int? = null
        var game_name: String? = null
        var has_before_join_game_info: Boolean? = null
        var players: ArrayList<Long>? = null
        /**
         * This is the only field updateDetail compares, so a detail without it is never stored.
         */
        var sequence: Int? = null
        var game_round_id: String? = null
        var game_vendor_id: Int? = null
    }

    fun setRatio(ratio: Float?) {
        this.ratio = ratio
    }

    fun updateDetail(detailJson: String) {
        // A Sword patch, when switched on, may take over each method below
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[169].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(detailJson, this, 30155).isSupported
        ) {
            // The proxy took the update, so nothing is parsed and the held detail stays.
            return
        }

        var newDetail: GameDetail?

        try {
            // Malformed JSON is logged and becomes null, which the sequence check below then
            // rejects.
            newDetail = JsonUtils.parseJson(detailJson, GameDetail::class.java)
        } catch (e: Exception) {
            LogUtil.e("PvpGameInfo", "PvpGameInfo constructor error")
            e.printStackTrace()
            newDetail = null
        }

        // This is -1 when no detail is held, so the first detail with sequence 0 or higher is
        // accepted.
        val curSeq = detail?.sequence ?: -1

        LogUtil.d("PvpGameInfo", "updateDetail curSeq = $curSeq new = ${newDetail?.sequence}")
        // Only a newer sequence replaces the current detail
        if (newDetail?.sequence != null && newDetail.sequence!! > curSeq) {
            // With sequence 5 held, updates carrying 4 or 5 are dropped, and one carrying 6
            // replaces both fields.
            this.detailJson = detailJson
            detail = newDetail
        }
    }

    val players2: ArrayList<Long>?
        get() {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[176].toInt() shr 0) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30209)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as ArrayList<Long>?
                }
            }
            // Returns the detail's own list, or null when there is no detail or no players.
            return detail?.players
        }

    fun getStatus2(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[172].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30178)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Int)
            }
        }
        // Returns 0 when there is no detail or no status. state and isInGame go through this
        // method, and so through its proxy too.
        return detail?.status ?: 0
    }

    /** The game's status, as the room's menu checks a running game (1) by. */
    val state: Int get() = getStatus2()

    /** Whether the game is running (status 1, the state getPvpState reports as 3). */
    fun isInGame(): Boolean = getStatus2() == 1

    fun getPvpState(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[179].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30239)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Int)
            }
        }
        // Status 1 wins over membership. Otherwise a joined current user gets 2 and anyone else
        // gets 1, so status 0 with the current uid among the players gives 2.
        if (getStatus2() == 1) {
            return 3
        } else {
            if (isCurrentUserJoined()) {
                return 2
            } else {
                return 1
            }
        }
    }

    fun getGameVendorId(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[180].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30247)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Int)
            }
        }
        // Returns 0 when there is no detail or no vendor id.
        return detail?.game_vendor_id ?: 0
    }

    fun getGameAppid(): String? {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[170].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30166)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as String?)
            }
        }
        // This is a plain let, not ?.let, so a null appid also reaches isNullOrEmpty; both null
        // and an empty appid come back as null.
        return detail?.game_appid.let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                it
            }
        }
    }

    /**
     * Returns the held object itself with no proxy check, so changing its fields changes what
     * every getter reports.
     */
    fun getDetail(): GameDetail? {
        return detail
    }

    fun getMaxPlayerNum(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[177].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30224)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Int)
            }
        }
        // Returns -1 when there is no detail or no max count.
        return detail?.max_player_num ?: -1
    }

    fun getPlayerCount(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[178].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30228)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Int)
            }
        }
        // Returns -1 when there is no detail or no list; an empty list gives 0.
        return detail?.players?.size ?: -1
    }

    fun getEmptySeats(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[176].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30214)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Int)
            }
        }
        // Max 6 with 4 players gives 2. A missing player list counts as 0. A missing max counts as
        // -1 from getMaxPlayerNum, which runs its own proxy check.
        return if (detail != null) {
            getMaxPlayerNum() - (detail!!.players?.size ?: 0)
        } else {
            -1
        }
    }

    fun getGameRoundId(): String {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[179].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30236)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as String)
            }
        }
        // Returns an empty string when there is no detail or round id.
        return detail?.game_round_id ?: ""
    }

    fun isCurrentUserJoined(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[172].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30182)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Boolean)
            }
        }
        return if (detail == null) {
            false
        } else {
            // Compares each player id with AccountFacade.getCurrentUid(); a null list gives false.
            detail!!.players?.any { it == AccountFacade.getCurrentUid() } ?: false
        }
    }

    fun isUserInGame(uid: Long): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[174].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(uid, this, 30197)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Boolean)
            }
        }
        return if (detail == null) {
            false
        } else {
            // Same membership test as isCurrentUserJoined, but for the uid given.
            detail!!.players?.any { uid == it } ?: false
        }
    }

    /** Visitors may go on the mic during the game: bit 1 of game_config, as isFlagTwo. */
    val isVisitorCanOnMike: Boolean
        get() = isFlagTwo()

    /** The game's players are put on the mic: bit 0 of game_config, as isFlagOne. */
    val isPlayerMustOnMike: Boolean
        get() = isFlagOne()

    fun isFlagOne(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[171].toInt() shr 3) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30172)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Boolean)
            }
        }
        return if (detail == null) {
            false
        } else {
            // False when game_config is missing; otherwise the result of ConfigFlags.checkFlagOne.
            detail?.game_config?.let { ConfigFlags.checkFlagOne(it) } ?: false
        }
    }

    fun isFlagTwo(): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[171].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30176)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Boolean)
            }
        }
        return if (detail == null) {
            false
        } else {
            // False when game_config is missing; otherwise the result of ConfigFlags.checkFlagTwo.
            detail?.game_config?.let { ConfigFlags.checkFlagTwo(it) } ?: false
        }
    }
}
