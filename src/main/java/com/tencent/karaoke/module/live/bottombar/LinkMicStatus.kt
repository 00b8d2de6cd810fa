package com.tencent.karaoke.module.live.bottombar

/**
 * Where a live room's link-mic stands for the bottom bar: no link (NORMAL), a request waiting for
 * an answer (WAITING), a link in progress (GOING).
 */
enum class LinkMicStatus {
    NORMAL,
    WAITING,
    GOING
}
