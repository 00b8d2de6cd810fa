/*
 * Carries one reply: a result code and message, plus either a decoded JCE body or raw protobuf
 * bytes, filled in by Request.decode through the setters. parse turns the protobuf bytes into a
 * message of the caller's chosen class.
 */
package com.tencent.karaoke.common.network.sender;

import com.google.protobuf.GeneratedMessageV3;
import com.qq.taf.jce.JceStruct;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * 返回类（
 */
public class Response {
    private JceStruct mBusiRsp;//返回对应的JceStruct
    private int mResultCode;//结果码
    private String mResultMsg;//结果码信息
    /**
     * Set only on the protobuf path; it stays null for JCE replies, so parse has nothing to read
     * there.
     */
    private byte[] mPbBytes;//协议缓冲区字节流

    public JceStruct getBusiRsp() {
        return mBusiRsp;
    }

    public byte[] getPbBytes() {
        return mPbBytes;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public String getResultMsg() {
        return mResultMsg;
    }

    public <T extends GeneratedMessageV3> T parse(Class<T> clazz) {
        if (SwordSwitches.switches24 != null && (SwordSwitches.switches24[50] >> 6 & 1) > 0) {
            SwordProxyResult semiSwordProxyResult = SwordProxy.proxyOneArg(
                    clazz, this, 55607);
            if (semiSwordProxyResult.isSupported)
                return ((T) semiSwordProxyResult.result);
        }
        try {
            // Looks up the class's static parseFrom(byte[]) and invokes it with a null receiver.
            // Any exception from the lookup or the parsing is printed and turns into a null
            // result.
            return (T) Class.forName(clazz.getName()).getMethod("parseFrom", byte[].class).invoke(
                    null, mPbBytes);//将对应的bytes转入
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置对应的jce
     */
    public void setBusiRsp(JceStruct rsp) {
        this.mBusiRsp = rsp;
    }

    public void setPbBytes(byte[] pbBytes) {
        this.mPbBytes = pbBytes;
    }

    /**
     * 设置status code
     */
    public void setResultCode(int code) {
        this.mResultCode = code;
    }

    /**
     * 设置status message
     */
    public void setResultMsg(String msg) {
        this.mResultMsg = msg;
    }
}
