package result

import activity.callback.ActivityResultListener
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import services.Service2

/** The app side that the popup service is handed: record reports, web pages and activity results. */
interface ActivityResultService : Service2 {
    fun reportEnterRecord(firstId: String?, secondId: String?, thirdId: String?, flag: Boolean, recordType: Int, source: String?, extra: String?)
    fun reportExitRecord(firstId: String?, secondId: String?, recordType: Int, source: String?, extra: String?)
    fun checkActivityAllowed(activity: Activity): Boolean
    fun startWebActivity(context: Context?, bundle: Bundle?)
    fun startIntentSenderForResult(context: Activity?, request: IntentSenderRequest?, callback: ActivityResultListener?)
    fun isSwitchOn(): Boolean
}
