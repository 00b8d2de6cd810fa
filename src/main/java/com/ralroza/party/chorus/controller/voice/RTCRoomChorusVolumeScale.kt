/*
 * Scales the volume of chorus byte buffers through a KaraVolumeScaler that startChorus creates and
 * onRelease releases. renteTraProcess rewrites each buffer through that scaler. setRenteTraVolume
 * and the two fade animations turn a 0-to-1 float into the scaler's integer level via
 * adjustRenteTraVolume, which also stores the level so a scaler created later starts at it. Every
 * method first tests a SwordSwitches.switches5 bit and returns early when it is set and SwordProxy
 * reports the call as supported.
 */
package com.ralroza.party.chorus.controller.voice

import android.animation.ValueAnimator
import app.room.chorus.RoomChorusVolumeScaler
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraVolumeScaler
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class RTCRoomChorusVolumeScale : RoomChorusVolumeScaler(2) {

    /**
     * Null until startChorus creates it and again after onRelease; every use goes through ?. so
     * calls outside that window do nothing.
     */
    private var mRenteTraVolumeScale: KaraVolumeScaler? = null

    /**
     * Written by animator updates and setRenteTraVolume, then read again in startChorus;
     * volatile makes the latest write visible to whichever thread calls next.
     */
    @Volatile
    private var mRenteTraVolume: Int = 120

    /**
     * Multiplies by 200 and truncates, so 0.5 gives 100 and 1.0 gives 200; the level is stored
     * even when no scaler exists, letting startChorus apply it later.
     */
    private fun adjustRenteTraVolume(volume: Float) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[92].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(volume, this, 10339).isSupported
        ) {
            return
        }
        mRenteTraVolume = (200 * volume).toInt()
        mRenteTraVolumeScale?.setVolumeScale(mRenteTraVolume)
    }

    override fun fadeInRenteTra(distanceTime: Int) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[90].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(distanceTime, this, 10325).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "fadeInRenteTra distanceTime: $distanceTime")
        // Caps the fade at 700 ms: 1200 gives 700, while 300 stays 300.
        val time: Int = if (distanceTime >= 700) {
            700
        } else {
            distanceTime
        }
        // Animates 0 to 1, so each frame raises the level from 0 toward 200 over the chosen
        // duration.
        ValueAnimator.ofFloat(0f, 1f).setDuration(time.toLong()).apply {
            addUpdateListener { animator ->
                val switches = SwordSwitches.switches5
                if (switches != null && (switches[93].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@RTCRoomChorusVolumeScale, animator), null, 10351).isSupported
                ) {
                    return@addUpdateListener
                }
                adjustRenteTraVolume(animatedValue as Float)
            }
        }.start()
    }

    override fun fadeOutRenteTra() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[91].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10333).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "fadeOutRenteTra")
        // Mirrors the fade-in with a fixed 700 ms, lowering the level from 200 to 0.
        ValueAnimator.ofFloat(1f, 0f).setDuration(700).apply {
            addUpdateListener { animator ->
                val switches = SwordSwitches.switches5
                if (switches != null && (switches[94].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@RTCRoomChorusVolumeScale, animator), null, 10354).isSupported
                ) {
                    return@addUpdateListener
                }
                adjustRenteTraVolume(animatedValue as Float)
            }
        }.start()
    }

    override fun renteTraProcess(data: ByteArray) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[90].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(data, this, 10321).isSupported
        ) {
            return
        }
        // Scales the whole buffer through the scaler, passing its full length; skipped while no
        // scaler exists.
        mRenteTraVolumeScale?.process(data, data.size)
    }

    override fun onRelease() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[93].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10348).isSupported
        ) {
            return
        }
        // Base cleanup runs first, then the scaler is released and cleared so later process calls
        // become no-ops.
        super.onRelease()
        mRenteTraVolumeScale?.release()
        mRenteTraVolumeScale = null
    }

    override fun setRenteTraVolume(volume: Float) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[92].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(volume, this, 10344).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "setRenteTraVolume volume: $volume")
        adjustRenteTraVolume(volume)
    }

    override fun startChorus() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[89].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10318).isSupported
        ) {
            return
        }
        super.startChorus()
        // Releases any scaler from an earlier start before replacing it, so repeated starts leave
        // none unreleased.
        mRenteTraVolumeScale?.release()
        mRenteTraVolumeScale = KaraVolumeScaler().apply {
            init(48000, 2)
        }
        // Re-applies the stored level, so a volume set or faded before this start carries over;
        // without one it is 120.
        mRenteTraVolumeScale?.setVolumeScale(mRenteTraVolume)
    }

    companion object {
        const val TAG = "RTCRoomChorusVolumeScale"
    }
}
