package net.norvilor;

/**
 * What a strategy download records of its attempts beside the result: the url and host, the
 * address and strategy of the last attempt, and how many attempts were made of how many allowed.
 */
public class DownloadExtra {
    public String url;
    public String domain;
    public String hostKey;
    public String ip;
    public String strategy;
    public int attempt;
    public int maxAttempts;
    public long startTime;
}
