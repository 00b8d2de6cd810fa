/*
 * Mutable record of public status fields, each starting at zero or an empty string, with a
 * separate group for the push status report.
 */
package app.support;

public class StatusRecord {
    public long createdAt = 0;
    public int flags = 0;
    public String name = "";
    public int retryCount = 0;
    public int status = 0;
    public String tag = "";
    public long updatedAt = 0;
    /** The push status report's own fields, sent by WnsServiceHost.buildPushReport. */
    public int reportType = 0;
    public String pushId = "";
    public long sendTime = 0;
    public long clientTime = 0;
    public int platform = 0;
    public int blockedReason = 0;
}
