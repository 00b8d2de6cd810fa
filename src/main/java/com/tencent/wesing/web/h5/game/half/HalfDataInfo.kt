package com.tencent.wesing.web.h5.game.half

/**
 * What a half-screen web window tells its page about the screen: the safe bottom inset and the
 * status bar's height, both in units of a 375-wide layout.
 */
class HalfDataInfo {
    var safeBottom: Int = 0
    var statusBarHeight: Int = 0
}
