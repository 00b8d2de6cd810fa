/*
 * Binds one menu item to a row by setting its icon and title from the item's resource fields; the
 * views are found once when the holder is created.
 */
package com.ralroza.common.party.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import adapter.ItemViewHolder;

import app.pk.IconTextItem;

public class RoomPkMoreMenuViewHolder extends ItemViewHolder<IconTextItem> {

    public ImageView ivLogoView;
    public TextView tvMenuTitle;

    public RoomPkMoreMenuViewHolder(@NonNull View itemView) {
        super(itemView);

        ivLogoView = itemView.findViewById(R.id.dialog_pk_more_menu_iv_logo);
        tvMenuTitle = itemView.findViewById(R.id.dialog_pk_more_menu_tv_menu);
    }

    @Override
    public void setupViewHolder(IconTextItem data, int position) {
        // A set switch bit plus a supported proxy result makes the method return early, so the
        // views are left as they were.
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[236] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, Integer.valueOf(position)}, this, 30694).isSupported) {
            return;
        }
        ivLogoView.setImageResource(data.iconRes);
        tvMenuTitle.setText(data.titleRes);
    }
}
