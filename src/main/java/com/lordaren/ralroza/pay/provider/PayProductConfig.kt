/*
 * Holds the pay module's product catalog: per-region JSON price tables for coin packs and
 * subscriptions, plus lookup maps that decide whether a product id is bought as a one-time in-app
 * item or as a subscription. The JSON tables are fixed strings handed out as-is through two
 * getters. The lookup maps come from two lazy blocks that first try a config list and otherwise
 * use hard-coded maps. Each lookup map is built once, on first use, and every later getter call
 * and every isInAppProduct/isSubsProduct check reads that same cached result.
 */
package com.lordaren.ralroza.pay.provider

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.lordaren.base.util.JsonUtils
import com.belrivio.ralroza.pay.bean.ProductInfoResult

/**
 * As a Kotlin object this is a single process-wide instance, so the lazy maps below are shared by
 * all callers.
 */
object PayProductConfig {

    private const val TAG = "RalroZaPay-PayProductConfig"

    // 产品ID统一替换为 singpal. 前缀
    private val inAppProductJsonMap = mapOf(
        "zh_Hans" to """{"ret":"0","msg":"success","productInfo":[{"productId":"ralroza.coin.1","price":"CNY 6.30","currency":"CNY","microprice":6295949},{"productId":"ralroza.coin.2","price":"CNY 12.60","currency":"CNY","microprice":12602034},{"productId":"ralroza.coin.3","price":"CNY 18.90","currency":"CNY","microprice":18903055},{"productId":"ralroza.coin.4","price":"CNY 72.01","currency":"CNY","microprice":72011641},{"productId":"ralroza.coin.5","price":"CNY 135.02","currency":"CNY","microprice":135021829},{"productId":"ralroza.coin.6","price":"CNY 313.25","currency":"CNY","microprice":313250650},{"productId":"ralroza.coin.7","price":"CNY 513.08","currency":"CNY","microprice":513082961}]}""".replace("ralroza.", "singpal."),
        "th" to """{"ret":"0","msg":"success","productInfo":[{"productId":"ralroza.coin.1","price":"THB 32.00","currency":"THB","microprice":32000000},{"productId":"ralroza.coin.2","price":"THB 64.00","currency":"THB","microprice":64000000},{"productId":"ralroza.coin.3","price":"THB 95.00","currency":"THB","microprice":95000000},{"productId":"ralroza.coin.4","price":"THB 375.00","currency":"THB","microprice":375000000},{"productId":"ralroza.coin.5","price":"THB 675.00","currency":"THB","microprice":675000000},{"productId":"ralroza.coin.6","price":"THB 1550.00","currency":"THB","microprice":1550000000},{"productId":"ralroza.coin.7","price":"THB 2600.00","currency":"THB","microprice":2600000000}]}""".replace("ralroza.", "singpal."),
        "ms" to """{"ret":"0","msg":"success","productInfo":[{"productId":"ralroza.coin.1","price":"MYR 3.99","currency":"MYR","microprice":3990000},{"productId":"ralroza.coin.2","price":"MYR 7.49","currency":"MYR","microprice":7490000},{"productId":"ralroza.coin.3","price":"MYR 11.99","currency":"MYR","microprice":11990000},{"productId":"ralroza.coin.4","price":"MYR 43.99","currency":"MYR","microprice":43990000},{"productId":"ralroza.coin.5","price":"MYR 82.99","currency":"MYR","microprice":82990000},{"productId":"ralroza.coin.6","price":"MYR 179.99","currency":"MYR","microprice":179990000},{"productId":"ralroza.coin.7","price":"MYR 314.99","currency":"MYR","microprice":314990000}]}""".replace("ralroza.", "singpal."),
        "id" to """{"ret":"0","msg":"success","productInfo":[{"productId":"ralroza.coin.1","price":"IDR 12000.00","currency":"IDR","microprice":12000000000},{"productId":"ralroza.coin.2","price":"IDR 24000.00","currency":"IDR","microprice":24000000000},{"productId":"ralroza.coin.3","price":"IDR 36000.00","currency":"IDR","microprice":36000000000},{"productId":"ralroza.coin.4","price":"IDR 139000.00","currency":"IDR","microprice":139000000000},{"productId":"ralroza.coin.5","price":"IDR 259000.00","currency":"IDR","microprice":259000000000},{"productId":"ralroza.coin.6","price":"IDR 590000.00","currency":"IDR","microprice":590000000000},{"productId":"ralroza.coin.7","price":"IDR 990000.00","currency":"IDR","microprice":990000000000}]}""".replace("ralroza.", "singpal."),
        "ph" to """{"ret":"0","msg":"success","productInfo":[{"productId":"ralroza.coin.1","price":"PHP 44.00","currency":"PHP","microprice":44000000},{"productId":"ralroza.coin.2","price":"PHP 88.00","currency":"PHP","microprice":88000000},{"productId":"ralroza.coin.3","price":"PHP 130.00","currency":"PHP","microprice":130000000},{"productId":"ralroza.coin.4","price":"PHP 505.00","currency":"PHP","microprice":505000000},{"productId":"ralroza.coin.5","price":"PHP 949.00","currency":"PHP","microprice":949000000},{"productId":"ralroza.coin.6","price":"PHP 2100.00","currency":"PHP","microprice":2100000000},{"productId":"ralroza.coin.7","price":"PHP 3600.00","currency":"PHP","microprice":3600000000}]}""".replace("ralroza.", "singpal."),
    )

    // 产品ID统一替换为 singpal. 前缀
    private val subsProductJsonMap = mapOf(
        "th" to """{
    "code":0,
    "data":[
        {
            "currency":"THB",
            "introCycles":"P1M",
            "introMicroPrice":125000000,
            "introPeriod":1,
            "introPrice":"THB 125.00",
            "isIntroEnjoyed":0,
            "microprice":150000000,
            "originalMicroprice":150000000,
            "originalPrice":"THB 150.00",
            "price":"THB 150.00",
            "productId":"ralroza.vip"
        },
        {
            "currency":"THB",
            "introCycles":"",
            "introMicroPrice":0,
            "introPeriod":0,
            "introPrice":"",
            "isIntroEnjoyed":0,
            "microprice":450000000,
            "originalMicroprice":450000000,
            "originalPrice":"THB 450.00",
            "price":"THB 450.00",
            "productId":"ralroza.vip2"
        },
        {
            "currency":"THB",
            "introCycles":"",
            "introMicroPrice":0,
            "introPeriod":0,
            "introPrice":"",
            "isIntroEnjoyed":0,
            "microprice":80000000,
            "originalMicroprice":80000000,
            "originalPrice":"THB 80.00",
            "price":"THB 80.00",
            "productId":"ralroza.vip3"
        }
    ]
}""".replace("ralroza.", "singpal."),
        "ms" to """{
    "code":0,
    "data":[
        {
            "currency":"MYR",
            "introCycles":"P1M",
            "introMicroPrice":14990000,
            "introPeriod":1,
            "introPrice":"MYR 14.99",
            "isIntroEnjoyed":0,
            "microprice":19990000,
            "originalMicroprice":19990000,
            "originalPrice":"MYR 19.99",
            "price":"MYR 19.99",
            "productId":"ralroza.vip"
        },
        {
            "currency":"MYR",
            "introCycles":"",
            "introMicroPrice":0,
            "introPeriod":0,
            "introPrice":"",
            "isIntroEnjoyed":0,
            "microprice":53990000,
            "originalMicroprice":53990000,
            "originalPrice":"MYR 53.99",
            "price":"MYR 53.99",
            "productId":"ralroza.vip2"
        },
        {
            "currency":"MYR",
            "introCycles":"",
            "introMicroPrice":0,
            "introPeriod":0,
            "introPrice":"",
            "isIntroEnjoyed":0,
            "microprice":9990000,
            "originalMicroprice":9990000,
            "originalPrice":"MYR 9.99",
            "price":"MYR 9.99",
            "productId":"ralroza.vip3"
        }
    ]
}""".replace("ralroza.", "singpal."),
        "id" to """{
    "code":0,
    "data":[
        {
            "currency":"IDR",
            "introCycles":"P1M",
            "introMicroPrice":46000000000,
            "introPeriod":1,
            "introPrice":"IDR$46,000.00",
            "isIntroEnjoyed":0,
            "microprice":61000000000,
            "originalMicroprice":61000000000,
            "originalPrice":"IDR$61,000.00",
            "price":"IDR$61,000.00",
            "productId":"ralroza.vip"
        },
        {
            "currency":"IDR",
            "introCycles":"",
            "introMicroPrice":0,
            "introPeriod":0,
            "introPrice":"",
            "isIntroEnjoyed":0,
            "microprice":169000000000,
            "originalMicroprice":169000000000,
            "originalPrice":"IDR$169,000.00",
            "price":"IDR$169,000.00",
            "productId":"ralroza.vip2"
        },
        {
            "currency":"IDR",
            "introCycles":"",
            "introMicroPrice":0,
            "introPeriod":0,
            "introPrice":"",
            "isIntroEnjoyed":0,
            "microprice":30000000000,
            "originalMicroprice":30000000000,
            "originalPrice":"IDR$30,000.00",
            "price":"IDR$30,000.00",
            "productId":"ralroza.vip3"
        }
    ]
}""".replace("ralroza.", "singpal."),
        "ph" to """{
    "code":0,
    "data":[
        {
            "currency":"PHP",
            "introCycles":"P1M",
            "introMicroPrice":175000000,
            "introPeriod":1,
            "introPrice":"PHP$175.00",
            "isIntroEnjoyed":0,
            "microprice":235000000,
            "originalMicroprice":235000000,
            "originalPrice":"PHP$235.00",
            "price":"PHP$235.00",
            "productId":"ralroza.vip"
        },
        {
            "currency":"PHP",
            "introCycles":"",
            "introMicroPrice":0,
            "introPeriod":0,
            "introPrice":"",
            "isIntroEnjoyed":0,
            "microprice":649000000,
            "originalMicroprice":649000000,
            "originalPrice":"PHP$649.00",
            "price":"PHP$649.00",
            "productId":"ralroza.vip2"
        },
        {
            "currency":"PHP",
            "introCycles":"",
            "introMicroPrice":0,
            "introPeriod":0,
            "introPrice":"",
            "isIntroEnjoyed":0,
            "microprice":119000000,
            "originalMicroprice":119000000,
            "originalPrice":"PHP$119.00",
            "price":"PHP$119.00",
            "productId":"ralroza.vip3"
        }
    ]
}""".replace("ralroza.", "singpal."),
    )

    /**
     * Fallback in-app ids, used only when payCustomProduct yields no products; it lists coin.1
     * through coin.9, two more than the price tables hold, and every value is "inapp" while the
     * checks below read only the keys.
     */
    private val defaultInAppMap = mapOf(
        "singpal.coin.1" to "inapp",
        "singpal.coin.2" to "inapp",
        "singpal.coin.3" to "inapp",
        "singpal.coin.4" to "inapp",
        "singpal.coin.5" to "inapp",
        "singpal.coin.6" to "inapp",
        "singpal.coin.7" to "inapp",
        "singpal.coin.8" to "inapp",
        "singpal.coin.9" to "inapp"
    )

    /**
     * "ralroza.monthlypass" keeps the old prefix. Matching is exact, so a "singpal.monthlypass" id
     * is not treated as a subscription here.
     */
    private val defaultSubsMap = mapOf(
        "ralroza.monthlypass" to "subs",
        "singpal.vip" to "subs",
        "singpal.vip2" to "subs",
        "singpal.vip3" to "subs"
    )

    /**
     * Returns the fixed in-app price JSON keyed by region code (zh_Hans, th, ms, id, ph), with
     * every "ralroza." already rewritten to "singpal.", so "ralroza.coin.1" arrives as
     * "singpal.coin.1". In the th, ms, id and ph tables microprice equals the price times
     * 1,000,000, e.g. "THB 32.00" with 32000000; the zh_Hans values differ slightly, e.g. "CNY
     * 6.30" with 6295949.
     */
    fun getInAppProductJsonMap(): Map<String, String> {
        return inAppProductJsonMap
    }

    /**
     * Returns the subscription price JSON, keyed like the in-app map but with no zh_Hans entry, so
     * a lookup for that key yields null. These strings use a code/data layout rather than
     * ret/productInfo, and in each region only the singpal.vip entry carries an introductory price
     * (introCycles "P1M", introPeriod 1).
     */
    fun getSubsProductJsonMap(): Map<String, String> {
        return subsProductJsonMap
    }

    /**
     * Computed on first access and cached for the life of the process (Kotlin's lazy is
     * synchronized by default), so a later change to payCustomProduct does not reach this map.
     */
    private val defaultInAppMapLazy = lazy {
        // 优先使用配置中的产品列表
        val product = JsonUtils.parseJson(
            KaraokeConfigManager.getInstance().getStringOrDefault(
                "RalroZaPay",
                "payCustomProduct",
                null
            ),
            ProductInfoResult::class.java
        )

        // A null parse result, a null list and an empty list all take this branch and return the
        // nine hard-coded ids.
        if (product?.productInfo.isNullOrEmpty()) {
            LogUtil.e(TAG, "override custom product ignore")
            return@lazy defaultInAppMap
        }

        // Config ids are used verbatim, with no "ralroza." to "singpal." rewrite, and the result
        // replaces defaultInAppMap instead of adding to it; a repeated id just overwrites its own
        // entry.
        mutableMapOf<String, String>().also { result ->
            product?.productInfo?.forEach {
                result[it.productId] = "inapp"
                // Logs the map built so far on each entry, so a list of three products prints
                // three lines holding one, two and then three ids.
                LogUtil.d(TAG, "override custom product:${JsonUtils.toJson2(result)}")
            }
        }
    }

    /**
     * Same pattern as the in-app block, read from paySubscribeProduct, with its own separate
     * one-time cache.
     */
    private val defaultSubsMapLazy = lazy {
        // 优先使用配置中的产品列表
        val product = JsonUtils.parseJson(
            KaraokeConfigManager.getInstance().getStringOrDefault(
                "RalroZaPay",
                "paySubscribeProduct",
                null
            ),
            ProductInfoResult::class.java
        )

        // A null parse result, a null list and an empty list all fall back to the four hard-coded
        // subscription ids.
        if (product?.productInfo.isNullOrEmpty()) {
            LogUtil.e(TAG, "override subscribe product ignore")
            return@lazy defaultSubsMap
        }

        // A config list replaces defaultSubsMap entirely. "ralroza.monthlypass" is dropped unless
        // the config lists it.
        mutableMapOf<String, String>().also { result ->
            product?.productInfo?.forEach {
                // Every listed id maps to "subs", taken exactly as configured.
                result[it.productId] = "subs"
                // Like the in-app block, this prints the growing map once per entry.
                LogUtil.d(TAG, "override subscribe product:${JsonUtils.toJson2(result)}")
            }
        }
    }

    /**
     * 内购产品
     */
    fun getDefaultInAppProductMap(): Map<String, String> {
        // Reading value runs the config read on the first call only; each later call returns the
        // same map instance.
        return defaultInAppMapLazy.value
    }

    /**
     * 订阅产品
     */
    fun getDefaultSubsProductMap(): Map<String, String> {
        // Same one-time evaluation as the in-app getter, but for the subscription map.
        return defaultSubsMapLazy.value
    }

    /**
     * 内购产品
     */
    fun getInAppProductMap(): Map<String, String> {
        // Delegates to the default getter, so it returns the config override when present and the
        // hard-coded list otherwise.
        return getDefaultInAppProductMap()
    }

    /**
     * 订阅产品
     */
    fun getSubsProductMap(): Map<String, String> {
        // Delegates the same way for subscriptions.
        return getDefaultSubsProductMap()
    }

    /**
     * 是否应该走内购
     */
    fun isInAppProduct(productId: String): Boolean {
        // Exact, case-sensitive key match: by default "singpal.coin.1" is in-app while
        // "ralroza.coin.1" is not. Nothing stops a config from listing an id in both maps, in
        // which case this check and isSubsProduct both return true.
        return getDefaultInAppProductMap().containsKey(productId)
    }

    /**
     * 是否应该走订阅
     */
    fun isSubsProduct(productId: String): Boolean {
        // Checks only the subscription map; an id found in neither map makes both checks return
        // false, leaving the choice to the caller.
        return getDefaultSubsProductMap().containsKey(productId)
    }
}
