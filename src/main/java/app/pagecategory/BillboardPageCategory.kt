package app.pagecategory

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.solnorel.DefaultPageStore
import quarania.QuaraNia
import personalpage.PersonalPageStore

/**
 * 排行榜页面
 */
class BillboardPageCategory : AbstractPageCategory() {
    override var defaultLogic: QuaraNia = DefaultPageStore(ENTRANCE, "hot_tab")
        set(value) {
            // If bit 6 of switches23[25] is set and the proxy reports the call as supported, the
            // assignment is skipped and the previous logic stays.
            val switches23 = SwordSwitches.switches23
            if (switches23 != null && (switches23[25].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 53007).isSupported
            ) return
            field = value
        }

    init {
        // The personal logic uses the same entrance key as the default logic.
        personalLogic = PersonalPageStore(ENTRANCE)
    }

    override val pageName: String
        get() = "BillboardPage"

    override fun doShowSubPage(bundle: Bundle?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[29].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(bundle, this, 53037).isSupported
        ) return

        super.doShowSubPage(bundle)

        // The tab report runs only after the superclass has shown the sub-page, and only while the
        // personal logic is current. If personalLogic is not a PersonalPageStore, reportTab still
        // runs with a null token.
        if (currentQuaraNiaType == QuaraNiaType.PERSONAL) {
            LogUtil.d("BillboardPageCategory", "doReportTab")
            KaraokeProvider.getReportBusiness().reportTab((personalLogic as? PersonalPageStore)?.token)
        }
    }

    /**
     * 设置返回的WNS值
     */
    fun setWnsResponseValue(jsonValue: String?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[26].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(jsonValue, this, 53014).isSupported
        ) return

        (personalLogic as? PersonalPageStore)?.setPage(jsonValue)
    }

    /**
     * 设置Tab的Token
     */
    fun setWnsTabToken(token: String?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[28].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(token, this, 53025).isSupported
        ) return

        (personalLogic as? PersonalPageStore)?.setToken(token)
    }

    companion object {
        private const val ENTRANCE = "billboard_page"
    }
}
