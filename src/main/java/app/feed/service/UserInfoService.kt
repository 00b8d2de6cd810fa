package app.feed.service

import app.social.BatchFollowListener
import app.social.CancelFollowListener
import com.tencent.karaoke.common.business.CommonBusiness
import java.lang.ref.WeakReference

/**
 * All four listeners are weak references, so callbacks are lost when the caller holds no strong
 * reference. The listener of requestUserInfo cannot be null, unlike the others; refer may be null.
 */
interface UserInfoService {
    /**
     * 更新用户信息
     * @param listenerReference 监听器弱引用
     * @param anchorId 主播ID
     * @param followTimes 关注次数
     */
    fun updateUserInfo(listenerReference: WeakReference<BatchFollowListener>?, anchorId: Long, followTimes: Long)

    /**
     * 获取好友列表
     * @param fetchType 列表类型
     * @param pageSize 大小
     * @param refer 透传参数
     * @param listener 好友列表监听器
     */
    fun requestUserInfo(fetchType: Int, pageSize: Int, refer: String?, listener: WeakReference<CommonBusiness.FriendsListListener>)

    /**
     * 更新关注列表
     * @param listenerReference 监听器弱引用
     * @param userId 用户ID
     * @param followList 关注列表
     */
    fun updateFollowList( listenerReference: WeakReference<BatchFollowListener>?, userId: Long, followList: ArrayList<Long>)

    /**
     * 举报用户数量
     * @param listener 监听器
     * @param anchorId 主播ID
     * @param followTimes 关注次数
     * @param position 位置
     */
    fun reportUserCount(listener: WeakReference<CancelFollowListener>?, anchorId: Long, followTimes: Long, position: Long)

    /** Follows the users of followList in one batch: updateFollowList under the name the follow-all view calls. */
    fun batchFollow(listenerReference: WeakReference<BatchFollowListener>?, userId: Long, followList: ArrayList<Long>) =
        updateFollowList(listenerReference, userId, followList)

    /** Follows targetId for userId: updateUserInfo under the name the recommended-users row calls. */
    fun follow(listenerReference: WeakReference<BatchFollowListener>?, userId: Long, targetId: Long) =
        updateUserInfo(listenerReference, userId, targetId)

    /** Stops following targetId: reportUserCount under the name the recommended-users row calls. */
    fun cancelFollow(listener: WeakReference<CancelFollowListener>?, userId: Long, targetId: Long, recReason: Long) =
        reportUserCount(listener, userId, targetId, recReason)
}
