/*
 * Base for lyric views. It keeps the given listener, or a listener that does nothing when null is
 * passed, so subclasses can call it without null checks. The substitute's canScroll always returns
 * false.
 */
package lyric;

public abstract class LyricViewBase {
    public LyricListener listener;
    public static int defaultLimit = 100;

    public LyricViewBase(LyricListener lyricListener) {
        listener = lyricListener;
        if (listener == null) {
            listener = new LyricListener() {
                @Override
                public void setFinalXPos(int finalXPos) {
                }

                @Override
                public void setXScrolling(boolean canDrag) {

                }

                @Override
                public void onDrag(int diff, int finalXPos) {

                }

                @Override
                public void onDragEnd(int currentXPos, int finalXPos) {

                }

                @Override
                public boolean canScroll() {
                    return false;
                }
            };
        }
    }
}
