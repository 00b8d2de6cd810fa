/*
 * A round PK entrance button that shows a circular progress ring, an invite-count badge with a
 * pulsing scale animation, a red dot, and tooltip dialogs anchored to itself. Callers drive it
 * through the PkGuideView methods: updateCount sets the ring, showInviteCount shows or hides the
 * badge and starts or stops the pulse, and setStateImage picks the icon and background and may
 * queue the end-PK tip. Three UserTipsGuideDialog fields are kept apart, one each for the invite,
 * wait-accept and end-PK tips. The end-PK tip is shown once across instances through a preference
 * flag. Detaching from the window cancels the pulse and any queued end-PK tip.
 */
package com.ralroza.common.party.entrance.ui

import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.fitimagemonitor.FitImageMonitor
import com.tencent.ralroza.lib_common_ui.widget.guide.AbstractGuideDialog
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.live.guide.PkGuideView
import app.theme.DarkThemeManager
import guide.GuideItem
import settings2.MessageListener
import displayutil.DisplayUtil

class PKEntranceView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), PkGuideView, MessageListener, AbstractGuideDialog.GuideStateCallback {
    /**
     * Uptime in milliseconds of the last guide show or dismiss callback, taken from
     * SystemClock.uptimeMillis so wall-clock changes do not move it.
     */
    private var lastGuideTime: Long = 0
    private var timeProgress: PKCycleProgressView
    private var endPkGuideDialog: UserTipsGuideDialog? = null
    private var inviteDialog: UserTipsGuideDialog? = null
    private var waitAcceptDialog: UserTipsGuideDialog? = null
    private var countText: TextView
    private var redTip: View
    private var entranceIcon: ImageView

    /**
     * Non-null only while the pulse runs; startPulseAnimation checks it so that a second animator
     * is not started, and stopPulseAnimation clears it.
     */
    private var pulseAnimator: ValueAnimator? = null
    /**
     * In-memory flag, so the invite tip shows at most once per view instance, unlike the end-PK
     * flag, which persists.
     */
    private var hasShowPkInvite = false

    /**
     * Kept as a single field so the same instance can be removed with removeCallbacks before
     * reposting and on detach.
     */
    private val showEndPkGuideTask = Runnable {
        showEndPkGuide(this@PKEntranceView, context)
    }

    // Persisted so the end-PK guide is only shown once
    private var newEndPkGuideHasShown: Boolean
        get() = PrefsUtil.getDefaultPrefs().getBoolean("show_new_end_pk_guide", false)
        set(value) {
            // apply writes to disk in the background, but SharedPreferences updates its in-memory
            // copy at once, so the getter reads true right after this.
            PrefsUtil.getDefaultPrefs().edit().putBoolean("show_new_end_pk_guide", value)
                .apply()
        }

    init {
        // Inflating with this as root attaches the layout's children here, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_pk_entrance_view, this)
        FitImageMonitor.onViewLayout(this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        timeProgress = findViewById(R.id.time_progress)
        countText = findViewById(R.id.tv_count)
        redTip = findViewById(R.id.v_red_tip)
        entranceIcon = findViewById(R.id.iv_pk_entrance)
    }

    override fun hideGuide() {
        ViewUtils.setVisibleOrGone(redTip, false)
    }

    override fun setGuideProgress(width: Int, height: Int) {
        val layoutParams = findViewById<ViewGroup>(R.id.pk_entrance_layout)?.layoutParams
        val marginLayoutParams =
            if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
        marginLayoutParams?.width = DisplayUtil.dipToPx(width)
        marginLayoutParams?.height = DisplayUtil.dipToPx(height)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPulseAnimation()
        // Drops a pending end-PK tip so that it cannot show after the view has left the window.
        removeCallbacks(showEndPkGuideTask)
    }

    /**
     * Progress is count as a percentage of time, truncated; for example, time 30 and count 12 give
     * 12/30*100 = 40. A count of zero or less hides the ring instead.
     */
    override fun updateCount(time: Int, count: Int) {
        if (count <= 0) {
            timeProgress.visibility = View.GONE
        } else {
            timeProgress.visibility = View.VISIBLE
            timeProgress.mProcess = (count.toFloat() / time.toFloat() * 100).toLong()
        }
    }

    /**
     * A count of zero or less makes the badge INVISIBLE, which keeps its space, and stops the
     * pulse; otherwise the red dot is hidden first, which makes isPkingState false.
     */
    override fun showInviteCount(count: Int, time: Int) {
        if (count <= 0) {
            countText.visibility = View.INVISIBLE
            stopPulseAnimation()
            return
        }

        hideGuide()

        countText.visibility = View.VISIBLE
        var showString = count.toString()
        // Caps the label, so 99 shows "99" and 150 shows "99+".
        if (count > 99) {
            showString = "99+"
        }
        countText.text = showString

        // time picks which view pulses; while an animator already exists, repeated calls keep it
        // and do not restart it.
        startPulseAnimation(time)
    }

    /**
     * With a non-null resID, needShowPking shows the vs icon on the ongoing background; otherwise
     * the icon is cleared and resID becomes the background. A null resID shows the vs icon on the
     * default background. The alpha is reset only on the non-null path.
     */
    override fun setStateImage(@DrawableRes resID: Int?, tryShowCloseGuide: Boolean, needShowPking: Boolean) {
        resID?.let { bgRes ->
            if (needShowPking) {
                findViewById<ImageView>(R.id.iv_pk_entrance).setImageResource(R.drawable.icon_vs)
                findViewById<ImageView>(R.id.v_pk_bg).setBackgroundResource(R.drawable.shape_pk_entrance_ing)
            } else {
                findViewById<ImageView>(R.id.iv_pk_entrance).setImageResource(0)
                findViewById<ImageView>(R.id.v_pk_bg).setBackgroundResource(bgRes)
            }
            findViewById<ImageView>(R.id.v_pk_bg).alpha = 1f
        } ?: run {
            findViewById<ImageView>(R.id.iv_pk_entrance).setImageResource(R.drawable.icon_vs)
            findViewById<ImageView>(R.id.v_pk_bg).setBackgroundResource(R.drawable.shape_pk_entrance_bg)
        }
        if (tryShowCloseGuide) {
            scheduleEndPkGuide()
        }
    }

    /**
     * Only when share is positive and no invite tip has been shown yet does it replace any current
     * invite dialog with a new tip that dismisses itself after 2000 ms; every other call hides and
     * drops the current one.
     */
    override fun showHasInviteTips(share: Int, type: GuideType) {
        LogUtil.i(TAG, "showHasInviteTips mHasShowPkInvite = $hasShowPkInvite")
        if (share > 0 && !hasShowPkInvite) {
            inviteDialog?.hide()
            inviteDialog = UserTipsGuideDialog(context)
            var tipsItem = GuideItem()
            tipsItem.anchor = this
            tipsItem.type = type
            tipsItem.isVisible = false
            tipsItem.isAutoDismiss = true
            tipsItem.duration = 2000
            tipsItem.setLabel(GlobalRuntime.getResources().getString(R.string.reveive_new_pk_guide))
            tipsItem.setCallback(this)
            // The tip style follows the dark theme: black when it is on, white when it is off.
            tipsItem.setStyle(if (DarkThemeManager.isDarkThemeEnabled()) GuideStyle.BLACK else GuideStyle.WHITE)
            inviteDialog?.run {
                addTip(tipsItem)
            }
            (inviteDialog as AbstractGuideDialog?)?.setCallback(this)
            inviteDialog?.showGuide()
            // Set after showing, so any later call with share > 0 takes the else branch and hides
            // the dialog.
            hasShowPkInvite = true
        } else {
            inviteDialog?.hide()
            inviteDialog = null
        }
    }

    /**
     * The wait-accept dialog is built once, does not dismiss itself and is reused while it is
     * shown. A false show hides and releases it, so the next true show builds a new one.
     */
    override fun showGuide(show: Boolean, type: GuideType) {
        if (show) {
            if (null == waitAcceptDialog) {
                waitAcceptDialog = UserTipsGuideDialog(context)
                val tipsItem = GuideItem()
                tipsItem.anchor = this
                tipsItem.isAutoDismiss = false
                tipsItem.type = type
                tipsItem.isVisible = false
                tipsItem.setLabel(GlobalRuntime.getResources().getString(R.string.dialog_pk_tip_wait_accept))
                waitAcceptDialog?.run {
                    addTip(tipsItem)
                }
            }
            waitAcceptDialog?.run {
                // The popup-state check keeps repeated show calls from showing it again while it
                // is still up.
                if (!isPopupShowing) {
                    showGuide()
                }
            }
        } else {
            waitAcceptDialog?.run {
                hide()
            }
            waitAcceptDialog = null
        }
    }

    override fun onMessage(tipsStr: String) {
        LogUtil.i(TAG, "showGuideCallback tipsStr: $tipsStr")
    }

    override fun onNotify(tipsStr: String) {
        LogUtil.i(TAG, "dismissGuideCallback tipsStr: $tipsStr")
        // Clears the reference after a dismiss notification, so a later hide in showHasInviteTips
        // has nothing to act on.
        inviteDialog = null
    }

    override fun getView(): View {
        return this
    }

    override fun isPkingState(): Boolean {
        // Reports whether the red dot is visible; showInviteCount and hideGuide clear it, and
        // clearState sets it.
        return redTip.visibility == View.VISIBLE
    }

    override fun guidDismissCallback() {
        lastGuideTime = SystemClock.uptimeMillis()
    }

    override fun guideOnClickCallback() {
    }

    override fun guideShowCallback() {
        lastGuideTime = SystemClock.uptimeMillis()
    }

    override fun clearState() {
        // While the count badge is visible, the red dot stays hidden.
        if (isGuideShowing()) {
            return
        }
        ViewUtils.setVisibleOrGone(redTip, true)
    }

    override fun isGuideShowing(): Boolean {
        // Tied to the count badge, not to any dialog, so it is true whenever showInviteCount last
        // received a positive count.
        return countText.visibility == View.VISIBLE
    }

    private fun startPulseAnimation(time: Int) {
        // A time of 0 pulses the whole entrance layout; any other value pulses only the
        // background.
        val targetView: View? = if (time == 0) {
            findViewById<View>(R.id.pk_entrance_layout)
        } else {
            findViewById<View>(R.id.v_pk_bg)
        }
        targetView?.let {
            if (pulseAnimator == null) {
                // Scale goes 1 → 0.8 → 1 over 600 ms and repeats from the start; the listener
                // writes to the captured target view.
                pulseAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
                    setDuration(600L)
                    addUpdateListener { animator ->
                        val value = animator.animatedValue as Float
                        it.scaleY = value
                        it.scaleX = value
                    }
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    start()
                }
            }
        }
    }

    private fun stopPulseAnimation() {
        pulseAnimator?.let {
            it.cancel()
            // Both possible targets are reset because the animator does not record which one it
            // scaled, and cancel leaves the scale at its last value.
            findViewById<View>(R.id.pk_entrance_layout)?.scaleX = 1f
            findViewById<View>(R.id.pk_entrance_layout)?.scaleY = 1f
            findViewById<ImageView>(R.id.v_pk_bg).scaleX = 1f
            findViewById<ImageView>(R.id.v_pk_bg).scaleY = 1f
            pulseAnimator = null
        }
    }

    private fun scheduleEndPkGuide() {
        // Skipped if the flag is set or the dialog is up. Removing first leaves at most one
        // pending task, so repeated calls push the show to 3000 ms after the latest call.
        if (!newEndPkGuideHasShown && !(endPkGuideDialog?.isPopupShowing == true)) {
            removeCallbacks(showEndPkGuideTask)
            postDelayed(showEndPkGuideTask, 3000)
        }
    }

    private fun showEndPkGuide(view: PKEntranceView, context: Context) {
        LogUtil.d(TAG, "tryShowEndPkGuide.")

        // If the icon is missing, it returns before the flag is set, so a later setStateImage can
        // schedule the tip again.
        val anchorView = view.findViewById<View>(R.id.iv_pk_entrance) ?: return
        view.endPkGuideDialog = UserTipsGuideDialog(context)
        val guideItem = GuideItem().apply {
            anchor = anchorView
            isAutoDismiss = true
            duration = 5000
            type = GuideType.Center_Down
            isVisible = false
            label =
                GlobalRuntime.getResources().getString(R.string.party_room_end_pk_move_here)
            setStyle(if (DarkThemeManager.isDarkThemeEnabled()) GuideStyle.BLACK else GuideStyle.WHITE)
        }
        view.endPkGuideDialog?.addTip(guideItem)
        view.endPkGuideDialog?.showGuide()
        // Marked shown right after showing, which stops scheduleEndPkGuide from posting again in
        // this and later instances.
        view.newEndPkGuideHasShown = true
    }

    companion object {
        private const val TAG = "PKEntranceView"
    }
}
