// Stand-in for the Bugly crash SDK's entry points: keeps the ids and values the app sets, and runs a handed-in crash through the app's CrashHandleListener into a local record (nothing is uploaded).
package crashsdk

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps what the app sets in memory only, for dispatchCrash's record. initBugly installs no crash
 * handler, so nothing is recorded unless the app calls dispatchCrash; the Bugly SDK catches
 * crashes itself.
 */
object BuglyBridge {
    private val info = ConcurrentHashMap<String, String>()
    @Volatile var config: CrashReportConfig? = null
        private set
    @Volatile var appId: String? = null
        private set
    @Volatile var deviceKey: String? = null
        private set
    @Volatile var deviceId: String? = null
        private set
    @Volatile var versionName: String? = null
        private set
    @Volatile var userId: String? = null
        private set
    @Volatile var topActivityName: String? = null
        private set
    @Volatile var uploadInfos: List<CrashUploadInfo> = emptyList()
        private set
    @Volatile private var recordDir: String? = null

    @JvmStatic
    fun initBugly(context: Context, appId: String, debug: Boolean, config: CrashReportConfig) {
        this.appId = appId
        this.config = config
        recordDir = context.getDir("tomb", Context.MODE_PRIVATE).absolutePath
    }

    @JvmStatic
    fun setDeviceKey(context: Context?, key: String) {
        deviceKey = key
    }

    @JvmStatic
    fun setUploadInfos(context: Context?, infos: List<CrashUploadInfo>) {
        uploadInfos = ArrayList(infos)
    }

    @JvmStatic
    fun setVersionName(context: Context?, name: String?) {
        versionName = name
    }

    @JvmStatic
    fun setDeviceId(context: Context?, id: String?) {
        deviceId = id
    }

    @JvmStatic
    fun putInfo(context: Context?, key: String, value: String?) {
        if (value == null) info.remove(key) else info[key] = value
    }

    fun getInfo(key: String): String? = info[key]

    @JvmStatic
    fun setTopActivityName(context: Context?, name: String?) {
        topActivityName = name
    }

    @JvmStatic
    fun setUserId(context: Context?, id: String?) {
        userId = id
    }

    /**
     * A crash the app hands in: the listener is told it starts, gives its extra message, and the
     * record is saved; false before initBugly.
     */
    @JvmStatic
    fun dispatchCrash(thread: Thread?, e: Throwable?, userData: String?, extraData: ByteArray?): Boolean {
        val listener = config?.crashHandleListener ?: return false
        val time = System.currentTimeMillis()
        val type = e?.javaClass?.name ?: ""
        val address = CrashRecords.addressOf(e)
        val stack = CrashRecords.stackOf(e)
        listener.onCrashHandleStart(false)
        val message = listener.getCrashExtraMessage(false, type, address, stack, 0, time)
        // Every crash is reported as a Java crash with code 0, and extraData goes unused, where
        // Bugly also reports native crashes.
        listener.onCrashHandle(false, type, address, stack, 0, time, message, userData, thread?.name, null)
        CrashRecords.write(recordDir, time, linkedMapOf(
            "user" to userId, "version" to versionName, "device" to deviceId, "thread" to thread?.name,
            "type" to type, "address" to address, "page" to topActivityName, "info" to info.toString(),
            "message" to message, "userData" to userData, "stack" to stack,
        ))
        return listener.onCrashHandleEnd(false)
    }
}
