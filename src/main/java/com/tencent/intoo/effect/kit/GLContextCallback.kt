/*
 * Contract for GL rendering lifecycle hooks: setup, per-frame drawing, surface resize and
 * teardown.
 */
package com.tencent.intoo.effect.kit

interface GLContextCallback {
    fun init()

    fun release()

    fun drawFrame()

    fun resize(width: Int, height: Int)
}
