package com.ralroza.party.business.top.music

/**
 * 歌房主题颜色/主题
 * @param strRequestMikeBtColor 申请上麦按钮
 * @param strAddSongBtColor 点歌按钮
 * @param strJoinMemberBtColor 参与演唱按钮
 * @param strRequestMikeTxtColor 申请上麦文案
 * @param strAddedSongBtColor 已点歌曲按钮
 * @param strAddedSongTxtColor 已点歌曲文案
 * @param strSongPostBtColor 歌曲投递按钮
 * @param strSongPostTxtColor 歌曲投递文案
 * @param strVideoBgColor 视频背景色
 * @param strMikeRegionBtColor 麦区按钮
 * @param strMikeRegionBgColor 麦区背景色
 * @param strGiftBtColor 礼物按钮
 * @param strGiftBtRsc 礼物按钮主题资源
 * @param strAddSongBtRsc 加歌按钮主题资源
 * @param strAddedSongBtRsc 已点歌曲按钮主题资源
 * @param strSongScoreLevelRsc 评分等级图标主题
 */
data class KtvThemeInfoData(
    val strRequestMikeBtColor: String? = null,
    val strAddSongBtColor: String? = null,
    val strJoinMemberBtColor: String? = null,
    val strRequestMikeTxtColor: String? = null,
    val strAddedSongBtColor: String? = null,
    val strAddedSongTxtColor: String? = null,
    val strSongPostBtColor: String? = null,
    val strSongPostTxtColor: String? = null,
    val strVideoBgColor: String? = null,
    val strMikeRegionBtColor: String? = null,
    val strMikeRegionBgColor: String? = null,
    val strGiftBtColor: String? = null,
    val strGiftBtRsc: String? = null,
    val strAddSongBtRsc: String? = null,
    val strAddedSongBtRsc: String? = null,
    val strSongScoreLevelRsc: String? = null
)
