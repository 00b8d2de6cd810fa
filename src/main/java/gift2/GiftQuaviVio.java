package gift2;

import android.animation.Animator;

/**
 * One gift animation that the gift layer plays: checkResources tells whether its files are at
 * hand, start plays it and reports the end to the listener (false when nothing is played), and
 * stopResAnimation stops it early.
 */
public interface GiftQuaviVio {
    boolean start(Animator.AnimatorListener player);

    void stopResAnimation();

    boolean checkResources();
}
