package com.ralroza.party.business.top.music

import android.view.View
import app.party.stage.PartyStageViewHolder
import com.belrinor.singpal.R
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.base.createViewHolders
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.party.game.DatingGameType
import androidx.fragment.app.FragmentActivity
import com.ralroza.party.business.top.atmosphere.AtmosphereTabManager
import com.ralroza.party.business.top.atmosphere.ui.PartyAtmospherePanel
import menu.MenuItem2
import party.gift.QuadeLioView
import party.room.api.KaraokeSongService
import party.room.api.PartyMenuService
import quaridor.menu.NewMenuItemView
import service.ServiceLocator
import java.io.File

/**
 * The room's atmosphere: its wallpaper (through the social or the KTV wallpaper, by game type),
 * the stage animation the song service plays, the lyric colours and theme of the stage, the
 * listeners told when the stage's music ends, and the atmosphere panel its menu entries open.
 */
@MicroService(desc = "歌房氛围服务")
class EvbeRoAtmosphereServiceImpl : AbsEvbeRoService(), KtvStageService {

    private val stageListeners = ArrayList<KtvStageService.StageFinishListener>()

    /** One wallpaper per kind of room: the social (CP) room's and the KTV rooms'. */
    private val wallpapers = HashMap<Boolean, BgmPlayer>()

    private var bgVisible = true
    private var stageVisible = true
    private var stageShowing = false
    private var coverEnabled = true
    private var songMid: String = ""
    private var lyricKingMode = false
    private var theme: String? = null
    private var themeInfo: KtvThemeInfoData? = null
    private var lyricColors: Triple<String, String, String>? = null
    private val scoreLevels = HashMap<String, Int>()
    private var stageAnimUrl: String? = null
    private var stageLogic: Int? = 0
    private var stageAnimFile: File? = null

    /** The stage's light animation over the KTV and solo game areas. */
    private val stageViewHolder by lazy { createViewHolders(PartyStageViewHolder::class) }

    /** The atmosphere panel's list and picks, shared by the social and the KTV theme panel. */
    private val atmosphereTabManager by lazy { AtmosphereTabManager(this) }

    private val bgMusicController by lazy(SocialBgMusicControllerFactory)

    fun getTabManager(): AtmosphereTabManager = atmosphereTabManager

    /** No music picked: the room's background music stops, and the owner clears it on the server. */
    fun resetBgMusic() {
        QuariDorBgMusicManager.stop()
        bgMusicController.resetAtmosphere()
    }

    /** The wallpaper of rooms of this game type (its value): the social one for CP rooms, else the KTV one. */
    fun controllerOf(gameType: Int?): BgmPlayer {
        val social = gameType?.toLong() == DatingGameType.CP.value
        return wallpapers.getOrPut(social) {
            val wallpaper: BgmPlayer = if (social) SocialBgWallpaperControllerFactory() else KtvBgWallpaperControllerFactory()
            wallpaper.stop()
            wallpaper
        }
    }

    private fun currentWallpaper(): BgmPlayer = controllerOf(dataManager?.getGameType()?.value?.toInt())

    /** Hands a downloaded stage animation (null when the download failed) to the song service, which plays it. */
    fun applyStageAnimFile(file: File?, immediate: Boolean) {
        stageAnimFile = file
        LogUtil.i(TAG, "applyStageAnimFile file=${file?.path} immediate=$immediate")
        if (file != null && stageVisible) {
            getService(KaraokeSongService::class.java)?.setStageAnimResource(file, immediate, lyricKingMode)
        }
    }

    private fun applyVisibility() {
        val root = weakViewHolder?.get()?.rootLayer ?: return
        val bgShown = bgVisible && coverEnabled
        root.findViewById<View>(R.id.room_atmosphere_bg)?.visibility = if (bgShown) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.room_atmosphere_bg_mp4)?.visibility = if (bgShown) View.VISIBLE else View.GONE
    }

    override fun setBgVisible(visible: Boolean?, invokeSource: String) {
        LogUtil.i(TAG, "setBgVisible visible=$visible source=$invokeSource")
        // null re-applies the state held, as the theme effect asks after it changed the room
        if (visible != null) {
            bgVisible = visible
        }
        applyVisibility()
    }

    override fun setCoverEnabled(enabled: Boolean) {
        coverEnabled = enabled
        applyVisibility()
    }

    override fun setSongMid(songMid: String) {
        this.songMid = songMid
    }

    override fun reset() {
        LogUtil.i(TAG, "reset")
        songMid = ""
        stageAnimUrl = null
        stageAnimFile = null
        stageShowing = false
        stageViewHolder.obtainHolder()?.stage_anim_view?.cancelAnim()
        wallpapers.values.forEach { it.pause() }
    }

    override fun setBackgroundImage(url: String, others: Boolean) {
        currentWallpaper().setWallpaper(url, null, others)
    }

    override fun setStageListener(listener: KtvStageService.StageFinishListener) {
        if (!stageListeners.contains(listener)) {
            stageListeners.add(listener)
        }
    }

    override fun setLyricMode(isKing: Boolean, source: Boolean) {
        LogUtil.i(TAG, "setLyricMode isKing=$isKing source=$source")
        lyricKingMode = isKing
    }

    override fun hideStage() = setStageVisible(false, "hideStage")

    override fun showStage() = setStageVisible(true, "showStage")

    override fun setStageVisible(visible: Boolean?, invokeSource: String) {
        LogUtil.i(TAG, "setStageVisible visible=$visible source=$invokeSource")
        if (visible != null) {
            stageVisible = visible
        }
        stageShowing = stageVisible && stageAnimFile != null
        if (stageShowing) {
            applyStageAnimFile(stageAnimFile, true)
        } else if (!stageVisible) {
            stageViewHolder.obtainHolder()?.stage_anim_view?.cancelAnim()
        }
    }

    override fun isStageShowing(): Boolean = stageShowing

    override fun isWallpaperEnabled(): Boolean =
        !dataManager?.getRoomAtmosphereInfo()?.strBackGroundResource.isNullOrEmpty()

    override fun resetStageState() {
        stageVisible = true
        stageShowing = false
        lyricKingMode = false
    }

    override fun setTheme(info: String) {
        theme = info
    }

    /** The social room's entry: the panel of backgrounds and bundles. */
    override fun getStageInfo(): MenuItem2? = atmosphereMenuItem(R.id.party_btn_atmosphere, R.string.party_atmosphere_title, ::socialPanel)

    private fun socialPanel(activity: FragmentActivity): PartyAtmospherePanel =
        PartyAtmospherePanel.Builder(activity, AtmosphereDialogPanelManagerFetcher(this)).withTypeTwo().withTypeThree().build()

    /** The KTV rooms' entry: the panel of themes. */
    override fun getStageConfig(): MenuItem2? = atmosphereMenuItem(R.id.party_btn_theme, R.string.party_theme, ::themePanel)

    private fun themePanel(activity: FragmentActivity): PartyAtmospherePanel =
        PartyAtmospherePanel.Builder(activity, KtvThemeDialogPanelManagerFetcher(this)).withTypeSeven().build()

    private fun showPanel(panel: PartyAtmospherePanel) {
        atmosphereTabManager.callback = panel
        panel.show()
    }

    private fun atmosphereMenuItem(id: Int, title: Int, panelOf: (FragmentActivity) -> PartyAtmospherePanel): MenuItem2? {
        val activity = requireFragmentActivity() ?: return null
        val view = NewMenuItemView(activity)
        view.setOnClickListener {
            getService(PartyMenuService::class.java)?.dismissMenu()
            showPanel(panelOf(activity))
        }
        return MenuItem2(id, view, title, R.drawable.icon_party_atmosphere, showArrow = true)
    }

    override fun getLyricColors(): Triple<String, String, String>? = lyricColors

    override fun updateKtvStageAnim(
        url: String?,
        lycColorNormal: String?,
        lycColorHighlight: String?,
        lycColorReady: String?,
        needPreview: Boolean,
        stageLogic: Int?
    ) {
        LogUtil.i(TAG, "updateKtvStageAnim url=$url preview=$needPreview logic=$stageLogic")
        stageAnimUrl = url
        this.stageLogic = stageLogic
        lyricColors = Triple(lycColorNormal ?: "", lycColorHighlight ?: "", lycColorReady ?: "")
        dataManager?.setKtvStageResource(url)
        // A preview plays the downloaded animation at once; otherwise it waits for the stage to show.
        if (!url.isNullOrEmpty()) {
            ServiceLocator.getInstance().getService(QuadeLioView::class.java)?.downloadResource(
                url, if (needPreview) AtmosphereDownloadListener(url, this, true) else WallpaperDownloadListener(url, this)
            )
        }
    }

    override fun startStage() {
        stageShowing = stageVisible
        getService(KaraokeSongService::class.java)?.resumeSong()
    }

    override fun release() {
        LogUtil.i(TAG, "release")
        getService(KaraokeSongService::class.java)?.pauseSong()
        stageListeners.toList().forEach { it.onFinish() }
        stageShowing = false
    }

    /**
     * The game area hands back the stage animation the song service gave it: the stage's light view
     * plays it once as a preview, else in a loop while the stage shows.
     */
    override fun loadNoteFile(file: File?, preload: Boolean) {
        val view = stageViewHolder.obtainHolder()?.stage_anim_view
        if (view == null) {
            LogUtil.w(TAG, "loadNoteFile no stage view for ${file?.path}")
            return
        }
        view.resourceFile = file
        if (preload) {
            view.previewAnim()
        } else if (stageVisible) {
            view.startAnim()
        }
    }

    override fun setScoreLevels(levels: Map<String, Int>) {
        scoreLevels.clear()
        scoreLevels.putAll(levels)
    }

    override fun setThemeInfo(themeInfo: KtvThemeInfoData) {
        this.themeInfo = themeInfo
    }

    override fun updateWallpaperUrl(url: String, srcType: Int?) {
        UpdateWallpaperUrlAction(url, this, srcType).invoke()
    }

    /**
     * Opens the atmosphere panel of the room's kind (the party service's openAtmospherePanel, which
     * the web pages call): backgrounds and bundles in social rooms, themes in the KTV rooms.
     */
    override fun refreshStage() {
        val activity = requireFragmentActivity() ?: return
        showPanel(if (dataManager?.isSoloGameType() == true) socialPanel(activity) else themePanel(activity))
    }

    private fun applyRoomAtmosphere() {
        val info = dataManager?.getRoomAtmosphereInfo() ?: return
        currentWallpaper().setWallpaper(info.strBackGroundResource, info.eResourceFileType, true)
        applyVisibility()
    }

    override val stageState: Int get() = if (stageShowing) 1 else 0

    override fun onMusicPaused() {
        wallpapers.values.forEach { it.pause() }
    }

    override fun onEnterGetRoomInfo() {
        super.onEnterGetRoomInfo()
        applyRoomAtmosphere()
    }

    override fun onRelease() {
        super.onRelease()
        wallpapers.values.forEach { it.pause() }
        wallpapers.clear()
        stageListeners.clear()
        atmosphereTabManager.release()
    }

    companion object {
        private const val TAG = "EvbeRo-AtmosphereService"
    }
}
