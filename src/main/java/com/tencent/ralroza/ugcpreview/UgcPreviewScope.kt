package com.tencent.ralroza.ugcpreview

import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectPreviewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * As a CoroutineScope, any job it launches runs in this scope's context.
 */
interface UgcPreviewScope : CoroutineScope {
    /**
     * The return type is Job?, so callers must handle a null result.
     */
    fun launchPlayback(ugcPlayInfo: UgcPlayInfo, duration: Long): Job?
    fun getEffectPreviewState(): Deferred<EffectPreviewController.PreviewData?>
}

/** The effect preview state under the property name its Kotlin readers use. */
val UgcPreviewScope.effectPreviewState: Deferred<EffectPreviewController.PreviewData?>?
    get() = getEffectPreviewState()
