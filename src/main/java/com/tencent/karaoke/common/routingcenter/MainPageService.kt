package com.tencent.karaoke.common.routingcenter

/**
 * What the main page's tabs tell the main page: which tab shows, which scene a page opens in.
 */
interface MainPageService : BaseService {
    fun onTabShow(tab: Int)

    fun setPageScene(scene: Int)

    /** A work was saved or published: the main page reloads the opus lists of these tabs. */
    fun refreshOpusLists(vararg tabs: Int)
}
