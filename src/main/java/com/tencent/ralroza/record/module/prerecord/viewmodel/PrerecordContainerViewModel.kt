/*
 * Keeps the pre-record container's UI state in one MutableStateFlow of ContainerState and exposes
 * it read-only, while song, lyric and accompaniment loading come from the DownloadSongViewModel it
 * extends. When the parent reports a loaded song or lyric, the tab list is rebuilt from the song's
 * chorus support and a party switch before the parent's handling goes on, so setDefaultTab and the
 * index lookups give real results only after a load. Bottom button clicks and preview requests are
 * queued in the state as actions with random ids, and the UI removes each one by id once it has
 * handled it. Accompaniment quality starts from the record flow, and a later VIP status result
 * resets it only while no quality has been picked through setSingHQObb.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.business.JumpPageStrategy
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.extension.updateState
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.business.RecordParamHelper
import com.tencent.ralroza.record.data.LyricRecordData
import com.tencent.ralroza.record.data.LyricType
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.prerecord.model.PreRecordReporter
import com.tencent.ralroza.record.report.RecordReport
import app.pagecategory.PageCategoryManager
import app.account.AccountFacade
import app.callback7.RequestCallback
import vip.VipServiceInterface
import app.song.repository.SongRepository
import app.ralroza.switches.NetworkUtil
import brivitia.BriviTiaHelper
import app.monitor.api.FromPageManager
import app.monitor.api.PerformanceMonitorWrapper
import usecase.DownloadSongUseCase
import service.ServiceLocator
import service.ServiceLocator2
import performance.DowngradeService
import kotlinx.coroutines.flow.MutableStateFlow
import chorus.RoleLyric
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The constructor arguments go straight to the parent. savedStateHandle keeps "last_tab_type", so
 * a model rebuilt from saved state starts with the tab type stored earlier.
 */
class PrerecordContainerViewModel(
    val savedStateHandle: SavedStateHandle,
    recordFlowState: RecordFlowState,
    downloadSongUseCase: DownloadSongUseCase,
    songRepository: SongRepository,
) : DownloadSongViewModel(
    recordFlowState, downloadSongUseCase, songRepository
) {

    /**
     * This is the single source of UI state. Building it reads initTabType, so construction may
     * also write the config tab type into savedStateHandle. currentTab stays empty until
     * setDefaultTab, setCurrentTabByIndex or setFromTab fills it.
     */
    private val uiStateFlow =
        MutableStateFlow(
            ContainerState(
                tabType = initTabType,
                currentTab = "",
                singPart = false,
                isVideo = initIsVideo,
                obbQuality = recordFlowState.initObbQuality()
            )
        )

    val uiState = uiStateFlow.asStateFlow()

    /**
     * Holds the tab keys in display order: "duet_tab" first when chorus is supported, then
     * "solo_tab", then "party_tab" when allowed. It is empty until initTabList runs, and tabCount
     * is zero until then.
     */
    private val tabList = arrayListOf<String>()

    /**
     * Set once a quality is chosen through setSingHQObb. From then on, the VIP callback leaves
     * obbQuality alone.
     */
    private var singHQObbSet = false

    val currentTab: String
        get() = uiStateFlow.value.currentTab

    /**
     * A saved positive value wins over the config, and any non-zero config value is saved on each
     * read. Example: saved 0 and config 1 returns 1 and stores 1. Saved 2 and config 1 stores 1
     * but returns 2 this time.
     */
    private val initTabType: Int
        get() {
            val savedTabType: Int = savedStateHandle.get<Int>("last_tab_type") ?: 0
            val newTabType = tabType
            if (newTabType != 0) {
                savedStateHandle["last_tab_type"] = newTabType
            }
            LogUtil.i(TAG, "getInitTabType savedTabType = $savedTabType newTabType = $newTabType")
            return if (savedTabType > 0) savedTabType else newTabType
        }

    private val initIsVideo: Boolean
        get() = recordFlowState.enterRecordingData.recordType.isVideo

    /**
     * This is the same flag as singPart. getReportPrdType marks the record type as a segment while
     * it is set.
     */
    private val hasSegment: Boolean
        get() = uiStateFlow.value.singPart

    /**
     * Follows whether the user added lyrics (addLyricByUser sets that flag), not the singPart
     * flag.
     */
    internal val isSingPartEnabled: Boolean
        get() = songLoadState.value.isAddLyricByUser()

    override val isVideo: Boolean
        get() = uiStateFlow.value.isVideo

    internal val isSoloTab: Boolean
        get() = currentTab == "solo_tab"

    private val isDuetTab: Boolean
        get() = currentTab == "duet_tab"

    internal val singQuality: Int
        get() = uiStateFlow.value.obbQuality

    /**
     * Answers from the song ability even before lyrics finish loading, with a warning, because the
     * value may still change. initTabList decides whether the duet tab exists from it.
     */
    internal val isSupportChorus: Boolean
        get() {
            if (!songLoadState.value.isLyricLoaded()) {
                LogUtil.w(TAG, "歌曲信息还未完成拉取，isSupportChorus值获取不一定准确！")
            }
            return songAbility.isSupportChorus()
        }

    private val isSupportHookDuet: Boolean
        get() {
            if (!songLoadState.value.isLyricLoaded()) {
                LogUtil.w(TAG, "歌曲信息还未完成拉取，isSupportHookDuet值获取不一定准确！")
            }
            return songAbility.isSupportHookDuet()
        }

    /**
     * In the singpal flavor, the party tab follows the remote switch, which defaults to off.
     * Otherwise the tab is always offered.
     */
    private val isSupportToParty: Boolean
        get() {
            return if (CallbackHub.isSingpalFlavor()) {
                KaraokeConfigManager.getInstance()
                    .getBoolean("SwitchConfig", "record_support_to_party", false)
            } else {
                true
            }
        }

    /**
     * Tab type 1 marks the treatment group in reports, and any other value is the control group.
     * The value comes from the state, which may hold a saved tab type rather than the current
     * config.
     */
    val isSingTreatmentGroup: Boolean
        get() {
            return uiStateFlow.value.tabType == 1
        }

    internal val hasEntered: Boolean
        get() {
            return recordFlowState.hasEnter
        }

    private fun setCurrentTab(tabTpe: String) {
        LogUtil.i(TAG, "setCurrentTab tabTpe = $tabTpe")
        uiStateFlow.updateState { it.copy(currentTab = tabTpe) }
    }

    /**
     * Each click appends an action with a random id, tagged with the tab that was current at that
     * moment. Repeated clicks therefore stay separate events until hasBottomClickConsumed removes
     * them.
     */
    internal fun onBottomBtnClick() {
        uiStateFlow.updateState {
            val actions =
                it.bottomBtnActions + BottomBtnAction(UUID.randomUUID().mostSignificantBits, it.currentTab)
            LogUtil.i(TAG, "onBottomBtnClick bottomBtnActions size = ${actions.size}")
            it.copy(bottomBtnActions = actions)
        }
    }

    /**
     * Drops only the action with that id. An unknown id leaves the list as it was.
     */
    internal fun hasBottomClickConsumed(id: Long) {
        uiStateFlow.updateState { state ->
            state.copy(bottomBtnActions = state.bottomBtnActions.filter { it.id != id })
        }
    }

    internal fun hasVideoPreviewActionConsumed(id: Long) {
        LogUtil.i(TAG, "hasVideoPreviewActionConsumed id = $id")
        uiStateFlow.updateState { state ->
            state.copy(videoPreViewActions = state.videoPreViewActions.filter { it.id != id })
        }
    }

    /**
     * Brings the UI media flag back in line with the record flow's record type. It calls
     * switchMedia only when the two differ, which also writes the record type again.
     */
    internal fun syncMediaType() {
        val recordIsVideo = recordFlowState.recordType.isVideo
        if (recordIsVideo != isVideo) {
            switchMedia(recordIsVideo)
        }
    }

    fun reportPageView() {
        FromPageManager.setCurrentPage(5399)
        PerformanceMonitorWrapper.viewReady(Page.PRE_RECORD)
    }

    /**
     * hasLyric is reported as 2 when no lyric is present and 1 otherwise. It goes out with the
     * experiment group name and the config key.
     */
    internal fun reportTabType() {
        val hasLyric: Int = if (lyricState.value.lyricType == LyricType.NONE) 2 else 1
        val groupType =
            if (isSingTreatmentGroup) "treatmentGroup" else "controlGroup"

        RecordReport.PRE_RECORD.reportTabExposure(
            hasLyric,
            recordFlowState.enterRecordingData.recordType.toPrdTypeTech(),
            groupType,
            tabTypeKey
        )
    }

    /**
     * chorus is 2 on the duet tab and 1 on every other tab, including when no tab is chosen yet.
     */
    internal fun reportSwitchMedia(isVideo: Boolean, successSwitch: Boolean = true) {
        LogUtil.i(TAG, "reportSwitchMedia isVideo = $isVideo, successSwitch = $successSwitch")
        val chorus = if (isDuetTab) 2 else 1
        RecordReport.PRE_RECORD.reportMediaSwitch(
            isVideo,
            chorus,
            recordFlowState.recordType,
            successSwitch,
            5399
        )
    }

    internal fun saveMediaConfig(isVideo: Boolean) {
        LogUtil.i(TAG, "saveMediaConfig isVideo = $isVideo")
        RecordConfigHelper.setLastVideoOrAudio(isVideo)
    }

    /**
     * Does nothing until a tab has been chosen. Otherwise it sets the page category's sub page id
     * to the report name, so "party_tab" becomes "sing_online".
     */
    internal fun reportLyricTab() {
        if (currentTab.isEmpty()) {
            return
        }
        val tabId = mapTabTypeToReport(currentTab)
        PageCategoryManager.preRecordCategory?.setSubPageId(tabId)
    }

    /**
     * Writes the global RecordFlowState quality before refreshState runs. The UI value is compared
     * before it changes. Example: UI 0 with quality 1 refreshes, while quality 0 again only
     * updates the state. Either way, the choice is marked so the VIP callback will not override
     * it.
     */
    internal fun setSingHQObb(singQuality: Int) {
        LogUtil.i(TAG, "singQuality = $singQuality")
        RecordFlowState.obbLoadQuality = singQuality
        val needRefresh = uiStateFlow.value.obbQuality != singQuality
        if (needRefresh) {
            refreshState()
        }
        singHQObbSet = true
        uiStateFlow.updateState {
            it.copy(obbQuality = singQuality)
        }
    }

    /**
     * A tab that is not in the list falls back to index 0.
     */
    private fun getTabIndex(tabType: String): Int {
        val index = tabList.indexOf(tabType)
        return if (index < 0) 0 else index
    }

    /**
     * Out-of-range indices give "solo_tab". Before initTabList runs, every index picks solo.
     */
    private fun getTabTypeAt(index: Int): String {
        return if (index in tabList.indices) tabList[index] else "solo_tab"
    }

    internal val tabCount: Int
        get() = tabList.size

    internal fun setCurrentTabByIndex(index: Int) {
        val tabType = getTabTypeAt(index = index)
        setCurrentTab(tabTpe = tabType)
    }

    internal fun setDefaultTab() {
        // The jump strategy's tab. A tab missing from tabList becomes "solo_tab", so initTabList
        // must run first.
        var defaultTab = JumpPageStrategy.getShowTabKey(isSupportHookDuet)
        if (tabList.indexOf(defaultTab) == -1) {
            defaultTab = "solo_tab"
        }
        val index = getTabIndex(defaultTab)
        if (index < 0 || index >= tabCount) {
            defaultTab = "solo_tab"
        }
        LogUtil.i(TAG, "setDefaultTab defaultTab = $defaultTab")
        // Reads the record type through RecordFlowState itself, not through the instance's
        // recordFlowState.
        val isVideo = RecordFlowState.recordType.isVideo
        var newIsVideo = false
        // video stays on only for the solo tab and when recording is not downgraded
        if (defaultTab == "solo_tab" && isVideo) {
            newIsVideo = ServiceLocator2.getService(DowngradeService::class)
                .getDowngradeLevel(DowngradeModuleDefine.CreateRecord) == DowngradeConst.Level.Downgrade_Level_Normal
        }
        uiStateFlow.updateState { it.copy(currentTab = defaultTab, isVideo = newIsVideo) }
    }

    /**
     * Closing the join-chorus page on the duet tab while the record type is video turns video on
     * only at the normal downgrade level for recording. Every other case just stores the flag and
     * keeps isVideo.
     */
    internal fun setShowJoinChorusPage(show: Boolean) {
        LogUtil.i(TAG, "setShowJoinChorusPage $show")
        val recordIsVideo = recordFlowState.recordType.isVideo
        if (!show && recordIsVideo && isDuetTab) {
            uiStateFlow.updateState {
                it.copy(
                    isVideo = ServiceLocator2.getService(DowngradeService::class)
                        .getDowngradeLevel(DowngradeModuleDefine.CreateRecord) == DowngradeConst.Level.Downgrade_Level_Normal,
                    showJoinChorusPage = show
                )
            }
        } else {
            uiStateFlow.updateState { it.copy(showJoinChorusPage = show) }
        }
    }

    internal fun setSingPart(isEnable: Boolean) {
        LogUtil.i(TAG, "setSingPart = $isEnable")
        uiStateFlow.updateState { it.copy(singPart = isEnable) }
    }

    /**
     * A non-null list is stored in the record flow and in lyric storage. The load state is marked
     * as user-added even for null, which leaves an empty lyric. Example: ["a", "b"] becomes
     * "a\nb", with no trailing newline.
     */
    internal fun addLyricByUser(userLyric: ArrayList<String>?) {
        LogUtil.i(TAG, "addLyricByUser userLyric size = ${userLyric?.size ?: 0}")
        if (userLyric != null) {
            recordFlowState.userData.userAddedLyric = userLyric
            lyricStorage.setFiles(songId, ArrayList<String?>(userLyric))
        }
        songLoadState.updateState {
            val content = StringBuilder()
            userLyric?.forEachIndexed { index, text ->
                content.append(text)
                if (index < userLyric.size - 1)
                // 用换行符分隔
                    content.append("\n")
            }
            it.copy(userLyric = content.toString(), addLyricByUser = true)
        }
    }

    /**
     * Clears the list first, so repeated load callbacks rebuild it instead of adding tabs twice.
     */
    private fun initTabList() {
        LogUtil.i(TAG, "initTabIndex isSupportChorus = $isSupportChorus")
        tabList.clear()
        if (isSupportChorus) {
            tabList.add("duet_tab")
        }
        tabList.add("solo_tab")
        if (isSupportToParty) {
            tabList.add("party_tab")
        }
    }

    /**
     * Queries only when a session exists and the VIP service asks for it. The callback does not
     * read uid or status. Unless a quality was already chosen, it takes the quality again from the
     * record flow and refreshes. Errors return false.
     */
    private fun initVipStatus() {
        if (AccountFacade.checkSession() &&
            ServiceLocator.getInstance().getService(VipServiceInterface::class.java).shouldQueryVipStatus()
        ) {
            LogUtil.i(TAG, "initVipStatus")
            val vipService = ServiceLocator.getInstance().getService(VipServiceInterface::class.java)
            vipService.queryVipStatus(
                true,
                callback = object : RequestCallback {
                    override fun onResult(uid: String?, status: Boolean) {
                        if (!singHQObbSet) {
                            uiStateFlow.updateState {
                                it.copy(obbQuality = recordFlowState.initObbQuality())
                            }
                            refreshState()
                        }
                    }

                    override fun onError(req: Request?, errCode: Int, msg: String?): Boolean {
                        return false
                    }
                })
        }
    }

    /**
     * initTabList runs inside the launched coroutine before the parent's handling, so whatever the
     * parent triggers sees the new tab list. All of this runs on viewModelScope, not within this
     * call.
     */
    override fun onLoadSuccess(lyricList: ArrayList<String>?) {
        viewModelScope.launch {
            initTabList()
            super.onLoadSuccess(lyricList)
        }
    }

    /**
     * Keeps the same order as onLoadSuccess for the lyric data path.
     */
    override fun onLoadLyricData(unionLyricData: LyricRecordData?) {
        viewModelScope.launch {
            initTabList()
            super.onLoadLyricData(unionLyricData)
        }
    }

    /**
     * Lets the parent handle the change before the UI state copies it.
     */
    override fun onSingQualityChanged(singQuality: Int) {
        super.onSingQualityChanged(singQuality)
        // Any change is copied into the UI state; a later VIP result may still update it.
        uiStateFlow.updateState { it.copy(obbQuality = singQuality) }
    }

    /**
     * Adds a lyric refresh after the parent's refresh. setSingHQObb and the VIP callback both
     * reach this.
     */
    override fun refreshState() {
        super.refreshState()
        refreshLyric()
    }

    /**
     * Resets the pre-record report flags so exposure, click and switch can be reported again. It
     * logs the device and network type, sets up record parameters, and only then starts the VIP
     * query.
     */
    internal fun init() {
        BriviTiaHelper.initBriviTia()
        RecordReport.PRE_RECORD.apply {
            setHasReportedExposure(false)
            setHasReportedClick(false)
            setHasReportedSwitch(false)
        }
        LogUtil.i(
            TAG,
            "onCreate model:${android.os.Build.MODEL} " + ",os:${android.os.Build.VERSION.RELEASE} " + ",apilevel:${android.os.Build.VERSION.SDK_INT} " + ",network:${
                if (NetworkUtil.isWifi()) "wifi" else "wan"
            }"
        )
        RecordParamHelper.initRecordParam()
        initVipStatus()
    }

    /**
     * Reports the back exit with whether every load finished and the entry record type, then lets
     * the record flow run its leave handling.
     */
    internal fun onBackPressedToLeave() {
        LogUtil.i(TAG, "onBackPressedToLeave")
        PreRecordReporter.reportWhenBack(songLoadState.value.isAllFinish(), enterRecordingData.recordType)
        recordFlowState.onLeave()
    }

    // The names the sponsor-chorus page reads the container's state under.
    val configState: StateFlow<ContainerState>
        get() = uiState

    val isSingPart: Boolean
        get() = uiStateFlow.value.singPart

    /**
     * Emits only when singPart changes, not on every state update.
     */
    val singPartFlow: Flow<Boolean>
        get() = uiState.map { it.singPart }.distinctUntilChanged()

    /** The page sits in the container's tabs (a stand-alone page has none). */
    val isEmbedded: Boolean
        get() = tabCount > 0

    /** The duet tab is shown, or the page stands alone. */
    val userVisibleFlow: Flow<Boolean>
        get() = uiState.map { tabCount == 0 || it.currentTab == "duet_tab" }.distinctUntilChanged()

    val obbQuality: Int
        get() = singQuality

    /** The song's original vocal track has been downloaded (its path is known). */
    val hasLocalVocal: Boolean
        get() = !songAbility.mOriPath.isNullOrEmpty()

    /**
     * Goes through setSingHQObb, so it also marks the quality as chosen.
     */
    fun selectObbQuality(quality: Int) = setSingHQObb(quality)

    val standardObbSize: Int
        get() = sqFileSize

    val highObbSize: Int
        get() = hqFileSize

    /**
     * Starts the parent's song download.
     */
    fun loadSong() = downloadSong()

    /** The tab the page's loads and reports count under (a stand-alone duet page sets "duet_tab"). */
    fun setFromTab(tab: String) = setCurrentTab(tab)

    fun saveVideoMode(isVideo: Boolean) = saveMediaConfig(isVideo)

    /** Asks the page to let go of the camera preview (the recording page opens next). */
    fun releasePreview() = uiStateFlow.updateState(SwitchVideoPreviewFunction(false))

    /** The media switched off (the media state collector's false): the preview stops, as releasePreview. */
    fun stopMedia() = releasePreview()

    /** A video switch that went through: reported as a successful switch. */
    internal fun applyMediaState(isVideo: Boolean) = reportSwitchMedia(isVideo)

    /**
     * Gives the same value as getSingMode, since both go through getReportPrdType.
     */
    fun getReportRecordType(isVideo: Boolean): Int = getReportPrdType(isVideo)

    /** The record mode the reports give for the page (its prd type with the chosen media). */
    fun getSingMode(isVideo: Boolean): Int = getReportPrdType(isVideo)

    /** The page the record flow was entered from, for the reports. */
    val reportFrom: Int
        get() = enterRecordingData.enterSource

    /** The chorus roles of the whole song, and of its hook part when it has one. */
    val chorusConfig: RoleLyric?
        get() = chorusRoleLyric

    val cutChorusConfig: RoleLyric?
        get() = hookDuetRoleLyric

    /** Set while a dialog of the page is up; the join list's download notices wait for it. */
    @Volatile
    var dialogShowing = false

    fun isShowingDialog(): Boolean = dialogShowing

    /** The party tab's button asked for a party room to sing this song in (the tab closes once it opens). */
    internal fun onStartPartySing() {
        LogUtil.i(TAG, "onStartPartySing songId = ${enterRecordingData.songId}")
    }

    /**
     * Updates the UI flag first, then the record flow's record type, which syncMediaType compares
     * against.
     */
    internal fun switchMedia(isVideo: Boolean, resetState: Boolean = false) {
        uiStateFlow.updateState {
            it.copy(isVideo = isVideo)
        }
        recordFlowState.recordType.setMedia(isVideo)
    }

    internal fun switchToAudio() {
        switchMedia(false)
    }

    internal fun switchToVideo() {
        switchMedia(true)
    }

    /**
     * Maps tab keys to report names. Anything other than duet or party, "solo_tab" included,
     * reports as "solo".
     */
    private fun mapTabTypeToReport(tabType: String): String {
        return when (tabType) {
            "duet_tab" -> {
                "duet_tab"
            }
            "party_tab" -> {
                "sing_online"
            }
            else -> {
                "solo"
            }
        }
    }

    /**
     * Starts from a clone of the record type and sets the given media. It adds chorus on the duet
     * tab and segment while singPart is on, then converts the result to the prd type and logs it.
     */
    internal fun getReportPrdType(tempVideo: Boolean): Int = recordFlowState.recordType.clone().apply {
        setMedia(video = tempVideo)
        if (isDuetTab) {
            setChorus()
        }
        if (hasSegment) {
            setSegment()
        }
    }.toPrdType().apply {
        LogUtil.i(TAG, "getReportPrdType $this")
    }

    companion object {
        private const val TAG = "PrerecordContainerViewModel"

        /**
         * Read from the config store on each access, with a default of 0.
         */
        private val tabType: Int
            get() {
                val tabType = KaraokeProvider.getConfigStore()
                    .getInt("SwitchConfig", "PrerecordTabType", 0)
                LogUtil.i(TAG, "getTabType tabType = $tabType")
                return tabType
            }

        /**
         * The config key that also goes out with the tab exposure report.
         */
        val tabTypeKey: String
            get() = "PrerecordTabType"

        /**
         * Uses the same grouping rule as isSingTreatmentGroup, but reads the current config value
         * rather than the state's tab type.
         */
        fun getTabGroupName(): String {
            return if (tabType == 1) {
                "treatmentGroup"
            } else {
                "controlGroup"
            }
        }
    }
}
