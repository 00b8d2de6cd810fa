/*
 * Lists the events an engine reports, from preparation through playing, pausing and stopping to
 * idle or error.
 */
package com.tencent.karaoke.recordsdk.refactor.engine

enum class EngineEvent {

    Prepared,

    PlayWorking,

    Paused,

    Stoped,

    Idle,

    Error


}
