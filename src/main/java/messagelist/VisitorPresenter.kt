package messagelist

import app.account.AccountFacade
import app.social.VisitorListListener
import service.ServiceLocator
import user.page.UserPageView
import visitor.VisitorItem
import java.lang.ref.WeakReference

/**
 * Reloads the first page of the user's visitors with the notification list.
 */
class VisitorPresenter(callback: MessageDataCallback) {
    private val callbackRef = WeakReference(callback)

    /** The first page of visitors that the last request gave, newest first. */
    var visitors: List<VisitorItem> = emptyList()
        private set

    private val listener = object : VisitorListListener {
        override fun sendErrorMessage(errMsg: String?) {
            callbackRef.get()?.sendErrorMessage(errMsg)
        }

        override fun setVisitorList(visitors: List<VisitorItem>, todayNum: Long, totalNum: Long, hasMore: Boolean) {
            this@VisitorPresenter.visitors = visitors
        }
    }

    fun request() {
        ServiceLocator.getInstance().getService(UserPageView::class.java)
            .loadVisitorList(WeakReference(listener), AccountFacade.instance.getCurrentUid(), 1L, PAGE_SIZE)
    }

    companion object {
        private const val PAGE_SIZE = 20L
    }
}
