/*
 * Loads song-station data for the vod pages: hot songs, theme, style and category song lists,
 * singer types and singer songs, recommended and followed duets, and the home tab modules. Each
 * request method checks the network, builds a request that carries a weak reference to the
 * caller's callback, and sends it through the shared network sender with this object as the
 * listener. Replies and failures then come back to onReply and onError, which pick the branch by
 * request class and report to the callback if it is still alive. Some paths first show cached
 * data, from the recommendation cache service or from VodConfigDbService, and then overwrite that
 * cache with the network result. Because callbacks are held weakly, a page that has been collected
 * gets nothing, and no result is kept for it.
 */
package vod.page

import app.telnenor.CategoryCallback
import app.telnenor.CategorySongsCallback
import app.telnenor.FollowingDuetCallback
import app.telnenor.HitedTelneNor
import app.telnenor.RecHcCallback
import app.telnenor.SingerTypeCallback
import app.telnenor.SongInfoListCallback
import app.telnenor.SongListCallback
import app.telnenor.SongPageCallback
import app.telnenor.SwitchCallback
import app.telnenor.ThemeSongsCallback
import app.telnenor.VodTelneNor
import app.vod.db.VodConfigDbService
import app.account.AccountFacade
import app.ralroza.switches.NetworkUtil
import net.pelvolix.ActSongsRequest
import net.pelvolix.BaseSongRequest
import net.pelvolix.CategoryConfigsRequest
import net.pelvolix.CategorySongsRequest
import net.pelvolix.FollowingDuetsRequest
import net.pelvolix.HomeRequest
import net.pelvolix.KtvHotSongsRequest
import net.pelvolix.SemiDuetsRequest
import net.pelvolix.SingerTypeListRequest
import net.pelvolix.SongsByStyleRequest
import net.pelvolix.SongsByThemeRequest
import net.pelvolix.TargetChartRequest
import net.pelvolix.XbBySingerRequest
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.player.KaraokePlayerController
import app.recommend.cache.RecCacheCallback as AudienceVideoController
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.db.cache.CacheableJceRequest
import com.tencent.ralroza.vodservice_interface.model.RecHcCacheData
import com.tencent.ralroza.vodservice_interface.model.SongRecord
import com.tencent.ralroza.vodservice_interface.model.VodHomeSubConfig
import com.tencent.ralroza.vodservice_interface.model.VodSongInfoCacheData
import com.tencent.ralroza.vodservice_interface.model.VodModelBase
import com.tencent.ralroza.vodservice_interface.model.VodStationModel
import com.tencent.ralroza.vodservice_interface.model.VodPlaylistModel
import com.tencent.ralroza.vodservice_interface.model.VodSongListModel
import com.tencent.ralroza.vodservice_interface.model.VodSemiDuetCache
import com.tencent.ralroza.vodservice_interface.model.SemiDuetSongItem
import com.cynora.interface_.song_station.GetCategoryConfigsReq
import com.cynora.interface_.song_station.GetCategoryConfigsRsp
import com.cynora.interface_.song_station.GetCategorySongsReq
import com.cynora.interface_.song_station.GetCategorySongsRsp
import com.cynora.interface_.song_station.GetFollowingDuetsRsp
import com.cynora.interface_.song_station.GetHomeReq
import com.cynora.interface_.song_station.GetHomeRsp
import com.cynora.interface_.song_station.GetRecommendSemiDuetsReq
import com.cynora.interface_.song_station.GetRecommendSemiDuetsRsp
import com.cynora.interface_.song_station.SetTargetChartReq
import com.belrinor.singpal.R
import com.google.protobuf.InvalidProtocolBufferException
import competition.GetHitedSongInfoRsp
import java.lang.ref.WeakReference
import base.ErrorListener
import braneno.GetKTVHotSongsRsp
import braneno.GetRecSingersRsp
import braneno.GetSingerTyleListRsp
import braneno.GetSongsByStyleRsp
import braneno.GetSongsByThemeRsp
import braneno.GetXBSongsBySingerRsp
import braneno.SongInfo
import braneno.SongInfoList
import braneno.ThemeInfo
import taskpool.TaskExecutor
import ralroza.common.song_station.Category
import ralroza.common.song_station.Chart
import ralroza.common.song_station.Duet
import ralroza.common.song_station.HomeModule

object VodPageBusiness : RequestListener2 {

    /** This object, under the name that its Java callers give it. */
    @JvmField
    val instance: VodPageBusiness = this

    /**
     * Guards only the HomeRequest branch of onReply, so two home replies cannot interleave their
     * clear-and-save steps on VodConfigDbService.
     */
    private val lock = Any()

    /**
     * Runs the cache read and the send on a task from the provider's single-thread pool, so the
     * cached first page is delivered from that task and not from the caller's thread.
     */
    fun requestHotSongs(reference: WeakReference<SongListCallback>?, index: Int, type: Int, count: Int,  extra: Int) {
        KaraokeProvider.getSingleThreadPool().submit { token ->
            fetchHotSongs(index, reference, type, count, extra, this, token)
        }
    }

    /**
     * Serves page 0 from the "list_type_hotlist" cache first, then always asks the network for the
     * same page, so the callback may be called twice for index 0. The token is not used and the
     * return value is always null.
     */
    private fun fetchHotSongs(index: Int, reference: WeakReference<SongListCallback>?, type: Int, count: Int, extra: Int, business: VodPageBusiness, token: TaskExecutor.Token): Any? {
        // 第一页优先显示缓存：用 list_type_hotlist 配合此页
        if (index == 0) {
            // Reads the list under the same key that onReply writes after a successful first page
            // of type 1.
            val svc = ServiceLocator.getInstance().getService(AudienceVideoController::class.java)
            val cached = SongRecord.toSongInfos(svc.getRecListByKey("list_type_hotlist"))
            if (cached.isNotEmpty()) {
                val cb = reference!!.get()
                // The cached page is passed with the count as its next index, a total of 0 and
                // true as the fourth argument; the network reply later passes false there, so the
                // callback can tell the two apart.
                cb?.onSongListMoreLoaded(cached, cached.size, 0, true, index)
            }
        }
        // Offline, page 0 may still have shown cached songs, and the callback then also receives
        // the no-network message.
        if (NetworkUtil.isNetworkAvailable()) {
            val homeRequest = KtvHotSongsRequest(reference, index, type, 0, count, extra)
            // The reply arrives in the KtvHotSongsRequest branch of onReply, or in onError.
            KaraokeProvider.getNetworkSender().send(homeRequest, business)
        } else {
            reference?.get()
                ?.sendErrorMessage(Global.getResources().getString(
                    R.string.app_no_network))
        }
        return null
    }

    fun requestSongsByTheme(
        reference: WeakReference<ThemeSongsCallback>?,
        themeID: Int,
        beginIdx: Int,
        num: Int
    ) {
        // With no network nothing is sent and the callback is never called, so the caller gets no
        // answer at all.
        if (NetworkUtil.isNetworkAvailable()) {
            val getSongsByThemeRequest =
                SongsByThemeRequest(
                    reference,
                    beginIdx,
                    num,
                    0,
                    themeID
                )
            // The result comes back in the SongsByThemeRequest branch of onReply.
            KaraokeProvider.getNetworkSender()
                .send(getSongsByThemeRequest, this@VodPageBusiness)
        }
    }

    fun requestSongsByStyle(
        reference: WeakReference<SongPageCallback>?,
        styleID: Int,
        beginIdx: Int,
        num: Int
    ) {
        // As with themes, the offline case sends nothing and reports nothing to the callback.
        if (NetworkUtil.isNetworkAvailable()) {
            val getSongsByThemeRequest =
                SongsByStyleRequest(
                    reference,
                    beginIdx,
                    num,
                    0,
                    styleID
                )
            // The result comes back in the SongsByStyleRequest branch of onReply, which delivers
            // an empty page if the response is missing.
            KaraokeProvider.getNetworkSender()
                .send(getSongsByThemeRequest, this@VodPageBusiness)
        }
    }

    fun requestSingerXbSongs(
        reference: WeakReference<SongInfoListCallback>?,
        iType: Int,
        iTotal: Int,
        iDateTime: Long,
        singerMid: String?
    ) {
        // Offline, the caller gets the internet_error text, a different resource from the
        // app_no_network text used by the hot-songs and hit-songs paths.
        if (NetworkUtil.isNetworkAvailable()) {
            val getJceRequest = XbBySingerRequest(reference, iType, iTotal, iDateTime, singerMid)
            // The reply is passed on to handleXbSongsResponse from onReply.
            KaraokeProvider.getNetworkSender().send(getJceRequest, this@VodPageBusiness)
        } else {
            reference?.get()
                ?.sendErrorMessage(Global.getResources().getString(
                    R.string.internet_error))
        }
    }

    /**
     * A null category list means failure here, the same value that the error and parse-failure
     * paths deliver.
     */
    fun requestCategoriesConfig(reference: WeakReference<CategoryCallback>) {
        if (NetworkUtil.isNetworkAvailable()) {
            // The request body has no fields set, so the server decides which category configs
            // come back.
            val request = GetCategoryConfigsReq.newBuilder().build()
            val categoryConfigsRequest =
                CategoryConfigsRequest(reference, request)
            KaraokeProvider.getNetworkSender().send(categoryConfigsRequest, this@VodPageBusiness)
        } else {
            reference.get()?.onCategoriesLoaded(null)
        }
    }

    /** requestCategoriesConfig under the name that the category page calls. */
    fun requestCategoryConfigs(reference: WeakReference<CategoryCallback>) = requestCategoriesConfig(reference)

    fun requestCategorySongs(
        categoryID: Int,
        lastIdx: Int,
        num: Int,
        reference: WeakReference<CategorySongsCallback>
    ) {
        if (NetworkUtil.isNetworkAvailable()) {
            // Paging is carried in the passback: lastIdx is the index the previous page ended on,
            // and the reply's passback gives the next one.
            val categoryPassback = Category.CategoryPassback.newBuilder()
                .setLastIndex(lastIdx)
                .build()
            val categoryConfigItem = Category.CategoryConfigItem.newBuilder()
                .setId(categoryID)
                .build()
            val request = GetCategorySongsReq.newBuilder()
                .setNum(num)
                .setCategoryPassback(categoryPassback)
                .setCategoryConfigItem(categoryConfigItem)
                .build()
            val categorySongsRequest = CategorySongsRequest(reference, request)
            KaraokeProvider.getNetworkSender().send(categorySongsRequest, this@VodPageBusiness)
        } else {
            // Offline, the callback gets null songs and config, the unchanged lastIdx and true as
            // the last argument, the same position as the hasMore flag in a reply.
            reference.get()?.onCategorySongsLoaded(null, null, lastIdx, true)
        }
    }

    /**
     * Submits the work to the provider's single-thread pool; refresh is carried on the request and
     * handed back to onRecHcLoaded.
     */
    fun requestRecommendDuets(reference: WeakReference<RecHcCallback>?, num: Int, refresh: Boolean, abTestInfo: String?) {
        KaraokeProvider.getSingleThreadPool().submit { token ->
            fetchRecommendDuets(num, abTestInfo, reference, refresh, this, token)
        }
    }

    private fun fetchRecommendDuets(num: Int, abTestInfo: String?, reference: WeakReference<RecHcCallback>?, refresh: Boolean, business: VodPageBusiness, token: TaskExecutor.Token): Any? {
        if (NetworkUtil.isNetworkAvailable()) {
            val builder = GetRecommendSemiDuetsReq.newBuilder().setNum(num)
            // The abtest field is set only when abTestInfo has content, so a null or blank value
            // leaves it unset.
            if (!StringUtils.isBlank(abTestInfo)) {
                builder.setAbtestInfo(abTestInfo) // 添加abtest埋点
            }
            val request = builder.build()
            val recommendDuetListRequest = SemiDuetsRequest(reference, request, refresh)
            KaraokeProvider.getNetworkSender().send(recommendDuetListRequest, business)
        } else {
            // Offline is reported as error code -1 with an empty message, not through
            // sendErrorMessage.
            reference?.get()?.onRecHcError(-1, "")
        }
        return null
    }

    /**
     * Only a refresh of the first page, with no passback, shows the cached list first. Later pages
     * go straight to the network, and the request is sent without a network check.
     */
    fun requestFollowingDuets(reference: WeakReference<FollowingDuetCallback>, passback: Duet.FollowingDuetsPassback?, num: Int, refresh: Boolean) {
        if (passback == null && refresh) {
            var callback = reference.get()
            val aver = ServiceLocator.getInstance().getService(AudienceVideoController::class.java)
            val recHcList = aver.getRecHcList ()
            if (callback != null && recHcList != null) {
                // The cached list is reported with a null passback, the requested count and true
                // as the last flag; a network reply reports false in that position.
                callback.onFollowingDuetsLoaded(recHcList, null, num, true)
            }
        }

        // The reply branch in onReply stores the result back in this cache only when passback is
        // null.
        val request = FollowingDuetsRequest(reference, passback, num)
        KaraokeProvider.getNetworkSender().send(request, this)
    }

    /**
     * The switch callback gets false on no network, on a request error, or when the server rejects
     * the call, and true only from a successful reply.
     */
    fun setTargetChart(
        reference: WeakReference<SwitchCallback>,
        item: Chart.ChartConfigItem?
    ) {
        if (NetworkUtil.isNetworkAvailable()) {
            // item may be null here; it is passed to the builder unchanged.
            val request = SetTargetChartReq.newBuilder()
                .setChartConfigItem(item)
                .build()
            val targetChartRequest =
                TargetChartRequest(reference, request)
            KaraokeProvider.getNetworkSender().send(targetChartRequest, this@VodPageBusiness)
        } else {
            reference.get()?.onSwitchChanged(false)
        }
    }

    fun requestHitedSongs(
        reference: WeakReference<HitedTelneNor>?,
        scoreSort: Int,
        beginIdx: Int,
        num: Int
    ) {
        // scoreSort is passed to ActSongsRequest after beginIdx and num, not in the order of this
        // method's parameters.
        if (NetworkUtil.isNetworkAvailable()) {
            val actSongsRequest =
                ActSongsRequest(
                    reference,
                    beginIdx,
                    num,
                    scoreSort
                )
            KaraokeProvider.getNetworkSender().send(actSongsRequest, this@VodPageBusiness)
        } else {
            // The offline text is the same resource used by fetchHotSongs.
            reference?.get()
                ?.sendErrorMessage(Global.getResources().getString(
                    R.string.app_no_network))
        }
    }

    /**
     *获取主页列表
     */
    fun requestVodHomeConfig(
        tabType: HomeModule.SongStationTabType,
        reference: WeakReference<VodTelneNor>,
        abTestInfo: String?,
        refresh: Boolean)
    {
        // The database read in fetchVodHomeConfig runs on the pool task, not on the caller's
        // thread.
        KaraokeProvider.getSingleThreadPool().submit { token ->
            fetchVodHomeConfig(reference, tabType, abTestInfo, refresh, this, token)
        }
    }

    /**
     * Shows the cached home modules for the tab if every saved config has data, then requests
     * fresh modules. For example, with cache for configs of types 2 and 3 and refresh false, the
     * cached list is shown, the request goes out with refreshed false, and onReply only rewrites
     * the database without calling the page again.
     */
    private fun fetchVodHomeConfig(
        reference: WeakReference<VodTelneNor>,
        tabType: HomeModule.SongStationTabType,
        abTestInfo: String?,
        refresh: Boolean,
        business: VodPageBusiness,
        token: TaskExecutor.Token): Any? {
        LogUtil.i("VodPageBusiness", "getVodHomeConfig")
        // The callback is read once here; if the page is collected later, the request still goes
        // out and onReply finds a null listener.
        val callback = reference.get()
        var cacheValid = false
        var hasDuet = false
        val changedList = arrayListOf<VodModelBase>()
        VodConfigDbService
            .let {
                // init if necessary
                if (!it.isInit)
                {
                    // The database is opened for the current account before any read, so cached
                    // modules belong to whoever is signed in.
                    it.init(AccountFacade.getAccountName())
                }
                // 读取缓存
                val configList = it.getHomeSubConfigList(tabType.number)
                if (configList != null && configList.isNotEmpty())
                {
                    cacheValid = true
                    for (config in configList)
                    {
                        // Each case ends in continue when it has data, so only empty data or an
                        // unknown moduleType reaches the invalidation below the when.
                        when(config.moduleType)
                        {
                            3 -> {
                                // 合唱数据, fill tracks
                                val separator = VodPlaylistModel()
                                // hasDuet is set for any type-3 config, whether or not its tracks
                                // are empty.
                                val tracks = it.getSemiDuetList(tabType.number, config.moduleName, config.subModuleName)
                                hasDuet = true
                                if (tracks != null && tracks.isNotEmpty()) {
                                    separator.setParent(config)
                                    separator.setTracks(tracks)
                                    changedList += separator
                                    continue
                                }
                            }
                            1, 4-> {
                                // 另唱房数据, fill tracks
                                val separator = VodStationModel()
                                // Only type 4 marks the station as having more; type 1 leaves
                                // hasMore false.
                                separator.hasMore = config.moduleType == 4
                                // a missing track list is skipped without dropping the cache
                                val tracks = it.getSemiDuetList(tabType.number, config.moduleName, config.subModuleName)
                                    ?: continue
                                // An empty track list, unlike a null one, falls through and makes
                                // the whole cache unusable.
                                if (tracks.isNotEmpty()) {
                                    hasDuet = true
                                    separator.setParent(config)
                                    separator.setTracks(tracks)
                                    changedList += separator
                                    continue
                                }
                            }
                            2 -> {
                                // 点歌数据, fill songs
                                val separator = VodSongListModel()
                                val songs = it.getSongList(tabType.number, config.moduleName, config.subModuleName)
                                // A null or empty song list falls through to the invalidation
                                // below.
                                if (songs != null && songs.isNotEmpty()) {
                                    separator.setParent(config)
                                    separator.setSongs(songs)
                                    changedList += separator
                                    continue
                                }
                            }
                        }

                        // empty data or an unknown type makes the cache unusable
                        cacheValid = false
                        break
                    }
                }
            }
        // 如果tab是合唱页，但是没有合唱/另唱的数据显示，则按无缓存处理
        if (tabType === HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_DUET && !hasDuet) {
            cacheValid = false
        }
        // The cached list is delivered before the network request is built, so the page can draw
        // at once.
        if (cacheValid && callback != null) {
            callback.onVodSongsLoaded(changedList)
        }
        if (NetworkUtil.isNetworkAvailable()) {
            val builder = GetHomeReq.newBuilder()
                .setSongStationTabType(tabType)
            // As in fetchRecommendDuets, the abtest field is set only when abTestInfo has content.
            if (!StringUtils.isBlank(abTestInfo)) {
                builder.setAbtestInfo(abTestInfo) // 添加abtest埋点
            }
            val request = builder.build()
            val homeRequest = HomeRequest(reference, request)
            // The reply may update the page only when the caller asked for a refresh or nothing
            // usable was shown from cache; otherwise a good cache stays on screen and the reply
            // just rewrites the database.
            homeRequest.refreshed = refresh || !cacheValid
            // onReply reads tabType back to know which tab's rows to clear and save.
            homeRequest.tabType = tabType
            homeRequest.setNeedAnonymousReturn(true)
            KaraokeProvider.getNetworkSender().send(homeRequest, business)
        } else if (callback != null) {
            // Offline, a page that just received the cached list also receives null afterwards.
            callback.onVodSongsLoaded(null)
        }
        return null
    }

    fun requestSingerTypes(listener: SingerTypeCallback, useCache: Boolean)
    {
        KaraokeProvider.getSingleThreadPool().submit { token ->
            fetchSingerTypes(listener, useCache, this, token)
        }
    }

    /**
     * The cached response is shown first, flagged true, and the network result follows, flagged
     * false, through the SingerTypeListRequest branch of onReply. With useCache false, or with
     * nothing cached, only the network answers; offline with no cache nothing is delivered.
     */
    private fun fetchSingerTypes(listener: SingerTypeCallback, useCache: Boolean, business: VodPageBusiness, token: TaskExecutor.Token): Any? {
        // The same request object serves both the cache read and the send, so a successful reply
        // can save itself into this cache with updateCache.
        val singerTypes = SingerTypeListRequest(WeakReference(listener), 0) as CacheableJceRequest
        if (useCache) {
            val singerTypeRsp = singerTypes.getCachedResponse(GetSingerTyleListRsp::class.java, -1)
            if (singerTypeRsp != null) {
                listener.setSingerTypeData(singerTypeRsp.vctSingerAreaTypes, singerTypeRsp.vctSingerSelfTypes, true)
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(singerTypes as Request, business)
        }
        return null
    }

    /**
     * Every failure is logged, and known request types get a failure report on their own callback.
     * The return value is true only when the request carries an errorListener that is still alive
     * and has been given the message; otherwise it is false.
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        LogUtil.e("VodPageBusiness", "request error, the error code is:$errCode" + "and error message is:" + errMsg)

        // The errorListener is read before dispatch, and any request type may carry one, including
        // those with a branch below.
        val unSemiDuetListenerReference: WeakReference<ErrorListener>? = request!!.errorListener

        when (request) {
            is KtvHotSongsRequest -> {
                val listener = request.listener.get()
                val songInfos = arrayListOf<SongInfo>()
                listener?.apply {
                    val type = request.type
                    val index = request.index
                    // Type 1 pages are reported through the "more" callback and other types
                    // through the first-load callback, matching the reply branch, with an empty
                    // list, zeros and false.
                    if (type == 1) {
                        onSongListMoreLoaded(songInfos, 0, 0, false, index)
                    } else {
                        onSongListLoaded(songInfos, 0, 0, false, index)
                    }
                }
            }
            is CategoryConfigsRequest -> {
                LogUtil.i("VodPageBusiness", "GetCategoryConfigRequest")
                val listener = request.listener.get()
                if (listener != null) {
                    listener.onCategoriesLoaded(null)
                }
            }
            is TargetChartRequest -> {
                LogUtil.i("VodPageBusiness", "SetTargetChartRequest")
                val listener = request.listener.get()
                if (listener != null) {
                    listener.onSwitchChanged(false)
                }
            }
            is FollowingDuetsRequest -> {
                LogUtil.i("VodPageBusiness", "GetFriendHcListRequest")
                val listener = request.listener.get()
                if (listener != null) {
                    listener.onFollowingDuetsError(errCode, errMsg)
                }
            }
            is SemiDuetsRequest -> {
                LogUtil.i("VodPageBusiness", "GetRecommendDuetListRequest")
                request.listener.get()?.onRecHcError(errCode, errMsg)
            }
            is HomeRequest -> {
                LogUtil.i("VodPageBusiness", "GetVodHomeConfigRequest")
                val callback = request.listener.get()
                // A failed home request clears the page only if it was meant to refresh; a page
                // showing valid cache keeps it.
                if (callback !== null && request.refreshed) {
                    callback.onVodSongsLoaded(null)
                }
            }
        }
        // This runs after the type-specific branch, so one failure can reach both the request's
        // callback and its errorListener.
        if (unSemiDuetListenerReference != null) {
            val errorListener = unSemiDuetListenerReference.get()
            if (errorListener != null) {
                errorListener.sendErrorMessage(errMsg)
                return true
            }
        }
        return false
    }

    /**
     * Handles a reply by request class and returns true for each type with a branch, false for any
     * other class. The one exception is the BaseSongRequest branch, which also returns false when
     * the server result code is non-zero.
     */
    override fun onReply(request: Request?, response: Response?): Boolean {
        return when (request) {
            is XbBySingerRequest -> {
                handleXbSongsResponse(request, response)
                true
            }
            is KtvHotSongsRequest -> {
                // The reply is cast to GetKTVHotSongsRsp; a missing songInfoList leaves the empty
                // list with next index 0 and total 0.
                val songInfoList: SongInfoList? = (response!!.getBusiRsp() as GetKTVHotSongsRsp).songInfoList
                val index = request.index
                val songs: ArrayList<SongInfo> = arrayListOf()
                var nextIndex = 0
                var total = 0
                if (songInfoList != null) {
                    nextIndex = songInfoList.iNextIndex
                    total = songInfoList.iTotal
                    for (windSongInfo in songInfoList.vctSongInfo) {
                       songs.add(windSongInfo)
                    }

                    // Only page 0 is cached: type 1 is stored under "list_type_hotlist", which
                    // fetchHotSongs reads back, and any other type under "list_type_globallist".
                    if (index == 0) { // 只缓存第一页
                        val listType = if (request.type == 1) "list_type_hotlist" else "list_type_globallist"
                        val svc = ServiceLocator.getInstance().getService(AudienceVideoController::class.java)
                        svc.onSongListLoaded(songs, listType, true)
                    }
                }

                // The callback is called even when songInfoList is null, with an empty list and
                // zeros.
                request.listener?.get()?.apply {
                    if (request.type == 1) onSongListMoreLoaded(songs, nextIndex, total, false, index)
                    else onSongListLoaded(songs, nextIndex, total, false, index)
                }
                true
            }
            is BaseSongRequest -> {
                val getRecSingersRsp: GetRecSingersRsp = response!!.getBusiRsp() as GetRecSingersRsp
                val recSingerListener = request.listener.get()
                // On a non-zero result nothing is delivered or cached, and the false return
                // reports the reply as unhandled.
                if (response.getResultCode() != 0) { // 业务返回非0表示失败
                    LogUtil.e("VodPageBusiness", "GetRecSingers fail ,errCode:" + response.getResultCode() + " ,errMsg:" + response.getResultMsg())
                    return false
                }

                recSingerListener?.onSingersLoaded(getRecSingersRsp.vecSingerInfo, getRecSingersRsp.iFrequency)

                // Keeps the first song of each singer that has songs under "list_type_rec_singer".
                // For example, three singers with 4, 0 and 2 songs give two songs: the first of
                // each non-empty list.
                if (getRecSingersRsp.vecSingerInfo != null && getRecSingersRsp.vecSingerInfo.size > 0) {
                    val swc = ServiceLocator.getInstance().getService(AudienceVideoController::class.java)
                    swc.onSingerListLoaded(getRecSingersRsp.vecSingerInfo, request.index, request.count)

                    val songs = arrayListOf<SongInfo>()
                    for (si in getRecSingersRsp.vecSingerInfo) {
                        val songList = si.vctSongInfo
                        if (songList != null && songList.size > 0) {
                            val oneSong = si.vctSongInfo[0]
                            songs.add(oneSong)
                        }
                    }
                    ServiceLocator.getInstance().getService(AudienceVideoController::class.java)
                        .onSongListLoaded(songs, "list_type_rec_singer", true)
                }

                true
            }
            is SongsByThemeRequest -> {
                val getSongsByThemeRsp: GetSongsByThemeRsp = response!!.getBusiRsp() as GetSongsByThemeRsp
                val songInfoList: ArrayList<SongInfo?> = ArrayList()
                val themeInfoList: ArrayList<ThemeInfo?> = ArrayList()
                var iBeginNext = 0
                var iTotal = 0
                var strBigImgTmp: String? = null
                val defaultPrefix = "https://cdn.example/music/common"
                
                // Without songInfoList the callback still runs, with empty lists, a null big
                // image, and zeros for the next index and total.
                if (getSongsByThemeRsp.songInfoList != null) {
                    if (getSongsByThemeRsp.vctThemeInfo != null) {
                        val imgPre = getSongsByThemeRsp.strThemeImgPre
                        // The server's image prefix is used if it is present, or else the fixed
                        // default prefix above.
                        val prefix = imgPre ?: defaultPrefix
                        getSongsByThemeRsp.vctThemeInfo.forEach { themeInfo ->
                            themeInfo.strImg = prefix + themeInfo.strImg
                            themeInfo.strLittleImg = prefix + themeInfo.strLittleImg
                            themeInfo.strLittleNewImg = prefix + themeInfo.strLittleNewImg
                            themeInfoList.add(themeInfo)
                        }
                    }

                    getSongsByThemeRsp.songInfoList.vctSongInfo.forEach { windSongInfo ->
                        songInfoList.add(windSongInfo)
                    }

                    strBigImgTmp = getSongsByThemeRsp.strBigImg
                    iBeginNext = getSongsByThemeRsp.songInfoList.iNextIndex
                    iTotal = getSongsByThemeRsp.songInfoList.iTotal
                }

                request.listener?.get()?.let {
                    it.onThemeSongsLoaded(songInfoList, themeInfoList, strBigImgTmp, iBeginNext, iTotal)
                }

                true
            }
            is CategoryConfigsRequest -> {
                var categoryConfigs: GetCategoryConfigsRsp? = null
                try
                {
                    // On a parse failure categoryConfigs stays null, the callback is not called,
                    // and the branch still returns true.
                    categoryConfigs = GetCategoryConfigsRsp.parseFrom(response!!.pbBytes)
                }
                catch (e: InvalidProtocolBufferException)
                {
                    LogUtil.e("VodPageBusiness", "parsePb", e)
                }
                if (categoryConfigs != null)
                {
                    val callback = request.listener.get()
                    if (callback != null)
                    {
                        callback.onCategoriesLoaded(categoryConfigs.categoryConfigItemList)
                    }
                }
                true
            }
            is CategorySongsRequest -> {
                var categorySongs: GetCategorySongsRsp? = null
                try
                {
                    // On a parse failure no callback is made, unlike the no-network path, which
                    // reports null.
                    categorySongs = GetCategorySongsRsp.parseFrom(response!!.pbBytes)
                }
                catch (e: InvalidProtocolBufferException)
                {
                    LogUtil.e("VodPageBusiness", "parsePb", e)
                }
                if (categorySongs != null)
                {
                    val callback = request.listener.get()
                    if (callback != null)
                    {
                        callback.onCategorySongsLoaded(
                            categorySongs.songInfoList,
                            categorySongs.categoryConfigItem,
                            categorySongs.categoryPassback.lastIndex,
                            categorySongs.hasMore)
                    }
                }
                true
            }
            is SongsByStyleRequest -> {
                // A null response gives an empty page with next index 0 and total 0, not an error.
                val getSongsByStyleRsp: GetSongsByStyleRsp? = if (response != null) response.getBusiRsp() as GetSongsByStyleRsp else null
                var songInfoArray = getSongsByStyleRsp?.songInfoList
                val songInfoList: ArrayList<SongInfo> = arrayListOf()
                var iNextIndex = 0
                var iTotal = 0
                if (songInfoArray != null) {
                    iNextIndex = songInfoArray.iNextIndex
                    iTotal = songInfoArray.iTotal
                    for (windSongInfo in songInfoArray.vctSongInfo) {
                        songInfoList.add(windSongInfo)
                    }
                }

                request.listener?.get()?.let {
                    it.onSongPageLoaded(songInfoList, iNextIndex, iTotal)
                }
                true
            }
            is ActSongsRequest -> {
                // A null response is reported as an error message, not as an empty result.
                val resumeSongsRsp: GetHitedSongInfoRsp? = if (response != null) response.getBusiRsp() as GetHitedSongInfoRsp else null
                val callback = (request as ActSongsRequest).listener?.get()
                if (callback != null) {
                    if (resumeSongsRsp != null) {
                        callback.onHitedSongLoaded(resumeSongsRsp)
                    } else {
                        callback.sendErrorMessage(Global.getResources().getString(R.string.live_song_folder_args_invalid_please_try_reload))
                    }
                }
                true
            }
            is SingerTypeListRequest -> {
                // The safe cast makes a wrong response type behave like a missing one.
                val rsp = response?.busiRsp as? GetSingerTyleListRsp

                var listener = request.listener.get() as SingerTypeCallback?
                if (rsp != null && rsp.vctSingerAreaTypes != null && rsp.vctSingerSelfTypes != null) {
                    request.updateCache(rsp)
                    listener?.setSingerTypeData(rsp.vctSingerAreaTypes, rsp.vctSingerSelfTypes, false)
                } else {
                    listener?.setSingerTypeData(emptyList(), emptyList(), false)
                }
                true
            }
            is TargetChartRequest -> {
                request.listener.get()?.let {
                    it.onSwitchChanged(true)
                }
                true
            }
            is FollowingDuetsRequest -> {
                var followingDuetsRsp: GetFollowingDuetsRsp? = null
                try {
                    // Parse failures are logged and then reported below through
                    // onFollowingDuetsError with the response's result code.
                    followingDuetsRsp = GetFollowingDuetsRsp.parseFrom(response!!.pbBytes)
                } catch (e: InvalidProtocolBufferException) {
                    LogUtil.e("VodPageBusiness", "GetRecFriendsHcListRsp", e)
                }
                request.listener?.let {
                    val listener = it.get()
                    if (listener != null && followingDuetsRsp != null) {
                        val recHcList: ArrayList<RecHcCacheData> = arrayListOf()
                        for (semiDuetInfo in followingDuetsRsp.semiDuetInfoList) {
                            val recHcItem: RecHcCacheData = RecHcCacheData.createFromResponse(semiDuetInfo)
                            val aver = ServiceLocator.getInstance().getService(KaraokePlayerController::class.java)
                            val playController = aver.getPlayInfo()
                            // The playing state is set only on the item whose UgcId matches the
                            // player's current playId, compared without case: 4 if the player is
                            // playing, otherwise 1.
                            if (playController != null && !StringUtils.isEmpty(playController.playId) && playController.playId.equals(recHcItem.UgcId,true)) {
                                recHcItem.mPlayState = if (ServiceLocator2.getService(KaraokePlayerController::class).isPlaying()) 4 else 1
                            }
                            recHcList.add(recHcItem)
                        }

                        // A passback is returned only while the server reports more, so null tells
                        // the caller it has reached the last page.
                        val passback: Duet.FollowingDuetsPassback?
                        if (followingDuetsRsp.followingDuetsPassback.hasMore) {
                            passback = followingDuetsRsp.followingDuetsPassback
                        } else {
                            passback = null
                        }

                        // request.offset is handed back in the slot where requestFollowingDuets
                        // passes num for the cached list.
                        listener.onFollowingDuetsLoaded(recHcList, passback, request.offset, false)

                        // Only a first-page load replaces the cached list that
                        // requestFollowingDuets shows on refresh.
                        if (request.passback == null) {
                            ServiceLocator.getInstance().getService(AudienceVideoController::class.java).setRecHcList(recHcList)
                        }
                    } else if (listener != null) {
                        listener.onFollowingDuetsError(response!!.getResultCode(), response.getResultMsg())
                    }
                }
                true
            }
            is SemiDuetsRequest -> {
                var recommendDuetListRsp: GetRecommendSemiDuetsRsp? = null
                try {
                    recommendDuetListRsp = GetRecommendSemiDuetsRsp.parseFrom(response!!.pbBytes)
                } catch (e: java.lang.Exception) {
                    LogUtil.e("VodPageBusiness", "parsePb", e)
                }

                request.listener?.let {
                    val listener = it.get()
                    if (listener != null && recommendDuetListRsp != null) {
                        // request.refresh is the flag given to requestRecommendDuets, passed back
                        // unchanged.
                        listener.onRecHcLoaded(SemiDuetSongItem.fromSemiDuetInfos(recommendDuetListRsp.semiDuetInfoList), false, request.refresh)
                    } else if (listener != null){
                        listener.onRecHcError(response!!.getResultCode(), response.getResultMsg())
                    }
                }
                true
            }
            is HomeRequest -> {
                synchronized(lock) {
                    var rsp: GetHomeRsp? = null
                    // Parsing, clearing the database and rebuilding the tab all happen under the
                    // lock, so replies for tabs are handled one at a time.
                    try {
                        rsp = GetHomeRsp.parseFrom(response!!.getPbBytes())
                    } catch (e: java.lang.Exception) {
                        LogUtil.e(
                            "VodPageBusiness",
                            "ParsePb",
                            e
                        )
                    }
                    val listener = request.listener.get()
                    // The tab number is the database key, the same one that fetchVodHomeConfig
                    // reads.
                    val tabType = request.tabType.getNumber()
                    if (rsp != null) {
                        val list = rsp.moduleList
                        val ret = ArrayList<VodModelBase>()
                        // An exception part way through stops the loop: the modules already built
                        // stay in ret and are still delivered, and the database keeps only what
                        // was saved before the failure.
                        try {
                            // An empty module list leaves the existing cache in place and delivers
                            // an empty list when refreshed.
                            if (list != null && list.size > 0) {
                                val configService = VodConfigDbService
                                // The tab's configs, songs and duets are all cleared before any
                                // new module is saved, so the cache holds only this reply's
                                // modules.
                                configService.removeHomeSubConfigList(tabType)
                                configService.clearHomeSongList(tabType)
                                configService.clearHomeDuetList(tabType)
                                for (item in list) {
                                    var model: VodModelBase
                                    when (item.getModuleAttributes().getModuleType()) {
                                        HomeModule.HomeModuleType.HOME_MODULE_TYPE_UGC, HomeModule.HomeModuleType.HOME_MODULE_TYPE_FOLLOWING_UGC -> {
                                            // UGC数据
                                            model = VodStationModel().apply {
                                                // Only the following-UGC type marks the station as
                                                // having more.
                                                hasMore =
                                                    item.moduleAttributes.getModuleType() == HomeModule.HomeModuleType.HOME_MODULE_TYPE_FOLLOWING_UGC
                                            }
                                            val moduleRsp =
                                                HomeModule.UgcModuleInfo.parseFrom(item.getModuleInfo().getValue())
                                            val config: VodHomeSubConfig =
                                                VodHomeSubConfig.fromModuleAttributes(
                                                    tabType,
                                                    item.getModuleAttributes()
                                                )
                                            // Each config is saved before its items, and each item
                                            // is saved one by one while also being collected for
                                            // the model.
                                            configService.saveHomeSubConfig(config)
                                            val duetCacheArray =
                                                ArrayList<VodSemiDuetCache>()
                                            for (ugcItem in moduleRsp.semiDuetInfoList) {
                                                val cache =
                                                    VodSemiDuetCache.fromUgcInfo(
                                                        tabType,
                                                        item.getModuleAttributes().getModuleName(),
                                                        item.getModuleAttributes()
                                                            .getModuleSubName(),
                                                        ugcItem.ugcInfo,
                                                        ugcItem.songInfo
                                                    )
                                                duetCacheArray.add(cache)
                                                configService.saveSemiDuetInfo(cache)
                                            }
                                            model.setParent(config)
                                            (model as VodStationModel).setTracks(duetCacheArray)

                                        }
                                        HomeModule.HomeModuleType.HOME_MODULE_TYPE_HOOK_DUET -> {
                                            // hookDuet数据
                                            model = VodPlaylistModel()
                                            val moduleRsp =
                                                HomeModule.HookDuetModuleInfo.parseFrom(item.getModuleInfo().getValue())
                                            val config: VodHomeSubConfig =
                                                VodHomeSubConfig.fromModuleAttributes(
                                                    tabType,
                                                    item.getModuleAttributes()
                                                )
                                            configService.saveHomeSubConfig(config)
                                            val duetCacheArray =
                                                ArrayList<VodSemiDuetCache>()
                                            // Hook duets are cached with the same VodSemiDuetCache
                                            // rows as UGC modules and are read back by
                                            // getSemiDuetList.
                                            for (ugcItem in moduleRsp.hookDuetInfoList) {
                                                val cache =
                                                    VodSemiDuetCache.fromUgcInfo(
                                                        tabType,
                                                        item.getModuleAttributes().getModuleName(),
                                                        item.getModuleAttributes()
                                                            .getModuleSubName(),
                                                        ugcItem.ugcInfo,
                                                        ugcItem.songInfo
                                                    )
                                                duetCacheArray.add(cache)
                                                configService.saveSemiDuetInfo(cache)
                                            }
                                            model.setParent(config)
                                            (model as VodPlaylistModel).setTracks(duetCacheArray)

                                        }
                                        HomeModule.HomeModuleType.HOME_MODULE_TYPE_SONG -> {
                                            // 点歌数据
                                            model = VodSongListModel()
                                            val moduleRsp =
                                                HomeModule.SongModuleInfo.parseFrom(item.getModuleInfo().getValue())
                                            val config: VodHomeSubConfig =
                                                VodHomeSubConfig.fromModuleAttributes(
                                                    tabType,
                                                    item.getModuleAttributes()
                                                )
                                            configService.saveHomeSubConfig(config)
                                            val songCacheArray =
                                                ArrayList<VodSongInfoCacheData>()
                                            // Songs are saved as VodSongInfoCacheData rows, which
                                            // getSongList reads back in fetchVodHomeConfig.
                                            for (songItem in moduleRsp.songInfoList) {
                                                val cache =
                                                    VodSongInfoCacheData.fromSongInfo(
                                                        tabType,
                                                        item.getModuleAttributes().getModuleName(),
                                                        item.getModuleAttributes()
                                                            .getModuleSubName(),
                                                        songItem
                                                    )
                                                songCacheArray.add(cache)
                                                configService.saveSongInfo(cache)
                                            }
                                            model.setParent(config)
                                            (model as VodSongListModel).setSongs(songCacheArray)

                                        }
                                        else -> {
                                            // unknown module types are skipped
                                            continue
                                        }
                                    }
                                    // Only the three known module types reach this line; the else
                                    // branch skips the others without adding a model.
                                    ret.add(model)
                                }
                            }
                        } catch (e: Exception) {
                            LogUtil.e("VodPageBusiness", "GetVodHomeConfigRequest", e)
                        }
                        // When refreshed is false the reply only rewrites the database, and the
                        // page keeps the cached list it already shows.
                        if (listener != null && request.refreshed) {
                            listener.onVodSongsLoaded(ret)
                        }
                    } else if (listener != null && request.refreshed) {
                        // A parse failure clears the page only if it was meant to refresh.
                        listener.onVodSongsLoaded(null)
                    }
                }
                true
            }
            else -> {
                false
            }
        }
    }

    // XB歌曲的回调
    fun handleXbSongsResponse(request: XbBySingerRequest?, response: Response?) {
        if (request == null) {
            LogUtil.w("VodPageBusiness", "handleXBSongsResponse() >>> request is null!")
            return
        }
        val unSemiDuetListenerReference: WeakReference<SongInfoListCallback?>? = request.listener
        if (unSemiDuetListenerReference == null) {
            LogUtil.w("VodPageBusiness", "handleXBSongsResponse() >>> mWRListener IS NULL!")
            return
        }
        val singerDetailXBListener = unSemiDuetListenerReference.get()
        if (singerDetailXBListener == null) {
            LogUtil.w("VodPageBusiness", "handleXBSongsResponse() >>> iSingerDetailXBListener is null!")
            return
        }
        if (response != null && response.getBusiRsp() is GetXBSongsBySingerRsp) {
            val getXBSongsBySingerRsp: GetXBSongsBySingerRsp = response.getBusiRsp() as GetXBSongsBySingerRsp
            val songInfoList: SongInfoList? = getXBSongsBySingerRsp.songInfoList
            // A list with one or more songs is delivered with the timestamp and URL prefix, and
            // the return skips the error below.
            if (songInfoList != null && songInfoList.vctSongInfo != null && songInfoList.vctSongInfo.size >= 1) {
                singerDetailXBListener.onSongInfoListLoaded(songInfoList, getXBSongsBySingerRsp.lTimestamp, getXBSongsBySingerRsp.strUrlPrefix)
                return
            } else LogUtil.e("VodPageBusiness", "handleXBSongsResponse() >>> songInfoList IS NULL OR EMPTY!")
            // This runs only when the list is null or empty, since a non-empty list returned
            // above.
            singerDetailXBListener.sendErrorMessage("songInfoList IS NULL OR EMPTY")
        } else {
            LogUtil.e("VodPageBusiness", "handleXBSongsResponse() >>> response IS NULL OR FORMAT ERROR!")
            singerDetailXBListener.sendErrorMessage("response IS NULL OR FORMAT ERROR")
        }
    }

}
