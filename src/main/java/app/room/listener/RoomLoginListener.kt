package app.room.listener

import app.im.message.ImLoginInfo
import ralvibex.RoomMsg

/**
 * Receives room login and logout results, plus system messages split by type and subtype.
 */
interface RoomLoginListener {
    /**
     * 登录成功
     *
     */
    fun onLoginSuccess(loginImInfo: ImLoginInfo)

    /**
     * 登出成功
     */
    fun onLogoutSuccess()

    /**
     * 登录失败
     *
     * @param errCode    int 登录失败错误码
     * @param errMessage String 登录失败的错误信息
     */
    fun onLoginFailed(errCode: Int, errMessage: String)

    /**
     * 派发系统消息
     */
    fun dispatchSystemMessage(iMsgType: Int, iMsgSubType: Int, systemMsg: RoomMsg): Boolean
}
