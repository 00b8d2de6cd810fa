/*
 * Defines the per-row delegate: subclasses build a row view and fill it from data, and a holder
 * calls the lifecycle hooks, which do nothing unless overridden.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class AbstractItemDelegate<UD> {

    public Context mContext;

    /**
     * Only the context is kept; parent and viewType are accepted but not stored.
     */
    public AbstractItemDelegate(Context context, @NonNull ViewGroup parent, int viewType){
        this.mContext = context;
    }

    @NonNull
    public abstract View getItemView();

    public abstract void bindData(UD data, int position);

    public void updateData(UD data, int position, Object payload) {
    }

    public void onViewAttachedToWindow(){
    }

    public void onViewRecycled(){

    }

    public void onViewDetachedFromWindow(){
    }
}
