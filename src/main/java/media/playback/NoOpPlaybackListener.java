/*
 * PlaybackListener whose callbacks all do nothing, for places that need a listener but have
 * nothing to react to.
 */
package media.playback;

import app.player.report.ReportRecord;

public class NoOpPlaybackListener implements PlaybackListener {
    @Override
    public void onTrackChanged(String old, String newTrack) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStateChanged(String oldState, String newState) {
    }

    @Override
    public void setDataSource(ReportRecord record) {
    }

    @Override
    public void onFileReady(String path) {
    }
}
