/*
 * Drives a screen for recording, previewing, uploading and deleting a short voice memo within the
 * nearby profile editing flow. Within this class the integer state changes only in setState.
 * setState toggles the views, starts the 30-second countdown for recording and posts a
 * NearbyTabState event. Recording goes through IAudioRecord on IO coroutines into one fixed temp
 * file, and results hop back to Main. Preview plays either that file or the downloaded online
 * voice through the shared PlaybackController, and its listener moves the screen into and out of
 * state 3. Upload has one automatic retry; success or deletion updates the cached UserProfile2 and
 * posts events. The presenter must be set before onCreateView, because view setup reads it.
 */
package com.tencent.karaoke.module.nearby.ui.fragment

import app.account.AccountFacade
import android.animation.ValueAnimator
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.airbnb.lottie.LottieDrawable
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.media.ProxyPlaybackController
import com.tencent.karaoke.common.media.bean.LocalInfo
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.module.nearby.ui.NearbyPresenter
import com.tencent.karaoke.module.nearby.ui.NearbyUserInfoEditActivity
import com.tencent.karaoke.module.nearby.ui.view.NearbyBannerDot
import com.tencent.karaoke.module.nearby.ui.view.RecordButtonView
import com.tencent.karaoke.permission.PermissionCallback
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.audiorecord.AudioRecordConfig
import com.tencent.ralroza.audiorecord.AudioRecordKG
import com.tencent.ralroza.audiorecord.IAudioRecord
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nearby.state.NearbyTabArgs
import nearby.state.NearbyTabState
import app.player.event.PlayerStateListener
import karaoke.player.PlaybackController
import app.cache.UserProfile2
import event2.InfoEditEvent
import service.ServiceLocator
import service.ServiceLocator2
import app.theme.DarkThemeManager
import app.model.UploadView as UploadService
import app.upload6.ProxyUploadCallback
import userinfo.UserInfoService
import java.io.File

class NearbyVoiceEditFragment : KtvBaseFragment(), View.OnClickListener {

    /**
     * Lateinit, and it is read in initView and initData, so newInstance or setPresenter must run
     * before onCreateView or the first access throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: NearbyPresenter

    /**
     * Consumes back presses while controls are disabled (recording or playing), so a press then
     * does nothing. A hidden or dead fragment returns false so the default handling runs.
     * Otherwise the discard dialog is shown when a local recording exists but no uploaded voice id
     * is set; in every other case the activity's own back is called.
     */
    override fun onBackPressed(): Boolean {
        return if (!controlsEnabled) {
            true
        } else if (!isAlive || isHidden) {
            false
        } else {
            if (hasOnlineVoiceOnly()) {
                showDiscardDialog()
            } else {
                (activity as NearbyUserInfoEditActivity).onBack()
            }
            true
        }
    }

    /**
     * Initialised in initEvent, started and stopped by startRecord and stopRecord, and released in
     * onDestroy; each of these calls runs on an IO coroutine.
     */
    private val audioRecord: IAudioRecord = AudioRecordKG()

    private lateinit var titleBar: CommonTitleBar
    private lateinit var tvEditTitle: TextView
    private lateinit var btnNextStep: AppAutoButton
    private lateinit var bannerDot: NearbyBannerDot
    private lateinit var ivWave: ImageView
    internal lateinit var recordButtonView: RecordButtonView
    private lateinit var tvCountDown: TextView
    private lateinit var tvRestart: TextView
    private lateinit var tvPreview: TextView
    private lateinit var tvDelete: TextView
    private lateinit var tvPause: TextView
    private lateinit var tvSkip: TextView
    private lateinit var voiceAnimation: KaraLottieAnimationView

    //当前已录制作品的Id，上传成功后刷新
    private var voiceId = ""
    /**
     * Set once in initData from the cached profile and never changed by uploads or deletes; the
     * playback listener's onStop reads it to decide between state 4 and state 2.
     */
    private var draftVoiceId = ""
    /**
     * Holds the file path that the download callback in fetchVoiceId returns, not a remote
     * address; playOnlineGarviBex uses it as the uri, and an empty value means no online voice
     * could be loaded.
     */
    internal var playUrl = ""

    @Volatile
    private var retryUploadCount = 0
    /**
     * Milliseconds read from the recorded file's metadata; reports divide it by 1000, so 12500 ms
     * is sent as 12 seconds.
     */
    internal var recordDuration = 0

    //录制开始时间
    internal var recordStartTime: Long = 0

    //上传开始时间
    private var uploadStartTime: Long = 0

    // 0: 空状态,可录制
    // 1: 录制中
    // 2: 录制完成,可预览状态
    // 3: 播放中,可暂停
    // 4: 编辑态线上
    internal var state = 0
    /**
     * Set only after a successful server delete, so that later playback stops fall back to state 2
     * instead of the online edit state 4.
     */
    private var isOnlineVoiceDeleted = false

    //是否开始录制
    internal var isRecordingStarted = false

    /**
     * Created fresh in each setState(1); the stop branch in onClick cancels and clears it, and
     * onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    private var discardDialog: KaraCommonDialog? = null
    private var deleteDialog: KaraCommonDialog? = null
    /**
     * Mirrors the last value passed to setControlsEnabled; onBackPressed reads it.
     */
    private var controlsEnabled = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.d(TAG, "onHiddenChanged $hidden")
        // Uses the same play-state check as the pause button: if the controller reports 8 when the
        // fragment becomes visible again, playback is stopped.
        if (!hidden && ServiceLocator2.getService(PlaybackController::class).getPlayState() == 8) {
            ServiceLocator2.getService(PlaybackController::class).stop()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_nearby_voice_edit, container, false)
        // Order matters: initView binds the views that initData's coroutine and initEvent's
        // listeners use.
        initView(view)
        initData()
        initEvent()
        return view
    }

    fun setPresenter(presenter: NearbyPresenter) {
        this.presenter = presenter
    }

    private fun initView(view: View) {
        btnNextStep = view.findViewById(R.id.btn_next_step)
        ivWave = view.findViewById(R.id.iv_wave)
        recordButtonView = view.findViewById(R.id.btn_record)
        tvCountDown = view.findViewById(R.id.tv_count_down)
        tvRestart = view.findViewById(R.id.tv_restart)
        tvPreview = view.findViewById(R.id.tv_preview)
        tvDelete = view.findViewById(R.id.tv_delete)
        tvPause = view.findViewById(R.id.tv_pause)
        tvSkip = view.findViewById(R.id.tv_skip)
        tvEditTitle = view.findViewById(R.id.edit_voice_title)

        titleBar = view.findViewById(R.id.title_bar)
        titleBar.also {
            it.setDividerVisible(false)
            it.setBlackBackIcon()
            it.setOnBackLayoutClickListener { onBackPressed() }
        }

        voiceAnimation = view.findViewById(R.id.view_record_animation)
        voiceAnimation.repeatCount = LottieDrawable.INFINITE
        voiceAnimation.scaleY = 0f

        bannerDot = view.findViewById(R.id.nearby_voice_banner_dot)
        // The page dots are configured only when more than one tab is visible; with one tab the
        // view keeps its layout defaults.
        if (presenter.countVisibleTabs() > 1) {
            bannerDot.setDotCount(presenter.countVisibleTabs())
            bannerDot.setFocusedIndex(presenter.indexOfTab(NearbyPresenter.NearByTab.TAB_VOICE_EDIT))
        }


        // The confirm button starts disabled; setControlsEnabled enables it only while a local
        // temp recording exists.
        titleBar.setRightMenuBtnEnable(false)
        // In the "edit_voice" guide the title bar's confirm button replaces the next and skip
        // buttons as the upload trigger. Any other guide type keeps the next button, and "award"
        // also hides skip.
        if (presenter.getGuideType() == "edit_voice") {
            btnNextStep.visibility = View.GONE
            tvSkip.visibility = View.GONE
            titleBar.setLeftBackIcon(R.drawable.close)
            titleBar.setRightMenuBtnResource(R.drawable.edit_confirm)
            titleBar.setOnRightMenuBtnClickListener {
                // Resetting the counter gives each user-started upload one automatic retry in
                // uploadListener.
                retryUploadCount = 0
                uploadGarviBex(File(TEMP_FILE_PATH), uploadListener)
                KaraokeProvider.getReportManager().nearbyReporter.reportReadFollowT()
            }
            // This replaces the back listener set above and adds a report before the same
            // onBackPressed call.
            titleBar.setOnBackLayoutClickListener {
                KaraokeProvider.getReportManager().nearbyReporter.reportReadFollowV()
                onBackPressed()
            }
        } else {
            btnNextStep.visibility = View.VISIBLE
            if (presenter.getGuideType() == "award") {
                tvSkip.visibility = View.GONE
            } else {
                tvSkip.visibility = View.VISIBLE
            }
            titleBar.setBlackBackIcon()
            titleBar.setOnBackLayoutClickListener {
                KaraokeProvider.getReportManager().nearbyReporter.reportReadFollowV()
                onBackPressed()
            }
        }

    }

    private fun initData() {
        // Any leftover temp recording is deleted on entry, so the screen starts from the cached
        // online voice or from empty, never from an earlier local file.
        deleteLocalGarviBex()

        // Runs on Main; the loading indicator stays shown while fetchVoiceId suspends until the
        // download callback completes.
        CoroutineScope(Dispatchers.Main).launch {
            ServiceLocator.getInstance().getService(UserInfoService::class.java).userInfoCache?.garviBexVid.also {
                draftVoiceId = it ?: ""
                voiceId = draftVoiceId
            }

            presenter.postShowLoading()
            playUrl = fetchVoiceId(voiceId)
            presenter.postHideLoading()

            // With a downloaded path the screen opens in 4 for the "edit_voice" guide and in 2
            // otherwise. A cached id whose download gave no path shows a load-failure toast and
            // opens in 0, as does having no id.
            val newState = when {
                !StringUtils.isEmpty(playUrl) -> if (presenter.getGuideType() == "edit_voice") 4 else 2
                !StringUtils.isEmpty(voiceId) -> {
                    ToastUtils.showShortRes(R.string.load_voice_memo_failed)
                    0
                }
                else -> 0
            }
            setState(newState)
        }
    }

    private fun initEvent() {
        // Recorder setup runs off the main thread and needs the activity; if the fragment has no
        // activity at that moment, init is skipped.
        CoroutineScope(Dispatchers.IO).launch {
            activity?.let { audioRecord.init(it) }
        }
        btnNextStep.setOnClickListener(this)
        recordButtonView.setOnClickListener(this)
        tvRestart.setOnClickListener(this)
        tvPreview.setOnClickListener(this)
        tvDelete.setOnClickListener(this)
        tvPause.setOnClickListener(this)
        tvSkip.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        val id = v.id
        if (id == R.id.btn_next_step) {
            // States 1 and 3 are not handled here; the button is disabled in those states anyway.
            when (state) {
                0 -> ToastUtils.showShort(Global.getResources().getString(R.string.nearby_complete_hint))
                // In state 2 a local recording takes priority and is uploaded. Failing that, an
                // existing voice id just advances the flow through the tab event, and with neither
                // a hint is shown.
                2 -> when {
                    File(TEMP_FILE_PATH).exists() -> {
                        retryUploadCount = 0
                        uploadGarviBex(File(TEMP_FILE_PATH), uploadListener)
                        KaraokeProvider.getReportManager().nearbyReporter.reportReadFollowT()
                        KaraokeProvider.getReportManager().nearbyReporter.reportFieldOnlyU2(presenter.getGuideTypeIndex())
                    }
                    !StringUtils.isEmpty(voiceId) -> {
                        EventBusFacade.postEvent(NearbyTabArgs(NearbyPresenter.NearByTab.TAB_VOICE_EDIT))
                        KaraokeProvider.getReportManager().nearbyReporter.reportFieldOnlyU2(presenter.getGuideTypeIndex())
                    }
                    else -> ToastUtils.showShort(Global.getResources().getString(R.string.nearby_complete_hint))
                }
                4 -> {
                    EventBusFacade.postEvent(NearbyTabArgs(NearbyPresenter.NearByTab.TAB_VOICE_EDIT))
                }
            }
        } else if (id == R.id.tv_pause) {
            KaraokeProvider.getReportManager().nearbyReporter.reportReadFollowO()
            if (ServiceLocator2.getService(PlaybackController::class).getPlayState() == 8) {
                ServiceLocator2.getService(PlaybackController::class).stop()
            }
        } else if (id == R.id.tv_delete) {
            KaraokeProvider.getReportManager().nearbyReporter.reportReadFollowL()
            showDeleteDialog()
        } else if (id == R.id.btn_record) {
            // Starts only from the empty state and only once; isRecordingStarted is set before the
            // async start, so a second tap goes to the stop branch.
            if (!isRecordingStarted && state == 0) {
                KaraokeProvider.getReportManager().nearbyReporter.reportFieldOnlyR(presenter.getEditMode())
                activity?.let {
                    // Recording begins only if the permission callback reports success; a denial
                    // leaves the screen in state 0.
                    RalroZaPermissionUtilK.checkAndQuestPermission(3, it, object : PermissionCallback {
                        override fun onResult(isOk: Boolean) {
                            if (isOk) {
                                startRecord()
                            }
                        }
                    })
                }
            } else {
                KaraokeProvider.getReportManager().nearbyReporter.reportFieldOnlyS2(presenter.getEditMode())
                // Taps within 3000 ms of recordStartTime only show a too-short toast and return,
                // so recording and the countdown keep running. For example, a tap 2500 ms in is
                // ignored, while one 3200 ms in stops the recording.
                if (System.currentTimeMillis() - recordStartTime <= 3000) {
                    ToastUtils.showShort(Global.getResources().getString(R.string.voice_memo_too_short))
                    return
                }
                stopRecord()
                // The timer is cancelled here because a manual stop must not trigger a second
                // stopRecord from onFinish.
                countDownTimer?.cancel()
                countDownTimer = null
            }

        } else if (id == R.id.tv_restart) {
            KaraokeProvider.getReportManager().nearbyReporter.reportFieldOnlyP2(presenter.getEditMode())
            // Restart only clears the local file and the in-memory ids; the server copy and the
            // cached profile are left as they are.
            deleteLocalGarviBex()
            voiceId = ""
            playUrl = ""
            setState(0)
        } else if (id == R.id.tv_preview) {
            KaraokeProvider.getReportManager().nearbyReporter.reportFieldOnlyO(presenter.getEditMode())
            // The local temp recording is preferred; otherwise the downloaded online voice at
            // playUrl is played.
            if (File(TEMP_FILE_PATH).exists()) {
                playLocalGarviBex()
            } else {
                playOnlineGarviBex()
            }
        } else if (id == R.id.tv_skip) {
            KaraokeProvider.getReportManager().nearbyReporter.reportReadFollowQ()
            EventBusFacade.postEvent(NearbyTabArgs(NearbyPresenter.NearByTab.TAB_VOICE_EDIT))
        }
    }

    private fun showDiscardDialog() {
        // Confirming discards the local recording by leaving through the activity's back; cancel
        // just closes the dialog.
        discardDialog = KaraCommonDialog.Builder(activity)
            .setPositiveButton(
                Global.getResources().getString(R.string.discard)
            ) { _, _ ->
                KaraokeProvider.getReportManager().nearbyReporter.reportReadFollowX()
                discardDialog?.dismiss()
                (activity as NearbyUserInfoEditActivity).onBack()
            }
            .setNegativeButton(
                Global.getResources().getString(R.string.cancel)
            ) { _, _ ->
                KaraokeProvider.getReportManager().nearbyReporter.reportReadFollow()
                discardDialog?.dismiss()
            }
            .setTitle(Global.getResources().getString(R.string.discard_voice_memo_title))
            .setMessage(Global.getResources().getString(R.string.discard_voice_memo_message))
            .create()

        discardDialog?.show()
        KaraokeProvider.getReportManager().nearbyReporter.reportReadStateB()
    }

    private fun showDeleteDialog() {
        // Confirming starts the server delete and then dismisses at once, without waiting for the
        // result.
        deleteDialog = KaraCommonDialog.Builder(activity)
            .setPositiveButton(
                Global.getResources().getString(R.string.delete)
            ) { _, _ ->
                deleteOnlineGarviBex()
                deleteDialog?.dismiss()
                KaraokeProvider.getReportManager().nearbyReporter.reportReadFollowJ()
            }
            .setNegativeButton(
                Global.getResources().getString(R.string.cancel)
            ) { _, _ ->
                deleteDialog?.dismiss()
                KaraokeProvider.getReportManager().nearbyReporter.reportReadFollowI()
            }
            .setTitle(Global.getResources().getString(R.string.delete_voice_memo_recording_title))
            .setMessage(Global.getResources().getString(R.string.delete_voice_memo_recording_message))
            .create()

        deleteDialog?.show()
        KaraokeProvider.getReportManager().nearbyReporter.reportReadFollowY()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        // The shared controller is prepared and then released while this fragment is destroyed;
        // the recorder is released on an IO coroutine, so this method returns before release
        // finishes.
        ServiceLocator2.getService(PlaybackController::class).prepare()
        ServiceLocator2.getService(PlaybackController::class).release()
        CoroutineScope(Dispatchers.IO).launch { audioRecord.release() }
    }

    /**
     * Used by setControlsEnabled to gate the title bar confirm button.
     */
    private fun hasLocalGarviBex() = File(TEMP_FILE_PATH).exists()

    /**
     * Despite the name, true means a local temp recording exists and no uploaded voice id is set;
     * onBackPressed uses it to decide whether to show the discard dialog.
     */
    private fun hasOnlineVoiceOnly() =
        File(TEMP_FILE_PATH).exists() && StringUtils.isEmpty(voiceId)

    //清除本地录音文件
    private fun deleteLocalGarviBex() {
        // Also resets recordDuration, so later reports never carry the length of a deleted file.
        val file = File(TEMP_FILE_PATH)
        if (file.exists()) {
            file.delete()
        }
        recordDuration = 0
    }

    private fun deleteOnlineGarviBex() {

        // The profile sent carries a null garviBexVid, with userId taken from lastLoginTime as
        // shown.
        val userProfile = UserProfile2().apply {
            userId = AccountFacade.instance.lastLoginTime
            timestamp = System.currentTimeMillis()
            this.garviBexVid = null
        }
        // Submitted with field flag 2048. On success the local ids, the cache and the screen are
        // cleared and InfoEditEvent(6) reports that no voice remains. The failure lambda is empty,
        // so state and cache stay unchanged.
        presenter.submitData(
            userProfile,
            2048,
            {
                isOnlineVoiceDeleted = true
                voiceId = ""
                playUrl = ""
                ServiceLocator.getInstance().getService(UserInfoService::class.java).userInfoCache?.also { info ->
                    info.garviBexVid = null
                    ServiceLocator2.getService(UserInfoService::class).userInfoCache = info
                }
                setState(0)
                ToastUtils.showShortRes(R.string.delete_voice_memo_success)
                EventBusFacade.postEvent(InfoEditEvent(6, hasGarviBex = false))
            },
            { }
        )
    }

    private fun playLocalGarviBex() {
        LogUtil.d(TAG, "playLocalGarviBex")
        // Neither play method calls start; they only hand info and the listener to the controller,
        // and playback begins when the listener's onResume calls start.
        val info = LocalInfo("localGarviBex", TEMP_FILE_PATH, 2, 3)
        ServiceLocator2.getService(PlaybackController::class).setPlayInfo(info)
        ServiceLocator2.getService(PlaybackController::class).setPlayCallback(playbackListener)
    }

    private fun playOnlineGarviBex() {
        LogUtil.d(TAG, "playOnlineGarviBex")
        // The same voiceId serves as both opus and play id, and the uri is the local path that
        // fetchVoiceId returned.
        val info = OpusInfo().apply {
            opusId = voiceId
            playId = voiceId
            uri = playUrl
        }
        ServiceLocator2.getService(PlaybackController::class).setPlayInfo(info)
        ServiceLocator2.getService(PlaybackController::class).setPlayCallback(playbackListener)
    }

    /**
     * Every callback switches to the UI thread because it touches views and setState; onResume
     * moves to state 3 and shows the wave animation, and the other callbacks return to a resting
     * state.
     */
    private val playbackListener = object : PlayerStateListener {
        override fun onResume() {
            runOnUiThread {
                LogUtil.d(TAG, "onStartPlay  ${ServiceLocator2.getService(PlaybackController::class).getDuration()}")
                setState(3)
                ServiceLocator2.getService(PlaybackController::class).start()
                showVoiceAnimation()
            }
        }

        override fun onStop() {
            runOnUiThread {
                // The online edit state 4 is restored only in the "edit_voice" guide when a voice
                // existed at entry and has not been deleted since; otherwise stopping lands in the
                // recorded state 2.
                if (presenter.getGuideType() == "edit_voice" && !StringUtils.isEmpty(draftVoiceId) && !isOnlineVoiceDeleted) {
                    setState(4)
                } else {
                    setState(2)
                }
                hideVoiceAnimation()
            }
        }

        override fun onComplete() {
            runOnUiThread {
                setState(2)
                hideVoiceAnimation()
            }
        }

        override fun onError() {
            runOnUiThread {
                setState(2)
                hideVoiceAnimation()
            }
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
        }
    }

    private fun startRecord() {
        // Set immediately, before the async start completes, so the record button cannot start a
        // second recording.
        isRecordingStarted = true
        if (!File(VOICE_MEMO_DIR).exists()) {
            File(VOICE_MEMO_DIR).mkdirs()
        }
        // The previous temp file is removed before a new recording writes to the same path, which
        // also resets recordDuration to 0.
        deleteLocalGarviBex()
        CoroutineScope(Dispatchers.IO).launch {
            val recordConfig = AudioRecordConfig.create(getTempFilePath())
            audioRecord.start(recordConfig, {}, {})
            withContext(Dispatchers.Main) {
                // recordStartTime is stamped only after the recorder reports started, so the
                // 3-second minimum counts from real recording start; setState(1) then starts the
                // countdown.
                recordStartTime = System.currentTimeMillis()
                setState(1)
            }
        }
    }

    private fun stopRecord() {
        CoroutineScope(Dispatchers.IO).launch {
            audioRecord.stop()
            withContext(Dispatchers.Main) {
                isRecordingStarted = false
                // The duration is read only after stop has finished on IO, so the file is complete
                // when its metadata is read.
                recordDuration = getFileDuration(File(TEMP_FILE_PATH))
                setState(2)
            }
        }
    }

    /**
     * Each branch sets the full visibility of the action views, so any state can be entered from
     * any other. States 1 and 3 disable the controls; state 3 then re-enables only pause.
     */
    private fun setState(targetState: Int) {
        if (targetState == 0) {
            setControlsEnabled(true)
            tvRestart.visibility = View.GONE
            tvPreview.visibility = View.GONE
            tvPause.visibility = View.GONE
            tvDelete.visibility = View.GONE
            tvCountDown.visibility = View.VISIBLE
            tvCountDown.text = "00:00"
            recordButtonView.visibility = View.VISIBLE
            // Only the empty state applies a theme tint to the wave icon; state 1 clears it with a
            // null tint list.
            context?.let { DarkThemeManager.tintIcon(ivWave, R.color.icon_color_active, it) }
            ivWave.setImageResource(R.drawable.voice_wave_none)
        } else if (targetState == 1) {
            setControlsEnabled(false)
            tvRestart.visibility = View.GONE
            tvPreview.visibility = View.GONE
            tvPause.visibility = View.GONE
            tvDelete.visibility = View.GONE
            tvCountDown.visibility = View.VISIBLE
            recordButtonView.visibility = View.VISIBLE
            ImageViewCompat.setImageTintList(ivWave, null)
            ivWave.setImageResource(R.drawable.voice_wave_ready)
            recordButtonView.startRecordAnimation()
            // Thirty seconds with one-second ticks. For example, 25000 ms left gives 30 - 25 = 5,
            // shown as "00:05", and 18000 ms left gives 12, shown as "00:12". onFinish stops the
            // recording automatically.
            countDownTimer = object : CountDownTimer((1000 * 30).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val time = 30 - millisUntilFinished / 1000
                    val result = java.lang.String.valueOf(time.toInt())
                    if (time in 0..9) {
                        tvCountDown.text = "00:0$result"
                    } else {
                        tvCountDown.text = "00:$result"
                    }
                }

                override fun onFinish() {
                    runOnUiThread { stopRecord() }
                }
            }
            countDownTimer?.start()
        } else if (targetState == 2) {
            setControlsEnabled(true)
            tvRestart.visibility = View.VISIBLE
            tvPreview.visibility = View.VISIBLE
            tvPause.visibility = View.GONE
            tvDelete.visibility = View.GONE
            tvCountDown.visibility = View.GONE
            recordButtonView.visibility = View.GONE
            ivWave.setImageResource(R.drawable.voice_wave_ready)
        } else if (targetState == 3) {
            setControlsEnabled(false)
            setViewEnabled(tvPause, true)
            tvRestart.visibility = View.VISIBLE
            tvPreview.visibility = View.GONE
            tvPause.visibility = View.VISIBLE
            tvDelete.visibility = View.GONE
            tvCountDown.visibility = View.GONE
            recordButtonView.visibility = View.GONE
            ivWave.setImageResource(R.drawable.voice_wave_ready)
        } else if (targetState == 4) {
            setControlsEnabled(true)
            tvRestart.visibility = View.GONE
            tvPreview.visibility = View.VISIBLE
            tvPause.visibility = View.GONE
            tvDelete.visibility = View.VISIBLE
            tvCountDown.visibility = View.GONE
            recordButtonView.visibility = View.GONE
            ivWave.setImageResource(R.drawable.voice_wave_ready)
        }
        // Posted before state is updated, carrying the state being entered.
        EventBusFacade.postEvent(NearbyTabState(NearbyPresenter.NearByTab.TAB_VOICE_EDIT, targetState != 0))
        // state is assigned last, after the views are updated and the event is posted.
        state = targetState
    }

    /**
     * Also drives the back behaviour through controlsEnabled. The title bar confirm button needs
     * both enabled and an existing local recording, so without a temp file it stays off whatever
     * the argument is.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        titleBar.setLeftBackBtnEnable(enabled)
        if (!hasLocalGarviBex()) {
            titleBar.setRightMenuBtnEnable(false)
        } else {
            titleBar.setRightMenuBtnEnable(enabled)
        }

        setViewEnabled(tvDelete, enabled)
        setViewEnabled(tvPause, enabled)
        setViewEnabled(tvPreview, enabled)
        setViewEnabled(tvRestart, enabled)
        setViewEnabled(tvSkip, enabled)
        setViewEnabled(bannerDot, enabled)
        btnNextStep.isEnabled = enabled

        controlsEnabled = enabled
    }

    /**
     * Disabled views are also faded to 0.2 alpha, so the disabled look always matches isEnabled.
     */
    private fun setViewEnabled(view: View, enabled: Boolean) {
        view.apply {
            if (enabled) {
                isEnabled = true
                alpha = 1f
            } else {
                isEnabled = false
                alpha = 0.2f
            }
        }
    }

    /**
     * Returns "" at once for a null or empty id. Otherwise it suspends until the download
     * callback's onComplete and returns its file path, or "" when the path is null; the error code
     * is not checked.
     */
    internal suspend fun fetchVoiceId(vId: String?): String {
        if (StringUtils.isEmpty(vId)) {
            return ""
        }
        val deferred = CompletableDeferred<String>()
        ProxyPlaybackController.instance.download(object : ProxyPlaybackController.UploadCallback {
            override fun onComplete(playId: String, errorCode: Int, filePath: String?) {
                deferred.complete(filePath ?: "")
            }

            override fun onStart(playId: String) {
            }
        }, vId)
        return deferred.await()
    }

    internal fun showVoiceAnimation() {
        // The animation restarts from progress 0 with a 600 ms crossfade: as value goes 0 to 1 the
        // Lottie view grows vertically and the static wave fades, so at 0.25 scaleY is 0.25 and
        // ivWave alpha is 0.75.
        voiceAnimation.progress = 0f
        voiceAnimation.w()
        voiceAnimation.scaleY = 0f
        voiceAnimation.visibility = View.VISIBLE
        val voiceAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(600)
        voiceAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            voiceAnimation.scaleY = value
            ivWave.alpha = 1 - value
        }
        voiceAnimator.start()
    }

    internal fun hideVoiceAnimation() {
        // The reverse of showVoiceAnimation: the Lottie view shrinks while the static wave fades
        // back in, and it is set to GONE only when the animated value reaches exactly 0.
        voiceAnimation.l()
        voiceAnimation.scaleY = 1f
        val voiceAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(600)
        voiceAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            voiceAnimation.scaleY = value
            ivWave.alpha = 1 - value
            if (value == 0f) {
                voiceAnimation.visibility = View.GONE
            }
        }
        voiceAnimator.start()
    }

    /**
     * Shows loading and stamps uploadStartTime, which both callbacks use to report how long the
     * upload took in seconds.
     */
    private fun uploadGarviBex(file: File, callback: ProxyUploadCallback) {
        presenter.postShowLoading()
        uploadStartTime = System.currentTimeMillis()
        ServiceLocator.getInstance().getService(UploadService::class.java).retryUpload(file.absolutePath, callback)
        LogUtil.i(TAG, "uploadGarviBex " + file.absolutePath)
    }

    /**
     * Returns the container duration in milliseconds; a missing key or any exception from an
     * unreadable file yields 0, and the retriever is released in every case.
     */
    internal fun getFileDuration(file: File): Int {
        val mmr = MediaMetadataRetriever()
        return try {
            mmr.setDataSource(file.absolutePath)
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            mmr.release()
        }
    }

    /**
     * Every path hides the loading indicator first. On an error, a counter below 1 triggers one
     * retry on the same path; after that a failure toast is shown and reported.
     */
    private val uploadListener: ProxyUploadCallback = object : ProxyUploadCallback() {
        override fun onProxyUploadProgress(filePath: String, uploadedSize: Long, totalSize: Long) {}

        override fun onProxyUploadError(
            filePath: String,
            errorCode: Int,
            errorMsg: String?,
            sessionId: Bundle?
        ) {
            presenter.postHideLoading()
            LogUtil.d(
                TAG,
                "onUploadError errorCode：$errorCode, errorMsg:$errorMsg, mRetryUploadCount:$retryUploadCount"
            )
            if (retryUploadCount < 1) {
                retryUploadCount = 1
                uploadGarviBex(File(filePath), this)
            } else {
                ToastUtils.showShortRes(R.string.upload_voice_memo_failed)
                val duration = System.currentTimeMillis() - uploadStartTime
                KaraokeProvider.getReportManager().nearbyReporter.reportSearchUploadError(recordDuration / 1000, (duration / 1000).toInt(), presenter.getEditMode(), errorCode)
            }
        }

        override fun onProxyUploadSucceed(filePath: String, result: Any?) {
            presenter.postHideLoading()
            val duration = System.currentTimeMillis() - uploadStartTime
            // The voice id is taken from the upload result. A null or empty id falls through to
            // the same failure toast and report as an error, with error code -1.
            val vid = ServiceLocator.getInstance().getService(UploadService::class.java).getCoverUrlFromResult(result)
            if (vid != null) {
                LogUtil.d(TAG, "onUploadSucceed vid:$vid")
                val userInfo: UserProfile2? = ServiceLocator.getInstance().getService(UserInfoService::class.java).userInfoCache
                if (!StringUtils.isEmpty(vid)) {
                    // The new id replaces voiceId and the cached profile. playUrl is cleared and
                    // then filled later by a separate coroutine, so a preview right after upload
                    // may see it empty.
                    voiceId = vid
                    playUrl = ""
                    userInfo?.also {
                        it.garviBexVid = vid
                        ServiceLocator2.getService(UserInfoService::class).userInfoCache = it
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        playUrl = fetchVoiceId(vid)
                    }
                    // The flag is set on the presenter before the tab event advances the flow and
                    // InfoEditEvent(6) announces that a voice now exists.
                    presenter.submitted = true

                    EventBusFacade.postEvent(NearbyTabArgs(NearbyPresenter.NearByTab.TAB_VOICE_EDIT))
                    ToastUtils.showShortRes(R.string.upload_voice_memo_success)
                    KaraokeProvider.getReportManager().nearbyReporter.reportSearchVideoError(
                        vid, recordDuration / 1000, (duration / 1000).toInt(), presenter.getEditMode()
                    )
                    EventBusFacade.postEvent(InfoEditEvent(6, hasGarviBex = true))
                    return
                }
            }

            LogUtil.d(TAG, "onUploadError vid is null")
            ToastUtils.showShortRes(R.string.upload_voice_memo_failed)
            KaraokeProvider.getReportManager().nearbyReporter.reportSearchUploadError(
                recordDuration / 1000, (duration / 1000).toInt(), presenter.getEditMode(), -1
            )
        }
    }

    companion object {
        private const val TAG = "NearbyVoiceEditFragment"

        /**
         * Lives under the app's private files directory; startRecord creates it on demand.
         */
        private val VOICE_MEMO_DIR =
            Global.getContext().filesDir.absolutePath + File.separator + "garviBex"

        /**
         * One fixed path for every recording, so each new recording overwrites or deletes the
         * previous one.
         */
        internal val TEMP_FILE_PATH = VOICE_MEMO_DIR + File.separator + "temp"

        fun getTempFilePath(): String {
            return TEMP_FILE_PATH
        }

        /**
         * The fragment gets its presenter here, before onCreateView. Null arguments leave the
         * fragment's arguments unset instead of clearing them.
         */
        fun newInstance(presenter: NearbyPresenter, arguments: Bundle?) =
            NearbyVoiceEditFragment().apply {
                this.presenter = presenter
                if (arguments != null) {
                    this.arguments = arguments
                }
            }
    }
}
