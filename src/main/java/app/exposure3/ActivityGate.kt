package app.exposure3

import android.app.Activity
import services.Service2

interface ActivityGate : Service2 {
    /**
     * ExposureManager is a presenter over this gate and types it as nullable there.
     */
    fun isActivityAllowed(activity: Activity): Boolean
}
