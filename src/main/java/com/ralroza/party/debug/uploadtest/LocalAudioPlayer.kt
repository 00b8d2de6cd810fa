/*
 * Plays one audio file through ObbPlayerAdapter and passes each decoded block of samples to an
 * optional DecodeListener. Call load with a path first, then startPlayback. startPlayback prepares
 * the player and starts it once preparation reports a result, and stop halts the current player.
 * Each method first checks a SwordSwitches bit and uses SwordProxy's outcome instead when the
 * proxy supports the call.
 */
package com.ralroza.party.debug.uploadtest

import app.obb2.ObbPlayInfo
import app.obb2.ObbPlayStatus
import app.player.callback.PlaybackListener
import app.player.callback.ResultListener2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_playcontrol.player.ObbPlayerAdapter

class LocalAudioPlayer {
    companion object
    var player: ObbPlayerAdapter? = null
        private set
    var listener: DecodeListener? = null

    fun load(path: String) {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[205].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(path, this, 11242)
            if (proxyResult.isSupported) {
                return
            }
        }
        // The earlier player is stopped before it is replaced, so it is not left running alongside
        // the new one.
        player?.stop()
        val obbPlayStatus = ObbPlayStatus()
        obbPlayStatus.obbPath = path
        player = ObbPlayerAdapter(obbPlayStatus)
        player!!.setEffectParam(object : PlaybackListener {
            override fun onDecode(samples: ByteArray, count: Int) {
                val decodeSwitches = SwordSwitches.switches5
                if (decodeSwitches != null && (decodeSwitches[202].toInt() shr 1 and 1) > 0) {
                    val prxResult = SwordProxy.proxyMoreArgs(arrayOf(samples, count), this, 11218)
                    if (prxResult.isSupported) {
                        return
                    }
                }
                // The listener is read on every callback, so it can be set or swapped after load;
                // with none set, the samples are dropped.
                listener?.onDecode(samples, count)
            }
        }, 1.toShort())

    }

    fun startPlayback() {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[206].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 11251)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Does nothing before load, because player is still null; start is called only from the
        // prepare result callback.
        player?.prepare(false, object : ResultListener2 {
            override fun onResult(info: ObbPlayInfo) {
                val resultSwitches = SwordSwitches.switches5
                if (resultSwitches != null && (resultSwitches[201].toInt() shr 4 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(info, this, 11213)
                    if (proxyResult.isSupported) {
                        return
                    }
                }
                player?.start()
            }
        })
    }

    fun stop(): Boolean? {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[207].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 11258)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean?
            }
        }
        player?.stop()
        // Returns true whether or not a player existed.
        return true
    }

    interface DecodeListener {
        fun onDecode(samples: ByteArray?, count: Int)
    }
}
