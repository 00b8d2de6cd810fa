/*
 * Defines the contract for a gift user bar. The bar takes a container, binds a gift with its
 * sender and receiver, and reports its display and animation state. It also exposes the
 * AnimateLayout that plays the gift animation. Through GiftSelectListener it also receives gift
 * selection callbacks.
 */
package gift.animate;

import BRIVERO.UserInfo;

import android.view.ViewGroup;

import app.callback2.GiftActionListener;
import app.callback2.GiftSelectListener;
import app.flags.FeatureFlags;

import com.tencent.karaoke.common.live.GiftInfo;

public interface GiftUserBar2 extends GiftSelectListener {

    void setupUserBarContainer(ViewGroup container);

    void bindGift(GiftInfo g, UserInfo sender, UserInfo receiver);

    void resetUserBar();

    boolean isAnimating();

    /**
     * 判断是否和当前的礼物相同
     */
    boolean isSameGift(GiftInfo g);

    boolean isDisplaying();

    boolean isReady();

    /**
     * 是否正显示在屏幕框内
     */
    boolean isUserBarShowing();

    void setAnimationListener(GiftActionListener listener);

    void setIsOwner(boolean isOwner);

    void setUserBarLeft(boolean isLeft);

    void setShowOrGone(boolean showOrGone);

    void setEnterAnimDirector(FeatureFlags flags);

    int getMarginTop();

    /**
     * 拿到动画层
     */
    AnimateLayout getAnimateLayout();
}
