/*
 * Drives the sound-effect editing panel on the publish preview screen. It shows the panel as a
 * bottom sheet under a dimming mask. The init block looks up the panel views in the fragment's
 * view and shares one SoundEffectAdapter between the fragment and the inline effect view.
 * Selecting an item calls applyEffect, which updates the preview player through
 * RecordContext.karaPreviewController, turns One Mix on or off when needed, and sends reports. The
 * sheet's state callback hides the mask and the VIP subscribe tip as the panel closes. Most
 * methods first test one bit of SwordSwitches.switches10. When that bit is set and SwordProxy
 * reports the call as supported, they return the proxy's result instead of running their own body.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.effect

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.VipFromTypeEnum
import com.tencent.ralroza.record.module.preview.business.KaraOneMix
import com.tencent.ralroza.record.module.publish.model.PublishReporter2 as PublishReporter
import com.tencent.ralroza.record.module.publish.model.SongPublishBasePresenter
import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import com.tencent.ralroza.record.module.publish.ui.widget.AutoCloseBottomSheetBehavior
import com.tencent.ralroza.record.module.publish.ui.widget.PreviewControlBar
import com.tencent.ralroza.record.module.publish.ui.widget.vip.PreviewPublishVipController
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ThreadUtils
import com.belrinor.singpal.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import karaoke.preview.PreviewBarController
import karaoke.preview.ShowStateListener
import app.reverb.ReverbIdMapper
import app.audio.GlobalRuntime
import service.ServiceLocator
import vip.effect.SubscribeCallback
import vip.effect.VipSelectCallback
import app.recording.bridge.RecordService2 as VipSubscribeService

/**
 * The coroutine scope is passed in and not owned here: coroutineContext hands back the scope's
 * context, so work launched through this controller ends whenever the owner cancels that scope.
 */
class NewPreviewEffectEditController(
    val reporter: PublishReporter,
    val presenter: SongPublishBasePresenter,
    val fragment: KtvBaseFragment,
    val vipController: PreviewPublishVipController?,
    val coroutineScope: CoroutineScope
) : PreviewBarController, VipSelectCallback, CoroutineScope {
    companion object {
        private const val TAG = "NewPreviewEffectEditController"
    }

    private val activity: FragmentActivity
    /**
     * Wraps the NEW_PREVIEW effect list together with the selected index. The adapter,
     * selectReverb, ensureRemixEffect and notifyEffectChanged all read and write this same object.
     */
    private val effectList: EffectResDataRecord
    /**
     * Created with the shared effectList, so a change to indexSelected shows up in both views that
     * are given this adapter.
     */
    private val remixAdapter: SoundEffectAdapter

    /**
     * Holds the last unlocked reverb that was applied. applyEffect compares it with the new reverb
     * to see whether One Mix is being entered or left, so it has to follow what the player really
     * holds. ensureRemixEffect syncs it for that reason.
     */
    var currentReverbId: Int

    private val editLayout: View
    private val backgroundMask: View

    private val soundEffectFragment: NewSoundEffectFragment
    private val soundEffectView: NewSoundEffectView

    /**
     * Can only be set through setOnShowListener. applyEffect tells it true when One Mix is entered
     * and false when it is left.
     */
    var previewCallback: ShowStateListener? = null
        private set
    private val controlBar: PreviewControlBar
    private val adjustView: SoundEffectAdjustView

    /**
     * Stays null when the presenter disables One Mix, so every OneMix call here is a safe-call and
     * does nothing in that case.
     */
    private var karaOneMix: KaraOneMix? = null
    /**
     * Stores the sheet state from the previous callback. Starting at 5 (STATE_HIDDEN) matches the
     * sheet being hidden at the end of init. It lets onStateChanged tell that an expand came
     * through SETTLING.
     */
    private var sheetState = 0

    /**
     * When the proxy does not handle the call, the context comes straight from the constructor's
     * coroutineScope.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[155].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 22845)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return coroutineScope.coroutineContext
        }

    /**
     * A bottom-sheet behavior that only lets the sheet take a drag when the effect fragment's list
     * is scrolled to the top. The inner list therefore scrolls first, and pulling down from the
     * top drags the panel.
     */
    class EffectAutoCloseBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet) :
        AutoCloseBottomSheetBehavior<V>(context, attrs) {
        var soundEffectFragment: NewSoundEffectFragment? = null
        var isSuppressed: Boolean = false
        /**
         * Reports the isSuppressed flag. It starts as false and nothing in this file sets it.
         */
        override fun isAutoClose(): Boolean {
            return isSuppressed
        }

        /**
         * Decides who gets the touch. If the base behavior already wants it, the sheet takes it
         * only while the fragment is at the top. If the sheet is already dragging and the list is
         * at the top, the sheet keeps the gesture even when the base behavior declines.
         */
        override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[146].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(parent, child, event), this, 22775)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            var isDown = super.onInterceptTouchEvent(parent, child, event)
            // Keeps a drag going that has already started. Without this line the sheet could lose
            // the gesture halfway through, whenever the base class stops intercepting.
            if (!isDown && soundEffectFragment?.isScrollTop == true && state == BottomSheetBehavior.STATE_DRAGGING) {
                return true
            }

            // A null soundEffectFragment counts as not at the top here, so the sheet never
            // intercepts in that case.
            isDown = isDown && soundEffectFragment?.isScrollTop == true

            return isDown
        }

        companion object {
            /**
             * Fetches the behavior attached to a view through its CoordinatorLayout.LayoutParams.
             * Each require throws IllegalArgumentException when the view is not inside a
             * CoordinatorLayout or carries a different behavior type.
             */
            fun <V : View> from(view: V): EffectAutoCloseBottomSheetBehavior<V> {
                val switches10 = SwordSwitches.switches10
                if (switches10 != null && (switches10[145].toInt() shr 3 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(view, this, 22764)
                    if (result.isSupported) {
                        return result.result as EffectAutoCloseBottomSheetBehavior<V>
                    }
                }
                val layoutParams = view.layoutParams
                require(layoutParams is CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }
                val behavior = layoutParams.behavior
                require(behavior is EffectAutoCloseBottomSheetBehavior<*>) { "The view is not associated with AutoCloseBottomSheetBehavior" }
                // The generic type cannot be checked at runtime, so the cast only trusts the
                // caller's V.
                return behavior as EffectAutoCloseBottomSheetBehavior<V>
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private val effectEditSheet: EffectAutoCloseBottomSheetBehavior<View> //底部编辑sheet

    /**
     * The order of steps matters. requireActivity and requireView throw IllegalStateException
     * unless the fragment is attached and its view exists. effectList must be built before
     * setupSoundEffect calls selectReverb. The sheet is set up last, once editLayout has been
     * found.
     */
    init {
        val audioEffectResUtil = AudioEffectResUtil

        // Starts from the default reverb. setupSoundEffect does not change this field; only
        // applyEffect and ensureRemixEffect move it later.
        currentReverbId = audioEffectResUtil.defaultReverbId

        activity = fragment.requireActivity()
        effectList = EffectResDataRecord(audioEffectResUtil.getEffectList(AudioEffectResUtil.EffectScene.NEW_PREVIEW))
        remixAdapter = SoundEffectAdapter(effectList, true)
        editLayout = fragment.requireView().findViewById(R.id.layout_effect_edit)
        backgroundMask = fragment.requireView().findViewById(R.id.background_mask)

        soundEffectFragment = fragment.requireView().findViewById(R.id.sound_effect_view)
        // Gives the fragment a back-reference so it can call into this controller.
        soundEffectFragment.effectController = this
        soundEffectView = fragment.requireView().findViewById(R.id.song_edit_sound_effect_view)
        controlBar = fragment.requireView().findViewById(R.id.sound_effect_controlbar)
        adjustView = soundEffectView.getAdjustView()

        // Tapping the adjust entry reports the tap, closes the score panel if the host is a
        // SongPublishFragment, and then opens the sheet through show().
        adjustView.setOnClickListener { view ->
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[174].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(this, view), null, 22999).isSupported
            ) {
                return@setOnClickListener
            }
            RecordReport.PUBLISH.reportEffectAdjustClick()
            (fragment as? SongPublishFragment)?.dismissScoreFragment()
            show()
        }

        // The fragment and the inline effect view get the same adapter instance, so a selection
        // made in either one shows up in both.
        soundEffectFragment.setRemixAdapter(remixAdapter)
        soundEffectView.setRemixAdapter(remixAdapter)
        remixAdapter.vipHelper = this
        // Every selection in either view goes through applyEffect with the adapter's record list
        // and the tapped position.
        remixAdapter.setSelectListener(object : SoundEffectAdapter.OnEffectSelectedListener {
            override fun onEffectSelected(currentRecord: EffectResDataRecord, position: Int, selected: Boolean) {
                val switches10 = SwordSwitches.switches10
                if (switches10 != null && (switches10[144].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(currentRecord, position, selected), this, 22758).isSupported
                ) {
                    return
                }
                applyEffect(currentRecord.effectResDatas, position)
            }
        })
        // setEditBackground and setupSoundEffect run only after the views above have been bound.
        controlBar.setPreviewStyle(true)
        setEditBackground()
        setupSoundEffect()

        // One Mix support is created just once, here. Whether it exists for this controller is
        // fixed by isOneMixDisabled at construction time.
        if (!presenter.isOneMixDisabled) {
            karaOneMix = KaraOneMix(this)
        }
        sheetState = 5

        // Starts hidden with a peek height of 0, so the panel shows nothing until show() expands
        // it. Giving it the fragment lets onInterceptTouchEvent check the list's scroll position.
        effectEditSheet = EffectAutoCloseBottomSheetBehavior.from(this.editLayout)
        effectEditSheet.state = BottomSheetBehavior.STATE_HIDDEN
        effectEditSheet.peekHeight = 0
        effectEditSheet.soundEffectFragment = soundEffectFragment
        // The state callback is where hiding the panel is finished off. It also keeps the VIP tip
        // in line with the panel's state.
        effectEditSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, state: Int) {
                val switches10 = SwordSwitches.switches10
                if (switches10 != null && (switches10[147].toInt() shr 4 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(view, state), this, 22781).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "EffectAutoCloseBottomSheetBehavior onStateChanged state=$state")
                when (state) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {  // 4：关闭弹窗
                        // A collapsed sheet is never left showing. It is sent straight on to
                        // HIDDEN, so hide() (which sets COLLAPSED) ends up fully hidden.
                        effectEditSheet.state = BottomSheetBehavior.STATE_HIDDEN

                        // Fades the mask from alpha 1 to 0 over 100 ms instead of hiding it all at
                        // once.
                        val confirmButtonAnim = ValueAnimator.ofFloat(1f, 0f)
                        confirmButtonAnim.addUpdateListener { animation ->
                            val switches = SwordSwitches.switches10
                            if (switches != null && (switches[149].toInt() shr 6 and 1) > 0 &&
                                SwordProxy.proxyMoreArgs(arrayOf(this@NewPreviewEffectEditController, animation), null, 22799).isSupported
                            ) {
                                return@addUpdateListener
                            }
                            backgroundMask.alpha = animation.animatedValue as Float
                        }
                        confirmButtonAnim.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            // Once the fade ends, the mask is hidden, and its click-swallowing
                            // listener from show() is removed. The reset alpha is needed because
                            // the next show() only sets the mask visible and does not restore
                            // alpha.
                            override fun onAnimationEnd(animation: Animator) {
                                val switches = SwordSwitches.switches10
                                if (switches != null && (switches[147].toInt() shr 2 and 1) > 0 &&
                                    SwordProxy.proxyOneArg(animation, this, 22779).isSupported
                                ) {
                                    return
                                }
                                ThreadUtils.runOnUiThread {
                                    val innerSwitches = SwordSwitches.switches10
                                    if (innerSwitches != null && (innerSwitches[146].toInt() shr 2 and 1) > 0 &&
                                        SwordProxy.proxyOneArg(null, this, 22771).isSupported
                                    ) {
                                        return@runOnUiThread
                                    }
                                    backgroundMask.visibility = View.GONE
                                    backgroundMask.setOnClickListener(null)
                                    backgroundMask.alpha = 1f // 重置透明度
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        confirmButtonAnim.duration = 100
                        confirmButtonAnim.start()
                    }
                }

                // These checks read the behavior's current state, not the state argument, so after
                // the collapsed branch they may already see the hide request. Together with
                // sheetState, the first check reports an expand only when the sheet reached
                // EXPANDED right after SETTLING.
                if (sheetState == BottomSheetBehavior.STATE_SETTLING && effectEditSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                    RecordReport.PUBLISH.reportEffectPanelExpand()
                }
                // In any resting state the VIP subscribe tip is dismissed. The VIP bar is moved to
                // the bottom position only while the panel is expanded.
                if (effectEditSheet.state == BottomSheetBehavior.STATE_EXPANDED || effectEditSheet.state == BottomSheetBehavior.STATE_COLLAPSED || effectEditSheet.state == BottomSheetBehavior.STATE_HIDDEN) {
                    ServiceLocator.getInstance().getService(VipSubscribeService::class.java)
                        .hideVipSubscribeView(vipController?.getLayout())
                    vipController?.setShowBottom(effectEditSheet.state == BottomSheetBehavior.STATE_EXPANDED)
                }
                // Must run after the checks above, because they compare against the previous
                // value.
                sheetState = effectEditSheet.state
            }

            override fun onSlide(view: View, slideOffset: Float) {
                val switches10 = SwordSwitches.switches10
                if (switches10 != null && (switches10[149].toInt() shr 0 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(view, slideOffset), this, 22793).isSupported
                ) {
                    return
                }
                LogUtil.i(TAG, "EffectAutoCloseBottomSheetBehavior slide:$slideOffset")
            }
        })
        // Touches on the panel's own background hide the VIP tip. Returning true consumes them so
        // they do not reach views behind the panel.
        editLayout.setOnTouchListener { view, event ->
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[176].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(this, view, event), null, 23011)
                if (result.isSupported) {
                    return@setOnTouchListener result.result as Boolean
                }
            }
            ServiceLocator.getInstance().getService(VipSubscribeService::class.java)
                .hideVipSubscribeView(vipController?.getLayout())
            true
        }


    }

    /**
     * Loads the panel background drawable from the global resources.
     */
    private fun setEditBackground() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[169].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22954).isSupported
        ) {
            return
        }
        editLayout.background =
            GlobalRuntime.getResources().getDrawable(R.drawable.bg_new_sound_effect_fragment)
    }

    /**
     * Brings the panel in line with the current song. It selects the presenter's tuning reverb,
     * hides the controls that do not apply to a cappella, and hides the inline effect view for
     * local or draft publishes.
     */
    private fun setupSoundEffect() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[169].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22959).isSupported
        ) {
            return
        }
        // Does nothing when the tuning reverb is not in the NEW_PREVIEW list. In that case both
        // the player and the selection keep their earlier values.
        selectReverb(presenter.getTuningTone())

        //阿卡贝拉
        if (presenter.isAcappella) {
            soundEffectFragment.setVolumeObbVisibility(View.GONE)
            //不支持升降调
            soundEffectFragment.setVoiceMoveVisibility(View.GONE)
        }

        val fragment = (fragment as? SongPublishFragment)
        val localOpusInfoCacheData = fragment?.getLocalOpusInfo()
        // All three conditions must hold. A host that is not a SongPublishFragment, or one without
        // cached local opus info, keeps the effect view visible.
        val publishFromLocal = fragment != null && localOpusInfoCacheData != null && localOpusInfoCacheData.isPublishFromLocal
        if (publishFromLocal) {
            //从草稿箱或本地文件发布时音效内容不可编辑
            soundEffectView.setVisibility(View.GONE)
        }
        // The preview player leaves edit mode once the panel is set up.
        RecordContext.karaPreviewController.setEditMode(false)
    }

    /**
     * The VIP callback for the case where no locked resource is involved. It only dismisses the
     * subscribe tip.
     */
    override fun onRefresh() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[166].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22930).isSupported
        ) {
            return
        }
        LogUtil.w(TAG, "doVipResUnChecked")
        ServiceLocator.getInstance().getService(VipSubscribeService::class.java)
            .hideVipSubscribeView(vipController?.getLayout())
    }

    /**
     * Shows the VIP subscribe tip inside the vipController's views for the locked resource. The
     * show time falls back to 5000 ms when vipController is null or returns no time. The trailing
     * dismiss lambda is empty.
     */
    override fun doVipResChecked(type: VipResourceType, resId: String?, callBack: SubscribeCallback?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[164].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(type, resId, callBack), this, 22913).isSupported
        ) {
            return
        }
        LogUtil.w(TAG, "doVipResChecked")
        ServiceLocator.getInstance().getService(VipSubscribeService::class.java).showVipSubscribeViewWithDismiss(
            vipController?.getLayout(),
            vipController?.getGoButton(),
            vipController?.getTextView(),
            type,
            resId,
            VipFromTypeEnum.Tips.value,
            5298,
            vipController?.getVipShowTime() ?: 5000L,
            callBack
        ) {}
    }

    /**
     * Picks the path by which list the records came from. A NEW_PREVIEW list changes the reverb, a
     * voiceShiftEffects list changes the voice shift, and any other list does nothing. Locked
     * items are still reported but never applied.
     */
    fun applyEffect(effectResDatas: List<AudioEffectResUtil.EffectResData>, index: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[171].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(effectResDatas, index), this, 22969).isSupported
        ) {
            return
        }
        LogUtil.w(TAG, "applyEffect")
        // An index past the end returns quietly, so an out-of-date position from the adapter
        // cannot throw here.
        val effect = if (index < effectResDatas.size) effectResDatas[index] else return
        val resUtil = AudioEffectResUtil
        // This is an equality check on the list returned again for the same scene, not a check
        // against effectList.
        if (effectResDatas == resUtil.getEffectList(AudioEffectResUtil.EffectScene.NEW_PREVIEW)) {
            LogUtil.w(TAG, "applyEffect reverbId:" + effect.reverbId)
            if (!effect.isLocked) {
                // 切换进出 One Mix 时开关 One Mix 并通知监听方
                if (!resUtil.isOneMixReverb(currentReverbId) && resUtil.isOneMixReverb(effect.reverbId)) {
                    // Example: going from a normal reverb to a One Mix reverb opens voice beautify
                    // and tells the listener true. Going back closes it and tells the listener
                    // false. Moving between two reverbs of the same kind triggers neither.
                    karaOneMix?.let {
                        it.openVoiceBeautify {}
                    }

                    previewCallback?.onVisibilityChanged(true)
                } else if (resUtil.isOneMixReverb(currentReverbId) && !resUtil.isOneMixReverb(effect.reverbId)) {
                    karaOneMix?.closeVoiceBeautify()

                    previewCallback?.onVisibilityChanged(false)
                }

                // One Mix is never stored as the last reverberation, so the value remembered for
                // later is always a normal reverb.
                if (!resUtil.isOneMixReverb(effect.reverbId)) {
                    RecordConfigHelper.lastReverberation = effect.reverbId // One Mix 不做记录
                }
                currentReverbId = effect.reverbId
                RecordContext.karaPreviewController.reverbId = effect.reverbId
            }
            // Reports use the server-side reverb id, not the local one.
            val reverbId = ReverbIdMapper.toServerReverbId(effect.reverbId)
            // While the panel is not expanded, the choice is reported as an apply. While it is
            // expanded, it is reported as a click, with the locked and VIP flags.
            if (!isShowing()) {
                RecordReport.PUBLISH.reportReverbApply(reverbId)
            } else {
                RecordReport.PUBLISH.reportReverbClick(reverbId, effect.isLocked, resUtil.isVipReverb(effect.reverbId))
            }
        } else if (effectResDatas == resUtil.voiceShiftEffects) {
            // The voice-shift click is reported before the lock check, so locked items are counted
            // as well.
            RecordReport.PUBLISH.reportVoiceShiftClick(effect.reverbId)
            if (!effect.isLocked) {
                RecordContext.karaPreviewController.setVoiceShiftId(effect.reverbId)
            }
        }
    }

    override fun getCurrentIndex(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[162].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 22901)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return soundEffectView.height
    }

    /**
     * Stores the listener that applyEffect notifies when One Mix is entered or left.
     */
    override fun setOnShowListener(callback: ShowStateListener?) {
        previewCallback = callback
    }

    /**
     * The index is used as a voice offset, not as a position in a list.
     */
    override fun setCurrentIndex(index: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[156].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(index, this, 22852).isSupported
        ) {
            return
        }
        val karaCtrl = RecordContext.karaPreviewController
        // The same auto offset goes to the player and the fragment's slider, keeping them in step.
        karaCtrl.setVoiceOffset(index)
        soundEffectFragment.setVolumeProgress(index)
    }

    /**
     * Runs from init(). It lines the adapter's selection up with the reverb the player holds, then
     * checks VIP rights on the resulting item. It expects indexSelected to be a valid position in
     * effectList.
     */
    private fun ensureRemixEffect() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[166].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22936).isSupported
        ) {
            return
        }
        // Sync with the reverb the player currently holds.
        currentReverbId = RecordContext.karaPreviewController.reverbId
        LogUtil.w(TAG, "ensureRemixEffect")
        // If the selected row already matches the player, only the VIP check runs. Otherwise each
        // row that matches posts a delayed reselect.
        if (effectList.effectResDatas[effectList.indexSelected].reverbId !=
            RecordContext.karaPreviewController.getReverbId()
        ) {
            for ((index, effectResData) in effectList.effectResDatas.withIndex()) {
                if (effectResData.reverbId == RecordContext.karaPreviewController.reverbId) {
                    // Each matching row gets its own post after 500 ms on the main thread. If two
                    // rows share a reverb id, the one posted last decides the final selection.
                    ThreadUtils.getMainHandler().postDelayed({
                        notifyEffectChanged(index, effectResData)
                    }, 500)
                }
            }
        } else {
            // The selection already matches, so only its VIP permission is checked again.
            val effectResData = effectList.effectResDatas[effectList.indexSelected]
            remixAdapter.checkVipPermission(effectResData)
        }
    }

    /**
     * The index argument is only logged. Each call expands the sheet the same way.
     */
    override fun show(index: Int?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[159].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(index, this, 22874).isSupported
        ) {
            return
        }
        LogUtil.w(TAG, "show index: $index")

        // The mask is shown at once and given a click listener that does nothing, so taps cannot
        // pass through to the screen below while the panel is open.
        effectEditSheet.state = BottomSheetBehavior.STATE_EXPANDED
        backgroundMask.visibility = View.VISIBLE
        backgroundMask.setOnClickListener { /* 拦截点击事件，防止穿透 */ }

        // Puts the effect fragment in as the sheet's content after the expand has been requested.
        effectEditSheet.setContentView(soundEffectFragment)
    }

    /**
     * Only asks for COLLAPSED. The state callback then sends the sheet to HIDDEN and fades out the
     * mask.
     */
    override fun hide() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[160].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22882).isSupported
        ) {
            return
        }
        LogUtil.w(TAG, "hide")
        effectEditSheet.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * True only in EXPANDED. While the sheet is dragging, settling or hidden, this returns false,
     * which switches applyEffect's report from click to apply.
     */
    override fun isShowing(): Boolean {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[157].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 22858)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return effectEditSheet.state == BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getControlBar(): PreviewControlBar {
        return controlBar
    }

    /**
     * Loads the presenter's score config into One Mix and then tells it the player finished init.
     * Without One Mix this does nothing.
     */
    override fun reset() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[158].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22867).isSupported
        ) {
            return
        }
        karaOneMix?.loadData(presenter.multiScoreConfig)
        karaOneMix?.onPlayerInitFinish(false, null)
    }

    /**
     * The public entry for syncing the adapter selection with the player's current reverb.
     */
    override fun init() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[160].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22888).isSupported
        ) {
            return
        }
        ensureRemixEffect()
    }

    override fun refresh() {
    }

    /**
     * Moves the selection to newIndex and redraws both the new and the old rows, so the old row
     * loses its highlight. Then it checks VIP rights for the new item.
     */
    private fun notifyEffectChanged(newIndex: Int, effectResData: AudioEffectResUtil.EffectResData) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[177].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(this, newIndex, effectResData), null, 23022).isSupported
        ) {
            return
        }
        val preIndex = effectList.indexSelected
        effectList.indexSelected = newIndex
        remixAdapter.notifyItemChanged(newIndex)
        // If preIndex equals newIndex, the same row is just redrawn twice.
        remixAdapter.notifyItemChanged(preIndex)
        remixAdapter.checkVipPermission(effectResData)
    }

    /**
     * Scans every entry. Each match sets the player's reverb and the selection, so with duplicate
     * ids the last match wins.
     */
    private fun selectReverb(defReverb: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[174].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(defReverb, this, 22997).isSupported
        ) {
            return
        }
        effectList.effectResDatas.withIndex().forEach {
            if (it.value.reverbId == defReverb) {
                RecordContext.karaPreviewController.setReverbId(defReverb)
                effectList.indexSelected = it.index
            }
        }
    }
}
