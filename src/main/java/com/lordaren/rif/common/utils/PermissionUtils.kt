/*
 * Answers whether the app holds a runtime permission by checking it against GlobalRuntime's
 * context; with no context there, the answer is false.
 */
package com.lordaren.rif.common.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.audio.GlobalRuntime

/**
 * Whether the app holds a runtime permission.
 */
object PermissionUtils {
    fun hasPermission(permission: String): Boolean {
        val context = GlobalRuntime.getContext() ?: return false
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
