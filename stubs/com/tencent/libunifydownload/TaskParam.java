// Stands in for the unified download SDK's com.tencent.libunifydownload.TaskParam: what one download asks for.
package com.tencent.libunifydownload;

import java.util.HashMap;
import java.util.Map;

public class TaskParam {
    public enum TaskPriority { TASK_PRIOTITY_VERYHIGH, TASK_PRIOTITY_HIGH, TASK_PRIOTITY_NORMAL, TASK_PRIOTITY_LOW }

    public enum ProtoType { PROTO_TYPE_TCP, PROTO_TYPE_QUIC, PROTO_TYPE_QUIC_TCP }

    /** NORMAL writes a file; STREAM writes it and hands each piece on; STREAM_NO_FILE only hands them on. */
    public enum TaskType { TASK_TYPE_NORMAL, TASK_TYPE_STREAM, TASK_TYPE_STREAM_NO_FILE }

    public String filePath;
    public String url;
    public String taskTag;
    public TaskPriority priority = TaskPriority.TASK_PRIOTITY_NORMAL;
    public int retryTime;
    public long maxDownloadSpeed;
    public boolean multiSock;
    public boolean onlyParseIpv4;
    public ProtoType protoType = ProtoType.PROTO_TYPE_TCP;
    /** First and last byte, both included. */
    public Map.Entry<Long, Long> downloadRange;
    public Map<String, String> headers = new HashMap<>();
    public int dnsTimeoutMS;
    public int connectTimeoutMS = 15000;
    public int sendTimeoutMS;
    public int recvTimeoutMS = 30000;
    public boolean enableP2P;
    public boolean noTmpFile;
    public TaskType taskType = TaskType.TASK_TYPE_NORMAL;
    public long maxStreamCacheSize;

    public static class Builder {
        private final TaskParam p = new TaskParam();

        public Builder filePath(String filePath) { p.filePath = filePath; return this; }

        public Builder url(String url) { p.url = url; return this; }

        public Builder taskTag(String taskTag) { p.taskTag = taskTag; return this; }

        public Builder priority(TaskPriority priority) { p.priority = priority; return this; }

        public Builder retryTime(int retryTime) { p.retryTime = retryTime; return this; }

        public Builder maxDownloadSpeed(long bytesPerSecond) { p.maxDownloadSpeed = bytesPerSecond; return this; }

        public Builder multiSock(boolean multiSock) { p.multiSock = multiSock; return this; }

        public Builder onlyParseIpv4(boolean onlyIpv4) { p.onlyParseIpv4 = onlyIpv4; return this; }

        public Builder protoType(ProtoType protoType) { p.protoType = protoType; return this; }

        public Builder downloadRange(Map.Entry<Long, Long> range) { p.downloadRange = range; return this; }

        public Builder headers(Map<String, String> headers) { p.headers.putAll(headers); return this; }

        public Builder dnsTimeoutMS(int ms) { p.dnsTimeoutMS = ms; return this; }

        public Builder connectTimeoutMS(int ms) { p.connectTimeoutMS = ms; return this; }

        public Builder sendTimeoutMS(int ms) { p.sendTimeoutMS = ms; return this; }

        public Builder recvTimeoutMS(int ms) { p.recvTimeoutMS = ms; return this; }

        public Builder enableP2P(boolean enable) { p.enableP2P = enable; return this; }

        public Builder noTmpFile(boolean noTmpFile) { p.noTmpFile = noTmpFile; return this; }

        public Builder taskType(TaskType taskType) { p.taskType = taskType; return this; }

        public Builder maxStreamCacheSize(long size) { p.maxStreamCacheSize = size; return this; }

        public TaskParam build() { return p; }
    }
}
