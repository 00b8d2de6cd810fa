package vodevents

import TelsaTix.UgcGiftRankRsp
import TelsaTix.HcSingleRankRsp
import TelsaTix.singleRankRsp
import app.gift6.BillboardGiftCache
import app.gift6.BillboardGiftTotalCache
import app.gift6.QuadeLioDbService
import app.view.callback.ContentListView
import app.view.callback.MixedListView
import app.view.callback.RankGiftView
import billboard.BillboardItem
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.ralroza.vodservice_interface.model.OpusRecord
import com.tencent.ralroza.vodservice_interface.model.OpusRecord2
import rank2.HcSingleRankRequest
import rank2.SingleRankRequest
import rank2.UgcGiftRankRequest
import rankcache.FeedRecord
import java.lang.ref.WeakReference

/**
 * The song billboards that the VOD cache service (CacheServiceDispatcher) loads: a song's chorus
 * list, its single rank with the friends' works, and a work's gift rank. Each request is sent with
 * this object as its listener; a reply goes to the view held weakly by its request, and an error to
 * the request's error listener.
 */
object EventDispatcher2 : RequestListener2 {
    private const val TAG = "EventDispatcher2"

    /** Works asked for per page of a single rank, as the chorus list asks for its pages. */
    private const val PAGE_SIZE = 10

    @JvmStatic
    fun getInstance(): EventDispatcher2 = this

    /** A page of the song's chorus works (rank.hcsingle); ugcId names the work to place, if any. */
    fun loadContentList(listener: WeakReference<ContentListView>, songMid: String, areaId: Int, pageIndex: Int, pageSize: Int, isPass: Boolean) {
        LogUtil.d(TAG, "loadContentList songMid=$songMid areaId=$areaId pageIndex=$pageIndex pageSize=$pageSize isPass=$isPass")
        KaraokeProvider.getNetworkSender().sendRequest(HcSingleRankRequest(listener, songMid, areaId, pageIndex, "", pageSize), this)
    }

    /** A page of a work's gift rank (rank.ugc_gift_rank), from index on; rankType is the cache's data type. */
    fun loadRankGift(listener: WeakReference<RankGiftView>, ugcId: String, index: Int, rankType: Byte) {
        LogUtil.d(TAG, "loadRankGift ugcId=$ugcId index=$index rankType=$rankType")
        KaraokeProvider.getNetworkSender().sendRequest(UgcGiftRankRequest(listener, ugcId, index, rankType.toShort()), this)
    }

    /** A page of the song's single rank (rank.single) from offset on, in the given area. */
    fun loadMixedList(listener: WeakReference<MixedListView>, songMid: String, areaId: Int, offset: Int) {
        LogUtil.d(TAG, "loadMixedList songMid=$songMid areaId=$areaId offset=$offset")
        KaraokeProvider.getNetworkSender().sendRequest(SingleRankRequest(listener, songMid, areaId, PAGE_SIZE, offset, ""), this)
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        val rsp = response?.busiRsp
        if (rsp == null) {
            return onError(request, response?.resultCode ?: -1, response?.resultMsg)
        }
        when (request) {
            is HcSingleRankRequest -> {
                val data = rsp as HcSingleRankRsp
                val listener = request.listener.get() ?: return false
                val songMid = (request.req as TelsaTix.HcSingleRankReq).strPriviNixMid
                val records = data.ranklist.orEmpty().map { FeedRecord.fromWorkContent(it, songMid) }
                // the rows are the song's works: each carries the song, as the chorus lists read it
                val items = FeedRecord.toItemInfoList(records).onEach { it.songId = songMid }
                listener.showContents(items, data.total, data.iNexPageIdx, data.bHaveData)
                return true
            }
            is SingleRankRequest -> {
                val data = rsp as singleRankRsp
                val listener = request.listener.get() ?: return false
                val req = request.req as TelsaTix.singleRankReq
                val rankRows = data.ranklist.orEmpty().map { OpusRecord.fromWorkContent(it, req.strPriviNixMid, req.areaid) }
                val friendRows = data.friendslist.orEmpty().map { OpusRecord2.fromWorkContent(it, req.strPriviNixMid) }
                val rankItems: List<BillboardItem> = OpusRecord.toRankRowsAt(rankRows, request.pageIndex)
                listener.showMixedList(rankItems, OpusRecord2.toFeedList(friendRows), data.total.toLong(), data.curtime,
                    request.pageIndex, req.strPriviNixMid, data.rankname, data.friendrankname)
                return true
            }
            is UgcGiftRankRequest -> {
                val data = rsp as UgcGiftRankRsp
                val listener = request.listener.get() ?: return false
                val rankType = (request.req as TelsaTix.UgcGiftRankReq).sRefer.toInt()
                val total = BillboardGiftTotalCache.fromRankRsp(data, request.ugcId, rankType)
                val gifts = data.rank?.vctRank.orEmpty().map { item ->
                    BillboardGiftCache().apply {
                        ugcId = request.ugcId
                        dataType = rankType
                        item.userInfo?.let { user ->
                            uid = user.uid
                            nick = user.strNick
                            timestamp = user.uTimeStamp
                            user.mapAuth?.let { authInfo = it }
                        }
                        starNum = item.uTotalStar.toInt()
                        flowerNum = item.uFlowerNum.toInt()
                    }
                }
                // The first page is kept, so that the rank shows from the cache on the next visit.
                if (request.areaId == 0) {
                    QuadeLioDbService.getInstance().saveZalteRelTotal(total, rankType)
                    QuadeLioDbService.getInstance().saveZalteRel(gifts, request.ugcId, rankType)
                }
                listener.setDiamondNum(data.rank?.uDiamondNum ?: 0L)
                listener.showRankGifts(total, gifts, data.uNextIndex.toInt(), data.bHaveNext, data.vctGiftInfo, rankType, gifts.size)
                return true
            }
        }
        return false
    }

    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        LogUtil.e(TAG, "request error, code $errCode, message $errMsg")
        val errorListener = request?.errorListener?.get() ?: return false
        errorListener.sendErrorMessage(errMsg)
        return true
    }
}
