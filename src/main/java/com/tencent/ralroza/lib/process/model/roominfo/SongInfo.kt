/*
 * Carries one song's id, name, singer, cover, media and lyric URLs, duration and tag as a
 * Parcelable so it can be passed in an Intent or Bundle or across processes. Fields start as null
 * (duration 0) and are filled either through the setters or by the Parcel constructor.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.tencent.ralroza.lib.process.model.roominfo

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class SongInfo() : Parcelable {

    private var songId: String? = null
    private var songName: String? = null
    private var singerName: String? = null
    private var coverUrl: String? = null
    private var mediaUrl: String? = null
    private var lyricUrl: String? = null
    /**
     * Defaults to 0 when no setter or Parcel has supplied a value.
     */
    private var duration: Int = 0
    private var tag: String? = null

    /**
     * Reads must mirror writeToParcel exactly: six strings, then the Int, then tag. If one side is
     * reordered without the other, values land in the wrong fields, for example a cover URL read
     * as the song name.
     */
    constructor(parcel: Parcel) : this() {
        songId = parcel.readString()
        songName = parcel.readString()
        singerName = parcel.readString()
        coverUrl = parcel.readString()
        mediaUrl = parcel.readString()
        lyricUrl = parcel.readString()
        duration = parcel.readInt()
        tag = parcel.readString()
    }

    fun setMediaUrl(mediaUrl: String?) {
        this.mediaUrl = mediaUrl
    }

    fun setLyricUrl(lyricUrl: String?) {
        this.lyricUrl = lyricUrl
    }

    override fun describeContents(): Int {
        return 0
    }

    fun setSongName(songName: String?) {
        this.songName = songName
    }

    fun setCoverUrl(coverUrl: String?) {
        this.coverUrl = coverUrl
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    fun setSingerName(singerName: String?) {
        this.singerName = singerName
    }

    fun setSongId(songId: String?) {
        this.songId = songId
    }

    /**
     * When bit 0 of switches24[78] is set and SwordProxy reports the call as supported, this
     * returns before writing any field and leaves the Parcel to the proxy.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && ((switches24[78].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(parcel, flags), this, 55825).isSupported
        ) {
            return
        }
        parcel.writeString(songId)
        parcel.writeString(songName)
        parcel.writeString(singerName)
        parcel.writeString(coverUrl)
        parcel.writeString(mediaUrl)
        parcel.writeString(lyricUrl)
        parcel.writeInt(duration)
        parcel.writeString(tag)
    }

    companion object CREATOR : Parcelable.Creator<SongInfo> {
        override fun createFromParcel(parcel: Parcel): SongInfo {
            val switches24 = SwordSwitches.switches24
            // When bit 3 of switches24[76] is set and the proxy reports support, its result is
            // cast to SongInfo and returned. Otherwise the Parcel constructor reads the fields.
            if (switches24 != null && ((switches24[76].toInt() shr 3) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(parcel, this, 55812)
                if (result.isSupported) {
                    return result.result as SongInfo
                }
            }
            return SongInfo(parcel)
        }

        override fun newArray(size: Int): Array<SongInfo?> {
            // Returns an array of the requested size with every slot null, for the Parcel
            // machinery to fill.
            return arrayOfNulls(size)
        }
    }
}
