/*
 * Immutable outcome of one permission check, used as the element of the lists PermissionFragment
 * completes. equals and hashCode are written out by hand, comparing and mixing the three fields in
 * declaration order. toString prints them under the prefix "Permission(". Each of the three first
 * offers the call to SwordProxy when its SwordSwitches bit is set.
 */
package com.tencent.karaoke.permission.flowpermission

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 检查权限的结果
 *
 * @property permission Manifest中的权限名
 * @property isGranted 是否允许了许可
 * @property shouldShowRational 应该显示给用户应该请求此权利的原因吗？
 */
data class PermissionResult(
        val permission: String,
        val isGranted: Boolean,
        val shouldShowRational: Boolean
) {
    override fun equals(other: Any?): Boolean {
        // 热补丁开关打开且代理已接管时，直接返回代理结果
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[279].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 47839)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Two results are equal only when permission, isGranted and shouldShowRational all match;
        // the checks stop at the first difference.
        return when {
            this === other -> true
            other !is PermissionResult -> false
            permission != other.permission -> false
            isGranted != other.isGranted -> false
            else -> shouldShowRational == other.shouldShowRational
        }
    }

    override fun hashCode(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[278].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 47832)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Example: with h = permission.hashCode(), a granted result with no rationale gives 31 *
        // (31 * h + 1) + 0 = 961h + 31; overflow simply wraps as Int.
        var result = permission.hashCode()
        result = 31 * result + (if (isGranted) 1 else 0)
        result = 31 * result + (if (shouldShowRational) 1 else 0)
        return result
    }

    override fun toString(): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[278].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 47827)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "Permission(permission=$permission, isGranted=$isGranted, shouldShowRational=$shouldShowRational)"
    }
}
