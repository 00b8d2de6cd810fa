/*
 * Builds a browser-style user agent once and caches it for later calls. getUserAgent fills the
 * Mozilla template with the Android release, default locale, model and build id. It then appends
 * the qua and version name from the DB manager.
 */
package com.tencent.karaoke.util

import android.os.Build
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.Locale

class UserAgentUtil {
    companion object {
        @JvmField
        val INSTANCE = this

        /**
         * Null until the first build, and later locale or version changes are not picked up.
         */
        private var sUserAgent: String? = null

        fun getUserAgent(): String? {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[57].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 53259)
                if (result.isSupported) {
                    return result.result as String?
                }
            }
            if (sUserAgent == null) {
                val locale = Locale.getDefault()
                val sb = StringBuffer()

                // An empty release string falls back to 1.0.
                sb.append(if (Build.VERSION.RELEASE.isNotEmpty()) Build.VERSION.RELEASE else "1.0")
                sb.append("; ")
                sb.append(locale.language.lowercase(Locale.getDefault()))
                sb.append("-").append(locale.country.lowercase(Locale.getDefault()))
                // The model is added only when the codename is REL.
                if ("REL" == Build.VERSION.CODENAME && Build.MODEL.isNotEmpty()) {
                    sb.append("; ")
                    sb.append(Build.MODEL)
                }
                val id = Build.ID
                if (id.isNotEmpty()) {
                    sb.append(" Build/")
                        .append(id)
                }
                // Example: release 12, locale en-US, model M and id B fill in as "Android 12;
                // en-us; M Build/B".
                sUserAgent = String.format(
                    "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Mobile Safari/533.1",
                    sb
                )
                sUserAgent = sUserAgent + " qua/" + KaraokeProvider.getDBManager().qua + " singpal/" +
                        KaraokeProvider.getDBManager().versionName
                if (GlobalRuntime.isDebug()) {
                    LogUtil.d("UserAgentUtil", "user_agent:$sUserAgent\r\nsingpal")
                }
            }
            return sUserAgent
        }
    }
}
