/*
 * Fills the song-request home page list from a list of VodModelBase models, each shown by its own
 * kind of module view. getItemViewType maps each model class to a type code, onCreateViewHolder
 * inflates the layout for that code, and ModuleViewHolder finds the matching module view and hands
 * it the parent fragment. onBindViewHolder then sends the model's data to that view. The three
 * methods must agree on the type codes; the adapter reads moduleDataLst as given.
 */
package com.tencent.ralroza.vodpage.ui.view

import com.tencent.wesing.vodpage.ui.view.VodQuickView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.torlalin.ThreadUtils2
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.vodpage.container.fragment.VodCategoryFragment
import com.tencent.ralroza.vodpage.ui.banner.VodBannerView
import com.tencent.ralroza.vodservice_interface.model.VodHomeBanner
import com.tencent.ralroza.vodservice_interface.model.VodHomeFooter
import com.tencent.ralroza.vodservice_interface.model.VodHomeTab
import com.tencent.ralroza.vodservice_interface.model.VodModelBase
import com.tencent.ralroza.vodservice_interface.model.VodPlaylistModel
import com.tencent.ralroza.vodservice_interface.model.VodSongListModel
import com.tencent.ralroza.vodservice_interface.model.VodStationModel
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R

/**
 * 点歌台主页面列表适配器
 */
class VodHomeModuleAdapter(
    val moduleDataLst: List<VodModelBase>,
    private val parentFragment: KtvBaseFragment
) :
    RecyclerView.Adapter<VodHomeModuleAdapter.ModuleViewHolder>() {

    /**
     * Only calls super; holders keep their module views after they are recycled.
     */
    override fun onViewRecycled(holder: ModuleViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return moduleDataLst.size
    }

    override fun getItemViewType(position: Int): Int {
        // Codes: station 0, playlist 1, banner 2, footer 3, tab 5. Everything else gets 4,
        // including VodSongListModel and a null from an out-of-range position.
        return when (val data = moduleDataLst.getOrNull(position)) {
            is VodStationModel -> 0
            is VodPlaylistModel -> 1
            is VodHomeBanner -> 2
            is VodHomeFooter -> 3
            is VodHomeTab -> 5
            else -> 4
        }
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        moduleDataLst.getOrNull(position)?.let { data ->
            when (data) {
                is VodStationModel -> {
                    // Station data is sent through ThreadUtils2.runOnMainThread. The enabled flag
                    // chooses between passing only the sections and passing the whole model.
                    ThreadUtils2.runOnMainThread {
                        if (data.enabled) {
                            holder.pelraRoModuleView?.setRecommendDuetData(data.sections)
                        } else {
                            holder.pelraRoModuleView?.setVodSemiDuetCacheData(data)
                        }
                    }
                }
                is VodPlaylistModel -> {
                    holder.hookDuetModuleView?.setHookChorusCacheData(data)
                }
                is VodSongListModel -> {
                    holder.songModuleView?.setVodSubSongCacheData(data)
                }
                is VodHomeBanner -> {
                    // A loaded banner collapses its row to 0x0, for example from screen width by
                    // bannerHeight down to 0x0. An unloaded banner on a row with either size at 0
                    // is restored to full screen width and bannerHeight. The params are reassigned
                    // only when they change.
                    val layoutParams = holder.itemView.layoutParams
                    if (data.loaded) {
                        if (layoutParams.width != 0 || layoutParams.height != 0) {
                            layoutParams.width = 0
                            layoutParams.height = 0
                            holder.itemView.layoutParams = layoutParams
                        }
                    } else if (layoutParams.width == 0 || layoutParams.height == 0) {
                        layoutParams.width = ScreenUtil.getRealScreenWidth()
                        layoutParams.height = VodBannerView.bannerHeight
                        holder.itemView.layoutParams = layoutParams
                    }
                    holder.bannerView?.setVodBannerModuleData(data)
                    // The banner view receives this adapter as well as its data before
                    // updateBanner runs.
                    holder.bannerView?.setVodHomeModuleAdapter(this)
                    holder.bannerView?.updateBanner()
                }
                is VodHomeFooter -> {
                    // The footer model's contents are not read; the quick view is only refreshed.
                    holder.quickView?.updateQuickView()
                }
                else -> {
                    // A VodHomeTab needs no binding because its holder sets up the click at
                    // creation; any other unmatched model is only logged.
                    LogUtil.d(
                        "VodHomeModuleAdapter",
                        (if (data is VodHomeTab) "VodDiscoveryModuleData" else "非法数据： $data")
                    )
                }
            }
        }
    }

    /**
     * The else branch handles code 4, the song module layout. Each holder receives parentFragment
     * so its module view can use the fragment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        return when (viewType) {
            0 -> ModuleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.vod_home_half_module_item, parent, false), viewType, parentFragment
            )
            1 -> ModuleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.vod_home_hook_module_item, parent, false), viewType, parentFragment
            )
            2 -> ModuleViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.vod_home_banner_view_item, parent, false),
                viewType, parentFragment
            )
            3 -> {
                ModuleViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.vod_home_quick_view_item, parent, false),
                    viewType, parentFragment
                )
            }
            5 -> {
                ModuleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.vod_home_discovery_view_item, parent, false), viewType, parentFragment
                )
            }
            else -> {
                ModuleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.vod_home_song_module_item, parent, false), viewType, parentFragment
                )
            }
        }
    }

    /**
     * Only the field that matches viewType is set; the rest stay null, which is why binding uses
     * safe calls.
     */
    class ModuleViewHolder(itemView: View, viewType: Int, parentFragment: KtvBaseFragment) :
        RecyclerView.ViewHolder(itemView) {
        var songModuleView: VodHomeSongModuleView? = null
        var discoverMoreTextView: TextView? = null
        var quickView: VodQuickView? = null
        var bannerView: VodBannerView? = null
        var hookDuetModuleView: VodHomeHookDuetModuleView? = null
        var pelraRoModuleView: VodHomePelraRoModuleView? = null

        init {
            bindViews(itemView, viewType, parentFragment)
        }

        private fun bindViews(itemView: View, viewType: Int, parentFragment: KtvBaseFragment) {
            when (viewType) {
                0 -> pelraRoModuleView =
                    itemView.findViewById<VodHomePelraRoModuleView>(R.id.vodHomeHalfModuleView)?.apply {
                        setParentFragment(parentFragment)
                    }
                1 -> hookDuetModuleView =
                    itemView.findViewById<VodHomeHookDuetModuleView>(R.id.vodHomeHookModuleView)?.apply {
                        bindFragment(parentFragment)
                    }
                2 -> bannerView =
                    itemView.findViewById<VodBannerView>(R.id.vodHomeBannerModuleView)?.apply {
                        setParentFragment(parentFragment)
                    }
                3 -> quickView =
                    itemView.findViewById<VodQuickView>(R.id.vodHomeVodQuickModuleView)?.apply {
                        setParentFragment(parentFragment)
                    }
                // The tab row has only a text view, whose click opens VodCategoryFragment through
                // the parent fragment with null arguments.
                5 -> {
                    discoverMoreTextView = itemView.findViewById(R.id.discoverMoreTextView)
                    discoverMoreTextView?.setOnClickListener {
                        onDiscoverMoreClick(parentFragment, it)
                    }
                }
                4 ->
                    songModuleView =
                        itemView.findViewById<VodHomeSongModuleView>(R.id.vodHomeSongModuleView)?.apply {
                            setParentFragment(parentFragment)
                        }
            }
        }

        /**
         * Keeping the click handler in the companion means it uses only the parameters passed to
         * it.
         */
        private companion object {
            private fun onDiscoverMoreClick(parentFragment: KtvBaseFragment, v: View) {
                parentFragment.startFragment(VodCategoryFragment::class.java, null)
            }
        }
    }

    companion object {

    }
}
