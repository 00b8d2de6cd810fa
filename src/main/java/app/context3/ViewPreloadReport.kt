package app.context3

/**
 * View预加载成功失败上报参数VO类
 *
 * @param layoutName 布局的名称
 * @param preloadTimeCost 预加载所花的时间
 * @param isPreLoadSuccess 是否预加载成功
 * @param errorCode 错误的code
 * @param errorMsg 创建View异常的stack trace内容，不会统计handler post线程里面抛的异常
 */
data class ViewPreloadReport(
    val layoutName: String,
    val preloadTimeCost: Long,
    val isPreLoadSuccess: Boolean,
    val errorCode: Int,
    val errorMsg: String
) {
    /**
     * 渲染时长：view 预加载往缓存池后，view 从缓存池被取出渲染（addView）时长
     */
    var renderTimeCost: Long = 0L

    /**
     * Starts as preloadTimeCost, not zero; a body var, so equals, hashCode and copy ignore it.
     */
    init {
        renderTimeCost = preloadTimeCost
    }
}
