package com.tencent.karaoke.module.live.bottombar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.karaoke.module.live.bottombar.BottomBarListener;
import com.tencent.karaoke.module.quadelio.ui.GiftIconView;

import app.live.linkmic.LinkMicUserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The live room's bottom bar. Its layout (a merge, so the buttons are placed beside each other)
 * is inflated into it; clicks go to the controller's BottomBarListener, and the controller's
 * updates reach the bar's own hooks: the song count, the link-mic badge and the link-mic button.
 */
public abstract class AbsBaseBottomView extends RelativeLayout {

    protected BottomBarListener mBottomListener;

    public AbsBaseBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    public abstract int getLayoutId();

    public void setBottomClickListener(BottomBarListener listener) {
        mBottomListener = listener;
    }

    public PopupButton getGiftIconView() {
        return null;
    }

    public GiftIconView getGiftExternalView() {
        return null;
    }

    public GiftIconView getFansGiftExternalView() {
        return null;
    }

    /** A bar with a guide shows it when actionIsShow says so; this one has none. */
    public void checkAndShow(Function0<Boolean> actionIsShow, Function0<Unit> actionAfterShow) {
        actionAfterShow.invoke();
    }

    public void setSongCount(long count) {
        onCountdown(count);
    }

    protected void onCountdown(long countdown) {
    }

    public void updateLinkMicData(LinkMicUserInfo linkMicData) {
        bindLinkMicData(linkMicData);
    }

    protected void bindLinkMicData(LinkMicUserInfo linkMicData) {
    }

    public void setLinkMicEnabled(boolean enabled) {
        onPanelToggle(enabled);
    }

    protected void onPanelToggle(boolean isExpand) {
    }

    /** The bars hold no red-point view; the play-more red point lives in the room's other info. */
    public void setRedPointVisible(boolean visible) {
    }
}
