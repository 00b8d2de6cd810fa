package app.feed.service

import android.app.Activity
import android.view.View
import app.follow.ViewInterceptor
import app.login5.LoginState
import app.login5.ProgressCallback

interface LoginService {
    /**
     * 检查并显示登录对话框
     * @param activity Activity
     * @param param 登录状态
     * @param listener 回调接口
     * @return 是否需要显示登录框
     */
    fun checkAndShowLoginDialog(
        activity: Activity?,
        param: LoginState?,
        listener: ProgressCallback?,
    ): Boolean


    /**
     * May return null; check before setting it, since setting null on a View clears its listener.
     */
    fun createLoginClickListener(loginHardClickInterceptor: ViewInterceptor):View.OnClickListener?

    /** The login click listener under the name the feed's follow views call. */
    fun wrapClickListener(loginHardClickInterceptor: ViewInterceptor): View.OnClickListener? =
        createLoginClickListener(loginHardClickInterceptor)
}
