package com.ralroza.party.business.top.music.playlist

import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.lordaren.micro.service.MicroLifeService
import com.ralroza.party.life.CompareLiveData
import menu.MenuItem2
import net.NetResponse

/**
 * Every request method takes an optional callback that defaults to null, so callers may skip it.
 * The callback of updatePlayerSetting has no default and must be passed, even as null.
 */
interface SocialPlaylistService : MicroLifeService {

    /**
     * #### 播放器设置
     */
    fun getPlayerSetting(): RoomMusicPlayer.PlayerSetting?

    /**
     * #### 是否可用
     */
    fun isReady(): Boolean

    /**
     * #### 播放状态
     * 支持监听
     */
    fun getPlayStatusLive(): CompareLiveData<SocialPlayerController.SocialPlayStatus>

    /**
     * #### 正在播放的歌曲
     */
    fun getCurrentSong(): RoomMusicPlayer.SongItem?

    /**
     * #### 播放相关数据
     * 支持监听
     */
    fun getPlaySongInfoLive(): CompareLiveData<RoomMusicPlayer.PlaySongInfo>

    /**
     * #### 播放列表
     * 支持监听
     */
    fun getSongListLive(): CompareLiveData<RoomMusicPlayerOuterClass.GetSongListRsp>

    /**
     * #### 获取是否循环播放
     */
    fun isLooping(): Boolean

    /**
     * #### 是否正在播放中
     */
    fun isPlaying(): Boolean

    /**
     * #### 获取播放设置
     * @param callback 回调播放设置
     */
    fun doGetPlayerInfoReq(callback: ((RoomMusicPlayer.PlayerSetting?) -> Unit)? = null)

    /**
     * #### 设置是否循环播放
     * @param loop true: 循环播放，false: 不循环
     */
    fun setAutoPlayEnabled(loop: Boolean)

    /**
     * #### 设置播放速度
     * @param speed 播放速度
     */
    fun setPlaybackSpeed(speed: Float)

    /**
     * #### 设置伴奏数据
     * @param capability 伴奏数据
     */
    fun setObbSongData(capability: RoomObbSongData)

    /**
     * #### 开始播放歌曲
     * @param callback 回调成功失败
     */
    fun doPlaySongReq(songMid: String, callback: ((Int, String) -> Unit)? = null)

    /**
     * #### 请求歌单列表
     * @param callback 回调成功失败
     */
    fun doGetSongListReq(callback: ((Int, String) -> Unit)? = null)

    /**
     * #### 删除歌曲
     * @param songMid 歌曲MID
     * @param callback 回调成功失败
     */
    fun doDeleteSongReq(songMid: String, callback: ((Int, String) -> Unit)? = null)

    /**
     * #### 排序/置顶歌单中的歌曲
     * @param songMid 歌曲MID
     * @param type 排序类型
     * @param callback 回调成功失败
     */
    fun doSetSongOrderReq(songMid: String, type: Int, callback: ((Int, String) -> Unit)? = null)

    /**
     * #### 上报歌曲时长
     * @param songMid 歌曲MID
     * @param type 上报类型
     * @param callback 回调成功失败
     */
    fun doReportSongDurationReq(songMid: String, type: Int, callback: ((Int, String) -> Unit)? = null)

    /**
     * #### 将歌曲点入点歌列表
     * @param songMid 歌曲MID
     * @param callback 回调成功失败
     */
    fun doAddSongToPlaylistReq(songMid: String?, callback: ((Int, String) -> Unit)? = null)

    /**
     * #### 清空播放列表
     * @param callback 回调成功失败
     */
    fun doClearSongReq(callback: ((Int, String) -> Unit)? = null)

    /**
     * #### 停止播放歌曲
     * @param songMid 歌曲MID
     * @param callback 回调成功失败
     */
    fun doStopSongReq(songMid: String, callback: ((Int, String) -> Unit)? = null)

    /**
     * #### 刷新数据
     */
    fun refreshSongList()

    /**
     * Returned directly rather than through a callback or live data.
     */
    fun getPlayerSession(): MenuItem2?

    /**
     * #### 重置所有数据
     */
    fun reset()

    /**
     * #### 更新播放器设置
     * @param setting 播放器设置
     * @param mask 设置项掩码
     * @param callback 回调结果，失败时为 null
     */
    fun updatePlayerSetting(
        setting: RoomMusicPlayer.PlayerSetting,
        mask: RoomMusicPlayer.SetMask,
        callback: ((NetResponse<RoomMusicPlayerOuterClass.SetPlayerRsp>?) -> Unit)?,
    )

    /**
     * Keyed by song MID, like containSong and the delete, order and stop requests.
     */
    fun getSongDuration(songMid: String?): Long

    /**
     * Membership by song MID; songCountLive gives only the count.
     */
    fun containsSong(songMid: String?): Boolean

    /**
     * 支持监听
     */
    fun getSongCountLive(): CompareLiveData<Int>
}
