/*
 * Groups the scene node with its valid main, sub and optional step nodes for Gson.
 */
package com.tencent.karaoke.common.initialize

import com.tencent.karaoke.common.initialize.Node as InitNode

data class ReportData(
    val sceneData: InitNode,
    val mainStepData: List<InitNode>,
    val subStepData: List<InitNode>,
    val optionalStepData: List<InitNode>,
)
