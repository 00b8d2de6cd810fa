package app.pagecategory

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory
import app.solnorel.DefaultPageStore
import app.pagelogiccore.QuaraNia
import personalpage.PersonalPageStore

/**
 * 录歌前置页
 */
class PreRecordPageCategory : AbstractPageCategory() {

    /**
     * The default sub-page is "solo". setSubPageId replaces it.
     */
    override var defaultLogic: QuaraNia<*> = DefaultPageStore(
        "pre_record", "solo"
    )

    override fun getPageName(): String = "PreRecordPage"

    init {
        // The WNS page and token live on this store. The setters below and reportTab read from it.
        personalLogic = PersonalPageStore("pre_record")
    }

    fun setSubPageId(subPageId: String) {
        (defaultLogic as? DefaultPageStore)?.let {
            it.defaultPage = subPageId
        }
    }

    fun setWnsResponseValue(subPageId: String?) {
        (personalLogic as? PersonalPageStore)?.let {
            it.page = subPageId
        }
    }

    fun setWnsTabToken(token: String?) {
        (personalLogic as? PersonalPageStore)?.let {
            it.token = token
        }
    }

    override fun doShowSubPage(args: Bundle?) {
        super.doShowSubPage(args)
        // The tab is reported only when the personal logic was chosen. The token sent may be null.
        if (currentQuaraNiaType == QuaraNiaType.PERSONAL) {
            LogUtil.d("PreRecordPageCategory", "doReportTab")
            KaraokeProvider.getRfBusiness().reportTab((personalLogic as? PersonalPageStore)?.token)
        }
    }

    companion object PreRecordCompanion {

    }
}
