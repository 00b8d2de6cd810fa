/*
 * Response structure with iRetCode, strMsg and a string-to-integer map plateLst at positions 0, 1
 * and 2; constructors not given strMsg or plateLst set them to "" and null.
 */
package velvedor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetNamePlateRsp extends JceStruct {
    /**
     * Shared static map handed to the position-2 read in readFrom; the static block puts one
     * entry, an empty-string key mapped to 0.
     */
    public static Map<String, Integer> cache_plateLst = new HashMap();
    private static final long serialVersionUID = 0;
    public int iRetCode;
    public Map<String, Integer> plateLst;
    public String strMsg;

    static {
        cache_plateLst.put("", 0);
    }

    public GetNamePlateRsp() {
        this.iRetCode = 0;
        this.strMsg = "";
        this.plateLst = null;
    }

    public GetNamePlateRsp(int iRetCode) {
        this.strMsg = "";
        this.plateLst = null;
        this.iRetCode = iRetCode;
    }

    public GetNamePlateRsp(int iRetCode, String strMsg) {
        this.plateLst = null;
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
    }

    public GetNamePlateRsp(int iRetCode, String strMsg, Map<String, Integer> plateLst) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
        this.plateLst = plateLst;
    }

    public void readFrom(c_2 jceInputStream) {
        this.iRetCode = jceInputStream.e(this.iRetCode, 0, false);
        this.strMsg = jceInputStream.y(1, false);
        this.plateLst = (Map) jceInputStream.h(cache_plateLst, 2, false);
    }

    /**
     * iRetCode is always written; strMsg and plateLst only when non-null, so a default instance
     * writes positions 0 and 1 only.
     */
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRetCode, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.m(strMsg, 1);
        }
        Map<String, Integer> plateLst = this.plateLst;
        if (plateLst != null) {
            jceOutputStream.o(plateLst, 2);
        }
    }
}
