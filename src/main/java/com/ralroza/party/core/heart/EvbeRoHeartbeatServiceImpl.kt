/*
 * Keeps a periodic room heartbeat request running while the RTC session is joined. A main-looper
 * Handler re-posts message 1004 after each send. onViewCreated registers roomListener, joining
 * starts polling and leaving stops it. Each server reply can change the interval, which restarts
 * the countdown. onRelease stops polling and drops the handler, so later start or stop calls do
 * nothing.
 */
package com.ralroza.party.core.heart

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.account.AccountFacade
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.data.KtvConfig
import com.lordaren.micro.service.annotation.MicroService
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.common.rtc.RtcTypeHelper
import com.ralroza.party.base.AbsEvbeRoService
import app.report.KaraokeConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.NetResponse
import party.room.api.RoomWarmupService
import party.room.api.RtcService
import ralvibex.RoomHeartBeatReq
import ralvibex.RoomHeartBeatRsp

@MicroService
class EvbeRoHeartbeatServiceImpl : AbsEvbeRoService(), RoomWarmupService {
    /**
     * Interval in seconds, taken from config until a server reply changes it.
     */
    private var heartbeatInterval = KtvConfig.getDefaultHeartbeatInterval()
    private var handler: Handler? = null
    /**
     * Registered in onViewCreated, so polling follows RTC join and leave events only after that
     * call.
     */
    private val roomListener: RtcService.RtcRemoteAudioListener = object : RtcService.RtcRemoteAudioListener {
        override fun onRtcJoined() {
            startHeartbeatPolling()
        }

        override fun onRtcLeft() {
            stopHeartbeatPolling()
        }
    }

    init {
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // The next message is posted whether or not resendHeartBeat returned early, so a
                // missing room does not end the chain.
                if (msg.what == 1004) {
                    resendHeartBeat()
                    // Uses the interval as it is now; the reply arrives later and may replace this
                    // pending message with one at a new interval.
                    sendEmptyMessageDelayed(1004, (heartbeatInterval * 1000).toLong())
                }
            }
        }
    }

    override fun resendHeartBeat() {
        // With no data manager, room info or room id, no request is sent this round.
        val dataManager = dataManager ?: return
        val roomInfo = dataManager.getRoomInfo() ?: return
        val strRoomId = roomInfo.strRoomId ?: return
        val iMicType: Int = if (dataManager.isMikeHasOnCustomOrSingerByUid()) 1 else 2
        val iRtcType: Int = RtcTypeHelper.getBusinessRtcType(dataManager.getStreamType())
        val mikeInfo = dataManager.getSelfMikeInfo()
        // A self mike state above zero gives 2 in the last request field, otherwise 3.
        val existOnMic = (mikeInfo?.uMikeState ?: 0) > 0
        // Send speed is reported only when the user has mike info, and is 0 otherwise or when RTC
        // stats are missing.
        val sendSpeed: Long = if (mikeInfo != null) {
            getService(RtcService::class.java)?.getQualityStats()?.sendSpeed ?: 0
        } else {
            0
        }
        val streamType = dataManager.getStreamType()
        val safeSdkAppId: String = RtcTypeHelper.getSafeSdkAppIdByTMERtcType(
            streamType, dataManager.getVoiceRoomData()?.sdkAppId.orEmpty(), streamType
        )
        LogUtil.i(
            "EvbeRoHeartbeatService",
            "resendHeartBeat, roomId=" + strRoomId
                    + ", tmeRtcType=" + streamType
                    + ", safe=" + safeSdkAppId
                    + ", isDebug=" + GlobalRuntime.isDebug
                    + ", isExprEnv=" + KaraokeConfig.isNotWorkEnvironment()
        )
        // Request failures are logged by catchResult, and collect then receives no response for
        // that round.
        val result: Flow<NetResponse<*>> = NetClientHolder.getClient().request(
            "room.heartbeat",
            RoomHeartBeatReq(
                AccountFacade.lastLoginTime, strRoomId, null, iMicType, 0, roomInfo.strShowId, iRtcType, 0, 0, safeSdkAppId, sendSpeed.toInt(),
                if (existOnMic) 2 else 3
            )
        ).toFlow(
            RoomHeartBeatRsp::class.java
        ).catchResult { LogUtil.e("EvbeRoHeartbeatService", "resendHeartBeat catchResult $it") }
        // Collected on the main thread, so heartbeatInterval is written on the same thread that
        // the Handler reads it on.
        GlobalScope.launch(Dispatchers.Main) {
            result.collect {
                val roomHeartBeatRsp = (it as NetResponse<*>).response as RoomHeartBeatRsp
                LogUtil.d("EvbeRoHeartbeatService", "resendHeartBeat collectResult roomHeartBeatRsp.iHeartBeatInterval:" + roomHeartBeatRsp.iHeartBeatInterval + " heartBeatInterval:" + heartbeatInterval)

                // Intervals of 5 seconds or less fall back to 10 seconds
                var currentInterval: Int = roomHeartBeatRsp.iHeartBeatInterval
                if (currentInterval <= 5) {
                    currentInterval = 10
                }
                // Example: a reply of 3 becomes 10, and if the current interval is 30 it becomes
                // 10 and polling restarts with a 10-second delay. An unchanged value leaves the
                // pending message alone.
                if (currentInterval != heartbeatInterval) {
                    heartbeatInterval = currentInterval
                    startHeartbeatPolling(heartbeatInterval.toLong())
                }
            }
        }
    }

    fun startHeartbeatPolling(delayInterval: Long = 0) {
        LogUtil.i("EvbeRoHeartbeatService", "startHeartbeatPolling delayInterval:$delayInterval")
        // Clearing first keeps a single message chain when this is called again, such as from a
        // second join or an interval change.
        handler?.removeMessages(1004)
        // The default delay of 0 sends the first heartbeat as soon as the main looper reaches it.
        handler?.sendEmptyMessageDelayed(1004, delayInterval * 1000)
    }

    fun stopHeartbeatPolling() {
        LogUtil.i("EvbeRoHeartbeatService", "stopHeartbeatPolling")
        handler?.removeMessages(1004)
    }

    override fun onRelease() {
        stopHeartbeatPolling()
        // After this, a late reply's startHeartbeatPolling call finds no handler and posts
        // nothing.
        handler = null
    }

    override fun onViewCreated(flag: Boolean) {
        getService(RtcService::class.java)?.addRtcListener(roomListener)
    }
}
