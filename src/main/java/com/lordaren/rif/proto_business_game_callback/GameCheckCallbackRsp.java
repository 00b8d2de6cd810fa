/*
 * Holds a boolean destroy flag, an int code and an error message, carried as tags 0, 1 and 2 by
 * readFrom and writeTo.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GameCheckCallbackRsp extends JceStruct {
    public boolean bDestroy;

    public int iCode;

    public String strErrMsg;

    /**
     * The flag defaults to true here, so an object built without arguments writes a destroy flag
     * of true.
     */
    public GameCheckCallbackRsp() {
        this.bDestroy = true;
        this.iCode = 0;
        this.strErrMsg = "";
    }

    public GameCheckCallbackRsp(boolean bDestroy, int iCode, String strErrMsg) {
        this.bDestroy = bDestroy;
        this.iCode = iCode;
        this.strErrMsg = strErrMsg;
    }

    public void readFrom(c_2 jceInputStream) {
        this.bDestroy = jceInputStream.j(this.bDestroy, 0, false);
        this.iCode = jceInputStream.e(this.iCode, 1, false);
        this.strErrMsg = jceInputStream.y(2, false);
    }

    /**
     * The flag and the code are always written; only the message is skipped when null.
     */
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bDestroy, 0);
        jceOutputStream.i(this.iCode, 1);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.m(strErrMsg, 2);
        }
    }
}
