/*
 * A JceStruct pairing two longs, uUid at 0 and uHeadTimeStamp at 1, and a String strName at 2
 * between readFrom and writeTo. Constructors set a leading prefix of these three in that order.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FriendKtvDuetUserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0;
    public long uHeadTimeStamp = 0;
    public String strName = "";

    public FriendKtvDuetUserInfo() {

    }

    public FriendKtvDuetUserInfo(long uUid) {
        this.uUid = uUid;
    }

    public FriendKtvDuetUserInfo(long uUid, long uHeadTimeStamp) {
        this.uUid = uUid;
        this.uHeadTimeStamp = uHeadTimeStamp;
    }

    public FriendKtvDuetUserInfo(long uUid, long uHeadTimeStamp, String strName) {
        this.uUid = uUid;
        this.uHeadTimeStamp = uHeadTimeStamp;
        this.strName = strName;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Both long reads pass the current field value with the number; the string read does not.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uHeadTimeStamp = jceInputStream.f(this.uHeadTimeStamp, 1, false);
        this.strName = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The two longs are written every time, even when 0, while strName is skipped if null.
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.j(this.uHeadTimeStamp, 1);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.m(strName, 2);
        }
    }
}
