// Stand-in for the FireEye crash SDK's settings: the values the crash reporter sets before starting the SDK.
package crashsdk

import com.tencent.tmachine.trace.provider.stacktrace.StackTraceConfig

class CrashConfig {
    var isNativeEnabled = false
    var isJavaEnabled = true
    var timeoutMs = 0
    var maxStackCount = 0
    var retryCount = 0
    var batchSize = 0
    var sampleRate = 0
    var isAndroid29Fix = false
    var stackTraceConfig: StackTraceConfig? = null
    var isTraceEnabled = false
    var isDetailEnabled = false
}
