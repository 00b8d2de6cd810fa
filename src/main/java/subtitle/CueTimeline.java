/*
 * Serves a fixed set of cues as a Subtitle, where each entry of eventTimesUs picks the cue at the
 * same index in cues.
 */
package subtitle;

import text.Cue;
import text.Subtitle;

import com.google.android.exoplayer2.util.l0_2;

import java.util.Collections;
import java.util.List;

public final class CueTimeline implements Subtitle {

  public final Cue[] cues;
  /**
   * Searched by both lookup methods; getCues uses the found index directly into cues, so cues
   * needs an entry for each event time.
   */
  public final long[] eventTimesUs;

  public CueTimeline(Cue[] cues, long[] eventTimesUs) {
    this.cues = cues;
    this.eventTimesUs = eventTimesUs;
  }

  @Override
  public int getEventTimeCount() {
    return eventTimesUs.length;
  }

  @Override
  public long getEventTime(int index) {
    com.google.android.exoplayer2.util.a_2.a(index >= 0);
    com.google.android.exoplayer2.util.a_2.a(index < eventTimesUs.length);
    return eventTimesUs[index];
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    int index = l0_2.e(eventTimesUs, timeUs, false, false);
    // An index equal to the array length means no later event, reported as -1.
    return index < eventTimesUs.length ? index : -1;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    int index = l0_2.i(eventTimesUs, timeUs, true, false);
    // An empty cue marks a gap with nothing to show.
    if (index == -1 || cues[index] == Cue.EMPTY) {
      return Collections.emptyList();
    } else {
      // Only the single cue at the found index is returned, never several.
      return Collections.singletonList(cues[index]);
    }
  }

}
