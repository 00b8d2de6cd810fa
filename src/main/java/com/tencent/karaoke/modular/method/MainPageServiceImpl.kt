package com.tencent.karaoke.modular.method

import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.base.util.ActivityUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.MainPageService
import com.tencent.karaoke.module.feeds.ui.FeedContainerFragment
import com.tencent.karaoke.module.main.ui.MainTabActivity

/**
 * The main page (MainTabActivity) as the other modules reach it: a tab's page that shows, and the
 * feed tabs to load again after a work was published.
 */
@Route(path = "/mainpage/main_page_service")
class MainPageServiceImpl : MainPageService {

    private val mainTab: MainTabActivity?
        get() = ActivityUtil.findActivity(MainTabActivity::class.java)

    /** A tab's page showed in the main page: the main page updates its mini bar for that tab. */
    override fun onTabShow(tab: Int) {
        (ActivityUtil.getTopActivity() as? MainTabActivity)?.handleTabShowEvent(tab)
    }

    /** Nothing of the main page reads the scene a page opens in, so it is only logged. */
    override fun setPageScene(scene: Int) {
        LogUtil.i(TAG, "setPageScene $scene")
    }

    /**
     * The feed tabs of these scenes (as FeedBaseConstants.getSceneId numbers them: 1 follow,
     * 2 hot, 3 game) load their first page again when next selected, as refreshFeeds2 marks the
     * tabs not shown. Without a feed page nothing is loaded yet, so nothing is marked.
     */
    override fun refreshOpusLists(vararg tabs: Int) {
        val activity = mainTab ?: return
        val feed = activity.supportFragmentManager.findFragmentByTag(activity.getFragmentTag(0)) as? FeedContainerFragment
        LogUtil.i(TAG, "refreshOpusLists ${tabs.joinToString()} feed: ${feed != null}")
        feed ?: return
        for (scene in tabs) {
            when (scene) {
                1 -> feed.followFragment?.setCurrentTab(64)
                2 -> feed.hotFragment?.setCurrentTab(128)
                3 -> feed.gameFragment?.setCurrentTab(8)
            }
        }
    }

    private companion object {
        const val TAG = "MainPageServiceImpl"
    }
}
