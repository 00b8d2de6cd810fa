/*
 * A vertical LinearLayout that inflates the sound effect template layout, hides its title, reports
 * a show event and sets up the embedded PhotosTemplateView as a four-column grid. Every child
 * lookup goes through findChildView, which caches views by id. The public setters forward the play
 * position, the template list and the VIP selection listener to that PhotosTemplateView.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.template

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.record.report.RecordReport
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import vip.effect.VipSelectCallback
import app.model2.TemplateInfo

class NewAudioTemplateFragment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {
    /**
     * Stores only ids that were found, so lookups of absent ids are never stored.
     */
    private val viewCache = mutableMapOf<Int, View>()

    init {
        initView()
    }

    fun findChildView(id: Int): View? {
        // The return inside the inline getOrPut lambda exits findChildView with null before
        // anything is stored, so a missing id is searched again on each call.
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to this
     * LinearLayout. The show report is sent every time this method runs.
     */
    fun initView() {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.sound_effect_template, this)
        (findChildView(R.id.template_title) as TextView).visibility = View.GONE
        RecordReport.PUBLISH.reportAudioTemplateShow()

        // The margins are cleared only when the params are LinearLayout.LayoutParams. Otherwise
        // params is null and the view keeps its existing layout params.
        val params = ((findChildView(R.id.photosTemplateView) as PhotosTemplateView).layoutParams as? LinearLayout.LayoutParams)?.apply {
            topMargin = 0
            bottomMargin = 0
        }
        if (params != null) {
            (findChildView(R.id.photosTemplateView) as PhotosTemplateView).layoutParams = params
        }

        (findChildView(R.id.photosTemplateView) as PhotosTemplateView).withRecyclerView {
            // RecyclerView adds together the offsets of every decoration. Each cell therefore gets
            // 12dp above and below plus whatever TopSpaceDecoration adds, which puts adjacent rows
            // at least 24dp apart.
            it.addItemDecoration(TopSpaceDecoration())
            it.layoutManager = GridLayoutManager(context, 4)
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.top = DisplayUtil.dipToPx(12f)
                    outRect.bottom = DisplayUtil.dipToPx(12f)
                }
            })
        }
    }

    /**
     * Forwards the position unchanged, and PhotosTemplateView decides which template it marks as
     * applied.
     */
    fun setPlayPosition(position: Long) {
        (findChildView(R.id.photosTemplateView) as PhotosTemplateView).notifyApplyTemplate(position)
    }

    fun setTemplates(templateList: List<TemplateInfo>) {
        (findChildView(R.id.photosTemplateView) as PhotosTemplateView).setTemplateList(templateList)
    }

    fun setVipResourceCheckListener(listener: VipSelectCallback) {
        (findChildView(R.id.photosTemplateView) as PhotosTemplateView).setVipResourceCheckListener(listener)
    }
}
