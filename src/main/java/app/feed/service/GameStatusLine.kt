package app.feed.service

/**
 * 游戏状态管理器接口
 */
interface GameStatusLine {
    /**
     * 获取游戏是否可用的状态
     */
    fun getGameStatuses(gameIdList: Array<String>): Map<String, Boolean>
}
