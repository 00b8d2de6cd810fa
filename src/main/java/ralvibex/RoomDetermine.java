/*
 * Pairs an integer check result with a URL string and moves them through a tagged stream, the int
 * under tag 0 and the string under tag 1, in the same order for reading and writing.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RoomDetermine extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iCheckRet;
    public String strURL;

    /**
     * Defaults are 0 and an empty string, so a default object writes both tags.
     */
    public RoomDetermine() {
        this.iCheckRet = 0;
        this.strURL = "";
    }

    public RoomDetermine(int iCheckRet) {
        this.iCheckRet = 0;
        this.strURL = "";
        this.iCheckRet = iCheckRet;
    }

    public RoomDetermine(int iCheckRet, String strURL) {
        this.iCheckRet = 0;
        this.strURL = "";
        this.iCheckRet = iCheckRet;
        this.strURL = strURL;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iCheckRet = jceInputStream.e(this.iCheckRet, 0, false);
        this.strURL = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The int is always written; a null strURL is skipped, leaving only tag 0 in the output.
        jceOutputStream.i(this.iCheckRet, 0);
        String strURL = this.strURL;
        if (strURL != null) {
            jceOutputStream.m(strURL, 1);
        }
    }
}
