/*
 * Contract for a layer that plays named animation files from a resource directory.
 */
package com.tencent.ralroza.party.game.anim

interface RoomVideoQuaviVio {
    /**
     * 指定资源存放目录
     */
    fun setupTargetResDir(targetResDir: String)

    fun startPlay(videoResName: String, loopCount: Int = Int.MAX_VALUE)

    fun stopPlay(keepFrame: Boolean = false)
}
