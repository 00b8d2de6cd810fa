/*
 * Holds one download's report and state, prepares its temp file and finishes the download through
 * a Handler. The full constructor fills the report, builds the temp path from the cache dir and
 * the hash of savePath, and either keeps an existing temp file's length for resuming or recreates
 * the file empty. finishDownload copies the temp file to savePath and posts message 7. Failures go
 * through handleException, which records the code and posts message 9 two seconds later. The
 * two-argument constructor leaves running false and handler null, so handleException and
 * finishDownload do nothing for it.
 */
package download;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.quic.report.DownloadReport;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import callback.DownloadCallback;
import config.DownloadConfig2;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class DownloadTask {
    public DownloadReport report;
    public DownloadCallback listener;
    public DownloadCallback fallbackListener;

    /**
     * Receives message 7 after a successful copy and message 9 after an error, each carrying this
     * task as obj.
     */
    public Handler handler;

    /**
     * Bytes already in the temp file. This stays zero unless resume is enabled and fileSize was
     * passed as 0.
     */
    public long downloadLength = 0;
    public long fileSize = 0;

    public String tempPath;//临时文件路径

    public boolean running = false;

    /**
     * 一般下载
     */
    public DownloadTask(Handler handler, String scene, String url, String savePath, long fileSize, DownloadCallback listener) {
        this.running = true;
        this.downloadLength = 0;
        this.handler = handler;
        this.fileSize = fileSize;
        this.listener = listener;

        this.report = new DownloadReport();
        this.report.channel = scene;
        // The id is the hash of savePath, so tasks with the same savePath share one temp path, and
        // the id also tags every log line.
        this.report.id = savePath.hashCode();
        this.report.savePath = savePath;
        this.report.errCode = 0;
        this.report.httpStatus = 0;
        this.report.url = url;
        this.report.startTime = System.currentTimeMillis();
        try {
            URL url1 = new URL(url);
            this.report.domain = url1.getHost();
            if (TextUtils.isEmpty(this.report.domain)) {
                // With no host, the constructor stops here with tempPath empty and reports 10004.
                this.tempPath = "";
                handleException(10004, 2);
                return;
            }
        } catch (MalformedURLException e) {
            // A malformed URL is only printed, and setup continues with domain unset.
            e.printStackTrace();
        }

        // 拿到临时目录
        try {
            File tmp = new File(DownloadEnv.getCacheDir());
            if (!tmp.exists()) {
                QuicLog.verbose(scene, this.report.id + " 临时目录 -> " + DownloadEnv.getCacheDir() + " 不存在 ，创建 " + (tmp.mkdirs() ? "成功" : "失败"));
            }

            // tempPath 临时路径 ： 临时目录 + 下载报告的id
            this.tempPath = DownloadEnv.getCacheDir() + this.report.id;
            File file = new File(this.tempPath);
            if (file.exists()) {
                // An existing file is kept only when resume is on and fileSize is 0. With any
                // nonzero fileSize it is deleted and recreated empty.
                if (DownloadConfig2.resumeBreakpoint && fileSize == 0) {
                    // 开通了断点续传功能
                    // 检查临时目录，拿到已经下载的长度
                        downloadLength = file.length();
                } else {
                    //不走断点续传，临时目录有个文件存在。那么先删除再重新创建
                    QuicLog.verbose(scene, this.report.id + " 断点续传被关闭 -> " + tempPath + " 删除 " + (file.delete() ? "成功" : "失败"));
                    QuicLog.verbose(scene, this.report.id + " 断点续传被关闭 -> " + tempPath + " 已删除 ，重新创建 " + (file.createNewFile() ? "成功" : "失败"));
                }
            } else {
                QuicLog.verbose(scene, this.report.id + " 临时文件 -> " + tempPath + " 不存在 ，创建 " + (file.createNewFile() ? "成功" : "失败"));
            }
        } catch (Exception e) {
            // Any failure here blanks tempPath and reports 10004 with fail type 2, but the
            // constructor still runs to the end and logs.
            QuicLog.error(scene, this.report.id + " getExternalStorageDirectory failed");
            this.tempPath = "";
            this.report.errMsg = e.toString();
            handleException(10004, 2);
        }

        QuicLog.debug(scene, this.report.id + " buildRequest\n" + "url\t" + url + "\n"
                + "savePath\t" + savePath + "\n"
                + "tempFileNamePath\t" + this.tempPath + "\n"
                + "downloadLength\t" + downloadLength + "\n"
                + "downloadSize\t" + fileSize);
    }

    /**
     * Builds a task that holds only a URL and a fallback callback, with no handler, no temp file
     * and running false.
     */
    public DownloadTask(String url, DownloadCallback listener) {
        this.running = false;

        this.downloadLength = 0;
        this.fileSize = 0;
        this.report = new DownloadReport();
        this.report.url = url;
        this.fallbackListener = listener;
    }

    /**
     * filePath is the source. The target is report.savePath, which is created if absent and
     * overwritten by the copy.
     */
    public final void copyTempFile(String filePath) {
        //将临时文件的内容复制到目标路径上
        QuicLog.debug(report.channel, report.id + " copyFile");
        File src = new File(filePath);
        File target = new File(report.savePath);
        BufferedSink sink = null;
        Source source = null;
        try {
            // A missing source is only logged, and Okio.source then throws FileNotFoundException,
            // which the catch turns into 10007.
            if (!src.exists()) {
                QuicLog.debug(report.channel, report.id + " 临时文件不存在！！！");
            }

            if (!target.exists()) {
                QuicLog.debug(report.channel, report.id + " 目标文件 -> " + report.savePath + " 不存在 ，创建 " + (target.createNewFile() ? "成功" : "失败"));
            }
            // 源文件
            source = Okio.buffer(Okio.source(src));
            // 目的文件
            sink = Okio.buffer(Okio.sink(target));
            // source写到sink
            sink.writeAll(source);

            // Flushing before the delete pushes all buffered bytes to the target before the source
            // is removed.
            sink.flush();

            // 删除临时文件
            QuicLog.debug(report.channel, report.id + " 临时文件 -> " + filePath + " 删除 " + (src.delete() ? "成功" : "失败"));
            // This runs only after a successful copy, and message 7 goes out before the streams
            // are closed.
            Message msg = handler.obtainMessage();
            msg.what = 7;
            msg.obj = this;
            //通知复制流程结束
            handler.sendMessage(msg);
        } catch (IOException e) {
            QuicLog.debug(report.channel,
                    report.id + " copy exception -> " + e.getMessage());
            report.errMsg = e.toString();
            // Copy failures report 10007 with fail type 4, and the temp file stays because the
            // delete runs only after writeAll succeeds.
            handleException(10007, 4);
        } finally {
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (source != null) {
                try {
                    source.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 重置临时文件
     */
    public void resetTempFile() {
        // Zeroing the length restarts from byte 0 even when the file is absent or cannot be
        // deleted.
        downloadLength = 0;
        File file = new File(tempPath);
        if (file.exists()) {
            QuicLog.verbose(report.channel, report.id + " 出现了416，删除临时文件，重新下载完整的文件 -> " + tempPath + " 删除 " + (file.delete() ? "成功" : "失败"));
            try {
                QuicLog.verbose(report.channel, report.id + " 出现了416，删除临时文件，重新下载完整的文件 -> " + tempPath + " 已删除 ，重新创建 " + (file.createNewFile() ? "成功" : "失败"));
            } catch (IOException e) {
                QuicLog.error(report.id + " getExternalStorageDirectory failed");
                this.tempPath = "";
                this.report.errMsg = e.toString();
                handleException(10004, 2);
            }
        }
    }

    /**
     * 统一的异常处理
     *
     * @param errorCode errorCode
     * @param failType  失败原因，无网络时记为6
     */
    public void handleException(int errorCode, int failType) {
        QuicLog.debug(report.channel, report.id + " handleException code " + errorCode + " failed " + failType + " running " + running);
        // A task without a handler has no way to report, so the call is dropped.
        if (handler == null) {
            return;
        }
        //如果没有处于下载中，则忽略本次异常处理
        if (!running) {
            return;
        }

        report.errCode = errorCode;
        // The network check overrides failType. For example, handleException(10007, 4) records
        // failReason 6 while offline and 4 while online.
        report.failReason = NetUtil.isNetworkConnected() ? failType : 6;

        Message msg = handler.obtainMessage();
        msg.what = 9;
        msg.obj = this;
        handler.sendMessageDelayed(msg, 2000);
    }

    /**
     * Only a running task copies, and copyTempFile itself posts message 7 on success.
     */
    public void finishDownload(String filePath) {
        if (!running) {
            return;
        }
        copyTempFile(filePath);
    }

}
