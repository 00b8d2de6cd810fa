/*
 * Shows a short-lived couple-pair guide icon in a social room's bottom bar, and tracks per account
 * how often it was shown and whether it was clicked. requestShowMoreViewGuide creates the
 * main-thread GuideHandler and, if the room is social and the daily limit allows, posts message
 * 101 three seconds later. Handling that message adds the icon, animates it, saves the incremented
 * count and posts message 102, which hides the icon about three seconds later. The guide state is
 * read once from account preferences as JSON, cached in cachedGuideState and written back on every
 * change. cancelGuide tears everything down and drops the handler, so a new request is needed
 * before another show. Most methods first let SwordProxy take the call when a switch bit is set,
 * and return early if it reports the call as handled.
 */
package dorbevel

import app.account.AccountFacade
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.JsonUtils
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.belrinor.singpal.R
import app.audio.PrefsUtil

class DorbeVelTipsManager(
    private val eventDispatcher: QuariDorEventDispatcher?,
    private var bottomGameView: View?,
    private var bottomRoomLayout: ViewGroup?
) {
    /**
     * Null when no dispatcher is given, which makes every isSocialRoom check fail, so the guide
     * never shows.
     */
    private val dataManager: QuariDorDataManager? = eventDispatcher?.dataManager
    /**
     * Per-instance cache filled by obtainGuideState; later changes mutate this same object before
     * saving it.
     */
    private var cachedGuideState: CouplePairGuideState? = null
    private var animatorSet: AnimatorSet? = null
    private var guidePopup: PopupWindow? = null
    /**
     * Created lazily by requestShowMoreViewGuide and cleared by dismissGuideWindow; scheduleHide
     * does nothing while it is null.
     */
    private var handler: GuideHandler? = null

    /**
     * Public teardown: stops any running animation, drops pending messages, removes the icon and
     * restores the game view's alpha.
     */
    fun cancelGuide() {
        // When this switch bit is set and SwordProxy reports it handled the call, the local
        // teardown is skipped.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[244].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9156).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "interceptCancelGuide")
        dismissGuideWindow()
        hideGuide()
    }

    private fun dismissGuideWindow() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[245].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9161).isSupported
        ) {
            return
        }
        LogUtil.d(TAG, "interceptCancelGuide")
        cancelAnimator()
        // Passing null clears both pending 101 and 102, so a queued show or hide never runs after
        // this.
        handler?.removeCallbacksAndMessages(null)
        // With the handler gone, later scheduleHide calls return at once until
        // requestShowMoreViewGuide creates a new one.
        handler = null
        guidePopup?.dismiss()
        guidePopup = null
    }

    /**
     * Handles message 101. It shows only in a social room that has a current fragment and a game
     * view; the fragment is used only for this null check.
     */
    fun handleAuthManagerShowGuide() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[225].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9008).isSupported
        ) {
            return
        }
        if (dataManager?.isSocialRoom() == true) {
            eventDispatcher?.currentFragment() ?: run {
                LogUtil.e(TAG, "handleAuthManagerShowGuide ignore requireFragment not valid")
                return
            }
            val guideGameView = bottomGameView ?: run {
                LogUtil.e(TAG, "handleAuthManagerShowGuide ignore guideGameView not valid")
                return
            }
            LogUtil.d(TAG, "handleAuthManagerShowGuide invoke")
            // Removing any earlier icon with the same id first keeps repeated shows from stacking
            // duplicates.
            ViewUtil.removeViewById(
                bottomRoomLayout,
                R.id.party_room_more_cp_guide_view
            )
            val image = ImageView(guideGameView.context)
            image.setBackgroundResource(R.drawable.party_room_social_cp_icon)
            image.id = R.id.party_room_more_cp_guide_view
            // If party_bottom_main_layout is missing, the icon is never attached, yet the
            // animation, hide timer and count update still run.
            bottomRoomLayout?.findViewById<ViewGroup>(R.id.party_bottom_main_layout)
                ?.addView(image)
            // The icon pops in while the game view fades out; hideGuide later restores the game
            // view's alpha.
            playGuideAnimation(image, guideGameView)
            // Relies on the handler from requestShowMoreViewGuide; the hide runs about three
            // seconds after the show.
            scheduleHide()
            // Each show bumps the count and stamps the current time. For example, a state at
            // showCount 2 becomes 3 and is saved, after which shouldGuideSocialCp refuses further
            // shows that day.
            obtainGuideState().apply {
                showCount++
                guideDateTimestamp = System.currentTimeMillis()
                saveGuideState(this)
            }
            return
        } else {
            LogUtil.e(TAG, "handleAuthManagerShowGuide ignore")
            return
        }
    }

    /**
     * Nulling animatorSet lets playGuideAnimation build a fresh set next time, since it only
     * builds one when the field is null.
     */
    private fun cancelAnimator() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[243].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9152).isSupported
        ) {
            return
        }
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * Handles message 102. Alpha is set back to 1 because the guide animation leaves the game view
     * at 0.
     */
    private fun hideGuide() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[225].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9004).isSupported
        ) {
            return
        }
        cancelAnimator()
        ViewUtil.removeViewById(bottomRoomLayout, R.id.party_room_more_cp_guide_view)
        bottomGameView?.alpha = 1.0f
    }

    private fun scheduleHide() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[224].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9000).isSupported
        ) {
            return
        }
        // Without a handler no hide is scheduled, so the icon stays until cancelGuide.
        handler ?: run {
            return
        }
        // A hide that is already queued is kept as is rather than restarted.
        if (handler?.hasMessages(102) == true) {
            return
        }
        handler?.sendEmptyMessageDelayed(102, 3000)
    }

    /**
     * Returns the cached state if there is one, else parses the account-scoped JSON preference.
     * When parsing returns null, a default state is created and written back at once.
     */
    private fun obtainGuideState(): CouplePairGuideState {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[220].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8965)
            if (result.isSupported) {
                return result.result as CouplePairGuideState
            }
        }
        cachedGuideState?.let {
            return it
        }

        // Preferences are opened per account name, so each account keeps its own guide state.
        val savedStr = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName())
            .getString(SOCIAL_DOUBLE_GUIDE, null)
        val couplePairGuideState =
            JsonUtils.fromJson(savedStr, CouplePairGuideState::class.java)
                ?: CouplePairGuideState().apply {
                    saveGuideState(this)
                }
        cachedGuideState = couplePairGuideState
        LogUtil.d(TAG, "obtainLocalDorbeVelBean socialCPGuideBean:$couplePairGuideState")
        return couplePairGuideState
    }

    /**
     * Decides whether a show may be queued: never once clicked, always on a new day, and otherwise
     * while showCount is 0, 1 or 2. That allows at most three shows a day.
     */
    private fun shouldGuideSocialCp(): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[219].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8960)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val couplePairGuideState = obtainGuideState()
        when {
            couplePairGuideState.guideClick -> {
                LogUtil.e(TAG, "shouldGuideSocialCP guideClick true")
            }

            // On a new day the in-memory count is reset to 0 but not saved here. The next show
            // then increments this same cached object and saves showCount 1 with the current
            // timestamp.
            !DateUtils.isToday(couplePairGuideState.guideDateTimestamp) -> {
                LogUtil.e(TAG, "shouldGuideSocialCP is not Today")
                couplePairGuideState.showCount = 0
                return true
            }

            else -> {
                LogUtil.e(TAG, "shouldGuideSocialCP showCount is valid")
                // A count of 2 still passes; 3 falls through to false.
                if (couplePairGuideState.showCount <= 2) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Serializes the whole state and writes it asynchronously with apply under the
     * SocialRoomCPGuide key.
     */
    private fun saveGuideState(couplePairGuideState: CouplePairGuideState) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[222].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(couplePairGuideState, this, 8980).isSupported
        ) {
            return
        }
        val guideBeanStr = JsonUtils.toJson(couplePairGuideState)
        LogUtil.d(TAG, "updateGuideSocialCP guideBeanStr:$guideBeanStr")
        PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).edit()
            .putString(SOCIAL_DOUBLE_GUIDE, guideBeanStr).apply()
    }

    /**
     * Builds and starts the animation only when none is held, so a call made while one exists does
     * nothing; cancelAnimator clears it first.
     */
    private fun playGuideAnimation(popupView: View?, guideView: View?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[227].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(popupView, guideView), this, 9024).isSupported
        ) {
            return
        }
        if (animatorSet == null) {
            // Over the 1000 ms linear run, the icon scales from 0 to 1.2 by 250 ms, back to 1 by
            // 400 ms, then holds.
            val scaleXHolder =
                PropertyValuesHolder.ofKeyframe(
                    "scaleX", Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.25f, 1.2f),
                    Keyframe.ofFloat(0.4f, 1f), Keyframe.ofFloat(1f, 1f)
                )
            val scaleYHolder =
                PropertyValuesHolder.ofKeyframe(
                    "scaleY", Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.25f, 1.2f),
                    Keyframe.ofFloat(0.4f, 1f), Keyframe.ofFloat(1f, 1f)
                )
            val scalePopup = ObjectAnimator.ofPropertyValuesHolder(popupView, scaleXHolder)
            val scalePopupY = ObjectAnimator.ofPropertyValuesHolder(popupView, scaleYHolder)

            // The game view fades from 1 to 0 within the first 300 ms and stays invisible until
            // hideGuide resets it.
            val fadeAlpha = ObjectAnimator.ofPropertyValuesHolder(
                guideView,
                PropertyValuesHolder.ofKeyframe(
                    "alpha",
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(0.3f, 0f),
                    Keyframe.ofFloat(1f, 0f)
                )
            )
            animatorSet = AnimatorSet().apply {
                play(scalePopup)
                    ?.with(scalePopupY)
                    ?.with(fadeAlpha)
            }

            // Interpolator and duration set on the AnimatorSet apply to all three child animators,
            // which start together via with.
            animatorSet?.interpolator = LinearInterpolator()
            animatorSet?.duration = 1000
            animatorSet?.start()
        }
    }

    /**
     * Public entry point: ensures a main-looper handler exists, then queues the delayed show when
     * the checks allow it.
     */
    fun requestShowMoreViewGuide() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[223].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8987).isSupported
        ) {
            return
        }
        // An existing handler is reused, so a pending show can be detected and not duplicated.
        if (handler == null) {
            handler = GuideHandler()
        }

        tryToShowMoreViewWithCpGuide()
    }

    /**
     * Returns true when a show is queued or already pending, and false when the room is not social
     * or the daily limit is reached.
     */
    private fun tryToShowMoreViewWithCpGuide(): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[223].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 8990)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (dataManager?.isSocialRoom() == true && shouldGuideSocialCp()) {
            // A null handler lands in the else branch, so nothing is sent;
            // requestShowMoreViewGuide creates the handler before calling here.
            if (handler?.hasMessages(101) == false) {
                LogUtil.d(TAG, "tryToShowMoreViewWithCPGuide send delay message")
                // The show runs three seconds later, and only one pending show is kept at a time.
                handler?.sendEmptyMessageDelayed(101, 3000)
            } else {
                LogUtil.e(TAG, "tryToShowMoreViewWithCPGuide ignore has same message")
            }
            return true
        }
        LogUtil.e(TAG, "tryToShowMoreViewWithCPGuide ignore")
        return false
    }

    /**
     * Sets guideClick once and persists it, after which the local check in shouldGuideSocialCp
     * returns false; repeat calls skip the write.
     */
    fun markGuideClicked() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[221].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8976).isSupported
        ) {
            return
        }
        val bean = obtainGuideState()
        if (!bean.guideClick) {
            bean.guideClick = true
            saveGuideState(bean)
        }
    }

    /**
     * Bound to the main looper, so the view changes in these handlers run on the UI thread
     * whatever thread posts the message.
     */
    inner class GuideHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[204].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 8839).isSupported
            ) {
                return
            }
            when (msg.what) {
                // Code 101 shows the guide and 102 hides it; unlisted codes are ignored.
                101 -> handleAuthManagerShowGuide()
                102 -> hideGuide()
                103 -> {
                    guidePopup?.dismiss()
                    guidePopup = null
                }
            }
        }
    }

    companion object {
        private const val TAG = "DorbeVelTipsManager"
        /**
         * Preference key under which the JSON guide state is stored.
         */
        private const val SOCIAL_DOUBLE_GUIDE = "SocialRoomCPGuide"
    }
}
