/*
 * A scrolling panel of sound effects. It inflates new_sound_effect_option into itself, sets up two
 * horizontal lists and a volume view, and passes effect choices to effectController. The
 * voice-shift list, rv_vocal, gets an adapter built inside this class, while rv_remix gets
 * whatever adapter setRemixAdapter is given. Child views are found through findCachedViewById,
 * which remembers each view it finds by id. Height is capped near the screen height, and
 * isScrollTop tracks whether the panel sits at its top. Each method first checks a SwordSwitches
 * bit and returns early when SwordProxy reports the call supported.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.record.module.publish.model.PublishReporter2
import com.tencent.ralroza.record.module.publish.ui.widget.VolumeView
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class NewSoundEffectFragment @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : ScrollView(context, attributeSet) {

    companion object {
        /**
         * This is true exactly when the layout is not right-to-left, and it is computed once when
         * the companion loads. Nothing in this class reads it.
         */
        val DEBUG_ENABLED = !RtlUtil.isLayoutRtl()
    }

    var reporter: PublishReporter2? = null
    var effectController: NewPreviewEffectEditController? = null

    /**
     * Only found views are stored, so an id that is missing is searched for again on every call.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun findCachedViewById(id: Int): View? {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[157].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 22861)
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

    /**
     * Starting at view, this turns off clipChildren on it and on every ViewGroup ancestor, so
     * children may draw outside their parents' bounds. The recursion ends at the first parent that
     * is not a View, or when the parent is null.
     */
    fun disableClipChildren(view: View?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[154].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 22839).isSupported
        ) {
            return
        }
        if (view == null) return
        if (view is ViewGroup) {
            view.clipChildren = false
        }
        disableClipChildren(view.parent as? View)
    }

    /**
     * It starts as true and is updated only in onScrollChanged.
     */
    var isScrollTop: Boolean = true
    /**
     * The second argument is 0. Although it is called remixAdapter, this adapter is attached to
     * rv_vocal, not rv_remix.
     */
    private val remixAdapterData = EffectResDataRecord(
        AudioEffectResUtil.instance.voiceShiftEffects, 0
    )
    private val remixAdapter = SoundEffectAdapter(remixAdapterData, false)

    /**
     * Kotlin runs property initializers and init blocks in the order they are declared. This block
     * must stay below remixAdapterData and remixAdapter, or initView would see remixAdapter as
     * null.
     */
    init {
        initView()
    }

    fun initView() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[153].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22827).isSupported
        ) {
            return
        }
        // Inflating with a root and attachToRoot true returns the root, so view is this ScrollView
        // and disableClipChildren starts from it.
        val view = LayoutInflater.from(context).inflate(R.layout.new_sound_effect_option, this)

        (findCachedViewById(R.id.rv_remix) as RecyclerView).layoutManager =
            WrapContentLinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                // Item prefetch is turned off only for rv_remix.
                isItemPrefetchEnabled = false
            }
        (findCachedViewById(R.id.rv_remix) as RecyclerView).addItemDecoration(SoundEffectItemDecoration(true))
        (findCachedViewById(R.id.rv_vocal) as RecyclerView).layoutManager =
            WrapContentLinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        (findCachedViewById(R.id.rv_vocal) as RecyclerView).addItemDecoration(
            SoundEffectItemDecoration(true)
        )
        (findCachedViewById(R.id.rv_vocal) as RecyclerView).adapter = remixAdapter

        // The selected flag is ignored. The record's effect list and the index go to
        // effectController, and nothing happens while effectController is null.
        remixAdapter.setSelectListener(object : SoundEffectAdapter.OnEffectSelectedListener {
            override fun onEffectSelected(effectResDataRecord: EffectResDataRecord, i: Int, selected: Boolean) {
                val switches = SwordSwitches.switches10
                if (switches != null && (switches[148].toInt() shr 7 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(effectResDataRecord, i, selected), this, 22792).isSupported
                ) {
                    return
                }
                effectController?.apply {
                    applyEffect(effectResDataRecord.effectResDatas, i)
                }
            }
        })
        disableClipChildren(view)
    }

    /**
     * The as-casts here and in the other setters throw if the inflated layout lacks the id.
     */
    fun setVolumeProgress(progress: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[156].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(progress, this, 22856).isSupported
        ) {
            return
        }
        (findCachedViewById(R.id.volume_view) as VolumeView).postAutoOffset(progress)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[151].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec), this, 22815).isSupported
        ) {
            return
        }
        // The height becomes an AT_MOST bound that replaces the parent's height spec, while the
        // width spec is passed through unchanged. For example, a 2340px screen with 20dp equal to
        // 60px gives a cap of 2280px. If the result is not positive, the parent's spec is kept.
        val maxHeight = ScreenUtil.getScreenHeight() - DisplayUtil.dipToPx(20)
        super.onMeasure(
            widthMeasureSpec,
            if (maxHeight > 0) {
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            } else {
                heightMeasureSpec
            }
        )
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[152].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(l, t, oldl, oldt), this, 22822).isSupported
        ) {
            return
        }
        super.onScrollChanged(l, t, oldl, oldt)
        // This is set after super, so it reflects the new scrollY. Any offset above 0 makes it
        // false.
        isScrollTop = scrollY == 0
    }

    fun setRemixAdapter(adapter: SoundEffectAdapter) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[154].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 22835).isSupported
        ) {
            return
        }
        (findCachedViewById(R.id.rv_remix) as RecyclerView).adapter = adapter
        // Notifying after the adapter is attached forces every visible item to bind again.
        adapter.notifyDataSetChanged()
    }

    fun setVoiceMoveVisibility(visibility: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[156].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(visibility, this, 22850).isSupported
        ) {
            return
        }
        (findCachedViewById(R.id.volume_view) as VolumeView).setVoiceMoveVisibility(visibility)
    }

    fun setVolumeObbVisibility(visibility: Int) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[155].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(visibility, this, 22846).isSupported
        ) {
            return
        }
        (findCachedViewById(R.id.volume_view) as VolumeView).setVolumeObbVisibility(visibility)
    }
}
