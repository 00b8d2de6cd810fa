package mailview

import base.ErrorListener
import com.tencent.ralroza.mailservice_interface.model.MailData
import cytetro.MailTargetInfo

/**
 * The mail-session view of the notice pages: the session's mails, the result of an operation on
 * them and of FeedRefreshApi.deleteMailSession.
 */
interface MailDetailView : ErrorListener {
    fun onRequestError(code: Int, textRes: Int, text: String?)

    fun onData(ug: Any?)

    fun onMailListUpdated(list: MutableList<MailData>?)

    fun setMailDetail(list: MutableList<MailData>?, hasMore: Boolean, targetInfo: MailTargetInfo)

    fun onOperateResult(status: Int, objId: String?, busMsgs: MutableList<String>?)

    fun onDeleteResult(code: Int)
}
