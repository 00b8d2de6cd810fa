/*
 * Runs the steps before singing can begin. start asks for runtime permissions in a coroutine and,
 * after a grant or a voice-mode fallback, opens two branches: the user guide and data readiness.
 * Data readiness either downloads the song, whose listener prepares data and then initializes on
 * the UI thread, or does both at once when the download is done or the song is a cappella. Each
 * branch ends in one shared counting callback, and the caller's onSuccess fires when the count
 * reaches two. release cancels the permission job, the downloaders and the guide.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic

import android.content.Context
import android.view.View
import app.lyric.language.ChorusSongInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.business.RecordParamHelper
import com.tencent.ralroza.record.business.RecordUserGuide
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordParam
import com.tencent.ralroza.record.module.prerecord.model.PrerecordNavigator
import com.tencent.wesing.record.module.prerecord.model.RecordDownloader
import com.tencent.wesing.record.module.prerecord.model.RecordFromNormalDownloader
import com.tencent.ralroza.record.module.recording.ui.main.controller.CoreBaseRecordController
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import performance.DowngradeService
import com.tencent.base.Global
import guide2.GuideTipsManager
import lyric2.LyricContent
import chorus.RoleLyric
import service.ServiceLocator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * 记录开唱前的逻辑
 */
class StartRecordController(
    private val mFragment: KtvBaseFragment,
    private val mController: CoreBaseRecordController,
    private val mRecordParam: RecordParam,
    private val mRecordViewHelper: RecordViewHelper,
    private val mRecordingHelper: RecordHelper,
    private val coroutineScope: CoroutineScope
) : CoroutineScope {

    companion object {
        private const val TAG = "StartRecordController"
        /**
         * Number of completion signals countCallBack must see before onSuccess runs: one from the
         * guide branch and one from the data branch. isPermissionsComplete compares the counter to
         * this value, so it reports that both branches are done, not the state of any permission.
         */
        private const val PERMISSION_COUNT_FINISH_NUM = 2
    }

    // 下载器，用于下载歌词等信息
    private val downloader = RecordDownloader()

    // 用户引导
    private var userGuide: RecordUserGuide? = null

    // 普通歌曲模式下载器
    private var normalDownloader: RecordFromNormalDownloader? = null

    // 下载监听
    private var downloadListener: RecordDownloader.DownloadListener? = null

    // 协程
    var permissionJob: Job? = null
        /**
         * Only this class assigns the job; outside code can read it, and release cancels it.
         */
        private set

    // 引导结束与数据准备完成两个回调的计数
    private val counter = AtomicInteger(0)

    /**
     * Coroutines launched here, such as the permission request, run in the injected scope's
     * context, so cancelling that scope also cancels them; the proxy branch can substitute another
     * context.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches = SwordSwitches.switches11
            // Every method here opens with this check: when the switch bit is set and SwordProxy
            // reports support, the proxy's result is used and the normal body is skipped.
            if (switches != null && (switches[30].toInt() shr 4 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 24245)
                if (proxy.isSupported) {
                    return proxy.result as CoroutineContext
                }
            }
            return coroutineScope.coroutineContext
        }

    private fun checkAndInitView() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[54].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 24435).isSupported
        ) {
            return
        }
        // Runs on the UI thread after prepareRecordData; if the song turns out not to be
        // recordable, the fragment is closed instead of building the view.
        if (!canStartRecording()) {
            mFragment.finish()
        } else {
            mRecordViewHelper.initView()
        }
    }

    fun canStartRecording(): Boolean {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[51].toInt() shr 7 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 24416)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        //合唱时发现当前歌曲不可合唱
        if (mRecordParam.isChorus && !mRecordParam.canChorus()) {
            LogUtil.i(TAG, "processDownloadSuccess -> current song can not chorus")
            mController.finishWithError(3007)
            ToastUtils.showShort(Global.getResources().getString(R.string.karaoke_chorus_recording_participate_tip))
            mController.exitRecord(4)
            return false
        }

        if (!mRecordParam.canSing()) {
            LogUtil.i(TAG, "processDownloadSuccess -> copyright can not sing")
            mRecordingHelper.showAlertAndExit(Global.getResources().getString(R.string.recording_song_nonsupport_sing))
            mController.exitRecord(5)
            return false
        }
        return true
    }

    /**
     * 准备录制要用的数据，和ui无关，可在后台线程执行
     */
    private fun prepareRecordData() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[44].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24356).isSupported
        ) {
            return
        }

        // Loads record data on the calling thread; only the view check is handed to the UI thread,
        // so this may be invoked off the main thread.
        mRecordParam.initOnLoadInfo()
        // If the activity is already gone, the view check is skipped without notice. runOnUiThread
        // runs the block at once when already on the UI thread, otherwise queues it.
        mFragment.activity?.runOnUiThread {
            // 在UI线程，检测是否可以开始录制，初始化界面
            checkAndInitView()
        }
    }

    private fun initOnUiThread(onSuccess: () -> Unit): Unit? {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[46].toInt() shr 0 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(onSuccess, this, 24369)
            if (proxy.isSupported) {
                return proxy.result as Unit?
            }
        }

        // Returns null when the activity is gone; then initAndNotify and the callback never run,
        // so the counter does not reach two.
        return mFragment.activity?.runOnUiThread {
            initAndNotify(onSuccess)
        }
    }

    private fun initAndNotify(onSuccess: () -> Unit) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[55].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(this, onSuccess), null, 24446).isSupported
        ) {
            return
        }

        // A pack counts as missing when it is null or empty; only then, with skipBridgePage set,
        // does the flow leave and open the recording page. Note data and onSuccess still run
        // afterwards in either case.
        val noLyricPack = mRecordParam.lyricPack == null || mRecordParam.lyricPack?.isEmpty() == true
        if (noLyricPack && RecordFlowState.skipBridgePage) {
            RecordFlowState.onLeave() // 跳转新页面
            PrerecordNavigator.openRecording(mFragment, true)
        }

        mRecordParam.initNoteData()
        onSuccess()
    }

    /**
     * 请求权限，等需要的权限都拿到
     */
    private fun requestPermission(onResult: (needVideo: Boolean, granted: Boolean) -> Unit) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[35].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(onResult, this, 24283).isSupported
        ) return

        // The job is stored so release can cancel a pending permission prompt.
        permissionJob = launch {
            // With no activity the coroutine ends without calling onResult, so start's onSuccess
            // never fires.
            val activity = mFragment.activity ?: return@launch
            val needVideo = RecordFlowState.recordType.isVideo
            // Video recording asks for permission type 4, other modes for type 3; the same
            // needVideo flag goes to onResult so the handler knows whether a camera was requested.
            val permissionType = if (needVideo) 4 else 3
            val permissionResult =
                RalroZaPermissionUtilK.checkAndQuestPermissionFlow(
                    permissionType,
                    activity,
                    false
                )
            // onResult runs once per value the flow emits, each time with the needVideo captured
            // at launch.
            permissionResult.collect {
                onResult(needVideo, it)
            }
        }
    }

    // 两个回调是否都已完成
    fun isPermissionsComplete(): Boolean {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[34].toInt() shr 0 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 24273)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }

        // Turns true only after both the guide branch and the data branch have reported through
        // countCallBack.
        return counter.get() == PERMISSION_COUNT_FINISH_NUM
    }

    // 是否已经收集到录音权限
    fun isRecordPermissionReady(): Boolean {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[36].toInt() shr 0 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 24289)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }

        val needVideo = RecordFlowState.recordType.isVideo
        // Record permission is always required; camera permission is added only for video. For
        // example, audio mode with record permission returns true even without the camera.
        return if (!hasRecordPermission()) {
            false
        } else if (needVideo && !hasCameraPermission()) {
            false
        } else {
            true
        }
    }

    fun hasRecordPermission(): Boolean {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[36].toInt() shr 4 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 24293)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }

        // Type 3 is the same permission type that handlePermissionResult re-checks after a denial
        // to decide on the voice fallback.
        return RalroZaPermissionUtilK.checkPermissionGranted(3)
    }

    fun hasCameraPermission(): Boolean {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[37].toInt() shr 7 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(null, this, 24304)
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }

        return RalroZaPermissionUtilK.checkPermissionGranted(2)
    }

    // 处理权限拿到后的一系列逻辑
    private fun handlePermissionResult(needCameraPermission: Boolean, granted: Boolean, onSuccess: () -> Unit) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[38].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any>(needCameraPermission, granted, onSuccess),
                this,
                24309
            ).isSupported
        ) {
            return
        }

        // The downgrade level for video chorus is read up front because both the granted and the
        // denied branches depend on it.
        val level = ServiceLocator.getService(DowngradeService::class)
            .getDowngradeLevel(DowngradeModuleDefine.ChorusWithVideo)
        if (granted) {
            // 如果拿到权限，当前被降级，根据不同的降级等级，采取不同的策略。
            if (needCameraPermission) {
                // With a serious downgrade the video switch is clicked to move to voice mode;
                // medium only shows a tip; any other level changes nothing.
                if (level == DowngradeConst.Level.Downgrade_Level_Serious) {
                    mRecordViewHelper.mVideoSwitchButton.performClick() // 开启人声模式
                } else if (level == DowngradeConst.Level.Downgrade_Level_Medium) {
                    // 中度降级，仅提示
                    ToastUtils.showShortRes(R.string.downgrade_block_tips)
                }
            }
        } else if (RalroZaPermissionUtilK.checkPermissionGranted(3) && needCameraPermission) {
            //用户拒绝了相机权限，但录音权限还在，开启人声模式
            ToastUtils.showShortRes(R.string.record_no_camera_permission_switch)
            // Denied overall, but type 3 permission is still held while a camera was requested:
            // fall back to voice mode and carry on with the guide and download below.
            mRecordViewHelper.mVideoSwitchButton.performClick() // 开启人声模式
        } else {
            LogUtil.w(TAG, "exit because permission not granted")
            // With a serious downgrade and a camera request there is no voice fallback here, so
            // the flow stops with a tip and no settings dialog.
            if (needCameraPermission && level == DowngradeConst.Level.Downgrade_Level_Serious) {
                // 不能回退，同时被降级，提示无法继续
                ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
                return
            }
            // Every denial path returns, so the counting and download below run only after a grant
            // or the voice fallback.
            val context = mFragment.activity ?: return
            // The settings dialog is always shown here; with isShowPermissionKnow false it has no
            // "know" button.
            RalroZaPermissionUtilK.handlePermissionDenied(
                context,
                3,
                false,
            )
            return
        }

        // 引导结束与数据准备完成都回调后，才通知成功
        val countCallBack: () -> Unit = {
            if (counter.incrementAndGet() == PERMISSION_COUNT_FINISH_NUM) {
                // Runs on exactly the call that raises the counter to two; the counter only
                // increases, so later increments pass by without calling onSuccess.
                onSuccess()
            }
        }

        // Each branch calls countCallBack once. Example: a cappella counts one here at once, then
        // prepareRecordData plus initOnUiThread add the second, reaching two. For a normal song
        // already downloaded, the guide completion and initAndNotify each add one, in either
        // order.
        if (!RecordFlowState.recordType.isAcappella) {
            showUserGuide(countCallBack)
        } else {
            countCallBack()
        }

        // 清唱不需要下载歌曲
        if (!RecordFlowState.recordType.isAcappella &&
            !RecordFlowState.recordDownloadData.isDownloadFinished
        ) {
            // Download still pending for a song that is not a cappella: bottom controls become
            // unclickable, and the listener later calls prepareRecordData and initOnUiThread.
            LogUtil.i(TAG, "download not finish, call downloadSong")
            mRecordViewHelper.mBottomView.setClickable(false)
            startDownload(countCallBack)
        } else {
            LogUtil.i(TAG, "download finish, call init directly")
            // Both this and initOnUiThread go through runOnUiThread, which runs immediately on the
            // UI thread or queues in posting order, so the view check always precedes
            // initAndNotify.
            prepareRecordData()
            initOnUiThread(countCallBack)
        }
    }

    // 初始化完成后，才能开始录制
    fun start(onSuccess: () -> Unit) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[32].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(onSuccess, this, 24261).isSupported
        ) return

        RecordParamHelper.initRecordParam()
        // start does not block; onSuccess arrives later from countCallBack, on whichever thread
        // completes the last branch.
        requestPermission { needCamera, granted ->
            handlePermissionResult(needCamera, granted, onSuccess)
        }
    }

    /**
     * 按需展示用户引导，引导结束或无需展示时回调
     * @param onSuccess 引导结束后的回调
     */
    private fun showUserGuide(onSuccess: () -> Unit) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[49].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(onSuccess, this, 24398).isSupported
        ) {
            return
        }

        // 判断是否需要展示用户引导
        var shouldShowGuide = false
        // Each check pairs a GuideTipsManager flag with the visibility of one view; any single
        // true pair is enough to set shouldShowGuide.
        if (GuideTipsManager.getInstance().getMissingGuide37()
            && mRecordViewHelper.mBottomView.mChannelButton.visibility == View.VISIBLE
            && mRecordViewHelper.mBottomView.mEffectButton.visibility == View.VISIBLE
        ) {
            shouldShowGuide = true
        }
        if (GuideTipsManager.getInstance().getMissingGuide54()
            && mRecordViewHelper.gestureView?.visibility == View.VISIBLE
        ) {
            shouldShowGuide = true
        }
        if (GuideTipsManager.getInstance().getMissingGuide56()
            && mRecordViewHelper.gestureView?.visibility == View.VISIBLE
        ) {
            shouldShowGuide = true
        }
        if (GuideTipsManager.getInstance().getMissingGuide55()
            && mRecordViewHelper.mVideoSwitchButton.visibility == View.VISIBLE
        ) {
            shouldShowGuide = true
        }
        LogUtil.i(TAG, "show guide $shouldShowGuide")
        if (shouldShowGuide) {
            // Kept in userGuide so release can dismiss it; it receives the fragment context, which
            // may be null.
            userGuide = RecordUserGuide(
                recordContext,
                RecordFlowState.recordType,
                mRecordViewHelper.mBottomView,
                mRecordViewHelper.gestureView,
                mRecordViewHelper.mVideoSwitchButton
            )
            userGuide?.tryShowGuide(object : RecordUserGuide.UserGuideListener {
                override fun guideShowComplete() {
                    val switches = SwordSwitches.switches11
                    if (switches != null && (switches[24].toInt() shr 3 and 1) > 0 &&
                        SwordProxy.proxyOneArg(null, this, 24196).isSupported
                    ) {
                        return
                    }

                    LogUtil.i(TAG, "guideShowComplete")
                    // The bottom view's forced clickable state is cancelled before the guide
                    // branch is counted as finished.
                    mRecordViewHelper.mBottomView.cancelForceSomeBtnClickable()
                    onSuccess()
                }
            })
        } else {
            // No guide is needed, so the guide branch counts immediately.
            onSuccess()
        }
    }

    /**
     * 下载录制所需资源
     * @param onSuccess 下载完成并初始化后的回调
     */
    private fun startDownload(onSuccess: () -> Unit) {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[41].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(onSuccess, this, 24330).isSupported
        ) {
            return
        }

        // Each call builds a new listener and replaces downloadListener, so release stops the most
        // recent one.
        downloadListener = object : RecordDownloader.DownloadListener {
            override fun onAllLoad(ok: Boolean, chorusSongInfo: ChorusSongInfo?) {
                val switches = SwordSwitches.switches11
                if (switches != null && (switches[28].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(ok, chorusSongInfo),
                        this,
                        24227
                    ).isSupported
                ) {
                    return
                }

                LogUtil.i(TAG, "onAllLoad")
                // Completes the data branch by posting initAndNotify; the technical report is sent
                // after that post whatever the value of ok.
                initOnUiThread(onSuccess) // switch to UI thread

                CommonTechReport.OBB_SEMI_ALL_LOAD.reportItem(
                    songMid = RecordFlowState.songId,
                    ugc = RecordFlowState.ugcId
                )
            }

            override fun onError(errorCode: Int, errorStr: String) {
                val switches = SwordSwitches.switches11
                if (switches != null && (switches[26].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(errorCode, errorStr),
                        this,
                        24211
                    ).isSupported
                ) {
                    return
                }

                LogUtil.i(TAG, "onError")
                // Any download error closes the fragment, so the counting callback is never
                // reached.
                mFragment.finish()
            }

            override fun onHQError(errorCode: Int, errorStr: String) {
                val switches = SwordSwitches.switches11
                if (switches != null && (switches[27].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(errorCode, errorStr),
                        this,
                        24220
                    ).isSupported
                ) {
                    return
                }

                LogUtil.i(TAG, "onHQError")
                // A high-quality download failure resets obbLoadQuality to 0 and restarts the
                // whole download with the same onSuccess.
                RecordFlowState.obbLoadQuality = 0 // 高音质下载失败，重置音质后重新下载
                startDownload(onSuccess)
            }

            override fun onLoadProgress(percentage: Int) {
                val switches = SwordSwitches.switches11
                if (switches != null && (switches[25].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(percentage, this, 24204).isSupported
                ) {
                    return
                }

                // Percent maps to a 0 to 1 fraction; for example 45 becomes 0.45f.
                mRecordViewHelper.mBottomView.setProgress(percentage / 100f)
            }

            override fun onLoadSingInfo(
                lyricType: RecordDownloader.LricType,
                lricContent: LyricContent?,
                lyric: String?,
                chorusSongInfo: ChorusSongInfo?,
                roleLyric: RoleLyric?
            ) {
                val switches = SwordSwitches.switches11
                if (switches != null && (switches[25].toInt() shr 0 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(lyricType, lricContent, lyric, chorusSongInfo, roleLyric),
                        this,
                        24201
                    ).isSupported
                ) return

                LogUtil.i(TAG, "onLoadSingInfo")
                // Lyric info arrival triggers data preparation and the UI-thread view check; the
                // parameters passed in are not used here.
                prepareRecordData()
            }

            override fun onNetworkBroken() {
                val switches = SwordSwitches.switches11
                if (switches != null && (switches[24].toInt() shr 0 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 24193).isSupported
                ) {
                    return
                }

                LogUtil.w(TAG, "onNetworkBroken")
                // Broken and weak network show different tips, while a timeout only logs.
                ToastUtils.showShortRes(R.string.weak_net_rendatix_need_switch)
            }

            override fun onNetworkTimeout() {
                val switches = SwordSwitches.switches11
                if (switches != null && (switches[23].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 24187).isSupported
                ) {
                    return
                }

                LogUtil.w(TAG, "onNetworkTimeout")
            }

            override fun onNetworkWeak() {
                val switches = SwordSwitches.switches11
                if (switches != null && (switches[22].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyOneArg(null, this, 24181).isSupported
                ) {
                    return
                }

                LogUtil.w(TAG, "onNetworkWeak")
                ToastUtils.showShortRes(R.string.weak_net_rendatix_need_wait)
            }

        }

        //合唱-邀请唱模式特殊处理
        val recordType = RecordFlowState.recordType
        // Invite-to-chorus mode wraps the shared downloader in RecordFromNormalDownloader with
        // this listener and this coroutine scope; other modes call downloadSong directly with the
        // song and UGC ids.
        if (recordType.isChorusFromNormal) {
            downloadListener?.let {
                normalDownloader = RecordFromNormalDownloader(
                    RecordFlowState.enterRecordingData,
                    downloader,
                    it,
                    this
                )
            }
            normalDownloader?.startDownload()
        } else {
            downloadListener?.let {
                downloader.downloadSong(
                    RecordFlowState.songId,
                    RecordFlowState.ugcId,
                    it,
                    recordType.isSponsor,
                    RecordFlowState.enterRecordingData.srcPage,
                    !recordType.isJoinChorus
                )
            }
        }
    }

    private val recordContext: Context?
        get() {
            val switches = SwordSwitches.switches11
            if (switches != null && (switches[31].toInt() shr 3 and 1) > 0) {
                val proxy = SwordProxy.proxyOneArg(null, this, 24252)
                if (proxy.isSupported) {
                    return proxy.result as Context?
                }
            }

            // May be null once the fragment is detached.
            return mFragment.context
        }

    fun release() {
        val switches = SwordSwitches.switches11
        if (switches != null && (switches[53].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 24425).isSupported
        ) {
            return
        }

        // Tears down in order: the pending permission prompt, the chorus wrapper, the downloader
        // with the current listener, then any visible guide.
        permissionJob?.cancel()
        normalDownloader?.onDestroy()
        downloader.stop(downloadListener)
        userGuide?.tryDismiss()
    }
}
