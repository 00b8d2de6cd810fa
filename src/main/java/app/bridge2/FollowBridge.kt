/*
 * Forwards follow-related requests from the feed module to UserPageViewInterface. Each caller's
 * weak listener is wrapped in a small callback that relays results only while that listener is
 * still reachable. The newest wrapper of each kind is stored in its own field, because the host
 * receives it only inside a WeakReference. A newer request of the same kind replaces the stored
 * wrapper. Paged user requests are not wrapped, and they look the service up again in
 * ServiceLocator2 instead of using the constructor argument.
 */
package app.bridge2

import app.feed.service.UserInfoService
import service.ServiceLocator2
import app.social.BatchFollowListener
import app.social.CancelFollowListener
import com.tencent.karaoke.common.business.CommonBusiness
import user.page.UserPageView as UserPageViewInterface
import java.lang.ref.WeakReference

/**
 * 个人主页 / 关注集成
 */
class FollowBridge(private val userinfoInterface: UserPageViewInterface) : UserInfoService {

    /**
     * This field is the bridge's only strong reference to the newest updateUserInfo wrapper.
     * Without it, the wrapper would be reachable from here only through the WeakReference given to
     * followUser.
     */
    private var followCallback: WeakBatchFollowCallback? = null
    private var followListCallback: WeakFollowListCallback? = null
    private var cancelFollowCallback: WeakCancelFollowCallback? = null
    
    override fun updateUserInfo(listener: WeakReference<BatchFollowListener>?, type: Long, count: Long) {
        // The wrapper is handed over inside a new WeakReference. The latest wrapper is also kept
        // in a field so it stays reachable until the result arrives.
        userinfoInterface.followUser(WeakReference(WeakBatchFollowCallback(listener).also { followCallback = it }), type, count)
    }
    
    /**
     * This goes to batchFollow. Storing the new wrapper drops the field's reference to any earlier
     * wrapper that is still waiting for a result.
     */
    override fun updateFollowList(listener: WeakReference<BatchFollowListener>?, type: Long, followList: ArrayList<Long>) {
        userinfoInterface.batchFollow(WeakReference(WeakFollowListCallback(listener).also { followListCallback = it }), type, followList)
    }
    
    /**
     * This goes to loadFollowList with uid, type and count unchanged, and the wrapper is kept in
     * cancelFollowCallback.
     */
    override fun reportUserCount(listener: WeakReference<CancelFollowListener>?, uid: Long, type: Long, count: Long) {
        userinfoInterface.loadFollowList(WeakReference(WeakCancelFollowCallback(listener).also { cancelFollowCallback = it }), uid, type, count)
    }
    
    /**
     * The caller's WeakReference is passed through as it is, with no wrapper and no field holding
     * it.
     */
    override fun requestUserInfo(pageNo: Int, pageSize: Int, extra: String?, listener: WeakReference<CommonBusiness.FriendsListListener>) {
        ServiceLocator2[UserPageViewInterface::class].requestWithPaging(pageNo, pageSize, extra, listener)
    }
    
    /**
     * 弱引用包装类
     */
    class WeakBatchFollowCallback(
        private val listenerRef: WeakReference<BatchFollowListener>?
    ) : BatchFollowListener {
        /**
         * If listenerRef is null or its listener has been collected, the result is dropped without
         * any error.
         */
        override fun setBatchFollowResult(list: ArrayList<Long>?, result: Boolean, msg: String?) {
            listenerRef?.get()?.setBatchFollowResult(list, result, msg)
        }
        
        override fun sendErrorMessage(errMsg: String?) {
            listenerRef?.get()?.sendErrorMessage(errMsg)
        }
    }
    
    /**
     * 弱引用包装类
     */
    class WeakFollowListCallback(
        private val listenerRef: WeakReference<BatchFollowListener>?
    ) : BatchFollowListener {
        /**
         * This behaves the same as WeakBatchFollowCallback. It is a separate type so that each
         * request kind keeps its own field.
         */
        override fun setBatchFollowResult(list: ArrayList<Long>?, result: Boolean, msg: String?) {
            listenerRef?.get()?.setBatchFollowResult(list, result, msg)
        }
        
        override fun sendErrorMessage(errMsg: String?) {
            listenerRef?.get()?.sendErrorMessage(errMsg)
        }
    }
    
    /**
     * 弱引用包装类
     */
    class WeakCancelFollowCallback(
        private val listenerRef: WeakReference<CancelFollowListener>?
    ) : CancelFollowListener {
        /**
         * A missing or collected listener makes both the result and the error silently do nothing.
         */
        override fun setCancelFollowResult(newFocusAnchor: Long, newFocusResult: Boolean) {
            listenerRef?.get()?.setCancelFollowResult(newFocusAnchor, newFocusResult)
        }
        
        override fun sendErrorMessage(errMsg: String?) {
            listenerRef?.get()?.sendErrorMessage(errMsg)
        }
    }
}
