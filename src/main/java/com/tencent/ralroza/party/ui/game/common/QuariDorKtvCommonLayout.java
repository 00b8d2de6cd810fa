/*
 * Base layout for one KTV singer. Subclasses build their views in setupViews, supply the avatar
 * view and draw the auth badges, while bind finds the singer's mike entry by uid and fills the
 * name, score and avatar. Clicks on the view returned by getAvatarView go through onAvatarClick to
 * the OnAvatarClickListener, together with the bound KtvGameInfo. setScore later overwrites just
 * the score text.
 */
package com.tencent.ralroza.party.ui.game.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.url.URLUtil2;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.common.logic.QuariDorDataManager;

import java.util.ArrayList;
import java.util.Map;

import zenriza.FriendKtvMikeInfo;
import zenriza.KtvGameInfo;

public abstract class QuariDorKtvCommonLayout extends RelativeLayout {

    /**
     * Assigned by bind before its null check, so this field and gameInfo always hold the last
     * arguments passed, null included.
     */
    public QuariDorDataManager dataManager;
    public KtvGameInfo gameInfo;
    public TextView nameView;
    public TextView scoreView;
    public OnAvatarClickListener avatarClickListener;

    public QuariDorKtvCommonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuariDorKtvCommonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setupViews runs inside this superclass constructor, before a subclass's own field
        // initializers, so any value those initializers assign replaces what setupViews set.
        setupViews(context);
    }

    public abstract void setupViews(Context context);

    public abstract void showAuth(String defaultAvatarUrl, Map<Integer, String> mapAuth);

    public final void onAvatarClick(View view) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[194] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 13553).isSupported) {
            return;
        }
        if (avatarClickListener != null) {
            avatarClickListener.onAvatarClicked(gameInfo);
        }
    }

    public abstract View getAvatarView();

    public void bind(KtvGameInfo gameInfo, QuariDorDataManager dataManager) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[190] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{gameInfo, dataManager}, this, 13522).isSupported) {
            return;
        }
        this.dataManager = dataManager;
        this.gameInfo = gameInfo;
        // Either argument missing hides the whole layout, and nothing here makes it visible again
        // on a later bind.
        if (gameInfo == null || dataManager == null) {
            setVisibility(View.GONE);
            return;
        }
        String defaultAvatarUrl = null;
        Map<Integer, String> mapAuth = null;
        ArrayList<FriendKtvMikeInfo> list = dataManager.getSingMikeListCopy();
        if (list != null) {
            for (FriendKtvMikeInfo info : list) {
                // Only the first entry whose uUid equals the game's uid is used. For a list with
                // uids 7 and 9 and a game uid of 9, the second entry fills the name, avatar and
                // score, and an iScore of 85 shows as "85". With no match, name and score keep
                // their earlier text and showAuth receives two nulls.
                if (info == null || info.uUid != gameInfo.uUid) {
                    continue;
                }
                if (nameView != null) {
                    nameView.setTag(info.uUid);
                    nameView.setText(info.strNick);
                }
                defaultAvatarUrl = URLUtil2.getDefaultAvatarUrl(info.uUid, info.nick_timestamp);
                mapAuth = info.mapAuth;
                scoreView.setTag(info.uUid);
                scoreView.setText(info.iScore + "");
                break;
            }
        }
        dataManager.getMikeInfoByMikeId(gameInfo.strCurSongMikeId, 128);
        // Runs whether or not a match was found, so implementations must accept a null URL and a
        // null map.
        showAuth(defaultAvatarUrl, mapAuth);
        View avatarView = getAvatarView();
        if (avatarView != null) {
            // The listener is attached again on each bind, and onAvatarClick reads the gameInfo
            // field at click time, so a click reports the most recently bound game.
            avatarView.setOnClickListener(this::onAvatarClick);
        }
    }

    public void setScore(int score) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[193] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(score, this, 13549).isSupported) {
            return;
        }
        scoreView.setText(String.valueOf(score));
    }

    /**
     * The on-mike animation named by the room's message; the audio layout shows it on the singer's
     * head, the other layouts have none.
     */
    public void setMicAnimation(String animString) {
    }

    public void setOnAvatarClickListener(OnAvatarClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    public interface OnAvatarClickListener {
        void onAvatarClicked(KtvGameInfo gameInfo);
    }
}
