/*
 * Carries one chat entry as a JceStruct made of uUin, two time longs, four strings and three ints.
 * readFrom fills the fields from a c_2 stream and writeTo emits them to a d_2 stream. Both walk
 * the fields in declaration order with numbers 0 to 9, so the two methods must keep the same
 * number for each field. ChatRsp holds a list of these entries in vChatInfo.
 */
package MIVALIN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ChatInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUin = 0L;
    public long uTimeSec = 0L;
    public long uTimeUSec = 0L;
    /**
     * The strings default to empty rather than null, so a freshly built object passes every string
     * to writeTo; a string set to null later is skipped there.
     */
    public String strContent = "";
    public String nick = "";
    public String strTitle = "";
    public String strSummary = "";
    public int plateid = 0;
    public int iType = 0;
    public int iIsDanmu = 0;

    /**
     * Leaves every field at its default: zero for the numbers and empty for the strings.
     */
    public ChatInfo() {
    }

    /**
     * Each further constructor sets the first n fields in declaration order and leaves the rest at
     * their defaults; for example ChatInfo(5L, 10L) sets uUin to 5 and uTimeSec to 10, while
     * uTimeUSec stays 0 and the strings stay empty.
     */
    public ChatInfo(long uUin) {
        this.uUin = uUin;
    }

    public ChatInfo(long uUin, long uTimeSec) {
        this.uUin = uUin;
        this.uTimeSec = uTimeSec;
    }

    public ChatInfo(long uUin, long uTimeSec, long uTimeUSec) {
        this.uUin = uUin;
        this.uTimeSec = uTimeSec;
        this.uTimeUSec = uTimeUSec;
    }

    public ChatInfo(long uUin, long uTimeSec, long uTimeUSec, String strContent) {
        this.uUin = uUin;
        this.uTimeSec = uTimeSec;
        this.uTimeUSec = uTimeUSec;
        this.strContent = strContent;
    }

    public ChatInfo(long uUin, long uTimeSec, long uTimeUSec, String strContent, String nick) {
        this.uUin = uUin;
        this.uTimeSec = uTimeSec;
        this.uTimeUSec = uTimeUSec;
        this.strContent = strContent;
        this.nick = nick;
    }

    public ChatInfo(long uUin, long uTimeSec, long uTimeUSec, String strContent, String nick, String strTitle) {
        this.uUin = uUin;
        this.uTimeSec = uTimeSec;
        this.uTimeUSec = uTimeUSec;
        this.strContent = strContent;
        this.nick = nick;
        this.strTitle = strTitle;
    }

    public ChatInfo(long uUin, long uTimeSec, long uTimeUSec, String strContent, String nick, String strTitle, String strSummary) {
        this.uUin = uUin;
        this.uTimeSec = uTimeSec;
        this.uTimeUSec = uTimeUSec;
        this.strContent = strContent;
        this.nick = nick;
        this.strTitle = strTitle;
        this.strSummary = strSummary;
    }

    public ChatInfo(long uUin, long uTimeSec, long uTimeUSec, String strContent, String nick, String strTitle, String strSummary, int plateid) {
        this.uUin = uUin;
        this.uTimeSec = uTimeSec;
        this.uTimeUSec = uTimeUSec;
        this.strContent = strContent;
        this.nick = nick;
        this.strTitle = strTitle;
        this.strSummary = strSummary;
        this.plateid = plateid;
    }

    public ChatInfo(long uUin, long uTimeSec, long uTimeUSec, String strContent, String nick, String strTitle, String strSummary, int plateid, int iType) {
        this.uUin = uUin;
        this.uTimeSec = uTimeSec;
        this.uTimeUSec = uTimeUSec;
        this.strContent = strContent;
        this.nick = nick;
        this.strTitle = strTitle;
        this.strSummary = strSummary;
        this.plateid = plateid;
        this.iType = iType;
    }

    /**
     * Sets all ten fields; this is the only constructor that reaches iIsDanmu.
     */
    public ChatInfo(long uUin, long uTimeSec, long uTimeUSec, String strContent, String nick, String strTitle, String strSummary, int plateid, int iType, int iIsDanmu) {
        this.uUin = uUin;
        this.uTimeSec = uTimeSec;
        this.uTimeUSec = uTimeUSec;
        this.strContent = strContent;
        this.nick = nick;
        this.strTitle = strTitle;
        this.strSummary = strSummary;
        this.plateid = plateid;
        this.iType = iType;
        this.iIsDanmu = iIsDanmu;
    }

    /**
     * Reads the ten fields in the same order and with the same numbers that writeTo uses.
     */
    @Override
    public void readFrom(c_2 _is) {
        // Only uUin is read with the flag true; the other nine pass false.
        this.uUin = _is.f(this.uUin, 0, true);
        this.uTimeSec = _is.f(this.uTimeSec, 1, false);
        this.uTimeUSec = _is.f(this.uTimeUSec, 2, false);
        // The numeric reads pass the current field value in, but the string reads for numbers 3 to
        // 6 pass no current value, so their result replaces the field outright.
        this.strContent = _is.y(3, false);
        this.nick = _is.y(4, false);
        this.strTitle = _is.y(5, false);
        this.strSummary = _is.y(6, false);
        this.plateid = _is.e(this.plateid, 7, false);
        this.iType = _is.e(this.iType, 8, false);
        this.iIsDanmu = _is.e(this.iIsDanmu, 9, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUin, 0);
        _os.j(this.uTimeSec, 1);
        _os.j(this.uTimeUSec, 2);
        // The three longs at 0 to 2 are always passed, even when zero, while each of the four
        // strings at 3 to 6 is passed only when it is non-null, so a null string leaves its number
        // out of the output.
        String value = this.strContent;
        if (value != null) {
            _os.m(value, 3);
        }

        value = this.nick;
        if (value != null) {
            _os.m(value, 4);
        }

        value = this.strTitle;
        if (value != null) {
            _os.m(value, 5);
        }

        value = this.strSummary;
        if (value != null) {
            _os.m(value, 6);
        }

        // Ints are written with i and read with e, and longs are written with j and read with f;
        // changing a field's Java type means changing both calls.
        _os.i(this.plateid, 7);
        _os.i(this.iType, 8);
        _os.i(this.iIsDanmu, 9);
    }
}
