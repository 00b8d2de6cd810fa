// Stand-in for the audio SDK's scorer factory (the native scorer is not to be had).
package com.tencent.karaoke.audiobasesdk.scorer;

public final class ScoreFacade {
    private ScoreFacade() {
    }

    public static Scorer createScore(ScoreConfig config) {
        return new Scorer();
    }
}
