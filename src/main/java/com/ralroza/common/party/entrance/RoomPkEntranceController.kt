/*
 * Manages a PK entrance view: initEntranceView builds it, sets its guide progress by origin and
 * wires its click, and the other methods read or update that view. Clicks pass through a throttle
 * before reaching the listener. When a click lands in the pking state, a preference flag is saved
 * so that later setups skip the red-tip clear. Invite-count and red-point updates run on the
 * worker handler and do nothing while no view exists. initEntranceView must run before the other
 * view methods have any effect, and changeToFloatMode drops the view again.
 */
package com.ralroza.common.party.entrance

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.IntDef
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.ralroza.common.party.entrance.ui.PKEntranceView
import app.live.guide.PkGuideView
import app.live.guide.view
import app.live.guide.ViewVisibilityListener
import room.pk.PageMessageHandler
import app.audio.PrefsUtil
import util.throttle.Throttle

open class RoomPkEntranceController<Message>(
    private val mEntranceListener: ViewVisibilityListener
) : PageMessageHandler<Message> {
    companion object {
        const val INVITE_WAIT_TIME = 50
        const val TAG = "RoomPkEntranceController"

        /**
         * The origin picks both the red-tip preference key and the guide progress.
         */
        const val FromQuariDor = 1
        const val FromLiving = 2
    }

    @IntDef(FromQuariDor, FromLiving)
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class PKFrom

    /**
     * Null until initEntranceView runs, and null again after changeToFloatMode.
     */
    private var mPkEntranceView: PkGuideView? = null
    private var mFrom = FromQuariDor
    /**
     * Limits how often onClickEntrance reaches the listener.
     */
    private val actionTrigger = Throttle()

    override fun onHandleMessage(msg: Message) {
    }

    override fun onPageCreate(context: Context) {
    }

    override fun onPageDestroy(isFinishing: Boolean) {
    }

    fun changeToFloatMode() {
        mPkEntranceView = null
    }

    fun getEntranceView(): PkGuideView? {
        if (mPkEntranceView == null) {
            LogUtil.e(TAG, "please initEntranceView first!!!!")
        }
        return mPkEntranceView
    }

    /** getEntranceView in the property form the live PK callers read. */
    val entranceView: PkGuideView?
        @JvmName("entranceViewOrNull") get() = getEntranceView()

    /**
     * For example, "12" gives 12, while "abc", null or "" give default, because the
     * NumberFormatException is caught.
     */
    fun getIntFromString(string: String?, default: Int): Int {
        if (TextUtils.isEmpty(string)) {
            return default
        }
        return try {
            string?.toInt() ?: default
        } catch (ignore: Throwable) {
            default
        }
    }

    /**
     * mFrom starts as FromQuariDor, so before initEntranceView this returns the party key.
     */
    fun getRedTipPreKeys(): String {
        val room = if (mFrom == FromLiving) {
            "ktv_live_pk_entrance_red_tip"
        } else {
            "ktv_party_pk_entrance_red_tip"
        }
        return room
    }

    /**
     * A positive count is shown. Otherwise the state is cleared only when source is 1, so
     * inviteCount 0 with source 2 leaves the view unchanged.
     */
    fun handleShowInviteCountAndRed(inviteCount: Int, source: Int) {
        KaraokeProvider.getWorkerHandler().post(Runnable {
            val entranceView = getEntranceView() ?: return@Runnable
            if (inviteCount > 0) {
                entranceView.showInviteCount(inviteCount, 1)
            } else if (source == 1) {
                entranceView.clearState()
            }
        })
    }

    /**
     * Each call replaces any earlier view, which drops its click listener with it.
     */
    open fun initEntranceView(context: Context, @PKFrom from: Int = FromQuariDor) {
        mPkEntranceView = PKEntranceView(context)
        if (from == FromLiving) {
            mPkEntranceView!!.setGuideProgress(36, 40)
        } else {
            mPkEntranceView!!.setGuideProgress(36, 36)
        }

        // This must be set before judgeShowRedTip, which picks its key through mFrom.
        mFrom = from

        mPkEntranceView!!.view.setOnClickListener { v ->
            onClickEntrance(v, true)

            mPkEntranceView?.let {
                // The flag is written only in the pking state, so judgeShowRedTip on later setups
                // skips clearState.
                if (it.isPkingState()) {
                    PrefsUtil.getDefaultPrefs()
                        .edit()
                        .putBoolean(getRedTipPreKeys(), true)
                        .apply()

                    mPkEntranceView?.hideGuide()
                }
            }

            // The guide progress is reset on every click, whatever the state.
            mPkEntranceView?.setGuideProgress(0)
        }

        // 判断一下是否需要红点
        judgeShowRedTip()
    }

    /**
     * The view's state is cleared while the flag for the current origin is still false or unset.
     */
    private fun judgeShowRedTip() {
        // 入口还没有被点击过
        if (!PrefsUtil.getDefaultPrefs()
                .getBoolean(getRedTipPreKeys(), false)
        ) {
            mPkEntranceView?.clearState()
        }
    }

    fun onClickEntrance(view: View, isClick: Boolean = false) {
        if (actionTrigger.tryAcquire()) {
            // A throttled call is logged and dropped, not queued.
            mEntranceListener.onVisibilityChanged(view, isClick)
        } else {
            LogUtil.e(TAG, "onClickEntrance ignore")
        }
    }

    /**
     * The state is cleared on the worker handler.
     */
    fun onRecRedPointMessage() {
        KaraokeProvider.getWorkerHandler().post(Runnable {
            val entranceView = getEntranceView() ?: return@Runnable

            entranceView.clearState()
        })
    }
}
