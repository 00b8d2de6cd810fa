/*
 * Draws a two-sided PK score bar in which the left coloured segment grows with the left score's
 * share of the total, above two score labels and optional avatars. Subclasses build the views in
 * initViews, which runs from init, and can react to supporter lists through onSupportUsersUpdated.
 * Updates that arrive before the first draw are held and applied from dispatchDraw, because the
 * bar width depends on the measured background width.
 */
package com.ralroza.common.party.process.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import displayutil.DisplayUtil
import ralvibex.PkSupportUserItem

open class PKScoreView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {

    lateinit var tvLeftScore: TextView
    lateinit var tvRightScore: TextView
    lateinit var vLeftColorView: View
    lateinit var vRightColorView: View
    lateinit var vBgView: View
    var ivLeftUser: CornerAsyncImageView? = null
    var ivRightUser: CornerAsyncImageView? = null

    /**
     * Each side always keeps this width, so a zero score still has room for its label, and only
     * the rest of the background is shared by ratio.
     */
    var mMinWidthScore = DisplayUtil.dipToPx(45f)

    private var pendingLeftScore: Long = 0
    private var pendingRightScore: Long = 0
    private var hasDrawn: Boolean = false

    var mIsPkState: Boolean = false

    var mPkId: String? = null
    var mOwnerId: String? = null
    var mOtherId: String? = null
    var mOwnerSupportList: ArrayList<PkSupportUserItem>? = null
    var mOtherSupportList: ArrayList<PkSupportUserItem>? = null

    init {
        initViews()
        initListeners()
    }

    protected open fun initViews() {
    }

    protected open fun initListeners() {
    }

    protected open fun onSupportUsersUpdated(
        ownerSupportList: ArrayList<PkSupportUserItem>?,
        otherSupportList: ArrayList<PkSupportUserItem>?,
    ) {
    }

    open fun setAvatars(leftAvatarUrl: String?, leftScore: Long, rightAvatarUrl: String?, rightScore: Long) {
        ivLeftUser?.setAsyncImage(leftAvatarUrl)
        ivRightUser?.setAsyncImage(rightAvatarUrl)
        updatePkScore(leftScore, rightScore)
    }

    fun updatePkScore(
        pkScoreL: Long,
        pkScoreR: Long,
        pkId: String? = null,
        ownerId: String? = null,
        otherId: String? = null,
        ownerSupportList: ArrayList<PkSupportUserItem>? = null,
        otherSupportList: ArrayList<PkSupportUserItem>? = null,
    ) {
        // Ids and supporter lists are stored before the draw check, so a held update can be
        // replayed from dispatchDraw with them.
        this.mPkId = pkId
        this.mOwnerId = ownerId
        this.mOtherId = otherId
        this.mOwnerSupportList = ownerSupportList
        this.mOtherSupportList = otherSupportList

        if (!hasDrawn) {
            // 还没 draw 过，先缓存数据，等到第一次 dispatchDraw 时再显示
            pendingLeftScore = pkScoreL
            pendingRightScore = pkScoreR
            return
        }

        onSupportUsersUpdated(ownerSupportList, otherSupportList)

        // Animates the width and text changes below as one transition.
        val transition = AutoTransition()
        TransitionManager.beginDelayedTransition(this, transition)

        val totalWidth = vBgView.width - mMinWidthScore * 2
        // Equal scores, including 0 to 0, split the bar evenly, and a zero right score against a
        // non-zero left gives the whole shared width to the left.
        val rate = if (pkScoreL == pkScoreR) {
            0.5f
        } else {
            if (pkScoreR == 0L) {
                1f
            } else {
                pkScoreL / (pkScoreL + pkScoreR).toFloat()
            }
        }
        // Example: a 400 px background with a 90 px minimum leaves 220 px, and scores 30 and 10
        // give rate 0.75, so the left segment is 90 + 165 = 255 px.
        val leftColorWidth = mMinWidthScore + (totalWidth * rate).toInt()

        val leftLayoutParams = vLeftColorView.layoutParams as MarginLayoutParams
        leftLayoutParams.width = leftColorWidth
        vLeftColorView.layoutParams = leftLayoutParams

        tvLeftScore.text = pkScoreL.toString()
        tvRightScore.text = pkScoreR.toString()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // Runs on the first draw even if nothing was held, and again while a held score is
        // non-zero; clearing them afterwards stops later draws from redoing the update.
        if (!hasDrawn || pendingLeftScore > 0 || pendingRightScore > 0) {
            hasDrawn = true
            // dispatchDraw 中首次显示计算后的值
            updatePkScore(pendingLeftScore, pendingRightScore, mPkId, mOwnerId, mOtherId, mOwnerSupportList, mOtherSupportList)
            pendingLeftScore = 0
            pendingRightScore = 0
        }
    }
}
