package result

import activity.callback.ActivityResultListener
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import com.tencent.karaoke.module.config.abtest.FirstBootHelper
import services.Service2

/** The app side that the popup service is handed: record reports, web pages and activity results. */
interface ActivityResultService : Service2 {
    fun reportEnterRecord(firstId: String?, secondId: String?, thirdId: String?, flag: Boolean, recordType: Int, source: String?, extra: String?)
    fun reportExitRecord(firstId: String?, secondId: String?, recordType: Int, source: String?, extra: String?)
    fun checkActivityAllowed(activity: Activity): Boolean
    fun startWebActivity(context: Context?, bundle: Bundle?)
    fun startIntentSenderForResult(context: Activity?, request: IntentSenderRequest?, callback: ActivityResultListener?)
    fun isSwitchOn(): Boolean

    /** Opens the recording of a work (song, work id, name, video flag, from page, recommendation reason and group): reportEnterRecord. */
    fun openUgcRecord(songMid: String?, ugcId: String?, songName: String?, isVideo: Boolean, fromPage: Int, recReason: String?, recGroup: String?) =
        reportEnterRecord(songMid, ugcId, songName, isVideo, fromPage, recReason, recGroup)

    /** Opens the recording of a song (id, name, from page, recommendation reason and group): reportExitRecord. */
    fun openSingSong(songMid: String?, songName: String?, fromPage: Int, recReason: String?, recGroup: String?) =
        reportExitRecord(songMid, songName, fromPage, recReason, recGroup)

    /** Whether the user counts as new for the new-user reward popup: the app's first start since install. */
    /** Starts an intent sender for its result from the activity (startIntentSenderForResult), as the update flow names it. */
    fun launch(context: Activity?, request: IntentSenderRequest?, callback: ActivityResultListener?) =
        startIntentSenderForResult(context, request, callback)

    fun isNewUser(): Boolean = FirstBootHelper.isFirstBoot()
}
