/*
 * Collects what downloading a song's resources produced: file paths, the lyric pack, the chorus
 * and hook-duet role lyrics, extra chorus info and a finished flag. Parceling carries only the
 * four path strings and the finished flag. The lyric pack, the grove path, both role lyrics and
 * the extra info come back as null or default after a round trip. Chorus and hook-duet support are
 * read from which role lyrics are present.
 */
package com.tencent.ralroza.record.module.recording.ui.common

import android.os.Parcel
import android.os.Parcelable
import app.lyric.language.ChorusSongInfo
import chorus.RoleLyric
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import util.text.StringUtils

class RecordDownloadData()
    : Parcelable {
    var mObbOrHalfUgcPath: String? = null
    var mOriPath: String? = null
    var mUgcFromNormalPath: String? = null
    var mEncryptedNotePath: String? = null
    var lyricPack: LyricPack? = null
    var chorusGrovePath: String? = null
    var chorusRoleLyric: RoleLyric? = null
    var hookDuetRoleLyric: RoleLyric? = null
    var isDownloadFinished = false

    /**
     * When the proxy call is supported, the assignment is skipped and the field keeps its previous
     * value.
     */
    var downloadExtraInfo: ChorusSongInfo = ChorusSongInfo()
        set(value) {
            val swordSwitches10 = SwordSwitches.switches10
            var isHit = false
            if (swordSwitches10 != null) {
                if (((swordSwitches10[232].toInt() shr 3) and 1) > 0) {
                    isHit = true
                }
            }
            if (isHit) {
                val switchValues = SwordProxy.proxyOneArg(value, this, 23460)
                if (switchValues.isSupported) {
                    return
                }
            }
            field = value
        }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        mObbOrHalfUgcPath = parcel.readString()
        mOriPath = parcel.readString()
        mUgcFromNormalPath = parcel.readString()
        mEncryptedNotePath = parcel.readString()
        isDownloadFinished = parcel.readByte() != 0.toByte()
    }

    /**
     * True only when chorusRoleLyric is set.
     */
    fun isSupportChorus() = chorusRoleLyric?.let { true } ?: false
    /**
     * Either role lyric is enough here, so any data that supports chorus also supports hook duet.
     */
    fun isSupportHookDuet(): Boolean{
        return hookDuetRoleLyric != null || chorusRoleLyric != null
    }

    override fun toString(): String {
        val swordSwitches10 = SwordSwitches.switches10
        var isHit = false
        if (swordSwitches10 != null) {
            if (((swordSwitches10[235].toInt() shr 7) and 1) > 0) {
                isHit = true
            }
        }
        if (isHit) {
            val switchValues = SwordProxy.proxyOneArg(null, this, 23488)
            if (switchValues.isSupported) {
                return switchValues.result as String
            }
        }
        // Only the two paths are printed; the other fields are left out.
        return StringUtils.format(
            "SongLoadResult: mObbOrHalfUgcPath = %s; mEncryptedNotePath = %s;",
            mObbOrHalfUgcPath,
            mEncryptedNotePath)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val swordSwitches10 = SwordSwitches.switches10
        var isHit = false
        if (swordSwitches10 != null) {
            if (((swordSwitches10[237].toInt() shr 1) and 1) > 0) {
                isHit = true
            }
        }
        if (isHit) {
            val switchValues = SwordProxy.proxyMoreArgs(arrayOf(parcel, flags), this, 23498)
            if (switchValues.isSupported) {
                return
            }
        }
        // The write order here must match the read order in the Parcel constructor.
        parcel.writeString(mObbOrHalfUgcPath)
        parcel.writeString(mOriPath)
        parcel.writeString(mUgcFromNormalPath)
        parcel.writeString(mEncryptedNotePath)
        // The flag is written as 1 or 0, and the reader treats any non-zero byte as true.
        parcel.writeByte(if (isDownloadFinished) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires the companion to be named CREATOR, so the name cannot change.
     */
    companion object CREATOR : Parcelable.Creator<RecordDownloadData> {
        override fun createFromParcel(parcel: Parcel): RecordDownloadData {
            val swordSwitches10 = SwordSwitches.switches10
            var isHit = false
            if (swordSwitches10 != null) {
                if (((swordSwitches10[229].toInt() shr 1) and 1) > 0) {
                    isHit = true
                }
            }
            if (isHit) {
                val switchValues = SwordProxy.proxyOneArg(parcel, this, 23434)
                if (switchValues.isSupported) {
                    return switchValues.result as RecordDownloadData
                }
            }
            return RecordDownloadData(parcel)
        }

        /**
         * Returns an array of nulls that the parceling framework fills in.
         */
        override fun newArray(size: Int): Array<RecordDownloadData?> {
            return arrayOfNulls(size)
        }
    }

}
