/*
 * Builds the concrete camera effect manager. It creates the source and each processor, then passes
 * the source as both camera source and frame source to CameraEffectManager. The processors go to
 * it in the order filter, chorus, anim, sharp, record. It then wires the inherited managerStatus
 * into the processors that report to it, and sharpening starts disabled.
 */
package com.tencent.ralroza.recordsdk.camera

import android.app.Activity
import app.effect.render.ToggleProcessor
import com.tencent.ralroza.recordsdk.processor.anim.QuaviVioProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import render.GlRenderer

open class RalroZaCameraEffectManager(
    activity: Activity,
    isAsyncRender: Boolean,
    isAsyncSource: Boolean,
    isAsyncInitRelease: Boolean,
    coroutineScope: CoroutineScope = MainScope(),
    val source: CameraSourceProcessor2 = CameraSourceProcessor2(activity, coroutineScope),
    val filter: CameraFilterProcessor = CameraFilterProcessor(),
    val chorus: CameraChorusProcessor = CameraChorusProcessor(coroutineScope),
    val anim: QuaviVioProcessor<CameraFrameState> = QuaviVioProcessor(),
    val record: CameraRecordProcessor = CameraRecordProcessor(),
    private val sharp: ToggleProcessor<CameraFrameState> = ToggleProcessor(),

    ) : CameraEffectManager(
    activity = activity,
    cameraSource = source,
    source = source,
    renderer = listOf<GlRenderer<CameraFrameState>>(
        filter,
        chorus,
        anim,
        sharp,
        record
    ),
    isAsyncRender = isAsyncRender,
    isAsyncSource = isAsyncSource,
    isAsyncInitRelease = isAsyncInitRelease,
    coroutineScope = coroutineScope,
) {

    init {
        // filter takes managerStatus as its report provider, replacing the default from
        // CameraStatsListener.create, so its timings and filter id go to the manager.
        source.manager = managerStatus
        filter.reportProvider = managerStatus
        chorus.manager = managerStatus
        record.manager = managerStatus
        sharp.setEnabled(false)
    }

    /** The record processor (record). */
    fun getRecordProcessor(): CameraRecordProcessor = record

    override fun release(callback: (() -> Unit)?) {
        // chorus is cancelled before the base release runs.
        chorus.cancel()
        super.release(callback)
    }


}
