/*
 * Downloads a URL into a temp file with OkHttp, either streaming one response or splitting it into
 * parallel byte-range slices, and records timings and outcome in the shared report. The
 * constructor builds a Call, which is ranged when resuming or when a fixed size is set.
 * startDownload enqueues it, and onResponse either streams the body into tempPath at offset
 * downloadLength or, when configureSlices enables slicing, closes it and launches DownloadSlice
 * workers. Slice events flow through sliceListener into updateProgress and finishSlice, which
 * share downloadedBytes under lock and persist per-slice length and finished flags in
 * SharedPreferences. ReportEventListener turns OkHttp lifecycle events into phase timings.
 */
package download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.quic.report.DownloadReport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

import nr.DownloadConfig;
import callback.DownloadCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SlicedDownloadTask extends DownloadTask {
    /**
     * The single-request Call; buildRequest replaces it, and cancelDownload cancels it only when
     * not sliced.
     */
    public Call call;
    /**
     * Preference keys are prefix plus slice index, e.g. report id 7 and slice 2 give
     * slice_7_length_2, so each report id keeps its own slice records.
     */
    public String lengthKeyPrefix;
    public String finishKeyPrefix;
    /**
     * Running byte total for the stream or all slices, including lengths restored from
     * preferences; in sliced mode it is guarded by lock and compared with report.contentLength to
     * detect completion.
     */
    public long downloadedBytes = 0;
    /**
     * Body length of the first response; OkHttp reports -1 when unknown, and configureSlices then
     * stays at one slice because -1 < 1 MiB.
     */
    public long responseLength = 0;
    public int sliceCount = 1;
    public boolean sliced = false;
    public final Object lock = new Object();
    /**
     * Slice index to running worker; slices restored as finished are never put here.
     */
    public SparseArray<DownloadSlice> slices = new SparseArray<>();
    /**
     * Stays null when DownloadEnv has no context, and then slice state is neither saved nor
     * restored.
     */
    public SharedPreferences preferences;
    /**
     * Kept so a later startDownload can close the body left by an earlier attempt.
     */
    public ResponseBody responseBody;

    public SlicedDownloadTask(Handler handler, String pbSavePath, String downloadUrl, long downloadLength, DownloadCallback listener) {
        super(handler, "okhttp", pbSavePath, downloadUrl, downloadLength, listener);
        report.channel = "okhttp";
        report.slice = 1;
        lengthKeyPrefix = "slice_" + report.id + "_length_";
        finishKeyPrefix = "slice_" + report.id + "_finish_";
        if (DownloadEnv.getContext() != null) {
            preferences = DownloadEnv.getContext().getSharedPreferences("okhttp", Context.MODE_PRIVATE);
        }
        // Runs last because it reads report, downloadLength and fileSize, which super has already
        // set.
        buildRequest();
    }

    /**
     * Sets no Call, key prefixes or preferences; buildRequest must run before startDownload
     * dereferences call.
     */
    public SlicedDownloadTask(String downloadUrl, DownloadCallback listener) {
        super(downloadUrl, listener);
    }

    /**
     * Picks the Range header: downloadLength 500 gives bytes=500-, otherwise fileSize 1000 gives
     * bytes=0-999, otherwise the request has no range.
     */
    public final void buildRequest() {
        Request.Builder request;
        if (downloadLength > 0) {
            DownloadLog.debug(report.id + " 命中断点续传,将不开启多线程下载,起点位置\t%d", downloadLength);
            request = new Request.Builder()
                    .url(report.url).addHeader("RANGE", "bytes=" + downloadLength + "-");
        } else if (fileSize > 0) {
            DownloadLog.debug(report.id + " 命中定长下载,将不开启多线程下载,定长\t%d", fileSize);
            request = new Request.Builder()
                    .url(report.url).addHeader("RANGE", "bytes=" + 0 + "-" + (fileSize - 1));
        } else
            request = new Request.Builder()
                    .url(report.url);

        // The report as tag is what ReportListenerFactory casts back to attach timings to this
        // download.
        Request.Builder requestBuilder = request.tag(report);
        call = HttpClientFactory.createClient().newCall(requestBuilder.build());
    }

    //------------------- 取消下载 ----------------------//
    public void cancelDownload() {
        DownloadLog.debug(report.id + " cancelManual sliced " + sliced);
        // Clearing running first makes later onFailure and onResponse callbacks return early, and
        // makes a repeated cancel a no-op.
        if (!running) {
            return;
        }
        running = false;

        if (sliced) {
            for (int i = 0; i < slices.size(); i++) {
                DownloadSlice slice = slices.valueAt(i);
                if (slice != null) {
                    slice.cancel();
                }
            }
        } else if (call != null) {
            call.cancel();
        }

        if (listener != null) {
            listener.onCancel(report.url);
        }

        if (fallbackListener != null) {
            fallbackListener.onCancel(report.url);
        }
    }

    public void startDownload() {
        DownloadLog.debug(report.id + " start");

        // An empty temp path ends the start silently, with no callback to either listener.
        if (tempPath.isEmpty()) {
            return;
        }

        if (responseBody != null) {
            responseBody.close();
        }
        // The callbacks run on an OkHttp dispatcher thread, not on the caller's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A cancelled call fails with an IOException, which is ignored here because
                // running is already false.
                if (!running) return;
                DownloadLog.error(report.id + " onFailure \n" + e.toString());
                // The defaults 0 and 3 are reported when no branch below matches.
                int errCode = 0;
                int errFrom = 3;
                report.errMsg = e.toString();
                if (e instanceof UnknownHostException) {
                    errCode = 10005;
                } else if (e.toString().contains("Software caused connection abort")) {
                    errCode = 10008;
                    errFrom = 4;
                } else if (e.toString().contains("Failed to connect to")) {
                    errCode = 10009;
                } else if (e instanceof SocketTimeoutException) {
                    errCode = 10010;
                } else if (e instanceof SocketException && e.toString().contains("Connection reset by peer")) {
                    errCode = 10011;
                    errFrom = 4;
                } else if (e instanceof SocketException && e.toString().contains("Connection reset")) {
                    errCode = 10012;
                    errFrom = 4;
                } else if (e instanceof NoRouteToHostException) {
                    errCode = 40015;
                    errFrom = 6;
                } else if (e instanceof SocketException && e.toString().contains("Network is unreachable")) {
                    errCode = 40014;
                    errFrom = 6;
                } else if (e instanceof ProtocolException) {
                    errCode = 10013;
                    errFrom = 4;
                }
                handleException(errCode, errFrom);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (!running) {
                    return;
                }

                // Only fills t_conn if ReportEventListener.connectEnd has not already set it; this
                // fallback measures from task start.
                if (report.t_conn == 0) {
                    report.t_conn = System.currentTimeMillis() - report.startTime;
                }
                report.header = response.headers().toString();
                report.httpStatus = response.code();
                DownloadLog.debug(report.id + " headers\n%s", report.header);
                String retCode = response.header("User-ReturnCode");
                // Any nonzero User-ReturnCode header value ends the download with that number as
                // the error code.
                if (retCode != null) {
                    int retonErrCode = Integer.parseInt(retCode);
                    if (retonErrCode != 0) {
                        response.close();
                        handleException(retonErrCode, 3);
                        return;
                    }
                }

                String logId = response.header("x-nws-log-uuid");
                if (logId != null) {
                    report.uuid = logId;
                }
                String contentType = response.header("content-type");
                if (contentType != null) {
                    report.content_type = contentType;
                }

                // On 416 the temp file is reset before buildRequest so the rebuilt request sees
                // the post-reset state, and then the whole start repeats.
                if (response.code() == 416) {
                    response.close();
                    resetTempFile();
                    buildRequest();
                    startDownload();
                    return;
                }

                if (!response.isSuccessful()) {
                    response.close();
                    handleException(response.code(), 3);
                    return;
                } else if (response.body() == null) {
                    handleException(response.code(), 3);
                    return;
                }

                // Total size is remaining plus resumed bytes, e.g. a resume from 500 with 1500
                // remaining gives contentLength 2000.
                responseBody = response.body();
                responseLength = response.body().contentLength();
                report.contentLength = responseLength + downloadLength;
                report.downloadRealSize = responseLength;

                // Must follow the responseLength assignment, which configureSlices compares
                // against 1 MiB.
                configureSlices();

                if (sliced) {
                    // In sliced mode this probe response's body is closed unread.
                    response.close();
                    startSlices();
                } else {
                    DownloadLog.debug(report.id + " 不开启分片，开始接收数据");
                    // Starting from downloadLength makes progress count the bytes already on disk.
                    downloadedBytes = downloadLength;

                    byte[] buff = new byte[DownloadConfig.bufferRead];

                    InputStream is = null;
                    RandomAccessFile output = null;
                    try {
                        is = response.body().byteStream();
                        output = new RandomAccessFile(tempPath, "rw");
                        // Seeking to downloadLength appends after the resumed prefix instead of
                        // overwriting it.
                        output.seek(downloadLength);

                        int len;
                        while ((len = is.read(buff)) != -1) {
                            output.write(buff, 0, len);
                            downloadedBytes += len;
                            report.fileSize = downloadedBytes;
                            listener.onProgress(report.url, report.fileSize, report.fileSize * 1.0F / report.contentLength);

                            // With fileSize 1000 the loop stops once 1000 or more bytes are
                            // written, even if the server keeps sending.
                            if (fileSize > 0 && downloadedBytes >= fileSize) {
                                DownloadLog.debug("[%d] 定长文件下载完成，downloadSize %d 共下载 %d",
                                        report.id, fileSize, report.fileSize);
                                break;
                            }
                        }

                        report.endTime = System.currentTimeMillis();
                        report.totaltime = report.endTime - report.startTime;
                        // Reached both at end of stream and after the fixed-length break.
                        finishDownload(tempPath);
                    } catch (Exception e) {
                        DownloadLog.error(report.id + " Exception when receive data\n" + e.toString());
                        report.errMsg = e.toString();

                        // The error source differs by whether the device is online; the code is
                        // 10006 either way.
                        if (NetUtil.isNetworkConnected()) {
                            handleException(10006, 3);
                        } else {
                            handleException(10006, 6);
                        }
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                DownloadLog.error(report.id + " IOException when close stream");
                            }
                        }

                        if (output != null) {
                            try {
                                output.close();
                            } catch (IOException e) {
                                DownloadLog.error(report.id + " IOException when close stream");
                            }
                        }
                        // The body is closed even after the stream closes, so each exit path
                        // releases the connection.
                        if (response.body() != null) {
                            response.body().close();
                        }
                    }
                }

            }
        });
    }

    /**
     * With a configured count of 4, a fresh 5 MiB response, no Wi-Fi and fileSize 0, the result is
     * 4 slices. Resuming, a response under 1 MiB, Wi-Fi or a fixed size each force 1.
     */
    public final void configureSlices() {
        sliceCount = DownloadConfig.sliceCount;
        if (sliceCount > 1) {
            if (downloadLength > 0 || responseLength < 1048576L) {
                sliceCount = 1;
            }

            if (NetUtil.isWifiConnected()) {
                sliceCount = 1;
            }

            if (fileSize > 0) {
                sliceCount = 1;
            }
        }
        // A configured count of 1 or less leaves slicing off.
        sliced = sliceCount > 1;
        report.slice = sliceCount;
    }

    //------------------- startSlices ----------------------//
    public final void startSlices() {
        // The tempPath plus slice file marks an earlier sliced attempt; only when it is absent are
        // all slice records reset to zero and unfinished.
        String sliceTempFieldPath = tempPath + "slice";
        File sliceTempFile = new File(sliceTempFieldPath);
        try {
            if (!sliceTempFile.exists()) {
                for (int i = 0; i < sliceCount; i++) {
                    saveSliceState(i, 0, false);
                }
                DownloadLog.debug(report.id + " 分片临时文件 -> " + sliceTempFieldPath + " 不存在 ，创建 " + (sliceTempFile.createNewFile() ? "成功" : "失败"));
            }
        } catch (Exception e1) {
            DownloadLog.error(report.id + " getExternalStorageDirectory failed");
            handleException(10004, 3);
            return;
        }

        // With responseLength 10 and 3 slices, partSize is 3, giving ranges 0-2, 3-5, and for the
        // last slice 6 to contentLength-1, which is 9 since sliced downloads never resume.
        long partSize = responseLength / sliceCount;
        for (int i = 0; i < sliceCount; ++i) {
            long startPos = i * partSize;//开始位置
            long endPos = (i + 1) * partSize - 1;//结束位置
            if (i == sliceCount - 1) {
                endPos = report.contentLength - 1;//最后不足一个partSize的部分
            }

            // Restored lengths enter the shared total so the completion check in finishSlice
            // counts bytes from earlier runs.
            long downloaded = getSavedSliceLength(i);
            synchronized (lock) {
                downloadedBytes += downloaded;
            }

            // Finished slices are skipped entirely and contribute only their saved length.
            if (isSliceFinished(i)) {
                DownloadLog.debug(report.id + " 分片 %d 已经下载完成了，无需重启", i);
            } else {
                DownloadSlice sliceTask = new DownloadSlice(i, this, startPos, endPos, downloaded, sliceListener);
                slices.put(i, sliceTask);

                DownloadExecutor.executor.execute(sliceTask);
                DownloadLog.debug(report.id + " 分片 %d start %d end %d", i, startPos, endPos);
            }
        }
    }

    /**
     * Takes a per-chunk delta, not a slice total, and holds lock because slices report from
     * several executor threads.
     */
    public final void updateProgress(long sliceHaveDownloadSize) {
        synchronized (lock) {
            downloadedBytes += sliceHaveDownloadSize;
            report.fileSize = downloadedBytes;
            listener.onProgress(report.url, report.fileSize, report.fileSize * 1.0F / report.contentLength);
        }
    }

    /**
     * Marks the slice finished and, if the shared total exactly equals contentLength, clears every
     * slice record so the same id starts fresh next time, then finishes with the slice file. All
     * edits go out in one apply inside the lock.
     */
    public final void finishSlice(int sliceId, long sliceDownloadSize) {
        synchronized (lock) {
            SharedPreferences.Editor editor = preferences != null ? preferences.edit() : null;
            if (editor != null) {
                editor.putLong(lengthKeyPrefix + sliceId, sliceDownloadSize);
                editor.putBoolean(finishKeyPrefix + sliceId, true);
            }

            if (downloadedBytes == report.contentLength) {
                report.endTime = System.currentTimeMillis();
                report.totaltime = report.endTime - report.startTime;
                //重置分片记录
                for (int j = 0; editor != null && j < sliceCount; j++) {
                    editor.putLong(lengthKeyPrefix + j, 0);
                    editor.putBoolean(finishKeyPrefix + j, false);
                }
                // The sliced result is finished from tempPath plus slice, not tempPath itself.
                finishDownload(tempPath + "slice");
            }
            if (editor != null) {
                editor.apply();
            }
        }
    }

    //------------------- 分片 ----------------------//
    public final long getSavedSliceLength(int index) {
        // Without preferences every slice looks fresh: length 0 and unfinished.
        return preferences != null ? preferences.getLong(lengthKeyPrefix + index, 0) : 0;
    }

    public final boolean isSliceFinished(int index) {
        return preferences != null ? preferences.getBoolean(finishKeyPrefix + index, false) : false;
    }

    /**
     * A no-op without preferences; apply writes asynchronously, so a value read right after may
     * come from memory.
     */
    public final void saveSliceState(int sliceId, long sliceDownloadSize, boolean finished) {
        if (preferences == null) {
            return;
        }
        synchronized (lock) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(lengthKeyPrefix + sliceId, sliceDownloadSize);
            editor.putBoolean(finishKeyPrefix + sliceId, finished);
            editor.apply();
        }
    }

    /**
     * Routes slice events: any slice error ends the task through handleException, a progress chunk
     * goes into the shared total, and a cancel stores the slice's partial length for resuming.
     */
    public SliceListener sliceListener = new SliceListener() {
        @Override
        public void onError(int sliceID, int errCode, int errFrom) {
            handleException(errCode, errFrom);
        }

        @Override
        public void onProgress(int sliceID, long onceDownloadSize, boolean finished) {
            // The finished event's size is stored as the slice length rather than added to
            // downloadedBytes.
            if (!finished) {
                updateProgress(onceDownloadSize);
            } else {
                finishSlice(sliceID, onceDownloadSize);
            }
        }

        @Override
        public void onCancel(int sliceID, long sliceDownloadSize, boolean finished) {
            saveSliceState(sliceID, sliceDownloadSize, finished);
        }
    };

    /**
     * Per-call timing recorder that collects a text log and writes it once, when the call ends or
     * fails.
     */
    public static class ReportEventListener extends EventListener {

        public long callStartNanos;
        public long dnsStartNanos;
        public long connectStartNanos;
        public long sslStartNanos;
        public long requestHeadersStartNanos;
        public StringBuilder log;
        public DownloadReport report;

        public ReportEventListener(long id, DownloadReport report) {
            // The id from ReportListenerFactory opens the log so interleaved calls can be told
            // apart.
            log = new StringBuilder(id + "").append(" :")
                    .append("\n");
            this.report = report;
        }

        @Override
        public void callStart(Call call) {
            super.callStart(call);
            callStartNanos = System.nanoTime();
            logEvent("callStart");
        }

        @Override
        public void callEnd(Call call) {
            super.callEnd(call);
            // Nanosecond differences are divided by 1,000,000 to give whole milliseconds, e.g.
            // 2,500,000 ns gives 2 ms.
            long time = (System.nanoTime() - callStartNanos) / 1000000L;
            log.append(String.format(Locale.CHINA, "%s\t%dms", "call", time))
                    .append("\n");
            logEvent("callEnd");
        }

        @Override
        public void callFailed(Call call, IOException ioe) {
            super.callFailed(call, ioe);
            logEvent("callFailed");
        }

        @Override
        public void dnsStart(Call call, String domainName) {
            super.dnsStart(call, domainName);
            dnsStartNanos = System.nanoTime();
            logEvent("dnsStart");
        }

        @Override
        public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
            super.dnsEnd(call, domainName, inetAddressList);
            long time = (System.nanoTime() - dnsStartNanos) / 1000000L;
            if (report != null) {
                // If a call resolves more than once, the last lookup's time wins.
                report.t_dns = time;
            }
            log.append(String.format(Locale.CHINA, "%s\t\t%dms", "dns", time))
                    .append("\n");
            logEvent("dnsEnd");
        }

        @Override
        public void secureConnectStart(Call call) {
            super.secureConnectStart(call);
            sslStartNanos = System.nanoTime();
            logEvent("secureConnectStart");
        }

        @Override
        public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
            super.secureConnectEnd(call, handshake);
            long time = (System.nanoTime() - sslStartNanos) / 1000000L;
            if (report != null) {
                report.t_ssl = time;
            }
            log.append(String.format(Locale.CHINA, "%s\t%dms", "sslconnect", time))
                    .append("\n");
            logEvent("secureConnectEnd");
        }

        @Override
        public void requestHeadersStart(Call call) {
            super.requestHeadersStart(call);
            requestHeadersStartNanos = System.nanoTime();
            logEvent("requestHeadersStart");
        }

        @Override
        public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
            super.connectStart(call, inetSocketAddress, proxy);
            connectStartNanos = System.nanoTime();
            logEvent("connectStart");
        }

        @Override
        public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
            super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
            logEvent("connectFailed");
        }

        @Override
        public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
            super.connectEnd(call, inetSocketAddress, proxy, protocol);
            long time = (System.nanoTime() - connectStartNanos) / 1000000L;
            if (report != null) {
                // Connect-only time; it overwrites any value and keeps the onResponse fallback
                // from replacing it.
                report.t_conn = time;
            }
            log.append(String.format(Locale.CHINA, "%s\t%dms", "connect", time))
                    .append("\n");
            logEvent("connectEnd");
        }

        @Override
        public void connectionAcquired(Call call, Connection connection) {
            super.connectionAcquired(call, connection);
            logEvent("connectionAcquired");
        }

        @Override
        public void connectionReleased(Call call, Connection connection) {
            super.connectionReleased(call, connection);
            logEvent("connectionReleased");
        }

        @Override
        public void requestBodyStart(Call call) {
            super.requestBodyStart(call);
            logEvent("requestBodyStart");
        }

        @Override
        public void requestHeadersEnd(Call call, Request request) {
            super.requestHeadersEnd(call, request);
            logEvent("requestHeadersEnd");
        }

        @Override
        public void requestBodyEnd(Call call, long byteCount) {
            super.requestBodyEnd(call, byteCount);
            logEvent("requestBodyEnd");
        }

        @Override
        public void responseHeadersStart(Call call) {
            super.responseHeadersStart(call);
            logEvent("responseHeadersStart");
        }

        @Override
        public void responseHeadersEnd(Call call, Response response) {
            super.responseHeadersEnd(call, response);
            long time = (System.nanoTime() - requestHeadersStartNanos) / 1000000L;
            if (report != null) {
                // Time to first response headers, measured from when the request headers began.
                report.t_firstP = time;
            }
            log.append(String.format(Locale.CHINA, "%s\t%dms", "firP", time))
                    .append("\n");
            logEvent("responseHeadersEnd");
        }

        @Override
        public void responseBodyStart(Call call) {
            super.responseBodyStart(call);
            logEvent("responseBodyStart");
        }

        @Override
        public void responseBodyEnd(Call call, long byteCount) {
            super.responseBodyEnd(call, byteCount);
            logEvent("responseBodyEnd");
            if (report != null) {
                // Measured from the start of the request headers to the end of the body, so it
                // includes t_firstP.
                report.t_allp = (System.nanoTime() - requestHeadersStartNanos) / 1000000L;
            }
        }

        public final void logEvent(String eventName) {
            // Every other event is a no-op here, so the log is written only once per call.
            if (eventName.equalsIgnoreCase("callEnd") || eventName.equalsIgnoreCase("callFailed")) {
                DownloadLog.warn(log.toString() + "" + eventName);
            }
        }
    }
}
