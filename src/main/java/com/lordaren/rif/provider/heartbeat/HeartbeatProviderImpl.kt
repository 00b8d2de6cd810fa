/*
 * Manages two heartbeat chains for a room, alive and business, and passes their results to
 * registered listeners. startHeartbeat stores the params and enters both chains with a zero delay.
 * Each chain's subscriber then feeds the interval from a successful response, or DEFAULT_INTERVAL
 * after a failure, back into that chain's scheduling method. Business results are pushed to every
 * listener and cached in bizHeartbeatEvent. An alive failure with the room-closed code is not
 * retried; it is recorded and reported to current and later listeners, and stopHeartbeat disposes
 * the subscriptions the subscribers captured.
 */
package com.lordaren.rif.provider.heartbeat

import android.content.Context
import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.log.LogConfig
import com.lordaren.rif.provider.BaseProvider
import com.lordaren.rif.proto_common_audience_webapp.UpdateHeartbeatRsp
import com.lordaren.rif.proto_light_game_center_webapp.GameCenterCoreGameVO
import com.lordaren.rif.proto_light_game_center_webapp.GameCenterHeartBeatRsp
import com.lordaren.rif.service.network.NetworkError
import data.batch.DataBatch
import data.batch.HeartbeatParams
import data.batch.SequencedPacket
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import logging2.AppLog
import io.reactivex.SingleObserver

class HeartbeatProviderImpl(context: Context) : BaseProvider<HeartbeatProvider>(context),
    HeartbeatProvider {

    companion object {
        private const val TAG = "HeartbeatProviderImpl"
        /**
         * Delay for the next attempt after a business failure, or after an alive failure that is
         * not room-closed.
         */
        private const val DEFAULT_INTERVAL = 30L
        private const val ROOM_CLOSED = -14000
        private const val DEBUG_LOG = false
    }

    /**
     * Replaced by each startHeartbeat call, so only the latest params are kept.
     */
    private var heartbeatParams: HeartbeatParams? = null

    /**
     * Written by the subscribers' onSubscribe, so each new subscription replaces the handle that
     * stopHeartbeat will dispose.
     */
    var aliveDisposable: Disposable? = null
    var businessDisposable: Disposable? = null

    /**
     * CopyOnWriteArrayList makes forEach walk a snapshot, so a listener can add or remove
     * listeners inside its callback without a ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArrayList<HeartbeatListener>()

    /**
     * Read once on first use, so later changes to LogConfig.isDebug do not turn debug logging on
     * or off.
     */
    private val loggable by lazy {
        val logConfig = ConfigManager.get<LogConfig>(LogConfig::class.java)
        if (logConfig?.isDebug == true || DEBUG_LOG) {
            return@lazy true
        }
        return@lazy false
    }

    override fun addHeartbeatListener(listener: HeartbeatListener) {
        // A listener already present is neither added twice nor told about the room closure again.
        if (listeners.contains(listener).not()) {
            listeners.add(listener)
            // A listener added after the room closed is told at once
            roomClosedError?.let {
                listener.onRoomClosed(it)
            }
        }
    }

    override fun removeHeartbeatListener(listener: HeartbeatListener) {
        listeners.remove(listener)
    }

    override fun startHeartbeat(params: HeartbeatParams) {
        AppLog.info(TAG, "[startHeartbeat] ")
        heartbeatParams = params
        scheduleNextAliveHeartbeat(0)
        scheduleNextBusinessHeartbeat(0)
    }

    /**
     * The disposables are not cleared and roomClosedError is kept, so a stopped provider still
     * reports the closure to new listeners.
     */
    override fun stopHeartbeat() {
        AppLog.info(TAG, "[stopHeartbeat] ")
        aliveDisposable?.dispose()
        businessDisposable?.dispose()
    }

    /**
     * Set only after listeners are notified, so during onHeartbeatEvent it still holds the
     * previous batch.
     */
    internal var bizHeartbeatEvent: DataBatch? = null
    /**
     * Once set, it is not cleared here, and every listener added later receives it at once.
     */
    internal var roomClosedError: Throwable? = null
    private val aliveSubscriber by lazy {
        AliveSubscriber(this)
    }

    private val businessSubscriber by lazy {
        BusinessSubscriber(this)
    }

    /**
     * Takes the delay in seconds as given by the response or DEFAULT_INTERVAL, and logs it only
     * when loggable is true.
     */
    private fun scheduleNextAliveHeartbeat(next: Long) {
        if (loggable) {
            AppLog.debug(TAG, "[scheduleNextAliveHeartbeat] next:$next")
        }
    }

    private fun scheduleNextBusinessHeartbeat(next: Long) {
        if (loggable) {
            AppLog.debug(TAG, "[scheduleNextBusinessHeartbeat] next:$next")
        }
    }

    /**
     * For example, a response with uIntervalSec 10 and three game VOs gives DataBatch(10, three
     * packets), and a null vecGameVOs gives DataBatch(10, empty list).
     */
    private fun convert2Event(rsp: GameCenterHeartBeatRsp): DataBatch {
        val interval = rsp.uIntervalSec
        val packets = rsp.vecGameVOs?.mapNotNull { vo ->
            convert2Data(vo)
        } ?: emptyList()

        return DataBatch(interval, packets)
    }

    private fun convert2Data(vo: GameCenterCoreGameVO): SequencedPacket? {
        return SequencedPacket(
            vo.emComponentType,
            vo.lSeqId
        ).apply {
            // A null session id becomes an empty string, so text is never null.
            text = vo.strComponentSessionId ?: ""
        }
    }

    private class AliveSubscriber(val provider: HeartbeatProviderImpl) :
        SingleObserver<UpdateHeartbeatRsp> {
        override fun onSuccess(t: UpdateHeartbeatRsp) {
            provider.scheduleNextAliveHeartbeat(t.lHeartbeatInterval)
        }

        override fun onError(e: Throwable) {
            AppLog.error(TAG, "[alive.onError] e:$e")
            // Only a NetworkError with the room-closed code stops the alive chain; any other error
            // retries after DEFAULT_INTERVAL.
            if (e is NetworkError && e.code == ROOM_CLOSED) {
                AppLog.error(TAG, "[alive.onError] room closed!")
                provider.roomClosedError = e
                provider.listeners.forEach {
                    it.onRoomClosed(e)
                }
            } else {
                provider.scheduleNextAliveHeartbeat(DEFAULT_INTERVAL)
            }
        }

        override fun onSubscribe(d: Disposable) {
            provider.aliveDisposable = d
        }
    }

    private class BusinessSubscriber(val provider: HeartbeatProviderImpl) :
        SingleObserver<DataBatch> {
        override fun onSuccess(event: DataBatch) {
            provider.scheduleNextBusinessHeartbeat(event.interval)
            provider.listeners.forEach {
                it.onHeartbeatEvent(event)
            }
            provider.bizHeartbeatEvent = event
        }

        /**
         * Business errors never mark the room closed; they always retry after DEFAULT_INTERVAL.
         */
        override fun onError(e: Throwable) {
            AppLog.error(TAG, "[business.onError] e:$e")
            provider.scheduleNextBusinessHeartbeat(DEFAULT_INTERVAL)
        }

        override fun onSubscribe(d: Disposable) {
            provider.businessDisposable = d
        }
    }
}
