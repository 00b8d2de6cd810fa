/*
 * Attaches a listener to an animator that, when the animation ends, detaches either itself or
 * every listener on that animator. The call is meant for the UI thread and does nothing when the
 * view or the animator is null.
 */
package com.tencent.ralroza.party.game.ktv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.UiThread;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class AnimatorUtils {

    /**
     * 动画结束时移除该监听（或全部监听）
     */
    @UiThread
    public static void addEndListener(final View view, Animator animator, final boolean removeAll) {
        byte[] switches6 = SwordSwitches.switches6;
        // When this switch bit is set and the proxy reports the call as supported, the proxy
        // handles it and no listener is added.
        if (switches6 != null && (switches6[186] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, animator, removeAll}, null, 13489).isSupported) {
            return;
        }
        // The view is never changed; apart from this check it is used only for the null test in
        // onAnimationEnd.
        if (animator != null && view != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    byte[] switches6 = SwordSwitches.switches6;
                    if (switches6 != null && (switches6[186] >> 7 & 1) > 0
                            && SwordProxy.proxyOneArg(animation, this, 13496).isSupported) {
                        return;
                    }
                    if (view != null) {
                        // With removeAll set, listeners that other callers added to the same
                        // animator are cleared too, not just this one.
                        if (removeAll) {
                            animator.removeAllListeners();
                        } else {
                            animator.removeListener(this);
                        }

                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    byte[] switches6 = SwordSwitches.switches6;
                    if (switches6 != null && (switches6[186] >> 4 & 1) > 0
                            && SwordProxy.proxyOneArg(animation, this, 13493).isSupported) {
                        return;
                    }
                    // Start falls through to the adapter's empty default, so only the end callback
                    // does any work.
                    super.onAnimationStart(animation);
                }
            });
        }
    }
}
