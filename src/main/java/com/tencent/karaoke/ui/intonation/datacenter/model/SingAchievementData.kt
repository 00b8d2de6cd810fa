package com.tencent.karaoke.ui.intonation.datacenter.model

/**
 * 唱歌成就数据
 */
data class SingAchievementData(
    private val comboLevel: Int,
    private val comboTimes: Int,
    private var triggerTime: Long,
    private val score: Int
) {
    /**
     * 连击等级
     */
    fun getComboLevel(): Int = comboLevel

    /**
     * 连击次数
     */
    fun getComboTimes(): Int = comboTimes
    fun getScore(): Int = score

    /**
     * 触发时间
     */
    fun getTriggerTime(): Long = triggerTime
    /**
     * triggerTime is part of the data class equals and hashCode, so changing it alters equality
     * for stored instances.
     */
    fun setTriggerTime(time: Long) {
        triggerTime = time
    }
}
