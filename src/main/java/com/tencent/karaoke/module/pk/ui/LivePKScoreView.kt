/*
 * Draws the live PK score bar with three supporter avatars per side and a looping center
 * animation. It builds on state held by PKScoreView, such as the score views, mOwnerId, mOtherId,
 * mPkId and mIsPkState. initViews inflates the layout and binds both inherited and local views.
 * initListeners, which needs those bindings, adjusts the score margins and starts the animation.
 * Supporter lists fill the avatar slots by position, and tapping an avatar reports a click and
 * opens a web support page for that side. setPkState records the state, reports it, and stops the
 * animation when PK ends.
 */
package com.tencent.karaoke.module.pk.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.module.pk.PkUrlBuilder
import com.tencent.karaoke.util.RankPkReportUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.common.party.entrance.ui.PKSupportAvatarView
import com.ralroza.common.party.process.ui.PKScoreView
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import app.ralroza.webservice.WebBridge
import service.ServiceLocator
import displayutil.DisplayUtil
import ralvibex.PkSupportUserItem
import org.libpag.PAGFile
import org.libpag.PAGView

class LivePKScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PKScoreView(context, attrs, defStyle) {

    /**
     * Slots 1 to 3 for the owner side, filled from ownerItems at indices 0 to 2 in
     * onSupportUsersUpdated.
     */
    private var ownerSupportAvatar1: PKSupportAvatarView? = null
    private var ownerSupportAvatar2: PKSupportAvatarView? = null
    private var ownerSupportAvatar3: PKSupportAvatarView? = null

    /**
     * Matching slots for the opposing side, filled from otherItems.
     */
    private var otherSupportAvatar1: PKSupportAvatarView? = null
    private var otherSupportAvatar2: PKSupportAvatarView? = null
    private var otherSupportAvatar3: PKSupportAvatarView? = null

    /**
     * Host for the PAG animation. animView stays null until startScoreAnim creates it.
     */
    private var centerBgView: FrameLayout? = null
    private var animView: PAGView? = null

    override fun initViews() {
        val switches7 = SwordSwitches.switches7
        // Every method in this class opens with the same gate: if the switch bit is set and the
        // proxy reports the call as supported, the rest of the body is skipped.
        if (switches7 != null && ((switches7[282].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16661).isSupported) {
            return
        }
        // Base setup runs first. Then the layout is inflated into this view, and the layout params
        // are replaced with full width and a fixed 50dp height.
        super.initViews()

        LayoutInflater.from(context).inflate(R.layout.layout_pk_score_view, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DisplayUtil.dipToPx(50.0f)
        )

        // These score and background fields are not declared in this class, so they come from
        // PKScoreView and are filled here from this layout.
        tvLeftScore = findViewById(R.id.tv_left_score)
        vLeftColorView = findViewById(R.id.v_left_bg)

        tvRightScore = findViewById(R.id.tv_right_score)
        vRightColorView = findViewById(R.id.v_right_bg)
        vBgView = findViewById(R.id.ll_score_bg)

        centerBgView = findViewById(R.id.v_center_bg)

        ownerSupportAvatar1 = findViewById(R.id.iv_owner_pk_support_1)
        ownerSupportAvatar2 = findViewById(R.id.iv_owner_pk_support_2)
        ownerSupportAvatar3 = findViewById(R.id.iv_owner_pk_support_3)

        otherSupportAvatar1 = findViewById(R.id.iv_other_pk_support_1)
        otherSupportAvatar2 = findViewById(R.id.iv_other_pk_support_2)
        otherSupportAvatar3 = findViewById(R.id.iv_other_pk_support_3)

        // true selects the owner style and false the other side. The second argument runs from 1
        // to 3 in slot order, and each click goes to the handler for its side.
        ownerSupportAvatar1?.setStyleAndIndex(true, "1") { v: View -> onOwnerSupportClick(v) }

        ownerSupportAvatar2?.setStyleAndIndex(true, "2") { v: View -> onOwnerSupportClick(v) }

        ownerSupportAvatar3?.setStyleAndIndex(true, "3") { v: View -> onOwnerSupportClick(v) }

        otherSupportAvatar1?.setStyleAndIndex(false, "1") { v: View -> onOtherSupportClick(v) }

        otherSupportAvatar2?.setStyleAndIndex(false, "2") { v: View -> onOtherSupportClick(v) }

        otherSupportAvatar3?.setStyleAndIndex(false, "3") { v: View -> onOtherSupportClick(v) }
    }

    override fun initListeners() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[284].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16678).isSupported) {
            return
        }
        // The cast requires each score text to sit in a RelativeLayout. Assigning the params back
        // makes the view request a new layout with the 12dp margin. Both views must already have
        // been bound by initViews.
        val lp1 = tvLeftScore.layoutParams as RelativeLayout.LayoutParams
        lp1.marginStart = DisplayUtil.dipToPx(12.0f)
        tvLeftScore.layoutParams = lp1

        val lp2 = tvRightScore.layoutParams as RelativeLayout.LayoutParams
        lp2.marginEnd = DisplayUtil.dipToPx(12.0f)
        tvRightScore.layoutParams = lp2

        // startScoreAnim does nothing once animView exists, so calling initListeners again does
        // not stack animations.
        startScoreAnim()
    }

    override fun onSupportUsersUpdated(
        ownerItems: ArrayList<PkSupportUserItem>?,
        otherItems: ArrayList<PkSupportUserItem>?
    ) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[287].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(ownerItems, otherItems),
                this,
                16703
            ).isSupported
        ) {
            return
        }
        // Each slot takes the user id at its position. A null list, or one shorter than three,
        // passes null for the missing slots, and entries past the third are ignored. Example: two
        // owner items give slots 1 and 2 their ids and slot 3 null.
        ownerSupportAvatar1?.setSupportAvatarData(
            ownerItems?.getOrNull(0)?.uUserId
        )
        ownerSupportAvatar2?.setSupportAvatarData(
            ownerItems?.getOrNull(1)?.uUserId
        )
        ownerSupportAvatar3?.setSupportAvatarData(
            ownerItems?.getOrNull(2)?.uUserId
        )

        otherSupportAvatar1?.setSupportAvatarData(
            otherItems?.getOrNull(0)?.uUserId
        )
        otherSupportAvatar2?.setSupportAvatarData(
            otherItems?.getOrNull(1)?.uUserId
        )
        otherSupportAvatar3?.setSupportAvatarData(
            otherItems?.getOrNull(2)?.uUserId
        )
    }

    private fun startScoreAnim() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[285].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16683).isSupported) {
            return
        }
        // The null check makes creation one-time, so repeated calls neither add a second PAGView
        // nor restart playback.
        if (animView == null) {
            animView = PAGView(context).apply {
                setScaleMode(2)
                // In libpag a repeat count of 0 loops the composition without end. The -1 layout
                // params match the parent in both directions.
                setRepeatCount(0)
                // If centerBgView was not bound, the PAGView is still created and played but never
                // attached.
                centerBgView?.addView(this, FrameLayout.LayoutParams(-1, -1))

                val file = PAGFile.Load(context.assets, "live_pk_score_anim.pag")
                setComposition(file)
                play()
            }
        }
    }

    private fun onOtherSupportClick(v: View) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[290].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(v, this, 16726).isSupported) {
            return
        }
        // The click is reported before the web page opens.
        reportSupportClick()

        // Query parameters are appended with '&', so the URL is only well formed if the base
        // support-page URL already has a query part. isSelf=0 marks the opponent's page, against 1
        // in onOwnerSupportClick.
        val bundle = Bundle()
        bundle.putString(
            "url",
            "${PkUrlBuilder.getPkScoreSupportPageUrl()}&anchor=${mOtherId}&pkid=${mPkId}&isSelf=0"
        )
        (ServiceLocator.getService(WebBridge::class) as WebBridge).startWebActivity(context, bundle)
    }

    private fun onOwnerSupportClick(v: View) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[289].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(v, this, 16719).isSupported) {
            return
        }
        reportSupportClick()

        val bundle = Bundle()
        // Same URL shape as onOtherSupportClick, but it carries mOwnerId and isSelf=1.
        bundle.putString(
            "url",
            "${PkUrlBuilder.getPkScoreSupportPageUrl()}&anchor=${mOwnerId}&pkid=${mPkId}&isSelf=1"
        )
        (ServiceLocator.getService(WebBridge::class) as WebBridge).startWebActivity(context, bundle)
    }

    fun stopScoreAnim() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[286].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                16689
            ).isSupported
        ) {
            return
        }
        // Playback stops and the view is detached from its parent. The as? cast skips removal when
        // there is no ViewGroup parent. animView keeps its reference, so a later startScoreAnim
        // does not build a new view.
        animView?.apply {
            stop()
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    private fun reportSupportClick() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[293].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16746).isSupported) {
            return
        }
        // Both report methods send the same fields and differ only in the event id and the
        // transform callback. Long value 2 is 1 while in PK and 2 otherwise, read from mIsPkState
        // at call time.
        ReportCore.newReadReportBuilder(248530009)
            .setStrValue(1, mPkId)
            .setMatchId(RankPkReportUtil.getPkMatchId())
            .setLongValue(1, 2L)
            .setLongValue(2, if (mIsPkState) 1L else 2L)
            .transformReport { reportSupportClickEvent(it) }
            .report()
    }

    private fun reportPkState() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[291].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16735).isSupported) {
            return
        }
        ReportCore.newReadReportBuilder(247530009)
            .setStrValue(1, mPkId)
            .setMatchId(RankPkReportUtil.getPkMatchId())
            .setLongValue(1, 2L)
            .setLongValue(2, if (mIsPkState) 1L else 2L)
            .transformReport { reportPkStateClickEvent(it) }
            .report()
    }

    fun setPkState(pkState: Boolean) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[287].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                pkState,
                this,
                16697
            ).isSupported
        ) {
            return
        }
        // The state must be stored before reportPkState, which reads mIsPkState. Only leaving PK
        // changes the animation: entering PK does not restart it here.
        mIsPkState = pkState

        reportPkState()

        if (!mIsPkState) {
            stopScoreAnim()
        }
    }

    companion object {

        /**
         * Both companion helpers pass the built report to the same reporter from LiveContext. The
         * report methods above supply them as transformReport callbacks.
         */
        @JvmStatic
        protected fun reportSupportClickEvent(report: AbstractClickReport) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[296].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(
                    report,
                    null,
                    16776
                ).isSupported
            ) {
                return
            }
            LiveContext.getHelper()
                .remarkUtilFactory
                .report(report)
        }

        @JvmStatic
        protected fun reportPkStateClickEvent(report: AbstractClickReport) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[295].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                    report,
                    null,
                    16765
                ).isSupported
            ) {
                return
            }
            LiveContext.getHelper()
                .remarkUtilFactory
                .report(report)
        }
    }
}
