/*
 * Gives static access to three shared record-flow objects through a companion whose @JvmStatic
 * getters let Java call RecordContext.getActivityIdBusiness() and the like, while the private
 * constructor stops instances being made. ActivityIdBusiness and PublishFlagHolder are created
 * lazily, once, and KaraPreviewController comes from its own instance. Each getter first tests a
 * bit of SwordSwitches.switches9[84] and returns SwordProxy's result when the call is reported
 * supported.
 */
package com.tencent.ralroza.record

import activity.id.ActivityIdBusiness
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import com.tencent.ralroza.record.module.publish.model.PublishFlagHolder

class RecordContext private constructor() {
    companion object {
        @JvmStatic
        val activityIdBusiness: ActivityIdBusiness
            get() {
                val switches = SwordSwitches.switches9
                if (switches != null && (switches[84].toInt() shr 4 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19877)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as ActivityIdBusiness
                    }
                }
                // The delegate builds the object on first read and hands back that same one
                // afterwards; Kotlin's default lazy synchronizes that first build.
                return activityIdBusinessDelegate.value
            }

        @JvmStatic
        val karaPreviewController: KaraPreviewController
            get() {
                val switches = SwordSwitches.switches9
                if (switches != null && (switches[84].toInt() shr 2 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19875)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as KaraPreviewController
                    }
                }
                // Returned as is, so this class neither creates nor owns the controller.
                return KaraPreviewController.instance
            }

        @JvmStatic
        val songPreviewHelper: PublishFlagHolder
            get() {
                val switches = SwordSwitches.switches9
                if (switches != null && (switches[84].toInt() shr 5 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19878)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as PublishFlagHolder
                    }
                }
                return songPreviewHelperDelegate.value
            }

        private val activityIdBusinessDelegate: Lazy<ActivityIdBusiness> = lazy {
            ActivityIdBusiness()
        }
        private val songPreviewHelperDelegate: Lazy<PublishFlagHolder> = lazy {
            PublishFlagHolder()
        }
    }
}
