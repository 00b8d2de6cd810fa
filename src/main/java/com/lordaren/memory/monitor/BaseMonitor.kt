/*
 * Lets a DetectableMonitor register itself with a MonitorScheduler through attachTo.
 */
package com.lordaren.memory.monitor

/**
 * 子类负责保存检测数据，实现周期调用
 */
abstract class BaseMonitor : DetectableMonitor {

    fun attachTo(trigger: MonitorScheduler) {
        trigger.addMonitor(this)
    }

}
