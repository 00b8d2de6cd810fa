/*
 * Static update that takes a RankGiftView and a count; its body does no work.
 */
package app.view.callback;

public final class DiamondHelper {
    public static void update(RankGiftView view, long num) {
    }
}
