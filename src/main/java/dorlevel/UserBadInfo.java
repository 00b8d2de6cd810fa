/*
 * Serializes two longs and two strings as a JceStruct under tags 0 to 3, with readFrom and writeTo
 * keeping the same tag-to-field mapping.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UserBadInfo extends JceStruct {
    public long lOptUid;
    public long uOptTs;
    public String strBadDetail;
    public String strEncrytOptUid;

    public UserBadInfo() {
        this.lOptUid = 0;
        this.uOptTs = 0;
        this.strBadDetail = "";
        this.strEncrytOptUid = "";
    }

    public UserBadInfo(long lOptUid, long uOptTs, String strBadDetail, String strEncrytOptUid) {
        this.lOptUid = lOptUid;
        this.uOptTs = uOptTs;
        this.strBadDetail = strBadDetail;
        this.strEncrytOptUid = strEncrytOptUid;
    }

    @Override
    public void readFrom(c_2 input) {
        // For the long fields, the current value goes into the read call along with the tag, while
        // the string reads pass only the tag and the false flag.
        this.lOptUid = input.f(this.lOptUid, 0, false);
        this.uOptTs = input.f(this.uOptTs, 1, false);
        this.strBadDetail = input.y(2, false);
        this.strEncrytOptUid = input.y(3, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // The longs are written on every call; the strings at tags 2 and 3 are skipped when null.
        output.j(this.lOptUid, 0);
        output.j(this.uOptTs, 1);
        String strBadDetail = this.strBadDetail;
        if (strBadDetail != null) {
            output.m(strBadDetail, 2);
        }
        String strEncrytOptUid = this.strEncrytOptUid;
        if (strEncrytOptUid != null) {
            output.m(strEncrytOptUid, 3);
        }
    }
}
