package com.tencent.wesing.record.module.publish.model

/**
 * Whether the publish page's opus changed since it was last shown; the page clears it when its
 * view is made and checks it on resume.
 */
object PublishDirtyFlag {
    @Volatile
    private var dirty = false

    @JvmStatic
    fun setDirty(value: Boolean) {
        dirty = value
    }

    @JvmStatic
    fun isDirty(): Boolean = dirty
}
