/*
 * Shows a list of local audio files in a RecyclerView, each row with a name and a size in
 * megabytes, and reports the file path of a tapped row to a registered listener. setItems copies
 * the given list into the adapter's own list and rebinds every row. getItemCount and
 * onBindViewHolder read that copy, and the click handler reads it again when a row is tapped. Each
 * method first checks a bit in SwordSwitches. When SwordProxy reports the call as supported, the
 * method returns the proxy's outcome instead of running its own body.
 */
package com.ralroza.party.debug.uploadtest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R

class LocalAudioAdapter : RecyclerView.Adapter<LocalAudioAdapter.AudioItemHolder>() {
    /**
     * The adapter owns this copy, so changing the caller's list after setItems does not change the
     * rows.
     */
    private val items: MutableList<LocalAudioItem> = ArrayList<LocalAudioItem>()
    private var pathListener: PathSelectListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioItemHolder {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[201].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, viewType), this, 11214)
            if (proxyResult.isSupported) {
                return proxyResult.result as AudioItemHolder
            }
        }
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_local_audio_item, parent, false)
        return AudioItemHolder(v)
    }

    fun setItems(items: MutableList<LocalAudioItem>?) {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[201].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(items, this, 11209)
            if (proxyResult.isSupported) {
                return
            }
        }
        // The list is cleared first, so a null or empty argument leaves it empty instead of
        // keeping the old rows.
        this.items.clear()
        if (items != null && items.isNotEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun setPathListener(pathListener: PathSelectListener?) {
        this.pathListener = pathListener
    }

    override fun getItemCount(): Int {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[202].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 11217)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        return this.items.size
    }

    override fun onBindViewHolder(holder: AudioItemHolder, position: Int) {
        val switches = SwordSwitches.switches5
        if (switches != null && (switches[202].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, position), this, 11222)
            if (proxyResult.isSupported) {
                return
            }
        }
        val item = items[position]
        holder.pathView.text = item.displayName
        // The 1f factor makes the division floating point; Long divided by Int would truncate. For
        // example, 1,572,864 bytes shows as 1.50M instead of 1.
        val mb: Float = 1f * item.size / (1024 * 1024)
        holder.sizeView.text = String.format("%.2f", mb) + "M"
        holder.itemView.setOnClickListener { view: View? ->
            val clickSwitches = SwordSwitches.switches5
            if (clickSwitches != null && (clickSwitches[204].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, position, view), null, 11233)
                if (proxyResult.isSupported) {
                    return@setOnClickListener
                }
            }
            // The path is read at tap time; rows with a null path, or taps with no listener set,
            // do nothing.
            val pathStr = items[position].filePath
            if (pathStr != null) {
                LogUtil.d("LocalAudioAdapter", "onclick path = $pathStr")
                pathListener?.run {
                    this.onPathSelected(pathStr)
                }
            }
        }
    }

    /**
     * Looks up the row views once per inflated view, so binding only has to set text.
     */
    class AudioItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val thumbView: AsyncImageView = itemView.findViewById(R.id.iv_thumb)
        val pathView: TextView = itemView.findViewById(R.id.tv_path)
        val sizeView: TextView = itemView.findViewById(R.id.tv_size)
    }

    /**
     * Receives the file path of the tapped row.
     */
    interface PathSelectListener {
        fun onPathSelected(path: String)
    }
}
