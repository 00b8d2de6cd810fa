/*
 * Presenter contract with one call that shows comment rights for a ugcId and source, with an
 * optional JudgeListener.
 */
package comment.dialog

import app.comment.JudgeListener
import app.ui.BasePresenter

interface CommentRightCallback : BasePresenter {

    fun showCommentRight(
        judgeListener: JudgeListener?,
        ugcId: String?,
        source: Int
    )
}
