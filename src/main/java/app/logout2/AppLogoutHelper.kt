/*
 * Runs the client-side logout sequence for a given reason. It pauses song downloads, records the
 * login state and logout time, releases the guide tips instance and reports the reason. It then
 * asks LoginApi to load the account snapshot, with the caller's listener wrapped in
 * DefaultLogoutCallback. Finally it destroys the upload task manager.
 */
package app.logout2

import android.os.SystemClock
import karaoke.songdownload.SongDownloadManager
import app.login.LoginApi
import app.login5.LogoutListener
import app.login5.LogoutParam
import app.model.UploadView
import service.ServiceLocator
import app.session.DefaultLogoutCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.module.WnsClientConstant
import guide2.GuideTipsManager

object AppLogoutHelper {
    fun performLogout(logoutReason: String, logoutParam: LogoutParam?, listener: LogoutListener?) {
        val switches1 = SwordSwitches.switches1
        // If the proxy reports the call as supported, none of the logout steps below run.
        if (switches1 != null && (switches1[27].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(logoutReason, logoutParam, listener),
                this,
                220
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.i("AppLogoutHelper", "performLogout:$logoutReason")
        ServiceLocator.getInstance().get(
            SongDownloadManager::class.java
        ).pauseAll()
        // The state is read before loadAccountSnapshot below, so it reflects the session as it was
        // when logout began: 1 only for LOGIN_SUCCEED, otherwise 0.
        KaraokeProvider.getReporter().logoutReporter.setLoginState(
            if (ServiceLocator.getInstance().get(
                    LoginApi::class.java
                ).loginStatus === WnsClientConstant.ELoginStatus.LOGIN_SUCCEED
            ) 1 else 0
        )
        KaraokeProvider.getReporter().logoutReporter.setLastLogoutTime(SystemClock.elapsedRealtime())
        GuideTipsManager.getInstance().releaseInstance()
        ClickReportManager.getInstance().reportAutoLogout(logoutReason)
        // A null logoutParam is replaced by a default LogoutParam, and a null listener is still
        // passed through inside DefaultLogoutCallback.
        ServiceLocator.getInstance().get(
            LoginApi::class.java
        ).loadAccountSnapshot(DefaultLogoutCallback(listener), logoutParam ?: LogoutParam())
        ServiceLocator.getInstance().get(
            UploadView::class.java
        ).uploadTaskManager.destroy()
    }
}
