/*
 * Downloads one byte range of the task's URL into a temp file shared by all of the task's slices,
 * and reports the outcome through SliceListener. run enqueues a Range request, and the callback
 * streams a 206 body to the slice's absolute position, reporting each chunk and then the final
 * total. cancel may run on another thread: it reports onCancel first, then flags the slice and
 * cancels the call.
 */
package download;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.UnknownHostException;

import config.DownloadConfig2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadSlice implements Runnable {
    public int index;

    public DownloadTask task;

    // 接收分片下载结果的监听
    public SliceListener listener;

    // 当前分片的网络请求
    public Call call;

    // 结束点
    public long end;

    // 起始点
    public long start;

    // 已经下载的字节数
    public long downloaded = 0;

    // 分片的临时文件，各分片按偏移量写入同一个文件
    public String tempPath;

    //断点续传偏移量
    public long offset;

    public boolean canceled = false;

    public boolean finished = false;

    /**
     * offset is relative to start. With start 1000 and offset 200, the request begins at byte
     * 1200, and end is used as the inclusive last byte.
     */
    public DownloadSlice(int index, DownloadTask task, long offset, long end, long start, SliceListener listener) {
        this.index = index;
        this.task = task;
        this.end = end;
        this.start = start;
        this.offset = offset + start;
        this.listener = listener;
        // Every slice of one task derives the same path, so slices share a file and depend on
        // disjoint offsets.
        this.tempPath = this.task.tempPath + "slice";
    }


    @Override
    public void run() {
        if (start > 0) {
            DownloadLog.debug("%d 分片 %d命中断点续传,起点位置\t%d", task.report.id, index, offset);
        }
        // 获取Request对象 ，设置url 里面有请求头
        Request request = new Request.Builder().url(task.report.url).addHeader("RANGE", "bytes=" + offset + "-" + end).build();

        // 获取一个新的call对象
        call = HttpClientFactory.createClient().newCall(request);
        // enqueue returns at once, and both callbacks run later on OkHttp's dispatcher thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                //断网用户取消DNS错误被归类为java.net.UnknownHostException

                if (e instanceof UnknownHostException || e.toString().contains("java.net.UnknownHostException: dns_look_up_fail")) {
                    // DNS错误
                    listener.onError(index, 10005, 3);
                } else {
                    // Other failures, including a cancel before any response, report code 0 with
                    // fail type 3.
                    listener.onError(index, 0, 3);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response httpRsp) {
                DownloadLog.debug("%d 分片 " + index + " onResponse code " + httpRsp.code(), task.report.id);

                // 响应不是一个206
                if (httpRsp.code() != 206) {
                    // Any status other than 206 Partial Content ends here: the response is closed
                    // and the slice reports an error.
                    httpRsp.close();
                    listener.onError(index, httpRsp.code(), 3);
                    return;
                }

                task.report.httpStatus = httpRsp.code();
                byte[] buffer = new byte[DownloadConfig2.bufferSize];
                // Counting begins at start, not offset, so the final total is start plus the bytes
                // read. For example, start 1000 plus 300 bytes read gives 1300.
                downloaded = start;
                int len;
                InputStream is = null;
                RandomAccessFile rFile = null;

                try {
                    if (httpRsp.body() ==null){
                        return;
                    }
                    is = httpRsp.body().byteStream();
                    rFile = new RandomAccessFile(tempPath, "rw");
                    // Seeking to the absolute offset keeps this slice's bytes in its own region of
                    // the shared file.
                    rFile.seek(offset);

                    while ((len = is.read(buffer)) != -1) {
                        // This is checked after each read, so a cancel drops the chunk just read,
                        // sends no further callback and leaves the finally block to close the
                        // streams.
                        if (canceled) {
                            return;
                        }

                        rFile.write(buffer, 0, len);

                        // Each onProgress with false carries only this chunk's length, while the
                        // final call with true carries the running total.
                        downloaded += len;
                        // 上报本次写入的字节数
                        listener.onProgress(index, len, false);
                    }
                    //标志此分片已全部完成
                    finished = true;

                    DownloadLog.debug("%d 分片 " + index + " 下载完毕", task.report.id);
                    listener.onProgress(index, downloaded, true);

                } catch (Exception e) {
                    DownloadLog.debug("分片 " + index + " Exception when receive data");
                    // Fail type 6 marks a read or write failure while the device reports no
                    // connection, and 3 marks one while connected.
                    if (NetUtil.isNetworkConnected()) {
                        listener.onError(index, httpRsp.code(), 3);
                    } else {
                        listener.onError(index, httpRsp.code(), 6);
                    }
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }

                        if (rFile != null) {
                            rFile.close();
                        }
                    } catch (IOException e) {
                        DownloadLog.debug("%d 分片 " + index + " IOException when close stream", task.report.id);
                    }
                }
            }
        });
    }

    /**
     * 取消下载
     */
    public void cancel() {
        DownloadLog.debug("%d 分片 " + index + " 已接收 " + downloaded + " 下载" + (finished ? "完成" : "中途"), task.report.id);
        listener.onCancel(index, downloaded, finished);

        if (call != null) {
            canceled = true;
            call.cancel();
        }
    }
}
