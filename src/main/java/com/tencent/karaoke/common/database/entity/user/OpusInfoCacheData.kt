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
    @ColumnInfo
    var UserId: Long = 0L, //用户id

    @ColumnInfo
    var UserTimeStamp: Long = 0L, //时间戳

    @ColumnInfo
    var UserNickName: String? = null, //用户昵称

    @PrimaryKey
    @ColumnInfo
    var OpusId: String = "", //主键，作品唯一id

    @ColumnInfo
    var SongId: String? = null, //歌曲mid

    @ColumnInfo
    var OpusName: String? = null, //歌名

    @ColumnInfo
    var OpusCoverUrl: String? = null, //作品封面url地址

    @ColumnInfo
    var ListenNumber: Long = 0L, //收听人数

    @ColumnInfo
    var CommentNumber: Long = 0L, //评论数

    @ColumnInfo
    var FlowerNumber: Long = 0L, //鲜花数

    @ColumnInfo
    var OpusType: Int = 0, //作品类型

    @ColumnInfo
    var PelraRoNum: Int = 0, //接唱状态

    @ColumnInfo
    var Vid: String? = null,

    @ColumnInfo
    var MailDesc: String? = null, //描述文字

    @ColumnInfo
    var Rank: Int = 0, //排名

    @ColumnInfo
    var UgcMask: Long = 0, //作品属性

    @JvmField
    var isSelected: Byte = 0 //本地数据，0未选中，1选中
) : Parcelable {

    //替代无参构造函数
    constructor() : this(0L, 0L, null, "", null, null, null, 0, 0, 0, 0)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in CREATOR exactly, because a Parcel carries
     * no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(UserId)
        out.writeLong(UserTimeStamp)
        out.writeString(UserNickName)
        out.writeString(OpusId)
        out.writeString(SongId)
        out.writeString(OpusName)
        out.writeString(OpusCoverUrl)
        out.writeLong(ListenNumber)
        out.writeLong(CommentNumber)
        out.writeLong(FlowerNumber)
        out.writeInt(OpusType)
        out.writeInt(PelraRoNum)
        out.writeString(Vid)
        out.writeString(MailDesc)
        out.writeInt(Rank)
        out.writeLong(UgcMask)
        out.writeByte(isSelected)
    }

    companion object {
        //根据ugc mask计算作品类型
        fun encodeUgcMask(ugcMask: Long, isAnonymous: Boolean): Int {
            // Bit 0 of ugcMask chooses between the solo and chorus starting values.
            var flags = when {
                ((ugcMask and 1L) == 0L) -> { // 独唱作品
                    clearTopNibble(0)
                }
                ((ugcMask and 1L) == 1L) -> { // 合唱作品
                    withSignBit(0)
                }
                else -> {
                    // This branch is never reached, because ugcMask and 1L is always 0 or 1.
                    0
                }
            }.setBit1(isAnonymous)
                .setBit0(FeedUserUtil.isSoloUgc(ugcMask))
                .setBit11((ugcMask and 0x800L) > 0)
            // These three mask bits only ever set flags and never clear them. Bits 11 and 18, by
            // contrast, are passed the test result directly. Example: ugcMask 0x8801 takes the
            // chorus branch and sets bit 11 and bit 4.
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
            // Flag bit 9 is set for mask bit 0x400000, or when FeedUserUtil.isUgcTagged is true.
            // Otherwise flags are returned unchanged.
            return if ((ugcMask and 0x400000L) > 0 || FeedUserUtil.isUgcTagged(ugcMask)) flags.setBit9(true) else flags
        }


        @JvmField
        val CREATOR: Parcelable.Creator<OpusInfoCacheData> = object : Parcelable.Creator<OpusInfoCacheData> {
            override fun createFromParcel(parcel: Parcel): OpusInfoCacheData {
                // Reads follow the writeToParcel order. OpusId was written from a non-null String,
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
         * A missing user or song_info is replaced on the passed topic itself. The caller's object
         * is changed, and the reads below never meet a null holder.
         */
        fun fromUgcTopic(topic: UgcTopic?): OpusInfoCacheData? {
            if (topic == null) return null
            topic.user = topic.user ?: UserInfo()
            val songInfo = topic.song_info ?: SongInfo()
            topic.song_info = songInfo
            // The first eleven arguments are positional, in constructor order. OpusType gets the
            // encoded flags, while UgcMask keeps the raw mask.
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
                Vid = topic.vid,
                MailDesc = topic.share_desc,
                Rank = topic.scoreRank,
                UgcMask = topic.ugc_mask,
            )
        }


        /**
         * A null info gives a default record rather than null, unlike the other factories.
         */
        fun fromSoloAlbumInfo(info: WebappSoloAlbumLightUgcInfo?): OpusInfoCacheData {
            if (info == null) return OpusInfoCacheData()
            return OpusInfoCacheData(
                OpusId = info.ugc_id,
                OpusName = info.name,
                OpusCoverUrl = info.cover,
                ListenNumber = info.play_num,
                Rank = info.scoreRank
            )
        }

        /** fromProtoTopic, under the name the topic list loader calls it. */
        fun fromUgcTopic(topic: UgcTopicOuterClass.UgcTopic?, relation: BusinessInformation?): OpusInfoCacheData? =
            fromProtoTopic(topic, relation)

        /** fromProtoTopic, under the name the user page's topic list request calls it. */
        fun createFromTopic(topic: UgcTopicOuterClass.UgcTopic?, relation: BusinessInformation?): OpusInfoCacheData? =
            fromProtoTopic(topic, relation)

        /**
         * Both topic and relation are required. A missing userInfo or songInfo falls back to a
         * default proto instance, so its fields read as proto defaults.
         */
        fun fromProtoTopic(topic: UgcTopicOuterClass.UgcTopic?, relation: BusinessInformation?): OpusInfoCacheData? {
            if (topic == null) return null
            if (relation == null) return null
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
                Vid = topic.vid,
                Rank = topic.scoreRank,
                UgcMask = topic.ugcMask
            )
        }
    }

}
