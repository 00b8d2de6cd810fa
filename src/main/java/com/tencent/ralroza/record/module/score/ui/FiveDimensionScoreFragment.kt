/*
 * Shows a score panel that slides up, fades in a rank image and score line, may animate a radar
 * chart and play a scatter effect, and on dismissal shrinks toward a target point and removes
 * itself. onViewCreated wires clicks, starts loading and passes each uiStateFlow emission to
 * renderState, which sets visibility, texts, toasts, radar data and the rank image. The animator
 * sets, the dismissed flag, the follow-guide job and the finish point are shared by the animation
 * methods, dismiss, onStop and onDestroyView. Each method first tests a bit of
 * SwordSwitches.switches11 and, when SwordProxy reports the call supported, returns early or
 * returns the proxy's result.
 */
package com.tencent.ralroza.record.module.score.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.radarview.RadarScore
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.databinding.RecordPublishFiveDimensionScoreDisplayLayoutBinding
import com.tencent.wesing.record.module.score.viewmodel.FiveDimensionScoreViewModel
import com.tencent.wesing.record.module.score.ui.Hilt_FiveDimensionScoreFragment
import com.tencent.ralroza.record.module.score.viewmodel.UiState
import com.tencent.ralroza.record.report.RecordReport
import com.lordaren.base.extension.isViewVisible
import com.lordaren.base.extension.repeatWithViewLifecycle
import com.lordaren.base.extension.setRoundedCorner
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.extension.viewBindingFragment
import com.lordaren.base.util.MemoryUtils
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.karaoke.lib.lib_util.GlobalContextHolder
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import performance.DowngradeService
import anonymous.interceptor.ViewClickCallback
import app.login.LoginApi
import app.monitor.api.PerformanceMonitorWrapper
import app.audio.GlobalRuntime
import service.ServiceLocator
import java.io.File
import java.util.ArrayList
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Coroutine scope comes from MainScope, so a bare launch made on this fragment runs on the main
 * thread; launch(Dispatchers.IO) in the enter animation is the one shown call that leaves it. The
 * fragment registers itself for ComponentCallbacks2 in onViewCreated and unregisters in
 * onDestroyView, which is what lets onTrimMemory reach the scatter view.
 */
class FiveDimensionScoreFragment :
    Hilt_FiveDimensionScoreFragment(R.layout.record_publish_five_dimension_score_display_layout),
    CoroutineScope by MainScope(),
    ComponentCallbacks2 {
    companion object {
        private const val TAG = "FiveDimenScoreFragment"

        /**
         * Packs the nine values into the arguments Bundle under string keys. Only finishPositionX
         * and finishPositionY are read back in this class, so renaming any other key here must be
         * matched wherever that key is read.
         */
        fun newInstance(
            finishPositionX: Int,
            finishPositionY: Int,
            showByUser: Boolean,
            beatRatio: Float,
            canEvaluateObb: Boolean,
            totalScore: Int,
            scoreLevel: Int,
            beatPercentToShow: Float,
            scoreDataList: ArrayList<RadarScore>
        ): FiveDimensionScoreFragment {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[103].toInt() shr 3 and 1) > 0) {
                val proxyInvoke = SwordProxy.proxyMoreArgs(
                    arrayOf(
                        finishPositionX,
                        finishPositionY,
                        showByUser,
                        beatRatio,
                        canEvaluateObb,
                        totalScore,
                        scoreLevel,
                        beatPercentToShow,
                        scoreDataList
                    ),
                    this,
                    24828
                )
                if (proxyInvoke.isSupported) {
                    return proxyInvoke.result as FiveDimensionScoreFragment
                }
            }

            // Arguments are attached to the new instance before it is returned, so they are
            // present by the time onViewCreated reads them.
            return FiveDimensionScoreFragment().apply {
                arguments = Bundle().apply {
                    putInt("finishPositionX", finishPositionX)
                    putInt("finishPositionY", finishPositionY)
                    putFloat("beatRatio", beatRatio)
                    putInt("recordTotalScore", totalScore)
                    putInt("recordScoreLevel", scoreLevel)
                    putFloat("beatPercentToShow", beatPercentToShow)
                    putBoolean("scorePageShowByUser", showByUser)
                    // The list parameter is an ArrayList, which is Serializable and so fits
                    // putSerializable; a plain List type would not be accepted by this call.
                    putSerializable("scoreDataList", scoreDataList)
                    putBoolean("canEvaluateOBB", canEvaluateObb)
                }
            }
        }
    }

    /**
     * Holds the like/dislike fade-then-resize sequence; dismiss checks isRunning on it to hold
     * back the leave animation until this sequence's end listener calls dismiss again.
     */
    private var weightAnimatorSet: AnimatorSet? = null
    /**
     * Kept only so onDestroyView can cancel an enter animation that is still running.
     */
    private var enterAnimatorSet: AnimatorSet? = null
    /**
     * Lets startLeaveAnim ignore a second start while one is running; cancelled in onStop and
     * onDestroyView, and each cancel delivers its end callback.
     */
    private var leaveAnimatorSet: AnimatorSet? = null
    /**
     * Set by the first dismiss call so later calls return at once. The like/dislike end listener
     * reads it to resume a dismiss requested mid-animation, and it goes back to false when the
     * leave animation ends and in onDestroyView.
     */
    private var dismissed = false
    /**
     * Point the panel's centre travels to while leaving; a 0 in either coordinate counts as unset
     * and makes startLeaveAnim ask positionProvider instead.
     */
    private var finishPositionX = 0
    private var finishPositionY = 0
    /**
     * Fallback source for the leave target, used only when an argument coordinate is 0.
     */
    private var positionProvider: PositionProvider? = null
    /**
     * At most one pending hide of the follow guide; notifyFollowState starts a new one only when
     * this is null or no longer active.
     */
    private var followGuideJob: Job? = null
    /**
     * Stored as a field so onViewCreated posts and onDestroyView removes the same instance;
     * removeCallbacks matches by identity, so a fresh lambda would not be removed.
     */
    private val enterAnimRunnable = Runnable { showEnterAnim() }

    /**
     * Touched by coroutines and animator callbacks, which is why onDestroyView cancels the job and
     * animator sets that use it before the view goes away.
     */
    private val binding: RecordPublishFiveDimensionScoreDisplayLayoutBinding by viewBindingFragment()

    /**
     * Scoped to this fragment by viewModels(), so it outlives view re-creation but not the
     * fragment itself.
     */
    private val viewModel: FiveDimensionScoreViewModel by viewModels()

    /**
     * May be set after creation; passing null leaves the argument coordinates, even zeros, as the
     * only leave target.
     */
    fun setPositionProvider(provider: PositionProvider?) {
        positionProvider = provider
    }

    /**
     * Once followed, the button shows selected and stops taking clicks, and after 1000 ms the
     * guide container is made invisible, keeping its space. Because renderState runs on every
     * emission, a stream that keeps repeating isFollowed=true starts only one pending hide while
     * it is active; after it completes, a later followed state starts another, which is harmless
     * since the guide is already hidden.
     */
    private fun notifyFollowState(state: UiState) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[135].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(state, this, 25088).isSupported
        ) {
            return
        }
        binding.btnFollow.isSelected = state.isFollowed
        binding.btnFollow.isEnabled = !state.isFollowed
        if (state.isFollowed && followGuideJob?.isActive != true) {
            followGuideJob = launch {
                delay(1000)
                binding.followGuideContainer.setVisibleOrInvisible(false)
            }
        }
    }

    /**
     * Called for every uiStateFlow emission while the view lifecycle is at least STARTED, so each
     * step must tolerate the same state arriving again: exposure reports are made once through
     * view tags, the first error is handed back through markErrorMessageShown and the follow-guide
     * hide is guarded by its job.
     */
    @SuppressLint("ResourceAsColor")
    private fun renderState(state: UiState) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[131].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(state, this, 25056).isSupported
        ) {
            return
        }
        // The two areas exclude each other: each shows only when its own flag is set and the
        // other's is not, so a state with showEvaluate and showFollowGuide both true shows
        // neither.
        binding.evaluateContainer.setVisibleOrGone(state.showEvaluate && !state.showFollowGuide)
        binding.followGuideContainer.setVisibleOrGone(state.showFollowGuide && !state.showEvaluate)

        updateOverPercentText(state)
        // Visibility is read back after it was just set, so an exposure is reported only for an
        // area this state left showing.
        if (binding.evaluateContainer.isViewVisible()) {
            reportEvaluateExposure()
        }
        // Avatar and name are filled only while the follow guide is shown; otherwise the previous
        // values stay in the views.
        if (binding.followGuideContainer.isViewVisible()) {
            binding.avatar.asyncImage = state.sponsorUserAvatar
            binding.tvUserName.text = state.sponsorUserName
            reportFollowExposure()
        }
        // Without an evaluation the guide text is left untouched; with one, the special flag
        // chooses between the good and sorry strings.
        if (state.hasEvaluation) {
            val textRes = if (state.isSpecialEvaluated) {
                R.string.good
            } else {
                R.string.sorry
            }
            binding.tvEvaluateGuide.text = GlobalRuntime.getContext().getString(textRes)
        }
        notifyFollowState(state)

        // Only the first error in the list is toasted in this pass; its id goes back to the view
        // model so it can stop emitting that message.
        state.errorMessageList.firstOrNull()?.let {
            ToastUtils.showShort(it.message)
            viewModel.markErrorMessageShown(it.id)
        }

        // Radar data and the rank image are applied on every state, not only on changes.
        setRadarData(state)
        setScoreRankImage(state.scoreLevel)
    }

    /**
     * The container's tag doubles as a once-only flag: the first call reports and stores a
     * non-null tag, and later calls see the tag and skip, for as long as this view exists.
     */
    private fun reportEvaluateExposure() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[134].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25079).isSupported
        ) {
            return
        }
        if (binding.evaluateContainer.tag == null) {
            RecordReport.PUBLISH.reportEvaluateExposure()
            binding.evaluateContainer.tag = "report_evaluate_exposure"
        }
    }

    /**
     * Same once-only tag scheme as the evaluate exposure; the log shows the tag value before the
     * check, so a null in the log marks the call that reports.
     */
    private fun reportFollowExposure() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[135].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25083).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "reportFollowExposure reportTag=${binding.followGuideContainer.tag?.toString()}"
        )
        if (binding.followGuideContainer.tag == null) {
            RecordReport.PUBLISH.reportFollowExposure()
            binding.followGuideContainer.tag = "report_follow_exposure"
        }
    }

    /**
     * Sends the list to radarView only when it has exactly five entries; a null list (size reads
     * as null, not 5) or any other count leaves the chart as it was. The hand-off runs in a
     * main-scope coroutine rather than inline.
     */
    private fun setRadarData(state: UiState) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[134].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(state, this, 25073).isSupported
        ) {
            return
        }
        if (state.scoreDataList?.size == 5) {
            launch {
                binding.radarView.setScoreData(state.scoreDataList)
            }
        }
    }

    /**
     * Levels 2 to 6 map to the B, A, S, SS and SSS images in that order; every other value, such
     * as 0, 1, a negative number or 7, falls back to the C image.
     */
    private fun setScoreRankImage(scoreRank: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[139].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(scoreRank, this, 25117).isSupported
        ) {
            return
        }
        when (scoreRank) {
            2 -> {
                binding.ivScoreRank.setImageResource(R.drawable.record_preview_score_b)
            }

            3 -> {
                binding.ivScoreRank.setImageResource(R.drawable.record_preview_score_a)
            }

            4 -> {
                binding.ivScoreRank.setImageResource(R.drawable.record_preview_score_s)
            }

            5 -> {
                binding.ivScoreRank.setImageResource(R.drawable.record_preview_score_ss)
            }

            6 -> {
                binding.ivScoreRank.setImageResource(R.drawable.record_preview_score_sss)
            }

            else -> {
                binding.ivScoreRank.setImageResource(R.drawable.record_preview_score_c)
            }
        }
    }

    /**
     * Runs from a post on the root so the root has been measured; the panel slides up by its full
     * height in 400 ms, then the rank image and percent text fade from 0 to 1 over 1000 ms. When
     * the slide ends, the scatter effect may start, depending on memory and the downgrade level.
     */
    private fun showEnterAnim() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[126].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25011).isSupported
        ) {
            return
        }
        // Example: a root 1800 px tall starts at translationY 1800, fully below its resting place,
        // and ends at 0.
        val height = binding.root.height
        val animator = ObjectAnimator.ofFloat(binding.root, "translationY", height.toFloat(), 0f)
        animator.duration = 400
        val scoreAlphaAnim = ValueAnimator.ofFloat(0f, 1f)
        // Both views share one fade value per frame, so they always carry the same alpha.
        scoreAlphaAnim.addUpdateListener { animation: ValueAnimator ->
            val updateSwitches = SwordSwitches.switches11
            if (updateSwitches != null && (updateSwitches[146].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(this, animation),
                    null,
                    25176
                ).isSupported
            ) {
                return@addUpdateListener
            }
            val value = animation.animatedValue as Float
            binding.ivScoreRank.alpha = value
            binding.tvOverPercent.alpha = value
        }
        scoreAlphaAnim.duration = 1000
        // Views become visible only when the fade begins, which is after the slide ends, so they
        // do not show while the panel is moving; the fade's first frame sets their alpha to 0.
        scoreAlphaAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[112].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24900).isSupported
                ) {
                    return
                }
                binding.ivScoreRank.setVisibleOrInvisible(true)
                binding.tvOverPercent.setVisibleOrInvisible(true)
                // Only solo recordings animate the radar; for others initView has already hidden
                // it through applyNoRadarConstraints.
                if (viewModel.isSoloRecord) {
                    binding.radarView.startAnimation()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[109].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24879).isSupported
                ) {
                    return
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[111].toInt() shr 0 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24889).isSupported
                ) {
                    return
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[108].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24868).isSupported
                ) {
                    return
                }
            }
        })

        enterAnimatorSet = AnimatorSet()
        // before() makes the fade wait until the slide has ended.
        enterAnimatorSet!!.play(animator).before(scoreAlphaAnim)
        enterAnimatorSet!!.play(scoreAlphaAnim)
        enterAnimatorSet!!.start()
        binding.scatterView.setAnimListener(QuaviVioCallback())

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            // The scatter effect starts from this two-argument end callback, and only when
            // isLowMemory is false and the downgrade level for RecordAnim is Normal; in any other
            // case a warning is logged and the panel stays without the effect.
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[110].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf(animation, isReverse),
                        this,
                        24885
                    ).isSupported
                ) {
                    return
                }
                // The default two-argument callback forwards to the one-argument onAnimationEnd,
                // which is empty here.
                super.onAnimationEnd(animation, isReverse)
                val downgradeLevel = ServiceLocator.get(DowngradeService::class)
                    .getDowngradeLevel(DowngradeModuleDefine.RecordAnim)
                if (!isLowMemory() && (downgradeLevel == DowngradeConst.Level.Downgrade_Level_Normal)) {
                    // File checks happen on an IO coroutine; startScatterAnim hops back to the
                    // main thread itself before touching views.
                    launch(Dispatchers.IO) {
                        startScatterAnim(viewModel.scatterAnimFilePath)
                    }
                } else {
                    LogUtil.w(TAG, "onAnimationEnd: low memory, not play scatter anim")
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * With beatExceedsPercent set, the text is the exceeded_singers string with beatRatio
     * truncated to an int (87.9 becomes 87), and the first run of digits followed by % is coloured
     * #FFBC42 and set to 24 dp. Otherwise the plain score text is shown. If building the string
     * throws, the score text is used instead and still passes through the pattern, which simply
     * finds no match in it.
     */
    @SuppressLint("StringFormatMatches")
    private fun updateOverPercentText(state: UiState) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[136].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(state, this, 25093).isSupported
        ) {
            return
        }
        val scoreText = formatScoreText(state.score)

        if (state.beatExceedsPercent) {
            val percent = state.beatRatio.toInt()
            val text = try {
                requireActivity().getString(R.string.exceeded_singers, percent)
            } catch (e: Exception) {
                e.printStackTrace()
                scoreText
            }
            val spannableString = SpannableString(text)
            // Pattern match example: in a text containing "87%", the match is those three
            // characters, and the two spans cover exactly that range.
            val percentPattern = "\\d+%"
            val matcher = Pattern.compile(percentPattern).matcher(text)
            if (matcher.find()) {
                val target = matcher.group(0)
                if (target.isNullOrEmpty()) {
                    binding.tvOverPercent.text = text
                } else {
                    // indexOf of the matched text returns the same start as the match, because any
                    // earlier copy of that text would itself have been matched first.
                    val startIndex = text.indexOf(target)
                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FFBC42"))
                    // AbsoluteSizeSpan without its dip flag takes pixels, hence the dp-to-px
                    // conversion.
                    val absoluteSizeSpan = AbsoluteSizeSpan(DisplayUtil.dipToPx(24))
                    spannableString.setSpan(
                        foregroundColorSpan,
                        startIndex,
                        startIndex + target.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        absoluteSizeSpan,
                        startIndex,
                        startIndex + target.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvOverPercent.text = spannableString
                }
            } else {
                binding.tvOverPercent.text = text
            }
        } else {
            binding.tvOverPercent.text = scoreText
        }
    }

    /**
     * Two steps play in sequence: over 200 ms the button not chosen fades out while the evaluate
     * guide text fades in, then over 300 ms the row weights move from 1:1 to 0:2 toward the chosen
     * side. At the end the evaluate area becomes invisible, unless dismiss was called meanwhile,
     * in which case the flag is cleared and dismiss runs again to start the leave animation.
     */
    private fun animateLikeButtons(isLike: Boolean) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[141].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(isLike, this, 25135).isSupported
        ) {
            return
        }
        // A like hides the dislike button and a dislike hides the like button.
        val unChoseBtn: FrameLayout = if (isLike) {
            binding.btnDislikeContainer
        } else {
            binding.btnLikeContainer
        }
        val alphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        alphaAnimator.duration = 200
        alphaAnimator.addUpdateListener { animator: ValueAnimator ->
            val updateSwitches = SwordSwitches.switches11
            if (updateSwitches != null && (updateSwitches[150].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(unChoseBtn, this, animator),
                    null,
                    25205
                ).isSupported
            ) {
                return@addUpdateListener
            }
            val value = animator.animatedValue as Float
            unChoseBtn.alpha = value
            binding.tvEvaluateGuide.alpha = 1 - value
        }
        val weightAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        weightAnimator.duration = 300
        weightAnimator.addUpdateListener { animator: ValueAnimator ->
            val updateSwitches = SwordSwitches.switches11
            if (updateSwitches != null && (updateSwitches[151].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(this, isLike, animator),
                    null,
                    25210
                ).isSupported
            ) {
                return@addUpdateListener
            }
            // ignore updates delivered after the animator stopped running
            if (!animator.isRunning) {
                return@addUpdateListener
            }
            val value = animator.animatedValue as Float
            val dislikeParams = binding.btnDislikeContainer.layoutParams as LinearLayout.LayoutParams
            val likeParams = binding.btnLikeContainer.layoutParams as LinearLayout.LayoutParams
            // Example: a like at value 0.5 gives dislike weight 0.5 and like weight 1.5; at value
            // 1 it gives 0 and 2, so the liked button fills the row. A dislike flips the signs,
            // giving 1.5 and 0.5 at value 0.5.
            var duration = (if (isLike) 1 else -1) * value
            dislikeParams.weight = 1F - duration
            likeParams.weight = 1F + duration
            dislikeParams.marginEnd = requireActivity()
                .resources
                .getDimension(R.dimen.spacingSemi)
                .toInt() * (1F - value).toInt()
            // Assigning the params back is what requests a new layout with the changed weights;
            // editing the objects alone would not.
            binding.btnDislikeContainer.layoutParams = dislikeParams
            binding.btnLikeContainer.layoutParams = likeParams
        }
        // Extra listener on the weight step only; the set-level listener below handles the end of
        // the whole sequence.
        weightAnimator.addListener(WeightAnimatorListener(isLike, this))
        weightAnimatorSet = AnimatorSet()
        weightAnimatorSet?.playSequentially(alphaAnimator, weightAnimator)
        weightAnimatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[116].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24934).isSupported
                ) {
                    return
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[113].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24910).isSupported
                ) {
                    return
                }
                if (dismissed) {
                    dismissed = false
                    dismiss()
                } else {
                    // Invisible rather than gone, so the area keeps its space in the layout.
                    binding.evaluateContainer.setVisibleOrInvisible(false)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[114].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24919).isSupported
                ) {
                    return
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[112].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24898).isSupported
                ) {
                    return
                }
            }
        })
        weightAnimatorSet?.start()
    }

    /**
     * Over 600 ms the panel scales to zero, moves its centre toward the finish point and rounds
     * its corners from 0 to 40, then the end listener removes the fragment with
     * commitAllowingStateLoss, which also works after state has been saved. A call made while the
     * set is running returns without restarting it.
     */
    private fun startLeaveAnim() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[129].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25039).isSupported
        ) {
            return
        }
        LogUtil.i(
            TAG,
            "startLeaveAnim finishPositionX: $finishPositionX, finishPositionY: $finishPositionY"
        )
        if (leaveAnimatorSet?.isRunning == true) {
            return
        }

        // Both coordinates are replaced only when the provider returns exactly two values; a null
        // provider, a null result or any other size leaves the current values, zeros included.
        if (finishPositionX == 0 || finishPositionY == 0) {
            val location = positionProvider?.getPosition()
            if (location?.size == 2) {
                finishPositionX = location[0]
                finishPositionY = location[1]
            }
        }
        // Example: a 1080 by 2340 root with target (900, 2200) ends at translationX 900 − 540 =
        // 360 and translationY 2200 − 1170 = 1030, so a root placed at the origin ends with its
        // centre on the target; scaling uses the default pivot, the view's centre.
        val rootViewTranslationXAnim = ObjectAnimator.ofFloat(
            binding.root,
            "translationX",
            0f,
            (finishPositionX - binding.root.width / 2).toFloat()
        )
        val rootViewTranslationYAnim = ObjectAnimator.ofFloat(
            binding.root,
            "translationY",
            0f,
            (finishPositionY - binding.root.height / 2).toFloat()
        )
        rootViewTranslationXAnim.duration = 600
        rootViewTranslationYAnim.duration = 600
        val rootViewScaleXAnim = ObjectAnimator.ofFloat(binding.root, "scaleX", 1f, 0f)
        val rootViewScaleYAnim = ObjectAnimator.ofFloat(binding.root, "scaleY", 1f, 0f)
        rootViewScaleXAnim.duration = 600
        rootViewScaleYAnim.duration = 600

        // The integer radius from 0 to 40 is handed to setRoundedCorner on each frame, in step
        // with the 600 ms shrink.
        val rootViewCornerValueAnim = ValueAnimator.ofInt(0, 40)
        rootViewCornerValueAnim.addUpdateListener { animator: ValueAnimator ->
            val updateSwitches = SwordSwitches.switches11
            if (updateSwitches != null && (updateSwitches[147].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(this, animator),
                    null,
                    25180
                ).isSupported
            ) {
                return@addUpdateListener
            }
            val value = animator.animatedValue as Int
            binding.root.setRoundedCorner(value)
        }
        rootViewCornerValueAnim.duration = 600

        leaveAnimatorSet = AnimatorSet()
        leaveAnimatorSet?.play(rootViewScaleXAnim)?.with(rootViewScaleYAnim)
            ?.with(rootViewTranslationXAnim)?.with(rootViewTranslationYAnim)
            ?.with(rootViewCornerValueAnim)
        leaveAnimatorSet?.play(rootViewCornerValueAnim)

        leaveAnimatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[115].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24928).isSupported
                ) {
                    return
                }
            }

            // Also reached when onStop or onDestroyView cancels this set, since cancel delivers
            // onAnimationEnd after onAnimationCancel, so a leave that is cut short still removes
            // the fragment.
            override fun onAnimationEnd(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[113].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24911).isSupported
                ) {
                    return
                }
                dismissed = false
                parentFragmentManager.beginTransaction().remove(this@FiveDimensionScoreFragment).commitAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[114].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24920).isSupported
                ) {
                    return
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
                val listenerSwitches = SwordSwitches.switches11
                if (listenerSwitches != null && (listenerSwitches[112].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyOneArg(animation, this, 24904).isSupported
                ) {
                    return
                }
            }
        })
        if (binding.scatterView.l()) {
            binding.scatterView.q()
        }
        leaveAnimatorSet?.start()
    }

    /**
     * Called on an IO coroutine, so the File.exists check stays off the main thread; the inner
     * bare launch uses this fragment's MainScope and returns to the main thread for view work. A
     * path that does not exist yet skips the effect, and this method does not retry.
     */
    private fun startScatterAnim(filePath: String) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[127].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(filePath, this, 25020).isSupported
        ) {
            return
        }
        if (File(filePath).exists()) {
            launch {
                // Alignment comes first so the effect starts already placed over the rank image.
                alignScatterViewToRankView()
                binding.scatterView.p(File(filePath))
            }
        }
    }

    /**
     * Clears the rank image's top margin on screens whose height to width ratio is below 2:
     * 1920/1080 ≈ 1.78 loses the margin, while 2400/1080 ≈ 2.22 keeps the layout value. Converting
     * the height to Float first keeps the division from truncating to an integer.
     */
    private fun adjustRankImageMargin() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[140].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25127).isSupported
        ) {
            return
        }
        if (ScreenUtil.getRealScreenHeightWithBar().toFloat() /
            ScreenUtil.getRealScreenWidth() < 2
        ) {
            val layoutParams = binding.ivScoreRank.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 0
            binding.ivScoreRank.layoutParams = layoutParams
        }
    }

    /**
     * Depends on finished layout, since getLocationInWindow and height report 0 for views not yet
     * laid out; here it runs only after the slide-in has ended. The 0.22 factor is a fraction of
     * the root height that is lined up with the rank image's centre.
     */
    private fun alignScatterViewToRankView() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[129].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25035).isSupported
        ) {
            return
        }
        val location = IntArray(2)
        binding.ivScoreRank.getLocationInWindow(location)
        // Worked example: a rank image at window y 500 with height 200 gives 600. With a root
        // height of 2000, marginTop = 440 - 600 = -160, and the scatter view moves down by 160.
        val centerInWindowY: Int = location[1] + binding.ivScoreRank.height / 2
        val marginTop = binding.root.height * 0.22 - centerInWindowY
        LogUtil.i(TAG, "alignScatterViewToRankView marginTop: $marginTop")
        binding.scatterView.translationY = -marginTop.toFloat()
    }

    /**
     * Main thread only. The first call wins and later calls return at once until the flag is
     * reset. With animation, the leave set starts now unless the like/dislike sequence is running,
     * in which case that sequence's end listener calls dismiss again; without animation the
     * fragment is removed at once and dismissed stays true until onDestroyView.
     */
    @MainThread
    fun dismiss(withAnimation: Boolean = true) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[124].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(withAnimation, this, 24999).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "dismiss dimissing: $dismissed, withAnimation: $withAnimation")
        if (dismissed) {
            return
        }
        dismissed = true
        if (withAnimation) {
            if (weightAnimatorSet?.isRunning != true) {
                startLeaveAnim()
            }
        } else {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    /**
     * Each like or dislike tap reports the click, starts animateLikeButtons and sends the choice
     * to viewModel.evaluateSong; a close tap reports and calls dismiss with animation.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[140].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25121).isSupported
        ) {
            return
        }
        binding.ivClose.setOnClickListener {
            val clickSwitches = SwordSwitches.switches11
            if (clickSwitches != null && (clickSwitches[148].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(this, it),
                    null,
                    25188
                ).isSupported
            ) {
                return@setOnClickListener
            }
            RecordReport.PUBLISH.reportCloseClick()
            dismiss()
        }
        binding.btnLikeContainer.setOnClickListener {
            val clickSwitches = SwordSwitches.switches11
            if (clickSwitches != null && (clickSwitches[148].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(this, it),
                    null,
                    25190
                ).isSupported
            ) {
                return@setOnClickListener
            }
            RecordReport.PUBLISH.reportLikeClick()
            animateLikeButtons(true)
            viewModel.evaluateSong(true)
        }
        binding.btnDislikeContainer.setOnClickListener {
            val clickSwitches = SwordSwitches.switches11
            if (clickSwitches != null && (clickSwitches[149].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(this, it),
                    null,
                    25196
                ).isSupported
            ) {
                return@setOnClickListener
            }
            RecordReport.PUBLISH.reportDislikeClick()
            animateLikeButtons(false)
            viewModel.evaluateSong(false)
        }

        // Follow clicks go through LoginApi.wrapClickListener: handleAnonymous asks the view model
        // for the follow guide and onClick only reports the click, so no follow request is made in
        // this class.
        binding.btnFollow.setOnClickListener(
            ServiceLocator.getInstance().getService(LoginApi::class.java).wrapClickListener(
                object : ViewClickCallback {
                    override fun getInterceptorType(view: View): Int {
                        val callbackSwitches = SwordSwitches.switches11
                        if (callbackSwitches != null && (callbackSwitches[105].toInt() shr 6 and 1) > 0) {
                            val result = SwordProxy.proxyOneArg(view, this, 24847)
                            if (result.isSupported) {
                                return result.result as Int
                            }
                        }
                        return 371
                    }

                    override fun handleAfterLogin() {
                    }

                    override fun handleAnonymous(view: View) {
                        val callbackSwitches = SwordSwitches.switches11
                        if (callbackSwitches != null && (callbackSwitches[104].toInt() shr 6 and 1) > 0 &&
                            SwordProxy.proxyOneArg(view, this, 24839).isSupported
                        ) {
                            return
                        }
                        viewModel.requestFollowGuide()
                    }

                    override fun onClick(v: View) {
                        val callbackSwitches = SwordSwitches.switches11
                        if (callbackSwitches != null && (callbackSwitches[103].toInt() shr 7 and 1) > 0 &&
                            SwordProxy.proxyOneArg(v, this, 24832).isSupported
                        ) {
                            return
                        }
                        RecordReport.PUBLISH.reportFollowClick()
                    }
                }
            )
        )

        binding.root.setOnTouchListener { _, _: MotionEvent ->
            // consume all touches so they do not reach the views below
            true
        }
        // Non-solo recordings drop the radar and re-centre the rank image after the screen-ratio
        // margin is set.
        adjustRankImageMargin()
        if (!viewModel.isSoloRecord) {
            applyNoRadarConstraints()
        }
    }

    /**
     * Stops everything that touches the view before super.onDestroyView: the pending follow-guide
     * hide, the posted enter runnable and all three animator sets. dismissed is then reset so a
     * re-created view can be dismissed again, and the memory callbacks are unregistered last.
     */
    override fun onDestroyView() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[143].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25151).isSupported
        ) {
            return
        }
        if (binding.scatterView.l()) {
            binding.scatterView.q()
        }
        followGuideJob?.cancel()
        followGuideJob = null
        binding.root.removeCallbacks(enterAnimRunnable)
        // cancel delivers onAnimationEnd to each set's listener, so the end handlers run here,
        // before dismissed is reset and before the view is released.
        weightAnimatorSet?.cancel()
        weightAnimatorSet = null
        enterAnimatorSet?.cancel()
        enterAnimatorSet = null
        leaveAnimatorSet?.cancel()
        leaveAnimatorSet = null
        dismissed = false
        super.onDestroyView()
        if (context != null) {
            context?.unregisterComponentCallbacks(this)
        }
    }

    /**
     * Cancelling the leave set fires its end listener, which removes the fragment, so leaving the
     * screen mid-shrink still finishes the dismissal instead of freezing at a partial scale.
     */
    override fun onStop() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[143].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25146).isSupported
        ) {
            return
        }
        super.onStop()
        leaveAnimatorSet?.cancel()
    }

    /**
     * Trim levels are ordered integers: the <= test matches TRIM_MEMORY_UI_HIDDEN (20) and the
     * running levels below it, such as TRIM_MEMORY_RUNNING_CRITICAL (15), but not background
     * levels such as TRIM_MEMORY_BACKGROUND (40).
     */
    override fun onTrimMemory(level: Int) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[144].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(level, this, 25157).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onTrimMemory level = $level")
        if (level <= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && binding.scatterView.l()) {
            binding.scatterView.q()
        }
    }

    /**
     * Order matters: the finish point is read before any leave can start, initView sets listeners
     * and constraints before states are rendered, state collection restarts each time the view
     * lifecycle reaches STARTED, and the enter animation is posted so it runs after a layout pass
     * gives the root a height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[122].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(view, savedInstanceState),
                this,
                24984
            ).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, and the elvis covers null arguments, so both cases
        // give the 0 that startLeaveAnim treats as unset.
        finishPositionX = arguments?.getInt("finishPositionX") ?: 0
        finishPositionY = arguments?.getInt("finishPositionY") ?: 0
        initView()
        viewModel.loadUserInfo()

        repeatWithViewLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.uiStateFlow.collect {
                    renderState(it)
                }
            }
        }
        // Runs on every view creation, including re-creation of the same fragment.
        viewModel.reportPublish()
        binding.root.post(enterAnimRunnable)
        // Download is requested after the enter animation is posted; the scatter effect plays only
        // if the file exists by the time the slide ends.
        viewModel.downloadScatterAnimIfNeed()

        // Paired with the unregister in onDestroyView.
        context?.registerComponentCallbacks(this)
    }

    /**
     * Puts the number first, then one space, then the localized label: a score of 92 gives "92 "
     * followed by the record_scores string.
     */
    private fun formatScoreText(score: Int): String {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[138].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(score, this, 25112)
            if (result.isSupported) {
                return result.result as String
            }
        }

        val scoreText = GlobalRuntime.getContext().getString(R.string.record_scores)
        return "$score $scoreText"
    }

    /**
     * Hides the radar as gone, so it takes no space, and rewrites only iv_score_rank's constraints
     * on a copy of the current layout. The old top link is cleared, the image is tied to all four
     * parent edges, and a 50 dp bottom margin shifts it upward from the exact centre.
     */
    private fun applyNoRadarConstraints() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[140].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 25124).isSupported
        ) {
            return
        }
        binding.radarView.setVisibleOrGone(false)
        // center the rank image in the parent
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        constraintSet.clear(R.id.iv_score_rank, ConstraintSet.TOP)
        constraintSet.connect(R.id.iv_score_rank, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(R.id.iv_score_rank, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(R.id.iv_score_rank, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(R.id.iv_score_rank, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.setMargin(R.id.iv_score_rank, ConstraintSet.BOTTOM, DisplayUtil.dipToPx(50))
        // Writes the edited set back to the root; other children keep the constraints the clone
        // copied.
        constraintSet.applyTo(binding.root)
    }

    /**
     * Low memory if either MemoryUtils or PerformanceMonitorWrapper reports it, so either source
     * alone stops the scatter effect.
     */
    private fun isLowMemory(): Boolean {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[128].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 25029)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return MemoryUtils.isLowMemory(GlobalContextHolder.getContext()) ||
            PerformanceMonitorWrapper.isLowMemory()
    }
}
