/*
 * Holds a user card row's avatar, name, subtitle and button, all null until assigned by the
 * creator; root is a final alias of itemView.
 */
package com.tencent.karaoke.module.user.ui.elements;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;

public class UserCardViewHolder extends RecyclerView.ViewHolder {
    public CommonAvatarView avatar;
    public EmoTextview nameText;
    public TextView subtitle;
    public Button actionButton;
    public final View root;

    public UserCardViewHolder(View itemView) {
        super(itemView);
        this.root = itemView;
    }
}
