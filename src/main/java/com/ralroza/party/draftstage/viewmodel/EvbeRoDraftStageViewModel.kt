/*
 * Tracks two tiers for a stage animation, one from a fire value and one from a score measured
 * against two threshold lines, and turns them into animation states pushed to a single
 * StageAnimListener. updateScorePercentValue fixes the two threshold lines.
 * updateStageByFireAndScore then maps incoming values to tiers 0 to 2, derives a combined external
 * state and decides whether the default stage should show. Every push combines isStageAnimEnabled
 * with a score-condition flag, and the video-sing, running and score-condition switches re-push or
 * zero the listener states when they change. Nearly every method first checks a SwordSwitches bit
 * and, when SwordProxy reports the call as supported, returns that result instead of running its
 * body.
 */
package com.ralroza.party.draftstage.viewmodel

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.util.LimitLogger
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_common.manager.VideoUpstreamRightManager
import com.ralroza.party.base.MicroRoomViewModel
import com.ralroza.party.draftstage.provider.SuperShowResProvider
import draft.score.DraftStageMapScoreLine
import java.io.File
import java.lang.ref.WeakReference

/**
 * The gift and score tier fields start at -1, so the first value after construction always counts
 * as a change; the external state only ever holds 0, 4 or 8.
 */
class EvbeRoDraftStageViewModel : MicroRoomViewModel() {

    // 当前小标分值
    @Volatile
    private var currentLeftFireValue = 0

    // 当前大标分值
    @Volatile
    private var currentRightSingScoreValue = 0

    // 底标、高标刻度
    @Volatile
    private var targetStageScoreLine = DraftStageMapScoreLine()

    // 分值条件是否允许单标动画
    @Volatile
    private var enableDraftStageByScoreState = true

    // 小标动画档位
    private var currentAnimGiftState = -1

    // 大标动画档位
    private var currentAnimScoreState = -1

    // 单标动画状态
    private var currentAnimExternalState = 0

    // 供外部主控方播放、关闭，播放时机调整使用
    private var stageListener: StageAnimListener? = null

    /**
     * Returns true only when the stage is running, the roomStageAnimEnable config under KTV
     * (default true) is on, isCanPlayPartyStageAnim holds and video-sing disabling is off.
     * enableDraftStageByScoreState is logged but left out of the result, so callers that push tier
     * states AND it in themselves. The setters call this after assigning their field, so it
     * already sees the new value.
     */
    fun isStageAnimEnabled(): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[245].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11561)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        val roomStageAnimEnable = KaraokeConfigManager.getInstance().getBoolean("KTV", "roomStageAnimEnable", true)
        LogUtil.i(
            TAG,
            "enableStageAnimByConfig => isDraftStageRunning:$isDraftStageRunning\r\nroomStageAnimEnable:$roomStageAnimEnable" +
                " isCanPlayPartyStageAnim:$isCanPlayPartyStageAnim enableDraftStageByScoreState:$enableDraftStageByScoreState " +
                "disableStageAnimWhenVideoSing:$disableStageAnimWhenVideoSing"
        )

        return isDraftStageRunning && roomStageAnimEnable && isCanPlayPartyStageAnim && !disableStageAnimWhenVideoSing
    }

    fun updateDraftStageEnableByScore(enableByScoreState: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[248].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(enableByScoreState, this, 11589).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "updateDraftStageEnableByScore enableByScoreState:$enableByScoreState")

        // Keeping the old value lets only a false-to-true transition re-push the cached tier
        // states; setting true again while already true sends nothing.
        val wasEnabledByScore = enableDraftStageByScoreState
        enableDraftStageByScoreState = enableByScoreState
        if (enableDraftStageByScoreState && !wasEnabledByScore) {
            notifyStageStates("enableDraftStageByScore")
        }
        // 当前分值条件不满足时：核心礼物、小标增加动画逻辑不可执行，关闭所有动画
        if (!enableDraftStageByScoreState) {
            // 如果切换到小标不满足的情况，那么所有状态归零
            stageListener?.setGiftAnimState(0, false)
            stageListener?.setScoreAnimState(0, false)
            stageListener?.setExternalAnimState(0, false)
        }
        // Runs on every call and is forced, so the default stage is recomputed whether the
        // condition turned on or off. The cached tiers themselves are not cleared here; only the
        // listener's view of them is zeroed.
        handleDefaultStageStateChanged("enableDraftStageByScore", true)
    }

    // 状态为0或3时恢复分值条件开关
    fun resetEnableByScoreState(stageState: Int) {
        // Only states 0 and 3 restore the flag, and it is assigned directly without notifying the
        // listener, so the change shows only on the next push.
        if (stageState == 0 || stageState == 3) {
            enableDraftStageByScoreState = true
        }
    }

    /**
     * Computed once on first read, proxy branch included, so later changes in
     * VideoUpstreamRightManager's answer are not seen by this instance.
     */
    val isCanPlayPartyStageAnim: Boolean by lazy {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[225].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11401)
            if (result.isSupported) {
                return@lazy result.result as Boolean
            }
        }
        VideoUpstreamRightManager.isCanPlayPartyStageAnim()
    }

    // 根据当前小标、大标档位更新单标动画状态
    fun handleAnimGiftOrScoreStateByNextStep(includeGiftState: Boolean, includeScoreState: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[254].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(includeGiftState, includeScoreState),
                this,
                11639
            )
            if (result.isSupported) {
                return
            }
        }

        // Both tiers at 2 give 8, either tier above 0 gives 4, otherwise 0; for example gift tier
        // 2 with score tier 1 gives 4. A tier of -1 counts as not above 0.
        val newExternalState = when {
            // currentAnimGiftState、currentAnimScoreState 都为2时
            currentAnimGiftState == 2 && currentAnimScoreState == 2 -> 8
            // 任一大于0
            currentAnimGiftState > 0 || currentAnimScoreState > 0 -> 4
            // 都不大于0
            else -> 0
        }

        LogUtil.i(TAG, "handleAnimGiftOrScoreStateByNextStep newExternalState:$newExternalState")
        // An unchanged external state returns early, so playGiftStageAnim fires only on a move
        // into 4 or 8, never twice for the same state; the two flags are only forwarded to it.
        if (currentAnimExternalState == newExternalState) {
            return
        }
        currentAnimExternalState = newExternalState

        stageListener?.setExternalAnimState(currentAnimExternalState, isStageAnimEnabled() && enableDraftStageByScoreState)
        if (currentAnimExternalState > 0) {
            stageListener?.playGiftStageAnim(includeGiftState, includeScoreState)
        }
    }

    // 当 默认情况下，开启 or 关闭单标
    fun handleDefaultStageStateChanged(invokeSource: String, force: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[253].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(invokeSource, force), this, 11625)
            if (result.isSupported) {
                return
            }
        }

        LogUtil.i(
            TAG,
            "handleDefaultStageStateChanged isDraftStageRunning:${isDraftStageRunning}" +
                " enableDraftStageByScoreState:$enableDraftStageByScoreState invokeSource:$invokeSource"
        )
        // With the score condition off, the default stage follows isStageAnimEnabled alone and
        // ignores the tiers.
        if (!enableDraftStageByScoreState) {
            stageListener?.setDefaultStageState(stageAnimStateEnabled = isStageAnimEnabled(), isForceSetting = force)
            return
        }

        // Otherwise the default stage is enabled only while both tiers are at most 0, so it never
        // shows alongside a tier animation; gift tier 1 with everything else on passes false.
        stageListener?.setDefaultStageState(
            stageAnimStateEnabled = isStageAnimEnabled() && !(currentAnimGiftState > 0 || currentAnimScoreState > 0),
            isForceSetting = force
        )
    }

    /**
     * Only one listener is kept: setting a new one drops the old, and null stops all pushes while
     * state keeps updating.
     */
    fun setStageAnimStateListener(listener: StageAnimListener?) {
        stageListener = listener
    }

    // 是否禁止播放单标动画
    @Volatile
    var disableStageAnimWhenVideoSing: Boolean = false
        set(value) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[247].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 11577).isSupported
            ) {
                return
            }

            LogUtil.d(TAG, "disableStageAnimWhenVideoSing $value")
            // Acts only on a real change, so repeated assignments of the same value do not
            // re-notify.
            if (field != value) {
                field = value

                // Turning on zeroes every listener state and refreshes the default stage unforced
                // (isStageAnimEnabled is now false); turning off re-pushes the cached tiers
                // through notifyStageStates.
                if (field) {
                    // 禁用时关闭所有动画
                    stageListener?.setGiftAnimState(0, false)
                    stageListener?.setScoreAnimState(0, false)
                    stageListener?.setExternalAnimState(0, false)
                    handleDefaultStageStateChanged("disableStageAnimWhenVideoSing", false)
                } else {
                    notifyStageStates("disableStageAnimWhenVideoSing")
                }
            }
        }

    // 当前单标功能是否在计分
    @Volatile
    var isDraftStageRunning: Boolean = false
        set(value) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[260].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 11685).isSupported
            ) {
                return
            }

            // The same value is ignored, so the listener hears only transitions.
            if (field == value) {
                LogUtil.i(TAG, "draftStageRunningSet ignore newValue:$value")
                return
            }
            LogUtil.i(TAG, "draftStageRunningSet isDraftStageRunning:$field newValue:$value")
            field = value
            // isStageAnimEnabled is read after the field changes, so switching off always passes
            // false; the default stage is then recomputed, forced.
            stageListener?.setDraftStageRunningState(field, isStageAnimEnabled())
            handleDefaultStageStateChanged("draftStageRunningSet", true)
        }

    // 更新单标荧光棒分值
    fun updateStageByFireAndScore(actSum: Int, actTotalNum: Long) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[258].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(actSum, actTotalNum), this, 11671).isSupported
        ) {
            return
        }
        // Both results are stored in separate vals before the OR so each update always runs;
        // writing the calls inside || would skip the score update whenever the fire tier changed.
        val updateByFire = updateLeftFireValue(actSum)
        val updateByScore = updateCurrentScoreValue(actTotalNum)
        // 小标大标任一一个更新，则单标动画状态需要更新
        if (updateByFire || updateByScore) {
            // The flags say which tier moved and are passed on to playGiftStageAnim.
            handleAnimGiftOrScoreStateByNextStep(updateByFire, updateByScore)
        }
    }

    fun updateLeftFireValue(fireValue: Int): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[249].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(fireValue, this, 11595)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // 三种情况
        // 小于50，0
        // 50及以上，1
        // 100及以上，2
        currentLeftFireValue = fireValue
        // Below 50 gives tier 0, 50 to 99 gives 1, 100 and up gives 2; for example 75 gives 1. The
        // raw value is stored even when the tier stays the same.
        val newState = when {
            fireValue < 50 -> 0
            fireValue < 100 -> 1
            else -> 2
        }

        // Returns false when the tier is unchanged, so the listener hears only tier transitions.
        if (currentAnimGiftState == newState) {
            // giftState分数档位没变化，返回false
            logger.log("updateLeftFireValue", "updateLeftFireValue" + fireValue + " currentAnimGiftState:$currentAnimGiftState")
            return false
        }

        // 分数档位有变化，更新
        currentAnimGiftState = newState
        // The default stage is recomputed, forced, because a tier above 0 hides it and a return to
        // 0 shows it again.
        stageListener?.setGiftAnimState(currentAnimGiftState, isStageAnimEnabled() && enableDraftStageByScoreState)
        handleDefaultStageStateChanged("updateLeftFireValue", true)
        return true
    }

    fun updateRightScoreValue(scoreValue: Int): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[251].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(scoreValue, this, 11610)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // 三种情况
        // 小于50，0
        // 50及以上，1
        // 100及以上，2
        currentRightSingScoreValue = scoreValue
        // The input here is the percent from updateCurrentScoreValue, so tier 1 starts at the half
        // line (50) and tier 2 at the full line (100).
        val newState = when {
            scoreValue < 50 -> 0
            scoreValue < 100 -> 1
            else -> 2
        }

        if (currentAnimScoreState == newState) {
            // scoreState分数档位没变化，返回false
            logger.log("updateRightScoreValue", "updateRightScoreValue:$scoreValue currentAnimScoreState:$currentAnimScoreState")
            return false
        }

        // 分数档位有变化，更新
        currentAnimScoreState = newState
        stageListener?.setScoreAnimState(currentAnimScoreState, isStageAnimEnabled() && enableDraftStageByScoreState)
        handleDefaultStageStateChanged("updateRightScoreValue", true)
        return true
    }

    private val logger = LimitLogger(TAG, 3000)

    // 根据当前分值更新大标百分比
    fun updateCurrentScoreValue(scoreValue: Long): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[259].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(scoreValue, this, 11673)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // 比较 是否小于 这个单标的 底标
        val targetHalfScoreValue = targetStageScoreLine.halfScoreValue
        val thisStage = targetStageScoreLine

        var currentPercent = 0
        // The percent scale runs 0 to 50 up to the half line and 50 to 100 between the half and
        // full lines.
        if (scoreValue <= targetHalfScoreValue) {
            // 底标
            if (thisStage.halfScoreValue > 0) {
                currentPercent = ((scoreValue.toFloat() / (thisStage.halfScoreValue * 2) * 100).toInt())
            }
            // The rank key of the line being approached is narrowed to Int and sent with the
            // percent.
            stageListener?.updateScorePercent(thisStage.halfRankKey.toInt(), valueInPercent = currentPercent)
            logger.log(
                "updateCurrentScoreValue",
                "updateCurrentScoreValue currentHalfScoreValue:$scoreValue targetHalfScoreValue:${thisStage.halfScoreValue}"
            )
        } else {
            if (thisStage.fullScoreValue > 0) {
                // With half 200 and full 600, a score of 400 gives 200 / 800 + 0.5 = 0.75, so 75;
                // a score of 600 gives 100, and anything higher is capped at 100. A full line of
                // zero or less leaves the percent at 0.
                currentPercent = (((scoreValue - targetHalfScoreValue).toFloat() / ((thisStage.fullScoreValue - targetHalfScoreValue) * 2) + 0.5f).coerceAtMost(1f) * 100).toInt()
            }
            stageListener?.updateScorePercent(thisStage.fullRankKey.toInt(), valueInPercent = currentPercent)
            logger.log(
                "updateCurrentScoreValue",
                "updateCurrentScoreValue currentFullScoreValue:$scoreValue targetFullScoreValue:${thisStage.fullScoreValue}"
            )
        }
        // The result is whether the score tier changed, as computed by updateRightScoreValue.
        return updateRightScoreValue(currentPercent)
    }

    // 更新底、高标
    fun updateScorePercentValue(stageMapValue: Map<Long, Long>?): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[256].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(stageMapValue, this, 11656)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // Null maps, empty maps and maps with fewer than two entries return false and leave the
        // line unchanged.
        if (stageMapValue.isNullOrEmpty() || stageMapValue.size < 2) {
            return false
        }

        // 先判断获取rank是否和当前的高低标一致
        if (stageMapValue[targetStageScoreLine.halfRankKey] == targetStageScoreLine.halfScoreValue &&

            stageMapValue[targetStageScoreLine.fullRankKey] == targetStageScoreLine.fullScoreValue
        ) {
            // 如果高低标与当前并没有变化，则忽略
            return false
        }

        // 遍历比较，最大的rank为高标，次大的为底标
        var halfRankKey = -1L
        // The loop keeps the largest key as full and the second largest as half in any iteration
        // order; for keys 3, 1, 2 it goes full 3, then half 1, then half 2. Keys of 0 or less
        // never become half.
        var fullRankKey = -1L
        stageMapValue.forEach { entry ->
            if (entry.key > fullRankKey) {
                halfRankKey = fullRankKey
                fullRankKey = entry.key
            } else if (entry.key > 0) {
                // 次大的rank
                halfRankKey = entry.key.coerceAtLeast(halfRankKey)
            }
        }
        // A key still at -1 has no entry, so its value reads as 0.
        val halfScoreValue = stageMapValue[halfRankKey] ?: 0L
        val fullScoreValue = stageMapValue[fullRankKey] ?: 0L

        // The line is updated in place only when both keys are positive; otherwise it is only
        // logged and the old line stays.
        if (halfRankKey > 0L && fullRankKey > 0L) {
            targetStageScoreLine.halfRankKey = halfRankKey
            targetStageScoreLine.halfScoreValue = halfScoreValue

            targetStageScoreLine.fullRankKey = fullRankKey
            targetStageScoreLine.fullScoreValue = fullScoreValue
            LogUtil.i(TAG, "updateScorePercentValue targetStageScoreLine:$targetStageScoreLine")
        } else {
            LogUtil.e(TAG, "updateScorePercentValue ignore")
        }
        // Returns true for any map that differed from the current line, even when the update was
        // skipped above.
        return true
    }

    // 加载单标动画资源
    fun loadSuperShowResource() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[244].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 11560).isSupported
        ) {
            return
        }

        // The callback reaches the view model through a WeakReference, so a pending load does not
        // keep it reachable.
        SuperShowResProvider.getInstance().tryLaunchSuperShowTask(SuperShowLoadCallback(WeakReference(this)))
    }

    /**
     * Invoked with a load-origin flag and the resource directory.
     */
    class SuperShowLoadCallback(private val hostViewModelRef: WeakReference<EvbeRoDraftStageViewModel>) :
        (Int, File) -> Unit {
        override fun invoke(fromDownload: Int, targetResDir: File) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[225].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(fromDownload, targetResDir), this, 11404).isSupported
            ) {
                return
            }

            LogUtil.d(TAG, "setupSuperShowLoad fromDownload:$fromDownload targetResDir:${targetResDir.absolutePath}")
            // An origin of 0 does nothing.
            if (fromDownload == 0) {
                // 非下载加载时不需要特别处理
                return
            }
            // Any other origin re-pushes the cached states if the view model is still reachable;
            // once collected, get() returns null and nothing happens.
            hostViewModelRef.get()
                ?.notifyStageStates("setupSuperShowLoad")
        }
    }

    /**
     * Re-sends all three cached states with the combined flag, then refreshes the default stage
     * unforced; used when a condition turns back on or a downloaded resource arrives.
     */
    private fun notifyStageStates(invokeSource: String) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[246].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(invokeSource, this, 11569).isSupported
        ) {
            return
        }

        stageListener?.setGiftAnimState(currentAnimGiftState, isStageAnimEnabled() && enableDraftStageByScoreState)
        stageListener?.setScoreAnimState(currentAnimScoreState, isStageAnimEnabled() && enableDraftStageByScoreState)
        stageListener?.setExternalAnimState(currentAnimExternalState, isStageAnimEnabled() && enableDraftStageByScoreState)
        handleDefaultStageStateChanged(invokeSource, false)
    }

    override fun onRoomTypeChanged(fromType: Int, toType: Int) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[261].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(fromType, toType), this, 11693)
            if (result.isSupported) {
                return
            }
        }
        // A fromType of -1 skips the reset entirely.
        if (fromType != -1) {
            LogUtil.i(TAG, "onRoomTypeChanged fromType:$fromType toType:$toType")
            // Tiers reset to 0 rather than -1, so a first value that lands in tier 0 after a room
            // change is not pushed, unlike after onDraftStageClear.
            currentAnimGiftState = 0
            currentAnimScoreState = 0
            currentAnimExternalState = 0

            currentLeftFireValue = 0
            currentRightSingScoreValue = 0

            // Goes through the setter, so the listener is told only if the stage was running; the
            // threshold line and the score-condition flag are kept.
            isDraftStageRunning = false
        } else {
            LogUtil.e(TAG, "onRoomTypeChanged ignore fromFloatWindow fromType:$fromType toType:$toType")
        }
    }

    fun onDraftStageClear() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[261].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 11690).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "onDraftStageClear")
        // -1 makes the next fire or score value count as a tier change, so the listener is told
        // even when it lands in tier 0.
        currentAnimGiftState = -1
        currentAnimScoreState = -1
        currentAnimExternalState = 0

        currentLeftFireValue = 0
        currentRightSingScoreValue = 0

        isDraftStageRunning = false
    }

    override fun onRoomDestroy() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[261].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 11696).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "onRoomDestroy")

        // Same reset as onDraftStageClear, so the next values are always pushed.
        currentAnimGiftState = -1
        currentAnimScoreState = -1
        currentAnimExternalState = 0

        currentLeftFireValue = 0
        currentRightSingScoreValue = 0

        isDraftStageRunning = false
    }

    override fun onRoomRelease() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[262].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 11698).isSupported
        ) {
            return
        }

        // Only logs; no state is reset here.
        LogUtil.i(TAG, "onRoomRelease")
    }

    override fun toString(): String {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[262].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 11699)
            if (result.isSupported) {
                return result.result as String
            }
        }

        // The threshold line and the enable flags are left out of this text.
        return "EvbeRoDraftStageViewModel(currentAnimGiftState=$currentAnimGiftState" +
            ", currentAnimScoreState=$currentAnimScoreState" +
            ", currentAnimExternalState=$currentAnimExternalState\r\n" +
            ", currentLeftFireValue=$currentLeftFireValue" +
            ", currentRightSingScoreValue=$currentRightSingScoreValue)"
    }

    /**
     * The gift and score setters receive tiers 0 to 2 and the external setter 0, 4 or 8, each with
     * an enabled flag; the view model passes 0 with false to clear them.
     */
    interface StageAnimListener {
        fun setExternalAnimState(type: Int, force: Boolean)

        fun setGiftAnimState(type: Int, force: Boolean)

        fun setScoreAnimState(type: Int, force: Boolean)

        /**
         * @param isDraftStageRunning 单标是否在计分
         */
        fun setDraftStageRunningState(isDraftStageRunning: Boolean, forceUpdate: Boolean)

        fun playGiftStageAnim(type: Boolean, score: Boolean)
        fun updateScorePercent(rank: Int, valueInPercent: Int)

        fun setDefaultStageState(stageAnimStateEnabled: Boolean, isForceSetting: Boolean)
    }

    companion object {
        private const val TAG = "EvbeRoDraftStageViewModel"
    }
}
