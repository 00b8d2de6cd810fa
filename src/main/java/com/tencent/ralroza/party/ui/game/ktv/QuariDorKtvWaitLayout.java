/*
 * Shows the single-singer waiting screen: the song name plus the singer's name and avatar, which
 * bind takes from the room's full mike list by matching the game's uid. initViews finds the views
 * once from the constructor, and bind may be called repeatedly to refresh them.
 */
package com.tencent.ralroza.party.ui.game.ktv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.url.URLUtil2;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.common.logic.QuariDorDataManager;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.Map;

import zenriza.FriendKtvMikeInfo;
import zenriza.KtvGameInfo;

public class QuariDorKtvWaitLayout extends ConstraintLayout {

    public CommonAvatarView avatarView;
    public TextView singerNameView;
    public TextView songNameView;
    public TextView tipView;

    public QuariDorKtvWaitLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuariDorKtvWaitLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[190] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 13524).isSupported) {
            return;
        }
        // The layout is inflated into this view, so the lookups below find its children.
        LayoutInflater.from(context).inflate(R.layout.party_room_ktv_wating_view, this);
        avatarView = findViewById(R.id.party_room_waiting_header);
        avatarView.setDefaultImage(R.drawable.default_header_dark);
        singerNameView = findViewById(R.id.party_room_waiting_singer_name);
        songNameView = findViewById(R.id.party_room_waiting_song_name);
        tipView = findViewById(R.id.party_room_waiting_tip);
    }

    public void bind(KtvGameInfo gameInfo, QuariDorDataManager dataManager) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[191] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{gameInfo, dataManager}, this, 13530).isSupported) {
            return;
        }
        // Missing game info or data manager hides the view, and nothing in this class shows it
        // again.
        if (gameInfo == null || dataManager == null) {
            setVisibility(View.GONE);
            return;
        }
        tipView.setVisibility(VISIBLE);
        songNameView.setVisibility(VISIBLE);
        songNameView.setText(gameInfo.strSongName);
        // Fallback avatar built with a zero timestamp, used when the singer is on no mike.
        String avatarUrl = URLUtil2.getDefaultAvatarUrl(gameInfo.uUid, 0L);
        Map<Integer, String> mapAuth = null;
        FriendKtvMikeInfo singerMikeInfo = null;
        // Searches every mike, unlike the sing-mike list used by the common layout. The first
        // entry whose uUid equals the game's uid supplies the name, the avatar timestamp and the
        // auth map.
        ArrayList<FriendKtvMikeInfo> list = dataManager.getAllMikeList();
        if (list != null) {
            for (FriendKtvMikeInfo mikeInfo : list) {
                if (mikeInfo == null || mikeInfo.uUid != gameInfo.uUid) {
                    continue;
                }
                singerMikeInfo = mikeInfo;
                singerNameView.setText(mikeInfo.strNick);
                avatarUrl = URLUtil2.getDefaultAvatarUrl(mikeInfo.uUid, mikeInfo.nick_timestamp);
                mapAuth = mikeInfo.mapAuth;
                break;
            }
        }
        // Written again after the loop, so when the singer is not found the name becomes null
        // instead of keeping the previous singer's name. For example, game uid 9 with mikes 3 and
        // 5 shows no name and the zero-timestamp avatar.
        singerNameView.setText(singerMikeInfo != null ? singerMikeInfo.strNick : null);
        // Gets a null auth map when no mike entry matched.
        avatarView.setUrlAndMapAuth(avatarUrl, mapAuth);
    }

}
