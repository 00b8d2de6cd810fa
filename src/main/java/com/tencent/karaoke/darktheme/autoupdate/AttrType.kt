package com.tencent.karaoke.darktheme.autoupdate

/**
 * Produced by AutoUpdateAttr.create from the attribute name. android:background is split into two
 * values by the referenced resource's type.
 */
enum class AttrType {
    // android:textColor
    TEXT_COLOR,

    // android:textColorHint
    TEXT_COLOR_HINT,

    // app:drawableTint, TextView 两边的 Drawable 的颜色 (刷新时不做处理)
    DRAWABLE_TINT,

    // android:background, 用来修改 Drawable 背景
    BACKGROUND_DRAWABLE,

    // android:background, 用来修改颜色背景
    BACKGROUND_COLOR,

    // app:tint, 修改ImageView或ImageButton的颜色
    TINT,

    // app:backgroundTint, 修改ImageView或ImageButton的背景颜色
    BACKGROUND_TINT,

    // app:tabTextColor, 修改 TabLayout tab 标题颜色
    TAB_TEXT_COLOR,

    // app:tabSelectedTextColor, 修改 TabLayout 选中的 tab 标题颜色
    TAB_SELECTED_TEXT_COLOR,

    // app:cardBackgroundColor, 修改 CardView 背景颜色
    CARD_BACKGROUND_COLOR
}
