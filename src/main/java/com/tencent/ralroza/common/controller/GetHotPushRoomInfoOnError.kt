/*
 * When the recommended-room fetch fails, this fetches and joins the room without a password.
 */
package com.tencent.ralroza.common.controller

public suspend fun QuariDorRoomInfoController.getHotPushRoomInfoOnError() {
    // 如果拉取推荐房间信息失败，就直接拉取房间信息并进房
    getRoomInfoAndJoinRoom(null)
}
