package base;

/**
 * Where the download package writes its log lines (DownloadEnv.logger); the app sets its own.
 */
public interface Logger2 {

    void e(String tag, String msg);

    void v(String tag, String msg);

    void d(String tag, String msg);
}
