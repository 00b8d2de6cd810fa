package app.pagecategory

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.device.CountryUtil
import quarania.QuaraNia
import personalpage.PersonalPageStore

class MainPageCategory : AbstractPageCategory() {
    /**
     * Unlike the other categories, the default tab here is computed when tabName is read, not
     * fixed at construction.
     */
    override var defaultLogic: QuaraNia = DefaultTabLogic()
        set(value) {
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[31].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 53049).isSupported
            ) return
            field = value
        }

    init {
        personalLogic = PersonalPageStore(ENTRANCE)
    }

    override val pageName: String
        get() = "MainPage"

    override fun doShowSubPage(bundle: Bundle?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[34].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(bundle, this, 53077).isSupported
        ) return

        super.doShowSubPage(bundle)

        if (currentQuaraNiaType == QuaraNiaType.PERSONAL) {
            // The token is read before logging. It is null when personalLogic is not a
            // PersonalPageStore, and it is still reported.
            val token = (personalLogic as? PersonalPageStore)?.token
            LogUtil.d("MainPageCategory", "doReportTab")
            KaraokeProvider.getReportBusiness().reportTab(token)
        }
    }

    /**
     * 设置返回的WNS值
     */
    fun setWnsResponseValue(jsonValue: String?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[32].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(jsonValue, this, 53059).isSupported
        ) return

        (personalLogic as? PersonalPageStore)?.setPage(jsonValue)
    }

    /**
     * 设置Tab的Token
     */
    fun setWnsTabToken(token: String?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[33].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(token, this, 53070).isSupported
        ) return

        (personalLogic as? PersonalPageStore)?.setToken(token)
    }

    /**
     * 首页默认Tab
     */
    class DefaultTabLogic : QuaraNia {
        override val tabName: String
            get() {
                val switches23 = SwordSwitches.switches23
                // A supported proxied call replaces the computed name. Its result must be a
                // String, or the cast throws.
                if (switches23 != null && (switches23[27].toInt() shr 4 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 53021)
                    if (result.isSupported) return result.result as String
                }
                // Either login area-code check or the Singpal flavor selects "discovery"; all
                // other cases get "vod". The checks run on every read, so the result follows their
                // current values.
                return if (CountryUtil.isLoginAreaCode() || CountryUtil.isPreferenceLoginAreaCode() || CallbackHub.isSingpalFlavor()) {
                    "discovery"
                } else {
                    "vod"
                }
            }
    }

    companion object {
        const val ENTRANCE = "start_page"
    }
}
