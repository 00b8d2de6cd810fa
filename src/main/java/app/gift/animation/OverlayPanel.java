package app.gift.animation;

import android.view.View;

import gift.animate.GiftUserData;

/**
 * A panel that exposes its view, readiness and active checks, dismissal and a show time.
 */
public interface OverlayPanel {
    void setCallback(GiftUserData userData);

    /** Whether the panel is on screen; the user bar answers it as isShowing. */
    default boolean isActive() {
        return isShowing();
    }

    boolean isShowing();

    void dismiss();

    /** Whether the panel can take new data; the user bar answers it as isAvailable. */
    default boolean isReady() {
        return isAvailable();
    }

    boolean isAvailable();

    View getView();

    long getShowTime();
}
