package karaoke.player

import android.app.Activity
import android.content.Context
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import services.Service2

/**
 * 歌曲播放核心接口。
 */
interface SongPlayManager : Service2 {

    // ── 播放控制 ────────────────────────────────────────

    /** 直接播放歌曲。
     * @param context Context
     * @param info 播放歌曲信息
     */
    fun playSong(context: Context?, info: PlaySongInfo?)

    /** 预加载歌曲。
     * @param activity 当前 Activity
     * @param ugcId 作品 UGC ID
     * @param url 播放 URL
     * @param songType 歌曲类型
     */
    fun preloadSong(activity: Activity?, ugcId: String?, url: String?, songType: Int)

    // ── URL 解析 ────────────────────────────────────────

    /** 构建歌曲播放 URL。
     * @param vid 歌曲 vid
     * @param bitrateLevel 码率等级
     */
    fun getPlayUrl(vid: String?, bitrateLevel: Int): String?

    /** The cached file of a song at a bitrate level: getPlayUrl, under the name the cache cleaning calls. */
    fun getCachePath(vid: String?, bitrateLevel: Int): String? = getPlayUrl(vid, bitrateLevel)

    /** 构建保底播放 URL。
     * @param vid 歌曲 vid
     * @param bitrateLevel 码率等级
     */
    fun getFallbackPlayUrl(vid: String?, bitrateLevel: Int): String?

    /** 选择播放 URL。
     * @param playbackUrls 候选 URL 列表
     * @param type 类型
     * @param policy 策略
     * @param badUrls 不可用的 URL 列表
     */
    fun selectPlayUrls(playbackUrls: List<String>?, type: Int, policy: Int, badUrls: List<String>?): List<String>

    // ── 文件管理 ────────────────────────────────────────

    /** 本地文件是否存在。
     * @param filePath 文件路径
     */
    fun isLocalFileExists(filePath: String?): Boolean

    /** 是否正在下载。
     * @param downloadKey 下载 key
     */
    fun isDownloading(downloadKey: String?): Boolean

    /** 是否有伴奏。
     * @param obbligatoId 伴奏 ID
     */
    fun hasObbligato(obbligatoId: String?): Boolean

    // ── Activity 管理 ──────────────────────────────────

    /** 当前 Activity 是否可播放。
     * @param activity 当前 Activity
     */
    fun canPlayInActivity(activity: Activity?): Boolean
}
