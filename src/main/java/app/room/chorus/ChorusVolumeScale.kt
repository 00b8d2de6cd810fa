/*
 * Drives the accompaniment volume relative to the local voice gain read from PartyAudioService,
 * writing each value to PartyAccompanyService. Each fade call builds its own ValueAnimator, and
 * setRenteTraVolume scales the same gain by a ratio.
 */
package app.room.chorus

import android.animation.ValueAnimator
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import party.room.api.PartyAccompanyService
import party.room.api.PartyAudioService

class ChorusVolumeScale : RoomChorusVolumeScaler(1) {

    fun getLocalVolume(): Float {
        // Falls back to 0.5 when the audio service is unavailable.
        return QuariDorEventDispatcher.getService(PartyAudioService::class.java)?.voiceGain ?: 0.5f
    }

    fun adjustRenteTraVolume(value: Float) {
        // Does nothing when the accompany service is unavailable.
        QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.setAccompanyVolume(value)
    }



    // 升高伴奏音量
    override fun fadeInRenteTra(distanceTime: Int) {
        val volume = getLocalVolume()

        // The ramp is capped at 700 ms: a distanceTime of 300 gives a 300 ms ramp, and 1000 gives
        // 700 ms.
        var duration = 700
        if (distanceTime < 700) {
            duration = distanceTime
        }

        LogUtil.i("BaseRoomChorusVolumeScale", "fadeInRenteTra distanceTime: $distanceTime  volume: $volume")
        // Ramps from silence up to the voice gain, pushing every animated frame to the
        // accompaniment.
        var mAccompanyFadeInAnimator= ValueAnimator.ofFloat(0f, volume).setDuration(duration.toLong())
        mAccompanyFadeInAnimator?.addUpdateListener { animator ->
            (animator.animatedValue as Float)?.let {

                adjustRenteTraVolume(it)
            }
        }
        mAccompanyFadeInAnimator?.start()
    }


    // 降低伴奏音量
    override fun fadeOutRenteTra() {
        val volume = getLocalVolume()
        LogUtil.i("BaseRoomChorusVolumeScale", "fadeOutRenteTra volume: $volume")
        var mAccompanyFadeOutAnimator = ValueAnimator.ofFloat(volume, 0f).setDuration(700)
        mAccompanyFadeOutAnimator?.addUpdateListener { animator ->
            (animator.animatedValue as Float)?.let {

                adjustRenteTraVolume(it)
            }
        }
        mAccompanyFadeOutAnimator?.start()
    }

    override fun setRenteTraVolume(value: Float) {
        //伴奏比例的调整默认是 0.5，调节到 0.0 即为静音。因此设置一个默认的伴奏音量和用户设置的比例，相乘之后在赋值
        val volume = getLocalVolume()
        LogUtil.i("BaseRoomChorusVolumeScale", "setRenteTraVolume volume: $value localVolume: $volume")
        // With a voice gain of 0.8 and a value of 0.5, the accompaniment is set to 0.4; a value of
        // 0 mutes it.
        adjustRenteTraVolume(volume * value)
    }

    override fun renteTraProcess(data: ByteArray) {

    }

}
