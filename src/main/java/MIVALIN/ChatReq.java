/*
 * Carries a chat request as a JceStruct made of uUin, two strings, two pairs of time longs, a
 * count, two more strings and four ints. readFrom fills the fourteen fields from a c_2 stream and
 * writeTo emits them to a d_2 stream, both in declaration order with numbers 0 to 13. Each field
 * keeps the same number on both sides, so adding, removing or reordering a field means editing
 * both methods together. The telescoping constructors set prefixes of that same order.
 */
package MIVALIN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ChatReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUin = 0L;
    public String strContent = "";
    public String nick = "";
    /**
     * The begin and end points are each a pair of longs; no code in this class ties begin to end
     * or bounds uCount, so whatever the caller sets is written as it is.
     */
    public long uBeginTimeSec = 0L;
    public long uBeginTimeUSec = 0L;
    public long uEndTimeSec = 0L;
    public long uEndTimeUSec = 0L;
    public long uCount = 0L;
    /**
     * strTitle and strSummary come after the longs, so they take numbers 8 and 9, while the other
     * two strings sit at 1 and 2; moving a field here without updating readFrom and writeTo would
     * shift its number.
     */
    public String strTitle = "";
    public String strSummary = "";
    public int plateid = 0;
    public int iType = 0;
    public int iActID = 0;
    public int iIsDanmu = 0;

    /**
     * Leaves every field at its default: zero for the numbers and empty for the strings.
     */
    public ChatReq() {
    }

    /**
     * Each further constructor sets the first n fields in declaration order and leaves the rest at
     * their defaults; for example ChatReq(7L, "hi", "a", 100L) sets uUin, strContent, nick and
     * uBeginTimeSec, while uBeginTimeUSec through iIsDanmu keep zero or empty.
     */
    public ChatReq(long uUin) {
        this.uUin = uUin;
    }

    public ChatReq(long uUin, String strContent) {
        this.uUin = uUin;
        this.strContent = strContent;
    }

    public ChatReq(long uUin, String strContent, String nick) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
    }

    public ChatReq(long uUin, String strContent, String nick, long uBeginTimeSec) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
        this.uBeginTimeSec = uBeginTimeSec;
    }

    public ChatReq(long uUin, String strContent, String nick, long uBeginTimeSec, long uBeginTimeUSec) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
    }

    public ChatReq(long uUin, String strContent, String nick, long uBeginTimeSec, long uBeginTimeUSec, long uEndTimeSec) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
        this.uEndTimeSec = uEndTimeSec;
    }

    public ChatReq(long uUin, String strContent, String nick, long uBeginTimeSec, long uBeginTimeUSec, long uEndTimeSec, long uEndTimeUSec) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
        this.uEndTimeSec = uEndTimeSec;
        this.uEndTimeUSec = uEndTimeUSec;
    }

    public ChatReq(long uUin, String strContent, String nick, long uBeginTimeSec, long uBeginTimeUSec, long uEndTimeSec, long uEndTimeUSec, long uCount) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
        this.uEndTimeSec = uEndTimeSec;
        this.uEndTimeUSec = uEndTimeUSec;
        this.uCount = uCount;
    }

    /**
     * From this constructor on, the parameter list reaches the trailing strings, so a caller who
     * needs strTitle must also supply all five longs before it.
     */
    public ChatReq(long uUin, String strContent, String nick, long uBeginTimeSec, long uBeginTimeUSec, long uEndTimeSec, long uEndTimeUSec, long uCount, String strTitle) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
        this.uEndTimeSec = uEndTimeSec;
        this.uEndTimeUSec = uEndTimeUSec;
        this.uCount = uCount;
        this.strTitle = strTitle;
    }

    public ChatReq(long uUin, String strContent, String nick, long uBeginTimeSec, long uBeginTimeUSec, long uEndTimeSec, long uEndTimeUSec, long uCount, String strTitle, String strSummary) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
        this.uEndTimeSec = uEndTimeSec;
        this.uEndTimeUSec = uEndTimeUSec;
        this.uCount = uCount;
        this.strTitle = strTitle;
        this.strSummary = strSummary;
    }

    public ChatReq(long uUin, String strContent, String nick, long uBeginTimeSec, long uBeginTimeUSec, long uEndTimeSec, long uEndTimeUSec, long uCount, String strTitle, String strSummary, int plateid) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
        this.uEndTimeSec = uEndTimeSec;
        this.uEndTimeUSec = uEndTimeUSec;
        this.uCount = uCount;
        this.strTitle = strTitle;
        this.strSummary = strSummary;
        this.plateid = plateid;
    }

    public ChatReq(long uUin, String strContent, String nick, long uBeginTimeSec, long uBeginTimeUSec, long uEndTimeSec, long uEndTimeUSec, long uCount, String strTitle, String strSummary, int plateid, int iType) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
        this.uEndTimeSec = uEndTimeSec;
        this.uEndTimeUSec = uEndTimeUSec;
        this.uCount = uCount;
        this.strTitle = strTitle;
        this.strSummary = strSummary;
        this.plateid = plateid;
        this.iType = iType;
    }

    public ChatReq(long uUin, String strContent, String nick, long uBeginTimeSec, long uBeginTimeUSec, long uEndTimeSec, long uEndTimeUSec, long uCount, String strTitle, String strSummary, int plateid, int iType, int iActID) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
        this.uEndTimeSec = uEndTimeSec;
        this.uEndTimeUSec = uEndTimeUSec;
        this.uCount = uCount;
        this.strTitle = strTitle;
        this.strSummary = strSummary;
        this.plateid = plateid;
        this.iType = iType;
        this.iActID = iActID;
    }

    /**
     * Sets all fourteen fields; this is the only constructor that reaches iIsDanmu.
     */
    public ChatReq(long uUin, String strContent, String nick, long uBeginTimeSec, long uBeginTimeUSec, long uEndTimeSec, long uEndTimeUSec, long uCount, String strTitle, String strSummary, int plateid, int iType, int iActID, int iIsDanmu) {
        this.uUin = uUin;
        this.strContent = strContent;
        this.nick = nick;
        this.uBeginTimeSec = uBeginTimeSec;
        this.uBeginTimeUSec = uBeginTimeUSec;
        this.uEndTimeSec = uEndTimeSec;
        this.uEndTimeUSec = uEndTimeUSec;
        this.uCount = uCount;
        this.strTitle = strTitle;
        this.strSummary = strSummary;
        this.plateid = plateid;
        this.iType = iType;
        this.iActID = iActID;
        this.iIsDanmu = iIsDanmu;
    }

    /**
     * Reads the fourteen fields in the same order and with the same numbers that writeTo uses.
     */
    @Override
    public void readFrom(c_2 _is) {
        // Only uUin is read with the flag true; the other thirteen pass false.
        this.uUin = _is.f(this.uUin, 0, true);
        // The string reads at 1, 2, 8 and 9 pass no current value, so their result replaces the
        // field, while each long and int read passes the current value in.
        this.strContent = _is.y(1, false);
        this.nick = _is.y(2, false);
        this.uBeginTimeSec = _is.f(this.uBeginTimeSec, 3, false);
        this.uBeginTimeUSec = _is.f(this.uBeginTimeUSec, 4, false);
        this.uEndTimeSec = _is.f(this.uEndTimeSec, 5, false);
        this.uEndTimeUSec = _is.f(this.uEndTimeUSec, 6, false);
        this.uCount = _is.f(this.uCount, 7, false);
        this.strTitle = _is.y(8, false);
        this.strSummary = _is.y(9, false);
        this.plateid = _is.e(this.plateid, 10, false);
        this.iType = _is.e(this.iType, 11, false);
        this.iActID = _is.e(this.iActID, 12, false);
        this.iIsDanmu = _is.e(this.iIsDanmu, 13, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUin, 0);
        // Strings are passed only when non-null, so a null strContent, nick, strTitle or
        // strSummary leaves numbers 1, 2, 8 or 9 out of the output.
        String value = this.strContent;
        if (value != null) {
            _os.m(value, 1);
        }

        value = this.nick;
        if (value != null) {
            _os.m(value, 2);
        }

        // The five longs at 3 to 7 are passed on every write, so a zero count or time is still
        // emitted.
        _os.j(this.uBeginTimeSec, 3);
        _os.j(this.uBeginTimeUSec, 4);
        _os.j(this.uEndTimeSec, 5);
        _os.j(this.uEndTimeUSec, 6);
        _os.j(this.uCount, 7);
        value = this.strTitle;
        if (value != null) {
            _os.m(value, 8);
        }

        value = this.strSummary;
        if (value != null) {
            _os.m(value, 9);
        }

        // The four ints at 10 to 13 go through i, matching the e reads in readFrom, and are always
        // passed.
        _os.i(this.plateid, 10);
        _os.i(this.iType, 11);
        _os.i(this.iActID, 12);
        _os.i(this.iIsDanmu, 13);
    }
}
