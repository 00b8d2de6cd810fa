/*
 * Tests upload error codes against fixed sets of values. Each predicate first checks one bit of
 * SwordSwitches.switches22; if that bit is set and SwordProxy reports the call as supported, the
 * proxy's Boolean is returned instead.
 */
package app.upload.adapter

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 上传错误判断逻辑
 */
object UploadErrorChecker {
  /**
   * True only for the seven consecutive values 1950 to 1956. A null code matches none of them and
   * gives false.
   */
  fun isRetryableSubError(subErrorCode:Int?):Boolean {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[9].toInt() shr 0 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(subErrorCode, this, 50473)
      if (result.isSupported) return result.result as Boolean
    }
    return (subErrorCode == 1950
        || subErrorCode == 1951
        || subErrorCode == 1952
        || subErrorCode == 1953
        || subErrorCode == 1954
        || subErrorCode == 1955
        || subErrorCode == 1956)
  }

  /**
   * True for the nine listed negative codes, and null gives false.
   * UploadServiceAdapter.isNetworkError returns this result directly.
   */
  fun isRecoverableError(errorCode:Int?):Boolean {
    val switches22 = SwordSwitches.switches22
    if (switches22 != null && (switches22[8].toInt() shr 1 and 1) > 0) {
      val result = SwordProxy.proxyOneArg(errorCode, this, 50466)
      if (result.isSupported) return result.result as Boolean
    }
    return (errorCode == -7001
        || errorCode == -7002
        || errorCode == -9001
        || errorCode == -9007
        || errorCode == -9009
        || errorCode == -9012
        || errorCode == -9013
        || errorCode == -9014
        || errorCode == -8003)
  }
}
