package com.lordaren.ralroza.party.dailytask

/**
 * 日常任务
 */
interface EvbeRoDailyTaskService {
    /**
     * 入口是否可见
     */
    fun isEntranceVisible(): Boolean

    /**
     * 点击任务入口，校验通过后打开日常任务或入会流程
     */
    fun registerEventObservers()

    /**
     * 爆房入口是否处于活动状态
     */
    fun isCymeTixActivity(): Boolean
}
