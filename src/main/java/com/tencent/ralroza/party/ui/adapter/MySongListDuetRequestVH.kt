/*
 * Shows one duet applicant's avatar and name in a reusable item view and lets the user agree to
 * that applicant's request. bind attaches a throttled click handler that reports an exposure, then
 * sends the current voice and accompaniment volumes with the room, show and mike-song ids in an
 * agree request. When the request succeeds, a fade animation plays, and when it ends or is
 * cancelled the caller's callback gets true; errors go through catchResult, which passes false and
 * shows the error text. Views come from obtain, which reuses views from a static pool of up to 15,
 * and go back through recycle, which resets the view and cancels pending work.
 */
package com.tencent.ralroza.party.ui.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pools
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.util.UrlConfig
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import party.room.api.PartyAudioService
import party.room.api.PartyChorusService
import chorus.report.ChorusMatchReport
import com.tencent.karaoke.KaraokeProvider as ClickReportCenter
import util.throttle.Throttle
import zenriza.FriendKtvDuetApplyAgreeReq
import zenriza.FriendKtvDuetApplyAgreeRsp
import zenriza.FriendKtvDuetUserInfo

/**
 * Create views through obtain and return them with recycle so the shared pool can reuse them.
 */
class MySongListDuetRequestVH(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val headImage: RoundAsyncImageView
    private val nameText: EmoTextview
    private val agreeText: TextView
    private val successImage: ImageView
    /**
     * A click sends a request only when tryAcquire returns true, which keeps rapid taps from
     * sending the agree request twice.
     */
    private val guard = Throttle()
    /**
     * Kept so that recycle and onDetachedFromWindow can cancel a running fade.
     */
    private var animator: ValueAnimator? = null
    /**
     * Kept so that recycle can cancel a request collection that is still pending.
     */
    private var agreeJob: Job? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.item_my_song_list_duet_apply, this, true)
        headImage = findViewById(R.id.riv_duet_request_head)
        // The same dark default head is used both while loading and on failure, so the avatar slot
        // always shows a placeholder.
        headImage.setAsyncDefaultImage(R.drawable.default_header_dark)
        headImage.setAsyncFailImage(R.drawable.default_header_dark)
        nameText = findViewById(R.id.tv_duet_request_name)
        agreeText = findViewById(R.id.tv_agree_request)
        successImage = findViewById(R.id.iv_agree_success)
    }

    /**
     * Each call replaces the click listener, so a request always uses the arguments from the
     * latest bind. The callback gets false on a request error, and true once the success animation
     * ends or is cancelled.
     */
    fun bind(
        userInfo: FriendKtvDuetUserInfo,
        roomId: String,
        showId: String,
        mikeSongId: String,
        songMid: String,
        duetRequestCount: Int,
        isPreMatch: Boolean,
        agreeResultCallback: Function1<Boolean, Unit>
    ) {
        headImage.setAsyncImage(
            UrlConfig.getWsingHeadUrl(userInfo.uUid, userInfo.uHeadTimeStamp)
        )
        nameText.setText(userInfo.strName)
        agreeText.setOnClickListener {
            handleApplyRequestClick(userInfo, roomId, showId, mikeSongId, songMid, duetRequestCount, isPreMatch, agreeResultCallback)
        }
    }

    /**
     * The view is removed from its parent first because a pooled view must be parentless before
     * another list adds it again. The alpha values are reset so that a reused view shows the agree
     * text and hides the success icon. release throws if this view is already pooled, so call
     * recycle once per obtain. When the pool already holds 15 views, this one is simply dropped.
     */
    fun recycle() {
        if (parent is ViewGroup) {
            (parent as ViewGroup).removeView(this)
        }
        headImage.setAsyncImage(null)
        nameText.setText("")
        agreeText.setAlpha(1f)
        successImage.setAlpha(0f)
        agreeText.setOnClickListener(null)
        agreeJob?.cancel()
        agreeJob = null
        // Cancelling a running fade triggers ApplyResultListener.onAnimationCancel, which still
        // passes true to the callback.
        animator?.cancel()
        vhPool.release(this)
    }

    private fun handleApplyRequestClick(
        userInfo: FriendKtvDuetUserInfo,
        roomId: String,
        showId: String,
        mikeSongId: String,
        songMid: String,
        duetRequestCount: Int,
        isPreMatch: Boolean,
        agreeResultCallback: Function1<Boolean, Unit>
    ) {
        // If tryAcquire refuses, the whole click is ignored: no report, no request.
        if (guard.tryAcquire()) {
            val partyAudioService = QuariDorEventDispatcher.getService(PartyAudioService::class.java)
            val tunerConfig = partyAudioService?.tunerConfig

            // Without a tuner config both volumes are sent as "0"
            val voiceVolume = tunerConfig?.voiceFloatVolume ?: 0
            val obbVolume = tunerConfig?.obbFloatVolume ?: 0
            // The volumes travel as strings under the keys "voice" and "music".
            val options = HashMap<String, String>()
            options["voice"] = voiceVolume.toString()
            options["music"] = obbVolume.toString()

            val req = FriendKtvDuetApplyAgreeReq(
                roomId, showId, mikeSongId, userInfo.uUid, options
            )
            LogUtil.d(
                TAG,
                "handleApplyRequestClick before strRoomId:$roomId strShowId:$showId strMikeSongId:$mikeSongId duetUserId:${userInfo.uUid}  voice: $voiceVolume  obbVolume: $obbVolume"
            )
            // The exposure is reported for every accepted click, before the outcome of the request
            // is known.
            reportApplyExposure(userInfo.uUid, songMid)
            // Errors that reach catchResult are logged, invoke the callback with false and toast
            // the server's error message.
            val resultFlow = NetClientHolder.client.request("friend_ktv.duet_apply_agree", req)
                .toFlow(FriendKtvDuetApplyAgreeRsp::class.java)
                .catchResult {
                    LogUtil.e(TAG, "handleApplyRequestClick catchResult error:$it")
                    agreeResultCallback.invoke(false)
                    ToastUtils.showShort(it.errorMsg)
                }
            // Collection runs on the main thread because the handler starts an animation and shows
            // toasts. The job is stored so that recycle can cancel it.
            agreeJob = GlobalScope.launch(Dispatchers.Main) {
                resultFlow.collect {
                    LogUtil.d(
                        TAG,
                        "handleApplyRequestClick collectResult strMikeSongId:$mikeSongId"
                    )
                    runAgreeAnimation(agreeResultCallback)
                    // Sent after the animation starts. The chorus room id falls back to -1 when
                    // PartyChorusService is unavailable.
                    ChorusMatchReport.reportChorusMatch(
                        1,
                        duetRequestCount,
                        userInfo.uUid,
                        songMid,
                        QuariDorEventDispatcher.getService(PartyChorusService::class.java)?.chorusRoomId
                            ?: -1L,
                        isPreMatch,
                        mikeSongId
                    )
                }
            }
        }
    }

    /**
     * Over 800 ms the agree text fades from 1 to 0 while the success icon rises from 0 to 1. For
     * example, at a factor of 0.25 the text alpha is 0.75 and the icon alpha is 0.25.
     */
    private fun runAgreeAnimation(agreeResultCallback: Function1<Boolean, Unit>) {
        ToastUtils.showShortRes(R.string.pre_apply_matched_succ)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800L
            addUpdateListener {
                val factor = it.animatedValue as Float
                agreeText.alpha = 1f - factor
                successImage.alpha = factor
            }
            // The callback hears true when the fade ends and also when it is cancelled.
            addListener(ApplyResultListener(agreeResultCallback))
        }
        animator?.start()
    }

    /**
     * Builds a read report that has value 2 in slot 1 and the applicant as its target uid.
     * transformReport then passes the built report to reportApplyRead to finish it.
     */
    private fun reportApplyExposure(toUid: Long, songMid: String) {
        ReportCore.newReadReportBuilder(
            TAG,
            248948107
        ).setLongValue(1, 2L)
            .setToUID(toUid)
            .transformReport { report ->
                reportApplyRead(songMid, report)
            }.report()
    }

    /**
     * Expects the builder to produce a ReadOperationReport; the song mid is attached before the
     * report is sent through the click-report center.
     */
    private fun reportApplyRead(songMid: String, inner: AbstractClickReport) {
        (inner as ReadOperationReport).setSongId(songMid)
        ClickReportCenter.getReporter().report(inner)
    }

    /**
     * Stops the fade when the view leaves the window; through the listener the caller still
     * receives true.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    // Fixed-size pool of reusable item views
    class VHPool<T : Any>(maxPoolSize: Int) : Pools.Pool<T> {
        init {
            require(!(maxPoolSize <= 0)) { "The max pool size must be > 0" }
        }

        /**
         * Slots 0 until size hold pooled instances, and every slot from size upward is null.
         */
        private val items = arrayOfNulls<Any>(maxPoolSize)
        private var size = 0

        override fun acquire(): T? {
            return if (size > 0) {
                val lastId = size - 1
                val instance = items[lastId] as T
                items[lastId] = null
                size--
                instance
            } else null
        }

        /**
         * Nulls every slot so the pooled views, and the contexts they hold, can be
         * garbage-collected.
         */
        fun clear() {
            for (index in items.indices) {
                items[index] = null
            }
            size = 0
        }

        /**
         * Compares by identity rather than equals, so only this exact instance counts as pooled.
         */
        operator fun contains(element: T): Boolean {
            for (i in 0 until size) {
                if (items[i] === element) {
                    return true
                }
            }
            return false
        }

        /**
         * Throws IllegalStateException on a double release. When the pool is full it returns false
         * and keeps nothing; for example, the 16th release into a pool of 15 is dropped.
         */
        override fun release(instance: T): Boolean {
            check(!contains(instance)) { "Already in the pool!" }
            if (size < items.size) {
                items[size] = instance
                size++
                return true
            }
            return false
        }
    }

    class ApplyResultListener(private val callback: Function1<Boolean, Unit>) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) {
            callback.invoke(true)
        }

        override fun onAnimationCancel(animation: Animator) {
            callback.invoke(true)
        }

        override fun onAnimationRepeat(animation: Animator) = Unit

    }

    companion object {
        private const val TAG = "MySongListDuetRequestVH"

        /**
         * Shared by every instance in the process and caps reuse at 15 views.
         */
        private val vhPool = VHPool<MySongListDuetRequestVH>(15)

        /**
         * A reused view keeps the Context it was created with, not the context passed to this
         * call.
         */
        fun obtain(context: Context): MySongListDuetRequestVH {
            return vhPool.acquire() ?: MySongListDuetRequestVH(context)
        }

        fun clearPool() {
            // Drops every pooled view, so later obtain calls build new views until recycle refills
            // the pool.
            vhPool.clear()
        }
    }
}
