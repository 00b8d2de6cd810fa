/*
 * Reports how a screen was reached from an Intent, as an INTENT_DISPATCH tech report.
 * reportIntentDispatch looks for a router URL extra and sends that URL when it is present. When it
 * is absent, it sends a text dump of all the intent's extras, built by getExtrasDetail.
 * reportIntent is an alias with the same behaviour.
 */
package com.tencent.karaoke.common.reporter

import android.content.Intent
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object CommonTechReportExt {

    /**
     * 路由信息上报：关键行为路由页面上报start
     * @param position:代码埋点打印位置
     * @param intent:页面待处理信息
     */
    @JvmStatic
    fun reportIntentDispatch(position: String, intent: Intent?) {
        if (SwordSwitches.switches22?.get(257)?.toInt()?.shr(4)?.and(1)?.let { it > 0 } == true) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(position, intent), null, 52461).isSupported) {
                return
            }
        }
        
        // A null intent counts as having no router URL, so it takes the dump path and reports
        // "null" as both scheme and extras.
        val hasScheme = intent?.hasExtra("_router_url") ?: false
        val scheme = if (hasScheme) intent?.getStringExtra("_router_url") else "null"
        val extra = if (hasScheme) {
            ""
        } else {
            intent?.getExtrasDetail() ?: "null"
        }
        // int2 marks the path taken: 1 for a router URL, 2 for the extras dump.
        CommonTechReport.INTENT_DISPATCH.reportCommon(
            int2 = if (hasScheme) 1 else 2,
            str1 = position,
            str2 = scheme,
            str3 = extra
        )
    }

    private fun Intent.getExtrasDetail(): String? {
        if (SwordSwitches.switches22?.get(259)?.toInt()?.shr(6)?.and(1)?.let { it > 0 } == true) {
            val proxyOneArg = SwordProxy.proxyOneArg(this, this@CommonTechReportExt, 52479)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String?
            }
        }
        
        // Each key becomes "key=value", joined with joinToString's default ", "; for example,
        // extras a=1 and b=x give "a=1, b=x". An empty bundle yields an empty string, and absent
        // extras give the literal "null".
        return extras?.let { bundle ->
            bundle.keySet().joinToString(transform = object : (String) -> CharSequence {
                override fun invoke(key: String): CharSequence {
                    if (SwordSwitches.switches22?.get(256)?.toInt()?.shr(1)?.and(1)?.let { it > 0 } == true) {
                        val proxyOneArg = SwordProxy.proxyOneArg(key, this, 52450)
                        if (proxyOneArg.isSupported) {
                            return proxyOneArg.result as CharSequence
                        }
                    }
                    return "$key=${bundle.get(key)}"
                }
            })
        } ?: "null"
    }

    /** [reportIntentDispatch] under the name the mail pages call. */
    @JvmStatic
    fun reportIntent(position: String, intent: Intent?) = reportIntentDispatch(position, intent)
}
