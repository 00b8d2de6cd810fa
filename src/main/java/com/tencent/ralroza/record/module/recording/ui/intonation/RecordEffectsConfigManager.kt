/*
 * Chooses and caches the effect style for the recording screen. currentStyleId holds the active
 * style and is persisted through RecordConfigHelper unless it was picked at random; changing it
 * drops the cached RecordEffectsConfig. getCurrentEffect builds that cache lazily with the game or
 * standard factory, refreshStyle rolls a random style only when no stored user choice exists, and
 * release clears the cache so the next getCurrentEffect decodes its bitmaps again.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import app.lyric.color.LyricColorConfig
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.belrinor.singpal.R

object RecordEffectsConfigManager {

    private val DEFAULT_THEME_COLOR = Color.parseColor("#FF4975") // 默认主题色
    private val GAME_THEME_COLOR = Color.parseColor("#EFBA00")

    const val STANDARD_STYLE_ID = 0
    const val GAME_STYLE_ID = 1 // 游戏模式Style
    /**
     * Sentinel for random mode; it never stays as the active id, because the currentStyleId setter
     * swaps it for an entry of VARIABLE_STYLE_ID_LIST.
     */
    const val RANDOM_STYLE_ID = Int.MIN_VALUE // 随机模式Style
    private val VARIABLE_STYLE_ID_LIST = listOf(STANDARD_STYLE_ID, GAME_STYLE_ID) // 可选Style列表

    private const val ANIM_DEFAULT_URL = "defaultAnimUrl"
    private const val ANIM_DEFAULT_RES_URL = "https://cdn.example/music/release/upload/path/4529804.zip"
    private const val ANIM_GAME_URL = "gameAnimUrl"
    private const val ANIM_GAME_RES_URL = "https://cdn.example/music/release/upload/path/4529805.zip"

    private const val BASE_ASSET_PATH = "anim" // 动画基础资源路径

    /**
     * Lazily built config for currentStyleId; null means the next getCurrentEffect call rebuilds
     * it.
     */
    private var currentEffect: RecordEffectsConfig? = null
    var currentStyleId = RecordConfigHelper.recordEffectsConfigId
        set(value) {
            val switches10 = SwordSwitches.switches10
            // If this switch bit is set and the proxy supports the call, the assignment is skipped
            // entirely, leaving both the id and the cache unchanged.
            if (switches10 != null && (switches10[252].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(value, this, 23622)
                if (result.isSupported) {
                    return
                }
            }
            // The comparison uses the incoming value, so RANDOM_STYLE_ID always clears the cache:
            // with style 1 active, a roll that lands on 1 again still forces a rebuild.
            if (field != value) {
                currentEffect = null // 切换时去除缓存
            }
            // A random pick changes only the in-memory id and is not written to
            // RecordConfigHelper, so the stored value, and with it selectedByUser, stays as it
            // was.
            if (value == RANDOM_STYLE_ID) {
                field = VARIABLE_STYLE_ID_LIST.random()
            } else {
                field = value
                RecordConfigHelper.recordEffectsConfigId = field
            }
        }
    private val selectedByUser: Boolean
        get() {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[253].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 23629)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // The setter never stores RANDOM_STYLE_ID, so this is false only while the stored id
            // already equals that sentinel.
            return RecordConfigHelper.recordEffectsConfigId != RANDOM_STYLE_ID
        }

    @Suppress("deprecation")
    fun createGameEffect(context: Context): RecordEffectsConfig {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[257].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(context, this, 23660)
            if (result.isSupported) {
                return result.result as RecordEffectsConfig
            }
        }
        // Both bitmaps are decoded anew on every call; the animation address comes from the
        // gameAnimUrl key of the RecordConfig section, falling back to the built-in default.
        val snapshot = BitmapFactory.decodeResource(context.resources, R.drawable.recording_intonation_game_style)
        val highlightFly = BitmapFactory.decodeResource(context.resources, R.drawable.icon_intonation_fly_element_yellow)
        val resUrl = KaraokeConfigManager.getInstance().getStringOrDefault("RecordConfig", ANIM_GAME_URL, ANIM_GAME_RES_URL)
        val themeColor = GAME_THEME_COLOR
        val scorePanelIconColor = Color.parseColor("#FFD12D")
        val groveLottiePath = "$BASE_ASSET_PATH/game/grove"
        val lyricColors = LyricColorConfig(
            themeColor,
            Color.parseColor("#339DFF"),
            Color.parseColor("#923CFF")
        )
        // Positional arguments give note-line type 1 and a grove Lottie path under anim/game;
        // selected keeps its default false.
        return RecordEffectsConfig(GAME_STYLE_ID, themeColor, scorePanelIconColor, resUrl, groveLottiePath, 1, highlightFly, snapshot, lyricColors)
    }
    @Suppress("deprecation")
    fun createStandardEffect(context: Context): RecordEffectsConfig {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[255].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(context, this, 23646)
            if (result.isSupported) {
                return result.result as RecordEffectsConfig
            }
        }
        val snapshot = BitmapFactory.decodeResource(context.resources, R.drawable.recording_intonation_standard_style)
        val highlightFly = BitmapFactory.decodeResource(context.resources, R.drawable.icon_intonation_fly_element)
        val resUrl = KaraokeConfigManager.getInstance().getStringOrDefault("RecordConfig", ANIM_DEFAULT_URL, ANIM_DEFAULT_RES_URL)
        val themeColor = DEFAULT_THEME_COLOR
        val scorePanelIconColor = Color.parseColor("#FF7495")
        val lyricColors = LyricColorConfig(
            themeColor,
            Color.parseColor("#339DFF"),
            Color.parseColor("#923CFF")
        )
        // Unlike the game factory, no grove path and note-line type 0; the lyric colour set again
        // puts the theme colour first, followed by the same two secondary colours.
        return RecordEffectsConfig(STANDARD_STYLE_ID, themeColor, scorePanelIconColor, resUrl, null, 0, highlightFly, snapshot, lyricColors)
    }
    fun getCurrentEffect(context: Context): RecordEffectsConfig {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[258].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(context, this, 23665)
            if (result.isSupported) {
                return result.result as RecordEffectsConfig
            }
        }
        if (currentEffect == null) {
            // Any id other than GAME_STYLE_ID, including an unrecognised stored value, falls back
            // to the standard style.
            currentEffect = when (currentStyleId) {
                GAME_STYLE_ID -> createGameEffect(context)
                else -> createStandardEffect(context)
            }
        }
        return currentEffect!!
    }
    fun refreshStyle() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[254].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 23637)
            if (result.isSupported) {
                return
            }
        }
        // A stored user choice wins; otherwise each call rolls a fresh random style and, through
        // the setter, empties the cache.
        if (selectedByUser) return // 用户选过退出
        currentStyleId = RANDOM_STYLE_ID // 随机新风格
    }
    fun release() {
        // Only the cache is cleared; currentStyleId keeps its value, so the same style is rebuilt
        // on next use.
        currentEffect = null
    }
}
