// Stands in for the unified download SDK's com.tencent.libunifydownload.DownloadInterface: downloads over HttpURLConnection on a pool of threads.
package com.tencent.libunifydownload;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/** Calls answer RESULT_OK (1000) or an error code. */
public final class DownloadInterface {
    public static final int RESULT_OK = 1000;
    public static final int ERR_NOT_INIT = 1001;
    public static final int ERR_INVALID_PARAM = 1002;
    public static final int ERR_TASK_NOT_FOUND = 1003;
    public static final int ERR_TOO_MANY_TASKS = 1004;
    public static final int ERR_ALREADY_INIT = 1101;
    /** A task's failure: the server's answer was no success (2xx). */
    public static final int ERR_HTTP = 2001;
    /** A task's failure: the connection or the read broke. */
    public static final int ERR_NETWORK = 2002;
    /** A task's failure: the file couldn't be written. */
    public static final int ERR_FILE = 2003;

    private static final String TMP_SUFFIX = ".udtmp";

    private static volatile InitParam initParam;
    private static volatile ExecutorService executor;
    private static volatile boolean httpDns;
    private static final AtomicLong nextId = new AtomicLong(1);
    private static final Map<Long, Task> tasks = new ConcurrentHashMap<>();

    private DownloadInterface() {
    }

    public static synchronized int initInterface(Context context, InitParam param) {
        if (param == null) {
            return ERR_INVALID_PARAM;
        }
        if (executor != null) {
            return ERR_ALREADY_INIT;
        }
        initParam = param;
        httpDns = param.useHttpDNS;
        executor = Executors.newFixedThreadPool(Math.max(1, param.maxDownloadingTasks));
        log(param, "init appID=" + param.appID + " qua=" + param.qua);
        return RESULT_OK;
    }

    /** Kept as a setting; names are resolved by the system here either way. */
    public static void enableHttpDNS(boolean enable) {
        httpDns = enable;
    }

    public static int updateDeviceInfo(int appID, String udid, String uid, String qua) {
        InitParam p = initParam;
        if (p == null) {
            return ERR_NOT_INIT;
        }
        p.appID = appID;
        p.udid = udid;
        p.uid = uid;
        p.qua = qua;
        return RESULT_OK;
    }

    public static int beginDownload(TaskParam param, IDownloadEvent event, TaskIdObj idObj) {
        InitParam p = initParam;
        ExecutorService pool = executor;
        if (p == null || pool == null) {
            return ERR_NOT_INIT;
        }
        if (param == null || param.url == null || param.url.isEmpty()
                || (param.taskType != TaskParam.TaskType.TASK_TYPE_STREAM_NO_FILE && param.filePath == null)) {
            return ERR_INVALID_PARAM;
        }
        if (tasks.size() >= p.maxAllTasks) {
            return ERR_TOO_MANY_TASKS;
        }
        Task task = new Task(nextId.getAndIncrement(), param, event);
        tasks.put(task.id, task);
        if (idObj != null) {
            idObj.taskId = task.id;
        }
        pool.execute(task);
        return RESULT_OK;
    }

    public static int getTaskIDFromURL(String url, TaskIdObj idObj) {
        for (Task task : tasks.values()) {
            if (task.param.url.equals(url)) {
                if (idObj != null) {
                    idObj.taskId = task.id;
                }
                return RESULT_OK;
            }
        }
        return ERR_TASK_NOT_FOUND;
    }

    /** Stops the task; it tells its listener nothing more. */
    public static int stopTask(long taskId) {
        Task task = tasks.get(taskId);
        if (task == null) {
            return ERR_TASK_NOT_FOUND;
        }
        task.stopped = true;
        return RESULT_OK;
    }

    /** Forgets the task; one that hadn't finished is stopped and its partial file removed. */
    public static int removeDownload(long taskId) {
        Task task = tasks.remove(taskId);
        if (task == null) {
            return ERR_TASK_NOT_FOUND;
        }
        if (!task.finished) {
            task.stopped = true;
            if (task.tmpFile != null) {
                task.tmpFile.delete();
            }
        }
        return RESULT_OK;
    }

    /** Deletes the partial files that tasks left in dir. */
    public static int clearDownloadCaches(String dir) {
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files == null) {
            return ERR_INVALID_PARAM;
        }
        for (File f : files) {
            if (f.isFile() && f.getName().endsWith(TMP_SUFFIX)) {
                f.delete();
            }
        }
        return RESULT_OK;
    }

    private static void log(InitParam p, String message) {
        if (p != null && p.logEvent != null) {
            p.logEvent.infoLog("UnifyDownload: " + message);
        }
    }

    private static final class Task implements Runnable {
        final long id;
        final TaskParam param;
        final IDownloadEvent event;
        final TaskInfo info = new TaskInfo();
        volatile boolean stopped;
        volatile boolean finished;
        File tmpFile;

        Task(long id, TaskParam param, IDownloadEvent event) {
            this.id = id;
            this.param = param;
            this.event = event;
            info.taskTag = param.taskTag;
            info.url = param.url;
            info.priority = param.priority;
            info.protoType = param.protoType;
            info.taskType = param.taskType;
            if (param.filePath != null) {
                File target = new File(param.filePath);
                info.filePath = target.getParent() == null ? "" : target.getParent() + File.separator;
                info.fileName = target.getName();
            }
            info.startTime = System.currentTimeMillis();
        }

        @Override
        public void run() {
            info.waitTime = System.currentTimeMillis() - info.startTime;
            if (stopped) {
                return;
            }
            if (event != null) {
                event.onDownloadStart(id, info);
            }
            int code = ERR_NETWORK;
            for (int attempt = 0; attempt <= Math.max(0, param.retryTime) && !stopped; attempt++) {
                code = download();
                if (code == RESULT_OK || code == ERR_FILE || (code == ERR_HTTP && info.httpStatus < 500)) {
                    break;
                }
            }
            finished = true;
            info.endTime = System.currentTimeMillis();
            info.totalDownloadTime = info.endTime - info.startTime;
            info.downloadSpeed = info.totalDownloadTime > 0 ? info.downloadSize * 1000 / info.totalDownloadTime : info.downloadSize;
            log(initParam, "task " + id + " " + param.url + " ended with " + code);
            if (stopped || event == null) {
                return;
            }
            if (code == RESULT_OK) {
                event.onDownloadSuccess(id, info);
            } else {
                event.onDownloadFail(id, info, code);
            }
        }

        private int download() {
            HttpURLConnection conn = null;
            OutputStream out = null;
            boolean toFile = param.taskType != TaskParam.TaskType.TASK_TYPE_STREAM_NO_FILE;
            boolean stream = param.taskType != TaskParam.TaskType.TASK_TYPE_NORMAL;
            try {
                URL url = new URL(param.url);
                info.domain = url.getHost();
                long t0 = System.currentTimeMillis();
                InetAddress address = InetAddress.getByName(url.getHost());
                info.dnsTime = System.currentTimeMillis() - t0;
                info.serverIP = address.getHostAddress();

                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(param.connectTimeoutMS > 0 ? param.connectTimeoutMS : 15000);
                conn.setReadTimeout(param.recvTimeoutMS > 0 ? param.recvTimeoutMS : 30000);
                for (Map.Entry<String, String> h : param.headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
                if (param.downloadRange != null) {
                    conn.setRequestProperty("Range", "bytes=" + param.downloadRange.getKey() + "-" + param.downloadRange.getValue());
                }
                t0 = System.currentTimeMillis();
                conn.connect();
                info.firstConnTime = System.currentTimeMillis() - t0;
                info.httpStatus = conn.getResponseCode();
                info.firstPackTime = System.currentTimeMillis() - t0;
                info.contentType = conn.getContentType();
                if (event != null) {
                    Map<String, String> headers = new HashMap<>();
                    for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                        if (h.getKey() != null && !h.getValue().isEmpty()) {
                            headers.put(h.getKey(), h.getValue().get(0));
                        }
                    }
                    event.onHttpHeaderResp(id, info, info.httpStatus, headers);
                }
                if (info.httpStatus < 200 || info.httpStatus >= 300) {
                    return ERR_HTTP;
                }
                long length = conn.getContentLengthLong();
                info.fileSize = length;
                info.downloadSize = 0;

                File target = toFile ? new File(param.filePath) : null;
                if (target != null) {
                    File dir = target.getAbsoluteFile().getParentFile();
                    if (dir != null && !dir.exists() && !dir.mkdirs()) {
                        return ERR_FILE;
                    }
                    tmpFile = param.noTmpFile ? target : new File(target.getPath() + TMP_SUFFIX);
                    out = new FileOutputStream(tmpFile);
                }
                InputStream in = conn.getInputStream();
                byte[] buf = new byte[16 * 1024];
                long begin = System.currentTimeMillis();
                long limit = param.maxDownloadSpeed > 0 ? param.maxDownloadSpeed : initParam.maxDownloadSpeed;
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (stopped) {
                        return ERR_NETWORK;
                    }
                    if (out != null) {
                        try {
                            out.write(buf, 0, n);
                        } catch (IOException e) {
                            return ERR_FILE;
                        }
                    }
                    long offset = info.downloadSize;
                    info.downloadSize += n;
                    if (event != null) {
                        if (stream) {
                            byte[] piece = new byte[n];
                            System.arraycopy(buf, 0, piece, 0, n);
                            event.onStreamData(id, info, piece, offset, length);
                        }
                        double percent = length > 0 ? info.downloadSize * 100.0 / length : 0;
                        event.onDownloadProgress(id, info, percent);
                    }
                    if (limit > 0) {
                        long due = begin + info.downloadSize * 1000 / limit;
                        long wait = due - System.currentTimeMillis();
                        if (wait > 0) {
                            Thread.sleep(wait);
                        }
                    }
                }
                if (out != null) {
                    out.close();
                    out = null;
                    if (tmpFile != target && (target.exists() && !target.delete() || !tmpFile.renameTo(target))) {
                        return ERR_FILE;
                    }
                }
                return RESULT_OK;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return ERR_NETWORK;
            } catch (IOException | RuntimeException e) {
                log(initParam, "task " + id + " failed: " + e);
                return ERR_NETWORK;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
