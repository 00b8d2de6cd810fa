package com.tencent.karaoke.recordsdk.media.audio;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;

/**
 * Wrapper around an {@link AudioTrack} that makes it possible to poll for audio timestamp
 * information.
 */
public final class AudioTimestampPoller {

  /**
   * State when the poller is not able to poll timestamps.
   */
  private static final int STATE_NO_TIMESTAMP = 0;
  /**
   * State when the poller is polling timestamps, but is waiting for the position to advance.
   */
  private static final int STATE_TIMESTAMP = 1;
  /**
   * State when the poller is polling timestamps and has seen the position advance.
   */
  private static final int STATE_TIMESTAMP_ADVANCING = 2;
  /**
   * State when no timestamp could be initialized in time.
   */
  private static final int STATE_ERROR = 3;
  /**
   * State when polling is stopped until the next refresh.
   */
  private static final int STATE_STOPPED = 4;

  /**
   * The time after which to go into STATE_ERROR if the timestamp cannot be initialized, in
   * microseconds.
   */
  private static final long ERROR_TIMESTAMP_DURATION_US = 500_000;
  /**
   * The poll interval in STATE_NO_TIMESTAMP and STATE_TIMESTAMP, in microseconds.
   */
  private static final long FAST_POLL_DURATION_US = 5_000;
  /**
   * The poll interval in STATE_TIMESTAMP_ADVANCING and STATE_ERROR, in microseconds.
   */
  private static final long SLOW_POLL_DURATION_US = 10_000_000;
  /**
   * The poll interval in STATE_STOPPED, in microseconds.
   */
  private static final long STOP_POLL_DURATION_US = 500_000;

  /** Position returned when no timestamp reader is available. */
  private static final long POSITION_UNSET = -1;
  /** Time returned when no timestamp reader is available. */
  private static final long TIME_UNSET = -9223372036854775807L;

  /**
   * Assigned once in the constructor. If it were null, the getters would return POSITION_UNSET /
   * TIME_UNSET and maybePollTimestamp would return false.
   */
  @Nullable
  public final TrackTimestampReader reader;

  public int state;

  /**
   * In microseconds from System.nanoTime, so it can be compared with the timestamp's nanoTime in
   * maybePollTimestamp.
   */
  public long stateStartUs;
  public long lastPositionFrames;

  public long pollIntervalUs;
  public long lastPollUs;

  /**
   * Creates a poller for the given {@link AudioTrack}.
   */
  public AudioTimestampPoller(AudioTrack audioTrack) {
    reader = new TrackTimestampReader(audioTrack);
    reset();
  }

  /**
   * Resets the poller if polling was stopped.
   */
  public void refresh() {
    if (state == STATE_STOPPED) {
      reset();
    }
  }

  /** Returns the last timestamp position frames. */
  public long getPositionFrames() {
    return reader != null ? reader.getPositionFrames() : POSITION_UNSET;
  }

  /** Returns the {@link android.media.AudioTimestamp#nanoTime} of the last polled timestamp, in microseconds. */
  public long getTimestampTimeUs() {
    return reader != null ? reader.getNanoTimeUs() : TIME_UNSET;
  }

  /** Returns whether timestamps are being polled. */
  public boolean isPolling() {
    return state == STATE_TIMESTAMP || state == STATE_TIMESTAMP_ADVANCING;
  }

  /** Returns whether the timestamps is in a valid state to be used. */
  public boolean isStable() {
    return state == STATE_TIMESTAMP_ADVANCING;
  }

  /**
   * Polls the timestamps, if necessary and possible.
   *
   * @param systemTimeUs The current system time, in microseconds.
   * @return Whether a usable timestamp was read by this call.
   */
  public boolean maybePollTimestamp(long systemTimeUs) {
    LogUtil.i("AudioTimestampPoller", "maybePollTimestamp -> systemTimeUs:" + systemTimeUs + ", state:" + state);
    // Callers must pass systemTimeUs on one steady clock. After a reset lastPollUs is 0, so the
    // next call polls right away.
    if (reader == null || (systemTimeUs - lastPollUs) < pollIntervalUs) {
      return false;
    }
    lastPollUs = systemTimeUs;
    boolean updatedTimestamp = reader.maybeUpdateTimestamp();
    switch (state) {
      case STATE_NO_TIMESTAMP:
        if (updatedTimestamp) {
          // A timestamp stamped before this state began is stale, so it is reported as not
          // updated.
          if (reader.getNanoTimeUs() < stateStartUs) {
            // The timestamp time is from before the current state started, so we don't attempt
            // to initialize yet.
            updatedTimestamp = false;
          } else {
            lastPositionFrames = reader.getPositionFrames();
            updateState(STATE_TIMESTAMP);
          }
        } else if (systemTimeUs - stateStartUs > ERROR_TIMESTAMP_DURATION_US) {
          // We have failed to initialize the timestamp, so move into the error state.
          updateState(STATE_ERROR);
        }
        break;
      case STATE_TIMESTAMP:
        if (updatedTimestamp) {
          long positionFrames = reader.getPositionFrames();
          // Only a strictly larger position counts as advancing. An equal position keeps fast
          // polling in STATE_TIMESTAMP.
          if (positionFrames > lastPositionFrames) {
            LogUtil.i("AudioTimestampPoller", "maybePollTimestamp -> timestampPositionFrames:" + positionFrames);
            updateState(STATE_TIMESTAMP_ADVANCING);
          }
        } else {
          // A failed read drops back to STATE_NO_TIMESTAMP, which restarts the 500 ms error
          // window.
          reset();
        }
        break;
      case STATE_TIMESTAMP_ADVANCING:
        if (!updatedTimestamp) {
          reset();
        }
        break;
      case STATE_ERROR:
        // STATE_ERROR is left only when a read succeeds, and that is checked every 10 s.
        if (updatedTimestamp) {
          reset();
        }
        break;
      case STATE_STOPPED:
        // Do nothing.
        break;
      default:
        throw new IllegalStateException();
    }
    // In STATE_NO_TIMESTAMP this is false for a stale timestamp even though the track returned
    // one.
    return updatedTimestamp;
  }

  /**
   * Stops polling the timestamp.
   */
  public void stopPolling() {
    updateState(STATE_STOPPED);
  }

  /**
   * Resets the poller.
   */
  public void reset() {
    if (reader != null) {
      updateState(STATE_NO_TIMESTAMP);
    }
  }

  /**
   * Sets the state and its poll interval. An unknown value throws, but only after the state field
   * has already been assigned.
   */
  public final void updateState(int state) {
    LogUtil.i("AudioTimestampPoller", "updateState -> state:" + state);
    this.state = state;
    switch (state) {
      case STATE_NO_TIMESTAMP:
        // Timestamps are initially unsupported. We check periodically to see if they've appeared.
        lastPollUs = 0;
        lastPositionFrames = POSITION_UNSET;
        stateStartUs = System.nanoTime() / 1000;
        pollIntervalUs = FAST_POLL_DURATION_US;
        break;
      case STATE_TIMESTAMP:
        // Poll quickly until we know timestamps are advancing.
        pollIntervalUs = FAST_POLL_DURATION_US;
        break;
      case STATE_TIMESTAMP_ADVANCING:
      case STATE_ERROR:
        pollIntervalUs = SLOW_POLL_DURATION_US;
        break;
      case STATE_STOPPED:
        pollIntervalUs = STOP_POLL_DURATION_US;
        break;
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Polls the timestamp from an {@link AudioTrack}.
   */
  @TargetApi(19)
  public static final class TrackTimestampReader {
    public final AudioTrack track;
    public final AudioTimestamp timestamp;

    public long wrapCount;
    public long lastRawFrames;
    public long positionFrames;

    public TrackTimestampReader(AudioTrack track) {
      this.track = track;
      timestamp = new AudioTimestamp();
    }

    /**
     * Returns the most recent timestamp position after the last call to {@link
     * #maybeUpdateTimestamp()} that returned true.
     */
    public long getPositionFrames() {
      return positionFrames;
    }

    /**
     * Returns the most recent nanoTime as microseconds after the last call to {@link
     * #maybeUpdateTimestamp()} that returned true.
     */
    public long getNanoTimeUs() {
      return timestamp.nanoTime / 1000;
    }

    public boolean maybeUpdateTimestamp() {
      boolean accepted = track.getTimestamp(timestamp);
      if (accepted) {
        long rawFrames = timestamp.framePosition;
        // Any decrease of the raw position counts as a wrap, whatever its cause.
        if (lastRawFrames > rawFrames) {
          // The raw frame position wrapped around.
          wrapCount++;
        }
        lastRawFrames = rawFrames;
        // Extends the 32-bit position using the wrap count. For example, wrapCount 1 and raw 100
        // give 4294967396.
        positionFrames = (wrapCount << 32) + rawFrames;
        LogUtil.i("AudioTimestampPoller", "maybeUpdateTimestamp -> rawPositionFrames " + rawFrames + ", lastTimestampPositionFrames:" + positionFrames);
      }
      return accepted;
    }
  }
}
