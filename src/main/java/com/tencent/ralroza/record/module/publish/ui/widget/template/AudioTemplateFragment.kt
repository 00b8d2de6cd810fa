/*
 * Tab fragment that hosts a PhotosTemplateView showing templates in a four-column grid.
 * newInstance stores the template-cache flag in the arguments. onViewCreated reads that flag,
 * reports the show event, sets up the grid and its spacing, and triggers a refresh. It then
 * forwards the stored VIP listener and the remembered tab state. onTabSelected and stopPreview act
 * on the template view only while the fragment's view exists.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.ralroza.record.module.publish.ui.BasePreviewTabFragment
import com.tencent.ralroza.record.report.RecordReport
import com.belrinor.singpal.R
import vip.effect.VipSelectCallback

class AudioTemplateFragment : BasePreviewTabFragment() {

    override fun onTabSelected(isSelected: Boolean) {
        // If this runs before the view exists, only init keeps the state; onViewCreated then
        // pushes it to the template view.
        init = isSelected
        // When the view already exists, the new state is also applied to it directly.
        view?.findViewById<PhotosTemplateView>(R.id.photosTemplateView)?.let {
            it.tabSelected = isSelected
        }
    }

    /**
     * Does nothing if the fragment's view has not been created or has been destroyed.
     */
    fun stopPreview() {
        view?.findViewById<PhotosTemplateView>(R.id.photosTemplateView)?.let {
            it.cancelUIDispatcher()
        }
    }

    /**
     * The listener is only stored and is forwarded in onViewCreated, so it must be set before the
     * view is created to reach the template view.
     */
    fun setVipResListener(listener: VipSelectCallback) {
        this.vipResListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sound_effect_template, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or a missing key both give false.
        val isUseTemplateCache = arguments?.getBoolean(AUDIO_TEMPLATE_IS_USE_TEMPLATE_CACHE_FLAG,false) ?: false
        RecordReport.PUBLISH.reportAudioTemplateShow()
        requireView().findViewById<PhotosTemplateView>(R.id.photosTemplateView)
            .withRecyclerView {
                // Four columns per row, each item getting the bottom spacing from
                // TemplateItemDecoration.
                it.layoutManager = GridLayoutManager(context, 4)
                it.addItemDecoration(TemplateItemDecoration())
            }
        // The refresh runs after the grid is set up, so loaded templates lay out in four columns.
        requireView().findViewById<PhotosTemplateView>(R.id.photosTemplateView)
            .doRefresh(isUseTemplateCache)
        requireView().findViewById<PhotosTemplateView>(R.id.photosTemplateView)
            .setVipResourceCheckListener(vipResListener)
        // Applies the tab state that onTabSelected recorded before the view existed.
        requireView().findViewById<PhotosTemplateView>(R.id.photosTemplateView)
            .tabSelected = init
    }

    private var vipResListener: VipSelectCallback? = null

    /**
     * Last value passed to onTabSelected, false until the first call.
     */
    private var init: Boolean = false

    companion object {
        /**
         * 是否使用模板缓存标识
         */
        const val AUDIO_TEMPLATE_IS_USE_TEMPLATE_CACHE_FLAG = "isUseTemplateCache"

        /**
         * Stores the flag in arguments so onViewCreated can read it.
         */
        fun newInstance(isUseTemplateCache: Boolean) = AudioTemplateFragment().apply {
            arguments = Bundle().also {
                it.putBoolean(AUDIO_TEMPLATE_IS_USE_TEMPLATE_CACHE_FLAG, isUseTemplateCache)
            }
        }
    }
}
