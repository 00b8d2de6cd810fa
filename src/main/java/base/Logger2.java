package base;

/** Where the download module's log lines go: error, verbose and debug, each with a tag. */
public interface Logger2 {
    void e(String tag, String msg);

    void v(String tag, String msg);

    void d(String tag, String msg);
}
