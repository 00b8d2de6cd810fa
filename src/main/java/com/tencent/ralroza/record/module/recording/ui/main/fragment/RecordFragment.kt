/*
 * Recording screen fragment that picks a controller for the current recording type and forwards
 * its lifecycle to it. The companion's createController maps RecordType flags plus a lyric flag to
 * one controller class, or null. The instance createController derives that lyric flag from
 * RecordFlowState and the restore state, and finishes the fragment when no controller fits. The
 * controller is built in onViewCreated and reached later through safe calls, so nothing is
 * forwarded before then or after a failed creation. Each override first checks a SwordSwitches bit
 * and returns early when SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.record.module.recording.ui.main.fragment

import app.account.AccountFacade
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordType
import com.tencent.ralroza.record.module.recording.ui.main.controller.AudioChorusRecordController
import com.tencent.ralroza.record.module.recording.ui.main.controller.AudioChorusSegmentRecordController
import com.tencent.ralroza.record.module.recording.ui.main.controller.AudioNoLyricRecordController
import com.tencent.ralroza.record.module.recording.ui.main.controller.AudioRecordController
import com.tencent.ralroza.record.module.recording.ui.main.controller.AudioRecordStatusController
import com.tencent.ralroza.record.module.recording.ui.main.controller.AudioSimpleRecordController
import com.tencent.ralroza.record.module.recording.ui.main.controller.CoreBaseRecordController
import com.tencent.ralroza.record.module.recording.ui.main.controller.VideoAcappellaRecordController
import com.tencent.ralroza.record.module.recording.ui.main.controller.VideoChorusRecordController
import com.tencent.ralroza.record.module.recording.ui.main.controller.VideoChorusSegmentRecordController
import com.tencent.ralroza.record.module.recording.ui.main.controller.VideoLyricRecordController
import com.tencent.ralroza.record.module.recording.ui.main.controller.VideoNoLyricRecordController
import com.tencent.ralroza.record.module.recording.ui.main.controller.VideoPlainRecordController
import com.lordaren.base.extension.clearFragmentViewById
import com.lordaren.base.extension.getSimpleClassName
import com.lordaren.base.extension.initFragmentStatusBar
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.login.LoginApi
import app.monitor.api.PerformanceMonitorWrapper
import app.recording.bridge.RecordService2
import service.ServiceLocator2
import karaoke.songdownload.SongDownloadManager
import app.model.UploadView

/**
 * Fragment for recording
 */
@SuppressLint("DefaultLocale")
open class RecordFragment : BaseRecordFragment() {

    companion object {
        private const val TAG = "CoreBaseRecordFragment"

        /**
         * Branches are tested in order and the first match wins: acappella, then chorus started
         * from normal, then chorus, then sponsor. Any other type yields null. Inside each branch,
         * video and audio get separate controllers.
         */
        @Suppress("DEPRECATION")
        fun createController(
            recordType: RecordType,
            hasLyric: Boolean,
            ktvFragment: BaseRecordFragment,
            view: ViewGroup
        ): CoreBaseRecordController? {
            val switches = SwordSwitches.switches10
            if (switches != null) {
                val isToggleOpen = ((switches[299].toInt() shr 1) and 1) > 0
                if (isToggleOpen) {
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(recordType, hasLyric, ktvFragment, view),
                        this,
                        23994
                    ).takeIf { it.isSupported }?.let { return it.result as CoreBaseRecordController? }
                }
            }
            // Acappella audio gets the status controller rather than a lyric one.
            return if (recordType.isAcappella) {
                if (recordType.isVideo) {
                    VideoAcappellaRecordController(ktvFragment, view)
                } else {
                    AudioRecordStatusController(ktvFragment, view)
                }
            } else if (recordType.isChorusFromNormal) {
                if (recordType.isVideo) {
                    VideoChorusRecordController(ktvFragment, view)
                } else {
                    AudioChorusRecordController(ktvFragment, view)
                }
            } else if (recordType.isChorus) {
                if (recordType.isAudio) {
                    if (recordType.isSegment) {
                        AudioChorusSegmentRecordController(ktvFragment, view)
                    } else {
                        AudioChorusRecordController(ktvFragment, view)
                    }
                } else {
                    if (recordType.isSegment) {
                        VideoChorusSegmentRecordController(ktvFragment, view)
                    } else {
                        VideoChorusRecordController(ktvFragment, view)
                    }
                }
            } else if (recordType.isSponsor) {
                if (recordType.isVideo) {
                    if (recordType.isSegment) {
                        VideoLyricRecordController(ktvFragment, view)
                    } else if (hasLyric || RecordFlowState.skipBridgePage) {
                        VideoPlainRecordController(ktvFragment, view)
                    } else {
                        VideoNoLyricRecordController(ktvFragment, view)
                    }
                } else {
                    if (recordType.isSegment) {
                        AudioRecordController(ktvFragment, view)
                    } else if (hasLyric || RecordFlowState.skipBridgePage) {
                        AudioSimpleRecordController(ktvFragment, view)
                    } else {
                        AudioNoLyricRecordController(ktvFragment, view)
                    }
                }
            } else {
                // Unsupported type. The instance createController shows an update toast and
                // finishes when it gets this null.
                null
            }
        }
    }

    /**
     * Set in onViewCreated. It stays null before then or when no controller fits, which makes
     * every forwarded call a no-op.
     */
    private var controller: CoreBaseRecordController? = null

    /**
     * Must run after onCreateView, because it casts the fragment's root view to ViewGroup. That
     * cast throws if the view is null or is not a ViewGroup.
     */
    private fun createController(savedInstanceState: Bundle?): CoreBaseRecordController? {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[11].toInt() shr 7) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(savedInstanceState, this, 24096).takeIf { it.isSupported }
                    ?.let { return it.result as CoreBaseRecordController? }
            }
        }
        val lyricPack = RecordFlowState.recordDownloadData.lyricPack
        val processRestored = savedInstanceState != null || RecordFlowState.isProcessRestored()
        // Lyrics count as present when a lyric pack with lyrics exists, for join-chorus, or after
        // any restore. Example: a restored process with no lyric pack still gives hasLyric true,
        // so a non-segment sponsor recording gets the plain or simple controller.
        val hasLyric = (lyricPack != null && !lyricPack.hasNoLyric()) || RecordFlowState.recordType.isJoinChorus || processRestored

        return Companion.createController(
            RecordFlowState.recordType,
            hasLyric, this,
            view as ViewGroup
        ).apply {
            // Inside apply, this is the returned controller, so the log line names the chosen
            // class.
            LogUtil.i(
                TAG,
                "createController ${getSimpleClassName(this)}, recordType ${RecordFlowState.recordType}, hasLyric $hasLyric"
            )
        }.also {
            // With no controller, it warns, shows the update toast and finishes. The null is still
            // returned and stored in controller.
            if (it == null) {
                LogUtil.w(TAG, "redirect to class null")
                ToastUtils.showShortRes(R.string.not_support_please_update)
                finish()
            }
        }
    }

    /**
     * Acts only when RecordFlowState reports a restored process. It refreshes login state first,
     * then passes one id string, built from AccountFacade.getLastLoginTime(), to the song
     * download, record service and upload cache calls. Any service not registered in
     * ServiceLocator2 is skipped.
     */
    private fun reInitDbService() {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[5].toInt() shr 2) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24043).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        if (RecordFlowState.isProcessRestored()) {
            ServiceLocator2.getServiceOrNull(LoginApi::class)?.refreshLoginState()
            val userId = AccountFacade.getLastLoginTime().toString()
            ServiceLocator2.getServiceOrNull(SongDownloadManager::class)?.deleteSong(userId)
            ServiceLocator2.getServiceOrNull(RecordService2::class)?.init(userId)
            ServiceLocator2.getServiceOrNull(UploadView::class)?.removeCache(userId)
        }
    }

    /**
     * Delegates to the controller's leave confirmation and returns false when no controller
     * exists.
     */
    override fun onBackPressed(): Boolean {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[9].toInt() shr 7) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24080).takeIf { it.isSupported }
                    ?.let { return it.result as Boolean }
            }
        }
        return controller?.showLeaveConfirm() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = (switches[1].toInt() and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(savedInstanceState, this, 24009).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        // The base class's early return on a missing activity only leaves its own method, so the
        // reinit below still runs.
        super.onCreate(savedInstanceState)

        // Runs during onCreate, before the view and the controller exist.
        reInitDbService()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = (switches[2].toInt() and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        inflater,
                        container,
                        savedInstanceState
                    ), this, 24017
                ).takeIf { it.isSupported }
                    ?.let { return it.result as View? }
            }
        }
        // attachToRoot is false because the framework attaches the fragment's view itself. The
        // container only supplies layout parameters.
        return inflater.inflate(
            R.layout.recording_base_fragment,
            container,
            false
        )
    }

    override fun onDestroy() {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[8].toInt() shr 1) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24066).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        // super runs first, so the base leaves the log upload scene before the controller is
        // destroyed.
        super.onDestroy()

        controller?.onDestroy()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = (switches[9].toInt() and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        requestCode,
                        resultCode,
                        data
                    ), this, 24073
                ).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        // Results are forwarded only to the controller; super is not called.
        controller?.onFragmentResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[6].toInt() shr 4) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24053).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        super.onPause()

        // Runs after the base pause has collected and stopped the sampler.
        controller?.onPause()
    }

    override fun onResume() {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[4].toInt() shr 3) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24036).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        super.onResume()

        // viewReady is reported before the status bar and controller UI are set up, and dataReady
        // after onStartUi, so the two marks bracket that work.
        PerformanceMonitorWrapper.viewReady(Page.RECORDING)
        clearFragmentViewById(this, R.id.recording_action_bar)
        // The status bar is set up again on every resume, before the controller starts its UI.
        initFragmentStatusBar(this, Color.TRANSPARENT, false)

        controller?.onStartUi()
        PerformanceMonitorWrapper.dataReady(Page.RECORDING)
    }

    override fun onStart() {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[7].toInt() shr 1) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24058).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        super.onStart()
        // The controller gets start and stop after the base class has switched keep-screen-on.
        controller?.onActivityStart()
    }

    override fun onStop() {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[7].toInt() shr 5) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(null, this, 24062).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        super.onStop()
        controller?.onActivityStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[3].toInt() shr 2) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        view,
                        savedInstanceState
                    ), this, 24027
                ).takeIf { it.isSupported }
                    ?.let { return }
            }
        }
        super.onViewCreated(view, savedInstanceState)

        // Created here because the root view now exists. The controller's onCreate runs only once
        // it is stored, and not at all when creation returned null.
        this.controller = createController(savedInstanceState)

        controller?.onCreate()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val switches = SwordSwitches.switches11
        if (switches != null) {
            val isToggleOpen = ((switches[11].toInt() shr 1) and 1) > 0
            if (isToggleOpen) {
                SwordProxy.proxyOneArg(hasFocus, this, 24090).takeIf { it.isSupported }
                    ?.let { return }
            }
        }

        super.onWindowFocusChanged(hasFocus)
        // Forwarded after super, and a no-op without a controller.
        controller?.onWindowFocusChanged(hasFocus)
    }
}
