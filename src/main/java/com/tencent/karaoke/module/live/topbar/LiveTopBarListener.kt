package com.tencent.karaoke.module.live.topbar

/**
 * The top bar's clicks, as the top bar controller handles them.
 */
interface LiveTopBarListener {
    fun onProgress(progress: Int)

    fun onClickFollow(isTopBar: Boolean)

    /**
     * 0 for the club's owner, 1 for a member, 2 to join.
     */
    fun onClickFanClub(type: Int)

    fun onClickUserAvatar()

    fun onClickOnlineNum()

    fun onClickRankView()

    fun onClickRankAdapterItem(position: Int)

    fun onClickClose()

    /**
     * The names the top bar views and the public screen call; each hands on to its click above.
     */
    fun onTabChanged(tab: Int) = onClickRankAdapterItem(tab)

    fun onRefresh() = onClickUserAvatar()

    fun onRetry() = onClickRankView()

    fun onVisibilityChanged(isShown: Boolean) = onClickFollow(isShown)

    fun onDismiss() = onClickOnlineNum()
}
