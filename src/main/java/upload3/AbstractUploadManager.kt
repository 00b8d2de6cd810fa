/*
 * Holds a wake lock and a Wi-Fi lock around upload work, alongside a running flag, a retry counter
 * and an Uploader for subclasses. acquireLocks creates each lock only while its field is null.
 * releaseLocks frees a lock only while it is still held, then clears the field. hasDescription
 * reports whether SdkConfig has a non-empty account uid.
 */
package upload3

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.PowerManager
import app.login2.SdkConfig
import upload.client.Uploader

abstract class AbstractUploadManager {
    var running = false
    protected var retryCount = 0
    protected lateinit var uploadClient: Uploader
    private var wakeLock: PowerManager.WakeLock? = null
    private var wifiLock: WifiManager.WifiLock? = null
    @SuppressLint("WakelockTimeout", "WifiManagerLeak")
    fun acquireLocks() {
        // The null check stops repeated calls from creating and acquiring a second lock.
        if (wakeLock == null) {
            val pm = SdkConfig.context?.applicationContext?.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.example.app:AbstractUploadManager").also {
                // The timeout is 30 × 60 × 1000 = 1,800,000 ms, so the system lets the wake lock
                // go after 30 minutes.
                it?.acquire(30 * 60 * 1000L)
            }
            SdkConfig.logger.i("AbstractUploadManager", "acquireWakeLock()")
        }

        if (wifiLock == null) {
            val wm = SdkConfig.context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "AbstractUploadManager").also {
                // The Wi-Fi lock has no timeout and stays held until releaseLocks.
                it?.acquire()
            }
            SdkConfig.logger.i("AbstractUploadManager", "acquireWifiLock()")
        }
    }
    fun releaseLocks() {
        // A null lock makes the comparison false, so nothing is released.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
            wakeLock = null
            SdkConfig.logger.i("AbstractUploadManager", "releaseWakeLock()")
        }

        if (wifiLock?.isHeld == true) {
            wifiLock?.release()
            wifiLock = null
            SdkConfig.logger.i("AbstractUploadManager", "releaseWifiLock()")
        }
    }
    fun hasDescription(): Boolean {
        // A null or empty uid gives false.
        return !SdkConfig.accountInfo?.uid.isNullOrEmpty()
    }
    companion object
}
