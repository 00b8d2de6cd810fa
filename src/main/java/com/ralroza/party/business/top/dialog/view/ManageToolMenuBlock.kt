package com.ralroza.party.business.top.dialog.view

/**
 * Each value maps to exactly one layout in PartyManageToolDialog. A new value needs an entry there
 * too, or its items are never shown.
 */
enum class ManageToolMenuBlock {
    MicOperation, // 麦位操作
    RoomSetting,  // 房间管理
    Other; // 其它
}
