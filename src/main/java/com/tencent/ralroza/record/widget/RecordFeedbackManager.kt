/*
 * Decides when to offer recording feedback and shows it, either as a dialog or as a swipeable tip
 * inside a snackbar. Both prompts are considered only when AbTestUIHelper.isLuchangBack passes and
 * exitRecordPreviewPageIndex equals the configured exit limit. Callers ask isNeedShowFeedbackAlert
 * or isNeedShowFeedbackSnack first, then call showFeedbackAlert or tryShowFeedbackSnackInNextPage,
 * which stamp the show time and bump a per-prompt counter. Counters and timestamps live in the
 * default SharedPreferences, so the 30-day windows and per-window caps hold across app restarts.
 */
package com.tencent.ralroza.record.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.value
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.report.RecordReport
import com.lordaren.base.extension.spDelegate
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.SnackbarHelper
import com.lordaren.base.util.ThreadUtils
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import service.ServiceLocator
import web.WebBundleHelper
import app.ralroza.webservice.WebBridge
import displayutil.DisplayUtil
import kotlin.math.abs

object RecordFeedbackManager {
    private const val TAG = "RecordFeedbackManager"

    /**
     * Milliseconds in one day (86,400,000, which fits in Int); elapsed times are divided by it and
     * truncated to whole days.
     */
    private const val DAY = 60 * 60 * 24 * 1000

    /**
     * Window length in days; because intervals are truncated first, 30 days and 23 hours still
     * counts as 30.
     */
    private const val MONTH = 30

    /**
     * Read once when the object is first used; with the default of 2, prompts are considered only
     * when the exit index is exactly 2.
     */
    private val EXIT_LIMIT =
        KaraokeConfigManager.getInstance().getInt("RecordConfig", "RecordExitLimitCount", 2)

    /**
     * Compared for exact equality with EXIT_LIMIT, so a value above the limit turns both prompts
     * off.
     */
    var exitRecordPreviewPageIndex: Int = 0

    private val sp: SharedPreferences = PrefsUtil.getDefaultPrefs()

    /**
     * Shows counted in the current 30-day window, one counter per prompt, persisted so the caps
     * survive restarts.
     */
    private var currentFeedbackAlertShowIndex: Int by sp.spDelegate()
    private var currentFeedbackSnackShowIndex: Int by sp.spDelegate()

    /**
     * Epoch-millisecond stamps; when the stored value is 0 the interval runs to tens of thousands
     * of days, so a never-shown prompt passes the 30-day check.
     */
    private var lastPageShowAlertTimestamp: Long by sp.spDelegate(null, 0L)
    private var lastPageShowSnackTimestamp: Long by sp.spDelegate(null, 0L)
    /**
     * Set when the user drags the tip away; blocks the tip for the following 30 days.
     */
    private var lastPageSlideSnackTimestamp: Long by sp.spDelegate(null, 0L)

    /**
     * Cap on alert shows per 30-day window, default 1; the snack cap below defaults to 2.
     */
    private val feedbackAlertFrequency =
        KaraokeConfigManager.getInstance().getInt("RecordConfig", "RecordFeedbackAlert", 1)

    private val feedbackSnackFrequency =
        KaraokeConfigManager.getInstance().getInt("RecordConfig", "RecordFeedbackPush", 2)

    /**
     * True one step before the limit, e.g. index 1 with the default limit 2.
     */
    val isCanDoExitCount: Boolean
        get() = exitRecordPreviewPageIndex == EXIT_LIMIT - 1

    fun isNeedShowFeedbackAlert(scene: RecordFeedbackScene): Boolean {
        LogUtil.i(TAG, "isNeedShowFeedbackAlert-AbTest:${AbTestUIHelper.isLuchangBack()}")
        if (!AbTestUIHelper.isLuchangBack()) {
            return false
        }

        // Example: an alert last shown 31 days ago gives 31 > 30, so the counter is reset and
        // persisted here, inside a query, and the alert is allowed; 10 days ago with one show
        // counted and cap 1 returns false.
        if (exitRecordPreviewPageIndex == EXIT_LIMIT) {
            val interval = (System.currentTimeMillis() - lastPageShowAlertTimestamp) / DAY
            if (interval > MONTH) {
                currentFeedbackAlertShowIndex = 0
                return true
            }
            if (currentFeedbackAlertShowIndex < feedbackAlertFrequency) {
                return true
            }
        }
        return false
    }

    fun isNeedShowFeedbackSnack(scene: RecordFeedbackScene): Boolean {
        LogUtil.i(TAG, "isNeedShowFeedbackSnack-AbTest:${AbTestUIHelper.isLuchangBack()}")
        if (!AbTestUIHelper.isLuchangBack()) {
            return false
        }

        if (exitRecordPreviewPageIndex == EXIT_LIMIT) {

            // A drag-dismiss within the last 30 days blocks the tip whatever the counter says;
            // exactly 30 days passes this check but not the reset below.
            val slideSnackInterval = (System.currentTimeMillis() - lastPageSlideSnackTimestamp) / DAY
            if (slideSnackInterval < MONTH) {
                return false
            }
            val interval = (System.currentTimeMillis() - lastPageShowSnackTimestamp) / DAY
            if (interval > MONTH) {
                currentFeedbackSnackShowIndex = 0
                return true
            }
            if (currentFeedbackSnackShowIndex < feedbackSnackFrequency) {
                return true
            }
        }
        return false
    }

    fun showFeedbackAlert(context: Context, scene: RecordFeedbackScene, exitCallback: () -> Unit) {
        // Stamped and counted before showing, so the next query already sees this show even if the
        // dialog is closed at once.
        lastPageShowAlertTimestamp = System.currentTimeMillis()
        currentFeedbackAlertShowIndex++
        RecordFeedbackDialog(context, scene, exitCallback).show()
    }

    fun tryShowFeedbackSnackInNextPage(scene: RecordFeedbackScene) {
        // Posted one second later on the main thread so the tip lands on whichever activity is on
        // top after the page change; if none is, nothing is shown or counted.
        ThreadUtils.getMainHandler().postDelayed({
            val top = ActivityUtil.getTopActivity()
            if (top != null) {
                showFeedbackSnack(top, scene)
            }
        }, 1000)
    }

    private fun showFeedbackSnack(context: Context, scene: RecordFeedbackScene) {
        // The recording scene reports "null" and -1 instead of the preview score rank and type.
        RecordReport.FEEDBACK.reportFeedbackShow(
            if (scene == RecordFeedbackScene.RECORDING) "null" else RecordFlowState.scoreRank.value(),
            if (scene == RecordFeedbackScene.RECORDING) -1 else RecordFlowState.prdType
        )
        lastPageShowSnackTimestamp = System.currentTimeMillis()
        currentFeedbackSnackShowIndex++
        val tipsView =
            LayoutInflater.from(context).inflate(R.layout.feedback_record_tips, null)
        val feedbackLayout = tipsView?.findViewById<View?>(R.id.feedback)
        feedbackLayout?.setOnClickListener {
            // Tapping the feedback area opens the web page with r=feedback and reports action 2; a
            // drag-dismiss reports action 1.
            val extra = WebBundleHelper.createBundle(null, "r=feedback")
            val webBridge = ServiceLocator.get(WebBridge::class)
            webBridge.startWebActivity(context, extra)
            RecordReport.FEEDBACK.reportFeedbackClick(
                2,
                if (scene == RecordFeedbackScene.RECORDING) "null" else RecordFlowState.scoreRank.value(),
                if (scene == RecordFeedbackScene.RECORDING) -1 else RecordFlowState.prdType
            )
        }
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // If the context resolves to no activity with a window, no snackbar is built, though the
        // show was already reported and counted above.
        val activity = ActivityUtil.getActivity(context)
        if (activity != null && activity.window != null) {
            // Swipe dismissal is turned off; the touch listener below detects drags itself. The
            // tip shows on a transparent background for 5 seconds, 54dp above the bottom of the
            // content view.
            val snackbar = SnackbarHelper.create(
                activity.window.decorView.findViewById(
                    Window.ID_ANDROID_CONTENT
                )
            )
                .setBackgroundColor(GlobalRuntime.resources.getColor(R.color.transparent))
                .setDuration(5000)
                .setBottomOffset(DisplayUtil.dipToPxRaw(54F).toInt())
                .setSwipeDismissible(false)
            SnackbarHelper.addToView(tipsView, lp)
            // Clickable so the view stays the touch target after ACTION_DOWN and keeps getting
            // MOVE events, even though the listener returns false for DOWN.
            tipsView?.isClickable = true
            tipsView?.setOnTouchListener(object : View.OnTouchListener {
                private var downX = 0F
                private var downY = 0F
                // Keeps the stamp and report to one per snack, since later MOVE events go on
                // exceeding the threshold.
                private var dismissed = false

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event != null) {
                        when (event.actionMasked) {
                            MotionEvent.ACTION_DOWN -> {
                                downX = event.x
                                downY = event.y
                            }

                            // Example: down at (10, 10) and a move to (120, 15) gives dx 110 >
                            // 100, so the drag counts; either axis alone is enough.
                            MotionEvent.ACTION_MOVE -> {
                                // A drag of more than 100px dismisses the tips
                                if (!dismissed && (abs(event.x - downX) > 100F
                                    || abs(event.y - downY) > 100F)
                                ) {
                                    dismissed = true
                                    snackbar.t()
                                    lastPageSlideSnackTimestamp = System.currentTimeMillis()
                                    RecordReport.FEEDBACK.reportFeedbackClick(
                                        1,
                                        if (scene == RecordFeedbackScene.RECORDING) "null" else RecordFlowState.scoreRank.value(),
                                        if (scene == RecordFeedbackScene.RECORDING) -1 else RecordFlowState.prdType
                                    )
                                    // Consumes only the triggering MOVE; every other event returns
                                    // false and falls through to the view's own handling.
                                    return true
                                }
                            }
                        }
                    }
                    return false
                }
            })
        }
    }
}
