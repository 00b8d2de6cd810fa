/*
 * Response message with five strings (title, tag, subtitle, URL and background color) under tags 0
 * to 4 and two long values under tags 5 and 6, encoded as a JCE struct.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetEntryRsp extends JceStruct {
    public String strTitle = "";
    public String strTag = "";
    public String strSubTitle = "";
    public String strURL = "";
    public String strBGColor = "";
    public long uUserCoverNum = 0L;
    public long uCoverState = 0L;
    public GetEntryRsp() {
    }
    public GetEntryRsp(String strTitle, String strTag, String strSubTitle, String strURL, String strBGColor, long uUserCoverNum, long uCoverState) {
        this.strTitle = strTitle;
        this.strTag = strTag;
        this.strSubTitle = strSubTitle;
        this.strURL = strURL;
        this.strBGColor = strBGColor;
        this.uUserCoverNum = uUserCoverNum;
        this.uCoverState = uCoverState;
    }
    @Override
    public void readFrom(c_2 input) {
        // Reads walk tags 0 to 6 in field order. The string fields pass only a tag, while the two
        // long fields also pass their current values.
        this.strTitle = input.y(0, false);
        this.strTag = input.y(1, false);
        this.strSubTitle = input.y(2, false);
        this.strURL = input.y(3, false);
        this.strBGColor = input.y(4, false);
        this.uUserCoverNum = input.f(this.uUserCoverNum, 5, false);
        this.uCoverState = input.f(this.uCoverState, 6, false);
    }
    @Override
    public void writeTo(d_2 output) {
        // Each of the five strings is skipped when null, so any of tags 0 to 4 may be absent.
        // uUserCoverNum and uCoverState at tags 5 and 6 are always written.
        String strTitle = this.strTitle;
        if (strTitle != null) {
            output.m(strTitle, 0);
        }
        String strTag = this.strTag;
        if (strTag != null) {
            output.m(strTag, 1);
        }
        String strSubTitle = this.strSubTitle;
        if (strSubTitle != null) {
            output.m(strSubTitle, 2);
        }
        String strURL = this.strURL;
        if (strURL != null) {
            output.m(strURL, 3);
        }
        String strBGColor = this.strBGColor;
        if (strBGColor != null) {
            output.m(strBGColor, 4);
        }
        output.j(this.uUserCoverNum, 5);
        output.j(this.uCoverState, 6);
    }
}
