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
 * Feed页面
 */
class FeedPageCategory : AbstractPageCategory() {
    override var defaultLogic: QuaraNia = DefaultPageStore(ENTRANCE, "hot_tab")
        set(value) {
            val switches23 = SwordSwitches.switches23
            // When bit 7 of switches23[28] is set and the proxied call is supported, the new value
            // is ignored.
            if (switches23 != null && (switches23[28].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 53032).isSupported
            ) return
            field = value
        }

    init {
        personalLogic = PersonalPageStore(ENTRANCE)
    }

    override val pageName: String
        get() = "FeedPage"

    override fun doShowSubPage(bundle: Bundle?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[34].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(bundle, this, 53074).isSupported
        ) return

        super.doShowSubPage(bundle)

        // The report runs only for the personal logic and only after the base class has shown the
        // sub-page. A missing PersonalPageStore yields a null token.
        if (currentQuaraNiaType == QuaraNiaType.PERSONAL) {
            LogUtil.d("FeedPageCategory", "doReportTab")
            KaraokeProvider.getReportBusiness().reportTab((personalLogic as? PersonalPageStore)?.token)
        }
    }

    /**
     * 设置返回的WNS值
     */
    fun setWnsResponseValue(jsonValue: String?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[31].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(jsonValue, this, 53053).isSupported
        ) return

        (personalLogic as? PersonalPageStore)?.setPage(jsonValue)
    }

    /**
     * 设置Tab的Token
     */
    fun setWnsTabToken(token: String?) {
        val switches23 = SwordSwitches.switches23
        if (switches23 != null && (switches23[32].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(token, this, 53062).isSupported
        ) return

        (personalLogic as? PersonalPageStore)?.setToken(token)
    }

    /**
     * 设置子页面
     */
    fun setSubPageId(subPageId: String) {
        val switches23 = SwordSwitches.switches23
        // The sub-page id is stored as the default page. The call is silently ignored if
        // defaultLogic is not a DefaultPageStore.
        if (switches23 != null && (switches23[30].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(subPageId, this, 53042).isSupported
        ) return

        (defaultLogic as? DefaultPageStore)?.setDefaultPage(subPageId)
    }

    companion object {
        const val ENTRANCE = "feed_page"
    }
}
