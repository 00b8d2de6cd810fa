package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder of the common list widgets; subclasses add their own bind methods.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
