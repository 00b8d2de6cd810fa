package com.tencent.karaoke.common.routingcenter

/** The track service under the getter name that its Kotlin callers use (Modular.getTrackService()). */
fun Modular.Companion.getTrackService(): TrackService = Modular.getTrackService2()
