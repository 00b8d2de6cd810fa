// Stands in for the unified download SDK's com.tencent.libunifydownload.TaskInfo: the state and timings of one task.
package com.tencent.libunifydownload;

/** Times are epoch milliseconds, durations milliseconds, sizes bytes. */
public class TaskInfo {
    public String taskTag;
    public String url;
    public String domain;
    public String filePath;
    public String fileName;
    public String serverIP;
    public String contentType;
    public int httpStatus = -1;
    /** 0: the system's resolver. */
    public int dnsType;
    public TaskParam.TaskPriority priority;
    public TaskParam.ProtoType protoType;
    public TaskParam.TaskType taskType;
    public long startTime = -1;
    public long endTime = -1;
    public long totalDownloadTime = -1;
    /** The size of the whole file, as the server gives it, or -1. */
    public long fileSize = -1;
    /** The bytes received so far. */
    public long downloadSize;
    /** Bytes a second over the whole task. */
    public long downloadSpeed;
    public long waitTime;
    public long dnsTime;
    public long sslHandshakeTime;
    public long firstConnTime;
    public long firstPackTime;
}
