/*
 * Serves the VIP plan data shown in the hippy page as JSON, trying the in-memory
 * evvivoProductInfoJson, then the preference under KEY_PRODUCT_CACHE, then a default chosen by
 * locale. updateVipProductInfo takes a server price result and keeps only VIP subscription
 * entries. It works out whether the user already used an intro or free trial and writes two
 * outputs: priceInfoJson, held only in memory, and evvivoProductInfoJson, held in memory and in
 * the preference. Only the second is ever served here, and a new instance starts with
 * priceInfoJson null until the next update.
 */
package app.pay.product

import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.toJsonQuietly
import com.lordaren.ralroza.pay.bean.VipInfoForEvvivo
import com.lordaren.ralroza.pay.bean.VipPriceInfoResult
import com.lordaren.ralroza.pay.provider.PayProductConfig
import app.audio.PrefsUtil
import app.device.LanguageUtil
import pay.report.PayReport

class VipProductInfoCache {

    companion object {
        private const val TAG = "RalroZaPay-PayVipProductInfoCache"
        private const val KEY_PRODUCT_CACHE = "midas_discount_product_info"
    }

    // 过滤后的价格优惠信息
    @Volatile
    var priceInfoJson: String? = null

    // 服务端获取优惠信息，hippy展示数据
    @Volatile
    var evvivoProductInfoJson: String? = null

    /**
     * 获取Vip套餐信息，用于hippy展示
     * @param from  界面来源
     * @param loadMidasProduct 拉取套餐信息方法
     */
    fun getVipSubscribeInfo(
        from: Int,
        loadMidasProduct: (() -> Unit)?
    ): String {
        // With memory empty, the loader runs synchronously and any Exception is logged and
        // swallowed. The answer comes from the preference or the default, not from whatever the
        // loader stored in memory.
        return if (evvivoProductInfoJson.isNullOrEmpty()) {
            LogUtil.d(
                TAG, "Get vip subscribe info pull product from midas"
            )
            try {
                loadMidasProduct?.invoke()
            } catch (e: Exception) {
                LogUtil.d(TAG, "loadMidasProduct e:${e.message}")
            }
            getVipProductInfoFromCache(from)
        } else {
            LogUtil.d(
                TAG,
                "Get vip subscribe info from memory :$from productInfo:${evvivoProductInfoJson}"
            )
            PayReport.reportProductInfoEnd(7, from, 0, null)
            // The elvis only covers a null seen on this second read of the volatile field.
            evvivoProductInfoJson ?: ""
        }
    }

    /**
     * 获取默认兜底套餐信息列表
     * @return 商品信息
     */
    fun getDefaultVipProductInfo(from: Int): String {
        // 默认套餐信息列表
        LanguageUtil.getCurrentLocale()?.let { locale ->
            val index = LanguageUtil.localeToIndex(locale)
            // Sent before the return, so code 9 with status 0 and the locale index is reported
            // whichever JSON is chosen below.
            PayReport.reportProductInfoEnd(
                9,
                from,
                0,
                index
            )
            // The return inside let leaves the function, so the code after let runs only when
            // there is no current locale. The map entry for the locale index is returned
            // unchanged; only the fallback literal goes through replace, turning "ralroza.vip"
            // into "singpal.vip" and likewise for vip2 and vip3. Each microprice is the price
            // times one million, e.g. 29.90 becomes 29900000, and the intro price 23.00 becomes
            // 23000000.
            return PayProductConfig.getSubsProductJsonMap()[index]
                ?: ("""
            {
                "code":0,
                "data":[
                    {
                        "currency":"HKD",
                        "introCycles":"P1M",
                        "introMicroPrice":23000000,
                        "introPeriod":1,
                        "introPrice":"HK${'$'}23.00",
                        "isIntroEnjoyed":0,
                        "microprice":29900000,
                        "originalMicroprice":29900000,
                        "originalPrice":"HK${'$'}29.90",
                        "price":"HK${'$'}29.90",
                        "productId":"ralroza.vip"
                    },
                    {
                        "currency":"HKD",
                        "introCycles":"",
                        "introMicroPrice":0,
                        "introPeriod":0,
                        "introPrice":"",
                        "isIntroEnjoyed":0,
                        "microprice":85900000,
                        "originalMicroprice":85900000,
                        "originalPrice":"HK${'$'}85.90",
                        "price":"HK${'$'}85.90",
                        "productId":"ralroza.vip2"
                    },
                    {
                        "currency":"HKD",
                        "introCycles":"",
                        "introMicroPrice":0,
                        "introPeriod":0,
                        "introPrice":"",
                        "isIntroEnjoyed":0,
                        "microprice":15000000,
                        "originalMicroprice":15000000,
                        "originalPrice":"HK${'$'}15.00",
                        "price":"HK${'$'}15.00",
                        "productId":"ralroza.vip3"
                    }
                ]
            }
        """.trimIndent()).replace("ralroza.", "singpal.") }
        // Reached only without a locale: status -1 and no index are reported, and the same
        // three-product fallback is returned.
        PayReport.reportProductInfoEnd(9, from, -1, null)
        return ("""
            {
                "code":0,
                "data":[
                    {
                        "currency":"HKD",
                        "introCycles":"P1M",
                        "introMicroPrice":23000000,
                        "introPeriod":1,
                        "introPrice":"HK${'$'}23.00",
                        "isIntroEnjoyed":0,
                        "microprice":29900000,
                        "originalMicroprice":29900000,
                        "originalPrice":"HK${'$'}29.90",
                        "price":"HK${'$'}29.90",
                        "productId":"ralroza.vip"
                    },
                    {
                        "currency":"HKD",
                        "introCycles":"",
                        "introMicroPrice":0,
                        "introPeriod":0,
                        "introPrice":"",
                        "isIntroEnjoyed":0,
                        "microprice":85900000,
                        "originalMicroprice":85900000,
                        "originalPrice":"HK${'$'}85.90",
                        "price":"HK${'$'}85.90",
                        "productId":"ralroza.vip2"
                    },
                    {
                        "currency":"HKD",
                        "introCycles":"",
                        "introMicroPrice":0,
                        "introPeriod":0,
                        "introPrice":"",
                        "isIntroEnjoyed":0,
                        "microprice":15000000,
                        "originalMicroprice":15000000,
                        "originalPrice":"HK${'$'}15.00",
                        "price":"HK${'$'}15.00",
                        "productId":"ralroza.vip3"
                    }
                ]
            }
        """.trimIndent()).replace("ralroza.", "singpal.")
    }

    /**
     * 缓存中获取优惠信息，hippy展示数据
     * @param from  界面来源
     */
    fun getVipProductInfoFromCache(from: Int): String {
        var localProductCache = PrefsUtil.getDefaultPrefs().getString(
            KEY_PRODUCT_CACHE,
            null
        )
        // An empty stored string is treated like a missing key. Its report is then sent inside
        // getDefaultVipProductInfo, while code 8 is sent only when a stored value is found.
        if (localProductCache.isNullOrEmpty()) {
            localProductCache = getDefaultVipProductInfo(from)
            LogUtil.d(
                TAG,
                "Get vip subscribe info from=$from default productInfo:$localProductCache"
            )
        } else {
            PayReport.reportProductInfoEnd(8, from, 0, null)
            LogUtil.d(
                TAG,
                "Get vip subscribe info from:$from preference localProductCache:$localProductCache"
            )
        }
        return localProductCache
    }

    /**
     * This is a member extension, usable only inside this class. Any text Integer.parseInt
     * rejects, such as "", "1.0" or "abc", yields 0, while "2" yields 2.
     */
    fun String.parseIntOrZero(): Int {
        return try {
            Integer.parseInt(this)
        } catch (e: Exception) {
           0
        }
    }

    /**
     * 以服务端返回的优惠信息更新cache和本地数据
     */
    fun updateVipProductInfo(vipPriceInfoResult: VipPriceInfoResult?) {
        // A null result makes all three filtered lists null, and the rebuilt VipPriceInfoResult
        // then carries nulls rather than empty lists. Each list keeps only entries whose id
        // contains "singpal.vip" and that PayProductConfig.isSubsProduct accepts, so an id such as
        // "ralroza.vip" never passes.
        val gwalletProductInfos = vipPriceInfoResult?.gwallet_productInfo?.filter { productInfo->
            productInfo.productId.contains("singpal.vip") && PayProductConfig.isSubsProduct(productInfo.productId)
        }

        val eligibilityInfos = vipPriceInfoResult?.eligibility_info?.filter { eligibilityInfo ->
            eligibilityInfo.productid.contains("singpal.vip")&& PayProductConfig.isSubsProduct(eligibilityInfo.productid)
        }
        val gwalletEligibilityInfos =
            vipPriceInfoResult?.gwallet_eligibility_info?.filter { gwalletEligibilityInfo ->
                gwalletEligibilityInfo.productid.contains("singpal.vip")&& PayProductConfig.isSubsProduct(gwalletEligibilityInfo.productid)
            }
        // ret and only_local are copied as given; only the three lists are replaced by their
        // filtered forms.
        val payPriceInfo = VipPriceInfoResult(
            eligibility_info = eligibilityInfos,
            gwallet_eligibility_info = gwalletEligibilityInfos,
            gwallet_productInfo = gwalletProductInfos,
            ret = vipPriceInfoResult?.ret,
            only_local = vipPriceInfoResult?.only_local
        )

        // Only gwallet_eligibility_info is checked, not eligibility_info. For example, intro_num
        // "0" and freetrail_num "1" give 1 > 0, so the flag is true; a null or empty list gives
        // false. One such entry marks every displayed product, not only the one it names.
        val isUserUsedTrial = gwalletEligibilityInfos?.any {
            it.intro_num.parseIntOrZero() + it.freetrail_num.parseIntOrZero() > 0
        } ?: false

        val vipInfoForEvvivo = VipInfoForEvvivo().apply {
            data = gwalletProductInfos
        }

        // Every displayed product is then marked. vipInfoForEvvivo.data and payPriceInfo hold the
        // same element objects, so the flag also appears in priceInfoJson; both must be serialized
        // after this step.
        if(isUserUsedTrial){
            vipInfoForEvvivo.data?.forEach { gwalletProductInfo ->
                gwalletProductInfo.introEnjoyed = 1
            }
        }


        priceInfoJson = payPriceInfo.toJsonQuietly()
        evvivoProductInfoJson = vipInfoForEvvivo.toJsonQuietly()
        // Only evvivoProductInfoJson is persisted, under the key getVipProductInfoFromCache reads,
        // so a new instance with empty memory still serves this data.
        PrefsUtil.getDefaultPrefs().edit().putString(KEY_PRODUCT_CACHE, evvivoProductInfoJson).apply()
        LogUtil.d(TAG, "updateProductInfo Vip productInfo:${evvivoProductInfoJson}")

    }
}
