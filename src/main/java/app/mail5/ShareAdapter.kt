package app.mail5

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import app.download6.DownloadListenerBase
import com.lordaren.img.image.view.AsyncImageView
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import services.Service2
import java.util.ArrayList

/**
 * The app side that the share service is handed (ShareMailFactory builds it): covers, downloads,
 * sign-in, the user's id, web pages and mails that a share needs.
 */
interface ShareAdapter : Service2 {
    fun loadShareCover(view: AsyncImageView?, parcel: ShareItemParcel)

    fun beginDownload(url: String?, savePath: String?, listener: DownloadListenerBase?)

    /** Runs the action once the user is signed in. */
    fun postAction(action: Runnable, flag: Boolean, mode: Int, level: Int)

    fun getUserId(): String

    fun attachView(activity: Activity?, view: View?)

    fun openWebPage(activity: Activity?, bundle: Bundle?)

    /** Sends the shared item to the users as mails; the callback hears the result. */
    fun sendMailToUsers(listener: MailBatchSendCallback?, uids: ArrayList<Long>?, item: ShareItemParcel?): Boolean

    fun openMailPage(context: Context?, open: Int, isNew: Boolean)
}
