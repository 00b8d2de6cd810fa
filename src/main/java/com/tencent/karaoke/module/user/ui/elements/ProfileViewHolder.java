/*
 * Holds references to the views of a profile row: a cover image, text lines, badges and an action
 * button. The constructor only passes the item view up, so each field stays null until the code
 * that creates the holder looks it up and assigns it.
 */
package com.tencent.karaoke.module.user.ui.elements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;

public class ProfileViewHolder extends RecyclerView.ViewHolder {
    public CornerAsyncImageView cover;
    public EmoTextview title;
    public UgcTypeTextView vipIcon;
    public EmoTextview subtitle;
    public LinearLayout container;
    public RelativeLayout rootLayout;
    public AppAutoButton actionButton;
    public View divider;
    public TextView timeText;
    public TextView countText;
    public UgcTypeTextView typeIcon;

    public ProfileViewHolder(View itemView) {
        super(itemView);
    }
}
