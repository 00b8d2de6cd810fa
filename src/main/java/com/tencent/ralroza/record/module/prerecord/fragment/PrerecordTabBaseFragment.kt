/*
 * Provides the shared base for prerecord tabs, which all read one activity-scoped
 * PrerecordContainerViewModel. Once the view exists, observeUI runs while the view is at least
 * STARTED. It collects download and UI state and passes them to overridable hooks, and it marks
 * the tab visible when the container's current tab equals tabType. A record press goes through
 * gotoRecordingFragment, which checks free storage before saving the singer to search history off
 * the main thread. reportPreRecord sends a single pre-record report once the tab is both ready and
 * visible.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeContext
import com.tencent.ralroza.extension.mapAndCollect
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.record.data.EnterRecordingData
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordActivity
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import com.tencent.ralroza.record.module.prerecord.viewmodel.ContainerState
import com.tencent.ralroza.record.module.prerecord.viewmodel.DownloadSongState
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordContainerViewModel
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.record.util.RecordMvUtil
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.monitor.api.FromPageManager
import app.url.URLUtil2
import braneno.SingerInfo
import app.recommend.cache.RecCacheCallback
import app.recording.bridge.RecordService2
import router.Router
import service.ServiceLocator
import service.ServiceLocator2

/**
 * Subclasses supply the layout id and tabType. As a CoroutineScope it delegates to a private Main
 * scope, so bare launch calls run on the main thread and last until onDestroy rather than the view
 * lifecycle.
 */
abstract class PrerecordTabBaseFragment(@LayoutRes id: Int) : KtvBaseFragment(id), PrerecordBottomView.OnButtonClickListener,
    CoroutineScope {
    /**
     * Cancelled in onDestroy, so its coroutines can outlive the view but not the fragment.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    var bottomView: PrerecordBottomView? = null
        private set
    /**
     * Setting true while isAlive() is false skips the page marker and records pendingVisible, and
     * onResume replays the assignment. Setting false only stores the field.
     */
    open var visible = false
        set(v) {
            field = v
            if (v) {
                if (isAlive()) {
                    FromPageManager.currentPage = 0x1517
                } else {
                    pendingVisible = true
                }
            }
        }
    /**
     * Once reported is set, reportPreRecord does not report again for this instance, and ready
     * keeps it from reporting until it is set.
     */
    var reported = false
    var ready = false

    private var pendingVisible: Boolean = false

    abstract val tabType: String
    /**
     * Every tab hosted by the activity gets this same instance.
     */
    val containerViewModel by activityViewModels<PrerecordContainerViewModel>()

    /**
     * Returns true when the record service reports enough space for the current mode, which is
     * video when isVideo2. Otherwise it reports the error and shows a dialog whose two buttons
     * both finish this fragment; without an activity it shows a toast instead. A false result
     * stops gotoRecordingFragment.
     */
    private fun ensureAvailSize(): Boolean {
        val recordService = ServiceLocator2.getService(RecordService2::class) as RecordService2
        if (containerViewModel.isVideo2) {
            if (recordService.isAvailSizeToRecordVideo) {
                LogUtil.i(TAG, "ensureAvailSize video enough size")
                return true
            }
        } else {
            if (recordService.isAvailSizeToRecordAudio) {
                LogUtil.i(TAG, "ensureAvailSize audio enough size")
                return true
            }
        }
        // error type: 5 for video, 6 for audio
        val reportErrorType = if (containerViewModel.isVideo2) {
            5
        } else {
            6
        }
        LogUtil.w(TAG, "ensureAvailSize ${if (containerViewModel.isVideo2) "video" else "audio"} not enough size")
        KaraokeContext.getReporter().reportRecordError(reportErrorType)

        val activity = activity
        if (null != activity) {
            LogUtil.i(TAG, "ensureAvailSize showLowStorageDialog")
            // Captured so the dialog lambdas finish this fragment rather than resolving against
            // the builder.
            val fragment = this
            KaraCommonDialog.Builder(activity)
                .setTitle(R.string.karaoke_storage_space_error)
                .setMessage(R.string.cant_start_record_without_enough_storage)
                .setPositiveButton(R.string.clear_cache) { dialog, _ ->
                    LogUtil.i(TAG, "showClearCacheDialog click clear cache")
                    dialog.dismiss()
                    fragment.finish()
                    // The clear-cache button also opens the settings page with type clear_cache.
                    Router.getInstance().build("/settingspage/config")
                        .withString("type", "clear_cache")
                        .navigation(activity)
                }.setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    fragment.finish()
                }.create().show()
        } else {
            ToastUtils.showShortRes(R.string.karaoke_storage_space_error_tips)
            LogUtil.i(TAG, "ensureAvailSize -> show dialog -> activity is null")
        }
        return false
    }

    /**
     * Takes the current song snapshot and passes its singer mid and name, with an empty spell name
     * and a 150 photo template, to the recommend cache as a loaded singer. Both the read and the
     * cache call run on IO.
     */
    private suspend fun saveSearchHistorySinger() {
        withContext(Dispatchers.IO) {
            val songInfoInner = containerViewModel.getSongInfoFlow().value
            val singerInfo = SingerInfo().apply {
                strSingerMid = songInfoInner.strSingerMid
                strSingerName = songInfoInner.strSingerName
                strSpellName = ""
            }

            ServiceLocator.getInstance().getService(RecCacheCallback::class.java).onSingerLoaded(singerInfo, URLUtil2.getPhotoTemplate(150))
        }
    }

    val enterRecordingData: EnterRecordingData
        get() = containerViewModel.enterRecordingData2

    /**
     * Returns false, after showing the storage dialog, when space is short, so overriders should
     * call super and continue only on true. The singer save is launched in the fragment scope and
     * not awaited.
     */
    open fun gotoRecordingFragment(button: PrerecordBottomView.ButtonType): Boolean {
        if (!ensureAvailSize()) {
            return false
        }
        LogUtil.i(
            TAG, "prepareGotoRecordingFragment: workType=${containerViewModel.enterRecordingData2.requestWorkType}"
        )
        launch {
            saveSearchHistorySinger()
        }
        return true
    }

    open fun handleDownloadState(downloadSongState: DownloadSongState) {
        // Negative loadProgress values are skipped, so the bar keeps its last value.
        if (downloadSongState.loadProgress >= 0) {
            bottomView?.setProgress(downloadSongState.loadProgress)
        }
        // On allFinish, the purple button gives way to the normal button layout.
        if (downloadSongState.allFinish) {
            bottomView?.hidePurpleButton()
            bottomView?.showButtonLayout()
            return
        }
    }

    open fun onReadyStateChanged(video: Boolean) {}
    open fun onContainerStateChanged(containerState: ContainerState) {}
    open fun dispatchDownloadState(downloadSongState: DownloadSongState) {
        // The bottom view is hidden for this group in onViewCreated, so progress updates are
        // dropped here.
        if (containerViewModel.isSingTreatmentGroup) {
            return
        }
        handleDownloadState(downloadSongState)
    }

    open fun onSongDownloadStateUpdated(downloadSongState: DownloadSongState) {}

    /**
     * Runs inside repeatOnLifecycle, so it starts each time the view reaches STARTED and its
     * coroutine is cancelled when the view drops below that.
     */
    open suspend fun observeUI() {
        // The collectors are tied to the calling coroutine and stop when it is cancelled.
        val callerJob: CoroutineContext = currentCoroutineContext()[Job] ?: EmptyCoroutineContext
        // Passing the caller's Job makes these launches children of the repeatOnLifecycle block,
        // so they stop on STOP instead of running until onDestroy. With no Job in the context,
        // they belong to the fragment scope.
        launch(callerJob) {
            // collectLatest cancels an unfinished dispatch when a newer state arrives.
            containerViewModel.downloadSongStateFlow.collectLatest {
                dispatchDownloadState(it)
            }
        }

        launch(callerJob) {
            containerViewModel.downloadSongStateFlow.mapAndCollect(DownloadSongState::lyricLoaded) {
                // When the mapped lyricLoaded value is true, the hook receives the full latest
                // state rather than just the flag.
                if (it) {
                    onSongDownloadStateUpdated(containerViewModel.downloadSongStateFlow.value)
                }
            }
        }

        launch(callerJob) {
            // For each state the ready hook runs first, then visibility, then the container hook.
            // Subclasses therefore see isVideo before the visibility change. For example,
            // currentTab equal to tabType sets visible to true.
            containerViewModel.uiState.collect { state ->
                val visible = state.currentTab == tabType
                LogUtil.i(TAG, "notifyContainerState state=$state, isAlive:${isAlive()}")
                onReadyStateChanged(state.isVideo)
                this@PrerecordTabBaseFragment.visible = visible
                onContainerStateChanged(state)
            }
        }
    }

    /**
     * Returns without effect until ready and visible are true and reported is false, so at most
     * one report is sent.
     */
    fun reportPreRecord() {
        if (!ready || reported) {
            return
        }
        if (!visible) {
            return
        }
        // bit 0x1000 of the song mask decides whether the quality value is reported
        val hasMask =
            (containerViewModel.getSongInfoFlow().value.lSongMask and 0x1000L) > 0L
        // With the mask bit set, obbQuality 0 gives 1, 1 or 2 give 2, and any other value gives
        // -1; with the bit clear the result is 3.
        val musicQuality = if (hasMask) {
            when (containerViewModel.uiState.value.obbQuality) {
                0 -> 1
                1 -> 2
                2 -> 2
                else -> -1
            }
        } else {
            3
        }
        // 2 when the account was recently validated, otherwise 1.
        val signInPayMode = if (AccountFacade.isRecentlyValidated()) 2 else 1
        RecordReport.PRE_RECORD.report(
            musicQuality,
            containerViewModel.uiState.value.isSingPart,
            signInPayMode,
            enterRecordingData.songId,
        )
        reported = true
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only logs; creation continues either way.
        if (!RecordMvUtil.supportVideo()) {
            LogUtil.e(TAG, "onCreate fail , not support MV record")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also cancels any pending singer save launched by gotoRecordingFragment.
        scope.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        LogUtil.i(TAG, "onRequestPermissionsResult: ")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Replays the setter now that the fragment may be alive, so the deferred page marker gets
        // set.
        if (pendingVisible && visible) {
            visible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no bottom_group, the nullable cast yields null and every later
        // bottomView call is skipped.
        bottomView = requireView().findViewById(R.id.bottom_group) as PrerecordBottomView?
        bottomView?.listener = this

        containerViewModel.apply {
            if (isSingTreatmentGroup) {
                bottomView?.setVisibleOrInvisible(false)
            }
        }
        // Bound to the view lifecycle, so a recreated view starts a fresh observer.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeUI()
            }
        }
    }

    companion object {
        const val TAG = "PrerecordTabBaseFragment"

        /**
         * Runs once, when the companion is first initialised, registering PrerecordActivity as the
         * host activity for this fragment class.
         */
        init {
            KtvBaseFragment.bindActivity(PrerecordTabBaseFragment::class.java, PrerecordActivity::class.java)
        }
    }
}
