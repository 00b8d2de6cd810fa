package com.tencent.wns.service;

import com.tencent.wns.client.WnsClientService;
import com.tencent.wns.client.a_2;

import upload.WnsUploadRequest;

/**
 * The upload bridge of a log upload: its control and finish requests go out on the given
 * pre/post-upload commands through the WNS client, for one uid.
 */
public class LogUploadDataSource extends WnsUploadRequest {

    public LogUploadDataSource(WnsClientService wnsClient, String preUploadCmd, String postUploadCmd, long uid) {
        super((a_2) wnsClient, preUploadCmd, postUploadCmd, uid);
    }

    /** A log upload carries no control info beyond the command and the uid. */
    @Override
    public byte[] getControlInfoData() {
        return new byte[0];
    }

    /** The finish answer's codes were checked already; its body needs no further reading. */
    @Override
    public boolean processUploadPackageFinishRsp(byte[] data) {
        return true;
    }
}
