package com.lordaren.ralroza.party.works

import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.ralroza.media.AudioSaveInfo
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState

/**
 * Mutable record of one party recording and its publish state. Latitude and longitude default to
 * -180.0, which lies outside the valid latitude range of -90 to 90. That keeps the default apart
 * from a real fix at 0.0. The Hc UIDs default to 0.
 */
data class WorkData(
    var savePublishOperateState: SavePublishOperateState,
    var strPartyId: String,
    var songId: String,
    var micPcmPath: String,
    var totalScore: Int = 0,
    var averageScore: Int = 0,
    var allScore: ArrayList<Int> = ArrayList(),
    var isSongScored: Int = 0,
    var scoreRank: Int = 0,
    var opusDuration: Long = 0L, // 作品时长
    var vocalSeconds: Long = 0L, // 人声时长
    var obbSeconds: Long = 0L, // 伴奏时长
    var segmentStart: Int = 0, // 录制开始时间
    var segmentEnd: Int = 0, // 录制结束时间
    var sentenceCount: Int = 0, // 歌词总句数
    var scoreSentenceCount: Int = 0, // 打分总句数
    var aeConfig: AudioEffectConfig? = null, // 音效配置
    var mixConfig: MixConfig? = null, // mix配置
    var latitude: Double = -180.0,
    var longitude: Double = -180.0,
    var poiId: String? = null,
    var poiName: String? = null,
    var city: String? = null,
    var roomOwner: Long? = null,
    var roomType: Int? = null,
    var roomShowType: Int? = null,
    var beatRatio: Float? = null,
    var beatUid: Long? = null,
    var songName: String? = null,
    var obbFilePath: String? = null, // 伴奏文件路径
    var workType: WorkType = WorkType.SOLO,
    var mixMode: AudioSaveInfo.MixMode = AudioSaveInfo.MixMode.Mix,
    var sponsorHcUid: Long = 0, // 发起连麦合唱UID
    var joinHcUid: Long = 0, // 加入连麦合唱UID
    val publishDescription : String? = null, // 描述信息
    val lyricVersion : String? = null, // 歌词版本
    val allowJoinHc : Boolean = true,  // 是否允许别人与自己合唱。 true 允许   false 不允许
    val isPartyWork: Boolean = false, // a party room's work (the party recorder sets it)
    val isChorusWork: Boolean = false // a party duet's work (the duet recorder sets it)
)
