// Stand-in for the FireEye crash SDK's crash callback, which the app implements to add its own data to a crash record.
package crashsdk

interface CrashCallback {
    fun getCrashExtraData(
        isNativeCrashed: Boolean, crashType: String,
        crashAddress: String, crashStack: String, nativeCode: Int, crashTime: Long,
    ): ByteArray?

    fun getCrashExtraMessage(
        isNativeCrashed: Boolean, crashType: String,
        crashAddress: String, crashStack: String, native_SICODE: Int, crashTime: Long,
    ): String

    fun onCrashSaving(
        isNativeCrashed: Boolean, crashType: String?,
        crashAddress: String?, crashStack: String?, native_SICODE: Int, crashTime: Long,
        extraMessage: String,
        extra1: String?, extra2: String?, extra3: String?,
    ): Boolean

    fun onCrashHandleEnd(isNativeCrashed: Boolean): Boolean

    fun onCrashHandleStart(isNativeCrashed: Boolean)
}
