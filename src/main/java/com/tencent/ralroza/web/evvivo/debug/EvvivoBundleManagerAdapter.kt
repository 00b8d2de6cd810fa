/*
 * Shows a list of bundles in a RecyclerView, one row per entry of dataList with the bundle's name
 * and id, and deletes a bundle when its row's button is tapped. The adapter is its own
 * CoroutineScope: a delete runs the bundle removal and cache cleanup on the IO dispatcher, then
 * returns to the main thread to drop the row and show a toast. Each method first checks a bit in
 * SwordSwitches.switches8. If that bit is set and SwordProxy reports the call as supported, the
 * proxy's result or early return replaces the normal body.
 */
package com.tencent.ralroza.web.evvivo.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.torlalin.EvvivoHelper

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EvvivoBundleManagerAdapter : RecyclerView.Adapter<EvvivoBundleManagerAdapter.EvvivoBundleViewHolder>(),
    CoroutineScope {
    /**
     * Backs coroutineContext, so launches from this adapter run on the main thread unless they
     * pass another dispatcher.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && ((switches8[255].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 18846)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return coroutineScope.coroutineContext
        }

    /**
     * Assigning a new list does not refresh any rows by itself. Only the list-size and bind
     * methods read it.
     */
    var dataList = mutableListOf<EvvivoBundleData>()
        set(value) {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && ((switches8[256].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 18851).isSupported
            ) {
                return
            }
            field = value
        }

    override fun getItemCount(): Int {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[258].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 18869)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return dataList.size
    }

    inner class EvvivoBundleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Views of the item layout
        val nameView = itemView.findViewById<TextView>(R.id.bundleNameTextView)
        val idView = itemView.findViewById<TextView>(R.id.bundleIdTextView)
        val deleteButton = itemView.findViewById<AppAutoButton>(R.id.delete_all_button)

        /**
         * Position this holder was last bound at. onBindViewHolder sets it, and onDeleteClick
         * reads it to find the row's data.
         */
        var itemIndex = 0

        private fun onDeleteClick(adapter: EvvivoBundleManagerAdapter, holder: EvvivoBundleViewHolder, view: View) {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && ((switches8[253].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any>(adapter, holder, view), null, 18832).isSupported
            ) {
                return
            }
            // The data object is taken here, before any thread switch, so the later removal can
            // find it by identity even if positions shift meanwhile.
            val bundleData = adapter.dataList[holder.itemIndex]
            adapter.launch(Dispatchers.IO) {
                val isSuccess = EvvivoHelper.deleteBundle(bundleData.bundleName)
                // Runs whether or not the delete succeeded, so the cached version is cleared in
                // both cases.
                EvvivoBundleSpHelper.removeCachedVersion(bundleData.bundleName)
                // List edits and adapter notifications must run on the main thread, so this inner
                // launch switches back there.
                launch(Dispatchers.Main) {

                    // Remove the item from the data list
                    if (isSuccess) {
                        try {
                            // Searches by reference. If the item is already gone, index is -1, so
                            // removeAt throws and the catch below logs the error instead of
                            // crashing.
                            val index = adapter.dataList.indexOfFirst { it === bundleData }
                            adapter.dataList.removeAt(index)
                            // For example, with 5 rows, deleting index 1 leaves size 4. The
                            // range-changed call then rebinds positions 1 to 3, a count of 4 - 1 =
                            // 3, which refreshes their itemIndex.
                            adapter.notifyItemRemoved(index)
                            // Rebind the following items so their stored indexes stay current
                            adapter.notifyItemRangeChanged(index, adapter.dataList.size - index)
                        } catch (e: Exception) {
                            LogUtil.d("EvvivoBundleManagerAdapter", e.toString())
                        }
                    }

                    // Shown on both outcomes, naming the bundle with a success or failure message.
                    ToastUtils.showShort(
                        if (isSuccess) {
                            "${bundleData.bundleName} 删除成功！"
                        } else {
                            "${bundleData.bundleName} 删除失败..."
                        }
                    )
                }
            }
        }

        init {
            // Registered once per holder. The index is read at click time, so rebinding the holder
            // to another row keeps the click pointing at the current row.
            deleteButton?.setOnClickListener { onDeleteClick(this@EvvivoBundleManagerAdapter, this, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvvivoBundleViewHolder {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[256].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any>(parent, viewType), this, 18854)
            if (result.isSupported) {
                return result.result as EvvivoBundleViewHolder
            }
        }

        // Inflate the item layout and return the ViewHolder
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.bundle_item_layout, parent, false)
        return EvvivoBundleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: EvvivoBundleViewHolder, position: Int) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[257].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(holder, position), this, 18863).isSupported
        ) {
            return
        }
        // Bind the data to the ViewHolder
        val bundleData = dataList[position]
        // Keeps the holder's stored position in step with the row it currently shows.
        holder.itemIndex = position
        holder.nameView?.text = bundleData.bundleName
        holder.idView?.text = bundleData.bundleId
    }
}
