/*
 * Builds the recommended-users network request. The constructor packs the source type, action
 * type, count and followed uid into a GetRecUsersReq, sets it as the request body and holds the
 * listener weakly.
 */
package app.rec.request

import com.tencent.karaoke.common.business.CommonBusiness
import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference
import ralronia.GetRecUsersReq

/**
 * 获取推荐用户的请求
 */
class RecUserRequest(sourceType: Int, actionType: Int, num: Long, followedUid: Long, listener: WeakReference<CommonBusiness.RecUsersListener>) :
    Request("rec_user.get_rec_users", 0x96C) {

    /**
     * Java callers see this getter as getListener7().
     */
    @get:JvmName("getListener7")
    val listener: WeakReference<CommonBusiness.RecUsersListener>

    init {
        this.listener = listener
        val getRecUsersReq = GetRecUsersReq().also {
            it.eSourceType = sourceType
            it.eActionType = actionType
            it.uNum = num
            it.uFollowUid = followedUid
        }

        // A new weak reference is made around the listener's current referent, so if that referent
        // has already been collected, the error listener holds null.
        setErrorListener(WeakReference(listener.get()))
        this.req = getRecUsersReq
    }

}
