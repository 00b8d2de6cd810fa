package downloadrequest;

import android.app.Activity;

import braneno.SongInfo;

/**
 * A song's download dialog as a song list asks for it: the page it is shown over, the page id it
 * is reported from and the song. DownloadDialogApi.showDownloadDialog shows it.
 */
public class DownloadRequest {
    public final Activity activity;
    public final int srcPage;
    public final SongInfo songInfo;

    public DownloadRequest(Activity activity, int srcPage, SongInfo songInfo) {
        this.activity = activity;
        this.srcPage = srcPage;
        this.songInfo = songInfo;
    }
}
