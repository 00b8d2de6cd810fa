/*
 * Lays out the video-recording overlay, sends taps on its four entry buttons (mode switch, camera
 * switch, sticker, filter) to a bound VideoRecorder, and runs a pulsing effect-tips label.
 * bindRecorder should run first; until then, recorder calls are skipped through safe calls. A
 * template picked in the bottom-sheet dialog is written to RecordConfigHelper.chorusTemplateId,
 * then goes through updateTemplate, the switch icon and the recorder's chorus preview. The entry
 * container fades in when recording pauses and fades out when it resumes, and the
 * isEffectTipsShowing flag lets the tips pulse restart after the view is detached and reattached.
 */
package com.tencent.ralroza.record.module.videorecord

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordType
import com.tencent.ralroza.record.report.RecordReport
import com.lordaren.base.extension.isViewVisible
import com.lordaren.base.extension.setGone
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.DisplayUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.GlobalRuntime
import service.ServiceLocator2
import performance.DowngradeService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Video recording configuration view (filters, effects, camera switching, tips).
 */
class VideoRecordConfigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), CoroutineScope {

    // 创建一个专属于当前 View 的 CoroutineScope，使用主线程调度器
    private val scope = CoroutineScope(Dispatchers.Main)

    // 将 CoroutineScope 委托给 CoroutineScope 接口
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Set only by bindRecorder; while it is null, the filter, sticker, camera and preview calls do
     * nothing, but the report calls after them still run.
     */
    private var videoRecorder: VideoRecorder? = null

    // 模板id
    var templateId = RecordConfigHelper.chorusTemplateId
        /**
         * Read from the global id once, when the view is built; after that only updateTemplate
         * changes it, so it can differ from RecordConfigHelper.chorusTemplateId.
         */
        private set

    init {
        // attachToRoot is true, so the inflated children become direct children of this view, and
        // every findViewById call below finds them here.
        LayoutInflater.from(context).inflate(R.layout.video_record_config_view, this, true)

        // 设置基础监听器，直接委托给 handleClick
        findViewById<PressedImageView>(R.id.iv_switch_mode).setOnClickListener { handleClick(it) }
        findViewById<PressedImageView>(R.id.switch_camera_entry).setOnClickListener { handleClick(it) }
        findViewById<PressedImageView>(R.id.iv_sticker).setOnClickListener { handleClick(it) }
        findViewById<PressedImageView>(R.id.open_filter_entry).setOnClickListener { handleClick(it) }
    }

    // ========================================================================
    // Click Handling
    // ========================================================================
    private fun handleClick(view: View) {
        when (view.id) {
            R.id.iv_switch_mode -> handleSwitchModeClick()
            R.id.switch_camera_entry -> switchCamera()
            R.id.open_filter_entry -> {
                // At the serious beauty downgrade level only a toast is shown and the filter panel
                // stays closed; any other level goes on to openFilter.
                if (ServiceLocator2.getService(DowngradeService::class)
                        .getDowngradeLevel(DowngradeModuleDefine.Beauty) == DowngradeConst.Level.Downgrade_Level_Serious
                ) {
                    ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
                    return
                }
                openFilter()
            }
            R.id.iv_sticker -> openEffect()
        }
    }

    private fun openEffect() {
        // Same guard as the filter entry, but it checks the sticker module's downgrade level.
        if (ServiceLocator2.getService(DowngradeService::class)
                .getDowngradeLevel(DowngradeModuleDefine.Sticker) == DowngradeConst.Level.Downgrade_Level_Serious
        ) {
            ToastUtils.showShortRes(R.string.downgrade_unsupport_tips)
            return
        }

        // 4: 贴纸面板
        videoRecorder?.showFilterPopupWindow(4, true, showSwitchCamera = null)
    }

    private fun handleSwitchModeClick() {
        // 打开合唱的场景选择框
        val dialog = VideoBottomSheetDialog(context)
        // titleView and recyclerView are nullable; if either is null, the dialog still opens, just
        // without that title or template list.
        dialog.titleView?.setText(R.string.chorus_template_dialog_title)
        val adapter = TemplateFilterAdapter().apply {
            // The global id is written before the preview starts, because updateSwitchModeIcon
            // reads the global id rather than this view's templateId.
            setOnTemplateSelected { newTemplateId ->
                RecordConfigHelper.chorusTemplateId = newTemplateId
                startPreviewWithTemplate(newTemplateId)
            }
            // Highlights the globally stored template, not the templateId field.
            selectTemplate(RecordConfigHelper.chorusTemplateId)
        }
        dialog.recyclerView?.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@VideoRecordConfigView.context, RecyclerView.HORIZONTAL, false)
        }

        dialog.show()
    }

    // ========================================================================
    // Effect Tips Management
    // ========================================================================

    // 提示动画
    private var effectTipsAnimator: ObjectAnimator? = null

    // 特效提示是否在展示
    private var isEffectTipsShowing = false

    /**
     * 显示对应步骤的特效提示，step 为 0 时隐藏
     */
    fun showEffectTips(step: Int) {
        // A step with no tips text returns here, so step 0 hides the tips only if effectTips has
        // an entry for 0; a step with text but no gesture resource also does nothing.
        val tips = RecordFlowState.userData.effectTips[step] ?: return
        val effectResId = RecordFlowState.userData.effectGestureResIds[step]
        if (effectResId != null) {
            if (step != 0) {
                findViewById<TextView>(R.id.tv_effect_tips).apply {
                    text = tips
                    // The !! throws if the drawable cannot be loaded for this resource id.
                    val drawable = ContextCompat.getDrawable(GlobalRuntime.getContext(), effectResId)!!
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
                    compoundDrawablePadding = DisplayUtil.dipToPx(20f)
                }
            }
            if (step == 0) {
                hideEffectTips()
            } else {
                showEffectTips()
            }
        }
    }

    fun showEffectTips() {
        LogUtil.i(TAG, "showEffectTips")
        isEffectTipsShowing = true
        // Cancels any running fade or pulse first, so only one animator drives the alpha.
        effectTipsAnimator?.cancel()

        val textView = findViewById<TextView>(R.id.tv_effect_tips)
        // The seven alpha keyframes are spread evenly over 5000 ms, about 833 ms per segment: fade
        // in, dip to 0.2 twice, then fade out, repeating until cancelled.
        effectTipsAnimator = ObjectAnimator.ofFloat(
            textView,
            "alpha",
            0f, 1f, 0.2f, 1f, 0.2f, 1f, 0f
        ).apply {
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            duration = 5000
            start()
        }
    }

    fun hideEffectTips() {
        LogUtil.i(TAG, "hideEffectTips")
        isEffectTipsShowing = false
        effectTipsAnimator?.cancel()

        val tipsView = findViewById<TextView>(R.id.tv_effect_tips)
        // Starts from the current alpha, so a hide during a pulse continues from wherever it is
        // and reaches 0 in 500 ms without repeating; the view stays laid out at alpha 0.
        effectTipsAnimator = ObjectAnimator.ofFloat(
            tipsView,
            "alpha",
            tipsView.alpha,
            0f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 500
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The pulse was cancelled on detach, so it restarts from its first keyframe; a hide that
        // was in progress is not resumed, and the alpha stays where it stopped.
        if (isEffectTipsShowing) {
            showEffectTips()
        }
    }

    override fun onDetachedFromWindow() {
        effectTipsAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    // ========================================================================
    // Data Binding & State Management
    // ========================================================================

    // 录音类型
    private var recordType: RecordType = RecordType.DEFAULT

    /**
     * 绑定 record 对象，当有需要操作 record 的时候使用这个方法
     */
    fun bindRecorder(videoRecordController: VideoRecorder, recordType: RecordType) {
        // Kept for the click handlers and preview calls that run later.
        this.videoRecorder = videoRecordController

        this.recordType = recordType
        // 如果是合唱，展示 tips
        findViewById<TextView>(R.id.tv_effect_tips).setVisibleOrGone(recordType.isChorus)
        // 如果不是加入合唱，那么不能显示切换场景
        findViewById<PressedImageView>(R.id.iv_switch_mode).apply {
            // Shown only when joining a chorus that did not start from a normal recording.
            setVisibleOrGone(recordType.isJoinChorus && !recordType.isChorusFromNormal)

            // Stays disabled until updateTemplate enables it, so no template switch can happen
            // before the first template arrives.
            if (isViewVisible()) {
                // 加入合唱时先禁用，模板更新后再启用
                isEnabled = false
            }
        }

        // 滤镜和贴纸
        if (!videoRecordController.isSupportFilter()) {
            // INVISIBLE rather than gone, so both entries keep their space in the layout.
            findViewById<PressedImageView>(R.id.open_filter_entry).visibility = View.INVISIBLE
            findViewById<PressedImageView>(R.id.iv_sticker).visibility = View.INVISIBLE
        }

        // 更新切换按钮图标
        updateSwitchModeIcon()
    }

    /**
     * 设置片段开始时间并刷新预览
     */
    fun updateSegmentStartTime(startTimeMs: Long) {
        // Moves the preview segment, then replays the current template so the preview starts from
        // the new time.
        videoRecorder?.chorusScriptPreview?.segmentStartTime = startTimeMs

        startPreviewWithTemplate(templateId)
    }

    fun isEffectTipsShowing(): Boolean {
        return isEffectTipsShowing
    }

    // ========================================================================
    // Visibility Management & Animation
    // ========================================================================

    fun fadeInEntryContainer() {
        val container = findViewById<ConstraintLayout>(R.id.video_entry_container)
        // Alpha is set to 0 before the view becomes visible, so it does not flash at full opacity
        // before the 200 ms fade-in.
        container.alpha = 0f
        container.visibility = View.VISIBLE
        container.findViewById<ConstraintLayout>(R.id.video_entry_container).animate()
            .alpha(1f)
            .setDuration(200)
    }

    fun fadeOutEntryContainer() {
        val group = findViewById<ConstraintLayout>(R.id.video_entry_container)
        // After the 200 ms fade, the end action makes the container INVISIBLE, so it stops drawing
        // but keeps its place.
        group.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction { setEntryContainerHidden(group) }
    }

    /** Recording paused: the effect entries come back. */
    fun onPauseRecord() = fadeInEntryContainer()

    /** Recording resumed: the effect entries step aside. */
    fun onResumeRecord() = fadeOutEntryContainer()

    /** The add-video page's names: its recording starts and resumes as onResumeRecord, pauses as onPauseRecord. */
    fun onRecordStart() = onResumeRecord()

    /**
     * Resuming and pausing on the add-video page reuse the same fade-out and fade-in as the main
     * recording page.
     */
    fun onRecordResume() = onResumeRecord()

    fun onRecordPause() = onPauseRecord()

    /**
     * 主动更新模板
     */
    fun updateTemplate(templateId: ChorusTemplate) {
        // Called both by startPreviewWithTemplate and from outside, each time a template is
        // applied.
        this.templateId = templateId
        // 如果当前场景为加入者，那么可以支持切换了
        findViewById<PressedImageView>(R.id.iv_switch_mode).apply {
            // Only a visible switch button is enabled; one hidden by bindRecorder stays as it is.
            if (isViewVisible()) {
                isEnabled = true
            }
        }

        // For a joiner, the tips width is (1 − role scale) × screen width; for example, a scale of
        // 0.4 on a 1080 px screen gives 648 px, and picture-in-picture uses ratio 0, so the tips
        // span the full width.
        if (recordType.isJoinChorus) {
            // 同时设置参加者的 tips 宽度
            setTipsWidthRatio(
                if (templateId == ChorusTemplate.PIC_IN_PIC_TEMPLATE_ID)
                    0f else templateId.getRoleScale(ChorusRole.MY_TURN),
            )
        }
    }

    fun scheduleRestoreEntry() {
        // Posted to the view's message queue, so the restore runs later on the main thread and not
        // in the caller's current call.
        post { restoreEntryState(this) }
    }

    private fun setTipsWidthRatio(ratio: Float) {
        val tipsView = findViewById<TextView>(R.id.tv_effect_tips)
        val layoutParams = tipsView.layoutParams as LayoutParams
        // Removes the left-to-left constraint before the new width is applied.
        layoutParams.leftToLeft = LayoutParams.UNSET
        tipsView.layoutParams.width =
            ((1f - ratio) * DisplayUtils.getScreenWidth()).toInt()
        tipsView.layoutParams = layoutParams
    }

    private fun openFilter() {
        // 3: 滤镜面板
        videoRecorder?.showFilterPopupWindow(3, showSwitchCamera = null)
        // The filter click is reported even when no recorder is bound.
        RecordReport.RECORD.reportVideoRecordClickFilter()
    }

    /**
     * Order matters: the field is updated and the button enabled first, then the icon is
     * refreshed, and the preview starts last with the same template.
     */
    private fun startPreviewWithTemplate(templateConfig: ChorusTemplate) {
        // 更新场景 id
        updateTemplate(templateConfig)
        // 更新切换图标
        updateSwitchModeIcon()
        // 预览模板
        videoRecorder?.chorusScriptPreview?.startPreview(templateConfig)
    }

    @MainThread
    fun switchCamera() {
        videoRecorder?.switchCamera()
        // The switch is reported after the recorder call, whether or not a recorder is bound.
        RecordReport.RECORD.reportVideoRecordSwitchVideo()
    }

        @MainThread
        private fun updateSwitchModeIcon() {
            // Only the two listed templates have their own icons; any other id falls back to
            // icon_camera1.
            val templateIconMap = mapOf(
                ChorusTemplate.PIC_IN_PIC_TEMPLATE_ID to R.drawable.icon_camera3,
                ChorusTemplate.EXCLUSIVE_TEMPLATE_ID to R.drawable.icon_camera2,
            )
            findViewById<PressedImageView>(R.id.iv_switch_mode)
                .setImageResource(
                    templateIconMap.getOrDefault(
                        RecordConfigHelper.chorusTemplateId, R.drawable.icon_camera1,
                    ),
                )
        }

    // ========================================================================
    // Entry Container Visibility Logic
    // ========================================================================
    companion object {
        private const val TAG = "VideoRecordConfigView"

        private fun restoreEntryState(container: VideoRecordConfigView) {
            // The first of three restore steps: the switch button, then the tips drawable, then
            // the container fade-out.
            container.findViewById<PressedImageView>(R.id.iv_switch_mode).setGone(true)
            // 重置 TextView 的 Drawable (删除图标)
            val tipsView = container.findViewById<TextView>(R.id.tv_effect_tips)
            // Clears all four compound-drawable slots; the tips text stays.
            tipsView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            // 渐隐入口容器
            container.fadeOutEntryContainer()
        }

        /**
         * Called from the fade-out's end action, once the container's alpha has reached 0.
         */
        private fun setEntryContainerHidden(group: ConstraintLayout) {
            // 视图需要占位
            group.visibility = View.INVISIBLE
        }
    }
}
