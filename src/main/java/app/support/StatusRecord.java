package app.support;

/**
 * Plain holder; numbers start at 0 and strings at "" rather than null.
 */
public class StatusRecord {
    public long createdAt = 0;
    public int flags = 0;
    public String name = "";
    public int retryCount = 0;
    public int status = 0;
    public String tag = "";
    public long updatedAt = 0;
}
