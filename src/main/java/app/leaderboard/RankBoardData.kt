/*
 * Builds RankBoardData from SongRankPortal, SingerRankPortal and ContributeRankPortal through five
 * companion factories. Each factory sets its own rankType from 0 to 4 and adds one or more values
 * per ranked entry to shared parallel lists. Every factory first tests a bit in
 * SwordSwitches.switches19. If that bit is set and SwordProxy reports the call as supported, the
 * factory returns the proxy's result instead of building anything. Which lists are filled, and how
 * many items each gets per entry, differ by factory, so readers must branch on rankType.
 */
package app.leaderboard

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import url.URLUtil
import selritix.ContributeRankPortal
import selritix.SingerRankPortal
import selritix.SongRankPortal

class RankBoardData {

    companion object {
        
        /**
         * Builds a rankType 0 board. For each song entry it adds the song name, the cover URL, the
         * KB and flower counts and the ugc id, so those five lists keep one item per entry. A null
         * portal gives null, while a null vctSongRank gives a board with only rank name and jump
         * URL set.
         */
        fun fromSongRankBasic(songRank: SongRankPortal?): RankBoardData? {
            val switches19 = SwordSwitches.switches19
            // The test takes one byte of switches19, shifts it right and masks the lowest bit. A
            // null array skips the proxy path entirely.
            if (switches19 != null && (switches19[88].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(songRank, this, 43907)
                if (result.isSupported) {
                    return result.result as RankBoardData?
                }
            }
            if (songRank == null) return null
            return RankBoardData().apply {
                this.rankType = 0
                this.rankName = songRank.strRankName
                this.jumpUrl = songRank.strJumpUrl

                songRank.vctSongRank?.forEach { songRank ->
                    names.add(songRank.stUgcTopic?.stSongInfo?.strName ?: "")
                    // A null cover URL is stored as an empty string so this list stays
                    // index-aligned with names.
                    avatarUrls.add(URLUtil.getSongCoverURL(songRank.stUgcTopic?.stSongInfo?.strAlbumMid)?:"")
                    kbNums.add(songRank.uObtainKBNum)
                    flowerNums.add(songRank.uObtainFlowerNum)
                    ugcIds.add(songRank.stUgcTopic?.strUgcId?:"")
                }
            }
        }

        /**
         * Builds a rankType 1 board with one item per singer in names, avatarUrls, kbNums and
         * uids. uObtainLikeNum goes into flowerNums, while ugcIds and chorusNums stay empty.
         */
        fun fromSingerRank(singerRank: SingerRankPortal?): RankBoardData? {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[91].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(singerRank, this, 43936)
                if (result.isSupported) {
                    return result.result as RankBoardData?
                }
            }
            if (singerRank == null) return null
            return RankBoardData().apply {
                this.rankType = 1
                this.rankName = singerRank.strRankName
                this.jumpUrl = singerRank.strJumpUrl

                singerRank.vctSingerRank?.forEach { singerRank ->
                    names.add(singerRank.stUserInfo?.strNick ?: "")
                    // Missing user info still adds an entry, using uid 0 and timestamp 0, so
                    // indices stay aligned.
                    avatarUrls.add(URLUtil.getUserHeaderURL(singerRank.stUserInfo?.uUid ?: 0L, singerRank.stUserInfo?.uTimeStamp ?: 0L))
                    kbNums.add(singerRank.uObtainKBNum)
                    flowerNums.add(singerRank.uObtainLikeNum)
                    uids.add(singerRank.stUserInfo?.uUid ?: 0L)
                }
            }
        }

        /**
         * Builds a rankType 4 board that fills the same lists as fromSongRankBasic plus
         * chorusNums, with the chorus count for entry i at chorusNums[i].
         */
        fun fromSongRankChorus(songRank: SongRankPortal?): RankBoardData? {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[96].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(songRank, this, 43969)
                if (result.isSupported) {
                    return result.result as RankBoardData?
                }
            }
            if (songRank == null) return null
            return RankBoardData().apply {
                this.rankType = 4
                this.rankName = songRank.strRankName
                this.jumpUrl = songRank.strJumpUrl

                songRank.vctSongRank?.forEach { songRank ->
                    names.add(songRank.stUgcTopic?.stSongInfo?.strName ?: "")
                    avatarUrls.add(URLUtil.getSongCoverURL(songRank.stUgcTopic?.stSongInfo?.strAlbumMid) ?: "")
                    kbNums.add(songRank.uObtainKBNum)
                    flowerNums.add(songRank.uObtainFlowerNum)
                    chorusNums.add(songRank.uObtainChorusNum)
                    ugcIds.add(songRank.stUgcTopic?.strUgcId ?: "")
                }
            }
        }

        /**
         * Builds a rankType 3 board that packs several values per entry. names gets the user nick,
         * the chorus user nick and the song name, and avatarUrls gets both users' header URLs.
         * With two entries, names has 6 items and avatarUrls has 4. Entry i's song name is
         * names[3i+2] and its chorus partner's avatar is avatarUrls[2i+1], while kbNums,
         * flowerNums and ugcIds hold one value each.
         */
        fun fromSongRankKbUgc(songRank: SongRankPortal?): RankBoardData? {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[99].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(songRank, this, 43994)
                if (result.isSupported) {
                    return result.result as RankBoardData?
                }
            }
            if (songRank == null) return null
            return RankBoardData().apply {
                this.rankType = 3
                this.rankName = songRank.strRankName
                this.jumpUrl = songRank.strJumpUrl

                songRank.vctSongRank?.forEach { songRank ->
                    names.add(songRank.stUserInfo?.strNick ?: "")
                    names.add(songRank.stChorusUserInfo?.strNick ?: "")
                    names.add(songRank.stUgcTopic?.stSongInfo?.strName ?: "")
                    avatarUrls.add(URLUtil.getUserHeaderURL(songRank.stUserInfo?.uUid ?: 0, songRank.stUserInfo?.uTimeStamp ?: 0) ?: "")
                    avatarUrls.add(URLUtil.getUserHeaderURL(songRank.stChorusUserInfo?.uUid ?: 0, songRank.stChorusUserInfo?.uTimeStamp ?: 0) ?: "")
                    kbNums.add(songRank.uObtainKBNum)
                    flowerNums.add(songRank.uObtainFlowerNum)
                    ugcIds.add(songRank.stUgcTopic?.strUgcId ?: "")
                }
            }
        }

        /**
         * Builds a rankType 2 board with nick, header URL, uid and uSendKBNum for each
         * contributor. flowerNums stays empty for this type.
         */
        fun fromContributeRank(contributeRank: ContributeRankPortal?): RankBoardData? {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && (switches19[94].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(contributeRank, this, 43956)
                if (result.isSupported) {
                    return result.result as RankBoardData?
                }
            }
            if (contributeRank == null) return null
            return RankBoardData().apply {
                this.rankType = 2
                this.rankName = contributeRank.strRankName
                this.jumpUrl = contributeRank.strJumpUrl

                contributeRank.vctContributeRank?.forEach { contributeRank ->
                    names.add(contributeRank.stUserInfo?.strNick ?: "")
                    avatarUrls.add(URLUtil.getUserHeaderURL(contributeRank.stUserInfo?.uUid ?: 0L, contributeRank.stUserInfo?.uTimeStamp ?: 0L))
                    kbNums.add(contributeRank.uSendKBNum)
                    uids.add(contributeRank.stUserInfo?.uUid ?: 0L)
                }
            }
        }
    }
    
    /**
     * Stays -1 only on an instance that no factory built. Each factory overwrites it, along with
     * the rank name and jump URL, and the last two may become null.
     */
    var rankType: Int = -1
    var rankName: String? = ""
    var jumpUrl: String? = null

    /**
     * The parallel lists are filled in entry order. Each factory starts from a fresh instance, so
     * one board never mixes two ranks.
     */
    val names: MutableList<String> = ArrayList()
    val avatarUrls: MutableList<String> = ArrayList()
    val flowerNums: MutableList<Long> = ArrayList()
    val kbNums: MutableList<Long> = ArrayList()
    val chorusNums: MutableList<Long> = ArrayList()
    val uids: MutableList<Long> = ArrayList()
    val ugcIds: MutableList<String> = ArrayList()
}
