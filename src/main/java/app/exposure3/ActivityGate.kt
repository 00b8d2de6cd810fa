package app.exposure3

import android.app.Activity
import services.Service2

interface ActivityGate : Service2 {
    /**
     * ExposureManager is a presenter over this gate; its builder injects one before use.
     */
    fun isActivityAllowed(activity: Activity): Boolean
}
