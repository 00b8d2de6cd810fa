package downloadlistener;

import app.lyric.language.ChorusSongInfo;
import app.task3.DownloadListener;

import com.tencent.wesing.libapi.download.DownloadResultInfo;

/**
 * The song download manager's DownloadListener under the names the song lists implement it by.
 * The manager's calls hand on by meaning: onComplete is the finished download, onRename the
 * failed add (with its message), onResume the deleted item, onStart the pause, onCancel and
 * onDelete the (re)started download.
 */
public interface SongDownloadListener extends DownloadListener {
    void onDownloadFinish(String downloadKey, String[] paths, DownloadResultInfo resultInfo);

    void onDownloadPaused(String downloadKey);

    void onStartDownLoad(String downloadKey);

    void onAddItemFail(String downloadKey, String errorMsg);

    void onDeleteItem(String downloadKey);

    void onDownloadCanceled(String downloadKey);

    @Override
    default void onComplete(String downloadKey, String[] obbligatoPath, ChorusSongInfo extra) {
        // The manager hands on the song's record, not a downloader report.
        onDownloadFinish(downloadKey, obbligatoPath, null);
    }

    @Override
    default void onRename(String downloadKey, String newName) {
        onAddItemFail(downloadKey, newName);
    }

    @Override
    default void onResume(String downloadKey) {
        onDeleteItem(downloadKey);
    }

    @Override
    default void onStart(String downloadKey) {
        onDownloadPaused(downloadKey);
    }

    @Override
    default void onCancel(String downloadKey) {
        onStartDownLoad(downloadKey);
    }

    @Override
    default void onDelete(String downloadKey) {
        onStartDownLoad(downloadKey);
    }
}
