/*
 * Holds per-user A/B test results for UI experiments. requestUiTest fetches them over the network,
 * replaces the in-memory cache and persists each item as an encoded string in a preference file
 * named after the uid. getAbTestRspItem serves lookups from the cache and falls back to that file,
 * and the feature checks read parameters from the items it returns. Several checks store their
 * answer in a field on first use, so results fetched later in the process do not change them.
 * setUid picks the preference file and starts a request.
 */
package com.tencent.karaoke.module.config.abtest

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestKt
import app.report.KaraokeConfig
import jce.JceEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.number.NumberFormatUtils
import app.audio.PrefsUtil
import telvaVan.AbtestRspItem
import telvaVan.uiABTestRequestReq
import telvaVan.uiABTestResponseRsp

object AbTestUIHelper {
    private const val HECHANGZHUYETEST = "hechangzhuyetest" // 合唱主页
    private const val LUCHANGBUFABU = "luchangbufabu" // 录唱浮层
    private const val PERIOD_KEY = "cardPeriod"
    private const val UIABtestApi = "uitest_v2"
    private var uid = AccountFacade.accountName

    // 卡片 -> period
    private var period = 1500
    /**
     * -1 means the period has not been read yet; getPeriod sets it to 1 after the first attempt,
     * even when no item exists.
     */
    private var periodLoaded = -1

    var hottabUiType = -1

    var hechangzhuyeTestKey = ""
    var hechangzhuyeFlag = -1
    private var rspCache: MutableMap<String, AbtestRspItem> = mutableMapOf()
    private var prefs = PrefsUtil.getPrefs(uid + "abt_ui")

    private const val DEFAULT_PERIOD = 1500


    fun getPeriod(): Int {
        if (periodLoaded == -1) {
            getAbTestRspItem(PERIOD_KEY)?.run {
                val periodString = mapParams?.get("period")
                LogUtil.i("AbTestUIHelper", "periodString $periodString")
                try {
                    // A missing parameter becomes 0 and so 1500; a non-number such as "abc" throws
                    // and leaves the earlier value.
                    period = periodString?.toInt() ?: 0
                    if(period<=0)  period = DEFAULT_PERIOD
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            periodLoaded = 1
        }
        return period
    }

    fun isRecommendSwitchOn(): Boolean {
        // The stored switch is read but not applied; the switch is always off.
        PrefsUtil.openPrefs("user_config_" + AccountFacade.userId, 0).getBoolean("RecommendUtilswitch", false)
        return false
    }

    var numberYvluan = -1

    fun setUid(newUid: String?) {
        if(newUid == null) {
            LogUtil.e("AbTestUIHelper", "getAbTest uid is null")
            return
        }
        // Only a different uid switches the preference file, but a request is sent on every
        // non-null call.
        if(newUid != uid) {
            //uid 改变时候
            prefs = PrefsUtil.getPrefs(newUid + "abt_ui")
        }
        uid = newUid
        requestUiTest()
    }

    /**
     * 通过key获取一个item
     */
    fun getAbTestRspItem(key: String): AbtestRspItem? {
        // On a cache miss the stored string is turned back into bytes and decoded; a missing or
        // undecodable entry leaves the key uncached and the result null.
        if (!rspCache.containsKey(key)) {
            val json = prefs?.getString(key, null)
            if (json != null) {
                val byteArray = json!!.toByteArray()
                val rspItem = JceEncoder.decodeStruct(AbtestRspItem::class.java, byteArray)
                if (rspItem != null) rspCache[key] = rspItem
            }
        }
        val rspItem = rspCache[key]
        LogUtil.d(
            "AbTestUIHelper",
            "getAbTestRspItem key : $key rspItem : ${rspItem?.mapParams}"
        )
        return rspItem
    }


    fun getTestIdPair(itemName: String): Pair<Int, Int> {
        // Pair(actId, expId)
        getAbTestRspItem(itemName)?.run {
            // testId is split on "_": the second part gives actId and the last part gives expId,
            // so "t_12_34" yields Pair(12, 34).
            testId?.split("_")?.run {
                val actId = NumberFormatUtils.parseIntOrDefault(getOrNull(1))
                val expId = NumberFormatUtils.parseIntOrDefault(last())
                return Pair(actId, expId)
            }
        }
        return Pair(0, 0)
    }

    // 热门bar ab测试开关
    fun isHottabUiEnabled(): Boolean {
        // Computed once: a uitype other than "1", or no item at all, fixes the type at 0 for the
        // rest of the process.
        if (hottabUiType == -1) {
            hottabUiType = 0
            getAbTestRspItem("hottabUI")?.run {
                hottabUiType = when (mapParams?.get("uitype")) {
                    "1" -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
            }
        }

        if (isRecommendSwitchOn()) return true
        return hottabUiType == 1
    }

    /** The feed tabs' new header style: the "headerStyle" test with style "1" (the feed list then sits below the header). */
    fun isNewHeaderStyle(): Boolean {
        return getAbTestRspItem("headerStyle")?.run {
            (mapParams?.get("style"))?.equals("1") ?: false
        } ?: false
    }

    // 预览页独合唱 开关
    fun isYulanTestEnabled(): Boolean {
        return getAbTestRspItem("yulantest")?.run {
            (mapParams?.get("yulantest"))?.equals("1") ?: false
        } ?: false
    }


    // 获取合唱主页ab 随机数
    fun getHechangzhuyeItem(): AbtestRspItem? {
        return getAbTestRspItem(HECHANGZHUYETEST)
    }

    // 获取合唱主页ab 随机数实验key,格式为"hechangzhuyetest|随机数"
    fun getHechangzhuyeTestValue():String{
        if(hechangzhuyeTestKey.isBlank()){
            // With no item or parameter the key becomes "hechangzhuyetest|0"; it is rebuilt only
            // while it is blank.
            hechangzhuyeTestKey = "${HECHANGZHUYETEST}|${getHechangzhuyeItem()?.mapParams?.get(
                HECHANGZHUYETEST) ?: 0}"
        }
        return hechangzhuyeTestKey
    }

    // 录唱浮层回顾返回键是否开启
    fun isLuchangBack(): Boolean {
        return getAbTestRspItem(LUCHANGBUFABU)?.run {
            (mapParams?.get("back"))?.equals("1") ?: false
        } ?: false
    }

    // 是否开启合唱主页ab测试
    fun isHechangzhuyeTestEnabled(): Boolean {
        if (hechangzhuyeFlag == -1) {
            hechangzhuyeFlag = 0
            getHechangzhuyeItem()?.run {
                hechangzhuyeFlag = when (mapParams?.get(HECHANGZHUYETEST)) {
                    "1" -> {
                        1
                    }
                    else -> {
                        0
                    }
                }
            }
        }
        return hechangzhuyeFlag == 1
    }

    /**
     * Launches on the IO dispatcher in a new scope and returns the launched Job at once.
     */
    fun requestUiTest() = CoroutineScope(Dispatchers.IO).launch {
        val name = "$UIABtestApi.request"
        val startTime = System.currentTimeMillis()
        val req = uiABTestRequestReq()
        req.businessId = "1"
        req.strId = uid
        req.strQua = KaraokeConfig.getInstance().qua
        req.strDevInfo = KaraokeConfig.getInstance().deviceIdentifier

        LogUtil.i("AbTestUIHelper", "requestUiTest uid ${req.strId}")


        val rsp = RequestKt(name, req).sendDataAndGetJce<uiABTestResponseRsp>(
            onError = { request, errCode, errMsg ->
                LogUtil.e("AbTestUIHelper", "errCode $errCode errMsg $errMsg")
            }
        )
        // A failed request has already been logged by onError; in that case nothing is reported,
        // cached or saved.
        if (rsp == null) return@launch
        val elapsed = System.currentTimeMillis() - startTime
        // Reported once per process under the request name, so only the first successful round
        // trip is timed.
        AbTestReporter.reportOnce(name, elapsed)

        rsp.mapTestinfo?.run {
            // The whole cache is replaced by the response map, dropping entries absent from it; a
            // null map keeps the old cache.
            rspCache = this
        }
        saveResponse(rsp)
    }

    private fun saveResponse(rsp: uiABTestResponseRsp) {
        LogUtil.d("AbTestUIHelper", "saveResponseToLocal")
        val editor = prefs?.edit()
        // Clearing first makes the file mirror exactly the latest response, so stale keys do not
        // survive a restart; a response without a map empties the file.
        editor?.clear()
        rsp.mapTestinfo?.map {
            LogUtil.d("AbTestUIHelper", "key ${it.key} testId ${it.value?.testId} channelId ${it.value?.strChannelId} mapParams: ${it.value?.mapParams}")
            // Each item is stored as a String built from its encoded bytes, which getAbTestRspItem
            // turns back into bytes with toByteArray.
            val value = JceEncoder.encodeStruct(it.value)
            val encodeStr = String(value)
            editor?.putString(it.key, encodeStr)
        }
        editor?.apply()
    }


}
