/*
 * Configures the search page's category with a default store naming trending, a TrendingQuaraNia
 * custom logic, and a personal store for the server's sub-page and token. After showing a
 * sub-page, it reports the tab token when the personal logic is current.
 */
package app.pagecategory

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory
import app.quarania.TrendingQuaraNia
import app.solnorel.DefaultPageStore
import quarania.QuaraNia
import personalpage.PersonalPageStore

/**
 * 搜索前置页
 */
class SearchPageCategory : AbstractPageCategory() {

    override var defaultLogic: QuaraNia = DefaultPageStore(
        "search_page", "trending"
    )

    override fun getPageName(): String = "SearchPage"

    init {
        customLogic = TrendingQuaraNia("search_page")
        personalLogic = PersonalPageStore("search_page")
    }

    /**
     * Does nothing unless customLogic is still a TrendingQuaraNia; onTabsReady only forwards here.
     */
    fun refreshCustomLogic() {
        (customLogic as? TrendingQuaraNia)?.recordVisit()
    }

    /** Called by the search page once its tabs are built, as MsgPageCategory's prepare: marks the visit. */
    fun onTabsReady() = refreshCustomLogic()

    fun setSubPageId(subPageId: String) {
        (defaultLogic as? DefaultPageStore)?.let {
            it.setDefaultPage(subPageId)
        }
    }

    fun setWnsResponseValue(subPageId: String?) {
        (personalLogic as? PersonalPageStore)?.let {
            it.setPage(subPageId)
        }
    }

    fun setWnsTabToken(token: String?) {
        (personalLogic as? PersonalPageStore)?.let {
            it.setToken(token)
        }
    }

    override fun doShowSubPage(args: Bundle?) {
        super.doShowSubPage(args)
        // Same rule as on the pre-record page: the token stored by setWnsTabToken is sent only for
        // the personal choice, and null is sent if personalLogic is not a PersonalPageStore.
        if (getCurrentQuaraNiaType() == QuaraNiaType.PERSONAL) {
            LogUtil.d("SearchPageCategory", "doReportTab")
            KaraokeProvider.getRfBusiness().reportTab((personalLogic as? PersonalPageStore)?.getToken())
        }
    }

    companion object SearchCompanion {

    }
}
