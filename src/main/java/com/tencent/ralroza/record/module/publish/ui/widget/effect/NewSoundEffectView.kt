/*
 * A horizontal strip of sound effects. It inflates sound_effect_area into this LinearLayout and
 * connects rv_sound_effect_view to a SoundEffectAdjustView and to exposure reporting. Each
 * horizontal or vertical scroll delta of the list is forwarded to the adjust view. Each position
 * that becomes visible is matched to a NEW_PREVIEW effect, whose server reverb id is reported once
 * for each span of visibility. setRemixAdapter installs an adapter and then nudges the list by one
 * pixel after the current work finishes. Each method first checks a SwordSwitches bit and returns
 * early when SwordProxy reports the call supported.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.common.reportsdk.exposure.RecyclerViewExposureManager
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.report.RecordReport
import com.belrinor.singpal.R
import app.reverb.ReverbIdMapper

class NewSoundEffectView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    /**
     * Views are remembered by id, and only found views are stored, so a missing id is searched for
     * again each time.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun findCachedViewById(id: Int): View? {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[154].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 22837)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    // 已曝光过的音效位置
    private val remixEffects = mutableListOf<Int>()
    /**
     * This is set in initView. If initView returns early through the proxy, it stays
     * uninitialized, and getAdjustView then throws UninitializedPropertyAccessException.
     */
    private lateinit var adjustView: SoundEffectAdjustView
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    init {
        initView()
    }

    fun initView() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[151].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22814).isSupported
        ) {
            return
        }
        LayoutInflater.from(context).inflate(R.layout.sound_effect_area, this)

        (findCachedViewById(R.id.rv_sound_effect_view) as RecyclerView).layoutManager =
            WrapContentLinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        (findCachedViewById(R.id.rv_sound_effect_view) as RecyclerView).addItemDecoration(SoundEffectItemDecoration())

        adjustView = findCachedViewById(R.id.sound_effect_adjust_item) as SoundEffectAdjustView
        // Every scroll delta of the list is passed to adjustView, so it can follow the list's
        // movement.
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val switches = SwordSwitches.switches10
                if (switches != null && (switches[150].toInt() shr 0 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(recyclerView, dx, dy), this, 22801).isSupported
                ) {
                    return
                }
                super.onScrolled(recyclerView, dx, dy)
                adjustView.onScrolled(dx, dy)
            }
        }

        RecyclerViewExposureManager()
            .setRecyclerItemExposeListener(
                findCachedViewById(R.id.rv_sound_effect_view) as RecyclerView,
                object : RecyclerViewExposureManager.OnItemExposureListener {
                    override fun onItemViewVisible(isVisible: Boolean, position: Int) {
                        val switches = SwordSwitches.switches10
                        if (switches != null && (switches[150].toInt() shr 7 and 1) > 0 &&
                            SwordProxy.proxyMoreArgs(arrayOf<Any?>(isVisible, position), this, 22808).isSupported
                        ) {
                            return
                        }
                        // remixEffects removes duplicates: a position is reported only if it is
                        // not already in the list. Hiding a position removes it, so it is reported
                        // again when it next becomes visible. For example, position 3 appears and
                        // is reported and recorded, scrolls away and is removed, then comes back
                        // and is reported again.
                        if (isVisible) {
                            if (remixEffects.contains(position).not()) {
                                // The effect list is fetched on each exposure. A position past the
                                // end of the list gives null from elementAtOrNull, so nothing is
                                // reported, but the position is still recorded.
                                AudioEffectResUtil.instance
                                    .getEffectList(AudioEffectResUtil.EffectScene.NEW_PREVIEW)
                                    .elementAtOrNull(position)?.run {
                                        // The effect's reverbId is converted with ReverbIdMapper
                                        // before it goes to the PUBLISH report.
                                        ReverbIdMapper.toServerReverbId(reverbId).run {
                                            RecordReport.PUBLISH.reportReverbExposure(this)
                                        }
                                    }
                                remixEffects.add(position)
                            }
                        } else {
                            // On a MutableList<Int>, remove(position) removes that value, not the
                            // element at that index.
                            remixEffects.remove(position)
                        }
                    }
                }
            )

        (findCachedViewById(R.id.rv_sound_effect_view) as RecyclerView).addOnScrollListener(onScrollListener)
    }

    /**
     * This returns the view assigned in initView unless the proxy returns one instead.
     */
    fun getAdjustView(): SoundEffectAdjustView {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[153].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 22830)
            if (result.isSupported) {
                return result.result as SoundEffectAdjustView
            }
        }
        return adjustView
    }

    fun setRemixAdapter(adapter: SoundEffectAdapter) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[152].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 22823).isSupported
        ) {
            return
        }
        (findCachedViewById(R.id.rv_sound_effect_view) as RecyclerView).adapter = adapter
        // Notifying after the adapter is attached makes the list rebind every item against the new
        // adapter.
        adapter.notifyDataSetChanged()
        // 滚动一个像素
        (findCachedViewById(R.id.rv_sound_effect_view) as RecyclerView).post {
            val switches = SwordSwitches.switches10
            if (switches != null && (switches[155].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(this, null, 22842).isSupported
            ) {
                return@post
            }
            (findCachedViewById(R.id.rv_sound_effect_view) as RecyclerView).scrollBy(1, 0)
        }
    }
}
