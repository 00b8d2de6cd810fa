package com.tencent.karaoke.ui.intonation.datacenter.model

/**
 * 唱歌成就数据
 */
data class SingAchievementData(
    /**
     * 连击等级
     */
    val comboLevel: Int,
    /**
     * 连击次数
     */
    val comboTimes: Int,
    /**
     * 触发时间
     *
     * triggerTime is part of the data class equals and hashCode, so changing it alters equality
     * for stored instances.
     */
    var triggerTime: Long,
    val score: Int
)
