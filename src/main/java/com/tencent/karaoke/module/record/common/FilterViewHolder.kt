/*
 * Binds one filter tile: the name, the icon, a VIP badge, a selection cover and a download
 * progress bar. bindFilterHolder remembers the current FilterHolder, listens to its state changes
 * and starts loading the icon. The state listener and the async icon callback both check against
 * that remembered holder, so a recycled tile ignores late events from a filter it no longer shows.
 * showSelected and hideSelected toggle the cover and the name colour, and updateState maps the
 * SDK's loading state onto the progress bar.
 */
package com.tencent.karaoke.module.record.common

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.audio.GlobalRuntime
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import com.tencent.karaoke.module.record.widget.StickerProgressBar
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.recordsdk.processor.filter.FilterHolder
import com.tencent.ralroza.recordsdk.processor.filter.FilterRes
import com.tencent.ralroza.recordsdk.processor.filter.IFilterSdk
import com.belrinor.singpal.R

class FilterViewHolder(
    itemView: View,
    val name: TextView,
    val image: CornerAsyncImageView,
    private val cover: View,
    private val progressBar: StickerProgressBar,
    private val vipImageView: ImageView
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The holder bound most recently. Callbacks compare against it to drop events that arrive
     * after the tile has been rebound.
     */
    private var filterHolder: FilterHolder? = null
    fun bindFilterHolder(filterHolder: FilterHolder) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[166].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(filterHolder, this, 46932).isSupported
        ) return
        this.filterHolder = filterHolder
        // Assigning stateListener replaces any listener the holder already had. Holders bound to
        // this tile earlier keep their old listener, which the identity check below then silences.
        filterHolder.stateListener = listener@{ _, state, value ->
            // ignore updates for a holder that has since been rebound
            if (this.filterHolder != filterHolder) return@listener
            updateState(state, value)
        }
        // Paints the holder's current state at once with default progress, so the tile is right
        // before any callback arrives.
        updateState(filterHolder.state, IFilterSdk.ProgressInfo.DEFAULT)
        // iconResId and iconUrl are resolved with FilterRes's companion as the receiver.
        val resId = with(FilterRes) { filterHolder.info.iconResId }
        if (resId != null) {
            image.setAsyncImage(null)
            image.setImageResource(resId)
        }
        vipImageView.visibility = if (filterHolder.info.isVip()) View.VISIBLE else View.GONE
        // When both a resource id and a URL exist, this branch runs second, and the loaded
        // drawable replaces the resource icon.
        val resUrl = with(FilterRes) { filterHolder.info.iconUrl }
        if (resUrl != null) {
            image.setAsyncImage(null)
            // The result arrives through the listener. Because the failure handler is empty, a
            // failed load leaves whatever icon is already set.
            ImageLoader.getInstance().preloadImage(itemView.context, resUrl, null, object : ImageLoader.ImageLoadListener {
                override fun onImageLoaded(url: String, drawable: Drawable?, options: ImageOptions?, extra: Any?) {
                    val switches201 = SwordSwitches.switches20
                    if (switches201 != null && ((switches201[162].toInt() shr 1) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, drawable, options, extra), this, 46898)
                            .isSupported
                    ) {
                        return
                    }
                    // Drops the drawable if the tile was bound to another filter while the image
                    // was loading.
                    if (this@FilterViewHolder.filterHolder != filterHolder) return
                    image.setImageDrawable(drawable)
                }

                override fun onImageLoadFail(url: String?, exception: ImageLoader.ImageException?, options: ImageOptions?) {
                }
            })
        }
    }

    fun showSelected() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[164].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46916).isSupported
        ) return
        cover.visibility = View.VISIBLE
        name.setTextColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.color_ff2337))
    }

    fun hideSelected() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[165].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46924).isSupported
        ) return
        // INVISIBLE rather than GONE, so the cover keeps its space and the tile does not shift
        // between states.
        cover.visibility = View.INVISIBLE
        name.setTextColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.white))
    }

    fun updateState(state: IFilterSdk.State, value: IFilterSdk.ProgressInfo) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[168].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(state, value), this, 46946)
                .isSupported
        ) {
            return
        }
        // Progress is copied only for LOADING. LOCAL_UNLOAD is shown as LOADED, like a loaded
        // filter, and every other state shows UNLOADED.
        when (state) {
            IFilterSdk.State.LOADING -> {
                progressBar.state = StickerProgressBar.State.LOADING
                progressBar.progress = value.progress
            }
            IFilterSdk.State.LOADED -> {
                progressBar.state = StickerProgressBar.State.LOADED
            }
            IFilterSdk.State.LOCAL_UNLOAD -> {
                progressBar.state = StickerProgressBar.State.LOADED
            }
            else -> {
                progressBar.state = StickerProgressBar.State.UNLOADED
            }
        }
    }
}
