/*
 * Callbacks for horizontal lyric dragging and scroll position, plus a scroll permission check.
 */
package lyric;

public interface LyricListener {
    void setFinalXPos(int finalXPos);

    void setXScrolling(boolean canDrag);

    void onDrag(int diff, int finalXPos);

    void onDragEnd(int currentXPos, int finalXPos);

    boolean canScroll();
}
