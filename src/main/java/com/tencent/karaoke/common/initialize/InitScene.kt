package com.tencent.karaoke.common.initialize

import java.util.concurrent.ConcurrentHashMap

class InitScene(
    val sceneName: String
) : TimedNode(name = sceneName) {
    private val subSteps = ConcurrentHashMap<String, InitSubStep>()
    fun getSubSteps() = subSteps

    /**
     * Synchronized makes the check and the put atomic, so two threads asking for the same name
     * share one InitSubStep.
     */
    @Synchronized
    fun obtainSubStep(subStepName: String): InitSubStep {
        var subStep = subSteps[subStepName]
        if (subStep == null) {
            subStep = InitSubStep(subStepName = subStepName)
            subSteps[subStepName] = subStep
        }
        return subStep
    }
}
