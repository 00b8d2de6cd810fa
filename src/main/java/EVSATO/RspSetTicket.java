/*
 * RspSetTicket stores a user id, a player uid and an int result, read and written through the
 * JceStruct overrides at tags 0, 1 and 2. It has no nested types, so it needs no static templates.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RspSetTicket extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iResult = 0;
    public long uiPlayerUid = 0;
    public long uiUid = 0;

    public RspSetTicket() {
    }

    public RspSetTicket(long uiUid) {
        this.uiUid = uiUid;
    }

    public RspSetTicket(long uiUid, long uiPlayerUid) {
        this.uiUid = uiUid;
        this.uiPlayerUid = uiPlayerUid;
    }

    public RspSetTicket(long uiUid, long uiPlayerUid, int iResult) {
        this.uiUid = uiUid;
        this.uiPlayerUid = uiPlayerUid;
        this.iResult = iResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uiUid = jceInputStream.f(this.uiUid, 0, true);
        this.uiPlayerUid = jceInputStream.f(this.uiPlayerUid, 1, true);
        // The int result uses the e read and the i write, unlike the two long ids at tags 0 and 1.
        this.iResult = jceInputStream.e(this.iResult, 2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uiUid, 0);
        jceOutputStream.j(this.uiPlayerUid, 1);
        jceOutputStream.i(this.iResult, 2);
    }
}
