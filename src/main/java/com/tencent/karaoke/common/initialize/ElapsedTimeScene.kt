/*
 * Measures a named scene and the steps inside it, then turns their timings into a JSON report.
 * Scenes are cached by name in a shared map, and each scene lazily creates and caches its main
 * steps and optional steps by name. Callers start the scene, start and end steps while it runs,
 * then call end(). end() collects every valid step as a node holding an offset from the scene's
 * base time and a duration, serializes them with Gson and hands the string to reporter. After
 * end() the scene is disabled.
 */
package com.tencent.karaoke.common.initialize

import android.os.SystemClock
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.initialize.Node as InitNode
import com.tencent.karaoke.util.RequireException
import com.tencent.karaoke.util.requireCondition
import com.tencent.karaoke.util.sLogTag
import java.util.concurrent.ConcurrentHashMap

/**
 * Scene在结束后会自动上报
 */
class ElapsedTimeScene(val sceneName: String) :
    TimedNode(sceneName) {
    companion object {
        private const val TAG = "ElapsedTimeScene"

        //用于存储scene
        private val scenes = ConcurrentHashMap<String, ElapsedTimeScene>()

        /**
         * 获取当前的时间戳（[SystemClock.elapsedRealtime]）
         */
        fun now(): Long {
            // Uses the clock since boot, which keeps counting in deep sleep and is not moved by
            // wall-clock changes, so differences between two readings stay meaningful.
            return SystemClock.elapsedRealtime()
        }

        /**
         * 获取Scene，没有则创建
         */
        @Synchronized
        fun getOrCreateScene(sceneName: String): ElapsedTimeScene {
            // The lookup and insert run under the companion's lock, so two threads asking for a
            // new name at once get the same instance.
            var scene = scenes[sceneName]
            if (scene == null) {
                scene = ElapsedTimeScene(sceneName)
                scenes[sceneName] = scene
            }
            return scene
        }
    }

    //用于接收Scene数据
    var reporter: ((String) -> Unit)? = null

    //各节点开始时间的基准
    private var startTime3: Long = 0L

    //scene包含的所有的main
    private val mainSteps = ConcurrentHashMap<String, InitScene>()

    //scene包含的所有的节点
    private val optionalSteps = ConcurrentHashMap<String, InitEvent>()

    /**
     * Creates the main step on first request and returns the cached one afterwards; locking on the
     * scene keeps concurrent first calls from making two steps.
     */
    @Synchronized
    fun getMainStep(mainStepName: String): InitScene {
        var mainStep = mainSteps[mainStepName]
        if (mainStep == null) {
            mainStep = InitScene(mainStepName)
            mainSteps[mainStepName] = mainStep
        }
        return mainStep
    }

    /**
     * Same create-or-return pattern as getMainStep, for optional steps kept in their own map.
     */
    @Synchronized
    fun getOptionalStep(optionalStepName: String): InitEvent {
        var optionalEvent = optionalSteps[optionalStepName]
        if (optionalEvent == null) {
            optionalEvent = InitEvent(optionalStepName)
            optionalSteps[optionalStepName] = optionalEvent
        }
        return optionalEvent
    }

    /**
     * 启动
     */
    override fun start() {
        LogUtil.i(TAG, "start: ")
        // The base time is taken just before super.start() sets startTime, so every offset below
        // is measured from this moment and the scene's own offset is close to zero.
        startTime3 = now()
        super.start()
    }

    /**
     * 结束时会自动上报scene的信息
     */
    override fun end() {
        LogUtil.i(TAG, "end: ")
        super.end()

        sLogTag.set(TAG)
        try {
            // Example: base 1000, scene started at 1001 and ended at 3001 gives offset 1 and
            // duration 2000.
            val sceneData =
                InitNode(sceneName, Type.Scene.typeInt, startTime - startTime3, endTime - startTime)
            // The scene node is built first, but if the scene was disabled, never started or never
            // ended, the failed check lands in the RequireException catch and nothing is reported.
            requireCondition(this.isValid(), "$sceneName is invalid")
            val mainStepList: MutableList<InitNode> = ArrayList<InitNode>()
            val subStepList: MutableList<InitNode> = ArrayList<InitNode>()
            // Sub steps are collected even when their main step is invalid; invalid nodes at
            // either level are logged and dropped.
            for ((_, mainStep) in mainSteps) {
                for ((_, subStep) in mainStep.getSubSteps()) {
                    // Example: base 1000, sub step from 1200 to 1500 gives offset 200 and duration
                    // 300, tagged with its main step's name.
                    val subStepData = if (subStep.isValid()) {InitNode(
                        subStep.name,
                        Type.SubStep.typeInt,
                        subStep.startTime - startTime3,
                        subStep.endTime - subStep.startTime,
                        mainStep.name
                    )
                    } else {
                        LogUtil.w(TAG, "end: ${subStep.name} is invalid")
                        null
                    }
                    subStepData?.run { subStepList += this }
                }
                val mainStepData = if (mainStep.isValid()) {
                    InitNode(
                        mainStep.name,
                        Type.MainStep.typeInt,
                        mainStep.startTime - startTime3,
                        mainStep.endTime - mainStep.startTime
                    )
                }else {
                    LogUtil.w(TAG, "end: ${mainStep.name} is invalid")
                    null
                }
                mainStepData?.run { mainStepList += this }
            }

            val optionalList: MutableList<InitNode> = ArrayList<InitNode>()
            for ((_, optionalStep) in optionalSteps) {
                val optionalData = if (optionalStep.isValid()) {
                    InitNode(
                        optionalStep.name,
                        Type.OptionalStep.typeInt,
                        optionalStep.startTime - startTime3,
                        optionalStep.endTime - optionalStep.startTime
                    )
                }else {
                    LogUtil.w(TAG, "end: ${optionalStep.name} is invalid")
                    null
                }
                optionalData?.run { optionalList += this }
            }

            val reportData =
                ReportData(sceneData, mainStepList, subStepList, optionalList)
            if (reporter == null) {
                LogUtil.i(TAG, "reporter cannot be null")
            } else {
                // The reporter receives the JSON string, not the ReportData object.
                val report = Gson().toJson(reportData)
                "end: reportData = $report"
                reporter?.invoke(report)
            }
        } catch (e: RequireException) {
            val logTag = sLogTag.get() ?: "RequireExt"
            LogUtil.w(logTag, ": " + e.message)
        }
        // The tag is cleared whether or not the check failed.
        sLogTag.set(null)

        // Disabling after reporting makes isValid false, so a second end() fails the check and
        // sends no second report.
        enabled = false
    }

    fun disable() {
        // Called before end(), this makes the scene invalid so end() reports nothing.
        enabled = false
    }
}
