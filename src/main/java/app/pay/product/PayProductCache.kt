/*
 * Supplies the JSON list of purchasable coin products and a productId-to-price map built from it.
 * getCustomProductInfo is the read path: it prefers the in-memory JSON, otherwise runs a
 * caller-supplied refresh and then falls back to the persisted prefs copy and finally to built-in
 * default tables. Every string it returns is parsed into priceMap, which getPrice reads.
 * updateProductInfo is the write path: it keeps only in-app products, serialises them into
 * cachedProductInfo and the same prefs key, and records the first currency it meets. Each method
 * first checks a switch bit and a proxy that can take over the whole call.
 */
package app.pay.product

import app.audio.PrefsUtil
import app.device.LanguageUtil
import app.report.KaraokeConfig
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.JsonUtils
import com.lordaren.ralroza.pay.bean.ProductInfoItem
import com.belrivio.ralroza.pay.bean.ProductInfoResult
import com.lordaren.ralroza.pay.provider.PayProductConfig
import pay.report.PayReport
import java.util.concurrent.ConcurrentHashMap

class PayProductCache {
    /**
     * Filtered product JSON, written only by updateProductInfo; while it is null or empty,
     * getCustomProductInfo goes through the refresh and prefs path instead of returning it.
     */
    @Volatile
    var cachedProductInfo: String? = null
    /**
     * Prices in whole currency units keyed by productId, replaced wholesale by setPriceMap on each
     * getCustomProductInfo call and read by getPrice. updateProductInfo does not touch it, so new
     * prices appear only after the next getCustomProductInfo.
     */
    val priceMap = ConcurrentHashMap<String, Double>()
    /**
     * Holds the first non-empty currency seen by updateProductInfo; because it is assigned only
     * while null or empty, it is never changed afterwards.
     */
    @Volatile
    var currency: String? = null

    /**
     * Picks a built-in product JSON. The qua store-marker check runs before the locale-indexed
     * config lookup, so the USD table wins even where a configured entry exists; anything
     * unmatched ends at the HKD table.
     */
    fun getDefaultProductInfo(from: Int): String? {
        val switches14 = SwordSwitches.switches14
        // When the switch bit is set and the proxy reports support, the proxy's result is returned
        // and nothing below runs; every method here opens with this guard, each with its own bit
        // and id.
        if (switches14 != null && (switches14[23].toInt() shr 5 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(from, this, 31390)
            if (proxy.isSupported) {
                return proxy.result as String?
            }
        }
        // The locale decides the report arguments and which configured JSON is looked up; without
        // a locale the report gets -1 and a null index, and the config map is skipped.
        val currentLocale = LanguageUtil.getCurrentLocale()
        if (currentLocale != null) {
            val localeToIndex = LanguageUtil.localeToIndex(currentLocale)
            PayReport.reportProductInfoStart(9, from, 0, localeToIndex)
            // 华为渠道使用美元默认价格
            if (KaraokeConfig.getInstance().qua.contains("HUAWEISTORE_A")) {
                // Fixed table of nine USD products, returned before the locale config is
                // consulted.
                return "{\"ret\":\"0\",\"msg\":\"success\",\"productInfo\":[{\"productId\":\"ralroza.coin.1\",\"price\":\"USD 0.99\",\"currency\":\"USD\",\"microprice\":990000},{\"productId\":\"ralroza.coin.2\",\"price\":\"USD 1.99\",\"currency\":\"USD\",\"microprice\":1990000},{\"productId\":\"ralroza.coin.3\",\"price\":\"USD 2.99\",\"currency\":\"USD\",\"microprice\":2990000},{\"productId\":\"ralroza.coin.4\",\"price\":\"USD 5.99\",\"currency\":\"USD\",\"microprice\":5990000},{\"productId\":\"ralroza.coin.5\",\"price\":\"USD 8.99\",\"currency\":\"USD\",\"microprice\":8990000},{\"productId\":\"ralroza.coin.6\",\"price\":\"USD 12.99\",\"currency\":\"USD\",\"microprice\":12990000},{\"productId\":\"ralroza.coin.7\",\"price\":\"USD 19.99\",\"currency\":\"USD\",\"microprice\":19990000},{\"productId\":\"ralroza.coin.8\",\"price\":\"USD 46.99\",\"currency\":\"USD\",\"microprice\":46990000},{\"productId\":\"ralroza.coin.9\",\"price\":\"USD 74.99\",\"currency\":\"USD\",\"microprice\":74990000}]}"
            }
            // A missing entry for this locale index falls through to the HKD default rather than
            // returning null.
            val configured = PayProductConfig.getInAppProductJsonMap()[localeToIndex]
            if (configured != null) {
                return configured
            }
        } else {
            PayReport.reportProductInfoStart(9, from, -1, null)
            if (KaraokeConfig.getInstance().qua.contains("HUAWEISTORE_A")) {
                return "{\"ret\":\"0\",\"msg\":\"success\",\"productInfo\":[{\"productId\":\"ralroza.coin.1\",\"price\":\"USD 0.99\",\"currency\":\"USD\",\"microprice\":990000},{\"productId\":\"ralroza.coin.2\",\"price\":\"USD 1.99\",\"currency\":\"USD\",\"microprice\":1990000},{\"productId\":\"ralroza.coin.3\",\"price\":\"USD 2.99\",\"currency\":\"USD\",\"microprice\":2990000},{\"productId\":\"ralroza.coin.4\",\"price\":\"USD 5.99\",\"currency\":\"USD\",\"microprice\":5990000},{\"productId\":\"ralroza.coin.5\",\"price\":\"USD 8.99\",\"currency\":\"USD\",\"microprice\":8990000},{\"productId\":\"ralroza.coin.6\",\"price\":\"USD 12.99\",\"currency\":\"USD\",\"microprice\":12990000},{\"productId\":\"ralroza.coin.7\",\"price\":\"USD 19.99\",\"currency\":\"USD\",\"microprice\":19990000},{\"productId\":\"ralroza.coin.8\",\"price\":\"USD 46.99\",\"currency\":\"USD\",\"microprice\":46990000},{\"productId\":\"ralroza.coin.9\",\"price\":\"USD 74.99\",\"currency\":\"USD\",\"microprice\":74990000}]}"
            }
        }
        // 默认港币价格，商品ID前缀替换为 singpal.
        return "{\"ret\":\"0\",\"msg\":\"success\",\"productInfo\":[{\"productId\":\"ralroza.coin.1\",\"price\":\"HKD 7.00\",\"currency\":\"HKD\",\"microprice\":7000000},{\"productId\":\"ralroza.coin.2\",\"price\":\"HKD 14.00\",\"currency\":\"HKD\",\"microprice\":14000000},{\"productId\":\"ralroza.coin.3\",\"price\":\"HKD 21.00\",\"currency\":\"HKD\",\"microprice\":21000000},{\"productId\":\"ralroza.coin.4\",\"price\":\"HKD 80.00\",\"currency\":\"HKD\",\"microprice\":80000000},{\"productId\":\"ralroza.coin.5\",\"price\":\"HKD 150.00\",\"currency\":\"HKD\",\"microprice\":150000000},{\"productId\":\"ralroza.coin.6\",\"price\":\"HKD 348.00\",\"currency\":\"HKD\",\"microprice\":348000000},{\"productId\":\"ralroza.coin.7\",\"price\":\"HKD 570.00\",\"currency\":\"HKD\",\"microprice\":570000000}]}"
            .replace("ralroza.", "singpal.")
    }

    /**
     * Returns the persisted JSON under the prefs key when it is non-empty, otherwise the built-in
     * default, and logs which source was used.
     */
    fun getCustomProductInfoFromCache(from: Int): String? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[25].toInt() shr 7 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(from, this, 31408)
            if (proxy.isSupported) {
                return proxy.result as String?
            }
        }
        var preference =
            PrefsUtil.getDefaultPrefs().getString("midas_product_info", null as String?)
        // An empty stored string counts as missing, the same as null.
        if (!preference.isNullOrEmpty()) {
            PayReport.reportProductInfoStart(8, from, 0, null)
            LogUtil.d(
                "RalroZaPay-PayCustomProductInfoCache",
                "getCustomProductInfoFromCache from:$from preference localProductCache:$preference"
            )
        } else {
            preference = getDefaultProductInfo(from)
            LogUtil.d(
                "RalroZaPay-PayCustomProductInfoCache",
                "getCustomProductInfoFromCache from:$from default productInfo:$preference"
            )
        }
        return preference
    }

    /**
     * Returns null until setPriceMap has added this productId.
     */
    fun getPrice(productId: String?): Double? {
        val switches14 = SwordSwitches.switches14
        var proxy: SwordProxyResult? = null
        // The proxy is fetched only when the bit is set, and its result replaces the map lookup
        // only if it reports support.
        if (switches14 != null && (switches14[31].toInt() shr 1 and 1) > 0) {
            proxy = SwordProxy.proxyOneArg(productId, this, 31450)
        }
        val proxyResult =
            if (proxy != null && proxy.isSupported) proxy.result else priceMap[productId]
        return proxyResult as Double?
    }

    /**
     * Returns the in-memory JSON if present; otherwise it calls refreshCallback synchronously on
     * the calling thread and then reads prefs or defaults. Either way priceMap is rebuilt from the
     * returned string.
     */
    fun getCustomProductInfo(from: Int, refreshCallback: (() -> Unit)?): String? {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[27].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(from, refreshCallback), this, 31423)
            if (proxy.isSupported) {
                return proxy.result as String?
            }
        }
        val productInfo: String?
        if (cachedProductInfo == null || cachedProductInfo!!.isEmpty()) {
            LogUtil.d(
                "RalroZaPay-PayCustomProductInfoCache",
                "getCustomProductInfo pull product from midas"
            )
            // Exceptions from the callback are logged and swallowed so the fallback read below
            // still runs.
            try {
                if (refreshCallback != null) {
                    refreshCallback()
                }
            } catch (exception: Exception) {
                LogUtil.d(
                    "RalroZaPay-PayCustomProductInfoCache",
                    "loadMidasProduct e:" + exception.message
                )
            }
            // This read happens after the callback returns, so a value the callback stored under
            // the prefs key can be picked up here.
            productInfo = getCustomProductInfoFromCache(from)
        } else {
            LogUtil.d(
                "RalroZaPay-PayCustomProductInfoCache",
                "getCustomProductInfo memory from:$from productInfo:$cachedProductInfo"
            )
            PayReport.reportProductInfoStart(7, from, 0, null)
            // cachedProductInfo is volatile and read again here; if it became null after the check
            // above, an empty string is returned.
            productInfo = if (cachedProductInfo == null) "" else cachedProductInfo
        }
        // Runs on every non-proxied call, so priceMap follows the string just returned unless
        // setPriceMap's own proxy takes over.
        setPriceMap(productInfo)
        return productInfo
    }

    private fun setPriceMap(productInfo: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[29].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(productInfo, this, 31440).isSupported
        ) {
            return
        }
        // Cleared before parsing, so a result that is not valid leaves the map empty instead of
        // holding stale prices.
        priceMap.clear()
        val currentTimeMillis = System.currentTimeMillis()
        val jsonResult = JsonUtils.parseJson(productInfo, ProductInfoResult::class.java)
        if (jsonResult.isValid) {
            // If a productId appears twice, the later price wins.
            for (item: ProductInfoItem in jsonResult.productInfo) {
                // Converts micro-units to whole units, e.g. the HKD default's microprice 7000000
                // gives 7.0 and the USD table's 1990000 gives 1.99.
                val price = item.microprice / 1000000.0
                val productId: String = item.productId
                priceMap[productId] = price
            }
        }
        LogUtil.d(
            "RalroZaPay-PayCustomProductInfoCache",
            "setPriceMap timeCost:" + (System.currentTimeMillis() - currentTimeMillis)
        )
    }

    /**
     * Builds a new result with only the items that PayProductConfig accepts as in-app products, in
     * their original order. Its JSON is stored in memory and under the prefs key that
     * getCustomProductInfoFromCache reads, so later calls and later runs see it.
     */
    fun updateProductInfo(productInfoResult: ProductInfoResult?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[31].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(productInfoResult, this, 31456).isSupported
        ) {
            return
        }
        val arrayList = ArrayList<ProductInfoItem>()
        val iterator: Iterator<ProductInfoItem> = productInfoResult!!.productInfo.iterator()
        while (iterator.hasNext()) {
            val productInfo: ProductInfoItem = iterator.next()
            // Checked before the in-app filter, so the currency can come from a product that is
            // then dropped.
            if (currency == null || currency!!.isEmpty()) {
                currency = productInfo.currency
            }
            if (PayProductConfig.isInAppProduct(productInfo.productId)) {
                arrayList.add(productInfo)
            }
        }
        // Only productInfo is set on the new result, as a LinkedList copy of the filtered items.
        val productInfoResult2 = ProductInfoResult()
        productInfoResult2.productInfo = java.util.LinkedList(arrayList)
        cachedProductInfo = JsonUtils.toJsonQuietly(productInfoResult2)
        // apply() does not block the caller on the disk write.
        PrefsUtil.getDefaultPrefs().edit().putString("midas_product_info", cachedProductInfo)
            .apply()
        LogUtil.d(
            "RalroZaPay-PayCustomProductInfoCache",
            "updateProductInfo productInfo:" + cachedProductInfo
        )
    }



    companion object
}
