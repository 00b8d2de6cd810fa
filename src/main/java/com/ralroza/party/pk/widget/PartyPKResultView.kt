/*
 * Shows the end-of-PK result card. The init block inflates the layout, binds the result icon,
 * avatars, scores and buttons, and registers this view as the click handler for both buttons and
 * for itself. showResult shows or hides the button row, picks the win, lose or draw icon and loads
 * both avatars. It then hands scores, display time, tips and callback to the base class showResult
 * overload. onClick sends button taps to the inherited mCallback.
 */
package com.ralroza.party.pk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.lordaren.base.util.ViewUtils
import com.ralroza.common.party.process.ui.PKResultView
import com.belrinor.singpal.R
import app.pk.callback.PkResultListener

class PartyPKResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PKResultView(context, attrs, defStyle), View.OnClickListener {

    private val ivResult: ImageView

    private val ivLeftUser: CornerAsyncImageView

    private val ivRightUser: CornerAsyncImageView

    private val btnQuit: TextView

    private val btnAgain: TextView

    private val layoutButtons: View

    /**
     * tvLeftScore and tvRightScore are base class fields; they are filled from this layout rather
     * than declared here.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_pk_result_view, this)
        setBackgroundResource(R.drawable.shape_pk_result_view_bg)
        gravity = Gravity.CENTER_VERTICAL
        ivResult = findViewById(R.id.iv_result)
        ivLeftUser = findViewById(R.id.iv_left_user)
        // The same drawable is used while loading and on failure, so both cases show the generic
        // header.
        ivLeftUser.setAsyncDefaultImage(R.drawable.default_header)
        ivLeftUser.setAsyncFailImage(R.drawable.default_header)
        tvLeftScore = findViewById(R.id.tv_left_score)
        ivRightUser = findViewById(R.id.iv_right_user)
        ivRightUser.setAsyncDefaultImage(R.drawable.default_header)
        ivRightUser.setAsyncFailImage(R.drawable.default_header)
        tvRightScore = findViewById(R.id.tv_right_score)
        btnQuit = findViewById(R.id.tv_quit)
        btnAgain = findViewById(R.id.tv_again)
        layoutButtons = findViewById(R.id.ll_btn)
        btnQuit.setOnClickListener(this)
        btnAgain.setOnClickListener(this)
        // Clicks on the card itself also reach onClick. They match neither button, so the tap is
        // consumed and nothing happens.
        setOnClickListener(this)
    }

    fun showResult(
        host: Boolean,
        result: Int,
        leftUser: String?,
        leftScore: Long?,
        rightUser: String?,
        rightScore: Long?,
        showTime: Long,
        toastTips: String?,
        callback: PkResultListener?
    ) {
        val switches6 = SwordSwitches.switches6
        // When this flag bit is set and SwordProxy reports the call as supported, nothing on the
        // card changes.
        if (switches6 != null && (switches6[45].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(host, result, leftUser, leftScore, rightUser, rightScore, showTime, toastTips, callback), this, 12368).isSupported) {
            return
        }
        // Only the host sees Quit and Again. For other users the row is GONE and takes up no
        // space.
        ViewUtils.setVisibleOrGone(layoutButtons, host)
        // 1 = win, 3 = lose, anything else = draw
        val resultIcon = when (result) {
            1 -> {
                R.drawable.icon_pk_win
            }

            3 -> {
                R.drawable.icon_pk_lose
            }

            else -> {
                // For example, a result of 2, 0 or -1 falls through to here and shows the equal
                // icon.
                R.drawable.icon_pk_equal
            }
        }
        ivResult.setImageResource(resultIcon)
        ivLeftUser.setAsyncImage(leftUser)
        ivRightUser.setAsyncImage(rightUser)
        // This five-argument call resolves to the base class overload, not back to this
        // nine-argument method, so there is no recursion.
        showResult(
            leftScore,
            rightScore,
            showTime,
            toastTips,
            callback
        )
    }

    override fun onClick(v: View?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[47].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(v, this, 12381).isSupported) { return }
        // Again sends 1 to onResultAgainClick, and Quit calls onResultCancelClick. If mCallback is
        // null, both taps are silently dropped.
        if (v == btnAgain) {
            mCallback?.onResultAgainClick(1)
        } else if (v == btnQuit) {
            mCallback?.onResultCancelClick()
        }
    }
}
