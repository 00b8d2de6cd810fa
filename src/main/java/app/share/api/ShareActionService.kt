/*
 * Share-side contract for an enabled flag, showing a text message, and a permission check that
 * answers through an optional Boolean callback.
 */
package app.share.api

import com.lordaren.micro.service.ISimpleService

interface ShareActionService : ISimpleService {

    fun isEnabled(): Boolean

    /**
     * 显示文本消息
     */
    fun showMessage(text: String)

    /**
     * 检查权限
     */
    fun checkPermission(requestCode: Int, permission: String, callback: Function1<Boolean, Unit>?)

}
