/*
 * UserTicket holds a player uid, a zone id and an int ticket result, read and written through the
 * JceStruct overrides at tags 0, 1 and 2 in that order.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserTicket extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * iTicketResult is the int at tag 2. It is handled by e when reading and by i when writing,
     * while both longs use f and j.
     */
    public int iTicketResult = 0;
    public long uiPlayerUid = 0;
    public long uiZoneID = 0;

    public UserTicket() {
    }

    public UserTicket(long uiPlayerUid) {
        this.uiPlayerUid = uiPlayerUid;
    }

    public UserTicket(long uiPlayerUid, long uiZoneID) {
        this.uiPlayerUid = uiPlayerUid;
        this.uiZoneID = uiZoneID;
    }

    public UserTicket(long uiPlayerUid, long uiZoneID, int iTicketResult) {
        this.uiPlayerUid = uiPlayerUid;
        this.uiZoneID = uiZoneID;
        this.iTicketResult = iTicketResult;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uiPlayerUid = jceInputStream.f(this.uiPlayerUid, 0, true);
        this.uiZoneID = jceInputStream.f(this.uiZoneID, 1, true);
        this.iTicketResult = jceInputStream.e(this.iTicketResult, 2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uiPlayerUid, 0);
        jceOutputStream.j(this.uiZoneID, 1);
        jceOutputStream.i(this.iTicketResult, 2);
    }
}
