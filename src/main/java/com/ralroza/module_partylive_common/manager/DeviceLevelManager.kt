package com.ralroza.module_partylive_common.manager

/** The level configs' name for the device level checks of VideoUpstreamRightManager. */
typealias DeviceLevelManager = VideoUpstreamRightManager
