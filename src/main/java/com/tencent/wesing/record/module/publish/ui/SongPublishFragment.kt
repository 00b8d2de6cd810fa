package com.tencent.wesing.record.module.publish.ui

import com.tencent.ralroza.record.module.publish.ui.SongPublishExitController
import com.tencent.ralroza.record.module.publish.ui.SongPublishBottomMenuController
import com.tencent.ralroza.record.module.publish.ui.SongPublishActivity
import com.tencent.ralroza.record.module.publish.ui.SongPublishABTestController
import com.tencent.ralroza.record.module.publish.ui.SongPublishMenu as SongPublishMoreMenu
import com.tencent.ralroza.record.module.publish.ui.SongPublishWebTips as SongPublishHelperTips
import TelsaTix.author
import account.AccountInfo
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ScoreRankUtils as ScoreRankHelper
import com.tencent.karaoke.common.business.JumpPageStrategy
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.common.reporter.ReportInfo as EventReporter
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.karaoke.module.record.template.MvFontData
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.tencent.karaoke.recordsdk.media.KaraServiceSingInfo
import com.tencent.ralroza.lib_common_ui.widget.keyboardinput.AutoSlideKeyboardInput
import com.tencent.ralroza.lib_common_ui.widget.radarview.RadarScore
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.pickphotoservice_interface.AlbumSelectModel
import com.tencent.ralroza.pickphotoservice_interface.IAlbum
import com.tencent.ralroza.pickphotoservice_interface.PictureInfo
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.wesing.record.module.publish.model.PublishDirtyFlag
import com.tencent.wesing.record.module.publish.model.SongPublishBasePresenter
import com.tencent.ralroza.record.module.publish.model.SongPublishChorusPresenter
import com.tencent.ralroza.record.module.publish.model.SongPublishFeedbackHelper
import com.tencent.ralroza.record.module.publish.model.SongPublishSoloPresenter as SongPublishNormalPresenter
import com.tencent.ralroza.record.module.publish.model.PublishReporter2 as SongPublishReporter
import com.tencent.ralroza.record.module.publish.model.SongPublishSaveController
import com.tencent.ralroza.record.module.publish.ui.widget.PreviewControlBar
import com.tencent.ralroza.record.module.publish.ui.widget.effect.NewSoundEffectView
import com.tencent.ralroza.record.module.publish.ui.widget.publishoptions.SongPublishNewOptionsController
import com.tencent.ralroza.record.module.publish.ui.widget.publishoptions.SongPublishOptionsController
import com.tencent.ralroza.record.module.publish.ui.widget.template.PreviewTemplateManager
import com.tencent.ralroza.record.module.publish.ui.widget.template.TemplateChangeEvent as TemplateSwitchEvent
import com.tencent.ralroza.record.module.publish.ui.widget.vip.PreviewPublishVipController
import com.tencent.ralroza.record.module.recording.ui.util.ViewLayoutHelper
import com.tencent.ralroza.record.module.score.ui.FiveDimensionScoreFragment
import com.tencent.ralroza.record.module.score.ui.PositionProvider as ScorePositionProvider
import com.tencent.ralroza.record.module.score.viewmodel.RecordMultiScoreManager
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.record.util.sampler.RecordingMemoryReport
import com.tencent.ralroza.record.util.sampler.PhoneStateSamplerManager as RecordingMemorySampler
import com.tencent.wesing.recordservice.rank.RankInfo
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter as IUgcPreviewService
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.setupImmersiveWindow
import com.lordaren.base.util.KeyboardUtil
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.lordaren.karaoke.lib_brivitia.BriviTiaType
import com.belrinor.singpal.R
import app.login.LoginApi
import displayutil.DisplayUtil as DensityUtil
import app.report.KaraokeConfig
import eventbus.dispatch.EventBusFacade as EventBusHelper
import app.context2.CommonUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pagemonitor.PageFluencyMonitor
import app.monitor.api.PerformanceMonitorWrapper as PageSwitchMonitor
import performance.DowngradeService as IPerformanceLineService
import photo.picker.PhotoPickView as IPickPhotoService
import preference.PublishPreference
import karaoke.preview.PreviewBarController as PreviewPanel
import karaoke.preview.EffectController as PreviewPlayer
import karaoke.preview.ActivityResultHandler as PublishOptions
import publish.actionbar.PublishActionBar as PreviewPositionHelper
import publishcache.PublishDataCache
import app.activityresult.ActivityResultHelper as RequestCodeHelper
import service.ServiceLocator
import ui.input.FocusChangeListener
import app.model.UploadView
import karaoke.songdownload.SongDownloadManager
import app.recording.bridge.RecordService2 as IVipService

/**
 * Hosts the song preview and publish screen. onCreate picks a presenter from the recording data
 * and creates a reporter. initViews builds the player, effect card, options and menu controllers,
 * using the new or old layout variant that abTestController selects. When any setup step fails,
 * stateError is set and the fragment finishes, and later lifecycle methods return early. The
 * fragment is its own coroutine scope on the main dispatcher, and onDestroy cancels it.
 */
class SongPublishFragment : KtvBaseFragment(), CoroutineScope by CoroutineScope(Dispatchers.Main),
    View.OnClickListener, SongPublishBasePresenter.UIInitListener, AutoSlideKeyboardInput.PeekHeightListener {

    /**
     * Static helpers that carry publishing state through a saved Bundle; the companion's init
     * block runs once, when the companion is first loaded.
     */
    companion object {
        const val TAG = "SongPublishFragment"

        init {
            // Binds this fragment class to SongPublishActivity through the base fragment's
            // registry.
            KtvBaseFragment.bindActivity(SongPublishFragment::class.java, SongPublishActivity::class.java)
        }

        /**
         * Reads back the four keys that onSaveInstanceStateInPublishing writes. Template and font
         * data are pushed into PreviewTemplateManager only when present, so a null bundle or a
         * missing key leaves the manager's current values in place. The sing info is returned, or
         * null when the bundle is null.
         */
        fun onRestoreInstanceStateInPublishing(bundle: Bundle?): KaraServiceSingInfo? {
            val templateData = bundle?.getParcelable<MvTemplateData>("mvTemplateData")
            val fontData = bundle?.getParcelable<MvFontData>("mvFontData")
            val pictureInfoList = bundle?.getParcelableArrayList<PictureInfo>("pictureInfoList")
            if (templateData != null) {
                PreviewTemplateManager.templateData = templateData
            }
            if (fontData != null) {
                PreviewTemplateManager.fontData = fontData
            }
            // An empty or missing picture list leaves the photo service's current selection
            // untouched instead of clearing it.
            if (!pictureInfoList.isNullOrEmpty()) {
                LogUtil.i(TAG, "onRestoreInstanceStateInPublishing pictureInfoList size=${pictureInfoList.size}")
                ServiceLocator.get(IPickPhotoService::class).setSelectedPictures(pictureInfoList)
            }
            return bundle?.getParcelable("karaServiceSingInfo")
        }

        /**
         * Writes the sing info, the current template and font data from PreviewTemplateManager,
         * and the selected pictures, under keys that must match
         * onRestoreInstanceStateInPublishing; a null bundle writes nothing.
         */
        fun onSaveInstanceStateInPublishing(bundle: Bundle?, info: KaraServiceSingInfo?) {
            if (bundle != null) {
                bundle.putParcelable("karaServiceSingInfo", info)
                bundle.putParcelable("mvTemplateData", PreviewTemplateManager.templateData)
                bundle.putParcelable("mvFontData", PreviewTemplateManager.fontData)
                // The selection is copied into an ArrayList because putParcelableArrayList only
                // accepts that type.
                val list = ArrayList(ServiceLocator.get(IPickPhotoService::class).getSelectedPictures())
                LogUtil.i(TAG, "onSaveInstanceStateInPublishing pictureInfoList size=${list.size}")
                bundle.putParcelableArrayList("pictureInfoList", list)
            }
        }
    }

    /**
     * Assigned in onCreate only after the intent bundle is found; if onCreate bails out earlier it
     * stays unset, which is why releaseOnExit checks isInitialized.
     */
    lateinit var presenter: SongPublishBasePresenter

    /**
     * Built from the presenter right after it is created, so it shares the presenter's lifetime.
     */
    lateinit var reporter: SongPublishReporter

    // A/B参数的控制类
    private val abTestController = SongPublishABTestController(this)

    // 相关控制类
    private var menuController: SongPublishMoreMenu? = null
    /**
     * Created last in initViews, because it needs the effect card, options controller and player
     * that are built before it.
     */
    private var bottomMenuController: SongPublishBottomMenuController? = null
    /**
     * Shows the web helper tips; showPublishHelperTips does nothing while this is still null.
     */
    private var helperTipsController: SongPublishHelperTips? = null
    /**
     * Set by the options controller's keyboard height listener (height above zero means visible)
     * and read by the hide-keyboard callback installed in onAttach.
     */
    private var keyboardVisible: Boolean = false
    /**
     * Preview player; readable from outside but only assigned here, in initViews, so it is null
     * before onViewCreated and whenever setup failed.
     */
    var player: PreviewPlayer? = null
        private set
    /**
     * Receives activity and fragment results and the keyboard listener; the concrete class depends
     * on the A/B layout variant.
     */
    private var optionsController: PublishOptions? = null
    /**
     * Effect card; onBackPressed hides it before anything else except the score page, and its
     * getCurrentIndex value feeds the preview height calculation.
     */
    private var previewCard: PreviewPanel? = null
    /**
     * Locates the score area on screen and receives rank percent updates.
     */
    private var positionHelper: PreviewPositionHelper? = null
    private var vipController: PreviewPublishVipController? = null

    /**
     * Snapshot of isPublishFromLocal taken in onCreate and handed to the options controller when
     * it is created.
     */
    private var previewFlag: Boolean = false

    // 上次选中图片类型
    private var selectedAlbum: String = "OFFICE_ALBUM"

    /**
     * Defaults of 0 and 50 hold until onLoadRank overwrites them; a click on the score area opens
     * the score page with whatever values are current.
     */
    private var beatRatio: Float = 0f
    private var scorePercent: Float = 50f

    // 是否从添加视频录制页返回
    private var fromAddVideoBack: Boolean = false
    /**
     * Non-null only when the fragment was recreated from saved state; isRecreated uses it to
     * suppress the automatic score page.
     */
    private var savedBundle: Bundle? = null
    /**
     * Restored from saved state in onCreate and passed to each presenter.init call.
     */
    private var singInfo: KaraServiceSingInfo? = null

    // Qrc下载状态
    private var loadLyricChannel: CompletableDeferred<Unit> = CompletableDeferred()
    /**
     * Extra gap subtracted from the preview card height in calculateViewHeight.
     */
    private val editTabMinMargin = Global.getResources().getDimensionPixelOffset(R.dimen.preview_area_to_edit_tab_min_margin)
    /**
     * Set in onStop only when the player was playing, and cleared in onStart after resuming, so a
     * paused player stays paused after returning.
     */
    private var wasPlayingOnStop = false
    /**
     * Lazy, so it must not be read before onCreate assigns the presenter, because the initializer
     * dereferences it.
     */
    val saveController by lazy {
        SongPublishSaveController(this, presenter, RecordContext.karaPreviewController)
    }

    /**
     * -1 means not yet measured; calculateViewHeight reads the keyboard input container height
     * once and then reuses the cached value.
     */
    private var keyboardContainerHeight = -1

    private var rootView: View? = null

    /**
     * True while savePublish runs; clickExit ignores exit requests during that time.
     */
    private var isSaving = false

    /**
     * Set in onPause and cleared in normalResume; checkStartFragment returns false while it is
     * true. It is volatile so other threads see the latest value.
     */
    @Volatile
    private var isPaused = false

    /**
     * checkStartFragment reports false while this is true.
     */
    @Volatile
    private var startParamMissing = false

    // 初始化出错时为 true，之后的生命周期方法直接返回
    private var stateError = false
    /**
     * Process-wide sampler; started in onCreate with a source chosen by video or audio, and
     * stopped and reported in onPause.
     */
    private val memoryReporter = RecordingMemorySampler.getInstance()

    // region life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.i(TAG, "onCreate:$this Activity:$activity")
        // Saved state is restored before super.onCreate and before the presenter exists, so
        // singInfo and the template manager are ready for presenter.init in initViews.
        savedBundle = savedInstanceState
        singInfo = onRestoreInstanceStateInPublishing(savedInstanceState)

        super.onCreate(savedInstanceState)

        // 进程恢复时重新初始化数据库等服务
        reInitDbService()

        // Without the recording data there is nothing to preview: the error is reported,
        // stateError makes the later lifecycle methods return early, and the fragment finishes.
        val bundleData = getBundleData()
        if (bundleData == null) {
            stateError = true
            RecordReport.PRE_RECORD.reportPageError("", "", RecordReport.Page.Preview, null, 1)
            LogUtil.w(TAG, "bundleData == null finish $this")
            finish()
            return
        }

        // 决定业务分支
        presenter = createPresenter(bundleData)
        // Must follow createPresenter, because getLocalOpusInfo reads presenter.opusInfo.
        previewFlag = getLocalOpusInfo().isPublishFromLocal
        reporter = SongPublishReporter(presenter)

        // 业务判空
        if (!presenter.checkState()) {
            // Same bail-out as a missing bundle, taken when the presenter rejects its own data.
            stateError = true
            LogUtil.w(TAG, "stateError finish $this")
            finish()
            return
        }

        if (presenter.shouldShowFirstNoTip()) {
            ToastUtils.show(R.string.first_no_please_second)
        }

        setTitle(presenter.title)

        reporter.reportPageShow()
        memoryReporter.start()

        // Clears state that a previous publish session may have left behind: the saving guard and
        // the shared publish cache.
        isSaving = false
        PublishDataCache.cachedData = null

        // Registration happens only after both validity checks pass; this matches onDestroy, which
        // skips releaseOnExit (and so the unregister) when stateError is set.
        EventBusHelper.register(this)

        memoryReporter?.setReportSource(
            if (presenter.isVideo()) {
                RecordingMemoryReport.MemoryReportSource.Preview_Video
            } else {
                RecordingMemoryReport.MemoryReportSource.Preview_Audio
            }
        )

        EventReporter.getInstance().reportEvent("ws_record", null)
        FirebaseReportManager.trackNumberedEvent("fcm_record", null)
        // Counts how many times the preview page has been entered.
        JumpPageStrategy.enterPreviewCount = JumpPageStrategy.enterPreviewCount + 1
    }

    /**
     * Inflates the new or old layout according to the A/B variant. If inflation throws, the error
     * is reported with code 9 and the exception message, stateError is set, the fragment finishes
     * and no view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (stateError) {
            return null
        }
        val view = try {
            if (abTestController.isNewPreview()) {
                LogUtil.i(TAG, "rootView is new preview")
                inflater.inflate(R.layout.new_karaoke_songedit_fragment_publish, container, false)
            } else {
                LogUtil.i(TAG, "rootView is old preview")
                inflater.inflate(R.layout.karaoke_songedit_fragment_publish, container, false)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "onCreateView -> inflate failed : ", e)
            stateError = true
            presenter.reportError(9, e.localizedMessage)
            finish()
            return null
        }
        rootView = view
        // 布局完成后计算预览区高度
        ViewLayoutHelper.runOnGlobalLayout(view) {
            if (abTestController.isNewPreview()) {
                calculateViewHeight()
            }
        }
        return view
    }

    /**
     * Builds the controllers, asks for template data, shows the first-time helper tips, clears the
     * dirty flag that onResume checks, and sets the album that the picture picker opens on.
     * Skipped when onCreate or onCreateView failed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtil.w(TAG, "state.onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        if (stateError) {
            LogUtil.w(TAG, "onViewCreated stateError=true")
            return
        }

        initViews(view as ViewGroup)
        requestNotifyTemplateData()

        showPublishHelperTips(false)
        // Reset here so that only a later setDirty(true) makes onResume finish the page.
        PublishDirtyFlag.setDirty(false)

        setupImmersiveWindow(0, false)

        // 获取最初的ablum类型
        val pictureInfos = ServiceLocator.getInstance().getService(IPickPhotoService::class.java).getSelectedPictures()
        // Only RALROZA_ALBUM is remembered; local or any other selection falls back to
        // OFFICE_ALBUM.
        selectedAlbum = if (pictureInfos.any { it.albumId == "RALROZA_ALBUM" }) {
            "RALROZA_ALBUM"
        } else {
            "OFFICE_ALBUM"
        }
    }

    /**
     * The page monitors are notified before the stateError check, so they are called even when
     * setup failed.
     */
    override fun onResume() {
        LogUtil.w(TAG, "state.onResume:$this")

        super.onResume()
        PageSwitchMonitor.viewReady(Page.SONG_PREVIEW)

        PageFluencyMonitor.onPageEnter(5099)

        if (stateError) {
            return
        }

        // A dirty flag set elsewhere while this page was in the background closes the page instead
        // of resuming it.
        if (PublishDirtyFlag.isDirty()) {
            LogUtil.i(TAG, "mpreviewplayerController?.isDirty()")
            finish()
        } else {
            normalResume()
        }

        // Returning from the add-video recording flow: the flag is consumed, clones of the
        // presenter's record type replace the flow state and preview data, and the presenter is
        // initialized again. fromAddVideoBack stops the score page from opening on its own
        // afterwards.
        if (RecordFlowState.userData.hasEnterAddVideoRecord) {
            LogUtil.i(TAG, "back from add video")
            fromAddVideoBack = true
            RecordFlowState.userData.hasEnterAddVideoRecord = false
            RecordFlowState.recordType = presenter.recordType.clone()

            presenter.previewData.mRecordType = presenter.recordType.clone()
            presenter.init(WeakReference(this), singInfo)
        }

        PageSwitchMonitor.dataReady(Page.SONG_PREVIEW)
    }

    /**
     * Undoes normalResume: isPaused makes checkStartFragment fail, and the keep-screen-on flag is
     * cleared. The memory samples gathered since onCreate are then reported.
     */
    override fun onPause() {
        super.onPause()
        if (stateError) {
            return
        }

        isPaused = true

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        memoryReporter.stop()
        memoryReporter.reportSamples()
    }

    /**
     * Resumes playback only if onStop paused it.
     */
    override fun onStart() {
        super.onStart()
        if (wasPlayingOnStop) {
            player?.resume()
            wasPlayingOnStop = false
        }
    }

    /**
     * Pauses playback only when it was playing, and records that fact for onStart.
     */
    override fun onStop() {
        super.onStop()
        wasPlayingOnStop = player?.isPlaying() == true
        if (wasPlayingOnStop) {
            player?.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment's coroutine scope is cancelled first, even when setup failed, so jobs
        // launched by this fragment stop. This is also why releaseOnExit uses a separate scope to
        // release the player.
        cancel()
        if (stateError) {
            return
        }

        menuController?.dismissMenu()
        RecordContext.karaPreviewController.stop()

        releaseOnExit()
    }

    /**
     * Delegates to the presenter.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveInstanceState(outState)
    }

    /**
     * When hosted by SongPublishActivity, installs a callback that hides the soft keyboard if it
     * is open and returns whether it was open before hiding.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SongPublishActivity) {
            context.setOnHideKeyboardListener {
                if (keyboardVisible) {
                    KeyboardUtil.hideSoftInput(requireActivity())
                }
                keyboardVisible
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        optionsController?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Request code 100 is the one goChoosePicture registers. Each picked picture is reported with
     * album type 1, 2 or 3; unknown album ids count as 3. For example, one office picture plus one
     * local picture gives reports (1, id) and (3, id), then a done report of 2. Whatever the
     * request code, any non-null result is also handed to the options controller.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (requestCode == 100) {
            val selectList = data.getParcelableArrayListExtra<PictureInfo>("SelectList")
            val clickDone = data.getBooleanExtra("ClickDone", false)
            // A missing extra counts as edited.
            val selectListEdited = data.getBooleanExtra("SelectListEdited", true)
            val albumId = data.getStringExtra("AlbumId")
            // Keeps the previous album when the picker returns no album id.
            selectedAlbum = albumId ?: selectedAlbum
            if (clickDone) {
                selectList?.forEach { info ->
                    val albumType = when (info.albumId) {
                        "LOCAL_ALBUM" -> 3
                        "OFFICE_ALBUM" -> 1
                        "RALROZA_ALBUM" -> 2
                        else -> 3
                    }
                    RecordReport.PUBLISH.reportSelectPicture(albumType, info.reportId)
                }
                RecordReport.PUBLISH.reportSelectPictureDone(selectList?.size ?: 0)
            }
            // After Done, a non-empty list replaces the selection. The new layout then refreshes
            // the player and template at once. In the old layout, an empty result falls back to
            // the default picture.
            if (clickDone) {
                if (!selectList.isNullOrEmpty()) {
                    ServiceLocator.getInstance().getService(IPickPhotoService::class.java).setSelectedPictures(selectList)
                    if (abTestController.isNewPreview()) {
                        player?.onPicturesChanged(selectListEdited)
                        launch {
                            PreviewTemplateManager.notifyTemplateData()
                        }
                    }
                } else if (!abTestController.isNewPreview()) {
                    val info = ServiceLocator.getInstance().getService(IPickPhotoService::class.java).getDefaultPicture()
                    ServiceLocator.getInstance().getService(IPickPhotoService::class.java).setSelectedPictures(listOf(info))
                }
            }
            // The old layout refreshes template data after every picker result, whether or not
            // Done was clicked.
            if (!abTestController.isNewPreview()) {
                launch {
                    PreviewTemplateManager.notifyTemplateData()
                }
            }
        }
        optionsController?.handleResult(requestCode, resultCode, data)
    }

    /**
     * Order matters. The player is built after the effect card, position helper and VIP controller
     * it depends on. presenter.init runs after the player exists, so callbacks such as
     * onLoadLyric, which only act inside player?.let, find it. The bottom menu is built last
     * because it takes all of these controllers.
     */
    fun initViews(contentView: ViewGroup) {
        // 相关工具类初始化
        vipController = PreviewPublishVipController(this, abTestController.isNewPreview())
        positionHelper = PreviewPositionHelper(contentView, this, abTestController.isNewPreview())
        menuController = SongPublishMoreMenu(this)

        // The effect card is created before the player, because the player is constructed with it.
        previewCard = abTestController.createEffectController(reporter, presenter, vipController, this)

        // 播放器、预览区控制类
        player = abTestController.createPlayerController(this, contentView, this, previewCard, positionHelper, vipController)

        // 编辑区
        optionsController = abTestController.createOptionsController(this, this, presenter.opusInfo, previewFlag, true)

        optionsController?.setConfig(OptionsCallback())
        // Both layout variants install the same listener: any positive keyboard height counts as
        // visible, and the player is told about the change.
        if (abTestController.isNewPreview()) {
            (optionsController as? SongPublishNewOptionsController)?.setKeyboardHeightListener { height, _ ->
                keyboardVisible = height > 0
                player?.onKeyboardVisibilityChanged(keyboardVisible)
            }
        } else {
            (optionsController as? SongPublishOptionsController)?.setKeyboardHeightListener { height, _ ->
                keyboardVisible = height > 0
                player?.onKeyboardVisibilityChanged(keyboardVisible)
            }
        }

        presenter.init(WeakReference(this), singInfo)

        // 底部菜单
        bottomMenuController = SongPublishBottomMenuController(this, previewCard, optionsController, player, abTestController, this)

        // 引导提示控制类
        helperTipsController = SongPublishHelperTips(this)
    }

    /**
     * Back is handled in priority order: an open score page, then the effect card, then the
     * player's panel; otherwise the exit dialog is shown. It always returns true, so the host
     * never treats back as unhandled.
     */
    override fun onBackPressed(): Boolean {
        LogUtil.i(TAG, "onBackPressed")
        if (hideFiveDimenScorePage(true)) {
            return true
        }
        when {
            previewCard?.isShowing() == true -> {
                previewCard?.hide()
                return true
            }
            player?.isShowing() == true -> {
                player?.close()
                return true
            }
        }
        clickExit()
        return true
    }

    override fun onClick(v: View) {
        // Any click first hides the VIP subscribe view, if one is showing.
        ServiceLocator.getInstance().getService(IVipService::class.java).hideVipSubscribeView(vipController?.getLayout())
        when (v.id) {
            R.id.publish_actionbar_menu -> clickMore()
            R.id.actionbar_return -> {
                LogUtil.i(TAG, "onClick -> ID_ACTIONBAR_RETURN")
                clickExit()
            }
            // 前往选择背景图
            R.id.choosePicImageView -> {
                LogUtil.i(TAG, "onClick -> goTo choose picture")
                goChoosePicture()
            }
            // A manual open of the score page, using the beatRatio and scorePercent last stored by
            // onLoadRank.
            R.id.score_action_area -> {
                RecordReport.PUBLISH.reportClickScore(
                    presenter.totalScore.toString(),
                    ScoreRankHelper.getScoreRankDes(presenter.scoreRank)
                )
                showFiveDimenScorePage(beatRatio, scorePercent, true)
            }
        }
    }

    override fun onLoadRank(
        info: RankInfo,
        totalRatio: Float,
        scorePercent: Float,
        isShowChorusUnit: Boolean,
        user1: author?,
        user2: author?,
        task_num: String?,
        percent: Int
    ) {
        // The presenter can call back after the fragment is detached; such calls are ignored.
        if (!isAdded) {
            return
        }

        if (!presenter.isRankValid()) {
            return
        }

        // Stored so that a later click on the score area shows the same numbers.
        beatRatio = totalRatio
        this.scorePercent = scorePercent

        positionHelper?.loadRank(percent)
        // Loading the rank changes the action bar, so the preview height is recomputed once that
        // view has run its next posted task.
        runOnUiThread {
            requireView().findViewById<View>(R.id.record_publish_actionbar).post {
                calculateViewHeight()
            }
        }

        launch {
            // A pending preview guide takes priority over the score page. Guide type 1 opens the
            // effect card with flag 2, type 2 opens it with flag 0, and the type is reset to 0 so
            // the guide is shown only once. Any other type falls through to the automatic score
            // page.
            val showGuideChargeFlag = when (RecordFlowState.userData.previewGuideType) {
                1 -> 2
                2 -> 0
                else -> null
            }
            if (showGuideChargeFlag == null) {
                showScoreFragmentIfNeed(info, totalRatio)
            } else {
                RecordFlowState.userData.previewGuideType = 0
                delay(300)
                previewCard?.show(showGuideChargeFlag)
            }
        }
    }

    override fun onKeyboardFocusChanged(hasFocus: Int) {
        previewCard?.onKeyboardFocusChanged(hasFocus)
    }

    override fun onInitFailed(errCode: Int) {
        if (!isAdded) {
            return
        }
        LogUtil.i(TAG, "mUIInitListener -> init error")
        val mActivity = activity
        // Init state 10 is reported for every failure, before the error code is examined.
        presenter.reportInitState(10)
        when (errCode) {
            -2008 -> {
                mActivity?.let {
                    launch(Dispatchers.IO) {
                        val showFeedback = shouldShowSamsungFeedback()
                        launch(Dispatchers.Main) {
                            if (!showFeedback) {
                                ToastUtils.show(it, R.string.init_fail)
                            }
                            finish()
                        }
                    }
                }
            }
            else -> {
                // Any other code shows the init-failure toast when an activity is present and
                // always finishes.
                mActivity?.let {
                    ToastUtils.show(activity, R.string.init_fail)
                }
                finish()
            }
        }
    }

    /**
     * Does nothing without a player, which also leaves loadLyricChannel incomplete. In that case
     * requestNotifyTemplateData waits until its one-second timeout in a restored process.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onLoadLyric(pack: LyricPack) {
        if (!isAdded) {
            return
        }
        player?.let {
            // After process restore, the loaded lyrics are also kept in the shared download data.
            if (RecordFlowState.isProcessRestored()) {
                RecordFlowState.recordDownloadData.lyricPack = pack
            }
            // Releases requestNotifyTemplateData, which waits on this signal after a process
            // restore.
            loadLyricChannel.complete(Unit)
            LogUtil.i(TAG, "onLoadLyric frament isAdded=$isAdded")
            // The control bar start time is taken from the segment start only when the recording
            // is neither a segment nor PelraRo.
            if (!presenter.isSegment() && !presenter.isPelraRo()) {
                requireView().findViewById<PreviewControlBar>(R.id.karaoke_songedit_controlBar).startTime =
                    presenter.segmentStartTime.toInt()
            }
            it.setPlayStartTime(presenter.startTime)
            // The player is marked ready here, with presenter.startTime. onInited does the same
            // with mRecordStartTime when isPlayerInitNeeded is true.
            bottomMenuController?.onPlayerReady()
            presenter.setPlayReady(true)
            it.onLyricLoaded(pack)
        }
    }

    override fun onLoadLyricError(info: String?) {
        LogUtil.w(TAG, "qrcLoadListener -> lyric load error")
        ToastUtils.show(R.string.load_lyric_error)
        // Completed on error too, so a waiter on the channel is not left hanging.
        loadLyricChannel.complete(Unit)
    }

    override fun onInited() {
        if (!isAdded) {
            return
        }
        LogUtil.i(TAG, "mUIInitListener -> onInited ：$this")

        // Player readiness is handled here only when the presenter asks for it; otherwise
        // onLoadLyric does it. The effect card is initialized in either case.
        if (presenter.isPlayerInitNeeded()) {
            player?.setPlayStartTime(presenter.previewData.mRecordStartTime)
            bottomMenuController?.onPlayerReady()
            presenter.setPlayReady(true)
        }
        previewCard?.init()
    }
    // endregion

    // region methods
    fun showFeedback(feedbackType: SongPublishFeedbackHelper.TYPE) {
    }

    /**
     * Peek height is the distance from the bottom of the toolbar view to the bottom of the publish
     * buttons. The new layout for a non-local opus measures from the sound effect view and
     * subtracts 5dp more. For example, buttons at 2000, effect view at 1400 and 5dp of 15px give
     * 585. It returns 0 if any view is missing.
     */
    override fun getPeekHeight(): Int {
        val buttonHeight = rootView?.findViewById<View>(R.id.publish_bottom_buttons)?.bottom ?: return 0
        return if (abTestController.isNewPreview() && !getLocalOpusInfo().isPublishFromLocal) {
            val toolbarHeight = rootView?.findViewById<NewSoundEffectView>(R.id.song_edit_sound_effect_view)?.bottom ?: return 0
            buttonHeight - toolbarHeight - DensityUtil.dp2px(5)
        } else {
            val toolbarHeight = rootView?.findViewById<PreviewControlBar>(R.id.karaoke_songedit_controlBar)?.bottom ?: return 0
            buttonHeight - toolbarHeight
        }
    }

    /**
     * 前往图片选择页面
     */
    fun goChoosePicture(list: List<PictureInfo>? = null, from: Int = 1) {
        // Opens the multi-select picker with crop to square. It preselects either the given list
        // or the current selection, and starts on the last album used. The registered request code
        // is used for navigation, so the result returns through onFragmentResult.
        RecordReport.PUBLISH.reportClickChoosePicture(from)
        val requestCode = RequestCodeHelper.registerResultListener(100, this)
        val bundle = Bundle()
        bundle.putString("default_select_album_key", selectedAlbum)
        if (list == null || list.isEmpty()) {
            bundle.putParcelableArrayList(
                "SelectList",
                ArrayList(ServiceLocator.getInstance().getService(IPickPhotoService::class.java).getSelectedPictures())
            )
        } else {
            bundle.putParcelableArrayList("SelectList", ArrayList(list))
        }

        val albumList = ArrayList<IAlbum>()
        // The current, default and local albums are dereferenced with !!, so the photo service
        // must have all three ready before this is called.
        val ownerAlbum = ServiceLocator.getInstance().getService(IPickPhotoService::class.java).currentAlbum!!
        val selectCount = ServiceLocator.getInstance().getService(IPickPhotoService::class.java).requestCount
        val ugCount = ServiceLocator.getInstance().getService(IPickPhotoService::class.java).pictureCount
        // When both counts are known, the owner album's count becomes their difference; for
        // example, 9 requested and 3 pictures gives 6. A value of -1 in either leaves the count
        // unchanged.
        if (selectCount != -1 && ugCount != -1) {
            ownerAlbum.setPictureCount(selectCount - ugCount)
        }
        albumList.add(ownerAlbum)
        albumList.add(ServiceLocator.getInstance().getService(IPickPhotoService::class.java).defaultAlbum!!)
        val localAlbum = ServiceLocator.getInstance().getService(IPickPhotoService::class.java).album!!
        localAlbum.setPictures(*ServiceLocator.getInstance().getService(IPickPhotoService::class.java).getPictures().toTypedArray())
        albumList.add(localAlbum)

        bundle.putParcelableArrayList("AlbumList", ArrayList(albumList))

        // 多图选择并裁剪
        bundle.putInt("MultiSelectModel", AlbumSelectModel.MULTI_SELECT_AND_CROP.value)
        bundle.putBoolean("NeedCropToSquare", true)
        ARouter.getInstance().build("/pickphoto_page/multi_picphoto")
            .withBundle("extra_bundle", bundle)
            .withTransition(R.anim.slide_in_from_bottom, R.anim.fade_out)
            .navigation(activity, requestCode)
    }

    /**
     * Unregisters from the event bus and releases the player on the IO dispatcher. A new scope is
     * used because onDestroy has already cancelled this fragment's scope before calling here. The
     * presenter is released only if onCreate got far enough to create it.
     */
    fun releaseOnExit() {
        EventBusHelper.unregister(this)
        CoroutineScope(Dispatchers.IO).launch {
            player?.release()
        }
        // 销毁 Presenter
        if (::presenter.isInitialized) {
            presenter.release()
        }
    }

    /**
     * Only for video opuses with templates enabled. After a process restore, it waits up to 1000
     * ms for the lyrics to load before going on. Only the old layout notifies template data here;
     * the new layout does so when the selected pictures change.
     */
    fun requestNotifyTemplateData() {
        if (canUseTemplate()) {
            launch {
                if (RecordFlowState.isProcessRestored()) {
                    withTimeoutOrNull(1000L) {
                        loadLyricChannel.await()
                    }
                }
                if (!abTestController.isNewPreview()) {
                    PreviewTemplateManager.notifyTemplateData()
                }
            }
        }
    }

    fun saveOptions() {
        optionsController?.onExit()
    }

    /**
     * Stops playback, then saves with isSaving set so that clickExit is ignored meanwhile, with a
     * report before and after.
     */
    fun savePublish(savePublishOperateState: SavePublishOperateState) {
        player?.stop()
        reporter.reportBeforeSave()
        isSaving = true
        saveController.saveSong(savePublishOperateState)
        isSaving = false
        reporter.reportAfterSave(RecordFlowState.enterRecordingData.fromPage, presenter.opusId)
    }

    /**
     * A screen counts as short when its height to width ratio is below 2.0. For example, 1920/1080
     * is about 1.78, so the score container's bottom is pinned to the parent's bottom. At
     * 2400/1080, about 2.22, the layout is left unchanged.
     */
    private fun adjustFiveDimensionScoreLayout() {
        val shortDevice = ScreenUtil.getScreenHeight().toFloat() / ScreenUtil.getScreenWidth() < 2.0f
        LogUtil.i(TAG, "adjustFiveDimensionScoreLayout shortDevice=$shortDevice")
        if (shortDevice) {
            val set = ConstraintSet()
            set.clone(requireView().findViewById<ConstraintLayout>(R.id.constraint_container))
            set.clear(R.id.five_dimen_score_container, ConstraintSet.BOTTOM)
            set.connect(R.id.five_dimen_score_container, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.applyTo(requireView().findViewById<ConstraintLayout>(R.id.constraint_container))
        }
    }

    /**
     * Preview card height is the root height minus the action bar bottom, the effect card value,
     * the options area height plus 5dp, the keyboard container, and the minimum margin. It is then
     * capped at 84 percent of the screen width for video and at the full width for audio. For
     * example, 2340 - (200 + 290 + 600 + 0) - 30 = 1220, which becomes 907 for video or 1080 for
     * audio on a 1080-wide screen.
     */
    fun calculateViewHeight() {
        if (!abTestController.isNewPreview()) {
            return
        }
        if (keyboardContainerHeight == -1) {
            keyboardContainerHeight = (optionsController as? SongPublishNewOptionsController)?.keyboardInput?.getContainerHeight() ?: 0
        }
        // Fallbacks of 290, 330 and 200, and the screen height, stand in when the related view or
        // controller is missing.
        val controlHeight = previewCard?.getCurrentIndex() ?: 290
        val publishBottom = rootView?.findViewById<View>(R.id.publish_bottom_buttons)?.bottom ?: -1
        val publishTop = rootView?.findViewById<RecyclerView>(R.id.rv_publish_options)?.top ?: -1
        val toolbarHeight = if (publishBottom != -1 && publishTop != -1) {
            publishBottom - publishTop + DensityUtil.dp2px(5)
        } else {
            LogUtil.e(TAG, "calculateViewHeight publishBottom: $publishBottom,publishTop $publishTop")
            330
        }
        val timeButtonBottom = rootView?.findViewById<View>(R.id.record_publish_actionbar)?.bottom ?: 200

        val totalHeight = rootView?.findViewById<CoordinatorLayout>(R.id.root_view)?.height ?: ScreenUtil.getScreenHeight()
        val totalWidth = ScreenUtil.getScreenWidth()
        var realCardHeight = totalHeight - (timeButtonBottom + controlHeight + toolbarHeight + keyboardContainerHeight)
        realCardHeight -= editTabMinMargin

        val widthFloat = totalWidth.toFloat()
        val maxAspectRatio = (widthFloat - 0.16f * widthFloat).toInt()
        realCardHeight = if (presenter.isVideo()) {
            realCardHeight.coerceAtMost(maxAspectRatio)
        } else {
            realCardHeight.coerceAtMost(totalWidth)
        }

        LogUtil.i(TAG, "calculateViewHeight realCardHeight: $realCardHeight")
        player?.setCardHeight(realCardHeight)
    }

    /**
     * Returns true only when the page is resumed and the start parameter is present.
     */
    fun checkStartFragment(): Boolean {
        return when {
            isPaused -> {
                LogUtil.w(TAG, "checkStartFragment: isPaused")
                false
            }
            startParamMissing -> {
                LogUtil.e(TAG, "checkStartFragment: mStartFragmentParam == null")
                false
            }
            else -> true
        }
    }

    /**
     * A forced call always shows the tips. Otherwise they are shown only on the first visit, and
     * the preference is cleared before showing so they do not appear again.
     */
    fun showPublishHelperTips(force: Boolean) {
        LogUtil.i(TAG, " need showPublishHelperTips force:$force")
        if (!force) {
            if (!PublishPreference.getInstance().isFirstShowHelperTips()) {
                return
            }
            LogUtil.i(TAG, "showPublishHelperTips for first")
            PublishPreference.getInstance().setFirstShowHelperTips(false)
        }
        helperTipsController?.showWebTips()
    }

    /**
     * While a save is in progress the request is ignored; otherwise a fresh exit controller shows
     * the dialog.
     */
    fun clickExit() {
        if (isSaving) {
            LogUtil.i(TAG, "clickExit is saving")
            return
        }

        SongPublishExitController(this, reporter, bottomMenuController, optionsController, previewCard).showExitDialog()
    }

    /**
     * The score page opens on its own only when the fragment is resumed, was not recreated from
     * saved state, did not return from add-video recording, and has a positive score. The rank's
     * total is preferred, with the presenter's total as fallback.
     */
    private fun showScoreFragmentIfNeed(info: RankInfo, ratio: Float) {
        LogUtil.i(TAG, "showScoreFragmentIfNeed -> addFragment;")

        if (!isResumed) {
            LogUtil.e(TAG, "showScoreFragmentIfNeed -> !isResumed()")
            return
        }

        if (isRecreated()) {
            LogUtil.w(TAG, "fragment isRecreated.no need to show ScoreFragment!")
            return
        }

        if (fromAddVideoBack) {
            LogUtil.e(TAG, "showScoreFragmentIfNeed -> fromAddVideoBack! no need show score fragment")
            return
        }

        val score = if (info.scoreTotal > 0) info.scoreTotal else presenter.totalScore
        if (score <= 0) {
            LogUtil.e(TAG, "showScoreFragmentIfNeed -> info.scoreTotal <= 0")
            return
        }

        showFiveDimenScorePage(ratio, scorePercent, false)
    }

    /**
     * Does nothing if the score page is already showing. Multi-dimension scores are fetched on IO,
     * turning the callback into a deferred value. The layout is then adjusted and the fragment
     * started on the main thread.
     */
    fun showFiveDimenScorePage(beatRatio: Float, scorePercent: Float, isFromScoreAreaClick: Boolean) {
        val innerFragment = childFragmentManager.findFragmentById(R.id.five_dimen_score_container)
        if (innerFragment != null && innerFragment.isAdded) return

        launch(Dispatchers.IO) {
            val multiScores = ArrayList<RadarScore>()
            val deferred = CompletableDeferred<List<RadarScore>>()
            RecordMultiScoreManager.getMultiScore { scores ->
                deferred.complete(scores)
            }
            // wait for scores
            multiScores.addAll(deferred.await())
            launch(Dispatchers.Main) {
                adjustFiveDimensionScoreLayout()
                startFiveDimensionScoreFragment(isFromScoreAreaClick, beatRatio, scorePercent, multiScores)
            }
        }
    }

    /**
     * The score position is read once for the new fragment's arguments. The position provider
     * reads it again on each call, so the fragment can follow later layout changes.
     * commitAllowingStateLoss lets the transaction run even after state has been saved.
     */
    private fun startFiveDimensionScoreFragment(
        isFromScoreAreaClick: Boolean,
        beatRatio: Float,
        scorePercent: Float,
        multiScore: List<RadarScore>
    ) {
        val position = IntArray(2)
        positionHelper?.getScorePosition(position)

        LogUtil.i(TAG, "startFiveDimensionScoreFragment finishPositionX=${position[0]},finishPositionY=${position[1]}")
        val fragment = FiveDimensionScoreFragment.newInstance(
            position[0],
            position[1],
            isFromScoreAreaClick,
            beatRatio,
            presenter.songMid,
            presenter.totalScore,
            presenter.scoreDetail,
            scorePercent,
            ArrayList(multiScore)
        )
        fragment.setPositionProvider(object : ScorePositionProvider {
            override fun getPosition(): IntArray {
                val position1 = IntArray(2)
                positionHelper?.getScorePosition(position1)
                return position1
            }
        })

        childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_bottom_in_short_duration,
                R.anim.slide_out_to_bottom_in_short_duration, 0, 0
            )
            .replace(R.id.five_dimen_score_container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Reports the click and shows the more menu.
     */
    fun clickMore() {
        LogUtil.i(TAG, "clickMore")
        reporter.reportClickMore()
        menuController?.show()
    }

    /**
     * Returns the recording data from the host activity's intent, or null when the fragment has no
     * activity or the extra is absent.
     */
    fun getBundleData(): RecordingToPreviewData? {
        LogUtil.i(TAG, "getBundleData begin")
        val hostActivity = this.activity ?: return null
        val intentParam = hostActivity.intent?.getParcelableExtra<RecordingToPreviewData>("BUNDLE_OBJ_FROM_RECORDING")
        if (intentParam == null) {
            LogUtil.e(TAG, "getBundleData -> bundleData == null")
            return null
        }
        return intentParam
    }

    /**
     * Templates apply only to video opuses, and only while the preview service has them enabled.
     */
    fun canUseTemplate(): Boolean {
        return presenter.isVideo() && ServiceLocator.get(IUgcPreviewService::class).isTemplateEnabled()
    }

    /**
     * Applies a template only when three checks pass: the AudioTemplate downgrade level for this
     * template id (0 when absent) is below serious, templates are enabled, and the template info
     * is valid. The template is then switched, the opus is marked as using a template, and the
     * options controller re-enters when allowed. Otherwise the player shows the first selected
     * picture as cover, or null when none is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doSwitchTemplate(event: TemplateSwitchEvent) {
        LogUtil.i(TAG, "doSwitchTemplate: $event")
        val map = HashMap<String, Any>()
        map["templateId"] = event.templateInfo.templateData?.templateId ?: 0L
        if (ServiceLocator.get(IPerformanceLineService::class)
                .getDowngradeLevel(DowngradeModuleDefine.AudioTemplate, map) != DowngradeConst.Level.Downgrade_Level_Serious
            && ServiceLocator.get(IUgcPreviewService::class).isTemplateEnabled()
            && event.templateInfo.isValid()
        ) {
            LogUtil.i(TAG, "doSwitchTemplate Success")
            player?.switchTemplate(event.templateInfo)
            getLocalOpusInfo().isTemplateUsed = true
            presenter.updateOpusInfo(presenter.opusInfo)
            if (presenter.isTemplateOptionEnabled()) {
                optionsController?.onEnter()
            }
        } else {
            player?.showCover(ServiceLocator.get(IPickPhotoService::class).getSelectedPictures().firstOrNull()?.localResourceUrl)
            LogUtil.e(TAG, "doSwitchTemplate Error: $event")
        }
    }

    fun createPresenter(data: RecordingToPreviewData): SongPublishBasePresenter {
        // Chorus recordings get the chorus presenter; all others get the solo one.
        return if (data.mRecordType.isChorus) {
            SongPublishChorusPresenter(data)
        } else {
            SongPublishNormalPresenter(data)
        }
    }

    /**
     * Clears isPaused and keeps the screen on while this page is in front; onPause clears the flag
     * again.
     */
    fun normalResume() {
        LogUtil.i(TAG, "normalResume begin")
        isPaused = false

        // 保持屏幕常亮
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        checkStartFragment()
    }

    /**
     * Requires the presenter to be initialized.
     */
    fun getLocalOpusInfo(): LocalOpusInfoCacheData {
        return presenter.opusInfo
    }

    /**
     * True only when a wired headset is on, the device is not the excluded model, the BriviTia
     * module reports the checked type, and the remote switch (default true) allows it.
     * onInitFailed calls this on the IO dispatcher.
     */
    private fun shouldShowSamsungFeedback(): Boolean {
        return CommonUtil.isWiredHeadsetOn() && !KaraokeConfig.isSamsungSmA750gn()
            && BriviTiaModule.getBriviTiaType() == BriviTiaType.Samsung
            && KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "EnableShowFeedbackDialogSamsung", true)
    }

    fun isRecreated(): Boolean {
        return savedBundle != null
    }

    /** hideFiveDimenScorePage under the name the bottom menu calls it. */
    fun dismissScoreFragment(isClickBack: Boolean = true) = hideFiveDimenScorePage(isClickBack)

    /**
     * Returns true and dismisses the score page when one is attached, so a back press is consumed;
     * otherwise returns false. The cast holds because only FiveDimensionScoreFragment is placed in
     * that container.
     */
    fun hideFiveDimenScorePage(isClickBack: Boolean = true): Boolean {
        val innerFragment = childFragmentManager.findFragmentById(R.id.five_dimen_score_container)
        return when {
            innerFragment != null && innerFragment.isAdded -> {
                (innerFragment as FiveDimensionScoreFragment).dismiss(isClickBack)
                true
            }
            else -> {
                false
            }
        }
    }

    // 进程恢复后重新初始化数据库及用户相关服务
    fun reInitDbService() {
        // Only after process restore. Login state is refreshed first so that the uid read next is
        // current, then the download, VIP and upload services are reset for that uid.
        if (RecordFlowState.isProcessRestored()) {
            ServiceLocator.getInstance().getService(LoginApi::class.java).refreshLoginState()
            val uid = AccountInfo.getUid().toString()
            LogUtil.i(TAG, "reInitDbService: uid = $uid")
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).deleteSong(uid)
            ServiceLocator.getInstance().getService(IVipService::class.java).init(uid)
            ServiceLocator.getInstance().getService(UploadView::class.java).removeCache(uid)
        }
    }

    /**
     * Runs on this fragment's main-thread scope. The options are saved first through
     * optionsController.onExit, then the song is saved.
     */
    fun onClickSaveSong(): Job = launch {
        LogUtil.i(TAG, "saveAndExit")
        reporter.reportClickSave()
        saveOptions()
        savePublish(SavePublishOperateState.SAVE)
    }
    // endregion

    private class OptionsCallback : FocusChangeListener
}
