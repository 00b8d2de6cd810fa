/*
 * A named timed node that records one sub-step within a scene.
 */
package com.tencent.karaoke.common.initialize

class InitSubStep(
    val subStepName: String
) : TimedNode(name = subStepName)
