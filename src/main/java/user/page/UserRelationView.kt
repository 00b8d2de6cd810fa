package user.page

import services.Service2 as BaseView

interface UserRelationView : BaseView {
    /**
     * 用户数量
     */
    val count: Int

    /**
     * 用户id集合
     */
    val userIdSet: Set<Long>

    /**
     * 重命名用户
     * @param userId 用户id
     * @param nickName 新昵称
     */
    fun renameUser(userId: String, nickName: String)

    /**
     * 删除用户
     * @param userId 用户id
     */
    fun removeUser(userId: String)

}
