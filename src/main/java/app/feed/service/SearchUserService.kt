/*
 * Supplies a nullable HashSet of user ids through the AppServices aggregate.
 */
package app.feed.service

interface SearchUserService {
    /**
     * 获取搜索用户信息
     */
    fun getSearchUserIds(): HashSet<Long>?
}
