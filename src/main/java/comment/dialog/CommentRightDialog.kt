/*
 * Dialog contract bound to a CommentRightCallback presenter. It builds an ImmersionDialog from a
 * Context, shows a dialog with a GetCommentRightRsp for a ugcId and mid, and binds a
 * CommentJudgeListener to a dialog.
 */
package comment.dialog

import android.content.Context
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.ImmersionDialog
import app.comment.CommentJudgeListener
import app.ui.BaseDialog
import bratarel.GetCommentRightRsp

interface CommentRightDialog : BaseDialog<CommentRightCallback> {

    fun createDialog(context: Context): ImmersionDialog

    fun showRightDialog(
        dialog: ImmersionDialog?,
        ugcId: String?,
        mid: String?,
        rightRsp: GetCommentRightRsp?
    )

    fun bindRightData(dialog: ImmersionDialog?, listener: CommentJudgeListener)
}
