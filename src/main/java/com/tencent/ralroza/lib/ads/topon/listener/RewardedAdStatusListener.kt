/*
 * Optional callbacks, all no-ops by default, for one rewarded ad's display events: open, click,
 * close, reward and display failure.
 */
package com.tencent.ralroza.lib.ads.topon.listener

interface RewardedAdStatusListener {
    /**
     * 广告打开
     */
    fun onOpened() {}

    /**
     * 通知调用方：广告点击
     */
    fun onClicked(adId: String) {}

    /**
     * 通知调用方：广告关闭
     */
    fun onClosed(adId: String) {}

    /**
     * 通知调用方：广告奖励
     */
    fun onReward(adId: String) {}

    /**
     * 广告展示失败
     */
    fun onShowFailed() {}
}
