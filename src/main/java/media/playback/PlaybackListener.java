/*
 * Receives playback events: file ready, state and track changes, stop, and the report record for
 * the current source.
 */
package media.playback;

import app.player.report.ReportRecord;

public interface PlaybackListener {
    void onFileReady(String path);

    void onStateChanged(String oldState, String newState);

    void onStop();

    void onTrackChanged(String oldTrack, String newTrack);

    void setDataSource(ReportRecord reportRecord);
}
