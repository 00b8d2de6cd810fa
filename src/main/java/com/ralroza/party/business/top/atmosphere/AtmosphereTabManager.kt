package com.ralroza.party.business.top.atmosphere

import app.account.AccountFacade
import app.business.listener.BusinessNormalListener
import app.gift2.GiftPayData
import app.gift.RingView
import app.imageloader.ImageLoader
import app.privorix.QuariDorBusiness
import app.share.api.ShareResultService
import app.task3.SingDownloadCallback
import app.lyric.language.ChorusSongInfo
import brinotor.BackGroundInfo
import brinotor.ThemePackageInfo
import com.ralroza.party.business.top.music.EvbeRoAtmosphereServiceImpl
import com.ralroza.party.business.top.music.QuariDorBgMusicManager
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.pay.PaymentConfirmDialog
import imageoptions.ImageOptions
import karaoke.songdownload.SongDownloadManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import party.gift.QuadeLioView
import service.ServiceLocator
import com.lordaren.base.util.ActivityUtil
import app.url.EvvivoUrlConfig
import zenriza.AtmosphereListReq
import zenriza.AtmosphereListRsp
import zenriza.AtmosphereSetReq
import zenriza.AtmosphereSetRsp
import java.lang.ref.WeakReference
import chorusinfo.ExtraField

/**
 * The atmosphere panel's data: the room's atmosphere list (music, backgrounds, bundles, KTV
 * themes) asked of the server for the panel's tab types, the item picked last, its resources
 * loaded before it is previewed, the purchase of a paid item (balance, confirm, buy, recharge),
 * and the picks set on the room when the panel closes.
 */
class AtmosphereTabManager(private val service: EvbeRoAtmosphereServiceImpl) {

    /** The panel that shows this manager's list; it hears the loaded list. */
    var callback: AtmosphereController? = null

    private var listRsp: AtmosphereListRsp? = null
    private var selectedItem: BaseAtmosphereInfo? = null
    private var typeFlags = 0L
    private var loadByBuy = false
    private var downloadingMid = ""

    /** The item picked last on each tab type, set on the room when the panel closes. */
    private val picks = LinkedHashMap<Int, BaseAtmosphereInfo>()

    private val scope = MainScope()

    /** Held here, as the buy request keeps it only weakly; made anew for another panel. */
    private var buyListener: BuyAtmosphereListener? = null

    private val payListener: RingView = PayListener(this)

    private val listListener = object : BusinessNormalListener<AtmosphereListRsp, AtmosphereListReq>() {
        override fun onSuccess(response: AtmosphereListRsp, request: AtmosphereListReq, resultMsg: String?) {
            scope.launch { applyAtmosphereList(this@AtmosphereTabManager, response) }
        }
    }

    private val setListener = object : BusinessNormalListener<AtmosphereSetRsp, AtmosphereSetReq>() {
        override fun onSuccess(response: AtmosphereSetRsp, request: AtmosphereSetReq, resultMsg: String?) {
            LogUtil.i(TAG, "setAtmosphere success, mask=${request.uAtmosphereMask}")
        }
    }

    fun getCallbackOf(): AtmosphereController? = callback

    fun isLoadByBuyOf(): Boolean = loadByBuy

    fun setListRspOf(rsp: AtmosphereListRsp) {
        listRsp = rsp
    }

    fun getSelectedItemOf(): BaseAtmosphereInfo? = selectedItem

    fun setSelectedItemOf(item: BaseAtmosphereInfo?) {
        selectedItem = item
    }

    fun getBuyListenerOf(): BuyAtmosphereListener {
        val panel = callback!!
        return buyListener?.takeIf { it.callback === panel } ?: BuyAtmosphereListener(this, panel).also { buyListener = it }
    }

    fun setDownloadingMid(mid: String) {
        downloadingMid = mid
    }

    /** The panel's tab types as the server's atmosphere mask: the list of those types is loaded. */
    fun applyTypeFlags(flags: Long) {
        if (flags != typeFlags) listRsp = null
        typeFlags = flags
        loadAtmosphereList(flags)
    }

    /**
     * Asks the server for the atmosphere list of these types; a list already held is handed to the
     * panel again unless forceRequestNet (after a purchase, the list is asked anew).
     */
    fun loadAtmosphereList(flags: Long, forceRequestNet: Boolean = false) {
        loadByBuy = forceRequestNet
        val held = listRsp
        if (held != null && !forceRequestNet && flags == typeFlags) {
            scope.launch { callback?.onListLoaded(held, false) }
            return
        }
        typeFlags = flags
        val roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId() ?: return
        QuariDorBusiness.getAtmosphereList(AtmosphereListReq(roomId, flags), WeakReference(listListener))
    }

    /**
     * The first items of the music, background and theme tabs that the server does not list: no
     * music (uId 0), the room's own background (uId 0), the default theme (uId 0), and the
     * picture from the phone's gallery (uId -2, tagged localGalley) for backgrounds and themes.
     */
    fun addDefaultItemsOf() {
        val rsp = listRsp ?: return
        val bgm = rsp.vctBgmInfo ?: ArrayList<brinotor.BgmInfo>().also { rsp.vctBgmInfo = it }
        if (bgm.none { it.uId == 0L }) bgm.add(0, brinotor.BgmInfo(0L, "", Global.getContext().getString(com.belrinor.singpal.R.string.party_atmosphere_none)))
        val backgrounds = rsp.vctBackGroundInfo ?: ArrayList<BackGroundInfo>().also { rsp.vctBackGroundInfo = it }
        if (backgrounds.none { it.uId == 0L }) backgrounds.add(0, BackGroundInfo(0L, "", Global.getContext().getString(com.belrinor.singpal.R.string.party_atmosphere_default)))
        if (backgrounds.none { it.uId == -2L }) backgrounds.add(1, BackGroundInfo(-2L, "", Global.getContext().getString(com.belrinor.singpal.R.string.party_atmosphere_gallery)).apply { tag = LOCAL_GALLERY })
        val themes = rsp.vctThemePackageInfo ?: ArrayList<ThemePackageInfo>().also { rsp.vctThemePackageInfo = it }
        if (themes.none { it.uId == 0L }) themes.add(0, ThemePackageInfo().apply { strName = Global.getContext().getString(com.belrinor.singpal.R.string.party_atmosphere_default) })
        if (themes.none { it.uId == -2L }) themes.add(1, ThemePackageInfo().apply { uId = -2L; strName = Global.getContext().getString(com.belrinor.singpal.R.string.party_atmosphere_gallery); tag = LOCAL_GALLERY })
    }

    /** The item of this tab type and id in the list held, or null. */
    fun findSelectItem(type: Int, uId: Long): BaseAtmosphereInfo? {
        val rsp = listRsp ?: return null
        return when (type) {
            1 -> rsp.vctBgmInfo?.firstOrNull { it.uId == uId }?.let { BaseAtmosphereInfo.fromBgmInfo(it) }
            2 -> rsp.vctBackGroundInfo?.firstOrNull { it.uId == uId }?.let { BaseAtmosphereInfo.fromBackGroundInfo(it) }
            3 -> rsp.vctBundleInfo?.firstOrNull { it.uId == uId }?.let { BaseAtmosphereInfo.fromBundleInfo(it) }
            7 -> rsp.vctThemePackageInfo?.firstOrNull { it.uId == uId }?.let { BaseAtmosphereInfo.fromThemePackageInfo(it) }
            else -> null
        }
    }

    fun getBundleIdByBgmAndBackground(bgmId: Long, backgroundId: Long): Long =
        listRsp?.vctBundleInfo?.firstOrNull { it.uBgmId == bgmId && it.uBackGroundId == backgroundId }?.uId ?: -1L

    fun getBundleBgmId(bundleId: Long): Long = listRsp?.vctBundleInfo?.firstOrNull { it.uId == bundleId }?.uBgmId ?: -1L

    fun getBundleBackgroundId(bundleId: Long): Long =
        listRsp?.vctBundleInfo?.firstOrNull { it.uId == bundleId }?.uBackGroundId ?: -1L

    /** An item was picked on a tab: it becomes the selection and, picked by the user, is previewed in the room. */
    fun updateInfo(info: BaseAtmosphereInfo, isInit: Boolean) {
        selectedItem = info
        if (isInit) return
        picks[info.type] = info
        when (info.type) {
            1 -> bgmMidOf(info)?.let { QuariDorBgMusicManager.downloadAndPlay(it, null) } ?: service.resetBgMusic()
            2, 3 -> backgroundUrlOf(info)?.let { service.setBackgroundImage(it, false) }
            7 -> listRsp?.vctThemePackageInfo?.firstOrNull { it.uId == info.uId }?.let {
                service.setBackgroundImage(it.strBackGroundResource.orEmpty(), false)
                service.updateKtvStageAnim(animUrlOf(info), it.strNormalLrcColor, it.strHighLightLrcColor, it.strReadyLrcColor, true)
            }
        }
    }

    /** Loads what an item shows before it is picked: its music, its background, or its theme's background and stage. */
    fun loadBackground(info: BaseAtmosphereInfo, listener: QuariDorBgMusicManager.BgmLoadListener) {
        when (info.type) {
            1 -> {
                val mid = bgmMidOf(info)
                if (mid == null) listener.onComplete() else checkResourceReady(mid, listener)
            }
            2 -> {
                val url = backgroundUrlOf(info)
                if (url.isNullOrEmpty()) {
                    listener.onComplete()
                } else if (info.resourceFileType == brinotor.ResourceFileType._RESOURCE_FILE_TYPE_MP4) {
                    ServiceLocator.getInstance().getService(QuadeLioView::class.java).downloadResource(url, SocialBackgroundDownloadListener(url, listener))
                } else {
                    ImageLoader.getInstance().preloadImage(Global.getContext(), url, ImageOptions(), SocialBackgroundImageListener(info, url, listener))
                }
            }
            3 -> scope.launch {
                if (!loadBackgroundDefer(this@AtmosphereTabManager, info)) {
                    listener.onError()
                    return@launch
                }
                val mid = bgmMidOf(info)
                if (mid == null) listener.onComplete() else checkResourceReady(mid, listener)
            }
            else -> scope.launch { KtvThemeResourceLoader(info, this@AtmosphereTabManager, listener).load(this) }
        }
    }

    suspend fun backgroundResource(info: BaseAtmosphereInfo): Boolean = loadBackgroundDefer(this, info)

    suspend fun animResource(info: BaseAtmosphereInfo): Boolean = loadAnimDefer(this, info)

    /** A theme's stage background (type 6) and stage animation (type 5), each loaded alone. */
    suspend fun loadFromLocal(info: BaseAtmosphereInfo): Boolean = loadBackgroundDefer(this, info)

    suspend fun loadFromRemote(info: BaseAtmosphereInfo): Boolean = loadAnimDefer(this, info)

    /** An image background is loaded by the image loader, a video one downloaded; none to load is ready. */
    suspend fun loadBackgroundResource(item: BaseAtmosphereInfo): Boolean {
        val url = backgroundUrlOf(item)
        if (url.isNullOrEmpty()) return true
        return suspendCancellableCoroutine { continuation ->
            if (item.resourceFileType == brinotor.ResourceFileType._RESOURCE_FILE_TYPE_MP4) {
                ServiceLocator.getInstance().getService(QuadeLioView::class.java).downloadResource(url, ResDownloadCallback(url, continuation))
            } else {
                ImageLoader.getInstance().preloadImage(Global.getContext(), url, ImageOptions(), ImageLoadCallback(item, url, continuation))
            }
        }
    }

    /** A theme's stage animation is downloaded; none to load is ready. */
    suspend fun loadAnimResource(item: BaseAtmosphereInfo): Boolean {
        val url = animUrlOf(item)
        if (url.isNullOrEmpty()) return true
        return suspendCancellableCoroutine { continuation ->
            ServiceLocator.getInstance().getService(QuadeLioView::class.java).downloadResource(url, ResDownloadCallback(url, continuation))
        }
    }

    /** The song of the music (or bundle) is downloaded unless the phone already holds it. */
    private fun checkResourceReady(mid: String, listener: QuariDorBgMusicManager.BgmLoadListener) {
        val downloads = ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
        if (downloads.hasSong(mid)) {
            listener.onComplete()
            return
        }
        setDownloadingMid(mid)
        downloads.startObbligato(mid, object : SingDownloadCallback {
            override fun onLoadProgress(progress: Float) = listener.onLoadProgress(progress)
            override fun onError(errCode: Int, errMsg: String) = CheckResourceReadyOnError(errCode, errMsg, this@AtmosphereTabManager, listener).run()
            override fun onWarn(warnCode: Int, warnMsg: String) = Unit
            override fun onAllLoad(obbligatoPath: Array<String>?, notePath: String?, lp: LyricPack?, extra: ChorusSongInfo?) =
                CheckResourceReadyOnAllLoad(this@AtmosphereTabManager, listener).run()
            override fun onSingDownloadInfo(lPackPart: LyricPack?, vars: ChorusSongInfo?, hasDownloaded: Boolean) = Unit
            override fun onTimeOut() = onCheckResourceTimeOut(this@AtmosphereTabManager, listener)
            override fun onDownloadStop(currentFlag: ExtraField) = CheckResourceReadyOnDownloadStop(listener).run()
        }, 0)
    }

    /** The buy button: the K-coin balance is asked first; the pay listener confirms or recharges. */
    fun onClickBuy() {
        val item = selectedItem ?: return
        LogUtil.i(TAG, "onClickBuy item=$item")
        ServiceLocator.getInstance().getService(QuadeLioView::class.java)
            .notifyGiftResult(WeakReference(payListener), "musicstardiamond.kg.android.other.1")
    }

    /** With the balance known: short of the price, the recharge page opens; else the payment is confirmed. */
    fun rechargeIfNeeded(balance: Long) {
        val item = selectedItem ?: return
        val payInfo = item.payInfo ?: return
        if (balance < payInfo.uPrice) {
            goToRecharge()
            return
        }
        val roomInfo = QuariDorEventDispatcher.dispatcher?.dataManager?.roomInfo ?: return
        val activity = ActivityUtil.getTopActivity() ?: return
        val dialog = PaymentConfirmDialog(activity, payInfo.uPrice.toInt())
        val confirm = BuyConfirmListener(dialog, roomInfo, this, payInfo)
        if (PaymentConfirmDialog.shouldShowTip()) {
            dialog.setNeverRemindListener(confirm)
            dialog.show()
        } else {
            confirm.onNeverRemindChanged(true)
        }
    }

    fun goToRecharge() {
        val activity = ActivityUtil.getTopActivity() ?: return
        val aid = "musicstardiamond.kg.android.other.1"
        val url = EvvivoUrlConfig.getKCountPopLayerUrl(aid, 0, true)
        ServiceLocator.getInstance().getService(ShareResultService::class.java)
            ?.shareByChannel(activity, GiftPayData(0, null, null, null, aid, 0), url)
    }

    /** The panel closed: the owner's picks that differ from the room's and are owned are set on the room. */
    fun onSetByPanelDismiss() {
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return
        val rsp = listRsp
        val usable = picks.values.filter { it.status == 0 && it.uId >= 0L }
        picks.clear()
        if (rsp == null || usable.isEmpty() || !dataManager.isOwner()) return
        val req = AtmosphereSetReq(dataManager.roomId, dataManager.showId)
        for (info in usable) {
            when (info.type) {
                1 -> if (info.uId != rsp.uCurBgmId) { req.uBgmId = info.uId; req.uAtmosphereMask = req.uAtmosphereMask or 1L }
                2 -> if (info.uId != rsp.uCurBackGroundId) { req.uBackGroundId = info.uId; req.uAtmosphereMask = req.uAtmosphereMask or 2L }
                3 -> {
                    req.uBgmId = getBundleBgmId(info.uId)
                    req.uBackGroundId = getBundleBackgroundId(info.uId)
                    req.uAtmosphereMask = req.uAtmosphereMask or 3L
                }
                7 -> { req.uKtvThemePackageId = info.uId; req.uAtmosphereMask = req.uAtmosphereMask or 32L }
            }
        }
        if (req.uAtmosphereMask != 0L) {
            QuariDorBusiness.setAtmosphere(req, WeakReference(setListener))
        }
    }

    fun release() {
        callback = null
        picks.clear()
    }

    private fun bgmMidOf(info: BaseAtmosphereInfo): String? {
        val rsp = listRsp ?: return null
        val mid = when (info.type) {
            1 -> rsp.vctBgmInfo?.firstOrNull { it.uId == info.uId }?.strPriviNixMid
            3 -> rsp.vctBundleInfo?.firstOrNull { it.uId == info.uId }?.strPriviNixMid
            else -> null
        }
        return mid?.takeIf { it.isNotEmpty() }
    }

    private fun backgroundUrlOf(info: BaseAtmosphereInfo): String? {
        val rsp = listRsp ?: return null
        return when (info.type) {
            2 -> rsp.vctBackGroundInfo?.firstOrNull { it.uId == info.uId }?.strResource
            3 -> rsp.vctBundleInfo?.firstOrNull { it.uId == info.uId }?.strResource
            7 -> rsp.vctThemePackageInfo?.firstOrNull { it.uId == info.uId }?.strBackGroundResource
            else -> null
        }
    }

    private fun animUrlOf(info: BaseAtmosphereInfo): String? {
        val theme = listRsp?.vctThemePackageInfo?.firstOrNull { it.uId == info.uId } ?: return null
        return theme.strStageResourceNew?.takeIf { it.isNotEmpty() } ?: theme.strStageResource
    }

    /** The minimum room level of a custom background, from the last list (the gallery items show it). */
    object SHARED {
        var sharedId: Long? = null
    }

    companion object {
        private const val TAG = "AtmosphereSelectManager"
        const val LOCAL_GALLERY = "localGalley"

        fun getSharedId(): Long? = SHARED.sharedId

        fun getPayListenerOf(manager: AtmosphereTabManager): RingView = manager.payListener

        suspend fun notifyImageLoaded(listener: QuariDorBgMusicManager.BgmLoadListener) = ImageLoadedHandler(listener).run()

        suspend fun notifyImageLoadFailed(listener: QuariDorBgMusicManager.BgmLoadListener) = ImageLoadFailHandler(listener).run()
    }
}
