package com.tencent.ralroza.common.controller

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import evlenor.GetReplaceRoomRsp

/**
 * 热门推荐房间信息获取成功任务
 *
 * 处理热门推荐接口返回成功后的逻辑。
 *
 * 处理流程：
 * 1. 更新 QuariDorDataManager 中房间的真实 Id
 * 2. 再次调用获取 RoomInfo 信息接口
 *
 * @param rsp 热门推荐房间回包
 * @param controller 房间信息控制器，使用其 getRoomInfoAndJoinRoom 方法
 */
class HotPushRoomInfoSuccessTask(
    private val rsp: GetReplaceRoomRsp?,
    private val controller: QuariDorRoomInfoController
) {

    /**
     * 执行热门推荐成功处理
     */
    fun execute() {
        val dispatcher = QuariDorEventDispatcher.dispatcher
        val dataManager = dispatcher?.dataManager
        // A null response stops here: the room id is not updated and no second request is made.
        if (rsp == null) {
            return
        }

        // Written before the request below, following the steps above. A null dataManager or
        // enterParam skips the write, but the request still runs.
        dataManager?.getEnterParam()?.roomId = rsp.room.id
        LogUtil.d("BusinessNormalListener", "mGetHotPushKtvRoomInfoListener -> onSuccess:roomid = ${rsp.room.id}")
        controller.getRoomInfoAndJoinRoom(null)
    }
}
