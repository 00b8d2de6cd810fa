/*
 * Preview tab that lists reverb (remix) effects and voice-shift effects in two horizontal
 * RecyclerViews and applies the chosen one to RecordContext.karaPreviewController. Each list is
 * wrapped in an EffectResDataRecord that holds the selected index and is shared with its
 * SoundEffectAdapter. Both adapters route taps to one onEffectSelected, which reports the choice
 * and applies it unless it was already applied. Only the remix adapter gets the VIP callback, the
 * unlock tip view and auto-select toggling from tab visibility. applyInitialSelection and
 * selectEffect sync the remix selection with the reverb the controller already has.
 */
package com.tencent.ralroza.record.module.publish.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.module.publish.model.PublishReporter2
import com.tencent.ralroza.record.module.publish.ui.widget.effect.EffectResDataRecord
import com.tencent.ralroza.record.module.publish.ui.widget.effect.SoundEffectAdapter
import com.tencent.ralroza.record.module.publish.ui.widget.effect.SoundEffectItemDecoration
import com.tencent.ralroza.record.report.RecordReport
import com.lordaren.base.util.ThreadUtils
import com.belrinor.singpal.R
import app.reverb.ReverbIdMapper
import vip.effect.VipSelectCallback

class SoundEffectFragment : BasePreviewTabFragment() {

    /**
     * Both lists start with index 0 selected; applyInitialSelection or selectEffect may later move
     * the remix index to match the controller.
     */
    private val remixEffects = EffectResDataRecord(AudioEffectResUtil.allEffects, 0)
    private val vocalEffects = EffectResDataRecord(AudioEffectResUtil.voiceShiftEffects, 0)

    private val remixAdapter = SoundEffectAdapter(remixEffects, true)
    private val vocalAdapter = SoundEffectAdapter(vocalEffects, false)

    var publishInfo: PublishReporter2? = null

    private var isVisibleToUser : Boolean = false

    /**
     * Only the remix adapter's auto-select follows tab visibility; the vocal adapter is left as it
     * is.
     */
    override fun onTabSelected(isVisible: Boolean) {
        remixAdapter.autoSelectEnabled = isVisible
        this.isVisibleToUser = isVisible
    }

    fun setVipCallback(listener: VipSelectCallback) {
        remixAdapter.vipHelper = listener
    }

    /**
     * Shared handler for both adapters. The branch is chosen by comparing the list with equals,
     * first against allEffects, then voiceShiftEffects; a list matching neither does nothing. When
     * isApplied is true the choice is only reported and logged, so tapping the current effect does
     * not apply it again.
     */
    private fun onEffectSelected(effectList: List<AudioEffectResUtil.EffectResData>, index: Int, isApplied: Boolean) {
        if (index >= effectList.size) return
        val data = effectList[index]
        val resUtil = AudioEffectResUtil
        when (effectList) {
            resUtil.allEffects -> {
                // Reporting uses the id from ReverbIdMapper, while the stored and applied value
                // stays the local reverbId.
                val reverbId47 = ReverbIdMapper.toServerReverbId(data.reverbId)
                RecordReport.PUBLISH.reportReverbSelect(reverbId47, data.isLocked, resUtil.isVipReverb(data.reverbId))
                if (!isApplied) {
                    LogUtil.i(TAG, "音效:${data.reverbId} 生效！")
                    // Stored in RecordConfigHelper as well as applied to the preview; selectEffect
                    // applies a reverb but skips this store.
                    RecordConfigHelper.lastReverberation = data.reverbId
                    RecordContext.karaPreviewController.applyReverb(data.reverbId)
                } else {
                    LogUtil.i(TAG, "音效:${data.reverbId} 未生效！")
                }
            }

            resUtil.voiceShiftEffects -> {
                RecordReport.PUBLISH.reportVoiceShiftSelect(data.reverbId)
                if (!isApplied) {
                    RecordContext.karaPreviewController.applyVoiceShift(data.reverbId)
                }
            }
        }
    }

    /**
     * Walks up from the given view through each parent, turning off clipChildren on every
     * ViewGroup, the start view included; it stops at the first parent that is not a View, which
     * for an attached view is the window root.
     */
    private fun setClipChildrenRecursive(view: View?) {
        if (view == null) return
        if (view is ViewGroup) {
            view.clipChildren = false
        }
        setClipChildrenRecursive(view.parent as? View)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sound_effect_option, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // 递归修改父容器clipChildren属性, 重置recycleView边缘被遮挡的问题
        setClipChildrenRecursive(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Remix选项卡
        requireView().findViewById<RecyclerView>(R.id.rv_remix).layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        requireView().findViewById<RecyclerView>(R.id.rv_remix).addItemDecoration(SoundEffectItemDecoration())
        requireView().findViewById<RecyclerView>(R.id.rv_remix).adapter = remixAdapter
        remixAdapter.setSelectListener(object : SoundEffectAdapter.OnEffectSelectedListener {
            override fun onEffectSelected(
                effectList: EffectResDataRecord,
                index: Int,
                isApplied: Boolean
            ) {
                // The adapter passes its whole record; only the list goes on, and the handler
                // tells remix from vocal by that list.
                onEffectSelected(effectList.effectResDatas, index, isApplied)
            }
        })

        //人声选项卡
        requireView().findViewById<RecyclerView>(R.id.rv_vocal).layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        requireView().findViewById<RecyclerView>(R.id.rv_vocal).addItemDecoration(SoundEffectItemDecoration())
        requireView().findViewById<RecyclerView>(R.id.rv_vocal).adapter = vocalAdapter
        vocalAdapter.setSelectListener(object : SoundEffectAdapter.OnEffectSelectedListener {
            override fun onEffectSelected(
                effectList: EffectResDataRecord,
                index: Int,
                isApplied: Boolean
            ) {
                onEffectSelected(effectList.effectResDatas, index, isApplied)
            }
        })

        //vip默认提示选中逻辑
        if (AudioEffectResUtil.hasVipEffect) {
            // The tip is shown and handed to the remix adapter only when a VIP effect exists;
            // otherwise it keeps its layout visibility.
            requireView().findViewById<TextView>(R.id.preview_audio_effect_unlock_tips).visibility = View.VISIBLE
            remixAdapter.tipView = requireView().findViewById<TextView>(R.id.preview_audio_effect_unlock_tips)
        }
    }

    /**
     * Work is posted to the main handler: after 1000 ms the VIP tip is selected and focused if the
     * view still exists. If the selected remix entry differs from the controller's current reverb,
     * each entry with that reverb schedules, after 500 ms, a move of indexSelected to it, a redraw
     * of the new and old rows and a VIP check. Example: index 0 holds reverb 5 but the controller
     * plays 8 at index 3; after 500 ms the index is 3 and rows 3 and 0 redraw. If they match, only
     * the VIP check runs; an out-of-range index skips both.
     */
    fun applyInitialSelection() {
        if (AudioEffectResUtil.hasVipEffect) {
            ThreadUtils.getMainHandler().postDelayed({
                view?.findViewById<TextView>(R.id.preview_audio_effect_unlock_tips)?.let { v ->
                    v.isSelected = true
                    v.requestFocus()
                }
            }, 1000)
        }
        remixEffects.effectResDatas.getOrNull(remixEffects.indexSelected)?.let { it ->
            if (it.reverbId != RecordContext.karaPreviewController.getCurrentReverbId()) {
                remixEffects.effectResDatas.forEachIndexed { i, effectResData ->
                    if (effectResData.reverbId == RecordContext.karaPreviewController.getCurrentReverbId()) {
                        ThreadUtils.getMainHandler().postDelayed({
                            // pre is read inside the delayed block, so it is the index when the
                            // block runs, not when it was scheduled.
                            val pre = remixEffects.indexSelected
                            remixEffects.indexSelected = i

                            remixAdapter.notifyItemChanged(i)
                            remixAdapter.notifyItemChanged(pre)
                            remixAdapter.checkVipPermission(effectResData)
                        }, 500)
                    }
                }
            } else {
                ThreadUtils.getMainHandler().postDelayed({
                    remixAdapter.checkVipPermission(it)
                }, 500)
            }
        }
    }

    companion object {
        private const val TAG = "SoundEffectFragment"

        /**
         * FEATURE_ENABLED is computed once when the companion object is initialized, so a later
         * layout-direction change is not seen here.
         */
        fun isLayoutLtr(): Boolean = FEATURE_ENABLED

        private val FEATURE_ENABLED = !RtlUtil.isLayoutRtl()
    }

    /**
     * Selects by reverb id without going through the adapter: each matching entry applies the
     * reverb and takes indexSelected, so the last match wins, and no match changes nothing. Unlike
     * onEffectSelected it neither reports nor writes RecordConfigHelper.lastReverberation, and it
     * does not notify the adapter.
     */
    fun selectEffect(targetReverbId: Int) {
        remixEffects.effectResDatas.forEachIndexed { i, it ->
            if (it.reverbId == targetReverbId) {
                RecordContext.karaPreviewController.applyReverb(targetReverbId)
                remixEffects.indexSelected = i
            }
        }
    }
}
