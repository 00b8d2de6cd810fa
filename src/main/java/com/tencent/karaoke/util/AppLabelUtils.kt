/*
 * Substitutes the app's own label, read through the package manager and resources, for the literal
 * RalroZa in a given string.
 */
package com.tencent.karaoke.util

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object AppLabelUtils {

    @Throws(PackageManager.NameNotFoundException::class)
    fun replaceAppName(context: Context, origin: String): String {
        // If a bit in the switch table is set and SwordProxy reports isSupported, its result is
        // returned and the lookup below is skipped.
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[278].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, origin), this, 47829)
            if (result.isSupported) {
                return result.result as String
            }
        }
        val packageName = context.packageName

        val appInfo = context.packageManager.getPackageInfo(packageName, 0).applicationInfo
        val labelRes = appInfo.labelRes
        val appName = context.resources.getString(labelRes)
        // An empty label leaves origin as is. Otherwise a label K turns "Hi RalroZa" into "Hi K".
        if (StringUtils.isEmpty(appName)) {
            return origin
        }

        // Replaces every occurrence of "RalroZa", case-sensitive.
        return origin.replace("RalroZa", appName)
    }

}
