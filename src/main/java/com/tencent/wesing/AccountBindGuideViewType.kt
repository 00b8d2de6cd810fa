package com.tencent.wesing

/**
 * Each constant carries a fixed Int in value, from 1 to 3.
 */
enum class AccountBindGuideViewType(val value: Int) {
    TOP(1), // 页面上方
    BOTTOM(2), // 页面下方
    DIALOG(3); // 弹窗
}
