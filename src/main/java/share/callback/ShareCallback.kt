/*
 * Declares the share actions a presenter bound to ShareCallbackListener must provide: showing the
 * share dialog, the share result and upload-style progress for an Activity. It also adds a default
 * method that opens a singer page through PageRouter.
 */
package share.callback

import android.app.Activity
import services.BasePresenter

interface ShareCallback : BasePresenter<ShareCallbackListener> {
    fun showShareDialog(activity: Activity, src: String?, id: String?, songName: String?, selectFrom: Int)

    fun showShareResult(activity: Activity, sharePlatform: String?, srcString: String?, schema: String?)

    fun showShareProgress(activity: Activity, progress: Long, title: String?, schema: String?)

    /** Opens a singer's song list page (PageRouter.openSingerDetail). */
    fun openSingerPage(activity: Activity, singerMid: String?, singerName: String?, actId: String?, style: Int) {
        app.router.PageRouter.openSingerDetail(activity, singerMid, singerName, actId, style)
    }
}
