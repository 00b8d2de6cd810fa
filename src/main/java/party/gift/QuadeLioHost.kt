package party.gift

import BRIVERO.UserInfo
import android.content.Context
import android.os.Bundle
import services.Service2
import app.download6.DownloadListenerBase
import app.login5.LoginResultCallback
import meltezo.MidasNeedInfo

/**
 * What the gift panel needs from the screen that hosts it.
 */
interface QuadeLioHost : Service2 {
    fun beginDownload(url: String?, path: String?, listener: DownloadListenerBase?)
    fun bindCallback(key: String?, callback: LoginResultCallback?)
    /**
     * Nullable; callers must handle a missing value for the given aid.
     */
    fun getAidValue(aid: String): String?
    fun getMidasNeedInfo(aid: String?): MidasNeedInfo?
    fun getPayToken(): String?
    /**
     * Nullable; callers must handle a missing key.
     */
    fun getPfKey(): String?
    fun getRoomType(): Int
    fun getSessionId(): String?
    /**
     * Nullable, unlike getSessionId.
     */
    fun getSessionType(): String?
    fun getUserInfo(): UserInfo
    /**
     * Nullable, so callers must handle null as well as true and false.
     */
    fun isPayEnabled(): Boolean?
    /** Runs the action once the user is signed in (the login service's runAfterLogin). */
    fun runAfterLogin(action: Runnable, isFromLoginDialog: Boolean, rightDesRes: Int, resData: Int)
    /** runAfterLogin under the name the panel's interface gives it. */
    fun scheduleTask(task: Runnable, isPay: Boolean, delay: Int, maxCount: Int) = runAfterLogin(task, isPay, delay, maxCount)
    fun startWebActivity(context: Context?, bundle: Bundle?)
}
