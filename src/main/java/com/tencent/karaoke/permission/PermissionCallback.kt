package com.tencent.karaoke.permission

/**
 * 权限请求回调
 */
interface PermissionCallback {

    /**
     * 请求权限结果
     */
    fun onResult(granted: Boolean)
}
