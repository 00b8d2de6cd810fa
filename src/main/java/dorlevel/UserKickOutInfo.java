/*
 * Holds two longs and two strings as a JceStruct with the same layout as UserBadInfo: longs at
 * tags 0 and 1, strKickOutDetail at 2 and strEncrytOptUid at 3, all read and written under
 * matching tags.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserKickOutInfo extends JceStruct {
    public long lOptUid;
    public long uOptTs;
    public String strKickOutDetail;
    public String strEncrytOptUid;

    public UserKickOutInfo() {
        this.lOptUid = 0;
        this.uOptTs = 0;
        this.strKickOutDetail = "";
        this.strEncrytOptUid = "";
    }

    public UserKickOutInfo(long lOptUid, long uOptTs, String strKickOutDetail, String strEncrytOptUid) {
        this.lOptUid = lOptUid;
        this.uOptTs = uOptTs;
        this.strKickOutDetail = strKickOutDetail;
        this.strEncrytOptUid = strEncrytOptUid;
    }

    @Override
    public void readFrom(c_2 input) {
        this.lOptUid = input.f(this.lOptUid, 0, false);
        this.uOptTs = input.f(this.uOptTs, 1, false);
        this.strKickOutDetail = input.y(2, false);
        this.strEncrytOptUid = input.y(3, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // The longs go out on every call; the strings at tags 2 and 3 are left out when null,
        // which a fresh default instance does not hit because it starts them as empty strings.
        output.j(this.lOptUid, 0);
        output.j(this.uOptTs, 1);
        String strKickOutDetail = this.strKickOutDetail;
        if (strKickOutDetail != null) {
            output.m(strKickOutDetail, 2);
        }
        String strEncrytOptUid = this.strEncrytOptUid;
        if (strEncrytOptUid != null) {
            output.m(strEncrytOptUid, 3);
        }
    }
}
