/*
 * Models one gift target, a user on the mic or waiting to sing, built by the companion factories
 * from FriendKtvMikeInfo or UserInfo. The factories copy uid, nick, seat and score and store a
 * status code that isOnMic (1 to 3) and isWaiting (4) read back. Identity is the uid alone: equals
 * and hashCode both use it, so sets and list lookups merge entries for the same user. Each
 * non-trivial member first checks a SwordSwitches bit; when it is set and SwordProxy reports
 * isSupported, the proxy's result is used and the body is skipped.
 */
package com.tencent.karaoke.module.quadelio.ui

import app.account.AccountFacade
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import zenriza.FriendKtvMikeInfo
import ralvibex.UserInfo

class GiftSinger {
    companion object {

        /**
         * 从子播放器播放信息列表创建歌手列表, 注意, 此方法生产的歌手状态位为 0
         *
         * */
        fun fromMikeInfoList(playerList: List<FriendKtvMikeInfo>?): List<GiftSinger> {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[252].toInt() shr 5 and 1 > 0)) {
                val result = SwordProxy.proxyOneArg(playerList, this, 42822)

                if (result.isSupported) return result.result as List<GiftSinger>
            }
            // A new list is built on each call, so a null or empty input gives an empty list
            // rather than null.
            val singers: MutableList<GiftSinger> = ArrayList()

            if (playerList != null && !playerList.isEmpty()) {
                for (playInfo in playerList) {
                    // Status 0 is neither on the mic nor waiting, so isOnMic and isWaiting both
                    // return false for these singers.
                    val singer = fromMikeInfo(playInfo, 0)
                    singers.add(singer)
                }
            }

            return singers
        }

        /**
         * 从等待演唱信息列表创建歌手列表, 注意, 此方法生产的歌手状态位为 4
         *
         * */
        fun fromSingerList(singerList: List<UserInfo>?): List<GiftSinger> {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[253].toInt() shr 0 and 1 > 0)) {
                val result = SwordProxy.proxyOneArg(singerList, this, 42825)

                if (result.isSupported) return result.result as List<GiftSinger>
            }
            val singers: MutableList<GiftSinger> = ArrayList()

            if (singerList == null || singerList.isEmpty()) return singers

            for (userInfo in singerList) {
                // Status 4 makes isWaiting true and isOnMic false.
                val singer = fromSinger(userInfo, 4)
                singers.add(singer)
            }
            return singers
        }

        /**
         * 从麦序人员创建礼物的单一目标
         * @param mikeInfo 麦序人员参数
         * @param type 状态,上麦，排麦等
         *
         * */
        fun fromMikeInfo(mikeInfo: FriendKtvMikeInfo, type: Int): GiftSinger {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[253].toInt() shr 5 and 1 > 0)) {
                val result = SwordProxy.proxyMoreArgs(
                    arrayOf(
                        mikeInfo,
                        type
                    ), this, 42830
                )

                if (result.isSupported) return result.result as GiftSinger
            }
            val singer = GiftSinger()
            singer.uid = mikeInfo.uUid
            singer.timestamp = mikeInfo.nick_timestamp
            // A null strNick is stored as an empty string so nick stays non-null; the assignment
            // still passes through the nick setter.
            singer.nick = if (mikeInfo.strNick == null) "" else mikeInfo.strNick
            singer.mikeId = mikeInfo.strMikeId
            singer.position = mikeInfo.uOnMikePosition.toInt()
            singer.score = mikeInfo.iScore
            // type is stored without checks; only 1 to 4 mean anything to isOnMic and isWaiting.
            singer.status = type
            singer.sex = mikeInfo.iSex

            return singer
        }

        /**
         * 从等待演唱信息创建礼物的单一目标
         * @param singer 等待演唱人员参数
         * @param type 状态，上麦，排麦等
         * */
        fun fromSinger(singer: UserInfo, type: Int): GiftSinger {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[254].toInt() shr 3 and 1 > 0)) {
                val result = SwordProxy.proxyMoreArgs(
                    arrayOf(
                        singer,
                        type
                    ), this, 42836
                )

                if (result.isSupported) return result.result as GiftSinger
            }

            val player = GiftSinger()
            player.uid = singer.uid
            player.timestamp = singer.timestamp
            player.nick = singer.nick ?: ""
            // No seat data comes from UserInfo here, so mikeId is empty, position is -1 and score
            // is 0, unlike fromMikeInfo, which copies all three.
            player.mikeId = ""
            player.position = -1
            player.score = 0
            player.status = type
            player.sex = singer.iSex

            return player
        }
    }

    var uid: Long = 0
    var timestamp: Long = 0

    var nick: String = ""
        set(value) {
            val switches = SwordSwitches.switches18
            if (switches != null && (switches[252].toInt() shr 6 and 1 > 0)) {
                val result = SwordProxy.proxyOneArg(value, this, 42823)

                if (result.isSupported) {
                    return
                }
            }

            field = value
        }

    /**
     * Null by default; fromMikeInfo copies strMikeId as it is, and fromSinger sets it to empty.
     */
    var mikeId: String? = null
    var position: Int = 0
    var score: Int = 0
    /**
     * 0 from fromMikeInfoList, 4 from fromSingerList, or the type passed to fromMikeInfo and
     * fromSinger.
     */
    var status: Int = 0
    var sex: Int = 0

    fun isSelf(): Boolean {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[253].toInt() shr 6 and 1 > 0)) {
            val result = SwordProxy.proxyOneArg(null, this, 42831)

            if (result.isSupported) return result.result as Boolean
        }

        return uid == AccountFacade.instance.lastLoginTime
    }

    fun isMale(): Boolean {
        // Only sex 1 counts as male; any other value, including the default 0, gives false.
        return sex == 1
    }

    fun isOnMic(): Boolean {
        // Statuses 1, 2 and 3 count as on the mic; 0 and 4 do not.
        return status == 1 || status == 2 || status == 3
    }

    fun isWaiting(): Boolean {
        return status == 4
    }

    /**
     * 如果uid相同则认为是相同的
     * */
    override fun equals(other: Any?): Boolean {
        // Two singers with the same uid are equal even when status, nick or seat differ. Any
        // object that is not a GiftSinger falls through to identity comparison and so is unequal.
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[254].toInt() shr 2 and 1 > 0)) {
            val result = SwordProxy.proxyOneArg(other, this, 42835)

            if (result.isSupported) return result.result as Boolean
        }

        return if (other is GiftSinger) {
            other.uid == this.uid
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Hashes uid alone to match equals: uid 42 on the mic and uid 42 waiting fall in the same
        // HashSet bucket and count as one entry.
        return uid.hashCode()
    }
}
