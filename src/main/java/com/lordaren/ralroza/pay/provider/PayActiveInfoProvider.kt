/*
 * Keeps a marketing activity info JSON string both in memory and in default preferences under
 * "midas_marketing_activity_info". loadPayActiveInfo starts a request whose PayActiveInfoCallback
 * later calls updatePayActiveInfoCache. That method stores the payload only when its "ret" field
 * equals "0". getPayActiveInfo serves the in-memory copy and falls back to preferences while
 * memory is null or empty, reporting which source it used.
 */
package com.lordaren.ralroza.pay.provider

import android.text.TextUtils
import com.vallera.oversea.api.CTIPayAPI
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import org.json.JSONObject
import app.audio.PrefsUtil
import pay.report.PayReport

class PayActiveInfoProvider {

    @JvmField
    @Volatile
    var activeInfo: String? = ""

    fun getPayActiveInfo(from: Int): String {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[25].toInt() shr 3) and 1) > 0) {
            val redirect = SwordProxy.proxyOneArg(from, this, 31404)
            if (redirect.isSupported) {
                return redirect.result as String
            }
        }
        // While memory is empty, every call reads preferences again. If preferences also hold
        // nothing, the call reports -20200001 with "empty" and returns "".
        return if (activeInfo.isNullOrEmpty()) {
            activeInfo = PrefsUtil.getDefaultPrefs().getString("midas_marketing_activity_info", null)
            PayReport.reportMarketingInfoStart(
                3 /* 读配置 */,
                from, if (activeInfo.isNullOrEmpty()) -20200001 else 0,
                if (activeInfo.isNullOrEmpty()) "empty" else null
            )
            LogUtil.d(TAG, "getPayActiveInfo from=${from} preference activeInfo:${activeInfo}")
            // The Elvis operator turns a null preference value into "", so callers always get a
            // non-null String.
            activeInfo ?: ""
        } else {
            PayReport.reportMarketingInfoStart(2 /* 读内存 */, from, 0, null)
            LogUtil.d(TAG, "getPayActiveInfo from:${from} memory activeInfo:${activeInfo}")
            activeInfo ?: ""
        }
    }

    fun loadPayActiveInfo() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[27].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 31417).isSupported
        ) {
            return
        }
        // startTime is taken just before the request, so the costMillis passed back covers the
        // whole round trip.
        val startTime = System.currentTimeMillis()
        CTIPayAPI.singleton().net("mp", PayActiveInfoCallback(startTime, this))
    }

    fun updatePayActiveInfoCache(originActiveInfo: String, costMillis: Long) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[28].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(originActiveInfo, costMillis), this, 31426).isSupported
        ) {
            return
        }
        try {
            // Malformed JSON, or a missing "ret", throws here and lands in the catch block, which
            // reports -20200002.
            val jsonObject = JSONObject(originActiveInfo)
            val ret = jsonObject.getString("ret")
            if (TextUtils.equals(ret, "0")) {
                LogUtil.d(TAG, "updatePayActiveInfoCache :$originActiveInfo")
                PayReport.reportMidasMarketing(0, null)
                PayReport.reportMarketingInfo(4, -1, 0, null, costMillis)
                // Memory is updated first so readers see the new value at once, and apply() then
                // writes preferences asynchronously.
                activeInfo = originActiveInfo
                PrefsUtil.getDefaultPrefs().edit().putString("midas_marketing_activity_info", originActiveInfo)
                    .apply()
            } else {
                LogUtil.e(TAG, "updatePayActiveInfoCache error :$ret")
                // For {"ret":"1001","msg":"x"} this reports 1001 with "x". A non-numeric ret such
                // as "abc", or a missing "msg", throws and is reported as -20200002 instead.
                val resultCode = Integer.valueOf(ret)
                val msg: String = jsonObject.getString("msg")
                PayReport.reportMidasMarketing(resultCode, msg)
                PayReport.reportMarketingInfo(4, -1, resultCode, msg, costMillis)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "updatePayActiveInfoCache e:${e.message}")
            PayReport.reportMidasMarketing(-20200002, e.message)
            PayReport.reportMarketingInfo(4, -1, -20200002, e.message, costMillis)
        }
    }

    companion object {
        const val TAG = "RalroZaPay-PayActiveInfoProvider"
    }

}
