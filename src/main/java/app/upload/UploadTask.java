/*
 * Base for an upload job: mutable public fields for session, server, file, progress and retry
 * state, with identity defined by taskId alone. Subclasses supply the callback, completion check,
 * type, result building and protocol info, and useQnuUpload combines the forced type, protocol
 * info and a config switch to pick an upload path.
 */
package app.upload;

import upload5.UploadConfig;

import java.util.Map;

public abstract class UploadTask {
    public interface Handle {

    }

    /**
     * Volatile so a handle set on one thread is seen by others.
     */
    public volatile Handle lock = null;
    public int taskId;
    public String sessionId = null;

    public TaskEventListener listener = null;
    public long startTime = 0;
    public String url = null;
    public int retryCount = 0;
    /**
     * Evaluated once as each task is created.
     */
    public String deviceInfo = com.tencent.c_2.a().b();
    public byte[] sign = null;
    public boolean needRetry = true;
    public String token = null;
    public long offset = 0;
    public String serverHost = null;
    public int errorCode = 0;
    public int status = 0;
    public byte[] sessionKey = null;
    public byte[] md5 = null;

    public long fileSize = 0;
    public byte[] fileBytes;
    public String filePath;
    public boolean cancelled = false;
    public boolean paused = false;
    public int forceType = 0;
    public String remark = null;
    public String uploadKey;
    public int progress = 0;
    public String reportUrl = null;
    public String uploadPath = "";
    public String channel = "";
    public String sourceName = "";
    public long timeout = 0;
    public Map<String, String> headers = null;


    /**
     * Tasks are equal when they have the same concrete class and taskId, whatever their other
     * fields; hashCode returns taskId to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        UploadTask task = (UploadTask) obj;
        if (this.taskId == task.taskId) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return taskId;
    }

    /**
     * Decision order: a nonzero forceType returns true, then file type 1 with upload type 302,
     * then a config value of 0 returns false, and otherwise only file types 0 to 3 with upload
     * types 101, 103, 201 or 202 qualify.
     */
    public boolean useQnuUpload() {
        if (forceType != 0) return true;

        // Reached only when forceType is 0, and then getProtocolInfo must not return null.
        ProtocolInfo protocolInfo = getProtocolInfo();
        int fileType = protocolInfo.getProtocolFileType();
        int uploadType = protocolInfo.getProtocolUploadType();
        if (fileType == 1 && uploadType == 302) {
            return true;
        }

        final String QNU_CONFIG_NAME = "PhotoUpload";
        final String QNU_CONFIG_KEY = "EnableQnuUpload";
        // A missing, empty or non-numeric value falls through to the type checks; only a parsed 0
        // returns false, e.g. "0" stops here while "1" or "abc" continues.
        String enable = UploadConfig.queryConfig(QNU_CONFIG_NAME, QNU_CONFIG_KEY);

        if (enable != null && enable.length() != 0) {
            try {
                int use = Integer.parseInt(enable);
                if (use == 0)
                    return false;
            } catch (Exception ex) {

            }
        }

        if (fileType != 0
                && fileType != 1
                && fileType != 2
                && fileType != 3)
            return false;
        if (uploadType != 101
                && uploadType != 103
                && uploadType != 201
                && uploadType != 202)
            return false;

        return true;
    }

    public abstract void setCallback(UploadManager2.TaskCallback callback);

    public abstract boolean isFinished();

    public abstract int getTaskType();

    public abstract UploadResult prepareResult(boolean isFileExisting) throws Exception;

    public abstract ProtocolInfo getProtocolInfo();
}
