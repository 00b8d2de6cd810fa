// Stand-in for the FireEye crash SDK: keeps the ids and extra values the app sets, and runs a handed-in crash through the app's CrashCallback into a local record (nothing is uploaded).
package crashsdk

import android.content.Context
import upload4.UploadListener
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps what the app sets in memory only, for handleCrash's record. initSdk installs no crash
 * handler, so nothing is recorded unless the app calls handleCrash; the real SDK catches crashes
 * itself.
 */
object CrashSdk {
    private val extraInfo = ConcurrentHashMap<String, String>()
    @Volatile private var callback: CrashCallback? = null
    @Volatile private var uploadListener: UploadListener? = null
    @Volatile var config: CrashConfig? = null
        private set
    @Volatile var appId: String? = null
        private set
    @Volatile var userId: String? = null
        private set
    @Volatile var buildInfo: String? = null
        private set
    @Volatile var appVersion: String? = null
        private set
    @Volatile var channel: String? = null
        private set
    @Volatile var topActivity: String? = null
        private set
    @Volatile var rootDirectory: String? = null
        private set
    @Volatile var abiList: List<CrashItem> = emptyList()
        private set

    @JvmStatic
    fun initSdk(context: Context, appId: String, callback: CrashCallback, uploadListener: UploadListener?, debug: Boolean, config: CrashConfig) {
        this.appId = appId
        this.callback = callback
        this.uploadListener = uploadListener
        this.config = config
    }

    @JvmStatic
    fun putExtraInfo(context: Context?, key: String, value: String?) {
        if (value == null) extraInfo.remove(key) else extraInfo[key] = value
    }

    fun getExtraInfo(key: String): String? = extraInfo[key]

    @JvmStatic
    fun putTopActivity(context: Context?, name: String?) {
        topActivity = name
    }

    @JvmStatic
    fun setUserId(context: Context?, id: String?) {
        userId = id
    }

    @JvmStatic
    fun setBuildInfo(context: Context?, info: String?) {
        buildInfo = info
    }

    @JvmStatic
    fun setAbiList(context: Context?, items: List<CrashItem>) {
        abiList = ArrayList(items)
    }

    @JvmStatic
    fun setAppVersion(context: Context?, version: String?) {
        appVersion = version
    }

    @JvmStatic
    fun setChannel(context: Context?, channel: String?) {
        this.channel = channel
    }

    @JvmStatic
    fun setRootDirectory(context: Context?, path: String?, clearOld: Boolean) {
        rootDirectory = path
    }

    /**
     * A crash the app hands in: the callback is told it starts, gives its extra message, and the
     * record is saved; false before initSdk.
     */
    @JvmStatic
    fun handleCrash(thread: Thread?, e: Throwable?, userData: String?, extraData: ByteArray?): Boolean {
        val cb = callback ?: return false
        val time = System.currentTimeMillis()
        val type = e?.javaClass?.name ?: ""
        val address = CrashRecords.addressOf(e)
        val stack = CrashRecords.stackOf(e)
        cb.onCrashHandleStart(false)
        val message = cb.getCrashExtraMessage(false, type, address, stack, 0, time)
        // Every crash is reported as a Java crash with code 0, and extraData goes unused, where
        // the SDK also handles native crashes.
        cb.onCrashSaving(false, type, address, stack, 0, time, message, userData, thread?.name, null)
        CrashRecords.write(rootDirectory, time, linkedMapOf(
            "user" to userId, "version" to appVersion, "build" to buildInfo, "channel" to channel,
            "thread" to thread?.name, "type" to type, "address" to address, "page" to topActivity,
            "extra" to extraInfo.toString(), "message" to message, "userData" to userData, "stack" to stack,
        ))
        return cb.onCrashHandleEnd(false)
    }
}
