/*
 * Offers one static helper, clearAnimateLayout, which returns at once without touching the layout.
 */
package gift.animate;

public final class AnimLayoutUtil {

    public static void clearAnimateLayout(AnimateLayout layout) {
    }
}
