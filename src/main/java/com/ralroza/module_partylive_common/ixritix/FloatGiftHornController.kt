package com.ralroza.module_partylive_common.ixritix

import com.ralroza.module_partylive_common.enterroom.EnterRoomInfo

/**
 * 内部库 从外部取到新任务的排队逻辑/显示逻辑
 * 提供四种能力
 */
interface FloatGiftHornController {

    /**
     * 进房提示立即展示
     */
    fun onEnterRoomShow(enterRoomMessage: EnterRoomInfo)

    /**
     * 进房提示放入队列
     */
    fun onEnterRoomHide(enterRoomMessage: EnterRoomInfo)

    /**
     * 网络消息推播 立即排序展示
     */
    fun addGift(giftInfo: IxriTixInfo2)

    /**
     * 清空队列和展示
     */
    fun stopAndClear()
}
