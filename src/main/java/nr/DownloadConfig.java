package nr;

import ralroza.dns.RalroZaDnsResolver;

/**
 * Settings of the downloader, set at start by the app's DownloadManager and read by the download
 * package's tasks (timeouts in seconds, sizes in bytes).
 */
public class DownloadConfig {

    public static final int defaultReceiveBufferSize = 64 * 1024;

    public static int receiveBufferSize = defaultReceiveBufferSize;

    public static int maxParallelDownloads = 10;

    /** Whether a download resumes into the temp file left by an earlier one. */
    public static boolean resumeBreakpoint = false;

    /** Ranged slices of one download; 1 or less downloads in one stream. */
    public static int sliceCount = 0;

    public static int bufferRead = 8 * 1024;

    public static int bufferSize = 8 * 1024;

    public static boolean followRedirects = true;

    public static long connectTimeout = 15;

    public static long readTimeout = 30;

    public static long writeTimeout = 30;

    /** The resolver whose cache the downloads' host addresses are read from and cleared in. */
    public static RalroZaDnsResolver dnsResolver;
}
