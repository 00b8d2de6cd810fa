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

    /**
     * The sub-step of that name, timed by its own start and end.
     */
    fun child(subStepName: String): InitSubStep = obtainSubStep(subStepName)

    /** The sub-step of that name, under the name that the splash calls. */
    fun subStep(subStepName: String): InitSubStep = obtainSubStep(subStepName)

    private var stepStart = 0L

    /**
     * The first call starts the scene; each call marks where the next sub-step begins.
     */
    fun startScene(): InitScene {
        val now = ElapsedTimeScene.now()
        if (startTime == 0L) {
            startTime = now
        }
        stepStart = now
        return this
    }

    /**
     * Times the sub-step of that name from the last startScene up to now.
     */
    fun endScene(subStepName: String): InitScene {
        val subStep = obtainSubStep(subStepName)
        subStep.startTime = stepStart
        subStep.end()
        return this
    }

    fun finishScene() {
        end()
    }
}
