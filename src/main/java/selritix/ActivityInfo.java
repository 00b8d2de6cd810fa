/*
 * Activity entry made of three strings: a name, a jump URL and a picture URL, under numbers 0, 1
 * and 2. The constructors set them left to right and leave "" for the rest. writeTo writes each
 * non-null string in number order, and readFrom reads them back by the same numbers.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ActivityInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strActivityName = "";
    public String strActivityJumpUrl = "";
    public String strActivityPicUrl = "";

    public ActivityInfo() {
    }

    public ActivityInfo(String strActivityName) {
        this.strActivityName = strActivityName;
    }

    public ActivityInfo(String strActivityName, String strActivityJumpUrl) {
        this.strActivityName = strActivityName;
        this.strActivityJumpUrl = strActivityJumpUrl;
    }

    public ActivityInfo(String strActivityName, String strActivityJumpUrl, String strActivityPicUrl) {
        this.strActivityName = strActivityName;
        this.strActivityJumpUrl = strActivityJumpUrl;
        this.strActivityPicUrl = strActivityPicUrl;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read passes only the number and false, not the current field, so whatever y returns
        // replaces the "" defaults.
        this.strActivityName = jceInputStream.y(0, false);
        this.strActivityJumpUrl = jceInputStream.y(1, false);
        this.strActivityPicUrl = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strActivityName = this.strActivityName;
        // Null strings are skipped one at a time, so any subset of the three numbers can be
        // missing from the output.
        if (strActivityName != null) {
            jceOutputStream.m(strActivityName, 0);
        }
        String strActivityJumpUrl = this.strActivityJumpUrl;
        if (strActivityJumpUrl != null) {
            jceOutputStream.m(strActivityJumpUrl, 1);
        }
        String strActivityPicUrl = this.strActivityPicUrl;
        if (strActivityPicUrl != null) {
            jceOutputStream.m(strActivityPicUrl, 2);
        }
    }
}
