// Stand-in for the Bugly crash SDK's record of one native library for symbol upload: its name, ABI and the device key.
package crashsdk

data class CrashUploadInfo(val libraryName: String, val abi: String, val deviceKey: String)
