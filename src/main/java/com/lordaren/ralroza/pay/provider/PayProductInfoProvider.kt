/*
 * Holds in-app, subscription and VIP price data for the pay flow in three caches and refreshes
 * them through CTIPayAPI. Each public getter reads its cache and passes it a lambda that forces a
 * reload. loadMidasAllProduct skips non-forced reloads within a configured window. Otherwise
 * loadMidasProduct merges the product id maps and fires two independent async requests. Their
 * callbacks parse JSON on Dispatchers.IO, update the caches and report the product result, so
 * cache writes happen off the caller's thread while lastProductRefreshTime is written on it.
 */
package com.lordaren.ralroza.pay.provider

import app.pay.product.PayProductCache
import app.pay.product.SubscribeProductInfoCache
import app.pay.product.VipProductInfoCache
import com.vallera.oversea.api.CTIPayAPI
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.lordaren.base.util.JsonUtils
import com.lordaren.ralroza.pay.PayChannels
import com.belrivio.ralroza.pay.bean.ProductInfoResult
import com.lordaren.ralroza.pay.bean.VipPriceInfoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pay.report.PayReport

/**
 * IAP 产品信息
 */
class PayProductInfoProvider {

    // 上次刷新时间
    private var lastProductRefreshTime = 0L

    /**
     * midasStore and subscribeStore are both fed from the same product-info response; vipStore is
     * fed only from the intro-price response.
     */
    private val midasStore = PayProductCache()
    private val subscribeStore = SubscribeProductInfoCache()
    private val vipStore = VipProductInfoCache()

    // 获取货币单位
    val productCurrency: String
        get() = midasStore.currency.orEmpty()

    /**
     * 获取自定义产品项
     */
    fun getCustomProductInfo(from: Int): String? {
        // Exceptions from the forced reload are caught inside the lambda and only logged, so they
        // never escape to the getter's caller.
        return midasStore.getCustomProductInfo(from) {
            try {
                loadMidasAllProduct(true)
                LogUtil.d(DEBUG_TAG, "getCustomProductInfo invoke loadMidasAllProduct")
            } catch (e: Exception) {
                LogUtil.e(DEBUG_TAG, "getCustomProductInfo invoke ${e.message}")
            }
        }
    }

    // 获取产品价格
    fun getProductPrice(productId: String?): Double? {
        return midasStore.getPrice(productId)
    }

    // 获取订阅产品信息
    fun getSubscribeProductInfo(from: Int): String {
        return subscribeStore.getSubscribeProductInfo(from) {
            try {
                loadMidasAllProduct(true)
                LogUtil.d(DEBUG_TAG, "getSubscribeProductInfo invoke loadMidasAllProduct")
            } catch (e: Exception) {
                LogUtil.e(DEBUG_TAG, "getSubscribeProductInfo invoke ${e.message}")
            }
        }
    }

    // 获取VIP产品信息
    fun getVipProductInfo(from: Int): String {
        return vipStore.getVipSubscribeInfo(from) {
            try {
                loadMidasAllProduct(true)
                LogUtil.d(DEBUG_TAG, "getSubscribeProductInfo invoke loadMidasAllProduct")
            } catch (e: Exception) {
                LogUtil.e(DEBUG_TAG, "getSubscribeProductInfo invoke ${e.message}")
            }
        }
    }

    /**
     * 加载产品列表
     */
    fun loadMidasAllProduct(force: Boolean) {

        // 配置的有效时长，单位秒
        val velocity = KaraokeProvider.getConfigStore()
            .getInt("RalroZaPay", "getPayProductDuration", 3600).toLong()

        // Converts seconds to milliseconds; with the default 3600 the window is 3,600,000 ms.
        val validDuration = velocity * 1000

        val nowDateTime = System.currentTimeMillis()
        val duration = nowDateTime - lastProductRefreshTime

        // On the first call lastProductRefreshTime is 0, so duration is huge and the load runs.
        // With a last refresh at 1,000,000 and now at 2,000,000, duration is 1,000,000 < 3,600,000
        // and the load is skipped. A negative duration, from the clock moving backwards, is not
        // treated as fresh and reloads.
        if (!force && duration < validDuration && duration >= 0) {
            LogUtil.e(
                DEBUG_TAG,
                "loadMidasAllProduct ignore because" +
                        " local data is valid duration:$duration" +
                        " validDuration:$validDuration" +
                        " nowDateTime:$nowDateTime" +
                        " lastMidasProductRefreshTimestamp:$lastProductRefreshTime"
            )
            return
        }

        // The timestamp is stored before any response arrives and whatever the outcome, so a
        // failed request still blocks non-forced reloads for the whole window.
        lastProductRefreshTime = nowDateTime

        LogUtil.d(
            DEBUG_TAG,
            "loadMidasAllProduct invoke" +
                    " duration:$duration" +
                    " validDuration:$validDuration" +
                    " nowDateTime:$nowDateTime" +
                    " lastMidasProductRefreshTimestamp:$lastProductRefreshTime"
        )

        loadMidasProduct()
    }

    // Midas Product
    private fun loadMidasProduct() {
        val allProductIdMap = HashMap<String, String>()
        // Subscription ids are added second, so on a duplicate key the subscription entry replaces
        // the in-app one.
        allProductIdMap.putAll(PayProductConfig.getInAppProductMap())
        allProductIdMap.putAll(PayProductConfig.getSubsProductMap())

        LogUtil.d(DEBUG_TAG, "loadMidasProduct productMap:${JsonUtils.toJson(allProductIdMap)}")

        // Taken before the request so the reported cost includes network wait and parsing.
        val timeStart = System.currentTimeMillis()
        val payChannel = PayChannels.PAY_CHANNEL
        // The callback moves parsing into a GlobalScope coroutine on IO, which is not bound to any
        // lifecycle.
        CTIPayAPI.singleton().getProductInfo(payChannel, allProductIdMap) { content ->
            GlobalScope.launch(Dispatchers.IO) {
                val result = JsonUtils.fromJson(content, ProductInfoResult::class.java)
                if (result != null) {
                    LogUtil.d(
                        DEBUG_TAG,
                        "loadMidasProduct onProductInfoResp" +
                            " retCode:${result.ret} content:$content"
                    )
                    handleMidasProductResult(result, timeStart)
                } else {
                    LogUtil.e(
                        DEBUG_TAG,
                        "loadMidasProduct onProductInfoResp productInfoResult is null"
                    )
                    // An unparseable response is still reported, with a fixed error code in place
                    // of a server ret.
                    reportLoadFinished(true, "-2019122501", timeStart)
                }
            }
        }

        // Sent right after the first request with the same ids; neither waits for the other, so
        // the caches may update in either order.
        CTIPayAPI.singleton().getIntroPriceInfo(payChannel, allProductIdMap) { content ->
            GlobalScope.launch(Dispatchers.IO) {
                LogUtil.d(DEBUG_TAG, "get Vip content:$content")
                val result = JsonUtils.fromJson(content, VipPriceInfoResult::class.java)
                // timeStart is passed as 0L and is not read by handleVipDiscountInfo.
                handleVipDiscountInfo(result, 0L)
            }
        }

        // Marks only that both requests were issued, not that they completed.
        LogUtil.d(DEBUG_TAG, "loadMidasProduct end")
    }

    /**
     * 处理Midas商品结果
     */
    private fun handleMidasProductResult(result: ProductInfoResult, timeStart: Long) {
        // An invalid result leaves both caches untouched, so the previous data stays in use.
        if (result.isValid()) {
            midasStore.updateProductInfo(result)
            subscribeStore.updateProductInfo(result)

            LogUtil.d(DEBUG_TAG, "handleMidasProductResult productCurrency:$productCurrency")
        } else {
            LogUtil.e(
                DEBUG_TAG,
                "handleMidasProductResult" +
                        " code:${result.ret}" +
                        " msg:${result.msg}"
            )
        }

        // Reported for valid and invalid results alike, with the server's ret code.
        reportLoadFinished(true, result.ret, timeStart)
    }

    // Vip活动处理
    private fun handleVipDiscountInfo(result: VipPriceInfoResult?, timeStart: Long) {
        if (result != null && result.isRetValid) {
            vipStore.updateVipProductInfo(result)
        } else {
            LogUtil.d(DEBUG_TAG, "handleVipDiscountInfo is null")
        }
    }

    // 上报
    private fun reportLoadFinished(success: Boolean, ret: String, timeStart: Long) {
        // Both callers pass true, so this branch runs on every report.
        if (success) {
            PayReport.reportMidasProductResult(ret)
            // A request started at 5,000 and finished at 5,800 reports a cost of 800 ms.
            val costTime = System.currentTimeMillis() - timeStart
            PayReport.reportMidasProduct(ret, null, costTime)
        }
    }

    companion object {
        private const val DEBUG_TAG = "RalroZaPay-PayProductInfoProvider"
    }
}
