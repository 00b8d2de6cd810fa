/*
 * Wraps a seek bar that shows and controls playback inside a window that begins at startTime and
 * lasts duration. Player positions come in through updateProgress and become bar progress relative
 * to startTime. User drags are turned back into absolute positions and sent to the
 * ProgressListener only when the drag ends. The tracking flag links the two paths: while a drag is
 * under way, incoming positions are ignored. Many methods first let SwordProxy take the call when
 * its switch bit is set, and skip their own body if the proxy reports the call as supported.
 */
package com.tencent.ralroza.record.module.publish.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

public class PreviewControlBar extends LinearLayout {
    /**
     * Receives the absolute position chosen by a drag, e.g. startTime 5000 plus bar progress 1200
     * gives 6200.
     */
    public interface ProgressListener {
        void onSeek(long position);
    }

    /**
     * When false, touchListener consumes every touch so the bar cannot be dragged; it is volatile
     * so a write on one thread is seen by readers on another.
     */
    public volatile boolean seekEnabled = true;

    public final PreviewPlaySeekBar seekBar;
    public volatile boolean previewStyle = false;
    /**
     * Set while the user drags the bar; updateProgress skips its work while this is true so player
     * positions do not pull the thumb away from the finger.
     */
    public volatile boolean tracking = false;

    public PreviewControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.karaoke_songedit_layout_controlbar, this);
        seekBar = findViewById(R.id.karaoke_songedit_seekbar_progressbar);
        // A touch this listener consumes never reaches the SeekBar's own touch handling, so no
        // tracking or user progress callbacks fire for it.
        seekBar.setOnTouchListener(touchListener);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                byte[] clzz = SwordSwitches.switches10;
                if (clzz == null || (clzz[134] >> 5 & 1) <= 0 ||
                        !SwordProxy.proxyMoreArgs(new Object[]{seekBar, i, b}, this, 22678).isSupported) {
                    // Only user-made changes update seekPosition, turning bar progress back into
                    // an absolute time by adding startTime; setProgress calls from updateProgress
                    // leave it alone.
                    if (b) {
                        seekPosition = startTime + i;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                byte[] clzz = SwordSwitches.switches10;
                if (clzz == null || (clzz[136] >> 3 & 1) <= 0 ||
                        !SwordProxy.proxyOneArg(seekBar, this, 22692).isSupported) {
                    tracking = true;
                    // The drag still goes ahead without a listener; only the release would have
                    // nowhere to send the position.
                    if (listener == null) {
                        LogUtil.w("PreviewControlBar", "mPreviewController null");
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                byte[] clzz = SwordSwitches.switches10;
                if (clzz == null || (clzz[137] >> 4 & 1) <= 0 ||
                        !SwordProxy.proxyOneArg(seekBar, this, 22701).isSupported) {
                    tracking = false;
                    // The seek is sent once, on release, with the last user-made position, not on
                    // every progress step.
                    if (listener != null) {
                        listener.onSeek(seekPosition);
                    }
                }
            }
        });
    }

    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            byte[] clzz = SwordSwitches.switches10;
            // If the proxy handles the touch, its result decides whether the event is consumed.
            if (clzz != null && (clzz[135] >> 3 & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, event}, this, 22684);
                if (swordProxyResult.isSupported) {
                    return (boolean) swordProxyResult.result;
                }
            }
            // Swallow touches while seeking is disabled
            return !seekEnabled;
        }
    };

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void reset() {

    }

    public int progress;

    public void updateProgress(long position) {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[140] >> 0 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(position, this, 22721).isSupported) {
            // Skipped during a drag so the bar keeps showing where the user is pointing.
            if (!tracking) {
                // Converts an absolute position to bar progress, e.g. position 8000 with startTime
                // 5000 gives 3000; a position before startTime gives a negative value that is
                // still passed on.
                progress = (int) (position - startTime);
                // Positions at or past the end of the window leave the bar unchanged, e.g.
                // duration 30000 and progress 31000 does nothing.
                if (progress < duration) {
                    seekBar.setProgress(progress);
                    seekBar.setMax(duration);
                }
            }
        }
    }

    public int startTime;

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int duration;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void scheduleProgressUpdate(boolean isUpdate) {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[143] >> 4 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(isUpdate, this, 22749).isSupported) {
            // Cancelling first leaves at most one pending progressUpdater, so repeated calls
            // restart the 200 ms wait instead of stacking.
            seekBar.removeCallbacks(progressUpdater);
            if (isUpdate) {
                seekBar.postDelayed(progressUpdater, 200);
            } else {
                // Turning off takes effect at once, after any pending turn-on has been cancelled.
                seekBar.onOneMixOpen(false);
            }
        }
    }

    // Posted with a delay so quick toggles cancel each other out
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            byte[] clzz = SwordSwitches.switches10;
            if (clzz == null || (clzz[135] >> 0 & 1) <= 0 ||
                    !SwordProxy.proxyOneArg(null, this, 22681).isSupported) {
                seekBar.onOneMixOpen(true);
            }
        }
    };

    public void pausePreview() {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[144] >> 1 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(null, this, 22754).isSupported) {
            seekBar.release();
        }
    }

    /**
     * Delegates to the bar's play icon, while hideThumb delegates to its pause icon; the state
     * methods below all route through these two.
     */
    public void showThumb() {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[139] >> 3 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(null, this, 22716).isSupported) {
            seekBar.showPlayIcon();
        }
    }

    public void hideThumb() {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[138] >> 7 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(null, this, 22712).isSupported) {
            seekBar.showPauseIcon();
        }
    }

    /**
     * The paused and playing looks under the names the new preview and draft players use: paused
     * shows the progress thumb, playing hides it (as the old preview player does); resetProgress is reset.
     */
    public void setPauseState() {
        showThumb();
    }

    public void setPlayState() {
        hideThumb();
    }

    public void showPausedState() {
        showThumb();
    }

    public void showPlayingState() {
        hideThumb();
    }

    public void resetProgress() {
        reset();
    }

    public void setOnThumbClickListener(PreviewPlaySeekBar.ThumbClickListener thumbClickListener) {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[142] >> 1 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(thumbClickListener, this, 22738).isSupported) {
            seekBar.setOnThumbClickListener(thumbClickListener);
        }
    }

    public void setPreviewStyle(final boolean previewStyle) {
        byte[] clzz = SwordSwitches.switches10;
        if (clzz == null || (clzz[140] >> 7 & 1) <= 0 ||
                !SwordProxy.proxyOneArg(previewStyle, this, 22728).isSupported) {
            // The flag is stored at once, but the bar's style is applied in a Runnable posted to
            // the bar, so it runs later on the UI thread with the captured argument.
            this.previewStyle = previewStyle;
            seekBar.post(new Runnable() {
                @Override
                public void run() {
                    byte[] clzz = SwordSwitches.switches10;
                    if (clzz == null || (clzz[134] >> 0 & 1) <= 0 ||
                            !SwordProxy.proxyOneArg(null, this, 22673).isSupported) {
                        seekBar.setABTestStyle(previewStyle);
                    }
                }
            });
        }
    }

    /**
     * Null until setListener is called; the drag callbacks check for null before using it.
     */
    public ProgressListener listener;
    /**
     * Absolute position from the latest user-made progress change; it is sent on release and keeps
     * its old value if the user made no change during the drag.
     */
    public int seekPosition;
}
