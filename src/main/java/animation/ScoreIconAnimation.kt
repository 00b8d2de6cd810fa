package animation

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * The pulse of the score icon on a well-sung sentence: it grows to 1.3 times its size about its
 * centre and shrinks back, in 300 ms.
 */
class ScoreIconAnimation : ScaleAnimation(
    1f, 1.3f, 1f, 1.3f,
    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f,
) {
    init {
        duration = 150
        repeatCount = 1
        repeatMode = Animation.REVERSE
    }
}
