package com.tencent.karaoke.util

/**
 * getType returns the explicit code, not the ordinal. JUMP_OTHER is 100, so the two differ.
 */
enum class JumpLinkType(private val type: Int, private val isDeferred: Boolean) {
    NO_NEED_JUMP(0, false), // 非直接拉起，如系统启动

    JUMP_SPLASH(1, false), // 启动页解析
    JUMP_PUSH_SCHEMA(2, false), // 推送SCHEME 拉起
    JUMP_DEEP_LINK_SCHEMA(3, false), // deeplink，非facebook, google， appsflyer

    /**
     * isDeferred is true only for entries 4 to 8.
     */
    JUMP_FB_DEFERRED_DEEP_LINK(4, true), // facebook deferred deeplink
    JUMP_GOOGLE_DEFERRED_DEEP_LINK(5, true), // google deferred deeplink
    JUMP_AF_DEFERRED_DEEP_LINK(6, true), // appsflyer deferred deeplink
    JUMP_AF_CAMPAIGN_DEFERRED_DEEP_LINK(7, true), // appsflyer campaign deferred deeplink
    JUMP_AF_UDL_DEFERRED_DEEP_LINK(8, true), // appsflyer Universal Deep Links

    JUMP_OTHER(100, false); // 其他渠道

    fun getType(): Int {
        return type
    }

    fun isDeferred(): Boolean {
        return isDeferred
    }
}
