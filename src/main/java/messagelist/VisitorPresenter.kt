package messagelist

import app.account.AccountFacade
import app.social.VisitorListListener
import service.ServiceLocator
import user.page.UserPageView
import java.lang.ref.WeakReference

/**
 * Reloads the first page of the user's visitors with the notification list, so that the visitor
 * count the page shows (UserPageView.unreadCount) is current.
 */
class VisitorPresenter(callback: MessageDataCallback) {
    private val callbackRef = WeakReference(callback)

    private val listener = object : VisitorListListener {
        override fun sendErrorMessage(errMsg: String?) {
            callbackRef.get()?.sendErrorMessage(errMsg)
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
