package app.chorus

import chorus.RoleLyric
import com.tencent.karaoke.common.notedata.LyricPack

/**
 * 半副歌信息
 *
 * @property lyricPack     歌词包信息
 * @property chorusRoleLyric 角色歌词信息
 * @property strHcRole     半副歌角色
 * @property avatarTimestamp 用户头像的时间戳
 * @property startTimestamp 半副歌起始时间点
 * @property endTimestamp   半副歌结束时间点
 */
data class PelraRoInfo(
	var ugcId: String,
	var lyricPack: LyricPack? = null,
	var chorusRoleLyric: RoleLyric? = null,
	var strHcRole: String? = null,
	var avatarTimestamp: Long = 0L,
	var startTimestamp: Long = 0L,
	var endTimestamp: Long = 0L
)
