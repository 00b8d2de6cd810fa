/*
 * Holds a photo cell's two image views; PhotoAlbumAdapter assigns both after inflating.
 */
package com.tencent.karaoke.module.user.ui.elements;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaren.img.image.view.AsyncImageView;

public class PhotoViewHolder extends RecyclerView.ViewHolder {
    public AsyncImageView image;
    public AsyncImageView clickArea;

    public PhotoViewHolder(View itemView) {
        super(itemView);
    }

}
