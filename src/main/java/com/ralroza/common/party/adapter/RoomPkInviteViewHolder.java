/*
 * Binds one invitation entry to a list row. The views are looked up once in the constructor, and
 * each bind fills the avatar, level badge, online count and title from the entry.
 */
package com.ralroza.common.party.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.img.image.view.AsyncImageView;
import com.ralroza.common.party.bean.RoomPkBeInvitedInfo;
import com.ralroza.common.party.widgets.RoomPkRalmeRix;
import com.belrinor.singpal.R;

import adapter.ItemViewHolder;

public class RoomPkInviteViewHolder extends ItemViewHolder<RoomPkBeInvitedInfo> {

    public AsyncImageView ivAvatar;
    public RoomPkRalmeRix roomPkRalmeRix;
    public TextView tvNickNameView;
    public TextView tvOnlineView;
    public View btnAgreeView;
    public View btnMoreView;

    public RoomPkInviteViewHolder(@NonNull View itemView) {
        super(itemView);

        ivAvatar = itemView.findViewById(R.id.dialog_pk_iv_avatar);
        roomPkRalmeRix = itemView.findViewById(R.id.dialog_pk_level_layer);
        tvNickNameView = itemView.findViewById(R.id.dialog_pk_tv_nickname);
        tvOnlineView = itemView.findViewById(R.id.dialog_pk_invite_tv_online);
        btnAgreeView = itemView.findViewById(R.id.dialog_pk_invite_btn_agree);
        btnMoreView = itemView.findViewById(R.id.dialog_pk_invite_btn_more);
    }

    @Override
    public void setupViewHolder(RoomPkBeInvitedInfo data, int position) {
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns before any view is filled.
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[236] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, Integer.valueOf(position)}, this, 30690).isSupported) {
            return;
        }
        ivAvatar.setAsyncImage(data.strFaceUrl);
        // Picks one badge mode: a non-empty room level URL wins, then a user level of 0 or more,
        // otherwise the badge is hidden; e.g. an empty URL with level 5 shows level 5, and level
        // -1 hides it.
        if (!TextUtils.isEmpty(data.strRoomLevel)) {
            roomPkRalmeRix.setRoomLevel(data.strRoomLevel);
        } else if (data.uMainLevel >= 0) {
            roomPkRalmeRix.setUserLevel(data.uMainLevel);
        } else {
            roomPkRalmeRix.hideRoomLevelView();
        }
        // Converted to a String because TextView.setText(int) would treat the count as a string
        // resource id.
        tvOnlineView.setText(String.valueOf(data.uOnlineNUm));
        tvNickNameView.setText(data.strTitleName);
    }
}
