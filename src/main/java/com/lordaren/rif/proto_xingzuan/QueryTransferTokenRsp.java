/*
 * Holds a response made of an int error code, a message and a token as JCE fields at tags 0, 1 and
 * 2, which readFrom and writeTo both use.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class QueryTransferTokenRsp extends JceStruct {
    public int iErrCode = 0;
    public String strErrMsg = "";
    public String strToken = "";

    public QueryTransferTokenRsp() {
    }

    public QueryTransferTokenRsp(int iErrCode, String strErrMsg, String strToken) {
        this.iErrCode = iErrCode;
        this.strErrMsg = strErrMsg;
        this.strToken = strToken;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.iErrCode = jceInputStream.e(this.iErrCode, 0, false);
        this.strErrMsg = jceInputStream.y(1, false);
        this.strToken = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // The error code is written every time, but each string only when non-null, so a null
        // message or token is left out of the encoded bytes.
        jceOutputStream.i(this.iErrCode, 0);
        String errMsg = this.strErrMsg;
        if (errMsg != null) {
            jceOutputStream.m(errMsg, 1);
        }
        String token = this.strToken;
        if (token != null) {
            jceOutputStream.m(token, 2);
        }
    }
}
