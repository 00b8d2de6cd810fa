/*
 * A view model for a recording flow opened from a special entrance; as a lifecycle observer it
 * runs init on ON_CREATE, which sets up the earphone config, resets and starts the phone-state
 * sampler and prepares the record parameters. Later calls do one of these: report the entrance
 * page, take a sample and restart sampling, or set the sampler's report source, which updateCamera
 * forwards to.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.ralroza.record.business.RecordParamHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.util.sampler.PhoneStateSamplerManager
import com.tencent.ralroza.record.util.sampler.RecordingMemoryReport
import brivitia.BriviTiaHelper
import app.monitor.api.FromPageManager

/**
 * 从特殊入口进入录制
 */
class PrerecordSpecialEntranceViewModel(recordFlowState: RecordFlowState) :
    BasePrerecordViewModel(recordFlowState), LifecycleObserver {

    // 内存状态采集
    private val memorySampler = PhoneStateSamplerManager.getInstance()

    /**
     * 页面创建时初始化
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        // 初始化耳返配置
        BriviTiaHelper.initBriviTia()

        // 清除状态
        memorySampler.clearPhoneState()
        // The sampler is cleared before it starts. startSampling later calls start again, after
        // one collectSample.
        memorySampler.start()

        //初始化录制相关参数
        RecordParamHelper.initRecordParam()
    }

    /**
     * 尝试退出录制
     * @return 是否拦截退出，这里始终返回false
     */
    fun tryLeaveRecord(): Boolean {
        // The shared flow state is told of the leave on every call, before the result is returned.
        recordFlowState.onLeave()
        return false
    }

    /**
     * 记录来源页面
     */
    fun reportEntrance() {
        // Sets a fixed page code in global state. The same number is passed to the chorus view
        // model's reports.
        FromPageManager.currentPage = 5399
    }

    /**
     * 开始内存状态采集
     */
    fun startSampling() {
        // One sample is taken before start is called.
        memorySampler.collectSample()
        // The sample is taken first, so it comes before this start call.
        memorySampler.start()
    }

    /**
     * 设置内存上报方式
     */
    fun reportMemory(source: RecordingMemoryReport.MemoryReportSource) {
        memorySampler.setReportSource(source)
    }

    /** The camera source changed: the memory report follows it. */
    fun updateCamera(source: RecordingMemoryReport.MemoryReportSource) = reportMemory(source)
}
