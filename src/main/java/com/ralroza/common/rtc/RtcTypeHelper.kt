/*
 * Converts rtc type codes between the business numbering (1 and 3) and the TME numbering (1 and
 * 4), checks either kind for validity and picks the SDK app id for a TME type. On valid codes the
 * two converters are inverses, so getBusinessRtcType(getTMERtcType(3)) gives 3, while null or any
 * other code collapses to the default. getSafeSdkAppIdByTMERtcType expects a TME-numbered type;
 * otherwise RTCManagerHolder supplies the id, with null turned into an empty string.
 */
package com.ralroza.common.rtc

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.FormatUtils
import com.lordaren.rtc.internal.RTCManagerHolder

object RtcTypeHelper {
    const val TAG = "RtcTypeHelper"

    /**
     * 业务rtcType转换为TME rtcType：1 -> 1，3 -> 4，其余取默认值
     */
    @JvmOverloads
    fun getTMERtcType(rtcType: Int?, defaultRtcTYpe: Int = 1): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[57].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(rtcType, defaultRtcTYpe), this, 29259)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return when (rtcType) {
            1 -> 1
            3 -> 4
            else -> defaultRtcTYpe
        }
    }

    /**
     * TME rtcType转换为业务rtcType：1 -> 1，4 -> 3，其余取默认值
     */
    @JvmOverloads
    fun getBusinessRtcType(rtcType: Int?, defaultRtcTYpe: Int = 1): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[58].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(rtcType, defaultRtcTYpe), this, 29271)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return when (rtcType) {
            1 -> 1
            4 -> 3
            else -> defaultRtcTYpe
        }
    }

    /**
     * 根据rtcType选择服务器下发的sdkAppId
     */
    fun getSafeSdkAppIdByTMERtcType(rtcType: Int, svrSdkRtcAppId: String, svrSdkType: Int?): String {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[55].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(rtcType, svrSdkRtcAppId, svrSdkType), this, 29244
            )
            if (result.isSupported) {
                return result.result as String
            }
        }
        LogUtil.d(TAG, "getSafeSdkAppIdByTMERtcType -> rtcType = $rtcType, svrSdkRtcAppId = $svrSdkRtcAppId svrSdkType = $svrSdkType")
        // Only TME type 1 can use the server-sent id, so rtcType 1 with an empty svrSdkRtcAppId or
        // with svrSdkType 4 falls back to RTCManagerHolder. Every other rtcType always falls back.
        return when (rtcType) {
            1 -> {
                // 如果value有意义且rtcType相同，则使用服务器透传的SdkAppId，否则按rtcType读取
                if (!TextUtils.isEmpty(svrSdkRtcAppId) && FormatUtils.toInt(svrSdkRtcAppId) != 0 && svrSdkType != null &&
                    rtcType == svrSdkType
                ) svrSdkRtcAppId else RTCManagerHolder.getAppIdBySdkType(rtcType) ?: ""
            }
            else -> RTCManagerHolder.getAppIdBySdkType(rtcType) ?: ""
        }
    }

    /**
     * This accepts exactly the codes that getTMERtcType maps valid business types onto, and unlike
     * the other functions it skips the proxy check.
     */
    fun isTMERtcTypeValid(tmeRtcType: Int): Boolean = tmeRtcType == 1 || tmeRtcType == 4

    /**
     * This is the business-side counterpart, matching what getBusinessRtcType produces from valid
     * TME types.
     */
    fun isBusinessRtcTypeValid(rtcType: Int): Boolean = rtcType == 1 || rtcType == 3
}
