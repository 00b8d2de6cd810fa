/*
 * Wraps a RenderManager so callers see it only as a MagicEffectManager.
 */
@file:JvmName("RenderFlowEffectManagerKt")

package com.tencent.ralroza.recordsdk.render

import com.tencent.intoo.effect.kit.MagicEffectManager
import render.RenderState

fun <T : RenderState> RenderManager<T>.asMagicEffectManager(): MagicEffectManager<T> {
    return RenderFlowEffectManager(this)
}
