/*
 * Contract for reading the app's package id, label and version, and whether any activity is in the
 * foreground.
 */
package com.lordaren.rif.service.appinfo

import android.content.pm.PackageManager
import com.lordaren.rif.service.Service2 as IService

interface AppInfoService : IService {

    fun getApplicationId(): String

    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationName(): String

    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(): Int

    fun getVersionName(): String

    fun isAppForeground(): Boolean
}
