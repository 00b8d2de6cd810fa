/*
 * Drives the pre-record screen shown before a song is recorded. It checks the view model's entry
 * state on create and lets the user switch between an audio lyric view and a camera video preview.
 * When a bottom button is clicked, it requests permissions, checks free storage and saves the
 * singer to the recommendation cache before recording continues. The audio or video mode lives in
 * enterRecordingData.requestWorkType: applyVideoOrAudio writes it and isVideoMode/isAudioMode read
 * it. Coroutines run on a main-thread scope whose children are cancelled in onDestroyView, and the
 * scope itself is cancelled in onDestroy.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.recommend.cache.RecCacheCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.permission.RalroZaPermissionUtil
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.karaoke.util.FlagUtils
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.EnterRecordingData
import com.tencent.ralroza.record.databinding.SongPrerecordLayoutBinding
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordActivity
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView.ButtonType
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSpecialEntranceViewModel
import com.tencent.ralroza.record.module.publish.ui.UserUploadTipDialogFragment
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.record.util.RecordMvUtil
import com.tencent.ralroza.record.util.sampler.RecordingMemoryReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.DialogViewBindingProperty
import com.lordaren.base.extension.FragmentViewBindingProperty
import com.lordaren.base.extension.ViewBindingProperty
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import device.AudioManagerHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ralroza.switches.NetworkUtil
import braneno.SingerInfo
import app.recording.bridge.RecordService2
import recording.reportPreRecord as report
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import app.url.URLUtil2

/**
 * Acts as its own CoroutineScope by delegating to the private main-dispatcher scope, so every bare
 * launch below runs on the main thread and is cancelled with the view.
 */
abstract class PrerecordSpecialEntranceFragment :
    KtvBaseFragment(R.layout.song_prerecord_layout), PrerecordBottomView.OnButtonClickListener, View.OnClickListener, CoroutineScope {

    companion object {
        private const val TAG = "PrerecordSpecialEntranceFragment"
    }

    /**
     * Set only in onCreate from RecordMvUtil.supportVideo(); while false, showVideo refuses with a
     * toast, so video mode can never be entered.
     */
    var supportsVideoRecord = false
        private set
    /**
     * onDestroyView only cancels this scope's children, so the scope stays usable if the view is
     * recreated; onDestroy cancels the scope outright.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        KtvBaseFragment.bindActivity(PrerecordSpecialEntranceFragment::class.java, PrerecordActivity::class.java)
    }

    /**
     * The delegate is picked by whether this instance is a DialogFragment, but both variants bind
     * requireView(), so binding is only usable between onViewCreated and onDestroyView.
     */
    private val binding: SongPrerecordLayoutBinding by when (this as Fragment) {
        is DialogFragment -> DialogViewBindingProperty { fragment: Fragment -> SongPrerecordLayoutBinding.bind(fragment.requireView()) }
        else -> FragmentViewBindingProperty { fragment: Fragment -> SongPrerecordLayoutBinding.bind(fragment.requireView()) }
    } as ViewBindingProperty<Fragment, SongPrerecordLayoutBinding>
    val promptHelper = PromptHelper()
    val viewModel: PrerecordSpecialEntranceViewModel by viewModels()
    /**
     * Not a stored copy: each access goes back to the view model, so mode changes made through
     * requestWorkType land in the view model's object.
     */
    val enterRecordingData: EnterRecordingData
        get() = viewModel.mEnterRecordingData2

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a recorded entry, the page reports code 1 and finishes, and it returns before
        // supportsVideoRecord is set.
        if (viewModel.recordFlowState.hasEnter.not()) {
            LogUtil.i(TAG, "initData: newRequest data is null,finish it")
            //上报参数
            enterRecordingData.report(1)
            finish()
            return
        }
        if (!RecordMvUtil.supportVideo()) {
            LogUtil.e(TAG, "onCreate fail , not support MV record")
        } else {
            supportsVideoRecord = true
        }
        LogUtil.i(TAG, "onCreate model:${Build.MODEL} ,os:${Build.VERSION.RELEASE} ,apilevel:${Build.VERSION.SDK_INT} ,network:${if (NetworkUtil.isWifi()) "wifi" else "wan"}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(prerecordBottomView) {
                setListener(this@PrerecordSpecialEntranceFragment)
            }
            with(songPrerecordSwitchButton) {
                setOnClickListener(this@PrerecordSpecialEntranceFragment)
                // The second argument is false here but true when showAudio/showVideo switch modes
                // later.
                setVideoMode(this@PrerecordSpecialEntranceFragment.isVideoMode, false)
            }
            with(actionBar) {
                title.text = enterRecordingData.songTitle
                button_back.setOnClickListener { onBackPressed() }
                updateSubtitle(enterRecordingData.songDuration)
            }
            // The toast appears only if AudioManagerHelper.shouldShowPrompt() is true and the
            // helper is still enabled.
            promptHelper.showRecordPrompt()
        }
    }

    override fun onResume() {
        LogUtil.i(TAG, "onResume:$this")
        super.onResume()

        //进入页面时
        viewModel.reportEntrance()

        // Audio mode shows the lyric view at once. Video mode posts a permission request, and a
        // denial there finishes the whole page.
        if (isAudioMode) {
            showAudio()
        } else {
            post(Runnable { requestShowVideoFromResume() })
        }
    }

    override fun onStop() {
        LogUtil.i(TAG, "onStop:$this")
        super.onStop()
        //后台采样
        viewModel.startSampling()
    }

    override fun onDestroyView() {
        LogUtil.i(TAG, "onDestroyView begin")
        // Cancelling children before super stops pending permission flows from touching the
        // binding after the view is gone.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
        LogUtil.i(TAG, "onDestroyView end")
    }

    override fun onDestroy() {
        LogUtil.i(TAG, "onDestroy, costTime:${viewModel.recordFlowState.page.pageStayTime}")
        scope.cancel()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        LogUtil.i(TAG, "onRequestPermissionsResult: ")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onButtonClick(type: ButtonType) {
        val activity = activity ?: return
        launch {
            // Permission type 4 is used in video mode and 3 in audio mode. Each true emission from
            // the flow calls gotoRecordingFragment, and its Boolean result is ignored here.
            val permissionType = if (isVideoMode) 4 else 3
            RalroZaPermissionUtilK.checkAndQuestPermissionFlow(permissionType, activity).collect { gotIt ->
                if (gotIt) {
                    gotoRecordingFragment(type)
                }
            }
        }
    }

    suspend fun saveSearchHistorySinger() {
        // Runs on IO and builds a SingerInfo from the current song's singer mid and name with an
        // empty spell name, then hands it to the recommendation cache with a size-150 photo
        // template.
        withContext(Dispatchers.IO) {
            val songInfo = viewModel.recordFlowState.songInfo
            val singerInfo = SingerInfo().apply {
                strSingerMid = songInfo.strSingerMid
                strSingerName = songInfo.strSingerName
                strSpellName = ""
            }
            ServiceLocator2.getInstance().getService(RecCacheCallback::class.java)
                .onSingerLoaded(singerInfo, URLUtil2.getPhotoTemplate(150))
        }
    }

    /**
     * Returns false when storage is short, after ensureAvailableSize has already shown its dialog
     * or toast. Otherwise it saves the singer and returns true, so overrides can call super and
     * stop on false.
     */
    open suspend fun gotoRecordingFragment(type: ButtonType): Boolean {
        if (!ensureAvailableSize()) {
            return false
        }
        LogUtil.i(TAG, "prepareGotoRecordingFragment: workType=${enterRecordingData.requestWorkType}")
        saveSearchHistorySinger()
        return true
    }

    private fun updateSubtitle(songDuration: Long) {
        val tv = binding.actionBar.subtitle
        // A duration of 0 leaves the subtitle untouched. Otherwise bit 10 of songDuration picks
        // the text: set gives the user-upload tip, clear gives the official one.
        if (songDuration != 0L) {
            tv.text = if (FlagUtils.hasBit10(songDuration)) {
                GlobalRuntime.getResources().getString(R.string.user_upload_text_tip)
            } else {
                GlobalRuntime.getResources().getString(R.string.official_upload_text_tip)
            }
            if (tv.text.isNotEmpty()) {
                tv.visibility = View.VISIBLE
                tv.setOnClickListener {
                    // The flag is re-read from enterRecordingData at click time. Only user-upload
                    // songs open the tip dialog and report the click; for official songs a click
                    // does nothing.
                    if (FlagUtils.hasBit10(enterRecordingData.songDuration)) {
                        startFragment(UserUploadTipDialogFragment::class.java, null)
                        RecordReport.PRE_RECORD.reportUploadTipClick(enterRecordingData.songId)
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        LogUtil.i(TAG, "onBackPressed()")
        // An open filter popup consumes the first back press. Otherwise the view model is told the
        // user is leaving and the page finishes; true is returned in every case.
        if (binding.videoView.dismissFilterPopup()) {
            return true
        }
        viewModel.tryLeaveRecord()
        finish()
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.song_prerecord_switch_button -> onSwitchClick()
        }
    }

    /**
     * In audio mode this goes through the permission request before showing video; leaving video
     * needs no permission.
     */
    fun onSwitchClick() {
        if (isAudioMode) {
            requestShowVideo()
        } else {
            showAudio()
        }
    }

    open fun showAudio() {
        LogUtil.i(TAG, "showAudio")
        // The mode is written and persisted before the views change, so isAudioMode is already
        // true when the UI block runs.
        applyVideoOrAudio(false)
        //至此进入音频模式
        viewModel.reportMemory(RecordingMemoryReport.MemoryReportSource.Bridge_Audio)
        runOnUiThread {
            with(binding) {
                videoView.visibility = View.GONE
                audioView.visibility = View.VISIBLE
                audioView.showLyricWithAnimation()
                songPrerecordSwitchButton.setVideoMode(false, true)
            }
        }
    }

    fun applyVideoOrAudio(isVideo: Boolean) {
        // Sets the work type's media flag and stores the choice through
        // RecordConfigHelper.setLastVideoOrAudio.
        enterRecordingData.requestWorkType.media = isVideo
        RecordConfigHelper.setLastVideoOrAudio(isVideo)
    }

    /**
     * Each of the three guards (no MV support, no activity, no camera permission) returns false
     * before applyVideoOrAudio, so the mode and views stay as they were.
     */
    open fun showVideo(): Boolean {
        LogUtil.i(TAG, "showVideo")
        if (!supportsVideoRecord) {
            LogUtil.e(TAG, "showPreview fail , not support MV record")
            ToastUtils.showShortRes(R.string.recording_mv_notsupport_tips)
            return false
        } else {
            val activity = activity
            if (activity == null) {
                LogUtil.e(TAG, "showPreview no activity")
                return false
            }
            if (!RalroZaPermissionUtil.hasCameraPermission(activity)) {
                LogUtil.e(TAG, "showPreview no video permission")
                return false
            }

            applyVideoOrAudio(true)
            //至此进入视频模式
            viewModel.reportMemory(RecordingMemoryReport.MemoryReportSource.Bridge_Video)
            runOnUiThread {
                with(binding) {
                    audioView.visibility = View.GONE
                    videoView.songId = enterRecordingData.songId
                    videoView.visibility = View.VISIBLE
                    // The preview is started with the same requestWorkType whose media flag was
                    // just set to true.
                    videoView.startVideoPreview(activity, enterRecordingData.requestWorkType)
                    songPrerecordSwitchButton.setVideoMode(true, true)
                }
            }
            return true
        }

    }

    /**
     * onResumne 中请求
     * 录音，相机权限
     * 返回值确认是否继续
     */
    open fun requestShowVideoFromResume() {
        // Type 2 is the permission set the KDoc above calls recording and camera. Here a denial
        // finishes the page, because resuming into video mode has no fallback.
        val activity = activity ?: return
        val permissionType = 2
        launch {
            RalroZaPermissionUtilK.checkAndQuestPermissionFlow(permissionType, activity)
                .collect { gotIt ->
                    if (gotIt) {
                        showVideo()
                    } else {
                        finish()
                    }
                }

        }
    }

    /**
     * 主动点击视频按钮时,
     * 请求
     * 录音，相机权限
     * 返回值确认是否继续
     */
    open fun requestShowVideo() {
        // Same permission type as on resume, but a denial only leaves the screen in its current
        // audio mode.
        val activity = activity ?: return
        val permissionType = 2
        launch {
            RalroZaPermissionUtilK.checkAndQuestPermissionFlow(permissionType, activity)
                .collect { if (it) showVideo() }
        }
    }

    /**
     * Asks RecordService2 whether there is room for the current mode. If not, it reports id 5 for
     * video or 6 for audio, shows a non-cancelable dialog whose confirm button finishes the page,
     * and returns false.
     */
    fun ensureAvailableSize(): Boolean {
        val isVideo = isVideoMode
        val recordService = ServiceLocator.getService(RecordService2::class)
        val isEnough = if (isVideo) {
            recordService.isAvailSizeToRecordVideo
        } else {
            recordService.isAvailSizeToRecordAudio
        }
        if (isEnough) {
            LogUtil.i(TAG, "ensureAvailSize ${if (isVideo) "video enough size" else "audio enough size"}")
            return true
        }

        // isVideoMode is read again here rather than reusing isVideo; both give the same answer
        // unless the mode changes in between.
        val disableId = if (isVideoMode) {
            LogUtil.w(TAG, "ensureAvailSize video not enough size")
            5
        } else {
            LogUtil.w(TAG, "ensureAvailSize audio not enough size")
            6
        }

        //上报可用空间不足
        KaraokeProvider.getReporter().reportStorageNotEnough(disableId)

        val activity = activity
        if (activity != null) {
            KaraCommonDialog.Builder(activity).run {
                setTitle(R.string.karaoke_storage_space_error)
                setMessage(R.string.karaoke_storage_space_error_tips)
                setCancelable(false)
                setPositiveButton(R.string.confirm) { _, _ -> finish() }
                show()
            }
        } else {
            // With no activity there is no dialog, only a toast, and the page is not finished.
            ToastUtils.showShortRes(R.string.karaoke_storage_space_error_tips)
            LogUtil.i(TAG, "ensureAvailSize -> show dialog -> activity is null")
        }

        return false
    }

    /**
     * Both flags are read from requestWorkType and are open, so subclasses may redefine what
     * counts as video or audio.
     */
    open val isVideoMode: Boolean
        get() = enterRecordingData.requestWorkType.isVideo

    open val isAudioMode: Boolean
        get() = enterRecordingData.requestWorkType.isAudio

    /**
     * Setting enabled to false suppresses the pre-record prompt toast for later showRecordPrompt
     * calls.
     */
    inner class PromptHelper {
        var enabled: Boolean = true

        fun showRecordPrompt() {
            if (AudioManagerHelper.shouldShowPrompt() && enabled) {
                ToastUtils.showShortRes(R.string.song_record_pre_layout_prompt)
            }
        }
    }
}
