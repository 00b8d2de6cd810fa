/*
 * Settings block of ConfigToggleFrame rows, one per push notification category, plus a lock-screen
 * push switch. After inflation each toggle is bound by view id, and updateToggles then checks each
 * one from a single bit of a long push config. setEnabled and setOnConfigChangeListener act only
 * on direct children that are ConfigToggleFrame. While disabled, those toggles route clicks to
 * this layout, which shows a toast. Calls that touch the toggle fields need onFinishInflate to
 * have run first.
 */
package com.tencent.karaoke.module.config.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

public class ConfigMessageRootLayout extends LinearLayout implements View.OnClickListener {

    public ConfigToggleFrame friendMessageToggle;// 好友传过来的消息
    public ConfigToggleFrame officialMessageToggle;// 官方推荐
    public ConfigToggleFrame replyToggle;// 回复
    public ConfigToggleFrame followedToggle;// 被关注
    public ConfigToggleFrame sharedToggle;// 分享
    public ConfigToggleFrame downloaderToggle;// 下载
    public ConfigToggleFrame listenedToggle;// 听过我作品的
    public ConfigToggleFrame visitedToggle;// 访问
    public ConfigToggleFrame albumsToggle;// 合辑加入作品
    /**
     * Checked from bit 0x200 of the push config.
     */
    public ConfigToggleFrame likeToggle;
    public ConfigToggleFrame chorusToggle;// 合唱
    public ConfigToggleFrame publishToggle;// 亲友发布
    public ConfigToggleFrame worksToggle;// 关注动态
    public ConfigToggleFrame hotWorksToggle;// 关注达人发布
    public ConfigToggleFrame songToggle;// 加歌单
    public ConfigToggleFrame strangerMessageToggle; // 陌生人消息通知
    public ConfigToggleFrame inviteSongToggle;// 邀请点歌
    public ConfigToggleFrame inviteOnToggle;//邀请上台
    /**
     * Unlike the other toggles, this one is set from the separate lockScreenPush argument rather
     * than from a push config bit.
     */
    public ConfigToggleFrame lockPushSwitch;


    public ConfigMessageRootLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfigMessageRootLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each toggle is checked only when its bit is set in pushConfig, and the bits do not follow
     * field order: shared reads 0x20000 and stranger reads 0x40000. For pushConfig 0x205, friend
     * (0x01), reply (0x04) and like (0x200) are checked, and every other config toggle is cleared.
     */
    public void updateToggles(long pushConfig, boolean lockScreenPush) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[242] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{pushConfig, lockScreenPush}, this, 1937).isSupported) {
            return;
        }
        // Assumes findToggleViews has bound every field; a toggle whose id is missing from the
        // layout would be null here.
        friendMessageToggle.setChecked(isFlagSet(pushConfig, 0x01));
        officialMessageToggle.setChecked(isFlagSet(pushConfig, 0x02));
        replyToggle.setChecked(isFlagSet(pushConfig, 0x04));
        followedToggle.setChecked(isFlagSet(pushConfig, 0x08));
        sharedToggle.setChecked(isFlagSet(pushConfig, 0x20000));
        downloaderToggle.setChecked(isFlagSet(pushConfig, 0x20));
        listenedToggle.setChecked(isFlagSet(pushConfig, 0x40));
        visitedToggle.setChecked(isFlagSet(pushConfig, 0x80));
        albumsToggle.setChecked(isFlagSet(pushConfig, 0x100));
        likeToggle.setChecked(isFlagSet(pushConfig, 0x200));
        chorusToggle.setChecked(isFlagSet(pushConfig, 0x400));
        publishToggle.setChecked(isFlagSet(pushConfig, 0x800));
        worksToggle.setChecked(isFlagSet(pushConfig, 0x1000));
        hotWorksToggle.setChecked(isFlagSet(pushConfig, 0x2000));
        songToggle.setChecked(isFlagSet(pushConfig, 0x4000));
        inviteSongToggle.setChecked(isFlagSet(pushConfig, 0x8000));
        inviteOnToggle.setChecked(isFlagSet(pushConfig, 0x10000));
        // The stranger toggle is updated even when findToggleViews has hidden it.
        strangerMessageToggle.setChecked(isFlagSet(pushConfig, 0x40000));
        lockPushSwitch.setChecked(lockScreenPush);
    }

    /**
     * ANDs the flag, widened to long, into the config and requires every bit of the flag to be
     * present. For example, config 0x0C with flag 0x04 gives 0x04, so the result is true; with
     * flag 0x03 it gives 0, so the result is false.
     */
    public final boolean isFlagSet(long pushConfig, int flag) {
        return (pushConfig & flag) == flag;
    }

    @Override
    public void onFinishInflate() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[239] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1920).isSupported) {
            return;
        }
        super.onFinishInflate();
        // Binding must follow super.onFinishInflate so the child views from XML already exist.
        findToggleViews();
    }

    public final void findToggleViews() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[240] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 1923).isSupported) {
            return;
        }
        friendMessageToggle = findViewById(R.id.config_toggle_layer_friend_messsage);
        officialMessageToggle = findViewById(R.id.config_toggle_layer_offical_message);
        replyToggle = findViewById(R.id.config_toggle_layer_reply);
        followedToggle = findViewById(R.id.config_toggle_layer_followed);
        sharedToggle = findViewById(R.id.config_toggle_layer_shared);
        downloaderToggle = findViewById(R.id.config_toggle_layer_downloader);
        listenedToggle = findViewById(R.id.config_toggle_layer_listened);
        visitedToggle = findViewById(R.id.config_toggle_layer_visited);
        albumsToggle = findViewById(R.id.config_toggle_layer_albums);
        likeToggle = findViewById(R.id.config_toggle_layer_like);
        chorusToggle = findViewById(R.id.config_toggle_layer_chorus);
        publishToggle = findViewById(R.id.config_toggle_layer_publish);
        worksToggle = findViewById(R.id.config_toggle_layer_works);
        hotWorksToggle = findViewById(R.id.config_toggle_layer_hot_works);
        songToggle = findViewById(R.id.config_toggle_layer_song);
        strangerMessageToggle = findViewById(R.id.config_toggle_layer_stranger_message);

        // The toggle is hidden rather than removed, so the field stays bound and updateToggles
        // still sets it.
        if (!KaraokeProvider.getDbManager().isStrangerMsgSupported()) {
            strangerMessageToggle.setVisibility(View.GONE);
        }

        inviteSongToggle = findViewById(R.id.config_toggle_layer_invite_song);
        inviteOnToggle = findViewById(R.id.config_toggle_layer_invite_on);
        lockPushSwitch = findViewById(R.id.config_lock_push_switch);
    }

    @Override
    public void setEnabled(boolean enabled) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[244] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(enabled, this, 1955).isSupported) {
            return;
        }
        // Only direct children are visited; a toggle nested inside another ViewGroup keeps its
        // state.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView instanceof ConfigToggleFrame) {
                childView.setEnabled(enabled);
                // While disabled, each toggle forwards clicks to onClick here to show the toast,
                // and enabling clears that listener. super.setEnabled is not called, so the
                // layout's own enabled flag is unchanged.
                childView.setOnClickListener(enabled ? null : this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[245] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 1966).isSupported) {
            return;
        }
        // setEnabled(false) installs this as each toggle's click listener.
        ToastUtils.showShortRes(R.string.push_guide_open_toast);
    }

    public void setOnConfigChangeListener(ConfigToggleFrame.ConfigChangeListener listener) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[245] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 1961).isSupported) {
            return;
        }
        // Like setEnabled, only direct ConfigToggleFrame children get the listener, so call this
        // after inflation.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView instanceof ConfigToggleFrame) {
                ((ConfigToggleFrame) childView).setOnConfigChangeListener(listener);
            }
        }
    }

}
