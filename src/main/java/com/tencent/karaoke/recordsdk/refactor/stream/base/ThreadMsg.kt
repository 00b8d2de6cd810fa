package com.tencent.karaoke.recordsdk.refactor.stream.base

enum class ThreadMsg {
    Start, // Thread Start
    Stop, // Thread Stop
    Exit // Thread Exit
}
