package app.feed.refresh

import app.mail.FeedRefreshApi
import app.mail.cache.MailSessionRow
import app.mail.listener.MailListener
import service.ServiceLocator
import java.lang.ref.WeakReference

/**
 * Feed 列表多类型刷新管理：不同 tab / type 各自 refresh，第一页带 type 时仅该类型的 listener 接收。
 */
class FeedRefreshManager(
    private var firstPageRefreshListener: MailListener? = null,
    private var allRefreshListener: MailListener? = null,
    private var strangerRefreshListener: MailListener? = null,
    private var followRefreshListener: MailListener? = null
) {
    /**
     * Looked up from ServiceLocator on every access, not cached.
     */
    private val feedApi: FeedRefreshApi
        get() = ServiceLocator.get().getService(FeedRefreshApi::class.java)

    private val pendingIds = mutableListOf<Long>()

    /**
     * The stranger mail list's loader: typed first-page updates go to [firstPageRefreshListener],
     * the pages it loads go to [loadMoreListener].
     */
    constructor(firstPageRefreshListener: MailListener?, loadMoreListener: MailListener?) :
        this(firstPageRefreshListener, null, loadMoreListener, null)

    /** A page of the stranger mails (type 4), from [cursor] on (0 for the first page). */
    fun loadMails(offset: Int, cursor: Int) = refreshStranger(offset, cursor)

    /** The first page of [type], for the first-page listener. */
    fun requestUpdate(type: Int) = refreshFirstPageWithType(type)

    fun diffMails(oldData: List<MailSessionRow>?, newData: List<MailSessionRow>?) =
        filterNewItems(oldData, newData)

    fun refreshAll(offset: Int, pullType: Int) {
        // The WeakReference does not keep the listener alive. The last argument is the type: 0
        // here, 3 for follow, 4 for stranger.
        feedApi.refresh(WeakReference(allRefreshListener), offset, pullType, 0)
    }

    /**
     * Starts the loader over: the pending ids are dropped, and the next refresh (the callers make
     * it right after, at offset and pullType 0) loads the list anew.
     */
    fun resetAll(offset: Int, pullType: Int) {
        pendingIds.clear()
    }

    fun refreshFirstPage() {
        refreshAll(0, 0)
    }

    /** 第一页带 type，仅 firstPageRefreshListener 接收 */
    fun refreshFirstPageWithType(type: Int) {
        feedApi.refresh(WeakReference(firstPageRefreshListener), 0, 0, type)
    }

    fun refreshFollow(offset: Int, pullType: Int) {
        feedApi.refresh(WeakReference(followRefreshListener), offset, pullType, 3)
    }

    fun refreshStranger(offset: Int, pullType: Int) {
        feedApi.refresh(WeakReference(strangerRefreshListener), offset, pullType, 4)
    }

    fun addPendingFeed(feedId: Long) {
        feedApi.addPendingFeed(WeakReference(allRefreshListener), feedId, 0)
        // Each pending id makes the next filterNewItems skip one row that is not in oldData.
        pendingIds.add(feedId)
    }

    /** 过滤出新条目并清空 pending */
    fun filterNewItems(
        oldData: List<MailSessionRow>?,
        newData: List<MailSessionRow>?
    ): List<MailSessionRow> {
        val out = mutableListOf<MailSessionRow>()
        // With two pending ids and new rows A, B, C, none of which are in oldData, only C is
        // returned. Rows are matched by uid alone.
        var size = pendingIds.size
        if (newData != null) {
            for (item in newData) {
                var isNew = false
                if (oldData != null) {
                    for (old in oldData) {
                        if (item.uid == old.uid) {
                            isNew = true
                            break
                        }
                    }
                }
                if (!isNew) {
                    // 跳过前 pendingIds.size 条不在旧列表中的条目
                    size--
                    if (size < 0) {
                        out.add(item)
                    }
                }
            }
        }
        // Cleared even when newData is null, so pending ids never carry over to a later call.
        pendingIds.clear()
        return out
    }
}
