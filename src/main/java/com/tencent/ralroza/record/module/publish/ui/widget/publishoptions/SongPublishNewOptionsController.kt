/*
 * Drives the options and cover area of a song publish screen. It reads its views from the
 * fragment's layout, fills a PublishInfoRepo from the given opus record, and keeps the private
 * upload, chorus (duet), activity and save-draft choices consistent with each other. Each choice
 * lives either in the old toggle buttons or in an OptionsAdapter row list, picked by
 * abTestController.useNewOptions(), so most getters and setters branch on that flag. Setup in init
 * runs in a fixed order: repo, views, act info, cover, location, duet state, then listeners; a
 * lifecycle observer cancels the shared MainScope when the fragment view is destroyed. Cover
 * changes arrive through handleResult, onActivityResult and async callbacks, and they land in
 * coverState and opusInfo's cover path; onExit copies the final choices into songInfo and hands it
 * to OpusExporter.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.publishoptions

import app.account.AccountFacade
import app.activityresult.ActivityResultHelper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recommend.cache.RecCacheCallback
import app.view.callback.ActListView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.lib_common_ui.widget.keyboardinput.AutoSlideKeyboardInput
import com.tencent.ralroza.record.module.local.ui.LocalDraftEditFragment
import com.tencent.ralroza.record.module.publish.ui.PublishInfoRepo
import com.tencent.ralroza.record.module.publish.ui.SongPublishABTestController
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.uiframework.container.RequestCodes as RequestCodeConverter
import com.lordaren.base.util.ToastUtils
import com.lordaren.img.image.view.ImageLoadResult
import com.belrinor.singpal.R
import competition.ActInfo
import app.report.setBit11
import app.report.setBit7
import app.location3.PoiInfoCallback
import ui.input.FocusChangeListener
import level2.KeyboardHeightListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.location2.PoiSearchRequest
import service.ServiceLocator
import service.ServiceLocator2
import opus.export.OpusExporter
import poi.info.PoiInfoProvider
import karaoke.preview.ActivityResultHandler
import braneno.SongInfo
import velrivel.GetPoiInfoRsp
import velrivel.PoiInfo
import app.mail5.FragmentResultHandler
import router.Router
import app.audio.GlobalRuntime
import karaoke.songdownload.SongDownloadManager
import app.task3.SongInfoListCallback
import trace.TraceRecorder
import java.lang.ref.WeakReference

/**
 * Controls the publish options (private upload, duet, activity, save draft) and the cover of the song publish page.
 */
internal class SongPublishNewOptionsController(
    private val fragment: KtvBaseFragment,
    private val peekHeightListener: AutoSlideKeyboardInput.PeekHeightListener,
    private val abTestController: SongPublishABTestController,
    private val songInfo: LocalOpusInfoCacheData,
    private val fromLocal: Boolean,
    private val publishNow: Boolean,
) : ActivityResultHandler, ActListView, CoroutineScope {

    /**
     * Main-thread scope behind coroutineContext; every launch in this class runs here and is
     * cancelled together on the view's ON_DESTROY.
     */
    private val scope = MainScope()
    /**
     * Current chorus choice. setDuetChecked and onChorusChanged write it; onPrivateChanged,
     * isReady and onExit read it, and onExit passes it to setBit7 on opusType.
     */
    private var duetFlag = false

    /**
     * Delegating to scope lets the bare launch calls below use the controller itself as the
     * CoroutineScope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * requireActivity and requireView throw if the fragment is not attached or has no view yet, so
     * the controller must be built after the fragment's view exists.
     */
    private val activity: FragmentActivity = fragment.requireActivity()
    private val resources = activity.resources
    private val rootView: View = fragment.requireView()
    /**
     * Public, and its text becomes the opus description in onExit; when the text is empty, the
     * hint is used instead.
     */
    val keyboardInput: AutoSlideKeyboardInput =
        rootView.findViewById(R.id.publish_keyboard_input)
    private val privateUploadLayout: RelativeLayout =
        rootView.findViewById(R.id.song_publish_private_upload_layout)
    private val allowDuetLayout: RelativeLayout =
        rootView.findViewById(R.id.song_publish_allow_duet_layout)
    private val actLayout: LinearLayout =
        rootView.findViewById(R.id.song_publish_btn_show_act_layout)

    private val saveDraftLayout: RelativeLayout =
        rootView.findViewById(R.id.song_publish_save_draft_layout)

    private val privateUploadSwitcher: ToggleButton =
        rootView.findViewById(R.id.song_publish_private_upload_switcher)
    private val allowDuetSwitcher: ToggleButton =
        rootView.findViewById(R.id.song_publish_allow_duet_switcher)
    private val actSwitcher: ToggleButton =
        rootView.findViewById(R.id.song_publish_act_switcher)
    /**
     * Declared nullable, so every use goes through ?. or an early return.
     */
    private val actDetail: TextView? = rootView.findViewById(R.id.song_publish_act_detail)

    private val saveDraftSwitcher: ToggleButton =
        rootView.findViewById(R.id.song_publish_save_draft_switcher)

    private val privateUploadText: TextView? =
        rootView.findViewById(R.id.song_publish_private_upload)

    private val actTitle: TextView? = rootView.findViewById(R.id.song_publish_act_title)
    val coverImage: CornerAsyncImageView? =
        rootView.findViewById(R.id.publish_cover_image)
    private val coverArea: FrameLayout =
        rootView.findViewById(R.id.publish_cover_area)
    /**
     * Row list for the new options layout. Option ids 1, 2, 3 and 4 line up with private upload,
     * save draft, activity and allow chorus, as the paired branches in canGoBack,
     * isSaveDraftChecked, isActChecked and setDuetChecked show.
     */
    private val optionsAdapter: OptionsAdapter = OptionsAdapter()
    /**
     * Ids of options whose row is visible. initViews builds it, setActLayoutVisible extends it,
     * and the whole list is passed to optionsAdapter.setOptions.
     */
    private var selectedOptions: MutableList<Int> = mutableListOf<Int>()

    /**
     * Public holder of the collected publish state; initRepo must fill it before anything else in
     * init reads it.
     */
    val publishRepo = PublishInfoRepo()

    /**
     * Receives the song metadata requested by fetchSongCover. Only the first entry is used, and a
     * null list is ignored without a log.
     */
    private val songInfoCallback = object : SongInfoListCallback {
        override fun setSongInfoList(songInfoList: List<SongInfo>?) {
            if (songInfoList != null) {
                if (songInfoList.isEmpty()) {
                    LogUtil.e(TAG, "setsongInfoList is Empty")
                } else {
                    // The download pack for the first song's id gets the cover URL, album and
                    // singer ids copied onto it before it goes to addCallback; if getPack returns
                    // null, addCallback is handed null.
                    val pack = ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
                        .getPack(songInfoList.get(0).strPriviNixMid)
                    pack?.apply {
                        coverUrl = songInfoList.get(0).strCoverUrl
                        albumMid = songInfoList.get(0).strAlbumMid
                        singerMid = songInfoList.get(0).strSingerMid
                    }
                    ServiceLocator.getInstance().getService(SongDownloadManager::class.java).addCallback(pack)
                    // Loads the first song's cover with size argument 500; onLoadSuccess records
                    // it as CoverType.origin.
                    updateCoverByUrl(songInfoList.get(0).strCoverUrl,
                        songInfoList.get(0).strAlbumMid,
                        songInfoList.get(0).strSingerMid,
                        500, PublishInfoRepo.CoverType.origin)
                }
            }
        }

        override fun sendErrorMessage(errMsg: String) {
            LogUtil.e(TAG, errMsg)
        }
    }

    /**
     * Receives the location lookup started in initGpsItem.
     */
    private var poiInfoCallback = object : PoiInfoCallback {
        override fun onGetPoiInfo(rsp: GetPoiInfoRsp?, request: PoiSearchRequest?) {
            LogUtil.i(TAG, "getPOIInfoBack $rsp")
            val list = rsp?.vPoiList
            // Only the first POI counts; a null list, an empty list or a null first entry falls
            // through to the GPS branch.
            val result = if (list == null || list.size == 0 || list[0] == null) {
                null
            } else {
                // setPoiInfo returns Unit, so result is non-null exactly when a first POI was
                // stored, and the GPS fallback runs only otherwise.
                setPoiInfo(list[0])
            }
            if (result == null) {
                // Without a POI, the request's raw GPS is kept instead, if the request carried
                // one.
                request?.gps?.apply {
                    publishRepo.setGps(this)
                }
            }
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.i(TAG, "sendErrorMessage $errMsg")
            // On error the repo's GPS is set to null.
            publishRepo.setGps(null)
        }
    }

    /**
     * initRepo must run first because initViews, the duet checks and the cover logic all query
     * publishRepo; the act row starts hidden until showActs reports activities.
     */
    init {
        initRepo()
        TraceRecorder.record("FeedFragment_fri")
        initViews()
        setActLayoutVisible(false)
        // Duet opuses skip the activity lookup, and showActs also keeps the act row hidden for
        // them.
        if (!publishRepo.isDuetOpus()) {
            fetchActInfo()
        }
        // forceInit is a companion field, so while it is true every controller built runs
        // initCover here.
        if (forceInit || publishRepo.shouldInitCover() || fromLocal) {
            initCover()
        }
        initGpsItem()
        // Runs before bindListeners, so changing a toggle here fires no listener. When the MV
        // template is disabled, setDuetChecked returns early and duetFlag stays false.
        setDuetChecked(!publishRepo.isDuetOff())
        // Reports 1 when chorus starts on and 2 when it starts off.
        RecordReport.PUBLISH.reportDuetDefault(if (!publishRepo.isDuetOff()) 1 else 2)
        bindListeners()
        // Tied to viewLifecycleOwner, so the scope ends with the fragment's view; any cover job
        // still running is cancelled with it.
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                scope.cancel()
            }
        })
    }

    /**
     * On re-entering the page, covers of type snap or none are rebuilt with forceRefresh, while
     * origin, ralroza and local covers are kept.
     */
    override fun onEnter() {
        if (publishRepo.coverState.coverType == PublishInfoRepo.CoverType.snap ||
            publishRepo.coverState.coverType == PublishInfoRepo.CoverType.none) {
            initCover(true)
        }
    }

    override fun setConfig(listener: FocusChangeListener?) {
        keyboardInput.inputFocusListener = listener
    }

    /**
     * Handles results for request code 4 (the photo page opened from the cover picker) and 11 (the
     * crop screen started by cropCover); other codes are ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            4 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The chosen URL is loaded without album or singer ids and with size -1; a
                    // missing extra gives null, which updateCoverByUrl skips.
                    updateCoverByUrl(data.getStringExtra("selected_url"), null, null, -1,
                        PublishInfoRepo.CoverType.ralroza)
                }
            }
            11 -> { // 本地图片改的封面
                data?.run {
                    if (resultCode == Activity.RESULT_OK) {
                        // A cropped local file replaces the cover at once, and opusCoverUrl is
                        // emptied so the path is the only cover reference on opusInfo.
                        getStringExtra("path")?.let {
                            publishRepo.coverState.setCover(it, PublishInfoRepo.CoverType.local)
                            coverImage?.setAsyncImage(it)
                            publishRepo.opusInfo?.opusCoverUrl = ""
                            publishRepo.opusInfo?.opusCoverPath = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Request codes may carry a flag added by RequestCodeConverter. Toggling that flag off
     * recovers the plain code, so 10 from changeLocalCover matches either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var code = requestCode
        if (RequestCodeConverter.hasFlag(code)) {
            code = RequestCodeConverter.toggleFlag(code)
        }
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Code 10 comes from the photo picker. Its photo_path goes to cropCover, which returns
        // early on a null or empty path.
        if (code == 10 && data != null) {
            data.extras?.let {
                cropCover(it.getString("photo_path"))
            }
        }
    }

    /**
     * Collects the permission flow inside the MainScope, so it stops if the view is destroyed
     * first. Each true value opens the photo picker under code 10, which onActivityResult turns
     * into a crop request.
     */
    private fun changeLocalCover() {
        val currentActivity = activity ?: return
        launch {
            RalroZaPermissionUtilK.checkAndQuestPermissionFlow(6, currentActivity).collect {
                LogUtil.i(TAG, "changed granted : $it")
                if (it) {
                    val requestCode = ActivityResultHelper.registerResultListener(10, fragment)
                    Router.getInstance()
                        .build("/pickphoto_page/pickphoto")
                        .navigation(fragment.activity, requestCode)
                }
            }
        }
    }

    /**
     * Writes the final page state into songInfo and passes it to OpusExporter. It also reports the
     * private choice to FragmentResultHandler.
     */
    override fun onExit() {
        // Read once up front so the opusType bit and the setPrivatePublish call agree.
        val canGoBack = canGoBack()
        with(songInfo) {
            publishRepo.applyCoverType()
            val text = keyboardInput.getText()
            // An empty input falls back to the hint, which initViews set to the chorus tips.
            description = if (text.isNullOrEmpty()) {
                keyboardInput.getHint().toString()
            } else {
                text.toString()
            }
            if (!isActChecked()) {
                activityId = 0
            }
            opusType = opusType.setBit11(canGoBack).setBit7(duetFlag)
            isSaveAfterPublish = isSaveDraftChecked()
            isPublishFromLocal = fromLocal
            // sendState is reset to 0 here, as it was in initRepo, right before export.
            sendState = 0
            ServiceLocator.getInstance().getService(OpusExporter::class.java).getOpusIndex(this)
        }
        ServiceLocator.getInstance().getService(FragmentResultHandler::class.java)
            .setPrivatePublish(canGoBack)
    }

    /**
     * True only when private upload is on: option 1 in the new layout, or in the old one a
     * visible, enabled and checked private switch. Duet and join-chorus opuses hide that row, so
     * in the old layout they always give false.
     */
    override fun canGoBack(): Boolean {
        return if (abTestController.useNewOptions()) {
            optionsAdapter.isOptionSelected(1)
        } else {
            privateUploadLayout.visibility == View.VISIBLE
            && privateUploadLayout.isEnabled
            && privateUploadSwitcher.isChecked
        }
    }

    /**
     * Sets private upload on the active control, then calls onPrivateChanged directly so conflicts
     * with chorus and activity are resolved. If the old switch's state changes after
     * bindListeners, its own listener runs onPrivateChanged as well.
     */
    override fun setEnabled(b: Boolean) {
        if (abTestController.useNewOptions()) optionsAdapter.updateOption(1, b)
        else privateUploadSwitcher.isChecked = b
        onPrivateChanged(b)
    }

    /**
     * Returns the chorus choice held in duetFlag.
     */
    override fun isReady(): Boolean {
        return duetFlag
    }

    /**
     * Called with this song's activities after fetchActInfo; a null or empty list changes nothing.
     * View work is posted through runOnUiThread, so this callback can be invoked off the main
     * thread.
     */
    override fun showActs(actInfos: ArrayList<ActInfo>?) {
        if (actInfos != null && actInfos.size != 0) {
            LogUtil.i(TAG, "onGetActBySong")
            publishRepo.updateActInfo(actInfos)
            fragment.runOnUiThread {
                // Without the detail view the act row stays hidden, even though the repo already
                // holds the activities.
                val detailView = actDetail ?: return@runOnUiThread
                detailView.text = publishRepo.opusInfo?.actName
                if (!publishRepo.isDuetOpus()) {
                    setActLayoutVisible(true)
                }
            }
        }
    }

    /**
     * Registers this controller weakly with RecCacheCallback for the opus's songId; results come
     * back to showActs or sendErrorMessage.
     */
    private fun fetchActInfo() {
        LogUtil.i(TAG, "getActInfo")
        publishRepo.opusInfo?.let {
            ServiceLocator.getInstance().getService(RecCacheCallback::class.java)
                .onRecTagLoaded(WeakReference(this), it.songId)
        }
    }


    /**
     * Requests song info for songInfo.songId; only a weak reference is passed, so the
     * songInfoCallback field is what keeps the callback alive.
     */
    private fun fetchSongCover() {
        LogUtil.i(TAG, "getSong cover info")
        ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
            .bindOwners(WeakReference(songInfoCallback),
                arrayListOf(songInfo.songId), true)
    }

    /**
     * Builds the crop request with a temp name made unique by the current time, crop type 2 and
     * full screen; the result returns to handleResult under code 11.
     */
    private fun cropCover(filePath: String?) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("path", filePath)
        bundle.putString("name",
            "temp_cover_" + System.currentTimeMillis())
        bundle.putInt("crop_type", 2)
        bundle.putBoolean("crop_type_full_screen", true)
        val requestCode =
            ActivityResultHelper.registerResultListener(11, fragment)
        Router.getInstance()
            .build("/pickphoto_page/crop")
            .withBundle("crop_bundle", bundle)
            .navigation(activity, requestCode)
    }

    /**
     * Loads cover info on the IO dispatcher, then on the main scope shows the returned path and
     * stores it in opusInfo. A null result falls back to fetchSongCover. The Job is returned so
     * callers can wait on or cancel it.
     */
    fun initCover(forceRefresh: Boolean = false): Job = launch {
        withContext(Dispatchers.IO) {
            publishRepo.initCoverInfo(forceRefresh)
        }?.let {
            LogUtil.i(TAG, "initOriginCover ${publishRepo.coverState}")
            coverImage?.setAsyncImage(it)
            publishRepo.opusInfo?.opusCoverPath = it
        } ?: fetchSongCover()
    }

    /**
     * opusInfo is the same object as songInfo, so writes through publishRepo.opusInfo, such as the
     * cover path and sendState, show up in what onExit exports. draftOpusInfo is built separately
     * through the LocalOpusInfoCacheData constructor.
     */
    private fun initRepo() {
        publishRepo.opusInfo = songInfo
        publishRepo.saved = fromLocal
        publishRepo.autoSave = publishNow
        publishRepo.opusInfo?.sendState = 0
        publishRepo.draftOpusInfo = LocalOpusInfoCacheData(songInfo)
        LogUtil.i(TAG, "opusType=${songInfo.opusType}")
    }

    /**
     * Binds poiInfoCallback weakly; the field holds the strong reference.
     */
    private fun initGpsItem() {
        LogUtil.i(TAG, "initGpsItem detect Detail")
        ServiceLocator2.getService(PoiInfoProvider::class).bindHost(WeakReference(poiInfoCallback), activity)
    }

    /**
     * Sets up the description input and decides which option rows exist, recording the visible
     * ones in selectedOptions. It then shows either the horizontal RecyclerView or the old
     * metadata switches.
     */
    private fun initViews() {
        keyboardInput.peekHeightListener = peekHeightListener
        keyboardInput.hintString = publishRepo.getChorusTips()
        // A description equal to the chorus tips is treated as unchanged and stays a hint only.
        if (!songInfo.description.isNullOrEmpty() && songInfo.description != publishRepo.getChorusTips()) {
            keyboardInput.textString = songInfo.description
        }
        // Duet and join-chorus opuses get no private row. Example: a duet opus with the MV
        // template enabled, on a fragment other than LocalDraftEditFragment, ends with
        // selectedOptions [4, 2].
        privateUploadLayout.visibility = if (publishRepo.isDuetOpus() || publishRepo.isJoinChorusOpus()) View.GONE else View.VISIBLE
        if (privateUploadLayout.visibility == View.VISIBLE)
            selectedOptions.add(1)
        allowDuetLayout.visibility = if (publishRepo.isMvTemplateEnabled()) View.VISIBLE else View.GONE
        if (allowDuetLayout.visibility == View.VISIBLE)
            selectedOptions.add(4)
        // Draft editing hides the save-draft row.
        saveDraftLayout.visibility = if (fragment is LocalDraftEditFragment) View.GONE else View.VISIBLE
        if (saveDraftLayout.visibility == View.VISIBLE)
            selectedOptions.add(2)
        val metadataEditGroup = rootView.findViewById<LinearLayout>(R.id.new_songpublish_metadata_edit_layout)
        if (abTestController.useNewOptions()) {
            rootView.findViewById<RecyclerView>(R.id.rv_publish_options)?.apply {
                layoutManager = LinearLayoutManager(activity).also {
                    it.orientation = LinearLayoutManager.HORIZONTAL
                }
                adapter = optionsAdapter
                visibility = View.VISIBLE
            }
            metadataEditGroup.visibility = View.GONE
            // The adapter receives the ids collected above; act id 3 is added later by
            // setActLayoutVisible.
            optionsAdapter.setOptions(selectedOptions)
        } else {
            metadataEditGroup.visibility = View.VISIBLE
        }

    }

    /**
     * Only logs; no option state changes.
     */
    override fun sendErrorMessage(errMsg: String?) {
        LogUtil.i(TAG, "errorMsg: $errMsg")
    }

    /**
     * The activity counts as chosen only through option 3 in the new layout, or through a visible,
     * enabled and checked act switch in the old one.
     */
    fun isActChecked(): Boolean {
        return if (abTestController.useNewOptions()) {
            optionsAdapter.isOptionSelected(3)
        } else {
            actLayout.visibility == View.VISIBLE
            && actLayout.isEnabled
            && actSwitcher.isChecked
        }
    }

    /**
     * Unlike isActChecked and canGoBack, the old path here does not check isEnabled.
     */
    fun isSaveDraftChecked(): Boolean {
        return if (abTestController.useNewOptions()) {
            optionsAdapter.isOptionSelected(2)
        } else {
            saveDraftLayout.visibility == View.VISIBLE && saveDraftSwitcher.isChecked
        }
    }

    /**
     * Shows four cover sources in the order of coverOptionsWithMv: photo page, local gallery,
     * original cover and MV snapshot. The position cases below follow that order.
     */
    private fun showCoverPicker() {
        RecordReport.PUBLISH.reportCoverClick()

        val builder = CommonBottomSheetDialog.Builder(activity)
        builder.setTitleRes(R.string.songedit_choose_cover)
        builder.setItems(coverOptionsWithMv().map { (first, second) ->
            CommonBottomSheetDialog.BottomSheetItemData(first, GlobalRuntime.getContext()
                .getString(second))
        })
        builder.setOnItemSelectListener { _, position, _ ->
            when (position) {
                0 -> {
                    LogUtil.i(TAG, "click Ralroza Gallery")
                    RecordReport.PUBLISH.reportCoverSourceClick(1)
                    val bundle = Bundle()
                    bundle.putLong("uid", AccountFacade.getLastLoginTime())
                    bundle.putBoolean("is_select", true)
                    // The result returns to handleResult as request code 4.
                    Modular.getPageService().openPageForResult(fragment, PageRoute.UserPhoto,
                        4, bundle)
                }
                1 -> {
                    LogUtil.i(TAG, "click Local Gallery")
                    RecordReport.PUBLISH.reportCoverSourceClick(2)
                    changeLocalCover()
                }
                2 -> {
                    // 使用原唱封面
                    LogUtil.i(TAG, "click Origin cover url")
                    RecordReport.PUBLISH.reportCoverSourceClick(3)
                    // Uses the cached original URL when there is one; otherwise fetchSongCover
                    // requests it, and songInfoCallback applies it later.
                    if (publishRepo.coverState.originUrl?.isNotEmpty() == true) {
                        LogUtil.i(TAG, "set origin cover url")
                        updateCoverByUrl(publishRepo.coverState.originUrl, null, null, -1,
                            PublishInfoRepo.CoverType.origin)
                    } else {
                        if (activity != null) {
                            fetchSongCover()
                        }
                    }
                }
                3 -> {
                    LogUtil.i(TAG, "click mv snap")
                    RecordReport.PUBLISH.reportCoverSourceClick(4)
                    // The snap is made on first use. If initVideoCover still leaves snapPath null,
                    // the type becomes snap without changing the image, and onEnter later retries
                    // through initCover(true).
                    if (publishRepo.coverState.snapPath == null) {
                        publishRepo.initVideoCover()
                    }
                    publishRepo.coverState.snapPath?.let {
                        coverImage?.setAsyncImage(it)
                        publishRepo.opusInfo?.opusCoverPath = it
                        publishRepo.opusInfo?.opusCoverUrl = ""
                    }
                    publishRepo.coverState.coverType = PublishInfoRepo.CoverType.snap
                }
            }
        }
        val dialog = builder.build()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Posts the load to the UI thread and writes state only in onLoadSuccess. There it uses the
     * loaded result's asyncImage rather than url, so a failed load leaves the previous cover in
     * place. A null url does nothing.
     */
    private fun updateCoverByUrl(url: String?, albumMid: String?, singerMid: String?, coverSize: Int, type: Int) {
        LogUtil.i(TAG, "updateCoverByUrl coverUrl=$url, type=$type")
        url?.let {
            activity.runOnUiThread {
                CoverUtil.setCoverWithSize(coverImage, it, albumMid, singerMid,
                    object : ImageLoadResult.ImageLoadListener {
                        override fun onLoadSuccess(result: ImageLoadResult?) {
                            publishRepo.coverState.setCover(result?.asyncImage, type)
                            publishRepo.opusInfo?.opusCoverPath = result?.asyncImage
                        }

                        override fun onLoadFailed(result: ImageLoadResult?) {}

                        override fun onLoadCancelled(result: ImageLoadResult?) {}

                        override fun onLoadProgress(result: ImageLoadResult?, progress: Float) {}
                    },
                    coverSize)
            }
        }
    }

    /**
     * Does nothing when the MV template is off, leaving duetFlag as it was; otherwise mirrors flag
     * into the active control and into duetFlag.
     */
    private fun setDuetChecked(flag: Boolean) {
        if (!publishRepo.isMvTemplateEnabled()) return
        if (flag) {
            if (!abTestController.useNewOptions()) {
                allowDuetSwitcher.isChecked = true
            } else {
                optionsAdapter.updateOption(4, true)
            }
        } else {
            if (!abTestController.useNewOptions()) {
                allowDuetSwitcher.isChecked = false
            } else {
                optionsAdapter.updateOption(4, false)
            }
        }
        duetFlag = flag
    }

    /**
     * Bound to the save-draft controls. It reports 2 when on and 1 when off, and only for pages
     * not opened from local.
     */
    private fun onDuetChanged(flag: Boolean) {
        // 草稿
        if (!fromLocal) {
            RecordReport.PUBLISH.reportSaveDraftSwitch(if (flag) 2 else 1)
        }
    }

    /**
     * In the old layout a change is reported only when the switch is pressed; in the new layout it
     * is reported when option 3 is selected after the change. Turning the activity on while
     * private is on turns private off, with a toast.
     */
    private fun onActChanged(flag: Boolean) {
        if (!fromLocal && (actSwitcher.isPressed || optionsAdapter.isOptionSelected(3))) {
            RecordReport.PUBLISH.reportActSwitch(if (flag) 1 else 0)
        }
        if (flag && canGoBack()) {
            ToastUtils.showShortActivityRes(activity, R.string.join_act_opus_cant_be_private)
            if (abTestController.useNewOptions()) {
                optionsAdapter.updateOption(1, false)
            } else {
                privateUploadSwitcher.isChecked = false
            }
        }
    }

    /**
     * duetFlag is updated before the conflict check. Turning chorus on while private is selected
     * therefore keeps chorus, shows a toast and turns private off.
     */
    fun onChorusChanged(flag: Boolean) {
        if (!fromLocal && allowDuetSwitcher.isPressed
            || !fromLocal && abTestController.useNewOptions()) {
            RecordReport.PUBLISH.reportChorusSwitch(if (flag) 2 else 1)
        }
        duetFlag = flag
        if (!flag || !canGoBack()) {
            return
        }
        ToastUtils.showShortActivityRes(activity, R.string.chorus_cant_private)
        if (abTestController.useNewOptions()) {
            optionsAdapter.updateOption(1, false)
        } else {
            privateUploadSwitcher.isChecked = false
        }
    }

    /**
     * Only enabling private resolves conflicts, and the cases are checked in order. With both
     * activity and chorus on, one toast covers both and both are turned off; otherwise just the
     * chorus or just the activity is cleared.
     */
    private fun onPrivateChanged(flag: Boolean) {
        if (!fromLocal) {
            RecordReport.PUBLISH.reportPrivateSwitch(if (flag) 1 else 0)
        }
        if (flag) {
            when {
                (isActChecked() && duetFlag) -> {
                    ToastUtils.showShortActivityRes(activity, R.string.private_opus_cant_chorus_and_join_chorus)
                    if (abTestController.useNewOptions()) {
                        optionsAdapter.updateOption(3, false)
                    } else {

                        actSwitcher.isChecked = false
                    }
                    setDuetChecked(false)
                }
                (duetFlag) -> {
                    ToastUtils.showShortActivityRes(activity, R.string.private_opus_cant_chorus)
                    setDuetChecked(false)
                }
                (isActChecked()) -> {
                    ToastUtils.showShortActivityRes(activity, R.string.private_opus_cant_join_act)
                    if (abTestController.useNewOptions()) {
                        optionsAdapter.updateOption(3, false)
                    } else {
                        actSwitcher.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * Showing the row also preselects the activity unless private is on; option 3 is then appended
     * to selectedOptions and the list is pushed to the adapter. Hiding leaves the list untouched.
     */
    private fun setActLayoutVisible(showAct: Boolean) {
        if (showAct) {
            actLayout.visibility = View.VISIBLE
            if (!canGoBack()) {
                if (abTestController.useNewOptions()) {
                    optionsAdapter.updateOption(3, true)
                } else {
                    actSwitcher.isChecked = true
                }
            }
        } else {
            actLayout.visibility = View.GONE
        }
        if (actLayout.visibility == View.VISIBLE) {
            selectedOptions.add(3)
            optionsAdapter.setOptions(selectedOptions)
        }
    }

    private fun setPoiInfo(info: PoiInfo?) {
        publishRepo.setPoiInfo(info)
    }

    companion object {
        /**
         * Shared by all instances and not reset in this class; while true, every new controller
         * runs initCover in init.
         */
        var forceInit = false
        /**
         * Icon and label pairs for the cover picker, in the order its position cases expect;
         * coverOptionsWithMv appends the MV snapshot as position 3.
         */
        fun defaultCoverOptions() = arrayOf(
            R.drawable.actionsheet_icon_gallery to R.string.K_photo,
            R.drawable.actionsheet_icon_gallery to R.string.local_photo,
            R.drawable.icon_original_cover to R.string.use_original_over)

        fun coverOptionsWithMv() = defaultCoverOptions() + (R.drawable.icon_mv_cover to R.string.use_mv_over)

        private const val TAG = "SongPublishNewOptionsController"
    }

    fun setKeyboardHeightListener(heightObserver: KeyboardHeightListener?) {
        keyboardInput.outerKeyboardHeightObserver = heightObserver
    }

    /**
     * Wires both the old switches and the adapter callbacks to the same handlers, so each choice
     * has one code path in either layout. It runs last in init, so the programmatic changes made
     * earlier fire no listener.
     */
    private fun bindListeners() {
        coverArea.setOnClickListener { showCoverPicker() }
        privateUploadSwitcher.setOnCheckedChangeListener { _, isChecked ->
            onPrivateChanged(isChecked)
        }
        saveDraftSwitcher.setOnCheckedChangeListener { _, isChecked ->
            onDuetChanged(isChecked)
        }
        actSwitcher.setOnCheckedChangeListener { _, isChecked ->
            onActChanged(isChecked)
        }
        allowDuetSwitcher.setOnCheckedChangeListener { _, isChecked ->
            onChorusChanged(isChecked)
        }
        // onGameChanged maps to the activity handler and onDraftChanged to onDuetChanged. The
        // this@ calls reach the controller's methods rather than the listener's own same-named
        // overrides.
        optionsAdapter.setListener(object : OptionsListener {
            override fun onGameChanged(isSelected: Boolean) {
                onActChanged(isSelected)
            }

            override fun onPrivateChanged(isSelected: Boolean) {
                this@SongPublishNewOptionsController.onPrivateChanged(isSelected)
            }

            override fun onDraftChanged(isSelected: Boolean) {
                onDuetChanged(isSelected)
            }

            override fun onChorusChanged(isSelected: Boolean) {
                this@SongPublishNewOptionsController.onChorusChanged(isSelected)
            }
        })
    }
}
