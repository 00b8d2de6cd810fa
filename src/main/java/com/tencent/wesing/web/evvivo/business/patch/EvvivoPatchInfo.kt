/*
 * Holds one patch request's identity and the result fields filled in while it downloads. The
 * identity is the project, URL, old and new versions, old bundle source and the caller's Hippy
 * promise. equals and hashCode cover all six constructor values, promise included. isSamePatch
 * compares only the first five, so two requests for the same patch from different promises match
 * under isSamePatch but not under equals. The mutable result fields are not part of equality or
 * hashing, so setting them after the object goes into a hash-based collection does not change
 * where it is found. Each method first lets SwordProxy supply the result when its switch bit is
 * set.
 */
package com.tencent.wesing.web.evvivo.business.patch

import com.tencent.mtt.hippy.modules.Promise
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 增量包详细信息
 */
class EvvivoPatchInfo(
    val projectName: String,
    // 下载上，增量包下载链接
    val url: String,
    // oldVersion文件比对的old版本号
    val oldVersion: String,
    // oldVersion文件比对的new版本号
    val newVersion: String,
    // 旧的bundle来源
    val oldBundleSource: String,
    // 业务传递的Promise
    val promise: Promise,
) {
    // 请求得到的错误码
    var failReason: Int = 0

    // http code
    var httpStatus: Int = 0

    // 总耗时
    var totalTime: Long = 0

    // 请求一个bundle的起始时间戳
    var timestamp: Long = 0

    // patch文件大小
    var fileSize: Long = 0

    override fun equals(other: Any?): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[234].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 42680)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is EvvivoPatchInfo) return false
        // Each field is compared with ==, which in Kotlin calls equals, so strings with equal
        // content match.
        if (projectName != other.projectName) return false
        if (url != other.url) return false
        if (oldVersion != other.oldVersion) return false
        if (newVersion != other.newVersion) return false
        if (oldBundleSource != other.oldBundleSource) return false
        // Promises compare by their own equals, so two requests for the same patch from different
        // callers are not equal.
        if (promise != other.promise) return false
        return true
    }

    override fun hashCode(): Int {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[234].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42675)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Folds the same six fields as equals with a multiplier of 31, so equal objects always get
        // equal hashes.
        var result = projectName.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + oldVersion.hashCode()
        result = 31 * result + newVersion.hashCode()
        result = 31 * result + oldBundleSource.hashCode()
        result = 31 * result + promise.hashCode()
        return result
    }

    fun isSamePatch(otherPatchInfo: EvvivoPatchInfo): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[230].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(otherPatchInfo, this, 42646)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // 不比较 promise
        return this.projectName == otherPatchInfo.projectName && this.url == otherPatchInfo.url && this.oldVersion == otherPatchInfo.oldVersion && this.newVersion == otherPatchInfo.newVersion && this.oldBundleSource == otherPatchInfo.oldBundleSource
    }

    /**
     * The result fields (status, times, size, failReason) are left out of this text.
     */
    override fun toString(): String {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[233].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42670)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "EvvivoPatchInfo(projectName=$projectName, url=$url, oldVersion=$oldVersion, newVersion=$newVersion, oldBundleSource=$oldBundleSource, promise=$promise)"
    }
}
