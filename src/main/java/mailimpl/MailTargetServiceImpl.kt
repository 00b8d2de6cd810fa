/*
 * Implements FeedRefreshApi by forwarding nearly every call to the MailBusiness singleton,
 * together with the caller's weak view reference, so that MailBusiness answers that view. Cache
 * calls go straight to MailDbService. Only deleteMailSession adapts the request. Notice pages hold
 * a mailview.MailDetailView, but deleteMailDetail answers a maildetail.MailDetailView, so a
 * SessionDeleteListener bridges the two. Because MailBusiness is handed that listener only through
 * a WeakReference, pendingDeletes holds it strongly until its answer arrives.
 */
package mailimpl

import android.content.Context
import app.mail.FeedRefreshApi
import app.mail.MailTargetService
import app.mail.listener.MailListener
import app.mail2.MailReporterHolder
import com.tencent.component.cache.database.DbCacheVersionChangeHandler
import com.tencent.ralroza.mailsevice.MailBusiness
import contact.RecentContractView
import cytetro.MaiSendInfo
import duetinvite.DuetInviteView
import flower.FlowerGiftView
import mail.MailDbService
import mail.MailDbUpgradeListener
import mailsend.BatchSendView
import mailview.KbGiftView
import mailview.MailDetailView
import mailview.SpFollowMailView
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The mail service that MailServiceFactory builds: each request goes to MailBusiness, which
 * answers the weakly held view; the cache is MailDbService's. The injected adapter is the
 * reporter MailBusiness asks for the user's nickname and the mail targets.
 */
class MailTargetServiceImpl : FeedRefreshApi {
    private var context: Context? = null

    /** Session deletes waiting for their reply; each removes itself once answered. */
    private val pendingDeletes = CopyOnWriteArrayList<SessionDeleteListener>()

    override fun onCreate(context: Context) {
        this.context = context
    }

    override fun injectAdapter(adapter: MailTargetService) {
        MailReporterHolder.setReporter(adapter)
    }

    /**
     * getInstance is called on every access; this class keeps no instance of its own.
     */
    private val business: MailBusiness
        get() = MailBusiness.getInstance()

    /**
     * Each call returns a new listener.
     */
    override fun getDbUpgradeListener(): DbCacheVersionChangeHandler.VersionChangeListener = MailDbUpgradeListener()

    override fun initCache(uid: String) = MailDbService.getInstance().init(uid)

    /**
     * MailBusiness takes pullType before offset, hence the swapped order. The cast only changes
     * the reference's type argument, and the referent may still be cleared.
     */
    override fun refresh(listener: WeakReference<MailListener?>, offset: Int, pullType: Int, type: Int) =
        business.getSessionList(listener as WeakReference<MailListener>, pullType, offset, type)

    /** A session the list leaves out is deleted on the server. */
    override fun addPendingFeed(listener: WeakReference<MailListener?>, feedId: Long, type: Int) =
        business.deleteSession(listener as WeakReference<MailListener>, feedId, type)

    /**
     * The returned Boolean is whatever sendBatchMail returns.
     */
    override fun batchSendMail(listener: WeakReference<BatchSendView>, uids: ArrayList<Long>?, mails: ArrayList<MaiSendInfo>): Boolean =
        business.sendBatchMail(listener, uids, mails)

    override fun inviteChorus(listener: WeakReference<DuetInviteView>, inviteData: String, friendList: ArrayList<Long>) {
        business.sendBatchInviteChorus(listener, inviteData, friendList)
    }

    override fun loadContractList(listener: WeakReference<RecentContractView>, count: Int, offset: Int) =
        business.getRecentContract(listener, count, offset)

    override fun getFlowerGiftList(listener: WeakReference<FlowerGiftView>) = business.getFirstFlowerGift(listener)

    override fun getMoreFlowerGiftList(listener: WeakReference<FlowerGiftView>, lastSvrSeqno: Long) =
        business.getMoreFlowerGift(listener, lastSvrSeqno)

    /**
     * An overload of refresh, chosen over the session-list one by the KbGiftView listener type.
     */
    override fun refresh(listener: WeakReference<KbGiftView>) = business.getFirstKbGift(listener)

    override fun loadMore(listener: WeakReference<KbGiftView>, lastSvrSeqno: Long) = business.getMoreKbGift(listener, lastSvrSeqno)

    override fun requestSpFollowList(listener: WeakReference<SpFollowMailView>) = business.getSpFollowMail(listener)

    override fun requestMoreSpFollowList(listener: WeakReference<SpFollowMailView>, lastSeqno: Long) =
        business.getMoreSpFollowMail(listener, lastSeqno)

    /** Deletes the session's mails; the notice page's view hears the result through onDeleteResult. */
    override fun deleteMailSession(listener: WeakReference<MailDetailView>, targetUid: Long) {
        val deleteListener = SessionDeleteListener(listener)
        // Without this strong reference, the listener would be reachable only through the
        // WeakReference below and could be collected before MailBusiness answers.
        pendingDeletes.add(deleteListener)
        business.deleteMailDetail(WeakReference(deleteListener), targetUid)
    }

    override fun sendMail(
        listener: WeakReference<maildetail.MailDetailView>, toUid: Long, type: Byte, lastSeqno: Long,
        mails: ArrayList<MaiSendInfo>, msgSource: Int, extra: Long
    ) {
        // sendOpusMails sends the same request; nothing here tells the two apart.
        business.sendMail(listener, toUid, type, lastSeqno, mails, msgSource, extra)
    }

    override fun sendOpusMails(
        listener: WeakReference<maildetail.MailDetailView>, toUid: Long, type: Byte, lastSeqno: Long,
        mails: ArrayList<MaiSendInfo>, msgSource: Int, extra: Long
    ) {
        business.sendMail(listener, toUid, type, lastSeqno, mails, msgSource, extra)
    }

    override fun requestMailList(listener: WeakReference<maildetail.MailDetailView>, seqno: Long, targetUid: Long, isFirst: Boolean) =
        business.getNewMail(listener, seqno, targetUid, isFirst)

    override fun requestOldMails(listener: WeakReference<maildetail.MailDetailView>, targetUid: Long, seqno: Long) =
        business.getOldMail(listener, seqno, targetUid)

    override fun deleteMailDetail(listener: WeakReference<maildetail.MailDetailView>, targetUid: Long) =
        business.deleteMailDetail(listener, targetUid)

    override fun setBlackList(listener: WeakReference<maildetail.MailDetailView>, targetUid: Long, isBlack: Boolean) =
        business.operateBlackList(listener, targetUid, isBlack)

    /** Unread mails of the users one doesn't follow, as the last session list told. */
    override fun getNoticeCount(): Int = MailBusiness.getUnfollowUnreadNum()

    /** 1 when those mails are folded away, as the last session list told. */
    override fun getNoticeType(): Int = MailBusiness.getUnfollowHideFlag()

    override fun markMailFollowed(seqNo: Long) = MailDbService.getInstance().updateFollowedMails(seqNo)

    /** Hands a session delete's answer on to the notice page's view, then lets itself go. */
    private inner class SessionDeleteListener(private val view: WeakReference<MailDetailView>) : maildetail.MailDetailView {
        // MailBusiness's onDeleteDetail reaches this through the interface default. The listener
        // is removed before the view is told, so it is released even when the view is already gone
        // and the answer is dropped.
        override fun onDeleteFinished(ret: Int) {
            pendingDeletes.remove(this)
            view.get()?.onDeleteResult(ret)
        }

        override fun sendErrorMessage(errMsg: String?) {
            // An error also ends the pending delete, so a failed delete does not stay in
            // pendingDeletes.
            pendingDeletes.remove(this)
            view.get()?.sendErrorMessage(errMsg)
        }

        // Only delete answers are expected here, so the other callbacks do nothing.
        override fun onMailsLoaded(data: List<com.tencent.ralroza.mailservice_interface.model.MailData>?, isNewer: Boolean, info: cytetro.MailTargetInfo?) {}

        override fun onOldMailsLoaded(result: List<com.tencent.ralroza.mailservice_interface.model.MailData>?) {}

        override fun onCommentSent(errCode: Int, errMsg: String?, failedKeys: List<String>?) {}

        override fun onUserInfoLoaded(data: Any?) {}

        override fun onBlackListChanged(type: Int, ret: Int, errorMsg: String?) {}
    }
}
