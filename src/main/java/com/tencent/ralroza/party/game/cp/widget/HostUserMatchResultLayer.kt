/*
 * Shows the outcome of a pairing round as a panel in a room's view holder. attachTo adds the layer
 * to the holder and inflates its children, so it must run before bind; otherwise the view fields
 * stay null and the safe calls in bind change nothing. bind fills a list of paired users with a
 * flower count, or a failure image, from SocialDataCenter, and then schedules an automatic hide
 * after five seconds. The detached flag, set in onDetachedFromWindow, is shared with the delayed
 * runnable so that a removed layer does not call the listener.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util3.DelayInvoker
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.party.game.cp.GameStateListener
import com.tencent.ralroza.party.game.cp.SocialDataCenter
import com.tencent.ralroza.party.game.cp.holder.RoomSocialViewHolder
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import welvomex.CPResultItem

class HostUserMatchResultLayer : ConstraintLayout, SocialMatchLayer {

    private var titleView: TextView? = null
    private var tipsView: TextView? = null
    private var flowerView: TextView? = null
    private var failedImageView: ImageView? = null
    private var successContainer: ViewGroup? = null
    private var sureButton: TextView? = null
    /**
     * Set once the layer leaves the window and never cleared; delayRunnable reads it.
     */
    private var detached = false
    private val listener: GameStateListener?

    constructor(context: Context, onMatchResultStateListener: GameStateListener?) : super(context) {
        listener = onMatchResultStateListener
    }

    /**
     * Created on the first schedule and reused for later calls.
     */
    private var delayedTask: DelayInvoker? = null

    // Leaves the result panel after the delay, unless the layer is already detached.
    private val delayRunnable = Runnable {
        if (!detached) {
            LogUtil.d("PartySocialMatchHostUserResultLayer", "delayRunnable invoke")
            listener?.onHide()
        } else {
            LogUtil.d("PartySocialMatchHostUserResultLayer", "delayRunnable ignore")
        }
    }

    /**
     * Users on the mic get the sure button wired to listener.onShow and shown; for others it is
     * hidden. Each call schedules delayRunnable at 5000 ms.
     */
    private fun setupDelayBackToChatPanel(isHostUser: Boolean) {
        if (isHostUser) {
            sureButton?.setOnClickListener {
                listener?.onShow()
            }
        }

        if (delayedTask == null) {
            delayedTask = DelayInvoker(this)
        }
        delayedTask?.delayInvoke(5_000, delayRunnable)
        LogUtil.d("PartySocialMatchHostUserResultLayer", "setupHostSureClick isHostUser:$isHostUser")
        ViewUtils.setVisibleOrGone(sureButton, isHostUser)
    }

    /**
     * Appends one inflated two-user layer per item, in list order, after any children already
     * present.
     */
    fun addResultLayers(result: List<CPResultItem>) {
        for (item in result) {
            // The cast holds only if the layout's root view is a SocialMatchTwoResultLayer.
            val twoUserResultItem = LayoutInflater.from(successContainer?.context).inflate(R.layout.party_room_social_match_two_user_layer, null) as SocialMatchTwoResultLayer
            successContainer?.addView(twoUserResultItem)
            // Bound after it has been added, so the item already has its parent.
            twoUserResultItem.bindResult(item)
        }
    }

    /**
     * Returns this so a call such as attachTo(holder).bind(data) can be chained.
     */
    override fun attachTo(viewHolder: RoomSocialViewHolder?): HostUserMatchResultLayer {
        viewHolder?.addMatchLayer(this)
        initViews()
        return this
    }

    override fun bind(data: SocialDataCenter?) {

        val msg = data?.getCpMsg()
        val userInfos = msg?.cpUsers
        // A null data gives false, which hides the sure button.
        val isHostUser = data?.isUidOnMic() ?: false
        // A null or empty pair list takes the failure branch. For example, two pairs add two
        // result layers.
        if (userInfos?.isNotEmpty() == true) {
            addResultLayers(userInfos)
            ViewUtils.setVisibleOrGone(successContainer, true)
            titleView?.setText(R.string.party_audience_match_success_title)
            tipsView?.setText(R.string.dating_cp_result_flower_tips)
            ViewUtils.setVisibleOrGone(flowerView, true)
            // msg is non-null here because the list check passed, so this shows the flower number
            // rather than "null".
            flowerView?.text = data?.getCpMsg()?.uFlowers.toString()
        } else {
            ViewUtils.setVisibleOrGone(failedImageView, true)
            titleView?.setText(R.string.party_audience_match_failed_title)
        }
        // Runs after both branches, so success and failure panels both hide on their own.
        setupDelayBackToChatPanel(isHostUser)
    }

    fun initViews() {
        setBackgroundResource(R.drawable.party_social_match_background)
        LayoutInflater.from(context).inflate(R.layout.party_room_social_match_result_hostuser_layer, this, true)
        titleView = findViewById(R.id.party_social_match_host_title_view)
        tipsView = findViewById(R.id.party_social_match_host_tips_view)
        flowerView = findViewById(R.id.party_social_match_host_flower_view)
        failedImageView = findViewById(R.id.party_social_match_failed_image_view)
        successContainer = findViewById(R.id.party_social_match_success_content_layout)
        sureButton = findViewById(R.id.party_social_match_btn_sure)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.d("PartySocialMatchHostUserResultLayer", "onDetachedFromWindow")
        // Makes any pending delayRunnable a no-op.
        detached = true
    }
}
