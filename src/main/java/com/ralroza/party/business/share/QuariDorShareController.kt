/*
 * Builds a share item for the current party room, opens the share dialog for it and resolves a
 * Hippy promise with the outcome. loadShareImage preloads the room cover and then, on the UI
 * thread, calls showShareDialog with the loaded URL, or with the default cover on cancel or
 * failure. showShareDialog builds the item through buildShareItem, attaches the share listener and
 * hands the item to ShareItemService. Results from that listener and from handleShareIntent both
 * reach onShareResult, which reports a successful share and settles the pending promise.
 * pendingPromise and imageLoading are the state shared across these calls.
 */
package com.ralroza.party.business.share

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.karaoke.util.CallbackHub
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.utils.UIThreadUtils
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.reporter.PartyReporter
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import config.AppConfig
import imageoptions.ImageOptions
import app.imageloader.ImageLoader
import app.device.LanguageUtil
import app.party2.EvbeRoHub
import report5.ActionReportListener
import app.audio.GlobalRuntime
import service.ServiceLocator
import share.ShareListener
import app.share.callback.ShareResultListener
import app.mail5.FragmentResultHandler
import app.share.api.ShareItemService
import java.lang.ref.WeakReference

class QuariDorShareController {

    /**
     * Holds the promise from the latest loadShareImage call that got past its guards.
     * onShareResult takes and clears it, so it settles at most once.
     */
    private var pendingPromise: Promise? = null
    /**
     * Set before the preload starts and cleared in every listener callback. While it is set, a
     * second loadShareImage call returns at once and leaves the earlier promise in place.
     */
    private var imageLoading = false

    /**
     * Created once and reused, so every share item from this controller routes its result into
     * onShareResult.
     */
    private val onShareResultListener: ShareListener by lazy {
        ShareListener { flag, channel -> onShareResult(flag, channel) }
    }
 
    /**
     * Returns null when there is no data manager, and showShareDialog turns that into a failure
     * toast. strFaceUrl fills both image URL fields.
     */
    fun buildShareItem(activity: FragmentActivity?, strFaceUrl: String?): ShareItemParcel? {
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return null

        return ShareItemParcel().apply {
            setActivity(activity)

            // Room id and locale index fill the two %s slots of shareUrlFormat, in that order.
            this.shareUrl = shareUrlFormat.format(
                dataManager.getRoomId(),
                LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext())
            )
            this.imageUrl = strFaceUrl
            this.fbImageUrl = strFaceUrl
            this.title = dataManager.getRoomInfo()?.strName
            this.uid = dataManager.selfUid
            this.desc = GlobalRuntime.getResources().getString(R.string.party_share_desc)
            this.mailShare = GlobalRuntime.getResources().getString(R.string.party_share_desc)
            this.content = GlobalRuntime.getResources().getString(R.string.party_share_desc)
            // Member count as a Long, or 0 when room info or its count is absent.
            this.uKtvNum = dataManager.getRoomInfo()?.iMemberNum?.toLong() ?: 0
            this.ugcId = dataManager.selfUid.toString()
            this.shareFrom = 14
            this.newPopupShareFrom = 10004
            // Falls back to 3L when room info is missing.
            this.ugcMask = dataManager.getRoomInfo()?.uGameType ?: 3L
            this.shareContentType = 7
            this.shareFromPage = 6599
            this.roomId = dataManager.getRoomId()
            this.showId = dataManager.getShowId()
            this.roomType = PartyReporter.roomType

            // Game types 1 and 2 map to their own show type. Any other value, or missing room
            // info, takes the default.
            this.showtype =
                when (dataManager.getRoomInfo()?.uGameType?.toInt()) {
                    1 -> PartyReporter.showTypeOne
                    2 -> PartyReporter.showTypeTwo
                    else -> PartyReporter.showTypeDefault
                }.toInt()

            LogUtil.d(
                "QuariDor-ShareController",
                "item.roomId=$roomId\n" +
                        "item.showId=$showId\n" +
                        "item.roomType=$roomType\n" +
                        "item.showtype=$showtype\n" +
                        "shareUrl=$shareUrl\n" +
                        "item.ugcId=$ugcId\n" +
                        "item.uKtvNum=$uKtvNum\n" +
                        "item.ugcMask=$ugcMask\n"
            )

            // 1 owner, 2 on mike, 3 room manager, 4 everyone else
            this.roletype = when {
                // The checks run in order, so an owner who is also on mic gets 1, and a manager
                // who is on mic gets 2.
                dataManager.isOwner() -> 1
                dataManager.isOnMicAny() -> 2
                dataManager.hasManageRight() -> 3
                else -> 4
            }
            this.roomowner = dataManager.getOwnerUid()
            this.mailShareJumpScheme = jumpSchemeFormat.format(dataManager.getRoomId())
        }
    }

    /**
     * Returns before storing the promise when there is no data manager, so that promise is never
     * resolved. The dialog opens only from the preload callbacks below.
     */
    fun loadShareImage(fragment: KtvBaseFragment?, promise: Promise?) {
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return

        if (imageLoading) return
        pendingPromise = promise
        imageLoading = true
        ImageLoader.getInstance().preloadImage(
            GlobalRuntime.getAppContext(),
            dataManager.getRoomInfo()?.strFaceUrl,
            null,
            object : ImageLoader.ImageLoadListener {
                override fun onImageLoaded(
                    url: String,
                    result: Drawable?,
                    options: ImageOptions,
                    tag: Any?
                ) {
                    // Cleared before the dialog work is posted, so a new load may start before the
                    // dialog opens.
                    imageLoading = false
                    UIThreadUtils.runOnUiThread {
                        LogUtil.d("QuariDor-ShareController", "onImageLoaded url=$url")
                        showShareDialog(fragment, url)
                    }
                }

                override fun onImageLoadCancel(url: String, options: ImageOptions) {
                    imageLoading = false
                    UIThreadUtils.runOnUiThread {
                        LogUtil.d(
                            "QuariDor-ShareController",
                            "onImageLoadCancel url=$url default=$DEFAULT_COVER_URL"
                        )
                        // Cancel and failure both fall back to the default cover, so the dialog
                        // still opens.
                        showShareDialog(fragment, DEFAULT_COVER_URL)
                    }
                }

                override fun onImageLoadFail(
                    url: String,
                    exception: ImageLoader.ImageException,
                    options: ImageOptions
                ) {
                    imageLoading = false
                    UIThreadUtils.runOnUiThread {
                        LogUtil.d(
                            "QuariDor-ShareController",
                            "onImageLoadFail url=$url default=$DEFAULT_COVER_URL"
                        )
                        showShareDialog(fragment, DEFAULT_COVER_URL)
                    }
                }
            }
        )
    }

    /**
     * A flag of 0 counts as success and triggers reportShare(2). Any flag still resolves the
     * promise, with code set to the raw flag while message is always "success".
     */
    private fun onShareResult(flag: Int, channel: Int) {
        if (flag == 0) {
            reportShare(2)
        }
        // The promise is cleared before resolving, so it settles only once and later results are
        // only logged.
        val promise = pendingPromise
        pendingPromise = null
        if (promise != null) {
            // Example: a flag of 0 on a share channel resolves {code: 0, message: "success",
            // channel: <that channel's name>}.
            val channelName = RalroZaConstants.getShareChannelName(channel)
            LogUtil.d("QuariDor-ShareController", "onShareResult : $channelName")
            val result = HippyMap().apply {
                pushInt("code", flag)
                pushString("message", "success")
                pushString("channel", channelName)
            }
            promise.resolve(result)
        }
        LogUtil.d("QuariDor-ShareController", "onShareResult $flag channel $channel")
    }

    /**
     * Skips reporting when room info or its owner info is missing. The listener is passed weakly,
     * but the reportListener field keeps it reachable for as long as this controller lives.
     */
    fun reportShare(flag: Int) {
        val roomInfo = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomInfo()
        if (roomInfo?.stOwnerInfo == null) return
        EvbeRoHub.getInstance().addReportListener(
            WeakReference(reportListener),
            roomInfo.strRoomId,
            roomInfo.strShowId,
            2,
            flag,
            1L,
            0L
        )
    }

    /**
     * The item is built before the fragment check, so a null item shows a toast even for an
     * inactive fragment, while an inactive fragment only logs. A null fragment passes the check
     * but has no activity, so nothing is shown.
     */
    private fun showShareDialog(fragment: KtvBaseFragment?, coverUrl: String?) {
        val dataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return
        val shareItem = buildShareItem(fragment?.activity, coverUrl)
        if (shareItem == null) {
            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.share_fail))
            return
        }

        if (fragment != null && !fragment.isFragmentActive) {
            LogUtil.d("QuariDor-ShareController", "open share dialog fail -> activity is null or is not alive.")
            return
        }

        // Results from the share service return through onShareResult and settle pendingPromise.
        shareItem.setShareResultListener(onShareResultListener)
        shareItem.vid = shareItem.SongId
        shareItem.isVideo = shareItem.isVideo

        // Adds mail as a share option, using the mail text and jump scheme set in buildShareItem.
        shareItem.enableMailShare()

        fragment?.activity?.let { activity ->
            ServiceLocator.getInstance().getService(ShareItemService::class.java)
                ?.shareItem(activity, shareItem, WeakReference(shareCallback))
        }
    }

    /**
     * Empty listener kept as a field, so the weak reference handed to the share service stays
     * reachable while this controller exists.
     */
    private val shareCallback = object : ShareResultListener {}

    /**
     * Forwards an activity result to FragmentResultHandler with onShareResult as the callback, so
     * results that arrive this way settle the same pending promise. Null data is only logged, and
     * a null or inactive fragment is ignored.
     */
    fun handleShareIntent(fragment: KtvBaseFragment?, data: Intent?) {
        if (data == null) {
            LogUtil.i("QuariDor-ShareController", "data is null")
        } else if (fragment?.isFragmentActive == true) {
            ServiceLocator.getInstance().getService(FragmentResultHandler::class.java)
                .handle(fragment?.activity, data, ::onShareResult)
        }

    }

    /**
     * Only logs the report outcome; neither callback retries or changes any state.
     */
    private val reportListener = object : ActionReportListener {
        override fun onActionReport(retCode: Int) {
            LogUtil.i("QuariDor-ShareController", "code $retCode")
        }
        override fun sendErrorMessage(errMsg: String) {
            LogUtil.i("QuariDor-ShareController", "onActionReport fail!")
        }
    }

    companion object {
        /**
         * The room id fills the single %s.
         */
        private val jumpSchemeFormat: String = "${AppConfig.scheme}://room-link.example?action=ktvroom&roomid=%s"

        /**
         * Chosen once, when the companion initializes, by a flavor check. Both forms take the room
         * id, then the locale index.
         */
        private val shareUrlFormat: String = if (CallbackHub.isJooxFlavor(
                FlavorAlienationPoint.ROOM_SHARE_URL
            )
        ) {
            "https://ssr.musicstream.example/platform/pages/share_singroom/index.html?id=%s&lang=%s"
        } else {
            "https://partyshare.example/share_singroom?id=%s&lang=%s"
        }

        /**
         * Cover used when the room image preload is cancelled or fails.
         */
        private const val DEFAULT_COVER_URL = "https://aka.media-assets.example/images/0/662a59e8443231c4047e47ef83f9fafc5981bcac/200"
    }

}
