/*
 * Holds the views of one work cell; the adapter's onCreateViewHolder looks up each field once so
 * binding avoids repeated findViewById calls.
 */
package com.tencent.karaoke.module.user.ui.elements;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;

public class OpusInfoViewHolder extends RecyclerView.ViewHolder {
    public CornerAsyncImageView coverImage;
    public CornerAsyncImageView coverClickImage;
    public FrameLayout coverContainer;
    public TextView nameText;
    public TextView tagView;
    public TextView listenText;
    public View privateBadge;  ///< 私密标记
    public ImageView rankIcon;     ///< 评级
    public UgcTypeTextView typeTag;    ///< 类型标签
    public TextView privateText;
    /**
     * The cell's root view, set once from the constructor argument.
     */
    public final View rootView;

    public OpusInfoViewHolder(View view) {
        super(view);
        rootView = view;
    }
}
