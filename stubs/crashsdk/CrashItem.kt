// Stand-in for the FireEye crash SDK's record of one native library: its name, ABI and the build it belongs to.
package crashsdk

data class CrashItem(val name: String, val abi: String, val buildInfo: String)
