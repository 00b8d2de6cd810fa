/*
 * Holds one row view, a plain Button, for DebugRecyclerItemAdapter's debug list.
 */
package com.ralroza.party.debug

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DebugButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
