/*
 * Carries a list of MsgInfo, an int hasMore and a passback byte array, and moves them between the
 * fields and c_2 or d_2 streams under tags 0, 1 and 2. readFrom and writeTo must keep the same tag
 * for each field. The static cache objects feed readFrom. Any constructor field that is not passed
 * is set to null or 0.
 */
package zalrarix;

import com.qq.taf.jce.JceStruct;

import renvenex.MsgInfo;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public ArrayList<MsgInfo> msgList;
    public int hasMore;
    public byte[] passback;

    public GetMsgRsp() {
        this.msgList = null;
        hasMore = 0;
        passback = null;
    }

    public GetMsgRsp(ArrayList<MsgInfo> msgList) {
        this.hasMore = 0;
        this.passback = null;
        this.msgList = msgList;
    }

    public GetMsgRsp(ArrayList<MsgInfo> msgList, int hasMore) {
        this.passback = null;
        this.msgList = msgList;
        this.hasMore = hasMore;
    }

    public GetMsgRsp(ArrayList<MsgInfo> msgList, int hasMore, byte[] passback) {
        this.msgList = msgList;
        this.hasMore = hasMore;
        this.passback = passback;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        msgList = (ArrayList<MsgInfo>) jceInputStream.h(cache_msgList, 0, false);
        hasMore = jceInputStream.e(hasMore, 1, false);
        passback = jceInputStream.k(cache_passback, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null msgList or passback is skipped, but hasMore is always written, so a default
        // instance writes only tag 1.
        if (null != msgList) {
            jceOutputStream.n(msgList, 0);
        }
        jceOutputStream.i(hasMore, 1);
        if (null != passback) {
            jceOutputStream.r(passback, 2);
        }
    }

    /**
     * Shared by every instance and passed to the reader for tag 0. The static block gives it one
     * default MsgInfo element.
     */
    public static ArrayList<MsgInfo> cache_msgList = new ArrayList<>();
    public static byte[] cache_passback;

    static {
        cache_msgList.add(new MsgInfo());
        cache_passback = new byte[1];
        cache_passback[0] = (byte) 0;
    }
}
