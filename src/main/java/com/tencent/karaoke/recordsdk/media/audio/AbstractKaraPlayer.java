/*
 * Holds the shared state of an abstract karaoke player: listener lists, a queue of seek requests,
 * a crash reporter, a pause flag and a bit-flag PlayerState that subclasses create and move
 * between states. Subclasses supply init, start, pause, resume, stop and getPosition. The base
 * class sends errors out to listeners and forwards throwables to the crash reporter. It also lets
 * threads block on PlayerState until its value leaves a given set of states, or for one wait while
 * it is in one. Listener lists are copy-on-write, so a dispatch loop iterates a snapshot while
 * other threads add or remove listeners.
 */
package com.tencent.karaoke.recordsdk.media.audio;

import androidx.annotation.NonNull;

import app.report6.ReportCallback;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.recordsdk.media.OnProgressListener;

import io.callback.AudioBufferInfo;
import io.callback.ErrorListener;
import io.callback.PreparedListener;
import io.callback.RecordScoreInfo;
import io.callback.SeekCompleteListener;
import io.callback.StreamCallback;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractKaraPlayer {
    private static final String TAG = "AbstractKaraPlayer";

    public RecordScoreInfo controller;

    /**
     * Null until a subclass assigns it; checkStateAndReport does nothing while it is null.
     */
    public PlayerState state;

    public final List<OnProgressListener> progressListeners = new CopyOnWriteArrayList<>();
    public List<ErrorListener> errorListeners = new CopyOnWriteArrayList<>();

    /**
     * A plain LinkedList is not thread-safe, so seekToWithWhence appends under its monitor and any
     * other access needs the same lock.
     */
    public LinkedList<SeekRequest> seekQueue = new LinkedList<>();
    public List<StreamCallback> eventListeners = new CopyOnWriteArrayList<>();

    public boolean paused;
    public ReportCallback crashReporter;
    public int currentTime = 0;

    public void addErrorListener(ErrorListener listener) {
        // Locking the list makes the contains check and the add one step, so two threads adding
        // the same listener cannot both insert it; a duplicate is ignored.
        synchronized (errorListeners) {
            if (!this.errorListeners.contains(listener)) {
                this.errorListeners.add(listener);
            }
        }
    }

    public void addProgressListener(OnProgressListener listener) {
        synchronized (progressListeners) {
            if (!progressListeners.contains(listener)) {
                progressListeners.add(listener);
            }
        }
    }

    public abstract int getPosition();

    public final PlayerState getState() {
        return this.state;
    }

    public abstract void init(PreparedListener listener);

    public void notifyError(int errorCode) {
        // Iterates a snapshot, so a listener added during dispatch is not called this round, and
        // an exception from one listener stops the ones after it.
        for (ErrorListener listener : this.errorListeners) {
            listener.onError(errorCode);
        }
    }

    public abstract void pause();

    public void onReset() {
    }

    public void removeErrorListener(ErrorListener listener) {
        this.errorListeners.remove(listener);
    }

    public void removeProgressListener(OnProgressListener listener) {
        this.progressListeners.remove(listener);
    }

    public final void reportCrash(@NonNull Throwable throwable, @NonNull String msg) {
        // Reading the field once means a concurrent setCrashReporter(null) between the check and
        // the call cannot cause a NullPointerException; with no reporter the throwable is dropped.
        ReportCallback reporter = crashReporter;
        if (reporter != null) {
            reporter.onError(throwable, msg);
        }
    }

    public abstract void resume();

    /**
     * Builds an IllegalStateException naming the current state and hands it to reportCrash
     * whenever a state object exists; the throw is caught right here, so nothing reaches the
     * caller.
     */
    public void checkStateAndReport() {
        try {
            if (state != null) {
                LogUtil.i(TAG, "safeThrowCrashAndReport: player state not valid" + state.toString());
                throw new IllegalStateException("player state not valid, " + state.toString());
            }
        } catch (IllegalStateException e) {
            reportCrash(e, e.toString());
        }
    }

    public void seekTo(int pos, SeekCompleteListener listener) {
        seekToWithWhence(pos, 0, listener, null);
    }

    public void seekToWithWhence(int position, int whence, SeekCompleteListener listener, AudioBufferInfo audioBufferInfo) {
        // Only queues the request under the queue lock; no seek happens here and the listener is
        // not called.
        SeekRequest seekRequest = new SeekRequest(position, false, 0, whence, listener);
        synchronized (seekQueue) {
            seekQueue.add(seekRequest);
        }
        LogUtil.i(TAG, "seekToWithWhence: " + seekRequest);
    }

    public void setPaused(boolean z) {
        this.paused = z;
    }

    public void setCrashReporter(ReportCallback callback) {
        crashReporter = callback;
    }

    public void setController(RecordScoreInfo recordScoreInfo) {
        this.controller = recordScoreInfo;
        // Pushes the position right away; a null argument is stored first and then throws
        // NullPointerException here.
        recordScoreInfo.setPosition(getPosition());
    }

    public abstract void start();

    public abstract void stop();

    /**
     * Each state is one bit (1 idle, 2 initialized, 4 preparing, 8 prepared, 16 started, 32
     * paused, 64 complete, 128 stopped, 256 error), so several states can be tested with one AND;
     * the synchronized methods and the waits all use this object as the monitor.
     */
    public class PlayerState {
        public static final int PLAYER_STATE_INITIALIZED = 2;
        public static final int PLAYER_STATE_STARTED = 16;
        public static final int PLAYER_STATE_PAUSED = 32;
        public static final int PLAYER_STATE_STOPPED = 128;

        public int value;

        public PlayerState() {
            this.value = 1;
        }

        /**
         * True when any bit of the mask is set, e.g. value 16 with mask 48 (started|paused) gives
         * 16 & 48 = 16, so true.
         */
        public synchronized boolean matches(int i) {
            boolean z;
            if ((this.value & i) == 0) {
                z = false;
            } else {
                z = true;
            }
            return z;
        }

        /**
         * ORs all arguments into one mask; no arguments give mask 0 and therefore false.
         */
        public synchronized boolean matchesAny(int... iArr) {
            int i = 0;
            for (int i2 = 0; i2 < iArr.length; i2++) {
                i |= iArr[i2];
            }
            return (this.value & i) != 0;
        }

        /**
         * Only exact single-bit values have names, so a combined value such as 48 falls through to
         * the unknown text.
         */
        public String getStateName(int value) {
            if (value == 1) {
                return "PLAYER_STATE_IDLE";
            } else if (value == 2) {
                return "PLAYER_STATE_INITIALIZED";
            } else if (value == 4) {
                return "PLAYER_STATE_PREPARING";
            } else if (value == 8) {
                return "PLAYER_STATE_PREPARED";
            } else if (value == 16) {
                return "PLAYER_STATE_STARTED";
            } else if (value == 32) {
                return "PLAYER_STATE_PAUSED";
            } else if (value == 64) {
                return "PLAYER_STATE_COMPLETE";
            } else if (value == 128) {
                return "PLAYER_STATE_STOPPED";
            } else if (value == 256) {
                return "PLAYER_STATE_ERROR";
            } else {
                return "unknow state";
            }
        }

        public synchronized void setState(int i) {
            // Overwrites value without notifying; threads in waitIfState or waitWhileState wake
            // only on a separate notify on this object.
            LogUtil.i(TAG, "[" + AbstractKaraPlayer.this + "] switch state: " + getStateName(value) + " -> " + getStateName(i));
            this.value = i;
        }

        /**
         * Waits at most once: wait() releases this monitor until a notify, a spurious wakeup or an
         * interrupt, then returns without rechecking. An interrupt is logged and swallowed, which
         * clears the thread's interrupt flag.
         */
        public synchronized void waitIfState(int... iArr) {
            if (matchesAny(iArr)) {
                LogUtil.i(TAG, "[" + AbstractKaraPlayer.this + "] wait, actual: " + this.value + ", expected: " + Arrays.toString(iArr));
                try {
                    wait();
                } catch (InterruptedException e) {
                    LogUtil.w(TAG, e.getMessage());
                }
                LogUtil.i(TAG, "[" + AbstractKaraPlayer.this + "] wake, actual: " + this.value + ", expected: " + Arrays.toString(iArr));
            }
        }

        /**
         * Rechecks after each wakeup and returns only once value matches none of the given states;
         * an empty argument list returns at once.
         */
        public synchronized void waitWhileState(int... iArr) {
            while (matchesAny(iArr)) {
                LogUtil.i(TAG, "[" + AbstractKaraPlayer.this + "] wait, actual: " + this.value + ", expected: " + Arrays.toString(iArr));
                try {
                    wait();
                } catch (InterruptedException e) {
                    LogUtil.w(TAG, e.getMessage());
                }
                LogUtil.i(TAG, "[" + AbstractKaraPlayer.this + "] wake, actual: " + this.value + ", expected: " + Arrays.toString(iArr));
            }
        }

        @Override
        public String toString() {
            return "State[" + getStateName(this.value) + "]";
        }
    }
}
