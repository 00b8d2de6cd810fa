/*
 * Bridges game requests from the Hippy script side to a single native EvvivoRoomOpCallback and
 * pushes room updates back to the script as events. Each exported method reads "gameId" from the
 * incoming map and hands it, with the promise, to the callback stored in the companion object, so
 * a host must call setEvvivoGameProtocolListener before these calls have any effect. Updates
 * arriving through RoomInfoListener go the other way and are forwarded unchanged under their own
 * event names.
 */
package com.ralroza.module_partylive_common.hippyinteract.modules

import com.tencent.kg.evvivo.loader.business.EvvivoLoaderNativeModuleBase
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import app.evvivo.callback.EvvivoRoomOpCallback
import app.evvivo.callback.RoomInfoListener
import java.lang.ref.WeakReference

@HippyNativeModule(name = WSHGameModule.TAG, thread = HippyNativeModule.Thread.BRIDGE)
class WSHGameModule(evvivoEngineContext: HippyEngineContext) : EvvivoLoaderNativeModuleBase(evvivoEngineContext), RoomInfoListener {
    companion object {
        /**
         * Companion state, so one callback is shared by every instance of the module. The weak
         * reference does not keep it alive; when it is unset or cleared, each exported method
         * skips the call and does nothing else with the promise.
         */
        private var mEvvivoGameProtocolListener: WeakReference<EvvivoRoomOpCallback>? = null
        const val TAG = "WSHGameModule"
        fun setEvvivoGameProtocolListener(_evvivoGameProtocolListener: WeakReference<EvvivoRoomOpCallback>?) {
            mEvvivoGameProtocolListener = _evvivoGameProtocolListener
        }
    }

    /**
     * Get evvivo game info.
     *
     * @param evvivoMap   message
     * @param promise promise
     */
   @HippyMethod(name = "getGameInfo")
    fun getGameInfo(evvivoMap: HippyMap, promise: Promise) {
        // Unlike the other methods, this one also passes the module itself along with the id and
        // the promise.
        mEvvivoGameProtocolListener?.get()?.onRegister((evvivoMap.getString("gameId")),this,promise)
    }

    /**
     *  close game
     *
     * @param evvivoMap message
     * @param promise promise
     */
    @HippyMethod(name = "closeGame")
    fun closeGame(evvivoMap: HippyMap, promise: Promise) {
        mEvvivoGameProtocolListener?.get()?.onLeave(evvivoMap.getString("gameId"),promise)
    }

     /**
     * maximizeGame
     *
     * @param evvivoMap message
     * @param promise promise
     */
    @HippyMethod(name = "maximizeGame")
    fun maximizeGame(evvivoMap:HippyMap, promise: Promise) {
        mEvvivoGameProtocolListener?.get()?.onQuery(evvivoMap.getString("gameId"),promise)
    }

     /**
     *  minimizeGame
     *
     * @param evvivoMap message
     * @param promise  promise
     */
    @HippyMethod(name = "minimizeGame")
    fun minimizeGame(evvivoMap: HippyMap, promise: Promise) {
        // "minType" is read from the same map as "gameId" and passed through as it is.
        mEvvivoGameProtocolListener?.get()?.onSend(evvivoMap.getString("gameId"),evvivoMap.getString("minType"),promise)
    }


    /**
     * Both RoomInfoListener callbacks emit the map unchanged, using the callback's own name as the
     * event name.
     */
    override fun onGameInfoUpdate(evvivoMap: HippyMap) {
       sendEventToEvvivo(evvivoMap, "onGameInfoUpdate")
    }

    override fun onCurrentRoomMinimize(evvivoMap: HippyMap) {
        sendEventToEvvivo(evvivoMap, "onCurrentRoomMinimize")
    }

}
