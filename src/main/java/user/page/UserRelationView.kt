package user.page

import services.Service2 as BaseView

interface UserRelationView : BaseView {
    /**
     * 用户数量
     */
    fun getCount(): Int

    /**
     * 用户id集合
     */
    fun getUserIdSet(): MutableSet<Long>?

    /**
     * 重命名用户
     * @param userId 用户id
     * @param nickName 新昵称
     */
    fun renameUser(userId: String?, nickName: String?)

    /**
     * 删除用户
     * @param userId 用户id
     */
    fun removeUser(userId: String?)

    /**
     * The users that a list leaves out: the same set as getUserIdSet.
     */
    fun getFilteredUids(): Set<Long>? = getUserIdSet()

}
