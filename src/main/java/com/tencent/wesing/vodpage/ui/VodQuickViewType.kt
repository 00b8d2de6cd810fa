package com.tencent.wesing.vodpage.ui

/**
 * 播放页快捷栏的UI类型
 */
enum class VodQuickViewType(val value: Int) {
    /**
     * The values 0 and 1 equal the ordinals today. Only value stays fixed if the constants are
     * reordered.
     */
    CommonType(0),
    PartyLiveType(1);

    /** The value, as the quick entries' adapter takes it for the item view type. */
    val viewType: Int
        get() = value
}
