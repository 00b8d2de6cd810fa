package gift.animate;

import BRIVERO.UserInfo;

import app.callback2.GiftSelectListener;

import com.tencent.karaoke.common.live.GiftInfo;

/**
 * A view layer that is shown, hidden and bound to a gift.
 */
public interface AnimateLayout {
    /*
     * Each layer implements one of two names for the same three steps: show/hide/bind, or
     * startGiftAnimation/stopGiftAnimation/setGiftData (the normal and squirt layers). Each name
     * hands on to the other, so callers may use either.
     */
    default void show() {
        startGiftAnimation();
    }

    default void hide() {
        stopGiftAnimation();
    }

    default void startGiftAnimation() {
        show();
    }

    default void stopGiftAnimation() {
        hide();
    }

    default void setGiftData(GiftInfo g, UserInfo sender, UserInfo receiver, boolean isContinuous,
                             GiftSelectListener listener) {
        bind(g, sender, receiver, isContinuous, listener);
    }

    /**
     * 对LAYOUT进行礼物数据绑定
     */
    default void bind(GiftInfo g, UserInfo sender, UserInfo receiver, boolean isContinuous,
                      GiftSelectListener listener) {
        setGiftData(g, sender, receiver, isContinuous, listener);
    }

    int getUserBarDuration();
}
