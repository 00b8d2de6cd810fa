/*
 * Request struct of eleven JCE fields at tags 0 to 10: mostly strings, plus an amount, a platform
 * int and a list of DPInfoItem. readFrom and writeTo walk the tags in the same ascending order.
 * writeTo always emits the long at tag 3 and the int at tag 8, but skips any string or list that
 * is null. Fields start as empty strings, zero or a null list.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class TransferReq extends JceStruct {
    public static int cache_plat;
    /**
     * Shared sample list that the static block fills with one default DPInfoItem. readFrom passes
     * it in with tag 9, the usual JCE way of describing a list's element type, and casts the
     * result to ArrayList.
     */
    public static ArrayList<DPInfoItem> cache_vctDPInfoItem = new ArrayList<>();
    public String strBillno = "";
    public String strPf = "";
    public String strPfKey = "";
    public long amt = 0;
    public String strAppremark = "";
    public String strSessionId = "";
    public String strSessionType = "";
    public String strPayToken = "";
    public int plat = 0;
    /**
     * Unlike the strings, this starts as null, so a request built with the default constructor
     * writes nothing at tag 9.
     */
    public ArrayList<DPInfoItem> vctDPInfoItem = null;
    public String oldTokenid = "";

    public TransferReq() {
    }

    public TransferReq(String strBillno, String strPf, String strPfKey, long amt, String strAppremark, String strSessionId, String strSessionType, String strPayToken, int plat, ArrayList<DPInfoItem> vctDPInfoItem, String oldTokenid) {
        this.strBillno = strBillno;
        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.amt = amt;
        this.strAppremark = strAppremark;
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
        this.strPayToken = strPayToken;
        this.plat = plat;
        this.vctDPInfoItem = vctDPInfoItem;
        this.oldTokenid = oldTokenid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strBillno = jceInputStream.y(0, false);
        this.strPf = jceInputStream.y(1, false);
        this.strPfKey = jceInputStream.y(2, false);
        this.amt = jceInputStream.f(this.amt, 3, false);
        this.strAppremark = jceInputStream.y(4, false);
        this.strSessionId = jceInputStream.y(5, false);
        this.strSessionType = jceInputStream.y(6, false);
        this.strPayToken = jceInputStream.y(7, false);
        this.plat = jceInputStream.e(this.plat, 8, false);
        this.vctDPInfoItem = (ArrayList) jceInputStream.h(cache_vctDPInfoItem, 9, false);
        this.oldTokenid = jceInputStream.y(10, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Each null string is skipped rather than written, so a decoder finds no value at that
        // tag.
        String billno = this.strBillno;
        if (billno != null) {
            jceOutputStream.m(billno, 0);
        }
        String pf = this.strPf;
        if (pf != null) {
            jceOutputStream.m(pf, 1);
        }
        String pfKey = this.strPfKey;
        if (pfKey != null) {
            jceOutputStream.m(pfKey, 2);
        }
        jceOutputStream.j(this.amt, 3);
        String appremark = this.strAppremark;
        if (appremark != null) {
            jceOutputStream.m(appremark, 4);
        }
        String sessionId = this.strSessionId;
        if (sessionId != null) {
            jceOutputStream.m(sessionId, 5);
        }
        String sessionType = this.strSessionType;
        if (sessionType != null) {
            jceOutputStream.m(sessionType, 6);
        }
        String payToken = this.strPayToken;
        if (payToken != null) {
            jceOutputStream.m(payToken, 7);
        }
        jceOutputStream.i(this.plat, 8);
        ArrayList<DPInfoItem> arrayList = this.vctDPInfoItem;
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 9);
        }
        String tokenId = this.oldTokenid;
        if (tokenId != null) {
            jceOutputStream.m(tokenId, 10);
        }
    }

    static {
        // Runs once at class load, so the sample list already holds its one element before any
        // readFrom call.
        cache_vctDPInfoItem.add(new DPInfoItem());
    }
}
