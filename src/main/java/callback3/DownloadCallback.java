/*
 * Callback contract for reporting a url's download status and saved paths.
 */
package callback3;

public interface DownloadCallback {
    void onResult(String url, int statusCode, String path);
    void onResults(String url, String... paths);
}
