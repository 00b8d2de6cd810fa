/*
 * Holds one cached work record as a Room entity keyed by opusId, and is Parcelable so it can be
 * passed between Android components. The companion's factories build it from an older UgcTopic,
 * from solo album info, or from a protobuf UgcTopic paired with BusinessInformation. The two
 * topic-based factories put the encoded flags from encodeUgcMask in opusType and the raw mask in
 * ugcMask, while the album factory leaves both at 0. writeToParcel and CREATOR read and write the
 * same fields in the same order, so a field added to one must be added to the other.
 */
package com.tencent.karaoke.common.database.entity.user

import BRIVERO.SongInfo
import BRIVERO.UgcTopic
import BRIVERO.UserInfo

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import app.report.clearTopNibble
import app.report.setBit0
import app.report.setBit1
import app.report.setBit11
import app.report.setBit18
import app.report.setBit4
import app.report.setBit5
import app.report.setBit6
import app.report.setBit9
import app.report.withSignBit
import tw.FeedUserUtil

import com.cynora.interface_.ugc.BusinessInformation

import obmelin.WebappSoloAlbumLightUgcInfo

import ralroza.common.profile.Profile
import ralroza.common.song_station.SongInfoOuterClass
import ralroza.common.ugc.UgcTopicOuterClass

//作品信息缓存数据
@Entity
data class OpusInfoCacheData @Ignore constructor(
    @ColumnInfo(name = "UserId")
    @JvmField var userId: Long = 0L, //用户id

    @ColumnInfo(name = "UserTimeStamp")
    @JvmField var userTimeStamp: Long = 0L, //时间戳

    @ColumnInfo(name = "UserNickName")
    @JvmField var userNickName: String? = null, //用户昵称

    @PrimaryKey
    @ColumnInfo(name = "OpusId")
    @JvmField var opusId: String = "", //主键，作品唯一id

    @ColumnInfo(name = "SongId")
    @JvmField var songId: String? = null, //歌曲mid

    @ColumnInfo(name = "OpusName")
    @JvmField var opusName: String? = null, //歌名

    @ColumnInfo(name = "OpusCoverUrl")
    @JvmField var opusCoverUrl: String? = null, //作品封面url地址

    @ColumnInfo(name = "ListenNumber")
    @JvmField var listenNumber: Long = 0L, //收听人数

    @ColumnInfo(name = "CommentNumber")
    @JvmField var commentNumber: Long = 0L, //评论数

    @ColumnInfo(name = "FlowerNumber")
    @JvmField var flowerNumber: Long = 0L, //鲜花数

    @ColumnInfo(name = "OpusType")
    @JvmField var opusType: Int = 0, //作品类型

    @ColumnInfo(name = "PelraRoNum")
    @JvmField var pelraRoNum: Int = 0, //接唱状态

    @ColumnInfo(name = "Vid")
    @JvmField var vid: String? = null,

    @ColumnInfo(name = "MailDesc")
    @JvmField var mailDesc: String? = null, //描述文字

    @ColumnInfo(name = "Rank")
    @JvmField var rank: Int = 0, //排名

    @ColumnInfo(name = "UgcMask")
    @JvmField var ugcMask: Long = 0, //作品属性

    @JvmField
    var isSelected: Byte = 0 //本地数据，0未选中，1选中
) : Parcelable {

    //替代无参构造函数
    constructor() : this(0L, 0L, null, "", null, null, null, 0, 0, 0, 0)

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel carries no field names, so these seventeen writes must stay in exactly the order
     * createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeLong(userTimeStamp)
        out.writeString(userNickName)
        out.writeString(opusId)
        out.writeString(songId)
        out.writeString(opusName)
        out.writeString(opusCoverUrl)
        out.writeLong(listenNumber)
        out.writeLong(commentNumber)
        out.writeLong(flowerNumber)
        out.writeInt(opusType)
        out.writeInt(pelraRoNum)
        out.writeString(vid)
        out.writeString(mailDesc)
        out.writeInt(rank)
        out.writeLong(ugcMask)
        // isSelected is local UI state, yet it still travels with the parcel.
        out.writeByte(isSelected)
    }

    companion object {
        //根据ugc mask计算作品类型
        fun encodeUgcMask(ugcMask: Long, isAnonymous: Boolean): Int {
            // Bit 0 of ugcMask picks the starting value: clearTopNibble(0) for a solo work,
            // withSignBit(0) for a chorus. Each chained setBit call then works on the previous
            // result.
            var flags = when {
                ((ugcMask and 1L) == 0L) -> { // 独唱作品
                    clearTopNibble(0)
                }
                ((ugcMask and 1L) == 1L) -> { // 合唱作品
                    withSignBit(0)
                }
                else -> {
                    0
                }
            }.setBit1(isAnonymous)
                .setBit0(FeedUserUtil.isSoloUgc(ugcMask))
                .setBit11((ugcMask and 0x800L) > 0)
            // Three mask bits map to three flag bits. For example, ugcMask 0x8001 takes the chorus
            // start because bit 0 is set, then gets flag bit 4 from 0x8000. Likewise 0x4000 gives
            // bit 5 and 0x20000 gives bit 6.
            if ((ugcMask and 0x8000L) > 0) {
                flags = flags.setBit4(true)
            }
            if ((ugcMask and 0x4000L) > 0) {
                flags = flags.setBit5(true)
            }
            if ((ugcMask and 0x20000L) > 0) {
                flags = flags.setBit6(true)
            }
            flags = flags.setBit18((ugcMask and 0x40000L) > 0)
            // Bit 9 is set when mask bit 0x400000 is on or when FeedUserUtil.isUgcTagged accepts
            // the mask. Otherwise the flags are returned unchanged.
            return if ((ugcMask and 0x400000L) > 0 || FeedUserUtil.isUgcTagged(ugcMask)) flags.setBit9(true) else flags
        }


        @JvmField
        val CREATOR: Parcelable.Creator<OpusInfoCacheData> = object : Parcelable.Creator<OpusInfoCacheData> {
            override fun createFromParcel(parcel: Parcel): OpusInfoCacheData {
                // Reads follow the writeToParcel order. opusId was written from a non-null String,
                // so the !! holds for parcels written by this class.
                return OpusInfoCacheData(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readByte()
                )
            }

            override fun newArray(size: Int): Array<OpusInfoCacheData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null only for a null topic. It changes the caller's topic: a missing user or
         * song_info is replaced with an empty object that stays on the topic afterwards. gift_num
         * fills flowerNumber, while pelraRoNum and isSelected keep 0.
         */
        fun fromUgcTopic(topic: UgcTopic?): OpusInfoCacheData? {
            if (topic == null) return null
            topic.user = topic.user ?: UserInfo()
            val songInfo = topic.song_info ?: SongInfo()
            topic.song_info = songInfo
            // The first eleven arguments are positional, in constructor order. opusType gets the
            // encoded flags, while ugcMask keeps the raw mask.
            return OpusInfoCacheData(
                topic.user.uid,
                topic.user.timestamp,
                topic.user.nick,
                topic.ugc_id,
                topic.privinix_mid,
                songInfo.name,
                topic.cover,
                topic.play_num,
                topic.comment_num,
                topic.gift_num,
                encodeUgcMask(topic.ugc_mask, topic.is_anonymous),
                vid = topic.vid,
                mailDesc = topic.share_desc,
                rank = topic.scoreRank,
                ugcMask = topic.ugc_mask,
            )
        }


        /**
         * Never returns null. A null info yields a record with every field at its default. Only
         * id, name, cover, play count and rank are copied, so the user fields, opusType and
         * ugcMask stay at their defaults.
         */
        fun fromSoloAlbumInfo(info: WebappSoloAlbumLightUgcInfo?): OpusInfoCacheData {
            if (info == null) return OpusInfoCacheData()
            return OpusInfoCacheData(
                opusId = info.ugc_id,
                opusName = info.name,
                opusCoverUrl = info.cover,
                listenNumber = info.play_num,
                rank = info.scoreRank
            )
        }

        /** fromProtoTopic, under the name the topic list loader calls it. */
        fun fromUgcTopic(topic: UgcTopicOuterClass.UgcTopic?, relation: BusinessInformation?): OpusInfoCacheData? =
            fromProtoTopic(topic, relation)

        /** fromProtoTopic, under the name the user page's topic list request calls it. */
        fun createFromTopic(topic: UgcTopicOuterClass.UgcTopic?, relation: BusinessInformation?): OpusInfoCacheData? =
            fromProtoTopic(topic, relation)

        /**
         * Needs both topic and relation; if either is null the result is null. Ids, cover, vid and
         * mask come from topic, while user, song and the three counts come from relation.
         */
        fun fromProtoTopic(topic: UgcTopicOuterClass.UgcTopic?, relation: BusinessInformation?): OpusInfoCacheData? {
            if (topic == null) return null
            if (relation == null) return null
            // A missing user or song proto is replaced with an empty built message, so its fields
            // read as protobuf defaults (0 or empty). Unlike the older UgcTopic factory, mailDesc
            // is left null here.
            val userInfo = relation.userInfo ?: Profile.Basic.newBuilder().build()
            val songInfo = relation.songInfo ?: SongInfoOuterClass.SongInfo.newBuilder().build()
            return OpusInfoCacheData(
                userInfo.uid,
                userInfo.timestamp,
                userInfo.nickName,
                topic.ugcId,
                topic.songMid,
                songInfo.songName,
                topic.cover,
                relation.playNum,
                relation.commentNum,
                relation.giftNum,
                encodeUgcMask(topic.ugcMask, topic.isAnonymous),
                vid = topic.vid,
                rank = topic.scoreRank,
                ugcMask = topic.ugcMask
            )
        }
    }

}
