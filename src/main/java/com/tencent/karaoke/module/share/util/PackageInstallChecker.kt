/*
 * Tells whether a package is installed by asking the app-wide PackageManager for its info; a
 * failed lookup counts as not installed.
 */
@file:JvmName("PackageInstallChecker")

package com.tencent.karaoke.module.share.util

import android.content.pm.PackageManager
import android.os.TransactionTooLargeException
import app.audio.GlobalRuntime

fun isPackageInstalled(packageName: String) : Boolean {
    val manager : PackageManager = GlobalRuntime.getContext().packageManager
    try {
        manager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        return false
    } catch (e: TransactionTooLargeException) {
        return false
    }
    return true
}
