/*
 * Carries in-room IM traffic between the Hippy script side and a single native EvvivoIMCallback,
 * which is held weakly in the companion object and shared by all instances. Scripts can register
 * or unregister message types for a game, and send or show messages. Each call converts Hippy maps
 * into native values, hands them to the callback, then settles the promise with a map whose "code"
 * is 0 on success. Messages flowing back arrive through ImTypeListener and are emitted as the
 * IMMessageDidReceived event, so setEvvivoIMProtocolListener must run first.
 */
package com.ralroza.module_partylive_common.hippyinteract.modules

import android.util.SparseArray
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.business.EvvivoLoaderNativeModuleBase
import com.tencent.kg.evvivo.loader.data.EvvivoIMMessageInfo
import com.tencent.kg.evvivo.loader.data.RoomUserInfo
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import app.evvivo.callback.EvvivoIMCallback
import app.evvivo.callback.ImTypeListener
import java.lang.ref.WeakReference

@HippyNativeModule(name = WSHIMModule.TAG, thread = HippyNativeModule.Thread.BRIDGE)
class WSHIMModule(evvivoEngineContext: HippyEngineContext) : EvvivoLoaderNativeModuleBase(evvivoEngineContext), ImTypeListener {

    companion object {
        const val TAG = "WSHIMModule"
        const val IM_MESSAGE_DID_RECEIVED = "IMMessageDidReceived"
        private var mEvvivoIMProtocolListener: WeakReference<EvvivoIMCallback>? = null
        fun setEvvivoIMProtocolListener(_evvivoIMProtocolListener: WeakReference<EvvivoIMCallback>?) {
            mEvvivoIMProtocolListener = _evvivoIMProtocolListener
        }
         var count = 1
    }

    init {
        // Logs the listener present at construction, which shows whether the host set it before
        // this module was created.
        LogUtil.d(TAG, "WSHIMModule init " + this + " mEvvivoIMProtocolListener = " + mEvvivoIMProtocolListener)

    }



    /**
     * register im  types
     *
     * @param evvivoMap message
     * @param promise promise
     */
    @HippyMethod(name = "registerIMMessageTypes")
    fun registerIMMessageTypes(evvivoMap:HippyMap , promise: Promise) {
        LogUtil.d(TAG, "registerIMMessageTypes  " + this)
        // Keys are mesType values and values are their subtype lists. SparseArray.put replaces an
        // earlier entry, so if two entries share mesType 3, only the later subtypes are kept.
        val imMessageTypeMap = SparseArray<IntArray>()
        val imTypes = evvivoMap.getArray("types")

        val gameId = evvivoMap.getMap("extraInfo").getString("gameId")

        val evvivoSize: Int = imTypes.size()
        for (i in 0 until evvivoSize) {
            val typeMap = imTypes.getMap(i)
            imMessageTypeMap.put(
                typeMap.getInt("mesType"),
                changeEvvivoArray(typeMap.getArray("mesSubtype"))
            )
        }

        var result=HippyMap()
        // promise.resolve returns Unit, which is not null, so the run branch is reached only when
        // gameId is null. In that case the promise is rejected with code 1 and the message "gameId
        // null".
        gameId?.let {
            // The promise is resolved on the next lines whether or not the callback is still set.
            mEvvivoIMProtocolListener?.get()?.onBatchResult(gameId,imMessageTypeMap,this)
            result.pushInt("code",0)
            promise.resolve(result)

        }?:run{
            result.pushInt("code",1)
            result.pushString("msg","gameId null")
            promise.reject(result)

        }

    }

    /**
     * Converts a HippyArray of ints into an IntArray.
     *
     * @param srcArray source array
     * @return the converted values, or [-1] when the source is null or empty
     */
    fun changeEvvivoArray(srcArray: HippyArray?): IntArray? {
        if (srcArray == null || srcArray.size() == 0) {
            return intArrayOf(-1)
        }
        // For example, a mesSubtype array holding 2 and 7 gives an IntArray of size 2 holding 2
        // and 7.
        val size = srcArray.size()
        val intArray = IntArray(size)
        for (i in 0 until size) {
            intArray[i] = srcArray.getInt(i)
        }
        return intArray
    }


    /**
     * unregister im message types
     *
     * @param evvivoMap message
     * @param promise promise
     */
    @HippyMethod(name = "unregisterIMMessageTypes")
    fun unregisterIMMessageTypes(evvivoMap:HippyMap, promise: Promise) {
        LogUtil.d(TAG, "unregisterIMMessageTypes")

        val gameId = evvivoMap.getMap("extraInfo").getString("gameId")

        var result=HippyMap()
        // Follows the same null-gameId rule as registration, but only the game id and this module
        // are handed over.
        gameId?.let {
            mEvvivoIMProtocolListener?.get()?.onQueryResult(gameId,this)
            result.pushInt("code",0)
            promise.resolve(result)
        }?:run{
            result.pushInt("code",1)
            result.pushString("msg","gameId null")
            promise.reject(result)
        }
    }

    /**
     * add event observer
     */
    override fun addEventObserver() {
    }

    /**
     * remove event observer
     */
    override fun removeEventObserver() {
    }

    /**
     * send event result
     */
    override fun sendEvent() {
        var message =HippyMap()
        sendEventToEvvivo(message, IM_MESSAGE_DID_RECEIVED)
    }

    /**
     * Any listener added from script, whatever its name, triggers an IMMessageDidReceived event
     * with an empty map.
     */
    override fun handleAddListener(name: String?) {
        sendEvent()
    }

    @HippyMethod(name = "sendIMMessages")
    fun sendIMMessages(evvivoMap: HippyMap,  promise: Promise) {
        LogUtil.d(TAG, "sendIMMessages ")
        var imMsgs=evvivoMap.getArray("messages")
        var textArray= ArrayList<String>()
        // Texts are collected in array order and handed over as one list. The promise then
        // resolves with code 0 even if no callback is set.
        for( i in 0 until  imMsgs.size()){
            val text =imMsgs.getMap(i).getString("strText")
            textArray.add(text)
        }
        mEvvivoIMProtocolListener?.get()?.onMessagesRemoved(textArray)
        val result = HippyMap()
        result.pushInt("code", 0)
        promise.resolve(result)

    }

    @HippyMethod(name = "showIMMessages")
    fun showIMMessages(array: HippyArray,  promise: Promise) {
        LogUtil.d(TAG, "showIMMessages ")
        var textArray= ArrayList<EvvivoIMMessageInfo>()
        // Each entry becomes an EvvivoIMMessageInfo whose acting user is built from the uid and
        // nick in the nested stActUser map. The list keeps the script's order.
        for( i in 0 until  array.size()){
            val imInfo=EvvivoIMMessageInfo()
            imInfo.iMsgType=array.getMap(i).getInt("iMsgType")
            imInfo.iMsgSubType=array.getMap(i).getInt("iMsgSubType")
            imInfo.strText=array.getMap(i).getString("strText")
            val evvivoUid = array.getMap(i).getMap("stActUser").getLong("uid")
            val stActUser =
                RoomUserInfo(evvivoUid, nick = array.getMap(i).getMap("stActUser").getString("nick"))
            imInfo.stActuser=stActUser
            textArray.add(imInfo)
        }
        mEvvivoIMProtocolListener?.get()?.onMessagesReceived(textArray)
        val result = HippyMap()
        result.pushInt("code", 0)
        promise.resolve(result)

    }



    /**
     * The type and subtype are not used here; only the map is forwarded.
     */
    override fun onDeclaredImType(imType: Int, imSubType: Int, evvivoMap: HippyMap) {
        sendEventToEvvivo(evvivoMap, IM_MESSAGE_DID_RECEIVED)
    }

}
