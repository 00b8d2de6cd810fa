/*
 * Holds a tag's id, name and double value as a JceStruct, with the numbers 0, 1 and 2 shared by
 * readFrom and writeTo. On write the two strings are skipped when null, while the double is always
 * written.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class OverallUserProfileTag extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String sTagID;
    public String sTagName;
    public double dValue;

    public OverallUserProfileTag() {
        sTagID = "";
        sTagName = "";
        dValue = 0.0D;
    }

    public OverallUserProfileTag(String sTagID) {
        this.sTagID = sTagID;
        this.sTagName = "";
        this.dValue = 0.0D;
    }

    public OverallUserProfileTag(String sTagID, String sTagName) {
        this.sTagID = sTagID;
        this.sTagName = sTagName;
        this.dValue = 0.0D;
    }

    public OverallUserProfileTag(String sTagID, String sTagName, double dValue) {
        this.sTagID = sTagID;
        this.sTagName = sTagName;
        this.dValue = dValue;
    }

    @Override
    public void readFrom(c_2 finput) {
        sTagID = finput.y(0, false);
        sTagName = finput.y(1, false);
        // The current dValue is passed with number 2, so a fresh object supplies 0.0 here.
        dValue = finput.c(this.dValue, 2, false);
    }

    @Override
    public void writeTo(d_2 foutput) {
        if (null != sTagID) {
            foutput.m(sTagID, 0);
        }
        if (null != sTagName) {
            foutput.m(sTagName, 1);
        }
        // A primitive double cannot be null, so dValue is written even when it holds the default
        // 0.0.
        foutput.g(dValue, 2);
    }

}
