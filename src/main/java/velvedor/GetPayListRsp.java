/*
 * Response structure with iResult, strMsg and a LiveRankWriteReq list vPayInfo at positions 0, 1
 * and 2. Constructors not given strMsg or vPayInfo set them to "" and null.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetPayListRsp extends JceStruct {
    /**
     * Static list shared by all instances, seeded in the static block with one default
     * LiveRankWriteReq and passed to the position-2 read.
     */
    public static ArrayList<LiveRankWriteReq> cache_vPayInfo;
    private static final long serialVersionUID = 0;
    public int iResult;
    public String strMsg;
    public ArrayList<LiveRankWriteReq> vPayInfo;

    static {
        ArrayList<LiveRankWriteReq> list = new ArrayList<>();
        cache_vPayInfo = list;
        list.add(new LiveRankWriteReq());
    }

    public GetPayListRsp() {
        this.iResult = 0;
        this.strMsg = "";
        this.vPayInfo = null;
    }

    public GetPayListRsp(int iResult) {
        this.strMsg = "";
        this.vPayInfo = null;
        this.iResult = iResult;
    }

    public GetPayListRsp(int iResult, String strMsg) {
        this.vPayInfo = null;
        this.iResult = iResult;
        this.strMsg = strMsg;
    }

    public GetPayListRsp(int iResult, String strMsg, ArrayList<LiveRankWriteReq> vPayInfo) {
        this.iResult = iResult;
        this.strMsg = strMsg;
        this.vPayInfo = vPayInfo;
    }

    public void readFrom(c_2 jceInputStream) {
        // iResult is the only field read with true as the last argument; strMsg and vPayInfo pass
        // false.
        this.iResult = jceInputStream.e(this.iResult, 0, true);
        this.strMsg = jceInputStream.y(1, false);
        this.vPayInfo = (ArrayList) jceInputStream.h(cache_vPayInfo, 2, false);
    }

    /**
     * strMsg and vPayInfo are skipped when null, so the default instance writes only positions 0
     * and 1.
     */
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iResult, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.m(strMsg, 1);
        }
        ArrayList<LiveRankWriteReq> vPayInfo = this.vPayInfo;
        if (vPayInfo != null) {
            jceOutputStream.n(vPayInfo, 2);
        }
    }
}
