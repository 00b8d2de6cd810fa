package app.evvivo.callback

import com.tencent.mtt.hippy.modules.Promise

/**
 * Room operations. Each call carries the Evvivo Promise for its reply.
 */
interface EvvivoRoomOpCallback {
    fun onQuery(tag: String, promise: Promise)
    fun onLeave(tag: String, promise: Promise)
    fun onRegister(
        iu: String,
        listener: RoomInfoListener,
        promise: Promise
    );
    fun onSend(tag: String, expand: String, promise: Promise)
}
