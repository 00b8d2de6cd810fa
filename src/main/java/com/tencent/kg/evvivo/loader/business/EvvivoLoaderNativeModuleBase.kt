package com.tencent.kg.evvivo.loader.business

import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.javascriptmodules.EventDispatcher
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase

/**
 * @Description:
 * <p>描述：Native本地模块基类<p>
 */
open class EvvivoLoaderNativeModuleBase(evvivoEngineContext: HippyEngineContext) :
    HippyNativeModuleBase(evvivoEngineContext) {


    /**
     * 向Hippy发送消息事件通知
     * @param [data] 消息数据
     * @param [sendEvent] 消息名称
     */
    /** Starts watching the app's events that this module hands on to the script. */
    open fun addEventObserver() {
    }

    /** Stops watching them. */
    open fun removeEventObserver() {
    }

    /** Sends this module's current event to the script. */
    open fun sendEvent() {
    }

    override fun handleAddListener(name: String?) {
        addEventObserver()
    }

    override fun handleRemoveListener(name: String?) {
        removeEventObserver()
    }

    fun sendEventToEvvivo(data: HippyMap, sendEvent: String) {
        // The event name goes first and the map second, the reverse of this method's own
        // parameters; sendEvent is the name JS listeners match.
        mContext.moduleManager.getJavaScriptModule(EventDispatcher::class.java).receiveNativeEvent(sendEvent, data)
    }



}
