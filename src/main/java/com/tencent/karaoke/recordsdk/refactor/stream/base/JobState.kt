/*
 * Lists the four states a job can be in: idle, started, stopped or failed.
 */
package com.tencent.karaoke.recordsdk.refactor.stream.base

enum class JobState {
    Idle, Start, Stop, Error
}
