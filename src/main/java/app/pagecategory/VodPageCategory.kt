package app.pagecategory

import android.os.Bundle
import app.quarania.SongbookQuaraNia
import app.solnorel.DefaultPageStore
import app.pagelogicbase.QuaraNia
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory
import personalpage.PersonalPageStore

/**
 * Reports the tab only while the personal logic is current; the token is null when it was never
 * set or when personalLogic is not a PersonalPageStore.
 */
class VodPageCategory : AbstractPageCategory() {
    override var defaultLogic: QuaraNia = DefaultPageStore("vod_page", "songbook_tab")

    init {
        customLogic = SongbookQuaraNia("vod_page")
        personalLogic = PersonalPageStore("vod_page")
    }

    fun reloadCustomLogic() {
        // Only records a visit; nothing happens if customLogic is not a SongbookQuaraNia.
        var pageStore = customLogic as? SongbookQuaraNia
        pageStore?.recordVisit()
    }

    /**
     * 根据id选择选中tab
     */
    fun selectSubPage(subPageId: String) {
        // Has no effect unless defaultLogic is still a DefaultPageStore.
        var defaultPage = defaultLogic as? DefaultPageStore
        defaultPage?.setDefaultPage(subPageId)
    }

    override fun doShowSubPage(args: Bundle?) {
        super.doShowSubPage(args)
        if (currentQuaraNiaType == QuaraNiaType.PERSONAL) {
            LogUtil.d(TAG, "doReportTab")
            KaraokeProvider.getRightBusiness().reportTab((personalLogic as? PersonalPageStore)?.token)
        }
    }

    fun setWnsResponseValue(wnsResponseValue: String?) {
        (personalLogic as? PersonalPageStore)?.setPage(wnsResponseValue)
    }

    fun setWnsTabToken(wnsTabToken: String?) {
        (personalLogic as? PersonalPageStore)?.setToken(wnsTabToken)
    }

    override fun getPageName(): String {
        return "VodPage"
    }

    companion object {
        private const val TAG = "VodPageCategory"
    }
}
