package com.tencent.wns.transfer;

import com.qq.taf.jce.JceStruct;

import protocol.JceProtocol;

/**
 * A decoded answer to a Request: the result code and message, the business struct read from the
 * protocol, or the raw bytes when the request carried its own preset data.
 */
public class Response {
    private int resultCode;
    private String resultMsg;
    private JceStruct busiRsp;
    private JceProtocol protocolResp;
    private byte[] rspData;
    private boolean piece;
    private boolean hasNext;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public JceStruct getBusiRsp() {
        return busiRsp;
    }

    public void setBusiRsp(JceStruct busiRsp) {
        this.busiRsp = busiRsp;
    }

    public JceProtocol getProtocolResp() {
        return protocolResp;
    }

    public void setProtocolResp(JceProtocol protocolResp) {
        this.protocolResp = protocolResp;
    }

    public byte[] getRspData() {
        return rspData;
    }

    public void setRspData(byte[] rspData) {
        this.rspData = rspData;
    }

    public boolean isPiece() {
        return piece;
    }

    public void setPiece(boolean piece) {
        this.piece = piece;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
