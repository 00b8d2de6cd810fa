// Stands in for the view accessors that the Kotlin Android Extensions plugin generated from layout visitor_history_item for a view holder (the plugin is gone from Kotlin 2).
@file:JvmName("VisitorHistoryItemViewAccessors")
package kotlinx.android.synthetic.main.visitor_history_item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView

val RecyclerView.ViewHolder.containerView: View
    get() = itemView

val RecyclerView.ViewHolder.avatar: ImageView?
    get() = itemView.findViewById(R.id.avatar)

val RecyclerView.ViewHolder.name: NameView?
    get() = itemView.findViewById(R.id.name)

val RecyclerView.ViewHolder.desc: TextView?
    get() = itemView.findViewById(R.id.desc)
