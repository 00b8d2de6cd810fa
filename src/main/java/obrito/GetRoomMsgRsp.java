/*
 * Models a response that carries iHasMore and two optional lists, one of byte arrays and one of
 * strings, under tags 0, 1 and 2. readFrom passes the static sample lists to the stream reader for
 * the two list tags, and writeTo skips any list field that is null.
 */
package obrito;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRoomMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iHasMore = 0;
    public ArrayList<byte[]> vecMsg = null;
    public ArrayList<String> vecBase64Msg = null;

    public GetRoomMsgRsp() {
    }


    public GetRoomMsgRsp(int iHasMore) {
        this.iHasMore = iHasMore;
    }

    public GetRoomMsgRsp(int iHasMore, ArrayList<byte[]> vecMsg) {
        this.iHasMore = iHasMore;
        this.vecMsg = vecMsg;
    }

    public GetRoomMsgRsp(int iHasMore, ArrayList<byte[]> vecMsg, ArrayList<String> vecBase64Msg) {
        this.iHasMore = iHasMore;
        this.vecMsg = vecMsg;
        this.vecBase64Msg = vecBase64Msg;
    }


    @Override
    public void readFrom(c_2 input) {
        this.iHasMore = input.e(this.iHasMore, 0, false);
        // cache_vecMsg and cache_vecBase64Msg are passed as the arguments for tags 1 and 2, and
        // each result is cast to a raw ArrayList.
        this.vecMsg = (ArrayList) input.h(cache_vecMsg, 1, false);
        this.vecBase64Msg = (ArrayList) input.h(cache_vecBase64Msg, 2, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.i(this.iHasMore, 0);
        ArrayList<byte[]> msgList = this.vecMsg;
        if (msgList != null) {
            output.n(msgList, 1);
        }
        ArrayList<String> base64MsgList = this.vecBase64Msg;
        if (base64MsgList != null) {
            output.n(base64MsgList, 2);
        }
    }


    /**
     * These static lists are shared by all instances and each holds one sample element. They are
     * filled when the class initializes, which happens before any readFrom call can use them.
     */
    public static ArrayList<byte[]> cache_vecMsg = new ArrayList();

    static {
        cache_vecMsg.add(new byte[]{0});
    }

    public static ArrayList<String> cache_vecBase64Msg = new ArrayList();

    static {
        cache_vecBase64Msg.add("");
    }
}
