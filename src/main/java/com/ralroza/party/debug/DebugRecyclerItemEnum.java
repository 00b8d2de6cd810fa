/*
 * Enumerates a fixed set of items, each paired with a Chinese label string that getItemName
 * returns. values() yields them in declaration order, which also fixes their ordinal numbers.
 */
package com.ralroza.party.debug;

public enum DebugRecyclerItemEnum {
    SWITCH_SING_QUALITY("切换演唱音质"),
    NEW_USER_GUIDE("新用户引导"),
    MOCK_AIRBORNE("模拟空降消息"),
    SWITCH_ON_MIKE_QUALITY("切换上麦音质"),
    NEW_USER_GIFT("新用户礼物"),
    ROOM_IM_TEST("房内IM测试"),
    LUCKY_BALL_GIFT("扭蛋礼物"),
    SWITCH_RANDOM_ROOM("切换随机房间"),
    SEND_RANDOM_CHAT_MESSAGE("发送随机聊天"),
    MOCK_PARTY_LEVEL_UP("模拟房间升级"),
    MOCK_PACKAGE_GIFT("测试背包礼物"),

    FORCE_UPDATE_MIC_SEQUENCE("强制更新麦序"),
    DEBUG_BAD_NETWORK("弱网提示"),
    DEBUG_CLEAR_MIKE_NOTIFY("重置上麦引导"),
    DEBUG_CLEAR_CP_GUIDE("重置配对引导"),
    DEBUG_CLEAR_MANAGE_GUIDE("重置管理引导"),
    DEBUG_DREAM_SPACE("筑梦空间"),
    DEBUG_CLEAR_ACCOUNT("清理帐号信息"),
    DEBUG_CLEAR_NEW_MIC_ON_GUIDE("重置新上麦协议引导"),

    DEBUG_LIST_FD("遍历FD文件描述符"),
    DEBUG_LIST_FD_FILES("遍历FD目录文件列表"),

    DEBUG_SENIOR_ENTER("座驾进房"),
    DEBUG_WORLD_BOSS_ANIMATION("世界BOSS"),
    DEBUG_ROOM_CHORUS("测试合唱等待"),
    DEBUG_ROOM_CHORUS_REQUEST("合唱请求列表"),

    DEBUG_ROOM_MIKE_OFF_REQUEST("请求自己下麦"),
    DEBUG_ROOM_LOW_SCORE_LEVEL("演唱打分门槛"),
    DEBUG_ROOM_DEBUG_PAGE_SHOW("打开舞台页面"),
    DEBUG_ROOM_SCORE_DEBUG_ENABLE("互动演唱调试开关"),
    DEBUG_ROOM_DEBUG_TEST_WEB("打开测试web页面"),
    DEBUG_ROOM_RIBBON_ANIM("彩蛋动画");

    /**
     * Set only by the constructor and never reassigned, so each constant keeps its label for the
     * life of the process.
     */
    private String itemName;

    /**
     * Enum constructors are implicitly private, so only the constants above create instances.
     */
    DebugRecyclerItemEnum(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }
}
