/*
 * Carries a single msgId string at tag 0. readFrom replaces it with what the stream returns, and
 * writeTo writes it unless it is null, including the empty default.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RevokeMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String msgId;

    public RevokeMsgRsp() {
        this.msgId = "";
    }

    public RevokeMsgRsp(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        msgId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != msgId) {
            jceOutputStream.m(msgId, 0);
        }
    }
}
