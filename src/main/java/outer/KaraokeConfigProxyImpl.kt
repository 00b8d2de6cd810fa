/*
 * Builds a KaraokeQuaParam from the app's package version name and code once and keeps it in
 * cachedConfig, so later getConfig calls return that stored object. isDebug is filled in as a side
 * effect of that first build. A set bit in SwordSwitches.switches1 lets SwordProxy answer instead,
 * and in that case nothing is cached.
 */
package outer

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.report.KaraokeQuaParam
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object KaraokeConfigProxyImpl {
    @JvmField
    var isDebug = false

    //缓存KaraokeQuaParam
    @Volatile
    @JvmField
    var cachedConfig: KaraokeQuaParam? = null

    fun getConfig(context: Context): KaraokeQuaParam? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[1].toInt() shr 0 and 1) > 0) {
            val proxyResult =
                SwordProxy.proxyOneArg(context, this, 9)
            if (proxyResult.isSupported) {
                return proxyResult.result as KaraokeQuaParam?
            }
        }
        // Concurrent first calls can each build and store a config, and whichever assigns last is
        // kept. isDebug is not recomputed once a config is cached.
        cachedConfig?.let {
            return it
        }
        val packageName: String = context.packageName
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        isDebug = applicationInfo != null &&
                ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 || "release" == "P_release")
        // A missing package gives versionCode 0, while versionName falls back to an empty string
        // on any exception, so this path always produces a config.
        val versionCode = try {
            context.packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtil.e("karaokeQuaParam get versionCode", e.message)
            0
        }
        val versionName: String? = try {
            context.packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: java.lang.Exception) {
            LogUtil.e("KaraokeConfig get versionName", e.message)
            ""
        }
        LogUtil.i(
            "KaraokeConfigProxyAppImpl",
            "karaokeQuaParam versionName:$versionName versionCode:$versionCode"
        )
        return KaraokeQuaParam(versionName, versionCode).also {
            cachedConfig = it
        }
    }
}
