package app.mail5

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import app.download6.DownloadListenerBase
import com.lordaren.img.image.view.AsyncImageView
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.tencent.ralroza.web.webrouter.WebCreateResultInfo
import services.Service2
import java.util.ArrayList

/**
 * The app side that the share service is handed (ShareMailFactory builds it): covers, downloads,
 * sign-in, the user's id, web pages and mails that a share needs.
 */
interface ShareAdapter : Service2 {
    fun loadShareCover(view: AsyncImageView?, parcel: ShareItemParcel)

    /** [loadShareCover] under the name the share dialog calls it. */
    fun loadCover(view: AsyncImageView?, parcel: ShareItemParcel) = loadShareCover(view, parcel)

    fun beginDownload(url: String?, savePath: String?, listener: DownloadListenerBase?)

    /** Runs the action once the user is signed in. */
    fun postAction(action: Runnable, flag: Boolean, mode: Int, level: Int)

    /** [postAction] under the name the share dialog calls it. */
    fun runWithCheck(action: Runnable, flag: Boolean, mode: Int, level: Int) = postAction(action, flag, mode, level)

    fun getUserId(): String?

    /** The signed-in user's nickname, as the share cards show it. */
    fun getNickname(): String?

    /** Lets go of a web view that the caller no longer shows. */
    fun attachView(activity: Activity?, view: View?)

    /** [attachView] under the name the share dialog's ad helper calls it. */
    fun detachAdView(activity: Activity?, view: View?) = attachView(activity, view)

    fun openWebPage(activity: Activity?, bundle: Bundle?)

    /** Creates the web view of the url. */
    suspend fun openUrl(activity: Activity?, url: String?, needDownToH5: Boolean): WebCreateResultInfo?

    /** [openUrl] under the name the share dialog's ad helper calls it for its frame. */
    suspend fun fetchAdView(activity: Activity?, url: String?, needDownToH5: Boolean): WebCreateResultInfo? =
        openUrl(activity, url, needDownToH5)

    /** Sends the shared item to the users as mails; the callback hears the result. */
    fun sendMailToUsers(listener: MailBatchSendCallback?, uids: ArrayList<Long>?, item: ShareItemParcel?): Boolean

    fun openMailPage(context: Context?, open: Int, isNew: Boolean)
}
