/*
 * Fetches preset batches of UGC ids one batch at a time through FeedCacheManager and stores the
 * matching feeds in its cache under one feed type. collectFeed(0) clears that cache and requests
 * the first batch. The callback filters the response, caches it and calls collectFeed with the
 * next index, so the batches run as a chain. Once the index passes the last batch, the cached
 * feeds are read back, logged and a toast is shown. feedIndex is shared state between collectFeed
 * and the callback.
 */
package com.tencent.karaoke.module.config.utils

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData
import com.lordaren.base.util.ToastUtils
import service.ServiceLocator
import service.ServiceLocator2
import java.lang.ref.WeakReference
import torlevex.GetFeedsRsp
import torlevex.SingleFeed
import app.ranking2.FeedCacheManager
import app.ranking2.FeedResultCallback

/**
 * The constructor flag chooses between the two test-account batches and the four regular batches.
 */
class RecommendCardTestHelper(private val isApplyExrEnv: Boolean) {
    /**
     * This is the index of the batch in flight, and the callback reads it to know which id list to
     * match against.
     */
    private var feedIndex = 0
    /**
     * The init block sets this to the last valid index into ugcIdList: 1 when the flag is set, 3
     * otherwise.
     */
    private var MAX_INDEX = 0
    private var ugcFromServer = arrayListOf<SingleFeed>()
    /**
     * Feed type 128 is both the request type and the key for removing, caching and reading back
     * feeds.
     */
    private var feedType = 128L

    private val ugcIdList1_13 = arrayListOf("2170624613_1661566003_2809", "2104422329_1653360123_2524", "2158666859_1662015573_830",
        "2101513786_1634644747_2350", "2187070855_1634796515_255", "2119320206_1634579122_2271",
        "2145226585_1633954133_2270", "2183289118_1633855285_857", "2184158073_1634198659_1859",
        "2140996708_1634644052_4270", "2171377018_1660475086_2369", "2100199232_1656025038_2241",
        "2148022171_1660647399_124")

    private val ugcIdList2_12 = arrayListOf("2110422328_1662915701_2933", "2184941131_1662039519_347", "2118875228_1662863618_994",
        "2144488113_1662969625_4465", "2120207727_1617890354_2831", "2178536293_1656659989_1288",
        "2193982362_1648239553_1250", "2184391341_1659139366_1427", "2149982195_1661537615_712",
        "2139684385_1662281624_2124", "2128059443_1660821635_995", "2168304657_1660482639_4787")

    private val ugcIdList3_12 = arrayListOf("2168286018_1662955064_4272", "2133857328_1652656029_521", "2129155252_1639909269_1861",
        "2174360430_1662960805_2467", "2196877143_1661525612_905", "2147920550_1662641825_2139",
        "2164716875_1662800974_2428", "2186451027_1662556125_430", "2164119736_1660973036_1907",
        "2159725919_1659705820_2906", "2168304657_1662715182_4911", "2184875055_1662307289_411")

    private val ugcIdLIst4_15 = arrayListOf("2141707081_1660024685_449", "2151525726_1661824262_1191", "2135421385_1658762138_365",
        "2168083495_1653829545_674", "2159422081_1662789060_4326", "2101320172_1658296461_746",
        "2168286018_1662955457_4126", "2151525726_1661844293_4920", "2105092780_1649947157_97",
        "2154043230_1662900034_4271", "2168286018_1662955331_4522", "2196140252_1661006380_2495",
        "2189461184_1659700807_1121", "2199674156_1662987684_571", "2197299914_1659751543_2264")

    //测试账号数据
    private val testUgcIdList1_10 = arrayListOf("2199591554_1664245962_622", "2199591554_1664244638_214", "2199591554_1664188597_495",
        "2199591554_1664183208_773", "2199591554_1664162300_478", "2199591554_1663900549_334",
        "2199591554_1663899873_167", "2199591554_1663899567_39", "2199591554_1663899127_912",
        "2199591554_1663818673_7")

    private val testUgcIdList2_9 = arrayListOf("2199591554_1663750194_222", "2199591554_1663676099_775", "2199591554_1663663663_943",
        "2199591554_1663662950_134", "2199591554_1663127720_849", "2199591554_1663124303_881",
        "2199591554_1663058207_238")

    /**
     * The outer list order is the request order, and the choice is fixed at construction.
     */
    private val ugcIdList = if (isApplyExrEnv) {
        arrayListOf(testUgcIdList1_10, testUgcIdList2_9)
    } else {
        arrayListOf(ugcIdList1_13, ugcIdList2_12, ugcIdList3_12, ugcIdLIst4_15)
    }

    companion object {
        const val TAG = "RecommendCardTestHelper"
    }

    /**
     * Property initializers run in declaration order before this block, so ugcIdList is already
     * built.
     */
    init {
        MAX_INDEX = ugcIdList.size - 1
    }

    //请求更多feed
    fun collectFeed(feedIndex: Int) {
        this.feedIndex = feedIndex
        // Index 0 starts a fresh run by resetting local state and removing cached entries for
        // feedType before the first request.
        if (feedIndex == 0) {
            ugcFromServer.clear()
            ServiceLocator.getInstance().getService(FeedCacheManager::class.java).removeFeedById(feedType.toLong())
        }
        // For example, in the regular set, the callback after batch 3 calls collectFeed(4); since
        // 4 > 3, the cache is read back, each ugcId is logged, and the chain stops.
        if (this.feedIndex > MAX_INDEX) {
            val returnUgc = ServiceLocator.getInstance().getService(FeedCacheManager::class.java).getCachedFeeds(feedType.toInt())
            LogUtil.i(TAG, "get after dbservice size ${returnUgc?.size}")
            returnUgc?.forEach {
                LogUtil.i(TAG, "ugcid ${it?.common?.ugcId}")
            }
            ToastUtils.showShort("拉取完成了")
            return
        }
        val feedFactory = ServiceLocator2.getService(FeedCacheManager::class) as FeedCacheManager
        // The callback is passed as a WeakReference, and the batch's ids are copied into a new
        // nullable-String list.
        feedFactory.requestUgcDetail(
            WeakReference(feedBack),
            feedType.toLong(),
            0,
            null,
            null,
            null,
            null,
            ArrayList<String?>(ugcIdList[feedIndex]),
            1
        )
    }

    /**
     * This field holds the callback strongly, so the WeakReference given to the request stays
     * reachable while this helper is alive.
     */
    private val feedBack = object : FeedResultCallback {
        override fun getFeedBack(listFeedData: List<JceFeedData>?, code: Long, feedResp: GetFeedsRsp?, isMore: Boolean): Boolean {
            // The index is captured first because collectFeed below overwrites feedIndex.
            val currentIndex = feedIndex
            val tempList = arrayListOf<SingleFeed?>()
            // Items are matched by position: index i in listFeedData picks item i of
            // feedResp.vecFeedsData. Each !! throws if the list, the response or that item is
            // null.
            listFeedData!!.forEachIndexed { index, _ ->
                listFeedData[index].common.ugcId.let {
                    LogUtil.i(TAG, "ugcid $it")
                    if (ugcIdList[currentIndex].contains(it)) {
                        tempList.add(feedResp?.vecFeedsData?.get(index)!!)
                    }
                }
            }
            LogUtil.i(TAG, "getfeed templist size ${tempList.size}")
            // The filtered feeds are cached before the next batch is requested, so the final
            // read-back includes every batch.
            ServiceLocator.getInstance().getService(FeedCacheManager::class.java).cacheFeeds(tempList, feedType)
            collectFeed(currentIndex + 1)
            return true
        }

        // Errors are only logged; collectFeed is not called again, so later batches are never
        // requested.
        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.e(TAG, "get feed error $errMsg")
        }
    }
}
