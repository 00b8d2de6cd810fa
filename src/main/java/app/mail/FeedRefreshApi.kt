/*
 * Each request takes a WeakReference to the view or listener that should get the answer, so a call
 * passes no strong reference to the screen. Lists are paged in two ways: by offset and count, or
 * by a first-page call paired with a call that continues from a sequence number. The two refresh
 * overloads differ only in their listener type. A few members answer at once instead of through a
 * view: the database upgrade listener, the notice count and type, and batchSendMail's Boolean.
 */
package app.mail

import app.mail.listener.MailListener
import com.tencent.component.cache.database.DbCacheVersionChangeHandler
import contact.RecentContractView
import cytetro.MaiSendInfo
import duetinvite.DuetInviteView
import flower.FlowerGiftView
import mailsend.BatchSendView
import mailview.KbGiftView
import mailview.MailDetailView
import mailview.SpFollowMailView
import services.BasePresenter
import java.lang.ref.WeakReference

/**
 * The mail and message service that ServiceLocator hands out (MailServiceFactory builds it with a
 * MailTargetService adapter): mail sessions and details, gift and follow notices, contacts and
 * chorus invites. Each request answers through the weakly held view.
 */
interface FeedRefreshApi : BasePresenter<MailTargetService> {
    fun getDbUpgradeListener(): DbCacheVersionChangeHandler.VersionChangeListener

    /**
     * Takes the user id as a String, while every other uid in this interface is a Long.
     */
    fun initCache(uid: String)

    fun refresh(listener: WeakReference<MailListener?>, offset: Int, pullType: Int, type: Int)

    fun addPendingFeed(listener: WeakReference<MailListener?>, feedId: Long, type: Int)

    fun batchSendMail(listener: WeakReference<BatchSendView>, uids: ArrayList<Long>?, mails: ArrayList<MaiSendInfo>): Boolean

    fun inviteChorus(listener: WeakReference<DuetInviteView>, inviteData: String, friendList: ArrayList<Long>)

    fun loadContractList(listener: WeakReference<RecentContractView>, count: Int, offset: Int)

    fun getFlowerGiftList(listener: WeakReference<FlowerGiftView>)

    /**
     * Continues getFlowerGiftList from the given server sequence number; loadMore and
     * requestMoreSpFollowList pair with their first-page calls the same way.
     */
    fun getMoreFlowerGiftList(listener: WeakReference<FlowerGiftView>, lastSvrSeqno: Long)

    fun refresh(listener: WeakReference<KbGiftView>)

    fun loadMore(listener: WeakReference<KbGiftView>, lastSvrSeqno: Long)

    fun requestSpFollowList(listener: WeakReference<SpFollowMailView>)

    fun requestMoreSpFollowList(listener: WeakReference<SpFollowMailView>, lastSeqno: Long)

    /**
     * MailDetailView here is mailview.MailDetailView, a different type from the fully qualified
     * maildetail.MailDetailView that the members below take.
     */
    fun deleteMailSession(listener: WeakReference<MailDetailView>, targetUid: Long)

    fun sendMail(listener: WeakReference<maildetail.MailDetailView>, toUid: Long, type: Byte, lastSeqno: Long, mails: ArrayList<MaiSendInfo>, msgSource: Int, extra: Long)

    fun sendOpusMails(listener: WeakReference<maildetail.MailDetailView>, toUid: Long, type: Byte, lastSeqno: Long, mails: ArrayList<MaiSendInfo>, msgSource: Int, extra: Long)

    fun requestMailList(listener: WeakReference<maildetail.MailDetailView>, seqno: Long, targetUid: Long, isFirst: Boolean)

    fun requestOldMails(listener: WeakReference<maildetail.MailDetailView>, targetUid: Long, seqno: Long)

    fun deleteMailDetail(listener: WeakReference<maildetail.MailDetailView>, targetUid: Long)

    fun setBlackList(listener: WeakReference<maildetail.MailDetailView>, targetUid: Long, isBlack: Boolean)

    fun getNoticeCount(): Int

    fun getNoticeType(): Int

    fun markMailFollowed(seqNo: Long)
}
