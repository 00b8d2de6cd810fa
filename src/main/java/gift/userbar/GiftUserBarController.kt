/*
 * Routes incoming gift messages to one of two on-screen gift banner bars and reacts to the bars'
 * callbacks. The bars are inflated once, either under a supplied container or added straight into
 * the gift animation view; insertGiftAsync then hands each gift to insertGift on the main thread.
 * There the gift is matched to a bar by combo id, free bar or earliest show time, and queued or
 * shown through addDataToQueue. The bars call back when a banner ends, a combo updates or a combo
 * ends, and the controller forwards these to the gift animation view. Nearly every method first
 * checks a bit in SwordSwitches.switches18 and returns early when SwordProxy reports the call as
 * supported.
 */
package gift.userbar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.giftanimation.animation.GiftAnimation
import com.tencent.ralroza.giftanimation.animation.GiftUserBarContainer
import com.tencent.ralroza.giftanimation.animation.widget.GiftUserBar
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.account.AccountFacade
import gift.animate.GiftUserData

class GiftUserBarController(ctx: Context?, giftAnimationView: GiftAnimation) : GiftUserBar.GiftUserBarListener {
    companion object {
        const val TAG = "GiftUserBarController"
        private const val SINGLE_CLICK_ID_PREFIX = "single_click_id-"
        private const val SPLITTER = "-"
    }

    /**
     * Given id 1 and the combo threshold when inflated; it is the bar that insertGift skips while
     * the entrance animation director reports isAllowed.
     */
    var userBar1: GiftUserBarContainer? = null
    var userBar2: GiftUserBarContainer? = null
    /**
     * Guards initUserBarIfNeeded so that the bars are inflated at most once per controller.
     */
    var isInited = false
    /**
     * When null, both init paths return without inflating any bar.
     */
    var context: Context?
    var giftAnimation: GiftAnimation?
    var squirtCounts //暴增动画统计map
            : HashMap<String, Long>? = null
    /**
     * Cumulative combo value step for the squirt animation; it is read from config at
     * construction, with 10 passed as the fallback.
     */
    var giftRainThreshold = 10

    init {
        context = ctx
        giftAnimation = giftAnimationView
        squirtCounts = HashMap()
        // The value is also pushed into each bar at inflation, so later changes to this field do
        // not reach bars that already exist.
        giftRainThreshold = KaraokeProvider.getConfigStore().getInt("SwitchConfig", "ComboGiftRainThreshold", 10)
        LogUtil.d(TAG, "mGiftRainThreshold = $giftRainThreshold")
    }

    //当条形礼物动画结束后通知UI礼物聚合控制器 发动下一个消息动画
    override fun onPollData(i: Int) {
        // When the flag bit is set and SwordProxy reports the call supported, the body is skipped;
        // the same guard opens the other methods.
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[60].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(i, this, 41282).isSupported) {
            return
        }
        LogUtil.d(TAG, "poll data from user bar id=$i animation end")
        // For every bar id this asks the animation view to poll the next banner message; only bar
        // 1 also queries the entrance director first.
        giftAnimation?.apply {
            if (i == 1) {
                enterAnimDirector?.isBlocked()
            }
            notifyBannerPoll()
        }
    }

    /**
     * i is the bar id, s the sender uid and l the cumulative combo value, which
     * showSquirtAnimation compares with the threshold.
     */
    override fun onComboUpdate(i: Int, s: String?, l: Long) {
        showSquirtAnimation(i, s, l)
    }

    override fun onComboDismiss(i: Int) {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[62].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(i, this, 41299).isSupported) {
            return
        }
        // Forwards the ended bar's id so the animation view can play its congratulation effect for
        // that bar.
        giftAnimation?.apply {
            showLuckCongraAnimation(i)
        }
    }

    //添加用户数据到消息队列
    fun addDataToQueue(container: GiftUserBarContainer?, giftUserData: GiftUserData?) {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[51].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(container, giftUserData), this, 41213).isSupported) {
            return
        }
        LogUtil.d(TAG, "addDataQueueIfNeed")
        // An idle bar shows the data at once through refresh; a busy bar keeps it in its own
        // queue. A null container drops the data.
        container?.apply {
            if (isIdle()) {
                refresh(giftUserData)
            } else {
                addGiftData(giftUserData)
            }
        }
    }

    fun getBarShowTime(giftUserBar: GiftUserBarContainer?): Long {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[49].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(giftUserBar, this, 41197)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Long
            }
        }
        // A missing bar counts as shown at time 0, so insertGift's earliest-show comparison treats
        // it as the earliest.
        return giftUserBar?.showTime ?: 0L
    }

    fun initUserBar(container: ViewGroup?) {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[40].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(container, this, 41125).isSupported) return
        // Inflation touches views, so it is posted to the main thread through
        // ToastUtils.runOnMainThread.
        ToastUtils.runOnMainThread {
            initUserBarIfNeeded(
                container
            )
        }
    }

    fun initUserBars() {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[41].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 41135).isSupported) {
            return
        }
        LogUtil.d(TAG, "initUserBar")
        // Without a context nothing is inflated and both bars stay null.
        val s = context ?: return
        giftAnimation?.apply {
            // Inflated without a parent, then attached by the addView call at the end, which runs
            // on giftAnimation inside apply.
            val view = LayoutInflater.from(s).inflate(R.layout.user_bar_view, null, false)
            userBar1 = view.findViewById(R.id.user_bar_2)
            userBar1?.mId = 1
            userBar1?.setGiftRainThreshold(giftRainThreshold)
            userBar1?.setMListener(this@GiftUserBarController)
            userBar2 = view.findViewById(R.id.user_bar_1)
            userBar2?.mId = 2
            userBar2?.setGiftRainThreshold(giftRainThreshold)
            userBar2?.setMListener(this@GiftUserBarController)
            addView(view)
        }
    }

    private fun initUserBarIfNeeded(container: ViewGroup?) {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[66].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(this, container), null, 41332).isSupported) {
            return
        }
        try {
            LogUtil.d(TAG, "initUserBar mIsInited:$isInited")
            // The flag is set before inflating, so every later call returns here even if the first
            // attempt throws inside the try.
            if (isInited) return
            isInited = true
            // A null container places the bars inside the gift animation view; otherwise they go
            // under the given container.
            if (container == null) {
                LogUtil.d(TAG, "initUserBar | container is null")
                initUserBars()
            } else {
                LogUtil.d(TAG, "initUserBar | container no is null")
                initUserBarHaveContainer(container)
            }
        } catch (e: Exception) {
            LogUtil.d(TAG, "initUserBar have exception")
            e.printStackTrace()
        }
    }

    fun initUserBarHaveContainer(userBarContainer: ViewGroup?) {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[45].toInt() and 1) > 0 && SwordProxy.proxyOneArg(userBarContainer, this, 41161).isSupported) {
            return
        }
        LogUtil.d(TAG, "initUserBarHaveContainer userBarContainer:$userBarContainer")
        val s = context
        if (s == null || giftAnimation == null || userBarContainer == null) {
            return
        }

        giftAnimation?.apply {
            // With attachToRoot true the call returns the container itself, so the findViewById
            // lookups below search the whole container.
            val view = LayoutInflater.from(s).inflate(R.layout.user_bar_view, userBarContainer, true)
            userBar1 = view.findViewById(R.id.user_bar_2)
            userBar1?.mId = 1
            userBar1?.setGiftRainThreshold(giftRainThreshold)
            userBar1?.setMListener(this@GiftUserBarController)
            userBar2 = view.findViewById(R.id.user_bar_1)
            userBar2?.mId = 2
            userBar2?.setGiftRainThreshold(giftRainThreshold)
            userBar2?.setMListener(this@GiftUserBarController)
        }
    }

    /**
     * The lock only covers posting the work; insertGift itself runs later on the main thread,
     * outside this lock.
     */
    @Synchronized
    fun insertGiftAsync(giftUserData: GiftUserData?) {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[48].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(giftUserData, this, 41190).isSupported) {
            return
        }
        ToastUtils.runOnMainThread {
            insertGift(
                giftUserData
            )
        }
    }

    @Synchronized
    fun isBar1Idle(): Boolean {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[53].toInt() and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 41225)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Any exception from isIdle is swallowed and the bar is reported as not idle.
        try {
            if (userBar1 != null && userBar1!!.isIdle()) {
                LogUtil.d(TAG, "isBar1Idel true")
                return true
            }
        } catch (e: Exception) {
        }
        LogUtil.d(TAG, "isBar1Idel false")
        return false
    }

    @Synchronized
    fun isBar2Idle(): Boolean {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[54].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 41236)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        try {
            if (userBar2 != null && userBar2!!.isIdle()) {
                LogUtil.d(TAG, "isBar2Idel true")
                return true
            }
        } catch (e: Exception) {
        }
        LogUtil.d(TAG, "isBar2Idel false")
        return false
    }

    @Synchronized
    fun isAnyBarIdle(): Boolean {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[55].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 41245)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Bar 1 is checked before bar 2; a null bar or an exception from isIdle counts as not
        // idle.
        try {
            if (userBar1 != null && userBar1!!.isIdle()) {
                return true
            }
            if (userBar2 != null && userBar2!!.isIdle()) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    fun tryQuickHideBanner1() // 使bar1快速隐藏
    {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[58].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 41269).isSupported) return
        LogUtil.d(TAG, "tryQuickHideBanner1")
        // Only bar 1 is stopped; bar 2 is left as it is.
        if (userBar1 != null) {
            userBar1!!.stopBar()
        }
    }

    /**
     * uid keys squirtCounts, totalKCoin is the cumulative combo value, and id is not used in the
     * body.
     */
    @Synchronized
    fun showSquirtAnimation(id: Int, uid: String?, totalKCoin: Long) // totalKCoin 为累计连击值
    {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[63].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(id, uid, totalKCoin), this, 41310).isSupported) {
            return
        }
        giftAnimation?.apply {
            squirtCounts?.let {counts ->
                if (uid == null) return
                // The stored value is how many whole thresholds this uid has already passed; an
                // unseen uid starts at 0.
                val squirtCount = if (counts.containsKey(uid)) counts[uid] else 0L
                LogUtil.d(TAG, "showSquirtAnimation | squirtCount=$squirtCount totalKCoin=$totalKCoin")
                // Fires when the value reaches the next multiple above the stored count: with
                // threshold 10 and count 0, totalKCoin 10 fires; count becomes 1, so 15 does not
                // fire but 20 does.
                if (squirtCount != null && totalKCoin >= giftRainThreshold + giftRainThreshold * squirtCount) {
                    // Stores the whole multiple reached, not count plus one: a jump from 10
                    // straight to 45 stores 4 and fires a single animation.
                    counts[uid] = totalKCoin / giftRainThreshold //记录已达到的阈值倍数
                    showSquirtAnimation() //触发暴增动画
                }
            }
        }
    }

    private fun insertGift(giftUserData: GiftUserData?) {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[67].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(giftUserData, this), null, 41341).isSupported) {
            return
        }
        try {
            LogUtil.d(TAG, "insert")
            // A null gift is dropped before any bar is touched.
            if (giftUserData == null) return

            giftUserData.apply {
                giftInfo?.let { info ->
                    if (!info.IsCombo && info.luckType == -1) { // 单次点击
                        // Falls back to the account's last login time when the sender or its uid
                        // is null.
                        setSingleClickId(info, senderInfo?.uid ?: AccountFacade.instance.getLastLoginTime())
                    }
                }
                val curId = giftInfo?.ComboId
                // Rule one: a bar whose last gift has the same ComboId takes the new gift, and bar
                // 1 only while the entrance director does not report isAllowed.
                userBar1?.let {
                    if (curId != null && it.getLastGiftId() != null) {
                        val lastId = it.getLastGiftId()
                        val isSeniorEnterAnimRunning = giftAnimation?.enterAnimDirector?.isAllowed

                        LogUtil.d(TAG, "judge bar 1 id curId = $curId  lastId=$lastId isSeniorEnterAnimRunning = $isSeniorEnterAnimRunning")

                        if (lastId == curId && isSeniorEnterAnimRunning != true) {
                            LogUtil.d(TAG, "bar 1 id same hit")
                            addDataToQueue(userBar1, this)
                            return
                        }
                    }
                }

                userBar2?.let {
                    if (curId != null && it.getLastGiftId() != null) {
                        val lastId = it.getLastGiftId()
                        LogUtil.d(TAG, "judge bar 2 id curId = $curId  lastId=$lastId")
                        if (lastId == curId) {
                            LogUtil.d(TAG, "bar 2 id same hit")
                            // A matching bar 2 takes the gift only while showing or when the gift
                            // is a combo; otherwise it falls through to the free-bar rules.
                            if (userBar2?.isShowing == true) {
                                addDataToQueue(userBar2, this)
                                return
                            }
                            if (giftInfo?.IsCombo == true) {
                                addDataToQueue(userBar2, this)
                                return
                            }
                            LogUtil.d(TAG, "bar 2 id same hit but not showing not truly")
                        }
                    }
                }

                // Rule two: a bar that is not showing takes the gift, bar 1 first, and bar 1 only
                // without an entrance animation; a null bar is never chosen here.
                val bar1 = userBar1
                if (bar1?.isShowing == false && giftAnimation?.enterAnimDirector?.isAllowed != true) { // 没有进场动画才去消费banner1
                    LogUtil.d(TAG, "bar 1 no show hit")
                    addDataToQueue(bar1, this)
                    return
                }
                val bar2 = userBar2
                if (bar2?.isShowing == false) {
                    LogUtil.d(TAG, "bar 2 no show hit")
                    addDataToQueue(bar2, this)
                    return
                }

                //到这里两个都在显示，取显示时间更早的
                val available = if (getBarShowTime(userBar1) <= getBarShowTime(
                        userBar2
                    )
                ) {
                    // Ties and earlier-shown bar 1 go to bar 1, unless the entrance animation is
                    // allowed, in which case bar 2 is used; the same time on both bars, for
                    // example 500 and 500, picks bar 1.
                    if (giftAnimation?.enterAnimDirector?.isAllowed != true) {
                        LogUtil.d(TAG, "bar1 show time early hit")
                        userBar1
                    } else {
                        LogUtil.d(TAG, "bar2 show time early hit")
                        userBar2
                    }
                } else {
                    LogUtil.d(TAG, "bar2 show time early hit")
                    userBar2
                }
                addDataToQueue(available, this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSingleClickId(info: GiftInfo, uid: Long) {
        val switches = SwordSwitches.switches18
        if (switches != null && (switches[47].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(info, uid), this, 41181).isSupported) {
            return
        }
        // For uid 123 and GiftId 7 this gives "single_click_id-123-7", so the same sender and gift
        // always produce the same ComboId.
        val id = SINGLE_CLICK_ID_PREFIX + uid + SPLITTER + info.GiftId
        LogUtil.d(TAG, "setSingleClickId -> id=$id")
        info.ComboId = id
    }
}
