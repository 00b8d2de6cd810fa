/*
 * Names the states a tip moves through, from DEFAULT to DESTROY.
 */
package com.tencent.karaoke.module.mail.ui.maillist.header

enum class TipStatus {
    DEFAULT,
    SHOW,
    // 不显示
    HIDE,
    DISMISS,
    DESTROY,
}
