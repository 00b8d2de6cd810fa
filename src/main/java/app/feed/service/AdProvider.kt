package app.feed.service

/**
 * Feeds广告相关依赖抽象接口
 */
interface AdProvider {
    /**
     * 获取广告数据
     */
    fun getAd(): Any?
}
