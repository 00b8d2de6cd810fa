/*
 * Holds back the mapped "newback" events for Firebase and AF until one GetUserType request tells
 * whether the signed-in user is new or returning. Tracking starts with refresh, which resets all
 * state, registers for network changes and sends the request. trackEventFirebase and trackEventAf
 * queue each mapped event. They then flush at once if the type is known, or request it if no
 * request has been made yet. A response flushes both queues: events are sent only for
 * USER_TYPE_NEW or USER_TYPE_RETURN and are dropped otherwise. An error returns the state to
 * UN_GET and may retry while the network is up.
 */
package com.tencent.karaoke.common.reporter

import app.account.AccountFacade
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.routingcenter.Modular
import com.lordaren.base.util.NetworkUtils
import com.ralroza.common.afs_event_report.AfsEventReport.UserType
import com.cynora.interface_.afs_event_report.AfsEventReport.GetUserTypeReq
import com.cynora.interface_.afs_event_report.AfsEventReport.GetUserTypeRsp
import java.util.concurrent.CopyOnWriteArrayList
import app.ralroza.switches.NetworkState2
import app.ralroza.switches.NetworkStateListener
import app.ralroza.switches.NetworkUtil
import pb.PbRequest
import net.alrotra.ProtobufResponseHandler

/*
* 扶持埋点
 */
object UserNewBackTrackManager : ProtobufResponseHandler<GetUserTypeRsp?>(), NetworkStateListener {
    private const val TAG = "UserNewBackTrackManager"

    /**
     * UN_GET allows a new request. GETTING blocks duplicates while one is in flight. GET_SUCCESS
     * lets queued events flush straight away.
     */
    private enum class GetUserTypeState {
        UN_GET,
        GETTING,
        GET_SUCCESS
    }

    /**
     *暂存的 AF 事件
     */
    private data class AFEvent(val strEventName: String, val values: Map<String, Any>)

    /**
     *暂存的 Firebase 事件
     */
    private data class FirebaseEvent(val strEventName: String, val bundle: Bundle?)

    private var trackUserType: UserType? = null

    /**
     * Requests sent since the last refresh. onError reads it to decide whether to retry.
     */
    var requestCount = 0
    private var trackEnabled = false

    private var getUserTypeState = GetUserTypeState.UN_GET

    /**
     * Only the response or error for this exact request is acted on. refresh clears it, so answers
     * to older requests are ignored.
     */
    private var pendingRequest: Request? = null

    /**
     *暂存队列
     **/
    private val firebaseEvents = CopyOnWriteArrayList<FirebaseEvent>()
    private val afEvents = CopyOnWriteArrayList<AFEvent>()

    @Synchronized
    fun refresh() {
        LogUtil.d(TAG, "refreshTrackUserType")
        getUserTypeState = GetUserTypeState.UN_GET
        pendingRequest = null
        trackUserType = null
        requestCount = 0
        trackEnabled = true
        // Removing first means a repeated refresh does not register this listener on top of an
        // earlier registration.
        NetworkUtil.removeListener(this)
        NetworkUtil.addListener(this)
        requestUserType()
    }

    /**
     * @see  GetUserTypeRsp
     * */
    @Synchronized
    private fun requestUserType() {
        // All four must hold: tracking enabled by refresh, an authorized user, state UN_GET, and
        // NetworkUtils.o() returning true. Otherwise nothing happens and the state stays UN_GET
        // for a later event, network change or error retry.
        if (trackEnabled && AccountFacade.isAuthorized() && getUserTypeState == GetUserTypeState.UN_GET && NetworkUtils.o()) {
            LogUtil.d(TAG, "doGetTrackUserType")
            getUserTypeState = GetUserTypeState.GETTING
            requestCount++
            val req = GetUserTypeReq.newBuilder().build()

            val cmd = "interface.afs_event_report.AFSEventReport/GetUserType"
            val request = PbRequest(cmd, req)
            pendingRequest = request
            KaraokeProvider.getNetworkSender().send(request, this)
        }
    }

    fun trackEventFirebase(strEventName: String?, bundle: Bundle?) {
        LogUtil.d(TAG, "trackEventFirebase" + "-strEventName:$strEventName , bundle:$bundle")
        val mapStrEventName = mapEventName(strEventName)
        if (mapStrEventName.isNullOrEmpty()) {
            return
        }
        // The event is queued before the authorization check. Events from an unauthorized user, or
        // sent while a request is in flight, stay queued until a later flush.
        firebaseEvents.add(FirebaseEvent(mapStrEventName, bundle))
        synchronized(this) {
            if (AccountFacade.isAuthorized()) {
                // In the GETTING state nothing is done here, and the response handler flushes the
                // queue.
                if (getUserTypeState == GetUserTypeState.GET_SUCCESS) {
                    flushFirebaseEvents()
                } else if (getUserTypeState == GetUserTypeState.UN_GET) {
                    requestUserType()
                }
            }
        }
    }

    fun trackEventAf(strEventName: String?, values: Map<String, Any>) {
        LogUtil.d(TAG, "trackEventAF-strEventName:$strEventName , values:$values")
        val mapStrEventName = mapEventName(strEventName)
        if (mapStrEventName.isNullOrEmpty()) {
            return
        }
        // Queued the same way as Firebase events and flushed by flushAfEvents on the same
        // conditions.
        afEvents.add(AFEvent(mapStrEventName, values))
        synchronized(this) {
            if (AccountFacade.isAuthorized()) {
                if (getUserTypeState == GetUserTypeState.GET_SUCCESS) {
                    flushAfEvents()
                } else if (getUserTypeState == GetUserTypeState.UN_GET) {
                    requestUserType()
                }
            }
        }
    }

    /*事件名转换*/
    fun mapEventName(strEventName: String?): String? {
        if (strEventName == null) {
            return null
        }
        // Only the eleven names listed are mapped, each to itself plus "_newback". For example,
        // "fcm_open" becomes "fcm_open_newback". Any other name returns null, so the track calls
        // drop it before queueing.
        return when (strEventName) {
            "fcm_room" -> {
                "fcm_room_newback"
            }

            "fcm_open" -> {
                "fcm_open_newback"
            }

            "ws_open" -> {
                "ws_open_newback"
            }

            "fcm_purchase" -> {
                "fcm_purchase_newback"
            }

            "af_purchase" -> {
                "af_purchase_newback"
            }

            "ws_comment" -> {
                "ws_comment_newback"
            }

            "fcm_comment" -> {
                "fcm_comment_newback"
            }

            "ws_interaction" -> {
                "ws_interaction_newback"
            }

            "fcm_interaction" -> {
                "fcm_interaction_newback"
            }

            "af_room" -> {
                "af_room_newback"
            }

            "interactionv2" -> {
                "interactionv2_newback"
            }

            else -> {
                //其它不关注
                null
            }
        }
    }

    private fun flushFirebaseEvents() {
        // Any type other than new or returning, including null from a response without a user
        // type, drops every queued event unsent.
        if (trackUserType != UserType.USER_TYPE_NEW && trackUserType != UserType.USER_TYPE_RETURN) {
            firebaseEvents.clear()
        } else {
            while (true) {
                try {
                    // Removes from the head one event at a time until the list is empty, so events
                    // added during the flush are sent too. If another thread empties the list
                    // between the size check and the removal, the ArrayIndexOutOfBoundsException
                    // is logged and the loop checks again.
                    val firstOrNull = firebaseEvents.removeFirstOrNull()
                    if (firstOrNull != null) {
                        LogUtil.d(TAG, "doSendTrackEventFirebase" + "-strEventName:" + firstOrNull.strEventName + " , bundle:" + firstOrNull.bundle)
                        Modular.getTrackService2().logEvent(firstOrNull.strEventName, firstOrNull.bundle)
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    LogUtil.e(TAG, "doSendTrackEventFirebase", e)
                }
                if (firebaseEvents.isEmpty()) {
                    break
                }
            }
        }
    }

    private fun flushAfEvents() {
        if (trackUserType != UserType.USER_TYPE_NEW && trackUserType != UserType.USER_TYPE_RETURN) {
            afEvents.clear()
        } else {
            while (true) {
                try {
                    val firstOrNull = afEvents.removeFirstOrNull()
                    if (firstOrNull != null) {
                        LogUtil.d(TAG, "doSendTrackEventAF" + "-strEventName:" + firstOrNull.strEventName + " , values:" + firstOrNull.values)
                        // AF events are handed to ReportInfo's reportEvent with their value map,
                        // in queue order.
                        ReportInfo.getInstance().reportEvent(firstOrNull.strEventName, firstOrNull.values)
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    LogUtil.e(TAG, "doSendTrackEventAF", e)
                }
                if (afEvents.isEmpty()) {
                    break
                }
            }
        }
    }

    override fun onNetworkStateChanged(oldState: NetworkState2?, newState: NetworkState2?) {
        LogUtil.d(TAG, "onNetworkStateChanged")
        // Gives another chance to request once the network returns. requestUserType still checks
        // its own conditions, including state and authorization.
        if (NetworkUtils.o()) {
            requestUserType()
        }
    }

    @Synchronized
    override fun onResponse(request: Request?, data: GetUserTypeRsp?): Boolean {
        // Returning true consumes a stale response without touching state or queues.
        if (request !== pendingRequest) {
            return true
        }
        pendingRequest = null
        // Any response to the current request counts as success, even one without a user type. The state then stays
        // GET_SUCCESS until refresh, so no further request is sent.
        getUserTypeState = GetUserTypeState.GET_SUCCESS
        trackUserType = data?.userType
        LogUtil.d(TAG, "onResponse" + "()" + "-trackUserType:" + trackUserType)
        // Both flushes run under this object's lock. A track call arriving meanwhile has already
        // queued its event, waits for the lock, and then flushes with GET_SUCCESS.
        flushFirebaseEvents() //Firebase事件上报
        flushAfEvents() //AF事件上报
        return true
    }

    @Synchronized
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        LogUtil.d(TAG, "onError" + "()" + "-errCode:" + errCode + " , ErrMsg:" + errMsg)
        if (request !== pendingRequest) {
            return super.onError(request, errCode, errMsg)
        }
        pendingRequest = null
        // Back to UN_GET, so a later event or network change can request again even after retries
        // stop.
        getUserTypeState = GetUserTypeState.UN_GET
        // Example: the first error, with requestCount 1, retries and makes it 2. The second error
        // retries and makes it 3. The third error stops the error retries.
        if (NetworkUtils.o() && requestCount <= 2) {
            requestUserType()
        }
        return super.onError(request, errCode, errMsg)
    }
}
