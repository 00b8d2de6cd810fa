/*
 * A dialog with support, against and close buttons and a subtitle area. showRightData stores the
 * mid and texts, and a pick sends that mid with type 1 or 0 through adapter.showCommentRight. A
 * finished judgement closes the dialog and reaches the listener; an error only shows a toast. The
 * listener is held through a WeakReference, so each call to it is skipped once it is gone.
 */
package com.tencent.wesing.accompanyscoredialogcomponent

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.comment.CommentJudgeListener
import app.comment.JudgeListener
import bratarel.GetCommentRightRsp
import bratarel.TrackCommentRsp
import com.belrinor.singpal.R
import com.lordaren.base.util.ToastUtils
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.ImmersionDialog
import comment.dialog.CommentRightCallback
import java.lang.ref.WeakReference

/**
 * Asks the singer to judge the accompaniment of a song: support (type 1) or against (type 0).
 * The judgement goes through the adapter; its reply reaches the bound listener.
 */
class AccompanimentScoreDialog(context: Context, private val adapter: CommentRightCallback) :
    ImmersionDialog(context) {

    private var judgeListener: WeakReference<CommentJudgeListener>? = null
    private var mid: String? = null
    private var subtitle: String? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.accompaniment_score_dialog)
        // Shows any texts that were stored before the layout was set.
        updateTexts()
        findViewById<View>(R.id.accompaniment_score_support)?.setOnClickListener {
            // The listener hears of the click before the judgement is sent, even if sending later
            // fails.
            judgeListener?.get()?.onSupportClick()
            judge(TYPE_SUPPORT)
        }
        findViewById<View>(R.id.accompaniment_score_against)?.setOnClickListener {
            judgeListener?.get()?.onAgainstClick()
            judge(TYPE_AGAINST)
        }
        findViewById<View>(R.id.accompaniment_score_close)?.setOnClickListener {
            dismiss()
            judgeListener?.get()?.onDismiss()
        }
    }

    fun setJudgeListener(listener: WeakReference<CommentJudgeListener>) {
        judgeListener = listener
    }

    /** title is the mid being judged; subtitle and the reply's message are shown when given. */
    fun showRightData(title: String?, subtitle: String?, rsp: GetCommentRightRsp?) {
        // mid is what judge sends later; a null mid is passed on as it is.
        mid = title
        this.subtitle = subtitle
        message = rsp?.strMsg
        updateTexts()
    }

    private fun updateTexts() {
        val subtitleView = findViewById<TextView>(R.id.accompaniment_score_subtitle) ?: return
        // Blank parts are dropped: subtitle "A" with no message gives "A", and with both empty the
        // view is hidden.
        val text = listOf(subtitle, message).filter { !it.isNullOrEmpty() }.joinToString("\n")
        subtitleView.text = text
        subtitleView.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun judge(type: Int) {
        adapter.showCommentRight(object : JudgeListener {
            override fun onJudgeFinish(rsp: TrackCommentRsp, mask: Int) {
                // Only a finished judgement closes the dialog; after sendErrorMessage it stays
                // open.
                dismiss()
                judgeListener?.get()?.onJudgeFinish(rsp, mask)
            }

            override fun sendErrorMessage(errMsg: String?) {
                ToastUtils.showShort(errMsg)
            }
        }, mid, type)
    }

    companion object {
        private const val TYPE_AGAINST = 0
        private const val TYPE_SUPPORT = 1
    }
}
