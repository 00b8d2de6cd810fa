// Stand-in for the audio SDK's multi-dimension score of a recording (com.tencent.karaoke.audiobasesdk.scorer).
package com.tencent.karaoke.audiobasesdk.scorer;

import java.io.Serializable;

/** The five dimension scores; it travels in a Parcel as a Serializable. */
public class MultiScoreResult implements Serializable {
    public int skill;
    public int rhythm;
    public int longtone;
    public int dynamic;
    public int stable;

    public int skillScore() {
        return skill;
    }

    public int rhythmScore() {
        return rhythm;
    }

    public int longtoneScore() {
        return longtone;
    }

    public int dynamicScore() {
        return dynamic;
    }

    public int stableScore() {
        return stable;
    }
}
