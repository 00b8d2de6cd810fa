/*
 * Holds the details for starting a mic connection: a connection id, the other side's user id and
 * room id, a timeout value and a sequence number. readFrom and writeTo exchange all five with the
 * c_2 and d_2 stream types under tags 0 to 4 in declaration order.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BeginConnMicInfo extends JceStruct
{
    private static final long serialVersionUID = 0;
    public String strConnId;
    public String strOtherSideRoomId;
    public long uConnMicTimeOutSeconds;
    public long uConnSeq;
    public long uOtherSideUid;

    /**
     * Strings default to empty and longs to 0. Each longer constructor takes one more field in tag
     * order and sets the rest to these defaults, so only a leading run of tags can be supplied
     * without setters.
     */
    public BeginConnMicInfo() {
        strConnId = "";
        uOtherSideUid = 0L;
        strOtherSideRoomId = "";
        uConnMicTimeOutSeconds = 0L;
        uConnSeq = 0L;
    }

    public BeginConnMicInfo(final String strConnId) {
        uOtherSideUid = 0L;
        strOtherSideRoomId = "";
        uConnMicTimeOutSeconds = 0L;
        uConnSeq = 0L;
        this.strConnId = strConnId;
    }

    public BeginConnMicInfo(final String strConnId, final long uOtherSideUid) {
        strOtherSideRoomId = "";
        uConnMicTimeOutSeconds = 0L;
        uConnSeq = 0L;
        this.strConnId = strConnId;
        this.uOtherSideUid = uOtherSideUid;
    }

    public BeginConnMicInfo(final String strConnId, final long uOtherSideUid, final String strOtherSideRoomId) {
        uConnMicTimeOutSeconds = 0L;
        uConnSeq = 0L;
        this.strConnId = strConnId;
        this.uOtherSideUid = uOtherSideUid;
        this.strOtherSideRoomId = strOtherSideRoomId;
    }

    public BeginConnMicInfo(final String strConnId, final long uOtherSideUid, final String strOtherSideRoomId, final long uConnMicTimeOutSeconds) {
        uConnSeq = 0L;
        this.strConnId = strConnId;
        this.uOtherSideUid = uOtherSideUid;
        this.strOtherSideRoomId = strOtherSideRoomId;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
    }

    public BeginConnMicInfo(final String strConnId, final long uOtherSideUid, final String strOtherSideRoomId, final long uConnMicTimeOutSeconds, final long uConnSeq) {
        this.strConnId = strConnId;
        this.uOtherSideUid = uOtherSideUid;
        this.strOtherSideRoomId = strOtherSideRoomId;
        this.uConnMicTimeOutSeconds = uConnMicTimeOutSeconds;
        this.uConnSeq = uConnSeq;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // Each long read passes the field's current value with its tag. For an object made by the
        // no-argument constructor that value is 0L.
        strConnId = jceInputStream.y(0, false);
        uOtherSideUid = jceInputStream.f(uOtherSideUid, 1, false);
        strOtherSideRoomId = jceInputStream.y(2, false);
        uConnMicTimeOutSeconds = jceInputStream.f(uConnMicTimeOutSeconds, 3, false);
        uConnSeq = jceInputStream.f(uConnSeq, 4, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        // Only the two strings, tags 0 and 2, are null-checked and may be skipped. All three longs
        // are written every time under tags 1, 3 and 4.
        if (strConnId != null) {
            jceOutputStream.m(strConnId, 0);
        }
        jceOutputStream.j(uOtherSideUid, 1);
        if (strOtherSideRoomId != null) {
            jceOutputStream.m(strOtherSideRoomId, 2);
        }
        jceOutputStream.j(uConnMicTimeOutSeconds, 3);
        jceOutputStream.j(uConnSeq, 4);
    }
}
