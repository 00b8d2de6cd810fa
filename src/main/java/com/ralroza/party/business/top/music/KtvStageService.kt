package com.ralroza.party.business.top.music

import com.lordaren.micro.service.MicroLifeService
import java.io.File
import menu.MenuItem2 as SwitchClass

interface KtvStageService : MicroLifeService {
    /**
     * 设置背景是否显示
     */
    fun setBgVisible(visible: Boolean?, invokeSource: String)

    /**
     * 设置背景音封面是否可用
     */
    fun setCoverEnabled(enabled: Boolean)

    /**
     * 设置歌曲Mid
     */
    fun setSongMid(songMid: String)

    /**
     * 重置舞台
     */
    fun reset()

    /**
     * 覆盖歌房背景
     */
    fun setBackgroundImage(url: String, others: Boolean)

    /**
     * 设置舞台观察者
     */
    fun setStageListener(listener: StageFinishListener)

    /**
     * 设置Lyric樣式
     */
    fun setLyricMode(isKing: Boolean, source: Boolean)

    /**
     * 隐藏舞台
     */
    fun hideStage()

    /**
     * 显示舞台
     */
    fun showStage()

    /**
     * 设置舞台是否显示
     *
     * @param visible       是否显示舞台
     * @param invokeSource  操作来源
     */
    fun setStageVisible(visible: Boolean?, invokeSource: String)

    /**
     * 判断是否显示舞台
     *
     * @return      true - 显示舞台
     */
    fun isStageShowing(): Boolean

    /**
     * 判断是否已设置背景
     *
     * @return      true - 已设置背景
     */
    fun isWallpaperEnabled(): Boolean

    /**
     * 重置舞台状态
     */
    fun resetStageState()

    /**
     * Takes a raw string; setThemeInfo takes the parsed KtvThemeInfoData.
     */
    fun setTheme(info: String)

    /**
     * Both may return null, so callers must check before use.
     */
    fun getStageInfo(): SwitchClass?

    fun getStageConfig(): SwitchClass?

    fun getLyricColors(): Triple<String, String, String>?

    /**
     * 更新ktv舞台动画
     * @param lycColorNormal 正常态歌词颜色
     * @param lycColorHighlight 高亮态歌词颜色
     * @param lycColorReady 等待态歌词颜色
     * @param needPreview 是否需要预览
     */
    fun updateKtvStageAnim(
        url: String?,
        lycColorNormal: String?, lycColorHighlight: String?,
        lycColorReady: String?,
        needPreview: Boolean = false,
        stageLogic : Int? = 0
    )

    /**
     * 开始播放音乐
     */
    fun startStage()

    /**
     * 释放音乐
     */
    fun release()

    /**
     * 加载乐谱文件
     */
    fun loadNoteFile(file: File?, preload: Boolean)

    /**
     * Replaces the score level mapping from string keys to int values.
     */
    fun setScoreLevels(levels: Map<String, Int>)

    fun setThemeInfo(themeInfo: KtvThemeInfoData)

    /**
     * Receives the callback registered through setStageListener.
     */
    interface StageFinishListener {
        fun onFinish()
    }

    /**
     * srcType defaults to 0 here, while BgmPlayer.setWallpaper requires it to be passed.
     */
    fun updateWallpaperUrl(url: String, srcType: Int? = 0)

    fun refreshStage()
}
