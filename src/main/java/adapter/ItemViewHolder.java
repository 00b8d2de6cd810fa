/*
 * Base view holder whose subclasses fill their views from one item of type T and its adapter
 * position.
 */
package adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void setupViewHolder(T item, int position);
}
