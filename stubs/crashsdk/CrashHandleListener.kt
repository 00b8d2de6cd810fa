// Stand-in for the Bugly crash SDK's crash listener, which the app implements to add its own data to a crash record.
package crashsdk

interface CrashHandleListener {
    fun getCrashExtraMessage(
        isNativeCrashed: Boolean, crashType: String, crashAddress: String,
        crashStack: String, nativeSiCode: Int, crashTime: Long,
    ): String

    fun getCrashExtraData(
        isNativeCrashed: Boolean, crashType: String, crashAddress: String,
        crashStack: String, nativeSiCode: Int, crashTime: Long,
    ): ByteArray?

    fun onCrashHandleStart(isNativeCrashed: Boolean)

    fun onCrashHandleEnd(isNativeCrashed: Boolean): Boolean

    fun onCrashHandle(
        isNativeCrashed: Boolean, crashType: String?, crashAddress: String?, crashStack: String?,
        nativeSiCode: Int, crashTime: Long, extraMessage: String,
        extraData1: String?, extraData2: String?, extraData3: String?,
    ): Boolean
}
