package com.ralroza.common.rtc.rtcReport

import com.ralroza.module_partylive_common.manager.LiveVideoUpStreamLevelConfig
import com.ralroza.module_partylive_common.manager.VideoUpstreamRightManager

/** The start-live right, under the getter name the reports call. */
fun VideoUpstreamRightManager.getStartLiveRight(): LiveVideoUpStreamLevelConfig? = startLiveRight
