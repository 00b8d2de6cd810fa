/*
 * Holds four strings for one cover (a URL, a type, an id and a URL with sound), encoded as a JCE
 * struct under tags 0 to 3 in that order. BatchGetCoverRsp uses it as its map value type.
 */
package ixdalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class CoverInfo extends JceStruct {
    public String strCoverURL = "";
    public String strCoverType = "";
    public String strCoverID = "";
    public String strCoverURLWithSound = "";
    public CoverInfo() {
    }
    public CoverInfo(String strCoverURL, String strCoverType, String strCoverID, String strCoverURLWithSound) {
        this.strCoverURL = strCoverURL;
        this.strCoverType = strCoverType;
        this.strCoverID = strCoverID;
        this.strCoverURLWithSound = strCoverURLWithSound;
    }
    @Override
    public void readFrom(c_2 input) {
        // The four reads use tags 0, 1, 2 and 3 in field order, matching writeTo.
        this.strCoverURL = input.y(0, false);
        this.strCoverType = input.y(1, false);
        this.strCoverID = input.y(2, false);
        this.strCoverURLWithSound = input.y(3, false);
    }
    @Override
    public void writeTo(d_2 output) {
        // Every field is a String, so each is checked for null, and a null field is absent from
        // the output. All four start as empty strings, so only an explicit null assignment
        // triggers the skip.
        String strCoverURL = this.strCoverURL;
        if (strCoverURL != null) {
            output.m(strCoverURL, 0);
        }
        String strCoverType = this.strCoverType;
        if (strCoverType != null) {
            output.m(strCoverType, 1);
        }
        String strCoverID = this.strCoverID;
        if (strCoverID != null) {
            output.m(strCoverID, 2);
        }
        String strCoverURLWithSound = this.strCoverURLWithSound;
        if (strCoverURLWithSound != null) {
            output.m(strCoverURLWithSound, 3);
        }
    }
}
