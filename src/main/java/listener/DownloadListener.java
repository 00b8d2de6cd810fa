package listener;

import callback.DownloadCallback;

/**
 * The callback that a DownloadExecutor's callers hand in; the tasks it starts take it as their
 * DownloadCallback.
 */
public interface DownloadListener extends DownloadCallback {
}
