/*
 * Holds one sample's cues as a single event: one event time of 0, no next event (-1), and the same
 * cue list for every time.
 */
package app.subtitle;

import text.Cue;
import text.Subtitle;

import java.util.List;

public final class PgsSubtitle implements Subtitle {

  public final List<Cue> cues;

  public PgsSubtitle(List<Cue> cues) {
    this.cues = cues;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    return 0;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return -1;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return cues;
  }
}
