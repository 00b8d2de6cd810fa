/*
 * Wires the bottom menu of the song publish screen: adjust, restart, save and publish, with
 * login-gated click handling and a VIP check before save or publish. All four buttons share one
 * hard-click listener built from ClickInterceptorListener, whose handleAnonymous routes each tap
 * by view id. Publish and save start disabled and only act after enablePublishAndSaveButtons runs.
 * Publish and save each run getResVipValue off the main thread. If a VIP reverb or template is
 * selected, a subscribe dialog is shown; success continues the action once, while failure or reset
 * reverts the VIP choices to defaults. Coroutines run in the scope passed to the constructor.
 */
package com.tencent.ralroza.record.module.publish.ui

import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import app.account.AccountFacade
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.VipFromTypeEnum
import com.tencent.ralroza.record.module.prerecord.model.PrerecordNavigator
import com.tencent.ralroza.record.module.publish.model.PublishReporter2
import com.tencent.ralroza.record.module.publish.model.SongPublishBasePresenter
import com.tencent.ralroza.record.module.publish.ui.widget.player.NewSongPublishPlayerController
import com.tencent.ralroza.record.module.publish.ui.widget.template.PreviewTemplateManager
import com.tencent.ralroza.record.module.recording.ui.common.RecordingPreviewNavigator
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.savepublishservice_interface.SavePublishOperateState
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.util.ThrottleUtil
import com.belrinor.singpal.R
import guide2.GuideTipsManager
import anonymous.interceptor.ViewClickCallback
import kotlin.jvm.internal.Ref
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.login.LoginApi
import app.model2.TemplateInfo
import albera.MvTemplateDataSet
import karaoke.preview.ActivityResultHandler
import karaoke.preview.EffectController
import karaoke.preview.PreviewBarController
import app.recording.bridge.RecordService2
import service.ServiceLocator
import service.ServiceLocator2
import util.throttle.Throttle
import vip.effect.SubscribeCallback

/**
 * Implements CoroutineScope by delegating to the injected coroutineScope, so every launch here,
 * including those in the inner listener, is cancelled along with that scope.
 */
class SongPublishBottomMenuController(
    val fragment: SongPublishFragment,
    private val previewEffectController: PreviewBarController?,
    private val publishOptionsController: ActivityResultHandler?,
    private val playerController: EffectController?,
    private val abTestController: SongPublishABTestController,
    private val coroutineScope: CoroutineScope
) : CoroutineScope {
    /**
     * Logs use the fragment's tag, so this controller's lines appear alongside the fragment's own
     * log output.
     */
    private val tag: String = "SongPublishFragment"
    /**
     * Reporter, presenter and activity are read from the fragment once at construction; the
     * activity may be null if the fragment is not attached yet, and later changes are not picked
     * up.
     */
    private val publishActions: PublishReporter2 = fragment.reporter
    private val presenter: SongPublishBasePresenter = fragment.presenter
    private val activity: FragmentActivity? = fragment.activity

    /**
     * Runs during construction, so the fragment's view must already exist; every lookup is
     * null-safe and silently skips binding when the view is absent.
     */
    init {
        val clickInterceptorListener = ClickInterceptorListener()
        // One listener instance serves all four buttons; the login service wraps the interceptor,
        // and taps reach handleAnonymous through it.
        val clickListener = ServiceLocator.getInstance()
            .getService(LoginApi::class.java)
            .createHardClickListener(clickInterceptorListener)
        val adjustView = fragment.view?.findViewById<View>(R.id.karaoke_songedit_btn_adjust)
        adjustView?.setOnClickListener(clickListener)
        fragment.view?.findViewById<View>(R.id.karaoke_songedit_btn_publish)?.setOnClickListener(clickListener)
        fragment.view?.findViewById<View>(R.id.karaoke_songedit_btn_save)?.setOnClickListener(clickListener)
        // Publish and save stay disabled until onPlayerReady or enablePublishAndSaveButtons
        // re-enables them.
        fragment.view?.findViewById<View>(R.id.karaoke_songedit_btn_publish)?.isEnabled = false
        fragment.view?.findViewById<View>(R.id.karaoke_songedit_btn_save)?.isEnabled = false
        val restartView = fragment.view?.findViewById<View>(R.id.karaoke_songedit_btn_restart)
        restartView?.setOnClickListener(clickListener)
        val localOpusInfo = fragment.getLocalOpusInfo()
        // For a local opus, restart is shown and adjust is removed from the layout; otherwise
        // their visibility is left as declared in the layout.
        if (localOpusInfo.isPublishFromLocal) {
            restartView?.run {
                setVisibleOrInvisible(true)
            }
            adjustView?.run {
                setVisibleOrGone(false)
            }
        }
        val layoutView = fragment.view?.findViewById<LinearLayout>(R.id.publish_bottom_navigation)
        // With the A/B flag on, adjust is also hidden and a different background colour is chosen;
        // the colour string is parsed at runtime and applied to the bottom bar.
        val colorText = if (abTestController.isAbEnabled) {
            adjustView?.run {
                setVisibleOrGone(false)
            }
            "#FF141419"
        } else {
            "#FF01031C"
        }
        layoutView?.setBackgroundColor(Color.parseColor(colorText))
    }

    /**
     * Supplies per-button settings to the click interceptor and handles the actual taps; it is an
     * inner class so it can call the outer launch, fragment and controllers.
     */
    inner class ClickInterceptorListener : ViewClickCallback {
        /**
         * Shared by all buttons, so a tap on any button goes through the same tryAcquire gate.
         */
        private val loginChecker = Throttle()
        /**
         * Publish and save map to their own type codes; every other view falls back to the
         * interface default.
         */
        override fun getInterceptorType(view: View): Int {
            return when (view.id) {
                R.id.karaoke_songedit_btn_publish -> 382
                R.id.karaoke_songedit_btn_save -> 383
                else -> super.getInterceptorType(view)
            }
        }

        /**
         * Restart maps to event 0 and save to event 1; publish and adjust use the interface
         * default.
         */
        override fun getInterceptorEvent(view: View): Int {
            return if (view.id == R.id.karaoke_songedit_btn_restart) 0 else if (view.id == R.id.karaoke_songedit_btn_save) 1 else super.getInterceptorEvent(view)
        }


        override fun getDialogType(): Int {
            return 1
        }

        /**
         * Returns true for every view except the publish button.
         */
        override fun ignore(view: View): Boolean {
            return view.id != R.id.karaoke_songedit_btn_publish
        }

        /**
         * Returns at once when tryAcquire fails; then dispatches on view id, and ids outside the
         * four buttons do nothing.
         */
        override fun handleAnonymous(view: View) {
            if (!loginChecker.tryAcquire()) return
            when (view.id) {
                // Adjust has no ThrottleUtil check: it reports, closes the score fragment and
                // shows the preview effect bar.
                R.id.karaoke_songedit_btn_adjust -> {
                    RecordReport.PUBLISH.report()
                    fragment.dismissScoreFragment()
                    previewEffectController?.show()
                }
                R.id.karaoke_songedit_btn_publish -> {
                    // Publish, save and restart each return early when
                    // ThrottleUtil.isThrottled(1000L) is true, on top of the shared tryAcquire
                    // gate.
                    if (ThrottleUtil.isThrottled(1000L)) {
                        return
                    }
                    // The suspend handler is launched in the injected scope because getResVipValue
                    // switches dispatcher.
                    launch { onClickPublish() }
                }
                R.id.karaoke_songedit_btn_save -> {
                    if (ThrottleUtil.isThrottled(1000L)) {
                        return
                    }
                    launch {
                        onClickSave()
                    }
                }
                R.id.karaoke_songedit_btn_restart -> {
                    if (ThrottleUtil.isThrottled(1000L)) {
                        return
                    }
                    LogUtil.i(tag, "karaoke_songedit_btn_restart click")
                    fragment.dismissScoreFragment(false)
                    exitPage()
                }
            }
        }

    }

    /**
     * Two paths: the add-video local-song flow reopens preview from a stored opus and finishes the
     * fragment, while any other flow marks a re-record and opens recording.
     */
    fun backToRecording() {
        LogUtil.i(tag, "backToRecording")
        if (presenter.isAddVideoLocalSong()) {
            LogUtil.i(tag, "backToRecording -> getAddVideoLocalSongInfo")
            // Navigation happens only when the stored opus is non-null and passes isOpusValid;
            // otherwise it is logged and the page still finishes.
            val localOpusInfo = RecordingPreviewNavigator.getHolder().takeOpusInfo()
            if (localOpusInfo != null && RecordingPreviewNavigator.isOpusValid(localOpusInfo)) {
                RecordingPreviewNavigator.navigateFromLocalOpus(fragment, localOpusInfo)
            } else {
                LogUtil.i(tag, "backToRecording -> getAddVideoLocalSongInfo failed")
            }

            fragment.finish()
            return
        }

        // The re-record flag is set before opening recording; when the user stopped the segment
        // themselves, the segment is also cleared, so recording does not resume from it.
        RecordFlowState.recordType.setReRecord()
        if (RecordFlowState.userData.isSegmentByUserPositiveStop) {
            LogUtil.i(tag, "clearSegment for isSegmentByUserPositiveStop = true")
            RecordFlowState.recordType.clearSegment()
        }
        PrerecordNavigator.openRecording(fragment)
    }

    /**
     * Reports cancel and a result before navigating, then finishes the fragment after
     * backToRecording has opened the next screen.
     */
    fun exitPage() {
        publishActions.reportPublishCancel()
        publishActions.reportPublishResult(true)
        backToRecording()
        fragment.finish()
    }

    /**
     * Returns (isVipRemix, isVipTemplate). Each flag needs a VIP resource and
     * AccountFacade.isRecentlyValidated() to be false. Example: a video opus with a VIP template
     * and a plain reverb yields (false, false), since the template flag is masked by !isVideo.
     */
    suspend fun getResVipValue(isVideo: Boolean): Pair<Boolean, Boolean> {
        return withContext(Dispatchers.Default) {
            val previewPresenter = ServiceLocator2.get(UgcPreviewPresenter::class)
            // The template is VIP only when it appears among the cached templates, its id matches
            // PreviewTemplateManager.templateInfo, and it is marked VIP; if templateInfo is null,
            // nothing matches.
            val lastValidTemplateInfo: List<TemplateInfo> = previewPresenter.getCachedTemplates(true)
            val isVipRemix = AudioEffectResUtil
                .isVipReverb(
                    RecordContext.karaPreviewController.reverbId
                ) && !AccountFacade.isRecentlyValidated()
            val selectTemplateInfo: TemplateInfo? =
                lastValidTemplateInfo.find {
                    val mvData = PreviewTemplateManager.templateInfo
                    ((mvData != null) && (it.item.id == mvData.templateId)) && it.item.isVip
                            && !AccountFacade.isRecentlyValidated()
                }
            val isVipTemplate = selectTemplateInfo != null
            LogUtil.i(tag, "isVipRemix:$isVipRemix , isVipTemplate:$isVipTemplate")
            return@withContext isVipRemix to (isVipTemplate && !isVideo)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Report calls and the guide flag change run first, so a tap while the player card is expanded
     * is still reported but publishes nothing.
     */
    suspend fun onClickPublish() {
        previewEffectController?.refresh()

        GuideTipsManager.getInstance().missingGuide59 = false
        LogUtil.i(
            tag, "clickPublish"
        )
        publishActions.reportSave(
            publishOptionsController?.canGoBack() ?: false,
            publishOptionsController?.isReady() ?: false
        )

        // Local helper called either directly or after a successful subscribe. It saves options,
        // refreshes opus lists, then lets the network check decide the save/publish mode through
        // its callback.
        fun publishInvoke() {
            fragment.saveOptions()
            Modular.getMainService().refreshOpusLists(1, 2, 3)

            PublishNetworkCheckDialogHelper.checkPublish(
                activity, false, fragment.getLocalOpusInfo(),
                object : PublishNetworkCheckDialogHelper.PublishCheckListener {
                    override fun onCheckFinished(skipPublish: Boolean, skipUpload: Boolean) {
                        // Both check flags are negated: skip flags become need flags for
                        // runSaveAndGotoPublish.
                        runSaveAndGotoPublish(!skipPublish, !skipUpload)
                    }
                }
            )
        }

        // With the card expanded, the tap is ignored; a player controller of any other type never
        // blocks here.
        if (((playerController as? NewSongPublishPlayerController)?.isCardExpanded()) == true) {
            return
        }

        val (isVipRemix, isVipTemplate) = getResVipValue(presenter.isVideo())

        if (isVipRemix || isVipTemplate) {
            // The ref makes publishInvoke run at most once per dialog, even if subscribeSuccess
            // fires more than once.
            val subscribeTip = Ref.BooleanRef()
            val recordService = ServiceLocator.getInstance().getService(RecordService2::class.java)

            recordService.showSubscribeVipDialog(
                null, object : SubscribeCallback {
                    override fun subscribeSuccess() {
                        if (!subscribeTip.element) {
                            subscribeTip.element = true
                            publishInvoke()
                        }
                    }

                    // Failure and resetNoneVipSelect act the same way: each flagged VIP choice is
                    // reverted, and neither publishes.
                    override fun subscribeFail() {
                        if (isVipRemix) {
                            runApplyReverbEffect()
                        }

                        if (isVipTemplate) {
                            runResetToDefaultTemplate()
                        }
                    }

                    override fun resetNoneVipSelect() {
                        if (isVipRemix) {
                            runApplyReverbEffect()
                        }

                        if (isVipTemplate) {
                            runResetToDefaultTemplate()
                        }
                    }
                }, vipFrom = VipFromTypeEnum.PublishBlock.value, vipSource = 5298
            )
        } else {
            publishInvoke()
        }
    }

    /**
     * Same flow as onClickPublish, but it first reports template usage and closes the score
     * fragment, and on success it calls the fragment's save.
     */
    suspend fun onClickSave() {
        publishActions.reportTemplateUsage()
        fragment.dismissScoreFragment(false)
        LogUtil.i(
            tag, "karaoke_songedit_btn_save click"
        )
        if (((playerController as? NewSongPublishPlayerController)?.isCardExpanded()) == true) {
            return
        }
        val (isVipRemix, isVipTemplate) = getResVipValue(presenter.isVideo())
        // Local helper so the direct path and the subscribe success path call the same save entry.
        fun saveInvoke() = fragment.onClickSaveSong()
        if (isVipRemix || isVipTemplate) {
            // Guards saveInvoke the same way subscribeTip guards publishInvoke.
            val subscribeTip = Ref.BooleanRef()
            val recordService = ServiceLocator.getInstance().getService(RecordService2::class.java)

            recordService.showSubscribeVipDialog(
                null, object : SubscribeCallback {
                    override fun subscribeSuccess() {
                        if (!subscribeTip.element) {
                            subscribeTip.element = true
                            saveInvoke()
                        }
                    }

                    override fun subscribeFail() {
                        if (isVipRemix) {
                            runApplyReverbEffect()
                        }

                        if (isVipTemplate) {
                            runResetToDefaultTemplate()
                        }
                    }

                    override fun resetNoneVipSelect() {
                        if (isVipRemix) {
                            runApplyReverbEffect()
                        }

                        if (isVipTemplate) {
                            runResetToDefaultTemplate()
                        }
                    }
                }, vipFrom = VipFromTypeEnum.SaveLocalBlock.value, vipSource = 5298
            )
        } else {
            saveInvoke()
        }
    }

    /** The player is ready: publish and save become possible (the publish page's name). */
    fun onPlayerReady() = enablePublishAndSaveButtons()

    /**
     * Looks views up again on each call, so it does nothing if the fragment view is gone.
     */
    fun enablePublishAndSaveButtons() {
        fragment.view?.findViewById<View>(R.id.karaoke_songedit_btn_publish)?.isEnabled = true
        fragment.view?.findViewById<View>(R.id.karaoke_songedit_btn_save)?.isEnabled = true
    }

    /**
     * Runs only when the A/B flag is off. It loads the downloaded audio template's lyric pack on
     * Dispatchers.Default, sets it as the current template and notifies listeners. The cast
     * requires loadLyricPack to return an MvTemplateDataSet.
     */
    private fun runResetToDefaultTemplate() = launch(Dispatchers.Default) {
        if (!abTestController.isAbEnabled) {
            val previewPresenter = ServiceLocator2.get(UgcPreviewPresenter::class)
            val mvData = previewPresenter.loadLyricPack(
                RecordFlowState.recordDownloadData.downloadExtraInfo.audioTemplateId,
                RecordFlowState.recordDownloadData.lyricPack
            ) as MvTemplateDataSet
            PreviewTemplateManager.run {
                templateInfo = mvData.template
                doNotifyTemplateChanged()
            }
        }
    }

    /**
     * Writes the default reverb id both to the remembered config and to the live preview
     * controller, then reinitialises the effect bar so it shows the reverted reverb.
     */
    private fun runApplyReverbEffect() {
        LogUtil.i(
            tag,
            "音效:${AudioEffectResUtil.defaultReverbId} 生效！"
        )
        RecordConfigHelper.lastReverberation =
            AudioEffectResUtil
                .defaultReverbId
        val karaPreview =
            RecordContext.karaPreviewController
        karaPreview.reverbId = AudioEffectResUtil
            .defaultReverbId
        previewEffectController?.init()
    }

    /**
     * Maps the two flags to an operate state. Example: skipPublish=false and skipUpload=true give
     * isNeedPublish=true and isUploadLater=false, so SAVE_AND_PUBLISH_NOW. When both flags are
     * false, PUBLISH_NOW is chosen.
     */
    private fun runSaveAndGotoPublish(isNeedPublish: Boolean, isUploadLater: Boolean) =
        launch {
            fragment.savePublish(
                if (isNeedPublish && isUploadLater) SavePublishOperateState.SAVE_AND_PUBLISH_LATER
                else if (isNeedPublish && !isUploadLater) SavePublishOperateState.SAVE_AND_PUBLISH_NOW
                else if (!isNeedPublish && isUploadLater) SavePublishOperateState.PUBLISH_LATER
                else SavePublishOperateState.PUBLISH_NOW
            )
        }
}
