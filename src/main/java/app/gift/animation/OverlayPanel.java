package app.gift.animation;

import android.view.View;

import gift.animate.GiftUserData;

/**
 * A panel that exposes its view, readiness and active checks, dismissal and a show time.
 */
public interface OverlayPanel {
    void setCallback(GiftUserData userData);

    boolean isActive();

    void dismiss();

    boolean isReady();

    View getView();

    long getShowTime();
}
