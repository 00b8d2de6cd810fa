/*
 * RecyclerView adapter base whose subclasses must accept lists of selectable TabItem.
 */
package app.tabs

import androidx.recyclerview.widget.RecyclerView

abstract class TabAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {

    abstract fun setItems(items: List<TabItem<T>>)
}
