/*
 * Runs one location check in order: permission, then GPS, then location detection, and reports
 * each outcome to the wrapped callback. checkPoiInfo calls checkPermission, which restarts State.
 * Granted permission leads to detectLocation, which either starts LocationRequester or turns to
 * GPS settings. LocationRequester results come back through onLocationReceived, onError and
 * onTimeout. Every outcome passes through the private listener, which sets State to IDLE on
 * success or error and to PENDING when permission is denied or the GPS page is reported. A later
 * non-manual check can only proceed from PENDING.
 */
package app.location

import android.app.Activity
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.permission.PermissionCallback
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.permission.PermissionCustomDialog
import com.belrinor.singpal.R
import app.location2.LocationInfo
import app.location3.LocationCallback as PoiInfoListener
import app.lbs.LocationRequester
import poi.info.PoiCheckable

class POIInfoHelper(
    private val activity: Activity,
    private val callback: PoiInfoListener,
    private val showPermissonDialog: Boolean
) : LocationRequester.LocationCallback, PoiCheckable  {

    private var permissionDialog: PermissionCustomDialog? = null
    private var gpsDialog: KaraCommonDialog? = null
    /**
     * The infix and evaluates both sides. This is true only when the permission is granted and GPS
     * is already open at construction; in that case notifyGpsStateChange never sends
     * onGpsStateChange.
     */
    private var gpsStateSent = RalroZaPermissionUtilK.checkPermissionGranted(1) and GpsUtil.isGpsOpen(activity)

    private val locationDetector = LocationRequester(this)

    private var state = State()

    // Progress of a POI check: IDLE -> PERMISSION -> GPSSTATE -> DETECTING -> PENDING, then back to IDLE.
    private class State(private var state: Int = IDLE) {

        fun getState(): Int {
            return state
        }

        // The constants are consecutive, so each call moves one step: checkPermission gives
        // PERMISSION (1), detectLocation gives GPSSTATE (2), startDetection gives DETECTING (3).
        // Stepping past PENDING (4 to 5) wraps back to IDLE.
        fun nextState() {
            state++
            LogUtil.i(POI_HELPER_TAG, "nextState $this")
            if (state > PENDING) {
                reset()
            }
        }

        // This jumps straight to PENDING from any step, so an automatic checkPoiInfo call will
        // later retry the whole flow.
        fun setPending() {
            state = PENDING
            LogUtil.i(POI_HELPER_TAG, "set pending")
        }

        fun reset() {
            state = IDLE
            LogUtil.i(POI_HELPER_TAG, "resetState $this")
        }

        override fun toString(): String {
            return when (state) {
                IDLE -> "IDLE"
                PERMISSION -> "PERMISSION"
                GPSSTATE -> "GPSSTATE"
                DETECTING -> "DETECTING"
                PENDING -> "PENDING"
                else -> "unknown"
            }

        }
    }


    override fun checkPoiInfo(
        mannual: Boolean,
        autoRequestPermission: Boolean,
        autoGoGpsSetting: Boolean
    ) {
        LogUtil.i(
            POI_HELPER_TAG,
            "checkPoiInfo mannual $mannual, autoRequestPermission $autoRequestPermission  autoGoGpsSetting $autoGoGpsSetting , state $state"
        )
        // Manual checks always run. Automatic ones run only after an earlier attempt stopped in
        // PENDING, that is, after permission was denied or the GPS page was reported.
        if (!mannual && state.getState() != PENDING) {
            return
        }
        checkPermission(autoRequestPermission, autoGoGpsSetting)
    }

    /**
     * All outcomes go through here so State is updated before the outer callback hears about it.
     * Success and error end the attempt (IDLE), while a denial or the GPS page leaves it resumable
     * (PENDING).
     */
    private val listener = object : PoiInfoListener{
        override fun onLocationSuccess(info: LocationInfo?) {
            state.reset()
            callback.onLocationSuccess(info)
            LogUtil.i(POI_HELPER_TAG, "onLocationSuccess")
        }

        override fun onPermissionDenyed() {
            state.setPending()
            callback.onPermissionDenyed()
            LogUtil.i(POI_HELPER_TAG, "onPermissionDenyed")
        }

        override fun onLocationError(code: Int, message: String) {
            state.reset()
            callback.onLocationError(code, message)
            LogUtil.i(
                POI_HELPER_TAG,
                "onLocationError $code , $message"
            )
        }

        override fun onGpsStateChange() {
            callback.onGpsStateChange()
            LogUtil.i(POI_HELPER_TAG, "onLocationSuccess")
        }

        override fun onOpenGpsPage(open: Boolean) {
            state.setPending()
            callback.onOpenGpsPage(open)
            LogUtil.i(
                POI_HELPER_TAG,
                "onGpsOpenState $open"
            )
        }

    }

    /**
     * These three LocationRequester callbacks feed results into the listener. Their codes differ:
     * onTimeout uses -3 and startDetection's exception path uses -1, while onError passes the
     * requester's own code.
     */
    override fun onLocationReceived(info: LocationInfo) {
        listener.onLocationSuccess(info)
    }

    override fun onError(code: Int, error: String?) {
        // A null error message becomes an empty string because the listener needs a non-null
        // message.
        listener.onLocationError(code, error.orEmpty())
    }

    override fun onTimeout() {
        listener.onLocationError(-3, "detect timeout")
    }

    /**
     * This must run after the permission step, because its nextState call assumes State is at
     * PERMISSION.
     */
    fun detectLocation(autoGoGpsSetting: Boolean) {
        state.nextState()
        if (GpsUtil.isGpsOpen(activity)) {
            startDetection()
        } else {
            showGpsSettings(autoGoGpsSetting)
        }
    }

    fun startDetection() {
        // If requestLocation throws, the listener resets State to IDLE and reports -1.
        // notifyGpsStateChange still runs after that.
        state.nextState()
        try {
            locationDetector.requestLocation(0, 5000L)
        } catch (e: Throwable) {
            listener.onLocationError(-1, "detect exception")
            LogUtil.e(POI_HELPER_TAG, "POIListener.detect", e)
        }
        notifyGpsStateChange()
    }

    fun checkPermission(autoRequestPermission: Boolean, autoGoGpsSetting: Boolean) {
        // reset comes first so that a leftover PENDING or mid-flow state cannot shift the step
        // count.
        state.reset()
        state.nextState()
        if (RalroZaPermissionUtilK.checkPermissionGranted(1)) {
            detectLocation(autoGoGpsSetting)
            return
        }
        // The custom dialog takes priority over autoRequestPermission. When neither applies, the
        // check ends at once as denied, leaving State at PENDING.
        if (showPermissonDialog) {
            showPermissionDialog(autoGoGpsSetting)
        } else if (autoRequestPermission) {
            requestPermission(autoGoGpsSetting)
        } else {
            listener.onPermissionDenyed()
        }
    }

    /**
     * This is reached from the system permission callback: a grant continues to detection and a
     * refusal parks State at PENDING.
     */
    fun handlePermissionResult(granted: Boolean, autoGoGpsSetting: Boolean) {
        if (granted) {
            detectLocation(autoGoGpsSetting)
        } else {
            listener.onPermissionDenyed()
        }
    }

    fun requestPermission(autoGoGpsSetting: Boolean) {
        RalroZaPermissionUtilK.checkAndQuestPermission(
            1,
            activity,
            object : PermissionCallback {
                override fun onResult(granted: Boolean) {
                    LogUtil.d(POI_HELPER_TAG, "checkGps granted $granted")
                    handlePermissionResult(granted, autoGoGpsSetting)
                }
            })
    }


    /**
     * The flag makes onGpsStateChange fire at most once per helper instance.
     */
    fun notifyGpsStateChange() {
        if (!gpsStateSent) {
            gpsStateSent = true
            listener.onGpsStateChange()
        }
    }

    /**
     * Reporting onOpenGpsPage(false) sets State to PENDING, so a later automatic checkPoiInfo call
     * restarts the flow. The settings screen opens only when autoGoGpsSetting is true.
     */
    fun showGpsSettings(autoGoGpsSetting: Boolean) {
        if (gpsDialog?.isShowing == true) {
            return
        }
        listener.onOpenGpsPage(false)
        if (autoGoGpsSetting) {
            GpsUtil.openGpsSettings(activity);
        }
    }

    /**
     * Repeated calls are ignored while a dialog is showing. The dismiss listener clears the field,
     * so the next call builds a new dialog.
     */
    fun showPermissionDialog(autoGoGpsSetting: Boolean) {
        if (permissionDialog?.isShowing == true) {
            return
        }
        permissionDialog = PermissionCustomDialog(
            activity,
            R.drawable.icon_popup_setting_location,
            R.string.permission_location_title,
            R.string.permission_location_tips,
            R.string.open
        )
        permissionDialog?.setClickListener(
            View.OnClickListener {
                permissionDialog?.dismiss()
                // The dialog is dismissed before the system permission request is made.
                requestPermission(autoGoGpsSetting)
            }
        )
        permissionDialog?.setOnDismissListener {
            permissionDialog = null
        }
        permissionDialog?.show()
    }


    companion object {
        private const val IDLE = 0
        private const val PERMISSION = 1
        private const val GPSSTATE = 2
        private const val DETECTING = 3
        private const val PENDING = 4

        private const val POI_HELPER_TAG = "POIInfoHelper"

    }

}
