/*
 * Lists player lifecycle states, from Idle and Init through Playing and Pause to Error or Destory.
 */
package com.tencent.karaoke.recordsdk.refactor.player

enum class PlayerState {
    Idle,
    Init,
    Playing,
    Pause,
    Error,
    Destory
}
