// Stand-in for libpag's view (PAG animation SDK, a GPU renderer): keeps the composition, scale
// mode, repeat count and progress and tells its listeners when playing starts, repeats, ends or is
// cancelled; it draws nothing. A finite run ends on the next frame, a repeat count of 0 plays
// until stop().
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private String path;
    private int scaleMode = PAGScaleMode.LetterBox;
    private int repeatCount = 1;
    private double progress;
    private boolean playing;
    private final Runnable finish = this::finish;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        this.path = composition instanceof PAGFile ? ((PAGFile) composition).path() : null;
        progress = 0;
    }

    public String getPath() {
        return path;
    }

    /**
     * Loads the file at the path as the composition; false when it can't be loaded. An asset's
     * path (as PAGFile.path() gives it) is taken as is.
     */
    public boolean setPath(String path) {
        boolean asset = path != null && path.startsWith("assets://");
        PAGFile file = asset ? null : PAGFile.Load(path);
        if (file == null && !asset) {
            return false;
        }
        this.composition = file;
        this.path = path;
        progress = 0;
        return true;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public int repeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = Math.max(repeatCount, 0);
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(1, progress));
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationStart(this);
        }
        if (repeatCount > 0) {
            post(finish);
        }
    }

    public void stop() {
        removeCallbacks(finish);
        if (!playing) {
            return;
        }
        playing = false;
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationCancel(this);
        }
    }

    private void finish() {
        if (!playing) {
            return;
        }
        for (int i = 1; i < repeatCount; i++) {
            for (PAGViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationRepeat(this);
            }
        }
        playing = false;
        progress = 1;
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationEnd(this);
        }
    }
}
