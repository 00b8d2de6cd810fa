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
    init {
        addEventObserver()
    }

    /**
     * 模块创建时注册所需的事件监听，子类按需实现
     */
    open fun addEventObserver() {
    }

    /**
     * 模块销毁时取消事件监听
     */
    open fun removeEventObserver() {
    }

    /**
     * 向Hippy发送本模块的事件，子类按需实现
     */
    open fun sendEvent() {
    }

    override fun destroy() {
        removeEventObserver()
        super.destroy()
    }

    fun sendEventToEvvivo(data: HippyMap, sendEvent: String) {
        // The event name goes first and the map second, the reverse of this method's own
        // parameters; sendEvent is the name JS listeners match.
        mContext.moduleManager.getJavaScriptModule(EventDispatcher::class.java).receiveNativeEvent(sendEvent, data)
    }



}
