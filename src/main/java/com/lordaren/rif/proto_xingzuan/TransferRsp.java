/*
 * Response struct carrying an int result, a long balance and two strings at JCE tags 0 to 3, read
 * and written in matching order.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TransferRsp extends JceStruct {
    public long balance;
    public int ret;
    public String strBillno;
    public String tokenid;

    /**
     * Sets zero for the numbers and empty strings for the text, the same defaults the sibling
     * structs give in their field declarations.
     */
    public TransferRsp() {
        this.ret = 0;
        this.balance = 0L;
        this.strBillno = "";
        this.tokenid = "";
    }

    public TransferRsp(int ret, long balance, String strBillno, String tokenid) {
        this.ret = ret;
        this.balance = balance;
        this.strBillno = strBillno;
        this.tokenid = tokenid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.ret = jceInputStream.e(this.ret, 0, false);
        this.balance = jceInputStream.f(this.balance, 1, false);
        this.strBillno = jceInputStream.y(2, false);
        this.tokenid = jceInputStream.y(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Result and balance are always written; the two strings only when non-null.
        jceOutputStream.i(this.ret, 0);
        jceOutputStream.j(this.balance, 1);
        String billno = this.strBillno;
        if (billno != null) {
            jceOutputStream.m(billno, 2);
        }
        String token = this.tokenid;
        if (token != null) {
            jceOutputStream.m(token, 3);
        }
    }
}
