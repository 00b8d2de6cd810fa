package app.feed.convert

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import feeds.live.party.LiveAndPartyData
import feeds.live.party.LiveAndPartyItemData

object FeedLiveShowMapper {
    /**
     * The rooms of a live-and-party feed, one entry per show of the KTV live cell in its order:
     * cell type 14 is a live stream (its live cell), any other a party room (its KTV cell). The
     * recommendation fields come from the feed's user.
     */
    fun buildLiveShowList(feedData: FeedData): LiveAndPartyData {
        val user = feedData.userInfo?.user
        val list = ArrayList<LiveAndPartyItemData>()
        feedData.ktvLive?.showInfoList?.forEach { show ->
            val live = if (show.cellType == 14) show.live else null
            val ktv = if (show.cellType == 14) null else show.ktv
            list.add(
                LiveAndPartyItemData(
                    cellType = show.cellType,
                    nickName = ktv?.name,
                    uid = live?.anchorUid ?: ktv?.anchorUid ?: 0L,
                    timeStamp = ktv?.showStartTime ?: 0,
                    roomId = live?.roomId ?: ktv?.roomId,
                    anchorMuid = live?.anchorMuid,
                    anchorUid = live?.anchorUid ?: ktv?.anchorUid ?: 0L,
                    showId = live?.showId ?: ktv?.showId,
                    gameType = ktv?.gameType ?: 0,
                    gameStatus = live?.gameStatus ?: ktv?.gameStatus ?: 0,
                    isOfficial = ktv?.official ?: false,
                    coverUrl = live?.coverUrl ?: ktv?.faceUrl,
                    title = live?.liveTitle ?: ktv?.ktvTitle,
                    songName = live?.curSongName ?: ktv?.curSongName,
                    onlineNum = (live?.onlineNum ?: ktv?.onlineNum ?: 0L).toInt(),
                    groupId = live?.groupId,
                    relationId = live?.relationId ?: 0,
                    algorithmType = user?.algorithmType,
                    algorithm = user?.algorithm,
                    strRecReason = show.recReason,
                    recSource = user?.recommendSource,
                    traceId = user?.traceId,
                    clickId = user?.clickId,
                    recType = user?.recommendType ?: 0L,
                )
            )
        }
        return LiveAndPartyData(list)
    }
}
