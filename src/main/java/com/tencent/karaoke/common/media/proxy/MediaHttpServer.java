/*
 * Runs a loopback HTTP proxy that serves media to a local player. getInstance starts the server on
 * the first candidate port that works. For each request, p() decodes the real URL from the target=
 * query parameter. When the cache cannot serve the requested offset, p() streams the upstream body
 * straight through. Otherwise it starts downloadToFile on a background thread, which writes a
 * cache file, and waits on a latch before streaming that file from the requested offset. Shared
 * state is split across three structures: responseOptions (guarded by resultLock), activeTasks
 * (guarded by downloadLock) and lastResults (locked on itself, holding in-flight requests to
 * abort). executeDownload wraps DownloadExecutor with retries.
 */
package com.tencent.karaoke.common.media.proxy;

import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import app.file.FileUtils2;
import app.lorvetia.LorveTiaUtil;
import app.player.report.ReportRecord;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.strategy.DownloadExecutor;
import com.tencent.component.network.downloader.strategy.DownloadExecutor.ExecuteResult;
import com.tencent.component.network.downloader.strategy.DownloadGlobalStrategy;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.media.bean.PlayInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.IoUtil;
import media.playback.NoOpPlaybackListener;
import media.playback.PlayCallback;
import media.playback.PlaybackListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Extends NanoHTTPD so that p() receives every request, and implements PlayCallback so that
 * session, progress, completion and error events arrive on the same object that owns the cache
 * state.
 */
public class MediaHttpServer extends NanoHTTPD implements PlayCallback {

    private static final String TAG = "MPXY.MediaHttpServer";

    /**
     * Singleton created lazily by getInstance; it stays null when none of the candidate ports
     * could be started.
     */
    public static MediaHttpServer instance;
    /**
     * Tried in this order by getInstance; the first one that starts is stored in port.
     */
    public static int[] candidatePorts = {10999, 11999, 22999, 8180, 32999};
    /**
     * Set to true by getInstance once an instance has started.
     */
    public static boolean running = false;
    /**
     * Port of the running instance; the initial value equals the first candidate.
     */
    public static int port = 10999;
    /**
     * Receives report records and state changes. It is volatile because download threads read it
     * while onSessionChanged replaces it. It starts null, so every use checks it first.
     */
    public static volatile PlaybackListener callback;
    /**
     * Guards lookups, creation and removal in activeTasks, so concurrent downloadToFile runs for
     * one target end up sharing one l_2.
     */
    public static final Object downloadLock = new Object();
    /**
     * Guards responseOptions and the per-target reads made in getCachedBytes and p().
     */
    public static final Object resultLock = new Object();
    /**
     * lastUrl and lastStartLocation record the last target and start offset seen by p(); both are
     * written under resultLock.
     */
    public static String lastUrl = null;
    public static int lastStartLocation = -1;

    /**
     * Results of requests that may still be streaming. p() removes and aborts them before an
     * uncached fetch, and onPlayInfo aborts and clears them; every access locks on the list
     * itself.
     */
    public volatile LinkedList<ExecuteResult> lastResults = new LinkedList<ExecuteResult>();

    /**
     * Set to true when a new target arrives or playback completes, and to false when p() serves
     * without the cache.
     */
    public boolean completed = true;

    /**
     * Returns the existing server, or starts one by trying each candidate port until both
     * construction and u() succeed; it returns null if every port fails. Example: if 10999 throws,
     * 11999 is tried next, and on success port becomes 11999 and running becomes true.
     */
    public static synchronized MediaHttpServer getInstance() {
        // When this switch bit is set and SwordProxy reports the call as supported, SwordProxy's
        // result replaces the rest of the method; the same guard opens the other methods below.
        if (!(SwordSwitches.switches20 == null || ((SwordSwitches.switches20[19] >> 1) & 1) <= 0)) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, null, 45754);
            if (proxy.isSupported) {
                return (MediaHttpServer) proxy.result;
            }
        }
        if (instance != null) return instance;

        for (int i = 0; i < candidatePorts.length; i++) {
            try {
                instance = new MediaHttpServer("127.0.0.1", candidatePorts[i]);
                instance.u();
            } catch (Throwable t) {
                // Discarding the failed instance makes the null check below move on to the next
                // port.
                instance = null;
                LogUtil.w(TAG, t);
            }
            if (instance != null) {
                port = candidatePorts[i];
                running = true;
                break;
            }
        }

        return instance;
    }

    public MediaHttpServer(String host, int port) {
        super(host, port);
    }

    /**
     * Per-target cache state, keyed by the decoded target URL. Entries are added in p() and not
     * removed anywhere in this class; access is guarded by resultLock.
     */
    public HashMap<String, m_2> responseOptions = new HashMap<String, m_2>();
    /**
     * Download tasks keyed by the value p() stores in m_2.i, so a repeated download of one target
     * picks up the same l_2 instead of creating a new one.
     */
    public ConcurrentHashMap<String, l_2> activeTasks = new ConcurrentHashMap<String, l_2>();
    /**
     * Target of the previous request; a different target resets the record's protocol type and
     * sets completed.
     */
    public String lastTarget = "";

    /**
     * Runs on a thread started by p(). It fetches url into the file named by responseOption.c,
     * appending on 206 and rewriting on 200. It releases the p() calls waiting on responseOption.b
     * once the output stream is ready, or when the attempt ends. Finally it checks the file length
     * against the expected total and reports to callback. On success the task is always removed
     * from activeTasks; on failure it is removed unless l_2.b returns true for the path.
     */
    private void downloadToFile(String url, ReportRecord navi, Map<String, String> header, m_2 responseOption,
                                Response response, boolean isEncrypt) {
        if (!(SwordSwitches.switches20 == null || ((SwordSwitches.switches20[33] >> 7) & 1) <= 0) && SwordProxy.proxyMoreArgs(new Object[]{url, navi, header, responseOption, response, Boolean.valueOf(isEncrypt)}, this, 45872).isSupported) {
            return;
        }
        LogUtil.i(TAG, "begin real download to urlplayer : " + url);
        navi.setRequestFlag(0);
        if (callback != null) {
            callback.setDataSource(navi);
        }
        // Works on a copy so that rewriting host and remote-addr here leaves the caller's map
        // unchanged.
        Map<String, String> header2 = new HashMap<>(header);
        // Puts the current time into the thread name so that log lines from concurrent downloads
        // can be told apart.
        Thread.currentThread().setName("real downloader thread: " + System.currentTimeMillis());

        // The requests themselves go through executeDownload; this client is used only to close
        // expired connections in the finally block.
        HttpClient httpClient = new DefaultHttpClient();
        Uri parsedUri = Uri.parse(url);

        HttpGet httpGet = new HttpGet(url);
        FileOutputStream opStream = null;
        BufferedOutputStream bufferredOpStream = null;

        l_2 downloadTask;
        // Reuses the l_2 for this target or registers a new one built from the cache path and
        // response.j(). Doing this under downloadLock stops two threads from each creating a task.
        synchronized (downloadLock) {
            downloadTask = activeTasks.get(responseOption.i);
            if (downloadTask == null) {
                downloadTask = new l_2(responseOption.c, response.j());
                activeTasks.put(responseOption.i, downloadTask);
            }
        }
        // Forwards the player's headers upstream. host is replaced by the target's host and
        // remote-addr is blanked. The player's range is skipped; the Range set below, if any,
        // comes from the task instead.
        if (header2.size() > 0) {
            for (String key : header2.keySet()) {
                if ("host".equals(key)) {
                    header2.put(key, parsedUri.getHost());
                }
                if ("remote-addr".equals(key)) {
                    header2.put(key, null);
                }
                if ("range".equals(key)) {
                    continue;
                }
                httpGet.setHeader(key, header2.get(key));
            }
        }
        // When l_2.a accepts the cache path, the request resumes at downloadTask.d; for example, d
        // = 500000 sends Range: bytes=500000-.
        if (downloadTask.a(responseOption.c))
            httpGet.setHeader("Range", "bytes=" + downloadTask.d + "-");

        // lastReadTime stays 0 if nothing is read, which makes the elapsed time computed in the
        // finally block negative, so nothing is added to the success rate.
        long lastReadTime = 0L;
        long startTime = SystemClock.elapsedRealtime();
        // Uses the capitalized header name set just above, so executeDownload can find and remove
        // it on a 416.
        ExecuteResult executeResult = executeDownload(url, httpGet, "Range", navi);
        LogUtil.w(TAG, "lastRes:add result.");
        // Recorded so that p() or onPlayInfo can abort this request later.
        if (executeResult != null) {
            synchronized (lastResults) {
                lastResults.add(executeResult);
            }
        }
        HttpResponse httpResponse = null;
        try {
            if (null != executeResult) {
                httpResponse = executeResult.response;
                if (httpResponse != null) {
                    int statusCode = httpResponse.getStatusLine().getStatusCode();
                    LogUtil.d(TAG, "status code: " + statusCode);
                    // On 206 the file is appended to and responseOption.l starts at the resume
                    // offset. The total is read from Content-Range: bytes 500000-999999/1000000
                    // gives 1000000. If parsing throws, the total is the offset plus the entity
                    // length; with no Content-Range header it stays -1.
                    if (206 == statusCode) {
                        opStream = new FileOutputStream(new File(responseOption.c), true);
                        responseOption.l.set((int) downloadTask.d);
                        int serverFileLen = -1;
                        try {
                            Header rangeHeader = httpResponse.getFirstHeader("Content-Range");
                            if (rangeHeader != null) {
                                String rangeValue = rangeHeader.getValue();
                                if (rangeValue != null) {
                                    serverFileLen = Integer.parseInt(rangeValue.substring(rangeValue.indexOf("/") + 1));
                                }
                            }
                        } catch (Throwable throwable1) {
                            serverFileLen = (int) (downloadTask.d + httpResponse.getEntity().getContentLength());
                        }
                        responseOption.f.set(serverFileLen);
                    } else if (200 == statusCode) {
                        opStream = new FileOutputStream(new File(responseOption.c), false);
                        responseOption.l.set(0);
                        int serverFileLen = (int) httpResponse.getEntity().getContentLength();
                        responseOption.f.set(serverFileLen);
                    } else {
                        responseOption.k.set(false);
                        navi.setNetworkCode(statusCode);
                        navi.setChannel("1");
                        if (callback != null) callback.setDataSource(navi);
                        return;
                    }
                    // Copies these upstream headers onto the player response.
                    Header header3 = httpResponse.getFirstHeader("Last-Modified");
                    if (header3 != null) {
                        response.b(header3.getName(), header3.getValue());
                    }
                    Header header4 = httpResponse.getFirstHeader("Cache-Control");
                    if (header4 != null) {
                        response.b(header4.getName(), header4.getValue());
                    }
                    Header header5 = httpResponse.getFirstHeader("Accept-Ranges");
                    if (header5 != null) {
                        response.b(header5.getName(), header5.getValue());
                    }
                    Header contentTypeHeader = httpResponse.getEntity().getContentType();
                    responseOption.h = contentTypeHeader != null ? contentTypeHeader.getValue() : null;
                    LogUtil.d(TAG, "contentType: " + responseOption.h);
                    // A body whose type contains text/ or the WML type is not cached: k is cleared
                    // and -555 is recorded before returning.
                    if (!isMediaContentType(responseOption.h)) {
                        responseOption.k.set(false);
                        navi.setNetworkCode(-555);
                        navi.setChannel("1");
                        if (callback != null) callback.setDataSource(navi);
                        return;
                    }
                    // The stream is published and the latch counted down only at this point. As a
                    // result, p() opens the cache file only after the content type and total have
                    // been set.
                    bufferredOpStream = new BufferedOutputStream(opStream);
                    responseOption.j = bufferredOpStream;
                    responseOption.b.countDown();
                    int num = 0;
                    // a broken read is resumed with a new range request, at most three times
                    while (num <= 3) {
                        byte[] buf = new byte[8192];
                        if (null == httpResponse.getEntity()) {
                            navi.setNetworkCode(-444);
                            navi.setChannel("1");
                            if (callback != null) callback.setDataSource(navi);
                            return;
                        }
                        InputStream inputStream = httpResponse.getEntity().getContent();
                        boolean resumed = false;
                        try {
                            int countByts = 0;
                            int read;
                            // Copies data in 8192-byte chunks and flushes once more than 8192
                            // bytes are pending, for example after the second full chunk, so the
                            // file that p() reads keeps growing. response.k() is called after
                            // every chunk.
                            while ((read = inputStream.read(buf, 0, 8192)) > 0) {
                                bufferredOpStream.write(buf, 0, read);
                                countByts += read;
                                if (countByts > 8192) {
                                    bufferredOpStream.flush();
                                    countByts = 0;
                                }
                                response.k();
                                int downloaded = responseOption.l.addAndGet(read);
                                navi.setProtocolType(downloaded);
                                lastReadTime = SystemClock.elapsedRealtime();
                                // The downloaded count includes the resume offset, so the
                                // first-buffer time is stamped once 204800 bytes are counted. A
                                // resume from 500000 stamps it on the first chunk. The
                                // getPendingTime check keeps this to a single stamp.
                                if (navi.getPendingTime() <= 0 && downloaded >= 204800) {
                                    navi.setPendingTime(SystemClock.elapsedRealtime());
                                    LogUtil.d(TAG, "first buffer download.");
                                    if (callback != null) callback.setDataSource(navi);
                                }
                            }
                        } catch (IOException e) {
                            bufferredOpStream.flush();
                            if (num < 3) {
                                File cachedFile = new File(responseOption.c);
                                if (cachedFile.exists()) {
                                    httpGet.setHeader("Range", "bytes=" + cachedFile.length() + "-");
                                }
                                executeResult = executeDownload(url, httpGet, "Range", navi);
                                HttpResponse r = executeResult != null ? executeResult.response : null;
                                if (null != r) {
                                    httpResponse = r;
                                    resumed = 206 == r.getStatusLine().getStatusCode();
                                } else {
                                    LogUtil.d(TAG, "exeResult or reponse null");
                                }
                            }
                        } finally {
                            IoUtil.close(inputStream);
                        }
                        // A normal end of stream also leaves resumed false, so the loop repeats
                        // only after a successful resume.
                        if (!resumed) {
                            break;
                        }
                        num++;
                    }
                    bufferredOpStream.flush();
                    // Marks the download as finished; the length check in the finally block can
                    // still clear this.
                    responseOption.e.set(true);
                }
            }
        } catch (FileNotFoundException e) {
            LogUtil.w(TAG, e);
            navi.setNetworkCode(-20001);
            navi.setChannel("1");
            if (callback != null) callback.onFileReady(url);
        } catch (Throwable e) {
            LogUtil.w(TAG, e);
        } finally {
            // Counted down again so that p() never waits forever after an early return or
            // exception; extra countdowns on an already released latch have no effect.
            responseOption.b.countDown();
            // Adds the seconds between the start and the last successful read to the success rate;
            // for example, 3500 ms adds 3.5.
            long size = lastReadTime - startTime;
            if (size > 0) {
                navi.setSuccessRate(navi.getSuccessRate() + ((float) size) / 1000.0f);
            }

            if (opStream != null) {
                try {
                    opStream.close();
                } catch (IOException e) {
                    LogUtil.w(TAG, e);
                }
            }
            if (bufferredOpStream != null) {
                try {
                    bufferredOpStream.close();
                } catch (IOException e) {
                    LogUtil.w(TAG, e);
                }
            }
            httpClient.getConnectionManager().closeExpiredConnections();
            // Chooses the report code. With no result at all it is -10002. With a status line it
            // is the HTTP status, overridden by -10003, -10004 or -10005 according to the
            // exception type. Otherwise it is -666, or -10005 when only an exception is present.
            if (null == executeResult) {
                responseOption.e.set(false);
                navi.setNetworkCode(-10002);
            } else if (httpResponse != null && httpResponse.getStatusLine() != null) {
                navi.setNetworkCode(httpResponse.getStatusLine().getStatusCode());
                if (null != executeResult.exception) {
                    responseOption.e.set(false);
                    Throwable e2 = executeResult.exception;
                    navi.setNetworkCode((e2 instanceof SocketTimeoutException) || (e2 instanceof ConnectionPoolTimeoutException) ? -10003 : e2 instanceof SocketException ? -10004 : -10005);
                }
            } else {
                if (httpResponse != null || null == executeResult.exception) {
                    responseOption.e.set(false);
                    navi.setNetworkCode(-666);
                } else {
                    responseOption.e.set(false);
                    navi.setNetworkCode(-10005);
                }
            }
            // A length that differs from the expected total counts as failure even after a 200 or
            // 206, which are then reported as -10001. Because File.length is never negative, a
            // total of -1 always fails this check.
            if (!isFileComplete(responseOption.c, responseOption.f.get())) {
                responseOption.e.set(false);
                responseOption.l.set(0);
                navi.setChannel("1");
                if (navi.getNetworkCode() == 200 || navi.getNetworkCode() == 206) {
                    navi.setNetworkCode(-10001);
                }
            }
            LogUtil.i(TAG, "downloader state : " + responseOption.e.get() + ";request url : " + url);
            // On failure, clearing o lets the next p() start a new download thread, and the task
            // is dropped unless l_2.b returns true for the path.
            if (!responseOption.e.get()) {
                navi.setChannel("1");
                if (callback != null)
                    callback.setDataSource(navi);
                responseOption.o.set(false);
                synchronized (downloadLock) {
                    l_2 task = activeTasks.get(responseOption.i);
                    if (task != null && !task.b(responseOption.c)) {
                        activeTasks.remove(responseOption.i);
                    }
                }
            } else {
                // On success, an unencrypted file is copied to a .copy path and that copy is
                // handed to the player; an encrypted file is handed over as the cache file itself.
                // The task is then removed.
                navi.setChannel("0");
                if (callback != null) {
                    callback.setDataSource(navi);
                    LogUtil.i(TAG, "succeed to download: buffPath : " + responseOption.c + " , encrypted: " + isEncrypt);
                    if (!isEncrypt) {
                        String copyPath = responseOption.c + ".copy";
                        FileUtils2.INSTANCE.copyByPath(responseOption.c, copyPath);
                        callback.onStateChanged(url, copyPath);
                    } else {
                        callback.onStateChanged(url, responseOption.c);
                    }
                }
                try {
                    synchronized (downloadLock) {
                        activeTasks.remove(responseOption.i);
                    }
                } catch (Throwable e3) {
                }
            }
            // Clears the flag that p() set before starting this thread and calls response.k() one
            // last time.
            responseOption.a.set(false);
            response.k();
        }
    }

    /**
     * Builds one log entry with a name and value line per header, or a fixed message when the
     * array is null.
     */
    public static void logHeaders(Header[] headers) {
        if (!(SwordSwitches.switches20 == null || ((SwordSwitches.switches20[31] >> 7) & 1) <= 0) && SwordProxy.proxyOneArg(headers, null, 45856).isSupported) {
            return;
        }
        String msg;
        if (headers == null) {
            msg = "headers is null.";
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < headers.length; i++) {
                sb.append("header name: ");
                sb.append(headers[i].getName());
                sb.append(", value: ");
                sb.append(headers[i].getValue());
                sb.append("\n");
            }
            msg = sb.toString();
        }
        LogUtil.i(TAG, msg);
    }

    /**
     * Treats an empty or null type as media and rejects any type containing text/ or
     * application/vnd.wap.wmlc; audio/mp4 passes, text/html fails.
     */
    public boolean isMediaContentType(String str) {
        if (!(SwordSwitches.switches20 == null || ((SwordSwitches.switches20[32] >> 3) & 1) <= 0)) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(str, this, 45860);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        return (str.contains("text/") || str.contains("application/vnd.wap.wmlc")) ? false : true;
    }

    @Override
    public void onSessionChanged(PlaybackListener playbackListener) {
        if (!(SwordSwitches.switches20 == null || ((SwordSwitches.switches20[15] >> 3) & 1) <= 0) && SwordProxy.proxyOneArg(playbackListener, this, 45724).isSupported) {
            return;
        }
        if (null == playbackListener) {
            playbackListener = new NoOpPlaybackListener();
        }
        callback = playbackListener;
    }

    /**
     * Returns true only when the file length equals contentLen exactly; 999999 bytes against
     * 1000000 returns false. Any exception, such as one from a null path, is logged and returns
     * false.
     */
    public boolean isFileComplete(String localFilePath, long contentLen) {
        if (!(SwordSwitches.switches20 == null || ((SwordSwitches.switches20[32] >> 7) & 1) <= 0)) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{localFilePath, Long.valueOf(contentLen)}, this, 45864);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        try {
            if (new File(localFilePath).length() == contentLen) {
                return true;
            }
            return false;
        } catch (Throwable t) {
            LogUtil.w(TAG, t.getMessage());
            return false;
        }
    }

    @Override
    public void onPlayInfo(PlayInfo playInfo) {
        if (!(SwordSwitches.switches20 == null || ((SwordSwitches.switches20[20] >> 3) & 1) <= 0) && SwordProxy.proxyOneArg(playInfo, this, 45764).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onCompletion");
        completed = true;
        try {
            if (lastResults == null) {
                LogUtil.e(TAG, "lastResultList is null.");
            } else {
                synchronized (lastResults) {
                for (ExecuteResult res : lastResults) {
                    if (res != null) {
                        HttpGet request = res.request;
                        if (request != null) {
                            request.abort();
                        }
                    }
                }
                lastResults.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int i) {
        this.f = i;
    }

    @Override
    public void onError(String errorMsg) {
        if (!(SwordSwitches.switches20 == null || ((SwordSwitches.switches20[18] >> 0) & 1) <= 0) && SwordProxy.proxyOneArg(errorMsg, this, 45745).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onPlayEnd: " + errorMsg);
        Message msg = Message.obtain();
        msg.what = 17;
        msg.obj = errorMsg;
        TmpCacheManager.getInstance().getHandler().sendMessage(msg);
    }

    @Override
    public long getCachedBytes(String url) {
        if (!(SwordSwitches.switches20 == null || ((SwordSwitches.switches20[16] >> 6) & 1) <= 0)) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(url, this, 45735);
            if (proxy.isSupported) {
                return ((Long) proxy.result).longValue();
            }
        }
        long bytes = 0;
        synchronized (resultLock) {
            m_2 options = responseOptions.get(url);
            if (null != options) {
                bytes = (long) options.l.get();
            }
        }
        return bytes;
    }

    @Override
    public Response p(final j_2 session, final OutputStream output) {
        if (!(SwordSwitches.switches20 == null || ((SwordSwitches.switches20[22] >> 2) & 1) <= 0)) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{session, output}, this, 45779);
            if (proxy.isSupported) {
                return (Response) proxy.result;
            }
        }
        LogUtil.d(TAG, "serve#" + session.hashCode());
        Map<String, String> headers = session.getHeaders();
        String uri = session.c();
        // Starts as 200 and is switched to 206 below for a non-zero range start.
        Response response = new Response(Response.Status.OK, null, null);
        ReportRecord record = new ReportRecord();
        try {

            // Without target=, indexOf returns -1, so the position is 6 and the rest of the uri
            // from index 6 is decoded.
            int targetPosition = uri.indexOf("target=") + 7;
            String taskTarget = URLDecoder.decode(uri.substring(targetPosition));
            // Empty or http(s) targets are handled here; anything else goes to super.r.
            if (TextUtils.isEmpty(taskTarget) || taskTarget.startsWith("http://") || taskTarget.startsWith("https://")) {
                record.setMessage(taskTarget);
            } else {
                return super.r(response, taskTarget, session, output);
            }
            if (taskTarget == null || !taskTarget.equals(lastTarget)) {
                record.setProtocolType(0);
                lastTarget = taskTarget;
                completed = true;
            }
            // Parses the start of the range: bytes=1048576- gives 1048576 and status 206, while
            // bytes=0- or an unparsable value gives 0 and keeps 200.
            if (headers.containsKey("range")) {
                String range = headers.get("range");
                if (range != null) {
                    range = range.substring(range.indexOf("bytes=") + 6);
                    try {
                        response.v = Integer.parseInt(range.substring(0, range.indexOf("-")));
                    } catch (Throwable t3) {
                        response.v = 0;
                    }
                    if (response.v > 0) {
                        response.v(Response.Status.PARTIAL_CONTENT);
                    }
                }
            }
            LogUtil.i(TAG, "url : " + taskTarget + ", range : " + headers.get("range"));

            boolean isEncrypt = LorveTiaUtil.isEncrypted(taskTarget);
            m_2 res;
            boolean useCache;
            synchronized (resultLock) {
                res = responseOptions.get(taskTarget);
                if (res == null) {
                    LogUtil.i(TAG, "create a new ResponseOptions instance");
                    res = new m_2();
                    responseOptions.put(taskTarget, res);
                    // The cache file name is the decimal hashCode of LorveTiaUtil.buildParams for
                    // the target.
                    res.d = LorveTiaUtil.buildParams(taskTarget).hashCode() + "";

                    String directoryPath = TmpCacheManager.getCacheDir(true);
                    // Without a cache directory, response.j is set false, which forces the
                    // uncached path; the string concatenation below then starts with null.
                    if (directoryPath == null) {
                        response.j = false;
                    }
                    res.c = directoryPath + res.d;
                    LogUtil.d(TAG, "buffPath: " + res.c);
                }

                // The cache serves a seek only if the counted bytes already reach it. With 300000
                // counted, a request at 500000 goes upstream, while a request at 200000 reads the
                // file.
                int hadDownload = res.l.get();
                if (response.j) {
                    LogUtil.d(TAG, "hadDownload: " + hadDownload + ", startLocation: " + response.v);
                    response.j = hadDownload >= response.v;
                }
                useCache = response.j;
                if (useCache) {
                    res.g++;
                }
                lastStartLocation = response.v;
                lastUrl = taskTarget;
            }

            res.i = taskTarget;
            response.i = res;

            // don't need cache
            if (!useCache) {
                LogUtil.d(TAG, "don't need cache");
                response.j = false;
                completed = false;

                Uri parsedUri = Uri.parse(taskTarget);

                HttpGet httpGet = new HttpGet(taskTarget);
                // Forwards the player's headers, range included, replacing host and blanking
                // remote-addr. Unlike downloadToFile, this changes the session's own map.
                if (headers.size() > 0) {
                    Set<String> keys = headers.keySet();
                    for (String key : keys) {
                        if ("host".equals(key)) {
                            headers.put(key, parsedUri.getHost());
                        }
                        if ("remote-addr".equals(key)) {
                            headers.put(key, null);
                        }
                        httpGet.setHeader(key, headers.get(key));
                    }
                }

                // Drains lastResults, holding the lock only while removing each entry. Each
                // earlier request is aborted unless the offset is at least 95% of response.h: with
                // h = 1000000, an offset of 960000 leaves it running. Every entry is removed
                // either way.
                while (true) {
                    ExecuteResult res2;
                    synchronized (lastResults) {
                        if (lastResults.isEmpty()) {
                            break;
                        }
                        res2 = lastResults.remove(0);
                    }
                    try {
                        LogUtil.w(TAG, "lastRes:res exists? " + (res2 != null));
                        if (res2 == null) {
                            continue;
                        }
                        HttpGet request = res2.request;
                        if (request == null) {
                            continue;
                        }
                        int offset = response.v;
                        if ((float) offset < response.h * 0.95f) {
                            request.abort();
                            try {
                                res2.response.getEntity().consumeContent();
                            } catch (Exception err2) {
                                LogUtil.e(TAG, "consume err:", err2);
                            }
                            LogUtil.w(TAG, "lastRes:aborted.");
                        } else {
                            LogUtil.w(TAG,
                                    String.format(Locale.US, "range pos/tot => %d/%d, ignore cancel lastRes.", offset, response.h));
                        }
                    } catch (Exception err) {
                        LogUtil.e(TAG, "lastRes:err", err);
                    }
                }
                if (lastResults.size() <= 0) {
                    LogUtil.w(TAG, "lastRes:res not exists.");
                }

                // Uses the lowercase range key forwarded from the session, so executeDownload can
                // remove it on a 416.
                ExecuteResult res3 = executeDownload(taskTarget, httpGet, "range", record);
                if (res3 != null) {
                    try {
                        try {
                            HttpResponse response2 = res3.response;
                            if (response2 != null) {
                                int statusCode = response2.getStatusLine().getStatusCode();
                                LogUtil.d(TAG, "status code:" + statusCode);
                                // If the final reply is still 416, the range is removed and one
                                // more request is made; its response replaces response2 only when
                                // it is non-null.
                                if (statusCode == 416) {
                                    response.v(Response.Status.PARTIAL_CONTENT);
                                    httpGet.removeHeaders("range");
                                    ExecuteResult res4 = executeDownload(taskTarget, httpGet, "range", record);
                                    if (res4 != null) {
                                        HttpResponse response3 = res4.response;
                                        if (response3 != null) {
                                            response2 = response3;
                                        }
                                    }
                                } else if (statusCode == 206) {
                                    Header headerContentRange = response2.getFirstHeader("Content-Range");
                                    if (headerContentRange != null) {
                                        response.b(headerContentRange.getName(), headerContentRange.getValue());
                                    }
                                    Header headerAcceptRanges = response2.getFirstHeader("Accept-Ranges");
                                    if (headerAcceptRanges != null) {
                                        response.b(headerAcceptRanges.getName(), headerAcceptRanges.getValue());
                                    }
                                }

                                Header headerLastModified = response2.getFirstHeader("Last-Modified");
                                if (headerLastModified != null) {
                                    response.b(headerLastModified.getName(), headerLastModified.getValue());
                                }
                                Header headerCacheControl = response2.getFirstHeader("Cache-Control");
                                if (headerCacheControl != null) {
                                    response.b(headerCacheControl.getName(), headerCacheControl.getValue());
                                }

                                // The upstream body and its length become the player response
                                // directly; nothing is written to the cache on this path.
                                int count = (int) response2.getEntity().getContentLength();
                                Header contentTypeHeader = response2.getEntity().getContentType();
                                response.s(contentTypeHeader != null ? contentTypeHeader.getValue() : null);
                                response.g = count;
                                response.r(response2.getEntity().getContent());
                                LogUtil.i(TAG, String.format("get response for url: %s, Content-Range: %s, Content-Type: %s, Content-Length: %s",
                                        taskTarget, response2.getFirstHeader("Content-Range"), response.j(), count));
                            }
                        } catch (IOException err2) {
                            LogUtil.w(TAG, err2);
                        }
                    } catch (Throwable t) {
                        response.k();
                        throw t;
                    }
                }
                response.k();
                response.s = isEncrypt;
                return response;
            }

            // getAndSet lets only the first caller since o was last cleared start a download, and
            // none starts while e marks the file as complete.
            boolean replace = res.o.getAndSet(true);
            // first apply to play or not in downloading
            if (!(replace || res.e.get())) {
                // A fresh latch is created before the thread starts so that the await below blocks
                // until downloadToFile counts it down. For a completed file, the earlier latch is
                // already at zero and await returns at once.
                res.b = new CountDownLatch(1);
                res.a.set(true);
                res.k.set(true);
                final m_2 taskOptions = res;
                new Thread(() -> downloadToFile(taskTarget, record, headers, taskOptions, response, isEncrypt)).start();
            }

            LogUtil.i(TAG, "execution await: " + Thread.currentThread().getName());
            res.b.await();
            LogUtil.i(TAG, "execution continue: " + Thread.currentThread().getName());

            // k was cleared on a bad status or a non-media type, so the bare response is returned.
            if (!res.k.get()) {
                return response;
            }

            response.s(res.h);
            // The content length is the total minus the start offset: a total of 1000000 and an
            // offset of 250000 give 750000.
            response.g = res.f.get() - response.v;
            String str;

            // The file may still be growing, because the download thread keeps appending after
            // releasing the latch.
            FileInputStream fineInputStream = new FileInputStream(new File(res.c));
            fineInputStream.skip(response.v);
            // For a non-zero start, Content-Range covers the rest of the file, for example bytes
            // 250000-999999/1000000.
            if (response.v > 0) {
                response.b("Content-Range", "bytes " + response.v + "-"
                        + (res.f.get() - 1) + "/" + res.f.get());
                str = String.format("response url: %s, Content-Type: %s, Content-Length: %d, Content-Range: %s",
                        taskTarget, response.j(), response.g, "" + response.v + "-"
                                + (res.f.get() - 1) + "/" + res.f.get());
            } else {
                str = String.format("response url: %s, Content-Type: %s, Content-Length: %d, fileTotalLength: %d ",
                        taskTarget, response.j(), response.g, res.f.get());
            }

            LogUtil.i(TAG, str);

            response.s = isEncrypt;
            response.r(fineInputStream);

            return response;
        } catch (Throwable e) {
            LogUtil.w(TAG, e);
        }

        // Any failure above falls back to NanoHTTPD's default handling.
        return super.p(session, output);
    }

    /**
     * Finds the download strategy for url and runs the request through DownloadExecutor up to the
     * strategy's retry count, copying httpGet's headers into every attempt. It returns null when
     * no strategy exists and the last result otherwise. A 416 removes the header named by
     * rangHeader and resets the count. A 403 calls callback.onStop and stops, and any other status
     * stops. A missing response only uses up a retry.
     */
    public final ExecuteResult executeDownload(String url, HttpGet httpGet, String rangHeader,
                                               ReportRecord navi) {
        DownloadGlobalStrategy.UrlStrategy httpExecute;
        if (!(SwordSwitches.switches20 == null || ((SwordSwitches.switches20[29] >> 6) & 1) <= 0)) {
            SwordProxyResult invoke = SwordProxy.proxyMoreArgs(new Object[]{url, httpGet, rangHeader, navi}, this, 45839);
            if (invoke.isSupported) {
                return (ExecuteResult) invoke.result;
            }
        }
        LogUtil.d(TAG, "getExecuteResult: " + url);
        ExecuteResult exectueResult = null;

        // A NullPointerException from the lookup is treated as having no strategy.
        try {
            httpExecute = DownloadExecutor.getStrategy(url);
        } catch (NullPointerException npe) {
            httpExecute = null;
        }

        if (httpExecute == null) {
            return null;
        }
        // Fills the record's app version when it is empty, and its server host with the request
        // headers.
        if (TextUtils.isEmpty(navi.getAppVersion())) {
            navi.setAppVersion(httpExecute.getAppVersion());
        }
        if (!(httpGet.getAllHeaders() == null || httpGet.getAllHeaders().length <= 0)) {
            navi.setServerHost(Arrays.toString(httpGet.getAllHeaders()));
        }
        DownloadResult downloadResult = new DownloadResult(url);
        int retries = 0;
        int times = httpExecute.getRetryTimes();

        if (httpGet.getFirstHeader(rangHeader) != null) {
            LogUtil.d(TAG, "start Resume broken downloads: Range:" + httpGet.getFirstHeader(rangHeader).getValue());
        }

        LogUtil.i(TAG, "show HttpGet headers: ");
        logHeaders(httpGet.getAllHeaders());

        boolean flag = false;
        // Stops when retries reach the strategy's retry count or a status ends the loop; with a
        // retry count of 0, no request runs and null is returned.
        while (true) {
            if (retries >= times || flag) {
                break;
            }
            exectueResult = DownloadExecutor.execute(url, httpExecute, retries, new DownloadExecutor.RequestPreparer() {
                @Override
                public void prepareRequest(String requestUrl, HttpRequest request) {
                    if (!(SwordSwitches.switches19 == null || ((SwordSwitches.switches19[291] >> 2) & 1) <= 0) && SwordProxy.proxyMoreArgs(new Object[]{requestUrl, request}, this, 45531).isSupported) {
                        return;
                    }
                    LogUtil.i(TAG, "prepareRequest, url: " + requestUrl);
                    // Reads httpGet on every attempt, so a header removed after a 416 is also gone
                    // from the next request.
                    request.setHeaders(httpGet.getAllHeaders());
                }
            }, null, downloadResult, null, null, null);

            if (exectueResult == null) {
                LogUtil.e(TAG, "exeResult is null.");
            } else {
                if (exectueResult.response == null) {
                    LogUtil.e(TAG, "exeResult.response is null.");
                } else {
                    LogUtil.i(TAG, "show response headers: ");
                    logHeaders(exectueResult.response.getAllHeaders());
                }
                if (exectueResult.exception != null)
                    LogUtil.e(TAG, "exeResult.exception ", exectueResult.exception);
                if (exectueResult.strategyInfo != null && exectueResult.strategyInfo.getIpInfo() != null)
                    LogUtil.d(TAG, "exeResult.strategyInfo ip info :" + exectueResult.strategyInfo.getIpInfo().toString());
                if (exectueResult.request != null) {
                    LogUtil.d(TAG, "show exeResult.request headers");
                    logHeaders(exectueResult.request.getAllHeaders());
                }
            }
            retries++;

            if (exectueResult != null && exectueResult.response != null) {
                // range not satisfiable: retry without the range header
                if (exectueResult.response.getStatusLine().getStatusCode() == 416) {
                    httpGet.removeHeaders(rangHeader);
                    // Resetting the count gives the request without a range the full number of
                    // attempts.
                    retries = 0;
                    LogUtil.w(TAG, "Resume broken downloads false");
                } else if (exectueResult.response.getStatusLine().getStatusCode() == 403) {
                    if (callback != null) callback.onStop();
                    flag = true;
                    LogUtil.w(TAG, "http statuscode = " + exectueResult.response.getStatusLine().getStatusCode());
                } else {
                    flag = true;
                    LogUtil.w(TAG, "http statuscode = " + exectueResult.response.getStatusLine().getStatusCode());
                }
            } else {
                LogUtil.d(TAG, "normal retryTimes:" + retries);
            }
        }

        if (exectueResult != null && exectueResult.response != null) {
            // A non-empty Server-Check header is stored as the record's user agent.
            Header server = exectueResult.response.getFirstHeader("Server-Check");
            if (server != null && !TextUtils.isEmpty(server.getValue())) {
                navi.setUserAgent(server.getValue());
            }
        }

        // Reports the record after every call that found a strategy, whether or not the request
        // succeeded.
        if (callback != null) callback.setDataSource(navi);

        return exectueResult;
    }
}
