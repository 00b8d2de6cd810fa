/*
 * Serves the subscription product list as a JSON string, trying three sources in turn: the
 * in-memory productInfoJson, the copy stored in default preferences under KEY_PRODUCT_CACHE, and
 * then a built-in default. updateProductInfo fills both the field and the preference from a server
 * result, so once it has run, getSubscribeProductInfo answers from memory. Each path reports its
 * own code to PayReport.reportProductInfoEnd: 7 from memory, 8 from preferences, 9 from the
 * default.
 */
package app.pay.product

import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.toJsonQuietly
import com.belrivio.ralroza.pay.bean.ProductInfoResult
import com.lordaren.ralroza.pay.bean.SubscribeProductWebResult
import com.lordaren.ralroza.pay.provider.PayProductConfig
import app.audio.PrefsUtil
import app.device.LanguageUtil
import pay.report.PayReport
import java.util.concurrent.ConcurrentHashMap

/**
 * 月会员订阅套餐信息
 */
class SubscribeProductInfoCache {

    companion object {
        private const val TAG = "RalroZaPay-PaySubscribeProductInfoCache"
        private const val KEY_PRODUCT_CACHE = "midas_sub_product_info"
    }

    val priceCache = ConcurrentHashMap<String, Double>()

    // 订阅商品信息
    @Volatile
    var productInfoJson: String? = null

    /**
     * 获取套餐信息列表
     * @param from  界面来源
     * @param loadMidasProduct 拉取套餐信息方法
     */
    fun getSubscribeProductInfo(
        from: Int,
        loadMidasProduct: (() -> Unit)?
    ): String {
        // With memory empty, the loader runs synchronously and any Exception it throws is logged
        // and swallowed. The answer then comes from the preference or the default, not from
        // productInfoJson, so a load that completes later only helps later calls.
        return if (productInfoJson.isNullOrEmpty()) {
            LogUtil.d(TAG, "getSubscribeProductInfo pull product from midas")
            try {
                loadMidasProduct?.invoke()
            } catch (e: Exception) {
                LogUtil.d(TAG, "loadMidasProduct e:${e.message}")
            }
            getProductInfoFromCache(from)
        } else {
            LogUtil.d(
                TAG,
                "getSubscribeProductInfo memory from:$from productInfo:$productInfoJson"
            )
            PayReport.reportProductInfoEnd(7, from, 0, null)
            // The volatile var cannot be smart-cast on this second read, so the elvis turns a null
            // seen here into an empty string.
            productInfoJson ?: ""
        }
    }

    /**
     * 获取默认兜底套餐信息列表
     * @return 商品信息
     */
    fun getDefaultProductInfo(from: Int): String {
        // 默认套餐信息列表
        val content = "{\"code\":\"0\",\"msg\":\"success\",\"data\":[{\"productId\":\"ralroza.monthlypass\",\"price\":\"HK\$79.90\",\"currency\":\"HKD\",\"microprice\":79900000,\"originalPrice\":\"HK\$79.90\",\"originalMicroprice\":79900000}]}"
            .replace("ralroza.", "singpal.")
        // The default's id is rewritten, so "ralroza.monthlypass" becomes "singpal.monthlypass".
        // Its microprice is the price times one million, e.g. 79.90 becomes 79900000. With a
        // locale, the report carries 0 and the locale's index; without one, it carries -1 and
        // null.
        LanguageUtil.getCurrentLocale()?.let {
            PayReport.reportProductInfoEnd(
                9,
                from,
                0,
                LanguageUtil.localeToIndex(it)
            )
        } ?: PayReport.reportProductInfoEnd(
            9,
            from,
            -1,
            null
        )
        return content
    }

    /**
     * 缓存中拿订阅信息列表
     */
    fun getProductInfoFromCache(from: Int): String {
        var localProductCache = PrefsUtil.getDefaultPrefs().getString(
            KEY_PRODUCT_CACHE,
            null
        )
        // A stored empty string counts as missing, just like an absent key.
        if (localProductCache.isNullOrEmpty()) {
            localProductCache = getDefaultProductInfo(from)
            LogUtil.d(
                TAG,
                "getSubscribeProductInfoFromCache from=$from default productInfo:$localProductCache"
            )
        } else {
            PayReport.reportProductInfoEnd(8, from, 0, null)
            LogUtil.d(
                TAG,
                "getSubscribeProductInfoFromCache from:$from preference localProductCache:$localProductCache"
            )
        }
        return localProductCache
    }

    /**
     * 以服务端返回结果更新套餐信息cache和本地数据
     */
    fun updateProductInfo(originProductInfoResult: ProductInfoResult) {
        // Only entries accepted by PayProductConfig.isSubsProduct are kept, and the same JSON
        // replaces both the memory value and the preference.
        val productInfo = originProductInfoResult.productInfo.filter { PayProductConfig.isSubsProduct(it.productId) }
        productInfoJson =
            SubscribeProductWebResult().apply { data = productInfo }.toJsonQuietly()
        PrefsUtil.getDefaultPrefs().edit().putString(KEY_PRODUCT_CACHE, productInfoJson).apply()
        LogUtil.d(TAG, "updateProductInfo productInfo:$productInfoJson")
    }
}
