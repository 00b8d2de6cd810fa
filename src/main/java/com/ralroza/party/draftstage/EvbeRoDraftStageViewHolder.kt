/*
 * Runs the draft stage overlay inside the party room's extend view: a left fire-count panel, a
 * right sing-score panel, and four video animation layers (default, gift, score and external).
 * onDraftStageStart moves two guidelines inward and inflates both panels. The update methods then
 * write formatted values and progress into the bindings, and the play methods choose an mp4 by
 * level and load or reuse a RoomVideoAnimLayer found by id in the container. onDraftStageStop,
 * also reached from onDestroy, undoes all of this. Calls made while the panels or container are
 * absent are skipped by the null-safe chains.
 */
package com.ralroza.party.draftstage

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.Guideline
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.party.game.anim.RoomVideoAnimLayer
import com.lordaren.base.util.ViewUtils
import com.ralroza.party.base.MicroViewHolder
import com.ralroza.party.draftstage.provider.SuperShowResProvider
import com.belrinor.singpal.R
import app.binding.RoomDraftStageLeftProgressBinding
import app.binding.RoomDraftStageRightProgressBinding
import dating.room.view.QuariDorViewHolder
import displayutil.DisplayUtil
import util.number.NumberFormatUtils
import app.audio.GlobalRuntime

class EvbeRoDraftStageViewHolder : MicroViewHolder() {
    companion object {
        private const val Tag = "EvbeRoDraftStageViewHolder"
    }

    private var leftBinding: RoomDraftStageLeftProgressBinding? = null
    private var rightBinding: RoomDraftStageRightProgressBinding? = null
    private var defaultStageLayer: RoomVideoAnimLayer? = null
    private var giftStageLayer: RoomVideoAnimLayer? = null
    private var scoreStageLayer: RoomVideoAnimLayer? = null
    private var externalStageLayer: RoomVideoAnimLayer? = null // 外部线路专用

    override fun onDestroy() {
        onDraftStageStop("onDestroy")
    }

    override fun onProviderAttached(provider: QuariDorViewHolder?) {
        LogUtil.i(Tag, "onViewHolderReady ==> $this")
    }

    /**
     * Holds one AnimatorSet per view so repeated pulses reuse it instead of building new
     * animators; it is emptied on stop.
     */
    private var animatorSets = mutableMapOf<View, AnimatorSet>()
    /**
     * Scales the target to 1.3 at the midpoint and back to 1 over 500 ms, linearly. The first call
     * builds and caches the set; later calls restart it only when it has finished, so rapid
     * triggers do not stack.
     */
    fun playPulseAnimation(target: View) {
        val targetAnimatorSet = animatorSets[target]
        if (null == targetAnimatorSet) {
            val scaleX: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
                "scaleX",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.5f, 1.3f),
                Keyframe.ofFloat(1f, 1f)
            )
            val scaleY: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
                "scaleY",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.5f, 1.3f),
                Keyframe.ofFloat(1f, 1f)
            )
            val animatorX: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX)
            val animatorY: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(target, scaleY)

            val animatorSet = AnimatorSet()
            animatorSets[target] = animatorSet

            animatorSet.play(animatorX)?.with(animatorY)
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.duration = 500
            animatorSet.start()
        } else {
            // isRunning is a non-null Boolean, so this is a plain not-running check, and a pulse
            // in progress is left to finish.
            if (true != targetAnimatorSet.isRunning) {
                targetAnimatorSet.start()
            }
        }
    }

    fun playLeftScaleAnimation() {
        leftBinding?.progressLeftTextLayer?.let {
            playPulseAnimation(it)
        }

        leftBinding?.fireCircle?.startScaleAnimation()
    }

    fun playRightScaleAnimation() {
        // Pulses the rank label that updateRightTargetScoreRank writes.
        rightBinding?.progressTopValue?.let {
            playPulseAnimation(it)
        }

        rightBinding?.scoreCircle?.startScaleAnimation()
    }

    fun updateLeftFireText(value: Long) {
        val resultValue = NumberFormatUtils.formatCount(value)
        LogUtil.i(Tag, "updateLeftFireTextValue value:$value resultValue:$resultValue")
        // Does nothing until toggleStageViews(true) has inflated the left panel.
        leftBinding?.progressTopValue?.text = resultValue
    }

    fun updateLeftFireTotal(value: Long) {
        val resultValue = NumberFormatUtils.formatCount(value)
        LogUtil.i(Tag, "updateLeftFireTotalValue value:$value resultValue:$resultValue")
        leftBinding?.progressTotalValue?.text = resultValue
    }

    fun updateLeftFireProgress(value: Int) {
        LogUtil.i(Tag, "updateLeftFireValueProgress value:$value")
        leftBinding?.progressBar?.setProgress(value)
    }

    fun updateRightSingScoreProgress(value: Int) {
        LogUtil.i(Tag, "updateRightSingScoreProgress value:$value")
        rightBinding?.progressBar?.setProgress(value)
    }

    fun updateRightTargetScoreRank(scoreRankValue: Int) {
        LogUtil.i(Tag, "updateRightTargetScoreRank scoreRankValue:$scoreRankValue")
        rightBinding?.progressTopValue?.text = rankToLabel(scoreRankValue)
    }

    /**
     * Maps ranks 1 to 6 onto C, B, A, S, SS and SSS. Any other value, such as 0, -1 or 7, gives
     * "D".
     */
    fun rankToLabel(scoreRankValue: Int): String {
        return when (scoreRankValue) {
            1 -> "C"
            2 -> "B"
            3 -> "A"
            4 -> "S"
            5 -> "SS"
            6 -> "SSS"
            else -> "D"
        }
    }

    /**
     * Returns early when there is no container, and skips any guideline not found by id. isStart
     * sets the left begin and right end offsets to 60dp; otherwise both are set to 16dp.
     */
    fun updateGuidelines(isStart: Boolean) {
        // 安全获取父容器
        val leaveContainer =
            viewHolderProvider?.leaveLayer?.extendView ?: return

        // 尝试找到指定 ID 的 Guideline
        val leftBarrier =
            leaveContainer.findViewById<Guideline?>(R.id.room_draft_stage_left_barrier)

        val rightBarrier =
            leaveContainer.findViewById<Guideline?>(R.id.room_draft_stage_right_barrier)

        // 根据 isStart，执行对应的 Guideline 位置更新
        if (isStart) {
            leftBarrier?.setGuidelineBegin(DisplayUtil.dipToPx(60f))
            rightBarrier?.setGuidelineEnd(DisplayUtil.dipToPx(60f))
        } else {
            leftBarrier?.setGuidelineBegin(DisplayUtil.dipToPx(16f))
            rightBarrier?.setGuidelineEnd(DisplayUtil.dipToPx(16f))
        }
    }

    fun toggleStageViews(isStart: Boolean) {
        if (isStart) {
            // 仅在绑定为 null 时创建
            if (leftBinding == null) {
                // Inflated without a parent, then appended to the container. The null check above
                // keeps repeated starts from adding a second panel.
                leftBinding = RoomDraftStageLeftProgressBinding.inflate(
                    LayoutInflater.from(GlobalRuntime.context)
                )?.apply {
                    viewHolderProvider?.leaveLayer?.extendView?.addView(this.root)
                }
                leftBinding?.fireCircle?.startRotationAnimation(true)
            }

            if (rightBinding == null) {
                rightBinding = RoomDraftStageRightProgressBinding.inflate(
                    LayoutInflater.from(GlobalRuntime.context)
                )?.apply {
                    viewHolderProvider?.leaveLayer?.extendView?.addView(this.root)
                }
                rightBinding?.scoreCircle?.startRotationAnimation(false)
            }
        } else {
            // 停止时释放绑定并从父视图移除
            ViewUtils.removeFromParent(leftBinding?.root)
            // Clearing the field lets the next start inflate a fresh panel.
            this.leftBinding = null // 明确释放引用
            ViewUtils.removeFromParent(rightBinding?.root)
            this.rightBinding = null // 明确释放引用
        }
    }

    /**
     * Gift level 1 plays the middle mp4 and level 2 the high mp4 on the gift layer. Any other
     * level (for example 0) yields null, which stops the layer, detaches it and clears the field.
     */
    fun playGiftStageAnim(giftLine: Int) {
        val targetAnimResPath = giftLineAnimPath(giftLine)
        LogUtil.i(
            Tag,
            "invokeStageAnimByGiftLine giftLine:$giftLine targetAnimResPath:$targetAnimResPath"
        )

        if (!targetAnimResPath.isNullOrEmpty()) {
            // Gets null when the container is absent, in which case startPlay is skipped.
            giftStageLayer = loadTargetAnimLayer(
                R.id.room_draft_stage_gift_holder,
                R.id.room_draft_stage_gift_content
            )
            giftStageLayer?.startPlay(targetAnimResPath)
        } else {
            giftStageLayer?.stopPlay()
            ViewUtils.removeFromParent(giftStageLayer)
            giftStageLayer = null
        }
    }

    /**
     * Score level 1 or 2 plays the middle or high score mp4; any other level stops and removes the
     * score layer.
     */
    fun playScoreStageAnim(scoreLine: Int) {
        val targetAnimResPath = scoreLineAnimPath(scoreLine)
        LogUtil.i(
            Tag,
            "invokeStageAnimByScoreLine scoreLine:$scoreLine targetAnimResPath:$targetAnimResPath"
        )

        if (!targetAnimResPath.isNullOrEmpty()) {
            scoreStageLayer = loadTargetAnimLayer(
                R.id.room_draft_stage_score_holder,
                R.id.room_draft_stage_score_content
            )
            scoreStageLayer?.startPlay(targetAnimResPath)
        } else {
            scoreStageLayer?.stopPlay()
            ViewUtils.removeFromParent(scoreStageLayer)
            scoreStageLayer = null
        }
    }

    /**
     * External level 4 plays the ribbon mp4 and level 8 the highest-level mp4; any other level
     * tears the external layer down.
     */
    fun playExternalLineAnim(externalLine: Int) {
        val newExternalAnimResPath = externalLineAnimPath(externalLine)
        LogUtil.i(
            Tag,
            "invokeStageAnimByExternalLine externalLine:$externalLine newExternalAnimResPath:$newExternalAnimResPath"
        )
        if (!newExternalAnimResPath.isNullOrEmpty()) {
            externalStageLayer = loadTargetAnimLayer(
                R.id.room_draft_stage_ribbon_holder,
                R.id.room_draft_stage_ribbon_content
            )
            // 档位4只播放1次，其他档位循环播放
            val loopCount = if (externalLine == 4) {
                1
            } else {
                // Only level 8 reaches this branch, because externalLineAnimPath returns null for
                // everything except 4 and 8.
                Int.MAX_VALUE
            }
            externalStageLayer?.startPlay(newExternalAnimResPath, loopCount)
        } else {
            externalStageLayer?.stopPlay()
            ViewUtils.removeFromParent(externalStageLayer)
            externalStageLayer = null
        }
    }

    /**
     * Enabling starts the default mp4 only when neither the gift layer nor the score layer is
     * reported visible, so the default does not play alongside them. Disabling with onlyStop calls
     * stopPlay(true) and keeps the layer attached. Otherwise the layer is detached and the field
     * cleared, with no stopPlay call.
     */
    fun handleDraftStageDefaultAnimEnable(enable: Boolean, onlyStop: Boolean) {
        if (enable) {
            if (!ViewUtils.isVisible(giftStageLayer) && !ViewUtils.isVisible(scoreStageLayer)) {
                defaultStageLayer = loadTargetAnimLayer(
                    R.id.room_draft_stage_holder,
                    R.id.room_draft_stage_content
                )
                defaultStageLayer?.startPlay("anim_default_stage.mp4")
                LogUtil.i(Tag, "handleDraftStageDefaultAnimEnable invoke default:$enable")
            } else {
                LogUtil.e(Tag, "handleDraftStageDefaultAnimEnable ignore enable:$enable")
            }
        } else {
            LogUtil.e(Tag, "handleDraftStageDefaultAnimEnable enable:$enable")
            val layer = defaultStageLayer
            if (onlyStop) {
                layer?.stopPlay(true)
            } else {
                ViewUtils.removeFromParent(layer)
                defaultStageLayer = null
            }
        }
    }

    /**
     * Returns null when the container is absent. Otherwise it reuses the view already carrying
     * extendsViewId, or creates a layer bound to the superShowResDir folder and inserts it at the
     * position given by viewId.
     */
    fun loadTargetAnimLayer(
        @IdRes viewId: Int,
        @IdRes extendsViewId: Int
    ): RoomVideoAnimLayer? {
        return viewHolderProvider?.leaveLayer?.extendView?.let { viewGroup ->

            val resultView =
                (findView<View>(viewGroup, extendsViewId) as RoomVideoAnimLayer?)?.apply {
                    LogUtil.i(Tag, "loadTargetAnimLayer old quaviVio")
                } ?: RoomVideoAnimLayer(viewGroup.context).apply {
                    // 新增
                    val rootFolder =
                        SuperShowResProvider.getTargetFile("superShowResDir").absolutePath
                    setupTargetResDir(rootFolder)
                    // Assigning the id before insertion makes the next lookup find and reuse this
                    // layer instead of creating another.
                    id = extendsViewId
                    ViewUtils.insertViewAtId(viewGroup, this, viewId)
                    LogUtil.i(Tag, "loadTargetAnimLayer new quaviVio")
                }

            resultView
        }
    }

    /**
     * Returns null for any level except 1 and 2, which callers treat as a signal to stop and
     * remove the layer.
     */
    fun giftLineAnimPath(giftLine: Int): String? {
        return when (giftLine) {
            1 -> "anim_gift_middle.mp4"
            2 -> "anim_gift_high.mp4"
            else -> {
                null
            }
        }
    }

    fun scoreLineAnimPath(scoreLine: Int): String? {
        return when (scoreLine) {
            1 -> "anim_score_middle.mp4"
            2 -> "anim_score_high.mp4"
            else -> null
        }
    }

    /**
     * Recognises only levels 4 and 8; all others give null.
     */
    fun externalLineAnimPath(externalLine: Int): String? {
        return when (externalLine) {
            4 -> "anim_coloured_ribbon.mp4"
            8 -> "anim_score_highest_level.mp4"
            else -> return null
        }
    }

    fun onDraftStageStart() {
        LogUtil.i(Tag, "onDraftStageStart")
        // 调整Party内嵌视图Guideline位置
        updateGuidelines(true)
        // 启动进度界面
        toggleStageViews(true)
    }

    /**
     * Each step tolerates null fields, so calling this again after a stop, or from onDestroy, only
     * repeats no-ops.
     */
    fun onDraftStageStop(invokeSource: String) {
        LogUtil.i(Tag, "onDraftStageStop invokeSource:$invokeSource")

        // 调整Party内嵌视图Guideline位置
        updateGuidelines(false)

        // 停止进度界面
        toggleStageViews(false)

        // 自动缩放动画
        animatorSets.forEach { (_, target) ->
            target?.cancel()
            target?.removeAllListeners()
        }
        // The panels were just removed, so clearing the map makes later pulses build sets for the
        // new views.
        animatorSets.clear()

        // 停止动画，播放器
        defaultStageLayer?.stopPlay()
        // The layer is detached and dropped so that the next loadTargetAnimLayer creates a new
        // one.
        ViewUtils.removeFromParent(defaultStageLayer)
        defaultStageLayer = null

        giftStageLayer?.stopPlay()
        ViewUtils.removeFromParent(giftStageLayer)
        giftStageLayer = null

        scoreStageLayer?.stopPlay()
        ViewUtils.removeFromParent(scoreStageLayer)
        scoreStageLayer = null

        externalStageLayer?.stopPlay()
        ViewUtils.removeFromParent(externalStageLayer)
        externalStageLayer = null
    }
}
