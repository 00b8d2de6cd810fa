package com.tencent.karaoke.common.routingcenter

/**
 * 用户模块提供的服务
 */
interface UserService : BaseService {
    /**
     * The signed-in user's VIP level; 0 for none.
     */
    fun getVipLevel(): Long
}
