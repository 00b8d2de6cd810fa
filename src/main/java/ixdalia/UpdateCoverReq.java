/*
 * Request message describing a cover update: a user id, type, URL, subtype, video length in
 * seconds, expiry timestamp and a URL with sound. These are encoded as a JCE struct under tags 0
 * to 6 in field order.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UpdateCoverReq extends JceStruct {
    public long lUid = 0L;
    public long uType = 0L;
    public String strURL = "";
    public long uSubType = 0L;
    public long uVideoLengthSec = 0L;
    public long uCoverExpireTs = 0L;
    public String strURLWithSound = "";
    public UpdateCoverReq() {
    }
    public UpdateCoverReq(long lUid, long uType, String strURL, long uSubType, long uVideoLengthSec, long uCoverExpireTs, String strURLWithSound) {
        this.lUid = lUid;
        this.uType = uType;
        this.strURL = strURL;
        this.uSubType = uSubType;
        this.uVideoLengthSec = uVideoLengthSec;
        this.uCoverExpireTs = uCoverExpireTs;
        this.strURLWithSound = strURLWithSound;
    }
    @Override
    public void readFrom(c_2 input) {
        // readFrom and writeTo must agree on every tag: strURL is tag 2 and strURLWithSound is tag
        // 6, with the five longs on tags 0, 1, 3, 4 and 5.
        this.lUid = input.f(this.lUid, 0, false);
        this.uType = input.f(this.uType, 1, false);
        this.strURL = input.y(2, false);
        this.uSubType = input.f(this.uSubType, 3, false);
        this.uVideoLengthSec = input.f(this.uVideoLengthSec, 4, false);
        this.uCoverExpireTs = input.f(this.uCoverExpireTs, 5, false);
        this.strURLWithSound = input.y(6, false);
    }
    @Override
    public void writeTo(d_2 output) {
        // The five longs are written each time, even at 0, so the output always holds tags 0, 1,
        // 3, 4 and 5; the two strings are left out when null.
        output.j(this.lUid, 0);
        output.j(this.uType, 1);
        String strURL = this.strURL;
        if (strURL != null) {
            output.m(strURL, 2);
        }
        output.j(this.uSubType, 3);
        output.j(this.uVideoLengthSec, 4);
        output.j(this.uCoverExpireTs, 5);
        String strURLWithSound = this.strURLWithSound;
        if (strURLWithSound != null) {
            output.m(strURLWithSound, 6);
        }
    }
}
