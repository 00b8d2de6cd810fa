/*
 * Shows the waiting screen before a duet match: a looping connecting animation, the song name,
 * singer A from the game info and, when present, the first duet partner as singer B. initViews
 * looks the views up once from the constructor. bind and bindSolo fill them with the same steps
 * from a KtvGameInfo or a SoloktvGameInfo, and each restarts the animation through
 * playConnectingAnim.
 */
package com.tencent.ralroza.party.ui.game.ktv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.url.URLUtil2;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.common.logic.QuariDorDataManager;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.belrinor.singpal.R;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import zenriza.FriendKtvDuetUserInfo;
import zenriza.KtvGameInfo;
import zenriza.SoloktvGameInfo;

public class QuariDorKtvPreMatchWaitLayout extends ConstraintLayout {

    /**
     * The A views show the game's own singer; the B views show the first entry of the game's
     * vctDuetUserInfo.
     */
    public CommonAvatarView singerAvatarA;
    public TextView singerNameA;
    public CommonAvatarView singerAvatarB;
    public TextView singerNameB;
    public TextView songNameView;
    public TextView tipView;
    public FrameLayout connectIconContainer;

    public QuariDorKtvPreMatchWaitLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuariDorKtvPreMatchWaitLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        byte[] switches6 = SwordSwitches.switches6;
        // When this switch bit is set and the proxy reports the call as supported, inflation and
        // lookups are skipped and every view field stays null.
        if (switches6 != null && (switches6[192] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 13538).isSupported) {
            return;
        }
        // The layout is inflated into this view itself, so the findViewById calls below search its
        // children. An id missing from that layout leaves the matching field null.
        LayoutInflater.from(context).inflate(R.layout.party_room_ktv_pre_match_wating_view, this);
        singerAvatarA = findViewById(R.id.party_room_waiting_header_a);
        // Each avatar gets its own drawable from a separate lookup. If the resource yields no
        // drawable, the avatar keeps its own default image.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.default_header_dark, null);
        if (drawable != null) {
            singerAvatarA.setDefaultImageDrawable(drawable);
        }

        singerNameA = findViewById(R.id.party_room_waiting_singer_name_a);
        singerAvatarB = findViewById(R.id.party_room_waiting_header_b);
        Drawable drawable1 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.default_header_dark, null);
        if (drawable1 != null) {
            singerAvatarB.setDefaultImageDrawable(drawable1);
        }
        singerNameB = findViewById(R.id.party_room_waiting_singer_name_b);
        songNameView = findViewById(R.id.party_room_waiting_song_name);
        tipView = findViewById(R.id.party_room_waiting_tip);
        connectIconContainer = findViewById(R.id.fl_connect_icon);
    }

    public void bind(KtvGameInfo gameInfo, QuariDorDataManager dataManager) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[194] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{gameInfo, dataManager}, this, 13554).isSupported) {
            return;
        }
        // Missing input hides the view and leaves the earlier content in place; a later valid bind
        // does not make it visible again.
        if (gameInfo == null || dataManager == null) {
            setVisibility(View.GONE);
            return;
        }
        // Started before the texts are filled. Calling bind again replaces the running animation
        // instead of adding a second one.
        playConnectingAnim();
        tipView.setVisibility(VISIBLE);
        songNameView.setVisibility(VISIBLE);
        songNameView.setText(gameInfo.strSongName);
        singerNameA.setText(gameInfo.strNick);
        // The URL is built from the uid and the head-image timestamp, and the avatar gets no auth
        // map.
        String avatarUrl = URLUtil2.getDefaultAvatarUrl(gameInfo.uUid, gameInfo.uHeadTimeStamp);
        singerAvatarA.setUrlAndMapAuth(avatarUrl, null);
        // Only the first duet entry is shown. With an empty list, singer B's name and avatar keep
        // whatever they showed before.
        if (!gameInfo.vctDuetUserInfo.isEmpty()) {
            FriendKtvDuetUserInfo mikeInfo = gameInfo.vctDuetUserInfo.get(0);
            String avatarUrl1 = URLUtil2.getDefaultAvatarUrl(mikeInfo.uUid, mikeInfo.uHeadTimeStamp);
            singerAvatarB.setUrlAndMapAuth(avatarUrl1, null);
            singerNameB.setText(mikeInfo.strName);
        }
    }

    /**
     * Mirrors bind step for step for SoloktvGameInfo, so a change to one needs the same change in
     * the other to keep both screens alike.
     */
    public void bindSolo(SoloktvGameInfo gameInfo, QuariDorDataManager dataManager) {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[195] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{gameInfo, dataManager}, this, 13562).isSupported) {
            return;
        }
        if (gameInfo == null || dataManager == null) {
            setVisibility(View.GONE);
            return;
        }
        playConnectingAnim();
        tipView.setVisibility(VISIBLE);
        songNameView.setVisibility(VISIBLE);
        songNameView.setText(gameInfo.strSongName);
        singerNameA.setText(gameInfo.strNick);
        String avatarUrl = URLUtil2.getDefaultAvatarUrl(gameInfo.uUid, gameInfo.uHeadTimeStamp);
        singerAvatarA.setUrlAndMapAuth(avatarUrl, null);
        if (!gameInfo.vctDuetUserInfo.isEmpty()) {
            FriendKtvDuetUserInfo mikeInfo = gameInfo.vctDuetUserInfo.get(0);
            String avatarUrl1 = URLUtil2.getDefaultAvatarUrl(mikeInfo.uUid, mikeInfo.uHeadTimeStamp);
            singerAvatarB.setUrlAndMapAuth(avatarUrl1, null);
            singerNameB.setText(mikeInfo.strName);
        }
    }

    /**
     * 在连接图标容器中循环播放连接中的PAG动画
     */
    public final void playConnectingAnim() {
        byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[196] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 13569).isSupported) {
            return;
        }
        // Returns early when the container was never found, for example when initViews was skipped
        // by its switch.
        if (connectIconContainer == null) {
            return;
        }
        PAGView pagView = new PAGView(getContext());
        pagView.setScaleMode(2);
        // A repeat count of 0 keeps the animation looping until the view is removed.
        pagView.setRepeatCount(0);
        // Clearing first keeps a single PAGView in the container. Each call builds a fresh view
        // and discards the old one together with its running animation.
        connectIconContainer.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        connectIconContainer.addView(pagView, layoutParams);
        // The PAG file is loaded from the app's assets by file name on every call.
        pagView.setComposition(PAGFile.Load(getContext().getAssets(), "chorus_connecting.pag"));
        pagView.play();
    }

}
