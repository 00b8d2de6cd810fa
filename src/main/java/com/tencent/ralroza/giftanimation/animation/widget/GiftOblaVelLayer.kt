/*
 * Hosts a full-screen gift effect. bind looks up the gift's resource config and picks a frame,
 * Lottie, GiftQuaviVio2 or View player. hide then starts that player, falling back to the View
 * player when the resources don't check out. Animation start and end reach the GiftSelectListener
 * as selection and cancellation of the bound gift. A failed start is toasted and reported, and
 * incomplete or unconfigured resources are purged from GiftResManager after playback starts. show
 * and onDetachedFromWindow stop and drop the player, so bind must run again before the next hide
 * can play a configured effect.
 */
package com.tencent.ralroza.giftanimation.animation.widget

import BRIVERO.UserInfo
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.ralroza.giftanimation.animation.config.AnimResConfig
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.callback2.GiftSelectListener
import gift.report.GiftReporter
import gift.animate.AnimateLayout
import app.gift.cache.GiftResManager
import gift2.FrameGiftQuaviVio
import gift2.GiftQuaviVio
import gift2.GiftQuaviVio2
import gift2.LottieGiftQuaviVio
import gift2.ViewGiftQuaviVio
import kotlin.math.abs

class GiftOblaVelLayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle), AnimateLayout {
    companion object {
        private const val TAG = "GiftOblaVelLayer"
    }

    /**
     * Player chosen by bind. hide may replace it with the View player, and show and detach set it
     * to null.
     */
    private var resAnimation: GiftQuaviVio? = null
    private var giftInfo: GiftInfo? = null
    private var animResConfig: AnimResConfig? = null
    private var listener: GiftSelectListener? = null

    init {
        // Fills the parent so the effect covers the whole host area.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun show() {
        resAnimation?.stopResAnimation()
        resAnimation = null
    }

    override fun hide() {
        // Null when no player is bound and false when its resources are incomplete; in both cases
        // the View player below is used instead.
        var isComplete = resAnimation?.checkResources()
        if (isComplete != true) {
            //直接使用View播放
            resAnimation = ViewGiftQuaviVio(context, this, giftInfo)
            LogUtil.d(TAG, "isAnimResComplete true $resAnimation")
        }
        // The adapter reads the listener field when each callback fires, so once detach clears it,
        // later start or end events notify nobody.
        val invokeResult = resAnimation?.start(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                LogUtil.d(TAG, "onAnimationStart $animation")
                listener?.onGiftSelected(giftInfo)
            }

            override fun onAnimationEnd(animat: Animator?) {
                LogUtil.d(TAG, "onAnimationEnd $animat")
                //TODO 为什么礼物动效结束需要通知外部？
                listener?.onGiftCancelled(giftInfo)
            }
        })
        if (invokeResult == false) {
            ToastUtils.showShortRes(R.string.gift_anim_play_failed)
            LogUtil.d(TAG, "startAnimation video failed")
            GiftReporter.reportCheckResult(-42, "video play error")
        }
        // Only an explicit false triggers the purge, so a missing player (null) purges only when
        // the config is also null; the fallback has already started before the gift's cached
        // resources are cleared and removed.
        if (isComplete == false || animResConfig == null) {
            val localGiftInfo = giftInfo
            if (localGiftInfo != null) {
                val giftModel = localGiftInfo.toGiftModel()
                GiftResManager.getInstance().clearResCache(localGiftInfo.GiftId)
                GiftResManager.getInstance().removeGiftRes(giftModel)
                LogUtil.e(TAG, "isAnimResComplete $isComplete animResConfig=$animResConfig")
            } else {
                LogUtil.e(TAG, "isAnimResComplete giftInfo is null")
            }
        }
    }

    override fun bind(
        gift: GiftInfo?,
        curUserInfo: UserInfo?,
        targetUserInfo: UserInfo?,
        isShowAnimation: Boolean,
        listener: GiftSelectListener?
    ) {
        LogUtil.d(TAG, "setAnimationInfo $gift")
        giftInfo = gift
        this.listener = listener
        // A null gift makes the lookup use id -1.
        animResConfig = GiftResManager.getInstance().getResConfig(giftInfo?.GiftId ?: -1L)
        animResConfig?.also {
            LogUtil.d(TAG, "setAnimationInfo giftType=$it")
            // Resourcetype 1, 2 and 3 pick frame, Lottie and GiftQuaviVio2 players. Any other
            // value uses the View player and returns before the null-config log.
            resAnimation = when (it.Resourcetype) {
                1 -> FrameGiftQuaviVio(context,it,this,giftInfo)
                2 -> LottieGiftQuaviVio(context,it,this, giftInfo)
                3 -> GiftQuaviVio2(context, it, this, giftInfo)
                else -> {
                    resAnimation = ViewGiftQuaviVio(context, this, giftInfo)
                    LogUtil.e(TAG, "error gift type ")
                    return
                }
            }
        } ?: LogUtil.e(TAG, "setAnimationInfo animResConfig is null giftId=${giftInfo?.GiftId}")
    }

    // -1 when the gift has a flash URL whose hash does not match the gift id, else 0
    override fun getUserBarDuration(): Int {
        giftInfo?.apply {
            strFlashUrl?.apply {
                // Inside apply, hashCode is the URL string's. It is widened to Long before abs, so
                // Int.MIN_VALUE gives 2147483648 instead of staying negative.
                if (giftInfo?.GiftId != abs(hashCode().toLong())) {
                    return -1
                }
            }
        }
        return 0
    }

    /**
     * Always zero; no state is consulted.
     */
    fun getUserBarStartTime(): Int = 0

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resAnimation?.stopResAnimation()
        resAnimation = null
        // Dropping the listener here keeps a stopped animation from reporting selection or
        // cancellation to a detached host.
        listener = null
        LogUtil.d(TAG, "onDetachedFromWindow")
    }

}
