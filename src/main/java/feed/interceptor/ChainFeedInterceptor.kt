/*
 * Runs interceptors in the order they were added. Each enabled one gets the list returned by the
 * one before, and the chain returns the last result. Disabled interceptors are skipped but stay in
 * the list, while onRecycled reaches every interceptor, enabled or not. addInterceptor only
 * appends, so call order sets processing order, and adding one interceptor twice makes it run
 * twice.
 */
package feed.interceptor

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 链式调用拦截器
 */
class ChainFeedInterceptor : BaseFeedInterceptor() {

    /**
     * The capacity of 4 only sizes the backing array; more interceptors can still be added.
     */
    private var interceptors : ArrayList<BaseFeedInterceptor> = ArrayList(4)

    /**
     * 将多个拦截器拼接在一起
     */
    override fun intercept(
        sourceFeedDatas: MutableList<FeedData>,
        isFirstPage: Boolean,
        isCache: Boolean,
        hasMore: Boolean
    ): MutableList<FeedData> {
        val _switches12 = SwordSwitches.switches12
        // When this switch bit is set and SwordProxy reports the call supported, its result
        // replaces the chain; the other methods here behave the same way.
        if (_switches12 != null && (_switches12[77].toInt() shr 0 and 1) > 0) {
            val _proxy = SwordProxy.proxyMoreArgs(
                arrayOf(
                    sourceFeedDatas,
                    isFirstPage,
                    isCache,
                    hasMore
                ), this, 27017
            );
            if (_proxy.isSupported) {
                return _proxy.result as MutableList<FeedData>
            }
        }
        // An empty chain, or one with nothing enabled, returns sourceFeedDatas itself.
        var datas: MutableList<FeedData> = sourceFeedDatas
        for (item in interceptors) {
            if (item.isEnabled()) {
                datas = item.intercept(datas, isFirstPage, isCache, hasMore)
            }
        }
        return datas
    }

    /**
     * 增加拦截器
     */
    fun addInterceptor(interceptor: BaseFeedInterceptor) {
        val _switches12 = SwordSwitches.switches12
        if (_switches12 != null && (_switches12[75].toInt() shr 7 and 1) > 0) {
            val _proxy = SwordProxy.proxyOneArg(interceptor, this, 27008);
            if (_proxy.isSupported) {
                return
            }
        }
        interceptors.add(interceptor)
    }

    /**
     * RecyclerView的页面销毁或者拦截器被移除时回调
     */
    override fun onRecycled() {
        val _switches12 = SwordSwitches.switches12
        if (_switches12 != null && (_switches12[78].toInt() shr 2 and 1) > 0) {
            val _proxy = SwordProxy.proxyOneArg(null, this, 27027);
            if (_proxy.isSupported) {
                return
            }
        }
        for (item in interceptors) {
            item.onRecycled()
        }
    }
}
