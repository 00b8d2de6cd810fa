package app.room2

import androidx.recyclerview.widget.RecyclerView

/**
 *
 * 主要是适配各个直播间之间的细节
 */
interface RoomListener {
    /**
     * 本次列表的滚动位置
     */
    fun  getPageIndex():Int
    /**
     * 直播间列表数据回传成功
     */
    fun onRoomsLoaded(list: ArrayList<RoomData>)

    /**
     * 直播间回传异常
     */
    fun onError2(code: Int, errmsg: String?)

    /**
     * 绑定直播列表RecyclerView
     */
    fun bindRecyclerView(recyclerview: RecyclerView?)

    /**
    设置加载监听事件
     */
    fun setLoadCallback(l: LoadCallback)

    /**
     * 业务事件上报
     * @param event 上报的事件名
     * @param rABTabExp 上报的rABTabExp
     */
    fun reportEvent(event : String?,rABTabExp: String?)
}
