package feed.interceptor

import com.tencent.karaoke.common.database.entity.feeds.FeedData

/**
 * 动态信息流拦截器
 */
interface FeedInterceptor {
    /**
     * 拦截处理，创建新业务数据或者在原始数据上修改
     *
     * @param sourceFeedDatas 原始数据
     * @param isFirstPage 是否第一页
     * @param isCache 是否缓存数据
     * @param hasMore 是否还有后续
     */
    fun intercept(
        sourceFeedDatas: MutableList<FeedData>,
        isFirstPage: Boolean,
        isCache: Boolean,
        hasMore: Boolean
    ): MutableList<FeedData>

    /**
     * RecyclerView的页面销毁或者拦截器被移除时回调
     */
    fun onRecycled()
}
