/*
 * Pairs an int result code under tag 0 with an optional MsgInfo under tag 1 for a JceStruct
 * stream. writeTo always writes the int but writes the MsgInfo only when it is non-null. On
 * reading, the current ret value and a shared static MsgInfo sample are passed to the reader along
 * with their tags.
 */
package renvenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetMsgResultItem extends JceStruct {
    public static MsgInfo cache_msgInfo;
    private static final long serialVersionUID = 0;
    public MsgInfo msgInfo = null;
    public int ret = 0;

    static {
        MsgInfo defaultMsgInfo = new MsgInfo();
        cache_msgInfo = defaultMsgInfo;
    }

    public GetMsgResultItem() {
    }

    public GetMsgResultItem(int ret) {
        this.msgInfo = null;
        this.ret = ret;
    }

    public GetMsgResultItem(int ret, MsgInfo msgInfo) {
        this.ret = ret;
        this.msgInfo = msgInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ret = jceInputStream.e(this.ret, 0, false);
        this.msgInfo = (MsgInfo) jceInputStream.g(cache_msgInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.ret, 0);
        MsgInfo msgInfo = this.msgInfo;
        if(msgInfo != null) {
            jceOutputStream.k(msgInfo, 1);
        }
    }
}
