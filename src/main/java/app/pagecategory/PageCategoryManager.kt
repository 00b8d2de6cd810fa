/*
 * Holds one page-category object per app page and fills them from the app-init tab configuration
 * the server returns. initCategories creates the objects once. requestPageCategoryConfig then asks
 * RightBusiness for the config, with this object as listener, and the answer arrives in
 * onAppInitInfo or, on failure, in sendErrorMessage; both report the elapsed time. onAppInitInfo
 * wipes every category's earlier server value and hands each tab to selectCategoryByTab, which
 * turns the tab's numeric main and sub type into a sub-page name and token on the matching
 * category; it also records the start tab on the main category. relocateByMainCategory later reads
 * the main category's chosen sub-page and posts a navigation event for it.
 */
package app.pagecategory

import app.feedrequest.RightBusiness
import app.live.model.CodeHolder
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.config.abtest.AbTestReporter
import com.tencent.karaoke.module.defaultPage.RoomCreatePageCategory
import com.cynora.common_.app_init_info.Tabs.AppTab
import eventbus.dispatch.EventBusFacade
import java.util.UUID

object PageCategoryManager : RightBusiness.AppInitInfoListener {
    private const val TAG = "PageCategoryManager"

    /**
     * Set when the request goes out and read by both callbacks to report the elapsed milliseconds.
     */
    @JvmField var requestStartTime: Long = 0
    /**
     * Each category field stays null until initCategories runs, and every later access uses ?., so
     * server data that arrives earlier is silently dropped for that category.
     */
    var mainCategory: MainPageCategory? = null
    var feedCategory: FeedPageCategory? = null
    var songbookCategory: VodPageCategory? = null
    var discoveryCategory: DiscoveryPageCategory? = null
    var messageCategory: MsgPageCategory? = null

    /** [messageCategory] as the message tab asks for it. */
    @JvmStatic
    fun getMsgCategory(): MsgPageCategory? = messageCategory
    var preRecordCategory: PreRecordPageCategory? = null
    var searchCategory: SearchPageCategory? = null

    var roomCreateCategory: RoomCreatePageCategory? = null

    /** [roomCreateCategory] as the room-create reporter asks for it. */
    @JvmName("roomCreateCategoryOrNull")
    fun getRoomCreateCategory(): RoomCreatePageCategory? = roomCreateCategory
    var partnerDetailCategory: BillboardPageCategory? = null

    @Volatile
    var initialized: Boolean = false

    /**
     * Random UUID created once, when this object is first initialized, so it stays the same for as
     * long as the object lives.
     */
    val sessionId: String = UUID.randomUUID().toString()

    /**
     * initCategories has to have run by the time the answer arrives, or the ?. calls in
     * onAppInitInfo do nothing; the start time is stamped before the call so the reported time
     * covers the whole round trip.
     */
    fun requestPageCategoryConfig() {
        LogUtil.i(TAG, "doGetWnsPageCategoryConfig")
        requestStartTime = System.currentTimeMillis()
        KaraokeProvider.getRfBusiness().getAppInitInfo(this)
    }

    fun initCategories() {
        if (!initialized) {
            mainCategory = MainPageCategory()
            feedCategory = FeedPageCategory()
            songbookCategory = VodPageCategory()
            discoveryCategory = DiscoveryPageCategory()
            messageCategory = MsgPageCategory()
            preRecordCategory = PreRecordPageCategory()
            searchCategory = SearchPageCategory()
            roomCreateCategory = RoomCreatePageCategory()
            partnerDetailCategory = BillboardPageCategory()

            initialized = true
        }
    }

    /**
     * Order matters: values are cleared first, then each listed tab is applied, then the start
     * tab. The start tab passes through selectCategoryByTab last, so it overrides a list entry of
     * the same main type. Example: a list entry with main type 2, sub 1 and a start config with
     * main type 2, sub 2 leave the Vod category on duet_tab and the main category on vod.
     */
    override fun onAppInitInfo(startConfig: AppTab?, tabList: List<AppTab?>?) {
        LogUtil.i(TAG, "startConfig is null ?: " + (startConfig == null) + " otherConfigLst size: " + tabList?.size)
        AbTestReporter.reportOnce("doGetWnsPageCategoryConfig", (System.currentTimeMillis() - requestStartTime), true)

        // 清空上次WNS数据
        mainCategory?.setWnsResponseValue(null)
        // Every category is cleared, the main one above included, so a tab absent from this
        // response leaves null rather than the previous response's value.
        feedCategory?.setWnsResponseValue(null)
        songbookCategory?.setWnsResponseValue(null)
        discoveryCategory?.setWnsResponseValue(null)
        messageCategory?.setWnsResponseValue(null)
        preRecordCategory?.setWnsResponseValue(null)
        searchCategory?.setWnsResponseValue(null)
        roomCreateCategory?.setWnsResponseValue(null)
        partnerDetailCategory?.setWnsResponseValue(null)

        // 设置相关子页面配置
        tabList?.forEach { tab -> selectCategoryByTab(tab!!) }

        // 设置主页面配置
        if (startConfig != null) {
            // Main types 1 to 4 name the sub-page the main category should open. Any other value
            // is only logged, and the token, appTabConfig and selectCategoryByTab below still run
            // for it.
            when (startConfig.getMainTypeValue()) {
                1 -> {
                    LogUtil.w(TAG, "startConfig Feed")
                    mainCategory?.setWnsResponseValue("feed")
                }

                2 -> {
                    LogUtil.w(TAG, "startConfig Vod")
                    mainCategory?.setWnsResponseValue("vod")
                }

                3 -> {
                    LogUtil.w(TAG, "startConfig Discovery")
                    mainCategory?.setWnsResponseValue("discovery")
                }

                4 -> {
                    LogUtil.w(TAG, "startConfig Message")
                    mainCategory?.setWnsResponseValue("message")
                }

                else -> {
                    LogUtil.w(TAG, "startConfig error: " + startConfig.getMainTypeValue())
                }
            }
            mainCategory?.setWnsTabToken(startConfig.getToken())
            mainCategory?.appTabConfig = startConfig

            // Also routes the start tab to its own category. For example, main type 3 with sub 2
            // sets mainCategory to discovery and discoveryCategory to live.
            selectCategoryByTab(startConfig)
        }
    }

    /**
     * Failure path of the same request: reports the elapsed time with a false flag and the
     * message, or an empty string when the message is null. No category values change.
     */
    override fun sendErrorMessage(msg: String?) {
        LogUtil.i(TAG, "sendErrorMessage:" + msg)
        AbTestReporter.reportOnce(
            "doGetWnsPageCategoryConfig",
            (System.currentTimeMillis() - requestStartTime),
            false,
            msg ?: ""
        )
    }

    /**
     * 根据返回的 WNS 数据设置子页面信息
     */
    private fun selectCategoryByTab(tab: AppTab) {
        // The when yields the category that apply returned after setting its sub-page name and
        // token. It yields null when that category is not yet created or when the main type has no
        // branch, as with 8 or anything above 9. An unmapped sub type gives a null name, so the
        // category loses its server sub-page but still gets the token.
        val pageCategory = when (tab.getMainTypeValue()) {
            1 -> { // Feed
                val subPage = when (tab.getSubType()) {
                    1 -> "following_tab"
                    2 -> "hot_tab"
                    4 -> "game_tab"
                    else -> null
                }
                LogUtil.i(TAG, "WNS返回的Feed定位： " + subPage)
                feedCategory?.apply {
                    setWnsResponseValue(subPage)
                    setWnsTabToken(tab.getToken())
                }
            }

            2 -> { // Vod
                val subPage = when (tab.getSubType()) {
                    1 -> "songbook_tab"
                    2 -> "duet_tab"
                    else -> null
                }
                LogUtil.i(TAG, "WNS返回的点歌台定位： " + subPage)
                songbookCategory?.apply {
                    setWnsResponseValue(subPage)
                    setWnsTabToken(tab.getToken())
                }
            }

            3 -> { // Discovery
                // Unlike the other branches, an unknown Discovery sub type is kept as its number
                // in text: sub type 7 gives "7" rather than null.
                val subPage = when (tab.getSubType()) {
                    1 -> "ktv"
                    2 -> "live"
                    3 -> "solo"
                    4 -> "social"
                    5 -> "recommended"
                    6 -> "history"
                    else -> tab.getSubType().toString()
                }
                LogUtil.i(TAG, "WNS返回的发现页定位： " + subPage)
                discoveryCategory?.apply {
                    setWnsResponseValue(subPage)
                    setWnsTabToken(tab.getToken())
                }
            }

            4 -> { // Message
                val subPage = when (tab.getSubType()) {
                    1 -> "chats"
                    2 -> "notification"
                    3 -> "social"
                    else -> null
                }
                LogUtil.i(TAG, "WNS返回的消息页定位： " + subPage)
                messageCategory?.apply {
                    setWnsResponseValue(subPage)
                    setWnsTabToken(tab.getToken())
                }
            }

            5 -> { // PreRecord
                val subPage = when (tab.getSubType()) {
                    1 -> "solo"
                    2 -> "duet_tab"
                    else -> null
                }
                LogUtil.i(TAG, "WNS返回的录歌前置页定位： " + subPage)
                preRecordCategory?.apply {
                    setWnsResponseValue(subPage)
                    setWnsTabToken(tab.getToken())
                }
            }

            6 -> { // Search
                val subPage = when (tab.getSubType()) {
                    1 -> "trending"
                    2 -> "party"
                    else -> null
                }
                LogUtil.i(TAG, "WNS返回的搜索前置页定位： " + subPage)
                searchCategory?.apply {
                    setWnsResponseValue(subPage)
                    setWnsTabToken(tab.getToken())
                }
            }

            7 -> { // Create
                val subPage = when (tab.getSubType()) {
                    1 -> "solo"
                    2 -> "social"
                    3 -> "ktv"
                    4 -> "live"
                    else -> null
                }
                LogUtil.i(TAG, "WNS返回的房间创建定位： " + subPage)
                roomCreateCategory?.apply {
                    setWnsResponseValue(subPage)
                    setWnsTabToken(tab.getToken())
                }
            }

            9 -> { // PartnerDetail
                val subPage = when (tab.getSubType()) {
                    1 -> "power_tab"
                    2 -> "income_tab"
                    3 -> "hot_tab"
                    else -> null
                }
                LogUtil.i(TAG, "WNS返回的伴奏详情页定位： " + subPage)
                partnerDetailCategory?.apply {
                    setWnsResponseValue(subPage)
                    setWnsTabToken(tab.getToken())
                }
            }

            else -> {
                LogUtil.w(TAG, "startConfig error: " + tab.getMainTypeValue())
                null
            }
        }
        // Stores the raw tab on the category that was just updated; skipped when pageCategory is
        // null.
        pageCategory?.appTabConfig = tab
    }

    /**
     * 根据 MainPageCategory 返回结果地信息重新定位
     */
    fun relocateByMainCategory() {
        // Maps the main category's shown sub-page name to a CodeHolder event: feed 0, vod 2,
        // discovery 3, message 4. Null or any other name posts nothing.
        val showSubPageId = mainCategory?.getShowSubPageId()
        LogUtil.i(TAG, "reLocationByMainPageCategory: $showSubPageId")
        if (showSubPageId != null) {
            when (showSubPageId) {
                "feed" -> EventBusFacade.postEvent(CodeHolder(0))
                "vod" -> EventBusFacade.postEvent(CodeHolder(2))
                "discovery" -> EventBusFacade.postEvent(CodeHolder(3))
                "message" -> EventBusFacade.postEvent(CodeHolder(4))
            }
        }
        // Runs whether or not an event was posted, with no arguments.
        mainCategory?.doShowSubPage(null)
    }
}
