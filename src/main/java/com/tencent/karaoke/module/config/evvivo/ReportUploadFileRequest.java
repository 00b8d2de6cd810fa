/*
 * Builds the report request for upload counts. The path, file name and count go into a
 * ReportUploadFileReq body. The same listener object is kept as the reply listener and, through a
 * second weak reference, as the error listener.
 */
package com.tencent.karaoke.module.config.evvivo;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import bravenex.ReportUploadFileReq;

public class ReportUploadFileRequest extends Request {
    private static final String CMD_ID = "evvivo.report_upload_file";
    /**
     * Read by onReply; if the listener is collected before the reply arrives, the result is
     * dropped.
     */
    public WeakReference<EvvivoBusiness.ReportUploadListener> Listener;

    public ReportUploadFileRequest(String path, String fileName, int uploadCount, WeakReference<EvvivoBusiness.ReportUploadListener> reportUploadListenerWeakReference) {
        // Type 2 is the value EvvivoBusiness.onReply switches on to cast the reply back to this
        // class.
        super(CMD_ID, 2);
        Listener = reportUploadListenerWeakReference;
        //清掉之前的listener,在回包处理的时候和Listener保持一致
        setErrorListener(new WeakReference<>(reportUploadListenerWeakReference.get()));
        // All three arguments are passed unchanged into the request body.
        req = new ReportUploadFileReq(path,fileName,uploadCount);
    }
}
