/*
 * Carries five strings and two longs on tags 0 to 6, in declaration order for both readFrom and
 * writeTo. The no-argument constructor sets every string to empty and both longs to zero. writeTo
 * skips any string tag whose field is null, while the two long tags, 5 and 6, are always written.
 */
package cyritro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetEntryRsp extends JceStruct {
    public String strTitle;
    public String strTag;
    public String strSubTitle;
    public String strURL;
    public String strBGColor;
    public long uUserCoverNum;
    public long uCoverState;
    
    public GetEntryRsp() {
        this.strTitle = "";
        this.strTag = "";
        this.strSubTitle = "";
        this.strURL = "";
        this.strBGColor = "";
        this.uUserCoverNum = 0L;
        this.uCoverState = 0L;
    }
    
    /**
     * Stores every argument as given, nulls included; a null string here later makes writeTo skip
     * the matching tag.
     */
    public GetEntryRsp(final String strTitle, final String strTag, final String strSubTitle, final String strURL, final String strBGColor, final long uUserCoverNum, final long uCoverState) {
        this.strTitle = strTitle;
        this.strTag = strTag;
        this.strSubTitle = strSubTitle;
        this.strURL = strURL;
        this.strBGColor = strBGColor;
        this.uUserCoverNum = uUserCoverNum;
        this.uCoverState = uCoverState;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream) {
        // The string reads on tags 0 to 4 take no default argument, unlike the long reads below,
        // which pass their current field values.
        this.strTitle = jceInputStream.y(0, false);
        this.strTag = jceInputStream.y(1, false);
        this.strSubTitle = jceInputStream.y(2, false);
        this.strURL = jceInputStream.y(3, false);
        this.strBGColor = jceInputStream.y(4, false);
        this.uUserCoverNum = jceInputStream.f(this.uUserCoverNum, 5, false);
        this.uCoverState = jceInputStream.f(this.uCoverState, 6, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.strTitle != null) {
            jceOutputStream.m(this.strTitle, 0);
        }
        if (this.strTag != null) {
            jceOutputStream.m(this.strTag, 1);
        }
        if (this.strSubTitle != null) {
            jceOutputStream.m(this.strSubTitle, 2);
        }
        if (this.strURL != null) {
            jceOutputStream.m(this.strURL, 3);
        }
        if (this.strBGColor != null) {
            jceOutputStream.m(this.strBGColor, 4);
        }
        // Longs are primitives and cannot be null, so tags 5 and 6 need no guard.
        jceOutputStream.j(this.uUserCoverNum, 5);
        jceOutputStream.j(this.uCoverState, 6);
    }
}
