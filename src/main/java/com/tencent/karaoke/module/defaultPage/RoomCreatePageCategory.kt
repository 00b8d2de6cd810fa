package com.tencent.karaoke.module.defaultPage

import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import eg.QuaraNia
import app.solnorel.DefaultPageStore
import personalpage.PersonalPageStore

class RoomCreatePageCategory : AbstractPageCategory() {

    companion object {
        private const val TAG = "RoomCreatePageCategory"
        const val ROOM_CREATE_PAGE = "room_create_page"
        const val KTV = "ktv"
        const val SOLO = "solo"
        const val LIVE_VIDEO = "live"
        const val LIVE_AUDIO = "live_audio"
        const val CP = "social"
    }

    /**
     * KTV is the fallback sub-page until setDefaultLogic or setLastRoomCreateTab replaces it.
     */
    private var defaultLogic: QuaraNia = DefaultPageStore(ROOM_CREATE_PAGE, KTV)
    override fun getDefaultLogic(): QuaraNia {
        return defaultLogic
    }

    override fun setDefaultLogic(defaultQuaraNia: QuaraNia) {
        defaultLogic = defaultQuaraNia
    }

    override fun getPageName(): String {
        return "RoomPage"
    }

    /**
     * With this store set, PERSONAL is chosen whenever its page is non-empty and no custom page
     * exists.
     */
    init {
        personalLogic = PersonalPageStore(ROOM_CREATE_PAGE)
    }

    /**
     * This does not call super, so neither reportPageShow nor doSubPageShowReport runs for this
     * category. Only the personal tab is reported.
     */
    override fun doShowSubPage(bundle: Bundle?) {
        if (getCurrentQuaraNiaType() == QuaraNiaType.PERSONAL) {
            LogUtil.d(TAG, "doReportTab")
            KaraokeProvider.getRfBusiness().reportTab((personalLogic as? PersonalPageStore)?.getToken())
        }
    }

    /**
     * This is a silent no-op if personalLogic was replaced by something other than a
     * PersonalPageStore.
     */
    fun setWnsResponseValue(page: String?) {
        (personalLogic as? PersonalPageStore)?.setPage(page)
    }

    fun setWnsTabToken(token: String?) {
        (personalLogic as? PersonalPageStore)?.setToken(token)
    }

     /**
      * This has no effect once setDefaultLogic installs a logic that is not a DefaultPageStore.
      */
     fun setLastRoomCreateTab(subPageId: String) {
        (getDefaultLogic() as? DefaultPageStore)?.setDefaultPage(subPageId)
    }
}
