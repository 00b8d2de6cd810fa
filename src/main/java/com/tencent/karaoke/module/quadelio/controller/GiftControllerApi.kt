package com.tencent.karaoke.module.quadelio.controller

import app.gift.GiftListView
import app.gift.GiftSendListener

import com.tencent.karaoke.common.live.GiftInfo

/**
 * 外部礼物控制器对外暴露的 API。
 */
interface GiftControllerApi : GiftListView {
    /**
     * 在主线程播放礼物图标的动画效果。
     */
    fun postPlaceAnimation()

    /**
     * 设定当前展示位置索引。
     */
    fun setCurrentPosition(value: Int)

    /**
     * 余额足够时送出礼物，并根据支付提示配置决定是否先弹出提示。
     *
     * @param giftInfo 需要送出的礼物信息。
     * @param currentTime 需要记录的时间戳。
     * @param needCheckK 为 true 且支付提示配置为 0 时弹出提示。
     */
    fun placeGiftIfEnough(
        giftInfo: GiftInfo,
        currentTime: Long,
        needCheckK: Boolean,
    )

    /**
     * 切换外部控件的展示模式。
     */
    fun setViewMode(mode: Int)

    /**
     * 绑定送礼面板状态，送礼时从中读取送礼数据。
     */
    fun setPanelState(listener: GiftSendListener?)

    /**
     * 更新礼物面板的来源页面信息。
     */
    fun setFromPage(value: Int)

    /**
     * 更新送礼使用的 payAid。
     */
    fun setPayAid(value: String?)

    /**
     * 刷新外部控件。
     */
    fun refresh()
}
