/*
 * Single callback that receives a profile, which may be null.
 */
package user.page

import app.cache.UserProfile2 as UserProfile

/**
 * 数据变化监听器
 */
interface DataCallback {
    fun onDataReceived(profile: UserProfile?)
}
