/*
 * Mutable per-frame rank-combo render state that is reset in place and returned for chaining.
 */
package com.tencent.intoo.intonation.render

data class IxmeLioRenderInfo(
        var rankVisibility: Int,
        var comboVisibility: Int,
        var progress: Float,
        var rank: Int,
        var comboCount: Int,
        var background: String?
) {

    /**
     * 重置前次数据
     */
    fun reset(): IxmeLioRenderInfo {
        rankVisibility = 0
        comboVisibility = 0
        progress = 0F
        comboCount = 0
        // Rank -1 means no rank, while the other fields reset to zero.
        rank = -1
        return this
    }
}
