/*
 * Runs the pre-recording setup screen for starting a chorus, where the user picks a role,
 * optionally cuts a lyric segment, toggles video mode and accompaniment quality, and waits for the
 * song download to finish. observeUI launches one coroutine per view-model flow and pushes each
 * value into the bound views. Listeners set up in initView and initStandalonePageUI send the
 * user's choices back to viewModel and prerecordViewModel. startRecording checks the role and cut,
 * hands them to the view model, sends its reports, opens recording and finishes PrerecordActivity.
 * Most methods first test one bit of a SwordSwitches byte array, and when that bit is set and
 * SwordProxy reports the call as supported they return at once, or return the proxy's result. When
 * viewModel.isStandalonePage is true the screen shows its own action bar, loads the song itself
 * and may show a part-sing dialog on back.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import app.account.AccountFacade
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.SongMaskUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.databinding.RecordFragmentSponsorChorusBinding
import com.tencent.ralroza.record.module.prerecord.model.PrerecordNavigator
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordActivity
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordObbDialog
import com.tencent.ralroza.record.module.prerecord.ui.RoleChooseView
import com.tencent.ralroza.record.module.prerecord.ui.SponsorChorusActivity
import com.tencent.ralroza.record.module.prerecord.viewmodel.DownloadSongState
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSponsorChorusViewModel
import com.tencent.ralroza.record.module.publish.ui.UserUploadTipDialogFragment
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.record.widget.PartSingRecordDialog
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.extension.viewBindingFragment
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.tencent.ralroza.extension.mapAndCollect
import app.login.LoginApi
import app.recording.bridge.RecordService2
import app.audio.GlobalRuntime
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import app.model.UploadView
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.AbstractCutLyricView
import com.tencent.ralroza.record.module.recording.ui.cutlyric.widget.DragListener
import service.ServiceLocator2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import performance.DowngradeService

/**
 * 发起合唱
 *
 * [PrerecordSponsorChorusFragment] 作为预录制功能的 UI
 */
@AndroidEntryPoint
class PrerecordSponsorChorusFragment : Hilt_PrerecordSponsorChorusFragment(R.layout.record_fragment_sponsor_chorus) {

    /**
     * Set to true only after reportPreRecordShow sends the page-expose event, and never reset
     * here, so that event goes out at most once per fragment instance.
     */
    private var preRecordReported = false

    /**
     * Written only by the userVisibleFlow collector in observeUI. reportPreRecordShow does nothing
     * while this is false, and onUserVisibleChanged does not update it.
     */
    private var visibleToUser = false

    internal val binding: RecordFragmentSponsorChorusBinding by viewBindingFragment()

    /**
     * Scoped to this fragment by viewModels(). It is separate from prerecordViewModel, which holds
     * the download, config and sing-part state read throughout.
     */
    internal val viewModel: PrerecordSponsorChorusViewModel by viewModels()

    /**
     * Divides by 1000 and then by 1024. For example, 5,120,000 bytes becomes 5120 and then 5.0,
     * which the quality dialog prints with one decimal.
     */
    private fun bytesToMb(bytes: Int): Float = bytes / 1000f / 1024f

    /**
     * 检查合唱角色设置
     */
    private fun checkChorusConfig(): Boolean {
        // When the switch bit is set and the proxy supports the call, the proxy's Boolean replaces
        // the whole check below.
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[291].toInt() shr 5) and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 21534)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        val error_message: Int
        // The config fails when neither role exists. If a role exists, a sing-part session also
        // needs a valid cut. Only when both pass does the method return true without a toast.
        if (binding.chorusLyricView.getChorusOneRole() == null && binding.chorusLyricView.getChorusAnotherRole() == null) {
            error_message = R.string.together_config_error
        } else {
            if (prerecordViewModel.isSingPart && !binding.chorusLyricView.isChorusCutValid()) {
                error_message = R.string.chorus_choose_illegal
            } else {
                return true
            }
        }
        // Reached only on failure. The chosen message is shown and startRecording stops before
        // handing anything to the view model.
        ToastUtils.show(error_message)
        return false
    }

    private fun handleVideoPreview(videoMode: Boolean) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[289].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(videoMode, this, 21520).isSupported
        ) {
            return
        }
        // Runs only on the standalone page, so an embedded page never touches the preview
        // container here.
        if (viewModel.isStandalonePage) {
            if (videoMode) {
                // Showing and starting the preview is launched in a coroutine. Hiding happens at
                // once and does not stop the preview; stopVideoPreview is called only in
                // onDestroyView.
                launch {
                    binding.chorusVideoPreviewContainer.setVisibleOrInvisible(true)
                    binding.chorusVideoPreviewContainer.startVideoPreview(activity, viewModel.recordData.recordType)
                }
            } else {
                binding.chorusVideoPreviewContainer.setVisibleOrInvisible(false)
            }
        }
    }

    /**
     * 独立页面的 UI
     */
    private fun initStandalonePageUI() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[284].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21479).isSupported
        ) {
            return
        }
        // Called from initView only when the page is standalone. It shows the bottom view, the
        // page background and the action bar titled with the song name.
        with(binding) {
            bottomView?.setVisibleOrInvisible(true)
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.record_main_bg))
            llActionBar.visibility = View.VISIBLE
            actionBar.title.text = viewModel.songData.songName
            actionBar.button_back.setImageResource(R.drawable.close_white)
            actionBar.button_back.setOnClickListener {
                val clickSwitches = SwordSwitches.switches10
                if (clickSwitches != null && ((clickSwitches[5].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PrerecordSponsorChorusFragment, it), null, 21648).isSupported
                ) {
                    return@setOnClickListener
                }
                onBackPressed()
            }
            // The second argument is false here. updateSingPartSwitch passes true for later
            // changes from videoModeFlow.
            songPrerecordSwitchButton.setVideoMode(viewModel.isVideo, false)
            songPrerecordSwitchButton.setOnClickListener {
                val clickSwitches = SwordSwitches.switches10
                if (clickSwitches != null && ((clickSwitches[6].toInt() shr 5) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PrerecordSponsorChorusFragment, it), null, 21654).isSupported
                ) {
                    return@setOnClickListener
                }
                // Leaving video mode needs no permission. Entering it asks for camera permission
                // in a coroutine and switches only when that permission is granted.
                // notifyVideoModeChanged is called after switchVideo, so it receives the new
                // value.
                if (viewModel.isVideo) {
                    viewModel.switchVideo()
                    viewModel.notifyVideoModeChanged(viewModel.isVideo)
                } else {
                    launch {
                        if (requestCameraPermission()) {
                            viewModel.switchVideo()
                            viewModel.notifyVideoModeChanged(viewModel.isVideo)
                        }
                    }
                }
            }
            (bottomGroup.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The dimension is read as a float and truncated to whole pixels. The params are
                // then assigned back so the new bottom margin takes effect.
                this.bottomMargin = requireContext().resources.getDimension(R.dimen.spacingXXLarge)
                    .toInt()
                bottomGroup.layoutParams = this
            }
            // Applies the song's current mask at once and marks the page visible.
            // reportPreRecordShow still sends nothing until visibleToUser is true and
            // isReadyToShow passes.
            updateUploadTipOnUi(viewModel.songData.songMask)
            setPageVisible(true)
            reportPreRecordShow()
        }
    }

    override fun onUserVisibleChanged(visibleToUser: Boolean) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[285].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(visibleToUser, this, 21488).isSupported
        ) {
            return
        }
        // The parameter is handed only to the base class. The exposure check afterwards relies on
        // the visibleToUser field, which comes from userVisibleFlow.
        super.onUserVisibleChanged(visibleToUser)
        reportPreRecordShow()
    }

    override suspend fun observeUI() {
        super.observeUI()
        // Each collector runs in its own coroutine, because collect suspends until its flow
        // completes and would block any collect placed after it.
        launch { prerecordViewModel.getDownloadState().collect { notifyDownloadSongState(it) } }
        launch { viewModel.videoModeFlow.collect { updateSingPartSwitch(it) } }
        // The top group's sing-part button, its label and the lyric follow the sing-part flag;
        // the quality label follows the accompaniment quality; the song's cover, name and HQ tag
        // follow its info; the lyric and the exposure report follow the finished download.
        launch { SingPartObserver(this@PrerecordSponsorChorusFragment)() }
        launch { ObbQualityObserver(this@PrerecordSponsorChorusFragment)() }
        launch { observeSongInfo() }
        launch { prerecordViewModel.getDownloadState().mapAndCollect(AllFinishGetter, AllFinishHandler(this@PrerecordSponsorChorusFragment)) }
        launch {
            // Every visibility change is stored and then retries the exposure report. The
            // preRecordReported flag still limits that report to one send.
            prerecordViewModel.userVisibleFlow.collect {
                visibleToUser = it
                reportPreRecordShow()
            }
        }
        // The standalone page retries the exposure report on every configState emission, because
        // the report reads obbQuality and isSingPart from configState. A non-standalone page
        // instead drives the bottom progress directly from every download emission.
        if (viewModel.isStandalonePage) {
            launch { prerecordViewModel.configState.collect { reportPreRecordShow() } }
        } else {
            launch { prerecordViewModel.getDownloadState().collect { updateDownloadProgress(it) } }
        }
        // Every song-mask emission re-runs updateUploadTipOnUi, which moves the work to the UI
        // thread.
        launch { viewModel.songMaskFlow.collect { updateUploadTipOnUi(it) } }
    }

    private fun updateDownloadProgress(downloadState: DownloadSongState) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[287].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadState, this, 21504).isSupported
        ) {
            return
        }
        // 下载进度
        if (downloadState.loadProgress >= 0) {
            bottomView?.setProgress(downloadState.loadProgress)
        }
        // 下载完毕
        if (downloadState.isAllFinish()) {
            bottomView?.hidePurpleButton()
            bottomView?.showButtonLayout()
            val text = GlobalRuntime.context.getString(R.string.song_select_sing_duet)
            bottomView?.showRedButtonText(text)
        }
    }

    internal fun notifyDownloadSongState(downloadState: DownloadSongState) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[287].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(downloadState, this, 21500).isSupported
        ) {
            return
        }
        LogUtil.i("PrerecordSponsorChorusFragment", "notifyDownloadSongState downloadSongState=$downloadState")
        // The bottom view is updated unless the page is embedded and not standalone. In that case
        // the state is only logged.
        if (!prerecordViewModel.isEmbedded || viewModel.isStandalonePage) {
            updateDownloadProgress(downloadState)
        }
    }

    /**
     * 更新视频开关状态
     */
    internal fun updateSingPartSwitch(isSing: Boolean) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[289].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(isSing, this, 21518).isSupported
        ) {
            return
        }
        // Called with each value of videoModeFlow. The switch button changes with the animation
        // flag set, and the preview follows the same value.
        binding.songPrerecordSwitchButton.setVideoMode(isSing, true)
        handleVideoPreview(isSing)
    }

    private fun reportChorusCut(startCutPosition: Int, endCutPosition: Int) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[283].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(startCutPosition, endCutPosition), this, 21471).isSupported
        ) {
            return
        }
        // The report is sent only while the view model says cutting is active. Otherwise the call
        // returns silently.
        if (!viewModel.isCutting()) {
            return
        }
        val roleLineCount = binding.chorusLyricView.getChorusRoleLineCount()
        // The report type starts from a clone of the record type. The clone is marked with the
        // media mode, as a segment when singing a part, and as chorus, then converted with
        // toPrdType.
        val prdType = viewModel.recordData.recordType.clone().apply {
            setMedia(viewModel.isVideo)
            if (prerecordViewModel.isSingPart) {
                setSegment()
            }
            setChorus()
        }.toPrdType()
        // The two line counts come from the lyric view's role pair, first and second, and are
        // followed by the raw cut positions.
        RecordReport.PRE_RECORD.reportChorusCut(
            viewModel.recordData.songId,
            true,
            viewModel.isVideo,
            roleLineCount.first,
            roleLineCount.second,
            startCutPosition,
            endCutPosition,
            prdType
        )
    }

    /**
     * 上报分段唱开关点击
     */
    private fun reportRecordStart() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[284].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21477).isSupported
        ) {
            return
        }
        // Reported as 2 when a local vocal exists and 1 otherwise. isSingPart is then passed for
        // both of the two sing-part arguments.
        val localVocalMode = if (prerecordViewModel.hasLocalVocal) 2 else 1
        val singMode = prerecordViewModel.getSingMode(viewModel.isVideo)
        RecordReport.PRE_RECORD.reportSingPartSwitch(
            localVocalMode,
            prerecordViewModel.isSingPart,
            prerecordViewModel.isSingPart,
            singMode,
            prerecordViewModel.reportFrom
        )
    }

    /**
     * 确认按钮点击上报
     */
    private fun reportPreRecordFilter() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[293].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21547).isSupported
        ) {
            return
        }
        // A filter id is reported only in video mode. Audio mode always reports 0.
        val usedFilterId = if (viewModel.isVideo) RecordConfigHelper.getFilterId() else 0
        val singMode = prerecordViewModel.getSingMode(viewModel.isVideo)
        RecordReport.PRE_RECORD.reportConfirmClick(
            viewModel.songData.recordId,
            viewModel.isVideo,
            usedFilterId,
            prerecordViewModel.isSingPart,
            singMode
        )
    }

    /**
     * 上报预录制界面进入情况
     */
    internal fun reportPreRecordShow() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[293].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21551).isSupported
        ) {
            return
        }
        // The report waits until the page is visible and has not yet been reported, and then also
        // needs isReadyToShow. Until then, later triggers such as visibility, config changes and
        // the finished download call this method again.
        if (!visibleToUser || preRecordReported) {
            return
        }
        if (isReadyToShow()) {
            val defaultQualityStatus: Int
            // 0x1000 为支持高音质的标记位
            if ((prerecordViewModel.getSongInfoFlow().value.lSongMask and 0x1000L) > 0L) {
                defaultQualityStatus =
                    when (prerecordViewModel.configState.value.obbQuality) {
                        0 -> 1
                        1, 2 -> 2
                        else -> -1
                    }
            } else {
                defaultQualityStatus = 3
            }
            // Reported as 2 when the account was validated recently and 1 otherwise.
            val loginType = if (AccountFacade.instance.isRecentlyValidated()) 2 else 1
            RecordReport.PRE_RECORD.reportPageExpose(
                defaultQualityStatus,
                prerecordViewModel.configState.value.isSingPart,
                loginType,
                viewModel.songData.recordId
            )
            preRecordReported = true
        }
    }

    /**
     * 弹出音源质量设置框
     */
    private fun shouObbQualityDialog() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[298].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21589).isSupported
        ) {
            return
        }
        LogUtil.i("PrerecordSponsorChorusFragment", "shouObbQualityDialog")
        // obbQuality is read once here and decides which item is checked and what the exposure
        // report says. The cancel listener reads the value again when it fires.
        val obbQuality = prerecordViewModel.obbQuality
        val list = ArrayList<PrerecordObbDialog.ItemData>()
        val standardSize = prerecordViewModel.standardObbSize
        // A positive size is appended to the label with one decimal place. For example, a
        // standardObbSize of 3,072,000 becomes 3072 and then 3.0, giving a "(3.0M)" suffix. A size
        // of zero or less leaves the plain label.
        val standardText = if (standardSize > 0) {
            "${Global.getContext().getString(R.string.standard_quality_sound)} (${
                String.format(
                    "%.1f",
                    bytesToMb(standardSize)
                )}M)"
        } else {
            Global.getContext().getString(R.string.standard_quality_sound)
        }
        // The standard item is always listed and is checked when obbQuality is 0. The high-quality
        // item is added only for songs that carry the 0x1000 bit.
        list.add(PrerecordObbDialog.ItemData(standardText, false, obbQuality == 0, 0, SqQualityClickHandler(this)))
        if ((prerecordViewModel.getSongInfoFlow().value.lSongMask and 0x1000L) > 0L) {
            val highSize = prerecordViewModel.highObbSize
            val highText = if (highSize > 0) {
                "${Global.getContext().getString(R.string.high_quality_sound)} (${String.format("%.1f", bytesToMb(highSize))}M)"
            } else {
                Global.getContext().getString(R.string.high_quality_sound)
            }
            list.add(PrerecordObbDialog.ItemData(highText, true, obbQuality == 1, 1, HqQualityClickHandler(this)))
        }
        // No dialog is shown and nothing is reported when the fragment has no activity.
        activity?.let {
            val dialog = PrerecordObbDialog(it, list)
            dialog.setOnCancelListener { dialogInterface ->
                val cancelSwitches = SwordSwitches.switches10
                if (cancelSwitches != null && ((cancelSwitches[11].toInt() shr 5) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(this@PrerecordSponsorChorusFragment, dialog, dialogInterface),
                        null,
                        21694
                    ).isSupported
                ) {
                    return@setOnCancelListener
                }
                val qualityType: Int
                // Quality 0 is reported as type 1 and any other value as 2. The same mapping is
                // used for the exposure report below.
                qualityType = if (prerecordViewModel.obbQuality == 0) 1 else 2
                RecordReport.PRE_RECORD.reportObbDialogClick(true, qualityType, false)
                dialog.dismiss()
            }
            dialog.show()
            // The exposure report is sent right after show(), using the quality captured when the
            // dialog was built.
            val qualityType: Int = if (obbQuality != 0) 2 else 1
            RecordReport.PRE_RECORD.reportObbDialogExpose(false, qualityType, prerecordViewModel.reportFrom)
        }
    }

    /**
     * 分段唱歌弹窗
     */
    private fun showPartSingDialog() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[297].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21581).isSupported
        ) {
            return
        }
        activity?.let {
            // The dialog needs the downloaded lyric. When the lyric is still null, the let block
            // is left and nothing is shown.
            PartSingRecordDialog(it, prerecordViewModel.getDownloadState().value.lyric ?: return@let).apply {
                setTryClickListener {
                    val clickSwitches = SwordSwitches.switches10
                    if (clickSwitches != null && ((clickSwitches[10].toInt() shr 6) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PrerecordSponsorChorusFragment, it), null, 21687).isSupported
                    ) {
                        return@setTryClickListener
                    }
                    // Trying the feature only turns sing-part mode on. The screen's sing-part
                    // observers then rebuild the UI.
                    prerecordViewModel.setSingPart(true)
                }
                setExitClickListener {
                    val clickSwitches = SwordSwitches.switches10
                    if (clickSwitches != null && ((clickSwitches[11].toInt() shr 2) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PrerecordSponsorChorusFragment, it), null, 21691).isSupported
                    ) {
                        return@setExitClickListener
                    }
                    // Leaving from the dialog finishes the fragment instead of returning to the
                    // pre-record screen.
                    this@PrerecordSponsorChorusFragment.finish()
                }
                setCancelable(true)
                setSongId(viewModel.songData.recordId)
                setPartStartTime(prerecordViewModel.getSingMode(viewModel.isVideo))
                setPartIndex(2)
            }.show()
        }
    }

    override fun onBottomClick(button: PrerecordBottomView.ButtonType) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[291].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(button, this, 21530).isSupported
        ) {
            return
        }
        val activity = activity ?: return
        // Permission is requested inside a coroutine (the camera too in video mode). Recording
        // starts only if it is granted, and the method returns early when no activity is attached.
        launch { runBottomClick(activity) }
    }

    /**
     * 显示用户上传 tip提示
     */
    internal fun updateUploadTipOnUi(songMask: Long) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[295].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(songMask, this, 21564).isSupported
        ) {
            return
        }
        // Posted to the UI thread because songMaskFlow values can arrive from a collector
        // coroutine.
        runOnUiThread {
            val uiSwitches = SwordSwitches.switches10
            if (uiSwitches != null && ((uiSwitches[8].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PrerecordSponsorChorusFragment, songMask), null, 21671).isSupported
            ) {
                return@runOnUiThread
            }
            with(binding.prerecordTopControlGroup) {
                // A mask of 0 leaves the label untouched. It does not hide a label that an earlier
                // non-zero mask already showed.
                if (songMask != 0L) { // 0表示不展示
                    cbNameSingerName.text = GlobalRuntime.context.getString(
                        if (SongMaskUtil.isUserUpload(songMask)) R.string.user_upload_text_tip else R.string.official_upload_text_tip
                    )
                    // The label is shown and its click listener set only when the resolved text is
                    // not empty. Each call replaces the previous listener.
                    if (cbNameSingerName.text?.isNotEmpty() == true) {
                        cbNameSingerName.visibility = View.VISIBLE
                        cbNameSingerName.setOnClickListener {
                            val clickSwitches = SwordSwitches.switches10
                            if (clickSwitches != null && ((clickSwitches[7].toInt() shr 7) and 1) > 0 &&
                                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PrerecordSponsorChorusFragment, it), null, 21664).isSupported
                            ) {
                                return@setOnClickListener
                            }
                            // The click checks the current songData.songMask, not the mask this
                            // call received. The tip dialog opens and is reported only for a user
                            // upload.
                            if (SongMaskUtil.isUserUpload(viewModel.songData.songMask)) {
                                startFragment(UserUploadTipDialogFragment::class.java, null)
                                RecordReport.PRE_RECORD.reportUploadTipClick(viewModel.songData.recordId)
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun updateLyricUI(singPart: Boolean) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[288].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(singPart, this, 21510).isSupported
        ) {
            return
        }
        LogUtil.i("PrerecordSponsorChorusFragment", "updateLyricUI singPart=$singPart")
        val downloadState = prerecordViewModel.getDownloadState().value
        val lyricContent = downloadState.lyric
        // A cut chorus config is used when one exists, and otherwise the full chorus config.
        val chorusConfig = prerecordViewModel.cutChorusConfig ?: prerecordViewModel.chorusConfig
        if (singPart) {
            val start = viewModel.getCutStartTime()
            val end = viewModel.getCutEndTime()
            LogUtil.i("PrerecordSponsorChorusFragment", "singPart startTime=$start endTime=$end")
            // Start and end both 0 mean no range was saved, so the lyric view uses its default
            // cut. startRecording stores 0 and 0 when not singing a part.
            if (start == 0L && end == 0L) {
                binding.chorusLyricView.setChorusCutLyricData(lyricContent, chorusConfig)
            } else {
                binding.chorusLyricView.setChorusCutLyricDataWithRange(lyricContent, chorusConfig, start, end)
            }
        } else {
            binding.chorusLyricView.setChorusDisplayLyricData(lyricContent, chorusConfig)
        }
    }

    override fun onBackPressed(): Boolean {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[296].toInt() shr 2) and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 21571)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        if (viewModel.isStandalonePage) {
            // On the standalone page, when not singing a part and the helper asks for it, back
            // shows the part-sing dialog and is consumed. In that case no cut report is sent and
            // the base class is never called.
            if (!prerecordViewModel.isSingPart && RecordConfigHelper.isNeedShowPartSingDialog()) {
                showPartSingDialog()
                return true
            }
            // The current cut positions are reported before leaving the standalone page.
            // reportChorusCut itself sends nothing unless cutting is active.
            reportChorusCut(binding.chorusLyricView.mStartCutPosition, binding.chorusLyricView.mEndCutPosition)
        }
        val superResult = super.onBackPressed()
        // The exit animation is replaced after the base call, and the base call's result is still
        // returned.
        activity?.overridePendingTransition(0, R.anim.slide_out_to_bottom_in_short_duration)
        return superResult
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[282].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 21460).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate, which lets viewModel be created and read in the
        // isStandalonePage check.
        reInitDbService()
    }

    override fun onDestroyView() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[290].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21527).isSupported
        ) {
            return
        }
        // The preview is stopped before the base class tears down the view.
        binding.chorusVideoPreviewContainer.stopVideoPreview()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[282].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, savedInstanceState), this, 21461).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // Margins are adjusted before initView so the constraints are in place before the page UI
        // is set up.
        adjustLyricMargins()
        initView()
    }

    private fun initView() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[282].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21463).isSupported
        ) {
            return
        }
        with(binding) {
            prerecordTopControlGroup.cbSingPart.setOnClickListener {
                val clickSwitches = SwordSwitches.switches10
                if (clickSwitches != null && ((clickSwitches[3].toInt() shr 3) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PrerecordSponsorChorusFragment, it), null, 21628).isSupported
                ) {
                    return@setOnClickListener
                }
                // Any tap on the sing-part box clears the red-dot flag.
                RecordConfigHelper.isShowPartSingRedDot = false
                // The new sing-part value is the opposite of the button's current selected state,
                // read by view id, and the switch report is sent after the change.
                prerecordViewModel.setSingPart(!requireView().findViewById<FrameLayout>(R.id.cbSingPart).isSelected)
                this@PrerecordSponsorChorusFragment.reportRecordStart()
            }
            prerecordTopControlGroup.cbObbQuality.setOnClickListener {
                val clickSwitches = SwordSwitches.switches10
                if (clickSwitches != null && ((clickSwitches[4].toInt() shr 5) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PrerecordSponsorChorusFragment, it), null, 21638).isSupported
                ) {
                    return@setOnClickListener
                }
                // The dialog opens only when the button's tag is a Boolean true. A null or
                // non-Boolean tag falls to the unavailable-quality toast.
                if (it.tag as? Boolean == true) {
                    shouObbQualityDialog()
                } else {
                    LogUtil.i("PrerecordSponsorChorusFragment", "song is unavailable hq")
                    ToastUtils.show(Global.getContext().getString(R.string.song_unavailable_hq))
                }
            }
            // A role change in the chooser is sent straight to the lyric view, which is what
            // startRecording later reads for the lyric mask.
            roleChooseView.setRoleChooseListener { roleType ->
                this@PrerecordSponsorChorusFragment.binding.chorusLyricView.setCurrentRoleType(roleType)
            }
            chorusLyricView.cutLyricListener = object : DragListener {
                override fun onDrag(position: Int, offset: Int, dragModel: AbstractCutLyricView.Companion.DragModel) {
                    // Every drag of the cut handles sends the lyric view's new per-role line
                    // counts to the role chooser.
                    roleChooseView.setRoleLineCount(chorusLyricView.getChorusRoleLineCount())
                }
            }
            // Only the standalone page sets its tab source and starts the song load here. An
            // embedded page just hides the action bar.
            if (viewModel.isStandalonePage) {
                initStandalonePageUI()
                prerecordViewModel.setFromTab("duet_tab")
                prerecordViewModel.loadSong()
            } else {
                llActionBar.visibility = View.GONE
            }
            val eriInfo = viewModel.recordData.enterRecordingData.fromPage
            val singMode = prerecordViewModel.getSingMode(viewModel.isVideo)
            // The enter report is sent once per view creation, for both page kinds.
            RecordReport.PRE_RECORD.reportEnter(viewModel.enterFrom, eriInfo, viewModel.recordData.recordType, singMode)
        }
    }

    // 屏幕高宽比较小的时候，调整间距防止歌词被遮挡
    private fun adjustLyricMargins() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[283].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21468).isSupported
        ) {
            return
        }
        // The ratio is height over width. For example, 2340 by 1080 gives about 2.17 and leaves
        // the layout alone, while 1920 by 1080 gives about 1.78 and applies the margins.
        val realScreenHeightWithBar = ScreenUtil.getRealScreenHeightWithBar()
        val realScreenWidth = ScreenUtil.getRealScreenWidth()
        // 屏幕高度相对于宽度的比例
        val ratio = realScreenHeightWithBar.toFloat() / realScreenWidth.toFloat()
        // Written as a negated less-than, so a NaN ratio from a zero width and zero height also
        // returns early.
        if (!(ratio < 2.0f)) {
            return
        }
        // The constraints are cloned from the root, changed for two views and applied back. Every
        // other constraint stays as it was.
        val constraint = ConstraintSet()
        constraint.clone(binding.root)
        val margin: Int = requireActivity().resources.getDimension(R.dimen.spacingStandard)
            .toInt()
        val marginTopForLyric: Int =
            requireActivity().resources.getDimension(R.dimen.lyric_margin_top_for_short_device)
                .toInt()
        constraint.setMargin(R.id.roleChooseView, ConstraintSet.TOP, margin)
        constraint.setMargin(R.id.chorusLyricView, ConstraintSet.TOP, marginTopForLyric)
        constraint.applyTo(binding.root)
    }

    internal fun startRecording() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[292].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21539).isSupported
        ) {
            return
        }
        // Nothing happens, not even a report, unless the role and cut check passes. That check
        // shows its own toast on failure.
        if (!checkChorusConfig()) {
            return
        }
        val lyricMask: String?
        if (binding.roleChooseView.currentRoleType == RoleChooseView.RoleType.RED) {
            val chorusOneRole = binding.chorusLyricView.getChorusOneRole()
            lyricMask = chorusOneRole?.title
        } else {
            val chorusAnotherRole = binding.chorusLyricView.getChorusAnotherRole()
            lyricMask = chorusAnotherRole?.title
        }
        val startCutTimestamp: Long
        val endCutTimestamp: Long
        if (prerecordViewModel.isSingPart) {
            val startCutPosition = binding.chorusLyricView.mStartCutPosition
            val endCutPosition = binding.chorusLyricView.mEndCutPosition
            LogUtil.i("PrerecordSponsorChorusFragment", "歌词截取信息：${binding.chorusLyricView.getCutInformation()}")
            // A reversed selection is rejected before any timestamp is read. For example, a start
            // position of 12 and an end position of 8 shows the end-above-start toast.
            if (endCutPosition < startCutPosition) {
                ToastUtils.show(activity, R.string.sure_end_above_start)
                return
            }
            startCutTimestamp = binding.chorusLyricView.currentLyricStartCutTimestamp
            endCutTimestamp = binding.chorusLyricView.currentLyricEndCutTimestamp
            // A negative start or an end before the start means the timestamps cannot be used.
            // Recording is refused with an error toast.
            if (startCutTimestamp < 0 || endCutTimestamp < startCutTimestamp) {
                LogUtil.e("PrerecordSponsorChorusFragment", "无法截取，可能歌词数据存在问题:")
                ToastUtils.show(activity, R.string.cannot_cult_lyric_error)
                return
            }
        } else {
            // Full-song recording sends 0 and 0, the same pair that updateLyricUI treats as no
            // range.
            startCutTimestamp = 0L
            endCutTimestamp = 0L
        }
        // The choices go to the view model first. Then the preview is released and the mode saved
        // before the reports, opening the recording screen and finishing PrerecordActivity.
        viewModel.onGotoRecordingFragment(prerecordViewModel.isSingPart, lyricMask, startCutTimestamp, endCutTimestamp)
        prerecordViewModel.releasePreview()
        prerecordViewModel.saveVideoMode(viewModel.isVideo)
        reportPreRecordFilter()
        reportChorusCut(binding.chorusLyricView.mStartCutPosition, binding.chorusLyricView.mEndCutPosition)
        PrerecordNavigator.openRecording(this)
        ActivityUtil.finishActivity(PrerecordActivity::class.java)
    }

    /**
     * 进程恢复后重新初始化数据相关服务
     */
    private fun reInitDbService() {
        val switches = SwordSwitches.switches9
        if (switches != null && ((switches[285].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 21484).isSupported
        ) {
            return
        }
        // Runs only when the process was restored and the page is standalone. Login state is
        // refreshed first.
        if (RecordFlowState.isProcessRestored() && viewModel.isStandalonePage) {
            ServiceLocator.getInstance().getService(LoginApi::class.java).refreshLoginState()
            // The same string, built from getLastLoginTime, is passed to the download, record and
            // upload services in that order.
            val uin = AccountFacade.instance.getLastLoginTime().toString()
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).deleteSong(uin)
            ServiceLocator.getInstance().getService(RecordService2::class.java).init(uin)
            ServiceLocator.getInstance().getService(UploadView::class.java).removeCache(uin)
        }
    }

    /**
     * Forwards each download state to notifyDownloadSongState, so it follows the same embedded and
     * standalone gate.
     */
    private class ViewStateCollector(
            private val fragment: PrerecordSponsorChorusFragment
    ) : FlowCollector<DownloadSongState> {

        override suspend fun emit(value: DownloadSongState) {
            fragment.notifyDownloadSongState(value)
        }
    }

    private class RoleChangeListener(
            private val fragment: PrerecordSponsorChorusFragment
    ) : RoleChooseView.RoleChooseListener {
        override fun onRoleChanged(type: RoleChooseView.RoleType) {
            LogUtil.i("PrerecordSponsorChorusFragment", "onRoleChanged roleType=$type")

            // The report source and record type are read once, then sent together with the report
            // info and the constant 2 for either role.
            val s = fragment.viewModel.recordFlowState.enterRecordingData.getReportFrom()
            val m0 = fragment.prerecordViewModel.getReportRecordType(fragment.viewModel.isVideo2)
            // Only RED and BLUE are reported. Any other role type is logged only.
            when (type) {
                RoleChooseView.RoleType.RED -> {
                    RecordReport.CHORUS.reportChooseRedRole(
                            fragment.viewModel.enterRecordingData2.getReportInfo(),
                            2,
                            s,
                            m0
                    )
                }
                RoleChooseView.RoleType.BLUE -> {
                    RecordReport.CHORUS.reportChooseBlueRole(
                            fragment.viewModel.enterRecordingData2.getReportInfo(),
                            2,
                            s,
                            m0
                    )
                }
                else -> {}
            }
        }
    }

    private class CutLyricDragListener(
        private val binding: RecordFragmentSponsorChorusBinding,
        private val fragment: PrerecordSponsorChorusFragment
    ) : DragListener {
        override fun onDrag(
            startPosition: Int,
            endPosition: Int,
            dragModel: AbstractCutLyricView.Companion.DragModel
        ) {
            // The drag arguments are ignored. The current cut timestamps are read back from the
            // lyric view and stored in the view model.
            val startTime = binding.chorusLyricView.currentLyricStartCutTimestamp
            val endTime = binding.chorusLyricView.currentLyricEndCutTimestamp
            fragment.viewModel.updateCutLyricTime(startTime, endTime)
        }
    }

    private suspend fun PrerecordSponsorChorusFragment.videoPreviewCoroutine() {
        // On each grant emitted by the permission flow, the container is shown and the preview
        // starts only if it has not started yet, which prevents a second start. A denial calls
        // switchVideo instead.
        RalroZaPermissionUtilK.checkAndQuestPermissionFlow(
            4,
            requireActivity()
        ).collect { granted ->
            if (granted) {
                binding.chorusVideoPreviewContainer.setVisibleOrInvisible(true)
                if (!binding.chorusVideoPreviewContainer.getHasStartPreview()) {
                    binding.chorusVideoPreviewContainer.startVideoPreview(
                        requireActivity(),
                        viewModel.recordFlowState.recordType
                    )
                }
            } else {
                //关闭相机权限执行
                viewModel.switchVideo()
            }
        }
    }

    private suspend fun PrerecordSponsorChorusFragment.downgradeCheckCoroutine() {
        RalroZaPermissionUtilK.checkAndQuestPermissionFlow(
            4,
            requireActivity()
        ).collect { granted ->
            if (granted) {
                // When permission is granted, the downgrade level for record creation decides the
                // result. Medium shows a blocking toast but still switches and reports. Serious
                // shows a toast and changes nothing. Any other level switches and reports.
                val service = ServiceLocator2.get(DowngradeService::class)
                val status: DowngradeConst.Level = service.getDowngradeLevel(
                    DowngradeModuleDefine.CreateRecord
                )
                when (status) {
                    DowngradeConst.Level.Downgrade_Level_Medium -> {
                        ToastUtils.showShortActivityRes(activity, R.string.downgrade_block_tips)
                        viewModel.switchVideo()
                        viewModel.reportGotoRecording(viewModel.isVideo2)
                    }

                    DowngradeConst.Level.Downgrade_Level_Serious -> {
                        ToastUtils.showShortActivityRes(activity, R.string.downgrade_unsupport_tips)
                    }

                    else -> {
                        viewModel.switchVideo()
                        viewModel.reportGotoRecording(viewModel.isVideo2)
                    }
                }

            } else {
                //关闭相机权限执行
                viewModel.switchVideo()
                // On denial the mode is still switched, and the report is sent with false as its
                // extra argument.
                viewModel.reportGotoRecording(viewModel.isVideo2, false)
            }
        }
    }

    companion object {
        /**
         * Runs once, when the class is initialized, and links this fragment class to
         * SponsorChorusActivity through KtvBaseFragment.bindActivity.
         */
        init {
            KtvBaseFragment.bindActivity(PrerecordSponsorChorusFragment::class.java, SponsorChorusActivity::class.java)
        }
    }
}
