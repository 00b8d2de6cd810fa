/*
 * Base for a resource tied to one material that gives subclasses a lazy one-time init and a
 * one-time release. glUpdate runs onGlInit before the first onGlUpdate. glRelease runs onGlRelease
 * only if init happened, then onRelease, and after that updates are skipped. The atomic flags keep
 * each step to a single run.
 */
package com.tencent.intoo.story.effect.resources

import com.tencent.intoo.story.config.MaterialInfo
import java.util.concurrent.atomic.AtomicBoolean

abstract class ResourceCache(
    val material: MaterialInfo,
    val isMutable: Boolean
) {
    private val isInit = AtomicBoolean(false)
    private val isRelease = AtomicBoolean(false)

    fun glUpdate(timeMs: Long, visitor: ResourceVisitor) {
        if (!isRelease.get()) {
            ensureInit()
            onGlUpdate(timeMs, visitor)
        }
    }

    fun glRelease() {
        if (isRelease.getAndSet(true)) {
            return
        }

        if (isInit.get()) {
            onGlRelease()
        }
        onRelease()
    }

    abstract fun onGlInit()
    abstract fun onRelease()
    abstract fun onGlRelease()
    abstract fun onGlUpdate(timeMs: Long, visitor: ResourceVisitor)

    private fun ensureInit() {
        if (!isInit.getAndSet(true)) {
            onGlInit()
        }
    }
}
