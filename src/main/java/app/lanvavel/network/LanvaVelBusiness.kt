/*
 * Sends song-ranking and chorus UGC-list requests, then routes each reply or error back to the UI
 * callback that the request carries. Every request method first offers the call to SwordProxy when
 * its switch bit is set. It then wraps the caller's WeakReference in a request object and sends it
 * only while the network is available. onReply branches on the request class, turns rank items
 * into OpusRecord and then BillboardItem lists, and calls the matching callback. A missing payload
 * or a cleared reference ends in onError or a false return.
 */
package app.lanvavel.network

import BRIVERO.HcGetSecondsUgcListReq
import BRIVERO.HcGetSecondsUgcListRsp

import app.audio.GlobalRuntime
import app.telnenor.UgcTopicCallback
import billboard.BillboardItem
import app.ralroza.switches.NetworkUtil
import com.google.protobuf.InvalidProtocolBufferException
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.billboard.logic.request.RankMonthlyRequest
import com.tencent.ralroza.billboard.logic.request.RankTotalRequest
import com.tencent.ralroza.vodservice_interface.model.OpusRecord
import com.cynora.common_.accompany_ugc_rank.Common.MyRank
import com.cynora.common_.accompany_ugc_rank.ExtraInfo.ExtraInformation
import com.cynora.interface_.accompany_ugc_rank.GetFriendRankReq
import com.cynora.interface_.accompany_ugc_rank.GetFriendRankRsp
import com.cynora.interface_.accompany_ugc_rank.GetNewPowerRankReq
import com.cynora.interface_.accompany_ugc_rank.GetNewPowerRankRsp
import com.cynora.interface_.accompany_ugc_rank.GetRankConfigReq
import com.cynora.interface_.accompany_ugc_rank.GetRankConfigRsp
import com.cynora.interface_.accompany_ugc_rank.GetSingleDiamondRankRsp
import com.cynora.interface_.accompany_ugc_rank.GetSingleRankRsp
import com.belrinor.singpal.R

import accompany.rank.callback.MyRankCallback
import accompany.rank.callback.MyRankExtraCallback
import accompany.rank.callback.MyRankFooterCallback
import accompany.rank.callback.RankDetailCallback
import accompany.rank.callback.RankListCallback
import accompany.rank.callback.RankSummaryCallback
import accompany.rank.callback.UserListCallback

import accompany.rank.request.DiamondRankRequest
import accompany.rank.request.FriendRankRequest
import accompany.rank.request.NewPowerRankRequest
import accompany.rank.request.PowerRankRequest
import accompany.rank.request.RankConfigRequest

import net.pelvolix.TopicSecondListRequest

import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * As an object, this single instance is the RequestListener2 passed to every send call, so onReply
 * and onError receive the outcome of all eight request kinds below.
 */
object LanvaVelBusiness : RequestListener2 {

    /** The object itself, for callers that reach it as LanvaVelBusiness.instance. */
    @JvmField
    val instance: LanvaVelBusiness = this

    /**
     * Asks for one song's friend ranking; the reply is handled in the FriendRankRequest branch of
     * onReply, which calls UserListCallback.showUsers.
     */
    fun requestFriendRank(callback: WeakReference<UserListCallback>?, songMid: String?) {
        //补丁开关打开时交由 SwordProxy 处理
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14!![217].toInt() shr 3 and 1 > 0) {
            val proxyResult =
                SwordProxy.proxyMoreArgs(arrayOf(callback, songMid), this, 32940)
            // isSupported means the proxy has taken the call, so nothing below runs; every method
            // here follows the same pattern.
            if (proxyResult.isSupported) {
                return
            }
        }
        val req = GetFriendRankReq.newBuilder().setSongMid(songMid).build()
        val item = FriendRankRequest(callback, req)
        // When offline, nothing is sent and the callback is never called. The same holds for the
        // diamond, power, config, monthly and total requests.
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(item, this)
        }
    }

    /**
     * The reply is parsed as GetSingleDiamondRankRsp and handed to MyRankCallback.showMyRank;
     * passback is whatever the previous reply returned through that callback.
     */
    fun requestSingleDiamondRank(
        callback: WeakReference<MyRankCallback>?,
        songMid: String?,
        passback: String?
    ) {
        //补丁开关打开时交由 SwordProxy 处理
        if (SwordSwitches.switches14 != null && (SwordSwitches.switches14!![220].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(callback, songMid, passback),
                this,
                32964
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        val item = DiamondRankRequest(
            callback,
            songMid,
            20,
            passback
        )
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(item, this)
        }
    }

    fun requestNewPowerRank(
        callback: WeakReference<RankDetailCallback>?,
        songMid: String?,
        passback: String?
    ) {
        //补丁开关打开时交由 SwordProxy 处理
        if (SwordSwitches.switches14 != null && (SwordSwitches.switches14!![221].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(callback, songMid, passback),
                this,
                32970
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // The limit of 20 is set directly on the protobuf request; the reply goes to
        // RankDetailCallback.showRankDetail.
        var builder = GetNewPowerRankReq.newBuilder()
            .setSongMid(songMid)
            .setLimit(20)
        // Protobuf-java setters throw NullPointerException on null, so passback is set only when
        // present; a null passback leaves the field unset.
        if (passback != null) {
            builder = builder.setPassback(passback)
        }
        val request = builder.build()
        val item = NewPowerRankRequest(callback, request)
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(item, this)
        }
    }

    /**
     * Builds the same GetNewPowerRankReq as requestNewPowerRank; only the wrapper class differs,
     * which makes onReply send the result to showRankSummary instead of showRankDetail.
     */
    fun requestPowerRank(
        callback: WeakReference<RankSummaryCallback>?,
        songMid: String?,
        passback: String?
    ) {
        //补丁开关打开时交由 SwordProxy 处理
        if (SwordSwitches.switches14 != null && (SwordSwitches.switches14!![222].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(callback, songMid, passback),
                this,
                32981
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        var builder = GetNewPowerRankReq.newBuilder()
            .setSongMid(songMid)
            .setLimit(20)
        if (passback != null) {
            builder = builder.setPassback(passback)
        }
        val request = builder.build()
        val item = PowerRankRequest(callback, request)
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(item, this)
        }
    }

    ///获得排行榜配置
    ///songMid 为空时不发请求，也不做回调
    fun requestRankConfig(callback: WeakReference<RankListCallback>?, songMid: String?) {
        //补丁开关打开时交由 SwordProxy 处理
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14!![219].toInt() shr 1 and 1 > 0) {
            val proxyResult =
                SwordProxy.proxyMoreArgs(arrayOf(callback, songMid), this, 32954)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Only null stops here; the check does not look at the string's length. The return must
        // come before setSongMid, which throws on null.
        songMid ?: return
        val request = GetRankConfigReq.newBuilder()
            .setSongMid(songMid)
            .build()
        // On success, showRankList receives the reply's ranking types; on error, onError calls it
        // with empty values. A callback that is still alive therefore hears back on both paths.
        val item = RankConfigRequest(callback, request)
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(item, this)
        }
    }

    ///获得UGC列表
    fun requestUgcTopics(
        callback: WeakReference<UgcTopicCallback>,
        songMid: String?,
        curSize: Int,
        curTimestamp: Long
    ) {
        //补丁开关打开时交由 SwordProxy 处理
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14!![213].toInt() shr 2 and 1 > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(callback, songMid, curSize, curTimestamp),
                this,
                32907
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // Unlike the rank requests, this one reports being offline by passing the app_no_network
        // string to sendErrorMessage, if the callback is still alive.
        if (NetworkUtil.isNetworkAvailable()) {
            // The reply arrives already decoded in busiRsp, and onReply passes it on through
            // onUgcTopicLoaded.
            val item = TopicSecondListRequest(callback, songMid, curSize, curTimestamp)
            KaraokeProvider.getNetworkSender().send(item, this)
        } else {
            val errorListener = callback.get()
            errorListener?.sendErrorMessage(
                GlobalRuntime.getResources3()
                    .getString(R.string.app_no_network)
            )
        }
    }

    ///获得月周榜
    fun requestMonthlyRank(
        callback: WeakReference<MyRankExtraCallback>,
        songMid: String?,
        passback: String?
    ) {
        //补丁开关打开时交由 SwordProxy 处理
        if (SwordSwitches.switches14 != null && (SwordSwitches.switches14!![214].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(
                    callback,
                    songMid,
                    passback
                ),
                this,
                32919
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // The reply is parsed as GetSingleRankRsp and passed to
        // MyRankExtraCallback.showMyRankExtra; requestTotalRank shares that response type and
        // differs only in the callback it reaches.
        val item = RankMonthlyRequest(
            callback,
            songMid,
            passback,
            20
        )
        if (NetworkUtil.isNetworkAvailable())
            KaraokeProvider.getNetworkSender().send(item, this)
    }

    ///获得总榜
    fun requestTotalRank(
        callback: WeakReference<MyRankFooterCallback>,
        songMid: String?,
        passback: String?
    ) {
        //补丁开关打开时交由 SwordProxy 处理
        if (SwordSwitches.switches14 != null && (SwordSwitches.switches14!![216].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(callback, songMid, passback),
                this,
                32931
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // Same flow as requestMonthlyRank, but onReply hands the records to showMyRankFooter.
        val item = RankTotalRequest(
            callback,
            songMid,
            passback,
            20
        )
        if (NetworkUtil.isNetworkAvailable())
            KaraokeProvider.getNetworkSender().send(item, this)
    }

    /**
     * Logs the failure, then notifies the request's own listener. It returns true for a config
     * request regardless; otherwise it returns whether the error listener was still alive to be
     * told.
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        //补丁开关打开时交由 SwordProxy 处理
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14!![233].toInt() shr 1 and 1 > 0) {
            val proxyResult =
                SwordProxy.proxyMoreArgs(arrayOf(request, errCode, errMsg), this, 33066)
            if (proxyResult.isSupported) {
                // The proxy's result is cast to Boolean and becomes this method's return value.
                return proxyResult.result as Boolean
            }
        }
        LogUtil.e("LanvaVelBusiness", "request error, the error code is:$errCode" + "and error message is:" + errMsg)
        // Config requests get an empty song id, a null ranking-type list and false instead of an
        // error message, so the caller's showRankList still runs.
        if (request is RankConfigRequest) {
            request.callback.get()?.showRankList("", null, false)
            return true
        }
        // A non-null request is required from here on, since !! throws on null.
        val errorListener = request!!.errorListener.get()
        errorListener?.sendErrorMessage(errMsg)
        return errorListener != null
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun onReply(request: Request?, response: Response?): Boolean {
        //补丁开关打开时交由 SwordProxy 处理
        if (SwordSwitches.switches14 != null && SwordSwitches.switches14!![223].toInt() shr 3 and 1 > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(request, response), this, 32988)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // A reply is usable if either payload form is present: the UGC branch reads busiRsp, and
        // every rank branch parses pbBytes.
        if (response != null && (response.busiRsp != null || response.pbBytes != null)) {
            if (request is TopicSecondListRequest) {
                //UGC列表
                val data = response.busiRsp as HcGetSecondsUgcListRsp
                val listener = request.listener.get()
                var isLoadMore = false
                val reqData = request.req as HcGetSecondsUgcListReq
                // A start of 0 marks the first page; any other value, such as 20, sets isLoadMore
                // so the listener knows this page follows earlier ones.
                if (reqData.start != 0) {
                    isLoadMore = true
                }
                if (listener != null) {
                    if (data.topics != null) {
                        listener.onUgcTopicLoaded(
                            data.topics,
                            data.total,
                            data.has_more,
                            isLoadMore
                        )
                    } else {
                        // A response without a topics list is reported as the no_join_chorus_data
                        // message rather than as an empty list.
                        listener.sendErrorMessage(
                            GlobalRuntime.getResources3()
                                .getString(R.string.no_join_chorus_data)
                        )
                    }
                }
                // Returns here, skipping the rank branches, and returns true even if the listener
                // was already released.
                return true
            }
            if (request is RankMonthlyRequest) {
                //月周榜
                val data = GetSingleRankRsp.parseFrom(response.pbBytes)
                // A released callback ends the branch with false before any records are built.
                val listener = request.Listener.get() ?: return false

                // These defaults reach the callback when no list is present: no records, no own
                // rank or extra info, hasMore false and a null passback.
                var opusRecords: List<BillboardItem> = arrayListOf()
                var myRank: MyRank? = null
                var extraInformation: ExtraInformation? = null
                var hasMore = false
                var passback: String? = null

                // When a list is present, even an empty one, myRank, extraInformation, hasMore and
                // passback are all copied from the reply.
                if (data.rankItemsList != null) {
                    val songOpusRecords = ArrayList<OpusRecord>()
                    for (rankItem in data.rankItemsList) {
                        songOpusRecords.add(OpusRecord.fromRankItemBasic(rankItem, data.songMid))
                    }
                    // Each rank item becomes an OpusRecord tagged with the reply's songMid.
                    // transfer2MonthData then converts the whole list to BillboardItem entries;
                    // the total-rank branch uses the same conversion.
                    opusRecords = OpusRecord.transfer2MonthData(songOpusRecords)
                    myRank = data.myRank
                    extraInformation = data.extraInformation
                    hasMore = data.hasMore
                    passback = data.passback

                }

                // Called even when no list came back, using the defaults above.
                listener.showMyRankExtra(
                    opusRecords,
                    myRank,
                    extraInformation,
                    hasMore,
                    passback
                )

            } else if (request is RankTotalRequest) {
                // 总榜
                val data = GetSingleRankRsp.parseFrom(response.pbBytes)
                // Mirrors the monthly branch step for step; only the callback method,
                // showMyRankFooter, differs.
                val listener = request.listener.get() ?: return false

                var opusRecords: List<BillboardItem> = arrayListOf()
                var myRank: MyRank? = null
                var extraInformation: ExtraInformation? = null
                var hasMore = false
                var passback: String? = null

                if (data.rankItemsList != null) {
                    val songOpusRecords = ArrayList<OpusRecord>()
                    for (rankItem in data.rankItemsList) {
                        songOpusRecords.add(OpusRecord.fromRankItemBasic(rankItem, data.songMid))
                    }
                    opusRecords = OpusRecord.transfer2MonthData(songOpusRecords)
                    myRank = data.myRank
                    extraInformation = data.extraInformation
                    hasMore = data.hasMore
                    passback = data.passback

                }
                listener.showMyRankFooter(
                    opusRecords,
                    myRank,
                    extraInformation,
                    hasMore,
                    passback
                )
            } else if (request is DiamondRankRequest) {
                // 钻石
                val data = GetSingleDiamondRankRsp.parseFrom(response.pbBytes)
                val callback = request.callback.get() ?: return false

                var opusRecords: List<BillboardItem> = arrayListOf()
                var myRank: MyRank? = null
                var extraInformation: ExtraInformation? = null
                // Unlike the monthly and total branches, passback defaults to an empty string
                // rather than null, and showMyRank takes passback before hasMore.
                var passback: String? = ""
                var hasMore = false

                if (data.rankItemsList != null) {
                    val songOpusRecords = ArrayList<OpusRecord>()
                    for (rankItem in data.rankItemsList) {
                        songOpusRecords.add(OpusRecord.fromRankItemBasic(rankItem, data.songMid))
                    }
                    // Diamond rankings use transfer2IncomeData instead of the month conversion.
                    opusRecords = OpusRecord.transfer2IncomeData(songOpusRecords)
                    myRank = data.myRank
                    extraInformation = data.extraInformation
                    passback = data.passback
                    hasMore = data.hasMore
                }
                callback.showMyRank(
                    opusRecords,
                    myRank,
                    extraInformation,
                    passback,
                    hasMore
                )

            } else if (request is NewPowerRankRequest) {
                // 新力榜
                val data = GetNewPowerRankRsp.parseFrom(response.pbBytes)
                val callback = request.callback.get() ?: return false

                var opusRecords: List<BillboardItem> = arrayListOf()
                // When no list is present, songMid and passback default to empty strings and
                // publicTrackId to null.
                var songMid: String? = ""
                var myRank: MyRank? = null
                var passback: String? = ""
                var publicTrackId: String? = null
                var hasMore = false

                if (data.rankItemsList != null) {
                    val songOpusRecords = ArrayList<OpusRecord>()
                    for (rankItem in data.rankItemsList) {
                        songOpusRecords.add(
                            OpusRecord.fromRankItemOrdered(
                                rankItem,
                                data.songMid,
                                -1
                            )
                        )
                    }
                    // Items come from fromRankItemOrdered and are converted with
                    // transfer2PowerData, as in the power branch below.
                    opusRecords = OpusRecord.transfer2PowerData(songOpusRecords)

                    songMid = data.songMid
                    myRank = data.myRank
                    passback = data.passback
                    // The safe call leaves publicTrackId null when the reply has no
                    // extraInformation.
                    publicTrackId = data.extraInformation?.rankId
                    hasMore = data.hasMore
                }
                // showRankDetail receives the reply's own songMid, not the one the caller sent.
                callback.showRankDetail(
                    opusRecords,
                    songMid,
                    myRank,
                    passback,
                    publicTrackId,
                    hasMore
                )
            } else if (request is PowerRankRequest) {
                //力榜
                val data = GetNewPowerRankRsp.parseFrom(response.pbBytes)
                // Identical to the new-power branch except that the result goes to
                // showRankSummary.
                val callback = request.callback.get() ?: return false

                var opusRecords: List<BillboardItem> = arrayListOf()
                var songMid: String? = ""
                var myRank: MyRank? = null
                var passback: String? = ""
                var publicTrackId: String? = null
                var hasMore = false

                if (data.rankItemsList != null) {
                    val songOpusRecords = ArrayList<OpusRecord>()
                    for (rankItem in data.rankItemsList) {
                        songOpusRecords.add(
                            OpusRecord.fromRankItemOrdered(
                                rankItem,
                                data.songMid,
                                -1
                            )
                        )
                    }
                    opusRecords = OpusRecord.transfer2PowerData(songOpusRecords)

                    songMid = data.songMid
                    myRank = data.myRank
                    passback = data.passback
                    publicTrackId = data.extraInformation?.rankId
                    hasMore = data.hasMore
                }
                callback.showRankSummary(
                    opusRecords,
                    songMid,
                    myRank,
                    passback,
                    publicTrackId,
                    hasMore
                )
            } else if (request is FriendRankRequest) {
                //好友榜
                val data = GetFriendRankRsp.parseFrom(response.pbBytes)
                val callback = request.callback.get() ?: return false

                // Without a list, the callback still gets an empty list and a null track id, so a
                // live callback is answered either way.
                if (data.rankItemsList != null) {
                    val songOpusRecords = ArrayList<OpusRecord>()
                    for (rankItem in data.rankItemsList) {
                        // Friend items use fromRankItem rather than fromRankItemOrdered, but share
                        // the power conversion.
                        songOpusRecords.add(
                            OpusRecord.fromRankItem(
                                rankItem,
                                data.songMid,
                                -1
                            )
                        )
                    }
                    val records = OpusRecord.transfer2PowerData(songOpusRecords)
                    val publicTrackId = data.extraInformation?.rankId
                    callback.showUsers(records, publicTrackId)
                } else {
                    callback.showUsers(ArrayList(), null)
                }
            } else if (request is RankConfigRequest) {
                //排行榜配置
                val data = GetRankConfigRsp.parseFrom(response.pbBytes)
                val callback = request.callback.get() ?: return false

                // A null result is routed through onError, which for config requests calls
                // showRankList with empty values.
                if (data == null) {
                    onError(request, response.resultCode, response.resultMsg)
                } else {
                    // hasFriendRank is passed on as the reply states it.
                    callback.showRankList(
                        data.songMid,
                        data.rankingTypesList,
                        data.hasFriendRank
                    )
                }
            }
        } else {
            // A null response is reported with code -1; otherwise the response's own resultCode
            // and resultMsg go to onError.
            val code = response?.resultCode ?: -1
            onError(request, code, response?.resultMsg)
            // Returns false whatever onError returned.
            return false
        }
        // Reached after any rank branch whose callback was still alive, or when no branch matched
        // the request type.
        return true

    }
}
