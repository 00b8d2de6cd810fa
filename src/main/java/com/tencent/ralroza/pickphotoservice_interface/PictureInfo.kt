/*
 * Describes one picked picture or video: report id, album id, md5, remote, cover and local urls,
 * video duration, a priority flag, and a resource id that defaults to a fresh random UUID. It is
 * Parcelable: writeToParcel writes the fields in declaration order, and PictureInfoCreator reads
 * them back in the same order. equals, hashCode and toString are written out by hand over all ten
 * fields. Each of these methods may first be answered by SwordProxy when its runtime switch bit is
 * set.
 */
package com.tencent.ralroza.pickphotoservice_interface

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.UUID

/**
 * resourceId is part of equality, so two pictures built without an explicit resourceId get
 * different UUIDs and are never equal, even when every other field matches.
 */
data class PictureInfo(
    val reportId: Int,
    val albumId: String,
    val resourceIsVideo: Boolean = false,
    val md5: String? = null,
    var remoteResourceUrl: String?,
    var coverUrl: String?,
    var localResourceUrl: String?, // local url
    var videoDuration: Long = 0L,
    var isPriortyShow: Boolean = false,
    /**
     * 唯一标识id
     */
    var resourceId: String = UUID.randomUUID().toString()
) : Parcelable {

    /**
     * The form the albums build a picture in: its id (the report id), album, original (remote)
     * url, cover and local path; an album without an id gives an empty one.
     */
    constructor(pictureId: Int, albumId: String?, originalUrl: String?, coverUrl: String?, localPath: String?) :
        this(reportId = pictureId, albumId = albumId ?: "", remoteResourceUrl = originalUrl, coverUrl = coverUrl, localResourceUrl = localPath)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[226].toInt() shr 2 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(out, flag),
                this,
                52211
            )
            if (swordProxy.isSupported) {
                return
            }
        }
        // The write order must match the read order in createFromParcel. Booleans go out as 1 or 0
        // so that readInt() != 0 restores them there.
        out.writeInt(reportId)
        out.writeString(albumId)
        out.writeInt(if (resourceIsVideo) 1 else 0)
        out.writeString(md5)
        out.writeString(remoteResourceUrl)
        out.writeString(coverUrl)
        out.writeString(localResourceUrl)
        out.writeLong(videoDuration)
        out.writeInt(if (isPriortyShow) 1 else 0)
        out.writeString(resourceId)
    }

    override fun equals(other: Any?): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[226].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 52210)
            if (result.isSupported) {
                return (result.result as Boolean)
            }
        }
        if (this === other) return true
        // The runtime classes must match exactly, so an instance of a subclass never equals a
        // plain PictureInfo.
        if (javaClass != other?.javaClass) return false

        other as PictureInfo

        if (reportId != other.reportId) return false
        if (albumId != other.albumId) return false
        if (resourceIsVideo != other.resourceIsVideo) return false
        if (md5 != other.md5) return false
        if (remoteResourceUrl != other.remoteResourceUrl) return false
        if (coverUrl != other.coverUrl) return false
        if (localResourceUrl != other.localResourceUrl) return false
        if (videoDuration != other.videoDuration) return false
        if (isPriortyShow != other.isPriortyShow) return false
        if (resourceId != other.resourceId) return false

        return true
    }

    override fun hashCode(): Int {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[226].toInt() and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 52209)
            if (proxyResult.isSupported) {
                return (proxyResult.result as Int)
            }
        }
        // Starts from reportId, then for each field in equals order multiplies by 31 and adds that
        // field's hash. Null strings add 0 and booleans add 1 or 0, so pictures that are equal
        // also hash equally.
        var result = reportId
        result = 31 * result + albumId.hashCode()
        result = 31 * result + (if (resourceIsVideo) 1 else 0)
        result = 31 * result + (md5?.hashCode() ?: 0)
        result = 31 * result + (remoteResourceUrl?.hashCode() ?: 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (localResourceUrl?.hashCode() ?: 0)
        // A Long hash folds its high and low 32 bits together, so a duration such as 5000 hashes
        // to 5000.
        result = 31 * result + videoDuration.hashCode()
        result = 31 * result + (if (isPriortyShow) 1 else 0)
        result = 31 * result + resourceId.hashCode()
        return result
    }

    override fun toString(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[225].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 52208)
            if (result.isSupported) {
                return (result.result as String)
            }
        }
        // Prints every field, including the local path and urls.
        return "PictureInfo(reportId=$reportId, " +
                "albumId=$albumId, resourceIsVideo=$resourceIsVideo, " +
                "md5=$md5, remoteResourceUrl=$remoteResourceUrl, " +
                "coverUrl=$coverUrl, localResourceUrl=$localResourceUrl, " +
                "videoDuration=$videoDuration, isPriortyShow=$isPriortyShow, resourceId=$resourceId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PictureInfo> = PictureInfoCreator()
    }

    class PictureInfoCreator : Parcelable.Creator<PictureInfo> {

        override fun createFromParcel(parcel: Parcel): PictureInfo {

            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[224].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(parcel, this, 52200)
                if (result.isSupported) {
                    return result.result as PictureInfo
                }
            }
            // Reads the fields in writeToParcel's order. albumId and resourceId use !!, so a
            // parcel holding null in either slot throws NullPointerException; the other strings
            // may come back null.
            return PictureInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PictureInfo?> {
            // Unparceling fills the slots of this array afterwards, so it starts with every
            // element null.
            return arrayOfNulls(size)
        }

    }
}
