/*
 * Coordinates three tiers of room-entry animation (senior premium-entry effects, fan entries and a
 * base lower animation), routing each incoming EnterRoomInfo to a queue and, when an animation
 * finishes, choosing which queue plays next. It also fetches the user's premium-entry list on
 * entering a room, caches the entry in WEARING state as the current effect and starts resource
 * downloads for every listed flash URL. Expected order is construct, setAnimHost, onEnterRoom,
 * then postEnterAnim. After release the sub-controllers are null, so later calls do nothing.
 */
package com.ralroza.module_partylive_common.enterroom

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.util.FileUtil2
import com.tencent.karaoke.util.StringUtils
import com.ralroza.module_partylive_common.enterroom.fans.FenteLinAnimView
import com.ralroza.module_partylive_common.enterroom.senior.SeniorEnterAnimController
import com.ralroza.module_partylive_common.enterroom.senior.SeniorResManager
import com.cynora.interface_.premium_entry.PremiumEntryOuterClass
import ralroza.common.premium_entry.PremiumEntry
import app.flags.FeatureFlags
import app.enterroom.ui.EnterRoomAnimator
import app.enterroom.ui.EnterRoomCallback
import fentelin.FenteLinAnimController
import service.ServiceLocator2
import gift.animate.GiftUserBar2
import party.gift.QuadeLioView
import pb.PbRequest
import netconfig.CommandNameConverter
import app.business.listener.RequestDispatcher
import net.alrotra.ProtobufResponseHandler
import function.ValueProvider
import ralvibex.EntryEffectItem
import kotlin.Pair
import java.io.File
import java.lang.ref.WeakReference

/**
 * 进场动画的统一入口。
 * 公开的 API：
 *   - stopAnims —— 直接停止当前所有动画。
 *   - destroy —— 释放资源。
 *   - postEnterAnim —— 在新用户进入房间后入队进场动画。
 *   - onEnterRoom / requestPremiumEntryList —— 记录房间状态并拉取 premium-entry 特效。
 *   - pairCallback 可由外部设置。
 */
class EnterAnimController(
    private val lowerEnterRoomAnimation: WeakReference<EnterRoomCallback>?, // 原低层进场动画视图（EnterRoomAnimationView）
    private val giftAnimation: WeakReference<GiftUserBar2?>?,      // 礼物动画
    private val fenteLinView: WeakReference<FenteLinAnimView?>? = null // 粉丝进场视图
) : EnterAnimDirector, FeatureFlags {
    // ------------------------------------------------------------------
    // 1. 外部依赖
    // ------------------------------------------------------------------

    // 古早动画，这里包一下 ;
    private var lowerAnim: EnterRoomAnimator? = EnterRoomAnimator(lowerEnterRoomAnimation, giftAnimation, this)
    /**
     * The sub-controllers receive this object as their director and report back through
     * onCompleteEnterAnim. They are nullable because release clears them, and every use goes
     * through a safe call.
     */
    private var seniorAnim: SeniorEnterAnimController? = SeniorEnterAnimController(this, giftAnimation)
    // 粉丝动画
    private var fansAnim: FenteLinAnimController? = FenteLinAnimController(this, fenteLinView)

    /**
     * Null until a premium-entry response supplies a WEARING entry, and null again after a request
     * error.
     */
    fun getCurrentEntryEffectItem(): EntryEffectItem? = entryEffectItem


    // ------------------------------------------------------------------
    // 2. 实体进入动画类型
    // ------------------------------------------------------------------
    override val enterAnimType: Int
        get() = when {
            // Checks run in priority order, so the highest active tier wins: with senior and lower
            // both running the value is 3.
            seniorAnim?.isShowing() == true -> 3 // 高等动画
            fansAnim?.isShowing() == true -> 2// 粉丝动画
            lowerAnim?.isAnimating() == true -> 1 // 最底层动画
            else -> 0
        }

    // ------------------------------------------------------------------
    // 3. 实体信息：房间号和秀场号
    // ------------------------------------------------------------------
    private var roomId: String? = null
    private var showId: String? = null
    /**
     * These three values are only set by onEnterRoom; fromType is 0 until then.
     */
    private var fromType = 0

    // ------------------------------------------------------------------
    // 4. 承载进场动画的视图。
    // ------------------------------------------------------------------
    private var animHost: EnterAnimHost? = null

    // ------------------------------------------------------------------
    // 5. 相关特效信息
    // ------------------------------------------------------------------
    private var entryEffectItem: EntryEffectItem? = null

    /**
     * The response handler passes it the full premium-entry list before any entry is examined.
     */
    val entry = SeniorResManager()

    // ------------------------------------------------------------------
    // 6. 进场动画结束回调
    // ------------------------------------------------------------------
    override fun onCompleteEnterAnim(
        success: Boolean,
        info: EnterRoomInfo?,
        reason: String?,
    ) {

        // 失败：放回低层队列（高等）
        if (!success && info != null && info.effectItem != null) {
            // A failed animation that carried an effectItem is demoted, not dropped. It goes to
            // the fan queue if it also meets the fan rule (priority > 0 and non-empty extra),
            // otherwise to the lower queue.
            LogUtil.i(TAG, "onCompleteEnterAnim mEntryEffectItem failed add to lower anim: $reason")
            if (info.priority > 0 && !StringUtils.isEmpty(info.extra)) {
                fansAnim?.enqueue(info, true)
            } else {
                lowerAnim?.enqueue(info, true)
            }
        }

        // 1. 若高层队列仍有待处理的进场消息，且 GiftUserBar 不存在或 isDisplaying 不为 false，则继续高层动画。
        if (seniorAnim?.hasQueuedMessages() == true) {
            // The comparison `!= false` is true both when the bar is gone and when it is
            // displaying. Returning here keeps fan and lower animations waiting until the senior
            // queue drains.
            val anchor = giftAnimation?.get()
            if (anchor?.isDisplaying() != false) {
                seniorAnim?.playNextInQueue()
                return
            }
        }

        // 2. 当高等特效队列被清空后，通知 GiftUserAnim 退出（重置底部 UI）。
        if (seniorAnim?.hasQueuedMessages() == false) {
            // A null seniorAnim, as after release, skips the reset. So does a non-empty senior
            // queue whose bar is not displaying; that case falls through to the fan and lower
            // checks.
            giftAnimation?.get()?.resetUserBar()
        }


        // 3. 尝试播放粉丝动画或低层（EnterRoomAnimationView）挂起动画；
        if (fansAnim?.hasQueued() == true) {
            // Fans take precedence over lower animations, and the return ensures at most one
            // animation starts per completion.
            fansAnim?.showNext()
            return
        }

        if (lowerAnim?.hasPending() == true) {
            lowerAnim?.playNext()
        }
    }

    /**
     * Polls the senior queue and starts its next item when nothing senior is showing and the gift
     * bar is absent or displaying. The result is false in every case.
     */
    override fun isBlocked(): Boolean {
        LogUtil.d(TAG, "tryPollSeniorEnterAnim hasNext = ${seniorAnim?.hasQueuedMessages()} seniorRunning = ${seniorAnim?.isShowing()}")
        if (seniorAnim?.hasQueuedMessages() == true && seniorAnim?.isShowing() == false) {
            if (giftAnimation?.get()?.isDisplaying() != false) {
                seniorAnim?.playNextInQueue()
            }
        }
        return false
    }

    /**
     * Each read goes through getAnimationDir, so the directory is recreated if it was deleted.
     */
    override val animDir: File get() = getAnimationDir()

    override var pairCallback: ValueProvider<Pair<Int, Int>>? = null

    /**
     * True only while a senior animation is showing; false once release has cleared seniorAnim.
     */
    override val isAllowed: Boolean
        get() = seniorAnim?.isShowing() == true

    /**
     * The senior controller gets the same host. The host also receives the effect item after each
     * premium-entry response.
     */
    fun setAnimHost(value: EnterAnimHost?) {
        animHost = value
        seniorAnim?.setRoomHost(value)
    }

    /**
     * Routing runs later on the worker handler, so this returns before anything is queued.
     * Example: an effectItem with isNewComer false, priority 2 and extra "x" goes to the fan
     * queue. The lower queue is only fed by demotions in onCompleteEnterAnim.
     */
    fun postEnterAnim(info: EnterRoomInfo, isNewComer: Boolean = true) {
        KaraokeProvider.getWorkerHandler().post {
            when {
                info.effectItem != null && isNewComer -> seniorAnim?.enqueueMessage(info)
                info.priority > 0 && !StringUtils.isEmpty(info.extra) -> fansAnim?.enqueue(info)
                else -> { /* no-op：既不是高级也不是贵族 */
                }
            }
        }
    }

    fun destroy() {
        release()
    }

    /**
     * 使用场景：
     * - 直接进房间时
     */
    fun requestPremiumEntryList() {
        val req = PremiumEntryOuterClass.GetPremiumEntryListReq.newBuilder().build()
        // The listener is held weakly here, but premiumEntryListener is a field, so it stays
        // reachable while this controller is.
        RequestDispatcher(
            PbRequest(CommandNameConverter.toInterfaceName("PremiumEntry.GetPremiumEntryList"), req),
            WeakReference(premiumEntryListener)
        ).send()
    }

    /**
     * Registers this controller as the gift bar's director. In float mode the fetch is skipped, so
     * entryEffectItem keeps its previous value.
     */
    fun onEnterRoom(isFloatMode: Boolean, roomId: String?, showId: String?, fromType: Int) {
        LogUtil.i(
            TAG,
            "onEnterRoom isFloat: $isFloatMode  roomId: $roomId  showId: $showId  fromType: $fromType"
        )
        this.roomId = roomId
        this.showId = showId
        this.fromType = fromType
        giftAnimation?.get()?.setEnterAnimDirector(this)
        if (!isFloatMode) {
            requestPremiumEntryList()
        }
    }

    /**
     * Unlike release, the sub-controllers and host are kept, so animations can be queued again
     * afterwards.
     */
    fun stopAnims() {
        lowerAnim?.cancel()
        seniorAnim?.release()
        fansAnim?.clearAll()
    }

    fun release() {
        lowerAnim?.cancel();lowerAnim = null
        seniorAnim?.release();seniorAnim= null
        fansAnim?.clearAll();fansAnim = null
        animHost = null
    }

    companion object {
        private const val TAG = "EnterAnimController"

    }

        private val premiumEntryListener =
        object :
            ProtobufResponseHandler<PremiumEntryOuterClass.GetPremiumEntryListRsp>() {
            override fun onResponse(request: Request?, data: PremiumEntryOuterClass.GetPremiumEntryListRsp?): Boolean {
                data?.entriesList?.also { effectList ->
                    LogUtil.i(TAG, "mGetPremiumEntryListListener resp size: ${effectList.size}")

                    entry.ensureAnimationDir(effectList)

                    val list = mutableListOf<String>()
                    // Null entries and entries without entryItem are skipped. If several entries
                    // are WEARING, the last one becomes the current item. Flash URLs of the other
                    // entries are collected and downloaded after the loop, so the worn effect's
                    // resource is requested first.
                    effectList.forEach { info ->
                        if (info == null || info.entryItem == null) return@forEach

                        if (info.state == PremiumEntry.EntryEffectState.ENTRY_EFFECT_STATE_WEARING) {
                            val item = EntryEffectItem().apply {
                                uPremiumEntryId = info.entryItem.premiumEntryId
                                strBackgroundColor = info.entryItem.backgroundColor
                                strCoverUrl = info.entryItem.cover
                                strFlashUrl = info.entryItem.flashUrl
                            }
                            entryEffectItem = item
                            LogUtil.i(TAG, "mGetPremiumEntryListener resp my entryEffect uPremiumEntryId: ${item.uPremiumEntryId}")

                            if (!StringUtils.isEmpty(info.entryItem.flashUrl)) {
                                ServiceLocator2.get(QuadeLioView::class).downloadResource(info.entryItem.flashUrl, null)
                            }
                        } else {
                            list.add(info.entryItem.flashUrl)
                        }
                    }

                    list.forEach { flashUrl ->
                        if (!StringUtils.isEmpty(flashUrl)) {
                            ServiceLocator2.get(QuadeLioView::class).downloadResource(flashUrl, null)
                        }
                    }
                    // The host is updated even when no entry was WEARING, receiving the earlier
                    // cached value. A null response skips the host update entirely.
                    animHost?.setEntryEffectItem(entryEffectItem)
                }
                return true
            }

            override fun onError(request: Request?, errCode: Int, msg: String?): Boolean {
                LogUtil.i(
                    TAG,
                    "mGetPremiumEntryListListener error: $errCode  msg: $msg"
                )
                // An error clears both the host's item and the cached one.
                animHost?.setEntryEffectItem(null)
                entryEffectItem = null
                return super.onError(request, errCode, msg)
            }
        }


    /**
     * Creates the animations folder under the FileUtil2 root on demand.
     */
    fun getAnimationDir(): File {
        val file = File(FileUtil2.getRootDir(), "animations")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

}
