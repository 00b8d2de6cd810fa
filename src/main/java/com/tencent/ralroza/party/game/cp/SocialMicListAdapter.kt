/*
 * RecyclerView adapter with no content: it reports zero items, binds nothing, and throws
 * UnsupportedOperationException when asked to create a view holder.
 */
package com.tencent.ralroza.party.game.cp

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.ConcurrentHashMap

class SocialMicListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val itemPositions = ConcurrentHashMap<Long, Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With a zero item count there is no position for which a holder would normally be needed.
        throw UnsupportedOperationException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int = 0
}
