/*
 * Describes a ticket with five Strings and four longs, converted to and from the JCE tagged form
 * under numbers 0 to 8 in declaration order. writeTo skips any null String, leaving that number
 * out, and writes the four longs unconditionally. readFrom assigns each String directly from its
 * read, so a String field holds whatever the read yields rather than keeping its initializer.
 */
package lanvetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class TicketInfo
        extends JceStruct {
    public String strID = "";
    public String strName = "";
    public String strActivityID = "";
    public String strURL = "";
    public long uEffectSeconds = 0L;
    public String strPic = "";
    public long uDayFreeTicketCnt = 0L;
    public long uFreeTicketCnt = 0L;
    public long uEffectType = 0L;

    public TicketInfo() {
    }

    public TicketInfo(String strID, String strName, String strActivityID, String strURL, long uEffectSeconds, String strPic, long uDayFreeTicketCnt, long uFreeTicketCnt, long uEffectType) {
        this.strID = strID;
        this.strName = strName;
        this.strActivityID = strActivityID;
        this.strURL = strURL;
        this.uEffectSeconds = uEffectSeconds;
        this.strPic = strPic;
        this.uDayFreeTicketCnt = uDayFreeTicketCnt;
        this.uFreeTicketCnt = uFreeTicketCnt;
        this.uEffectType = uEffectType;
    }

    @Override
    public void readFrom(c_2 input) {
        this.strID = input.y(0, false);
        this.strName = input.y(1, false);
        this.strActivityID = input.y(2, false);
        this.strURL = input.y(3, false);
        this.uEffectSeconds = input.f(this.uEffectSeconds, 4, false);
        this.strPic = input.y(5, false);
        this.uDayFreeTicketCnt = input.f(this.uDayFreeTicketCnt, 6, false);
        this.uFreeTicketCnt = input.f(this.uFreeTicketCnt, 7, false);
        this.uEffectType = input.f(this.uEffectType, 8, false);
    }

    @Override
    public void writeTo(d_2 output) {
        // The writes follow numbers 0 to 8. Adding a field means picking an unused number and
        // using it in both this method and readFrom.
        if (this.strID != null) {
            output.m(this.strID, 0);
        }
        if (this.strName != null) {
            output.m(this.strName, 1);
        }
        if (this.strActivityID != null) {
            output.m(this.strActivityID, 2);
        }
        if (this.strURL != null) {
            output.m(this.strURL, 3);
        }
        output.j(this.uEffectSeconds, 4);
        if (this.strPic != null) {
            output.m(this.strPic, 5);
        }
        output.j(this.uDayFreeTicketCnt, 6);
        output.j(this.uFreeTicketCnt, 7);
        output.j(this.uEffectType, 8);
    }
}
