/*
 * Carries a mix setup of sampleRate, leftVolume, rightVolume, rightDelay, channel and isAcapella
 * across Android Parcels and converts it to and from the SDK's MixConfig. fromMixConfig and
 * toMixConfig map the fields by hand. writeToParcel and the Parcel constructor must keep the same
 * six fields in the same order. Each entry point may first hand the call to SwordProxy when its
 * switch bit is set.
 */
package com.tencent.ralroza.savepublishservice_interface

import android.os.Parcel
import android.os.Parcelable
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class ParcelMixConfig() : Parcelable {
    /**
     * 44100 is the value an instance keeps when no MixConfig is supplied, and the Parcel
     * constructor overwrites it with whatever was written.
     */
    var sampleRate: Int = 44100
    var leftVolume: Float = 0.0f
    var rightVolume: Float = 0.0f
    var rightDelay: Int = 0
    var channel: Int = 0
    var isAcapella: Boolean = false

    /**
     * Reads the six values in writeToParcel's order: an int, two floats, two ints, then a byte in
     * which any non-zero value means true.
     */
    constructor(parcel: Parcel) : this() {
        sampleRate = parcel.readInt()
        leftVolume = parcel.readFloat()
        rightVolume = parcel.readFloat()
        rightDelay = parcel.readInt()
        channel = parcel.readInt()
        isAcapella = parcel.readByte() != 0.toByte()
    }

    /**
     * Builds a new MixConfig in which the SDK names differ: leftVolume goes to leftVolum,
     * rightVolume to rightVolum and isAcapella to mIsAcapella.
     */
    fun toMixConfig(): MixConfig {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[135].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 51482)
            if (result.isSupported) {
                return result.result as MixConfig
            }
        }

        // The this@ParcelMixConfig qualifier is needed because inside apply the bare names such as
        // sampleRate resolve to MixConfig's own properties first.
        return MixConfig().apply {
            sampleRate = this@ParcelMixConfig.sampleRate
            leftVolum = this@ParcelMixConfig.leftVolume
            rightVolum = this@ParcelMixConfig.rightVolume
            rightDelay = this@ParcelMixConfig.rightDelay
            channel = this@ParcelMixConfig.channel
            mIsAcapella = this@ParcelMixConfig.isAcapella
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns without writing anything when the switch bit is set and SwordProxy supports the
     * call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[134].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(parcel,flags), this, 51480).isSupported) return
        parcel.writeInt(sampleRate)
        parcel.writeFloat(leftVolume)
        parcel.writeFloat(rightVolume)
        parcel.writeInt(rightDelay)
        parcel.writeInt(channel)
        parcel.writeByte(if (isAcapella) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ParcelMixConfig> {
        override fun createFromParcel(parcel: Parcel): ParcelMixConfig {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[133].toInt() shr 6 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 51471)
                if (result.isSupported) {
                    return result.result as ParcelMixConfig
                }
            }
            return ParcelMixConfig(parcel)
        }

        override fun newArray(size: Int): Array<ParcelMixConfig?> {
            return arrayOfNulls(size)
        }

        /**
         * A null mixConfig yields the defaults: sampleRate 44100, both volumes 0, rightDelay 0,
         * channel 0 and isAcapella false.
         */
        fun fromMixConfig(mixConfig: MixConfig?): ParcelMixConfig {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[134].toInt() shr 3 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(mixConfig, this, 51476)
                if (result.isSupported) {
                    return result.result as ParcelMixConfig
                }
            }
            val parcelConfig = ParcelMixConfig()

            if (mixConfig == null) return parcelConfig

            return parcelConfig.apply {
                sampleRate = mixConfig.sampleRate
                leftVolume = mixConfig.leftVolum
                rightVolume = mixConfig.rightVolum
                rightDelay = mixConfig.rightDelay
                channel = mixConfig.channel
                isAcapella = mixConfig.mIsAcapella
            }
        }
    }
}
