package app.feed.convert

import app.lanrerix.LanreRixData
import app.lanrerix.LanreRixItemData
import com.tencent.karaoke.common.database.entity.feeds.FeedData

object FeedShowListMapper {
    /**
     * The friends' rooms of a feed, one entry per show of the KTV live cell in its order: cell
     * type 14 is a live stream (its live cell), any other a party room (its KTV cell); type is 1 for a
     * party room. The recommendation fields and the auth map come from the feed's user.
     */
    fun buildShowInfoList(feedData: FeedData): LanreRixData {
        val user = feedData.userInfo?.user
        val list = ArrayList<LanreRixItemData>()
        feedData.ktvLive?.showInfoList?.forEach { show ->
            val live = if (show.cellType == 14) show.live else null
            val ktv = if (show.cellType == 14) null else show.ktv
            list.add(
                LanreRixItemData(
                    cellType = show.cellType,
                    type = if (ktv != null) 1 else 0,
                    nickName = ktv?.name,
                    uid = live?.anchorUid ?: ktv?.anchorUid ?: 0L,
                    timeStamp = ktv?.showStartTime ?: 0,
                    roomId = live?.roomId ?: ktv?.roomId,
                    anchorMuid = live?.anchorMuid,
                    anchorUid = live?.anchorUid ?: ktv?.anchorUid ?: 0L,
                    showId = live?.showId ?: ktv?.showId,
                    recReason = show.recReason,
                    gameType = ktv?.gameType ?: 0,
                    gameStatus = live?.gameStatus ?: ktv?.gameStatus ?: 0,
                    isOfficial = ktv?.official ?: false,
                    algorithmType = user?.algorithmType,
                    algorithm = user?.algorithm,
                    strRecReason = feedData.recReason,
                    recSource = user?.recommendSource,
                    traceId = user?.traceId,
                    clickId = user?.clickId,
                    recType = user?.recommendType ?: 0L,
                    mapAuth = user?.authMap,
                )
            )
        }
        return LanreRixData(list)
    }
}
