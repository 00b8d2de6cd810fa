package report;

import com.tencent.karaoke.KaraokeProvider;

/** Exposures of the singers of the song tab's singer list and history, sent as vod page reports. */
public final class SingerExposureReporter {

    public static final SingerExposureReporter INSTANCE = new SingerExposureReporter();

    private SingerExposureReporter() {
    }

    public void reportExposure(int from, String singerMid) {
        KaraokeProvider.getReporter().vodReporter.reportSingerExposure(from, singerMid);
    }
}
